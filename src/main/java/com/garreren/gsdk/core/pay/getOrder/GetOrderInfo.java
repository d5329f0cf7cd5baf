package com.garreren.gsdk.core.pay.getOrder;

/**
 * Result of StartGetOrder: a status, plus either error text or the order and check order.
 */
public class GetOrderInfo
{
	public EGetOrderStatus Status;
	public String ErrorMsg;
	public String Order;
	public String CheckOrder;
}
