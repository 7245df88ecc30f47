/*
 * Acts as a process-wide singleton bridge between this app and a companion package. Outgoing
 * packets (ignition state, probe parameters, link settings, ticket data) are wrapped in
 * MessageWrapper, put on a concurrent queue, and drained by one IBBSender thread that doSender
 * starts only while the probe licence flag is set. Login and vehicle data go to the companion
 * through explicit intents whose action and delivery depend on its installed version code. As a
 * registered BroadcastReceiver it takes system info, connection status and wash events back in.
 * getInstance must run first, because every other path reads the context it stores.
 */
package com.sybetor.ibb;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.fc.vts.util.SharedPreferencesManager;
import com.torveren.model.common.CommandAssuranceSystemInfo;
import com.torveren.model.server.ProbeDrumParametersDTO;
import com.torveren.model.server.ProbeSystemParametersRetDTO;
import com.google.gson.Gson;
import com.sybetor.R;
import com.sybetor.TrackItApplication;
import com.sybetor.database.ProbeDrumParametersDB;
import com.sybetor.database.ProbeSystemParametersDB;
import com.sybetor.drs.DrumWashEvent;
import com.sybetor.drs.ProbeEODWashEvent;
import com.sybetor.drs.ProbeManager;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.json.JsonProbeDrumParameters;
import com.sybetor.json.JsonProbeSystemParameters;
import com.sybetor.logger.Log;
import com.sybetor.model.VehicleConfiguration;
import com.sybetor.network.Utilities;
import com.sybetor.service.ServiceUtil;
import com.sybetor.status.StatusChangeManager;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.healthstate.ProbeCommunicationHealthUtilities;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("unused")
public class IbbProbeCommunicator extends BroadcastReceiver {

	private static final String TAG = IbbProbeCommunicator.class.getSimpleName();

	public static final String COMMAND_ASSURANCE_PACKAGE_ID = "com.cmdAssurance";
	private static final String INTENT_CLASS = "com.fc.cac.cmdassurance.ibblink.TrackItService";
	private static final String BROADCAST_RECEIVER_CLASS = "com.fc.cac.cmdassurance.ibblink.TrackitBroadcastReceiver";
	/**
	 * Eager singleton; the private constructor keeps this the only instance, so the receiver
	 * registration and the message queue are shared by all callers.
	 */
	private static final IbbProbeCommunicator instance = new IbbProbeCommunicator();

	private static final String IBB_SENDER_THREAD_NAME = "Th-IbbSender";

    static final int SENDER_CHECK_COUNTER = 24;
    public static final String CMD_ASS_IGNITION_CHANGE_INTENT = "com.fc.cac.cmdassurance.IGNITIONUPDATE";
    public static final String TRACKIT_LOGIN_STATUS = "com.fc.cac.cmdassurance.TRACKIT_LOGIN_STATUS";
    public static final String TRACKIT_LOGIN_STATUS_BROADCAST = "com.fc.cac.cmdassurance.TRACKIT_LOGIN_STATUS_BROADCAST";
    static final long SENDER_CHECK_INTERVAL = 5000;
	static final long WAIT_TO_START_TIME = 120000;
    static final long QUEUE_FULL_TIME = 5000;
    static final int PROBE_TIMEOUT = 60000;
    static final int QUEUE_FULL_THRESHOLD_COUNTER = 25;
    static final int RETRY_THRESHOLD_COUNTER = 3;
    static final long MESSAGE_THRESHOLD = 3600000L;
    static final long MAXIMUM_RESEND_EXCEEDED = 300000L;
    /**
     * setLoggedInStatus fills the placeholder with 1 when logged in and 0 otherwise, e.g. true
     * gives a packet ending in <Value>1</Value></Request></DsMain></Packet>.
     */
    protected static final String IGNITION_PACKET_FORMAT = "<Packet><DsMain><Request><Command>SetIgnition</Command><Value>%s</Value></Request></DsMain></Packet>";
	private static final String FIRMWARE_PROBE_UPDATE_INTENT_ACTION = "com.cmdassurance.COMMAND_PROBE_ASSURANCE_SYSTEM_INFO";
	private static final String FIRMWARE_UPDATE_INTENT = "com.cmdassurance.COMMAND_ASSURANCE_SYSTEM_INFO";
	public static final String CONNECTION_STATUS_UPDATE = "com.fc.cac.cmdassurance.CONNECTION_STATUS_UPDATE";

