/*
 * Holds the helpers that other tests use to reach a logged-in state, along with tests of PreLogin
 * and Login. The order is fixed: preLogin first, then login, then loginComplete or initialize, and
 * the MQTT setup has to come before preLogin. A bridge answer either comes straight back from exec
 * or appears later in start.results(). call and awaitResult cover both cases, keyed by the service
 * name.
 */
package com.sybetor.network.security;

import com.sybetor.AppVariables;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;
import com.torveren.model.server.LoginRetDTO;
import com.torveren.model.server.PreLoginRetDTO;
import com.torveren.model.transport.JsonTransporter;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** PreLogin and Login through the start, against the fleet server stand-in on this machine. */
public class ServerSessionTest extends StartTestBase {

    /**
     * Polls start.results() up to 150 times, 100 ms apart, about 15 s of real time, and never
     * moves the app clock. Results from other services are not returned; they are kept only to be
     * listed in the failure message.
     */
    public static Start.Result awaitResult(Start start, String service) throws InterruptedException {
        List<Start.Result> seen = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            for (Start.Result r : start.results()) {
                if (service.equals(r.service)) {
                    return r;
                }
                seen.add(r);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no result from " + service + "; saw " + seen + " notes " + Start.notes());
    }

    /** A bridge call and its first result, whether it came during the call or later. */
    public static Start.Result call(Start start, String service, String action, String args) throws InterruptedException {
        List<Start.Result> now = start.exec(service, action, args);
        // An empty list means the answer comes asynchronously, so it is awaited by service name.
        return now.isEmpty() ? awaitResult(start, service) : now.get(0);
    }

    /** The server turns on the new send format (GPS-fix messages over MQTT); the device has its SSAID and region. */
    public static void useMqttChannel(Start start, FleetServer server) {
        // Sets the server's login answer, so it has to happen before login for the flag to reach
        // the app.
        server.setLogin("{\"newSendFormatEnabled\":true}");
        // The region written here names localhost as its host.
        start.exec("UuidFile", "writeRegion", "[{\"name\":\"local\",\"tiipStackName\":\"local\",\"tiipHostName\":\"localhost\"}]");
    }

    /** The page logs in over the MQTT channel (useMqttChannel, PreLogin, Login) and reports the login complete. */
    public static Start.Result loginOverMqtt(Start start, FleetServer server) throws InterruptedException {
        useMqttChannel(start, server);
        preLogin(start, server);
        Start.Result login = login(start, "4711", "T-42");
        assertEquals(login.toString(), Status.OK, login.status);
        start.exec("Login", "loginComplete", "[true]");
        return login;
    }

    /**
     * The page starts the shift (Initialize start): ids from the login, GPS fix every 5 s, sent every 15 s, accuracy
     * 50 m.
     */
    public static void initialize(Start start) {
        // Reads the phone, employee and vehicle ids that AppVariables holds after a login, so it
        // is only meaningful once login has succeeded.
        start.exec("Initialize", "start", "[" + AppVariables.phoneId + "," + AppVariables.employeeId + ","
                + AppVariables.vehicleId + ",5,15,50,false,false,false,false,false]");
    }

    public static PreLoginRetDTO preLogin(Start start, FleetServer server) throws InterruptedException {
        // the page resets PreLogin's 2 s guard first (an earlier test's prelogin may lie within it)
        assertEquals(Status.OK, start.exec("PreLogin", "reset", "[]").get(0).status);
        // Arguments: host, phone number, version, company, socket port and URL. The phone number
        // and company come back in the answer, which the first test checks.
        Start.Result r = call(start, "PreLogin", "sendPrelogin", "[\"" + server.getHost() + "\",\"5551234\",\"1.0\",\"acme\","
                + server.getSocketPort() + ",\"" + server.getUrl() + "\"]");
        assertEquals(r.toString(), Status.OK, r.status);
        // r.text is the server's JSON answer, parsed with the app's own Gson setup into the
        // prelogin DTO.
        return JsonTransporter.create().getGson().fromJson(r.text, PreLoginRetDTO.class);
    }

    public static Start.Result login(Start start, String employee, String vehicle) throws InterruptedException {
        // Only the employee and vehicle vary. The id, the single active English language, the
        // password and the phone number stay fixed.
        return call(start, "Login", "sendLogin", "[7,\"" + employee + "\",\"" + vehicle + "\","
                + "[{\"languageId\":1,\"abbr\":\"en\",\"crc\":\"0\",\"isActive\":true}],\"pw\",\"5551234\",1]");
    }

    @Test
    public void preLoginReturnsTheServersAnswerForThisPhoneAndCompany() throws Exception {
        FleetServer server = FleetServer.current();
        PreLoginRetDTO ret = preLogin(start, server);

        assertEquals("acme", ret.getCompanyName());
        assertEquals("5551234", ret.getEmployeePhoneNum());
        // The prelogin request must be among the requests the server recorded.
        assertTrue(server.getReceived().stream().anyMatch(q -> q.path.equals("/api/2/prelogin")));
    }

    @Test
    public void loginReturnsTheDriverAndVehicle() throws Exception {
        FleetServer server = FleetServer.current();
        preLogin(start, server);

        Start.Result r = login(start, "4711", "T-42");

        assertEquals(r.toString(), Status.OK, r.status);
        LoginRetDTO ret = JsonTransporter.create().getGson().fromJson(r.text, LoginRetDTO.class);
        assertEquals("Driver 4711", ret.getEmployeeName());
        // The vehicle number comes back as it was sent. A session id must be present.
        assertEquals("T-42", ret.getAwsVehicleNumber());
        assertNotNull(ret.getSessionId());
    }

    @Test
    public void loginWithoutEmployeeIsRefusedBeforeReachingTheServer() throws Exception {
        FleetServer server = FleetServer.current();
        preLogin(start, server);

        // An empty employee must end in ERROR, and the server must never see an /api/2/login
        // request.
        Start.Result r = login(start, "", "T-42");

        assertEquals(Status.ERROR, r.status);
        assertFalse(server.getReceived().stream().anyMatch(q -> q.path.equals("/api/2/login")));
    }
}
