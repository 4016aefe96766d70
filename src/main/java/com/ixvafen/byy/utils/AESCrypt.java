package com.ixvafen.byy.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the JSON that the app sends its server as the "args" parameter: AES/CBC/PKCS5Padding,
 * Base64 text. The server reads it back with decrypt.
 */
public class AESCrypt {
    private static final byte[] KEY = "ixvafen.byy.args".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "byy.args.vector1".getBytes(StandardCharsets.UTF_8);
    private static AESCrypt instance;

    public static synchronized AESCrypt getInstance() {
        if (instance == null) {
            instance = new AESCrypt();
        }
        return instance;
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    public String encrypt(String value) throws Exception {
        byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(value.getBytes(StandardCharsets.UTF_8));
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    public String decrypt(String value) throws Exception {
        byte[] bytes = java.util.Base64.getDecoder().decode(value);
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), StandardCharsets.UTF_8);
    }
}
