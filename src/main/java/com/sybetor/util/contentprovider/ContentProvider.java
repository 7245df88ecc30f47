/*
 * Serves the device id and authentication key from ApiManager.getDeviceAuthKey as a single-row
 * cursor to any query, ignoring the uri, projection, selection and sort order. The keys are
 * fetched afresh on each query. getType, insert, delete and update are all no-ops.
 */
package com.sybetor.util.contentprovider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.sybetor.logger.Log;
import com.sybetor.network.security.ApiManager;

import java.util.Map;

/**
 * Content provider which lets other apps retrieve the device id and authentication key.
 */
public class ContentProvider extends android.content.ContentProvider {

    private static final String TAG = ContentProvider.class.getSimpleName();

    /**
     * Column order must match the order of values added to the row in query.
     */
    private static final String[] AUTH_KEY_COLUMNS = new String[]{
            "deviceId",
            "authKey"
    };

    @Override
    public boolean onCreate() {
        // There is nothing to set up; returning true marks the provider as loaded.
        return true;
    }

    @Override
    public Cursor query(final Uri uri,
                        final String[] projection,
                        final String selection,
                        final String[] selectionArgs,
                        final String sortOrder) {

        final Map<String, String> authKeys = ApiManager.getDeviceAuthKey(getContext());
        Log.i(TAG, "getDeviceAuthKey called wth uri: " + uri);

        // An empty map yields a null cursor rather than an empty one, so callers must check for
        // null. A key that is absent from a non-empty map leaves a null cell in its column.
        if (!authKeys.isEmpty()) {
            final MatrixCursor cursor = new MatrixCursor(AUTH_KEY_COLUMNS);
            cursor.addRow(new Object[]{
                    authKeys.get("deviceId"),
                    authKeys.get("authKey")
            });

            return cursor;
        }

        return null;
    }

    @Override
    public String getType(final Uri uri) {
        return null;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        // Writes are not supported: insert returns no uri, and delete and update report zero rows.
        return null;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(final Uri uri,
                      final ContentValues values,
                      final String selection,
                      final String[] selectionArgs) {

        return 0;
    }
}
