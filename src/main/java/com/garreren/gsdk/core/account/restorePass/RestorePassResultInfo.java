/*
 * Restore-password result; the UID here is an int, unlike in AccountInfo.
 */
package com.garreren.gsdk.core.account.restorePass;

public class RestorePassResultInfo
{
	public String Username;
	public String Password;
	public int UID;
	public boolean LoggedIn;
}
