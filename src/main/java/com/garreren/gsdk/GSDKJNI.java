package com.garreren.gsdk;

import com.garreren.gsdk.core.PlatformBase;

/**
 * The game's scripts reach the platform through this class.
 */
public class GSDKJNI
{
	/**
	 * Stays null until Initialize is called; each later call replaces it.
	 */
	public static PlatformBase PlatformImpl;

	public static void Initialize(PlatformBase platform)
	{
		PlatformImpl = platform;
	}
}
