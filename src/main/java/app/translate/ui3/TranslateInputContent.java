/*
 * Builds the body of a translation card with Jetpack Compose. It emits an animated header, a text
 * input with a spoken-or-typed hint, and then one of two layouts chosen by uiState's showingResult
 * flag. In result mode the card splits into two equally weighted halves that scroll on their own:
 * the input with a compact card on top, and the output header with the full translation card
 * below, with a divider between them. Otherwise a single sized box holds the input and, when
 * several conditions hold, a target-language suggestion. The constructor captures every field and
 * invoke only reads them, except isExpanded, which invoke overwrites from a remembered derived
 * state before the header and spacer read it. Callback objects are cached in composer slots and
 * rebuilt when their checked inputs change.
 */
package app.translate.ui3;

import android.content.Context;
import android.content.res.Resources;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslatedData;

import androidx.compose.animation.core.AnimateAsStateKt;
import app.camera2.TrackSummary;
import app.camera3.ScreenNavigationCallbacks;
import app.firstrun.CameraMode;
import app.firstrun.FirstRunState;
import app.firstrun.LocaleMapper;
import app.firstrun2.OnboardingController;
import androidx.compose.animation.core.Easing;
import app.theme.ThemeDefaults;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;
import app.translate.ui.StateSetAction;
import androidx.compose.animation.core.EasingKt;
import app.translate.ui2.TranslationActionCallback;
import app.translate.ui7.HomeScreenKt;
import app.translate.ui7.LanguageSuggestionKt;
import app.translate.ui7.OutputHeaderKt;
import app.translate.ui7.TextFieldShell;
import app.translate.ui7.TranslationUiKt;
import androidx.compose.animation.core.TweenSpec;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.bridge.DividerBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import app.compose.bridge.AnimationDefaultsBridge;
import app.theme.AppTheme;
import app.translate.ui7.SamplePhraseKt;

/**
 * Serves as a three-argument function that Compose calls with a column scope receiver, the
 * composer and change flags; it emits nodes as a side effect and returns Unit.
 */
public final class TranslateInputContent implements Function3 {
    /**
     * When true, the outer column fills the available size even before a result is shown, and in
     * input mode the input box takes full width with weight 1 so it stretches.
     */
    public final boolean fillWidth;
    /**
     * Scroll state for the whole column, applied with a scrollbar only while no result is shown.
     */
    public final ScrollState primaryStyle;
    /**
     * Holds a TranslationUiState; showingResult, showSpeechView and isReading are read from it,
     * and it is passed into several callbacks and into the derived expansion state.
     */
    public final MutableState uiState;
    public final FocusRequester focusRequester;
    public final MutableState recognizedText;
    public final TranslateScreenViewModel stringResolver;
    public final boolean autoFocus;
    public final TranslationViewModel translation;
    public final TranslationHomeViewModel historyStore;
    public final OnboardingController onboardingController;
    public final boolean canSpeak;
    public final FirstRunState speechInfo;
    /**
     * Boolean holder read to choose height factors and bottom padding for the input box; it also
     * feeds the derived expansion state and the focus and text callbacks.
     */
    public final MutableState focusState;
    /**
     * Tested through HomeScreenKt.isFlagSet to pick between two sets of height factors, and passed
     * into the derived expansion state.
     */
    public final MutableState screenSize;
    /**
     * Overwritten on every composition with the derived expansion value, then read for header
     * visibility and spacer height.
     */
    public final MutableState isExpanded;
    /**
     * Selects which of the two height formulas sizes the input box, and is also handed to the
     * header content.
     */
    public final boolean showAnimation;
    public final MutableState sourceLanguage;
    public final Ref.BooleanRef inputRef;
    public final CoroutineScope scope;
    /**
     * Boolean holder; true switches the hint key and fallback resource to the speak-now variant,
     * turns on the field's listening display together with showSpeechView, and hides the
     * suggestion.
     */
    public final MutableState isListening;
    public final MutableState pendingText;
    public final MutableState errorState;
    public final FocusManager scrollState;
    /**
     * Passed to the header content, the submit handlers and the suggestion callback.
     */
    public final MutableState searchQuery;
    public final MutableState searchResult;
    public final Context context;
    public final Function1 onTranslateClick;
    public final TranslationCallback languagePicker;
    /**
     * Scroll state of the input half in result mode.
     */
    public final ScrollState hintStyle;
    public final String inputLabel;
    public final Function3 onResultAction;
    public final MutableState recentItems;
    public final MutableState selectedItem;
    /**
     * Target language holder; its name is the header title fallback and its code keys the
     * suggestion computation.
     */
    public final MutableState targetLanguage;
    /**
     * Scroll state of the output half in result mode.
     */
    public final ScrollState outputStyle;
    public final Function1 onDismiss;
    public final MutableState isSpeakEnabled;
    public final MutableState outputLayoutState;
    public final MutableState outputSizeState;
    public final MutableState resultState;
    public final MutableState resultTextState;
    /**
     * Compared with CameraMode.SPEAK; the suggestion is hidden while it holds that value.
     */
    public final MutableState speakState;
    /**
     * Used only in the animated layout, where true picks 0.25 instead of 0.35 as the focused
     * height factor.
     */
    public final boolean useSmallPadding;
    /**
     * Base value that the height factors multiply; for example, 800 with factor 0.4 gives a
     * minimum height of 320.
     */
    public final float maxHeightFraction;

