/*
 * Single-method callback receiving an event, a new event, a message string and the device.
 */
package com.fc.vts.flow.events;

import com.fc.vts.model.DigiDevice;

public interface IFailureCallback {

    void run(Event event, Event newEvent, String message, DigiDevice digiDevice);

}
