package app.autosize.ui;

import android.content.Context;

import com.zoho.translate.database.models.TranslatedData;

import app.prefs.ToggleIconContent;
import app.translate.ui6.ShareOrReadAction;
import app.translate.content.StateContent;
import app.translate.ui2.ConstraintBlock;
import app.translate.ui7.ToolIcon;

import k1.e0_2;

import app.animation.j0_2;

public final class ToolViewContent extends n9.l_2 implements m9.e_2 {

    public final L1.q_2 scope;
    public final boolean isExpanded;
    public final m9.e_2 onActionClick;
    public final String label;
    public final m9.e_2 onSecondaryAction;
    public final boolean isReadOnly;
    public final TranslatedData translation;
    public final boolean forceDisable;
    public final e0_2 clipboardWriter;
    public final Context context;
    public final String targetLanguage;
    public final m9.c_2 onConfirm;
    public final boolean showPlayButton;
    public final m9.c_2 onPlay;
    public final m9.c_2 onReplay;
    public final m9.c_2 onSpeak;
    public final x0.U_2 contentSlot;
    public final boolean flags;
    public final x0.U_2 playbackState;

    public ToolViewContent(L1.q_2 scope, int $changed, m9.a_2 content, boolean isExpanded, m9.e_2 onActionClick,
            String label, m9.e_2 onSecondaryAction, boolean isReadOnly, TranslatedData translation, boolean forceDisable,
            e0_2 clipboardWriter, Context context, String targetLanguage, m9.c_2 onConfirm, boolean showPlayButton,
            m9.c_2 onPlay, m9.c_2 onReplay, boolean isPlaying, m9.c_2 onSpeak, x0.U_2 contentSlot, boolean flags,
            x0.U_2 playbackState) {
        super(2);
        this.scope = scope;
        this.isExpanded = isExpanded;
        this.onActionClick = onActionClick;
        this.label = label;
        this.onSecondaryAction = onSecondaryAction;
        this.isReadOnly = isReadOnly;
        this.translation = translation;
        this.forceDisable = forceDisable;
        this.clipboardWriter = clipboardWriter;
        this.context = context;
        this.targetLanguage = targetLanguage;
        this.onConfirm = onConfirm;
        this.showPlayButton = showPlayButton;
        this.onPlay = onPlay;
        this.onReplay = onReplay;
        this.onSpeak = onSpeak;
        this.contentSlot = contentSlot;
        this.flags = flags;
        this.playbackState = playbackState;
    }

