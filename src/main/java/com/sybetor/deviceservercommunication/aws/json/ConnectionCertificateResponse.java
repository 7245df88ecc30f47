/*
 * Immutable holder for a device certificate: the PEM text, ARN and ID strings, plus the key pair
 * nested as a ConnectionKeysResponse. Instances come from builder(), whose setters may be called
 * in any order before build(), and any setter left uncalled leaves its field null. The class has
 * no JSON methods of its own. ConnectionInformationResponse nests it, so Gson reads and writes
 * these fields inside that JSON under their Java field names.
 */
package com.sybetor.deviceservercommunication.aws.json;

public class ConnectionCertificateResponse {
    private final ConnectionKeysResponse keyPair;
    private final String certificatePem;
    private final String certificateArn;
    private final String certificateId;

    /**
     * Package-private, so code outside the package makes values through the builder. When Gson
     * parses the enclosing JSON it fills these final fields by reflection instead.
     */
    ConnectionCertificateResponse(ConnectionKeysResponse keyPair, String certificatePem, String certificateArn, String certificateId) {
        this.keyPair = keyPair;
        this.certificatePem = certificatePem;
        this.certificateArn = certificateArn;
        this.certificateId = certificateId;
    }

    public static ConnectionCertificateResponseBuilder builder() {
        return new ConnectionCertificateResponseBuilder();
    }

    public ConnectionKeysResponse getKeyPair() {
        return this.keyPair;
    }

    public String getCertificatePem() {
        return this.certificatePem;
    }

    public String getCertificateArn() {
        return this.certificateArn;
    }

    public String getCertificateId() {
        return this.certificateId;
    }

    /**
     * Mutable and not thread-safe. Each build() call makes a new response from the current values,
     * so one builder can produce several instances.
     */
    public static class ConnectionCertificateResponseBuilder {
        private String certificateArn;
        private String certificateId;
        private String certificatePem;
        private ConnectionKeysResponse keyPair;

        ConnectionCertificateResponseBuilder() {
        }

        public ConnectionCertificateResponse build() {
            return new ConnectionCertificateResponse(this.keyPair, this.certificatePem, this.certificateArn, this.certificateId);
        }

        public ConnectionCertificateResponseBuilder certificateArn(String certificateArn) {
            this.certificateArn = certificateArn;
            return this;
        }

        public ConnectionCertificateResponseBuilder certificateId(String certificateId) {
            this.certificateId = certificateId;
            return this;
        }

        public ConnectionCertificateResponseBuilder certificatePem(String certificatePem) {
            this.certificatePem = certificatePem;
            return this;
        }

        public ConnectionCertificateResponseBuilder keyPair(ConnectionKeysResponse keyPair) {
            this.keyPair = keyPair;
            return this;
        }

        /**
         * The key pair is printed with Object's default toString, because ConnectionKeysResponse
         * itself defines none.
         */
        public String toString() {
            return "ConnectionCertificateResponse.ConnectionCertificateResponseBuilder(keyPair=" + this.keyPair + ", certificatePem=" + this.certificatePem + ", certificateArn=" + this.certificateArn + ", certificateId=" + this.certificateId + ")";
        }
    }
}
