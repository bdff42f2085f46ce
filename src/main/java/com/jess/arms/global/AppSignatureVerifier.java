/*
 * Computes the SHA-1 fingerprint of the running app's first signing certificate and compares it
 * with an expected string. The constructor computes the local fingerprint once and stores it.
 * verify then trims both values and compares them exactly, so the expected value must use the same
 * uppercase, colon-separated hex form that toHex produces. verify returns false, after logging,
 * when no expected value was given.
 */
package com.jess.arms.global;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * ================================================
 * 签名验证器
 * <p>
 *
 * ================================================
 */
public class AppSignatureVerifier {

    private Context context;

    private String localSha1 = null;

    private String expectedSha1 = null;

    public AppSignatureVerifier(Context context, String expectedSha1) {
        this.context = context;
        this.expectedSha1 = expectedSha1;
        // The fingerprint is computed here, once, so the context must already reach the package
        // manager; later verify calls reuse it.
        this.localSha1 = computeSha1();
    }

    /**
     * Formats bytes as uppercase two-digit hex pairs joined by colons: bytes 0x0A and 0xF3 give
     * "0A:F3".
     */
    private String toHex(byte[] data) {
        StringBuilder out = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            // toHexString sign-extends negative bytes, so 0xF3 (-13) gives "fffffff3" and the last
            // two digits are kept; 10 gives "a" and is zero-padded.
            String hex = Integer.toHexString(data[i]);
            int len = hex.length();
            if (len == 1) {
                hex = "0" + hex;
            }
            if (len > 2) {
                hex = hex.substring(len - 2, len);
            }
            out.append(hex.toUpperCase());
            if (i < data.length - 1) {
                out.append(':');
            }
        }
        return out.toString();
    }

    /**
     * 验证签名
     *
     * @return true验证成功
     */
    public boolean verify() {
        // Comparison is case-sensitive after trimming, so a lowercase or differently separated
        // expected value never matches; the trimmed values are written back to the fields.
        if (expectedSha1 != null) {
            localSha1 = localSha1.trim();
            expectedSha1 = expectedSha1.trim();
            if (localSha1.equals(expectedSha1)) {
                return true;
            }
        } else {
            timber.log.Timber.d("未给定真实的签名 SHA-1 值");
        }
        return false;
    }

    /**
     * 计算本地的签名
     */
    public String computeSha1() {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Signature[] signatures = packageInfo.signatures;
        // Only the first signer's certificate is hashed.
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // The digest covers the certificate's whole encoded form, not only its key, which
            // matches the usual certificate fingerprint.
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = toHex(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }
}
