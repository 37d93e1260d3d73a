package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public abstract class IAMOAuth2SDK {

    /**
     * Shared process-wide instance, created lazily on the first getInstance call and reused
     * afterwards.
     */
    public static IAMOAuth2SDKImpl sdkInstance;
    public static final Companion Companion = new Companion();

    public static final synchronized IAMOAuth2SDK getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public abstract void requestToken(UserData user, IAMToken token, IAMTokenCallback listener);

    public abstract Object refreshUser(UserData user, A8.e_2 continuation);

    public abstract Object fetchUserInfo(UserData user, f9.c_2 continuation);

    public abstract void switchAccount(FragmentActivity activity, IAMTokenCallback listener);

    public abstract void addNewAccount(FragmentActivity activity, IAMTokenCallback listener);

    public abstract void signInWithProvider(Activity activity, A8.g_2 listener, String idpId);

    public abstract void signUp(FragmentActivity activity, A8.h_2 listener);

    public abstract void signIn(Activity activity);

    public abstract void logout(UserData currentUser, OnLogoutListener listener);

    public abstract boolean isLoggedIn();

    public abstract UserData getCurrentUser();

    public abstract void updateCredentials(String CLIENT_ID, String CLIENT_SECRET);

    public abstract void clearCache();

    public abstract String getRedirectUrl(Context context, int value);

    public abstract void setDebugMode(boolean isDebugging);

    public interface OnLogoutListener {
        void onLogoutSuccess();

        void onLogoutError();
    }

    public abstract void removeUser(UserData currentUser);

    public abstract String getAccessToken(UserData user, String scope);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Synchronized so concurrent first calls build only one implementation; the context is
         * used only on that first call and ignored after.
         */
        public final synchronized IAMOAuth2SDK getInstance(Context context) {
            if (IAMOAuth2SDK.sdkInstance == null) {
                n9.k_2.c(context);
                IAMOAuth2SDK.sdkInstance = IAMOAuth2SDKImpl.Companion.getImpl(context);
            }
            IAMOAuth2SDKImpl instance = IAMOAuth2SDK.sdkInstance;
            // After the branch above the instance must be set; this check fails loudly if getImpl
            // returned null.
            n9.k_2.c(instance);
            return instance;
        }
    }
}
