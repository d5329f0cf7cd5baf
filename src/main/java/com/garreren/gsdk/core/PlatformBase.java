/*
 * Default platform that holds the main activity from Initialize until Deinitialize. It only logs
 * the stop, game-start and game-ending events, and subclasses supply the rest of IPlatform.
 */
package com.garreren.gsdk.core;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.garreren.gsdk.core.account.IAccountProvider;

public abstract class PlatformBase implements IPlatform
{
	public Activity MainActivity;
	public IAccountProvider AccountProvider;

	@Override
	public void Initialize(Activity mainActivity, View mainView)
	{
		this.MainActivity = mainActivity;
	}

	@Override
	public void Deinitialize()
	{
		this.MainActivity = null;
	}

	@Override
	public void OnMainActivityStop()
	{
		Log.i(getClass().getSimpleName(), "OnMainActivityStop");
	}

	@Override
	public void OnMainActivityDestroy()
	{
		// OnDestroy runs while MainActivity is still set, and Deinitialize clears it afterwards,
		// so this order matters.
		OnDestroy();
		Deinitialize();
	}

	@Override
	public void OnGameStarted()
	{
		Log.i(getClass().getSimpleName(), "OnGameStarted");
	}

	@Override
	public void OnGameEnding()
	{
		Log.i(getClass().getSimpleName(), "OnGameEnding");
	}
}
