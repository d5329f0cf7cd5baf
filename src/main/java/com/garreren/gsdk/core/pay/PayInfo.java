/*
 * Names what to pay for by PayID, which StartGetOrder sends as pid.
 */
package com.garreren.gsdk.core.pay;

public class PayInfo
{
	public String PayID;
}
