/*
 * Reports whether the device has a light sensor by asking the system SensorManager for its default
 * TYPE_LIGHT sensor; a missing sensor service and a missing sensor both yield false.
 */
package com.sybetor.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class SensorCheck {

    private SensorCheck() {}

    public static boolean isLightSensorAvailable(Context c) {


        SensorManager sensorManager = (SensorManager) c.getSystemService(Context.SENSOR_SERVICE);



        // Determine if a light-sensing sensor exists.

        Sensor lightSensor = null;
        if(sensorManager == null) {
            return false;
        }

        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        if (lightSensor != null) {
            return true;
        } else {
            return false;
        }
    }
}
