package app.translate.ui4;

import android.content.Context;
import android.os.Handler;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;
import app.translate.ui2.MultiCallback;
import screens.FaceToFaceLayout;
import screens.SideBySideLayout;
import app.translate.ui7.TranslationScreensKt;
import app.prefs.SettingsRepository;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;

/**
 * Composable body for the conversation view: lays out either the face-to-face or the side-by-side
 * layout, the scrolling transcript, an optional bottom sheet, and logs mic state analytics.
 */
public final class ConversationScreen extends n9.l_2 implements m9.e_2 {
    public final L1.q_2 scope;
    public final ChatViewModel store;
    public final boolean showPadding;
    public final u0.S1_2 sheetState;
    public final TranslateScreenViewModel layoutState;
    public final TranslationHomeViewModel homeViewModel;
    public final Handler handler;
    public final MutableState sourceText;
    public final MutableState targetText;
    public final Context context;
    public final String languageKey;
    public final MutableState speakerMode;
    public final m9.e_2 onSourceClick;
    public final String interimText;
    public final m9.a_2 onDismiss;
    public final SettingsRepository settingsRepository;
    public final MutableState sourceMicOn;
    public final MutableState targetMicOn;
    public final MutableState sourceLanguageState;
    public final MutableState targetLanguageState;
    public final MutableState sourceAudioState;
    public final MutableState sourceSpeechState;
    public final MutableState targetSpeechState;
    public final m9.e_2 onTargetClick;
    public final String sourceLabel;
    public final String targetLabel;

    public final n9.s_2 transcriptState;
    public final m9.a_2 onRetry;
    public final m9.c_2 onSwap;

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

