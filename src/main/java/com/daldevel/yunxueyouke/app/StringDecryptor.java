/*
 * Decodes Base64 strings with two ARCFOUR passes: a built-in key first decrypts a stored blob into
 * the working key, and that key then decrypts the input.
 */
package com.daldevel.yunxueyouke.app;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class StringDecryptor {
    static String algorithm = "ARCFOUR";

    static String keyPart = "VyPl5gTF64wK82Ts";

    // 先用 keyPart 解出真正的密钥，再用该密钥解密传入的字符串；失败时返回空串
    public static String decode(String in) {
        String out = "";
        try {
            // Nothing is cached. Each call rebuilds the cipher and repeats both passes.
            Cipher cipher = Cipher.getInstance(algorithm);
            Key keySpec = new SecretKeySpec(keyPart.getBytes(), algorithm);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] key = cipher.doFinal(Base64.decode("J8WgE0YmiW3a3+nHkB1tCg==", Base64.DEFAULT));
            keySpec = new SecretKeySpec(key, algorithm);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] result = cipher.doFinal(Base64.decode(in, Base64.DEFAULT));
            // The bytes are turned into text with the platform's default charset.
            out = new String(result);
        } catch (Exception ex) {}
        return out;
    }
}
