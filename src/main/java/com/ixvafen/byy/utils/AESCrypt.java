package com.ixvafen.byy.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the JSON that the app sends its server as the "args" parameter: AES/CBC/PKCS5Padding,
 * Base64 text. The server reads it back with the same KEY and IV.
 */
public class AESCrypt {
    /**
     * Both strings are 16 bytes in UTF-8, giving AES-128 and the 16-byte IV that CBC needs.
     * Changing either stops the server reading the text.
     */
    public static final byte[] KEY = "ixvafen.byy.args".getBytes(StandardCharsets.UTF_8);
    public static final byte[] IV = "byy.args.vector1".getBytes(StandardCharsets.UTF_8);
    private static AESCrypt instance;

    public static synchronized AESCrypt getInstance() {
        if (instance == null) {
            instance = new AESCrypt();
        }
        return instance;
    }

    public String encrypt(String value) throws Exception {
        // A new Cipher on each call, since one Cipher instance must not be shared between threads.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        byte[] bytes = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        // java.util.Base64 needs Android API 26 or later.
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }
}
