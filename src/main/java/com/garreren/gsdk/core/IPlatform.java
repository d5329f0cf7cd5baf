/*
 * Contract between the game and a platform integration. It covers setup and teardown around the
 * main activity and view, and forwarding of Android lifecycle events and activity results. It also
 * covers game start and end events and the choice of a pay provider for a given PayInfo.
 */
package com.garreren.gsdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.garreren.gsdk.core.pay.IPayProvider;
import com.garreren.gsdk.core.pay.PayInfo;

public interface IPlatform
{
	boolean IsInternalNetworkPlatform();

	void Initialize(Activity mainActivity, View mainView);

	void Deinitialize();

	void OnApplicationCreate(Application app);

	IPayProvider GetPayProvider(PayInfo payInfo);

	void OnGameStarted();

	void OnGameEnding();

	void OnResume();

	void OnPause();

	void OnNewIntent(Intent intent);

	void OnActivityResult(int requestCode, int resultCode, Intent data);

	void OnMainActivityStop();

	void OnMainActivityDestroy();

	void OnDestroy();

	void OnAppExiting();
}
