/*
 * Restart lambda for FirstRunLanguagesKt.FirstRunScreen. It keeps the camera mode, two view
 * models, the settings repository, a click callback and the caller's change flags, and each invoke
 * redraws the screen with them on the given composer.
 */
package app.firstrun2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.firstrun.CameraMode;
import app.prefs.SettingsRepository;
import app.translate.LanguageViewModel;
import app.translate.TranslationHomeViewModel;

public final class ScreenContent implements Function2 {


    /**
     * Field names do not match their types: state holds the TranslationHomeViewModel, listState
     * the LanguageViewModel and navigation the SettingsRepository.
     */
    public final TranslationHomeViewModel state;
    public final LanguageViewModel listState;
    public final SettingsRepository navigation;
    public final Function1 onClick;
    public final CameraMode type;

    public final int kind, changed;

    /**
     * Constructor arguments run mode, home view model, language view model, repository, callback,
     * flags, then kind, so the flags come before kind.
     */
    public ScreenContent(CameraMode cameraMode, TranslationHomeViewModel translationHomeViewModel, LanguageViewModel languageViewModel, SettingsRepository languagePreferenceManager, Function1 function1, int i,int kind) {
        type = cameraMode;
        state = translationHomeViewModel;
        listState = languageViewModel;
        navigation = languagePreferenceManager;
        onClick = function1;
        changed = i;
        this.kind = kind;

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i;
        // Every kind, including values outside 0 to 2, makes the same FirstRunScreen call with the
        // force bit set. kind only selects which branch reaches that call.
        switch (kind) {
            case 0:
                i = 1;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                FirstRunLanguagesKt.FirstRunScreen(type, state, listState, navigation, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | i));
                return Unit.INSTANCE;
            case 1:
                i = 1;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                FirstRunLanguagesKt.FirstRunScreen(type, state, listState, navigation, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | i));
                return Unit.INSTANCE;
            case 2:
                i = 1;
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                FirstRunLanguagesKt.FirstRunScreen(type, state, listState, navigation, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | i));
                return Unit.INSTANCE;
            default:
                // Other kinds leave the switch here with i set to 1 and reach the shared call
                // below.
                i = 1;

        }

        Composer composerw = (Composer) p1;
        int nd = ((Integer) p2).intValue();
        FirstRunLanguagesKt.FirstRunScreen(type, state, listState, navigation, onClick, composerw, RecomposeScopeImplKt.updateChangedFlags(changed | i));
        return Unit.INSTANCE;
    }
}
