/*
 * Hosts the Unity player and forwards Android lifecycle events to the GSDK layer. onCreate sets up
 * the Platform wrapper with this activity and a view, then hands it to GSDKJNI.Initialize. Every
 * later callback forwards to GSDKJNI.PlatformImpl, so that setup has to come first. Most overrides
 * call the superclass before forwarding.
 */
package com.telnorel.pigBro2;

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
    public static  String TAG = GameActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate called!" );
		
		Log.d(TAG, "GSDK initialize began");
		
        Platform platform = Platform.Instance();
        
        // The first child of the content frame exists only after super.onCreate has set the
        // content, so this call must follow it.
        platform.Initialize(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        
        GSDKJNI.Initialize(platform);
		Log.d(TAG, "GSDK initialize ended");

        GlobalExceptionHandler.RegisterGlobalExceptionHandler();
    }
    
    
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data) 
    {
        Log.i(TAG, "override onActivityResult called <requestCode> " + requestCode + "\t<resultCode> " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
		// Every result, whatever its request code, goes to the platform layer after the superclass
		// has handled it.
		GSDKJNI.PlatformImpl.OnActivityResult(requestCode, resultCode, data);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		Log.i(TAG, "override onNewIntent called!");
		GSDKJNI.PlatformImpl.OnNewIntent(intent);
	}

	@Override
    protected void onStart() 
    {
		super.onStart();	
		Log.i(TAG, "override onStart called");
        // onStart runs each time the activity becomes visible again, so OnGameStarted fires on
        // every return to the foreground, not only at first launch.
        GSDKJNI.PlatformImpl.OnGameStarted();
    }
    
    @Override
    protected void onResume()
    {	
    	super.onResume();	
    	Log.i(TAG, "override onResume called");
    	// Pause and resume pair with stop and start, but they also fire for partial obscuring,
    	// such as dialogs.
    	GSDKJNI.PlatformImpl.OnResume();
    }
	
    @Override
    protected void onStop() 
    {
    	super.onStop();
    	Log.i(TAG, "override onStop called");
    	GSDKJNI.PlatformImpl.OnMainActivityStop();
    }


    @Override
    protected void onPause() 
    {
    	super.onPause();
    	Log.i(TAG, "override onPause called");
    	GSDKJNI.PlatformImpl.OnPause();
    }
      
    @Override
    protected void onDestroy() 
    {
    	Log.i(TAG, "override onDestroy called");
    	super.onDestroy();
    	GSDKJNI.PlatformImpl.OnMainActivityDestroy();
    }
}