	public static final String WASH_EVENT_UPDATE = "com.fc.cac.cmdassurance.WASH_EVENT_UPDATE";
	public static final String WASH_EVENT_COMPLETE = "com.fc.cac.cmdassurance.WASH_EVENT_COMPLETE";
	public static final String WASH_EVENT_UNAVAILABLE_ERROR = "com.fc.cac.cmdassurance.WASH_EVENT_UNAVAILABLE_ERROR";

	/**
	 * onReceive reads the system info extra under the primary key first and uses this key only
	 * when the primary one is absent.
	 */
	private static final String COMMAND_ASSURANCE_SYSTEM_INFO_ALTERNATE_KEY = "CommandAssuranceSystemInfoHolder";
	private static final String COMMAND_ASSURANCE_SYSTEM_INFO_KEY = "CommandAssuranceSystemInfo";


	public enum AssuranceVehicleType {
		DCM, PROBE
	}

	/**
	 * Static and guarded by the class lock in registerReceiver, so the singleton is registered at
	 * most once however often getInstance is called.
	 */
	private static boolean receiverRegistered = false;

	public boolean isLoggedInStatus() {
        return loggedInStatus;
    }

    private VehicleConfiguration vehicleConfiguration;
	/**
	 * Shared with the sender thread. The concurrent queue lets producers add without this object's
	 * lock while that thread drains it.
	 */
	private final Queue<MessageWrapper> messageQueue = new ConcurrentLinkedQueue<>();
	private Context context;
	private boolean ibbProbeLicensePresent;

	/**
	 * At most one live sender. doSender creates it only when null, and removeSender or a licence
	 * loss resets it.
	 */
	private IBBSender sender = null;
	private boolean loggedInStatus;
	private String connexEID;
	private String connexXApiKey;
	private AssuranceVehicleType assuranceVehicleType;

	private IbbProbeCommunicator() {
	}

	public String getConnexEID() {
		return connexEID;
	}

	public void setConnexEID(String connexEID) {
		this.connexEID = connexEID;
	}

	public String getConnexXApiKey() {
		return connexXApiKey;
	}

	public void setConnexXApiKey(String connexXApiKey) {
		this.connexXApiKey = connexXApiKey;
	}

	public AssuranceVehicleType getAssuranceVehicleType() {
		return assuranceVehicleType;
	}

	public void setAssuranceVehicleType(AssuranceVehicleType assuranceVehicleType) {
		this.assuranceVehicleType = assuranceVehicleType;
	}

