/*
 * Hands this Application to the Platform wrapper at process start, before any activity's onCreate
 * runs.
 */
package com.telnorel.pigBro2;

import android.app.Application;
import android.util.Log;

import com.garreren.platformWrap.Platform;

public class GameApplication extends Application
{

    @Override
    public void onCreate() 
    {
    	super.onCreate();
    	Log.i("GameApplication", "onCreate called!" );
    	Platform platform = Platform.Instance();  
        platform.OnApplicationCreate(this);
    }
}
