/*
 * Routes BiometricPrompt results to one listener. Errors and failed attempts both reach the
 * listener's a method as a code plus a message, while success calls Q on the listener's a field.
 * Each override calls the superclass first, so the base behaviour runs before the listener is
 * told.
 */
package app.biometric;

import androidx.biometric.BiometricPrompt;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl$showAccountLockForLogin$1;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final IAMOAuth2SDKImpl$showAccountLockForLogin$1 listener;

    public BiometricAuthCallback(IAMOAuth2SDKImpl$showAccountLockForLogin$1 callback) {
        this.listener = callback;
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "errString");
        super.onAuthenticationError(i, charSequence);
        // The platform's error code passes through unchanged, and its CharSequence text is turned
        // into a String first.
        this.listener.a(i, charSequence.toString());
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // A failed attempt brings no code from the platform, so this path always reports -1 with
        // the description text of device_lock_authentication_failed.
        String str = IAMErrorCodes.device_lock_authentication_failed.R;
        Intrinsics.checkNotNullExpressionValue(str, "device_lock_authentication_failed.description");
        this.listener.a(-1, str);
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        Intrinsics.checkNotNullParameter(authenticationResult, "result");
        super.onAuthenticationSucceeded(authenticationResult);
        IAMOAuth2SDKImpl$showAccountLockForLogin$1 callback = this.listener;
        IAMOAuth2SDKImpl.f.getClass();
        // Success sends the listener's b field and the static m value, and no code or message.
        callback.a.Q(callback.b, IAMOAuth2SDKImpl.m);
    }
}
