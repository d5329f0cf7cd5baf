/*
 * Runs the game inside the base player activity and passes its lifecycle events on to
 * GSDKJNI.PlatformImpl. onCreate first sets up the Platform instance with this activity and the
 * first child of the content view, then passes that instance to GSDKJNI.Initialize, and only then
 * installs the global exception handler.
 */
package com.telnorel.pigBrot;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.garreren.gsdk.GSDKJNI;
import com.garreren.gsdk.PlatformLib.util.GlobalExceptionHandler;
import com.garreren.platformWrap.Platform;
import com.unity3d.player.UnityPlayerNativeActivity;

public class GameActivity extends UnityPlayerNativeActivity
{
	public static String TAG = GameActivity.class.getSimpleName();
	@Override	protected void onCreate(Bundle bundle) 
	{		
		super.onCreate(bundle);
		Log.d(TAG, "onCreate called!");
		
		Log.d(TAG, "GSDK initialize began");
		Platform platform = Platform.Instance();
		// getChildAt(0) takes the first view under android.R.id.content, which exists only once
		// super.onCreate has run; with no children it yields null.
		platform.Initialize(this, ((ViewGroup)this.findViewById(android.R.id.content)).getChildAt(0));
		GSDKJNI.Initialize(platform);
		Log.d(TAG, "GSDK initialize ended");

        GlobalExceptionHandler.RegisterGlobalExceptionHandler();
    }
	
	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent data) 
	{
		Log.i(TAG, "override onActivityResult called <requestCode> " + requestCode + "\t<resultCode> " + resultCode);
		// The base activity handles the result first, then the same three values are passed on
		// unchanged.
		super.onActivityResult(requestCode, resultCode, data);
		GSDKJNI.PlatformImpl.OnActivityResult(requestCode, resultCode, data);
	}
	
	@Override 
	protected void onNewIntent(Intent intent) 
	{ 
		Log.i(TAG, "override onNewIntent called!");
		GSDKJNI.PlatformImpl.OnNewIntent(intent); 
	} 
	
	@Override
	protected void onStart() 
	{		
		super.onStart();
		Log.i(TAG, "override onStart called");
		// Each lifecycle notification here comes after the matching super call, so the base
		// activity's own start, stop or teardown has already finished.
		GSDKJNI.PlatformImpl.OnGameStarted();
	}
		
	@Override
	protected void onStop() 
	{		
		super.onStop();
		Log.i(TAG, "override onStop called");
		GSDKJNI.PlatformImpl.OnMainActivityStop();
	}
	
	@Override
	protected void onDestroy() 
	{
	    Log.i(TAG, "override onDestroy called");
		super.onDestroy();
		GSDKJNI.PlatformImpl.OnMainActivityDestroy();
	}
}
