/*
 * Registration result; unlike in AccountInfo, the UID here is an int.
 */
package com.garreren.gsdk.core.account.regist;

public class RegistResultInfo
{
	public String Username;
	public String Password;
	public int UID;
	public boolean LoggedIn;
}
