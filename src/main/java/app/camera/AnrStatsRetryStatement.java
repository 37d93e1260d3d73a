package app.camera;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.translate.TranslateApplication;


/**
 * A start-up step run off the main thread, chosen by kind. Kind 25 sets up the accounts SDK with
 * the application's OAuth scopes and the app's name (as ZLoginHelper does for Layer A), then
 * completes the application's start-up job, which AppServices.awaitReady waits for before the
 * sign-in state is asked.
 */
public final class AnrStatsRetryStatement implements Runnable {
    public final Object owner;
    public final int kind;
    public final String appName;

    public AnrStatsRetryStatement(Object owner, int kind, String appName) {
        this.owner = owner;
        this.kind = kind;
        this.appName = appName;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25:
            default:
                TranslateApplication application = (TranslateApplication) this.owner;
                IAMOAuth2SDK.getInstance(application).init(application.getOauthScopes(), this.appName);
                TranslateApplication.Companion.getApplicationScope().complete();
                return;
        }
    }
}
