/*
 * Stand-in for the sign-in SDK's account manager: the sign-in service is outside code and is not
 * rebuilt here. It holds the signed-in account; Initialize starts with none, and only a test's own
 * SignIn call signs one in.
 */
package com.telnorel.account;

import android.app.Activity;

public class AccountManager
{
	private static String username;
	private static String password;
	private static int uid;
	private static String token;
	private static long serverTime;
	private static boolean loggedIn;

	public static void Initialize(Activity activity)
	{
		username = null;
		password = null;
		uid = 0;
		token = null;
		serverTime = 0;
		loggedIn = false;
	}

	/** For tests: signs the given account in, as the SDK's login screen would. */
	public static void SignIn(String name, String pass, int id, String sessionToken)
	{
		username = name;
		password = pass;
		uid = id;
		token = sessionToken;
		serverTime = System.currentTimeMillis() / 1000;
		loggedIn = true;
	}

	public static boolean IsLogin()
	{
		return loggedIn;
	}

	public static String GetUsername()
	{
		return username;
	}

	public static String GetPassword()
	{
		return password;
	}

	public static int GetUID()
	{
		return uid;
	}

	public static String GetToken()
	{
		return token;
	}

	public static long GetServerTime()
	{
		return serverTime;
	}
}
