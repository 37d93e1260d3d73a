/*
 * Composes the body of a constraint-layout conversation screen. It places a Box that holds either
 * ConversationPanel or FaceToFaceScreen, chosen from the speaker mode state, then a
 * BoxWithConstraints with the language content, and, while the overlay flag is true, a modal
 * bottom sheet. The fields are captured state holders, callbacks and view models, forwarded to
 * those child composables and to remembered mic, mode and dismiss callbacks. Each callback is
 * cached in the composer's slot table and rebuilt only when its keys change, so the start/end
 * group calls must stay paired and in the same order on every pass. Each non-skipped pass ends by
 * logging the on/off state of both microphones for the current mode.
 */
package app.translate.ui4;

import android.content.Context;
import android.os.Handler;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import com.zoho.translate.zennonix.Analytics;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material3.SheetState;
import app.compose.bridge.MaterialWidgetBridge;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.translate.ui2.MultiCallback;
import app.translate.ui7.ConversationScreens;
import app.translate.ui7.ConversationComposables;
import app.translate.ui7.TranslationScreensKt;
import app.prefs.SettingsRepository;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * A Kotlin Lambda of arity two that takes the Composer and the changed-bits int, and runs as the
 * content of the ConstraintLayoutScope held in scope.
 */
public final class ConversationScreen extends Lambda implements Function2 {
    /**
     * Its two references position the mode Box and the BoxWithConstraints; it is reset at the
     * start of every non-skipped pass.
     */
    public final ConstraintLayoutScope scope;
    public final ChatViewModel store;
    /**
     * Picks the content padding value below and is also forwarded to LanguageScreen.
     */
    public final boolean showPadding;
    public final SheetState sheetState;
    public final TranslateScreenViewModel layoutState;
    public final TranslationHomeViewModel homeViewModel;
    public final Handler handler;
    public final MutableState sourceText;
    public final MutableState targetText;
    public final Context context;
    /**
     * Forwarded to every mic callback and part of each one's cache key, so changing it rebuilds
     * them.
     */
    public final String languageKey;
    /**
     * Holds a ConversationMode2. Its ordinal picks the child screen (0 for FaceToFaceScreen, 1 for
     * ConversationPanel) and the analytics event names.
     */
    public final MutableState speakerMode;
    public final Function2 onSourceClick;
    /**
     * When null or empty, the interim-empty flag passed to both screens is true; it is also
     * forwarded to LanguageScreen and LanguageSheet.
     */
    public final String interimText;
    public final Function0 onDismiss;
    public final SettingsRepository settingsRepository;
    /**
     * Read through isSourceListening to pass the mic flag to the screens and to pick analytics
     * events; also captured by the mic callbacks.
     */
    public final MutableState sourceMicOn;
    /**
     * Read through isTargetListening, in the same way as sourceMicOn.
     */
    public final MutableState targetMicOn;
    public final MutableState sourceLanguageState;
    public final MutableState targetLanguageState;
    public final MutableState sourceAudioState;
    public final MutableState sourceSpeechState;
    public final MutableState targetSpeechState;
    public final Function2 onTargetClick;
    public final String sourceLabel;
    public final String targetLabel;

    public final Ref.BooleanRef transcriptState;
    public final Function0 onRetry;
    public final Function1 onSwap;

    /**
     * Boolean state. While it is true the bottom sheet is composed, and a remembered FlagSetter
     * built over it serves as the sheet's dismiss callback.
     */
    public final MutableState overlayVisible;
    public final float fontScale;
    public final MutableState listState;
    public final ArrayList messages;
    public final MutableState drawerState;
    public final MutableState toolbarState;
    public final String sourceHint;
    public final String targetHint;
    public final MutableState sourceFlag;
    public final MutableState targetFlag;
    public final MutableState dialogState;

