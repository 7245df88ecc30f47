/*
 * Runs mtLaunch twice against the FleetServer, whose login carries one secret. Signed with that
 * secret, it expects exactly one VIEW intent with a server-made authToken. Signed with another
 * secret, it expects no intent and an ERROR result that mentions 401. The answers list gathers
 * results across both runs, because the error may reach the page after exec has returned.
 */
package com.sybetor.sensors;

import android.content.Intent;

import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * mtLaunch signs in at the company's Mobile Ticket server (the setting points the domain at this machine) with
 * a login token signed with the company's secret and opens Mobile Ticket with the authToken it gets; a token signed
 * with another secret gets no authToken: Mobile Ticket is not opened and the page gets the plugin's error.
 */
public class MobileTicketSignInTest extends StartTestBase {

    private static final String SECRET = "0123456789abcdef0123456789abcdef";

    /** What the page got for mtLaunch. */
    private final List<Start.Result> answers = new ArrayList<>();

    /**
     * Polls up to 30 rounds, each a real 100 ms sleep plus 0.1 s of start time, and stops at the
     * first round that yields a VIEW intent. An empty list means none came within about six
     * seconds.
     */
    private List<Intent> mtLaunch(String secret) throws InterruptedException {
        answers.addAll(start.exec("MobileTicketLaunch", "mtLaunch", "[\"acme\",\"mobileticket.local\",\"E-7\",\"t-42\",\"" + secret + "\",\"\",false]"));
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < 30 && opened.isEmpty(); i++) {
            Thread.sleep(100);   // the token request runs on the plugin's thread and OkHttp's
            start.waitSeconds(0.1).stream().filter(s -> Intent.ACTION_VIEW.equals(s.getAction())).forEach(opened::add);
        }
        return opened;
    }

    @Test
    public void signInWithTheCompanysSecretOpensMobileTicketAndAnotherSecretDoesNot() throws Exception {
        FleetServer.current().setLogin("{\"mtConfig\":{\"hasMobileTicket\":true,\"companyCode\":\"acme\","
                + "\"domain\":\"mobileticket.local\",\"useHttps\":true,\"secret\":\"" + SECRET + "\"}}");
        start.line("install com.commandalkon.mobileticket mobileticket://");

        List<Intent> opened = mtLaunch(SECRET);
        assertEquals(opened.toString(), 1, opened.size());
        String uri = String.valueOf(opened.get(0).getData());
        // The authToken is made by the server, so only its characters are checked, not its value.
        assertTrue(uri, uri.matches("mobileticket://\\?launchedBy=TrackIt&companyCode=acme&domain=mobileticket\\.local"
                + "&authToken=[A-Za-z0-9_-]+&https=true"));

        assertTrue(mtLaunch("fedcba9876543210fedcba9876543210").isEmpty());
        // Adds the results that arrived after exec returned, so a late error answer is not missed.
        answers.addAll(start.results());
        assertTrue(answers.toString(), answers.stream().anyMatch(r -> r.status == PluginResult.Status.ERROR
                && r.message.contains("401")));
    }
}
