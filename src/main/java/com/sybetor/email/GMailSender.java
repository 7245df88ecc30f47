/*
 * Mails a crash report over SMTP, reading the host, port, account and SSL settings from local
 * properties each time a send runs. sendMail starts a worker thread that calls send and then posts
 * the outcome to the handler. Any exception, including a missing host or recipient list, ends as
 * NOT_SENT. The class is also the session's authenticator, and it is used only when a non-empty
 * password is set.
 */
package com.sybetor.email;

import android.os.Handler;

import com.sybetor.logger.Log;
import com.sybetor.util.LocalProperties;

import java.util.Date;
import java.util.Properties;

import jakarta.mail.Authenticator;
import jakarta.mail.Message;
import jakarta.mail.PasswordAuthentication;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

/**
 * Sends the crash report over SMTP to the mail server and account that local.properties names
 * (crashReportMailHost, crashReportMailPort, crashReportMailUser, crashReportMailPassword,
 * crashReportMailSsl). The send runs on its own thread and tells the handler the outcome:
 * what == 1 when the mail was sent, 0 when not.
 */
public class GMailSender extends Authenticator {

    private static final String TAG = GMailSender.class.getSimpleName();

    public static final int SENT = 1;
    public static final int NOT_SENT = 0;

    private final Handler handler;

    public GMailSender(Handler handler) {
        this.handler = handler;
    }

    /**
     * The mail account: it receives the crash reports and, with a password set, logs in to send them.
     */
    public static String getUser() {
        return LocalProperties.getProperty("crashReportMailUser");
    }

    private static String getPassword() {
        return LocalProperties.getProperty("crashReportMailPassword");
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        // The session calls this only when it was created with this authenticator. Both values are
        // read again on each call.
        return new PasswordAuthentication(getUser(), getPassword());
    }

    /**
     * @param recipients comma separated addresses
     */
    public void sendMail(String subject, String body, String sender, String recipients) {
        new Thread(() -> {
            // The result stays NOT_SENT unless send returns without throwing, so every failure
            // reaches the handler as 0.
            int result = NOT_SENT;
            try {
                send(subject, body, sender, recipients);
                result = SENT;
            } catch (Exception e) {
                Log.e(TAG, "sending mail failed", e);
            }
            // Posted from the worker thread. The message is handled on the thread of the handler's
            // looper.
            handler.sendEmptyMessage(result);
        }, "Th-GMailSender").start();
    }

    private void send(String subject, String body, String sender, String recipients) throws Exception {
        String host = LocalProperties.getProperty("crashReportMailHost");
        if (host == null || recipients == null) {
            throw new IllegalStateException("no crash report mail server or account set");
        }
        String port = LocalProperties.getProperty("crashReportMailPort");
        // A missing property parses as false, so SSL is off unless the value is "true" in any
        // case.
        boolean ssl = Boolean.parseBoolean(LocalProperties.getProperty("crashReportMailSsl"));
        // An unset or empty password sends without logging in.
        boolean auth = getPassword() != null && !getPassword().isEmpty();

        Properties props = new Properties();
        props.setProperty("mail.transport.protocol", "smtp");
        props.setProperty("mail.smtp.host", host);
        // With no port configured, 465 is used when SSL is on and 25 otherwise.
        props.setProperty("mail.smtp.port", port != null ? port : (ssl ? "465" : "25"));
        props.setProperty("mail.smtp.auth", Boolean.toString(auth));
        props.setProperty("mail.smtp.ssl.enable", Boolean.toString(ssl));
        // Both values are in milliseconds, so each connect or read waits at most 30 seconds
        // instead of blocking the thread.
        props.setProperty("mail.smtp.connectiontimeout", "30000");
        props.setProperty("mail.smtp.timeout", "30000");

        Session session = auth ? Session.getInstance(props, this) : Session.getInstance(props);
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(sender));
        // A malformed address in the comma separated list throws here, and the send ends as
        // NOT_SENT.
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
        message.setSubject(subject);
        message.setSentDate(new Date());
        message.setText(body);
        Transport.send(message);
        Log.i(TAG, "crash report mailed to " + recipients + " via " + host);
    }
}
