/*
 * Pairs a bind outcome with the account data reported with it.
 */
package com.garreren.gsdk.core.account.bind;

import com.garreren.gsdk.core.account.AccountInfo;

public class BindResultInfo
{
	public EBindResultStatus Status;
	public AccountInfo AccountInfo;
}