	/**
	 * Reads instance.context, so getInstance must set the context before calling this.
	 * Registration goes through the application object, not the caller's context.
	 */
	private static synchronized void registerReceiver() {
		if (!IbbProbeCommunicator.receiverRegistered) {

			Log.v(TAG, "Registered Probe Broadcast Receiver" + instance.context);

			TrackItApplication trackitApplication = Utilities.getTrackItApplication(instance.context);

			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(FIRMWARE_UPDATE_INTENT);
			intentFilter.addAction(FIRMWARE_PROBE_UPDATE_INTENT_ACTION);
			intentFilter.addAction(CONNECTION_STATUS_UPDATE);

			intentFilter.addAction(IbbProbeCommunicator.WASH_EVENT_UPDATE);
			intentFilter.addAction(IbbProbeCommunicator.WASH_EVENT_COMPLETE);
			intentFilter.addAction(IbbProbeCommunicator.WASH_EVENT_UNAVAILABLE_ERROR);

			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
				trackitApplication.registerReceiver(instance, intentFilter, Context.RECEIVER_EXPORTED);
			} else {
				trackitApplication.registerReceiver(instance, intentFilter);
			}

			IbbProbeCommunicator.receiverRegistered = true;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A null intent gives a null action, which skips the switch entirely. Actions not listed
		// below are only logged.
		String action = intent == null ? null : intent.getAction();
		Log.v(TAG, "Received Intent: " + action);

		if (action != null) {
			switch (action) {
				case FIRMWARE_UPDATE_INTENT:
				case FIRMWARE_PROBE_UPDATE_INTENT_ACTION: {
					String data = intent.getStringExtra(COMMAND_ASSURANCE_SYSTEM_INFO_KEY);
					if (data == null) {
						data = intent.getStringExtra(COMMAND_ASSURANCE_SYSTEM_INFO_ALTERNATE_KEY);
					}
					Log.v(TAG, "Received Version Data: " + data);
					// A blank extra or the literal text "null" becomes a null object instead of
					// being parsed. That null is still passed on to the preferences manager.
					CommandAssuranceSystemInfo systemInfo = (StringUtils.isNotBlank(data) && !"null".equalsIgnoreCase(data)) ? new Gson().fromJson(data, CommandAssuranceSystemInfo.class) : null;
					SharedPreferencesManager.setNewCommandAssuranceSystemInfo(context, systemInfo);
					break;
				}

				case CONNECTION_STATUS_UPDATE: {
					String data = intent.getStringExtra("ConnectionDataUpdate");
					// Blank connection data is ignored silently, so the previous status stays in
					// place.
					if (StringUtils.isNotBlank(data)) {
						ConnectionDataUpdate connectionDataUpdate = new Gson().fromJson(data, ConnectionDataUpdate.class);
						ProbeCommunicationHealthUtilities.setConnectionStatusDataUpdate(connectionDataUpdate);
					}
					break;
				}

				case WASH_EVENT_UPDATE: {
					String data = intent.getStringExtra("DrumWashEvent");
					if (StringUtils.isNotBlank(data)) {
						// Wash data is parsed and handed to the probe manager singleton. A blank
						// string only logs a warning and processes nothing.
						DrumWashEvent drumWashEvent = new Gson().fromJson(data, DrumWashEvent.class);
						ProbeEODWashEvent.processWashEvent(ProbeManager.getInstance(), drumWashEvent, context);
					} else {
						Log.w(TAG,"ProbeEODWashEvent didn't provide a wash event string");
					}
					break;
				}

				case WASH_EVENT_COMPLETE:
					ProbeEODWashEvent.sendWashoutCompleteMessage(context);
					break;

				case WASH_EVENT_UNAVAILABLE_ERROR:
					ProbeEODWashEvent.sendWashoutNoDataAvailableMessage(context, StatusChangeManager.getStatusChangeManagerInstance(context));
					break;

			}
		}
	}

	/**
	 * Holds one queued packet with its creation time and two per-message counters. Atomic counters
	 * let the sender thread update them without outside locking.
	 */
	static class MessageWrapper {
		private final String message;
		private final long createdTime = ClockUtilities.currentTimeMillis();
		private final AtomicInteger queueFullCounter = new AtomicInteger(0);
		private final AtomicInteger retryCounter = new AtomicInteger(0);

		MessageWrapper(String message) {
			this.message = message;
		}

		long getCreatedTime() {
			return this.createdTime;
		}

		String getMessage() {
			return this.message;
		}

        /**
         * Increments first and then compares with the threshold. With a threshold of 25, calls 1
         * to 24 return false and the 25th call and later return true.
         */
        boolean checkQueueFullCounter() {
            return this.queueFullCounter.incrementAndGet() >= QUEUE_FULL_THRESHOLD_COUNTER;
        }

