package app.translate.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.zoho.translate.database.models.Language;

import actions.ScreenActionLambda;

import callbacks.ControllerLambda;
import callbacks.SettingsLambda;
import callbacks.TransitionLambda;

import components.InputToolbarKt;
import components.LanguageBarKt;
import components.MessageDialogKt;
import components.PermissionRequestKt;
import components.StateReaders;
import app.translate.ui7.StringResources;

import model.ClickableInfoMessage;
import model.InfoMessage;
import model.InputController;
import model.InputState;
import model.NoInfoMessage;
import model.PlainInfoMessage;
import model.TranslationSettings;
import app.translate.TranslationViewModel;

import theme.AppColors;
import theme.AppDimensions;
import theme.ColorSchemeExt;

import u0.g2_2;

import app.layout.measure.N4_2;

// ── Composable lambda ────────────────────────────────────────────────────────

public final class TranslateContentLambda implements m9.f_2 {
    public final boolean $isLarge;
    public final TranslationViewModel $analytics;
    public final x9.y $scope;
    public final Context $viewModel$delegate;
    public final x0.U_2 $lastQuery$delegate;
    public final float $scale;
    public final float $screenRatio;
    public final boolean $isWide;
    public final c0.h0_2 $safePadding;
    public final boolean $shouldShowInlinePane;
    public final TranslationSettings $sourceScroll;
    public final boolean $isDesktop;
    public final m9.f_2 $onAction;
    public final InputController $focusController;
    public final P0.i $focusRequester;
    public final x0.U_2 $onBack;
    public final x0.U_2 $deleteState$delegate;
    public final m9.c_2 $onClearInput;
    public final m9.a_2 $onClearError;
    public final m9.a_2 $onClearSpeechError;
    public final x0.U_2 $keyboardController;
    public final x0.U_2 $onClearInstantError;
    public final x0.U_2 $dialogState$delegate;
    public final x0.U_2 $currentResult$delegate;
    public final x0.U_2 $deleteState$delegate$1;
    public final x0.U_2 $selectedField$delegate;
    public final x0.U_2 $this_BoxWithConstraints;
    public final P0.q_2 $historyState$delegate;
    public final x0.U_2 $viewModel$delegate$1;
    public final x0.U_2 $viewModel$delegate$2;
    public final Y.E0_2 $scope$inlined;
    public final app.firstrun2.I_2 $analyticsManager;
    public final boolean $isSpeaking;
    public final Z7.h_2 $uiState;
    public final x0.U_2 $isTablet;
    public final n9.s_2 $isDarkTheme;
    public final x0.U_2 $autoSpeakJob$delegate;
    public final x0.U_2 $lastTranslateTime;
    public final x0.U_2 $lastSpeakWord;
    public final TranslationPanelHelper $currentLanguage;
    public final Y.E0_2 $textWiper;
    public final String $textType;
    public final Y.E0_2 $textScale;
    public final m9.c_2 $updateScrollLocation;
    public final x0.U_2 $textToSpeech;
    public final x0.U_2 $lastCharTime$delegate;
    public final x0.U_2 $lastUpdateTime$delegate;
    public final x0.U_2 $languageDetector;
    public final x0.U_2 $scope$inlined$1;
    public final x0.U_2 $show$delegate;
    public final x0.U_2 $isOnline$delegate;
    public final x4.h_2 $viewModel$delegate$3;
    public final x4.n_2 $sourceScroll$inlined;
    public final x0.U_2 $tabLayoutCode;
    public final x0.U_2 $loadAdWhenTabletForFirst$delegate;

