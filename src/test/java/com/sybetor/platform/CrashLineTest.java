package com.sybetor.platform;

import com.sybetor.crashreport.TopExceptionHandler;
import com.sybetor.start.StartTestBase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * S4 from the start: the crash line makes a thread of the app fail; TrackIt's TopExceptionHandler writes its report
 * into the app's files, which -Dstart.files keeps in this device's folder for the next start, and ends the process.
 */
public class CrashLineTest extends StartTestBase {

    private static final File DEVICE = new File("target/crash-line-device");

    @BeforeClass
    public static void keepTheDevicesFiles() throws IOException {
        // A report left by an earlier run would pass the check; reverse order deletes children
        // before their folders.
        if (DEVICE.exists()) {
            try (Stream<Path> files = Files.walk(DEVICE.toPath())) {
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        // Set before any test launches the app, so its files go into this folder.
        System.setProperty("start.files", DEVICE.getPath());
    }

    @AfterClass
    public static void forgetTheDevice() {
        // Cleared, so other test classes start with their own files.
        System.clearProperty("start.files");
    }

    @Test
    @SuppressWarnings("removal")
    public void aFaultWritesItsReportIntoTheKeptFilesAndEndsTheProcess() throws Exception {
        // -1 tells "no exit" apart from exit 0.
        AtomicInteger exit = new AtomicInteger(-1);
        SecurityManager previous = System.getSecurityManager();
        // checkExit records the status and throws instead of ending the JVM; checkPermission
        // allows everything else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exit.set(status);
                throw new SecurityException("exit " + status);   // the process ends: kept from the test JVM
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            start.line("crash disk gone");
        } finally {
            // Restored even when the line throws.
            System.setSecurityManager(previous);
        }
        assertEquals(0, exit.get());
        String report = Files.readString(new File(DEVICE, "files/" + TopExceptionHandler.crashedFileName).toPath());
        assertTrue(report, report.contains("java.lang.IllegalStateException: disk gone"));
    }
}