    public ConversationScreen(L1.q_2 scope, m9.a_2 callback, ChatViewModel store, boolean showPadding, u0.S1_2 sheetState, TranslateScreenViewModel layoutState, TranslationHomeViewModel homeViewModel, Handler handler, MutableState sourceText, MutableState targetText, Context context, String languageKey, MutableState speakerMode, m9.e_2 onSourceClick, String interimText, m9.a_2 onDismiss, SettingsRepository settingsRepository, MutableState sourceMicOn, MutableState targetMicOn, MutableState sourceLanguageState, MutableState targetLanguageState, MutableState sourceAudioState, MutableState sourceSpeechState, MutableState targetSpeechState, m9.e_2 onTargetClick, String sourceLabel, String targetLabel, n9.s_2 transcriptState, m9.a_2 onRetry, m9.c_2 onSwap, MutableState overlayVisible, float fontScale, MutableState listState, ArrayList messages, MutableState drawerState, MutableState toolbarState, String sourceHint, String targetHint, MutableState sourceFlag, MutableState targetFlag, MutableState dialogState) {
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
    public final Object g(Object composerArg, Object changedArg) {
        x0.o_2 composer = (x0.o_2) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.D()) {
            composer.R();
        } else {
            this.scope.d();
            composer.Y(-1085463773);
            L1.q_2 scrollContainer = (L1.q_2) this.scope.c().S;
            L1.h_2 scrollBinding = scrollContainer.b();
            L1.h_2 scrollBinding2 = scrollContainer.b();
            K0.o_2 companion = K0.o_2.a;
            composer.Y(519159291);
            final ChatViewModel chatViewModel = this.store;
            // The constrain block is rebuilt only when the store or the scroll binding changes;
            // otherwise the remembered instance is reused across recompositions.
            boolean changed = composer.h(chatViewModel) | composer.f(scrollBinding);
            Object remembered = composer.N();
            x0.O_2 empty = x0.l_2.a;
            if (changed || remembered == empty) {
                remembered = new MultiCallback(chatViewModel, 1, scrollBinding);
                composer.i0(remembered);
            }
            m9.c_2 constrainBlock = (m9.c_2) remembered;
            composer.p(false);
            K0.r_2 modifier = L1.q_2.a(companion, scrollBinding2, constrainBlock);
            h1.J_2 measurePolicy = c0.o_2.e(K0.b_2.R, false);
            int compositeKeyHash = composer.P;
            x0.f0_2 localMap = composer.m();
            K0.r_2 materializedModifier = K0.a_2.d(modifier, composer);
            j1.k_2.O.getClass();
            j1.i nodeFactory = j1.j.b;
            composer.c0();
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused instead.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(measurePolicy, j1.j.g, composer);
            x0.d_2.a0(localMap, j1.j.f, composer);
            j1.h_2 nodeSetter = j1.j.j;
            // The composite key hash is written to the node only on insert or when it differs from
            // the stored value, avoiding a redundant update.
            if (composer.O || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                R1.f_2.x(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
            }
            x0.d_2.a0(materializedModifier, j1.j.d, composer);
            MutableState speakerMode = this.speakerMode;
            // Ordinal 1 selects side-by-side, 0 face-to-face; any other value throws, so a new
            // mode constant must be handled here and in the analytics switch below.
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
            m9.e_2 onSourceClick = this.onSourceClick;
            String languageKey = this.languageKey;
            Context context = this.context;
            Handler handler = this.handler;
            State modeState;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.Y(1049482533);
                    composer.p(false);
                    // The group is closed before throwing so the composer's group nesting stays
                    // balanced.
                    throw new C6.l_2(6);
                }
                composer.Y(-1825766854);
                Language sourceLanguage = (Language) sourceText.getValue();
                Language targetLanguage = (Language) targetText.getValue();
                boolean sourceMic = TranslationScreensKt.isSourceMicOn(sourceMicOn);
                boolean targetMic = TranslationScreensKt.isTargetMicOn(targetMicOn);
                composer.Y(1049500196);
                // The source and target actions depend on the same inputs, so each is recreated
                // whenever any of them changes; the trailing integer picks the behavior inside
                // TranslateAction3.
                boolean sourceChanged = composer.h(handler) | composer.h(chatViewModel) | composer.f(sourceText) | composer.f(targetText) | composer.h(context) | composer.f(languageKey);
                Object sourceAction = composer.N();
                if (sourceChanged || sourceAction == empty) {
                    sourceAction = new TranslateAction3(chatViewModel, context, languageKey, this.sourceLanguageState, handler, sourceMicOn, this.targetLanguageState, this.sourceAudioState, sourceSpeechState, sourceText, targetText, targetMicOn, targetSpeechState, 0);
                    composer.i0(sourceAction);
                }
                m9.a_2 onSourceMic = (m9.a_2) sourceAction;
                composer.p(false);
                composer.Y(1049502788);
                boolean targetChanged = composer.h(handler) | composer.h(chatViewModel) | composer.f(targetText) | composer.f(sourceText) | composer.h(context) | composer.f(languageKey);
                Object targetAction = composer.N();
                if (targetChanged || targetAction == empty) {
                    // Same action type as the source side, with mic, speech and text states
                    // swapped so the target speaker drives its own side.
                    targetAction = new TranslateAction3(chatViewModel, context, languageKey, this.sourceLanguageState, handler, targetMicOn, this.targetLanguageState, this.sourceAudioState, targetSpeechState, targetText, sourceText, sourceMicOn, sourceSpeechState, 1);
                    composer.i0(targetAction);
                }
                m9.a_2 onTargetMic = (m9.a_2) targetAction;
                composer.p(false);
                composer.Y(1049505316);
                boolean modeChanged = composer.h(layoutState) | composer.f(speakerMode) | composer.f(onSourceClick);
                Object modeAction = composer.N();
                if (modeChanged || modeAction == empty) {
                    modeAction = new ChatTypeSetter(layoutState, onSourceClick, speakerMode, 0);
                    composer.i0(modeAction);
                }
                m9.e_2 onModeChange = (m9.e_2) modeAction;
                composer.p(false);
                composer.Y(1049514169);
                boolean micChanged = composer.h(handler) | composer.h(chatViewModel) | composer.f(sourceText) | composer.f(targetText) | composer.h(context) | composer.f(languageKey);
                Object micAction = composer.N();
                if (!micChanged && micAction != empty) {
                    // modeState is set on both paths because the analytics block after the layout
                    // reads it regardless of which branch ran.
                    modeState = speakerMode;
                } else {
                    modeState = speakerMode;
                    micAction = new TranslateAction3(sourceMicOn, chatViewModel, context, languageKey, this.sourceLanguageState, handler, this.targetLanguageState, this.sourceAudioState, sourceSpeechState, sourceText, targetText, targetMicOn, targetSpeechState, 2);
                    composer.i0(micAction);
                }
                m9.a_2 onMicAction = (m9.a_2) micAction;
                composer.p(false);
                // An interim text that is null or empty counts as empty.
                SideBySideLayout.render(layoutState, homeViewModel, chatViewModel, sourceLanguage, targetLanguage, sourceMic, targetMic, onSourceMic, onTargetMic, onModeChange, onMicAction, interimText == null || interimText.length() == 0, this.onDismiss, composer, 0, 0);
                composer.p(false);
            } else {
                composer.Y(-1824283039);
                boolean sourceMic = TranslationScreensKt.isSourceMicOn(sourceMicOn);
                boolean targetMic = TranslationScreensKt.isTargetMicOn(targetMicOn);
                Language sourceLanguage = (Language) sourceText.getValue();
                Language targetLanguage = (Language) targetText.getValue();
                composer.Y(1049548036);
                boolean sourceChanged = composer.h(handler) | composer.h(chatViewModel) | composer.f(sourceText) | composer.f(targetText) | composer.h(context) | composer.f(languageKey);
                Object sourceAction = composer.N();
                if (sourceChanged || sourceAction == empty) {
                    sourceAction = new TranslateAction3(chatViewModel, context, languageKey, this.sourceLanguageState, handler, sourceMicOn, this.targetLanguageState, this.sourceAudioState, sourceSpeechState, sourceText, targetText, targetMicOn, targetSpeechState, 3);
                    composer.i0(sourceAction);
                }
                m9.a_2 onSourceMic = (m9.a_2) sourceAction;
                composer.p(false);
                composer.Y(1049550628);
                boolean targetChanged = composer.h(handler) | composer.h(chatViewModel) | composer.f(targetText) | composer.f(sourceText) | composer.h(context) | composer.f(languageKey);
                Object targetAction = composer.N();
                if (targetChanged || targetAction == empty) {
                    targetAction = new TranslateAction3(chatViewModel, context, languageKey, this.sourceLanguageState, handler, targetMicOn, this.targetLanguageState, this.sourceAudioState, targetSpeechState, targetText, sourceText, sourceMicOn, sourceSpeechState, 4);
                    composer.i0(targetAction);
                }
                m9.a_2 onTargetMic = (m9.a_2) targetAction;
                composer.p(false);
                composer.Y(1049553156);
                boolean modeChanged = composer.h(layoutState) | composer.f(speakerMode) | composer.f(onSourceClick);
                Object modeAction = composer.N();
                if (modeChanged || modeAction == empty) {
                    modeAction = new ChatTypeSetter(layoutState, onSourceClick, speakerMode, 1);
                    composer.i0(modeAction);
                }
                m9.e_2 onModeChange = (m9.e_2) modeAction;
                composer.p(false);
                composer.Y(1049562009);
                boolean micChanged = composer.h(handler) | composer.h(chatViewModel) | composer.f(sourceText) | composer.f(targetText) | composer.h(context) | composer.f(languageKey);
                Object micAction = composer.N();
                if (!micChanged && micAction != empty) {
                    modeState = speakerMode;
                } else {
                    modeState = speakerMode;
                    micAction = new TranslateAction3(sourceMicOn, chatViewModel, context, languageKey, this.sourceLanguageState, handler, this.targetLanguageState, this.sourceAudioState, sourceSpeechState, sourceText, targetText, targetMicOn, targetSpeechState, 5);
                    composer.i0(micAction);
                }
                m9.a_2 onMicAction = (m9.a_2) micAction;
                composer.p(false);
                boolean isInterimEmpty = interimText == null || interimText.length() == 0;
                composer.Y(1049575794);
                m9.a_2 onDismiss = this.onDismiss;
                boolean dismissChanged = composer.f(onDismiss);
                Object dismissAction = composer.N();
                if (dismissChanged || dismissAction == empty) {
                    // Only face-to-face wraps onDismiss; side-by-side passes it straight through.
                    dismissAction = new ActionWrapper(onDismiss, 0);
                    composer.i0(dismissAction);
                }
                m9.a_2 onDismissAction = (m9.a_2) dismissAction;
                composer.p(false);
                FaceToFaceLayout.render(layoutState, homeViewModel, chatViewModel, sourceMic, targetMic, sourceLanguage, targetLanguage, onSourceMic, onTargetMic, onModeChange, onMicAction, isInterimEmpty, onDismissAction, this.settingsRepository, composer, 0, 0);
                composer.p(false);
            }
            composer.p(true);
            // Vertical padding is 0 when showPadding is true and 8 when false.
            K0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(companion, 0.0F, this.showPadding ? (float) 0 : 8, 1);
            composer.Y(519277795);
            Object constraints = composer.N();
            // The constraint object has no inputs, so it is remembered once and never rebuilt.
            if (constraints == empty) {
                constraints = AnrStatsSuspendOwner.INSTANCE;
                composer.i0(constraints);
            }
            m9.c_2 contentConstraints = (m9.c_2) constraints;
            composer.p(false);
            K0.r_2 contentModifier = L1.q_2.a(paddedModifier, scrollBinding, contentConstraints);
            MutableState overlayVisible = this.overlayVisible;
            c0.c_2.a(contentModifier, null, false,
                    F0.e_2.c(843892488,
                    new ConversationContent(this.onTargetClick, this.showPadding, this.interimText, this.sourceLabel, this.targetLabel, chatViewModel, this.transcriptState, this.context, this.onRetry, this.settingsRepository, this.speakerMode, this.onSwap, this.sourceMicOn, this.languageKey, this.sourceLanguageState, this.handler, this.targetLanguageState, this.sourceAudioState, sourceSpeechState, sourceText, targetText, this.targetMicOn, targetSpeechState, overlayVisible), composer), composer, 3072, 6);
            composer.Y(519487382);
            // The bottom sheet is composed only while overlayVisible is true; its remembered
            // selection and expanded states start as null and false.
            if ((Boolean) overlayVisible.getValue()) {
                composer.Y(519481395);
                Object selectionHolder = composer.N();
                x0.O_2 policy = x0.O_2.W;
                if (selectionHolder == empty) {
                    selectionHolder = x0.d_2.R(null, policy);
                    composer.i0(selectionHolder);
                }
                MutableState selectionState = (MutableState) selectionHolder;
                Object expandedHolder = A.u_2.i(composer, false, 519483721);
                if (expandedHolder == empty) {
                    expandedHolder = x0.d_2.R(Boolean.FALSE, policy);
                    composer.i0(expandedHolder);
                }
                MutableState expandedState = (MutableState) expandedHolder;
                Object dismissHolder = A.u_2.i(composer, false, 519486949);
                if (dismissHolder == empty) {
                    // Dismissing the sheet goes through a setter on overlayVisible, which removes
                    // the sheet on the next recomposition.
                    dismissHolder = new FlagSetter(overlayVisible, 1);
                    composer.i0(dismissHolder);
                }
                m9.a_2 onDismissSheet = (m9.a_2) dismissHolder;
                composer.p(false);
                F0.d_2 dragHandle = MarkerType.INSTANCE;
                F0.d_2 sheetContent = F0.e_2.c(2143693478,
                        new LanguageSheet(this.fontScale, expandedState, this.listState, this.messages, this.drawerState, this.toolbarState, chatViewModel, this.sourceHint, this.interimText, this.targetHint, this.context, this.sourceFlag, this.targetFlag, this.dialogState), composer);
                // The integer arguments are change and default masks for the sheet call; they must
                // match the parameters passed and the nulls left to defaults.
                u0.O0_2.k(onDismissSheet, null, this.sheetState, 0.0F, null, 0L, 0L, 0.0F, 0L, dragHandle, null, null, sheetContent, composer, 805306374, 384, 3578);
            }
            composer.p(false);
            // Log the microphone state for the current conversation mode
            int modeOrdinal = ((ConversationMode2) modeState.getValue()).ordinal();
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    // Same exhaustive mapping as the layout switch above: only ordinals 0 and 1
                    // are valid.
                    throw new C6.l_2(6);
                }
                if (TranslationScreensKt.isSourceMicOn(sourceMicOn)) {
                    Analytics.logEvent("SIDE_BY_SIDE_SOURCEMIC_ON-CONVERSATION_VIEW");
                } else {
                    Analytics.logEvent("SIDE_BY_SIDE_SOURCEMIC_OFF-CONVERSATION_VIEW");
                }
                if (TranslationScreensKt.isTargetMicOn(targetMicOn)) {
                    Analytics.logEvent("SIDE_BY_SIDE_TARGETMIC_ON-CONVERSATION_VIEW");
                } else {
                    Analytics.logEvent("SIDE_BY_SIDE_TARGETMIC_OFF-CONVERSATION_VIEW");
                }
            } else {
                if (TranslationScreensKt.isSourceMicOn(sourceMicOn)) {
                    Analytics.logEvent("FACE_TO_FACE_SOURCE_MIC_ON-CONVERSATION_VIEW");
                } else {
                    Analytics.logEvent("FACE_TO_FACE_SOURCE_MIC_OFF-CONVERSATION_VIEW");
                }
                if (TranslationScreensKt.isTargetMicOn(targetMicOn)) {
                    Analytics.logEvent("FACE_TO_FACE_TARGET_MIC_ON-CONVERSATION_VIEW");
                } else {
                    Analytics.logEvent("FACE_TO_FACE_TARGET_MIC_OFF-CONVERSATION_VIEW");
                }
            }
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
