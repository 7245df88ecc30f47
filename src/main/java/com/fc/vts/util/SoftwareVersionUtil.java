/*
 * Finds the newest firmware image in a directory by file name. Names of the form
 * firmware_<version>.bin are cut down to the version text, parsed into a SoftwareVersion and
 * compared with isPriorTo, keeping the highest. Directories and other names are skipped. The
 * second overload also requires isOfGeneration to accept the version, and falls back to the first
 * overload when no generation is given.
 */
package com.fc.vts.util;

import com.fc.vts.model.SoftwareVersion;

import java.io.File;

public class SoftwareVersionUtil {
    private static final String FIRMWARE_FILE_PREFIX = "firmware_";
    private static final String FIRMWARE_FILE_EXT = ".bin";

    /**
     * Result holder. A pair is returned in every case, but both fields are null when no matching
     * file was found.
     */
    public static class VersionNamePair {
        private SoftwareVersion version;
        private String name;

        public VersionNamePair(SoftwareVersion version, String name) {
            this.version = version;
            this.name = name;
        }

        public SoftwareVersion getVersion() {
            return version;
        }

        public void setVersion(SoftwareVersion version) {
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static VersionNamePair getHighestFirmwareVersionInFiles(String filePath) {
        String latestName = null;
        SoftwareVersion latestVersion = null;

        File file = new File(filePath);
        try {
            for (File theFile : file.listFiles()) {
                if (!theFile.isFile()) {
                    continue;
                }

                String fileName = theFile.getName();
                if (!fileName.startsWith(FIRMWARE_FILE_PREFIX) || !fileName.endsWith(FIRMWARE_FILE_EXT)) {
                    continue;
                }

                // Takes the text between the 9-character prefix and the 4-character extension; for
                // example, firmware_2.0.1.bin yields "2.0.1".
                String version = fileName.substring(FIRMWARE_FILE_PREFIX.length(),
                        fileName.length() - FIRMWARE_FILE_EXT.length());
                SoftwareVersion firmwareVersion = new SoftwareVersion(version);
                // A candidate replaces the current best only when isPriorTo says the best is
                // older, so the first file seen stays unless a later one beats it.
                if (latestVersion == null || latestVersion.isPriorTo(firmwareVersion)) {
                    latestVersion = firmwareVersion;
                    latestName = fileName;
                }
            }
        } catch (Exception e) {

        }

        return new VersionNamePair(latestVersion, latestName);
    }


    public static VersionNamePair getHighestFirmwareVersionInFiles(String filePath, String productGeneration ) {
        if ( productGeneration == null) {
            return getHighestFirmwareVersionInFiles(filePath);
        }
        String latestName = null;
        SoftwareVersion latestVersion = null;

        File file = new File(filePath);
        try {
            for (File theFile : file.listFiles()) {
                if (!theFile.isFile()) {
                    continue;
                }

                String fileName = theFile.getName();
                if (!fileName.startsWith(FIRMWARE_FILE_PREFIX) || !fileName.endsWith(FIRMWARE_FILE_EXT)) {
                    continue;
                }

                String version = fileName.substring(FIRMWARE_FILE_PREFIX.length(),
                        fileName.length() - FIRMWARE_FILE_EXT.length());
                SoftwareVersion firmwareVersion = new SoftwareVersion(version);
                // The generation test comes before the comparison, so a newer file of another
                // generation can never win.
                if (firmwareVersion.isOfGeneration(productGeneration)
                        && (latestVersion == null || latestVersion.isPriorTo(firmwareVersion))) {
                    latestVersion = firmwareVersion;
                    latestName = fileName;
                }
            }
        } catch (Exception e) {

        }

        return new VersionNamePair(latestVersion, latestName);
    }

}