    /**
     * super(2) declares arity two. Every argument except callback is stored in the field of the
     * same name.
     */
    public ConversationScreen(ConstraintLayoutScope scope, Function0 callback, ChatViewModel store, boolean showPadding, SheetState sheetState, TranslateScreenViewModel layoutState, TranslationHomeViewModel homeViewModel, Handler handler, MutableState sourceText, MutableState targetText, Context context, String languageKey, MutableState speakerMode, Function2 onSourceClick, String interimText, Function0 onDismiss, SettingsRepository settingsRepository, MutableState sourceMicOn, MutableState targetMicOn, MutableState sourceLanguageState, MutableState targetLanguageState, MutableState sourceAudioState, MutableState sourceSpeechState, MutableState targetSpeechState, Function2 onTargetClick, String sourceLabel, String targetLabel, Ref.BooleanRef transcriptState, Function0 onRetry, Function1 onSwap, MutableState overlayVisible, float fontScale, MutableState listState, ArrayList messages, MutableState drawerState, MutableState toolbarState, String sourceHint, String targetHint, MutableState sourceFlag, MutableState targetFlag, MutableState dialogState) {
        super(2);
        this.scope = scope;
        this.store = store;
        this.showPadding = showPadding;
        this.sheetState = sheetState;
        this.layoutState = layoutState;
        this.homeViewModel = homeViewModel;
        this.handler = handler;
        this.sourceText = sourceText;
        this.targetText = targetText;
        this.context = context;
        this.languageKey = languageKey;
        this.speakerMode = speakerMode;
        this.onSourceClick = onSourceClick;
        this.interimText = interimText;
        this.onDismiss = onDismiss;
        this.settingsRepository = settingsRepository;
        this.sourceMicOn = sourceMicOn;
        this.targetMicOn = targetMicOn;
        this.sourceLanguageState = sourceLanguageState;
        this.targetLanguageState = targetLanguageState;
        this.sourceAudioState = sourceAudioState;
        this.sourceSpeechState = sourceSpeechState;
        this.targetSpeechState = targetSpeechState;
        this.onTargetClick = onTargetClick;
        this.sourceLabel = sourceLabel;
        this.targetLabel = targetLabel;
        this.transcriptState = transcriptState;
        this.onRetry = onRetry;
        this.onSwap = onSwap;
        this.overlayVisible = overlayVisible;
        this.fontScale = fontScale;
        this.listState = listState;
        this.messages = messages;
        this.drawerState = drawerState;
        this.toolbarState = toolbarState;
        this.sourceHint = sourceHint;
        this.targetHint = targetHint;
        this.sourceFlag = sourceFlag;
        this.targetFlag = targetFlag;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Resetting before createRef hands out the two references in the same order on each
            // pass. The first anchors the BoxWithConstraints, the second the mode Box.
            this.scope.reset();
            // Outer group, closed by the last endReplaceGroup before the return. Group keys must
            // match between passes for remembered slots to line up.
            composer.startReplaceGroup(-1085463773);
            ConstraintLayoutScope scrollContainer = this.scope;
            ConstrainedLayoutReference scrollBinding = scrollContainer.createRef();
            ConstrainedLayoutReference scrollBinding2 = scrollContainer.createRef();
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(519159291);
            final ChatViewModel chatViewModel = this.store;
            // The mode Box's constraint block is rebuilt only when the view model instance or the
            // first reference changes. Bitwise | is used instead of || so every changed call runs,
            // because each one consumes a slot.
            boolean changed = composer.changedInstance(chatViewModel) | composer.changed(scrollBinding);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns the Empty marker on first composition, so a value is stored
            // then as well as on any key change.
            if (changed || remembered == empty) {
                remembered = new MultiCallback(chatViewModel, 1, scrollBinding);
                composer.updateRememberedValue(remembered);
            }
            Function1 constrainBlock = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier modifier = scrollContainer.constrainAs(companion, scrollBinding2, constrainBlock);
            // Inline Box measure policy: content aligned top-start, with propagateMinConstraints
            // false.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // createNode builds a new layout node on first insert; useNode reuses the existing one
            // on later passes. The updaters below then apply the measure policy, composition
            // locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the stored
            // value, which avoids a redundant node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, nodeSetter);
            }
            UpdaterBridge.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            MutableState speakerMode = this.speakerMode;
            // The mode is read once here to choose the layout, and again through modeState at the
            // end for analytics.
            int ordinal = ((ConversationMode2) speakerMode.getValue()).ordinal();
            TranslateScreenViewModel layoutState = this.layoutState;
            MutableState targetText = this.targetText;
            MutableState sourceText = this.sourceText;
            TranslationHomeViewModel homeViewModel = this.homeViewModel;
            MutableState targetSpeechState = this.targetSpeechState;
            MutableState sourceSpeechState = this.sourceSpeechState;
            String interimText = this.interimText;
            MutableState targetMicOn = this.targetMicOn;
            MutableState sourceMicOn = this.sourceMicOn;
            Function2 onSourceClick = this.onSourceClick;
            String languageKey = this.languageKey;
            Context context = this.context;
            Handler handler = this.handler;
            State modeState;
            // Ordinal 1 composes ConversationPanel and ordinal 0 FaceToFaceScreen. Any other
            // constant closes its empty group before throwing, so starts and ends stay paired up
            // to that point.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(1049482533);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // Each branch has its own group key, so switching mode replaces the other branch's
                // remembered callbacks instead of reusing them.
                composer.startReplaceGroup(-1825766854);
                Language sourceLanguage = (Language) sourceText.getValue();
                Language targetLanguage = (Language) targetText.getValue();
                boolean sourceMic = TranslationScreensKt.isSourceListening(sourceMicOn);
                boolean targetMic = TranslationScreensKt.isTargetListening(targetMicOn);
                composer.startReplaceGroup(1049500196);
                // The keys are the handler, view model, both language states, context and
                // languageKey. The mic, speech, audio and language-state holders it also captures
                // are not keys.
                boolean sourceChanged = composer.changedInstance(handler) | composer.changedInstance(chatViewModel) | composer.changed(sourceText) | composer.changed(targetText) | composer.changedInstance(context) | composer.changed(languageKey);
                Object sourceAction = composer.rememberedValue();
                if (sourceChanged || sourceAction == empty) {
                    // Variant 0 gets the source-side states first. The target callback below uses
                    // variant 1 and swaps the mic, speech and text states between source and
                    // target.
                    sourceAction = new TranslateAction3(chatViewModel, context, languageKey, this.sourceLanguageState, handler, sourceMicOn, this.targetLanguageState, this.sourceAudioState, sourceSpeechState, sourceText, targetText, targetMicOn, targetSpeechState, 0);
                    composer.updateRememberedValue(sourceAction);
                }
                Function0 onSourceMic = (Function0) sourceAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1049502788);
                boolean targetChanged = composer.changedInstance(handler) | composer.changedInstance(chatViewModel) | composer.changed(targetText) | composer.changed(sourceText) | composer.changedInstance(context) | composer.changed(languageKey);
                Object targetAction = composer.rememberedValue();
                if (targetChanged || targetAction == empty) {
                    targetAction = new TranslateAction3(chatViewModel, context, languageKey, this.sourceLanguageState, handler, targetMicOn, this.targetLanguageState, this.sourceAudioState, targetSpeechState, targetText, sourceText, sourceMicOn, sourceSpeechState, 1);
                    composer.updateRememberedValue(targetAction);
                }
                Function0 onTargetMic = (Function0) targetAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1049505316);
                // Keyed on the layout view model, the mode state and onSourceClick. ChatTypeSetter
                // uses variant 0 here and 1 in the face-to-face branch.
                boolean modeChanged = composer.changedInstance(layoutState) | composer.changed(speakerMode) | composer.changed(onSourceClick);
                Object modeAction = composer.rememberedValue();
                if (modeChanged || modeAction == empty) {
                    modeAction = new ChatTypeSetter(layoutState, onSourceClick, speakerMode, 0);
                    composer.updateRememberedValue(modeAction);
                }
                Function2 onModeChange = (Function2) modeAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1049514169);
                boolean micChanged = composer.changedInstance(handler) | composer.changedInstance(chatViewModel) | composer.changed(sourceText) | composer.changed(targetText) | composer.changedInstance(context) | composer.changed(languageKey);
                Object micAction = composer.rememberedValue();
                // modeState is set to speakerMode on both paths, so it is definitely assigned for
                // the analytics read at the end.
                if (!micChanged && micAction != empty) {
                    modeState = speakerMode;
                } else {
                    modeState = speakerMode;
                    // Variant 2 takes the source mic state as its first argument rather than after
                    // the handler; the face-to-face branch uses the same argument order with
                    // variant 5.
                    micAction = new TranslateAction3(sourceMicOn, chatViewModel, context, languageKey, this.sourceLanguageState, handler, this.targetLanguageState, this.sourceAudioState, sourceSpeechState, sourceText, targetText, targetMicOn, targetSpeechState, 2);
                    composer.updateRememberedValue(micAction);
                }
                Function0 onMicAction = (Function0) micAction;
                composer.endReplaceGroup();
                // A null or empty interim text passes true. onDismiss goes in directly here, while
                // the face-to-face branch wraps it first.
                ConversationComposables.ConversationPanel(layoutState, homeViewModel, chatViewModel, sourceLanguage, targetLanguage, sourceMic, targetMic, onSourceMic, onTargetMic, onModeChange, onMicAction, interimText == null || interimText.length() == 0, this.onDismiss, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1824283039);
                boolean sourceMic = TranslationScreensKt.isSourceListening(sourceMicOn);
                boolean targetMic = TranslationScreensKt.isTargetListening(targetMicOn);
                Language sourceLanguage = (Language) sourceText.getValue();
                Language targetLanguage = (Language) targetText.getValue();
                composer.startReplaceGroup(1049548036);
                boolean sourceChanged = composer.changedInstance(handler) | composer.changedInstance(chatViewModel) | composer.changed(sourceText) | composer.changed(targetText) | composer.changedInstance(context) | composer.changed(languageKey);
                Object sourceAction = composer.rememberedValue();
                if (sourceChanged || sourceAction == empty) {
                    // Variants 3 and 4 take the same arguments as variants 0 and 1 in the panel
                    // branch.
                    sourceAction = new TranslateAction3(chatViewModel, context, languageKey, this.sourceLanguageState, handler, sourceMicOn, this.targetLanguageState, this.sourceAudioState, sourceSpeechState, sourceText, targetText, targetMicOn, targetSpeechState, 3);
                    composer.updateRememberedValue(sourceAction);
                }
                Function0 onSourceMic = (Function0) sourceAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1049550628);
                boolean targetChanged = composer.changedInstance(handler) | composer.changedInstance(chatViewModel) | composer.changed(targetText) | composer.changed(sourceText) | composer.changedInstance(context) | composer.changed(languageKey);
                Object targetAction = composer.rememberedValue();
                if (targetChanged || targetAction == empty) {
                    targetAction = new TranslateAction3(chatViewModel, context, languageKey, this.sourceLanguageState, handler, targetMicOn, this.targetLanguageState, this.sourceAudioState, targetSpeechState, targetText, sourceText, sourceMicOn, sourceSpeechState, 4);
                    composer.updateRememberedValue(targetAction);
                }
                Function0 onTargetMic = (Function0) targetAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1049553156);
                boolean modeChanged = composer.changedInstance(layoutState) | composer.changed(speakerMode) | composer.changed(onSourceClick);
                Object modeAction = composer.rememberedValue();
                if (modeChanged || modeAction == empty) {
                    modeAction = new ChatTypeSetter(layoutState, onSourceClick, speakerMode, 1);
                    composer.updateRememberedValue(modeAction);
                }
                Function2 onModeChange = (Function2) modeAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1049562009);
                boolean micChanged = composer.changedInstance(handler) | composer.changedInstance(chatViewModel) | composer.changed(sourceText) | composer.changed(targetText) | composer.changedInstance(context) | composer.changed(languageKey);
                Object micAction = composer.rememberedValue();
                if (!micChanged && micAction != empty) {
                    modeState = speakerMode;
                } else {
                    modeState = speakerMode;
                    micAction = new TranslateAction3(sourceMicOn, chatViewModel, context, languageKey, this.sourceLanguageState, handler, this.targetLanguageState, this.sourceAudioState, sourceSpeechState, sourceText, targetText, targetMicOn, targetSpeechState, 5);
                    composer.updateRememberedValue(micAction);
                }
                Function0 onMicAction = (Function0) micAction;
                composer.endReplaceGroup();
                boolean isInterimEmpty = interimText == null || interimText.length() == 0;
                composer.startReplaceGroup(1049575794);
                Function0 onDismiss = this.onDismiss;
                // The ActionWrapper around onDismiss is rebuilt only when the onDismiss instance
                // changes.
                boolean dismissChanged = composer.changed(onDismiss);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new ActionWrapper(onDismiss, 0);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismissAction = (Function0) dismissAction;
                composer.endReplaceGroup();
                // Unlike ConversationPanel, this screen also receives the settings repository.
                ConversationScreens.FaceToFaceScreen(layoutState, homeViewModel, chatViewModel, sourceMic, targetMic, sourceLanguage, targetLanguage, onSourceMic, onTargetMic, onModeChange, onMicAction, isInterimEmpty, onDismissAction, this.settingsRepository, composer, 0, 0);
                composer.endReplaceGroup();
            }
            // Closes the mode Box node opened by startReusableNode.
            composer.endNode();
            // With showPadding true the second padding value is 0; with it false the value is 8.
            Modifier paddedModifier = PaddingBridge.padding(companion, 0.0F, this.showPadding ? (float) 0 : 8, 1);
            composer.startReplaceGroup(519277795);
            Object constraints = composer.rememberedValue();
            // No keys: TopRowConstraints is a singleton, so it is stored on first composition and
            // read back afterwards.
            if (constraints == empty) {
                constraints = TopRowConstraints.INSTANCE;
                composer.updateRememberedValue(constraints);
            }
            Function1 contentConstraints = (Function1) constraints;
            composer.endReplaceGroup();
            // The content BoxWithConstraints is bound to the first reference, the same one the
            // mode Box's constraint block was built with.
            Modifier contentModifier = scrollContainer.constrainAs(paddedModifier, scrollBinding, contentConstraints);
            MutableState overlayVisible = this.overlayVisible;
            // The content lambda is cached by rememberComposableLambda under a fixed key.
            // LanguageScreen receives the overlay flag and the mic, speech and language holders.
            BoxWithConstraintsKt.BoxWithConstraints(contentModifier, null, false,
                    LambdaBridge.rememberComposableLambda(843892488,
                    new LanguageScreen(this.onTargetClick, this.showPadding, this.interimText, this.sourceLabel, this.targetLabel, chatViewModel, this.transcriptState, this.context, this.onRetry, this.settingsRepository, this.speakerMode, this.onSwap, this.sourceMicOn, this.languageKey, this.sourceLanguageState, this.handler, this.targetLanguageState, this.sourceAudioState, sourceSpeechState, sourceText, targetText, this.targetMicOn, targetSpeechState, overlayVisible), composer), composer, 3072, 6);
            composer.startReplaceGroup(519487382);
            // The group opened just above is closed after this if, so the slot structure matches
            // whether or not the sheet shows.
            if ((Boolean) overlayVisible.getValue()) {
                composer.startReplaceGroup(519481395);
                Object selectionHolder = composer.rememberedValue();
                // Both holders below use structural equality, so writing an equal value does not
                // count as a change.
                Object policy = SnapshotStateKt.structuralEqualityPolicy();
                if (selectionHolder == empty) {
                    selectionHolder = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) policy);
                    composer.updateRememberedValue(selectionHolder);
                }
                MutableState selectionState = (MutableState) selectionHolder;
                Object expandedHolder = Outlines.nextGroupRemembered(composer, false, 519483721);
                if (expandedHolder == empty) {
                    expandedHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
                    composer.updateRememberedValue(expandedHolder);
                }
                MutableState expandedState = (MutableState) expandedHolder;
                Object dismissHolder = Outlines.nextGroupRemembered(composer, false, 519486949);
                // The dismiss callback is a FlagSetter (variant 1) over overlayVisible, built once
                // and without keys.
                if (dismissHolder == empty) {
                    dismissHolder = new FlagSetter(overlayVisible, 1);
                    composer.updateRememberedValue(dismissHolder);
                }
                Function0 onDismissSheet = (Function0) dismissHolder;
                composer.endReplaceGroup();
                // The drag handle is the SheetDragHandle singleton; the sheet content is
                // LanguageSheet under its own fixed lambda key.
                Function2 dragHandle = SheetDragHandle.INSTANCE;
                Function2 sheetContent = LambdaBridge.rememberComposableLambda(2143693478,
                        new LanguageSheet(this.fontScale, expandedState, this.listState, this.messages, this.drawerState, this.toolbarState, chatViewModel, this.sourceHint, this.interimText, this.targetHint, this.context, this.sourceFlag, this.targetFlag, this.dialogState), composer);
                // sheetState belongs to the caller and is only passed through here.
                MaterialWidgetBridge.ModalBottomSheet(onDismissSheet, this.sheetState, dragHandle, (Function3) sheetContent, composer, 0);
            }
            composer.endReplaceGroup();
            // Log the microphone state for the current conversation mode
            int modeOrdinal = ((ConversationMode2) modeState.getValue()).ordinal();
            // This runs on every non-skipped pass, so two events are logged per recomposition, not
            // only when a mic changes. For example, ordinal 0 with only the source mic listening
            // logs FACE_TO_FACE_SOURCE_MIC_ON and FACE_TO_FACE_TARGET_MIC_OFF.
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // Ordinal 1 uses the SIDE_BY_SIDE event names, with one event for each mic.
                if (TranslationScreensKt.isSourceListening(sourceMicOn)) {
                    Analytics.INSTANCE.logEvent("SIDE_BY_SIDE_SOURCEMIC_ON-CONVERSATION_VIEW");
                } else {
                    Analytics.INSTANCE.logEvent("SIDE_BY_SIDE_SOURCEMIC_OFF-CONVERSATION_VIEW");
                }
                if (TranslationScreensKt.isTargetListening(targetMicOn)) {
                    Analytics.INSTANCE.logEvent("SIDE_BY_SIDE_TARGETMIC_ON-CONVERSATION_VIEW");
                } else {
                    Analytics.INSTANCE.logEvent("SIDE_BY_SIDE_TARGETMIC_OFF-CONVERSATION_VIEW");
                }
            } else {
                if (TranslationScreensKt.isSourceListening(sourceMicOn)) {
                    Analytics.INSTANCE.logEvent("FACE_TO_FACE_SOURCE_MIC_ON-CONVERSATION_VIEW");
                } else {
                    Analytics.INSTANCE.logEvent("FACE_TO_FACE_SOURCE_MIC_OFF-CONVERSATION_VIEW");
                }
                if (TranslationScreensKt.isTargetListening(targetMicOn)) {
                    Analytics.INSTANCE.logEvent("FACE_TO_FACE_TARGET_MIC_ON-CONVERSATION_VIEW");
                } else {
                    Analytics.INSTANCE.logEvent("FACE_TO_FACE_TARGET_MIC_OFF-CONVERSATION_VIEW");
                }
            }
            // Closes the outer group opened right after reset.
            composer.endReplaceGroup();
        }
        // Unit is returned on both the skipped and the composed paths.
        return Unit.INSTANCE;
    }
}
