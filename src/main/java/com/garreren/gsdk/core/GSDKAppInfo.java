/*
 * Holds one set of package and SDK settings as public fields and converts it to and from a flat
 * JSON object whose keys match the field names. The string constructor reads each key only when it
 * is present, and it leaves skipped entries at the field default. toString writes every field
 * back, so its output can be parsed by the string constructor to rebuild the same values.
 */
package com.garreren.gsdk.core;

import com.telnorel.base.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class GSDKAppInfo {

    public String Package_VersionName;
    public int Package_VersionCode;
    public String GSDK_PlatformID;
    public String GSDK_PlatformName;
    public String GSDK_PayCallbackURL;
    public String GSDK_PackageName;
    public String GSDK_GameName;
    public String GSDK_GameID;
    public String GSDK_AuthKey;
    public String GSDK_PayKey;
    public String GSDK_Channel_ID;
    public String GSDK_Channel_Str;

    /**
     * Leaves every String field null and Package_VersionCode 0, the same state the string
     * constructor keeps for keys it skips.
     */
    public GSDKAppInfo() {
    }
    /**
     * Throws JSONException if json_str is not a JSON object, or if a present key holds a value its
     * getter cannot convert, so no partly filled instance is returned.
     */
    public GSDKAppInfo(String json_str) throws JSONException {
        JSONObject jsonObject = new JSONObject(json_str);
        String tmp;
        // The has check keeps absent keys from throwing in getString. A value for which
        // Util.StringIsNullOrEmpty returns true leaves the field null, the same as a missing key.
        if (jsonObject.has("Package_VersionName")) {
            tmp = jsonObject.getString("Package_VersionName");
            if (!Util.StringIsNullOrEmpty(tmp)) {
                Package_VersionName = tmp;
            }
        }
        if (jsonObject.has("Package_VersionCode")) {
            int tmp_int = jsonObject.getInt("Package_VersionCode");
            // Zero counts as not set, so {"Package_VersionCode":0} leaves the field at its default
            // of 0.
            if (tmp_int != 0) {
                Package_VersionCode = tmp_int;
            }
        }
        if (jsonObject.has("GSDK_PlatformID")) {
            tmp = jsonObject.getString("GSDK_PlatformID");
            if (!Util.StringIsNullOrEmpty(tmp)) {
                GSDK_PlatformID = tmp;
            }
        }
        if (jsonObject.has("GSDK_PlatformName")) {
            tmp = jsonObject.getString("GSDK_PlatformName");
            if (!Util.StringIsNullOrEmpty(tmp)) {
                GSDK_PlatformName = tmp;
            }
        }
        if (jsonObject.has("GSDK_PayCallbackURL")) {
            tmp = jsonObject.getString("GSDK_PayCallbackURL");
            if (!Util.StringIsNullOrEmpty(tmp)) {
                GSDK_PayCallbackURL = tmp;
            }
        }
        if (jsonObject.has("GSDK_PackageName")) {
            tmp = jsonObject.getString("GSDK_PackageName");
            if (!Util.StringIsNullOrEmpty(tmp)) {
                GSDK_PackageName = tmp;
            }
        }
        if (jsonObject.has("GSDK_GameName")) {
            tmp = jsonObject.getString("GSDK_GameName");
            if (!Util.StringIsNullOrEmpty(tmp)) {
                GSDK_GameName = tmp;
            }
        }
        if (jsonObject.has("GSDK_GameID")) {
            tmp = jsonObject.getString("GSDK_GameID");
            if (!Util.StringIsNullOrEmpty(tmp)) {
                GSDK_GameID = tmp;
            }
        }
        if (jsonObject.has("GSDK_AuthKey")) {
            tmp = jsonObject.getString("GSDK_AuthKey");
            if (!Util.StringIsNullOrEmpty(tmp)) {
                GSDK_AuthKey = tmp;
            }
        }
        if (jsonObject.has("GSDK_PayKey")) {
            tmp = jsonObject.getString("GSDK_PayKey");
            if (!Util.StringIsNullOrEmpty(tmp)) {
                GSDK_PayKey = tmp;
            }
        }
        if (jsonObject.has("GSDK_Channel_ID")) {
            tmp = jsonObject.getString("GSDK_Channel_ID");
            if (!Util.StringIsNullOrEmpty(tmp)) {
                GSDK_Channel_ID = tmp;
            }
        }
        if (jsonObject.has("GSDK_Channel_Str")) {
            tmp = jsonObject.getString("GSDK_Channel_Str");
            if (!Util.StringIsNullOrEmpty(tmp)) {
                GSDK_Channel_Str = tmp;
            }
        }
    }

    @Override
    public String toString() {
        // In org.json, put with a null value removes the key, so String fields that are still null
        // are left out of the output.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Package_VersionName", Package_VersionName);
            // The int is always written, so an unset code comes out as 0, which the constructor
            // then ignores.
            jsonObject.put("Package_VersionCode", Package_VersionCode);
            jsonObject.put("GSDK_PlatformID", GSDK_PlatformID);
            jsonObject.put("GSDK_PlatformName", GSDK_PlatformName);
            jsonObject.put("GSDK_PayCallbackURL", GSDK_PayCallbackURL);
            jsonObject.put("GSDK_PackageName", GSDK_PackageName);
            jsonObject.put("GSDK_GameName", GSDK_GameName);
            jsonObject.put("GSDK_GameID", GSDK_GameID);
            jsonObject.put("GSDK_AuthKey", GSDK_AuthKey);
            jsonObject.put("GSDK_PayKey", GSDK_PayKey);
            jsonObject.put("GSDK_Channel_ID", GSDK_Channel_ID);
            jsonObject.put("GSDK_Channel_Str", GSDK_Channel_Str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
