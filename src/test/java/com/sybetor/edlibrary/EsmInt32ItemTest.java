/*
 * Sends REPORTEVENT lines carrying one Int32 item or two Short items, then reads the printed
 * results of the callbacks. ESMResponseService handles each report on its own thread. Because of
 * that, each test keeps appending harness results for up to 5 s until the expected callback lines
 * appear, and only then checks their content.
 */
package com.sybetor.edlibrary;

import com.sybetor.start.StartTestBase;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * ESM items typed Int32 or Short reach the registered callbacks (McNeilus drum mode, item 95; a PTO state,
 * item 147, makes the batch PTO data, which goes to the Pto callback).
 */
public class EsmInt32ItemTest extends StartTestBase {

    @Test
    public void int32ItemReachesTheMcNeilusCallback() {
        // Registering first gives the report a callback to reach.
        start.exec("McNeilus", "register", "[]");

        // Item 95 is typed Int32 with value 2, and its timestamp is the current time.
        StringBuilder printed = new StringBuilder(start.line("esm com.fc.vee.REPORTEVENT {\"items_json\":[\"{\\\"name\\\":\\\"95\\\","
                + "\\\"type\\\":\\\"Int32\\\",\\\"timestamp\\\":" + System.currentTimeMillis() + ",\\\"valid\\\":true,"
                + "\\\"expired\\\":false,\\\"notAvailable\\\":false,\\\"value\\\":2}\"]}"));
        for (int i = 0; i < 50 && printed.indexOf("[McNeilus.register ") < 0; i++) {
            start.waitSeconds(0.1);   // the report is handled on ESMResponseService's own thread
            start.results().forEach(printed::append);
        }
        // Quotes are escaped in the printed text, so the match looks for backslashed quotes around
        // the drum-mode key and the value 2.
        assertTrue(printed.toString(), printed.indexOf("{\\\"mcNeilusDrumMode\\\":2}") >= 0);
    }

    @Test
    public void shortItemsReachTheMcNeilusAndPtoCallbacks() {
        start.exec("McNeilus", "register", "[]");
        start.exec("Drs", "register", "[]");
        start.exec("Pto", "register", "[]");

        StringBuilder printed = new StringBuilder(start.line("esm com.fc.vee.REPORTEVENT {\"items_json\":["
                + shortItem(95, 3) + "," + shortItem(147, 1) + "]}"));
        // Loops until both the drum-mode line and the Pto line are printed, at most 50 times 0.1
        // s.
        for (int i = 0; i < 50 && (printed.indexOf("[McNeilus.register ") < 0 || printed.indexOf("[Pto.register ") < 0); i++) {
            start.waitSeconds(0.1);
            start.results().forEach(printed::append);
        }
        assertTrue(printed.toString(), printed.indexOf("{\\\"mcNeilusDrumMode\\\":3}") >= 0);
        assertTrue(printed.toString(), printed.indexOf("[Pto.register ") >= 0);
        // The Drs callback is registered too, yet neither item may reach it.
        assertFalse(printed.toString(), printed.indexOf("[Drs.register ") >= 0);
    }

    private static String shortItem(int name, int value) {
        // Same item shape as in the Int32 test but typed Short; the timestamp is taken when the
        // item is built.
        return "\"{\\\"name\\\":\\\"" + name + "\\\",\\\"type\\\":\\\"Short\\\",\\\"timestamp\\\":"
                + System.currentTimeMillis() + ",\\\"valid\\\":true,\\\"expired\\\":false,"
                + "\\\"notAvailable\\\":false,\\\"value\\\":" + value + "}\"";
    }
}
