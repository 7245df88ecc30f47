package com.sybetor.start;

/** The start's on-board computer (OBC) at the other end of the tablet's link. */
final class StartObc {

    private StartObc() {
    }

    /** The stand-ins the start command runs beside the app for the OBC (closed at the end), or null. */
    static AutoCloseable standIn() throws Exception {
        return null;
    }

    /** The tablet joined the Wi-Fi network of this SSID (StartRadio's `wifi join`). */
    static void joined(Start start, String ssid) {
    }
}
