package app.translate.ui3;

import android.content.Context;
import android.content.res.Resources;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslatedData;

import app.camera.StringUtils;
import app.camera2.TrackSummary;
import app.camera3.ScreenNavigationCallbacks;
import app.firstrun.CameraMode;
import app.firstrun.FirstRunState;
import app.firstrun.LocaleMapper;
import app.firstrun2.OnboardingController;
import app.theme.AppColors;
import app.theme.AppDimens;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;
import app.translate.ui.StateSetAction;
import app.translate.ui2.ActionCallback;
import app.translate.ui2.TranslationActionCallback;
import app.translate.ui7.HomeScreenKt;
import app.translate.ui7.LanguageSuggestionKt;
import app.translate.ui7.OutputHeaderKt;
import app.translate.ui7.TextFieldShell;
import app.translate.ui7.TranslationUiKt;
import app.util.AppFonts;

import app.layout.measure.J4_2;
import app.layout.measure.r6_2;

/**
 * Card body for the translate screen's input area. It lays out a column whose contents depend on
 * whether a result is showing: with a result, an input field, a source output card and a target
 * output card; without one, a sized input field with an optional language suggestion.
 */
public final class TranslateInputContent implements m9.Function3 {
    public final boolean fillWidth;
    public final Y.E0_2 primaryStyle;
    public final x0.U_2 uiState;
    public final P0.q_2 focusRequester;
    public final x0.U_2 recognizedText;
    public final TranslateScreenViewModel stringResolver;
    public final boolean autoFocus;
    public final TranslationViewModel translation;
    public final TranslationHomeViewModel historyStore;
    public final OnboardingController onboardingController;
    public final boolean canSpeak;
    public final FirstRunState speechInfo;
    public final x0.U_2 focusState;
    public final x0.U_2 screenSize;
    public final x0.U_2 isExpanded;
    public final boolean showAnimation;
    public final x0.U_2 sourceLanguage;
    public final n9.s_2 inputRef;
    public final x9.y scope;
    public final x0.U_2 isListening;
    public final x0.U_2 pendingText;
    public final x0.U_2 errorState;
    public final P0.i scrollState;
    public final x0.U_2 searchQuery;
    public final x0.U_2 searchResult;
    public final Context context;
    public final m9.Function1 onTranslateClick;
    public final LanguagePickerController languagePicker;
    public final Y.E0_2 hintStyle;
    public final String inputLabel;
    public final m9.Function3 onResultAction;
    public final x0.U_2 recentItems;
    public final x0.U_2 selectedItem;
    public final x0.U_2 targetLanguage;
    public final Y.E0_2 outputStyle;
    public final m9.Function1 onDismiss;
    public final x0.U_2 isSpeakEnabled;
    public final x0.U_2 outputLayoutState;
    public final x0.U_2 outputSizeState;
    public final x0.U_2 resultState;
    public final x0.U_2 resultTextState;
    public final x0.U_2 speakState;
    public final boolean useSmallPadding;
    public final float maxHeightFraction;

    public TranslateInputContent(boolean fillWidth, Y.E0_2 primaryStyle, x0.U_2 uiState, P0.q_2 focusRequester,
            x0.U_2 recognizedText, TranslateScreenViewModel stringResolver, boolean autoFocus,
            TranslationViewModel translation, TranslationHomeViewModel historyStore,
            OnboardingController onboardingController, boolean canSpeak, FirstRunState speechInfo,
            x0.U_2 focusState, x0.U_2 screenSize, x0.U_2 isExpanded, boolean showAnimation, x0.U_2 sourceLanguage,
            n9.s_2 inputRef, x9.y scope, x0.U_2 isListening, x0.U_2 pendingText, x0.U_2 errorState,
            P0.i scrollState, x0.U_2 searchQuery, x0.U_2 searchResult, Context context,
            m9.Function1 onTranslateClick, LanguagePickerController languagePicker, Y.E0_2 hintStyle,
            String inputLabel, m9.Function3 onResultAction, x0.U_2 recentItems, x0.U_2 selectedItem,
            x0.U_2 targetLanguage, Y.E0_2 outputStyle, m9.Function1 onDismiss, x0.U_2 isSpeakEnabled,
            x0.U_2 outputLayoutState, x0.U_2 outputSizeState, x0.U_2 resultState, x0.U_2 resultTextState,
            x0.U_2 speakState, boolean useSmallPadding, float maxHeightFraction) {
        this.fillWidth = fillWidth;
        this.primaryStyle = primaryStyle;
        this.uiState = uiState;
        this.focusRequester = focusRequester;
        this.recognizedText = recognizedText;
        this.stringResolver = stringResolver;
        this.autoFocus = autoFocus;
        this.translation = translation;
        this.historyStore = historyStore;
        this.onboardingController = onboardingController;
        this.canSpeak = canSpeak;
        this.speechInfo = speechInfo;
        this.focusState = focusState;
        this.screenSize = screenSize;
        this.isExpanded = isExpanded;
        this.showAnimation = showAnimation;
        this.sourceLanguage = sourceLanguage;
        this.inputRef = inputRef;
        this.scope = scope;
        this.isListening = isListening;
        this.pendingText = pendingText;
        this.errorState = errorState;
        this.scrollState = scrollState;
        this.searchQuery = searchQuery;
        this.searchResult = searchResult;
        this.context = context;
        this.onTranslateClick = onTranslateClick;
        this.languagePicker = languagePicker;
        this.hintStyle = hintStyle;
        this.inputLabel = inputLabel;
        this.onResultAction = onResultAction;
        this.recentItems = recentItems;
        this.selectedItem = selectedItem;
        this.targetLanguage = targetLanguage;
        this.outputStyle = outputStyle;
        this.onDismiss = onDismiss;
        this.isSpeakEnabled = isSpeakEnabled;
        this.outputLayoutState = outputLayoutState;
        this.outputSizeState = outputSizeState;
        this.resultState = resultState;
        this.resultTextState = resultTextState;
        this.speakState = speakState;
        this.useSmallPadding = useSmallPadding;
        this.maxHeightFraction = maxHeightFraction;
    }

