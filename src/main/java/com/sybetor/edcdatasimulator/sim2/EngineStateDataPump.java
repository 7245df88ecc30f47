package com.sybetor.edcdatasimulator.sim2;

import android.content.Context;

import com.fc.vts.TelematicService;
import com.fc.vts.util.JSONObject;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Utilities;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.FileSystemUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.Instant;
import org.json.JSONException;

/**
 * Runs on every scheduled tick: replays the command script and publishes the simulated engine
 * values.
 */
class EngineStateDataPump implements Runnable
{
   /** The name to use in debugging messages. */
   private static final String TAG = EngineStateDataPump.class.getSimpleName();

   /** On/Off initial value for ignition. */
   private static final boolean INITIAL_IGNITION = true;

   /** The initial vehicle speed. */
   private static final int INITIAL_VEHICLE_SPEED = 0;

   /** The initial engine speed. */
   private static final int INITIAL_ENGINE_RPM = 600;

   /** The initial engine runtime hours. */
   private static final int INITIAL_ENGINE_HOURS = 1000;

   /** The initial odometer value. */
   private static final int INITIAL_ODOMETER = 1000;

   /** Number of iterations of the 'data' calls to check whether the telematics service is running. */
   private static final int CHECK_TELEMATICS_INTERVAL = 100;

   /** Content used for line comments in command file. */
   private static final String COMMENT_LINE_INDICATOR = "#";

   /** Command/value separator. */
   private static final String COMMAND_VALUE_SEPARATOR = " ";

   /** Separator within set value for parameter name and value. */
   private static final String PARAMETER_NAME_VALUE_SEPARATOR = "=";

   /** Step index used when executable commands have been processed. */
   private static final int END_OF_STEPS = -1;

   private final TrackItApplication application;

   private final long updateInterval;

   private final boolean logPublishedValues;

   private final String commandFileName;

   /** The commands executed by the simulator. */
   private final List<Command> commands = new ArrayList<>();

   private final EngineState engineState = new EngineState(INITIAL_IGNITION, INITIAL_VEHICLE_SPEED, INITIAL_ENGINE_RPM,
                                                          INITIAL_ENGINE_HOURS, INITIAL_ODOMETER);

   /** Has the simulator been initialized? */
   private volatile boolean initialized;

   /** The index of the next command to be executed. */
   private int nextStepToExecute;

   /** The time in milliseconds When the next step should execute. */
   private long nextStepExecutionTime;

   /** The sequence number of the published messages. */
   private int sequence;

   /**
    * Construct an instance of {@code EngineStateDataPump}.
    *
    * @param context the <code>Context</code> used to communicate with the host application.
    */
   public EngineStateDataPump(final Context context, final long updateInterval, final boolean logPublishedValues,
                              final String commandFileName)
   {
      application = Utilities.getTrackItApplication(context);
      this.updateInterval = updateInterval;
      this.logPublishedValues = logPublishedValues;
      this.commandFileName = commandFileName;
   }

   /** Called on time to update all values and push to the publisher. */
   @Override
   public void run()
   {
      try
      {
         // Skipped until initialize succeeds, since it depends on the initialized flag.
         checkTelematicService();
         // Initialization is retried on every tick until the service client is ready.
         if (!initialized) initialize();
         handleStep(updateInterval);
      }
      catch (Exception e)
      {
         // Exceptions are caught so scheduleAtFixedRate keeps running; an escaping exception would
         // cancel all later ticks.
         Log.e(TAG, "EngineStateDataPunp exception " + e.getMessage());
      }
   }

   /**
    * Determines whether to start telematics.
    */
   private void checkTelematicService()
   {
      // Checks every 100th sequence; the sequence rises only when state is published, so the check
      // can repeat on ticks where it stands still.
      if (initialized && ((sequence % CHECK_TELEMATICS_INTERVAL) == 0) && !isSendingData())
      {
         TelematicService.startTelematicService(application);
      }
   }