    public TranslateContentLambda(boolean isLarge, TranslationViewModel vModel, x9.y lifecycleOwner, Context context,
            x0.U_2 vm2, float squareRatio_1, float squareRatio, boolean wideScreen, c0.h0_2 safePadding,
            boolean isPortrait, TranslationSettings scrollState, boolean isDesktopMode, m9.f_2 sheetScrollController,
            InputController soundState, P0.i inputValue, x0.U_2 focusController, x0.U_2 inputValue_1, m9.c_2 scope,
            m9.a_2 uiState, m9.a_2 uIState, x0.U_2 mDataSource$delegate, x0.U_2 mLinkCode$delegate, x0.U_2 state,
            x0.U_2 currentText, x0.U_2 visibleText, x0.U_2 textState, x0.U_2 scopeState, P0.q_2 error,
            x0.U_2 showFavGuide$delegate, x0.U_2 currentState$delegate, Y.E0_2 favoritesState$delegate,
            app.firstrun2.I_2 updateTimer, boolean glyphPainter, Z7.h_2 emailRegex, x0.U_2 darkThemeEvent,
            n9.s_2 correctingState, x0.U_2 selectedMarker, x0.U_2 primaryHighlighter, x0.U_2 languageState,
            TranslationPanelHelper graphicsSource, Y.E0_2 typingState, String shouldUpdateMarker, Y.E0_2 textScale,
            m9.c_2 textUpdater, x0.U_2 validator$delegate, x0.U_2 expressionText, x0.U_2 offenderState,
            x0.U_2 expressionState, x0.U_2 implementation, x0.U_2 sideEffect$delegate, x0.U_2 sourceState,
            x4.h_2 tabIndex, x4.n_2 focusManager, x0.U_2 inputFilter$delegate, x0.U_2 expressionClass$delegate) {
        this.$isLarge = isLarge;
        this.$analytics = vModel;
        this.$scope = lifecycleOwner;
        this.$viewModel$delegate = context;
        this.$lastQuery$delegate = vm2;
        this.$scale = squareRatio_1;
        this.$screenRatio = squareRatio;
        this.$isWide = wideScreen;
        this.$safePadding = safePadding;
        this.$shouldShowInlinePane = isPortrait;
        this.$sourceScroll = scrollState;
        this.$isDesktop = isDesktopMode;
        this.$onAction = sheetScrollController;
        this.$focusController = soundState;
        this.$focusRequester = inputValue;
        this.$onBack = focusController;
        this.$deleteState$delegate = inputValue_1;
        this.$onClearInput = scope;
        this.$onClearError = uiState;
        this.$onClearSpeechError = uIState;
        this.$keyboardController = mDataSource$delegate;
        this.$onClearInstantError = mLinkCode$delegate;
        this.$dialogState$delegate = state;
        this.$currentResult$delegate = currentText;
        this.$deleteState$delegate$1 = visibleText;
        this.$selectedField$delegate = textState;
        this.$this_BoxWithConstraints = scopeState;
        this.$historyState$delegate = error;
        this.$viewModel$delegate$1 = showFavGuide$delegate;
        this.$viewModel$delegate$2 = currentState$delegate;
        this.$scope$inlined = favoritesState$delegate;
        this.$analyticsManager = updateTimer;
        this.$isSpeaking = glyphPainter;
        this.$uiState = emailRegex;
        this.$isTablet = darkThemeEvent;
        this.$isDarkTheme = correctingState;
        this.$autoSpeakJob$delegate = selectedMarker;
        this.$lastTranslateTime = primaryHighlighter;
        this.$lastSpeakWord = languageState;
        this.$currentLanguage = graphicsSource;
        this.$textWiper = typingState;
        this.$textType = shouldUpdateMarker;
        this.$textScale = textScale;
        this.$updateScrollLocation = textUpdater;
        this.$textToSpeech = validator$delegate;
        this.$lastCharTime$delegate = expressionText;
        this.$lastUpdateTime$delegate = offenderState;
        this.$languageDetector = expressionState;
        this.$scope$inlined$1 = implementation;
        this.$show$delegate = sideEffect$delegate;
        this.$isOnline$delegate = sourceState;
        this.$viewModel$delegate$3 = tabIndex;
        this.$sourceScroll$inlined = focusManager;
        this.$tabLayoutCode = inputFilter$delegate;
        this.$loadAdWhenTabletForFirst$delegate = expressionClass$delegate;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        c0.t_2 $this$BoxWithConstraints = (c0.t_2) obj;
        x0.o_2 $composer = (x0.o_2) obj2;
        // The third argument is the Compose change bitmask; bit pairs record whether each
        // parameter is known changed, same or uncertain.
        int $changed = ((Number) obj3).intValue();
        n9.k_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Skip recomposition when the receiver is unchanged and the composer allows skipping.
        if (((($changed & 6) == 0 ? $changed | ($composer.f($this$BoxWithConstraints) ? 4 : 2) : $changed) & 0x13) == 18
                && $composer.D()) {
            // Skipping leaves the previously emitted UI untouched; nothing below runs, so no state
            // is read on this pass.
            $composer.R();
        } else {
            // Width comes from the enclosing BoxWithConstraints, so the language bar width below
            // follows the measured box rather than the screen.
            float maxWidth = $this$BoxWithConstraints.b();
            K0.o_2 modifier = K0.o_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            c0.w_2 columnPolicy = c0.u_2.a(c0.j.c, K0.b_2.d0, $composer, 0);
            int compositeKeyHash = $composer.P;
            x0.f0_2 compositionLocalMap = $composer.m();
            K0.r_2 columnModifier = K0.a_2.d(fillElement, $composer);
            j1.k_2.O.getClass();
            j1.i nodeFactory = j1.j.b;
            // Each emitted layout node follows the same order: start the node, create it when
            // inserting or reuse it otherwise, then apply measure policy, locals, key hash and
            // modifier. Reordering breaks slot table alignment.
            $composer.c0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(columnPolicy, setMeasurePolicy, $composer);
            j1.h_2 setCompositionLocalMap = j1.j.f;
            x0.d_2.a0(compositionLocalMap, setCompositionLocalMap, $composer);
            j1.h_2 setCompositeKeyHash = j1.j.j;
            // The key hash is only rewritten when inserting or when the stored value differs,
            // avoiding needless updates on reuse.
            if ($composer.O || !n9.k_2.a($composer.N(), compositeKeyHash)) {
                R1.f_2.x(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(columnModifier, setModifier, $composer);
            c0.x_2 boxScope = c0.x_2.a;
            boolean isLarge = $isLarge;
            // On large layouts the row is aligned inside the box; otherwise the plain modifier is
            // used and the row fills its column slot.
            K0.r_2 rowModifier = isLarge ? boxScope.a(modifier, K0.b_2.e0) : modifier;
            K0.h_2 verticalAlignment = K0.b_2.b0;
            c0.n0_2 rowPolicy = c0.m0_2.b(c0.j.a, verticalAlignment, $composer, 48);
            int rowKeyHash = $composer.P;
            x0.f0_2 rowLocalMap = $composer.m();
            K0.r_2 rowMaterialized = K0.a_2.d(rowModifier, $composer);
            $composer.c0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.l0();
            }
            x0.d_2.a0(rowPolicy, setMeasurePolicy, $composer);
            x0.d_2.a0(rowLocalMap, setCompositionLocalMap, $composer);
            if ($composer.O || !n9.k_2.a($composer.N(), rowKeyHash)) {
                R1.f_2.x(rowKeyHash, $composer, rowKeyHash, setCompositeKeyHash);
            }
            x0.d_2.a0(rowMaterialized, setModifier, $composer);
            c0.p0 rowScope = c0.p0.a;
            Language sourceLanguage = (Language) $keyboardController.getValue();
            Language targetLanguage = (Language) $onClearInstantError.getValue();
            // Every Y(key) group must be closed by p(false) before the next sibling group,
            // including on branches that emit nothing.
            $composer.Y(90324466);
            boolean shouldShowInlinePane = $shouldShowInlinePane;
            K0.r_2 languageBarModifier;
            if (isLarge) {
                // Large layouts give the language bar a fixed share of the box width: 60% when the
                // inline pane shows, otherwise 80%. With a 1000 dp box that is 600 dp or 800 dp.
                languageBarModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.c_2.r(modifier,
                                        maxWidth * (shouldShowInlinePane ? 0.6F : 0.8F)),
                                0.0F, 0.0F, 0.0F, AppDimensions.current($composer).spacing.paddingMedium, 7),
                        AppDimensions.current($composer).spacing.paddingMedium, 0.0F, 2);
            } else {
                // On smaller layouts the bar takes the remaining row weight instead of a fixed
                // width.
                languageBarModifier = rowScope.a(modifier, 1.0F, true);
            }
            $composer.p(false);
            // This ratio is passed straight to the language bar; the two values differ only by
            // layout size.
            float languageBarRatio = isLarge ? 0.45F : 0.465F;
            $composer.Y(90341683);
            Context context = $viewModel$delegate;
            // Cached lambdas are rebuilt only when one of their inputs changed.
            boolean switchChanged = $composer.h(context) | $composer.h($analytics) | $composer.f($onAction)
                    | $composer.h($focusController) | $composer.h($focusRequester) | $composer.h($scope)
                    | $composer.f($onBack);
            Object switchHandler = $composer.N();
            x0.O_2 empty = x0.l_2.a;
            // The handler is rebuilt when any compared input changed or the slot is still empty.
            // Inputs captured but not compared keep the instance from its first creation until one
            // of the compared ones changes.
            if (switchChanged || switchHandler == empty) {
                // Captures state holders rather than their current values, so the handler reads
                // fresh values when invoked.
                switchHandler = new LanguageSwitchHandler($focusRequester, $historyState$delegate, context, $onAction,
                        $analytics, $focusController, $dialogState$delegate, $currentResult$delegate,
                        $deleteState$delegate$1, $onClearInstantError, $selectedField$delegate,
                        $this_BoxWithConstraints, $keyboardController, $lastQuery$delegate, $onBack, $scope);
                $composer.i0(switchHandler);
            }
            m9.e_2 onLanguageSwitch = (m9.e_2) switchHandler;
            $composer.p(false);
            $composer.Y(90362449);
            boolean translateChanged = $composer.f($deleteState$delegate) | $composer.h($focusController);
            Object translateAction = $composer.N();
            if (translateChanged || translateAction == empty) {
                // The trailing 4 selects which action this shared lambda class performs.
                translateAction = new ScreenActionLambda((Object) $focusController, (Object) $deleteState$delegate,
                        (Object) $keyboardController, (Object) $onClearInstantError, 4);
                $composer.i0(translateAction);
            }
            m9.a_2 onTranslate = (m9.a_2) translateAction;
            $composer.p(false);
            $composer.Y(90380626);
            boolean settingsChanged = $composer.h($sourceScroll);
            Object settingsAction = $composer.N();
            if (settingsChanged || settingsAction == empty) {
                settingsAction = new SettingsLambda($sourceScroll, $viewModel$delegate$1);
                $composer.i0(settingsAction);
            }
            m9.c_2 onError = (m9.c_2) settingsAction;
            $composer.p(false);
            // Target language is passed before source language; keep this order in line with the
            // bar's parameter list.
            LanguageBarKt.LanguageBar(languageBarModifier, false, targetLanguage, sourceLanguage, 0L, 0L, false,
                    languageBarRatio, false, onLanguageSwitch, onTranslate, $analytics, null, onError, $composer, 0, 0,
                    4466);
            $composer.Y(90391870);
            // On large layouts the input toolbar is not shown in this row.
            if (!isLarge) {
                InputToolbarKt.InputToolbar($sourceScroll, $onClearInput, $onClearError, $onClearSpeechError, null,
                        $composer, 0);
            }
            $composer.p(false);
            // Closes the row node, then the column continues with the info message.
            $composer.p(true);
            InfoMessage resultState = (InfoMessage) $viewModel$delegate$2.getValue();
            // Only three message kinds are accepted; any other value throws after its group is
            // closed.
            if (resultState instanceof ClickableInfoMessage) {
                $composer.Y(782600436);
                K0.r_2 messageModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.f(modifier, 1.0F),
                                AppDimensions.current($composer).spacing.paddingLarge, 0.0F, 2),
                        0.0F, 0.0F, 0.0F, AppDimensions.current($composer).spacing.paddingSmall, 7);
                $composer.Y(-1360216799);
                boolean messageChanged = $composer.h($analytics) | $composer.h($scope) | $composer.h(context)
                        | $composer.f(resultState);
                Object messageAction = $composer.N();
                if (messageChanged || messageAction == empty) {
                    ClickableInfoMessage clickableMessage = (ClickableInfoMessage) resultState;
                    // The trailing 5 selects the message-click action; the message is captured so
                    // each new message gives a new click handler.
                    messageAction = new ScreenActionLambda($analytics, $scope, context, clickableMessage, 5);
                    $composer.i0(messageAction);
                }
                m9.a_2 onMessageClick = (m9.a_2) messageAction;
                $composer.p(false);
                K0.r_2 clickableModifier = androidx.compose.foundation.a_2.f(messageModifier, false, null, null,
                        onMessageClick, 7);
                Object[] objArr = new Object[2];
                ClickableInfoMessage clickableMessage = (ClickableInfoMessage) resultState;
                objArr[0] = clickableMessage.firstArg;
                objArr[1] = clickableMessage.secondArg;
                // Both arguments of the message are substituted into the format resource in order.
                String stringResource = StringResources.formatString(2131886634, objArr, $composer);
                s1.I_2 textStyle = new s1.I_2(AppColors.accent, w5.j0_2.e(13.0F, 4294967296L), null, null, 0L, 0, 0,
                        0L, 16777212);
                g2_2.b(stringResource, clickableModifier, 0L, 0L, null, null, null, 0L, null, new D1.g_2(3), 0L, 0,
                        false, 0, 0, null, textStyle, $composer, 0, 0, 65020);
                $composer.p(false);
            } else if (resultState instanceof PlainInfoMessage) {
                $composer.Y(785297064);
                K0.r_2 messageModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.f(modifier, 1.0F),
                                AppDimensions.current($composer).spacing.paddingLarge, 0.0F, 2),
                        0.0F, 0.0F, 0.0F, AppDimensions.current($composer).spacing.paddingSmall, 7);
                Object[] objArr_2 = new Object[2];
                PlainInfoMessage plainMessage = (PlainInfoMessage) resultState;
                objArr_2[0] = plainMessage.firstArg;
                objArr_2[1] = plainMessage.secondArg;
                String stringResource_2 = StringResources.formatString(2131886637, objArr_2, $composer);
                s1.I_2 textStyle_2 = new s1.I_2(ColorSchemeExt.messageTextColor(u0.N0_2.a($composer), $composer),
                        w5.j0_2.e(13.0F, 4294967296L), null, null, 0L, 0, 0, 0L, 16777212);
                g2_2.b(stringResource_2, messageModifier, 0L, 0L, null, null, null, 0L, null, new D1.g_2(3), 0L, 0,
                        false, 0, 0, null, textStyle_2, $composer, 0, 0, 65020);
                $composer.p(false);
            } else {
                // NoInfoMessage emits an empty group; any other unknown subtype throws.
                if (!n9.k_2.a(resultState, NoInfoMessage.INSTANCE)) {
                    $composer.Y(-1360230513);
                    $composer.p(false);
                    throw new C6.l_2(6);
                }
                $composer.Y(-1360108612);
                $composer.p(false);
            }
            // The panel is centered vertically only while there is no input of any kind.
            boolean isInputEmpty;
            // Empty means: no selected field, no pending query flag, input not expanded, no text,
            // no voice input and no active listening. Any one of these keeps the panel anchored to
            // the top.
            if (!StateReaders.readBoolean($selectedField$delegate) && !(Boolean) $lastQuery$delegate.getValue()
                    && !((InputState) $deleteState$delegate.getValue()).expanded
                    && ((InputState) $deleteState$delegate.getValue()).text.length() <= 0
                    && !((InputState) $deleteState$delegate.getValue()).voiceInputActive
                    && !(Boolean) $dialogState$delegate.getValue()) {
                isInputEmpty = true;
            } else {
                isInputEmpty = false;
            }
            K0.r_2 textFieldModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F)
                    .j(isInputEmpty ? c0.x_2.c(modifier) : modifier);
            boolean expanded = ((InputState) $deleteState$delegate.getValue()).expanded;
            float scale = $scale;
            float screenRatio = $screenRatio;
            // Expanded input gets a fixed height of screenRatio × scale; collapsed input may grow
            // up to that same value. With 500 and 1.2 the bound is 600 dp either way.
            K0.r_2 sizedModifier = textFieldModifier.j(expanded
                    ? androidx.compose.foundation.layout.c_2.h(modifier, screenRatio * scale)
                    : androidx.compose.foundation.layout.c_2.j(modifier, 0.0F, screenRatio * scale, 1));
            float startPadding = AppDimensions.current($composer).spacing.paddingMedium;
            float endPadding = AppDimensions.current($composer).spacing.paddingMedium;
            float topPadding = AppDimensions.current($composer).spacing.paddingMedium;
            $composer.Y(-1360058659);
            boolean isWide = $isWide;
            c0.h0_2 safePadding = $safePadding;
            // Wide layouts use the system safe-area bottom inset instead of the regular medium
            // padding.
            float bottomPadding = isWide ? safePadding.b() : AppDimensions.current($composer).spacing.paddingMedium;
            $composer.p(false);
            K0.r_2 panelModifier = N4_2.a(
                    androidx.compose.foundation.layout.a_2.n(sizedModifier, startPadding, topPadding, endPadding,
                            bottomPadding),
                    (float) 0.8, h0.f_2.e(AppDimensions.current($composer).spacing.paddingLarge), false, 0L,
                    R0.w_2.b(0.4F, R0.w_2.b), 12);
            h0.e_2 panelShape = h0.f_2.e(AppDimensions.current($composer).spacing.paddingLarge);
            u0.Z_2 panelColors = u0.O0_2.x(ColorSchemeExt.panelColor(u0.N0_2.a($composer), $composer), $composer);
            boolean isDesktop = $isDesktop;
            // The panel content is remembered under a fixed key, so its captures change only when
            // this lambda recomposes.
            u0.O0_2.c(panelModifier, panelShape, panelColors, null, null,
                    F0.e_2.c(-1293372698,
                            new TranslationPanelContent(isInputEmpty, $scope$inlined, $deleteState$delegate,
                                    $historyState$delegate, $onBack, $sourceScroll, isDesktop, $focusController,
                                    $analytics, $analyticsManager, $isSpeaking, $uiState, $lastQuery$delegate,
                                    $selectedField$delegate, $isTablet, isLarge, $keyboardController, $isDarkTheme,
                                    $scope, $dialogState$delegate, $this_BoxWithConstraints, $autoSpeakJob$delegate,
                                    $focusRequester, $lastTranslateTime, $lastSpeakWord, context, $onClearInput,
                                    $currentLanguage, $textWiper, $textType, $onAction, $currentResult$delegate,
                                    $deleteState$delegate$1, $onClearInstantError, $textScale, $updateScrollLocation,
                                    $textToSpeech, $lastCharTime$delegate, $lastUpdateTime$delegate,
                                    $languageDetector, $scope$inlined$1, $show$delegate, shouldShowInlinePane, scale),
                            $composer),
                    $composer, 196608, 24);
            $composer.Y(-1358993912);
            // The floating translate button exists only on large layouts with collapsed input.
            if (isLarge && !((InputState) $deleteState$delegate.getValue()).expanded) {
                boolean showTranslateButton;
                // Shown when trimmed text is non-empty, voice input is off, the inline pane is
                // hidden and auto-translate is off, and either the onBack flag is set on
                // non-desktop or the other flag is set.
                if (v9.f_2.T(((InputState) $deleteState$delegate.getValue()).text).toString().length() > 0
                        && !((InputState) $deleteState$delegate.getValue()).voiceInputActive && !shouldShowInlinePane
                        && (!$sourceScroll.autoTranslate
                                && ((Boolean) $onBack.getValue() && !isDesktop
                                        || (Boolean) $deleteState$delegate$1.getValue()))) {
                    showTranslateButton = true;
                } else {
                    showTranslateButton = false;
                }
                W.M_2 enterTransition = W.H_2.c(null, 0.0F, 3);
                W.N_2 exitTransition = W.H_2.d(null, 3);
                androidx.compose.animation.a_2.c(boxScope, showTranslateButton, null, enterTransition, exitTransition,
                        null,
                        F0.e_2.c(2055062951,
                                new TranslateButtonContent($focusRequester, $historyState$delegate, context,
                                        $onAction, $analytics, $focusController, $onBack, $isOnline$delegate,
                                        $currentResult$delegate, $deleteState$delegate$1, $onClearInstantError,
                                        $selectedField$delegate, $this_BoxWithConstraints, $keyboardController,
                                        $lastQuery$delegate, $scope),
                                $composer),
                        $composer, 1600518, 18);
            }
            $composer.p(false);
            $composer.Y(-1358911491);
            // Voice input UI, its dialog and its permission request are emitted only while voice
            // input is active.
            if (((InputState) $deleteState$delegate.getValue()).voiceInputActive) {
                K0.r_2 voiceModifier = c0.x_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F));
                c0.n0_2 voicePolicy = c0.m0_2.b(c0.j.e, verticalAlignment, $composer, 54);
                int voiceKeyHash = $composer.P;
                x0.f0_2 voiceLocalMap = $composer.m();
                K0.r_2 voiceMaterialized = K0.a_2.d(voiceModifier, $composer);
                $composer.c0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.l0();
                }
                x0.d_2.a0(voicePolicy, setMeasurePolicy, $composer);
                x0.d_2.a0(voiceLocalMap, setCompositionLocalMap, $composer);
                if ($composer.O || !n9.k_2.a($composer.N(), voiceKeyHash)) {
                    R1.f_2.x(voiceKeyHash, $composer, voiceKeyHash, setCompositeKeyHash);
                }
                x0.d_2.a0(voiceMaterialized, setModifier, $composer);
                $composer.Y(91734937);
                Object dialogVisibleSlot = $composer.N();
                // The dialog flag is remembered once per group and starts hidden; it survives
                // recompositions but resets when voice input ends and the group leaves.
                if (dialogVisibleSlot == empty) {
                    dialogVisibleSlot = x0.d_2.R(Boolean.FALSE, x0.O_2.W);
                    $composer.i0(dialogVisibleSlot);
                }
                x0.U_2 dialogVisible = (x0.U_2) dialogVisibleSlot;
                $composer.p(false);
                $composer.Y(91737342);
                if ((Boolean) dialogVisible.getValue()) {
                    String stringResource_3 = StringResources.getString(2131886666, $composer);
                    $composer.Y(91744162);
                    boolean dismissChanged = $composer.h($focusController);
                    Object dismissAction = $composer.N();
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new ControllerLambda($focusController, 4, dialogVisible);
                        $composer.i0(dismissAction);
                    }
                    m9.a_2 onDismiss = (m9.a_2) dismissAction;
                    $composer.p(false);
                    MessageDialogKt.MessageDialog(stringResource_3, onDismiss, $composer, 0);
                }
                $composer.p(false);
                boolean isListening = (Boolean) $dialogState$delegate.getValue();
                $composer.Y(91755901);
                Object enterLambda = $composer.N();
                // Enter and exit offset lambdas are created once and never rebuilt because they
                // capture nothing.
                if (enterLambda == empty) {
                    enterLambda = new TransitionLambda(18);
                    $composer.i0(enterLambda);
                }
                m9.c_2 enterOffset = (m9.c_2) enterLambda;
                $composer.p(false);
                W.M_2 voiceEnter = W.H_2.g(enterOffset);
                $composer.Y(91758013);
                Object exitLambda = $composer.N();
                if (exitLambda == empty) {
                    exitLambda = new TransitionLambda(18);
                    $composer.i0(exitLambda);
                }
                m9.c_2 exitOffset = (m9.c_2) exitLambda;
                $composer.p(false);
                W.N_2 voiceExit = W.H_2.h(exitOffset);
                androidx.compose.animation.a_2.d(isListening, null, voiceEnter, voiceExit, null,
                        F0.e_2.c(-1180660862,
                                new VoiceInputContent(safePadding, $viewModel$delegate$3, $sourceScroll$inlined,
                                        $analytics, $focusController, $lastQuery$delegate, $dialogState$delegate,
                                        $currentResult$delegate, $tabLayoutCode, $keyboardController,
                                        $onClearInstantError, $sourceScroll),
                                $composer),
                        $composer, 1600518);
                $composer.Y(91882741);
                boolean permissionChanged = $composer.h($sourceScroll) | $composer.h($focusRequester);
                Object permissionCallback = $composer.N();
                // The permission callback can show the dialog through dialogVisible, so it must be
                // created after that state exists.
                if (permissionChanged || permissionCallback == empty) {
                    permissionCallback = new RecordAudioPermissionResult($lastQuery$delegate, $sourceScroll,
                            $dialogState$delegate, $loadAdWhenTabletForFirst$delegate, dialogVisible,
                            $focusRequester);
                    $composer.i0(permissionCallback);
                }
                m9.c_2 onPermissionResult = (m9.c_2) permissionCallback;
                $composer.p(false);
                // The request is composed on every pass while voice input is active; the callback
                // receives the outcome.
                PermissionRequestKt.RequestPermission("android.permission.RECORD_AUDIO", onPermissionResult,
                        $composer, 6);
                $composer.p(true);
            }
            $composer.p(false);
            $composer.p(true);
            // The overlay is driven by its own flag and can show regardless of layout size or
            // voice state.
            boolean overlayVisible = ((InputState) $deleteState$delegate.getValue()).overlayVisible;
            W.M_2 overlayEnter = W.H_2.c(null, 0.0F, 3);
            W.N_2 overlayExit = W.H_2.d(null, 3);
            androidx.compose.animation.a_2.e(overlayVisible, null, overlayEnter, overlayExit, null,
                    F0.e_2.c(2104702934,
                            new OverlayContent($isLarge, $focusController, $updateScrollLocation,
                                    $lastCharTime$delegate, $lastUpdateTime$delegate),
                            $composer),
                    $composer, 200064, 18);
        }
        // Composable lambdas return Unit.
        return Z8.p_2.a;
    }
}
