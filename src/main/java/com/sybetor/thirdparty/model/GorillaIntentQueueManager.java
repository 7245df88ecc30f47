package com.sybetor.thirdparty.model;

import com.sybetor.TrackItApplication;
import com.sybetor.database.GorillaIntentQueueDB;
import com.sybetor.json.GorillaIntentJson;
import com.sybetor.logger.Log;
import com.sybetor.pojo.GorillaIntentQueueObj;
import com.sybetor.thirdparty.GorillaDotSolution;
import com.sybetor.util.ClockUtilities;

import lombok.Data;

/**
 * The `GorillaIntentQueueManager` class is responsible for managing the queue of Gorilla intents.
 * It provides methods to add intents to the queue, remove records from the queue, and get the next intent.
 * The manager ensures that only relevant intents are added to the queue based on certain criteria.
 *
 * <p>
 * The `GorillaIntentQueueManager` utilizes several constants to define thresholds and time intervals.
 * These constants determine the moving and stopped speed thresholds, time between events, and time before
 * confirming a vehicle's stopped state.
 * </p>
 *
 * <p>
 * The `GorillaIntentQueueManager` maintains several variables to keep track of the queue state, including the next
 * event time, the time when the vehicle is confirmed to be stopped, and the current vehicle movement status.
 * </p>
 *
 * <p>
 * The `GorillaIntentQueueManager` interacts with a `GorillaIntentQueueDB` to store the intents in a database.
 * </p>
 *
 * @see GorillaIntentQueueDB
 * @see DotSolutionIntent
 * @see GorillaIntentQueueObj
 */
@Data
public class GorillaIntentQueueManager {

    private static final String TAG = GorillaIntentQueueManager.class.getSimpleName();
    /**
     * Speed thresholds in the units of the Vehicle_Speed extra. Staying between 0.01 and 5.0 does
     * not change the moving state.
     */
    private static final double SPEED_THRESHOLD = 5.0;
    private static final double STOP_THRESHOLD = 0.01;
    /**
     * 30 minutes is 1,800,000 ms, and 5 minutes is 300,000 ms.
     */
    private static final long TIME_BETWEEN_EVENTS = 30 * (60 * 1000);
    private static final long TIME_BEFORE_VEHICLE_STOPPED = 5 * (60 * 1000);

    private long nextEventTime;
    private long vehicleConfirmedStoppedTime;
    private boolean isVehicleMoving;

    private final GorillaIntentQueueDB queueDB;

    public GorillaIntentQueueManager(TrackItApplication application) {
        queueDB = new GorillaIntentQueueDB(application);
    }

    /**
     * Queues the intent only when 30 minutes have passed since the last queued one, or when the
     * movement state changes as shown by isEngineEvent.
     */
    public void addToQueue(DotSolutionIntent<GorillaDotSolution> intent) {
        if (intent.solution != null && intent.solution.isDvirLicenseOnly()) {
            Log.i(TAG, String.format("%s, isDvirLicenseOnly: %s, .addToQueue skipped: %s", TAG, true, intent.getExtrasStr()));
            return;
        }

        // isRelevant calls isEngineEvent only when the timer has not run out, so movement state is
        // not updated while the timer has expired.
        if (!isRelevant(intent)) return;
        // The driver id is cleared before the intent is serialized, so queued records never hold
        // it.
        intent.putExtra(GorillaConstants.EXTRA_DRIVER_IDENTIFIER, (String) null);

        GorillaIntentQueueObj obj = new GorillaIntentQueueObj(
                intent.toJson(),
                intent.getStringExtra(GorillaConstants.EXTRA_MESSAGE_ID),
                intent.getAction(),
                intent.getLongExtra(GorillaConstants.EXTRA_TIME_SENT, 0));

        // Also store the queued intent as a JSON record
        GorillaIntentJson objIntent = new GorillaIntentJson();
        objIntent.setAction(obj.getAction());
        objIntent.setJsonData(obj.getJsonData());
        objIntent.setMessageId(obj.getMessageId());
        objIntent.setTimeSent(obj.getTimeSent());

        // nextEventTime starts at 0, so the first relevant call always queues. After each enqueue
        // the timer is pushed 30 minutes ahead.
        nextEventTime = ClockUtilities.currentTimeMillis() + TIME_BETWEEN_EVENTS;
        queueDB.addToQueue(obj);
        queueDB.insert(objIntent);
    }

    public void removeRecord(String uniqueId) {
        queueDB.removeRecord(uniqueId);
    }

    public DotSolutionIntent<GorillaDotSolution> getNextIntent() {
        return queueDB.getNextIntent();
    }

    /** Determines if an intent should be added to the queue */
    private boolean isRelevant(DotSolutionIntent<GorillaDotSolution> intent) {
        return hasEnoughTimeElapsed() || isEngineEvent(intent);
    }

    /** Checks if the event is an engine event based on the vehicle speeds */
    private boolean isEngineEvent(DotSolutionIntent<GorillaDotSolution> intent) {
        double speed = intent.getDoubleExtra(GorillaConstants.EXTRA_VEHICLE_SPEED, 0);
        if (hasVehicleGoneFromStoppedToMoving(speed)) {
            isVehicleMoving = true;
            return true;
        } else if (hasVehicleGoneFromMovingToStopped(speed)) {
            isVehicleMoving = false;
            vehicleConfirmedStoppedTime =
                    ClockUtilities.currentTimeMillis() + TIME_BEFORE_VEHICLE_STOPPED;
            return false;
        }

        if (isVehicleMoving) return false;

        // A vehicleConfirmedStoppedTime of 0 means no pending stop. It is reset after it fires, so
        // each stop is reported only once.
        boolean isConfirmedStopped =
                vehicleConfirmedStoppedTime > 0
                        && ClockUtilities.currentTimeMillis() >= vehicleConfirmedStoppedTime;
        if (isConfirmedStopped) {
            vehicleConfirmedStoppedTime = 0;
        }
        return isConfirmedStopped;
    }

    private boolean hasVehicleGoneFromMovingToStopped(double speed) {
        return isVehicleMoving && speed <= STOP_THRESHOLD;
    }

    private boolean hasVehicleGoneFromStoppedToMoving(double speed) {
        return !isVehicleMoving && speed >= SPEED_THRESHOLD;
    }

    private boolean hasEnoughTimeElapsed() {
        return ClockUtilities.currentTimeMillis() >= nextEventTime;
    }
}