   /**
    * Determines whether data is being sent.  This assumes that (odometer > 0.0) means that data has been
    * received.
    */
   private boolean isSendingData()
   {
      final TrakitLocation location = AppVariables.trackItServiceClient == null ? null : AppVariables.trackItServiceClient.getCurBestLocation();

      // A missing location or odometer, or an odometer of zero or less, counts as not sending.
      return ((location != null) && (location.getOdometer() != null) && (location.getOdometer() > 0.0));
   }

   /** Initialize the Simulator by starting the telematics service and enabling Engine simulation. */
   private void initialize()
   {
      TelematicService.startTelematicService(application);
      EDIntentSender.sendIgnitionState(true, application);
      // Without an initialized service client, initialized stays false and the whole sequence is
      // tried again on the next tick.
      if ((AppVariables.trackItServiceClient != null) && (AppVariables.trackItServiceClient.isTrackItServiceInitialized()))
      {
         AppVariables.trackItServiceClient.setPollEdInfo(true);
         AppVariables.trackItServiceClient.setStartEdTimer(true);
         AppVariables.trackItServiceClient.initGPSListener();
         // The command list is filled only here, and this block runs once, so commands are not
         // loaded twice.
         loadCommandFile();
         nextStepToExecute = commands.isEmpty() ? END_OF_STEPS : 0;
         nextStepExecutionTime = 0L;
         sequence = 0;

         initialized = true;
      }
   }

   /** Loads the Simulator commands from the command file. */
   private void loadCommandFile()
   {
      final File commandFile = FileSystemUtilities.getSimulatorStorageFile(commandFileName);

      // A missing file leaves the list empty.
      if (commandFile.exists())
      {
         Log.i(TAG, "Loading data simulator command file");

         Command command;
         try
         {
            try (final BufferedReader reader = new BufferedReader(new FileReader(commandFile)))
            {
               String line;
               while ((line = reader.readLine()) != null)
               {
                  // Blank, comment and invalid lines return null and are dropped, so step indices
                  // count only valid commands.
                  command = interpretCommandLine(line);
                  if (command != null)
                  {
                     commands.add(command);
                     Log.i(TAG, "Adding command=" + command);
                  }
               }
            }
         }
         catch (Exception e)
         {
            // A read error keeps the commands loaded before it.
            Log.e(TAG, "LoadCommandFile exception e=" + e.getMessage());
         }
      }
   }

   /**
    * Interpret a command line from the command file.
    *
    * @param commandLine the command line.
    * @return A command to be executed.
    */
   private Command interpretCommandLine(final String commandLine)
   {
      Command command = null;
      if (!StringUtils.isEmpty(commandLine) && !commandLine.startsWith(COMMENT_LINE_INDICATOR))
      {
         // Split on a single space: "SET IGNITION=1" gives ["SET", "IGNITION=1"]. Extra words
         // after the second are ignored, and a double space makes args[1] empty.
         final String[] args = commandLine.split(COMMAND_VALUE_SEPARATOR);
         if (args.length >= 2)
         {
            final DSCommand cmd = DSCommand.getByName(args[0]);
            if (null != cmd)
            {
               switch (cmd)
               {
                  case SET:
                     command = interpretSetCommand(args[1]);
                     break;
                  case RUN:
                     command = interpretRunCommand(args[1]);
                     break;
               }
            }
         }
      }

      return command;
   }

   /**
    * Interpret the arguments to the {@code run} command from a command file.
    *
    * @param arg the argument for the run command.
    * @return a Simulator command corresponding to the command line.
    */
   private RunCommand interpretRunCommand(final String arg)
   {
      RunCommand command;

      try
      {
         final int seconds = Integer.parseInt(arg);
         // Negative durations are rejected; zero is accepted.
         if (seconds < 0) throw new IllegalArgumentException("Bad input value");
         command = new RunCommand(seconds);
      }
      catch (Exception e)
      {
         command = null;
         Log.i(TAG, "RunCommand exception <" + arg + "> e=" + e.getMessage());
      }

      return command;
   }

