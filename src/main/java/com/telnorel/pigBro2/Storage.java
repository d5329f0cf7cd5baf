/*
 * Static helpers that return a device identifier, the serial number and app storage paths as
 * strings. The path getters return an empty string when a path cannot be found.
 */
package com.telnorel.pigBro2;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

public class Storage 
{
	
	public static String GetAndroidID(Activity activity)
	{
		
		return Settings.Secure.getString(activity.getContentResolver(), 
				Settings.Secure.ANDROID_ID); 
	}
	
	public static String GetSerialNum(Activity activity)
	{
		return Build.SERIAL;
	}
	
	public static String GetInternalStoragePath(Activity activity)
	{
		String result = "";
		// Only Error is caught here, not Exception. On an Error the empty string is returned.
		try
		{
			result = activity.getApplicationContext().getFilesDir().getAbsolutePath();
		}
		catch (Error e) 
		{
			Log.i("GetLocalPath: ", " Error");
		}	
		
		return result;		
	}
	
	public static String GetExternalStoragePath(Activity activity)
	{
		String result = "";
		try
		{
			// 获取外部存储目录即 SDCard   
            String storageState = Environment.getExternalStorageState();   
            // Read-only media also counts, so the returned path may not be writable.
            if (Environment.MEDIA_MOUNTED.equals(storageState) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(storageState)){   
            	
                result = Environment.getExternalStorageDirectory().getAbsolutePath();
                
                if(result.length() > 0)
                {
                	// For root /storage/emulated/0 and package com.telnorel.pigBro2, this gives
                	// /storage/emulated/0/Android/data/com.telnorel.pigBro2/files/, which ends in
                	// a slash, unlike the internal path.
                	result += "/Android/data/" + activity.getApplicationContext().getPackageName() + "/files/";
                }
                	
            } 		
		}
		catch (Error e) 
		{
			Log.i("GetExternalPath:", " Error");
		}		
		
		return result;
	}
	
}
