/*
 * Builds the translate screen body inside a BoxWithConstraints. It emits a full-size column
 * holding a language-selector row (with an input toolbar on non-large layouts), a status message
 * chosen from the result state, a card with the input content, an animated translate button on
 * large layouts and, while the speech view shows, a voice row with microphone permission handling.
 * A fading feedback overlay follows the column. Every state holder and callback comes in through
 * the constructor and is read during composition or passed on to child lambdas. Callbacks are
 * cached in composer slots, and each node or group start must meet its matching end.
 */
package app.translate.ui3;

import android.content.Context;

import app.theme.ThemeDefaults;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;

import app.translate.ui.ExplicitShareCallback;

import app.translate.TranslateScreenViewModel;
import app.translate.ui.StateSetLambda;
import app.translate.ui.NavigationCallbacks;

import components.InputToolbarKt;
import app.translate.ui7.LanguageSelectorComposables;
import com.zoho.translate.ui.elements.SimpleAlertDialogKt;
import com.zoho.translate.ui.elements.SinglePermissionHandlerKt;
import app.translate.ui7.HomeScreenKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.CardBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import app.translate.TranslationError;
import app.camera2.ActionRunner;
import androidx.compose.ui.focus.FocusManager;
import app.translate.TranslationUiState;
import app.translate.TranslationIdle;
import app.translate.TranslationSuccess;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel;
import app.translate.TranslationHomeViewModel;

import app.theme.ColorTokens;
import app.theme.AppTheme;
import app.compose.bridge.MaterialWidgetBridge;


import app.compose.bridge.ShadowBridge;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.ScrollState;
import app.compose.bridge.TransitionBridge;
import app.firstrun.FirstRunState;
import app.firstrun2.OnboardingController;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;

// ── Composable lambda ────────────────────────────────────────────────────────

public final class TranslateContentLambda implements Function3 {
    /**
     * Each field is set once by the constructor and read on every invocation. Field names do not
     * match the constructor parameter names or the declared types (for example $viewModel$delegate
     * is a Context), so trace the assignments below to see which argument fills which field.
     */
    public final boolean $isLarge;
    public final TranslationHomeViewModel $analytics;
    public final CoroutineScope $scope;
    public final Context $viewModel$delegate;
    public final MutableState $lastQuery$delegate;
    public final float $scale;
    public final float $screenRatio;
    public final boolean $isWide;
    public final PaddingValues $safePadding;
    public final boolean $shouldShowInlinePane;
    public final TranslateScreenViewModel $sourceScroll;
    public final boolean $isDesktop;
    public final Function3 $onAction;
    public final TranslationViewModel $focusController;
    public final FocusManager $focusRequester;
    public final MutableState $onBack;
    public final MutableState $deleteState$delegate;
    public final Function1 $onClearInput;
    public final Function0 $onClearError;
    public final Function0 $onClearSpeechError;
    public final MutableState $keyboardController;
    public final MutableState $onClearInstantError;
    public final MutableState $dialogState$delegate;
    public final MutableState $currentResult$delegate;
    public final MutableState $deleteState$delegate$1;
    public final MutableState $selectedField$delegate;
    public final MutableState $this_BoxWithConstraints;
    public final FocusRequester $historyState$delegate;
    public final MutableState $viewModel$delegate$1;
    public final MutableState $viewModel$delegate$2;
    public final ScrollState $scope$inlined;
    public final OnboardingController $analyticsManager;
    public final boolean $isSpeaking;
    public final FirstRunState $uiState;
    public final MutableState $isTablet;
    public final Ref.BooleanRef $isDarkTheme;
    public final MutableState $autoSpeakJob$delegate;
    public final MutableState $lastTranslateTime;
    public final MutableState $lastSpeakWord;
    public final TranslationCallback $currentLanguage;
    public final ScrollState $textWiper;
    public final String $textType;
    public final ScrollState $textScale;
    public final Function1 $updateScrollLocation;
    public final MutableState $textToSpeech;
    public final MutableState $lastCharTime$delegate;
    public final MutableState $lastUpdateTime$delegate;
    public final MutableState $languageDetector;
    public final MutableState $scope$inlined$1;
    public final MutableState $show$delegate;
    public final MutableState $isOnline$delegate;
    public final LottieAnimationState $viewModel$delegate$3;
    public final LottieCompositionResult $sourceScroll$inlined;
    public final MutableState $tabLayoutCode;
    public final MutableState $loadAdWhenTabletForFirst$delegate;

