/*
 * Receives parsed engine fault lists through a parser callback, orders them and forwards at most
 * fifty to the service client held in AppVariables. handleFaults passes a JSON value to the
 * parser, which calls onParsed on this instance; processCodes then sorts that list in place and
 * trims it. Separately, a static SHA-256 digest lets callers detect whether a list of stored fault
 * records changed since the previous check. The previous digest lives in a static volatile field
 * shared by every instance.
 */
package com.fc.vts;

import com.fc.vts.util.JSONObject;
import com.torveren.model.common.EdcFaultDTO;
import com.sybetor.AppVariables;
import com.sybetor.database.EdcFaultDB;
import com.sybetor.edlibrary.json.parser.JsonEDFaultCodeParser;
import com.sybetor.logger.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EDFaultManager implements JsonEDFaultCodeParser.ParserListener<EdcFaultDTO> {
    private static final String TAG = "EDFaultManager";
    /**
     * Digest from the last call whose input differed; it starts null, so the first check never
     * matches.
     */
    private static volatile byte[] lastCheckSum;
    private static final int MAX_FAULTS = 50;
    static private final String ACTIVE = "active";
    /**
     * Created once in the static block below and shared by all callers of checksumMatchesPrevious.
     */
    static private MessageDigest messageDigest;

    static {
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "Couldn't create MessageDigest to hash error codes.", e);
        }
    }

    private JsonEDFaultCodeParser edFaultCodeParser = new JsonEDFaultCodeParser(this);

    EDFaultManager() {}

    /**
     * Hashes the string form of the records and compares it with the stored hash, replacing the
     * stored hash on a mismatch. Two identical calls in a row therefore return false and then
     * true. A null list is hashed as an empty string, which differs from an empty list's "[]".
     */
    public static boolean checksumMatchesPrevious(List<EdcFaultDB.EdcFaultRecord> edcFaultRecords) {
        String toStringCodes = edcFaultRecords == null ? "" : Arrays.toString(edcFaultRecords.toArray());
        byte[] currentChecksum = messageDigest.digest(toStringCodes.getBytes());
        boolean matches = Arrays.equals(lastCheckSum, currentChecksum);
        if (!matches) {
            lastCheckSum = currentChecksum;
        }
        return matches;
    }

    static List<EdcFaultDTO> processCodes(List<EdcFaultDTO> edcFaultDTOs) {
        // Sorts in place: nulls first, then active faults before non-active ones, then by
        // ascending timestamp. Null timestamps sort after non-null ones.
        Collections.sort(edcFaultDTOs, (lhs, rhs) -> {
            Integer result;
            if ((result = compareNullInputs(lhs, rhs)) != null) {
                return result;
            }

            if ((result = compareStatus(lhs, rhs)) != null) {
                return result;
            }

            if (lhs.getTimestamp() != null && rhs.getTimestamp() != null) {
                return lhs.getTimestamp().compareTo(rhs.getTimestamp());
            }
            if (lhs.getTimestamp() != null) {
                return -1;
            }
            if (rhs.getTimestamp() != null) {
                return 1;
            }
            return 0;
        });

        // For 60 faults this returns subList(0, 50), a view backed by the sorted input list, not a
        // copy.
        return edcFaultDTOs.size() > MAX_FAULTS ? edcFaultDTOs.subList(0, MAX_FAULTS) : edcFaultDTOs;
    }

    /**
     * Returns 1 or -1 only when exactly one side has status "active" (case-insensitive), placing
     * the active one first; null means both or neither are active, so timestamps decide.
     */
    private static Integer compareStatus(EdcFaultDTO lhs, EdcFaultDTO rhs) {
        boolean lhsNotActive = !ACTIVE.equalsIgnoreCase(lhs.getStatus());
        boolean rhsNotActive = !ACTIVE.equalsIgnoreCase(rhs.getStatus());
        if (lhsNotActive && rhsNotActive) {
            return null;
        }

        if (lhsNotActive) {
            return 1;
        } else if (rhsNotActive) {
            return -1;
        }
        return null;
    }

    /**
     * Null elements sort before non-null ones; null means both are present, so later comparisons
     * can safely dereference them.
     */
    private static Integer compareNullInputs(EdcFaultDTO lhs, EdcFaultDTO rhs) {
        if (lhs == null && rhs == null) {
            return 0;
        }

        if (lhs != null && rhs == null) {
            return 1;
        }

        if (lhs == null) {
            return -1;
        }

        return null;
    }

    @Override
    public void onParsed(List<EdcFaultDTO> edcFaults) {
        AppVariables.trackItServiceClient.addEdcFaults(processCodes(edcFaults));
    }

    void handleFaults(JSONObject valueFromChannel) {
        edFaultCodeParser.parse(valueFromChannel);
    }
}
