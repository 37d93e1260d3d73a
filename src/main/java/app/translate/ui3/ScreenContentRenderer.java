/*
 * Restart lambda for the home screen. It keeps every argument of one HomeScreen call plus three
 * integer flag words, and each time Compose invokes it with a Composer it calls HomeScreen again
 * with the same captured values. The first two flag words go through updateChangedFlags before the
 * call, while the third is forwarded unchanged. Nothing is computed from the view models here; the
 * lambda only replays the captured call.
 */
package app.translate.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.translate.ui7.HomeScreenKt;
import app.prefs.SettingsRepository;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.UserSessionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentRenderer implements Function2 {
    public final Function3 onSearch;
    public final Function0 onCopyClick;
    public final Function1 onTextChange;
    public final Function0 onSpeakClick;
    public final Function0 onShareClick;
    public final Function1 onLanguageSelect;
    public final Function1 onResult;
    public final SettingsRepository prefs;
    public final TranslateScreenViewModel screenViewModel;
    public final Function0 onStarClick;
    public final TranslationViewModel navigator;
    public final Function0 onHistoryClick;
    public final TranslationHomeViewModel viewModel;
    public final UserSessionViewModel settingsState;
    /**
     * flagsA is the first flag word handed to HomeScreen, flagsB the second and flagsC the third,
     * whatever order the fields are declared in.
     */
    public final int flagsB;
    public final Function0 onFavouriteClick;
    public final Function0 onSwapClick;
    public final int flagsA;
    public final int flagsC;

    /**
     * Arguments are stored strictly by position. The seven Function0 values become onStarClick,
     * onHistoryClick, onFavouriteClick, onSwapClick, onCopyClick, onSpeakClick and onShareClick in
     * that order, and the three Function1 values become onTextChange, onLanguageSelect and
     * onResult. Swapping two of them at the call site silently rewires the buttons.
     */
    public ScreenContentRenderer(TranslateScreenViewModel translateScreenViewModel, SettingsRepository settingsRepository, Function3 function3, TranslationViewModel translationViewModel, TranslationHomeViewModel translationHomeViewModel, UserSessionViewModel userSessionViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function1 function1, Function1 function12, Function1 function13, int i, int i2, int i3) {
        this.screenViewModel = translateScreenViewModel;
        this.prefs = settingsRepository;
        this.onSearch = function3;
        this.navigator = translationViewModel;
        this.viewModel = translationHomeViewModel;
        this.settingsState = userSessionViewModel;
        this.onStarClick = function0;
        this.onHistoryClick = function02;
        this.onFavouriteClick = function03;
        this.onSwapClick = function04;
        this.onCopyClick = function05;
        this.onSpeakClick = function06;
        this.onShareClick = function07;
        this.onTextChange = function1;
        this.onLanguageSelect = function12;
        this.onResult = function13;
        this.flagsA = i;
        this.flagsB = i2;
        this.flagsC = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        // Bit 0 is set on the first flag word before it goes through updateChangedFlags, as
        // restart calls do, while flagsB passes through updateChangedFlags without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        TranslateScreenViewModel translateScreenViewModel = this.screenViewModel;
        SettingsRepository settingsRepository = this.prefs;
        Function3 function3 = this.onSearch;
        TranslationViewModel translationViewModel = this.navigator;
        TranslationHomeViewModel translationHomeViewModel = this.viewModel;
        UserSessionViewModel userSessionViewModel = this.settingsState;
        Function0 function0 = this.onStarClick;
        Function0 function02 = this.onHistoryClick;
        Function0 function03 = this.onFavouriteClick;
        Function0 function04 = this.onSwapClick;
        Function0 function05 = this.onCopyClick;
        Function0 function06 = this.onSpeakClick;
        Function0 function07 = this.onShareClick;
        Function1 function1 = this.onTextChange;
        Function1 function12 = this.onLanguageSelect;
        // The argument order must match HomeScreen's parameters exactly: the Composer comes after
        // onResult, followed by the two updated flag words and then flagsC as given.
        HomeScreenKt.HomeScreen(translateScreenViewModel, settingsRepository, function3, translationViewModel, translationHomeViewModel, userSessionViewModel, function0, function02, function03, function04, function05, function06, function07, function1, function12, this.onResult, composer, updateChangedFlags, updateChangedFlags2, this.flagsC);
        return Unit.INSTANCE;
    }
}
