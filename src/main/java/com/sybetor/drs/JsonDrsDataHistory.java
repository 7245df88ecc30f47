package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.json.JsonDRSData;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the most recent DRS records, up to MAX_RECORDS_STORED.
 */
class JsonDrsDataHistory {

    private static final String TAG = JsonDrsDataHistory.class.getSimpleName();

    private static final int MAX_RECORDS_STORED = 13;

    // Newest record first; the oldest records are dropped beyond MAX_RECORDS_STORED.
    @Expose
    private final List<JsonDRSData> drsRecords = new ArrayList<>();

    public JsonDrsDataHistory() {
        super();
    }

    public void insert(final JsonDRSData jdd) {
        if (null == jdd) {
            return;
        }
        // A copy is stored so later changes by the caller do not alter the history. Null input is
        // ignored.
        drsRecords.add(0, jdd.clone());
        // Trims the oldest records from the end, so at most 13 are kept.
        while (drsRecords.size() > MAX_RECORDS_STORED) {
            drsRecords.remove(drsRecords.size() - 1);
        }
    }

    /**
     * @return A <b>clone</b> of the records returned as a list.
     * Use this method with care because it rebuilds a list when it is called. This method should
     * therefore be called outside of loops.
     */
    public List<JsonDRSData> getDrsRecords() {
        List<JsonDRSData> records = new ArrayList<>();
        for (final JsonDRSData jdd : drsRecords) {
            records.add(jdd.clone());
        }
        return records;
    }

    /**
     * @return The most recent clone for JsonDRSData.
     */
    public JsonDRSData getMostRecentRecord() {
        // Returns null when the history is empty.
        return drsRecords.isEmpty() ? null : drsRecords.get(0).clone();
    }

    /**
     * Clears the collection used to track the DRS records. All records are cleared.
     */
    public void clear() {
        drsRecords.clear();
    }

    /**
     * Same as calling {@link #clear()}.
     */
    public void reset() {
        clear();
    }
}
