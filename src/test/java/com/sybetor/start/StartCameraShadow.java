package com.sybetor.start;

import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;

/**
 * The device's camera (android.hardware.Camera, as Robolectric plays it), which also remembers the camera the app
 * opened last, so that the start can show it a code: {@link #frame} is a preview frame (NV21) of a QR code.
 */
@Implements(Camera.class)
public class StartCameraShadow extends ShadowCamera {

    /**
     * Written by open and read by opened(), possibly from another thread; volatile so the reader
     * sees the last write.
     */
    private static volatile Camera opened;

    @Implementation
    protected static Camera open() {
        // The no-argument open is camera 0, and it is recorded as well.
        return open(0);
    }

    @Implementation
    protected static Camera open(int cameraId) {
        opened = ShadowCamera.open(cameraId);
        return opened;
    }

    /** The camera the app opened last, or null. */
    static Camera opened() {
        return opened;
    }

    /**
     * A preview frame of this size (NV21: the luminance of each pixel, then neutral colour) that shows a QR code of
     * the value, black on white, in its middle.
     */
    static byte[] frame(String value, int width, int height) {
        BitMatrix code;
        try {
            // Three quarters of the shorter edge: a 640x480 frame gives a 360-pixel code.
            int side = Math.min(width, height) * 3 / 4;
            code = new QRCodeWriter().encode(value, BarcodeFormat.QR_CODE, side, side);
        } catch (WriterException e) {
            throw new IllegalArgumentException("no QR code holds " + value, e);
        }
        // NV21 holds a full-size luminance plane plus chroma at half that size: 640x480 gives
        // 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // The whole frame starts white; the chroma then gets 0x80, which is neutral.
        Arrays.fill(frame, (byte) 0xff);
        Arrays.fill(frame, width * height, frame.length, (byte) 0x80);
        // Centres the code: (640 - 360) / 2 = 140.
        int left = (width - code.getWidth()) / 2;
        int top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Each dark module gets luminance 0.
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }
}
