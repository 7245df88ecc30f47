/*
 * STAND-IN for the truck's on-board computer (OBC), the box whose own Wi-Fi network ("FCAP" + serial number + "_" +
 * vehicle number) the tablet joins. The tablet's InterDeviceCommunicator connects over TCP to port 8888 of that
 * network's DHCP gateway (network/SocketFactory, Utils.getServerIP) and exchanges JSON lines with it (IdConnectedTask,
 * IdConnectedProcessor). This plain stand-in listens on this machine (127.0.0.1); the start's `wifi join` of an OBC
 * network gives the tablet the gateway that the local.properties setting obcGateway names. It takes the tablet's
 * handshake and accepts the tablet of its vehicle and company (the first tablet that connects makes them its own),
 * takes the ED configuration the tablet then sends, and every 5 s sends its packet (the ignition state in the first and
 * in the next after the ignition changed, setIgnition) and takes the tablet's reply: it prints what arrives (handshake,
 * ED configuration, status changes, the tablet's internet state). Own code, written from the app's callers.
 *
 * Run alone: java standin.obc.ObcStandIn [port]
 */
package standin.obc;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObcStandIn {
    /** The port the tablet connects to (SocketFactory's SERVER_PORT). */
    public static final int DEFAULT_PORT = 8888;
    /** The OBC's software version, given in the handshake reply: a tablet told a version sends its ED configuration. */
    private static final String VERSION = "1.0";
    private static final int PACKET_INTERVAL_MILLIS = 5000;

    private final int port;
    private final PrintStream out;
    /** Every line printed, for checks. */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    /** The vehicle and company of this OBC, set by the first tablet that connects. */
    private Long vehicleId;
    private String context;
    private ServerSocket server;
    private volatile Socket link;
    /** The vehicle's ignition, on until set. */
    private volatile boolean ignition = true;

    private static volatile ObcStandIn current;

    public ObcStandIn(int port, PrintStream out) {
        this.port = port;
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        ObcStandIn obc = new ObcStandIn(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT, System.out).start();
        System.out.println("OBC stand-in: 127.0.0.1:" + obc.port);
        Thread.sleep(Long.MAX_VALUE);
    }

    public synchronized ObcStandIn start() throws IOException {
        server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::serve, "ObcStandIn");
        acceptor.setDaemon(true);
        acceptor.start();
        current = this;
        return this;
    }

    /** The stand-in last started and not stopped, or null. */
    public static ObcStandIn current() {
        return current;
    }

    /** The vehicle's ignition from now on: the OBC reports it in its next packet. */
    public void setIgnition(boolean on) {
        ignition = on;
    }

    public synchronized void stop() {
        if (current == this) {
            current = null;
        }
        close(server);
        close(link);
    }

    /** What it printed so far, oldest first. */
    public List<String> heard() {
        return heard;
    }

    /** One tablet at a time, as the OBC takes one link and listens again once it ends. */
    private void serve() {
        while (!server.isClosed()) {
            try (Socket s = server.accept()) {
                link = s;
                s.setSoTimeout(2 * PACKET_INTERVAL_MILLIS);
                talk(new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)),
                        new PrintWriter(s.getOutputStream(), true, StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException e) {
                if (!server.isClosed()) {
                    print("link closed (" + e.getMessage() + ")");
                }
            }
        }
    }

    private void talk(BufferedReader in, PrintWriter to) throws IOException {
        JsonObject handshake = read(in);
        boolean accepted = pair(handshake.get("vehicleId").getAsLong(), string(handshake, "context"));
        print("handshake " + handshake + (accepted ? ": accepted" : ": refused, this OBC is vehicle " + vehicleId
                + " of " + context));
        JsonObject reply = new JsonObject();
        reply.addProperty("result", accepted);
        reply.addProperty("version", VERSION);
        to.println(reply);
        if (!accepted) {
            return;
        }
        JsonObject edConfig = read(in);
        print("ED configuration " + (edConfig.has("edConfig") ? edConfig.get("edConfig") : "none"));
        Boolean noInternet = null;
        Boolean reported = null;
        while (true) {
            JsonObject packet = new JsonObject();
            boolean on = ignition;
            if (reported == null || reported != on) {
                packet.addProperty("ignitionState", on);
                reported = on;
            }
            packet.addProperty("currentTimeZoneID", TimeZone.getDefault().getID());
            to.println(packet);
            JsonObject answer = read(in);
            if (answer.has("statusChanges")) {
                for (JsonElement change : answer.getAsJsonArray("statusChanges")) {
                    print("status change " + change);
                }
            }
            Boolean tabletNoInternet = answer.has("noInternet") ? answer.get("noInternet").getAsBoolean() : null;
            if (tabletNoInternet != null && !tabletNoInternet.equals(noInternet)) {
                noInternet = tabletNoInternet;
                print(noInternet ? "the tablet has no internet" : "the tablet has internet");
            }
            try {
                Thread.sleep(PACKET_INTERVAL_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** True for a tablet of this OBC's vehicle and company; the first tablet that names both makes them its own. */
    private synchronized boolean pair(long tabletVehicleId, String tabletContext) {
        if (vehicleId == null && tabletContext != null) {
            vehicleId = tabletVehicleId;
            context = tabletContext;
        }
        return vehicleId != null && vehicleId == tabletVehicleId && context.equals(tabletContext);
    }

    private static JsonObject read(BufferedReader in) throws IOException {
        String line = in.readLine();
        if (line == null) {
            throw new EOFException("the tablet closed the link");
        }
        return JsonParser.parseString(line).getAsJsonObject();
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private void print(String text) {
        heard.add(text);
        out.println("OBC stand-in: " + text);
    }

    private static void close(AutoCloseable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (Exception e) {
            // already closed
        }
    }
}
