/*
 * Reads the versionName of the installed package biz.mideza.eFleetSuite through the PackageManager
 * and returns it as a plain string.
 */
package biz.mideza.vehicledataservice.domain.enums;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class EFSVersionInfo {

    public static String getEFSVersionInfo(Context context) {
        String version;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo("biz.mideza.eFleetSuite", PackageManager.GET_ACTIVITIES);
            version = pInfo.versionName;
        } catch (Exception e) {
            System.out.println("Can not get version=" + e.getMessage());
            // Any lookup failure, such as the package not being installed, is printed and replaced
            // by this fixed string, so callers always receive a value.
            version = "X-debug";
        }
        return version;
    }
}
