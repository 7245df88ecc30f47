/*
 * Loads unit-conversion rules from the app asset conversion.json into a static two-level map and
 * applies them to numeric values, plus loose converters from Object to Double, String, Byte and
 * Boolean. initialize must run before convert can find any rule; until then, or for any unit pair
 * without a rule, convert returns its input unchanged. The rule map is keyed first by the ECU unit
 * of an SpnMap, then by its WVA unit. The coercion helpers return null, or an empty string, for
 * types they do not handle, rather than throwing.
 */
package com.fc.vts.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.fc.vts.model.ConvertByCurrent;
import com.fc.vts.model.ConvertByTarget;
import com.fc.vts.model.SpnMap;
import com.fc.vts.model.Unit;
import com.google.gson.Gson;
import com.sybetor.logger.Log;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.ConcurrentHashMap;

public class ConvertUtil {

  private static final String TAG = ConvertUtil.class.getSimpleName();

  private ConvertUtil() {
  }

  // Target --> current --> convertion
  private static final ConcurrentHashMap<Unit, ConcurrentHashMap<Unit, ConvertByCurrent>> targets = new ConcurrentHashMap<>();

  /**
   * Without an AssetManager nothing loads, and any earlier rules stay in place.
   */
  public static void initialize(Context context) {
    AssetManager am = context.getAssets();
    if (am == null) return;

    Gson gson = new Gson();
    initConversion(gson, am);

  }

  /**
   * Any failure, such as a missing asset or malformed JSON, is logged and swallowed, so callers
   * cannot tell whether rules loaded.
   */
  private static void initConversion(Gson gson, AssetManager am) {
    try (InputStream is = am.open("conversion.json")) {
      ConvertByTarget[] convertByTargets = gson.fromJson(new InputStreamReader(is), ConvertByTarget[].class);
      if (convertByTargets != null && convertByTargets.length > 0) {
        // Old rules are cleared only after a non-empty array has parsed, so an empty or null
        // result keeps the previous table.
        targets.clear();
        for (final ConvertByTarget byTarget : convertByTargets) {
          final ConvertByCurrent[] currents = byTarget.getCurrents();
          // A target with no currents gets no entry at all, so convert passes its values through
          // untouched.
          if (currents != null && currents.length > 0) {
            final ConcurrentHashMap<Unit, ConvertByCurrent> hm = new ConcurrentHashMap<>();
            targets.put(byTarget.getTarget(), hm);
            for (final ConvertByCurrent c : currents) {
              hm.put(c.getCurrent(), c);
            }
          }
        }
      }
    } catch (Exception e) {
      Log.e(TAG, "Initialization Error", e);
    }
  }

  /**
   * Result is ((v * A) / B) + C, skipping any null coefficient; for example A=9, B=5, C=32 turns
   * 100 into 900, then 180, then 212.
   */
  public static Double convert(Double v, SpnMap map) {
    if (map != null && v != null && !checkIfNoConversion(map)) {
      // The ECU unit selects the outer "target" entry and the WVA unit the inner "current" entry.
      final ConcurrentHashMap<Unit, ConvertByCurrent> hm = targets.get(map.getEcuUnit());
      if (hm == null) return v;

      final ConvertByCurrent c = hm.get(map.getWvaUnit());
      if (c == null) return v;

      Double r = v;
      if (c.getA() != null) r = r * c.getA();
      if (c.getB() != null) r = r / c.getB();
      if (c.getC() != null) r = r + c.getC();
      return r;
    }
    return v;
  }

  /**
   * Number subclasses are widened with doubleValue; strings go through Double.valueOf, and
   * unparsable text or any other type yields null.
   */
  public static Double convertToDouble(Object value) {
    Double result = null;
    if (value instanceof Number)
      result = ((Number) value).doubleValue();
    else if (value instanceof String) {
      try {
        String tmp = (String) value;
        result = Double.valueOf(tmp);
      } catch (NumberFormatException e) {
        // no action needed
      }
    }
    return result;
  }

  /**
   * Doubles print with two decimals through String.format's default locale, so 3.14159 becomes
   * "3.14"; other numbers and booleans use toString, and null or other types give "".
   */
  public static String convertToString(Object value) {
    if (value instanceof String)
      return (String) value;
    if (value instanceof Number) {
      if (value instanceof Double)
        return String.format("%.02f", value);
      else
        return value.toString();
    }
    if (value instanceof Boolean)
      return value.toString();
    return "";
  }

  /**
   * Numbers are narrowed with byteValue, so 300 wraps to 44, while Byte.valueOf rejects
   * out-of-range text such as "300" and the result stays null.
   */
  public static Byte convertToByte(Object value) {
    Byte result = null;
    if (value instanceof Number)
      result = ((Number) value).byteValue();
    else if (value instanceof String) {
      try {
        String tmp = (String) value;
        result = Byte.valueOf(tmp);
      } catch (NumberFormatException e) {
        // no action needed
      }
    }
    return result;
  }

  /**
   * Identical WVA and ECU units mean no conversion; if either unit is null the map lookup still
   * runs.
   */
  private static boolean checkIfNoConversion(SpnMap map) {
    if (map == null) return true;
    if (map.getWvaUnit() != null && map.getEcuUnit() != null && map.getWvaUnit().equals(map.getEcuUnit())) return true;
    return false;
  }

  /**
   * Strings accept "on"/"off" in any case and otherwise follow Boolean.parseBoolean, so any text
   * other than "true" gives false; only Integer 1 is true, and other types such as Long give null.
   */
  public static Boolean convertToBoolean(Object value) {
    Boolean result = null;
    if (value instanceof String) {
      String v = (String) value;
      if ("on".equalsIgnoreCase(v)) {
        result = true;
      } else if ("off".equalsIgnoreCase(v)) {
        result = false;
      } else {
        result = Boolean.parseBoolean(v);
      }
    }else if ( value instanceof  Integer){ // Integer value 1 : true, 0 : false.
      result = 1 == ((Integer)value).intValue();
    }else if (value instanceof Boolean){
      result = (Boolean) value;
    }
    return result;
  }

  /**
   * The shift happens in int and is then cast to byte, so 33 becomes 132, which wraps to -124;
   * types other than Byte and Integer give null.
   */
  public static Byte convertToShiftLeft2(Object value) {
    Byte result = null;
    if (value instanceof Byte){
      result = (byte) (((Byte) value).byteValue() << 2);
    }else if ( value instanceof  Integer){
      result = (byte) (((Integer)value).intValue() << 2);
    }
    return result;
  }
}
