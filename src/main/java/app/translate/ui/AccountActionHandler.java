/*
 * Starts one of three sign-in flows of the IAM OAuth2 SDK from a LaunchActivity, chosen by the id
 * fixed at construction. Each call takes an AuthCallback, fetches the activity's AuthManager
 * afresh, wraps the callback with that manager in a flow-specific callback object, and hands it to
 * the SDK. The result is always Unit, so the outcome reaches the caller only through the wrapped
 * callback.
 */
package app.translate.ui;

import app.auth.login.AuthCallback;
import app.auth.login.AuthManager;
import app.auth.login.GoogleLoginCallback;
import app.auth.login.LambdaInvoker;
import app.auth.login.LoginTokenCallback;
import app.auth.login.SilentTokenCallback;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.translate.LaunchActivity;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActionHandler implements Function1 {
    /**
     * Fixed per instance: 0 opens the account chooser, 1 the sign-up screen, and any other value
     * the Google account flow.
     */
    public final int $id;
    public final LaunchActivity this$0;

    public AccountActionHandler(LaunchActivity launchActivity, int i) {
        this.$id = i;
        this.this$0 = launchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AuthCallback authCallback = (AuthCallback) obj;
        switch (this.$id) {
            case 0: {
                // Throws NullPointerException naming "it" if the callback is null, before any SDK
                // call is made.
                Intrinsics.checkNotNullParameter(authCallback, "it");
                LaunchActivity launchActivityFinal = this.this$0;
                AuthManager authManager = launchActivityFinal.getLoginHelper();
                // Only this flow gives the token callback a third collaborator, a LambdaInvoker
                // bound to the activity with selector 1.
                LoginTokenCallback loginTokenCallback = new LoginTokenCallback(authCallback, authManager, new LambdaInvoker(1, launchActivityFinal));
                authManager.getSdk().presentAccountChooser(launchActivityFinal, loginTokenCallback);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(authCallback, "it");
                LaunchActivity launchActivityFinal2 = this.this$0;
                AuthManager authManager2 = launchActivityFinal2.getLoginHelper();
                SilentTokenCallback silentCallback = new SilentTokenCallback(authCallback, authManager2);
                authManager2.getSdk().presentSignUpScreen(launchActivityFinal2, silentCallback);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(authCallback, "it");
                LaunchActivity launchActivityFinal3 = this.this$0;
                AuthManager authManager3 = launchActivityFinal3.getLoginHelper();
                IAMOAuth2SDK sdk = authManager3.getSdk();
                GoogleLoginCallback googleLoginCallback = new GoogleLoginCallback(authCallback, authManager3);
                // The provider identifier is read from a string resource through the manager's
                // context; the check below throws if getString returned null.
                String googleProviderId = authManager3.context.getString(R.string.DEFAULT_SDK_IDENTIFIER);
                Intrinsics.checkNotNullExpressionValue(googleProviderId, "getString(...)");
                sdk.presentGoogleAccount(launchActivityFinal3, googleLoginCallback, googleProviderId);
                return Unit.INSTANCE;
            }
        }
    }
}
