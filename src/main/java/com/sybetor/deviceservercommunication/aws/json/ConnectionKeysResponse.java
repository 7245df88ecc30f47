/*
 * Immutable pair of public and private key strings, created through builder() or by Gson when it
 * parses a nested ConnectionInformationResponse. The fields start with capitals, so in that JSON
 * the keys are "PublicKey" and "PrivateKey". The builder's setters carry the same capitalized
 * names.
 */
package com.sybetor.deviceservercommunication.aws.json;

public class ConnectionKeysResponse {
    private final String PublicKey;
    private final String PrivateKey;

    ConnectionKeysResponse(String PublicKey, String PrivateKey) {
        this.PublicKey = PublicKey;
        this.PrivateKey = PrivateKey;
    }

    public static ConnectionKeysResponseBuilder builder() {
        return new ConnectionKeysResponseBuilder();
    }

    public String getPublicKey() {
        return this.PublicKey;
    }

    public String getPrivateKey() {
        return this.PrivateKey;
    }

    public static class ConnectionKeysResponseBuilder {
        private String PrivateKey;
        private String PublicKey;

        ConnectionKeysResponseBuilder() {
        }

        public ConnectionKeysResponseBuilder PrivateKey(String PrivateKey) {
            this.PrivateKey = PrivateKey;
            return this;
        }

        public ConnectionKeysResponseBuilder PublicKey(String PublicKey) {
            this.PublicKey = PublicKey;
            return this;
        }

        public ConnectionKeysResponse build() {
            return new ConnectionKeysResponse(this.PublicKey, this.PrivateKey);
        }

        /**
         * Only the builder overrides toString; ConnectionKeysResponse itself keeps Object's
         * version.
         */
        public String toString() {
            return "ConnectionKeysResponse.ConnectionKeysResponseBuilder(PublicKey=" + this.PublicKey + ", PrivateKey=" + this.PrivateKey + ")";
        }
    }
}
