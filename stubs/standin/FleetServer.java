// Stand-in for the TrackIt fleet server (the server that commands the tablets), which is not part of this
// project. A plain server on this machine (localhost, ports chosen at start) that answers what the app
// sends it, with bodies built from each request in the JSON the app's own DTOs read:
//  - HTTP: the ApiEndpoint calls (/api/2/prelogin, login, logout, checktime, gpsfix, vlb/<id>, geofence,
//    geolocation, findvehicle, tickethistory, driverperformance, deletephone, resetpassword, swapvehicle,
//    dvir/...), /integration/AndroidUpgrade.jsp and /firmware/<id>/<version>.bin (EDC firmware the operator published; AndroidUpgrade.jsp lists it on the HTTPS side,
//    a free port with a self-signed certificate for localhost), PUT /logupload/<name> (log archives), the EDCs assigned
//    to vehicles (/api/2/edc: by vehicle, by SSID, and /api/2/edc/check), the other /api/2/... configuration paths (drs, probe, pto, dcm, device/edcsurvey: what
//    is PUT or POSTed is kept and given back by GET), and the certificate API tiip-thing-api/v2/<clientId>;
//  - the legacy GPS-fix socket (2-byte length, optional 'Z' + raw deflate, 'G' + JSON; reply until close);
//  - the MQTT channel (in-process AWS IoT stand-in): subscribes trackit/+/+/inbound and answers each GPSFIX
//    message with an acknowledgement and a GPSFIX reply on the device's outbound topic.
// What the fleet's operator sets (the start's server lines, the tests): fields every later login or prelogin reply
// carries, fields of the next GPS-fix reply (and the ticket assigned to the vehicle, which every later one carries),
// geofences, trailers, each vehicle's ticket history and each driver's performance, published EDC firmware, messages
// on a device's outbound topic (a vehicle's load board, which vlb/<id> then gives); the rest is computed from each
// request.
// The app reaches it only through what it is given: PreLogin's host/port/URL arguments and the
// tiipThingApiHost setting (its host, or its URL). Ports: settings fleet.port (18080) and fleet.socketPort (18081),
// else free ones; start() prints them.
package standin;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class FleetServer implements AutoCloseable {
    public static final String DEVICE_TOKEN_HEADER = "X-Device-Token";
    private static final String INBOUND_FILTER = "trackit/+/+/inbound";

    /** One request as the server received it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String body;
        public final String deviceToken;

        Received(String method, String path, String body, String deviceToken) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.deviceToken = deviceToken;
        }
    }


    private HttpServer http;
    private HttpsServer https;
    private ServerSocket gpsFixSocket;
    private Thread gpsFixThread;
    private AWSIotMqttManager mqtt;
    private String iotEndpoint;

    private volatile boolean requireDeviceToken;
    /**
     * What the fleet's operator set: fields merged into every later login and prelogin reply, into the next GPS-fix
     * reply only (but the ticket assigned to the vehicle, probeTicketData, into every one), the geofences and trailers
     * served, the fields of the ticket-history replies by vehicle id and of the driver-performance replies by employee
     * number, and the load boards published (VLB_UPDATE) by vehicle id.
     */
    private final JsonObject loginFields = new JsonObject();
    private final JsonObject preLoginFields = new JsonObject();
    private final JsonObject nextGpsFixFields = new JsonObject();
    private volatile String geofences = "[]";
    private volatile String trailers = "[]";
    private final Map<String, JsonObject> ticketHistories = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> performances = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> boards = new ConcurrentHashMap<>();
    /** The driver last logged in from each phone (the login's phone number): phone id → employee number. */
    private final Map<String, String> drivers = new ConcurrentHashMap<>();
    /** The outbound topic of the device that last sent on the MQTT channel (null: none yet). */
    private volatile String deviceTopic;

    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> gpsFixMessages = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> gpsFixReplies = Collections.synchronizedList(new ArrayList<>());
    /** The id of the next message the server lists (a status change in a GPS-fix reply), which the tablet acks. */
    private final AtomicInteger nextMessageId = new AtomicInteger(1);
    /** Fleet records made as the tablets name them: vehicle number → id, employee number → id. */
    private final Map<String, Integer> vehicleIds = new ConcurrentHashMap<>();
    private final Map<String, Integer> employeeIds = new ConcurrentHashMap<>();
    private final AtomicInteger nextVehicleId = new AtomicInteger(1001);
    private final AtomicInteger nextEmployeeId = new AtomicInteger(501);
    /** Open sessions: session id → vehicle number. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** What was PUT or POSTed on the configuration paths, by path, context and vehicle. */
    private final Map<String, String> stored = new ConcurrentHashMap<>();
    /**
     * The EDCs assigned to vehicles (by the operator, or a tablet's PUT to /api/2/edc): ssid, password,
     * firmwareVersion, configurationVersion, and the context and vehicleNumber of the vehicle.
     */
    private final List<JsonObject> edcs = new ArrayList<>();
    /** Device certificates issued, by client id. */
    private final Map<String, String> certificates = new ConcurrentHashMap<>();
    /** EDC firmware the operator published, by application id (the app's Application ordinal): version and image. */
    private final Map<Integer, Object[]> firmware = new ConcurrentHashMap<>();
    private final AtomicLong serial = new AtomicLong(1);

    /** Preferred ports (settings fleet.port and fleet.socketPort); a port in use gives way to a free one. */
    private static final int PREFERRED_HTTP_PORT = Integer.getInteger("fleet.port", 18080);
    private static final int PREFERRED_SOCKET_PORT = Integer.getInteger("fleet.socketPort", 18081);

    private static FleetServer current;
    private static KeyStore serverKeys;

    /**
     * Starts a fleet server on this machine (the start command and the tests call this) and prints where it
     * listens on standard error.
     */
    public static synchronized FleetServer start() throws IOException {
        FleetServer server = new FleetServer();
        server.open();
        current = server;
        System.err.println("fleet server stand-in: url=" + server.getUrl() + " socketPort=" + server.getSocketPort()
                + " iotEndpoint=" + server.getIotEndpoint() + " https=" + server.getHttpsUrl());
        return server;
    }

    /** The server last started, or null. */
    public static synchronized FleetServer current() {
        return current;
    }

    @Override
    public void close() {
        stop();
        synchronized (FleetServer.class) {
            if (current == this) {
                current = null;
            }
        }
    }

    /** Starts the HTTP server, the GPS-fix socket and the MQTT side, each on this machine. */
    private synchronized void open() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try {
            http = HttpServer.create(new InetSocketAddress(loopback, PREFERRED_HTTP_PORT), 0);
        } catch (java.net.BindException e) {
            http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(daemon("FleetServer-http")));
        http.start();
        try {
            https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext(true)));
        } catch (Exception e) {
            throw new IOException("Cannot start the HTTPS side", e);
        }
        https.createContext("/", this::handle);
        https.setExecutor(http.getExecutor());
        https.start();

        try {
            gpsFixSocket = new ServerSocket(PREFERRED_SOCKET_PORT, 50, loopback);
        } catch (java.net.BindException e) {
            gpsFixSocket = new ServerSocket(0, 50, loopback);
        }
        gpsFixThread = new Thread(this::acceptGpsFixConnections, "FleetServer-socket");
        gpsFixThread.setDaemon(true);
        gpsFixThread.start();

        iotEndpoint = "iot." + getHost() + "-" + getPort();
        try {
            mqtt = new AWSIotMqttManager("fleet-server-" + getPort(), iotEndpoint);
            mqtt.connect(serverKeyStore(), (status, throwable) -> {
                if (status == com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
                    mqtt.subscribeToTopic(INBOUND_FILTER, AWSIotMqttQos.QOS1, null, this::onInboundMessage);
                }
            });
        } catch (Exception e) {
            throw new IOException("Cannot start the MQTT side", e);
        }
    }

    public synchronized void stop() {
        if (mqtt != null) {
            mqtt.disconnect();
            mqtt = null;
        }
        if (http != null) {
            http.stop(0);
            http = null;
            https.stop(0);
        }
        if (gpsFixSocket != null) {
            try {
                gpsFixSocket.close();
            } catch (IOException ignored) {
                // closing anyway
            }
            gpsFixSocket = null;
        }
    }

    public String getHost() {
        return "localhost";
    }

    /** HTTP port. */
    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The server URL the app is given (PreLogin's TrackIt URL argument). */
    public String getUrl() {
        return "http://" + getHost() + ":" + getPort();
    }


    /** The HTTPS address (the firmware downloads), with the certificate that {@link #sslContext} trusts. */
    public String getHttpsUrl() {
        return "https://" + getHost() + ":" + https.getAddress().getPort();
    }

    /** Port of the legacy GPS-fix socket (PreLogin's port argument). */
    public int getSocketPort() {
        return gpsFixSocket.getLocalPort();
    }

    /** The MQTT endpoint the certificate API hands out. */
    public String getIotEndpoint() {
        return iotEndpoint;
    }

    /** The operator sets fields (a JSON object, as LoginRetDTO reads them) that every later login reply carries. */
    public void setLogin(String jsonObject) {
        merge(loginFields, json(jsonObject));
    }

    /** What the operator set for every later login reply (a copy): other stand-ins read the company's settings. */
    public JsonObject getLogin() {
        synchronized (loginFields) {
            return loginFields.deepCopy();
        }
    }

    /** The operator sets fields (as PreLoginRetDTO reads them) that every later prelogin reply carries. */
    public void setPreLogin(String jsonObject) {
        merge(preLoginFields, json(jsonObject));
    }

    /**
     * Fields (log requests, messages, work, as the GPS-fix return reads them) that the next GPS-fix reply carries; the
     * ticket assigned to the vehicle (probeTicketData) every later reply carries, until another is set ([] clears it:
     * the next reply alone carries it).
     */
    public void setNextGpsFix(String jsonObject) {
        merge(nextGpsFixFields, json(jsonObject));
    }

    /**
     * Sends a message ({"messageType":"VLB_UPDATE","message":"..."}) on the outbound topic of the device that last
     * sent on the MQTT channel. A VLB_UPDATE's message is the load board of the vehicle it names, kept whether or not a
     * device takes it.
     */
    public void publish(String jsonObject) throws IOException {
        JsonObject processor = json(jsonObject);
        if ("VLB_UPDATE".equals(string(processor, "messageType"))) {
            JsonObject board = json(string(processor, "message"));
            boards.put(String.valueOf(string(board, "vehicleId")), board);
        }
        String topic = deviceTopic;
        if (topic == null) {
            throw new IllegalStateException("no device has sent on the MQTT channel yet");
        }
        if (!processor.has("encoded")) {
            processor.addProperty("encoded", false);
        }
        publish(topic, envelope(topic, null, processor));
    }

    /** The fleet's geofences (a JSON array of Geofence), served at /api/2/geofence. */
    public void setGeofences(String jsonArray) {
        this.geofences = jsonArray;
    }

    /** The company's trailers (a JSON array), served at /api/2/dvir/trailers. */
    public void setTrailers(String jsonArray) {
        this.trailers = jsonArray;
    }

    /** Fields (tickets) of the later ticket-history replies for the vehicle whose vehicleId the object names. */
    public void setTicketHistory(String jsonObject) {
        JsonObject fields = json(jsonObject);
        ticketHistories.put(String.valueOf(string(fields, "vehicleId")), fields);
        fields.remove("vehicleId");   // the reply names the vehicle as the request does
    }

    /**
     * Fields (name, score, items, infractions, as JsonDriverPerformanceRet reads them) of the later driver-performance
     * replies to the phone that the driver whose employeeNum the object names last logged in from.
     */
    public void setDriverPerformance(String jsonObject) {
        JsonObject fields = json(jsonObject);
        performances.put(String.valueOf(string(fields, "employeeNum")), fields);
        fields.remove("employeeNum");
    }

    /**
     * The operator assigns an EDC to the vehicle and context that the object names: GET /api/2/edc of that vehicle
     * then lists it (ssid, password, firmwareVersion, configurationVersion).
     */
    public void assignEdc(String jsonObject) {
        assignEdc(json(jsonObject));
    }

    /**
     * Assigns an EDC to the vehicle its record names, in place of the vehicle's earlier EDC and of the EDC's earlier
     * vehicle; what the record does not say (a tablet's PUT names no password) stays as the EDC's earlier record had it.
     */
    private void assignEdc(JsonObject edc) {
        synchronized (edcs) {
            JsonObject record = new JsonObject();
            edcs.removeIf(old -> {
                boolean sameEdc = String.valueOf(string(old, "ssid")).equalsIgnoreCase(string(edc, "ssid"));
                if (sameEdc) {
                    merge(record, old);
                }
                return sameEdc || vehicleOf(old).equals(vehicleOf(edc));
            });
            merge(record, edc);
            edcs.add(record);
        }
    }

    /** The vehicle an EDC record or a request names: its context and vehicle number. */
    private static String vehicleOf(JsonObject edc) {
        return string(edc, "context") + "/" + string(edc, "vehicleNumber");
    }

    /** Publishes EDC firmware (application id as the app numbers it) that /integration/AndroidUpgrade.jsp lists. */
    public void publishFirmware(int applicationId, String version, byte[] image) {
        firmware.put(applicationId, new Object[] {version, image});
    }

    /** When set, authenticated calls without a device token get 401. */
    public void setRequireDeviceToken(boolean require) {
        this.requireDeviceToken = require;
    }

    public List<Received> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The GPS-fix replies sent on any channel, as JSON. */
    public List<JsonObject> getGpsFixReplies() {
        synchronized (gpsFixReplies) {
            return new ArrayList<>(gpsFixReplies);
        }
    }

    /** The GPS-fix messages received on any channel, as JSON. */
    public List<JsonObject> getGpsFixMessages() {
        synchronized (gpsFixMessages) {
            return new ArrayList<>(gpsFixMessages);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String token = exchange.getRequestHeaders().getFirst(DEVICE_TOKEN_HEADER);
        received.add(new Received(method, path, body, token));
        if (path.startsWith("/firmware/")) {   // a published firmware image, /firmware/<id>/<version>.bin
            Object[] published = firmware.get(Integer.parseInt(path.split("/")[2]));
            byte[] image = published == null ? new byte[0] : (byte[]) published[1];
            exchange.sendResponseHeaders(published == null ? 404 : 200, image.length == 0 ? -1 : image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
            return;
        }

        int status = 200;
        String reply;
        try {
            if (token != null && token.split("\\.").length != 2) {
                status = 401;
                reply = error("invalid_device_token");
            } else if (requireDeviceToken && token == null && !path.equals("/api/2/checktime")) {
                status = 401;
                reply = "";
            } else {
                reply = route(method, path, query, body);
                if (reply == null) {
                    status = 404;
                    reply = error("failed_to_find_endpoint");
                } else if ("DELETE".equals(method) && reply.isEmpty()) {
                    status = 204;
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = error(String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, status == 204 || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String route(String method, String path, Map<String, String> query, String body) {
        if (path.startsWith("/tiip-thing-api/v2/")) {
            return certificateApi(method, path.substring("/tiip-thing-api/v2/".length()));
        }
        if (path.startsWith("/logupload/") && "PUT".equals(method)) {
            return "";   // a log archive PUT to the upload URL a log request named (LogManager)
        }
        if (path.equals("/integration/AndroidUpgrade.jsp")) {   // latest EDC firmware (RequestLatestEdcFirmwareInfo)
            JsonArray infoObjs = new JsonArray();
            firmware.forEach((id, published) -> {
                JsonObject info = new JsonObject();
                info.addProperty("id", id);
                info.addProperty("version", (String) published[0]);
                info.addProperty("url", getHttpsUrl() + "/firmware/" + id + "/" + published[0] + ".bin");
                infoObjs.add(info);
            });
            JsonObject upgrade = new JsonObject();
            upgrade.addProperty("newerVersion", false);
            upgrade.add("infoObjs", infoObjs);
            upgrade.addProperty("error", "");
            return upgrade.toString();
        }
        switch (path) {
            case "/api/2/checktime":
                JsonObject time = new JsonObject();
                time.addProperty("serverClock", System.currentTimeMillis());
                return time.toString();
            case "/api/2/prelogin":
                return preLogin(json(body));
            case "/api/2/login":
                return login(json(body));
            case "/api/2/logout":
                return logout(json(body));
            case "/api/2/gpsfix":
                JsonObject wrapped = new JsonObject();
                wrapped.addProperty("jsonRet", gpsFix(json(body)));
                return wrapped.toString();
            case "/api/2/geofence":
                JsonObject geofences = new JsonObject();
                geofences.addProperty("vehicleid", query.get("vehicleid"));
                geofences.add("geofences", JsonParser.parseString(this.geofences));
                return geofences.toString();
            case "/api/2/geolocation":
                return "Near " + query.get("lat") + ", " + query.get("lon");
            case "/api/2/dvir/trailers":
                JsonObject trailers = new JsonObject();
                trailers.add("trailers", JsonParser.parseString(this.trailers));
                return trailers.toString();
            case "/api/2/dvir/submitted":
            case "/api/2/deletephone":
                return success(true).toString();
            case "/api/2/swapvehicle":
                JsonObject swap = success(true);
                swap.addProperty("swapPhone", false);
                return swap.toString();
            case "/api/2/resetpassword":
                return resetPassword(json(body));
            case "/api/2/findvehicle":
                return findVehicle(request(body, query));
            case "/api/2/tickethistory":
                JsonObject tickets = request(body, query);
                tickets.add("tickets", new JsonArray());
                merge(tickets, ticketHistories.getOrDefault(String.valueOf(string(tickets, "vehicleId")), new JsonObject()));
                return tickets.toString();
            case "/api/2/driverperformance":
                JsonObject performance = request(body, query);
                performance.add("items", new JsonArray());
                String driver = drivers.get(String.valueOf(string(performance, "phoneId")));
                merge(performance, performances.getOrDefault(String.valueOf(driver), new JsonObject()));
                return performance.toString();
            default:
                break;
        }
        if (path.startsWith("/api/2/vlb/")) {   // the board last published for the vehicle, else an empty one
            String vehicleId = path.substring("/api/2/vlb/".length());
            JsonObject vlb = new JsonObject();
            vlb.addProperty("vehicleId", Integer.parseInt(vehicleId));
            vlb.add("loads", new JsonArray());
            return boards.getOrDefault(vehicleId, vlb).toString();
        }
        if (path.equals("/api/2/edc") || path.equals("/api/2/edc/check")) {
            return edc(method, path, request(body, query));
        }
        if (path.startsWith("/api/2/")) {
            return configuration(method, path, query, body);
        }
        return null;
    }

    private String preLogin(JsonObject request) {
        String context = string(request, "context");
        String phoneNum = string(request, "phoneNum");
        if (context == null || phoneNum == null) {
            return error("prelogin_missing_context_or_phone");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("companyName", context);
        reply.addProperty("employeePhoneNum", phoneNum);
        reply.addProperty("employeeObjectName", "Driver");
        reply.addProperty("vehicleObjectName", "Truck");
        reply.addProperty("deviceEmployeeObjectName", "Driver");
        reply.addProperty("deviceVehicleObjectName", "Truck");
        reply.addProperty("isEmployeeAlphanumeric", false);
        reply.addProperty("isVehicleAlphaNumeric", true);
        reply.addProperty("loggedIn", false);
        reply.addProperty("phoneId", phoneIdOf(phoneNum));
        reply.addProperty("acc_thres", 200);
        reply.addProperty("gps_fix_interval", 30);
        reply.addProperty("gpsTransmissionIntervalSecs", 60);
        reply.addProperty("cltEnabled", false);
        reply.addProperty("deviceLoginPasswordEnabled", false);
        JsonObject driver = request.getAsJsonObject("driver");
        if (driver != null && driver.has("driverId")) {
            reply.addProperty("employeeNum", driver.get("driverId").getAsString());
        }
        JsonObject language = request.getAsJsonObject("languageCheck");
        JsonArray languageIds = new JsonArray();
        languageIds.add(language != null && language.has("languageId") ? language.get("languageId").getAsInt() : 1);
        reply.add("languageIds", languageIds);
        merge(reply, preLoginFields);
        return reply.toString();
    }

    /** The phone id of the phone of this number (as prelogin gives it). */
    private static int phoneIdOf(String phoneNum) {
        return Math.abs(phoneNum.hashCode() % 100000) + 1;
    }

    private String login(JsonObject request) {
        String vehicleNum = string(request, "vehicleNum");
        String employeeNum = string(request, "employeeNum");
        String employeeName = string(request, "employeeName");
        JsonObject reply = new JsonObject();
        if (vehicleNum == null || vehicleNum.isEmpty()) {
            reply.addProperty("loginCode", 3);
            reply.addProperty("employeeName", "");
            reply.addProperty("error", "vehicle_not_found");
            return reply.toString();
        }
        String employeeKey = (employeeName != null && !employeeName.isEmpty()) ? employeeName : employeeNum;
        if (employeeKey == null || employeeKey.isEmpty()) {
            reply.addProperty("loginCode", 2);
            reply.addProperty("employeeName", "");
            reply.addProperty("error", "employee_not_found");
            return reply.toString();
        }
        int vehicleId = vehicleIds.computeIfAbsent(vehicleNum, k -> nextVehicleId.getAndIncrement());
        int employeeId = employeeIds.computeIfAbsent(employeeKey, k -> nextEmployeeId.getAndIncrement());
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, vehicleNum);
        String phoneId = String.valueOf(phoneIdOf(String.valueOf(string(request, "employeePhoneNumber"))));
        drivers.put(phoneId, String.valueOf(employeeNum));

        reply.addProperty("loginCode", 0);
        reply.addProperty("employeeName", employeeName != null && !employeeName.isEmpty() ? employeeName : "Driver " + employeeNum);
        reply.addProperty("employeeId", employeeId);
        reply.addProperty("vehicleId", vehicleId);
        reply.addProperty("awsVehicleNumber", vehicleNum);
        reply.addProperty("sessionId", sessionId);
        reply.addProperty("newSendFormatEnabled", false);
        reply.addProperty("currentStatusNum", 0);
        reply.addProperty("currentStatusTimestamp", System.currentTimeMillis() / 1000);
        reply.add("statuses", new JsonArray());
        reply.add("statusActions", new JsonArray());
        reply.add("geogates", new JsonArray());
        reply.add("thirdPartyAppPackageNames", new JsonArray());
        // no extra translations beyond the languages the tablet says it holds
        reply.add("languages", new JsonArray());
        merge(reply, loginFields);
        return reply.toString();
    }

    private String logout(JsonObject request) {
        String sessionId = string(request, "sessionId");
        if (sessionId != null) {
            sessions.remove(sessionId);
        }
        JsonObject reply = success(true);
        reply.addProperty("loggedOut", true);
        return reply.toString();
    }

    private String resetPassword(JsonObject request) {
        String email = string(request, "employeeEmail");
        JsonObject reply = new JsonObject();
        boolean valid = email != null && email.contains("@");
        reply.addProperty("statusCode", valid ? "200" : "400");
        reply.addProperty("message", valid ? "password_reset_sent" : "invalid_email");
        return reply.toString();
    }

    private String findVehicle(JsonObject request) {
        JsonArray vehicles = new JsonArray();
        for (Map.Entry<String, Integer> vehicle : vehicleIds.entrySet()) {
            JsonObject v = new JsonObject();
            v.addProperty("vehicleNum", vehicle.getKey());
            v.addProperty("vehicleId", vehicle.getValue());
            vehicles.add(v);
        }
        request.add("vehicles", vehicles);
        return request.toString();
    }

    /**
     * The EDC assignments: a PUT or POST assigns the EDC it names; GET lists under data.items the EDC of the vehicle
     * (vehicleNumber and context; none is an error, "EDC device is not found"), else the EDCs whose SSID the
     * comma-separated ssid names (in any case, as the tablet sends them lower-cased), of any context; /check finds no
     * fault for an EDC assigned in the context, and lists one (data.errors) for an EDC never assigned there.
     */
    private String edc(String method, String path, JsonObject asked) {
        String ssid = string(asked, "ssid");
        String context = string(asked, "context");
        if ("PUT".equals(method) || "POST".equals(method)) {
            assignEdc(asked);
            JsonObject reply = success(true);
            reply.add("data", asked);
            return reply.toString();
        }
        if (!"GET".equals(method)) {
            return null;
        }
        JsonArray items = new JsonArray();
        synchronized (edcs) {
            for (JsonObject edc : edcs) {
                boolean named = ssid != null && Arrays.stream(ssid.split(",")).anyMatch(s -> s.equalsIgnoreCase(string(edc, "ssid")));
                boolean listed;
                if (path.endsWith("/check")) {
                    listed = named && Objects.equals(context, string(edc, "context"));
                } else if (asked.has("vehicleNumber")) {
                    listed = vehicleOf(edc).equals(vehicleOf(asked));
                } else {
                    listed = named;
                }
                if (listed) {
                    items.add(edc.deepCopy());
                }
            }
        }
        JsonObject data = new JsonObject();
        if (path.endsWith("/check")) {
            if (items.size() == 0) {
                JsonObject fault = new JsonObject();
                fault.addProperty("severity", "ERROR");
                fault.addProperty("message", "EDC " + ssid + " is not assigned in " + context);
                JsonArray errors = new JsonArray();
                errors.add(fault);
                data.add("errors", errors);
            }
        } else if (items.size() == 0 && asked.has("vehicleNumber")) {
            throw new IllegalArgumentException("EDC device is not found");
        } else {
            data.add("items", items);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply.toString();
    }

    /**
     * The /api/2 configuration paths: what is PUT or POSTed is kept, by path and the vehicle and context it names
     * (in the query or the body); GET gives it back under "data".
     */
    private String configuration(String method, String path, Map<String, String> query, String body) {
        JsonElement sent = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
        JsonObject names = request(sent.isJsonObject() ? body : "", query);
        String key = path + "?context=" + string(names, "context") + "&vehicleNumber=" + string(names, "vehicleNumber");
        if ("GET".equals(method)) {
            String value = stored.get(key);
            JsonObject reply = new JsonObject();
            reply.add("data", value == null ? new JsonObject() : JsonParser.parseString(value));
            return reply.toString();
        }
        if ("DELETE".equals(method)) {
            stored.remove(key);
            return "";
        }
        stored.put(key, sent.toString());
        JsonObject reply = success(true);
        reply.add("data", sent);
        return reply.toString();
    }

    /** GET issues (or gives again) a device certificate with its key and the MQTT endpoint; DELETE revokes it. */
    private String certificateApi(String method, String clientId) {
        if ("DELETE".equals(method)) {
            certificates.remove(clientId);
            return "";
        }
        if (!"GET".equals(method)) {
            return null;
        }
        return certificates.computeIfAbsent(clientId, id -> {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                KeyPair keys = generator.generateKeyPair();
                long number = serial.getAndIncrement();
                JsonObject keyPair = new JsonObject();
                keyPair.addProperty("PublicKey", Der.pem("PUBLIC KEY", keys.getPublic().getEncoded()));
                keyPair.addProperty("PrivateKey", Der.pem("PRIVATE KEY", keys.getPrivate().getEncoded()));
                JsonObject certificate = new JsonObject();
                certificate.addProperty("certificateId", "cert-" + id + "-" + number);
                certificate.addProperty("certificatePem", Der.selfSignedCertificatePem(id, keys, number, 365));
                certificate.add("keyPair", keyPair);
                JsonObject reply = new JsonObject();
                reply.addProperty("thingName", id);
                reply.addProperty("endpoint", iotEndpoint);
                reply.add("certificate", certificate);
                return reply.toString();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot issue a certificate", e);
            }
        });
    }

    // ---------------------------------------------------------------- GPS fixes

    /**
     * The reply to one GPS-fix message, the same on every channel: the session it came in, and an
     * acknowledgement of each status change it carried, each a message of its own id (which the tablet acks), and what
     * the operator set for it; it has data (hasData) when it carries either.
     */
    private String gpsFix(JsonObject message) {
        gpsFixMessages.add(message);
        JsonObject reply = new JsonObject();
        JsonElement sessionId = message.get("sessionId");
        if (sessionId != null && !sessionId.isJsonNull()) {
            reply.add("sessionId", sessionId);
        }
        JsonArray statusChanges = new JsonArray();
        JsonElement sent = message.get("statusChanges");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement element : sent.getAsJsonArray()) {
                JsonObject change = element.getAsJsonObject();
                JsonObject ack = new JsonObject();
                copy(change, ack, "statusChangeId");
                copy(change, ack, "statusId");
                copy(change, ack, "statusNum");
                copy(change, ack, "statusMeaning");
                copy(change, ack, "statusMeaningId");
                if (change.has("timestampSeconds")) {
                    ack.addProperty("epochMilliseconds", change.get("timestampSeconds").getAsLong() * 1000);
                }
                ack.addProperty("messageId", nextMessageId.getAndIncrement());
                statusChanges.add(ack);
            }
        }
        reply.addProperty("loggedOut", false);
        reply.add("statusChanges", statusChanges);
        synchronized (nextGpsFixFields) {
            reply.addProperty("hasData", statusChanges.size() > 0 || nextGpsFixFields.size() > 0);
            merge(reply, nextGpsFixFields);
            nextGpsFixFields.entrySet().removeIf(field -> !field.getKey().equals("probeTicketData")
                    || field.getValue().getAsJsonArray().size() == 0);
        }
        gpsFixReplies.add(reply);
        return reply.toString();
    }

    private void acceptGpsFixConnections() {
        ServerSocket server = gpsFixSocket;
        while (server != null && !server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serveGpsFix(socket), "FleetServer-gpsfix");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serveGpsFix(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            int length = in.readUnsignedShort();
            byte[] body = new byte[length];
            in.readFully(body);
            boolean compressed = length > 0 && body[0] == 'Z';
            String text = compressed
                    ? new String(inflate(java.util.Arrays.copyOfRange(body, 1, body.length)), StandardCharsets.UTF_8)
                    : new String(body, StandardCharsets.UTF_8);
            if (text.startsWith("G")) {
                text = text.substring(1);
            }
            String reply = gpsFix(json(text));
            OutputStream out = s.getOutputStream();
            out.write(compressed ? deflate(reply.getBytes(StandardCharsets.UTF_8)) : (reply + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (Exception e) {
            // a broken connection is the client's loss
        }
    }

    // ---------------------------------------------------------------- MQTT

    private void onInboundMessage(String topic, byte[] payload) {
        try {
            JsonObject publish = json(new String(tryInflate(payload), StandardCharsets.UTF_8));
            String messageId = string(publish, "messageId");
            JsonObject carried = publish.getAsJsonObject("message");
            String outbound = topic.substring(0, topic.length() - "inbound".length()) + "outbound";
            deviceTopic = outbound;

            JsonObject ack = new JsonObject();
            ack.addProperty("messageId", messageId);
            ack.addProperty("status", carried == null ? "400" : "200");
            publish(outbound, ack);
            if (carried == null) {
                return;
            }
            String type = string(carried, "messageType");
            String text = string(carried, "message");
            if (carried.has("encoded") && carried.get("encoded").getAsBoolean() && text != null) {
                text = new String(inflate(Base64.getUrlDecoder().decode(text)), StandardCharsets.UTF_8);
            }
            if ("GPSFIX".equals(type)) {
                JsonObject processor = new JsonObject();
                processor.addProperty("messageType", "GPSFIX");
                processor.addProperty("encoded", false);
                processor.addProperty("message", gpsFix(json(text)));
                publish(outbound, envelope(outbound, messageId, processor));
            }
        } catch (Exception e) {
            // not a device message
        }
    }

    /** A message to the device of an outbound topic, in reply to one of its messages (or null). */
    private static JsonObject envelope(String outbound, String originatingMessageId, JsonObject processor) {
        JsonObject reply = new JsonObject();
        reply.addProperty("deviceId", outbound.split("/")[2]);
        reply.addProperty("messageId", UUID.randomUUID().toString());
        reply.addProperty("destination", outbound);
        reply.addProperty("originatingMessageId", originatingMessageId);
        reply.add("message", processor);
        return reply;
    }

    /** Sends a message to a device; payloads are raw-deflated, as the devices send theirs. */
    private void publish(String topic, JsonObject message) throws IOException {
        mqtt.publishData(deflate(message.toString().getBytes(StandardCharsets.UTF_8)), topic, AWSIotMqttQos.QOS1, null, null);
    }

    /** The server's key and self-signed certificate for localhost, one for all the servers of this JVM. */
    private static synchronized KeyStore serverKeyStore() throws Exception {
        if (serverKeys == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair keys = generator.generateKeyPair();
            String pem = Der.selfSignedCertificatePem("localhost", keys, 0, 365);
            Certificate certificate = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
            serverKeys = KeyStore.getInstance("PKCS12");
            serverKeys.load(null, null);
            serverKeys.setKeyEntry("fleet-server", keys.getPrivate(), new char[0], new Certificate[]{certificate});
        }
        return serverKeys;
    }

    /**
     * TLS with the server's certificate: the server's side (its key), or a client's that trusts that certificate
     * (a harness sets it as the JVM's HTTPS default, as a device would have the server's certificate authority).
     */
    public static SSLContext sslContext(boolean server) throws Exception {
        SSLContext context = SSLContext.getInstance("TLS");
        if (server) {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(serverKeyStore(), new char[0]);
            context.init(keys.getKeyManagers(), null, null);
        } else {
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("fleet-server", serverKeyStore().getCertificate("fleet-server"));
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(trusted);
            context.init(null, trust.getTrustManagers(), null);
        }
        return context;
    }

    // ---------------------------------------------------------------- helpers

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        try {
            deflater.setInput(data);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (!deflater.finished()) {
                out.write(buffer, 0, deflater.deflate(buffer));
            }
            return out.toByteArray();
        } finally {
            deflater.end();
        }
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater(true);
        try {
            inflater.setInput(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("Truncated deflate data");
                }
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
    }

    private static byte[] tryInflate(byte[] data) {
        try {
            return inflate(data);
        } catch (IOException e) {
            return data;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static JsonObject json(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        if (!element.isJsonObject()) {
            throw new IllegalArgumentException("JSON object expected");
        }
        return element.getAsJsonObject();
    }

    /** What a call asks: its JSON body, and for a GET (no body) its query parameters. */
    private static JsonObject request(String body, Map<String, String> query) {
        JsonObject request = json(body);
        for (Map.Entry<String, String> parameter : query.entrySet()) {
            if (!request.has(parameter.getKey())) {
                request.addProperty(parameter.getKey(), parameter.getValue());
            }
        }
        return request;
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /** Copies every field of {@code from} into {@code to}, over what it holds. */
    private static void merge(JsonObject to, JsonObject from) {
        synchronized (to) {
            synchronized (from) {
                from.entrySet().forEach(field -> to.add(field.getKey(), field.getValue()));
            }
        }
    }

    private static void copy(JsonObject from, JsonObject to, String name) {
        if (from.has(name)) {
            to.add(name, from.get(name));
        }
    }

    private static JsonObject success(boolean success) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        return reply;
    }

    private static String error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", message);
        return reply.toString();
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /** Runs the server until killed and prints where it listens. */
    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }
}
