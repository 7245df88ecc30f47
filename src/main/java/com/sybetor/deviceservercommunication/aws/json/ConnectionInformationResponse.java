/*
 * Immutable description of how a device connects: a thing name, an endpoint string and a
 * ConnectionCertificateResponse that in turn carries the key pair. It is built through builder()
 * or parsed from JSON with fromJson, and toJson writes it back. At each level the JSON keys are
 * the Java field names: thingName, endpoint and certificate, then keyPair, certificatePem and so
 * on.
 */
package com.sybetor.deviceservercommunication.aws.json;

import com.google.gson.Gson;

public class ConnectionInformationResponse {
    private final String thingName;
    private final String endpoint;
    private final ConnectionCertificateResponse certificate;

    ConnectionInformationResponse(String thingName, String endpoint, ConnectionCertificateResponse certificate) {
        this.thingName = thingName;
        this.endpoint = endpoint;
        this.certificate = certificate;
    }

    public static ConnectionInformationResponseBuilder builder() {
        return new ConnectionInformationResponseBuilder();
    }

    public String getThingName() {
        return this.thingName;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public ConnectionCertificateResponse getCertificate() {
        return this.certificate;
    }

    public static class ConnectionInformationResponseBuilder {
        private ConnectionCertificateResponse certificate;
        private String endpoint;
        private String thingName;

        ConnectionInformationResponseBuilder() {
        }

        public ConnectionInformationResponse build() {
            return new ConnectionInformationResponse(this.thingName, this.endpoint, this.certificate);
        }

        public ConnectionInformationResponseBuilder certificate(ConnectionCertificateResponse certificate) {
            this.certificate = certificate;
            return this;
        }

        public ConnectionInformationResponseBuilder endpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public ConnectionInformationResponseBuilder thingName(String thingName) {
            this.thingName = thingName;
            return this;
        }

        public String toString() {
            return "ConnectionInformationResponse.ConnectionInformationResponseBuilder(thingName=" + this.thingName + ", endpoint=" + this.endpoint + ", certificate=" + this.certificate + ")";
        }
    }

    /**
     * Null input returns null without touching Gson. Otherwise Gson creates the object and sets
     * its final fields reflectively, leaving absent keys as null. Malformed JSON makes Gson throw,
     * and that exception is not caught here.
     */
    public static ConnectionInformationResponse fromJson(final String json) {
        return json == null ? null : new Gson().fromJson(json, ConnectionInformationResponse.class);
    }

    /**
     * A new Gson is made on each call, and with Gson's default settings null fields are left out
     * of the output.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