    /**
     * Assigns every argument to its same-named field with no checks, so invoke sees whatever the
     * caller passed, a null included, as it is.
     */
    public TranslateInputContent(boolean fillWidth, ScrollState primaryStyle, MutableState uiState, FocusRequester focusRequester,
            MutableState recognizedText, TranslateScreenViewModel stringResolver, boolean autoFocus,
            TranslationViewModel translation, TranslationHomeViewModel historyStore,
            OnboardingController onboardingController, boolean canSpeak, FirstRunState speechInfo,
            MutableState focusState, MutableState screenSize, MutableState isExpanded, boolean showAnimation, MutableState sourceLanguage,
            Ref.BooleanRef inputRef, CoroutineScope scope, MutableState isListening, MutableState pendingText, MutableState errorState,
            FocusManager scrollState, MutableState searchQuery, MutableState searchResult, Context context,
            Function1 onTranslateClick, TranslationCallback languagePicker, ScrollState hintStyle,
            String inputLabel, Function3 onResultAction, MutableState recentItems, MutableState selectedItem,
            MutableState targetLanguage, ScrollState outputStyle, Function1 onDismiss, MutableState isSpeakEnabled,
            MutableState outputLayoutState, MutableState outputSizeState, MutableState resultState, MutableState resultTextState,
            MutableState speakState, boolean useSmallPadding, float maxHeightFraction) {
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
     * Runs on every composition or recomposition of the card content. For each branch, the order
     * of replace groups, remembered-value reads and node starts and ends must stay the same
     * between runs, because the composer matches slots by position.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three untyped arguments are cast to the column scope, the Composer and the integer
        // change flags; a wrong type raises ClassCastException.
        ColumnScopeInstance card = (ColumnScopeInstance) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Rejects a null receiver with a null-check exception naming the Card receiver, before any
        // composition work.
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // When the flags report no relevant change and the composer allows skipping, the whole
        // body is skipped and the previous output stays; otherwise everything below runs.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MutableState uiState = this.uiState;
            boolean showingResult = ((TranslationUiState) uiState.getValue()).showingResult;
            boolean fillWidth = this.fillWidth;
            // Fills the available size when a result is shown or fillWidth is set; the column
            // wraps its content only when both are false.
            Modifier modifier = !showingResult && !fillWidth ? modifierCompanion : SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            float verticalPadding;
            // Result mode uses large spacing as vertical padding and input mode uses medium; each
            // branch opens its own replace group, so the theme lookup keeps a stable slot.
            if (((TranslationUiState) uiState.getValue()).showingResult) {
                composer.startReplaceGroup(90618202);
                verticalPadding = ThemeDefaults.current(composer).spacing.large;
            } else {
                composer.startReplaceGroup(90619706);
                verticalPadding = ThemeDefaults.current(composer).spacing.medium;
            }
            composer.endReplaceGroup();
            // The padding is applied before the scroll modifier is chained on, so it stays outside
            // the scrolling area.
            Modifier modifierM = PaddingBridge.padding(modifier, 0.0F, verticalPadding, 1);
            composer.startReplaceGroup(90646200);
            Modifier modifierB;
            // In input mode the whole column scrolls with primaryStyle and shows a scrollbar; in
            // result mode the column itself does not scroll, because each half scrolls separately.
            if (!((TranslationUiState) uiState.getValue()).showingResult) {
                ScrollState primaryStyle = this.primaryStyle;
                modifierB = ScrollKt.verticalScroll(HomeScreenKt.verticalScrollbar(modifierCompanion, primaryStyle, composer, 6), primaryStyle, true, null, false);
            } else {
                modifierB = modifierCompanion;
            }
            composer.endReplaceGroup();
            Modifier modifierJ = modifierM.then(modifierB);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // Top arrangement and start alignment; the inner columns in result mode reuse the same
            // two parameters.
            MeasurePolicy measureResult = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierD = ComposedModifierKt.materializeModifier(composer, modifierJ);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the outer column's layout node, closed by the final endNode. On first
            // composition a node is created from the factory; on later runs the existing node is
            // reused and only its properties are pushed again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, measureResult, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is pushed to the node only on insertion or when it differs
            // from the remembered one, so it is not reset on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, modifierD, setModifier);
            // Every child emitted from here to the final endNode belongs to this column and is
            // laid out top to bottom.
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            composer.startReplaceGroup(1825466990);
            Object objN = composer.rememberedValue();
            Object composerKey = Composer.Companion.getEmpty();
            MutableState focusState = this.focusState;
            MutableState screenSize = this.screenSize;
            // The derived state is created only on first composition, because the only check is
            // against the empty sentinel; the same object then tracks focusState, screenSize and
            // uiState by itself.
            if (objN == composerKey) {
                objN = SnapshotStateKt.derivedStateOf(new TrackSummary(focusState, screenSize, uiState, 1));
                composer.updateRememberedValue(objN);
            }
            State observableState = (State) objN;
            composer.endReplaceGroup();
            // Reading the derived Boolean here subscribes this composition to it; getClass fails
            // with NullPointerException if the value is null.
            Boolean bool = (Boolean) observableState.getValue();
            bool.getClass();
            MutableState isExpanded = this.isExpanded;
            // isExpanded is written before it is read on the next line, so the header visibility
            // and the spacer both use the current derived value rather than the previous one.
            isExpanded.setValue(bool);
            boolean expanded = (Boolean) isExpanded.getValue();
            // The header expands vertically on enter and shrinks vertically on exit as isExpanded
            // flips.
            EnterTransition enterTransition = AnimationDefaultsBridge.expandVertically();
            ExitTransition exitTransition = AnimationDefaultsBridge.shrinkVertically();
            TranslationViewModel translation = this.translation;
            TranslationHomeViewModel historyStore = this.historyStore;
            MutableState sourceLanguage = this.sourceLanguage;
            Ref.BooleanRef inputRef = this.inputRef;
            TranslateScreenViewModel stringResolver = this.stringResolver;
            MutableState isListening = this.isListening;
            MutableState errorState = this.errorState;
            MutableState recognizedText = this.recognizedText;
            boolean showAnimation = this.showAnimation;
            CoroutineScope scope = this.scope;
            MutableState pendingText = this.pendingText;
            FocusManager scrollState = this.scrollState;
            // The header content is wrapped in a remembered composable lambda so its instance
            // survives recompositions; it receives the same states this class holds, including
            // isExpanded and screenSize.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, expanded, modifierCompanion, enterTransition, exitTransition, null,
                    LambdaBridge.rememberComposableLambda(85128372, new AnimatedHeaderContent(showAnimation, translation, historyStore, uiState,
                            sourceLanguage, focusState, inputRef, stringResolver, scope, isListening, pendingText,
                            errorState, scrollState, recognizedText, isExpanded, screenSize), composer),
                    composer, 1600902, 16);
            // animateContentSize makes the spacer height change smoothly, not jump, when
            // isExpanded toggles between medium and horizontal spacing.
            Modifier modifierA = SizeKt.fillMaxWidth(AnimationDefaultsBridge.animateContentSize(modifierCompanion), 1.0F);
            float spacerHeight;
            if ((Boolean) isExpanded.getValue()) {
                composer.startReplaceGroup(1825686521);
                spacerHeight = ThemeDefaults.current(composer).spacing.medium;
            } else {
                composer.startReplaceGroup(1825688026);
                spacerHeight = ThemeDefaults.current(composer).spacing.horizontal;
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(SizeBridge.height(modifierA, spacerHeight), composer, 0);
            FocusRequester focusRequester = this.focusRequester;
            // The text field's modifier chain starts with the focus requester, so focusRequester
            // can move focus into the field in both layouts.
            Modifier modifierA2 = FocusRequesterModifierKt.focusRequester(modifierCompanion, focusRequester);
            TranslationCallback languagePicker = this.languagePicker;
            MutableState searchQuery = this.searchQuery;
            MutableState searchResult = this.searchResult;
            Context context = this.context;
            Function1 onTranslateClick = this.onTranslateClick;
            boolean autoFocus = this.autoFocus;
            // Focus changes on the field go to a FocusChangeListener that holds most of the shared
            // state, including inputRef, focusState, uiState and onTranslateClick.
            Modifier modifierB2 = FocusChangedModifierKt.onFocusChanged(modifierA2,
                    new FocusChangeListener(inputRef, focusState, stringResolver, recognizedText, searchQuery,
                            searchResult, scope, context, onTranslateClick, languagePicker, isListening, pendingText,
                            uiState, autoFocus, translation));
            composer.startReplaceGroup(1825765561);
            // Uses bitwise or instead of short-circuit or, so every changed call runs on each
            // composition and the composer's slot order stays fixed.
            boolean resetChanged = composer.changed(recognizedText) | composer.changedInstance(stringResolver) | composer.changed(autoFocus)
                    | composer.changedInstance(translation) | composer.changed(uiState) | composer.changedInstance(historyStore);
            Object objN2 = composer.rememberedValue();
            // The reset action is rebuilt on first composition or when any of the six checked
            // inputs changes, and reused otherwise.
            if (resetChanged || objN2 == composerKey) {
                objN2 = new ResetFocusAction(stringResolver, autoFocus, recognizedText, pendingText, translation,
                        historyStore, uiState, isExpanded, screenSize);
                composer.updateRememberedValue(objN2);
            }
            Function0 function0 = (Function0) objN2;
            composer.endReplaceGroup();
            Intrinsics.checkNotNullParameter(modifierB2, "<this>");
            // inputModifier combines the focus requester, the focus listener and a composed
            // modifier built around the reset action; both layouts append it to their text field
            // modifier, so focus behaviour matches in either.
            Modifier inputModifier = ComposedModifierKt.composed(modifierB2, InspectableValueKt.getNoInspectorInfo(), new ComposeBuilderLambda(function0, 2));
            // The key is looked up exactly as written. When the resolver returns null
            // for the source language code, the bundled string resources below are used instead.
            String strK = stringResolver.findUiString(((Boolean) isListening.getValue()).booleanValue()
                    ? "translate.ui.text.speaknow"
                    : "translate.ui.text.typehere",
                    String.valueOf(((Language) sourceLanguage.getValue()).getLanguageCode()));
            // Each fallback branch passes its own group key, which keeps the two resource lookups
            // in separate composer groups.
            composer.startReplaceGroup(1825780709);
            if (strK == null) {
                int groupKey;
                int hintRes;
                if ((Boolean) isListening.getValue()) {
                    groupKey = 1825790626;
                    hintRes = R.string.speak_now_capt;
                } else {
                    groupKey = 1825792303;
                    hintRes = R.string.translation_hint_capt;
                }
                strK = Outlines.groupStringResource(groupKey, hintRes, composer);
            }
            composer.endReplaceGroup();
            // From here the layout splits: result mode emits two weighted columns and a divider,
            // input mode emits a single box.
            boolean showingResultNow = ((TranslationUiState) uiState.getValue()).showingResult;
            // Holds top-start alignment, used by the inner boxes and to place the suggestion.
            Alignment centerAlignment = Alignment.Companion.getTopStart();
            MutableState targetLanguage = this.targetLanguage;
            String inputLabel = this.inputLabel;
            Function3 onResultAction = this.onResultAction;
            MutableState recentItems = this.recentItems;
            MutableState selectedItem = this.selectedItem;
            // Result mode: the upper column holds the scrolling input box and a compact card, the
            // lower column holds the output header and the full card. Both have weight 1, so they
            // share equally the height left after the header and spacer.
            if (showingResultNow) {
                composer.startReplaceGroup(765589807);
                Modifier modifierA3 = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), 1.0F);
                MeasurePolicy measureResult2 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int keyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierD2 = ComposedModifierKt.materializeModifier(composer, modifierA3);
                // Opens the upper column node, which the endNode after the first TranslationCard
                // closes.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, measureResult2, setMeasurePolicy);
                UpdaterBridge.set(composer, localMap2, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                    composer.updateRememberedValue(keyHash2); composer.apply(keyHash2, setKeyHash);
                }
                UpdaterBridge.set(composer, modifierD2, setModifier);
                // The input box takes weight 1 inside the upper column, so the compact card below
                // it gets only its own measured height and the box gets the rest.
                Modifier modifierA4 = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), 1.0F);
                ScrollState hintStyle = this.hintStyle;
                // hintStyle scrolls only this input box, separately from the output half.
                Modifier modifierJ2 = ScrollKt.verticalScroll(HomeScreenKt.verticalScrollbar(modifierA4, hintStyle, composer, 0), hintStyle, true, null, false);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int keyHash3 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier modifierD3 = ComposedModifierKt.materializeModifier(composer, modifierJ2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, localMap3, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                    composer.updateRememberedValue(keyHash3); composer.apply(keyHash3, setKeyHash);
                }
                UpdaterBridge.set(composer, modifierD3, setModifier);
                // Full width, horizontal spacing on both sides and small spacing below, with
                // inputModifier appended last.
                Modifier modifierJ3 = PaddingBridge.padding(PaddingBridge.padding(SizeKt.fillMaxWidth(modifierCompanion,
                        1.0F), ThemeDefaults.current(composer).spacing.horizontal, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                        ThemeDefaults.current(composer).spacing.small, 7).then(inputModifier);
                // The field shows its listening state only when isListening is true and
                // showSpeechView is set; either one alone is not enough.
                boolean showListening = (Boolean) isListening.getValue()
                        && ((TranslationUiState) uiState.getValue()).showSpeechView;
                composer.startReplaceGroup(-316073273);
                // The text-change listener is rebuilt only when translation, recognizedText,
                // autoFocus or scope changes; its trailing 0 differs from the 1 used in input
                // mode.
                boolean textChanged = composer.changedInstance(translation) | composer.changed(recognizedText) | composer.changed(autoFocus)
                        | composer.changedInstance(scope);
                Object objN3 = composer.rememberedValue();
                if (textChanged || objN3 == composerKey) {
                    objN3 = new TextChangeListener(translation, autoFocus, scope, recognizedText, focusRequester,
                            focusState, 0);
                    composer.updateRememberedValue(objN3);
                }
                Function1 function1 = (Function1) objN3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-316039896);
                // Submit handler cached under seven checked inputs; the input-mode copy is built
                // with the same arguments except a trailing 3 instead of 2.
                boolean submitChanged = composer.changedInstance(translation) | composer.changedInstance(scrollState) | composer.changedInstance(historyStore)
                        | composer.changedInstance(context) | composer.changedInstance(scope) | composer.changed(onResultAction)
                        | composer.changed(recognizedText);
                Object objN4 = composer.rememberedValue();
                if (submitChanged || objN4 == composerKey) {
                    objN4 = new ScreenActionHandler(translation, scrollState, historyStore, recentItems,
                            selectedItem, targetLanguage, screenSize, pendingText, sourceLanguage, context, scope,
                            focusRequester, focusState, onResultAction, recognizedText, 2);
                    composer.updateRememberedValue(objN4);
                }
                Function0 function02 = (Function0) objN4;
                composer.endReplaceGroup();
                // Renders the input with label inputLabel, the resolved hint strK, the change
                // listener and the submit handler; most other arguments are passed as null, false
                // or zero.
                TextFieldShell.render(modifierJ3, inputLabel, strK, null, function1, false, 0, 0, false, showListening,
                        null, 0L, null, null, null, function02, composer, 0, 0, 32232);
                // Closes the input box; the compact card that follows is still inside the upper
                // column.
                composer.endNode();
                Modifier modifierM3 = PaddingBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                        ThemeDefaults.current(composer).spacing.small, 0.0F, 2);
                TranslatedData translatedData = translation.lastTranslation;
                // canRead is true only while reading and feedbackPending is exactly TRUE; a null
                // feedbackPending makes it false.
                boolean canRead = ((TranslationUiState) uiState.getValue()).isReading
                        && Intrinsics.areEqual(translation.feedbackPending, Boolean.TRUE);
                // This card callback depends only on translation and is rebuilt when that instance
                // changes.
                composer.startReplaceGroup(-1451106448);
                boolean translationChanged = composer.changedInstance(translation);
                Object objN5 = composer.rememberedValue();
                if (translationChanged || objN5 == composerKey) {
                    objN5 = new CardCallbacks(1, translation);
                    composer.updateRememberedValue(objN5);
                }
                Function2 function2 = (Function2) objN5;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1451076864);
                boolean resolverChanged = composer.changedInstance(stringResolver);
                Object objN6 = composer.rememberedValue();
                if (resolverChanged || objN6 == composerKey) {
                    objN6 = new ScreenNavigationCallbacks(stringResolver, 2);
                    composer.updateRememberedValue(objN6);
                }
                Function1 function12 = (Function1) objN6;
                composer.endReplaceGroup();
                // Compact card for lastTranslation, which may be null and is passed as it is; its
                // first boolean is true here and false for the full card below.
                TranslationUiKt.TranslationCard(modifierM3, translatedData, true, false, "TranslationHomeView", false, false,
                        false, false, canRead, function2, null, null, null, function12, null, composer, 24960, 0,
                        47592);
                // Closes the upper column.
                composer.endNode();
                // A divider with small padding separates the two halves; its colour is the app
                // theme's divider colour for the current colour scheme.
                DividerBridge.HorizontalDivider(PaddingBridge.padding(modifierCompanion,
                        ThemeDefaults.current(composer).spacing.small), 0.0F,
                        AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 2);
                // The lower column takes the same weight 1 as the upper one.
                Modifier modifierG = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), 1.0F);
                composer.startReplaceGroup(1825967280);
                OnboardingController onboardingController = this.onboardingController;
                boolean onboardingChanged = composer.changed(onboardingController);
                Object objN7 = composer.rememberedValue();
                if (onboardingChanged || objN7 == composerKey) {
                    // The positioning listener is rebuilt only when onboardingController changes;
                    // onGloballyPositioned calls it with the lower column's coordinates after each
                    // layout.
                    objN7 = new ToolSelectionListener(onboardingController, 3);
                    composer.updateRememberedValue(objN7);
                }
                Function1 function13 = (Function1) objN7;
                composer.endReplaceGroup();
                Modifier modifierD4 = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierG, function13);
                MeasurePolicy measureResult3 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int keyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Modifier modifierD5 = ComposedModifierKt.materializeModifier(composer, modifierD4);
                Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                // Opens the lower column node, closed after the second TranslationCard.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, measureResult3, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash4))) {
                    composer.updateRememberedValue(keyHash4); composer.apply(keyHash4, setKeyHash2);
                }
                UpdaterBridge.set(composer, modifierD5, ComposeUiNode.Companion.getSetModifier());
                Modifier modifierG2 = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), 1.0F);
                ScrollState outputStyle = this.outputStyle;
                // outputStyle scrolls only the header box in the lower half.
                Modifier modifierJ4 = ScrollKt.verticalScroll(HomeScreenKt.verticalScrollbar(modifierG2, outputStyle, composer, 0), outputStyle, true, null, false);
                MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int keyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                Modifier modifierD6 = ComposedModifierKt.materializeModifier(composer, modifierJ4);
                Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory3);
                } else {
                    composer.useNode();
                }
                // One helper sets the box policy and the locals, and the function it returns is
                // the one the key-hash step below applies.
                Function2 setKeyHash3 = Outlines.setPolicyAndLocals(composer, boxPolicy2, composer, localMap5);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash5))) {
                    composer.updateRememberedValue(keyHash5); composer.apply(keyHash5, setKeyHash3);
                }
                UpdaterBridge.set(composer, modifierD6, ComposeUiNode.Companion.getSetModifier());
                Modifier modifierK = PaddingBridge.padding(modifierCompanion,
                        ThemeDefaults.current(composer).spacing.small);
                Modifier modifierG3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                Object defaultTextStyle = TextStyle.Companion.getDefault();
                long fontSize = UnitBridge.textUnit(20.0F, 4294967296L);
                FontWeight unusedWeight = FontWeight.Companion.getExtraLight();
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                // The header text style uses size 20 and medium weight; the bridge sets the other
                // style values.
                TextStyle textStyle = TextStyleBridge.textStyle(0L, fontSize, fontWeight, null, 0L, 0, 0, 0L, 16777209);
                // The header is told it is collapsed while the translating loader shows.
                boolean outputCollapsed = HomeScreenKt.getTranslationState(uiState).showTranslatingLoader;
                TranslatedData translatedData2 = translation.lastTranslation;
                Language language;
                String languageName;
                // Falls back to the selected target language's name when there is no last
                // translation, it has no target language, or that language has no name;
                // String.valueOf then turns a null name into the text "null".
                if (translatedData2 == null || (language = translatedData2.getTargetLanguage()) == null
                        || (languageName = language.getLanguageName()) == null) {
                    languageName = String.valueOf(((Language) targetLanguage.getValue()).getLanguageName());
                }
                // The title is the name, a space, and the suffix only when languageChanged;
                // "French" becomes "French " when unchanged and "French  - Edited" when changed.
                String headerTitle = (languageName + " " + (translation.languageChanged ? " - Edited" : ""));
                String translatedText = translation.currentText;
                composer.startReplaceGroup(-315901876);
                Object objN8 = composer.rememberedValue();
                // Remembered once with no keys, so the same StateSetAction over isSpeakEnabled is
                // reused for as long as this slot lives.
                if (objN8 == composerKey) {
                    MutableState isSpeakEnabled = this.isSpeakEnabled;
                    objN8 = new StateSetAction(isSpeakEnabled, 21);
                    composer.updateRememberedValue(objN8);
                }
                Function0 function03 = (Function0) objN8;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-315896057);
                boolean resolverChanged2 = composer.changedInstance(stringResolver);
                Object objN9 = composer.rememberedValue();
                if (resolverChanged2 || objN9 == composerKey) {
                    objN9 = new ScreenNavigationCallbacks(stringResolver, 3);
                    composer.updateRememberedValue(objN9);
                }
                Function1 function14 = (Function1) objN9;
                composer.endReplaceGroup();
                // The header receives the title, the current text, the collapse flag, the view
                // model, the style and the two callbacks.
                OutputHeaderKt.header(modifierK, headerTitle, translatedText, modifierG3, outputCollapsed, translation,
                        false, textStyle, false, function03, function14, composer, 805309440, 0);
                composer.endNode();
                // The output card fades: the target alpha is 0 while the loader shows and 1
                // otherwise.
                float targetAlpha = HomeScreenKt.getTranslationState(uiState).showTranslatingLoader ? 0.0F : 1.0F;
                Easing easing = EasingKt.getFastOutLinearInEasing();
                // Animates over 300 ms after a 50 ms delay with fast-out-linear-in easing.
                State alphaState = AnimateAsStateKt.animateFloatAsState(targetAlpha, new TweenSpec(300, 50, easing), 0.01F, "alpha", null, composer, 3072, 20);
                // Alpha is applied first, then small horizontal padding and large bottom padding.
                Modifier modifierO2 = PaddingBridge.padding(PaddingBridge.padding(AlphaKt.alpha(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                        ((Number) alphaState.getValue()).floatValue()), ThemeDefaults.current(composer).spacing.small, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                        ThemeDefaults.current(composer).spacing.large, 7);
                composer.startReplaceGroup(-1450955099);
                Object objN10 = composer.rememberedValue();
                // Size listener remembered once with no keys; onGloballyPositioned calls it with
                // the card's coordinates after each layout, and it holds outputLayoutState and
                // outputSizeState.
                if (objN10 == composerKey) {
                    MutableState outputLayoutState = this.outputLayoutState;
                    MutableState outputSizeState = this.outputSizeState;
                    objN10 = new OutputSizeListener(outputLayoutState, outputSizeState, 0);
                    composer.updateRememberedValue(objN10);
                }
                Function1 function15 = (Function1) objN10;
                composer.endReplaceGroup();
                Modifier modifierD7 = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierO2, function15);
                TranslatedData translatedData3 = translation.lastTranslation;
                // Compares the boxed animated value with 1.0F, so this is true only once alpha has
                // reached exactly 1; it stays false during the fade.
                boolean fullyVisible = Float.valueOf(((Number) alphaState.getValue()).floatValue()).equals(1.0F);
                // The two output flags come from isFavorite and isGoodFeedbackGiven of the current
                // translation state.
                boolean outputActionsEnabled = HomeScreenKt.getTranslationState(uiState).isFavorite;
                boolean outputMenuEnabled = HomeScreenKt.getTranslationState(uiState).isGoodFeedbackGiven;
                Boolean speakable;
                boolean cannotRead;
                // cannotRead is true only while reading with feedbackPending non-null and FALSE;
                // with canRead above, a null feedbackPending leaves both false.
                if (HomeScreenKt.getTranslationState(uiState).isReading && (speakable = translation.feedbackPending) != null
                        && !speakable) {
                    cannotRead = true;
                } else {
                    cannotRead = false;
                }
                // The text action is rebuilt when translation or context changes.
                composer.startReplaceGroup(-1450921181);
                boolean textActionChanged = composer.changedInstance(translation) | composer.changedInstance(context);
                Object objN11 = composer.rememberedValue();
                if (textActionChanged || objN11 == composerKey) {
                    objN11 = new ComposeFunction(translation, 1, context);
                    composer.updateRememberedValue(objN11);
                }
                Function2 function22 = (Function2) objN11;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1450876322);
                // The output action handler is keyed on seven inputs; it also receives resultState
                // and resultTextState, which are read from the fields only when a new instance is
                // built.
                boolean outputActionChanged = composer.changed(onboardingController) | composer.changed(recognizedText)
                        | composer.changed(uiState) | composer.changedInstance(context) | composer.changed(onTranslateClick)
                        | composer.changed(languagePicker) | composer.changedInstance(translation);
                Object objN12 = composer.rememberedValue();
                if (outputActionChanged || objN12 == composerKey) {
                    MutableState resultState = this.resultState;
                    MutableState resultTextState = this.resultTextState;
                    objN12 = new OutputActionHandler(onboardingController, context, translation, recognizedText,
                            uiState, onTranslateClick, languagePicker, resultState, resultTextState);
                    composer.updateRememberedValue(objN12);
                }
                Function1 function16 = (Function1) objN12;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1450814086);
                boolean translationChanged2 = composer.changedInstance(translation);
                Function1 onDismiss = this.onDismiss;
                // The dismiss action is rebuilt when translation or onDismiss changes.
                boolean dismissChanged = translationChanged2 | composer.changed(onDismiss);
                Object objN13 = composer.rememberedValue();
                if (dismissChanged || objN13 == composerKey) {
                    objN13 = new FeedbackSendAction(translation, 2, onDismiss);
                    composer.updateRememberedValue(objN13);
                }
                Function1 function17 = (Function1) objN13;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1450793120);
                boolean resolverChanged3 = composer.changedInstance(stringResolver);
                Object objN14 = composer.rememberedValue();
                if (resolverChanged3 || objN14 == composerKey) {
                    objN14 = new ScreenNavigationCallbacks(stringResolver, 4);
                    composer.updateRememberedValue(objN14);
                }
                Function1 function18 = (Function1) objN14;
                composer.endReplaceGroup();
                // A second CardCallbacks instance, with selector 2, wraps onboardingController;
                // the earlier one used selector 1 with translation.
                composer.startReplaceGroup(-1450926591);
                boolean onboardingChanged2 = composer.changed(onboardingController);
                Object objN15 = composer.rememberedValue();
                if (onboardingChanged2 || objN15 == composerKey) {
                    objN15 = new CardCallbacks(2, onboardingController);
                    composer.updateRememberedValue(objN15);
                }
                Function2 function23 = (Function2) objN15;
                composer.endReplaceGroup();
                // The full output card receives fullyVisible, the two state flags, cannotRead and
                // five callbacks; its first boolean is false, unlike the compact card's.
                TranslationUiKt.TranslationCard(modifierD7, translatedData3, false, false, "TranslationHomeView",
                        fullyVisible, outputActionsEnabled, outputMenuEnabled, false, cannotRead, function22,
                        function16, null, function17, function18, function23, composer, 24960, 0, 4360);
                // Closes the lower column, then the result-mode group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Input mode: a single box, sized by the height rules below, holds the text field
                // and possibly the suggestion.
                composer.startReplaceGroup(778804611);
                String languageCode = ((Language) targetLanguage.getValue()).getLanguageCode();
                composer.startReplaceGroup(1826233379);
                // The suggestion pair is recomputed only when the target language code changes;
                // while the code stays the same, the cached pair stays even if the system locale
                // changes in between.
                boolean codeChanged = composer.changed(languageCode);
                Object objN16 = composer.rememberedValue();
                if (codeChanged || objN16 == composerKey) {
                    String languageCode2 = ((Language) targetLanguage.getValue()).getLanguageCode();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The device's first configured locale is read as a BCP 47 tag, and only
                    // inside this recompute block.
                    String systemTag = Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag();
                    // Suggest the target language's name in the system locale, or in English when they read the same
                    suggestion: {
                        // A null target code, a null resolved code or a null re-resolution each
                        // yield a null pair, which is cached like any other result.
                        if (languageCode2 != null) {
                            // displayName starts as the name localized for "en" and is replaced by
                            // localName unless the re-resolve path runs.
                            String displayName = SamplePhraseKt.localizedName(context, "en");
                            Object localeMapper = LocaleMapper.INSTANCE;
                            Intrinsics.checkNotNull(systemTag);
                            String localeCode = LocaleMapper.resolve(systemTag, languageCode2);
                            if (localeCode != null) {
                                String localName = SamplePhraseKt.localizedName(context, localeCode);
                                // The re-resolve path runs only when the resolved code is not "en"
                                // and its localized name equals the "en" name; the pair then
                                // carries the "en" name with the code resolved against "en".
                                if (!localeCode.equals("en") && localName.equals(displayName)) {
                                    localeCode = LocaleMapper.resolve("en", languageCode2);
                                    if (localeCode == null) {
                                        objN16 = null;
                                        break suggestion;
                                    }
                                } else {
                                    displayName = localName;
                                }
                                objN16 = new Pair(displayName, localeCode);
                            } else {
                                objN16 = null;
                            }
                        } else {
                            objN16 = null;
                        }
                    }
                    // The result is stored even when null; since null is not the empty sentinel, a
                    // null pair is not recomputed until the code changes.
                    composer.updateRememberedValue(objN16);
                }
                Pair pair = (Pair) objN16;
                composer.endReplaceGroup();
                FirstRunState speechInfo;
                boolean showSuggestion;
                // Every condition must hold: canSpeak, a non-null speechInfo whose micPulseRetired
                // is false, speakState not SPEAK, a non-null pair, empty source text, not
                // listening, and no speech view.
                if (canSpeak && (speechInfo = this.speechInfo) != null && !speechInfo.micPulseRetired
                        && (CameraMode) speakState.getValue() != CameraMode.SPEAK && pair != null
                        && HomeScreenKt.getTranslationState(uiState).getSourceText().length() == 0
                        && !(Boolean) isListening.getValue() && !HomeScreenKt.getTranslationState(uiState).getShowSpeechView()) {
                    showSuggestion = true;
                } else {
                    showSuggestion = false;
                }
                // With fillWidth the box takes full width and weight 1 in the column; otherwise it
                // wraps its content.
                Modifier modifierC = fillWidth ? ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true) : modifierCompanion;
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierD2 = ComposedModifierKt.materializeModifier(composer, modifierC);
                Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                Function2 setKeyHash2 = Outlines.setPolicyAndLocals(composer, boxPolicy, composer, localMap2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                    composer.updateRememberedValue(keyHash2); composer.apply(keyHash2, setKeyHash2);
                }
                UpdaterBridge.set(composer, modifierD2, ComposeUiNode.Companion.getSetModifier());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // heightFactor starts at 0.25 and the branches below may change it; the final
                // minimum and maximum heights are factors multiplied by maxHeightFraction.
                float heightFactor = 0.25F;
                float maxHeightFraction = this.maxHeightFraction;
                Modifier textFieldModifier;
                // Animated layout. Minimum factor: with the screenSize flag, 0.12 when focused,
                // else 0.25; without it, focused takes 0.25 or 0.35 from useSmallPadding and
                // unfocused 0.4. Maximum factor: with the flag, 0.17 focused or 0.9 unfocused;
                // without it, focused keeps the minimum's value and unfocused gets 0.5.
                if (showAnimation) {
                    composer.startReplaceGroup(-2023874421);
                    float focusedFactor;
                    if (useSmallPadding) {
                        focusedFactor = 0.25F;
                    } else {
                        focusedFactor = 0.35F;
                    }
                    Modifier modifierA9 = fillWidth ? SizeKt.fillMaxSize(modifierCompanion, 1.0F) : modifierCompanion;
                    if (HomeScreenKt.isFlagSet(screenSize)) {
                        if ((Boolean) focusState.getValue()) {
                            heightFactor = 0.12F;
                        }
                    } else if ((Boolean) focusState.getValue()) {
                        heightFactor = focusedFactor;
                    } else {
                        heightFactor = 0.4F;
                    }
                    // With maxHeightFraction 800, no flag, focused and useSmallPadding false, both
                    // minimum and maximum are 280, which fixes the height; unfocused gives 320 to
                    // 400; flag set and focused gives 96 to 136.
                    float minHeight = heightFactor * maxHeightFraction;
                    // focusedFactor is reused here as the maximum factor, so its earlier value
                    // survives only when the flag is unset and the field is focused.
                    if (HomeScreenKt.isFlagSet(screenSize)) {
                        if ((Boolean) focusState.getValue()) {
                            focusedFactor = 0.17F;
                        } else {
                            focusedFactor = 0.9F;
                        }
                    } else if (!(Boolean) focusState.getValue()) {
                        focusedFactor = 0.5F;
                    }
                    // Applies the minimum and maximum heights, full width, then medium horizontal
                    // spacing.
                    Modifier modifierJ5 = PaddingBridge.padding(SizeKt.fillMaxWidth(SizeBridge.heightIn(modifierA9,
                            minHeight, maxHeightFraction * focusedFactor, 0), 1.0F), ThemeDefaults.current(composer).spacing.medium, 0.0F, 2);
                    float bottomPadding;
                    // In both layouts a focused input gets small bottom spacing and an unfocused
                    // one gets medium.
                    if ((Boolean) focusState.getValue()) {
                        composer.startReplaceGroup(-1450707175);
                        bottomPadding = ThemeDefaults.current(composer).spacing.small;
                    } else {
                        composer.startReplaceGroup(-1450705639);
                        bottomPadding = ThemeDefaults.current(composer).spacing.medium;
                    }
                    composer.endReplaceGroup();
                    // inputModifier is appended last, after sizing and padding.
                    textFieldModifier = PaddingBridge.padding(modifierJ5, 0.0F, 0.0F, 0.0F, bottomPadding, 7).then(inputModifier);
                    composer.endReplaceGroup();
                } else {
                    // Static layout. Minimum factor is 0.15 focused or 0.25 unfocused with the
                    // screenSize flag, else 0.4. Maximum factor stays 0.25 with the flag when
                    // focused, becomes 0.9 with the flag when unfocused, and 0.5 without the flag.
                    composer.startReplaceGroup(-2022038322);
                    Modifier modifierC2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F)
                            .then(fillWidth ? SizeKt.fillMaxSize(modifierCompanion, 1.0F) : modifierCompanion);
                    // With maxHeightFraction 800: flag set and focused gives 120 to 200, flag set
                    // and unfocused 200 to 720, and no flag 320 to 400 whatever the focus.
                    float minHeight = (HomeScreenKt.isFlagSet(screenSize)
                            ? ((Boolean) focusState.getValue()).booleanValue() ? 0.15F : 0.25F
                            : 0.4F) * maxHeightFraction;
                    if (HomeScreenKt.isFlagSet(screenSize)) {
                        if (!(Boolean) focusState.getValue()) {
                            heightFactor = 0.9F;
                        }
                    } else {
                        heightFactor = 0.5F;
                    }
                    // Padding follows heightIn directly, with no further fillMaxWidth, since
                    // modifierC2 already fills the width.
                    Modifier modifierJ7 = PaddingBridge.padding(SizeBridge.heightIn(modifierC2,
                            minHeight, maxHeightFraction * heightFactor, 0), ThemeDefaults.current(composer).spacing.medium, 0.0F, 2);
                    float bottomPadding;
                    if ((Boolean) focusState.getValue()) {
                        composer.startReplaceGroup(-1450660935);
                        bottomPadding = ThemeDefaults.current(composer).spacing.small;
                    } else {
                        composer.startReplaceGroup(-1450659399);
                        bottomPadding = ThemeDefaults.current(composer).spacing.medium;
                    }
                    composer.endReplaceGroup();
                    textFieldModifier = PaddingBridge.padding(modifierJ7, 0.0F, 0.0F, 0.0F, bottomPadding, 7).then(inputModifier);
                    composer.endReplaceGroup();
                }
                // Same listening rule as in result mode.
                boolean showListening = (Boolean) isListening.getValue() && HomeScreenKt.getTranslationState(uiState).getShowSpeechView();
                composer.startReplaceGroup(-1450645568);
                boolean textChanged = composer.changedInstance(translation) | composer.changed(recognizedText) | composer.changed(autoFocus)
                        | composer.changedInstance(scope);
                Object objN17 = composer.rememberedValue();
                if (textChanged || objN17 == composerKey) {
                    // Input-mode text listener, with the same keys as the result-mode one and
                    // trailing selector 1.
                    objN17 = new TextChangeListener(translation, autoFocus, scope, recognizedText, focusRequester,
                            focusState, 1);
                    composer.updateRememberedValue(objN17);
                }
                Function1 function1 = (Function1) objN17;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1450615687);
                boolean submitChanged = composer.changedInstance(translation) | composer.changedInstance(scrollState) | composer.changedInstance(historyStore)
                        | composer.changedInstance(context) | composer.changedInstance(scope) | composer.changed(onResultAction)
                        | composer.changed(recognizedText);
                Object objN18 = composer.rememberedValue();
                if (submitChanged || objN18 == composerKey) {
                    objN18 = new ScreenActionHandler(translation, scrollState, historyStore, recentItems,
                            selectedItem, targetLanguage, screenSize, pendingText, sourceLanguage, context, scope,
                            focusRequester, focusState, onResultAction, recognizedText, 3);
                    composer.updateRememberedValue(objN18);
                }
                Function0 function04 = (Function0) objN18;
                composer.endReplaceGroup();
                // Same field call as in result mode, but with the sized textFieldModifier and the
                // submit handler built with selector 3.
                TextFieldShell.render(textFieldModifier, inputLabel, strK, null, function1, false, 0, 0, false,
                        showListening, null, 0L, null, null, null, function04, composer, 0, 0, 32232);
                // The suggestion is emitted after the field inside the same box, so it is stacked
                // over the field at top-start.
                composer.startReplaceGroup(-1450609404);
                // The pair check repeats what showSuggestion already requires, and it lets the
                // code read pair.getFirst() without a null check.
                if (showSuggestion && pair != null) {
                    // The pair's first element is the name shown; the whole pair goes to the
                    // callback.
                    String suggestionName = (String) pair.getFirst();
                    // Aligned top-start in the box, with medium spacing on both sides and a fixed
                    // top offset.
                    Modifier modifierO3 = PaddingBridge.padding(boxScope.align(modifierCompanion, centerAlignment),
                            ThemeDefaults.current(composer).spacing.medium, 46,
                            ThemeDefaults.current(composer).spacing.medium, 0.0F, 8);
                    composer.startReplaceGroup(-1450590466);
                    // The suggestion callback is rebuilt when the pair or any of the submit
                    // handler's keys changes.
                    boolean suggestionChanged = composer.changed(pair) | composer.changedInstance(translation) | composer.changedInstance(scrollState)
                            | composer.changedInstance(historyStore) | composer.changedInstance(context) | composer.changedInstance(scope)
                            | composer.changed(onResultAction) | composer.changed(recognizedText);
                    Object objN19 = composer.rememberedValue();
                    if (suggestionChanged || objN19 == composerKey) {
                        objN19 = new TranslationActionCallback(pair, translation, scrollState, historyStore, recentItems,
                                selectedItem, targetLanguage, screenSize, pendingText, sourceLanguage, context, scope,
                                focusRequester, focusState, onResultAction, recognizedText);
                        composer.updateRememberedValue(objN19);
                    }
                    Function0 function05 = (Function0) objN19;
                    composer.endReplaceGroup();
                    // The suggestion composable receives the name, its modifier and a callback
                    // built with the pair and the same captured states as the submit handler.
                    LanguageSuggestionKt.suggestion(suggestionName, modifierO3, function05, composer, 0);
                }
                composer.endReplaceGroup();
                // Closes the input box, then the input-mode group.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer column node opened before the derived state was read.
            composer.endNode();
        }
        // Unit is returned both when the body was skipped and when it was composed.
        return Unit.INSTANCE;
    }
}
