/*
 * Turns a JSON object of fault entries, keyed by item id, into a list of EdcFaultDTO objects.
 * parse starts a Task: its doInBackground runs on an AsyncTask background thread, hands each
 * nested object to parseItem and collects the results, and onPostExecute then gives the list to
 * the listener on the main thread. parseItem is public, so it can also parse a single entry
 * directly. An entry that fails to parse is logged and dropped, and the rest of the batch goes on.
 */
package com.sybetor.edlibrary.json.parser;

import android.os.AsyncTask;

import com.fc.vts.util.JSONObject;
import com.torveren.model.common.EdcFaultDTO;
import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;

public class JsonEDFaultCodeParser {

    private static final String TAG = JsonEDFaultCodeParser.class.getSimpleName();

    /**
     * Compared ignoring case for the proprietary and suppressed flags, but exactly for the
     * permanent flag.
     */
    private static final String YES = "yes";

    /**
     * The pattern needs milliseconds and a zone offset in the timestamp. It is built once per
     * parser and used from the background thread, which Joda's immutable formatters allow.
     */
    private final DateTimeFormatter dateTimeFormatter;

    private final ParserListener<EdcFaultDTO> listener;

    public JsonEDFaultCodeParser(ParserListener<EdcFaultDTO> listener) {
        this.listener = listener;

        dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }

    /**
     * Returns at once; the results arrive later through the listener. Each call makes a new Task
     * because an AsyncTask instance can only be executed once, and execute is meant to be called
     * from the main thread.
     */
    public void parse(JSONObject faultsJson) {
        new Task(this, listener).execute(faultsJson);
    }

    /**
     * Returns null for null input. Missing numeric fields fall back to -1 and missing strings to
     * null, so callers cannot tell an absent field from a real -1.
     */
    public EdcFaultDTO parseItem(JSONObject faultJson) {
        if (faultJson == null)
            return null;

        // Grab the raw fault status and timestamps
        JSONObject jsonStatusObject = faultJson.optJSONObject("status");
        // A timestamp that does not match the formatter makes DateTime.parse throw
        // IllegalArgumentException, which the background loop logs before skipping that entry.
        String timestamp = faultJson.optString("timestamp", null);

        // A proprietary or suppressed value of "yes" in any case gives true; a missing value or
        // any other text gives false.
        EdcFaultDTO.Builder builder = EdcFaultDTO.builder()
                .protocol(faultJson.optString("protocol", null))
                .source(faultJson.optLong("source", -1))
                .codeType(faultJson.optString("code_type", null))
                .code(faultJson.optString("code", null))
                .channels(faultJson.optLong("channels", -1))
                .count(faultJson.optLong("count", -1))
                .malfunctionIndicatorLamp(faultJson.optString("malfunction_indicator_lamp", null))
                .redStopLamp(faultJson.optString("red_stop_lamp", null))
                .amberWarningLamp(faultJson.optString("amber_warning_lamp", null))
                .protectLamp(faultJson.optString("protect_lamp", null))
                .proprietary(YES.equalsIgnoreCase(faultJson.optString("proprietary", null)))
                .suppressed(YES.equalsIgnoreCase(faultJson.optString("suppressed", null)));

        // Set the timestamp only if it is not null
        if (timestamp != null)
            builder.timestamp(DateTime.parse(timestamp, dateTimeFormatter).getMillis());

        // Without a status object the fault is not permanent
        if (jsonStatusObject == null) {
            builder.permanent(false);

        } else {
            // Only an exact "yes" marks the fault as permanent
            builder.status(jsonStatusObject.optString("basic", null))
                    .emissions(jsonStatusObject.optString("emissions", null))
                    .permanent(YES.equals(jsonStatusObject.optString("permanent", null)));
        }

        return builder.build();
    }

    /**
     * A static nested class, so it holds only the parser and listener passed to it and no implicit
     * outer reference.
     */
    private static class Task extends AsyncTask<JSONObject, Void, List<EdcFaultDTO>> {

        private final JsonEDFaultCodeParser parser;

        private final ParserListener<EdcFaultDTO> listener;

        Task(JsonEDFaultCodeParser parser, ParserListener<EdcFaultDTO> listener) {
            this.parser = parser;
            this.listener = listener;
        }

        @Override
        protected List<EdcFaultDTO> doInBackground(JSONObject... params) {
            // Only the first argument is read; any others passed to execute are ignored.
            JSONObject faultsJson = params[0];

            // If the faults object is null, throw an exception
            if (faultsJson == null)
                throw new IllegalArgumentException("First argument must be the JSON object containing faults.");

            // Rock through and build up the fault library
            List<EdcFaultDTO> faultsList = new ArrayList<>();

            Iterator<String> itemIds = faultsJson.keys();
            while (itemIds.hasNext()) {
                String itemId = itemIds.next();

                // A failure on one key is logged and the loop moves on, so the list can hold fewer
                // faults than there are keys.
                try {
                    JSONObject item = faultsJson.getJSONObject(itemId);
                    faultsList.add(parser.parseItem(item));
                } catch (JSONException | IllegalArgumentException ex) {
                    Log.e(TAG, "Error parsing fault code.", ex);
                }
            }
            return faultsList;
        }

        @Override
        protected void onPostExecute(List<EdcFaultDTO> faults) {
            super.onPostExecute(faults);

            // With no listener the parsed list is simply discarded.
            if (listener != null) listener.onParsed(faults);
        }
    }

    public interface ParserListener<Result> {
        void onParsed(List<Result> results);
    }

}
