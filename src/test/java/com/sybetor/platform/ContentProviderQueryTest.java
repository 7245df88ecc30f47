package com.sybetor.platform;

import com.sybetor.start.StartTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** S8: after the web view saved the device's auth token, another app reads deviceId/authKey from the provider. */
public class ContentProviderQueryTest extends StartTestBase {

    private static final String QUERY = "query content://com.sybetor.contentprovider/auth";

    @Test
    public void givesDeviceIdAndAuthKeyOnceSaved() {
        // Cleared first, so an earlier test's token cannot give a row.
        start.exec("DeviceAuthData", "deleteDeviceAuthToken", "[]");
        String none = start.line(QUERY);
        assertTrue(none, none.startsWith("no rows\n"));

        start.exec("DeviceAuthData", "saveDeviceAuthToken", "[{\"deviceId\":\"D-7\",\"authenticationKey\":\"K-9\"}]");
        String rows = start.line(QUERY);
        // The row shows the key as authKey, though it was saved as authenticationKey.
        assertTrue(rows, rows.startsWith("row {\"deviceId\":\"D-7\",\"authKey\":\"K-9\"}\n"));
    }
}
