/*
 * Extends org.json.JSONObject so that every overridden accessor and mutator runs while holding
 * this instance's monitor, and calls from different threads on one instance do not interleave.
 * Nested objects read through getJSONObject or optJSONObject come back as fresh instances of this
 * subclass, rebuilt from their JSON text, so changing them does not change the parent. The
 * contains methods build on that: they walk another object's keys and require each value to match
 * here, recursing into nested objects and ignoring extra keys on this side.
 */
package com.fc.vts.util;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public class JSONObject extends org.json.JSONObject {
	private static final String TAG = JSONObject.class.getSimpleName();

	public JSONObject() {
	}

	public JSONObject(Map copyFrom) {
		super(copyFrom);
	}

	public JSONObject(JSONTokener readFrom) throws JSONException {
		super(readFrom);
	}

	public JSONObject(String json) throws JSONException {
		super(json);
	}

	/**
	 * Copies only the mappings of the names listed in sa from jo; names that jo lacks are skipped.
	 */
	public JSONObject(JSONObject jo, String[] sa) throws JSONException {
		super(jo, sa);
	}

	//-------------//
    // SyncMethods //
    //-------------//

	@Override
	public synchronized int length() {
		return super.length();
	}

	/**
	 * Returns this subclass type rather than the base type, so chained puts keep going through the
	 * synchronized overrides.
	 */
	@Override
	public synchronized JSONObject put(String name, boolean value) throws JSONException {
		super.put(name, value);
		return this;
	}


	@Override
	public synchronized JSONObject put(String name, double value) throws JSONException {
		super.put(name, value);
		return this;
	}

	@Override
	public synchronized JSONObject put(String name, int value) throws JSONException {
		super.put(name, value);
		return this;
	}

	@Override
	public synchronized JSONObject put(String name, long value) throws JSONException {
		super.put(name, value);
		return this;
	}

	@Override
	public synchronized JSONObject put(String name, Object value) throws JSONException {
		super.put(name, value);
		return this;
	}

	@Override
	public synchronized JSONObject putOpt(String name, Object value) throws JSONException {
		super.putOpt(name, value);
		return this;
	}

	@Override
	public synchronized JSONObject accumulate(String name, Object value) throws JSONException {
		super.accumulate(name, value);
		return this;
	}

	@Override
	public synchronized Object remove(String name) {
		return super.remove(name);
	}

	@Override
	public synchronized boolean isNull(String name) {
		return super.isNull(name);
	}

	@Override
	public synchronized boolean has(String name) {
		return super.has(name);
	}

	@Override
	public synchronized Object get(String name) throws JSONException {
		return super.get(name);
	}

	@Override
	public synchronized Object opt(String name) {
		return super.opt(name);
	}

	@Override
	public synchronized boolean getBoolean(String name) throws JSONException {
		return super.getBoolean(name);
	}

	@Override
	public synchronized boolean optBoolean(String name) {
		return super.optBoolean(name);
	}

	@Override
	public synchronized boolean optBoolean(String name, boolean defaultValue) {
		return super.optBoolean(name, defaultValue);
	}

	@Override
	public synchronized double getDouble(String name) throws JSONException {
		return super.getDouble(name);
	}

	@Override
	public synchronized double optDouble(String name) {
		return super.optDouble(name);
	}

	@Override
	public synchronized double optDouble(String name, double defaultValue) {
		return super.optDouble(name, defaultValue);
	}

	@Override
	public synchronized int getInt(String name) throws JSONException {
		return super.getInt(name);
	}

	@Override
	public synchronized int optInt(String name) {
		return super.optInt(name);
	}

	@Override
	public synchronized int optInt(String name, int defaultValue) {
		return super.optInt(name, defaultValue);
	}

	@Override
	public synchronized long getLong(String name) throws JSONException {
		return super.getLong(name);
	}

	@Override
	public synchronized long optLong(String name) {
		return super.optLong(name);
	}

	@Override
	public synchronized long optLong(String name, long defaultValue) {
		return super.optLong(name, defaultValue);
	}

	@Override
	public synchronized String getString(String name) throws JSONException {
		return super.getString(name);
	}

	@Override
	public synchronized String optString(String name) {
		return super.optString(name);
	}

	@Override
	public synchronized String optString(String name, String defaultValue) {
		return super.optString(name, defaultValue);
	}

	@Override
	public synchronized JSONArray getJSONArray(String name) throws JSONException {
		return super.getJSONArray(name);
	}

	@Override
	public synchronized JSONArray optJSONArray(String name) {
		return super.optJSONArray(name);
	}

	@Override
	public synchronized JSONObject getJSONObject(String name) throws JSONException {
		// The value stored under name is serialized and parsed again, so the caller gets a new
		// instance of this subclass and edits to it are not written back into this object. A
		// missing key or a non-object value makes the base call throw JSONException.
		org.json.JSONObject json = super.getJSONObject(name);
		return new JSONObject(json.toString());
	}

	@Override
	public synchronized JSONObject optJSONObject(String name) {
		// Yields null when the key is missing or its value is not an object; a failure while
		// reparsing is swallowed and also yields null.
		org.json.JSONObject json = super.optJSONObject(name);
		JSONObject result = null;
		if (json != null) {
			try {
				result = new JSONObject(json.toString());
			} catch (Exception e) {
			}
		}
		return result;
	}

	@Override
	public synchronized JSONArray toJSONArray(JSONArray names) throws JSONException {
		return super.toJSONArray(names);
	}

	@Override
	public synchronized Iterator<String> keys() {
		return super.keys();
	}

	@Override
	public synchronized JSONArray names() {
		return super.names();
	}

	@Override
	public synchronized String toString() {
		return super.toString();
	}

	@Override
	public synchronized String toString(int indentFactor) throws JSONException {

		return super.toString(indentFactor);
	}

    /**
     * Returns whether this object is functionally equivalent to a second, this object can be  greater than the other,
     * as it can have other fields
     */
    public synchronized boolean contains(String jsonString) {
        // A null argument counts as contained; text that does not parse as a JSON object makes the
        // result false.
        if (jsonString == null) {
            return true;
        }

        try {
            return contains(new com.fc.vts.util.JSONObject(jsonString));
        } catch (JSONException e) {
            return false;
        }
    }

	/**
	 * Every key of jo must exist here with a matching value, and keys only present here are
	 * ignored. For example {"a":"X","b":1} contains {"a":"x"} because strings compare without
	 * case, but not {"c":true}, because get on a missing key throws JSONException and the catch
	 * returns false.
	 */
	public synchronized boolean contains(com.fc.vts.util.JSONObject jo) {
		if (jo == null) {
			return true;
		}

		Iterator<String> it = jo.keys();
		while (it.hasNext()) {
			String key = it.next();
			try {
				Object o1 = jo.get(key);
				Object o2 = this.get(key);

				if (o1 == null) {
					continue;
				}
				if (o2 == null) {
					return false;
				}

				// Nested objects are re-read through getJSONObject so both sides become this
				// subclass; a nested value stored as a plain org.json.JSONObject would otherwise
				// fail the class check or miss the recursive branch.
				if (o1 instanceof org.json.JSONObject ) {
					o1 = jo.getJSONObject(key);
				}

				if (o2 instanceof org.json.JSONObject) {
					o2 = this.getJSONObject(key);
				}

				// Numbers must have the same boxed type: an Integer 5 and a Long 5 give false here
				// before any value comparison.
				if (o1.getClass() != o2.getClass()) {
					return false;
				}

				// Any array value in jo makes the whole check fail, even when both arrays hold the
				// same elements.
				if (o1 instanceof JSONArray) {
					//not supported
					return false;
				} else if (o1 instanceof com.fc.vts.util.JSONObject) {
					// The recursion applies the same subset rule at every depth.
					if (!((com.fc.vts.util.JSONObject) o2).contains((com.fc.vts.util.JSONObject) o1)) {
						return false;
					}
                } else if (!sameValue(o1, o2)) {
                    return false;
				}
			} catch (JSONException e) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Both values must already have the same class. String values compare without regard to case,
	 * and any type not listed here, including Long, compares with equals.
	 */
	private static boolean sameValue(Object o1, Object o2) {
		if (o1 instanceof Integer) {
			return (((Integer) o1).intValue() == ((Integer) o2).intValue());
		} else if (o1 instanceof Double) {
			// Double compares with ==, so NaN never matches itself while 0.0 and -0.0 match.
			return (((Double) o1).doubleValue() == ((Double) o2).doubleValue());
		} else if (o1 instanceof Boolean) {
			return (((Boolean) o1).booleanValue() == ((Boolean) o2).booleanValue());
		} else if (o1 instanceof String) {
			return ((String) o1).equalsIgnoreCase((String) o2);
		} else {
			return o1.equals(o2);
		}
	}
}
