/*
 * Application subclass that loads the native library megjb and then passes itself to the Platform
 * wrapper when the process starts.
 */
package com.telnorel.pigBro2.andTV;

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
		// If the library is absent, UnsatisfiedLinkError stops startup here, before the Platform
		// call.
		System.loadLibrary("megjb");
		Log.i("AndTvGameApplication", "load megjb end" );

        Platform platform = Platform.Instance();

        platform.OnApplicationCreate(this);
    }
}
