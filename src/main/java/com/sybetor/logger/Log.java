/*
 * Static logging facade with methods shaped like android.util.Log. Every call goes to logcat and,
 * once a log directory exists, also to an hourly rolling file through SLF4J backed by logback. The
 * file side is set up lazily on the first call through getLogger and setupLogger. The static flags
 * initialized and locationExists decide whether that setup is tried again and whether the file
 * logger is used. getLeadIn prefixes each message with the process id, thread id and tag, and each
 * method returns the int from the android.util.Log call it ends with.
 */
package com.sybetor.logger;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;

import com.sybetor.util.FileSystemUtilities;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.slf4j.LoggerFactory;

public class Log {

    public static final String LOG_FILE_NAME = "trakit.log";
    public static final String LOG_FILE_NAME_PATTERN = "trakit.log.%d{yyyy-MM-dd_HH}.log";

    /**
     * Read once when the class loads, so every lead-in carries the same process id.
     */
    private final static int pid = android.os.Process.myPid();

    /**
     * initialized turns true once setup has got far enough that it is not attempted again.
     * locationExists turns true only after the log directory was found.
     */
    private static boolean initialized;
    private static boolean locationExists;
    /**
     * Rollover is hourly, so history is counted in hours: 7 days gives 168 rolled files kept.
     */
    private static final int maxHistory = (int)(TimeUnit.DAYS.toHours(7));

    private final static String TAG = Log.class.getSimpleName();

    enum LogType {
        DEBUG,
        INFO,
        ERROR,
        WARNING,
        VERBOSE
    }

    private static boolean setupLogger() {
        try {
            final File directory = FileSystemUtilities.getLogStorageDirectory();
            // Returning false here means the next log call tries setup again, and until then
            // messages reach logcat only.
            if (directory == null || !directory.exists()) {
                android.util.Log.w(getLeadIn(TAG), "Could not create log storage " + directory);
                return false;
            }
            locationExists = true;

            final String fileSystemDir = directory.getAbsolutePath() + "/";

            // set up a logging context
            LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();
            // reset drops any configuration logback already loaded, so the root logger is left
            // with just the file appender added below.
            loggerContext.reset();

            // now define a custom appender, this one is a FileAppender
            RollingFileAppender rollingFileAppender = new RollingFileAppender();
            rollingFileAppender.setAppend(true);
            rollingFileAppender.setContext(loggerContext);
            rollingFileAppender.setFile(fileSystemDir + LOG_FILE_NAME);

            // now setup a new rollingPolicy -> rollover every hour and retain a week worth of logs
            TimeBasedRollingPolicy timeBasedRollingPolicy = new TimeBasedRollingPolicy();
            // The hour-resolution date in the pattern is what makes the policy roll hourly, and
            // rolled files sit next to trakit.log in the same directory.
            timeBasedRollingPolicy.setFileNamePattern(fileSystemDir + LOG_FILE_NAME_PATTERN);
            timeBasedRollingPolicy.setMaxHistory(maxHistory);
            timeBasedRollingPolicy.setParent(rollingFileAppender);
            timeBasedRollingPolicy.setContext(loggerContext);
            // The policy and the encoder are started before the appender starts, since logback
            // components must be started before they are used.
            timeBasedRollingPolicy.start();
            rollingFileAppender.setRollingPolicy(timeBasedRollingPolicy);

            // now, we configure an encoder.
            PatternLayoutEncoder layoutEncoder = new PatternLayoutEncoder();
            layoutEncoder.setPattern("%logger{35} %d - %msg%n");
            layoutEncoder.setContext(loggerContext);
            layoutEncoder.start();

            rollingFileAppender.setEncoder(layoutEncoder);
            rollingFileAppender.start();

            // now we hook them all together by getting the up the slf4j root logger.
            // ... (set the root's logging level to TRACE)
            Logger root = (Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME);
            // TRACE lets every level reach the file, including the debug-level writes used for
            // DEBUG and VERBOSE.
            root.setLevel(Level.TRACE);
            root.addAppender(rollingFileAppender);
        } catch (Exception e) {
            // The exception is only reported and true is still returned, so setup is not attempted
            // again. If locationExists was already set, the file logger is still handed out.
            android.util.Log.e(getLeadIn(TAG), "Error initializing Log4J", e );
        }
        return true;
    }

