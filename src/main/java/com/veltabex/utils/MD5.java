/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.veltabex.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * 32位小写十六进制MD5(UTF-8)
     */
    public static String md5Password(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The 0xff mask turns byte -1 into 255, printed as ff; %02x pads 10 to 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is always present on Android.
            throw new IllegalStateException(e);
        }
    }
}
