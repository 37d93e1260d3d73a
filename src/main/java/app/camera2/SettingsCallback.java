/*
 * Zero-argument callback that forwards a fixed value, chosen by the mode given at construction, to
 * a one-argument callback. The values cover boolean toggles, close and dismiss reasons, camera
 * modes, privacy documents and settings screens. Modes 22 to 24 also log an analytics event after
 * navigating. Every mode returns Unit except mode 8.
 */
package app.camera2;

import com.zoho.translate.zennonix.Analytics;
import app.firstrun.CameraMode;
import com.zoho.translate.nav.PrivacyOptions;
import com.zoho.translate.nav.TranslateAppScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

 public final /* synthetic */ class SettingsCallback implements Function0 {
    /**
     * Mode values 0 to 24 each map to one argument; any other value falls through to the default
     * branch.
     */
    public final int mode;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ SettingsCallback(int arg1, Function1 arg2) {
        this.mode = arg1;
        this.callback = arg2;
    }

    @Override
    public final Object invoke() {
        Object n = null;
        switch (this.mode) {
            // Modes 0, 15 and 16 pass false, exactly like modes 2, 4 and 5 below; they are split
            // into two groups but have identical effect.
            case 0:
            case 15:
            case 16:
                this.callback.invoke(false);
                n = Unit.INSTANCE;
                break;
            case 1:
            case 3:
            case 6:
                this.callback.invoke(true);
                n = Unit.INSTANCE;
                break;
            case 2:
            case 4:
            case 5:
                this.callback.invoke(false);
                n = Unit.INSTANCE;
                break;
            case 7:
                this.callback.invoke("close");
                n = Unit.INSTANCE;
                break;
            // Mode 8 sends the same "close" argument as mode 7 but returns Boolean true instead of
            // Unit, so its result differs from every other mode.
            case 8:
                this.callback.invoke("close");
                n = true;
                break;
            case 9:
                this.callback.invoke("swipe");
                n = Unit.INSTANCE;
                break;
            case 10:
                this.callback.invoke("not_now");
                n = Unit.INSTANCE;
                break;
            case 11:
                this.callback.invoke(CameraMode.TYPE);
                n = Unit.INSTANCE;
                break;
            case 12:
                this.callback.invoke(CameraMode.SPEAK);
                n = Unit.INSTANCE;
                break;
            case 13:
                this.callback.invoke(CameraMode.CAMERA);
                n = Unit.INSTANCE;
                break;
            case 14:
                this.callback.invoke(CameraMode.CONVERSATION);
                n = Unit.INSTANCE;
                break;
            case 17:
                this.callback.invoke(PrivacyOptions.TERMS_OF_SERVICE);
                n = Unit.INSTANCE;
                break;
            case 18:
                this.callback.invoke(PrivacyOptions.PRIVACY_POLICY);
                n = Unit.INSTANCE;
                break;
            case 19:
                this.callback.invoke(PrivacyOptions.EULA);
                n = Unit.INSTANCE;
                break;
            case 20:
                this.callback.invoke(TranslateAppScreen.ManageAccount);
                n = Unit.INSTANCE;
                break;
            case 21:
                this.callback.invoke(TranslateAppScreen.Appearance);
                n = Unit.INSTANCE;
                break;
            case 22:
                this.callback.invoke(TranslateAppScreen.PrivacySecurity);
                // The event is logged after the callback returns, so an exception thrown by the
                // callback skips the logging; the same holds for modes 23 and 24.
                Analytics.INSTANCE.logEvent("PRIVACY_SECURITY_ACTION-SETTING_VIEW");
                n = Unit.INSTANCE;
                break;
            case 23:
                this.callback.invoke(TranslateAppScreen.AppFeedback);
                Analytics.INSTANCE.logEvent("FEEDBACK_ACTION-SETTING_VIEW");
                n = Unit.INSTANCE;
                break;
            case 24:
                this.callback.invoke(TranslateAppScreen.About);
                Analytics.INSTANCE.logEvent("ABOUT_ACTION-SETTING_VIEW");
                n = Unit.INSTANCE;
                break;
            // Only this branch checks callback for null; every numbered mode calls it directly and
            // would throw NullPointerException on null. Unknown modes open PrivacySecurity, like
            // mode 22 but without logging.
            default:
                n = Unit.INSTANCE;
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(TranslateAppScreen.PrivacySecurity);
                }
                break;
        }
        return n;
    }
}
