package app.translate.ui2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.zoho.translate.database.models.Language;

import app.analytics.Analytics;

import app.firstrun2.NoOpDisposable;
import app.firstrun2.VisibilityDisposable;

import app.translate.TranslationHomeViewModel;

/**
 * Kind 0 handles a source language change and kind 1 is a DisposableEffect for the system bars;
 * each constructor fixes its own kind.
 */
public final class ViewEffectHandler implements m9.c_2 {
    public final int kind;
    public final Object target;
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
                n9.k_2.f(it, "it");
                boolean z = Analytics.enabled;
                Analytics.logEvent("SOURCE_LANG_CHANGE-LANGUAGE_SELECTION", "TranslationHomeView", it.getLanguageName());
                // In kind 0 this flag is whatever the second constructor received, and it alone
                // decides whether the language is applied.
                if (this.$isDarkTheme) {
                    ((TranslationHomeViewModel) this.target).selectLanguage(it, true);
                }
                return Z8.p_2.a;
            default:
                n9.k_2.f((x0.E_2) obj, "$this$DisposableEffect");
                final View view = (View) this.target;
                Context context = view.getContext();
                // Without an Activity or a Window there are no bars to style, so a disposable that
                // does nothing is returned.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity == null) {
                    return new NoOpDisposable();
                }
                final Window window = activity.getWindow();
                if (window == null) {
                    return new NoOpDisposable();
                }
                final d1.r_2 insetsController = new d1.r_2(window, view);
                // These calls set the bar appearance for the effect's lifetime; the returned
                // disposable receives the controller together with the theme flag.
                insetsController.X(false);
                insetsController.W(true);
                return new VisibilityDisposable(insetsController, this.$isDarkTheme);
        }
    }

    public ViewEffectHandler(boolean z, TranslationHomeViewModel translationHomeViewModel) {
        this.kind = 0;
        this.$isDarkTheme = z;
        this.target = translationHomeViewModel;
    }
}
