package com.sybetor.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * A persistent storage solution built on the storage access framework (SAF).
 */
public class PersistentFileSystemUtilities {

    /**
     * Request code for access permission (storage access framework).
     */
    public static final int SAF_CODE = 42;

    /**
     * Name for the preferences store.
     */
    private static final String STORAGE_SHARED_PREFERENCES = "storagepreferences";

    /**
     * Key for accessing the persistent storage location.
     */
    private static final String STORAGE_ROOT_KEY_NAME = "storageroot";

    private static final String TAG = "PersistentFileSystemUtilities";

    /**
     * Stateless only -- do not allow class to be instantiated.
     */
    private PersistentFileSystemUtilities() {
    }

    /**
     * Set once from initialize; until then every read and write here sees a null context and does
     * nothing.
     */
    private static Application application;

    public static void initialize(Application app) {
        // Later calls are ignored, so the first Application passed in stays for the life of the
        // process.
        if (application == null) {
            application = app;
        }
    }

    private static Context getContext() {
        return application == null ? null :
                application.getApplicationContext();
    }

    /**
     * A pass-through to SAFUtilities.requestSAFPermission.
     */
    public static void requestStoragePermission(Activity activity, String title, String message,
                                                String storeTitle, String intentUrl, String defaultSubdir) {
        SAFUtilities.requestSAFPermission(activity, title, message, storeTitle, intentUrl, defaultSubdir);
    }

    /**
     * A pass-through to SAFUtilities.handleRequestSAFPermissionResponse
     */
    public static Uri handleRequestStoragePermissionResponse(Context context, int requestCode, int resultCode,
                                                             Intent data) {
        // Passthrough to SAFUtilities for now
        Uri uri = SAFUtilities.handleRequestSAFPermissionResponse(context, requestCode, resultCode, data);

        // Write to shared preferences
        writeStorageUri(uri);

        return uri;
    }

    private static void writeStorageUri(Uri uri) {
        final Context ctx = getContext();

        // Always do nothing if ctx is null
        if ((ctx != null) && (uri != null)) {
            final String toWrite = uri.toString();

            SharedPreferences sharedPreferences = ctx.getSharedPreferences(STORAGE_SHARED_PREFERENCES, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(STORAGE_ROOT_KEY_NAME, toWrite);
            // apply writes asynchronously; a readStorageUri right after still sees the new value
            // through the in-memory preferences.
            editor.apply();
        }

    }

    /**
     * Reads the persistent storage location.
     *
     * @return The previously stored storage uri, or null if none.
     */
    public static Uri readStorageUri() {
        final Context ctx = getContext();
        Uri retVal = null;

        // Always do nothing if ctx is null
        if (ctx != null) {
            SharedPreferences sharedPreferences = ctx.getSharedPreferences(STORAGE_SHARED_PREFERENCES, Context.MODE_PRIVATE);
            // Missing key yields null, so an unset location comes back as a null Uri.
            String uriString = sharedPreferences.getString(STORAGE_ROOT_KEY_NAME, null);

            if (uriString != null) {
                retVal = Uri.parse(uriString);
            }
        }

        return retVal;
    }

    /**
     * Checks whether we have storage permission.
     * If false, need to request permission.
     */
    public static boolean checkStoragePermission() {
        Uri contentUri = readStorageUri();

        // Passed a null context and uri when not initialized or nothing is stored; the result then
        // rests on SAFUtilities.
        return SAFUtilities.checkUriPermission(getContext(), contentUri);
    }

    /**
     * Writes contents of described text file to the granted storage permission.
     *
     * @param subdirPrefix Subdirectory (null or empty to ignore)
     * @param fileName     Name of the file to be written
     * @param contents     Contents of the text file.
     * @return True if write was successful.  If false, can check logs for more detail.
     */
    public static boolean writeTextFileToStorage(String subdirPrefix, String fileName, String contents) {
        if (checkStoragePermission()) {
            // The URI is read a second time after the check, so both calls see the same stored
            // preference value.
            return SAFUtilities.writeFile(getContext(), readStorageUri(), subdirPrefix, fileName, contents);
        } else {
            return false;
        }
    }

    /**
     * Reads contents of described text file from the granted storage permission.
     *
     * @param subdirPrefix Subdirectory (null or empty to ignore)
     * @param fileName     Name of the file to be read
     * @return Contents of the described text file.
     */
    public static String readTextFileFromStorage(String subdirPrefix, String fileName) {
        if (checkStoragePermission()) {
            return SAFUtilities.readTextFile(getContext(), readStorageUri(), subdirPrefix, fileName);
        } else {
            // Null here means no usable storage grant, not an empty file.
            return null;
        }
    }

}
