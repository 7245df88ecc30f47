// Stand-in for Google's Roads API speed limits (GET https://roads.googleapis.com/v1/speedLimits?path=...&units=...
// &key=...), which the SpeedLimit plugin calls. A plain server on this machine (127.0.0.1, fixed port 18092; the
// asset local.properties setting baseUrl.roads.googleapis.com points the plugin at it). It has no road data: each
// point of the request's path ("lat,lng|lat,lng|...") gets a limit derived from the point itself (its coordinates,
// rounded to a cell of about 10 m that stands for the road segment, pick one of 30, 50, 70, 90 and 110 km/h by a
// hash), given in the units asked (KPH, the default, or MPH rounded to a whole number), in the reply's shape:
// speedLimits (placeId, speedLimit, units) and snappedPoints (location, originalIndex, placeId), one of each per
// point. A request without a key, or with a bad path or units, gets the API's error object. The path comes as the
// plugin sends it, unencoded ('|'), so this reads the HTTP request line itself.
package standin.roads;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RoadsStandIn {
    public static final int PORT = 18092;
    private static final int[] LIMITS_KPH = {30, 50, 70, 90, 110};
    private static final double KM_PER_MILE = 1.609344;
    /** Cells of 1e-4 degree (about 10 m). */
    private static final double CELLS_PER_DEGREE = 10_000;

    private final ServerSocket server;

    private RoadsStandIn(ServerSocket server) {
        this.server = server;
        Thread accepting = new Thread(this::accept, "RoadsStandIn");
        accepting.setDaemon(true);
        accepting.start();
    }

    /** Starts the stand-in on its fixed port (the start and the tests call this); null, noted, if the port is in use. */
    public static AutoCloseable start() throws IOException {
        try {
            RoadsStandIn roads = new RoadsStandIn(new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress()));
            System.err.println("Roads API stand-in: http://127.0.0.1:" + PORT + "/v1/speedLimits");
            return roads.server::close;
        } catch (java.net.BindException e) {
            System.err.println("Roads API stand-in did not start (port " + PORT + " in use?): " + e);
            return null;
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                answer(socket);
            } catch (IOException e) {
                // closed, or the client went away
            }
        }
    }

    private void answer(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        String requestLine = in.readLine();
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
            // headers: nothing here depends on them
        }
        String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
        int status;
        String body;
        if (parts.length < 2 || !"GET".equals(parts[0])) {
            status = 405;
            body = error(405, "Only GET is served.", "INVALID_ARGUMENT");
        } else if (!parts[1].split("\\?", 2)[0].equals("/v1/speedLimits")) {
            status = 404;
            body = error(404, "Not found: " + parts[1], "NOT_FOUND");
        } else {
            String[] answer = speedLimits(query(parts[1]));
            status = Integer.parseInt(answer[0]);
            body = answer[1];
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: application/json; charset=UTF-8"
                + "\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private static Map<String, String> query(String target) {
        Map<String, String> values = new HashMap<>();
        String[] split = target.split("\\?", 2);
        if (split.length == 2) {
            for (String pair : split[1].split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length == 2 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    /** @return the HTTP status and the body */
    private static String[] speedLimits(Map<String, String> query) {
        String key = query.get("key");
        if (key == null || key.trim().isEmpty()) {
            return new String[]{"403", error(403, "The request is missing a valid API key.", "PERMISSION_DENIED")};
        }
        String units = query.getOrDefault("units", "KPH").toUpperCase(Locale.ROOT);
        if (!units.equals("KPH") && !units.equals("MPH")) {
            return new String[]{"400", error(400, "Invalid units: " + units, "INVALID_ARGUMENT")};
        }
        String path = query.get("path");
        if (path == null || path.trim().isEmpty()) {
            return new String[]{"400", error(400, "Need path or placeId.", "INVALID_ARGUMENT")};
        }
        JsonArray limits = new JsonArray();
        JsonArray snapped = new JsonArray();
        // Every point of the path gets an answer, however many there are; the Roads API takes at
        // most 100 points per request and refuses a longer path.
        String[] points = path.split("\\|");
        for (int i = 0; i < points.length; i++) {
            double[] point = point(points[i]);
            if (point == null) {
                return new String[]{"400", error(400, "Invalid path: " + path, "INVALID_ARGUMENT")};
            }
            // Unlike the Roads API, which snaps each point to the nearest road and may leave out
            // points with no road nearby, this moves each point to the nearest 1e-4 degree cell
            // (48.85837 becomes 48.8584) and answers every point.
            long cellLat = Math.round(point[0] * CELLS_PER_DEGREE);
            long cellLng = Math.round(point[1] * CELLS_PER_DEGREE);
            String placeId = "standin-" + cellLat + "_" + cellLng;
            long mixed = (cellLat * 0x9E3779B97F4A7C15L + cellLng) * 0xBF58476D1CE4E5B9L;
            int kph = LIMITS_KPH[(int) ((mixed >>> 33) % LIMITS_KPH.length)];
            JsonObject limit = new JsonObject();
            limit.addProperty("placeId", placeId);
            limit.addProperty("speedLimit", units.equals("KPH") ? kph : Math.round(kph / KM_PER_MILE));
            limit.addProperty("units", units);
            limits.add(limit);
            JsonObject location = new JsonObject();
            location.addProperty("latitude", cellLat / CELLS_PER_DEGREE);
            location.addProperty("longitude", cellLng / CELLS_PER_DEGREE);
            JsonObject snappedPoint = new JsonObject();
            snappedPoint.add("location", location);
            snappedPoint.addProperty("originalIndex", i);
            snappedPoint.addProperty("placeId", placeId);
            snapped.add(snappedPoint);
        }
        JsonObject reply = new JsonObject();
        reply.add("speedLimits", limits);
        reply.add("snappedPoints", snapped);
        return new String[]{"200", reply.toString()};
    }

    /** @return latitude and longitude of "lat,lng", or null if it is not a point on the globe */
    private static double[] point(String text) {
        String[] latLng = text.split(",");
        try {
            double lat = Double.parseDouble(latLng[0].trim());
            double lng = Double.parseDouble(latLng[1].trim());
            return latLng.length == 2 && Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String error(int code, String message, String status) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("status", status);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body.toString();
    }
}
