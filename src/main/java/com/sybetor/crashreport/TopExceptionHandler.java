/*
 * Catches any uncaught exception, writes a plain-text crash report to a private file and then
 * kills the process; CrashReporter later reads that file and emails it. The report draws on static
 * fields (company, vehicle, server URL, subject text, last location) that other code fills through
 * the static setters, so every handler instance shares them and each must be set before a crash to
 * show up. Device details are added only when tracking disclosure is allowed. The first report
 * line is the subject text, which CrashReporter turns into the email subject.
 */
package com.sybetor.crashreport;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.DeviceIdentificationUtilities;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class TopExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final static String TAG = "TopExceptionHandler";
	
	/**
	 * Name of the crash file in the app's private storage; CrashReporter reads and deletes the
	 * same name.
	 */
	public static final String  crashedFileName = "trackIt.crashed.stack";

	private static String company;
    private static String vehicleId;
    private static String vehicleNum;
    private static String serverUrl;
    private static String emailSubjectText;
    private ContextWrapper app;
    /**
     * The handler that was installed when this one was constructed, kept so the exception can be
     * passed on to it.
     */
    private Thread.UncaughtExceptionHandler defaultUEH;
    private static TrakitLocation lastLocation;
        
    public TopExceptionHandler(ContextWrapper ctx) {
        defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        app = ctx;
    }

    public static void setCompany(String company) {
    	TopExceptionHandler.company = company;
    }

	public static void setVehicleId(String vehicleId) {
		TopExceptionHandler.vehicleId = vehicleId;
	}

	public static void setVehicleNum(String vehicleNum) {
		TopExceptionHandler.vehicleNum = vehicleNum;
	}

    public static String getServerUrl() {
        return serverUrl;
    }

    public static void setServerUrl(String serverUrl) {
        TopExceptionHandler.serverUrl = serverUrl;
    }

    public static void setEmailSubjectText(String emailSubjectText) {
    	TopExceptionHandler.emailSubjectText = emailSubjectText;
    }

	/**
	 * The latest fix given here is printed in the LAST LOCATION line of the report.
	 */
	public static synchronized void setLastLocation(TrakitLocation location) {
		lastLocation = location;
	}

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
    	Log.i(TAG, "uncaught Exception:",e);
        StackTraceElement[] arr = e.getStackTrace();
        final StringBuilder report = new StringBuilder();

        String phoneNumber = "";
        String vendor = "";

		// Phone number and vendor stay empty strings when no telephony service is returned.
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm != null) {
			phoneNumber = DeviceIdentificationUtilities.readDevicePhoneNumber(tm);
			vendor = tm.getNetworkOperatorName();
		}

		String version = "";
        try {
            PackageInfo pInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException nnf) {
            Log.e(TAG, nnf.toString());
        }

        // A suffix naming the server's environment is added to the subject, tested in the order
        // Prod, QA, Dev; a null or unmatched URL adds nothing.
        if (serverUrl != null) {
            if (serverUrl.contains("system.tracker.example")) {
                emailSubjectText += " - Prod";
            } else if (serverUrl.contains("qa.tracker.example")) {
                emailSubjectText += " - QA ";
            } else if (serverUrl.contains("dev.tracker.example")) {
                emailSubjectText += " - Dev";
            }
        }

    	report.append(emailSubjectText).append("\n");
        report.append("APP_VERSION_NAME: "+version +"\n");

        // Hardware, phone number and carrier lines are written only after the user has accepted
        // tracking disclosure.
        if (DeviceIdentificationUtilities.isTrackingDisclosureOk()) {
            report.append("ANDROID_VERSION: " + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")\n");
            report.append("BRAND: " + Build.BRAND + "\n");
            report.append("MANUFACTURER: " + Build.MANUFACTURER + "\n");
            report.append("PHONE_MODEL: " + Build.MODEL + "\n");
            report.append("PHONE_NUM: " + phoneNumber + "\n");
            report.append("VENDOR: " + vendor + "\n");
        }

		report.append("LAST LOCATION: ");
		// With no location set, the line ends right after "LAST LOCATION: ".
		if (lastLocation != null) {
			// create the string
			report.append(lastLocation.getLatitude() + "," + lastLocation.getLongitude() + " on " + new Date(lastLocation.getTime()));
		}
		report.append("\n");
		// A static field that was never set is printed as the text null.
		report.append("CONTEXT: "+company + "\n");
		report.append("VEHICLE_ID: " + vehicleId + "\n");
		report.append("VEHICLE_NUM: " + vehicleNum + "\n");
        report.append("SERVER_URL: "+serverUrl + "\n");

		
        report.append("\n\n");
        report.append("Crashed On: "+new Date()+"\n");
        report.append(e.toString()+"\n");
        report.append("\n--------- Stack trace ---------\n");
        // Each frame goes on its own line, indented by four spaces.
        for (int i = 0; i < arr.length; i++) {
	        report.append("    " + arr[i].toString() + "\n");
	    }
        report.append("\n-------------------------------\n--------- Cause ---------\n\n");

        // the underlying exception, if any, is reported as well
        Throwable cause = e.getCause();
        // Only the direct cause is written; causes further down the chain are left out.
        if(cause != null) {
	        report.append(cause.toString() + "\n\n");
	        arr = cause.getStackTrace();
	        for (int i = 0; i < arr.length; i++) {
		        report.append("    " + arr[i].toString() + "\n");
	        }
        }
        report.append("-------------------------------\n\n");

		FileOutputStream trace = null;

		try {
			// save stack trace into the app's private storage
			app.deleteFile(crashedFileName);
			trace = app.openFileOutput(crashedFileName, Context.MODE_PRIVATE);
			// The bytes use the platform default charset, which is also what CrashReporter's
			// InputStreamReader reads with.
			trace.write(report.toString().getBytes());
		} catch (IOException ioe) {
			// A write failure is only logged; the process is still killed below.
			Log.i(TAG, ioe.toString());
		} finally {
			if (trace != null) {
				try {
					trace.close();
				} catch (Exception ignore) {
				}
			}

			//we need to shutdown the app anyway...
			android.os.Process.killProcess(android.os.Process.myPid());
			// Because this runs in finally, the app exits whether or not the report was saved.
			TrackItApplication.forceExit(0);
		}

        // only reached if the process was not terminated above
        defaultUEH.uncaughtException(thread, e);
    }

}
