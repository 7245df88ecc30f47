package com.sybetor.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * J18: QrScanner scan_qr, called through config.xml and the Cordova bridge, opens the barcode
 * activity; the value that activity scans goes back to JavaScript.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScannerScanTest {

    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final CordovaInterfaceImpl cordova = new CordovaInterfaceImpl(host);
    private final List<PluginResult> results = new CopyOnWriteArrayList<>();

    @Test
    public void scannedValueReachesTheCallback() {
        ShadowActivity.IntentForResult request = scan();

        BarcodeCaptureActivity scanner = Robolectric.buildActivity(BarcodeCaptureActivity.class, request.intent).setup().get();
        scanner.onBarcodeDetected("TICKET-4711");
        assertTrue(scanner.isFinishing());
        cordova.onActivityResult(request.requestCode, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        assertEquals(1, results.size());
        assertEquals(PluginResult.Status.OK, results.get(0).getStatus());
        assertEquals("TICKET-4711", results.get(0).getStrMessage());
    }

    @Test
    public void backingOutOfTheScannerSendsNoValue() {
        ShadowActivity.IntentForResult request = scan();

        BarcodeCaptureActivity scanner = Robolectric.buildActivity(BarcodeCaptureActivity.class, request.intent).setup().get();
        scanner.onBackPressed();
        assertNull(shadowOf(scanner).getResultIntent());
        cordova.onActivityResult(request.requestCode, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        assertTrue(results.isEmpty());
    }

    private ShadowActivity.IntentForResult scan() {
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(host);
        CordovaWebViewImpl webView = new CordovaWebViewImpl(new WebView(host));
        webView.init(cordova, parser.getPluginEntries());
        webView.setResultListener((id, result) -> results.add(result));

        webView.getPluginManager().exec("QrScanner", "scan_qr", "cb1", "[]");

        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(BarcodeCaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        assertTrue(request.intent.getBooleanExtra(BarcodeCaptureActivity.AUTO_CAPTURE, false));
        return request;
    }
}
