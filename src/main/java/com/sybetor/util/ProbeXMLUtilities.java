/*
 * Checks a debug payload for three tags and pulls an integer out of one of them. It finds the
 * first start tag and the first stop tag with indexOf rather than parsing XML. A value counts as
 * present when the stop tag begins after the end of the start tag, which means at least one
 * character lies between them.
 */
package com.sybetor.util;

import com.sybetor.logger.Log;

import org.apache.commons.lang3.StringUtils;

public class ProbeXMLUtilities {
    private static final String TAG = "ProbeXMLUtilities";

    /**
     * Equals the length of either MAC start tag, 17 characters each, so start plus this is the
     * first index after the tag.
     */
    private static final int MAC_ADDRESS_XML_LENGTH = 17;
    private static final String IOBOX_BLE_MAC_ADDRESS_XML_TAG = "IoBoxBleMacAddr";
    private static final String IOBOX_BLE_MAC_ADDRESS_XML_START_TAG = "<" + IOBOX_BLE_MAC_ADDRESS_XML_TAG + ">";
    private static final String IOBOX_BLE_MAC_ADDRESS_XML_STOP_TAG = "</" + IOBOX_BLE_MAC_ADDRESS_XML_TAG + ">";
    private static final String PROBE_BLE_MAC_ADDRESS_XML_TAG = "ProbeBleMacAddr";
    private static final String PROBE_BLE_MAC_ADDRESS_XML_START_TAG = "<" + PROBE_BLE_MAC_ADDRESS_XML_TAG + ">";
    private static final String PROBE_BLE_MAC_ADDRESS_XML_STOP_TAG = "</" + PROBE_BLE_MAC_ADDRESS_XML_TAG + ">";
    private static final String PROBE_DIAGNOSTIC_CODE_XML_TAG = "DiagCode";
    private static final String PROBE_DIAGNOSTIC_CODE_XML_START_TAG = "<" + PROBE_DIAGNOSTIC_CODE_XML_TAG + ">";
    private static final String PROBE_DIAGNOSTIC_CODE_XML_STOP_TAG = "</" + PROBE_DIAGNOSTIC_CODE_XML_TAG + ">";

    public static boolean hasIoBoxMacAddress(String p2KdebugPayload) {
        if (p2KdebugPayload != null) {
            final int start = p2KdebugPayload.indexOf(IOBOX_BLE_MAC_ADDRESS_XML_START_TAG);
            final int stop = p2KdebugPayload.indexOf(IOBOX_BLE_MAC_ADDRESS_XML_STOP_TAG);

            // For "<IoBoxBleMacAddr>X</IoBoxBleMacAddr>", start is 0 and stop is 18, and 18 > 17
            // gives true. An empty element puts stop at 17 and gives false.
            return (stop > (start + MAC_ADDRESS_XML_LENGTH));
        } else {
            return false;
        }
    }

    public static boolean hasProbeMacAddress(String p2KdebugPayload) {
        if (p2KdebugPayload != null) {
            final int start = p2KdebugPayload.indexOf(PROBE_BLE_MAC_ADDRESS_XML_START_TAG);
            final int stop = p2KdebugPayload.indexOf(PROBE_BLE_MAC_ADDRESS_XML_STOP_TAG);

            return (stop > (start + MAC_ADDRESS_XML_LENGTH));
        } else {
            return false;
        }
    }

    public static boolean hasProbeDiagnosticCode(String p2KdebugPayload) {
        if (StringUtils.isNotBlank(p2KdebugPayload)) {
            final int start = p2KdebugPayload.indexOf(PROBE_DIAGNOSTIC_CODE_XML_START_TAG);
            final int stop = p2KdebugPayload.indexOf(PROBE_DIAGNOSTIC_CODE_XML_STOP_TAG);

            // Here 10 is the length of the start tag "<DiagCode>", so the content begins at start
            // + 10.
            return (stop > (start + 10));
        } else {
            return false;
        }
    }

    public static int getProbeDiagnosticCode(String p2KdebugPayload) {
        if (hasProbeDiagnosticCode(p2KdebugPayload)) {
            final int start = p2KdebugPayload.indexOf(PROBE_DIAGNOSTIC_CODE_XML_START_TAG);
            final int stop = p2KdebugPayload.indexOf(PROBE_DIAGNOSTIC_CODE_XML_STOP_TAG);
            // For "<DiagCode>12</DiagCode>", start is 0 and stop is 12, so substring(10, 12) is
            // "12" and 12 is returned.
            final String diagCodeString = p2KdebugPayload.substring(start + 10, stop);

            try {
                return Integer.parseInt(diagCodeString);
            } catch (Exception e) {
                Log.e(TAG, "Error parsing diagnostic code: " + p2KdebugPayload, e);

                // Returns 0 for content that isn't a number, the same value as for a missing tag,
                // so callers cannot tell the two cases apart.
                return 0;
            }

        } else {
            return 0;
        }
    }
}
