package com.sybetor.platform;

import android.content.Intent;

import com.sybetor.AppVariables;
import com.sybetor.start.StartTestBase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** S10: another app asks for the vehicle number; the activity answers with a ..._RESPONSE broadcast. */
public class VehicleNumberQueryTest extends StartTestBase {

    private Intent response(List<Intent> sent) {
        return sent.stream().filter(i -> "com.sybetor.GET_VEHICLE_NUM_RESPONSE".equals(i.getAction()))
                .findFirst().orElseThrow(() -> new AssertionError("no response in " + sent));
    }

    @Test
    public void answersNotClockedInThenTheVehicle() {
        Intent none = response(start.intent("com.sybetor.GET_VEHICLE_NUM", null));
        // With no vehicle number set, errorMsg tells the caller the driver is not clocked in.
        assertEquals("Driver not clocked in", none.getStringExtra("errorMsg"));

        AppVariables.setVehicleNum(start.application(), "T-42");
        try {
            Intent found = response(start.intent("com.sybetor.GET_VEHICLE_NUM", null));
            assertEquals("T-42", found.getStringExtra("vehicleNum"));
            // A found vehicle comes with an empty errorMsg, not a missing one.
            assertEquals("", found.getStringExtra("errorMsg"));
        } finally {
            // Reset in finally, so a failed assertion still leaves no vehicle number behind for
            // later tests.
            AppVariables.setVehicleNum(start.application(), null);
        }
    }
}
