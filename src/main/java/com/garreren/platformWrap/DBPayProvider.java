/*
 * Starts a payment by fetching an order through StartGetOrder and, once the fetch succeeds and the
 * PayInfo has a PayID, launching DalsaRiaPayActivity for a result with the PID and order as
 * extras. Platform.OnActivityResult later passes the activity's result to OnPayResult. OnPayResult
 * turns the "back" code into a PayResultInfo and hands it to the handler saved by StartPayWithGUI.
 * The saved handler and the check order stored by the order callback are the state shared between
 * these calls, so OnPayResult relies on a prior StartPayWithGUI and order fetch.
 */
package com.garreren.platformWrap;

import android.content.Intent;
import android.util.Log;

import com.garreren.gsdk.core.IPlatform;
import com.garreren.gsdk.core.pay.EPayResultStatus;
import com.garreren.gsdk.core.pay.IPayHandler;
import com.garreren.gsdk.core.pay.IPayProvider;
import com.garreren.gsdk.core.pay.PayInfo;
import com.garreren.gsdk.core.pay.PayProviderBase;
import com.garreren.gsdk.core.pay.PayResultInfo;
import com.garreren.gsdk.core.pay.getOrder.EGetOrderStatus;
import com.garreren.gsdk.core.pay.getOrder.GetOrderInfo;
import com.garreren.gsdk.core.pay.getOrder.IGetOrderHandler;
import com.dalsaria.dangbeipaysdknew.DalsaRiaPayActivity;
import com.telnorel.base.util.Util;

/**
 * Pay provider that turns a fetched order into a DalsaRiaPayActivity launch and maps the activity's
 * "back" result onto PayResultInfo.
 */
public class DBPayProvider extends PayProviderBase implements IPayProvider
{
	public static String TAG = DBPayProvider.class.getSimpleName();
	public Platform PlatformImpl;
	
	/**
	 * Request code for the pay activity launch; Platform.OnActivityResult compares results against
	 * this same field, so both sides stay in step.
	 */
	public static int DBPay_RequestCode = 50001;
	
	private IPayHandler curPayHandler;
	
	public DBPayProvider(IPlatform platform)
	{
		super(platform);
		this.PlatformImpl = (Platform)platform;
	}

	@Override
	public float GetExchangeRate()
	{
		return 100;
	}
	@Override
	public String GetExchangeName()
	{
		return "Currency";
	}
	
	@Override
	public void Initialize()
	{
		super.Initialize();
	}

	private static String orderID = null;
	/**
	 * Static, so every instance shares it and each successful order fetch overwrites it; every
	 * OnPayResult branch reports it as OrderIDStr.
	 */
	private static String checkOrder = null;
	@Override
	public void StartPayWithGUI(final PayInfo payInfo, final IPayHandler payHandler)
	{
		super.StartPayWithGUI(payInfo, payHandler);
		
		// Kept so that OnPayResult, which runs later from the activity result, can reach the
		// caller; a new StartPayWithGUI call replaces it.
		curPayHandler = payHandler;
		Log.i(TAG, "StartPayWithGUI Called!!!!!");
		
		IGetOrderHandler getOrderHandler = new IGetOrderHandler()
		{
			@Override
			public void Callback(GetOrderInfo getOrderInfo)
			{
				// A failed fetch reports Failed with the fetch's error message and never launches
				// the pay activity.
				if (getOrderInfo.Status != EGetOrderStatus.Succeed)
				{
					PayResultInfo payResultInfo = new PayResultInfo();
					payResultInfo.Status = EPayResultStatus.Failed;
					payResultInfo.InternalErrorStr = getOrderInfo.ErrorMsg;

					payHandler.Callback(payResultInfo);
				}
				else 
				{
					// Stored before the PayID check, so the check order is updated even when the
					// launch is then refused.
					orderID = getOrderInfo.Order;
					checkOrder= getOrderInfo.CheckOrder;
					Intent dalsariaPayAct = new Intent();
					dalsariaPayAct.setClass(PlatformImpl.MainActivity, DalsaRiaPayActivity.class);

					// PayID is only checked after a successful fetch; a null or empty PayID
					// reports Failed and returns without launching.
					if(Util.StringIsNullOrEmpty(payInfo.PayID))
					{
						Log.e(TAG, "PayID不能为空");
						PayResultInfo payResultInfo = new PayResultInfo();
						payResultInfo.Status = EPayResultStatus.Failed;
						payResultInfo.InfoStr = "PayID为空";

						payHandler.Callback(payResultInfo);

						return;
					}

					dalsariaPayAct.putExtra("PID", payInfo.PayID); // 支付id

					dalsariaPayAct.putExtra("order", getOrderInfo.Order); // 订单号
					PlatformImpl.MainActivity.startActivityForResult(dalsariaPayAct, DBPay_RequestCode);
				}
			}
		};

		// The order callback above drives the rest of the flow once the fetch completes.
		StartGetOrder(payInfo, null, getOrderHandler);
	}

	/**
	 * Maps back codes as 1 to Succeed, 2 to Failed, 3 to InternalError with a PID message, and any
	 * other value to InternalError with the value appended; for example back = 0 becomes
	 * InternalError.
	 */
	public void OnPayResult(int backValue){

		if (backValue == 1) {
			PayResultInfo payResultInfo = new PayResultInfo();
			payResultInfo.Status = EPayResultStatus.Succeed;
			payResultInfo.OrderIDStr = checkOrder;
			Log.i("checkOrder----", checkOrder);


			curPayHandler.Callback(payResultInfo);
		} else if (backValue == 2) {
			PayResultInfo payResultInfo = new PayResultInfo();
			payResultInfo.Status = EPayResultStatus.Failed;
			payResultInfo.OrderIDStr = checkOrder;
			Log.i("checkOrder----", checkOrder);

			curPayHandler.Callback(payResultInfo);
		} else if (backValue == 3) {
			PayResultInfo payResultInfo = new PayResultInfo();
			payResultInfo.Status = EPayResultStatus.InternalError;
			payResultInfo.OrderIDStr = checkOrder;
			Log.i("checkOrder----", checkOrder);
			payResultInfo.InfoStr = "订单信息获取失败（PID为空或不正确）";

			curPayHandler.Callback(payResultInfo);
		} else {
			PayResultInfo payResultInfo = new PayResultInfo();
			payResultInfo.Status = EPayResultStatus.InternalError;
			payResultInfo.OrderIDStr = checkOrder;
			Log.i("checkOrder----", checkOrder);
			payResultInfo.InfoStr = "文档中未书明的返回值:" + backValue;

			curPayHandler.Callback(payResultInfo);
		}

	}
}
