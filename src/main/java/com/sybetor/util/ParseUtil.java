/*
 * Static JSON helpers: one turns the first element of a JSON array into a typed object through
 * Gson, and the other extracts a numeric error code from a server error body.
 */
package com.sybetor.util;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseUtil 
{
	private ParseUtil()
	{
		throw new AssertionError("Suppress default constructor for noninstantiability");
	}
	
	public static <T> T jsonArrayToObject(JSONArray jArr, Class<T> clazz) throws JSONException
	{
		T result  = null;
		// Null or empty arrays give null; elements after the first are ignored.
		if (jArr != null && jArr.length() >= 1)
		{
			JSONObject jObj = jArr.getJSONObject(0); // Get the first object
			String jsonStr = jObj.toString();
			Gson gson = new Gson();
			result = gson.fromJson(jsonStr, clazz);
		}
		return result;
	}
	
	/**
	 * Expects a body such as {"error":{"code":401}}, which gives 401; null, unparsable or
	 * differently shaped input gives 0.
	 */
	public static int tryToGetErrorCode(String code){
		int errorCode = 0;

		if (code != null && code != ""){
			try{
				JSONObject jObj = new JSONObject(code);
				if (jObj.has("error")){
					JSONObject errObj = jObj.getJSONObject("error");

					if (errObj.has("code")){
						errorCode = errObj.getInt("code");
					}
				}
			}
			catch (Exception e){
				errorCode = 0;
			}
		}
		return errorCode;
	}

}
