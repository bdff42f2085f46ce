/*
 * Encrypts text for sending and returns it as a string; any failure is rethrown as
 * IllegalStateException.
 */
package com.jess.arms.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a password before it is sent.
 */
public final class c0 {
    private c0() {
    }

    /**
     * The text encrypted with AES (ECB, PKCS5 padding) under a 128-bit key made from the MD5 of
     * the key, as Base64 without line breaks.
     */
    public static String a(String key, String text) {
        try {
            // MD5 yields 16 bytes, so the AES key is 128-bit whatever the key's length. A null key
            // or text throws inside the try and is wrapped as well.
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            // PKCS5 pads to whole 16-byte blocks, so 5 bytes of text become 16 bytes, shown as 24
            // Base64 characters.
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Unable to encrypt", e);
        }
    }
}