    /**
     * The three arguments are the Card's column scope, the composer and the changed-bits mask. It
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c0.x_2 card = (c0.x_2) obj;
        x0.o_2 composer = (x0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        n9.Intrinsics.f(card, "$this$Card");
        // When bits 0x11 read 16, the parameters are unchanged, and a composer that allows
        // skipping replays the previous output instead of recomposing.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.R();
        } else {
            K0.o_2 modifierCompanion = K0.o_2.a;
            x0.U_2 uiState = this.uiState;
            boolean showingResult = ((TranslationUiState) uiState.getValue()).showingResult;
            boolean fillWidth = this.fillWidth;
            // The column fills the card width only while a result is shown or fillWidth is set.
            // Otherwise it wraps its content.
            K0.r_2 modifier = !showingResult && !fillWidth ? modifierCompanion : androidx.compose.foundation.layout.c_2.c;
            float verticalPadding;
            // The Y calls and the p(false) that closes each one must stay paired. The group keys
            // keep the two padding branches apart across recompositions.
            if (((TranslationUiState) uiState.getValue()).showingResult) {
                composer.Y(90618202);
                verticalPadding = AppDimens.current(composer).dimens.paddingLarge;
            } else {
                composer.Y(90619706);
                verticalPadding = AppDimens.current(composer).dimens.paddingMedium;
            }
            composer.p(false);
            K0.r_2 modifierM = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, verticalPadding, 1);
            composer.Y(90646200);
            K0.r_2 modifierB;
            // The outline styled with primaryStyle is drawn only on the input-only layout. The
            // result layout draws its own outlines around inner boxes.
            if (!((TranslationUiState) uiState.getValue()).showingResult) {
                Y.E0_2 primaryStyle = this.primaryStyle;
                modifierB = r6_2.b(HomeScreenKt.outlined(modifierCompanion, primaryStyle, composer, 6), primaryStyle);
            } else {
                modifierB = modifierCompanion;
            }
            composer.p(false);
            K0.r_2 modifierJ = modifierM.j(modifierB);
            c0.d_2 verticalArrangement = c0.j.c;
            K0.g_2 horizontalAlignment = K0.b_2.d0;
            c0.w_2 measureResult = c0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = composer.P;
            x0.f0_2 localMap = composer.m();
            K0.r_2 modifierD = K0.a_2.d(modifierJ, composer);
            j1.k_2.O.getClass();
            j1.i nodeFactory = j1.j.b;
            // This node setup appears at every layout level below. Insert a new node while
            // inserting, otherwise reuse the existing one, then set the measure policy, locals,
            // key hash and modifier in that order.
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(measureResult, setMeasurePolicy, composer);
            j1.h_2 setLocalMap = j1.j.f;
            x0.d_2.a0(localMap, setLocalMap, composer);
            j1.h_2 setKeyHash = j1.j.j;
            // The key hash is written only on insert or when it differs from the stored value.
            // This avoids redundant writes on recomposition.
            if (composer.O || !n9.Intrinsics.a(composer.N(), Integer.valueOf(keyHash))) {
                R1.f_2.x(keyHash, composer, keyHash, setKeyHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(modifierD, setModifier, composer);
            c0.x_2 columnScope = c0.x_2.a;
            composer.Y(1825466990);
            Object objN = composer.N();
            x0.O_2 composerKey = x0.l_2.a;
            x0.U_2 focusState = this.focusState;
            x0.U_2 screenSize = this.screenSize;
            // The derived state is built only once, on first composition. Later passes reuse it
            // and let it track focusState, screenSize and uiState on its own.
            if (objN == composerKey) {
                objN = x0.d_2.H(new TrackSummary(focusState, screenSize, uiState, 1));
                composer.i0(objN);
            }
            x0.P0_2 observableState = (x0.P0_2) objN;
            composer.p(false);
            Boolean bool = (Boolean) observableState.getValue();
            bool.getClass();
            x0.U_2 isExpanded = this.isExpanded;
            // The derived value is copied into isExpanded so other readers, such as the spacer
            // below and ResetFocusAction, see the same flag this header used.
            isExpanded.setValue(bool);
            boolean expanded = (Boolean) isExpanded.getValue();
            W.M_2 enterTransition = W.H_2.b();
            W.N_2 exitTransition = W.H_2.f();
            TranslationViewModel translation = this.translation;
            TranslationHomeViewModel historyStore = this.historyStore;
            x0.U_2 sourceLanguage = this.sourceLanguage;
            n9.s_2 inputRef = this.inputRef;
            TranslateScreenViewModel stringResolver = this.stringResolver;
            x0.U_2 isListening = this.isListening;
            x0.U_2 errorState = this.errorState;
            x0.U_2 recognizedText = this.recognizedText;
            boolean showAnimation = this.showAnimation;
            x9.y scope = this.scope;
            x0.U_2 pendingText = this.pendingText;
            P0.i scrollState = this.scrollState;
            // The animated header is shown only while expanded. The flags 1600902 and 16 are the
            // composer's change and default masks for this call and must match the argument list.
            androidx.compose.animation.a_2.c(columnScope, expanded, modifierCompanion, enterTransition, exitTransition, null,
                    F0.e_2.c(85128372, new AnimatedHeaderContent(showAnimation, translation, historyStore, uiState,
                            sourceLanguage, focusState, inputRef, stringResolver, scope, isListening, pendingText,
                            errorState, scrollState, recognizedText, isExpanded, screenSize), composer),
                    composer, 1600902, 16);
            K0.r_2 modifierA = androidx.compose.foundation.layout.c_2.f(androidx.compose.animation.b_2.a(modifierCompanion), 1.0F);
            float spacerHeight;
            // The spacer is smaller while the header is expanded, since the header then supplies
            // its own spacing.
            if ((Boolean) isExpanded.getValue()) {
                composer.Y(1825686521);
                spacerHeight = AppDimens.current(composer).dimens.paddingMedium;
            } else {
                composer.Y(1825688026);
                spacerHeight = AppDimens.current(composer).dimens.paddingWide;
            }
            composer.p(false);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierA, spacerHeight), composer);
            P0.q_2 focusRequester = this.focusRequester;
            // The focus requester is attached before the focus-change listener so that callers
            // requesting focus reach this same field.
            K0.r_2 modifierA2 = androidx.compose.ui.focus.a_2.a(modifierCompanion, focusRequester);
            LanguagePickerController languagePicker = this.languagePicker;
            x0.U_2 searchQuery = this.searchQuery;
            x0.U_2 searchResult = this.searchResult;
            Context context = this.context;
            m9.Function1 onTranslateClick = this.onTranslateClick;
            boolean autoFocus = this.autoFocus;
            K0.r_2 modifierB2 = androidx.compose.ui.focus.a_2.b(modifierA2,
                    new FocusChangeListener(inputRef, focusState, stringResolver, recognizedText, searchQuery,
                            searchResult, scope, context, onTranslateClick, languagePicker, isListening, pendingText,
                            uiState, autoFocus, translation));
            composer.Y(1825765561);
            // The reset action is rebuilt only when one of these captured inputs changes. Anything
            // captured but not listed, such as pendingText, isExpanded or screenSize, is read
            // through its state holder and is used as the first holder seen.
            boolean resetChanged = composer.f(recognizedText) | composer.h(stringResolver) | composer.g(autoFocus)
                    | composer.h(translation) | composer.f(uiState) | composer.h(historyStore);
            Object objN2 = composer.N();
            if (resetChanged || objN2 == composerKey) {
                objN2 = new ResetFocusAction(stringResolver, autoFocus, recognizedText, pendingText, translation,
                        historyStore, uiState, isExpanded, screenSize);
                composer.i0(objN2);
            }
            m9.Function0 function0 = (m9.Function0) objN2;
            composer.p(false);
            n9.Intrinsics.f(modifierB2, "<this>");
            K0.r_2 inputModifier = K0.a_2.b(modifierB2, new ComposeBuilderLambda(function0, 2));
            // The "ttranslate" key is looked up exactly as written. When the resolver returns null
            // for the source language code, the bundled string resources below are used instead.
            String strK = stringResolver.localizedString(((Boolean) isListening.getValue()).booleanValue()
                    ? "ttranslate.ui.text.speaknow"
                    : "translate.ui.text.typehere",
                    String.valueOf(((Language) sourceLanguage.getValue()).getLanguageCode()));
            composer.Y(1825780709);
            if (strK == null) {
                int groupKey;
                int hintRes;
                if ((Boolean) isListening.getValue()) {
                    groupKey = 1825790626;
                    hintRes = 2131886736;
                } else {
                    groupKey = 1825792303;
                    hintRes = 2131886777;
                }
                strK = e0.q_2.k(composer, groupKey, hintRes, composer, false);
            }
            composer.p(false);
            boolean showingResultNow = ((TranslationUiState) uiState.getValue()).showingResult;
            K0.i centerAlignment = K0.b_2.R;
            x0.U_2 targetLanguage = this.targetLanguage;
            String inputLabel = this.inputLabel;
            m9.Function3 onResultAction = this.onResultAction;
            x0.U_2 recentItems = this.recentItems;
            x0.U_2 selectedItem = this.selectedItem;
            // Result layout: an input box, a source output card, a divider, then the target output
            // card inside a measured column.
            if (showingResultNow) {
                composer.Y(765589807);
                K0.r_2 modifierA3 = androidx.compose.foundation.layout.c_2.f(c0.x_2.c(modifierCompanion), 1.0F);
                c0.w_2 measureResult2 = c0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int keyHash2 = composer.P;
                x0.f0_2 localMap2 = composer.m();
                K0.r_2 modifierD2 = K0.a_2.d(modifierA3, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(measureResult2, setMeasurePolicy, composer);
                x0.d_2.a0(localMap2, setLocalMap, composer);
                if (composer.O || !n9.Intrinsics.a(composer.N(), Integer.valueOf(keyHash2))) {
                    R1.f_2.x(keyHash2, composer, keyHash2, setKeyHash);
                }
                x0.d_2.a0(modifierD2, setModifier, composer);
                K0.r_2 modifierA4 = androidx.compose.foundation.layout.c_2.f(c0.x_2.c(modifierCompanion), 1.0F);
                Y.E0_2 hintStyle = this.hintStyle;
                K0.r_2 modifierJ2 = r6_2.b(HomeScreenKt.outlined(modifierA4, hintStyle, composer, 0), hintStyle);
                h1.J_2 boxPolicy = c0.o_2.e(centerAlignment, false);
                int keyHash3 = composer.P;
                x0.f0_2 localMap3 = composer.m();
                K0.r_2 modifierD3 = K0.a_2.d(modifierJ2, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(boxPolicy, setMeasurePolicy, composer);
                x0.d_2.a0(localMap3, setLocalMap, composer);
                if (composer.O || !n9.Intrinsics.a(composer.N(), Integer.valueOf(keyHash3))) {
                    R1.f_2.x(keyHash3, composer, keyHash3, setKeyHash);
                }
                x0.d_2.a0(modifierD3, setModifier, composer);
                K0.r_2 modifierJ3 = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                        1.0F), AppDimens.current(composer).dimens.paddingWide, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                        AppDimens.current(composer).dimens.paddingCompact, 7).j(inputModifier);
                // The field shows the listening state only when speech input is active and the
                // speech view is enabled in the UI state.
                boolean showListening = (Boolean) isListening.getValue()
                        && ((TranslationUiState) uiState.getValue()).showSpeechView;
                composer.Y(-316073273);
                // The last argument of TextChangeListener and MessageActionsProvider selects the
                // variant for the result layout. The input-only layout passes a different value.
                boolean textChanged = composer.h(translation) | composer.f(recognizedText) | composer.g(autoFocus)
                        | composer.h(scope);
                Object objN3 = composer.N();
                if (textChanged || objN3 == composerKey) {
                    objN3 = new TextChangeListener(translation, autoFocus, scope, recognizedText, focusRequester,
                            focusState, 0);
                    composer.i0(objN3);
                }
                m9.Function1 function1 = (m9.Function1) objN3;
                composer.p(false);
                composer.Y(-316039896);
                boolean submitChanged = composer.h(translation) | composer.h(scrollState) | composer.h(historyStore)
                        | composer.h(context) | composer.h(scope) | composer.f(onResultAction)
                        | composer.f(recognizedText);
                Object objN4 = composer.N();
                if (submitChanged || objN4 == composerKey) {
                    objN4 = new MessageActionsProvider(translation, scrollState, historyStore, recentItems,
                            selectedItem, targetLanguage, screenSize, pendingText, sourceLanguage, context, scope,
                            focusRequester, focusState, onResultAction, recognizedText, 2);
                    composer.i0(objN4);
                }
                m9.Function0 function02 = (m9.Function0) objN4;
                composer.p(false);
                TextFieldShell.render(modifierJ3, inputLabel, strK, null, function1, false, 0, 0, false, showListening,
                        null, 0L, null, null, null, function02, composer, 0, 0, 32232);
                composer.p(true);
                K0.r_2 modifierM3 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F),
                        AppDimens.current(composer).dimens.paddingCompact, 0.0F, 2);
                TranslatedData translatedData = translation.translatedData;
                // Reading is offered only when isSpeakable is exactly TRUE. A null value counts as
                // not speakable.
                boolean canRead = ((TranslationUiState) uiState.getValue()).isReading
                        && n9.Intrinsics.a(translation.isSpeakable, Boolean.TRUE);
                composer.Y(-1451106448);
                boolean translationChanged = composer.h(translation);
                Object objN5 = composer.N();
                if (translationChanged || objN5 == composerKey) {
                    objN5 = new StateSetAction(1, translation);
                    composer.i0(objN5);
                }
                m9.Function2 function2 = (m9.Function2) objN5;
                // From here on, groups are closed with t() and nodes with s(). These are the same
                // end operations as p(false) and p(true), and the nesting must stay balanced.
                composer.t();
                composer.Y(-1451076864);
                boolean resolverChanged = composer.h(stringResolver);
                Object objN6 = composer.N();
                if (resolverChanged || objN6 == composerKey) {
                    objN6 = new ScreenNavigationCallbacks(stringResolver, 2);
                    composer.i0(objN6);
                }
                m9.Function1 function12 = (m9.Function1) objN6;
                composer.t();
                // The mask 47592 marks which trailing optional arguments use their defaults. It
                // must change whenever a nulled slot gets a value.
                TranslationUiKt.outputCard(modifierM3, translatedData, true, false, "TranslationHomeView", false, false,
                        false, false, canRead, function2, null, null, null, function12, null, composer, 24960, 0,
                        47592);
                composer.s();
                u0.O0_2.h(androidx.compose.foundation.layout.a_2.k(modifierCompanion,
                        AppDimens.current(composer).getDimens().getPaddingSmall()), 0.0F,
                        AppColors.dividerColor(u0.N0_2.a(composer), composer), composer, 0, 2);
                K0.r_2 modifierG = androidx.compose.foundation.layout.c_2.g(c0.x_2.c(modifierCompanion));
                composer.Y(1825967280);
                OnboardingController onboardingController = this.onboardingController;
                boolean onboardingChanged = composer.f(onboardingController);
                Object objN7 = composer.N();
                if (onboardingChanged || objN7 == composerKey) {
                    objN7 = new ToolSelectionListener(onboardingController, 3);
                    composer.i0(objN7);
                }
                m9.Function1 function13 = (m9.Function1) objN7;
                composer.t();
                // ToolSelectionListener receives this column's layout coordinates, so the
                // onboarding controller can locate the output area.
                K0.r_2 modifierD4 = androidx.compose.ui.layout.a_2.d(modifierG, function13);
                c0.w_2 measureResult3 = c0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int keyHash4 = x0.d_2.J(composer);
                x0.f0_2 localMap4 = composer.z();
                K0.r_2 modifierD5 = K0.a_2.d(modifierD4, composer);
                j1.i nodeFactory2 = j1.j.a();
                composer.c0();
                if (composer.C()) {
                    composer.l(nodeFactory2);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(measureResult3, j1.j.c(), composer);
                x0.d_2.a0(localMap4, j1.j.e(), composer);
                j1.h_2 setKeyHash2 = j1.j.b();
                if (composer.C() || !n9.Intrinsics.a(composer.N(), Integer.valueOf(keyHash4))) {
                    R1.f_2.x(keyHash4, composer, keyHash4, setKeyHash2);
                }
                x0.d_2.a0(modifierD5, j1.j.d(), composer);
                K0.r_2 modifierG2 = androidx.compose.foundation.layout.c_2.g(c0.x_2.c(modifierCompanion));
                Y.E0_2 outputStyle = this.outputStyle;
                K0.r_2 modifierJ4 = r6_2.b(HomeScreenKt.outlined(modifierG2, outputStyle, composer, 0), outputStyle);
                h1.J_2 boxPolicy2 = c0.o_2.e(centerAlignment, false);
                int keyHash5 = x0.d_2.J(composer);
                x0.f0_2 localMap5 = composer.z();
                K0.r_2 modifierD6 = K0.a_2.d(modifierJ4, composer);
                j1.i nodeFactory3 = j1.j.a();
                composer.c0();
                if (composer.C()) {
                    composer.l(nodeFactory3);
                } else {
                    composer.l0();
                }
                j1.h_2 setKeyHash3 = A.u_2.f(composer, boxPolicy2, composer, localMap5);
                if (composer.C() || !n9.Intrinsics.a(composer.N(), Integer.valueOf(keyHash5))) {
                    R1.f_2.x(keyHash5, composer, keyHash5, setKeyHash3);
                }
                x0.d_2.a0(modifierD6, j1.j.d(), composer);
                K0.r_2 modifierK = androidx.compose.foundation.layout.a_2.k(modifierCompanion,
                        AppDimens.current(composer).getDimens().getPaddingSmall());
                K0.r_2 modifierG3 = androidx.compose.foundation.layout.c_2.g(modifierCompanion);
                Object defaultTextStyle = s1.I_2.d;
                // The packed long 4294967296L is the sp text unit, so this value is 20sp. Both the
                // unit and the size are encoded into one long.
                long fontSize = w5.j0_2.e(20.0F, 4294967296L);
                x1.k_2 unusedWeight = x1.k_2.S;
                x1.k_2 fontWeight = AppFonts.defaultWeight();
                s1.I_2 textStyle = new s1.I_2(0L, fontSize, fontWeight, null, 0L, 0, 0, 0L, 16777209);
                boolean outputCollapsed = HomeScreenKt.uiStateOf(uiState).outputCollapsed;
                TranslatedData translatedData2 = translation.translatedData;
                Language language;
                String languageName;
                // The header title prefers the target language recorded in the translated data.
                // When there is no data or no name, it falls back to the currently selected target
                // language. For example, "French" with an edit gives "French  - Edited".
                if (translatedData2 == null || (language = translatedData2.getTargetLanguage()) == null
                        || (languageName = language.getLanguageName()) == null) {
                    languageName = String.valueOf(((Language) targetLanguage.getValue()).getLanguageName());
                }
                String headerTitle = A.u_2.k(languageName, " ", translation.isEdited ? " - Edited" : "");
                String translatedText = translation.translatedText;
                composer.Y(-315901876);
                Object objN8 = composer.N();
                // This lambda is remembered once with no keys. It always reads the first
                // isSpeakEnabled holder passed in.
                if (objN8 == composerKey) {
                    x0.U_2 isSpeakEnabled = this.isSpeakEnabled;
                    objN8 = new StringUtils(isSpeakEnabled, 21);
                    composer.i0(objN8);
                }
                m9.Function0 function03 = (m9.Function0) objN8;
                composer.t();
                composer.Y(-315896057);
                boolean resolverChanged2 = composer.h(stringResolver);
                Object objN9 = composer.N();
                if (resolverChanged2 || objN9 == composerKey) {
                    objN9 = new ScreenNavigationCallbacks(stringResolver, 3);
                    composer.i0(objN9);
                }
                m9.Function1 function14 = (m9.Function1) objN9;
                composer.t();
                OutputHeaderKt.header(modifierK, headerTitle, translatedText, modifierG3, outputCollapsed, translation,
                        false, textStyle, false, function03, function14, composer, 805309440, 0);
                composer.s();
                // Collapsing fades the output to 0 over 300 ms after a 50 ms delay, and expanding
                // fades it back to 1.
                float targetAlpha = HomeScreenKt.uiStateOf(uiState).outputCollapsed ? 0.0F : 1.0F;
                X.v_2 easing = X.A_2.a();
                x0.P0_2 alphaState = X.h_2.a(targetAlpha, new X.n0_2(300, 50, easing), "alpha", composer, 3072, 20);
                K0.r_2 modifierO2 = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(J4_2.a(androidx.compose.foundation.layout.c_2.g(modifierCompanion),
                        ((Number) alphaState.getValue()).floatValue()), AppDimens.current(composer).getDimens().getPaddingSmall(), 0.0F, 2), 0.0F, 0.0F, 0.0F,
                        AppDimens.current(composer).getDimens().paddingLarge, 7);
                composer.Y(-1450955099);
                Object objN10 = composer.N();
                if (objN10 == composerKey) {
                    x0.U_2 outputLayoutState = this.outputLayoutState;
                    x0.U_2 outputSizeState = this.outputSizeState;
                    // This is created once and records the output's layout and size into the two
                    // state holders. It is keyed on nothing, so replacing those holders has no
                    // effect.
                    objN10 = new OutputSizeListener(outputLayoutState, outputSizeState, 0);
                    composer.i0(objN10);
                }
                m9.Function1 function15 = (m9.Function1) objN10;
                composer.t();
                K0.r_2 modifierD7 = androidx.compose.ui.layout.a_2.d(modifierO2, function15);
                TranslatedData translatedData3 = translation.translatedData;
                // Card interactions are enabled only once the fade has fully reached alpha 1.
                // During the animation the value sits between 0 and 1, so it reads as not visible.
                boolean fullyVisible = Float.valueOf(((Number) alphaState.getValue()).floatValue()).equals(1.0F);
                boolean outputActionsEnabled = HomeScreenKt.uiStateOf(uiState).outputActionsEnabled;
                boolean outputMenuEnabled = HomeScreenKt.uiStateOf(uiState).outputMenuEnabled;
                Boolean speakable;
                boolean cannotRead;
                // This is the reverse of canRead above. It is true only while reading with
                // isSpeakable explicitly FALSE, so a null isSpeakable disables neither.
                if (HomeScreenKt.uiStateOf(uiState).isReading && (speakable = translation.isSpeakable) != null
                        && !speakable) {
                    cannotRead = true;
                } else {
                    cannotRead = false;
                }
                composer.Y(-1450921181);
                boolean textActionChanged = composer.h(translation) | composer.h(context);
                Object objN11 = composer.N();
                if (textActionChanged || objN11 == composerKey) {
                    objN11 = new OutputTextAction(translation, 1, context);
                    composer.i0(objN11);
                }
                m9.Function2 function22 = (m9.Function2) objN11;
                composer.t();
                composer.Y(-1450876322);
                boolean outputActionChanged = composer.f(onboardingController) | composer.f(recognizedText)
                        | composer.f(uiState) | composer.h(context) | composer.f(onTranslateClick)
                        | composer.f(languagePicker) | composer.h(translation);
                Object objN12 = composer.N();
                if (outputActionChanged || objN12 == composerKey) {
                    x0.U_2 resultState = this.resultState;
                    x0.U_2 resultTextState = this.resultTextState;
                    objN12 = new OutputActionHandler(onboardingController, context, translation, recognizedText,
                            uiState, onTranslateClick, languagePicker, resultState, resultTextState);
                    composer.i0(objN12);
                }
                m9.Function1 function16 = (m9.Function1) objN12;
                composer.t();
                composer.Y(-1450814086);
                boolean translationChanged2 = composer.h(translation);
                m9.Function1 onDismiss = this.onDismiss;
                boolean dismissChanged = translationChanged2 | composer.f(onDismiss);
                Object objN13 = composer.N();
                if (dismissChanged || objN13 == composerKey) {
                    objN13 = new TranslationActionCallback(translation, 2, onDismiss);
                    composer.i0(objN13);
                }
                m9.Function1 function17 = (m9.Function1) objN13;
                composer.t();
                composer.Y(-1450793120);
                boolean resolverChanged3 = composer.h(stringResolver);
                Object objN14 = composer.N();
                if (resolverChanged3 || objN14 == composerKey) {
                    objN14 = new ScreenNavigationCallbacks(stringResolver, 4);
                    composer.i0(objN14);
                }
                m9.Function1 function18 = (m9.Function1) objN14;
                composer.t();
                composer.Y(-1450926591);
                boolean onboardingChanged2 = composer.f(onboardingController);
                Object objN15 = composer.N();
                if (onboardingChanged2 || objN15 == composerKey) {
                    objN15 = new StateSetAction(2, onboardingController);
                    composer.i0(objN15);
                }
                m9.Function2 function23 = (m9.Function2) objN15;
                composer.t();
                // The target output card. The mask 4360 marks which trailing arguments use their
                // defaults.
                TranslationUiKt.outputCard(modifierD7, translatedData3, false, false, "TranslationHomeView",
                        fullyVisible, outputActionsEnabled, outputMenuEnabled, false, cannotRead, function22,
                        function16, null, function17, function18, function23, composer, 24960, 0, 4360);
                composer.s();
                composer.t();
            } else {
                composer.Y(778804611);
                String languageCode = ((Language) targetLanguage.getValue()).getLanguageCode();
                composer.Y(1826233379);
                // The suggestion pair is cached per target language code and recomputed only when
                // the code changes. Changes to the system locale are not picked up until then.
                boolean codeChanged = composer.f(languageCode);
                Object objN16 = composer.N();
                if (codeChanged || objN16 == composerKey) {
                    String languageCode2 = ((Language) targetLanguage.getValue()).getLanguageCode();
                    n9.Intrinsics.f(context, "context");
                    String systemTag = Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag();
                    // Suggest the target language's name in the system locale, or in English when they read the same
                    suggestion: {
                        if (languageCode2 != null) {
                            // English is the baseline name. When a non-English locale gives the
                            // same display name, the English mapping is used instead, to avoid
                            // showing an identical label under a different code.
                            String displayName = LanguageSuggestionKt.localizedName(context, "en");
                            Object localeMapper = LocaleMapper.INSTANCE;
                            n9.Intrinsics.c(systemTag);
                            String localeCode = LocaleMapper.resolve(systemTag, languageCode2);
                            if (localeCode != null) {
                                String localName = LanguageSuggestionKt.localizedName(context, localeCode);
                                if (!localeCode.equals("en") && localName.equals(displayName)) {
                                    localeCode = LocaleMapper.resolve("en", languageCode2);
                                    // If no English mapping exists in that case, no suggestion is
                                    // produced.
                                    if (localeCode == null) {
                                        objN16 = null;
                                        break suggestion;
                                    }
                                } else {
                                    displayName = localName;
                                }
                                objN16 = new Z8.Pair(displayName, localeCode);
                            } else {
                                objN16 = null;
                            }
                        } else {
                            objN16 = null;
                        }
                    }
                    composer.i0(objN16);
                }
                Z8.Pair pair = (Z8.Pair) objN16;
                composer.t();
                FirstRunState speechInfo;
                boolean showSuggestion;
                // The suggestion appears only when speech is available, the first-run hint is not
                // dismissed, the mode is not already SPEAK, a pair exists, the input is empty, and
                // there is no listening or recording.
                if (canSpeak && (speechInfo = this.speechInfo) != null && !speechInfo.isDismissed
                        && (CameraMode) speakState.getValue() != CameraMode.SPEAK && pair != null
                        && HomeScreenKt.uiStateOf(uiState).getInputText().length() == 0
                        && !(Boolean) isListening.getValue() && !HomeScreenKt.uiStateOf(uiState).isRecording()) {
                    showSuggestion = true;
                } else {
                    showSuggestion = false;
                }
                K0.r_2 modifierC = fillWidth ? c0.x_2.c(androidx.compose.foundation.layout.c_2.g(modifierCompanion)) : modifierCompanion;
                h1.J_2 boxPolicy = c0.o_2.e(centerAlignment, false);
                int keyHash2 = x0.d_2.J(composer);
                x0.f0_2 localMap2 = composer.z();
                K0.r_2 modifierD2 = K0.a_2.d(modifierC, composer);
                j1.i nodeFactory2 = j1.j.a();
                composer.c0();
                if (composer.C()) {
                    composer.l(nodeFactory2);
                } else {
                    composer.l0();
                }
                j1.h_2 setKeyHash2 = A.u_2.f(composer, boxPolicy, composer, localMap2);
                if (composer.C() || !n9.Intrinsics.a(composer.N(), Integer.valueOf(keyHash2))) {
                    R1.f_2.x(keyHash2, composer, keyHash2, setKeyHash2);
                }
                x0.d_2.a0(modifierD2, j1.j.d(), composer);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                // 0.25 is the default minimum-height factor, used for compact screens while
                // unfocused.
                float heightFactor = 0.25F;
                float maxHeightFraction = this.maxHeightFraction;
                K0.r_2 textFieldModifier;
                if (showAnimation) {
                    composer.Y(-2023874421);
                    float focusedFactor;
                    // focusedFactor first supplies the focused, non-compact minimum height and is
                    // then reused as the maximum-height factor. Both steps below overwrite it in
                    // place.
                    if (useSmallPadding) {
                        focusedFactor = 0.25F;
                    } else {
                        focusedFactor = 0.35F;
                    }
                    K0.r_2 modifierA9 = fillWidth ? androidx.compose.foundation.layout.c_2.d(modifierCompanion) : modifierCompanion;
                    if (HomeScreenKt.isCompact(screenSize)) {
                        if ((Boolean) focusState.getValue()) {
                            heightFactor = 0.12F;
                        }
                    } else if ((Boolean) focusState.getValue()) {
                        heightFactor = focusedFactor;
                    } else {
                        heightFactor = 0.4F;
                    }
                    // For example, with maxHeightFraction 800, a regular screen unfocused gives a
                    // minimum of 0.4 × 800 = 320 and a maximum of 0.5 × 800 = 400. A compact
                    // screen that is focused gives 0.12 × 800 = 96 up to 0.17 × 800 = 136.
                    float minHeight = heightFactor * maxHeightFraction;
                    if (HomeScreenKt.isCompact(screenSize)) {
                        if ((Boolean) focusState.getValue()) {
                            focusedFactor = 0.17F;
                        } else {
                            focusedFactor = 0.9F;
                        }
                    } else if (!(Boolean) focusState.getValue()) {
                        focusedFactor = 0.5F;
                    }
                    K0.r_2 modifierJ5 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.i(modifierA9,
                            minHeight, maxHeightFraction * focusedFactor)), AppDimens.current(composer).getDimens().getPaddingMedium(), 0.0F, 2);
                    float bottomPadding;
                    if ((Boolean) focusState.getValue()) {
                        composer.Y(-1450707175);
                        bottomPadding = AppDimens.current(composer).getDimens().getPaddingSmall();
                    } else {
                        composer.Y(-1450705639);
                        bottomPadding = AppDimens.current(composer).getDimens().getPaddingMedium();
                    }
                    composer.t();
                    textFieldModifier = androidx.compose.foundation.layout.a_2.o(modifierJ5, 0.0F, 0.0F, 0.0F, bottomPadding, 7).j(inputModifier);
                    composer.t();
                } else {
                    composer.Y(-2022038322);
                    K0.r_2 modifierC2 = androidx.compose.foundation.layout.c_2.g(modifierCompanion)
                            .j(fillWidth ? androidx.compose.foundation.layout.c_2.d(modifierCompanion) : modifierCompanion);
                    // Without animation, a compact screen uses a minimum of 0.15 focused or 0.25
                    // unfocused. A regular screen uses 0.4.
                    float minHeight = (HomeScreenKt.isCompact(screenSize)
                            ? ((Boolean) focusState.getValue()).booleanValue() ? 0.15F : 0.25F
                            : 0.4F) * maxHeightFraction;
                    // The maximum factor stays at 0.25 on a compact screen while focused, at 0.9
                    // while unfocused, and at 0.5 on a regular screen whatever the focus.
                    if (HomeScreenKt.isCompact(screenSize)) {
                        if (!(Boolean) focusState.getValue()) {
                            heightFactor = 0.9F;
                        }
                    } else {
                        heightFactor = 0.5F;
                    }
                    K0.r_2 modifierJ7 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.i(modifierC2,
                            minHeight, maxHeightFraction * heightFactor), AppDimens.current(composer).getDimens().getPaddingMedium(), 0.0F, 2);
                    float bottomPadding;
                    if ((Boolean) focusState.getValue()) {
                        composer.Y(-1450660935);
                        bottomPadding = AppDimens.current(composer).getDimens().getPaddingSmall();
                    } else {
                        composer.Y(-1450659399);
                        bottomPadding = AppDimens.current(composer).getDimens().getPaddingMedium();
                    }
                    composer.t();
                    textFieldModifier = androidx.compose.foundation.layout.a_2.o(modifierJ7, 0.0F, 0.0F, 0.0F, bottomPadding, 7).j(inputModifier);
                    composer.t();
                }
                // In this layout, listening is shown while recording, whereas the result layout
                // checks showSpeechView instead.
                boolean showListening = (Boolean) isListening.getValue() && HomeScreenKt.uiStateOf(uiState).isRecording();
                composer.Y(-1450645568);
                boolean textChanged = composer.h(translation) | composer.f(recognizedText) | composer.g(autoFocus)
                        | composer.h(scope);
                Object objN17 = composer.N();
                if (textChanged || objN17 == composerKey) {
                    objN17 = new TextChangeListener(translation, autoFocus, scope, recognizedText, focusRequester,
                            focusState, 1);
                    composer.i0(objN17);
                }
                m9.Function1 function1 = (m9.Function1) objN17;
                composer.t();
                composer.Y(-1450615687);
                boolean submitChanged = composer.h(translation) | composer.h(scrollState) | composer.h(historyStore)
                        | composer.h(context) | composer.h(scope) | composer.f(onResultAction)
                        | composer.f(recognizedText);
                Object objN18 = composer.N();
                if (submitChanged || objN18 == composerKey) {
                    objN18 = new MessageActionsProvider(translation, scrollState, historyStore, recentItems,
                            selectedItem, targetLanguage, screenSize, pendingText, sourceLanguage, context, scope,
                            focusRequester, focusState, onResultAction, recognizedText, 3);
                    composer.i0(objN18);
                }
                m9.Function0 function04 = (m9.Function0) objN18;
                composer.t();
                TextFieldShell.render(textFieldModifier, inputLabel, strK, null, function1, false, 0, 0, false,
                        showListening, null, 0L, null, null, null, function04, composer, 0, 0, 32232);
                composer.Y(-1450609404);
                // The pair check repeats what showSuggestion already requires, and it lets the
                // code read pair.R without a null check.
                if (showSuggestion && pair != null) {
                    String suggestionName = (String) pair.R;
                    // The chip is centred in the box with a fixed top offset of 46. Any other top
                    // offset moves it relative to the text field.
                    K0.r_2 modifierO3 = androidx.compose.foundation.layout.a_2.o(boxScope.a(modifierCompanion, centerAlignment),
                            AppDimens.current(composer).getDimens().getPaddingMedium(), 46,
                            AppDimens.current(composer).getDimens().getPaddingMedium(), 0.0F, 8);
                    composer.Y(-1450590466);
                    boolean suggestionChanged = composer.f(pair) | composer.h(translation) | composer.h(scrollState)
                            | composer.h(historyStore) | composer.h(context) | composer.h(scope)
                            | composer.f(onResultAction) | composer.f(recognizedText);
                    Object objN19 = composer.N();
                    if (suggestionChanged || objN19 == composerKey) {
                        objN19 = new ActionCallback(pair, translation, scrollState, historyStore, recentItems,
                                selectedItem, targetLanguage, screenSize, pendingText, sourceLanguage, context, scope,
                                focusRequester, focusState, onResultAction, recognizedText);
                        composer.i0(objN19);
                    }
                    m9.Function0 function05 = (m9.Function0) objN19;
                    composer.t();
                    LanguageSuggestionKt.suggestion(suggestionName, modifierO3, function05, composer, 0);
                }
                composer.t();
                composer.s();
                composer.t();
            }
            composer.s();
        }
        return Z8.Unit.a;
    }
}
