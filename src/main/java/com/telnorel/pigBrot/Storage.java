/*
 * Returns app storage directories as absolute path strings, or an empty string when a path can't
 * be found.
 */
package com.telnorel.pigBrot;

import android.app.Activity;
import android.util.Log;

public class Storage
{
	public static String GetInternalStoragePath(Activity activity)
	{
		// Stays empty if an Error is thrown below; the Error is only logged.
		String path = "";
		try
		{
			path = activity.getApplicationContext().getFilesDir().getAbsolutePath();
		}
		catch(Error e)
		{
			Log.i("GetLocalPath: "," Error");
		}
		return path;
	}
	
	public static String GetExternalStoragePath(Activity activity)
	{
		String path = "";
		try
		{
			String state = android.os.Environment.getExternalStorageState();
			// A read-only mount also counts, so the returned path may not be writable.
			if(android.os.Environment.MEDIA_MOUNTED.equals(state) || android.os.Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) 
			{
				path = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
				// Example: root "/storage/emulated/0" becomes
				// "/storage/emulated/0/Android/data/com.telnorel.pigBrot/files/", ending in a
				// slash, unlike the internal path.
				if(path.length() > 0)
					path += "/Android/data/" + activity.getApplicationContext().getPackageName() + "/files/";
			}
		}
		catch(Error e)
		{
			Log.i("GetExternalPath:"," Error");
		}
		return path;
	}
}