    /**
     * Returns null until setup has found the directory, and callers then write to logcat only.
     */
    private static org.slf4j.Logger getLogger(){
        org.slf4j.Logger LOGGER = null;
        try {
            if (!initialized) {
                initialized = setupLogger();
            }
            if (initialized && locationExists) {
                LOGGER = LoggerFactory.getLogger(Log.class);
            }
        } catch (Exception e) {
            android.util.Log.e(getLeadIn(TAG), "Error getting Logger", e );
        }
        return LOGGER;
    }


    public static int i(String tag, String message) {
        return log(LogType.INFO, tag, message);
    }

    public static int i(String tag, String message, Throwable t) {
        return log(LogType.INFO, tag, message, t);
    }

    public static int d(String tag, String message) {
        return log(LogType.DEBUG, tag, message);
    }

    public static int d(String tag, String message, Throwable t) {
        return log(LogType.DEBUG, tag, message, t);
    }

    public static int w(String tag, String message) {
        return log(LogType.WARNING, tag, message);
    }

    public static int w(String tag, String message, Throwable t) {
        return log(LogType.WARNING, tag, message, t);
    }

    public static int e(String tag, String message) {
        return log(LogType.ERROR, tag, message);
    }

    public static int e(String tag, String message, Throwable t) {
        return log(LogType.ERROR, tag, message, t);
    }

    public static int v(String tag, String message) {
        return log(LogType.VERBOSE, tag, message);
    }

    public static int v(String tag, String message, Throwable t) {
        return log(LogType.VERBOSE, tag, message, t);
    }

    /**
     * The file gets the lead-in joined to the message, while logcat gets the lead-in as its tag.
     * In the file, VERBOSE is written at debug level and WARNING at error level, so only logcat
     * keeps all five types apart. Without a file logger, every type falls through to
     * android.util.Log.i.
     */
    private static int log(LogType logType, String tag, String message, Throwable t) {
        org.slf4j.Logger LOGGER = getLogger();
        tag = getLeadIn(tag);
        if (LOGGER != null) {
            switch (logType) {
                case ERROR:
                    LOGGER.error(tag + message, t);
                    return android.util.Log.e(tag, message, t);
                case WARNING:
                    LOGGER.error(tag + message, t);
                    return android.util.Log.w(tag, message, t);
                case DEBUG:
                    LOGGER.debug(tag + message, t);
                    return android.util.Log.d(tag, message, t);
                case INFO:
                    LOGGER.info(tag + message, t);
                    return android.util.Log.i(tag, message, t);
                case VERBOSE:
                    LOGGER.debug(tag + message, t);
                    return android.util.Log.v(tag, message, t);
            }
        }
        return android.util.Log.i(tag, message, t);
    }

    /**
     * Same routing as the overload with a Throwable, minus the stack trace.
     */
    private static int log(LogType logType, String tag, String message) {
        org.slf4j.Logger LOGGER = getLogger();
        tag = getLeadIn(tag);
        if (LOGGER != null) {
            switch (logType) {
                case ERROR:
                    LOGGER.error(tag + message);
                    return android.util.Log.e(tag, message);
                case WARNING:
                    LOGGER.error(tag + message);
                    return android.util.Log.w(tag, message);
                case DEBUG:
                    LOGGER.debug(tag + message);
                    return android.util.Log.d(tag, message);
                case INFO:
                    LOGGER.info(tag + message);
                    return android.util.Log.i(tag, message);
                case VERBOSE:
                    LOGGER.debug(tag + message);
                    return android.util.Log.v(tag, message);
            }
        }
        return android.util.Log.i(tag, message);
    }

    private static String getLeadIn(String tag) {
        // For pid 1234, thread 5 and tag "Net", this gives " 1234/5 Net: ".
        return " " + pid + "/"+Thread.currentThread().getId()+" " + tag + ": ";
    }
}
