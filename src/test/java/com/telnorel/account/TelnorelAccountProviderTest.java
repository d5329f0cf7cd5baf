/*
 * Checks the account provider that the game's platform installs. Each Start call must report
 * through its handler before it returns, since the assertions follow the call with no looper
 * idling. An account signed in through AccountManager (name, password, numeric UID, token) is
 * expected back in every flow, and with none signed in, login and bind report Cancelled.
 */
package com.telnorel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garreren.gsdk.core.account.IAccountProvider;
import com.garreren.gsdk.core.account.bind.BindResultInfo;
import com.garreren.gsdk.core.account.bind.EBindResultStatus;
import com.garreren.gsdk.core.account.login.ELoginResultStatus;
import com.garreren.gsdk.core.account.login.LoginResultInfo;
import com.garreren.gsdk.core.account.regist.RegistResultInfo;
import com.garreren.gsdk.core.account.restorePass.RestorePassResultInfo;
import com.garreren.platformWrap.Platform;
import com.telnorel.pigBro2.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelnorelAccountProviderTest
{
	private IAccountProvider provider;
	private LoginResultInfo login;
	private BindResultInfo bind;
	private RegistResultInfo regist;
	private RestorePassResultInfo restore;

	@Before
	public void startGame()
	{
		Robolectric.buildActivity(GameActivity.class).setup();
		provider = Platform.Instance().AccountProvider;
	}

	@Test
	public void loginWithSignedInAccountSucceeds() throws Exception
	{
		AccountManager.SignIn("pig", "secret", 42, "token-1");
		provider.StartLoginWithGUI(info -> login = info);

		assertEquals(ELoginResultStatus.Succeed, login.Status);
		assertEquals("pig", login.AccountInfo.Username);
		assertEquals("secret", login.AccountInfo.Password);
		// AccountInfo keeps the UID as text, so the int 42 comes back as "42".
		assertEquals("42", login.AccountInfo.UID);
		// The token and the server time are expected inside ExtraJson under the keys Token and
		// ServerTime.
		assertEquals("token-1", login.AccountInfo.ExtraJson.getString("Token"));
		assertEquals(AccountManager.GetServerTime(), login.AccountInfo.ExtraJson.getLong("ServerTime"));
	}

	@Test
	public void loginWithNoAccountIsCancelled()
	{
		provider.StartLoginWithGUI(info -> login = info);
		assertEquals(ELoginResultStatus.Cancelled, login.Status);
	}

	@Test
	public void bindLogsTheAccountIn()
	{
		AccountManager.SignIn("pig", "secret", 42, "token-1");
		provider.StartBindWithGUI(info -> bind = info);

		assertEquals(EBindResultStatus.Succeed, bind.Status);
		// A successful bind also marks the account as logged in.
		assertTrue(bind.AccountInfo.LoggedIn);
		assertEquals("pig", bind.AccountInfo.Username);
	}

	@Test
	public void bindWithNoAccountIsCancelled()
	{
		provider.StartBindWithGUI(info -> bind = info);
		assertEquals(EBindResultStatus.Cancelled, bind.Status);
	}

	@Test
	public void registAndRestorePassHandBackTheSignedInAccount()
	{
		AccountManager.SignIn("pig", "secret", 42, "token-1");
		provider.StartRegistWithGUI(info -> regist = info);
		provider.StartRestorePassWithGUI(info -> restore = info);

		assertEquals("pig", regist.Username);
		// RegistResultInfo and RestorePassResultInfo keep the UID as an int, unlike AccountInfo.
		assertEquals(42, regist.UID);
		assertTrue(regist.LoggedIn);
		assertEquals("pig", restore.Username);
		assertEquals(42, restore.UID);
		assertTrue(restore.LoggedIn);
	}
}
