package com.sybetor.start;

import java.util.Set;

/** The start command's lines for the fleet's operator, who sets the fleet-server stand-in (server). */
final class StartOperator {

    /** The first words of the lines this class runs. */
    static final Set<String> TAKES = Set.of();

    private StartOperator() {
    }

    /** Runs one line and returns what it prints. */
    static String line(Start start, String line) {
        return "? " + line + "\n";
    }
}
