package com.sybetor.start;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The start and the bridge: Storage calls typed as on the start command reach the plugin that config.xml names. */
public class StartTest extends StartTestBase {

    @Test
    public void storageSaveLoadAndInvalidAction() {
        // Each exec returns the plugin results it produced. save gives exactly one, with OK.
        List<Start.Result> saved = start.exec("Storage", "save", "[\"k\",\"v\"]");
        assertEquals(1, saved.size());
        assertEquals(Status.OK, saved.get(0).status);

        List<Start.Result> loaded = start.exec("Storage", "load", "[\"k\"]");
        assertEquals(1, loaded.size());
        assertEquals(Status.OK, loaded.get(0).status);
        assertEquals("v", loaded.get(0).text);

        // load without a key answers INVALID_ACTION, not OK.
        assertEquals(Status.INVALID_ACTION, start.exec("Storage", "load", "[]").get(0).status);
    }
}
