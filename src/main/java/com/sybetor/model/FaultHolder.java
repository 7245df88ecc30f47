/*
 * Tracks link health and decides when the OBC should be rebooted. incrementCounter and reset drive
 * a fault count and a success timestamp that isInFault checks. setTabletSuccess and setObcSuccess
 * record each flag and the time it first became true. isTimeToRebootOBCWithNoNetworkOnTablet
 * combines those with a reboot count and last-reboot time that the constructor loads from
 * SharedPreferences. Every method after the constructor is synchronized on the instance, so the
 * counters and timestamps change together.
 */
package com.sybetor.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybetor.util.ClockUtilities;

public class FaultHolder {
    private Context context;
    private int faultCounter = 0;
    /**
     * Starts at construction time, so isInFault stays false for at least three minutes after the
     * object is created.
     */
    private long lastSuccessfulTime = ClockUtilities.currentTimeMillis();
    private long lastFaultTime = 0;
    /**
     * Zero means the flag is currently false; otherwise it is when the current run of success
     * began.
     */
    private long obcSuccessTime = 0;
    private long tabletSuccessTime = 0;
    private boolean tabletSuccess;
    private boolean obcSuccess;
    
    private int noNetworkOnTabletRebootCount;
    private long timeSinceLastReboot;

    private static final String ED_CONFIG_FILE_KEY = "com.fc.vee.ED_CONFIG_FILE";

    
    private static final String NO_NETWORK_REBOOT_COUNT_KEY = "com.sybetor.model.faultHolder.NO_NETWORK_REBOOT_CNT";
    private static final String TIME_SINCE_LAST_REBOOT_KEY = "com.sybetor.model.faultHolder.NO_NETWORK_LAST_REBOOT";
    
    /**
     * One hour in milliseconds, the wait used when the stored reboot count is exactly 1.
     */
    private static final long SUCCESS_AFTER_REBOOT_THRESHOLD = 3600000;
	private static final long SUCCESS_BOTH_TABLET_AND_OBC = 10 * 60 * 1000;
	private static final long SUCCESS_THRESHOLD = 3 * 60 * 1000;	// 3 minutes
	private static final long FAILED_THRESHOLD = 3 * 60 * 1000;		// 3 minutes
    private static final int FAULT_THRESHOLD = 3;

    public FaultHolder(Context context){
    	this.context = context;
    	SharedPreferences prefs = context.getSharedPreferences(ED_CONFIG_FILE_KEY, Context.MODE_PRIVATE);
    	noNetworkOnTabletRebootCount = prefs.getInt(NO_NETWORK_REBOOT_COUNT_KEY, 0);
    	// If the key is missing, the default is now, so the object acts as if a reboot just
    	// happened and holds off the reboot decision for the threshold.
    	timeSinceLastReboot = prefs.getLong(TIME_SINCE_LAST_REBOOT_KEY, ClockUtilities.currentTimeMillis());
    }
    public synchronized void reset(){
    	faultCounter = 0;
        lastSuccessfulTime = ClockUtilities.currentTimeMillis(); // Resets success timer    	
    }
    public synchronized void incrementCounter(){
    	faultCounter++;
    	lastFaultTime = ClockUtilities.currentTimeMillis();              
    }

    /**
     * Both conditions must hold. For example, three faults within one minute of reset() still give
     * false until three minutes have passed since that reset.
     */
    public synchronized boolean isInFault(){
    	return (faultCounter >= FAULT_THRESHOLD) &&
    		     (ClockUtilities.currentTimeMillis() - lastSuccessfulTime) >= FAILED_THRESHOLD;
    }

    public synchronized boolean isTimeToRebootOBCWithNoNetworkOnTablet(){
    	boolean retVal = true;
    	
    	// A count above 1 wraps to 0 and is written back with commit(), which writes
    	// synchronously.
    	if(noNetworkOnTabletRebootCount > 1){
    		noNetworkOnTabletRebootCount = 0;
    		// reset the reboot count                                        
            SharedPreferences prefs = context.getSharedPreferences(ED_CONFIG_FILE_KEY, Context.MODE_PRIVATE);
        	SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(NO_NETWORK_REBOOT_COUNT_KEY, noNetworkOnTabletRebootCount);
            edit.commit();    		
    	}
    	// A count of 1 requires an hour since the last reboot; any other count requires three
    	// minutes.
    	long successThreshold = ((noNetworkOnTabletRebootCount == 1) ? SUCCESS_AFTER_REBOOT_THRESHOLD : SUCCESS_THRESHOLD);
    	
    	// if either the tablet network is ok OR
    	// if there is not an OBC success OR
		// if there has been an obc success but not older than 3 minutes OR
    	// if there has been an tablet success but not older than 3 minutes OR
		// if time since last reboot is less than successThreshold then 
    	// false otherwise true
    	
    	if(tabletSuccess || 
    			!obcSuccess || 
    			(ClockUtilities.currentTimeMillis() - obcSuccessTime) <= SUCCESS_THRESHOLD ||
    			(ClockUtilities.currentTimeMillis() - tabletSuccessTime) <= SUCCESS_THRESHOLD ||
    			(ClockUtilities.currentTimeMillis() - timeSinceLastReboot) <= successThreshold)
    		retVal = false;
    	
    	return retVal;    	
    }
    public synchronized void setTabletSuccess(boolean tabletSuccess) {
    	this.tabletSuccess = tabletSuccess;
    	// Only the first true stamps the time, so repeated true calls keep the start of the
    	// streak; false clears it to 0.
    	if(tabletSuccess && tabletSuccessTime == 0)
    		tabletSuccessTime = ClockUtilities.currentTimeMillis();
    	else if(!tabletSuccess)
    		tabletSuccessTime = 0;
    }
    public synchronized boolean isTabletSuccess() {
    	return tabletSuccess;
    }
    public synchronized void setObcSuccess(boolean obcSuccess) {
    	this.obcSuccess = obcSuccess;
    	// Same streak rule as the tablet: the first true stamps the time and false resets it to 0.
    	if(obcSuccess && obcSuccessTime == 0)
    		obcSuccessTime = ClockUtilities.currentTimeMillis();
    	else if(!obcSuccess)
    		obcSuccessTime = 0;    		
    }
    public synchronized boolean isObcSuccess() {
    	return obcSuccess;
    }
}
