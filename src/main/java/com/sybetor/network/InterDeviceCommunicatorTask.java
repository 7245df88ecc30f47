/*
 * Periodic timer job that, on each tick, has the inter-device communicator run either its
 * standalone check or its tablet check. It does this only while the communicator is running and
 * has a vehicle id.
 */
package com.sybetor.network;

import java.util.TimerTask;

public class InterDeviceCommunicatorTask extends TimerTask {

    private final InterDeviceCommunicator communicator;
    private final boolean standalone;
    InterDeviceCommunicatorTask(final InterDeviceCommunicator communicator, boolean boolStandalone){
        this.communicator = communicator;
        standalone = boolStandalone;
    }
    @Override
    public void run() {
        if(communicator.isRunning() && communicator.getVehicleId()!=null) {
            if(standalone)
                communicator.checkStandalone();
            else
                communicator.checkTablet();

        }
    }
}
