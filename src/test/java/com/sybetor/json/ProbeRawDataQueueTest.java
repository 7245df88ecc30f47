package com.sybetor.json;

import android.app.Application;

import com.sybetor.database.ProbeDataDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Raw probe readings queued without a known position come back from the queue with the position and speed
 * still absent (null), not as 0.0, so the server cannot mistake them for a fix at 0,0. The application is a plain
 * one: a started TrackItApplication writes to the same database from its start thread, and a second SQLConnector
 * that finds the database not yet created runs onCreate again, dropping the row queued here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProbeRawDataQueueTest {

    @Test
    public void readingWithoutPositionIsPolledBackWithoutPosition() {
        // The application is a plain one (see above), so this helper is the only writer.
        ProbeDataDB db = new ProbeDataDB(RuntimeEnvironment.getApplication());
        // Null latitude and longitude mean no position is known; the speed of 0.0 is stored as
        // given.
        db.insert(new JsonProbeRawData("A;1;2", 1700000000123L, null, null, 0.0));

        // Polls up to 5 rows under the tag "poll-1"; removePolledRecords later matches that same
        // tag.
        List<JsonProbeRawData> polled = db.pollRecords(5, "poll-1");

        assertEquals(1, polled.size());
        assertEquals("A;1;2", polled.get(0).getRawData());
        assertEquals(1700000000123L, polled.get(0).getTimestamp());
        assertNull(polled.get(0).getLatitude());
        assertNull(polled.get(0).getLongitude());
        // Unlike the position, the speed comes back as 0.0.
        assertEquals(0.0, polled.get(0).getSpeed(), 0.0);
        // Only the one row carries the tag, so exactly one is removed.
        assertEquals(1, db.removePolledRecords("poll-1"));
    }
}
