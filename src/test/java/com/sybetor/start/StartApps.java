package com.sybetor.start;

import java.util.Set;

/** The start command's lines for ESM, other apps, the content provider and the light sensor (esm, install, query, light). */
final class StartApps {

    /** The first words of the lines this class runs. */
    static final Set<String> TAKES = Set.of();

    private StartApps() {
    }

    /** Runs one line and returns what it prints. */
    static String line(Start start, String line) {
        return "? " + line + "\n";
    }
}
