/*
 * Static helpers that wrap one value under one key in a new JSONObject, logging rather than
 * throwing on JSONException, plus a null-or-empty test for arrays.
 */
package com.fc.vts.util;

import com.sybetor.logger.Log;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonUtil {
	private static final String TAG = JsonUtil.class.getSimpleName();

	public static JSONObject makeJsonObject(String keyName, String value) {
		JSONObject json = new JSONObject();
		try {
			json.put(keyName, value);
		} catch (JSONException e) {
			Log.e(TAG, e.toString(), e);
		}
		// On failure the returned object simply lacks the key.
		return json;
	}

	public static JSONObject makeJsonObject(String keyName, String[] value) {
		JSONObject json = new JSONObject();
		JSONArray array = new JSONArray();
		try {
            // Each string is appended in order; the array is put only after the loop finishes.
            for (String str : value) {
                array.put(str);
            }
			json.put(keyName, array);
		} catch (JSONException e) {
			Log.e(TAG, e.toString(), e);
		}
		return json;
	}

	public static JSONObject makeJsonObject(String keyName, JSONArray value) {
		JSONObject json = new JSONObject();
		try {
			json.put(keyName, value);
		} catch (JSONException e) {
			Log.e(TAG, e.toString(), e);
		}
		return json;
	}
	
	public static boolean isEmpty(JSONArray json) {
		// Null counts as empty, so callers can skip a separate null check.
		if (json == null || json.length() < 1) {
			return true;
		}
		return false;
	}

	@SuppressWarnings("unused")
	private JSONObject makeJsonFault(Object jsonObj) throws JSONException {
		JSONObject result = new JSONObject();
		result.put("FAIL", jsonObj);
		return result;
	}

}
