/*
 * At process start, loads the native library megjb and then registers this Application with the
 * Platform wrapper.
 */
package com.telnorel.pigBro2.gandTV;

import android.app.Application;
import android.util.Log;

import com.garreren.platformWrap.Platform;

public class AndTvGameApplication extends Application 
{
    @Override
    public void onCreate() 
    {
        super.onCreate();

        Log.i("AndTvGameApplication", "onCreate called!" );

		Log.i("AndTvGameApplication", "load megjb begin" );
		// loadLibrary maps megjb to libmegjb.so. If that fails, it throws before
		// OnApplicationCreate is reached.
		System.loadLibrary("megjb");
		Log.i("AndTvGameApplication", "load megjb end" );
    	
        Platform platform = Platform.Instance();
        platform.OnApplicationCreate(this);
    }
}
