package app.translate.ui3;

import android.content.Context;

import com.zoho.translate.database.models.Language;

import app.translate.composables.LoadingOverlay;
import app.translate.composables.TranslateScreenBodyKt;
import app.firstrun2.OnboardingController;
import app.theme.ThemeDefaults;
import app.translate.ui2.AccountActionCallback;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.viewmodel.TranslationUiState;
import app.translate.TranslationViewModel;

/**
 * Bottom part of the translate screen: an optional translate button, the language bar and a
 * loading overlay, stacked in one column.
 */
public final class TranslateBody implements m9.e_2 {
    public final boolean autoTranslateEnabled;
    public final boolean translateEnabled;
    public final TranslateScreenViewModel screenViewModel;
    public final TranslationViewModel translationViewModel;
    public final P0.i focusManager;
    public final TranslationHomeViewModel homeViewModel;
    public final Context context;
    public final x9.y scope;
    public final m9.f_2 onLanguageSelected;
    public final x0.U_2 inputActive;
    public final x0.U_2 resultExpanded;
    public final boolean compactLayout;
    public final m9.a_2 onSourceClick;
    public final m9.a_2 onTargetClick;
    public final x0.U_2 uiState;
    public final boolean showOnboarding;
    public final OnboardingController onboarding;
    public final x0.U_2 textEdited;
    public final x0.U_2 translatedText;
    public final x0.U_2 detectedLanguage;
    public final x0.U_2 targetLanguage;
    public final x0.U_2 transliteration;
    public final x0.U_2 sourceLanguage;
    public final P0.q_2 focusRequester;
    public final x0.U_2 overlayVisible;
    public final x0.U_2 historySaved;
    public final x0.U_2 isReady;

