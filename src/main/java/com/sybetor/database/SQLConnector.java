/*
 * Opens the app's SQLite database and defines its schema. SQLiteOpenHelper calls onCreate for a
 * new database file, and calls onUpgrade or onDowngrade when DATABASE_VERSION differs from the
 * stored version. All three paths run onCreate, which passes each table's column names and types
 * from TrakitDBContract to createTable. createTable drops and rebuilds a table unless told to keep
 * an existing one, so a version change wipes every queued record except those in
 * DeviceAuthentication.
 */
package com.sybetor.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLConnector extends SQLiteOpenHelper {
    /**
     * Changing this number makes SQLiteOpenHelper run onUpgrade or onDowngrade on the next open,
     * which rebuilds the tables.
     */
    public static final int DATABASE_VERSION = 58;
    public static final String DATABASE_NAME = "trakitCommunicatorDB";

	/**
	 * SQLiteOpenHelper opens the database lazily on the first getReadableDatabase or
	 * getWritableDatabase call, not here.
	 */
	public SQLConnector(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each table passed false here is dropped and recreated empty whenever onCreate runs.
		createTable(db, "login_info", TrakitDBContract.LoginString.createNames, TrakitDBContract.LoginString.createTypes, false);
		createTable(db, "fixes", TrakitDBContract.GPSFixes.createNames, TrakitDBContract.GPSFixes.createTypes, false);
		createTable(db, "probe_raw_data", TrakitDBContract.ProbeRawData.createNames, TrakitDBContract.ProbeRawData.createTypes, false);
		createTable(db, "message_acks", TrakitDBContract.MessageAcks.createNames, TrakitDBContract.MessageAcks.createTypes, false);
		createTable(db, "status_changes_to_send", TrakitDBContract.StatusChangesToSend.createNames, TrakitDBContract.StatusChangesToSend.createTypes, false);
		createTable(db, "answers", TrakitDBContract.Answers.createNames, TrakitDBContract.Answers.createTypes, false);
		createTable(db, "incoming_message", TrakitDBContract.IncomingMessages.createNames, TrakitDBContract.IncomingMessages.createTypes, false);
		createTable(db, "custom_event", TrakitDBContract.CustomEvent.createNames, TrakitDBContract.CustomEvent.createTypes, false);
		createTable(db, "item_state", TrakitDBContract.ItemState.createNames, TrakitDBContract.ItemState.createTypes, false);
		createTable(db, "edc_fault", TrakitDBContract.EdcFault.createNames, TrakitDBContract.EdcFault.createTypes, false);
		createTable(db, "fault_event", TrakitDBContract.FaultEvent.createNames, TrakitDBContract.FaultEvent.createTypes, false);
		createTable(db, "fault_codes", TrakitDBContract.FaultCodes.createNames, TrakitDBContract.FaultCodes.createTypes, false);
		createTable(db, "activate_dispatch", TrakitDBContract.ActivateDispatch.createNames, TrakitDBContract.ActivateDispatch.createTypes, false);
		createTable(db, "status_changes", TrakitDBContract.StatusChanges.createNames, TrakitDBContract.StatusChanges.createTypes, false);
		createTable(db, "server_response", TrakitDBContract.ServerResponses.createNames, TrakitDBContract.ServerResponses.createTypes, false);
		createTable(db, "battery_info", TrakitDBContract.BatteryInfo.createNames, TrakitDBContract.BatteryInfo.createTypes, false);
		createTable(db, "probe_system_parameters", TrakitDBContract.ProbeSystemParameters.createNames, TrakitDBContract.ProbeSystemParameters.createTypes, false);
		createTable(db, "probe_drum_parameters", TrakitDBContract.ProbeDrumParameters.createNames, TrakitDBContract.ProbeDrumParameters.createTypes, false);
		createTable(db, "status_reminder_ack", TrakitDBContract.StatusReminderAck.createNames, TrakitDBContract.StatusReminderAck.createTypes, false);
		createTable(db, "aspect_states", TrakitDBContract.AspectStates.createNames, TrakitDBContract.AspectStates.createTypes, false);
		createTable(db, "drs_data", TrakitDBContract.DrsData.createNames, TrakitDBContract.DrsData.createTypes, false);
		createTable(db, "log_requests", TrakitDBContract.LogRequests.createNames, TrakitDBContract.LogRequests.createTypes, false);
		createTable(db, "device_notification_events", TrakitDBContract.DeviceNotificationEvents.createNames, TrakitDBContract.DeviceNotificationEvents.createTypes, false);
		createTable(db, "geogate_crossings", TrakitDBContract.GeogateCrossings.createNames, TrakitDBContract.GeogateCrossings.createTypes, false);
		createTable(db, "gorilla_intent_queue", TrakitDBContract.GorillaIntentQueue.createNames, TrakitDBContract.GorillaIntentQueue.createTypes, false);
		createTable(db, "triggered_pretrip_alert", TrakitDBContract.TriggeredPreTripAlert.createNames, TrakitDBContract.TriggeredPreTripAlert.createTypes, false);
		createTable(db, "triggered_roadspeed_alert", TrakitDBContract.TriggeredRoadSpeedAlert.createNames, TrakitDBContract.TriggeredRoadSpeedAlert.createTypes, false);
		createTable(db, "triggered_unresolved_defect_alert", TrakitDBContract.TriggeredUnresolvedDefectAlert.createNames, TrakitDBContract.TriggeredUnresolvedDefectAlert.createTypes, false);
		// Passing true keeps an existing DeviceAuthentication table and its rows across version
		// changes; the table is created only when missing.
		createTable(db, "DeviceAuthentication",TrakitDBContract.DeviceAuthentication.createNames, TrakitDBContract.DeviceAuthentication.createTypes, true);
	}

	/**
	 * Builds CREATE TABLE from parallel arrays: columnNames[i] gets type columnTypes[i], so
	 * columnTypes needs at least as many entries as columnNames.
	 */
	private void createTable(SQLiteDatabase db, String tableName, String[] columnNames, String[] columnTypes, boolean createOnlyIfNeeded) {
		//If createOnlyIfNeeded is set the table is created only if it does not exist yet, otherwise it is dropped and recreated
		if(createOnlyIfNeeded) {
			// The sqlite_master lookup finds tables with exactly this name; any match means the
			// table already exists.
			Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='" + tableName + "'", null);
			if (cursor.getCount() > 0) return;
		}

		// Dropping first lets CREATE TABLE succeed when the table already exists, at the cost of
		// its rows.
		db.execSQL("DROP TABLE IF EXISTS " + tableName);
		StringBuilder createString = new StringBuilder();
		createString.append("CREATE TABLE ");
		createString.append(tableName);
		createString.append(" ( ");
		// Every table gets an integer _id primary key ahead of its contract columns; the DB
		// classes sort batches and delete rows by this column.
		createString.append("_id");
		createString.append(" INTEGER PRIMARY KEY");
		// For example, names {a, b} with types {TEXT, INTEGER} build CREATE TABLE t ( _id INTEGER
		// PRIMARY KEY, a TEXT, b INTEGER ).
		for (int i = 0; i < columnNames.length; i++) {
			createString.append(", ");
			createString.append(columnNames[i]);
			createString.append(" ");
			createString.append(columnTypes[i]);
		}
		createString.append(" )");
		db.execSQL(createString.toString());
	}
	// Recreates the tables through onCreate; only tables created with createOnlyIfNeeded keep their data
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);		
	}
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);
	}
}
