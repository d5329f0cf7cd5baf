/*
 * Puts a logging step in front of the default uncaught-exception handler.
 * RegisterGlobalExceptionHandler captures the current default and installs a new instance that
 * wraps it.
 */
package com.garreren.gsdk.PlatformLib.util;

import android.util.Log;

/**
 * Logs every uncaught exception, then hands it on to the handler that was installed before.
 */
public class GlobalExceptionHandler implements Thread.UncaughtExceptionHandler
{
	public static String TAG = GlobalExceptionHandler.class.getSimpleName();

	private final Thread.UncaughtExceptionHandler previousHandler;

	private GlobalExceptionHandler(Thread.UncaughtExceptionHandler previousHandler)
	{
		this.previousHandler = previousHandler;
	}

	public static void RegisterGlobalExceptionHandler()
	{
		// Each call wraps the current default again, so registering twice logs every exception
		// twice.
		Thread.setDefaultUncaughtExceptionHandler(new GlobalExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable)
	{
		Log.e(TAG, "Uncaught exception in thread " + thread.getName(), throwable);
		// With no earlier handler, the exception is only logged.
		if (previousHandler != null)
		{
			previousHandler.uncaughtException(thread, throwable);
		}
	}
}
