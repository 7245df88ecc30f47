package com.sybetor.start;

import java.util.Set;

/** The start command's lines for what the device's radio reports: Wi-Fi scan results and Wi-Fi Direct (wifi). */
final class StartRadio {

    /** The first words of the lines this class runs. */
    static final Set<String> TAKES = Set.of();

    private StartRadio() {
    }

    /** The stand-ins the start command runs beside the app (closed at the end), or null. */
    static AutoCloseable standIn() {
        return null;
    }

    /** Runs one line and returns what it prints. */
    static String line(Start start, String line) {
        return "? " + line + "\n";
    }
}
