/*
 * Checks the app's start-up under Robolectric. The default application and the TV application both
 * create the platform with its providers, and the launcher hands off to GameActivity. GameActivity
 * ties the platform to itself, to GSDKJNI and to the global exception handler until it is
 * destroyed. Logs are checked through ShadowLog by tag and exact message.
 */
package com.telnorel.pigBro2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;

import com.garreren.gsdk.GSDKJNI;
import com.garreren.gsdk.PlatformLib.util.GlobalExceptionHandler;
import com.garreren.gsdk.core.pay.PayInfo;
import com.garreren.platformWrap.DBPayProvider;
import com.garreren.platformWrap.Platform;
import com.telnorel.account.TelnorelAccountProvider;
import com.telnorel.pigBro2.andTV.AndTvGameApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest
{
	/**
	 * Captured per test instance, since JUnit creates a new instance for each test.
	 */
	private final Thread.UncaughtExceptionHandler originalHandler = Thread.getDefaultUncaughtExceptionHandler();

	@After
	public void restoreExceptionHandler()
	{
		// Installing the exception handler changes a process-wide default, so each test puts back
		// the handler it started with.
		Thread.setDefaultUncaughtExceptionHandler(originalHandler);
	}

	private static boolean logged(String tag, String msg)
	{
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
		{
			// The message must match exactly; a message with extra text does not count.
			if (item.msg.equals(msg))
			{
				return true;
			}
		}
		return false;
	}

	@Test
	public void appStartCreatesPlatformWithBothProviders()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
		assertTrue(logged("GameApplication", "onCreate called!"));
		assertTrue(Platform.Instance().AccountProvider instanceof TelnorelAccountProvider);
		assertTrue(Platform.Instance().GetPayProvider(new PayInfo()) instanceof DBPayProvider);
	}

	@Test
	public void launcherStartsGameActivityAndFinishes()
	{
		AndActivity launcher = Robolectric.buildActivity(AndActivity.class).setup().get();
		Intent started = shadowOf(launcher).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
		// Comparing the flags with assertEquals means CLEAR_TOP must be the only flag set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void gameActivityInitializesPlatformUntilDestroyed()
	{
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		Platform platform = Platform.Instance();
		assertSame(controller.get(), platform.MainActivity);
		assertSame(platform, GSDKJNI.PlatformImpl);
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof GlobalExceptionHandler);

		controller.pause().stop().destroy();
		// Destroying the activity must clear MainActivity, which PlatformBase.Deinitialize does.
		assertNull(platform.MainActivity);
	}

	/**
	 * Config swaps in the TV application class, whose start-up must log the native-library line
	 * and still build the platform.
	 */
	@Test
	@Config(application = AndTvGameApplication.class)
	public void tvStartLoadsNativeLibraryAndCreatesPlatform()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof AndTvGameApplication);
		assertTrue(logged("AndTvGameApplication", "load megjb end"));
		assertTrue(Platform.Instance().AccountProvider instanceof TelnorelAccountProvider);
	}

	@Test
	public void exceptionHandlerLogsAndHandsOn()
	{
		final List<Throwable> handedOn = new ArrayList<>();
		// This lambda acts as the earlier handler, so the test can see what GlobalExceptionHandler
		// hands on.
		Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
		GlobalExceptionHandler.RegisterGlobalExceptionHandler();

		RuntimeException crash = new RuntimeException("crash");
		// Calls the installed handler directly on this thread, so no thread has to die for the
		// test.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

		assertEquals(1, handedOn.size());
		assertSame(crash, handedOn.get(0));
		// The first log item for the tag must be an error log carrying the crash as its throwable.
		ShadowLog.LogItem item = ShadowLog.getLogsForTag(GlobalExceptionHandler.TAG).get(0);
		assertEquals(Log.ERROR, item.type);
		assertSame(crash, item.throwable);
	}
}
