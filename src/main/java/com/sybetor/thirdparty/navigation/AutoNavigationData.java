/*
 * Holds a sorted set of ticket numbers and stores it as one Gson JSON string in its own
 * SharedPreferences file, under a key that has the same name as the file. save writes
 * asynchronously through apply. get reads the set back, or returns null if nothing was saved.
 * clearIfMaxTicketsExceeded trims the set once it grows past the limit.
 */
package com.sybetor.thirdparty.navigation;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.TreeSet;

import lombok.Data;

/**
 * This object is used structure that is saved in sharedPreferences to remember,
 * what ticket number was used for auto navigation.
 */
@Data
public class AutoNavigationData {
    public static final int MAX_TICKET_NUMBER_SIZE = 50;

    public AutoNavigationData() {
        this.ticketsNumberSet = new TreeSet<>();
    }

    private static final String TRACKIT_AUTO_NAVIGATION_DATA = "trackitAutoNavData";
    private static final String TAG = AutoNavigationData.class.getSimpleName();

    private TreeSet<String> ticketsNumberSet;

    public void save(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(TRACKIT_AUTO_NAVIGATION_DATA, 0).edit();
        // Gson skips static fields, so only ticketsNumberSet ends up in the JSON.
        String objectJson = new Gson().toJson(this);
        editor.putString(TRACKIT_AUTO_NAVIGATION_DATA, objectJson);
        editor.apply();
    }

    @Nullable
    public static AutoNavigationData get(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TRACKIT_AUTO_NAVIGATION_DATA, 0);
        String data = sharedPreferences.getString(TRACKIT_AUTO_NAVIGATION_DATA, null);
        return data == null ? null : new Gson().fromJson(data, AutoNavigationData.class);
    }

    public void clearIfMaxTicketsExceeded() {
        // Trimming starts at 51 entries. With 51, the loop counts from 49 down to 1 and polls 49
        // times, which leaves the two greatest strings in TreeSet order.
        if (ticketsNumberSet.size() > MAX_TICKET_NUMBER_SIZE) {
            // free some space
            for (int j = ticketsNumberSet.size() - 2; j > 0; j--) { // keep only the newest ticket numbers
                ticketsNumberSet.pollFirst();
            }
        }
    }
}
