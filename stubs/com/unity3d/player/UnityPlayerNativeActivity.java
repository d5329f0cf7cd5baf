/*
 * Stand-in for the Unity engine's activity: the engine is an outside program and is not rebuilt
 * here. Its onCreate sets one plain View, standing for the Unity player view, as the content.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerNativeActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Unlike Unity, which creates a UnityPlayer here and forwards pause and resume, no engine
		// starts.
		setContentView(new View(this));
	}
}
