/*
 * STAND-IN for the engine-data collector (EDC) device, a Digi WVA-style unit that the app reaches
 * at fixed 192.168.x addresses over Wi-Fi. This plain stand-in runs on this machine (localhost):
 * it answers the web-service calls that the com/fc/vts/flow/events listeners make (under "/ws/" or
 * at the root) and serves the event channel (a TCP socket of JSON events) that the production data
 * flow reads. The app is pointed at it by asset local.properties settings for each fixed address,
 * e.g. baseUrl.192.168.43.1=http://127.0.0.1:18090/ws/ (HttpClientFactory) and
 * eventChannel.192.168.43.1=127.0.0.1:18091 (NetworkManager.getEdcEventAddress); same for
 * 192.168.100.1. Own code, written from the app's callers.
 * It runs firmware 3.2.25.28 until a firmware update (PUT hw/fw_update naming a file put under files/userfs) puts
 * the image's version (the first a.b.c.d in its text) on it, which it runs from the reboot that ends the update.
 *
 * Run alone: java standin.edc.EdcStandIn [httpPort] [eventPort]
 */
package standin.edc;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EdcStandIn {
    public static final int DEFAULT_HTTP_PORT = 18090;
    public static final int DEFAULT_EVENT_PORT = 18091;

    private final int httpPort;
    private final int eventPort;
    /** Vehicle data by WVA name (EngineSpeed, TotalEngineHours, TotalDistance, ...). */
    private final Map<String, Double> data = new ConcurrentHashMap<>();
    /** Subscribed data names (the end point of "subscriptions/<name>"). */
    private final Map<String, String> subscriptions = new ConcurrentHashMap<>();
    /** Bodies PUT under config/..., returned on GET. */
    private final Map<String, String> config = new ConcurrentHashMap<>();
    /** Files PUT under files/... (a firmware image), by path. */
    private final Map<String, String> files = new ConcurrentHashMap<>();
    /** Every request seen, as "METHOD path", for checks. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<PrintWriter> eventClients = new CopyOnWriteArrayList<>();
    private final AtomicInteger sequence = new AtomicInteger();

    private volatile boolean ignitionOn = true;
    private volatile String deviceStatus = "Running, engine data available";
    private volatile String firmwareUpdateStatus = "running";
    private volatile String deviceId = "00000000-00000000-0004F3FF-FF000001";
    /** The lowest firmware of the generation the app upgrades (3.2). */
    private volatile String firmwareVersion = "3.2.25.28";
    private volatile String vin = "1FC0000STANDIN001";

    private HttpServer http;
    private ServerSocket events;
    private ScheduledExecutorService scheduler;

    private static volatile EdcStandIn current;

    public EdcStandIn() {
        this(DEFAULT_HTTP_PORT, DEFAULT_EVENT_PORT);
    }

    public EdcStandIn(int httpPort, int eventPort) {
        this.httpPort = httpPort;
        this.eventPort = eventPort;
        data.put("EngineSpeed", 800.0);
        data.put("TotalEngineHours", 1234.5);
        data.put("TotalDistance", 56789.0);
    }

    public static void main(String[] args) throws Exception {
        EdcStandIn edc = new EdcStandIn(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_HTTP_PORT,
                args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_EVENT_PORT);
        edc.start();
        System.out.println("EDC stand-in: http://127.0.0.1:" + edc.httpPort + "/ws/ events on port " + edc.eventPort);
    }

    public synchronized EdcStandIn start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> daemon(r, "EdcStandIn-http")));
        http.start();

        events = new ServerSocket(eventPort, 10, loopback);
        Thread acceptor = daemon(this::acceptEvents, "EdcStandIn-events");
        acceptor.start();

        // Every subscribed value goes out on the event channel once a second.
        scheduler = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "EdcStandIn-publish"));
        scheduler.scheduleAtFixedRate(this::publishSubscriptions, 1, 1, TimeUnit.SECONDS);
        current = this;
        return this;
    }

    /** The stand-in last started and not stopped, or null. */
    public static EdcStandIn current() {
        return current;
    }

    public synchronized void stop() {
        if (current == this) {
            current = null;
        }
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
        }
        if (http != null) {
            http.stop(0);
            http = null;
        }
        try {
            if (events != null) {
                events.close();
            }
        } catch (IOException ignored) {
        }
        events = null;
        for (PrintWriter client : eventClients) {
            client.close();
        }
        eventClients.clear();
    }

    public void setValue(String name, double value) {
        data.put(name, value);
    }

    public void setIgnitionOn(boolean ignitionOn) {
        this.ignitionOn = ignitionOn;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    /** A file PUT under files/..., or null. */
    public String getFile(String path) {
        return files.get(path);
    }

    public List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    // ---------------------------------------------------------------- web service

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/ws/")) {
            path = path.substring(4);
        } else if (path.startsWith("/")) {
            path = path.substring(1);
        }
        String body = read(exchange.getRequestBody());
        requests.add(method + " " + path);

        int status = 200;
        String response = "";
        if ("GET".equals(method)) {
            if (path.startsWith("vehicle/data/")) {
                String name = path.substring("vehicle/data/".length());
                Double value = data.get(name);
                if (value == null) {
                    status = 503;
                } else {
                    response = valueJson(name, value);
                }
            } else if (path.equals("vehicle/ignition")) {
                response = "{\"ignition\": \"" + (ignitionOn ? "on" : "off") + "\"}";
            } else if (path.equals("vehicle/status")) {
                response = "{\"status\": \"" + deviceStatus + "\"}";
            } else if (path.equals("hw/fw_update")) {
                response = "{\"fw_update\": {\"status\": \"" + firmwareUpdateStatus + "\"}}";
            } else if (path.equals("state/device_info/deviceid")) {
                response = "{\"deviceid\": \"" + deviceId + "\"}";
            } else if (path.equals("state/device_info/firmwareversion")) {
                response = "{\"firmwareversion\": \"" + firmwareVersion + "\"}";
            } else if (path.startsWith("vehicle/ecus/") && path.endsWith("/VIN")) {
                response = "{\"VIN\": \"" + vin + "\"}";
            } else if (path.equals("subscriptions") || path.equals("subscriptions/")) {
                StringBuilder list = new StringBuilder("{\"subscriptions\": [");
                String separator = "";
                for (String name : subscriptions.keySet()) {
                    list.append(separator).append("\"subscriptions/").append(name).append("\"");
                    separator = ", ";
                }
                response = list.append("]}").toString();
            } else if (path.startsWith("config/")) {
                response = config.getOrDefault(path, "{}");
            } else {
                status = 404;
            }
        } else if ("PUT".equals(method) || "POST".equals(method)) {
            if (path.startsWith("subscriptions/")) {
                subscriptions.put(path.substring("subscriptions/".length()), body);
            } else if (path.startsWith("config/")) {
                config.put(path, body);
            } else if (path.startsWith("files/")) {   // a firmware image upload
                files.put(path, body);
            } else if (path.equals("hw/fw_update")) {
                update(body);
            } else if (!path.startsWith("hw/")) {
                status = 404;
            }
        } else if ("DELETE".equals(method)) {
            if (path.startsWith("subscriptions/")) {
                subscriptions.remove(path.substring("subscriptions/".length()));
            }
        } else {
            status = 405;
        }

        byte[] bytes = response.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /**
     * A firmware update from the file the body names ({"fw_update":{"filename":"/WEB/..."}}, under files/userfs): the
     * device takes the version the image carries and reboots into it; an image without one fails the update.
     */
    private void update(String body) {
        String name = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("fw_update").get("filename").getAsString();
        String image = files.get("files/userfs" + name);
        Matcher version = Pattern.compile("\\d+\\.\\d+\\.\\d+\\.\\d+").matcher(image == null ? "" : image);
        if (version.find()) {
            firmwareVersion = version.group();
            firmwareUpdateStatus = "running";
        } else {
            firmwareUpdateStatus = "updatefailed";
        }
    }

    private static String valueJson(String name, double value) {
        return "{\"" + name + "\": {\"timestamp\": \"" + now() + "\", \"value\": "
                + String.format(Locale.US, "%s", value) + "}}";
    }

    // ---------------------------------------------------------------- event channel

    private void acceptEvents() {
        ServerSocket server = events;
        while (server != null && !server.isClosed()) {
            try {
                Socket socket = server.accept();
                eventClients.add(new PrintWriter(socket.getOutputStream(), true));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void publishSubscriptions() {
        for (String name : subscriptions.keySet()) {
            if ("ignition".equals(name)) {
                publishEvent("{\"data\": {\"uri\": \"vehicle/ignition\", \"short_name\": \"ignition\", \"timestamp\": \""
                        + now() + "\", \"sequence\": " + sequence.incrementAndGet() + ", \"ignition\": \""
                        + (ignitionOn ? "on" : "off") + "\"}}");
            } else {
                Double value = data.get(name);
                if (value != null) {
                    publishValue(name, value);
                }
            }
        }
    }

    /**
     * Sends one data event for a vehicle data value to every event-channel client.
     */
    public void publishValue(String name, double value) {
        String stamp = now();
        publishEvent("{\"data\": {\"uri\": \"vehicle/data/" + name + "\", \"short_name\": \"" + name + "~sub\", "
                + "\"timestamp\": \"" + stamp + "\", \"sequence\": " + sequence.incrementAndGet() + ", \""
                + name + "\": {\"timestamp\": \"" + stamp + "\", \"value\": " + String.format(Locale.US, "%s", value) + "}}}");
    }

    private void publishEvent(String json) {
        for (PrintWriter client : eventClients) {
            client.println(json);
            if (client.checkError()) {
                eventClients.remove(client);
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Thread daemon(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }
}