        /**
         * Same pattern with a threshold of 3: the first two calls return false and the third
         * returns true.
         */
        boolean checkRetryCounter() {
            return this.retryCounter.incrementAndGet() >= RETRY_THRESHOLD_COUNTER;
        }

        /**
         * Sets both counters back to zero, so each threshold has to be reached again from scratch.
         */
        public void resetCounters() {
            this.queueFullCounter.set(0);
            this.retryCounter.set(0);
        }
    }

	/**
	 * Overwrites the shared context on every call, so later methods use the context of the most
	 * recent caller.
	 */
	public static IbbProbeCommunicator getInstance(Context context) {
		instance.context = context;
		registerReceiver();
		return instance;
	}

	public void setProbeLoadSettings(String packet)
	{
		// Does nothing until getInstance has supplied a context. A valid packet is both queued for
		// the sender and sent directly through EDIntentSender.
		if(!TextUtils.isEmpty(packet) && context != null)
		{
			setProbeNewSettings(packet);
			// IBB Probe connection
			Log.i("TrackItInterface", "About to send the Probe New Load Settings to ESM.");
			EDIntentSender.sendIbbProbeSettings(packet, context);
			Log.d("TrackItInterface", "Sent probe ticket data to IBB Probe Manager and Event Service");
		}
	}

	/**
	 * Unlike setProbeLoadSettings, this only queues the packet and sends nothing directly.
	 */
	public void setNewTicket(String packet) {
		if(!TextUtils.isEmpty(packet) && context != null)
		{
			setProbeNewSettings(packet);
			Log.d("TrackItInterface", "Sent probe ticket data to IBB Probe Manager and Event Service");
		}
	}

	public synchronized void setIbbProbeLicensePresent(boolean ibbProbeLicensePresent) {
		// Work is done only when the flag actually flips, so repeating the same value has no
		// effect. The field is assigned first because sendDataToIbbLinkApp and doSender both read
		// it.
		boolean isChanged = this.ibbProbeLicensePresent != ibbProbeLicensePresent;
		this.ibbProbeLicensePresent = ibbProbeLicensePresent;
		Log.i(TAG, "setIbbProbeLicensePresent called, ibbProbeLic=" + ibbProbeLicensePresent);
		if (isChanged) {
			IBBServiceHandler aServiceHandler = new IBBServiceHandler(context, false, null);
			if (ibbProbeLicensePresent) {
				// Start order on gaining the licence: start the service handler, push login and
				// vehicle data to the companion, then make sure a sender thread exists.
				aServiceHandler.startService();
				sendDataToIbbLinkApp();
                doSender();
			} else {
				stopIbbLinkApp();
                // Pending messages are dropped on losing the licence, so nothing queued earlier is
                // sent if the licence returns later.
                this.messageQueue.clear();
                // if ibb probe is removed, we stop the sender
                if (this.sender != null) {
                    this.sender.stop();
                    this.sender = null;
                }
				aServiceHandler.stopService();
			}
		}
	}

    public synchronized void setLoggedInStatus(boolean loggedInStatus) {
        this.loggedInStatus = loggedInStatus;
        // The ignition packet is queued even without a licence. In that case doSender returns
        // early and the packet waits in the queue until the licence turns on, unless a licence
        // removal clears the queue first.
        String ignitionStatus = String.format(IGNITION_PACKET_FORMAT, (loggedInStatus) ? 1 : 0);
        addMessage(ignitionStatus);
        sendDataToIbbLinkApp();
        doSender();
    }

