// Stand-in for the AWS IoT Android SDK (com.amazonaws.mobileconnectors.iot), which no registry serves.
// An MQTT client of an in-process broker: every manager made with the same endpoint shares one broker in
// this process, so a publish reaches the subscribers of that topic (MQTT '+' and '#' filters work) and the
// callbacks fire as on a real connection: Connecting then Connected on connect, a delivery status for each
// publish, a subscription status for each subscribe. All callbacks of one broker run in order on its own
// thread. The fleet server stand-in (stubs/standin) is the other side of this channel.
package com.amazonaws.mobileconnectors.iot;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AWSIotMqttManager {
    public static final int DEFAULT_MIN_RECONNECT_RETRY_TIME_SECONDS = 4;
    public static final int DEFAULT_MAX_RECONNECT_RETRY_TIME_SECONDS = 64;

    private static final Map<String, Broker> BROKERS = new HashMap<>();

    private final String clientId;
    private final String endpoint;
    private final Broker broker;

    /**
     * These reconnect, queue and keep-alive settings are only stored. This stub never loses a
     * connection, so ConnectionLost and Reconnecting are never reported, unlike the SDK, which
     * reconnects with backoff within these limits.
     */
    private boolean autoReconnect = true;
    private int maxAutoReconnectAttempts = 10;
    private boolean offlinePublishQueueEnabled = true;
    private int minReconnectRetryTime = DEFAULT_MIN_RECONNECT_RETRY_TIME_SECONDS;
    private int maxReconnectRetryTime = DEFAULT_MAX_RECONNECT_RETRY_TIME_SECONDS;
    private int keepAlive = 300;
    private boolean cleanSession = true;

    private volatile boolean connected;
    private volatile boolean sessionPresent;
    private AWSIotMqttClientStatusCallback statusCallback;

    public AWSIotMqttManager(String clientId, String endpoint) {
        if (clientId == null || clientId.isEmpty()) {
            throw new IllegalArgumentException("Client id cannot be empty");
        }
        if (endpoint == null || endpoint.isEmpty()) {
            throw new IllegalArgumentException("Endpoint cannot be empty");
        }
        this.clientId = clientId;
        this.endpoint = endpoint;
        synchronized (BROKERS) {
            Broker b = BROKERS.get(endpoint);
            if (b == null) {
                b = new Broker(endpoint);
                BROKERS.put(endpoint, b);
            }
            this.broker = b;
        }
    }

    public void setAutoReconnect(boolean enabled) { this.autoReconnect = enabled; }

    public void setMaxAutoReconnectAttempts(int attempts) { this.maxAutoReconnectAttempts = attempts; }

    public void setOfflinePublishQueueEnabled(boolean enabled) { this.offlinePublishQueueEnabled = enabled; }

    public void setReconnectRetryLimits(int minTimeout, int maxTimeout) {
        if (minTimeout > maxTimeout) {
            throw new IllegalArgumentException("Minimum reconnect time needs to be less than maximum");
        }
        this.minReconnectRetryTime = minTimeout;
        this.maxReconnectRetryTime = maxTimeout;
    }

    public void setKeepAlive(int seconds) { this.keepAlive = seconds; }

    public void setCleanSession(boolean cleanSession) { this.cleanSession = cleanSession; }

    /** Whether the broker still held this client's session (clean session off) at the last connect. */
    public boolean getSessionPresent() { return sessionPresent; }

    /**
     * The TLS client identity must be a keystore holding a private key with its certificate;
     * otherwise AWSIotCertificateException is thrown at once, as the SDK does before it opens a socket.
     */
    public void connect(KeyStore keyStore, AWSIotMqttClientStatusCallback statusCallback) {
        if (keyStore == null) {
            throw new IllegalArgumentException("keyStore is null");
        }
        if (!holdsKeyEntry(keyStore)) {
            throw new AWSIotCertificateException("Keystore holds no client certificate and key");
        }
        synchronized (this) {
            this.statusCallback = statusCallback;
        }
        broker.post(() -> notifyStatus(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting, null));
        broker.post(() -> {
            sessionPresent = broker.attach(this, cleanSession);
            connected = true;
            notifyStatus(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected, null);
        });
    }

    /** Returns false when the client was not connected. */
    public boolean disconnect() {
        boolean wasConnected = connected;
        connected = false;
        broker.detach(this);
        synchronized (this) {
            statusCallback = null;
        }
        return wasConnected;
    }

    /**
     * qos is ignored here; every message reaches each matching client once, in order. The SDK
     * passes the QoS on to the MQTT connection.
     */
    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttSubscriptionStatusCallback subscriptionCallback,
                                 AWSIotMqttNewMessageCallback messageCallback) {
        if (topic == null || topic.isEmpty()) {
            throw new IllegalArgumentException("Topic cannot be empty");
        }
        broker.post(() -> {
            if (!connected) {
                if (subscriptionCallback != null) {
                    subscriptionCallback.onFailure(new IllegalStateException("Client is not connected"));
                }
                return;
            }
            broker.subscribe(clientId, topic, messageCallback);
            if (subscriptionCallback != null) {
                subscriptionCallback.onSuccess();
            }
        });
    }

    public void unsubscribeTopic(String topic) {
        broker.unsubscribe(clientId, topic);
    }

    /**
     * With the client offline the message fails (the offline queue is not kept by this stand-in).
     * Otherwise the delivery callback reports Success and the message then reaches every subscriber
     * whose filter matches the topic, on the broker thread.
     */
    public void publishData(byte[] data, String topic, AWSIotMqttQos qos, AWSIotMqttMessageDeliveryCallback deliveryCallback,
                            Object userData) {
        if (topic == null || topic.isEmpty()) {
            throw new IllegalArgumentException("Topic cannot be empty");
        }
        final byte[] payload = data == null ? new byte[0] : data.clone();
        broker.post(() -> {
            if (!connected) {
                if (deliveryCallback != null) {
                    deliveryCallback.statusChanged(AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus.Fail, userData);
                }
                return;
            }
            if (deliveryCallback != null) {
                deliveryCallback.statusChanged(AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus.Success, userData);
            }
            broker.deliver(topic, payload);
        });
    }

    private void notifyStatus(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus status, Throwable throwable) {
        AWSIotMqttClientStatusCallback callback;
        synchronized (this) {
            callback = statusCallback;
        }
        if (callback != null) {
            callback.onStatusChanged(status, throwable);
        }
    }

    private static boolean holdsKeyEntry(KeyStore keyStore) {
        try {
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                if (keyStore.isKeyEntry(aliases.nextElement())) {
                    return true;
                }
            }
            return false;
        } catch (KeyStoreException e) {
            return false;
        }
    }

    /** MQTT topic filter match: '+' is one level, a trailing '#' any number of levels. */
    static boolean matches(String filter, String topic) {
        String[] f = filter.split("/", -1);
        String[] t = topic.split("/", -1);
        for (int i = 0; i < f.length; i++) {
            if ("#".equals(f[i])) {
                return true;
            }
            if (i >= t.length) {
                return false;
            }
            if (!"+".equals(f[i]) && !f[i].equals(t[i])) {
                return false;
            }
        }
        return f.length == t.length;
    }

    /** The broker of one endpoint: sessions, subscriptions and an ordered delivery thread. */
    private static final class Broker {
        private final ExecutorService thread;
        /** Client id → its subscriptions (filter → callback), kept across reconnects unless the session is clean. */
        private final Map<String, Map<String, AWSIotMqttNewMessageCallback>> sessions = new HashMap<>();
        private final Set<String> attached = new HashSet<>();

        Broker(String endpoint) {
            thread = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "AwsIot-" + endpoint);
                t.setDaemon(true);
                return t;
            });
        }

        void post(Runnable task) {
            thread.execute(() -> {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            });
        }

        /** Returns whether a session was present. */
        synchronized boolean attach(AWSIotMqttManager client, boolean cleanSession) {
            boolean present = sessions.containsKey(client.clientId);
            if (cleanSession || !present) {
                sessions.put(client.clientId, new HashMap<>());
                present = false;
            }
            attached.add(client.clientId);
            return present;
        }

        synchronized void detach(AWSIotMqttManager client) {
            attached.remove(client.clientId);
            if (client.cleanSession) {
                sessions.remove(client.clientId);
            }
        }

        synchronized void subscribe(String clientId, String filter, AWSIotMqttNewMessageCallback callback) {
            Map<String, AWSIotMqttNewMessageCallback> subscriptions = sessions.get(clientId);
            if (subscriptions == null) {
                subscriptions = new HashMap<>();
                sessions.put(clientId, subscriptions);
            }
            subscriptions.put(filter, callback);
        }

        synchronized void unsubscribe(String clientId, String filter) {
            Map<String, AWSIotMqttNewMessageCallback> subscriptions = sessions.get(clientId);
            if (subscriptions != null) {
                subscriptions.remove(filter);
            }
        }

        void deliver(String topic, byte[] payload) {
            List<AWSIotMqttNewMessageCallback> receivers = new ArrayList<>();
            synchronized (this) {
                for (String clientId : attached) {
                    Map<String, AWSIotMqttNewMessageCallback> subscriptions = sessions.get(clientId);
                    if (subscriptions == null) {
                        continue;
                    }
                    for (Map.Entry<String, AWSIotMqttNewMessageCallback> s : subscriptions.entrySet()) {
                        if (s.getValue() != null && matches(s.getKey(), topic)) {
                            receivers.add(s.getValue());
                            break;
                        }
                    }
                }
            }
            for (AWSIotMqttNewMessageCallback receiver : Collections.unmodifiableList(receivers)) {
                try {
                    receiver.onMessageArrived(topic, payload.clone());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
