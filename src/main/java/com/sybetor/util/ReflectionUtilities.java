/*
 * Writes an int into a named field of an object by reflection, private fields included, and
 * reports success as a boolean instead of throwing.
 */
package com.sybetor.util;

import android.text.TextUtils;

import com.sybetor.logger.Log;

import java.lang.reflect.Field;

/**
 * Java refection routines.
 */
public class ReflectionUtilities {
    private static final String TAG = "ReflectionUtilities";

    /**
     * Stateless only.
     */
    private ReflectionUtilities() {

    }

    /**
     * Set an integer value via reflection.
     */
    public static boolean setInt(Object object, String fieldName, int value) {
        if ((object != null) && !TextUtils.isEmpty(fieldName)) {
            try {
                // getDeclaredField searches only the object's runtime class, so a field declared
                // in a superclass fails with NoSuchFieldException.
                Field field = object.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                // Throws IllegalArgumentException when the field's type cannot take an int, such
                // as a boolean or String field.
                field.setInt(object, value);

                return true;
            } catch (NoSuchFieldException e) {
                Log.i(TAG, "setInt failed for <" + object.getClass().getSimpleName() +
                        "." + fieldName + ">.  No such field");
            } catch (IllegalAccessException e) {
                Log.i(TAG, "setInt failed for <" + object.getClass().getSimpleName() +
                        "." + fieldName + ">.  Illegal access");
            } catch (IllegalArgumentException e) {
                Log.i(TAG, "setInt failed for <" + object.getClass().getSimpleName() +
                        "." + fieldName + ">.  Illegal argument");
            }
        } else {
            Log.i(TAG, "setInt failed due to " + ((object == null) ? "null object" : "null or empty fieldName"));
        }

        // Reached on every failure path. Errors are logged at info level and are not rethrown.
        return false;
    }

}
