/*
 * Lets the game start login, bind, register, restore-password and change-password flows, each of
 * which reports through its own handler. The GuiAvailable methods pair by name with the Start
 * methods, so a caller can check whether a flow has a screen before starting it.
 */
package com.garreren.gsdk.core.account;

import com.garreren.gsdk.core.account.bind.EAccountBindMode;
import com.garreren.gsdk.core.account.bind.IBindHandler;
import com.garreren.gsdk.core.account.changePass.IChangePassHandler;
import com.garreren.gsdk.core.account.login.ILoginHandler;
import com.garreren.gsdk.core.account.regist.IRegistHandler;
import com.garreren.gsdk.core.account.restorePass.IRestorePassHandler;

public interface IAccountProvider
{
	void Initialize();

	void StartLoginWithGUI(ILoginHandler handler);

	void StartBindWithGUI(IBindHandler handler);

	void StartRegistWithGUI(IRegistHandler handler);

	void StartRestorePassWithGUI(IRestorePassHandler handler);

	void StartChangePassWithGUI(IChangePassHandler handler);

	/**
	 * EAccountBindMode has Login as its only value.
	 */
	EAccountBindMode GetAccountBindMode();

	boolean GuiAvailableLogin();

	boolean GuiAvailableBind();

	boolean GuiAvailableRegist();

	boolean GuiAvailableChangePass();

	boolean GuiAvailableRestorePass();
}
