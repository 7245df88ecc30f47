/*
 * Holds one ticket identifier string and answers questions about its underscore-separated parts.
 * It reports whether a work identifier or load number part is present, and whether another
 * identifier differs in the work, load processed or load number part. Every query goes through
 * extractIdentifierPart, which maps a missing, empty or out-of-range part to NO_VALUE, so null and
 * empty identifiers behave alike.
 */
package com.sybetor.drs;

import com.google.gson.annotations.Expose;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Identifies tickets by an identifier made of parts separated by IDENTIFIER_FIELD_SEPARATOR. The
 * static part constants define where the work identifier and load number are found.
 */
class TicketIdentifier {

    @Expose
    private String identifier;

    /**
     * Indices into the split parts. For "W7_1_12" the work identifier is "W7", the load processed
     * part is "1" and the load number is "12".
     */
    private static final int WORK_IDENTIFIER_PART = 0;
    private static final int LOAD_NUMBER_PART = 2;
    private static final int LOAD_PROCESSED_PART = 1;

    private static final String NO_VALUE = "";

    /**
     * Evaluates to 3. extractIdentifierPart returns NO_VALUE for any index above it or below 0.
     */
    private static final int MAXIMUM_PART = LOAD_PROCESSED_PART + 1 + 1;

    private static final String IDENTIFIER_FIELD_SEPARATOR = "_";

    private final static String TAG = TicketIdentifier.class.getSimpleName();

    public String getIdentifier() {
        return identifier;
    }

    /**
     * After reset the has methods return false, and the isNew methods return true for any
     * identifier that has the compared parts.
     */
    public void reset() {
        setIdentifier(null);
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Stored "W7_1_12" against "W8_1_12" compares "W7" with "W8" and returns true. Two identifiers
     * that both lack a work part count as the same.
     */
    public boolean isNewWorkIdentifier(String otherIdentifer) {
        return ! hasSameIdentifierPartValue(identifier, otherIdentifer, WORK_IDENTIFIER_PART);
    }

    public boolean hasWorkIdentifier() {
        return hasWorkIdentifier(identifier);
    }

    public static boolean hasWorkIdentifier(final String networkIdentifier) {
        return hasIdentifierPart(networkIdentifier, WORK_IDENTIFIER_PART);
    }

    /**
     * Short-circuits on the first differing part. "W7_1_12" against "W7_2_12" matches on work and
     * load number, differs on processed ("1" versus "2"), and returns true.
     */
    public boolean isNewLoadNumber(String otherIdentifier) {
        return isNewWorkIdentifier(otherIdentifier)
                ||
                ! hasSameIdentifierPartValue(identifier, otherIdentifier, LOAD_NUMBER_PART)
                ||
                ! hasSameIdentifierPartValue(identifier, otherIdentifier, LOAD_PROCESSED_PART);
    }

    public boolean hasLoadNumber() {
        return hasLoadNumber(identifier);
    }

    public static boolean hasLoadNumber(String networkIdentifier) {
        return hasIdentifierPart(networkIdentifier, LOAD_NUMBER_PART);
    }

    public String getWorkIdentifier() {
        return extractIdentifierPart(identifier, WORK_IDENTIFIER_PART);
    }

    /**
     * @return true if there is a part present at the index in the ticket identifier.
     */

    private static boolean hasIdentifierPart(String ticketIdentifer, int part) {
        // True when the extracted part is not NO_VALUE. For "W7" the work part is present, but the
        // load number part is not, because splitting gives one element.
        return ! hasSamePartValue(extractIdentifierPart(ticketIdentifer, part), TicketIdentifier.NO_VALUE);
    }


    private static String extractIdentifierPart(String ticketIdentifier, int part) {

        if (part < 0 || part > MAXIMUM_PART) {
            return NO_VALUE;
        }

        if (StringUtils.isEmpty(ticketIdentifier)) {
            return NO_VALUE;
        }

        // String.split takes a regular expression; "_" matches literally. Trailing empty strings
        // are dropped, so "W7__" yields one part, while "W7__12" yields "W7", an empty part and
        // "12".
        String[] identifierParts = ticketIdentifier.split(IDENTIFIER_FIELD_SEPARATOR);

        String identifier = NO_VALUE;

        // Guards the array index. A part past the end of a short identifier stays NO_VALUE.
        if (identifierParts.length > part) {
            identifier= identifierParts[part];
        }

        // Turns an empty middle part, such as the one in "W7__12", into NO_VALUE so that it counts
        // as absent.
        if (StringUtils.isEmpty(identifier)) {
            identifier = NO_VALUE;
        }

        return identifier;
    }

    private static boolean hasSameIdentifierPartValue(String t1, String t2, int part) {

        String p1 = extractIdentifierPart(t1, part);
        String p2 = extractIdentifierPart(t2, part);

        // Objects.equals treats two missing parts as equal, since both come back as NO_VALUE.
        return hasSamePartValue(p1, p2);
    }

    private static boolean hasSamePartValue(String p1, String p2) {
        return Objects.equals(p1, p2);
    }
}
