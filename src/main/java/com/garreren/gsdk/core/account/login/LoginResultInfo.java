/*
 * Pairs a login status with the account data reported with it.
 */
package com.garreren.gsdk.core.account.login;

import com.garreren.gsdk.core.account.AccountInfo;

public class LoginResultInfo
{
	public ELoginResultStatus Status;
	public AccountInfo AccountInfo;
}
