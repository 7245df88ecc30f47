/*
 * Holds the broker endpoint and the key store that MqttConnection passes to connect(). Both are
 * stored as given, even when null, and the endpoint is logged on creation.
 */
package com.sybetor.deviceservercommunication.aws;

import com.sybetor.logger.Log;

import java.security.KeyStore;

import lombok.Getter;

public class MqttConnectionInformation {

    @Getter
    private final String endpoint;
    @Getter
    private final KeyStore iotKeyStore;
    
    
    private static final String TAG = MqttConnectionInformation.class.getSimpleName();
    
    
    public MqttConnectionInformation(String endpoint, KeyStore iotKeyStore) {
        this.endpoint = endpoint;
        this.iotKeyStore = iotKeyStore;
        Log.i(TAG, "Create with " + endpoint);
    }
}
