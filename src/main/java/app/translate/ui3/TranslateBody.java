/*
 * Lays out the main translate screen as a single column with up to three parts: an animated
 * translate bar, the main TranslateScreen with its language and action callbacks, and a loading
 * overlay. The shared MutableState values decide which parts appear on each run. These are the ui
 * state (showing a result, source text, loader flag), whether the result is expanded, whether the
 * overlay is visible, and whether the screen is ready. Each click and selection callback is kept
 * in the composition and rebuilt only when one of its keyed captures changes. The column node
 * opened at the start is closed by endNode at the end.
 */
package app.translate.ui3;

import android.content.Context;

import com.zoho.translate.database.models.Language;

import app.translate.composables.LoadingOverlay;
import app.translate.ui7.TranslateComposablesKt;
import app.firstrun2.OnboardingController;
import app.firstrun2.OnboardingController;
import app.theme.ThemeDefaults;
import app.translate.ui2.AccountActionCallback;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TranslateBody implements Function2 {
    public final boolean autoTranslateEnabled;
    public final boolean translateEnabled;
    public final TranslateScreenViewModel screenViewModel;
    public final TranslationViewModel translationViewModel;
    public final FocusManager focusManager;
    public final TranslationHomeViewModel homeViewModel;
    public final Context context;
    public final CoroutineScope scope;
    public final Function3 onLanguageSelected;
    public final MutableState inputActive;
    public final MutableState resultExpanded;
    public final boolean compactLayout;
    public final Function0 onSourceClick;
    public final Function0 onTargetClick;
    /**
     * Holds a TranslationUiState, and its showingResult, sourceText and showTranslatingLoader
     * fields drive both conditional sections.
     */
    public final MutableState uiState;
    public final boolean showOnboarding;
    public final OnboardingController onboarding;
    public final MutableState textEdited;
    public final MutableState translatedText;
    public final MutableState detectedLanguage;
    public final MutableState targetLanguage;
    public final MutableState transliteration;
    public final MutableState sourceLanguage;
    public final FocusRequester focusRequester;
    public final MutableState overlayVisible;
    public final MutableState historySaved;
    /**
     * Holds a Boolean, and the loading overlay is requested whenever this value is false.
     */
    public final MutableState isReady;

    public TranslateBody(boolean autoTranslateEnabled, boolean translateEnabled, TranslateScreenViewModel screenViewModel, TranslationViewModel translationViewModel, FocusManager focusManager, TranslationHomeViewModel homeViewModel, Context context, CoroutineScope scope, Function3 onLanguageSelected, MutableState inputActive, MutableState resultExpanded, boolean compactLayout, Function0 onSourceClick, Function0 onTargetClick, MutableState uiState, boolean showOnboarding, OnboardingController onboarding, MutableState textEdited, MutableState translatedText, MutableState detectedLanguage, MutableState targetLanguage, MutableState transliteration, MutableState sourceLanguage, FocusRequester focusRequester, MutableState overlayVisible, MutableState historySaved, MutableState isReady) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two mask bits equal 2 and the composer is
        // skipping. For example, a mask of 2 skips, while masks of 3 or 0 rebuild.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializer = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when a node is being inserted or when the remembered
            // value differs from compoundKeyHash, so an unchanged hash costs no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, nodeSetter);
            }
            UpdaterBridge.set(composer, modifierMaterializer, ComposeUiNode.Companion.getSetModifier());
            MutableState uiState = this.uiState;
            boolean translated = ((TranslationUiState) uiState.getValue()).showingResult;
            MutableState inputActive = this.inputActive;
            MutableState textEdited = this.textEdited;
            boolean z = false;
            // z is true only when no result is shown, the trimmed source text is non-empty, the
            // loader is off, and either input is active with auto-translate off or the text was
            // edited. For example, a source of spaces only trims to length 0, so z is false. Input
            // active with auto-translate on and no edit also gives false.
            if (!translated && StringsKt.trim(((TranslationUiState) uiState.getValue()).sourceText).toString().length() > 0 && !((TranslationUiState) uiState.getValue()).showTranslatingLoader && ((((Boolean) inputActive.getValue()).booleanValue() && !this.autoTranslateEnabled) || ((Boolean) textEdited.getValue()).booleanValue())) {
                z = true;
            }
            composer.startReplaceGroup(577504767);
            boolean busy = ((TranslationUiState) uiState.getValue()).showTranslatingLoader;
            Object empty = Composer.Companion.getEmpty();
            // The bar is emitted only when z holds and the loader and the result are both off. z
            // is also passed to the bar as its third argument.
            if (!busy && !((TranslationUiState) uiState.getValue()).showingResult && z) {
                Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                float gap = ThemeDefaults.currentDimens(composer).dimens.gap;
                float cardPadding = ThemeDefaults.currentDimens(composer).dimens.cardPadding;
                // The bar fills the width and is padded with gap on two sides and cardPadding on
                // the other two.
                Modifier buttonModifier = PaddingBridge.padding(fillWidth, gap, ThemeDefaults.currentDimens(composer).dimens.gap, cardPadding, ThemeDefaults.currentDimens(composer).dimens.cardPadding);
                composer.startReplaceGroup(577532525);
                // The click lambda is cached in the composition and rebuilt only when a captured value changes.
                boolean changed = composer.changedInstance(this.translationViewModel) | composer.changedInstance(this.focusManager) | composer.changedInstance(this.homeViewModel) | composer.changedInstance(this.context) | composer.changedInstance(this.scope) | composer.changed(this.onLanguageSelected) | composer.changed(inputActive);
                Object onTranslateClick = composer.rememberedValue();
                if (changed || onTranslateClick == empty) {
                    onTranslateClick = new ScreenActionHandler(this.translationViewModel, this.focusManager, this.homeViewModel, this.translatedText, textEdited, this.detectedLanguage, this.targetLanguage, this.transliteration, this.sourceLanguage, this.context, this.scope, this.focusRequester, this.resultExpanded, this.onLanguageSelected, inputActive, 0);
                    composer.updateRememberedValue(onTranslateClick);
                }
                Function0 onTranslateClickFunction = (Function0) onTranslateClick;
                composer.endReplaceGroup();
                TranslateComposablesKt.AnimatedTranslateBar(buttonModifier, this.translateEnabled, z, this.screenViewModel, onTranslateClickFunction, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(577542851);
            // The main screen appears only when the loader is off, the result is not expanded and
            // the overlay is hidden. If any of these is true, only the bar (if its own conditions
            // hold) and the loading overlay are emitted.
            if (!((TranslationUiState) uiState.getValue()).showTranslatingLoader && !((Boolean) this.resultExpanded.getValue()).booleanValue() && !((Boolean) this.overlayVisible.getValue()).booleanValue()) {
                Language language = (Language) this.sourceLanguage.getValue();
                // The source language is read twice and isSpeechSupported is called on it, so
                // sourceLanguage must hold a non-null Language whenever this section runs.
                boolean isSpeechSupported = ((Language) this.sourceLanguage.getValue()).isSpeechSupported();
                Modifier languageBarModifier = PaddingBridge.padding(modifierCompanion, 0.0F, ThemeDefaults.currentDimens(composer).dimens.gap, 0.0F, 12, 5);
                composer.startReplaceGroup(577556279);
                boolean changed = composer.changed(this.onLanguageSelected) | composer.changedInstance(this.translationViewModel) | composer.changedInstance(this.focusManager) | composer.changedInstance(this.homeViewModel) | composer.changedInstance(this.context) | composer.changedInstance(this.scope) | composer.changed(inputActive);
                Object onSwapClick = composer.rememberedValue();
                if (changed || onSwapClick == empty) {
                    // This uses a different ScreenActionHandler constructor from the translate
                    // bar's, taking the callback and sourceLanguage first, and it is keyed on the
                    // same set of values.
                    onSwapClick = new ScreenActionHandler(this.onLanguageSelected, this.sourceLanguage, this.translationViewModel, this.focusManager, this.homeViewModel, this.translatedText, textEdited, this.detectedLanguage, this.targetLanguage, this.transliteration, this.context, this.scope, this.focusRequester, this.resultExpanded, inputActive);
                    composer.updateRememberedValue(onSwapClick);
                }
                Function0 onSwapClickFunction = (Function0) onSwapClick;
                composer.endReplaceGroup();
                composer.startReplaceGroup(577573459);
                // The account callback is rebuilt when uiState, the translation view model or the
                // scope changes. It also captures historySaved and targetLanguage, but these are
                // not part of the key.
                boolean accountChanged = composer.changed(uiState) | composer.changedInstance(this.translationViewModel) | composer.changedInstance(this.scope);
                Object onAccountAction = composer.rememberedValue();
                if (accountChanged || onAccountAction == empty) {
                    onAccountAction = new AccountActionCallback(this.translationViewModel, this.scope, uiState, this.historySaved, this.targetLanguage);
                    composer.updateRememberedValue(onAccountAction);
                }
                Function0 onAccountActionFunction = (Function0) onAccountAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(577612177);
                // The three listeners below share this controller and differ only by the index 0,
                // 1 or 2. Each has its own cache group, so each is rebuilt only when the
                // controller changes.
                OnboardingController onboarding = this.onboarding;
                boolean onboardingChanged = composer.changed(onboarding);
                Object firstAction = composer.rememberedValue();
                if (onboardingChanged || firstAction == empty) {
                    firstAction = new ToolSelectionListener(onboarding, 0);
                    composer.updateRememberedValue(firstAction);
                }
                Function1 firstActionFunction = (Function1) firstAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(577615602);
                boolean onboardingChanged2 = composer.changed(onboarding);
                Object secondAction = composer.rememberedValue();
                if (onboardingChanged2 || secondAction == empty) {
                    secondAction = new ToolSelectionListener(onboarding, 1);
                    composer.updateRememberedValue(secondAction);
                }
                Function1 secondActionFunction = (Function1) secondAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(577619000);
                boolean onboardingChanged3 = composer.changed(onboarding);
                Object thirdAction = composer.rememberedValue();
                if (onboardingChanged3 || thirdAction == empty) {
                    thirdAction = new ToolSelectionListener(onboarding, 2);
                    composer.updateRememberedValue(thirdAction);
                }
                Function1 thirdActionFunction = (Function1) thirdAction;
                composer.endReplaceGroup();
                // The main screen gets the source language, its speech flag, the layout flag, both
                // view models, the swap callback, the two side-click callbacks, the account
                // callback, the onboarding flag and the three indexed listeners.
                TranslateComposablesKt.TranslateScreen(language, this.compactLayout, isSpeechSupported, this.screenViewModel, this.translationViewModel, onSwapClickFunction, this.onSourceClick, this.onTargetClick, languageBarModifier, onAccountActionFunction, this.showOnboarding, firstActionFunction, secondActionFunction, thirdActionFunction, composer, 0, 0);
            }
            composer.endReplaceGroup();
            // The overlay is emitted on every non-skipped run, and its third argument is true
            // while isReady is false.
            LoadingOverlay.show(null, false, !((Boolean) this.isReady.getValue()).booleanValue(), composer, 0, 3);
            // This closes the column node opened by startReusableNode. It must come after every
            // child has been emitted.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