    /**
     * Stores each argument in the field named in the assignments below, with no checks. Any holder
     * may be null only if callers pass null, and the invoke body dereferences most of them without
     * a null test.
     */
    public TranslateContentLambda(boolean isLarge, TranslationHomeViewModel vModel, CoroutineScope lifecycleOwner, Context context,
            MutableState vm2, float squareRatio_1, float squareRatio, boolean wideScreen, PaddingValues safePadding,
            boolean isPortrait, TranslateScreenViewModel scrollState, boolean isDesktopMode, Function3 sheetScrollController,
            TranslationViewModel soundState, FocusManager inputValue, MutableState focusController, MutableState inputValue_1, Function1 scope,
            Function0 uiState, Function0 uIState, MutableState mDataSource$delegate, MutableState mLinkCode$delegate, MutableState state,
            MutableState currentText, MutableState visibleText, MutableState textState, MutableState scopeState, FocusRequester error,
            MutableState showFavGuide$delegate, MutableState currentState$delegate, ScrollState favoritesState$delegate,
            OnboardingController updateTimer, boolean glyphPainter, FirstRunState emailRegex, MutableState darkThemeEvent,
            Ref.BooleanRef correctingState, MutableState selectedMarker, MutableState primaryHighlighter, MutableState languageState,
            TranslationCallback graphicsSource, ScrollState typingState, String shouldUpdateMarker, ScrollState textScale,
            Function1 textUpdater, MutableState validator$delegate, MutableState expressionText, MutableState offenderState,
            MutableState expressionState, MutableState implementation, MutableState sideEffect$delegate, MutableState sourceState,
            LottieAnimationState tabIndex, LottieCompositionResult focusManager, MutableState inputFilter$delegate, MutableState expressionClass$delegate) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer $composer = (Composer) obj2;
        // The change mask arrives boxed as a Number; its low bits tell whether the receiver is
        // already known to be unchanged.
        int $changed = ((Number) obj3).intValue();
        // Only the receiver is null-checked; the Composer and the mask are cast directly.
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Skip recomposition when the receiver is unchanged and the composer allows skipping.
        if (((($changed & 6) == 0 ? $changed | ($composer.changed($this$BoxWithConstraints) ? 4 : 2) : $changed) & 0x13) == 18
                && $composer.getSkipping()) {
            // Worked example: with $changed = 16, the low two bits are 0, so the receiver is
            // compared. If it is unchanged, the mask becomes 16 | 2 = 18, and 18 & 0x13 = 18, so
            // the group is skipped when the composer allows it. If it changed, the mask is 16 | 4
            // = 20, 20 & 0x13 = 16, and the layout is rebuilt.
            $composer.skipToGroupEnd();
        } else {
            // The box's maximum width, read once here, sizes the language bar on large layouts
            // further down.
            float maxWidth = MaterialWidgetBridge.maxWidth($this$BoxWithConstraints);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The outer column stacks children from the top and aligns them to the start edge
            // unless a child overrides its own alignment.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // The key hash, the composition locals and the materialized modifier are all read
            // before startReusableNode, so they describe this column's position; they are then
            // written into the node below.
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, fillElement);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node, which is closed by the last endNode in this branch. On first
            // composition a new node is created with the ComposeUiNode constructor; on later
            // passes the existing node is reused and only updated.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set($composer, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set($composer, compositionLocalMap, setCompositionLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written into the node only while inserting or when it differs from
            // the remembered value, so an unchanged hash costs nothing on recomposition.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                $composer.updateRememberedValue(compositeKeyHash); $composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set($composer, columnModifier, setModifier);
            // Despite its name, this is the column scope. It centers the row on large layouts and
            // is the receiver for the translate-button animation further down.
            ColumnScopeInstance boxScope = ColumnScopeInstance.INSTANCE;
            boolean isLarge = $isLarge;
            // On large layouts the language row is centered horizontally in the column; otherwise
            // it keeps the column's start alignment.
            Modifier rowModifier = isLarge ? boxScope.align(modifier, Alignment.Companion.getCenterHorizontally()) : modifier;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            int rowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            // Opens the language row node, which is closed by the endNode after the toolbar; the
            // same create-or-reuse and update steps as for the column apply.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            UpdaterBridge.set($composer, rowPolicy, setMeasurePolicy);
            UpdaterBridge.set($composer, rowLocalMap, setCompositionLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                $composer.updateRememberedValue(rowKeyHash); $composer.apply(rowKeyHash, setCompositeKeyHash);
            }
            UpdaterBridge.set($composer, rowMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both languages are read during composition, so a change to either state recomposes
            // this content. LanguageSelector later receives the target language before the source
            // language.
            Language sourceLanguage = (Language) $keyboardController.getValue();
            Language targetLanguage = (Language) $onClearInstantError.getValue();
            // Each start/endReplaceGroup pair wraps code whose slot usage can vary between passes;
            // the integer key identifies that group inside its parent.
            $composer.startReplaceGroup(90324466);
            boolean shouldShowInlinePane = $shouldShowInlinePane;
            Modifier languageBarModifier;
            // On large layouts the bar gets an explicit width of maxWidth * 0.6 when the inline
            // pane is shown and maxWidth * 0.8 otherwise, plus medium spacing padding. Example:
            // maxWidth 800 gives 480 with the pane and 640 without.
            if (isLarge) {
                languageBarModifier = PaddingBridge.padding(
                        PaddingBridge.padding(
                                SizeBridge.width(modifier,
                                        maxWidth * (shouldShowInlinePane ? 0.6F : 0.8F)),
                                0.0F, 0.0F, 0.0F, ThemeDefaults.current($composer).spacing.medium, 7),
                        ThemeDefaults.current($composer).spacing.medium, 0.0F, 2);
            } else {
                // On non-large layouts the bar takes weight 1 with fill, claiming whatever row
                // width the input toolbar leaves over.
                languageBarModifier = rowScope.weight(modifier, 1.0F, true);
            }
            $composer.endReplaceGroup();
            // The ratio handed to the selector is 0.45 on large layouts and 0.465 otherwise.
            float languageBarRatio = isLarge ? 0.45F : 0.465F;
            $composer.startReplaceGroup(90341683);
            // The Context is held in the field named $viewModel$delegate; it is used for the
            // switch handler, the error-message action and the translate button.
            Context context = $viewModel$delegate;
            // Cached lambdas are rebuilt only when one of their inputs changed.
            boolean switchChanged = $composer.changedInstance(context) | $composer.changedInstance($analytics) | $composer.changed($onAction)
                    | $composer.changedInstance($focusController) | $composer.changedInstance($focusRequester) | $composer.changedInstance($scope)
                    | $composer.changed($onBack);
            // rememberedValue returns the value in the current slot, and
            // Composer.Companion.getEmpty() marks a slot that was never written. The handler is
            // therefore also built on the first composition, not only when an input changed.
            Object switchHandler = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (switchChanged || switchHandler == empty) {
                // LanguageSwitchHandler receives sixteen captured values, but only the seven
                // checked above trigger a rebuild; the others are taken from whichever pass last
                // built it.
                switchHandler = new LanguageSwitchHandler($focusRequester, $historyState$delegate, context, $onAction,
                        $analytics, $focusController, $dialogState$delegate, $currentResult$delegate,
                        $deleteState$delegate$1, $onClearInstantError, $selectedField$delegate,
                        $this_BoxWithConstraints, $keyboardController, $lastQuery$delegate, $onBack, $scope);
                $composer.updateRememberedValue(switchHandler);
            }
            Function2 onLanguageSwitch = (Function2) switchHandler;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(90362449);
            // The translate action is rebuilt when the $deleteState$delegate holder or the
            // $focusController instance changes; the two language states are captured but not
            // compared.
            boolean translateChanged = $composer.changed($deleteState$delegate) | $composer.changedInstance($focusController);
            Object translateAction = $composer.rememberedValue();
            if (translateChanged || translateAction == empty) {
                translateAction = new ActionRunner((Object) $focusController, (Object) $deleteState$delegate,
                        (Object) $keyboardController, (Object) $onClearInstantError, 4);
                $composer.updateRememberedValue(translateAction);
            }
            Function0 onTranslate = (Function0) translateAction;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(90380626);
            // Only a change of the $sourceScroll instance rebuilds this callback, which
            // LanguageSelector receives in its onError position.
            boolean settingsChanged = $composer.changedInstance($sourceScroll);
            Object settingsAction = $composer.rememberedValue();
            if (settingsChanged || settingsAction == empty) {
                settingsAction = new StateSetLambda($sourceScroll, $viewModel$delegate$1);
                $composer.updateRememberedValue(settingsAction);
            }
            Function1 onError = (Function1) settingsAction;
            $composer.endReplaceGroup();
            // The selector gets the bar modifier, both languages, the ratio, $analytics and the
            // three cached callbacks; the trailing integers are Compose change and default masks.
            LanguageSelectorComposables.LanguageSelector(languageBarModifier, false, targetLanguage, sourceLanguage, 0L, 0L, false,
                    languageBarRatio, false, onLanguageSwitch, onTranslate, $analytics, null, onError, $composer, 0, 0,
                    4466);
            $composer.startReplaceGroup(90391870);
            // The input toolbar appears only on non-large layouts, so on large layouts the row
            // holds the selector alone.
            if (!isLarge) {
                InputToolbarKt.InputToolbar($sourceScroll, $onClearInput, $onClearError, $onClearSpeechError, null,
                        $composer, 0);
            }
            $composer.endReplaceGroup();
            // Closes the language row node opened before the selector; the column node remains
            // open.
            $composer.endNode();
            // The result state picks one of three branches. TranslationError shows a clickable
            // offline_model_info message, TranslationSuccess shows a plain offline_models_ready
            // message, and TranslationIdle shows nothing. Any other value throws
            // NoWhenBranchMatchedException.
            Object resultState = $viewModel$delegate$2.getValue();
            if (resultState instanceof TranslationError) {
                $composer.startReplaceGroup(782600436);
                // Full width, large horizontal padding and small bottom padding; the success
                // branch builds the same modifier.
                Modifier messageModifier = PaddingBridge.padding(
                        PaddingBridge.padding(
                                SizeKt.fillMaxWidth(modifier, 1.0F),
                                ThemeDefaults.current($composer).spacing.large, 0.0F, 2),
                        0.0F, 0.0F, 0.0F, ThemeDefaults.current($composer).spacing.small, 7);
                $composer.startReplaceGroup(-1360216799);
                // Including resultState in the check rebuilds the click action whenever a
                // different error arrives, so it always captures the error currently shown.
                boolean messageChanged = $composer.changedInstance($analytics) | $composer.changedInstance($scope) | $composer.changedInstance(context)
                        | $composer.changed(resultState);
                Object messageAction = $composer.rememberedValue();
                if (messageChanged || messageAction == empty) {
                    // The cast cannot fail because this branch is reached only after the
                    // instanceof TranslationError test.
                    TranslationError clickableMessage = (TranslationError) resultState;
                    messageAction = new ActionRunner($analytics, $scope, context, clickableMessage, 5);
                    $composer.updateRememberedValue(messageAction);
                }
                Function0 onMessageClick = (Function0) messageAction;
                $composer.endReplaceGroup();
                Modifier clickableModifier = ClickableBridge.clickable(messageModifier, false, null, null,
                        onMessageClick, 7);
                // sourceName and targetName fill the string resource's two format arguments in
                // that order.
                Object[] objArr = new Object[2];
                TranslationError clickableMessage = (TranslationError) resultState;
                objArr[0] = clickableMessage.sourceName;
                objArr[1] = clickableMessage.targetName;
                String stringResource = StringResources_androidKt.stringResource(R.string.offline_model_info, objArr, $composer, 0);
                // The error text uses ColorTokens.actionColor at size 13, which sets it apart from
                // the non-clickable success message below.
                TextStyle textStyle = TextStyleBridge.textStyle(ColorTokens.actionColor, UnitBridge.textUnit(13.0F, 4294967296L), null, null, 0L, 0, 0,
                        0L, 16777212);
                TextBridge.Text(stringResource, clickableModifier, 0L, 0L, null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0,
                        false, 0, 0, null, textStyle, $composer, 0, 0, 65020);
                $composer.endReplaceGroup();
            } else if (resultState instanceof TranslationSuccess) {
                $composer.startReplaceGroup(785297064);
                Modifier messageModifier = PaddingBridge.padding(
                        PaddingBridge.padding(
                                SizeKt.fillMaxWidth(modifier, 1.0F),
                                ThemeDefaults.current($composer).spacing.large, 0.0F, 2),
                        0.0F, 0.0F, 0.0F, ThemeDefaults.current($composer).spacing.small, 7);
                Object[] objArr_2 = new Object[2];
                TranslationSuccess plainMessage = (TranslationSuccess) resultState;
                objArr_2[0] = plainMessage.sourceName;
                objArr_2[1] = plainMessage.targetName;
                String stringResource_2 = StringResources_androidKt.stringResource(R.string.offline_models_ready, objArr_2, $composer, 0);
                // The success text uses the theme's subtitle color at the same size and has no
                // click handler.
                TextStyle textStyle_2 = TextStyleBridge.textStyle(AppTheme.subtitleColor(MaterialTheme.INSTANCE.getColorScheme($composer, 6), $composer),
                        UnitBridge.textUnit(13.0F, 4294967296L), null, null, 0L, 0, 0, 0L, 16777212);
                TextBridge.Text(stringResource_2, messageModifier, 0L, 0L, null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0,
                        false, 0, 0, null, textStyle_2, $composer, 0, 0, 65020);
                $composer.endReplaceGroup();
            } else {
                // Idle only opens and closes an empty group, so the slot table keeps the same
                // group layout as the other branches.
                if (!Intrinsics.areEqual(resultState, TranslationIdle.INSTANCE)) {
                    // The group is closed before throwing so that group starts and ends stay
                    // paired even on this path.
                    $composer.startReplaceGroup(-1360230513);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                $composer.startReplaceGroup(-1360108612);
                $composer.endReplaceGroup();
            }
            // The panel is centered vertically only while there is no input of any kind.
            boolean isInputEmpty;
            // isInputEmpty is true only when all six checks hold: the $selectedField$delegate flag
            // is unset, $lastQuery$delegate is false, no result is shown, the source text is
            // empty, the speech view is hidden, and $dialogState$delegate is false. Any one of
            // them failing sets it to false.
            if (!HomeScreenKt.isFlagSet($selectedField$delegate) && !(Boolean) $lastQuery$delegate.getValue()
                    && !((TranslationUiState) $deleteState$delegate.getValue()).showingResult
                    && ((TranslationUiState) $deleteState$delegate.getValue()).sourceText.length() <= 0
                    && !((TranslationUiState) $deleteState$delegate.getValue()).showSpeechView
                    && !(Boolean) $dialogState$delegate.getValue()) {
                isInputEmpty = true;
            } else {
                isInputEmpty = false;
            }
            // With no input, the card takes weight 1 in the column and fills the remaining height;
            // otherwise it adds no weight, and its height comes only from the sizing below.
            Modifier textFieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F)
                    .then(isInputEmpty ? ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true) : modifier);
            boolean expanded = ((TranslationUiState) $deleteState$delegate.getValue()).showingResult;
            float scale = $scale;
            float screenRatio = $screenRatio;
            // While a result is shown, the card height is fixed at screenRatio * scale; otherwise
            // that value is only an upper bound. Example: screenRatio 300 and scale 1.2 give
            // exactly 360 with a result, or anything up to 360 without.
            Modifier sizedModifier = textFieldModifier.then(expanded
                    ? SizeBridge.height(modifier, screenRatio * scale)
                    : SizeBridge.heightIn(modifier, 0.0F, screenRatio * scale, 1));
            float startPadding = ThemeDefaults.current($composer).spacing.medium;
            float endPadding = ThemeDefaults.current($composer).spacing.medium;
            float topPadding = ThemeDefaults.current($composer).spacing.medium;
            $composer.startReplaceGroup(-1360058659);
            boolean isWide = $isWide;
            PaddingValues safePadding = $safePadding;
            // On wide layouts the bottom padding follows the bottom inset of safePadding;
            // otherwise it is the medium spacing, like the other three sides.
            float bottomPadding = isWide ? PaddingBridge.bottom(safePadding) : ThemeDefaults.current($composer).spacing.medium;
            $composer.endReplaceGroup();
            // Padding is applied before the shadow, so the shadow follows the padded card edge.
            // The shadow uses elevation 0.8 and black at 40% alpha.
            Modifier panelModifier = ShadowBridge.shadow(
                    PaddingBridge.padding(sizedModifier, startPadding, topPadding, endPadding,
                            bottomPadding),
                    (float) 0.8, ShapeBridge.RoundedCornerShape(ThemeDefaults.current($composer).spacing.large), false, 0L,
                    ColorBridge.copy(ColorBridge.getBlack(), 0.4F), 12);
            // The card shape uses the same large-spacing corner radius as the shadow, so both
            // outlines line up.
            RoundedCornerShape panelShape = ShapeBridge.RoundedCornerShape(ThemeDefaults.current($composer).spacing.large);
            CardColors panelColors = CardBridge.cardColors(AppTheme.surfaceColor(MaterialTheme.INSTANCE.getColorScheme($composer, 6), $composer), $composer, 0);
            boolean isDesktop = $isDesktop;
            // The card's content is a remembered composable lambda. It receives isInputEmpty, the
            // inline-pane flag and scale from this pass, plus most of the captured states and
            // callbacks.
            CardKt.Card(panelModifier, panelShape, panelColors, null, null,
                    LambdaBridge.rememberComposableLambda(-1293372698,
                            new TranslateInputContent(isInputEmpty, $scope$inlined, $deleteState$delegate,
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
            $composer.startReplaceGroup(-1358993912);
            // The translate button exists only on large layouts while no result is shown;
            // elsewhere this group stays empty.
            if (isLarge && !((TranslationUiState) $deleteState$delegate.getValue()).showingResult) {
                boolean showTranslateButton;
                // Visible only when all of these hold: the trimmed source text is non-empty, the
                // speech view is hidden, the inline pane is off, autoTranslate is off, and either
                // $onBack is true on a non-desktop layout or $deleteState$delegate$1 is true.
                // Example: text "  " trims to empty and hides it, and $onBack true on desktop with
                // $deleteState$delegate$1 false also hides it.
                if (StringsKt.trim(((TranslationUiState) $deleteState$delegate.getValue()).sourceText).toString().length() > 0
                        && !((TranslationUiState) $deleteState$delegate.getValue()).showSpeechView && !shouldShowInlinePane
                        && (!$sourceScroll.autoTranslate
                                && ((Boolean) $onBack.getValue() && !isDesktop
                                        || (Boolean) $deleteState$delegate$1.getValue()))) {
                    showTranslateButton = true;
                } else {
                    showTranslateButton = false;
                }
                // The button fades in and out instead of appearing abruptly; AnimatedVisibility
                // keeps composing its content until the fade-out finishes.
                EnterTransition enterTransition = app.compose.bridge.ProduceStateBridge.fadeIn(null, 0.0F, 3);
                ExitTransition exitTransition = TransitionBridge.fadeOut(null, 3);
                // Using the column scope as receiver places the animated button as a column child
                // below the card.
                AnimatedVisibilityKt.AnimatedVisibility(boxScope, showTranslateButton, null, enterTransition, exitTransition,
                        null,
                        LambdaBridge.rememberComposableLambda(2055062951,
                                new TranslateButtonContent($focusRequester, $historyState$delegate, context,
                                        $onAction, $analytics, $focusController, $onBack, $isOnline$delegate,
                                        $currentResult$delegate, $deleteState$delegate$1, $onClearInstantError,
                                        $selectedField$delegate, $this_BoxWithConstraints, $keyboardController,
                                        $lastQuery$delegate, $scope),
                                $composer),
                        $composer, 1600518, 18);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1358911491);
            // The voice area appears only while the speech view is shown. It is a row with weight
            // 1 and full width that centers its children horizontally.
            if (((TranslationUiState) $deleteState$delegate.getValue()).showSpeechView) {
                Modifier voiceModifier = ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F, true);
                MeasurePolicy voicePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, $composer, 54);
                int voiceKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap voiceLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier voiceMaterialized = ComposedModifierKt.materializeModifier($composer, voiceModifier);
                // Opens the voice row node, which is closed by the endNode after the permission
                // handler, still inside this replace group.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                UpdaterBridge.set($composer, voicePolicy, setMeasurePolicy);
                UpdaterBridge.set($composer, voiceLocalMap, setCompositionLocalMap);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), voiceKeyHash)) {
                    $composer.updateRememberedValue(voiceKeyHash); $composer.apply(voiceKeyHash, setCompositeKeyHash);
                }
                UpdaterBridge.set($composer, voiceMaterialized, setModifier);
                $composer.startReplaceGroup(91734937);
                // This flag is remembered with no keys and starts false, with structural equality
                // so that writing the same value does not invalidate. Because it lives inside the
                // speech-view group, hiding the speech view drops it, and it starts false again
                // the next time the view is shown.
                Object dialogVisibleSlot = $composer.rememberedValue();
                if (dialogVisibleSlot == empty) {
                    dialogVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                    $composer.updateRememberedValue(dialogVisibleSlot);
                }
                MutableState dialogVisible = (MutableState) dialogVisibleSlot;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(91737342);
                // While the flag is true, a SimpleAlertDialog shows the permission_for_audio text.
                // Its dismiss action captures dialogVisible and is rebuilt only when
                // $focusController changes.
                if ((Boolean) dialogVisible.getValue()) {
                    String stringResource_3 = StringResources_androidKt.stringResource(R.string.permission_for_audio, $composer, 0);
                    $composer.startReplaceGroup(91744162);
                    boolean dismissChanged = $composer.changedInstance($focusController);
                    Object dismissAction = $composer.rememberedValue();
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new ExplicitShareCallback($focusController, 4, dialogVisible);
                        $composer.updateRememberedValue(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    $composer.endReplaceGroup();
                    SimpleAlertDialogKt.SimpleAlertDialog(stringResource_3, onDismiss, $composer, 0);
                }
                $composer.endReplaceGroup();
                // isListening comes from $dialogState$delegate and drives the sliding voice
                // content below.
                boolean isListening = (Boolean) $dialogState$delegate.getValue();
                $composer.startReplaceGroup(91755901);
                // The enter and exit offset lambdas sit in separate slots, each built once and
                // never rebuilt, because nothing is compared before reuse.
                Object enterLambda = $composer.rememberedValue();
                if (enterLambda == empty) {
                    enterLambda = new NavigationCallbacks(18);
                    $composer.updateRememberedValue(enterLambda);
                }
                Function1 enterOffset = (Function1) enterLambda;
                $composer.endReplaceGroup();
                EnterTransition voiceEnter = TransitionBridge.slideInHorizontally(enterOffset);
                $composer.startReplaceGroup(91758013);
                Object exitLambda = $composer.rememberedValue();
                if (exitLambda == empty) {
                    exitLambda = new NavigationCallbacks(18);
                    $composer.updateRememberedValue(exitLambda);
                }
                Function1 exitOffset = (Function1) exitLambda;
                $composer.endReplaceGroup();
                ExitTransition voiceExit = TransitionBridge.slideOutHorizontally(exitOffset);
                // The row scope is the receiver because this animation is a child of the voice
                // row. The content is a SettingsContentLambda that receives safePadding and the
                // Lottie state and result.
                AnimatedVisibilityKt.AnimatedVisibility(RowScopeInstance.INSTANCE, isListening, null, voiceEnter, voiceExit, null,
                        LambdaBridge.rememberComposableLambda(-1180660862,
                                new SettingsContentLambda(safePadding, $viewModel$delegate$3, $sourceScroll$inlined,
                                        $analytics, $focusController, $lastQuery$delegate, $dialogState$delegate,
                                        $currentResult$delegate, $tabLayoutCode, $keyboardController,
                                        $onClearInstantError, $sourceScroll),
                                $composer),
                        $composer, 1600518, 18);
                $composer.startReplaceGroup(91882741);
                // The permission callback is rebuilt when $sourceScroll or $focusRequester
                // changes. It also captures dialogVisible and three state holders that are not
                // compared.
                boolean permissionChanged = $composer.changedInstance($sourceScroll) | $composer.changedInstance($focusRequester);
                Object permissionCallback = $composer.rememberedValue();
                if (permissionChanged || permissionCallback == empty) {
                    permissionCallback = new SettingsCallback($lastQuery$delegate, $sourceScroll,
                            $dialogState$delegate, $loadAdWhenTabletForFirst$delegate, dialogVisible,
                            $focusRequester);
                    $composer.updateRememberedValue(permissionCallback);
                }
                Function1 onPermissionResult = (Function1) permissionCallback;
                $composer.endReplaceGroup();
                // Hands the RECORD_AUDIO permission string and the cached result callback to
                // SinglePermissionHandler on each composition of the voice row.
                SinglePermissionHandlerKt.SinglePermissionHandler("android.permission.RECORD_AUDIO", onPermissionResult,
                        $composer, 6);
                // Closes the voice row node; the replace group is ended right after.
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            // Closes the outer column node, so everything after this point is emitted directly in
            // the BoxWithConstraints scope.
            $composer.endNode();
            // The feedback overlay follows showGoodFeedbackToast and fades in and out over the
            // column. It uses the AnimatedVisibility overload that takes no scope receiver.
            boolean overlayVisible = ((TranslationUiState) $deleteState$delegate.getValue()).showGoodFeedbackToast;
            EnterTransition overlayEnter = app.compose.bridge.ProduceStateBridge.fadeIn(null, 0.0F, 3);
            ExitTransition overlayExit = TransitionBridge.fadeOut(null, 3);
            // The overlay content receives $isLarge, $focusController, $updateScrollLocation and
            // two timing states. It is remembered under a fixed key, so the lambda object is kept
            // across recompositions.
            AnimatedVisibilityKt.AnimatedVisibility(overlayVisible, null, overlayEnter, overlayExit, null,
                    LambdaBridge.rememberComposableLambda(2104702934,
                            new AnimatedTranslateContent($isLarge, $focusController, $updateScrollLocation,
                                    $lastCharTime$delegate, $lastUpdateTime$delegate),
                            $composer),
                    $composer, 200064, 18);
        }
        // Function3 must return a value, so both the skip path and the compose path return Unit.
        return Unit.INSTANCE;
    }
}
