package com.sybetor.platform;

import android.database.Cursor;
import android.net.Uri;

import com.sybetor.start.StartTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** S8: after the web view saved the device's auth token, another app reads deviceId/authKey from the provider. */
public class ContentProviderQueryTest extends StartTestBase {

    private Cursor query() {
        return start.application().getContentResolver()
                .query(Uri.parse("content://com.sybetor.contentprovider/auth"), null, null, null, null);
    }

    @Test
    public void givesDeviceIdAndAuthKeyOnceSaved() {
        start.exec("DeviceAuthData", "deleteDeviceAuthToken", "[]");
        assertNull(query());

        start.exec("DeviceAuthData", "saveDeviceAuthToken", "[{\"deviceId\":\"D-7\",\"authenticationKey\":\"K-9\"}]");
        try (Cursor c = query()) {
            assertTrue(c.moveToFirst());
            assertEquals("D-7", c.getString(c.getColumnIndexOrThrow("deviceId")));
            assertEquals("K-9", c.getString(c.getColumnIndexOrThrow("authKey")));
        }
    }
}
