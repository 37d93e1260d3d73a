/*
 * Opens the library's encrypted SharedPreferences, and falls back to the plain "iamlib.properties"
 * file when encryption keeps failing. getEncryptedPreferences is the entry point. It returns the
 * plain file at once if the enc_pref_failed flag was stored earlier; otherwise it opens the
 * encrypted file through openPreferences once and caches it. openPreferences calls
 * createMasterKey, which makes sure an AES-256 GCM master key exists in the Android keystore, sets
 * up the key and value keysets, and creates the encrypted preferences. The retry count and the
 * cached result both live on the instance, so a new builder starts again from zero retries.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public final class EncryptedSharedPreferenceBuilder {
    public final Context context;
    public SharedPreferences sharedPreferences;
    /**
     * Counts failed attempts on this instance and only ever grows.
     */
    public int retryCount;

    public EncryptedSharedPreferenceBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Retries after deleting the preference file; falls back to plain preferences after three failures
    public final SharedPreferences openPreferences() {
        int i = this.retryCount;
        Context context = this.context;
        SharedPreferences preferences;
        // Trace: attempts fail with retryCount 0, 1 and 2, which raises it to 3, so the fourth
        // call takes the else branch.
        if (i < 3) {
            try {
                preferences = createMasterKey();
            } catch (Exception e10) {
                this.retryCount++;
                LogUtil.logException(e10);
                try {
                    // SharedPreferences files live as XML in the shared_prefs folder next to the
                    // files dir. The keysets are stored in this same file (see withSharedPref), so
                    // deleting it lets the next attempt start with new keysets.
                    File file = new File(context.getFilesDir().getParent() + "/shared_prefs");
                    String string = context.getString(R.string.iam_encrypted_shared_preference);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…rypted_shared_preference)");
                    new File(file, string.concat(".xml")).delete();
                } catch (Exception e11) {
                    LogUtil.logException(e11);
                    // A failed deletion stops the retries and surfaces as a RuntimeException.
                    throw new RuntimeException("Failed to delete SharedPreferences: " + e11.getMessage(), e11);
                }
                // Recursion stands in for a loop, and the already incremented retryCount bounds
                // it.
                preferences = openPreferences();
            }
        } else {
            // The flag goes to PreferenceHelper's preferences, so later getEncryptedPreferences
            // calls skip encryption, even on new builders.
            PreferenceHelper.getPreferences(context).edit().putBoolean("enc_pref_failed", true).apply();
            preferences = context.getSharedPreferences("iamlib.properties", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(preferences, "{\n            Preference…edPref(context)\n        }");
        }
        return preferences;
    }

    public final SharedPreferences createMasterKey() throws IOException, GeneralSecurityException {
        Context context = this.context;
        context.getApplicationContext();
        // Master key held in the Android keystore
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
        if (spec == null) {
            throw new NullPointerException("KeyGenParameterSpec was null after build() check");
        }
        Object keyGenLock = MasterKeys.class;
        if (spec.getKeySize() != 256) {
            throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
        }
        if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
            throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
        }
        // Purposes 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT (1 | 2), as the message below states.
        if (spec.getPurposes() != 3) {
            throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes());
        }
        if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
            throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings()));
        }
        if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
            throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
        }
        // Locking on MasterKeys.class makes the check-then-generate step atomic among callers
        // using the same lock, so two threads cannot both create a key under one alias. An
        // existing key is reused as is.
        synchronized (keyGenLock) {
            String keystoreAlias = spec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(spec);
                    keyGenerator.generateKey();
                } catch (ProviderException e) {
                    // Keystore provider failures become a GeneralSecurityException, one of the
                    // checked exceptions this method declares.
                    throw new GeneralSecurityException(e.getMessage(), e);
                }
            }
        }
        String keystoreAlias = spec.getKeystoreAlias();
        String string = this.context.getString(R.string.iam_encrypted_shared_preference);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…rypted_shared_preference)");
        // Tink's deterministic AEAD and AEAD types must be registered before keysets of those
        // types can be used.
        DeterministicAeadConfig.register();
        AeadConfig.register();
        Context applicationContext = context.getApplicationContext();
        // Keyset for preference keys
        AndroidKeysetManager.Builder keyBuilder = new AndroidKeysetManager.Builder();
        // Deterministic AES-SIV gives the same ciphertext for the same key name, which is what
        // lets an encrypted preference key be looked up.
        keyBuilder.withKeyTemplate(KeyTemplates.get("AES256_SIV"));
        if (applicationContext == null) {
            throw new IllegalArgumentException("need an Android context");
        }
        // The keyset is kept in the same preference file as the data, under its own entry name.
        keyBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", string);
        String keyUri = "android-keystore://" + keystoreAlias;
        if (!keyUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        keyBuilder.withMasterKeyUri(keyUri);
        AndroidKeysetManager keyManager = keyBuilder.build();
        KeysetHandle keyHandle;
        synchronized (keyManager) {
            keyHandle = keyManager.getKeysetHandle();
        }
        // Keyset for preference values
        AndroidKeysetManager.Builder valueBuilder = new AndroidKeysetManager.Builder();
        // Values use AES-GCM, since they are never looked up by their ciphertext.
        valueBuilder.withKeyTemplate(KeyTemplates.get("AES256_GCM"));
        valueBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", string);
        String valueUri = "android-keystore://" + keystoreAlias;
        if (!valueUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        valueBuilder.withMasterKeyUri(valueUri);
        AndroidKeysetManager valueManager = valueBuilder.build();
        KeysetHandle valueHandle;
        synchronized (valueManager) {
            valueHandle = valueManager.getKeysetHandle();
        }
        DeterministicAead deterministicAead = keyHandle.getPrimitive(DeterministicAead.class);
        Aead aead = valueHandle.getPrimitive(Aead.class);
        // The preferences are created with the same file name and master key alias used for the
        // keysets above.
        return EncryptedSharedPreferences.create(string, keystoreAlias, applicationContext, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }

    public final SharedPreferences getEncryptedPreferences() {
        Context context = this.context;
        if (PreferenceHelper.getPreferences(context).getBoolean("enc_pref_failed", false)) {
            // Once encryption has failed, the plain preferences are used instead.
            return context.getSharedPreferences("iamlib.properties", Context.MODE_PRIVATE);
        }
        // Opened on the first call only. Later calls on this instance return the cached object.
        if (this.sharedPreferences == null) {
            this.sharedPreferences = openPreferences();
        }
        SharedPreferences sharedPreferences = this.sharedPreferences;
        Intrinsics.checkNotNull(sharedPreferences);
        return sharedPreferences;
    }
}
