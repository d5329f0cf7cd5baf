/*
 * Base account provider; each instance starts with its own fresh AccountInfo.
 */
package com.garreren.gsdk.core.account;

import com.garreren.gsdk.core.IPlatform;

public abstract class AccountProviderBase implements IAccountProvider
{
	public AccountInfo AccountInfo = new AccountInfo();

	public AccountProviderBase(IPlatform platform)
	{
	}
}
