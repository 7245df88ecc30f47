package com.sybetor.thirdparty.navigation;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.sybetor.enums.NavigationType;
import com.sybetor.json.JsonAddress;

import lombok.Data;

/**
 * The last navigation launched (type and destination), saved in sharedPreferences the way
 * AutoNavigationData is, so that get-last-nav-data can return it and a changed destination can be
 * noticed while the navigation app is in front.
 */
@Data
public class NavigationData {

    private static final String TRACKIT_NAVIGATION_DATA = "trackitNavData";

    private NavigationType navigationType;

    /**
     * Kept as the strings JavaScript passed, longitude first like INavigationSource.
     */
    private String longitude;

    private String latitude;

    public NavigationData(NavigationType navigationType, String longitude, String latitude) {
        this.navigationType = navigationType;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Stored as JSON under one key in its own preferences file; apply writes asynchronously.
     */
    public void save(Context context) {
        // Mode 0 is MODE_PRIVATE. The preferences file name and the key are the same string.
        SharedPreferences.Editor editor = context.getSharedPreferences(TRACKIT_NAVIGATION_DATA, 0).edit();
        editor.putString(TRACKIT_NAVIGATION_DATA, new Gson().toJson(this));
        editor.apply();
    }

    @Nullable
    public static NavigationData get(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TRACKIT_NAVIGATION_DATA, 0);
        String data = sharedPreferences.getString(TRACKIT_NAVIGATION_DATA, null);
        // This is null when nothing was saved or after clear(), so callers must handle a missing
        // destination.
        return data == null ? null : new Gson().fromJson(data, NavigationData.class);
    }

    public static void clear(Context context) {
        context.getSharedPreferences(TRACKIT_NAVIGATION_DATA, 0).edit().remove(TRACKIT_NAVIGATION_DATA).apply();
    }

    /**
     * True when the address has both coordinates and they differ from the saved destination. An
     * address without coordinates, or a saved destination that is not a number, counts as no change.
     */
    public boolean checkForChange(JsonAddress address) {
        // Both coordinates are required, because a null Double cannot be unboxed in the comparison
        // below.
        if (address == null || address.getLatitude() == null || address.getLongitude() == null) {
            return false;
        }
        try {
            // This is an exact double comparison. A saved "45" equals 45.0, but any rounding of
            // either side counts as a change.
            return Double.parseDouble(latitude) != address.getLatitude()
                    || Double.parseDouble(longitude) != address.getLongitude();
        } catch (NullPointerException | NumberFormatException e) {
            return false;
        }
    }
}
