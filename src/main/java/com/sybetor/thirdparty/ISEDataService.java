package com.sybetor.thirdparty;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import com.sybetor.R;
import com.sybetor.logger.Log;
import com.sybetor.service.ServiceUtil;

/**
 * Keeps the eFleetSuite (ISE) state that ISELaunch is given (driver, vehicle, organization,
 * licenses, ELD version) and runs the ISEPump, which broadcasts position, motion, ignition and
 * connection to eFleetSuite, as a foreground service for as long as the pump runs.
 */
public class ISEDataService extends Service {

    private static final String TAG = ISEDataService.class.getSimpleName();
    /**
     * Id of this service's foreground notification.
     */
    private static final int SERVICE_ID = 3080;
    private static final String ISE_NOTIFICATION_MESSAGE = "Running ISE Data Service";

    /**
     * Volatile because these are set and read on different threads without a lock. Each field is
     * updated on its own.
     */
    private static volatile String iseDriverId;
    private static volatile String iseVehicleId;
    private static volatile String iseOrganizationId;
    private static volatile boolean hasIseHos;
    private static volatile boolean hasIseDVIR;
    private static volatile boolean usingELDVersion;
    private static volatile boolean needSignOut;
    private static volatile boolean iseShouldSendDataBeforeLogin;

    /**
     * Guarded by the ISEDataService class lock; at most one pump per process.
     */
    private static ISEPump pump;

    public static String getIseDriverId() {
        return iseDriverId;
    }

    public static void setIseDriverId(String driverId) {
        iseDriverId = driverId;
    }

    public static String getIseVehicleId() {
        return iseVehicleId;
    }

    public static void setIseVehicleId(String vehicleId) {
        iseVehicleId = vehicleId;
    }

    public static String getIseOrganizationId() {
        return iseOrganizationId;
    }

    public static void setIseOrganizationId(String organizationId) {
        iseOrganizationId = organizationId;
    }

    /**
     * @param hos  the driving (hours of service) license
     * @param dvir the driver (vehicle inspection report) license
     */
    public static void setIseLicenses(boolean hos, boolean dvir) {
        hasIseHos = hos;
        hasIseDVIR = dvir;
    }

    public static boolean isHasIseDVIR() {
        return hasIseDVIR;
    }

    public static boolean isUsingIseHosOrDvir() {
        return hasIseHos || hasIseDVIR;
    }

    public static boolean isUsingELDVersion() {
        return usingELDVersion;
    }

    public static void setUsingELDVersion(boolean eld) {
        usingELDVersion = eld;
    }

    /**
     * The installed eFleetSuite is the ELD version when its version name starts with "1.", as
     * ISELaunch decides it.
     */
    public static void setVersion(PackageManager packageManager) {
        // "1.4" counts as the ELD version; "2.0" and "11.0" do not.
        setUsingELDVersion(VersionSupport.getVersion(ApiLevel.ISE, packageManager).startsWith("1."));
    }

    public static boolean isNeedSignOut() {
        return needSignOut;
    }

    public static void setNeedSignOut(boolean signOut) {
        needSignOut = signOut;
    }

    public static boolean isIseShouldSendDataBeforeLogin() {
        return iseShouldSendDataBeforeLogin;
    }

    public static void setIseShouldSendDataBeforeLogin(boolean sendBeforeLogin) {
        iseShouldSendDataBeforeLogin = sendBeforeLogin;
    }

    /**
     * Starts this service, which starts the pump; starting it again while it runs keeps the one
     * pump.
     */
    public static void startPump(Context context) {
        Log.i(TAG, "ISE:DEBUG startPump");
        ServiceUtil.startService(context, new Intent(context, ISEDataService.class));
    }

    /**
     * Stops this service; its onDestroy stops the pump, which then reports the connection lost.
     */
    public static void stopPump(Context context) {
        Log.i(TAG, "ISE:DEBUG stopPump");
        context.stopService(new Intent(context, ISEDataService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, before the pump check, so each start keeps the service in
        // the foreground even when the pump already runs.
        ServiceUtil.convertToForegroundService(this, SERVICE_ID, getString(R.string.app_name),
                ISE_NOTIFICATION_MESSAGE, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        // The pump is static, so the class lock, shared with onDestroy, keeps start and stop from
        // racing.
        synchronized (ISEDataService.class) {
            if (pump == null) {
                pump = new ISEPump(getApplicationContext());
                pump.start();
            }
        }
        // START_STICKY makes the system restart the service after killing it, with a null intent.
        // The intent is not used, so the pump is simply started again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        synchronized (ISEDataService.class) {
            if (pump != null) {
                // Stopping and clearing the pump lets the next start build a new one.
                pump.stop();
                pump = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }
}
