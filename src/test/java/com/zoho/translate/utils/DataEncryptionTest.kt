/*
 * Checks that DataEncryption's output varies from call to call under one generated key, and that
 * each output still decrypts back to the plaintext.
 */
package com.zoho.translate.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataEncryptionTest {
    @Test
    fun theSameMessageEncryptsDifferentlyEachTimeAndStillDecrypts() {
        val encryption = DataEncryption()
        val secret = encryption.generateSecretKey()
        val first = encryption.encrypt("Good morning", secret)
        val second = encryption.encrypt("Good morning", secret)
        // Equal plaintext and key giving unequal ciphertexts shows that some input to encrypt
        // changes on every call.
        assertNotEquals(first, second)
        // Both differing ciphertexts must decrypt under the same key to the same message.
        assertEquals(listOf("Good morning", "Good morning"), listOf(encryption.decrypt(first, secret), encryption.decrypt(second, secret)))
    }
}
