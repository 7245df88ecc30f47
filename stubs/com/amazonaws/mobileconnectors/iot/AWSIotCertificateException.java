// Stand-in for the AWS IoT Android SDK (com.amazonaws.mobileconnectors.iot), which no registry serves.
// Thrown when a device certificate or its keystore cannot be used.
package com.amazonaws.mobileconnectors.iot;

import com.amazonaws.AmazonClientException;

public class AWSIotCertificateException extends AmazonClientException {
    private static final long serialVersionUID = 1L;

    public AWSIotCertificateException(String message) {
        super(message);
    }

    public AWSIotCertificateException(String message, Throwable cause) {
        super(message, cause);
    }
}
