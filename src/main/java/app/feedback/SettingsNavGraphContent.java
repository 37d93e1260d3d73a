/*
 * Replays one SettingsNavContent call when invoked as a (Composer, Int) function. It passes the
 * activity, both view models, the repository, the saved Bundle, the three callbacks and the
 * AuthManager in the order they were captured. Before each replay, the stored changed mask gets
 * its lowest bit set and goes through updateChangedFlags, while defaultFlags is passed through as
 * given. It captures no NavHostController or MutableState of its own.
 */
package app.feedback;

import app.prefs.SettingsRepository;

import app.auth.login.AuthManager;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.FragmentActivity;

public final class SettingsNavGraphContent implements Function2 {
    public final TranslateScreenViewModel colorModeState;
    public final Function1 onClose;
    public final SettingsRepository settingsRepository;
    public final FragmentActivity activity;
    public final Bundle savedArgs;
    public final int defaultFlags;
    public final AuthManager onLogout;
    public final int changed;
    public final TranslationHomeViewModel preferredLanguages;
    public final Function0 onBack;
    public final Function0 onNavigateUp;

    public SettingsNavGraphContent(FragmentActivity activity, TranslateScreenViewModel translateScreenViewModel, SettingsRepository settingsRepository, TranslationHomeViewModel translationHomeViewModel, Bundle bundle, Function0 function0, Function0 function02, Function1 function1, AuthManager authManager, int i, int i2) {
        this.activity = activity;
        this.colorModeState = translateScreenViewModel;
        this.settingsRepository = settingsRepository;
        this.preferredLanguages = translationHomeViewModel;
        this.savedArgs = bundle;
        this.onBack = function0;
        this.onNavigateUp = function02;
        this.onClose = function1;
        this.onLogout = authManager;
        // Mask from the original call; for 0x0 the replay passes updateChangedFlags(0x1).
        this.changed = i;
        // Passed on unchanged as SettingsNavContent's final argument.
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        app.translate.ui7.SettingsNavKt.SettingsNavContent(this.activity, this.colorModeState, this.settingsRepository, this.preferredLanguages, this.savedArgs, this.onBack, this.onNavigateUp, this.onClose, this.onLogout, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