    @Override
    public final Object g(Object target, Object args) {
        x0.o_2 composer = (x0.o_2) target;
        // Bit 1 of the changed mask means "arguments may have changed"; when it is clear and the
        // composer can skip, the whole toolbar body is skipped and nothing is emitted.
        if ((((Number) args).intValue() & 0xb ^ 2) == 0 && composer.D()) {
            composer.R();
        } else {
            L1.q_2 scope = this.scope;
            scope.d();
            composer.Y(891562046);
            // Five references are taken up front in a fixed order, so each keeps its slot across
            // recompositions regardless of which buttons are shown below.
            L1.q_2 scope2 = (L1.q_2) scope.c().S;
            L1.h_2 firstBaseline = scope2.b();
            L1.h_2 previousBaseline = scope2.b();
            L1.h_2 lastBaseline = scope2.b();
            L1.h_2 right = scope2.b();
            L1.h_2 start = scope2.b();
            composer.Y(-941074522);
            // The composer returns this sentinel for a slot never written; each remember block
            // below compares against it to create its value once.
            x0.O_2 empty = x0.l_2.a;
            String label = this.label;
            K0.o_2 normalModifier = K0.o_2.a;
            Context context = this.context;
            boolean isExpanded = this.isExpanded;
            boolean isReadOnly = this.isReadOnly;
            m9.e_2 onActionClick = this.onActionClick;
            TranslatedData translation = this.translation;
            // The first button and the copy button appear only when collapsed; expanding removes
            // both, and the share button then anchors to the parent instead.
            if (!isExpanded) {
                composer.Y(-941072598);
                Object firstConstraintsValue = composer.N();
                // The first button's constraint lambda captures nothing, so it is stored once and
                // never rebuilt.
                if (firstConstraintsValue == empty) {
                    firstConstraintsValue = ToolViewConstraints.FIRST_BUTTON;
                    composer.i0(firstConstraintsValue);
                }
                m9.c_2 firstConstraints = (m9.c_2) firstConstraintsValue;
                composer.p(false);
                K0.r_2 firstModifier = L1.q_2.a(normalModifier, start, firstConstraints);
                composer.Y(-941065760);
                boolean firstClickChanged = composer.f(onActionClick);
                Object firstPositionValue = composer.N();
                // Rebuilt only when the click callback changes identity; otherwise the stored
                // handler is reused so the position modifier stays stable.
                if (firstClickChanged || firstPositionValue == empty) {
                    firstPositionValue = new ActionClickHandler(onActionClick, 1);
                    composer.i0(firstPositionValue);
                }
                m9.c_2 firstPositionCallback = (m9.c_2) firstPositionValue;
                composer.p(false);
                K0.r_2 firstButtonModifier = androidx.compose.ui.layout.a_2.d(firstModifier, firstPositionCallback);
                composer.Y(-941062182);
                boolean labelChanged = composer.f(label);
                m9.e_2 onSecondaryAction = this.onSecondaryAction;
                // Non-short-circuit OR so every argument is checked and recorded by the composer,
                // even once one already reports a change.
                boolean firstInvalid = labelChanged | composer.f(onSecondaryAction) | composer.g(isReadOnly)
                        | composer.h(translation);
                Object firstActionValue = composer.N();
                if (firstInvalid || firstActionValue == empty) {
                    ShareOrReadAction firstAction = new ShareOrReadAction(label, onSecondaryAction, isReadOnly, translation, 1);
                    composer.i0(firstAction);
                    firstActionValue = firstAction;
                }
                m9.a_2 firstClick = (m9.a_2) firstActionValue;
                composer.p(false);
                x0.U_2 contentSlot = this.contentSlot;
                F0.d_2 firstContent = F0.e_2.c(1015817278, new StateContent(contentSlot, 6), composer);
                // 24576 marks the content slot argument as stable; 8 is the default mask, so the
                // omitted fourth argument takes its default.
                j0_2.a(firstClick, firstButtonModifier, forceDisable, null, firstContent, composer, 24576, 8);
                composer.Y(-941028122);
                boolean startChanged = composer.f(start);
                Object copyConstraintsValue = composer.N();
                if (startChanged || copyConstraintsValue == empty) {
                    // Variant 8 places the copy button relative to the start reference, i.e. next
                    // to the first button.
                    copyConstraintsValue = new ConstraintBlock(start, 8);
                    composer.i0(copyConstraintsValue);
                }
                m9.c_2 copyConstraints = (m9.c_2) copyConstraintsValue;
                composer.p(false);
                K0.r_2 copyModifier = L1.q_2.a(normalModifier, previousBaseline, copyConstraints);
                composer.Y(-941021408);
                boolean copyClickChanged = composer.f(onActionClick);
                Object copyPositionValue = composer.N();
                if (copyClickChanged || copyPositionValue == empty) {
                    copyPositionValue = new ActionClickHandler(onActionClick, 2);
                    composer.i0(copyPositionValue);
                }
                m9.c_2 copyPositionCallback = (m9.c_2) copyPositionValue;
                composer.p(false);
                K0.r_2 copyButtonModifier = androidx.compose.ui.layout.a_2.d(copyModifier, copyPositionCallback);
                composer.Y(-941017238);
                // Any of these seven values changing rebuilds the copy action, since it captures
                // all of them at creation.
                boolean copyInvalid = composer.f(label) | composer.h(clipboardWriter) | composer.g(isReadOnly)
                        | composer.h(translation) | composer.h(context) | composer.f(targetLanguage) | composer.f(onConfirm);
                Object copyActionValue = composer.N();
                if (copyInvalid || copyActionValue == empty) {
                    CopyTextAction copyAction = new CopyTextAction(label, clipboardWriter, isReadOnly, translation, context,
                            targetLanguage, onConfirm);
                    composer.i0(copyAction);
                    copyActionValue = copyAction;
                }
                m9.a_2 copyClick = (m9.a_2) copyActionValue;
                composer.p(false);
                F0.d_2 copyIcon = ToolViewIcons.COPY;
                j0_2.a(copyClick, copyButtonModifier, forceDisable, null, copyIcon, composer, 24576, 8);
            }
            composer.p(false);
            composer.Y(-940965924);
            // Both the expanded flag and the anchor are keys, so toggling expansion switches the
            // share button between parent and anchor alignment.
            boolean shareConstraintsInvalid = composer.g(isExpanded) | composer.f(previousBaseline);
            Object shareConstraintsValue = composer.N();
            if (shareConstraintsInvalid || shareConstraintsValue == empty) {
                shareConstraintsValue = new ConstrainToAnchors(isExpanded, previousBaseline);
                composer.i0(shareConstraintsValue);
            }
            m9.c_2 shareConstraints = (m9.c_2) shareConstraintsValue;
            composer.p(false);
            K0.r_2 shareModifier = L1.q_2.a(normalModifier, firstBaseline, shareConstraints);
            composer.Y(-940957880);
            boolean shareLabelChanged = composer.f(label);
            // Keys mirror exactly what ShareTextAction captures; leaving one out would keep a
            // stale share target after that value changes.
            boolean shareInvalid = composer.g(isExpanded) | shareLabelChanged | composer.h(translation) | composer.h(context)
                    | composer.g(isReadOnly);
            Object shareActionValue = composer.N();
            if (shareInvalid || shareActionValue == empty) {
                ShareTextAction shareAction = new ShareTextAction(label, isExpanded, context, translation, isReadOnly);
                composer.i0(shareAction);
                shareActionValue = shareAction;
            }
            m9.a_2 shareClick = (m9.a_2) shareActionValue;
            composer.p(false);
            F0.d_2 shareIcon = ToolViewIcons.SHARE;
            j0_2.a(shareClick, shareModifier, forceDisable, null, shareIcon, composer, 24576, 8);
            composer.Y(-940902929);
            // Read-only content gets no play, replay or speak controls; only share (and copy/first
            // when collapsed) remain.
            if (!isReadOnly) {
                if (showPlayButton) {
                    // Distinct group keys for the two branches keep their remembered slots from
                    // being mixed up when showPlayButton flips.
                    composer.Y(896777206);
                    composer.Y(-940898201);
                    boolean playAnchorChanged = composer.f(firstBaseline);
                    Object playConstraintsValue = composer.N();
                    if (playAnchorChanged || playConstraintsValue == empty) {
                        playConstraintsValue = new ConstraintBlock(firstBaseline, 5);
                        composer.i0(playConstraintsValue);
                    }
                    m9.c_2 playConstraints = (m9.c_2) playConstraintsValue;
                    composer.p(false);
                    K0.r_2 playModifier = L1.q_2.a(normalModifier, lastBaseline, playConstraints);
                    composer.Y(-940890663);
                    m9.c_2 onPlay = this.onPlay;
                    boolean playInvalid = composer.f(onPlay) | composer.h(translation);
                    Object playActionValue = composer.N();
                    if (playInvalid || playActionValue == empty) {
                        // Variant 0 forwards the translation to onPlay; if onPlay is null the
                        // click does nothing.
                        playActionValue = new ForwardDataCallback(onPlay, translation, 0);
                        composer.i0(playActionValue);
                    }
                    m9.a_2 playClick = (m9.a_2) playActionValue;
                    composer.p(false);
                    F0.d_2 playIcon = ToolViewIcons.PLAY;
                    j0_2.a(playClick, playModifier, forceDisable, null, playIcon, composer, 24576, 8);
                    composer.p(false);
                } else {
                    composer.Y(897781854);
                    composer.Y(-940867161);
                    boolean starAnchorChanged = composer.f(firstBaseline);
                    Object starConstraintsValue = composer.N();
                    if (starAnchorChanged || starConstraintsValue == empty) {
                        starConstraintsValue = new ConstraintBlock(firstBaseline, 6);
                        composer.i0(starConstraintsValue);
                    }
                    m9.c_2 starConstraints = (m9.c_2) starConstraintsValue;
                    composer.p(false);
                    K0.r_2 starModifier = L1.q_2.a(normalModifier, lastBaseline, starConstraints);
                    composer.Y(-940859168);
                    boolean starClickChanged = composer.f(onActionClick);
                    Object starPositionValue = composer.N();
                    if (starClickChanged || starPositionValue == empty) {
                        // Variant 0 reports the STAR action with this button's bounds.
                        starPositionValue = new ActionClickHandler(onActionClick, 0);
                        composer.i0(starPositionValue);
                    }
                    m9.c_2 starPositionCallback = (m9.c_2) starPositionValue;
                    composer.p(false);
                    K0.r_2 starButtonModifier = androidx.compose.ui.layout.a_2.d(starModifier, starPositionCallback);
                    composer.Y(-940855816);
                    m9.c_2 onReplay = this.onReplay;
                    boolean replayInvalid = composer.f(onReplay) | composer.h(translation);
                    Object replayActionValue = composer.N();
                    if (replayInvalid || replayActionValue == empty) {
                        replayActionValue = new ForwardDataCallback(onReplay, translation, 1);
                        composer.i0(replayActionValue);
                    }
                    m9.a_2 replayClick = (m9.a_2) replayActionValue;
                    composer.p(false);
                    boolean flags = this.flags;
                    // The replay button's icon reflects the flags value, so toggling it changes
                    // only the icon content.
                    F0.d_2 starContent = F0.e_2.c(-1320223818, new ToggleIconContent(9, flags), composer);
                    j0_2.a(replayClick, starButtonModifier, forceDisable, null, starContent, composer, 24576, 8);
                    composer.Y(-940824582);
                    boolean lastChanged = composer.f(lastBaseline);
                    Object speakConstraintsValue = composer.N();
                    if (lastChanged || speakConstraintsValue == empty) {
                        speakConstraintsValue = new ConstraintBlock(lastBaseline, 7);
                        composer.i0(speakConstraintsValue);
                    }
                    m9.c_2 speakConstraints = (m9.c_2) speakConstraintsValue;
                    composer.p(false);
                    K0.r_2 speakModifier = L1.q_2.a(normalModifier, right, speakConstraints);
                    composer.Y(-940815697);
                    boolean translationChanged = composer.h(translation);
                    m9.c_2 onSpeak = this.onSpeak;
                    boolean speakInvalid = translationChanged | composer.f(onSpeak);
                    Object speakActionValue = composer.N();
                    if (speakInvalid || speakActionValue == empty) {
                        x0.U_2 playbackState = this.playbackState;
                        // The speak handler also receives the playback state, yet playbackState is
                        // not a key, so a new state object alone does not rebuild it.
                        speakActionValue = new SpeakHandler(translation, onSpeak, playbackState);
                        composer.i0(speakActionValue);
                    }
                    m9.c_2 speakCallback = (m9.c_2) speakActionValue;
                    composer.p(false);
                    // 108 is the default mask for the omitted icon parameters; the icon itself is
                    // given as a resource id.
                    ToolIcon.Render(speakModifier, forceDisable, false, 0.0F, 2131231140, null, 0L, speakCallback, composer,
                            24576, 108);
                    composer.p(false);
                }
            }
            // These two calls close the outer groups opened before the branches; every Y above
            // needs a matching p or the slot table goes out of balance.
            composer.p(false);
            composer.p(false);
        }
        return Z8.p_2.a;
    }

}