   /**
    * Interpret the arguments to the {@code set} command from a command file.
    *
    * @param arg the argument for the set command.
    * @return a Simulator command corresponding to the command line.
    */
   private SetCommand interpretSetCommand(final String arg)
   {
      SetCommand command;

      try
      {
         // first parameter is setting name, second parameter is its value
         if (StringUtils.isEmpty(arg)) throw new IllegalArgumentException("Bad input value");
         // "ENGINE_RPM=1200" splits into name ENGINE_RPM and value 1200.
         final String[] args = arg.split(PARAMETER_NAME_VALUE_SEPARATOR);
         if (args.length < 2) throw new IllegalArgumentException("Bad input value");

         final EngineParameterName name = EngineParameterName.getByName(args[0]);
         if (null == name) throw new IllegalArgumentException("Bad input value");

         final int value = Integer.parseInt(args[1]);
         // Negative values are rejected; a value that is not an integer throws inside parseInt and
         // is caught below.
         if (value < 0) throw new IllegalArgumentException("Bad input value");

         command = new SetCommand(name, value);
      }
      catch (Exception e)
      {
         command = null;
         Log.i(TAG, "SetCommand exception <" + arg + "> e=" + e.getMessage());
      }

      return command;
   }

   /**
    * Handle update of engine state.  This consists of examining the command queue to determine whether any new
    * commands need to be executed or whether the next command is waiting for it's execution time.
    *
    * @param updateIntervalInMsec the update interval between this call and the previous call.
    */
   private void handleStep(final long updateIntervalInMsec)
   {
      final long currentTimeMillis = ClockUtilities.currentTimeMillis();
      // The subtraction form compares correctly even if the millisecond values wrap. With no RUN,
      // the first tick runs every SET at once.
      if (((nextStepExecutionTime - currentTimeMillis) <= 0) && (nextStepToExecute != END_OF_STEPS))
      {
         boolean waiting = false;
         boolean setNextStep = true;
         while (!waiting && setNextStep)
         {
            // An empty list starts at END_OF_STEPS, so this is reached only with commands loaded.
            final Command command = commands.get(nextStepToExecute);

            Log.i(TAG, "Processing step=" + nextStepToExecute + " command=" + command);

            switch (command.getCommand())
            {
               case RUN:   // RUN command keeps the current engine state for the given number of seconds.
                  RunCommand runCommand = ((RunCommand) command);
                  // The wait starts from this tick, so RUN 5 holds the state for about 5000 ms,
                  // counted in pump intervals.
                  nextStepExecutionTime = currentTimeMillis + (runCommand.getSeconds() * 1000L);
                  // Publishing here means the tick that starts a RUN also produces output.
                  updateAndPublishEngineState(updateIntervalInMsec);
                  waiting = true;
                  break;

               case SET:
                  SetCommand setCommand = ((SetCommand) command);
                  // A SET publishes nothing by itself; consecutive SETs are applied within one
                  // tick until a RUN or the end of the list.
                  engineState.update(setCommand.getEngineParameter());
                  break;

            }

            // After the last command, the index becomes END_OF_STEPS and later ticks only update
            // and publish.
            setNextStep = setNextStepToExecute();
         }
      }
      else updateAndPublishEngineState(updateIntervalInMsec);
   }

   private boolean setNextStepToExecute()
   {
      // Advancing stops at the end of the list; there is no looping back to the start.
      if (nextStepToExecute == END_OF_STEPS) return false;

      if (++nextStepToExecute >= commands.size())
      {
         nextStepToExecute = END_OF_STEPS;
         Log.i(TAG, "End of commands");
         return false;
      }

      return true;
   }

   private void updateAndPublishEngineState(final long intervalInMilliseconds)
   {
      // One sequence number and one timestamp are shared by every message in this tick.
      sequence++;
      final String timestamp = Instant.now().toString(); // UTC time

      // Each tick adds the fixed interval, not the measured elapsed time.
      engineState.update(intervalInMilliseconds);

      publishEngineState(timestamp, sequence);
   }

