/*
 * Checks that GSDKAppInfo's toString output parses back through its string constructor and that
 * empty strings and a zero version code are skipped. It also checks that a JSON array, or a
 * version code given as text, makes the constructor throw JSONException.
 */
package com.garreren.gsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.junit.Test;

public class GSDKAppInfoTest
{
	@Test
	public void toStringThenParseKeepsValues() throws JSONException
	{
		GSDKAppInfo info = new GSDKAppInfo();
		info.Package_VersionName = "1.2";
		info.Package_VersionCode = 12;
		info.GSDK_GameID = "game";
		info.GSDK_Channel_Str = "tv";

		GSDKAppInfo parsed = new GSDKAppInfo(info.toString());

		assertEquals("1.2", parsed.Package_VersionName);
		assertEquals(12, parsed.Package_VersionCode);
		assertEquals("game", parsed.GSDK_GameID);
		assertEquals("tv", parsed.GSDK_Channel_Str);
		// A field never set stays null after the round trip.
		assertNull(parsed.GSDK_PayKey);
	}

	@Test
	public void emptyStringsAndZeroCodeAreSkipped() throws JSONException
	{
		// GSDK_PlatformID is given as the number 7 but must come back as the text "7".
		GSDKAppInfo parsed = new GSDKAppInfo("{\"GSDK_GameName\": \"\", \"Package_VersionCode\": 0, \"GSDK_PlatformID\": 7}");
		assertNull(parsed.GSDK_GameName);
		assertEquals(0, parsed.Package_VersionCode);
		assertEquals("7", parsed.GSDK_PlatformID);
	}

	@Test
	public void textThatIsNoJsonObjectThrows()
	{
		assertThrows(JSONException.class, () -> new GSDKAppInfo("[1, 2]"));
		assertThrows(JSONException.class, () -> new GSDKAppInfo("{\"Package_VersionCode\": \"one\"}"));
	}
}
