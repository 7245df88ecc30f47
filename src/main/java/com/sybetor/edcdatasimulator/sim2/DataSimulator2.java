package com.sybetor.edcdatasimulator.sim2;

import android.content.Context;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.logger.Log;
import com.sybetor.util.FileSystemUtilities;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * This class implements a Data Simulator for the SPN feature.  It reads the data in from a command file, updates some state
 * variables (for odometer and engine hours), and then pushes the data values to the publisher.
 * <p/>
 * The command file is read and commands are executed. Implied values are calculated from the set data values.
 * Currently, odometer and engine hours can be calculated from set time values and vehicle speed. The calculated value
 * is pushed out at a fixed time interval.
 */
public class DataSimulator2
{
   /** TAG for logging messages. */
   private static final String TAG = DataSimulator2.class.getSimpleName();

   /** The instance of {@code DataSimulator2}. */
   private static DataSimulator2 _instance;

   /** The lock Object instance. */
   private static final Object _lock = new Object();

   /**
    * Thread name pattern for the pump's executor; %d is filled with the thread number.
    */
   private static final String DATA_SIMULATOR_2_THREAD_POOL_NAME = "TP-DataSim2-%d";

   /** The name of the command file used for controlling the simulate. */
   private static final String COMMAND_FILE_NAME = "DataSimulator.cmds";

   /** Time in Msec between each update of the engine parameters/state. */
   private static final long PUSH_DATA_INTERVAL_MSEC = 250;

   /** A flag used to log when data is sent to the publisher. */
   private static final boolean LOG_PUBLISHED_VALUES = false;

   /** Used to execute the push of EDC stubbed data. */
   private ScheduledExecutorService edPushService;

   /**
    * Returns the instance of {@code DataSimulator2}.
    *
    * @return the instance of {@code DataSimulator2}.
    */
   private static DataSimulator2 getInstance()
   {
      // Lazy singleton; creation and every start/stop run under the same lock.
      synchronized (_lock)
      {
         if (null == _instance) _instance = new DataSimulator2();

         return _instance;
      }
   }

   /**
    * Initializes and starts the Data Simulator.
    *
    * @param context the context of the calling Activity.
    */
   public static DataSimulator2 startSendingData(final Context context)
   {
      Log.i(TAG, "Initializing Simulator");

      synchronized (_lock)
      {
         DataSimulator2 instance = getInstance();
         // Start failure returns null to the caller, but the singleton itself stays in place for a
         // later retry.
         if (!instance.internalStartSendingEDCData(context)) instance = null;
         return instance;
      }
   }

   /**
    * Stops the Data Simulator.
    */
   public static void stopSendingData()
   {
      Log.i(TAG, "Terminating Simulator");

      synchronized (_lock)
      {
         getInstance().internalStopSendingEDCData();
      }
   }

   private DataSimulator2()
   {
   }

   /**
    * Start sending the stubbed EDC data.
    *
    * @param context the application context.
    */
   private boolean internalStartSendingEDCData(final Context context)
   {
      // A second start while running is a no-op, and nothing is scheduled when the command file is
      // absent.
      if ((null == edPushService) && locateCommandFile())
      {
         edPushService = Executors.newSingleThreadScheduledExecutor(new ThreadFactoryBuilder().setNameFormat(DATA_SIMULATOR_2_THREAD_POOL_NAME).build());
         // A fresh pump is created on every start, so each start replays the command file from the
         // first step with initial engine values.
         edPushService.scheduleAtFixedRate(new EngineStateDataPump(context, PUSH_DATA_INTERVAL_MSEC, LOG_PUBLISHED_VALUES, COMMAND_FILE_NAME), 0, PUSH_DATA_INTERVAL_MSEC, TimeUnit.MILLISECONDS);
      }

      // True also when the service was already running from an earlier start.
      return (edPushService != null);
   }

   /** Stop sending the stubbed EDC data. */
   private void internalStopSendingEDCData()
   {
      if (null != edPushService)
      {
         // shutdown lets a run already in progress finish but schedules no more; clearing the
         // field allows a later restart.
         edPushService.shutdown();
         edPushService = null;
      }
   }

   /** Locates the command file in the simulator storage. */
   private boolean locateCommandFile()
   {
      return FileSystemUtilities.getSimulatorStorageFile(COMMAND_FILE_NAME).exists();
   }
}
