/*
 * Watches a standalone device in Wi-Fi mode and asks the watchdog to reset the hotspot when no
 * devices stay connected. InterDeviceCommunicator schedules it every 5 s, but it checks only once
 * per threshold: 60 s with ignition on, 300 s with it off. Failed checks are counted. A connected
 * check clears the count and the post-reset state.
 */
package com.sybetor.network;

import android.content.Context;

import com.sybetor.util.ClockUtilities;
import com.sybetor.watchdog.WatchDogIntentSender;

import java.util.TimerTask;

public class InterDeviceCommunicatorNoNetworkTask extends TimerTask {
  private final InterDeviceCommunicator communicator;
  private boolean noConnection = false;
  private static final long NO_CONNECTION_AFTER_RESET_COUNTER = 5;
  private static final long WAS_CONNECTION_AFTER_RESET_COUNTER = 2;
  private static final long NO_CONNECTION_THRESHOLD_NORMAL = 60000;
  private static final long NO_CONNECTION_THRESHOLD_IGNITION_OFF = 300000;
  private final Context context;
  /**
   * Starts at construction, so the first check comes one full threshold later.
   */
  private long timeForNoConnectionCheck = ClockUtilities.currentTimeMillis();
  private long connectionCheckCounter = 0;

  InterDeviceCommunicatorNoNetworkTask(InterDeviceCommunicator communicator, Context context) {
    super();
    this.communicator = communicator;
    this.context = context;
  }

  @Override
  public void run() {
    // Does nothing after stopMe or when Bluetooth is the transport.
    if ((communicator.isRunning()) && (communicator.isUseWifi())) {
      long threshold;
      if (communicator.isLastIgnitionState()) {
        threshold = NO_CONNECTION_THRESHOLD_NORMAL;
      } else {
        threshold = NO_CONNECTION_THRESHOLD_IGNITION_OFF;
      }
      checkThreshold(ClockUtilities.currentTimeMillis(), threshold);
    }
  }

  private void checkThreshold(long currentTime, long threshold) {
    if ((currentTime - timeForNoConnectionCheck) >= threshold) {
      if (Utils.checkConnectedDevices()) {
        connectionCheckCounter = 0;
        noConnection = false;
      } else {
        // Example: from a connected state, failures 1 and 2 count up and the third resets the
        // hotspot; after a reset, the sixth consecutive failure triggers the next one.
        if (connectionCheckCounter >= (noConnection ? NO_CONNECTION_AFTER_RESET_COUNTER : WAS_CONNECTION_AFTER_RESET_COUNTER)) {
          WatchDogIntentSender.sendHotspotReset(context, communicator.isLastIgnitionState());
          noConnection = true;
          connectionCheckCounter = 0;
        } else {
          connectionCheckCounter++;
        }
      }
      // The interval restarts after every check, whatever its outcome.
      timeForNoConnectionCheck = ClockUtilities.currentTimeMillis();
    }
  }
}
