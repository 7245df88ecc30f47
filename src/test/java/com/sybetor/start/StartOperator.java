package com.sybetor.start;

import com.torveren.model.device.Application;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;

import standin.FleetServer;

/** The start command's lines for the fleet's operator, who sets the fleet-server stand-in (server). */
final class StartOperator {

    /** The first words of the lines this class runs. */
    static final Set<String> TAKES = Set.of("server");

    private StartOperator() {
    }

    /**
     * Runs one line and returns what it prints: `server login {json}`, `server prelogin {json}` (fields every later
     * reply of that kind carries), `server gpsfix {json}` (fields the next GPS-fix reply carries; its probeTicketData
     * every later one), `server geofences [json]`, `server trailers [json]`, `server tickethistory {json}` (a vehicle's),
     * `server driverperformance {json}` (a driver's), `server edc {json}` (an EDC assigned to a vehicle), `server
     * firmware APPLICATION VERSION [FILE]` (EDC firmware published, its image FILE or the version's text), `server
     * publish {json}` (a message on the device's outbound MQTT topic).
     */
    static String line(Start start, String line) {
        // The split gives at most three parts, so the JSON keeps its spaces. `server login {"a":
        // 1}` gives server, login and {"a": 1}.
        String[] parts = line.split("\\s+", 3);
        FleetServer server = FleetServer.current();
        if (server == null || parts.length < 3) {
            return "? " + line + "  (server login|prelogin|gpsfix|tickethistory|driverperformance|publish {json}"
                    + " | server geofences|trailers [json]"
                    + " | server edc {json} | server firmware APPLICATION VERSION [FILE])\n";
        }
        // Any failure, such as bad JSON, an unreadable file or an unknown application name, is
        // printed as an error line, and the app is not settled.
        try {
            switch (parts[1]) {
                case "login":
                    server.setLogin(parts[2]);
                    break;
                case "prelogin":
                    server.setPreLogin(parts[2]);
                    break;
                case "gpsfix":
                    server.setNextGpsFix(parts[2]);
                    break;
                case "geofences":
                    server.setGeofences(parts[2]);
                    break;
                case "trailers":
                    server.setTrailers(parts[2]);
                    break;
                case "tickethistory":
                    server.setTicketHistory(parts[2]);
                    break;
                case "driverperformance":
                    server.setDriverPerformance(parts[2]);
                    break;
                case "edc":
                    server.assignEdc(parts[2]);
                    break;
                case "publish":
                    server.publish(parts[2]);
                    break;
                case "firmware":
                    String[] f = parts[2].split("\\s+");
                    // With three words the third is a file path, read whole. `firmware X 1.2`
                    // publishes the UTF-8 bytes of "1.2" as the image. A lone APPLICATION fails on
                    // f[1] and prints as an error.
                    byte[] image = f.length > 2 ? Files.readAllBytes(Paths.get(f[2])) : f[1].getBytes(StandardCharsets.UTF_8);
                    server.publishFirmware(Application.valueOf(f[0]).ordinal(), f[1], image);
                    break;
                default:
                    return "? " + line + "\n";
            }
        } catch (Exception e) {
            return "error: " + e + "\n";
        }
        start.settle();
        return "server " + parts[1] + (parts[1].equals("publish") ? ": sent\n" : ": set\n");
    }
}
