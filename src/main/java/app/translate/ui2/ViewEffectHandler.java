/*
 * Two callbacks, chosen by which constructor is used. With a TranslationHomeViewModel (kind 0), it
 * handles a source-language pick: it logs the change with the language name and calls
 * selectLanguage only when the boolean flag is true. With a View (kind 1), it is a
 * DisposableEffect body that sets the status bar to the non-light appearance and the navigation
 * bar to the light appearance. It then returns a VisibilityDisposable that holds the controller
 * and the flag.
 */
package app.translate.ui2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.zoho.translate.database.models.Language;

import com.zoho.translate.zennonix.Analytics;

import app.firstrun2.NoOpDisposable;
import app.firstrun2.VisibilityDisposable;

import app.translate.TranslationHomeViewModel;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;

public final class ViewEffectHandler implements Function1 {
    public final int kind;
    public final Object target;
    /**
     * Gates selectLanguage for kind 0 and is handed to the disposable for kind 1.
     */
    public final boolean $isDarkTheme;

    public ViewEffectHandler(View view, boolean z) {
        this.kind = 1;
        this.target = view;
        this.$isDarkTheme = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Language it = (Language) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                boolean z = Analytics.INSTANCE.getSendUsage();
                Analytics.INSTANCE.logEvent("SOURCE_LANG_CHANGE-LANGUAGE_SELECTION", "TranslationHomeView", it.getLanguageName());
                if (this.$isDarkTheme) {
                    ((TranslationHomeViewModel) this.target).selectLanguage(it, true);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                final View view = (View) this.target;
                Context context = view.getContext();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                // A view whose context is not itself an Activity, or whose activity has no window,
                // gets a disposable that does nothing, so the effect still has something to
                // dispose.
                if (activity == null) {
                    return new NoOpDisposable();
                }
                final Window window = activity.getWindow();
                if (window == null) {
                    return new NoOpDisposable();
                }
                final WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, view);
                // The status bar gets false and the navigation bar true regardless of the flag;
                // the flag only reaches the disposable.
                insetsController.setAppearanceLightStatusBars(false);
                insetsController.setAppearanceLightNavigationBars(true);
                return new VisibilityDisposable(insetsController, this.$isDarkTheme);
        }
    }

    public ViewEffectHandler(boolean z, TranslationHomeViewModel translationHomeViewModel) {
        this.kind = 0;
        this.$isDarkTheme = z;
        this.target = translationHomeViewModel;
    }
}
