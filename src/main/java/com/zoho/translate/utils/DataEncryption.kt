/*
 * Encrypts and decrypts strings with AES-GCM using a key derived from a caller-supplied secret
 * string. Both directions first call setKey, which stores the derived key in shared instance state
 * that the same call then uses. The output is Base64 of a random 12-byte IV followed by the
 * ciphertext and its 128-bit tag. Any failure is printed and yields null.
 */
package com.zoho.translate.utils

import android.annotation.SuppressLint
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class DataEncryption @Inject constructor() {

    /**
     * This is replaced by setKey on every encrypt or decrypt call and stays null until the first
     * one.
     */
    private var secretKey: SecretKeySpec?=null

    private val AES = "AES/GCM/NoPadding"
    private val random: SecureRandom = SecureRandom()

    @SuppressLint("NewApi")
    fun decrypt(strToDecrypt: String?, secret:String ): String? {
        if (strToDecrypt == null) {
            return null
        }
        try {
            setKey(secret)
            val cipher = Cipher.getInstance(AES)
            // The message starts with the 12-byte IV that encrypt put before the ciphertext.
            val bytes = Base64.decode(strToDecrypt, Base64.DEFAULT)
            // The 128-bit tag length must match encrypt's. doFinal checks the tag and throws on a
            // wrong key or altered data, and the catch turns that into null.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, bytes, 0, 12))
            return String(cipher.doFinal(bytes, 12, bytes.size - 12))
        } catch (exception: java.lang.Exception) {
            println("Error while decrypting: $exception")
        }
        return null
    }

    @SuppressLint("NewApi")
    fun encrypt(strToEncrypt: String?, secret:String ): String? {
        if (strToEncrypt == null) {
            return null
        }
        try {
            setKey(secret)
            val cipher = Cipher.getInstance(AES)
            val iv = ByteArray(12)
            // A fresh IV per call makes the same plaintext encrypt differently each time.
            random.nextBytes(iv)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
            return Base64.encodeToString(iv + cipher.doFinal(strToEncrypt.toByteArray(StandardCharsets.UTF_8)), Base64.DEFAULT)
        } catch (exception: java.lang.Exception) {
            println("Error while encrypting: $exception")
        }
        return null
    }

    /**
     * Returns 32 random bytes as single-line Base64 of 44 chars. Passed as a secret, it still goes
     * through setKey's hashing.
     */
    fun generateSecretKey(): String {
        val keyBytes = ByteArray(32)
        random.nextBytes(keyBytes)
        return Base64.encodeToString(keyBytes, Base64.NO_WRAP)
    }

    private fun setKey(myKey: String) {
        try {
            val sha = MessageDigest.getInstance("SHA-1")
            val key: ByteArray = myKey.toByteArray(StandardCharsets.UTF_8)
            val encodedHash: ByteArray = sha.digest(key)
            // SHA-1 yields 20 bytes, and copyOf(16) drops the last 4 to make an AES-128 key.
            val keyBytes = encodedHash.copyOf(16) //use only first 128 bit
            secretKey = SecretKeySpec(keyBytes, "AES")
        } catch (exception: NoSuchAlgorithmException) {
            exception.printStackTrace()
        }
    }
}
