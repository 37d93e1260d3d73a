/*
 * Encrypts with AES-GCM under a key from the native getkey method, and encrypts and decrypts with
 * an RSA keypair kept in preferences. The RSA methods read the publickey and privatekey entries
 * through PreferenceHelper.getSecureValue and decode them with decodeBase64Flexible, so they
 * expect generateKeyPairIfMissing to have stored both. Every output is URL-safe Base64 on one
 * line, while decodeBase64Flexible accepts either alphabet as input.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    /**
     * Encrypts data using AES/GCM with 128-bit authentication tag, using the key provided by native code.
     *
     * @param payload   Data to encrypt (bytes)
     * @return Encrypted Data (Base64 encoded)
     */
    public static String encryptWithNativeKey(byte[] payload)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        String secretKey = getkey();
        return encryptAesGcm(payload,secretKey);
    }
    /**
     * Encrypts data using AES/GCM with 128-bit authentication tag.
     *
     * @param payload   Data to encrypt (bytes)
     * @param secretKey AES key material
     * @return Encrypted Data (Base64 encoded)
     */
    public static String encryptAesGcm(byte[] payload, String secretKey)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        // The key bytes are the string in the platform charset, so the byte length sets the AES
        // size: 16, 24 or 32 bytes give AES-128, -192 or -256, and any other length fails in
        // cipher.init.
        SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecureRandom random = new SecureRandom();
        // A fresh random 12-byte IV for each call; using the same IV twice with one GCM key would
        // expose the plaintexts.
        byte[] iv = new byte[12];
        random.nextBytes(iv);

        GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, gcmSpec);
        byte[] ciphertext = cipher.doFinal(payload);
        // Layout is IV then ciphertext with GCM's 16-byte tag at its end; a 20-byte payload gives
        // 12 + 20 + 16 = 48 bytes, or 64 Base64 characters.
        ByteBuffer buffer = ByteBuffer.allocate(iv.length + ciphertext.length);
        buffer.put(iv);
        buffer.put(ciphertext);
        // DEFAULT is zero, so these flags give URL-safe Base64 with '-' and '_' and no line
        // breaks.
        return Base64.encodeToString(buffer.array(), Base64.DEFAULT | Base64.URL_SAFE | Base64.NO_WRAP);
    }


    /**
     * Decrypt a Base64-encoded RSA/ECB/PKCS1Padding encrypted message.
     *
     * @param encryptedBase64 Encrypted string in Base64 format (standard or URL-safe)
     * @return Decrypted plaintext string
     */
    public static String decryptWithPrivateKey(Context context,String encryptedBase64)
            throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // The stored private key is PKCS#8 DER, the form generateKeyPairIfMissing writes.
        byte[] keyBytes = decodeBase64Flexible(PreferenceHelper.getSecureValue(context,"privatekey"));
        PrivateKey key = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] encryptedBytes = decodeBase64Flexible(encryptedBase64);
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    /**
     * Encrypts plainText using RSA/ECB/PKCS1Padding and returns Base64-encoded result.
     */
    public static String encryptWithPublicKey(Context context, String plainText)
            throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        byte[] keyBytes = decodeBase64Flexible(PreferenceHelper.getSecureValue(context, "publickey"));
        PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // With a 2048-bit key and PKCS#1 v1.5 padding, at most 256 - 11 = 245 bytes of UTF-8 fit;
        // longer text makes doFinal throw.
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.DEFAULT | Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Generates an RSA 2048-bit keypair if missing and stores it in encrypted preferences,
     * falling back to plain preferences when that fails.
     * Keys are URL-safe Base64-encoded DER format.
     */
    public static void generateKeyPairIfMissing(Context context) {
        try {
            // If either half is missing a new pair replaces both, so the stored public and private
            // keys always match each other.
            if (PreferenceHelper.getSecureValue(context, "publickey") == null || PreferenceHelper.getSecureValue(context, "privatekey") == null) {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
                keyPairGenerator.initialize(2048);
                KeyPair keyPair = keyPairGenerator.generateKeyPair();
                PublicKey publicKey1 = keyPair.getPublic();
                PrivateKey privateKey1 = keyPair.getPrivate();
                String pubKey = Base64.encodeToString(publicKey1.getEncoded(), Base64.DEFAULT | Base64.URL_SAFE | Base64.NO_WRAP);
                String privKey = Base64.encodeToString(privateKey1.getEncoded(), Base64.DEFAULT | Base64.URL_SAFE | Base64.NO_WRAP);
                // Each half is written to encrypted preferences separately, and if that throws it
                // goes to plain preferences through PreferenceHelper.saveValue.
                try {
                    new EncryptedSharedPreferenceBuilder(context)
                            .getEncryptedPreferences()
                            .edit()
                            .putString("publickey", pubKey)
                            .apply();
                } catch (Exception e) {
                    PreferenceHelper.saveValue(context, "publickey", pubKey);
                }
                try {
                    new EncryptedSharedPreferenceBuilder(context)
                            .getEncryptedPreferences()
                            .edit()
                            .putString("privatekey", privKey)
                            .apply();
                } catch (Exception e) {
                    PreferenceHelper.saveValue(context, "privatekey", privKey);
                }
            }
        } catch (Exception e) {
            // A failure while generating is only logged, and the keys stay absent.
            LogUtil.logException(e);
        }
    }

    /**
     * Implemented in native code; the library has to be loaded before encryptWithNativeKey runs,
     * or the call throws UnsatisfiedLinkError.
     */
    private static native String getkey();


    /**
     * Decodes a Base64 string into bytes. Input containing '-' or '_' is decoded as URL-safe first,
     * anything else as standard Base64 first; on failure the other alphabet is tried.
     */
    public static byte[] decodeBase64Flexible(String input) {
        // Standard Base64 never contains '-' or '_', so either character selects URL-safe first;
        // "ab-_" decodes as URL-safe and "ab+/" as standard. A null input throws
        // NullPointerException here.
        boolean isUrlSafe = input.contains("-") || input.contains("_");
        if (!isUrlSafe) {
            try {
                return Base64.decode(input, Base64.NO_WRAP);
            } catch (IllegalArgumentException e) {
                return Base64.decode(input, Base64.URL_SAFE | Base64.NO_WRAP);
            }
        } else {
            try {
                return Base64.decode(input, Base64.URL_SAFE | Base64.NO_WRAP);
            } catch (IllegalArgumentException e) {
                return Base64.decode(input, Base64.NO_WRAP);
            }
        }
    }
}
