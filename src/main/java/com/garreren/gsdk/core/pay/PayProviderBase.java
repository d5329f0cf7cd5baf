/*
 * Base pay provider whose own work is fetching an order before a payment. StartGetOrder builds a
 * GET URL from the PayID and optional extra text, and HttpUtil runs the request on a worker
 * thread. ParseOrder or the error path turns the outcome into a GetOrderInfo. Deliver posts that
 * result to the main looper, so the caller's handler never runs on the network thread.
 */
package com.garreren.gsdk.core.pay;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.garreren.gsdk.core.IPlatform;
import com.garreren.gsdk.core.pay.getOrder.EGetOrderStatus;
import com.garreren.gsdk.core.pay.getOrder.GetOrderInfo;
import com.garreren.gsdk.core.pay.getOrder.IGetOrderHandler;
import com.telnorel.base.util.EHttpResponseStatus;
import com.telnorel.base.util.HttpCallbackListener;
import com.telnorel.base.util.HttpResponseInfo;
import com.telnorel.base.util.HttpUtil;
import com.telnorel.base.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PayProviderBase implements IPayProvider
{
	private static final String GetOrderURL = "http://pay.game-sdk.example/pay/get-order";

	public PayProviderBase(IPlatform platform)
	{
	}

	@Override
	public void Initialize()
	{
		Log.i(getClass().getSimpleName(), "Initialize");
	}

	@Override
	public void StartPayWithGUI(PayInfo payInfo, IPayHandler payHandler)
	{
		Log.i(getClass().getSimpleName(), "StartPayWithGUI PayID: " + payInfo.PayID);
	}

	/**
	 * Asks the game's order server for an order; the handler is called on the main thread.
	 */
	public void StartGetOrder(PayInfo payInfo, String extra, final IGetOrderHandler handler)
	{
		// A null PayID is sent as an empty pid rather than the text null, and Uri.encode escapes
		// reserved characters in the value.
		String url = GetOrderURL + "?pid=" + Uri.encode(payInfo.PayID == null ? "" : payInfo.PayID);
		if (!Util.StringIsNullOrEmpty(extra))
		{
			// The extra parameter is left out entirely when extra is null or empty.
			url += "&extra=" + Uri.encode(extra);
		}
		// Both callbacks run on HttpUtil's worker thread, so each path hands its result to
		// Deliver.
		HttpUtil.SendGetRequest(url, new HttpCallbackListener()
		{
			@Override
			public void onFinish(HttpResponseInfo response)
			{
				Deliver(handler, ParseOrder(response));
			}

			@Override
			public void onError(Exception e)
			{
				GetOrderInfo info = new GetOrderInfo();
				info.Status = EGetOrderStatus.Failed;
				info.ErrorMsg = "Order request failed: " + e;
				Deliver(handler, info);
			}
		});
	}

	private static GetOrderInfo ParseOrder(HttpResponseInfo response)
	{
		GetOrderInfo info = new GetOrderInfo();
		// The status starts as Failed, so every exit except full success reports failure. Succeed
		// is set only after both keys are read.
		info.Status = EGetOrderStatus.Failed;
		if (response.Status != EHttpResponseStatus.Succeed)
		{
			// For example, a 400 reply whose body is {"error": "pid is missing"} gives "Order
			// server answered 400: {"error": "pid is missing"}".
			info.ErrorMsg = "Order server answered " + response.InternalErrorCode + ": " + response.Content;
			return info;
		}
		try
		{
			JSONObject reply = new JSONObject(response.Content);
			// getString throws JSONException when a key is missing, so a reply lacking either
			// order or checkOrder stays Failed.
			info.Order = reply.getString("order");
			info.CheckOrder = reply.getString("checkOrder");
			info.Status = EGetOrderStatus.Succeed;
		}
		catch (JSONException e)
		{
			info.ErrorMsg = "Bad order reply: " + e.getMessage();
		}
		return info;
	}

	private static void Deliver(final IGetOrderHandler handler, final GetOrderInfo info)
	{
		// Each delivery creates a new main-looper Handler. The handler's Callback runs only when
		// the main thread processes its queue.
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				handler.Callback(info);
			}
		});
	}
}
