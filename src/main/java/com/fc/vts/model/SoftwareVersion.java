/*
 * Parses a dotted version string of up to four integer parts and compares versions part by part.
 * Parts that are absent or not integers become -1, so they rank below any non-negative number;
 * parts beyond the fourth are ignored. equals, isPriorTo and the generation helpers all work on
 * these parsed integers, and the optional download URL takes no part in comparison.
 */
package com.fc.vts.model;

import android.text.TextUtils;

import javax.annotation.Nullable;

public class SoftwareVersion {
    private static final int MISSING_VALUE = -1;

    private int major = MISSING_VALUE;
    private int minor = MISSING_VALUE;
    private int build = MISSING_VALUE;
    private int revision = MISSING_VALUE;

    private String downloadUrl;

    public SoftwareVersion(String version) {
        if (!TextUtils.isEmpty(version)) {
            // split takes a regex, so the dot is escaped; "3.5.10" gives major 3, minor 5, build
            // 10, revision -1.
            String[] tokens = version.split("\\.");
            final int len = tokens.length;

            if (len > 0) {
                major = parse(tokens[0]);
            }
            if (len > 1) {
                minor = parse(tokens[1]);
            }
            if (len > 2) {
                build = parse(tokens[2]);
            }
            if (len > 3) {
                revision = parse(tokens[3]);
            }
        }
    }

    public SoftwareVersion(String version, @Nullable String downloadUrl) {
        this(version);
        this.downloadUrl = downloadUrl;
    }

    /**
     * Any parse error, including a part outside int range or text like "1a", yields -1.
     */
    private int parse(String numStr) {
        try {
            return Integer.parseInt(numStr);
        } catch (Exception ignored) {
            return MISSING_VALUE;
        }
    }

    /**
     * Compares itself against the given version.
     *
     * @param version to compare against
     * @return true if this version is an older version
     */
    public boolean isPriorTo(SoftwareVersion version) {
        boolean priorTo;
        if (major == version.major) {
            if (minor == version.minor) {
                if (build == version.build) {
                    priorTo = revision < version.revision;
                } else {
                    priorTo = build < version.build;
                }
            } else {
                priorTo = minor < version.minor;
            }
        } else {
            priorTo = major < version.major;
        }
        return priorTo;
    }

    @Override
    public boolean equals(Object obj) {
        boolean flag = false;
        if (obj instanceof SoftwareVersion) {
            SoftwareVersion other = (SoftwareVersion) obj;
            flag = (major == other.major && minor == other.minor && build == other.build && revision == other.revision);
        }
        return flag;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + build + "." + revision;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getMajor() {
        return major;
    }

    public boolean isSameGeneration(SoftwareVersion version) {
        return this.major == version.major && this.minor == version.minor;
    }

    public String getGeneration() {
        return major + "." + minor;
    }

    public boolean isOfGeneration(String generation) {
        return getGeneration().equals(generation);
    }
}
