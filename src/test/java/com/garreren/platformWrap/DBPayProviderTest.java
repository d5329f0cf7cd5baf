/*
 * Drives payments end to end under Robolectric: a GameActivity sets up the platform, and a local
 * OrderServer answers order requests. Each payment goes through pay and then AwaitOrder, which
 * pumps the main looper until the handler runs or a pay screen is started for result. The test
 * then answers that screen, either by running DalsaRiaPayActivity in RunPayScreen or by handing
 * back a chosen back extra in payScreenAnswers. One server serves the whole class.
 */
package com.garreren.platformWrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalsaria.dangbeipaysdknew.DalsaRiaPayActivity;
import com.garreren.gsdk.core.pay.EPayResultStatus;
import com.garreren.gsdk.core.pay.IPayProvider;
import com.garreren.gsdk.core.pay.PayInfo;
import com.garreren.gsdk.core.pay.PayResultInfo;
import com.garreren.orderserver.OrderServer;
import com.telnorel.pigBro2.GameActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DBPayProviderTest
{
	private static OrderServer server;
	private GameActivity activity;
	private IPayProvider provider;
	private PayResultInfo result;

	@BeforeClass
	public static void startOrderServer() throws Exception
	{
		// Port 0 makes the server take a free port, which port() then reports.
		server = OrderServer.start(0);
	}

	@AfterClass
	public static void stopOrderServer()
	{
		server.stop();
	}

	@Before
	public void startGame()
	{
		// Resets routing to the class's server before each test, because
		// orderServerDownFailsWithOrderError points it at a dead port.
		UseOrderServer(server.port());
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	@After
	public void resetPayScreen()
	{
		// Back is static, so a value one test sets would leak into the next without this reset.
		DalsaRiaPayActivity.Back = 2;
	}

	/** Points the code's order address at the order server stand-in on this machine. */
	public static void UseOrderServer(int port)
	{
		// HttpURLConnection honours these system properties for plain http URLs, so the request
		// for the order address goes to this loopback port instead.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Runs the main looper until the pay handler is called or the pay screen is started. */
	public static void AwaitOrder(Activity activity, PayResultInfo[] result) throws InterruptedException
	{
		// A ten-second cap keeps a payment that neither reports nor starts a pay screen from
		// hanging the test. On timeout the method returns with result[0] still null.
		long deadline = System.currentTimeMillis() + 10000;
		while (result[0] == null && shadowOf(activity).peekNextStartedActivityForResult() == null
				&& System.currentTimeMillis() < deadline)
		{
			Thread.sleep(10);
			// Idling runs the runnables posted to the main looper, which is where
			// PayProviderBase.Deliver puts order results.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Shows the pay screen stand-in the started intent and hands its result back to the game. */
	public static Intent RunPayScreen(Activity activity)
	{
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		// Building the pay activity with the started intent runs its onCreate, which sets a result
		// and finishes. That result code and intent are then delivered to the game activity.
		ShadowActivity payScreen = shadowOf(Robolectric.buildActivity(DalsaRiaPayActivity.class, started.intent).setup().get());
		shadowOf(activity).receiveResult(started.intent, payScreen.getResultCode(), payScreen.getResultIntent());
		return started.intent;
	}

	private void pay(String pid) throws InterruptedException
	{
		PayInfo payInfo = new PayInfo();
		payInfo.PayID = pid;
		provider = Platform.Instance().GetPayProvider(payInfo);
		// A one-slot array lets the lambda store the result for AwaitOrder, while the result field
		// keeps it for the assertions.
		final PayResultInfo[] box = new PayResultInfo[1];
		provider.StartPayWithGUI(payInfo, info -> result = box[0] = info);
		AwaitOrder(activity, box);
	}

	private void payScreenAnswers(int back)
	{
		Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
		// Answers directly with RESULT_OK and the chosen back value, without building the pay
		// activity.
		shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("back", back));
	}

	@Test
	public void paidResultSucceedsWithServersCheckOrder() throws Exception
	{
		// Back 1 is the value this test expects to give Succeed.
		DalsaRiaPayActivity.Back = 1;
		pay("7");
		Intent payIntent = RunPayScreen(activity);

		assertEquals("7", payIntent.getStringExtra("PID"));
		String order = payIntent.getStringExtra("order");
		// The server formats its counter as eight digits. For example, counter 3 gives order
		// 00000003 and check order CHK00000003, which OrderIDStr must equal.
		assertTrue(order.matches("\\d{8}"));
		assertEquals(EPayResultStatus.Succeed, result.Status);
		assertEquals("CHK" + order, result.OrderIDStr);
	}

	@Test
	public void otherBackValuesMapToFailures() throws Exception
	{
		pay("7");
		payScreenAnswers(2);
		// Back 2 gives Failed, 3 gives InternalError with a fixed message, and any other value,
		// such as 9, gives InternalError whose InfoStr ends in ":9".
		assertEquals(EPayResultStatus.Failed, result.Status);

		pay("7");
		payScreenAnswers(3);
		assertEquals(EPayResultStatus.InternalError, result.Status);
		assertEquals("订单信息获取失败（PID为空或不正确）", result.InfoStr);

		pay("7");
		payScreenAnswers(9);
		assertEquals(EPayResultStatus.InternalError, result.Status);
		assertTrue(result.InfoStr.endsWith(":9"));

		// Cleared so that a result left from the previous payment cannot satisfy the check below.
		result = null;
		pay("7");
		Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
		// RESULT_CANCELED with no intent must also give Failed.
		shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
		assertEquals(EPayResultStatus.Failed, result.Status);
	}

	@Test
	public void emptyPayIdFailsWithoutPayScreen() throws Exception
	{
		// An empty PayID fails before any pay screen starts, and AwaitOrder returns as soon as the
		// handler has run.
		pay("");
		assertEquals(EPayResultStatus.Failed, result.Status);
		assertEquals("PayID为空", result.InfoStr);
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void orderServerDownFailsWithOrderError() throws Exception
	{
		// Starting and then stopping a server leaves a port this server no longer answers on. The
		// order request then fails in HttpUtil and reaches onError, whose message starts with the
		// text checked below.
		OrderServer stopped = OrderServer.start(0);
		stopped.stop();
		UseOrderServer(stopped.port());
		pay("7");
		assertEquals(EPayResultStatus.Failed, result.Status);
		assertNotNull(result.InternalErrorStr);
		assertTrue(result.InternalErrorStr.startsWith("Order request failed"));
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}
}
