/*
 * Payment outcome with error text, info text and order ID text.
 */
package com.garreren.gsdk.core.pay;

public class PayResultInfo
{
	public EPayResultStatus Status;
	public String InternalErrorStr;
	public String InfoStr;
	public String OrderIDStr;
}
