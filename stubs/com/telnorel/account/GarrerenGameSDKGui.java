/*
 * Stand-in for the sign-in SDK's screens: no screen is shown. Each call answers at once through
 * the listener: 0 when AccountManager holds a signed-in account, 1 (cancelled) when it holds none.
 */
package com.telnorel.account;

import android.app.Activity;

import com.telnorel.account.core.IListener;

public class GarrerenGameSDKGui
{
	public static void TryLogin(Activity activity, IListener listener)
	{
		Answer(listener);
	}

	public static void TryRegist(Activity activity, IListener listener)
	{
		Answer(listener);
	}

	public static void TryRestorePass(Activity activity, IListener listener)
	{
		Answer(listener);
	}

	private static void Answer(IListener listener)
	{
		listener.Callback(AccountManager.IsLogin() ? 0 : 1);
	}
}
