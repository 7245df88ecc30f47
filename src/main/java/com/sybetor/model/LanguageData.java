package com.sybetor.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Simple data object class to wrap data needed for localization of Trakitt App.
 *
 */
public class LanguageData {

    /* Language param prefs */
    private static final String LD_LANGUAGE_ID_KEY = "languageId";
    private static final String LD_LANGUAGE_UP_TO_DATE_KEY = "languageUpToDate";
    private static final String LD_CONFIG_FILE_KEY = "com.sybetor.model.LD_CONFIG_FILE";

    private final Context context;

    private Integer languageId;

    private boolean languageUpToDate;

    public LanguageData(final Context context) {
        this.context = context;
        // get access to preferences for use later
        SharedPreferences prefs = context.getSharedPreferences(LD_CONFIG_FILE_KEY, Context.MODE_PRIVATE);
        // Values load only when an id was stored; otherwise languageId stays null and
        // languageUpToDate keeps the field default of false.
        if (null != prefs && prefs.contains(LD_LANGUAGE_ID_KEY)) {
            // The -1 default cannot be returned here because contains() was checked just above.
            languageId = prefs.getInt(LD_LANGUAGE_ID_KEY, -1);
            // A stored id with no stored flag reads as up to date.
            languageUpToDate = prefs.getBoolean(LD_LANGUAGE_UP_TO_DATE_KEY, true);
        }
    }

    /**
     * @return Integer a unique value to identify the chosen language of the end user.
     */
    public synchronized Integer getLanguageId() {
        return languageId;
    }

    /**
     * @param languageId Integer a unique value to identify the chosen language of the end user.
     */
    public synchronized void setLanguageId(Integer languageId) {
        this.languageId = languageId;
        // get access to preferences for use later
        SharedPreferences.Editor editor = context.getSharedPreferences(LD_CONFIG_FILE_KEY, Context.MODE_PRIVATE).edit();
        // A null id removes the key, so the next constructor finds no id and skips loading both
        // values.
        if (null == languageId) {
            editor.remove(LD_LANGUAGE_ID_KEY);
        } else {
            editor.putInt(LD_LANGUAGE_ID_KEY, languageId);
        }
        // commit() writes to disk before returning, so a new instance made right after sees this
        // value.
        editor.commit();
    }

    /**
     * @return boolean true if the language file updated version number is equal to the current version of the api - false otherwise
     */
    public synchronized boolean isLanguageUpToDate() {
        return languageUpToDate;
    }

    /**
     * @param languageUpToDate boolean true if the language file updated version number is equal to the current version of the api - false otherwise
     */
    public synchronized void setLanguageUpToDate(boolean languageUpToDate) {
        this.languageUpToDate = languageUpToDate;
        // get access to preferences for use later
        SharedPreferences.Editor editor = context.getSharedPreferences(LD_CONFIG_FILE_KEY, Context.MODE_PRIVATE).edit();
        editor.putBoolean(LD_LANGUAGE_UP_TO_DATE_KEY, languageUpToDate);
        editor.commit();
    }

    /**
     * Puts memory back to a null id marked up to date and empties the preferences file.
     */
    public synchronized void reset() {
        languageId = null;
        languageUpToDate = true;
        // get access to preferences for use later
        SharedPreferences.Editor editor = context.getSharedPreferences(LD_CONFIG_FILE_KEY, Context.MODE_PRIVATE).edit();
        // clear() drops every key in this preferences file, the id and the flag alike.
        editor.clear();
        editor.commit();
    }
}
