/*
 * Single shared platform object that wires a TelnorelAccountProvider and one DBPayProvider into
 * PlatformBase and initializes both after the base initialization. Activity results carrying the
 * pay request code are routed to the pay provider; most other lifecycle hooks call the base or do
 * nothing.
 */
package com.garreren.platformWrap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.garreren.gsdk.core.IPlatform;
import com.garreren.gsdk.core.PlatformBase;
import com.garreren.gsdk.core.pay.IPayProvider;
import com.garreren.gsdk.core.pay.PayInfo;
import com.telnorel.account.TelnorelAccountProvider;

public class Platform extends PlatformBase implements IPlatform
{
	public static String TAG = Platform.class.getSimpleName();
	
	private static Platform instance = null;
	public static Platform Instance() {
		
		// Created on the first call; every later call returns that same object.
		if (instance == null) {
			instance = new Platform();			
		}
		return instance;
	}
	
	/**
	 * Field initializers run before the constructor body, so this provider already exists when the
	 * constructor assigns it to AccountProvider.
	 */
	public TelnorelAccountProvider AccountProviderImpl = new TelnorelAccountProvider(this);
	public DBPayProvider PayProviderImpl;	

	private Platform() {
		super();
		
		this.AccountProvider = AccountProviderImpl;
		// DBPayProvider casts the IPlatform it receives to Platform, which holds here because this
		// is passed.
		PayProviderImpl = new DBPayProvider(this);
	}
	
	@Override
	public boolean IsInternalNetworkPlatform()
	{
		return false;
	}
	
	@Override
	public void Initialize(Activity mainActivity, View mainView)
	{
		super.Initialize(mainActivity, mainView);
		
		Log.i(TAG, "****Initialize: ");
		
		this.AccountProvider.Initialize();
		this.PayProviderImpl.Initialize();
	}

	@Override
	public void OnApplicationCreate(Application app) {

	}

	@Override
	public IPayProvider GetPayProvider(PayInfo payInfo)
	{
		// The PayInfo argument is ignored; every payment goes through the one provider.
		return this.PayProviderImpl;
	}

	@Override
	public void OnGameStarted()
	{
		super.OnGameStarted();
	}
	@Override
	public void OnGameEnding()
	{
		super.OnGameEnding();
	}
	
	@Override
	public void OnResume()
	{
		
	}
	@Override
	public void OnPause()
	{
		
	}
	@Override
	public void OnNewIntent(Intent intent)
	{
	}
	@Override
	public void OnDestroy()
	{
	}

	@Override
	public void OnAppExiting()
	{

	}

	@Override
	public void Deinitialize()
	{
		super.Deinitialize();
	}
	@Override
	public void OnActivityResult(int requestCode, int resultCode, Intent data) {
		// Consumes every result with the pay request code; a non-OK result (the pay screen was
		// left) is reported as not paid, back = 2.
		if (requestCode == DBPayProvider.DBPay_RequestCode)
		{
			if(resultCode==Activity.RESULT_OK)
			{
				// Bundle.getInt returns 0 when "back" is absent, and OnPayResult reports 0 as
				// InternalError.
				int back	= data.getExtras().getInt("back");

				PayProviderImpl.OnPayResult(back);
			}
			else
			{
				PayProviderImpl.OnPayResult(2);
			}
			// Results with any other request code fall through and are left unhandled here.
			return;
		}
	}


}
