package com.sybetor.thirdparty;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.webkit.WebViewCompat;

import com.sybetor.logger.Log;

import java.util.List;

public class VersionSupport {
	public final static String NOT_INSTALLED = "-1";
	public final static String NOT_SUPPORTED = "NS";
	public final static int MIN_CHROME_VERSION = 51;
	
	private static final String TAG = VersionSupport.class.getSimpleName();
		
	private VersionSupport(){
		// do nothing
	}
	
	/**
	 * Fetches the PackageManager from the context and delegates to the PackageManager overload.
	 */
	public static String getVersion(ApiLevel info, Context a) {
		PackageManager pm = a.getPackageManager();
		return getVersion(info, pm);
	}
	
	public static String getWebViewVersion(Context context)
	{
		String versionNumber = "1.0.0.0";

		try {

			PackageInfo webview = WebViewCompat.getCurrentWebViewPackage(context);
			if (webview != null)
			{
				Log.i(TAG, "webview: " + webview.packageName
						+ ", webview version: " + webview.versionName);
				versionNumber = webview.versionName;
			}
		} catch (Exception e) {
			Log.e(TAG, "Error in getting webview version", e);
		}

		return versionNumber;
	}

	public static String getVersion(ApiLevel info, PackageManager pm) {
		String version = NOT_INSTALLED;
		// Checked before any lookup; for example a minimum of 26 on an SDK 24 device gives "NS"
		// even if the package is present.
		if  (info.getMinApiLevel() > Build.VERSION.SDK_INT) {
			version = NOT_SUPPORTED;
		} else {
			try {
				PackageInfo pi = pm.getPackageInfo(info.getPackageName(), 0);
				if(pi != null) {
					version = pi.versionName;
				}
			} catch (Exception e) {
				// this is expected if isn't installed
				Log.i(TAG, info + " is not present");
			}
		}
		
		return version;
	}

    public static boolean isAppInstalled(String packageName, PackageManager pm) {
        boolean installed;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            // A present but disabled package counts as not installed.
            installed = packageInfo.applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public static boolean isAppRunning(String packageName, PackageManager pm){
        boolean running = false;
        List<ApplicationInfo> pids = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo appList : pids) {
            // Matches the name case-insensitively and skips packages in the stopped state, so a
            // force-stopped app counts as not running.
            if (appList.packageName.equalsIgnoreCase(packageName) && !isStopped(appList)) {
                running = true;
                break;
            }
        }
        return running;
    }

    private static boolean isStopped(ApplicationInfo info){
        return (info.flags & ApplicationInfo.FLAG_STOPPED) != 0;
    }
}
