package com.sybetor.barcode;

import android.app.Activity;
import android.content.Intent;

import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J18: QrScanner scan_qr and Probe scanbarcode open the barcode activity over TrackItActivity; the value that
 * activity scans goes back to the page's callback, backing out sends nothing.
 */
public class QrScannerScanTest extends StartTestBase {

    @Test
    public void scannedQrCodeReachesTheCallback() {
        assertEquals("TICKET-4711", scan("QrScanner", "scan_qr", "TICKET-4711"));
    }

    @Test
    public void probeBarcodeReachesTheCallback() {
        assertEquals("PRB-0042", scan("Probe", "scanbarcode", "PRB-0042"));
    }

    @Test
    public void backingOutOfTheScannerSendsNoValue() {
        assertTrue(start.exec("QrScanner", "scan_qr", "[]").isEmpty());
        ShadowActivity.IntentForResult request = shadowOf(start.activity()).getNextStartedActivityForResult();
        BarcodeCaptureActivity scanner = Robolectric.buildActivity(BarcodeCaptureActivity.class, request.intent).setup().get();
        scanner.onBackPressed();
        assertNull(shadowOf(scanner).getResultIntent());

        shadowOf(start.activity()).receiveResult(request.intent, shadowOf(scanner).getResultCode(), null);
        assertTrue(start.results().isEmpty());
    }

    /** The page calls the action, the scanner sees the value and returns it to TrackItActivity. */
    private String scan(String service, String action, String value) {
        assertTrue(start.exec(service, action, "[]").isEmpty());
        ShadowActivity.IntentForResult request = shadowOf(start.activity()).getNextStartedActivityForResult();
        assertEquals(BarcodeCaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        assertTrue(request.intent.getBooleanExtra(BarcodeCaptureActivity.AUTO_CAPTURE, false));

        BarcodeCaptureActivity scanner = Robolectric.buildActivity(BarcodeCaptureActivity.class, request.intent).setup().get();
        scanner.onBarcodeDetected(value);
        assertTrue(scanner.isFinishing());
        Intent data = shadowOf(scanner).getResultIntent();
        shadowOf(start.activity()).receiveResult(request.intent, shadowOf(scanner).getResultCode(), data);

        List<Start.Result> results = start.results();
        assertEquals(results.toString(), 1, results.size());
        assertEquals(Status.OK, results.get(0).status);
        return results.get(0).text;
    }
}
