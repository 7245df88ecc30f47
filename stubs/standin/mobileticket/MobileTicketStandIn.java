// Stand-in for the Mobile Ticket server of a company (https://COMPANY.DOMAIN/product/ticket/logintoken), where
// MobileTicketLaunch posts its signed login token ({"loginToken":"<HS256 JWT>"}) to get the authToken it opens the
// Mobile Ticket app with. A plain server on this machine (127.0.0.1, fixed port 18093; the asset local.properties
// setting mobileTicketUrl.<domain> points the plugin at it). It checks the token as the company's server would, with
// the company's Mobile Ticket settings that the fleet's operator gives in the login reply (mtConfig: companyCode and
// secret, read from the fleet-server stand-in): a token signed with that secret, for that company and the product
// "ticket", gets a new authToken; any other token is refused (401, no authToken).
package standin.mobileticket;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import standin.FleetServer;

public class MobileTicketStandIn {
    public static final int PORT = 18093;
    public static final String LOGIN_TOKEN_PATH = "/product/ticket/logintoken";

    private static final SecureRandom RANDOM = new SecureRandom();

    private MobileTicketStandIn() {
    }

    /** Starts the stand-in on its fixed port (the start and the tests call this); null, noted, if the port is in use. */
    public static AutoCloseable start() throws IOException {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        } catch (java.net.BindException e) {
            System.err.println("Mobile Ticket stand-in did not start (port " + PORT + " in use?): " + e);
            return null;
        }
        http.createContext(LOGIN_TOKEN_PATH, MobileTicketStandIn::loginToken);
        http.start();
        System.err.println("Mobile Ticket stand-in: http://127.0.0.1:" + PORT + LOGIN_TOKEN_PATH);
        return () -> http.stop(0);
    }

    private static void loginToken(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        int status;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                reply.addProperty("error", "POST a loginToken");
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String refused = refusal(JsonParser.parseString(body).getAsJsonObject().get("loginToken").getAsString());
                status = refused == null ? 200 : 401;
                reply.addProperty(refused == null ? "authToken" : "error", refused == null ? newAuthToken() : refused);
            }
        } catch (RuntimeException e) {
            status = 400;
            reply.addProperty("error", "The body must be {\"loginToken\":\"...\"}: " + e);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** @return why the login token is refused, or null if it is signed with the company's secret, for its company */
    private static String refusal(String loginToken) {
        FleetServer fleet = FleetServer.current();
        JsonElement settings = fleet == null ? null : fleet.getLogin().get("mtConfig");
        JsonObject mtConfig = settings != null && settings.isJsonObject() ? settings.getAsJsonObject() : new JsonObject();
        String secret = text(mtConfig, "secret");
        if (secret == null) {
            return "No Mobile Ticket secret is set for the company (the login reply's mtConfig)";
        }
        Claims claims;
        try {
            claims = Jwts.parserBuilder().setSigningKey(secret.getBytes(StandardCharsets.UTF_8)).build()
                    .parseClaimsJws(loginToken).getBody();
        } catch (JwtException | IllegalArgumentException e) {
            return "Invalid login token: " + e.getMessage();
        }
        String company = text(mtConfig, "companyCode");
        if (company != null && !company.equalsIgnoreCase(String.valueOf(claims.get("company")))) {
            return "The login token is for company " + claims.get("company") + ", not " + company;
        }
        if (!"ticket".equals(claims.get("product"))) {
            return "The login token is for product " + claims.get("product") + ", not ticket";
        }
        return null;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String newAuthToken() {
        byte[] token = new byte[24];
        RANDOM.nextBytes(token);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(token);
    }
}
