/*
 * Gathers device identity and firmware version strings from sysfs parameter files, /proc/version
 * and the getprop command into a value object read through getters. getInstance builds a new
 * object on each call and fills each field on its own, so one failed read leaves the others
 * intact. Failed reads give "Unavailable" for product, X-loader, U-Boot and kernel, "NULL" for the
 * build, and null for board, device and serial number.
 */
package mitavik.hardware;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("WeakerAccess")
public class Info {
    private static final String FILENAME_PROUCT_TYPE = "/sys/module/device/parameters/product";
    private static final String FILENAME_MNFR_PARAMS = "/sys/module/device/parameters/mnfrparams";
    private static final String FILENAME_XLDR_VERSION = "/sys/module/device/parameters/xldrver";
    private static final String FILENAME_UBOOT_VERSION = "/sys/module/device/parameters/ubootver";
    private static final String FILENAME_PROC_VERSION = "/proc/version";

    private String ProductName;
    private String SerialNumber;
    private String Board;
    private String Device;
    private String Xloader;
    private String Uboot;
    private String Kernel;
    private String AndroidBuild;

    /**
     * Returns the first line without its terminator, or null for an empty file. The finally block
     * closes the reader even when reading throws.
     */
    private static String readLine(String filename) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(filename), 256);
        try {
            return reader.readLine();
        } finally {
            reader.close();
        }
    }

    /**
     * Strips the labels from the first line. For example, "U-Boot|Ver:1.2" becomes "U-Boot
     * Ver:1.2", then " Ver:1.2", then " 1.2"; leading spaces are kept.
     */
    private static String getFormattedVersion(String filename) {
        try {
            return readLine(filename).replace('|', ' ').replace("U-Boot", "").replace("Ver:", "").replace("XLoader", "");
        } catch (IOException ioe) {
            return "Unavailable";
        }
    }

    /**
     * For a line such as "Linux version 2.6.22-omap1 (...) (gcc ...) #26 PREEMPT ...", this
     * returns "2.6.22-omap1". It stays "Unavailable" when the file can't be read or the line does
     * not match.
     */
    private static String getFormattedKernelVersion() {
        String kernel = "Unavailable";
        try {
            final String PROC_VERSION_REGEX =
                    "\\w+\\s+"            /* ignore: Linux */
                            + "\\w+\\s+"            /* ignore: version */
                            + "([^\\s]+)\\s+"        /* group 1: 2.6.22-omap1 */
                            + "\\(([^\\s@]+(?:@[^\\s.]+)?)[^)]*\\)\\s+"    /* group 2: (xxxxxx@xxxxx.constant) */
                            + "\\((?:[^(]*\\([^)]*\\))?[^)]*\\)\\s+"    /* ignore: (gcc ..) */
                            + "([^\\s]+)\\s+"        /* group 3: #26 */
                            + "(?:PREEMPT\\s+)?"    /* ignore: PREEMPT (optional) */
                            + "(.+)";

            String line = readLine(FILENAME_PROC_VERSION);
            Matcher m = Pattern.compile(PROC_VERSION_REGEX).matcher(line);
            if (!m.matches()) {
            } else if (m.groupCount() < 4) {
            } else {
                // Only group 1 is kept; the other captured groups are discarded.
                kernel = (new StringBuilder(m.group(1))).toString();
            }
        } catch (IOException ioe) {
        }
        return kernel;
    }


    /**
     * Creates a new instance of Info.
     */
    public static Info getInstance() {
        Info info = new Info();
        try {
            info.ProductName = readLine(FILENAME_PROUCT_TYPE);
        } catch (IOException ex) {
            ex.printStackTrace();
            info.ProductName = "Unavailable";
        }

        // If the read fails, line stays the literal text "null", which the pattern below cannot
        // match, so the loop runs zero times and Board, Device and SerialNumber stay null.
        String line = "null";
        try {
            line = readLine(FILENAME_MNFR_PARAMS);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Each match is a code, an ignored index and a bracketed value. For example,
        // "p05_01<ABC123>" gives group 1 "p05" and group 3 "<ABC123>", so the code is 5 and the
        // value "ABC123" becomes SerialNumber.
        Matcher matcher = Pattern.compile("(p+\\d{2})(_+\\d{2})(<+[A-Z0-9.-]+>)", Pattern.CASE_INSENSITIVE).matcher(line);

        while (matcher.find()) {
            String type = (new StringBuilder(matcher.group(1).replaceAll("p", ""))).toString();
            String val = (new StringBuilder(matcher.group(3).replaceAll("(>)|(<)", ""))).toString();

            // Only codes 0, 3 and 5 are stored. If a code repeats, the last match overwrites the
            // earlier ones.
            switch (Integer.parseInt(type)) {
                case 0:
                    info.Board = val;
                    break;
                case 3:
                    info.Device = val;
                    break;
                case 5:
                    info.SerialNumber = val;
                    break;
            }
        }
        info.Xloader = getFormattedVersion(FILENAME_XLDR_VERSION);
        info.Uboot = getFormattedVersion(FILENAME_UBOOT_VERSION);
        info.Kernel = getFormattedKernelVersion();

        info.AndroidBuild = "NULL";
        try {
            // Only the first line of the command's output is kept. If the command can't start,
            // AndroidBuild keeps "NULL".
            Process p = Runtime.getRuntime().exec("getprop ro.build.display.id");
            info.AndroidBuild = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
        } catch (IOException ioe) {
        }
        return info;
    }

    @SuppressWarnings("unused")
    public String GetAndroidBuildVersion() {
        return AndroidBuild;
    }

    public String GetKernelVersion() {
        return Kernel;
    }

    public String GetUbootVersion() {
        return Uboot;
    }

    public String GetXloaderVersion() {
        return Xloader;
    }

    public String GetDevice() {
        return Device;
    }

    public String GetSerialNumber() {
        return SerialNumber;
    }

    public String GetProduct() {
        return ProductName;
    }

    public String GetBoard() {
        return Board;
    }
};
