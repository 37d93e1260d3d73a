package com.zoho.accounts.zohoaccounts;

import X3.l_2;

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

import n.r1_2;

import n6.Aead;
import n6.DeterministicAead;
import n6.KeyTemplates;
import n6.Registry;

import n9.Intrinsics;

import t.StringConcat;

import x3.EncryptedSharedPreferences;
import x3.MasterKeys;

import z6.F_2;

/**
 * Builds the encrypted preferences and keeps them, falling back to plain "iamlib.properties" after
 * repeated failures.
 */
public final class EncryptedSharedPreferenceBuilder {
    public final Context context;
    public SharedPreferences sharedPreferences;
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
        if (i < 3) {
            try {
                preferences = createMasterKey();
            } catch (Exception e10) {
                // The counter is never reset, so this object gets three attempts in total, not
                // three per call.
                this.retryCount++;
                LogUtil.logException(e10);
                try {
                    File file = new File(context.getFilesDir().getParent() + "/shared_prefs");
                    String string = context.getString(2131886081);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…rypted_shared_preference)");
                    // Deleting the file throws away any existing data, which may be unreadable, so
                    // the next attempt starts with fresh keysets.
                    new File(file, string.concat(".xml")).delete();
                } catch (Exception e11) {
                    LogUtil.logException(e11);
                    throw new RuntimeException("Failed to delete SharedPreferences: " + e11.getMessage(), e11);
                }
                preferences = openPreferences();
            }
        } else {
            // Records the failure in persistent storage so it can be seen later.
            PreferenceHelper.getPreferences(context).edit().putBoolean("enc_pref_failed", true).apply();
            preferences = context.getSharedPreferences("iamlib.properties", 0);
            Intrinsics.checkNotNullExpressionValue(preferences, "{\n            Preference…edPref(context)\n        }");
        }
        return preferences;
    }

    /**
     * Despite the name, this returns the whole encrypted preferences object, keyed by the keystore
     * master key.
     */
    public final EncryptedSharedPreferences createMasterKey() throws IOException, GeneralSecurityException {
        Context context = this.context;
        context.getApplicationContext();
        // Master key held in the Android keystore
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
        if (spec == null) {
            throw new NullPointerException("KeyGenParameterSpec was null after build() check");
        }
        Object keyGenLock = MasterKeys.a;
        if (spec.getKeySize() != 256) {
            throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
        }
        if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
            throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
        }
        if (spec.getPurposes() != 3) {
            throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes());
        }
        if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
            throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings()));
        }
        if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
            throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
        }
        // The lock shared with MasterKeys stops two threads from generating the same alias at the
        // same time.
        synchronized (MasterKeys.a) {
            String keystoreAlias = spec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(spec);
                    keyGenerator.generateKey();
                } catch (ProviderException e) {
                    // This is rethrown as a checked exception so that openPreferences counts it as
                    // a failure and retries.
                    throw new GeneralSecurityException(e.getMessage(), e);
                }
            }
        }
        String keystoreAlias = spec.getKeystoreAlias();
        String string = this.context.getString(2131886081);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…rypted_shared_preference)");
        int configMarker = s6.a_2.a;
        Registry.g(s6.c_2.b);
        if (!r6.a_2.b.get()) {
            o6.f_2[] factories = {new o6.f_2(9, DeterministicAead.class)};
            Registry.e(new o6.h_2(F_2.class, factories, 8), true);
        }
        o6.a_2.a();
        Context applicationContext = context.getApplicationContext();
        // Keyset for preference keys
        r1_2 keyBuilder = new r1_2();
        // Keys use deterministic AES-SIV so that the same preference name always encrypts to the
        // same stored key, which lookups need. Values use randomised AES-GCM.
        keyBuilder.f = KeyTemplates.get("AES256_SIV");
        if (applicationContext == null) {
            throw new IllegalArgumentException("need an Android context");
        }
        keyBuilder.a = applicationContext;
        keyBuilder.b = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
        keyBuilder.c = string;
        // Both keysets are wrapped by the same master key alias and are kept in the preference
        // file named by the string resource.
        String keyUri = StringConcat.concat("android-keystore://", keystoreAlias);
        if (!keyUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        keyBuilder.d = keyUri;
        t6.a_2 keyManager = keyBuilder.a();
        l_2 keyHandle;
        synchronized (keyManager) {
            keyHandle = keyManager.a.c();
        }
        // Keyset for preference values
        r1_2 valueBuilder = new r1_2();
        valueBuilder.f = KeyTemplates.get("AES256_GCM");
        valueBuilder.a = applicationContext;
        valueBuilder.b = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
        valueBuilder.c = string;
        String valueUri = StringConcat.concat("android-keystore://", keystoreAlias);
        if (!valueUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        valueBuilder.d = valueUri;
        t6.a_2 valueManager = valueBuilder.a();
        l_2 valueHandle;
        synchronized (valueManager) {
            valueHandle = valueManager.a.c();
        }
        DeterministicAead deterministicAead = (DeterministicAead) keyHandle.B(DeterministicAead.class);
        Aead aead = (Aead) valueHandle.B(Aead.class);
        return new EncryptedSharedPreferences(string, applicationContext.getSharedPreferences(string, 0), aead, deterministicAead);
    }

    public final SharedPreferences getEncryptedPreferences() {
        Context context = this.context;
        if (PreferenceHelper.getPreferences(context).getBoolean("enc_pref_failed", false)) {
            // This result is thrown away; the flag does not change what is returned.
            context.getSharedPreferences("iamlib.properties", 0);
        }
        // Built once and cached, so later calls never retry even if the fallback was used.
        if (this.sharedPreferences == null) {
            this.sharedPreferences = openPreferences();
        }
        SharedPreferences sharedPreferences = this.sharedPreferences;
        Intrinsics.checkNotNull(sharedPreferences);
        return sharedPreferences;
    }
}
