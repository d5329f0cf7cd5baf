/*
 * Acts as a launch trampoline: it starts GameActivity and closes itself at once, so it shows
 * nothing of its own.
 */
package com.telnorel.pigBro2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class AndActivity extends Activity 
{
	public static  String TAG = AndActivity.class.getSimpleName();	
	
	@Override
	protected void onCreate(Bundle savedInstanceState )
	{
		super.onCreate(savedInstanceState);
		Log.i(TAG, "override onCreate called!");
		  Intent intent = new Intent(this,GameActivity.class);
          // If GameActivity is already in this task, CLEAR_TOP closes the activities above it
          // rather than stacking a new copy on top.
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(intent);
          finish();
	}
}
