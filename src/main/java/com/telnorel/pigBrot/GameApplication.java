/*
 * Passes the application object to Platform.Instance() when the process starts, before any
 * activity's onCreate runs.
 */
package com.telnorel.pigBrot;

import android.app.Application;
import android.util.Log;

import com.garreren.platformWrap.Platform;

public class GameApplication extends Application
{   
	@Override
	public void onCreate() 
	{
		super.onCreate();
		Log.i("GameApplication", "onCreate called!");
		
        Platform.Instance().OnApplicationCreate(this);
	}
}
