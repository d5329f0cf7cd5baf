/*
 * Carries one account's credentials, its UID as text, extra JSON, and the login and bind flags.
 */
package com.garreren.gsdk.core.account;

import org.json.JSONObject;

public class AccountInfo
{
	public String Username;
	public String Password;
	public String UID;
	public JSONObject ExtraJson = new JSONObject();
	public boolean LoggedIn;
	public boolean Binded;
}
