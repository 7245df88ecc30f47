/*
 * Derives and stores identifiers for the device, using the telephony service, secure settings and
 * small single-line text files under the location returned by FileSystemUtilities.
 * readDeviceIdentification tries the IMEI, then the SSAID, then a random UUID that is written to
 * disk on first use, so later calls reuse that UUID while the file exists. The IMEI is read only
 * when the tracking-disclosure file holds exactly "ok", so writeTrackingDisclosure must have
 * stored that value first. Every file goes through readLineFromFile and storeLineToFile, which
 * keep one value per file.
 */
package com.sybetor.network;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.sybetor.logger.Log;
import com.sybetor.util.FileSystemUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

/**
 * Common utilities for identifying the device. Contains the names of the files where data is stored.
 */
public class DeviceIdentificationUtilities {
    private static final String TAG = DeviceIdentificationUtilities.class.getSimpleName();
    /**
     * Each of these names a single-line file resolved by
     * FileSystemUtilities.getTrackitStorageFile; only the first line is ever read back.
     */
    private static final String IDENTIFICATION_FILE_NAME = "identification.txt";
    private static final String DEVICEID_FILE_NAME = "deviceid.txt";
    private static final String PRE_AUTH_DISCLOSURE_FILE_NAME = "preauthdiscl.txt";
    private static final String TRACKING_DISCLOSURE_FILE_NAME = "sensitive-data-disclosure.txt";


    /**
     * Read the device phone number.
     *
     * @param telephonyManager manager to read from
     * @return null for failure or the phone number
     */
    public static String readDevicePhoneNumber(TelephonyManager telephonyManager) {
        String deviceIdentification = null;
        try {
            // Only SecurityException is caught, so a missing permission yields null while any
            // other exception from the telephony service reaches the caller.
            deviceIdentification = telephonyManager.getLine1Number();
        } catch (SecurityException e) {
            Log.i(TAG, "Cannot read device phone number");
        }
        return deviceIdentification;
    }

    /**
     * Read the device identification number. Try to read IMEI, SSAID, and finally allocate a GUID
     *
     * @param context          for reading the SSAID
     * @param telephonyManager manager to read from
     * @return device id as described to always return something
     */
    public static String readDeviceIdentification(Context context, TelephonyManager telephonyManager) {
        // A null IMEI, including when tracking disclosure is not "ok", moves on to the SSAID and
        // then to the stored GUID, and the GUID step always yields a non-null string.
        String identification = readDeviceId(telephonyManager);
        if (identification == null) {
            identification = readDeviceSsaid(context);
        }
        if (identification == null) {
            identification = readDeviceIdentificationGUID();
        }
        return identification;
    }

    public static String readDeviceSimSerialNumber(TelephonyManager telephonyManager) {
        String deviceIdentification = null;
        try {
            deviceIdentification = telephonyManager.getSimSerialNumber();
        } catch (SecurityException e) {
            Log.i(TAG, "Cannot read device sim serial number");
        }
        return deviceIdentification;
    }

    private static String readDeviceId(TelephonyManager telephonyManager) {
        String deviceIdentification = null;
        try {
            // Unless the tracking-disclosure file's first line is exactly "ok", getDeviceId is
            // never called and null is returned.
            if (isTrackingDisclosureOk()) {
                deviceIdentification = telephonyManager.getDeviceId();
            }
        } catch (SecurityException e) {
            Log.i(TAG, "Cannot read device IMEI");
        }
        return deviceIdentification;
    }

    /**
     * Read the SSAID
     *
     * @param context owner
     * @return null for failure
     */
    public static String readDeviceSsaid(Context context) {
        String ssaid;
        try {
            // Any exception, not only SecurityException, is turned into null here.
            ssaid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            ssaid = null;
            Log.i(TAG, "Could not read device SSAID");
        }
        return ssaid;
    }

