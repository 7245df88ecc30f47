/*
 * Runs a full-screen camera preview, decodes its frames with ZXing on one background thread, and
 * hands the first decoded text back as a Barcode result. onCreate builds the SurfaceView and
 * registers this activity as its holder callback. surfaceCreated, or onResume when the surface
 * outlived a pause, opens and configures the camera and makes this activity the preview callback.
 * onPreviewFrame passes a frame to the decoder only when no other decode is running, and a hit is
 * posted to onBarcodeDetected on the UI thread, which sets the result once and finishes. onPause
 * and surfaceDestroyed release the camera, and onDestroy stops the decoder thread.
 */
package com.sybetor.barcode;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.sybetor.logger.Log;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Scans a barcode or QR code with the camera and returns it to the caller (QrScanner, Probe): the
 * result intent carries the Barcode under the extra "Barcode", with result code
 * CommonStatusCodes.SUCCESS. Backing out, or a device without a usable camera, finishes with no
 * result intent. The extras AutoFocus and UseFlash set the camera up; AutoCapture returns the first
 * code the camera sees.
 */
public class BarcodeCaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = BarcodeCaptureActivity.class.getSimpleName();

    public static final String AUTO_FOCUS = "AutoFocus";
    public static final String USE_FLASH = "UseFlash";
    public static final String AUTO_CAPTURE = "AutoCapture";
    public static final String BARCODE_OBJECT = "Barcode";

    /**
     * Used only on the decoder executor's single thread, so its state needs no locking; it is
     * reset after every frame.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * One worker thread, so frames are decoded strictly one at a time and never on the UI thread.
     */
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    /**
     * True while a frame is queued or being decoded. onPreviewFrame claims it with compareAndSet
     * and the worker clears it in finally, so frames that arrive in between are dropped, not
     * queued.
     */
    private final AtomicBoolean decoding = new AtomicBoolean();
    /**
     * Set once by onBarcodeDetected; after that new frames are ignored and later detections return
     * before a second setResult or finish.
     */
    private final AtomicBoolean returned = new AtomicBoolean();
    /**
     * Null whenever no camera is open; releaseCamera resets it so onResume can tell that it must
     * reopen.
     */
    private Camera camera;
    private boolean autoFocus;
    private boolean useFlash;
    /**
     * Kept so onResume can reopen the camera on a surface that survived onPause, when
     * surfaceCreated is not called again.
     */
    private SurfaceHolder surfaceHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras default to false, so a plain start keeps the camera's own focus and flash
        // modes.
        autoFocus = getIntent().getBooleanExtra(AUTO_FOCUS, false);
        useFlash = getIntent().getBooleanExtra(USE_FLASH, false);
        SurfaceView preview = new SurfaceView(this);
        // The callback is added before setContentView, so surfaceCreated fires once the view is
        // attached and its surface exists.
        preview.getHolder().addCallback(this);
        surfaceHolder = preview.getHolder();
        setContentView(preview);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() without an id returns null when there is no back-facing camera, so the
            // throw sends that case down the same finish path as a failed open.
            camera = Camera.open();
            if (camera == null) {
                throw new IllegalStateException("no back-facing camera");
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // A mode is set only when it was requested and the camera lists it as supported,
            // because setParameters rejects values the camera does not support.
            if (autoFocus && focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (useFlash && flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            }
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            // The callback is registered before startPreview, so the first preview frame already
            // reaches onPreviewFrame.
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "camera could not be opened", e);
            // Finishing without setResult gives the caller no result intent, the same as backing
            // out.
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The surface is gone, so the camera is released here even when onPause has not run.
        releaseCamera();
    }

    /**
     * Decodes one preview frame (NV21: its first width*height bytes are the luminance) at a time,
     * off the UI thread; frames that arrive meanwhile are skipped.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // The cheap checks come first, then compareAndSet atomically claims the single decode
        // slot. Example: at 30 frames per second and a 100 ms decode, frame 1 is claimed and
        // frames 2 and 3 are dropped, so about two of every three frames are skipped.
        if (data == null || returned.get() || !decoding.compareAndSet(false, true)) {
            return;
        }
        // The size is read here on the camera's callback thread while the camera is open; the
        // worker uses only the captured size.
        Camera.Size size = cam.getParameters().getPreviewSize();
        decoder.execute(() -> {
            try {
                // The crop starts at 0,0 and covers the whole frame without mirroring. Only the
                // leading width*height luminance bytes are read, so a 640x480 frame uses its first
                // 307200 bytes and ignores the chroma bytes after them.
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
                // setResult and finish are Activity calls, so the decoded text is handed back to
                // the UI thread.
                runOnUiThread(() -> onBarcodeDetected(result.getText()));
            } catch (NotFoundException e) {
                // no code in this frame
            } finally {
                // This runs on every outcome. If decoding were not cleared, no later frame would
                // ever be decoded.
                reader.reset();
                decoding.set(false);
            }
        });
    }

    /**
     * Returns the scanned value to the caller and closes the scanner; only the first value counts.
     */
    public void onBarcodeDetected(String value) {
        // A second decode can complete before finish takes effect; only the first caller gets past
        // this check.
        if (!returned.compareAndSet(false, true)) {
            return;
        }
        Log.i(TAG, "barcode detected: " + value);
        Intent data = new Intent();
        // The decoded text is used for both Barcode values and is stored under BARCODE_OBJECT.
        data.putExtra(BARCODE_OBJECT, new Barcode(value, value));
        setResult(CommonStatusCodes.SUCCESS, data);
        finish();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no frame reaches onPreviewFrame after
            // release. A decode already queued keeps its own frame data and size.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Nulling the field lets a second call, such as onPause followed by surfaceDestroyed,
            // do nothing.
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is reopened only on a surface that is still valid. On the first start the
        // surface is not ready yet, so surfaceCreated opens the camera instead and it is never
        // opened twice.
        if (camera == null && surfaceHolder != null && surfaceHolder.getSurface() != null
                && surfaceHolder.getSurface().isValid()) {
            surfaceCreated(surfaceHolder);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused no camera is held; onResume or surfaceCreated opens it again.
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        // shutdownNow stops the worker thread and discards a decode that has not started yet.
        decoder.shutdownNow();
        super.onDestroy();
    }
}
