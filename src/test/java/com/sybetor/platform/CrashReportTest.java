/*
 * Tests crash reporting across two app starts. crash() passes an exception to the installed
 * default handler while a temporary SecurityManager turns its exit into an exception, so the
 * report file is left behind in the JVM. Each test then points LocalProperties' mail host and port
 * at a loopback port and launches the app; the app's start mails the file. The first test runs a
 * one-connection SMTP listener and checks the mail and the file's deletion, the second uses a port
 * with no listener and checks the file stays. Both tests change the shared static settings, and
 * stopApp restores them.
 */
package com.sybetor.platform;

import android.app.Application;

import com.sybetor.crashreport.TopExceptionHandler;
import com.sybetor.start.Start;
import com.sybetor.util.LocalProperties;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * S4: an uncaught exception is written to the crash file by TopExceptionHandler (installed by TrackItApplication);
 * on the next start TrackItActivity.onStart has CrashReporter mail it through GMailSender to the SMTP server that
 * local.properties names (here a tiny listener on this machine), and the file is deleted once sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    private Start start;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The live static Properties of LocalProperties, so host and port written here are what the
     * app reads at launch.
     */
    private final Properties settings = ReflectionHelpers.getStaticField(LocalProperties.class, "props");
    /**
     * Snapshot taken before any test writes, used by stopApp to undo them.
     */
    private final Properties saved = (Properties) settings.clone();

    @After
    public void stopApp() {
        if (start != null) {
            start.stop();
        }
        // Clearing before putAll also drops keys a test added, since the static object outlives
        // each test.
        settings.clear();
        settings.putAll(saved);
    }

    /** The crash as the process sees it: the handler writes its report, then ends the process (kept from the JVM). */
    @SuppressWarnings("removal")
    private void crash(Throwable e) {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Fails early if the application did not install its handler, rather than later on a
        // missing file.
        assertTrue(handler instanceof TopExceptionHandler);
        SecurityManager previous = System.getSecurityManager();
        // checkExit throws so the handler's process exit unwinds back here instead of ending the
        // test JVM; the empty checkPermission allows every other action.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            handler.uncaughtException(Thread.currentThread(), e);
        } catch (SecurityException expected) {
            // the process ended
        } finally {
            // Restored in finally so later tests and the test runner run without this manager.
            System.setSecurityManager(previous);
        }
    }

    /** A one-mail SMTP server on 127.0.0.1: answers 220/250/354/221 and completes with the DATA it got. */
    private static CompletableFuture<String> smtpServer(ServerSocket server) {
        CompletableFuture<String> mail = new CompletableFuture<>();
        Thread t = new Thread(() -> {
            try (Socket s = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
                OutputStream out = s.getOutputStream();
                // The client waits for this 220 greeting before sending its first command.
                out.write("220 localhost\r\n".getBytes(StandardCharsets.US_ASCII));
                StringBuilder data = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    // Any command other than DATA or QUIT, such as EHLO, MAIL FROM or RCPT TO,
                    // gets this plain 250.
                    String reply = "250 ok";
                    if (line.equalsIgnoreCase("DATA")) {
                        reply = "354 go on";
                    } else if (line.equalsIgnoreCase("QUIT")) {
                        reply = "221 bye";
                    }
                    out.write((reply + "\r\n").getBytes(StandardCharsets.US_ASCII));
                    if (reply.startsWith("354")) {
                        // Collects the message's header and body lines up to the lone "." that
                        // ends DATA, so the Subject header lands in data.
                        while ((line = in.readLine()) != null && !line.equals(".")) {
                            data.append(line).append('\n');
                        }
                        out.write("250 queued\r\n".getBytes(StandardCharsets.US_ASCII));
                    }
                }
                // Completes only once the client closes the connection and readLine returns null.
                mail.complete(data.toString());
            } catch (IOException e) {
                mail.completeExceptionally(e);
            }
        }, "smtp-standin");
        // Daemon, so a listener never connected to does not keep the JVM running.
        t.setDaemon(true);
        t.start();
        return mail;
    }

    @Test
    public void crashIsMailedOnNextStartAndThenDeleted() throws Exception {
        crash(new IllegalStateException("boom", new IOException("disk gone")));
        File report = new File(app.getFilesDir(), TopExceptionHandler.crashedFileName);
        assertTrue(report.exists());

        // Port 0 takes a free port; the backlog of 1 fits the single expected connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CompletableFuture<String> mail = smtpServer(server);
            settings.setProperty("crashReportMailHost", "127.0.0.1");
            settings.setProperty("crashReportMailPort", Integer.toString(server.getLocalPort()));
            start = Start.launch();
            // Blocks up to 20 seconds; a get that times out throws and fails the test.
            String text = mail.get(20, TimeUnit.SECONDS);
            assertTrue(text, text.contains("Subject: TrackitGPS Crashed Report"));
            assertTrue(text, text.contains("java.lang.IllegalStateException: boom"));
            assertTrue(text, text.contains("java.io.IOException: disk gone"));
            // At most 50 steps of 0.1 s, giving the deletion 5 seconds of app time.
            for (int i = 0; i < 50 && report.exists(); i++) {
                start.waitSeconds(0.1);   // the send's outcome comes back through the main looper
            }
            assertFalse(report.exists());
        }
    }

    @Test
    public void reportStaysWhenTheMailServerIsDown() throws Exception {
        crash(new IllegalStateException("boom"));
        int closedPort;
        // The socket is bound only to learn a free port and is closed at once, so nothing in this
        // test listens there.
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = probe.getLocalPort();
        }
        settings.setProperty("crashReportMailHost", "127.0.0.1");
        settings.setProperty("crashReportMailPort", Integer.toString(closedPort));
        start = Start.launch();
        // Gives the failing send time to run before the file is checked.
        start.waitSeconds(2);
        assertTrue(new File(app.getFilesDir(), TopExceptionHandler.crashedFileName).exists());
    }
}
