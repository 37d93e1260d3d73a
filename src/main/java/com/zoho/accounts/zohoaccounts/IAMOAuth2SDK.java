/*
 * Declares the account SDK's public operations as abstract methods: sign-in and sign-up, account
 * switching and adding, token fetching and refreshing, logout and removal, and current-user
 * handling. IAMOAuth2SDKImpl supplies the instance, which is kept in the static sdkInstance field.
 * Callers reach it through getInstance, which builds it on the first call and returns the stored
 * one afterwards. Results come back through IAMTokenCallback, OnLogoutListener or
 * CheckAndLogoutCallBack, and two methods take a Kotlin Continuation instead of a callback.
 */
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback;
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack;

public abstract class IAMOAuth2SDK {

    /**
     * Public and static, so every caller shares it; getInstance fills it whenever it is null.
     */
    public static IAMOAuth2SDKImpl sdkInstance;
    public static final Companion Companion = new Companion();

    /**
     * Delegates to Companion.getInstance, so both entry points hand out the same lazily built
     * instance.
     */
    public static final synchronized IAMOAuth2SDK getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public abstract void requestToken(UserData user, IAMToken token, IAMTokenCallback listener);

    /**
     * Kotlin suspend form seen from Java: the continuation receives the result, and the returned
     * Object is either that result or the coroutine suspension marker.
     */
    public abstract Object refreshUser(UserData user, kotlin.coroutines.Continuation<Object> continuation);

    public abstract Object fetchUserInfo(UserData user, kotlin.coroutines.Continuation<Object> continuation);

    public abstract void switchAccount(FragmentActivity activity, IAMTokenCallback listener);

    public abstract void addNewAccount(FragmentActivity activity, IAMTokenCallback listener);

    public abstract void signInWithProvider(Activity activity, IAMTokenCallback listener, String idpId);

    public abstract void signUp(FragmentActivity activity, IAMTokenCallback listener);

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

    public abstract void init(String scopes, String appName);

    public abstract void presentAccountChooser(Activity activity, IAMTokenCallback callback);

    public abstract void presentSignUpScreen(Activity activity, IAMTokenCallback callback);

    public abstract void presentGoogleAccount(Activity activity, GoogleNativeSignInCallback callback, String serverClientId);

    /**
     * Finishes the sign-in the accounts page redirected to the app with; the activity is the one
     * that received the redirect.
     */
    public abstract void handleRedirection(Activity activity);

    public abstract boolean isUserSignedIn();

    public abstract void setCurrentUser(UserData user);

    /**
     * The user's access token, refreshed when needed. Blocks: call it off the main thread.
     */
    public abstract IAMToken getToken(UserData user);

    public abstract void getToken(UserData user, IAMTokenCallback callback);

    public abstract void handleToken(UserData user, IAMToken token, IAMTokenCallback callback);

    /**
     * Asks the server whether the user's session still stands, and signs the user out when it
     * does not.
     */
    public abstract void checkAndLogout(UserData user, CheckAndLogoutCallBack callback);

    /**
     * Overload of the callback form above that returns an IAMToken instead of reporting through a
     * callback.
     */
    public abstract IAMToken checkAndLogout(UserData user);

    public abstract void logoutAndRemove(UserData user, OnLogoutListener listener);

    public static final class Companion {
        private Companion() {
        }

        public final synchronized IAMOAuth2SDK getInstance(Context context) {
            if (IAMOAuth2SDK.sdkInstance == null) {
                // The context is checked and used only while sdkInstance is null. Later calls
                // return the stored instance whatever context they pass, so a null context throws
                // only on the building call.
                kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                IAMOAuth2SDK.sdkInstance = IAMOAuth2SDKImpl.Companion.getImpl(context);
            }
            IAMOAuth2SDKImpl instance = IAMOAuth2SDK.sdkInstance;
            kotlin.jvm.internal.Intrinsics.checkNotNull(instance);
            return instance;
        }
    }
}
