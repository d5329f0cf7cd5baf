/*
 * Runs the full start-up path from the launcher activity into GameActivity, then logs in and pays
 * through GSDKJNI.PlatformImpl, printing each result. It borrows DBPayProviderTest's helpers:
 * UseOrderServer routes order requests to a local OrderServer, AwaitOrder pumps the main looper,
 * and RunPayScreen completes a started pay screen.
 */
package com.telnorel.pigBro2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garreren.gsdk.GSDKJNI;
import com.garreren.gsdk.core.pay.PayInfo;
import com.garreren.gsdk.core.pay.PayResultInfo;
import com.garreren.orderserver.OrderServer;
import com.garreren.platformWrap.DBPayProviderTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game under Robolectric, as the device would, and does what the game's scripts do:
 * logs in and pays for -Dpid (default 1). Run with: mvn test -Dtest=GameRun [-Dpid=...]
 */
@RunWith(RobolectricTestRunner.class)
public class GameRun
{
	@BeforeClass
	public static void logToStdout()
	{
		// Sends Robolectric's log output to stdout so the Log calls show in the run's console.
		System.setProperty("robolectric.logging", "stdout");
	}

	@Test
	public void run() throws Exception
	{
		OrderServer server = OrderServer.start(0);
		DBPayProviderTest.UseOrderServer(server.port());

		AndActivity launcher = Robolectric.buildActivity(AndActivity.class).setup().get();
		// Reuses the launcher's started intent, so GameActivity starts with what the launcher
		// sent.
		Intent gameIntent = shadowOf(launcher).getNextStartedActivityForResult().intent;
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, gameIntent).setup();

		// The login result is only printed and nothing waits for it.
		GSDKJNI.PlatformImpl.AccountProvider.StartLoginWithGUI(info -> System.out.println("Login result: " + info.Status));

		PayInfo payInfo = new PayInfo();
		payInfo.PayID = System.getProperty("pid", "1");
		final PayResultInfo[] result = new PayResultInfo[1];
		GSDKJNI.PlatformImpl.GetPayProvider(payInfo).StartPayWithGUI(payInfo, info -> result[0] = info);
		DBPayProviderTest.AwaitOrder(game.get(), result);
		// A null result means the pay handler has not run, so the started pay screen is run to
		// produce the result.
		if (result[0] == null)
		{
			Intent payIntent = DBPayProviderTest.RunPayScreen(game.get());
			System.out.println("Pay screen: PID " + payIntent.getStringExtra("PID") + ", order " + payIntent.getStringExtra("order"));
		}
		System.out.println("Pay result: " + result[0].Status + ", check order " + result[0].OrderIDStr
				+ ", info " + result[0].InfoStr + ", error " + result[0].InternalErrorStr);

		// Walks the activity through pause, stop and destroy so the platform's end hooks run
		// before the server stops.
		game.pause().stop().destroy();
		server.stop();
	}
}