	public synchronized void setProbeSystemParameters(ProbeSystemParametersRetDTO aProbeSystemParametersReturn, boolean saveToDB) {

		// A null result or a CRC of zero is treated as no data: nothing is saved or queued.
		if (aProbeSystemParametersReturn == null || aProbeSystemParametersReturn.getCrc() == 0) {
			return;
		}
		if (saveToDB) {
			// Save Probe System Parameters data with CRC value to local DB
			ProbeSystemParametersDB aProbeSystemParametersDB = new ProbeSystemParametersDB(context);
			// Clears the table before inserting, so after the call it holds only the newest
			// parameters.
			aProbeSystemParametersDB.removeAll();

			JsonProbeSystemParameters aProbeSystemParameters = new JsonProbeSystemParameters();
			aProbeSystemParameters.setCrc(aProbeSystemParametersReturn.getCrc());
			aProbeSystemParameters.setData(aProbeSystemParametersReturn.getData());
			aProbeSystemParameters.setHasIoBoxMACAddress(aProbeSystemParametersReturn.hasIoBoxMACAddress());
			aProbeSystemParametersDB.insert(aProbeSystemParameters);
		}
		// Queued whether or not saveToDB is set. Saving only controls local persistence.
		addMessage(aProbeSystemParametersReturn.getData());
        doSender();
	}

	public synchronized void setProbeDrumParameters(ProbeDrumParametersDTO aProbeDrumParamsReturn, boolean saveToDB) {

		// Same guard as for system parameters: null or a CRC of zero returns without doing
		// anything.
		if (aProbeDrumParamsReturn == null || aProbeDrumParamsReturn.getCrc() == 0) {
			return;
		}
		JsonProbeDrumParameters aProbeDrumParameters = new JsonProbeDrumParameters();
		aProbeDrumParameters.setCrc(aProbeDrumParamsReturn.getCrc());
		aProbeDrumParameters.setData(aProbeDrumParamsReturn.getData());

		if (saveToDB) {
			// Save Probe Drum Parameters data with CRC value to local DB
			ProbeDrumParametersDB aProbeDrumParametersDB = new ProbeDrumParametersDB(context);
			// Replaces every stored drum row with this single record.
			aProbeDrumParametersDB.removeAll();
			aProbeDrumParametersDB.insert(aProbeDrumParameters);
		}
		addMessage(aProbeDrumParamsReturn.getData());
        doSender();
	}

	private synchronized void setProbeNewSettings(String data) {
		if (TextUtils.isEmpty(data))
			return;

        addMessage(data);
        doSender();
	}

