/*
 * Null-or-empty test for strings; a string of only spaces counts as non-empty.
 */
package com.telnorel.base.util;

public class Util
{
	public static boolean StringIsNullOrEmpty(String str)
	{
		return str == null || str.length() == 0;
	}
}
