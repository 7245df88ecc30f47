package com.sybetor.edlibrary;

import com.sybetor.start.StartTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** J26/J16: an ESM item typed Int32 (McNeilus drum mode, item 95) reaches the registered McNeilus callback. */
public class EsmInt32ItemTest extends StartTestBase {

    @Test
    public void int32ItemReachesTheMcNeilusCallback() {
        start.exec("McNeilus", "register", "[]");

        StringBuilder printed = new StringBuilder(start.line("esm com.fc.vee.REPORTEVENT {\"items_json\":[\"{\\\"name\\\":\\\"95\\\","
                + "\\\"type\\\":\\\"Int32\\\",\\\"timestamp\\\":" + System.currentTimeMillis() + ",\\\"valid\\\":true,"
                + "\\\"expired\\\":false,\\\"notAvailable\\\":false,\\\"value\\\":2}\"]}"));
        for (int i = 0; i < 50 && printed.indexOf("[McNeilus.register ") < 0; i++) {
            start.waitSeconds(0.1);   // the report is handled on ESMResponseService's own thread
            start.results().forEach(printed::append);
        }
        assertTrue(printed.toString(), printed.indexOf("{\\\"mcNeilusDrumMode\\\":2}") >= 0);
    }
}
