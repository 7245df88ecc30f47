// Stand-in for the AWS IoT Android SDK (com.amazonaws.mobileconnectors.iot), which no registry serves.
// Keeps device certificates and private keys (PEM, as the certificate API gives them) in a password-protected
// PKCS#12 keystore file at path/file, one entry per alias. Only the members TrackIt calls.
package com.amazonaws.mobileconnectors.iot;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

public final class AWSIotKeystoreHelper {
    private static final String KEYSTORE_TYPE = "PKCS12";

    private AWSIotKeystoreHelper() {
    }

    public static boolean isKeystorePresent(String keystorePath, String keystoreName) {
        return new File(keystorePath, keystoreName).isFile();
    }

    public static boolean keystoreContainsAlias(String certId, String keystorePath, String keystoreName, String keystorePassword) {
        try {
            return load(keystorePath, keystoreName, keystorePassword).containsAlias(certId);
        } catch (Exception e) {
            throw new AWSIotCertificateException("Error reading keystore " + keystoreName, e);
        }
    }

    /** A keystore holding only the entry of certId, for the MQTT client's TLS identity. */
    public static KeyStore getIotKeystore(String certId, String keystorePath, String keystoreName, String keystorePassword) {
        try {
            KeyStore stored = load(keystorePath, keystoreName, keystorePassword);
            if (!stored.isKeyEntry(certId)) {
                throw new AWSIotCertificateException("No certificate " + certId + " in keystore " + keystoreName);
            }
            char[] password = keystorePassword.toCharArray();
            KeyStore result = KeyStore.getInstance(KEYSTORE_TYPE);
            result.load(null, null);
            result.setKeyEntry(certId, stored.getKey(certId, password), password, stored.getCertificateChain(certId));
            return result;
        } catch (AWSIotCertificateException e) {
            throw e;
        } catch (Exception e) {
            throw new AWSIotCertificateException("Error reading keystore " + keystoreName, e);
        }
    }

    /** Adds or replaces the entry of certId; the keystore file is made when missing. */
    public static void saveCertificateAndPrivateKey(String certId, String certPem, String keyPem, String keystorePath,
                                                    String keystoreName, String keystorePassword) {
        try {
            Certificate certificate = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certPem.getBytes(StandardCharsets.US_ASCII)));
            PrivateKey privateKey = parsePrivateKey(keyPem, certificate.getPublicKey().getAlgorithm());

            KeyStore keyStore = isKeystorePresent(keystorePath, keystoreName)
                    ? load(keystorePath, keystoreName, keystorePassword)
                    : empty();
            keyStore.setKeyEntry(certId, privateKey, keystorePassword.toCharArray(), new Certificate[]{certificate});
            store(keyStore, keystorePath, keystoreName, keystorePassword);
        } catch (Exception e) {
            throw new AWSIotCertificateException("Error saving certificate " + certId, e);
        }
    }

    public static void deleteKeystoreAlias(String certId, String keystorePath, String keystoreName, String keystorePassword) {
        try {
            KeyStore keyStore = load(keystorePath, keystoreName, keystorePassword);
            keyStore.deleteEntry(certId);
            store(keyStore, keystorePath, keystoreName, keystorePassword);
        } catch (Exception e) {
            throw new AWSIotCertificateException("Error deleting certificate " + certId, e);
        }
    }

    /** PKCS#8 PEM ("BEGIN PRIVATE KEY") of the certificate's key algorithm. */
    private static PrivateKey parsePrivateKey(String keyPem, String algorithm) throws Exception {
        // Only PKCS#8 keys load in this stub: the regex also strips a "BEGIN RSA PRIVATE KEY"
        // header, but the PKCS#1 body then fails in generatePrivate. That failure surfaces as
        // AWSIotCertificateException from saveCertificateAndPrivateKey. The SDK's own private key
        // reader also accepts PKCS#1 keys.
        String base64 = keyPem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] der = Base64.getDecoder().decode(base64);
        return KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    private static KeyStore empty() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_TYPE);
        keyStore.load(null, null);
        return keyStore;
    }

    private static KeyStore load(String keystorePath, String keystoreName, String keystorePassword) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_TYPE);
        try (InputStream in = new FileInputStream(new File(keystorePath, keystoreName))) {
            keyStore.load(in, keystorePassword.toCharArray());
        }
        return keyStore;
    }

    private static void store(KeyStore keyStore, String keystorePath, String keystoreName, String keystorePassword) throws Exception {
        File dir = new File(keystorePath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new java.io.IOException("Cannot make " + dir);
        }
        try (OutputStream out = new FileOutputStream(new File(dir, keystoreName))) {
            keyStore.store(out, keystorePassword.toCharArray());
        }
    }
}