   private void publishEngineState(final String timestamp, final int sequence)
   {
      // Ignition is always sent; the other values are sent only while it is on, although the
      // odometer still accumulates while off.
      sendIgnition(timestamp, sequence);
      if (engineState.getIgnition())
      {
         sendOdometer(timestamp, sequence);
         sendEngineHours(timestamp, sequence);
         sendEngineSpeed(timestamp, sequence);
         sendVehicleSpeed(timestamp, sequence);
      }
   }

   private void sendOdometer(final String timestamp, final int sequence)
   {
      try
      {
         final JSONObject data = constructEngineDataObject("TotalDistance", engineState.getOdometer(), sequence,
                                                           timestamp);
         publishData(data);
      }
      catch (Exception e)
      {
         Log.i(TAG, "error in sendOdometer sending json, e=" + e.getMessage());
      }
   }

   private void sendEngineSpeed(final String timestamp, final int sequence)
   {
      try
      {
         final JSONObject data = constructEngineDataObject("EngineSpeed", engineState.getEngineRpm(), sequence,
                                                           timestamp);
         publishData(data);
      }
      catch (Exception e)
      {
         Log.i(TAG, "error in sendEngineSpeed sending json, e=" + e.getMessage());
      }
   }

   private void sendVehicleSpeed(final String timestamp, final int sequence)
   {
      try
      {
         final JSONObject data = constructEngineDataObject("VehicleSpeed", engineState.getVehicleSpeed(),
                                                           sequence, timestamp);
         publishData(data);
      }
      catch (Exception e)
      {
         Log.i(TAG, "error in sendVehicleSpeed sending json, e=" + e.getMessage());
      }
   }

   private void sendIgnition(final String timestamp, final int sequence)
   {
      try
      {
         final JSONObject data = constructEngineStateObject("ignition", engineState.getIgnition() ? "on" : "off", sequence, timestamp);
         publishData(data);
      }
      catch (Exception e)
      {
         Log.i(TAG, "error in sendIgnitionOn sending json, e=" + e.getMessage());
      }
   }

   private void sendEngineHours(final String timestamp, final int sequence)
   {
      try
      {
         final JSONObject data = constructEngineDataObject("TotalEngineHours", engineState.getEngineHours(), sequence,
                                                           timestamp);
         publishData(data);
      }
      catch (Exception e)
      {
         Log.i(TAG, "error in sendEngineHours sending json, e=" + e.getMessage());
      }
   }

   /**
    * Builds {"data":{short_name, uri, sequence, timestamp, <name>:{value, timestamp}}}; integer
    * values are sent as doubles.
    */
   private JSONObject constructEngineDataObject(final String parameterName, final double value, final int sequence,
                                                final String timestamp) throws JSONException
   {
      JSONObject shortNameObj = new JSONObject();
      shortNameObj.put("short_name", parameterName);
      shortNameObj.put("uri", "vehicle/data/" + parameterName);
      shortNameObj.put("sequence", sequence);
      shortNameObj.put("timestamp", timestamp);

      JSONObject dataObj = new JSONObject();
      dataObj.put("value", value);
      dataObj.put("timestamp", timestamp);

      shortNameObj.put(parameterName, dataObj);

      JSONObject dataShortNameObj = new JSONObject();
      dataShortNameObj.put("data", shortNameObj);

      return dataShortNameObj;
   }

   /**
    * Like the data message, but the state value is a plain string directly under the name and the
    * uri has no "data/" segment.
    */
   private JSONObject constructEngineStateObject(final String stateName, final String value, final int sequence,
                                                 final String timestamp) throws JSONException
   {
      JSONObject shortNameObj = new JSONObject();
      shortNameObj.put("short_name", stateName);
      shortNameObj.put("uri", "vehicle/" + stateName);
      shortNameObj.put("sequence", sequence);
      shortNameObj.put("timestamp", timestamp);
      shortNameObj.put(stateName, value);

      JSONObject dataShortNameObj = new JSONObject();
      dataShortNameObj.put("data", shortNameObj);

      return dataShortNameObj;
   }

   private void publishData(final JSONObject data)
   {
      application.getObserver().publish("/spn/data", data);
      if (logPublishedValues) Log.i(TAG, "Publishing Data " + data);
   }
}