    /**
     * Return a guid to identify the device. Generate and store if not yet set.
     *
     * @return whatever id we currently have, or a new allocation
     */
    public static String readDeviceIdentificationGUID() {
        String identId;
        // A previously stored GUID is returned as is; a new one is generated and written only when
        // the file is missing, empty or unreadable. If the write fails the new UUID is still
        // returned, so the next call generates a different one.
        identId = readDeviceIdentificationFromFile();
        if (identId == null) {
            identId = generateDeviceIdentification();
            writeDeviceIdentificationToFile(identId);
        }
        return identId;
    }

    private static String readDeviceIdentificationFromFile() {
        return readLineFromFile(IDENTIFICATION_FILE_NAME);
    }

    private static boolean writeDeviceIdentificationToFile(String identId) {
        return storeLineToFile(identId, IDENTIFICATION_FILE_NAME, "identification");
    }

    private static String generateDeviceIdentification() {
        return UUID.randomUUID().toString();
    }

    private static boolean storeLineToFile(String identification, String fileName, String name) {
        boolean result = false;
        // Null or empty values are not written and false is returned, leaving any existing content
        // in place; for example writeTrackingDisclosure(null) keeps an earlier "ok".
        if (!TextUtils.isEmpty(identification)) {
            Log.i(TAG, name + ": " + identification);
            try {
                File storageFile = FileSystemUtilities.getTrackitStorageFile(fileName);
                Log.i(TAG, name + " file location: " + storageFile.getAbsolutePath());
                // FileWriter without the append flag truncates the file, so each store replaces
                // the previous value.
                try (FileWriter writer = new FileWriter(storageFile)) {
                    writer.write(identification);
                }
                result = true;
            } catch (IOException ioe) {
                Log.e(TAG, "storeIdToFile", ioe);
            }
        }
        return result;
    }

    private static String readLineFromFile(String fileName) {
        String deviceId = null;
        try {
            File propertiesFile = FileSystemUtilities.getTrackitStorageFile(fileName);
            if (propertiesFile.exists()) {
                // read String from file
                try (BufferedReader reader = new BufferedReader(new FileReader(propertiesFile));) {
                    // Only the first line is returned; readLine gives null for an empty file,
                    // which callers treat the same as a missing file.
                    deviceId = reader.readLine();

                }
            } else {
                Log.i(TAG, "readIdFromFile " + fileName + " not found");
            }
        } catch (IOException ioe) {
            Log.e(TAG, "readIdFromFile", ioe);
        }
        return deviceId;
    }

    public static String readDeviceIdFromFile() {
        return readLineFromFile(DEVICEID_FILE_NAME);
    }

    public static boolean writeDeviceIdToFile(String deviceId) {
        return storeLineToFile(deviceId, DEVICEID_FILE_NAME, "device id");
    }

    public static String readPreAuthDisclosure() {
        return readLineFromFile(PRE_AUTH_DISCLOSURE_FILE_NAME);
    }

    /**
     * The stored content is the constant "1"; isPreAuthDisclosureOk only checks that some first
     * line exists, not its value.
     */
    public static boolean writePreAuthDisclosure() {
        return storeLineToFile("1", PRE_AUTH_DISCLOSURE_FILE_NAME, "preauth disclosure");
    }

    public static boolean isPreAuthDisclosureOk() {
        return readPreAuthDisclosure() != null;
    }

    public static String readTrackingDisclosure() {
        return readLineFromFile(TRACKING_DISCLOSURE_FILE_NAME);
    }

    public static boolean writeTrackingDisclosure(String result) {
        return storeLineToFile(result, TRACKING_DISCLOSURE_FILE_NAME, "tracking_disclosure");
    }

    public static boolean isTrackingDisclosureOk() {
        String result = readTrackingDisclosure();
        // Exact, case-sensitive match, so "OK" or "ok " with a trailing space does not count.
        return "ok".equals(result);
    }
}
