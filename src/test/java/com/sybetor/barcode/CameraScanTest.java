/*
 * Drives the scanner through three openings with harness console lines. A QR scan and a barcode
 * scan each get a camera frame showing a code and must return its text as an OK result to the
 * matching plugin call. A third scan is backed out of: its call gets no answer, and a later camera
 * line finds no preview, which shows that the scanner closed and released its camera.
 */
package com.sybetor.barcode;

import com.sybetor.start.StartTestBase;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From the start: the scanner that QrScanner and Probe open gets camera frames of the code shown (the camera
 * line); the value it reads goes back as its result to the plugin's callback, backing out gives the plugin nothing.
 */
public class CameraScanTest extends StartTestBase {

    @Test
    public void theShownCodeReachesTheCallbackAndBackingOutSendsNothing() {
        start.line("QrScanner scan_qr []");
        String scanned = start.line("camera TICKET-4711");
        // The whole console output of the camera line must contain the plugin's OK result with the
        // quoted text.
        assertTrue(scanned, scanned.contains("[QrScanner.scan_qr QrScanner1] OK \"TICKET-4711\""));

        start.line("Probe scanbarcode []");
        String probe = start.line("camera PRB-0042");
        assertTrue(probe, probe.contains("[Probe.scanbarcode Probe2] OK \"PRB-0042\""));

        start.line("QrScanner scan_qr []");
        // Backing out must not produce any line for the pending scan_qr call.
        String back = start.line("back");
        assertFalse(back, back.contains("QrScanner.scan_qr"));
        assertTrue(start.line("camera PRB-0042").contains("note: no camera of the app shows a preview"));
    }
}
