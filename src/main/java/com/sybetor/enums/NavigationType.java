/*
 * Lists the navigation modes with their wire names and maps a name back to its mode. The same
 * string is given to Gson through @SerializedName and to the lookup map, so JSON and getByName use
 * identical names. Names that are not recognized become UNKNOWN.
 */
package com.sybetor.enums;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum NavigationType {
    @SerializedName("Unknown")
    UNKNOWN("Unknown"),
    @SerializedName("navigation")
    NAVIGATION("navigation"),
    @SerializedName("return-navigation")
    RETURN_NAVIGATION("return-navigation"),
    @SerializedName("truck-ahead")
    TRUCK_AHEAD("truck-ahead"),
    @SerializedName("truck-behind")
    TRUCK_BEHIND("truck-behind"),
    @SerializedName("find-truck")
    FIND_TRUCK("find-truck"),
    @SerializedName("next-ticket-navigation")
    NEXT_NAVIGATION("next-ticket-navigation");

    private final String name;
    /**
     * Filled once in the static block below, which runs after every constant has been built; it
     * holds one entry per constant, keyed by its name.
     */
    private static Map<String, NavigationType> all = new HashMap<>();
    static {
        for (NavigationType navigationType : NavigationType.values()) {
            all.put(navigationType.getName(), navigationType);
        }
    }

    NavigationType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The lookup is exact and case-sensitive, so "unknown" or a null name falls through to UNKNOWN
     * (only "Unknown" matches it directly); this method never returns null.
     */
    public static NavigationType getByName(String name){
        if (all.containsKey(name)) {
            return all.get(name);
        }
        return NavigationType.UNKNOWN;
    }

}