	public synchronized void setSetLinkSettings(String data, boolean saveToDB) {
		if (TextUtils.isEmpty(data))
			return;

		if (saveToDB) {
			// Save the set link parameters to shared preferences
			SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.file_key),Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(context.getString(R.string.probe_set_link_parameters_key), data);
			editor.commit();
		}
        addMessage(data);
        doSender();
	}

	public void setVehicleConfiguration(VehicleConfiguration vehicleConfiguration) {
		this.vehicleConfiguration = vehicleConfiguration;
	}

	/**
	 * Clears the field only when the caller is the current sender, so an old sender cannot remove
	 * the reference to a newer one.
	 */
	public synchronized void removeSender(IBBSender iBBSender) {
		if(this.sender == iBBSender) {
			this.sender = null;
		}
	}

	/**
	 * Leaves at once without a licence. Otherwise it picks the delivery from the companion's
	 * installed version code.
	 */
	private void sendDataToIbbLinkApp() {
		if (!this.ibbProbeLicensePresent) {
			return;
		}

		// First, check to see if the other application is installed.
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(COMMAND_ASSURANCE_PACKAGE_ID, 0);
		} catch (PackageManager.NameNotFoundException ex) {
			Log.e(TAG, "Could not find PackageInfo for " + COMMAND_ASSURANCE_PACKAGE_ID);
		}


		// Choose the intent type depending on the installed Command Assurance version
		if (packageInfo != null && packageInfo.versionCode >= 23048_00_00) {
			if (packageInfo.versionCode < 23055_00_00) {
                Intent intent = new Intent(TRACKIT_LOGIN_STATUS);
                setAndSendIntent(intent);
            } else {
                Intent intent = new Intent(TRACKIT_LOGIN_STATUS_BROADCAST);
                setAndSendBroadcast(context.getApplicationContext(), intent);
            }
		} else {
			Intent intent = new Intent(CMD_ASS_IGNITION_CHANGE_INTENT);
			setAndSendIntent(intent);
		}
	}

	/**
	 * The explicit component targets the companion's receiver class, and the extras are filled
	 * before sending.
	 */
	private void setAndSendBroadcast(Context context, Intent intent) {
		intent.setComponent(new ComponentName(COMMAND_ASSURANCE_PACKAGE_ID, BROADCAST_RECEIVER_CLASS));
		setIntentData(intent);
		context.sendBroadcast(intent);
	}

	private void setAndSendIntent(Intent intent) {
		intent.setComponent(new ComponentName(COMMAND_ASSURANCE_PACKAGE_ID, INTENT_CLASS));
		setIntentData(intent);
		ServiceUtil.startService(context, intent);
	}

	/**
	 * Both the ignition and the logged-in extras carry the same loggedInStatus value. Vehicle
	 * extras are added only when a configuration has been set, and connex values only when they
	 * are non-blank.
	 */
	void setIntentData(Intent intent) {
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("ignitionState", this.loggedInStatus);
		intent.putExtra("loggedInStatus", this.loggedInStatus);

		if (this.vehicleConfiguration != null) {
			intent.putExtra("companyContext", vehicleConfiguration.getCompanyContext());
			intent.putExtra("vehicleNum", vehicleConfiguration.getVehicleNumber());
			intent.putExtra("phoneIdentifier", vehicleConfiguration.getPhoneIdentifier());
			intent.putExtra("trackitServerUrl", vehicleConfiguration.getTrackitServerUrl());
			intent.putExtra("employeeNumber", vehicleConfiguration.getEmployeeNumber());
			intent.putExtra("employeeName", vehicleConfiguration.getEmployeeName());
			intent.putExtra("hasAirSensorLicense", vehicleConfiguration.isAirSensorLicensePresent());
			intent.putExtra("hasProbeLicense", vehicleConfiguration.isIbbProbeLicensePresent());
			intent.putExtra("hasDCMLicense", vehicleConfiguration.isDrsLicensePresent());
		}
		//connex EID, xapi key and vehicleType
		if(StringUtils.isNotBlank(connexEID)) {
			intent.putExtra("connexEID", connexEID);
		}
		if(StringUtils.isNotBlank(connexXApiKey)) {
			intent.putExtra("connexXApiKey", connexXApiKey);
		}

		if (assuranceVehicleType != null) {
			intent.putExtra("assuranceVehicleType", assuranceVehicleType.name());
		}

		Log.i(TAG, "sendDataToIbbLinkApp called, loggedInStatus=" + isLoggedInStatus());
	}

	@SuppressWarnings("WeakerAccess")
	public void addMessage(String message) {
		if(!TextUtils.isEmpty(message))
		{
			MessageWrapper wrapper = new MessageWrapper(message);
			this.messageQueue.add(wrapper);
		}
	}

    // synchronized ensures that only one sender is started at a time.
    private synchronized void doSender() {
		// Without a licence no sender starts, but anything queued stays there.
		if (!this.ibbProbeLicensePresent) {
			return;
		}

        if (this.sender == null) {
            // The sender gets the shared queue and this communicator and runs on its own named
            // thread. Because this method is synchronized, two producers cannot both see null and
            // start two threads.
            this.sender = new IBBSender(context, this.messageQueue, this);
            new Thread(this.sender, IBB_SENDER_THREAD_NAME).start();
        }
	}

	/**
	 * Sends a stop action by starting the companion's service class with an explicit component,
	 * independent of its version code.
	 */
	private void stopIbbLinkApp() {
		Intent intentStop = new Intent("com.fc.cac.ibblink.STOP");
		intentStop.setComponent(new ComponentName(
				COMMAND_ASSURANCE_PACKAGE_ID,
				INTENT_CLASS));
		intentStop.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ServiceUtil.startService(context, intentStop);
	}

}