    public TranslateBody(boolean autoTranslateEnabled, boolean translateEnabled, TranslateScreenViewModel screenViewModel, TranslationViewModel translationViewModel, P0.i focusManager, TranslationHomeViewModel homeViewModel, Context context, x9.y scope, m9.f_2 onLanguageSelected, x0.U_2 inputActive, x0.U_2 resultExpanded, boolean compactLayout, m9.a_2 onSourceClick, m9.a_2 onTargetClick, x0.U_2 uiState, boolean showOnboarding, OnboardingController onboarding, x0.U_2 textEdited, x0.U_2 translatedText, x0.U_2 detectedLanguage, x0.U_2 targetLanguage, x0.U_2 transliteration, x0.U_2 sourceLanguage, P0.q_2 focusRequester, x0.U_2 overlayVisible, x0.U_2 historySaved, x0.U_2 isReady) {
        this.autoTranslateEnabled = autoTranslateEnabled;
        this.translateEnabled = translateEnabled;
        this.screenViewModel = screenViewModel;
        this.translationViewModel = translationViewModel;
        this.focusManager = focusManager;
        this.homeViewModel = homeViewModel;
        this.context = context;
        this.scope = scope;
        this.onLanguageSelected = onLanguageSelected;
        this.inputActive = inputActive;
        this.resultExpanded = resultExpanded;
        this.compactLayout = compactLayout;
        this.onSourceClick = onSourceClick;
        this.onTargetClick = onTargetClick;
        this.uiState = uiState;
        this.showOnboarding = showOnboarding;
        this.onboarding = onboarding;
        this.textEdited = textEdited;
        this.translatedText = translatedText;
        this.detectedLanguage = detectedLanguage;
        this.targetLanguage = targetLanguage;
        this.transliteration = transliteration;
        this.sourceLanguage = sourceLanguage;
        this.focusRequester = focusRequester;
        this.overlayVisible = overlayVisible;
        this.historySaved = historySaved;
        this.isReady = isReady;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x0.o_2 composer = (x0.o_2) obj;
        // Skips the body when the changed flags mark the inputs unchanged and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            K0.o_2 modifierCompanion = K0.o_2.a;
            c0.w_2 columnPolicy = c0.u_2.a(c0.j.c, K0.b_2.d0, composer, 0);
            int compoundKeyHash = composer.P;
            x0.f0_2 currentCompositionLocalMap = composer.m();
            K0.r_2 modifierMaterializer = K0.a_2.d(modifierCompanion, composer);
            j1.k_2.O.getClass();
            j1.i nodeFactory = j1.j.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(columnPolicy, j1.j.g, composer);
            x0.d_2.a0(currentCompositionLocalMap, j1.j.f, composer);
            j1.h_2 nodeSetter = j1.j.j;
            if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash)) {
                R1.f_2.x(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
            }
            x0.d_2.a0(modifierMaterializer, j1.j.d, composer);
            x0.U_2 uiState = this.uiState;
            boolean translated = ((TranslationUiState) uiState.getValue()).isTranslated;
            x0.U_2 inputActive = this.inputActive;
            x0.U_2 textEdited = this.textEdited;
            boolean z = false;
            // The button is shown only for untranslated, non-blank input while not busy, and only
            // when either the field is active with auto-translate off, or the text has been edited
            // since the last translation. Whitespace-only input counts as blank because the text
            // is trimmed first.
            if (!translated && v9.f_2.T(((TranslationUiState) uiState.getValue()).inputText).toString().length() > 0 && !((TranslationUiState) uiState.getValue()).isBusy && ((((Boolean) inputActive.getValue()).booleanValue() && !this.autoTranslateEnabled) || ((Boolean) textEdited.getValue()).booleanValue())) {
                z = true;
            }
            composer.Y(577504767);
            boolean busy = ((TranslationUiState) uiState.getValue()).isBusy;
            x0.O_2 empty = x0.l_2.a;
            // Repeats the busy and translated checks although z already excludes them; the result
            // equals z alone.
            if (!busy && !((TranslationUiState) uiState.getValue()).isTranslated && z) {
                K0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                float gap = ThemeDefaults.currentDimens(composer).dimens.gap;
                float cardPadding = ThemeDefaults.currentDimens(composer).dimens.cardPadding;
                K0.r_2 buttonModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, gap, ThemeDefaults.currentDimens(composer).dimens.gap, cardPadding, ThemeDefaults.currentDimens(composer).dimens.cardPadding);
                composer.Y(577532525);
                // The click lambda is cached in the composition and rebuilt only when a captured value changes.
                boolean changed = composer.h(this.translationViewModel) | composer.h(this.focusManager) | composer.h(this.homeViewModel) | composer.h(this.context) | composer.h(this.scope) | composer.f(this.onLanguageSelected) | composer.f(inputActive);
                Object onTranslateClick = composer.N();
                if (changed || onTranslateClick == empty) {
                    onTranslateClick = new CrashQueryParams(this.translationViewModel, this.focusManager, this.homeViewModel, this.translatedText, textEdited, this.detectedLanguage, this.targetLanguage, this.transliteration, this.sourceLanguage, this.context, this.scope, this.focusRequester, this.resultExpanded, this.onLanguageSelected, inputActive, 0);
                    composer.i0(onTranslateClick);
                }
                m9.a_2 onTranslateClickFunction = (m9.a_2) onTranslateClick;
                composer.p(false);
                TranslateScreenBodyKt.TranslateButton(buttonModifier, this.translateEnabled, z, this.screenViewModel, onTranslateClickFunction, composer, 0);
            }
            composer.p(false);
            composer.Y(577542851);
            // The language bar is hidden while busy, while the result is expanded, or while the
            // overlay is visible, so language changes cannot start during those states.
            if (!((TranslationUiState) uiState.getValue()).isBusy && !((Boolean) this.resultExpanded.getValue()).booleanValue() && !((Boolean) this.overlayVisible.getValue()).booleanValue()) {
                Language language = (Language) this.sourceLanguage.getValue();
                // Reads the source language again rather than reusing the local; both reads see
                // the same state value within this composition.
                boolean isSpeechSupported = ((Language) this.sourceLanguage.getValue()).isSpeechSupported();
                K0.r_2 languageBarModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, ThemeDefaults.currentDimens(composer).dimens.gap, 0.0F, 12, 5);
                composer.Y(577556279);
                boolean changed = composer.f(this.onLanguageSelected) | composer.h(this.translationViewModel) | composer.h(this.focusManager) | composer.h(this.homeViewModel) | composer.h(this.context) | composer.h(this.scope) | composer.f(inputActive);
                Object onSwapClick = composer.N();
                if (changed || onSwapClick == empty) {
                    onSwapClick = new CrashQueryParams(this.onLanguageSelected, this.sourceLanguage, this.translationViewModel, this.focusManager, this.homeViewModel, this.translatedText, textEdited, this.detectedLanguage, this.targetLanguage, this.transliteration, this.context, this.scope, this.focusRequester, this.resultExpanded, inputActive);
                    composer.i0(onSwapClick);
                }
                m9.a_2 onSwapClickFunction = (m9.a_2) onSwapClick;
                composer.p(false);
                composer.Y(577573459);
                // This callback is rebuilt when the uiState holder changes, not when its value
                // changes, because the holder itself is what it captures.
                boolean accountChanged = composer.f(uiState) | composer.h(this.translationViewModel) | composer.h(this.scope);
                Object onAccountAction = composer.N();
                if (accountChanged || onAccountAction == empty) {
                    onAccountAction = new AccountActionCallback(this.translationViewModel, this.scope, uiState, this.historySaved, this.targetLanguage);
                    composer.i0(onAccountAction);
                }
                m9.a_2 onAccountActionFunction = (m9.a_2) onAccountAction;
                composer.p(false);
                composer.Y(577612177);
                OnboardingController onboarding = this.onboarding;
                boolean onboardingChanged = composer.f(onboarding);
                Object firstAction = composer.N();
                if (onboardingChanged || firstAction == empty) {
                    // The three onboarding callbacks differ only by the index 0, 1 or 2 passed
                    // with the same controller.
                    firstAction = new Action(onboarding, 0);
                    composer.i0(firstAction);
                }
                m9.c_2 firstActionFunction = (m9.c_2) firstAction;
                composer.p(false);
                composer.Y(577615602);
                boolean onboardingChanged2 = composer.f(onboarding);
                Object secondAction = composer.N();
                if (onboardingChanged2 || secondAction == empty) {
                    secondAction = new Action(onboarding, 1);
                    composer.i0(secondAction);
                }
                m9.c_2 secondActionFunction = (m9.c_2) secondAction;
                composer.p(false);
                composer.Y(577619000);
                boolean onboardingChanged3 = composer.f(onboarding);
                Object thirdAction = composer.N();
                if (onboardingChanged3 || thirdAction == empty) {
                    thirdAction = new Action(onboarding, 2);
                    composer.i0(thirdAction);
                }
                m9.c_2 thirdActionFunction = (m9.c_2) thirdAction;
                composer.p(false);
                TranslateScreenBodyKt.LanguageBar(language, this.compactLayout, isSpeechSupported, this.screenViewModel, this.translationViewModel, onSwapClickFunction, this.onSourceClick, this.onTargetClick, languageBarModifier, onAccountActionFunction, this.showOnboarding, firstActionFunction, secondActionFunction, thirdActionFunction, composer, 0, 0);
            }
            composer.p(false);
            // The overlay is shown until isReady becomes true and is emitted regardless of the
            // branches above.
            LoadingOverlay.show(null, false, !((Boolean) this.isReady.getValue()).booleanValue(), composer, 0, 3);
            composer.p(true);
        }
        return Z8.p_2.a;
    }
}
