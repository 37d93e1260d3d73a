/*
 * Composable content for a constraint-layout tool bar under a translation. It lays out up to five
 * buttons against references created on each pass. In collapsed mode there is a first button and a
 * copy button, then a share button in every mode. For editable content there is either a play
 * button or a star button followed by a speak icon. Each click handler, position callback and
 * constraint block is cached in the composer's remembered slots and rebuilt only when a value it
 * captures changes, so any new captured value must also be added to the matching changed checks.
 */
package app.autosize.ui;

import android.content.Context;

import com.zoho.translate.R;
import com.zoho.translate.database.models.TranslatedData;

import app.prefs.ToggleIconContent;
import app.translate.ui6.ShareOrReadAction;
import app.translate.content.StateContent;
import app.translate.ui2.ConstraintBlock;
import app.translate.ui7.ToolIcon;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import app.compose.bridge.LambdaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.internal.Lambda;


public final class ToolViewContent extends Lambda implements Function2 {

    /**
     * Shared ConstraintLayout scope; it is reset at the start of every pass before references are
     * created.
     */
    public final ConstraintLayoutScope scope;
    public final boolean isExpanded;
    public final Function2 onActionClick;
    public final String label;
    public final Function2 onSecondaryAction;
    public final boolean isReadOnly;
    public final TranslatedData translation;
    /**
     * Passed in the enabled position of every IconButton here, so true enables those buttons; it
     * is also the second argument of the speak icon.
     */
    public final boolean forceDisable;
    public final ClipboardManager clipboardWriter;
    public final Context context;
    /**
     * Handed to CopyTextAction in its toast-message slot, so this string is what the toast shows
     * after a copy.
     */
    public final String targetLanguage;
    public final Function1 onConfirm;
    /**
     * For editable content, chooses the play button over the star-and-speak pair.
     */
    public final boolean showPlayButton;
    public final Function1 onPlay;
    public final Function1 onReplay;
    public final Function1 onSpeak;
    /**
     * Given to StateContent, which supplies the first button's content.
     */
    public final MutableState contentSlot;
    /**
     * Handed to ToggleIconContent to build the star button's content.
     */
    public final boolean flags;
    /**
     * Given to SpeakHandler together with translation and onSpeak.
     */
    public final MutableState playbackState;

    public ToolViewContent(ConstraintLayoutScope scope, int $changed, Function0 content, boolean isExpanded, Function2 onActionClick,
            String label, Function2 onSecondaryAction, boolean isReadOnly, TranslatedData translation, boolean forceDisable,
            ClipboardManager clipboardWriter, Context context, String targetLanguage, Function1 onConfirm, boolean showPlayButton,
            Function1 onPlay, Function1 onReplay, boolean isPlaying, Function1 onSpeak, MutableState contentSlot, boolean flags,
            MutableState playbackState) {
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
    public final Object invoke(Object target, Object args) {
        Composer composer = (Composer) target;
        // The masked flags (args & 0xb) must equal 2 and the composer must be skipping; then the
        // previous output is kept and nothing below runs.
        if ((((Number) args).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConstraintLayoutScope scope = this.scope;
            scope.reset();
            composer.startReplaceGroup(891562046);
            ConstraintLayoutScope scope2 = scope;
            // firstBaseline holds the share button, previousBaseline the copy button, lastBaseline
            // the play or star button, right the speak icon and start the first button; references
            // for buttons not drawn in a mode stay unused.
            ConstrainedLayoutReference firstBaseline = scope2.createRef();
            ConstrainedLayoutReference previousBaseline = scope2.createRef();
            ConstrainedLayoutReference lastBaseline = scope2.createRef();
            ConstrainedLayoutReference right = scope2.createRef();
            ConstrainedLayoutReference start = scope2.createRef();
            composer.startReplaceGroup(-941074522);
            Object empty = Composer.Companion.getEmpty();
            String label = this.label;
            Modifier.Companion normalModifier = Modifier.Companion;
            Context context = this.context;
            boolean isExpanded = this.isExpanded;
            boolean isReadOnly = this.isReadOnly;
            Function2 onActionClick = this.onActionClick;
            TranslatedData translation = this.translation;
            // Collapsed mode only: adds the first button and the copy button. In expanded mode the
            // share button is placed at the parent's start instead.
            if (!isExpanded) {
                composer.startReplaceGroup(-941072598);
                Object firstConstraintsValue = composer.rememberedValue();
                // FIRST_BUTTON captures nothing, so it is remembered once with no change keys.
                if (firstConstraintsValue == empty) {
                    firstConstraintsValue = ToolViewConstraints.FIRST_BUTTON;
                    composer.updateRememberedValue(firstConstraintsValue);
                }
                Function1 firstConstraints = (Function1) firstConstraintsValue;
                composer.endReplaceGroup();
                Modifier firstModifier = scope2.constrainAs(normalModifier, start, firstConstraints);
                composer.startReplaceGroup(-941065760);
                boolean firstClickChanged = composer.changed(onActionClick);
                Object firstPositionValue = composer.rememberedValue();
                if (firstClickChanged || firstPositionValue == empty) {
                    // Variant 1 reports PLAY with this button's bounds each time the button is
                    // positioned.
                    firstPositionValue = new ActionClickHandler(onActionClick, 1);
                    composer.updateRememberedValue(firstPositionValue);
                }
                Function1 firstPositionCallback = (Function1) firstPositionValue;
                composer.endReplaceGroup();
                Modifier firstButtonModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(firstModifier, firstPositionCallback);
                composer.startReplaceGroup(-941062182);
                boolean labelChanged = composer.changed(label);
                Function2 onSecondaryAction = this.onSecondaryAction;
                // The single | evaluates every changed call, so each key's remembered slot is read
                // and updated on every pass; a short-circuiting || would skip some calls and
                // misalign the slots read after it.
                boolean firstInvalid = labelChanged | composer.changed(onSecondaryAction) | composer.changed(isReadOnly)
                        | composer.changedInstance(translation);
                Object firstActionValue = composer.rememberedValue();
                if (firstInvalid || firstActionValue == empty) {
                    ShareOrReadAction firstAction = new ShareOrReadAction(label, onSecondaryAction, isReadOnly, translation, 1);
                    composer.updateRememberedValue(firstAction);
                    firstActionValue = firstAction;
                }
                Function0 firstClick = (Function0) firstActionValue;
                composer.endReplaceGroup();
                MutableState contentSlot = this.contentSlot;
                // The first button's content is a remembered composable lambda wrapping
                // StateContent over contentSlot.
                Function2 firstContent = LambdaBridge.rememberComposableLambda(1015817278, new StateContent(contentSlot, 6), composer);
                IconButtonKt.IconButton(firstClick, firstButtonModifier, forceDisable, null, firstContent, composer, 24576, 8);
                composer.startReplaceGroup(-941028122);
                boolean startChanged = composer.changed(start);
                Object copyConstraintsValue = composer.rememberedValue();
                if (startChanged || copyConstraintsValue == empty) {
                    // Places the copy button relative to the first button's reference, and is
                    // rebuilt when that reference changes.
                    copyConstraintsValue = new ConstraintBlock(start, 8);
                    composer.updateRememberedValue(copyConstraintsValue);
                }
                Function1 copyConstraints = (Function1) copyConstraintsValue;
                composer.endReplaceGroup();
                Modifier copyModifier = scope2.constrainAs(normalModifier, previousBaseline, copyConstraints);
                composer.startReplaceGroup(-941021408);
                boolean copyClickChanged = composer.changed(onActionClick);
                Object copyPositionValue = composer.rememberedValue();
                if (copyClickChanged || copyPositionValue == empty) {
                    // Variant 2 falls to the default case, so the copy button reports COPY with
                    // its bounds.
                    copyPositionValue = new ActionClickHandler(onActionClick, 2);
                    composer.updateRememberedValue(copyPositionValue);
                }
                Function1 copyPositionCallback = (Function1) copyPositionValue;
                composer.endReplaceGroup();
                Modifier copyButtonModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(copyModifier, copyPositionCallback);
                composer.startReplaceGroup(-941017238);
                // The keys cover all seven CopyTextAction constructor arguments, so a new action
                // is built whenever any of them differs.
                boolean copyInvalid = composer.changed(label) | composer.changedInstance(clipboardWriter) | composer.changed(isReadOnly)
                        | composer.changedInstance(translation) | composer.changedInstance(context) | composer.changed(targetLanguage) | composer.changed(onConfirm);
                Object copyActionValue = composer.rememberedValue();
                if (copyInvalid || copyActionValue == empty) {
                    CopyTextAction copyAction = new CopyTextAction(label, clipboardWriter, isReadOnly, translation, context,
                            targetLanguage, onConfirm);
                    composer.updateRememberedValue(copyAction);
                    copyActionValue = copyAction;
                }
                Function0 copyClick = (Function0) copyActionValue;
                composer.endReplaceGroup();
                Function2 copyIcon = ToolViewIcons.COPY;
                IconButtonKt.IconButton(copyClick, copyButtonModifier, forceDisable, null, copyIcon, composer, 24576, 8);
            }
            // Closes the group opened before the collapsed-mode check, whether or not that branch
            // ran.
            composer.endReplaceGroup();
            composer.startReplaceGroup(-940965924);
            boolean shareConstraintsInvalid = composer.changed(isExpanded) | composer.changed(previousBaseline);
            Object shareConstraintsValue = composer.rememberedValue();
            if (shareConstraintsInvalid || shareConstraintsValue == empty) {
                // In expanded mode the share button's start is pinned to the parent's start; in
                // collapsed mode it follows the end of the copy button's reference.
                shareConstraintsValue = new ConstrainToAnchors(isExpanded, previousBaseline);
                composer.updateRememberedValue(shareConstraintsValue);
            }
            Function1 shareConstraints = (Function1) shareConstraintsValue;
            composer.endReplaceGroup();
            Modifier shareModifier = scope2.constrainAs(normalModifier, firstBaseline, shareConstraints);
            composer.startReplaceGroup(-940957880);
            boolean shareLabelChanged = composer.changed(label);
            // All five ShareTextAction inputs are keys, including isExpanded, which switches
            // between sharing the conversation and sharing a single text.
            boolean shareInvalid = composer.changed(isExpanded) | shareLabelChanged | composer.changedInstance(translation) | composer.changedInstance(context)
                    | composer.changed(isReadOnly);
            Object shareActionValue = composer.rememberedValue();
            if (shareInvalid || shareActionValue == empty) {
                ShareTextAction shareAction = new ShareTextAction(label, isExpanded, context, translation, isReadOnly);
                composer.updateRememberedValue(shareAction);
                shareActionValue = shareAction;
            }
            Function0 shareClick = (Function0) shareActionValue;
            composer.endReplaceGroup();
            Function2 shareIcon = ToolViewIcons.SHARE;
            IconButtonKt.IconButton(shareClick, shareModifier, forceDisable, null, shareIcon, composer, 24576, 8);
            composer.startReplaceGroup(-940902929);
            // Read-only content gets no play, star or speak controls; only share remains, plus
            // first and copy in collapsed mode.
            if (!isReadOnly) {
                if (showPlayButton) {
                    // Distinct group keys for the play and star branches keep their remembered
                    // slots apart, so toggling showPlayButton does not read the other branch's
                    // cached values.
                    composer.startReplaceGroup(896777206);
                    composer.startReplaceGroup(-940898201);
                    boolean playAnchorChanged = composer.changed(firstBaseline);
                    Object playConstraintsValue = composer.rememberedValue();
                    if (playAnchorChanged || playConstraintsValue == empty) {
                        // Places the play button relative to the share button's reference.
                        playConstraintsValue = new ConstraintBlock(firstBaseline, 5);
                        composer.updateRememberedValue(playConstraintsValue);
                    }
                    Function1 playConstraints = (Function1) playConstraintsValue;
                    composer.endReplaceGroup();
                    Modifier playModifier = scope2.constrainAs(normalModifier, lastBaseline, playConstraints);
                    composer.startReplaceGroup(-940890663);
                    Function1 onPlay = this.onPlay;
                    boolean playInvalid = composer.changed(onPlay) | composer.changedInstance(translation);
                    Object playActionValue = composer.rememberedValue();
                    if (playInvalid || playActionValue == empty) {
                        // The variant value does not change behaviour; the action hands
                        // translation to onPlay.
                        playActionValue = new ForwardDataCallback(onPlay, translation, 0);
                        composer.updateRememberedValue(playActionValue);
                    }
                    Function0 playClick = (Function0) playActionValue;
                    composer.endReplaceGroup();
                    Function2 playIcon = ToolViewIcons.PLAY;
                    IconButtonKt.IconButton(playClick, playModifier, forceDisable, null, playIcon, composer, 24576, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(897781854);
                    composer.startReplaceGroup(-940867161);
                    boolean starAnchorChanged = composer.changed(firstBaseline);
                    Object starConstraintsValue = composer.rememberedValue();
                    if (starAnchorChanged || starConstraintsValue == empty) {
                        // The star button is also placed against the share button's reference,
                        // using block variant 6 instead of 5.
                        starConstraintsValue = new ConstraintBlock(firstBaseline, 6);
                        composer.updateRememberedValue(starConstraintsValue);
                    }
                    Function1 starConstraints = (Function1) starConstraintsValue;
                    composer.endReplaceGroup();
                    Modifier starModifier = scope2.constrainAs(normalModifier, lastBaseline, starConstraints);
                    composer.startReplaceGroup(-940859168);
                    boolean starClickChanged = composer.changed(onActionClick);
                    Object starPositionValue = composer.rememberedValue();
                    if (starClickChanged || starPositionValue == empty) {
                        // Variant 0 reports STAR with the star button's bounds, while the button's
                        // click goes to onReplay.
                        starPositionValue = new ActionClickHandler(onActionClick, 0);
                        composer.updateRememberedValue(starPositionValue);
                    }
                    Function1 starPositionCallback = (Function1) starPositionValue;
                    composer.endReplaceGroup();
                    Modifier starButtonModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(starModifier, starPositionCallback);
                    composer.startReplaceGroup(-940855816);
                    Function1 onReplay = this.onReplay;
                    boolean replayInvalid = composer.changed(onReplay) | composer.changedInstance(translation);
                    Object replayActionValue = composer.rememberedValue();
                    if (replayInvalid || replayActionValue == empty) {
                        replayActionValue = new ForwardDataCallback(onReplay, translation, 1);
                        composer.updateRememberedValue(replayActionValue);
                    }
                    Function0 replayClick = (Function0) replayActionValue;
                    composer.endReplaceGroup();
                    boolean flags = this.flags;
                    // The star button's content is a remembered composable lambda over
                    // ToggleIconContent built with flags.
                    Function2 starContent = LambdaBridge.rememberComposableLambda(-1320223818, new ToggleIconContent(9, flags), composer);
                    IconButtonKt.IconButton(replayClick, starButtonModifier, forceDisable, null, starContent, composer, 24576, 8);
                    composer.startReplaceGroup(-940824582);
                    boolean lastChanged = composer.changed(lastBaseline);
                    Object speakConstraintsValue = composer.rememberedValue();
                    if (lastChanged || speakConstraintsValue == empty) {
                        // The speak icon is placed relative to the star button's reference, so it
                        // moves with the star button.
                        speakConstraintsValue = new ConstraintBlock(lastBaseline, 7);
                        composer.updateRememberedValue(speakConstraintsValue);
                    }
                    Function1 speakConstraints = (Function1) speakConstraintsValue;
                    composer.endReplaceGroup();
                    Modifier speakModifier = scope2.constrainAs(normalModifier, right, speakConstraints);
                    composer.startReplaceGroup(-940815697);
                    boolean translationChanged = composer.changedInstance(translation);
                    Function1 onSpeak = this.onSpeak;
                    boolean speakInvalid = translationChanged | composer.changed(onSpeak);
                    Object speakActionValue = composer.rememberedValue();
                    if (speakInvalid || speakActionValue == empty) {
                        MutableState playbackState = this.playbackState;
                        // Built only when translation or onSpeak changes; the handler becomes the
                        // speak icon's one-argument callback.
                        speakActionValue = new SpeakHandler(translation, onSpeak, playbackState);
                        composer.updateRememberedValue(speakActionValue);
                    }
                    Function1 speakCallback = (Function1) speakActionValue;
                    composer.endReplaceGroup();
                    // The speak icon is drawn with ToolIcon.Render and the toolbar_speak drawable,
                    // not an IconButton, and has no position callback.
                    ToolIcon.Render(speakModifier, forceDisable, false, 0.0F, R.drawable.toolbar_speak, null, 0L, speakCallback, composer,
                            24576, 108);
                    composer.endReplaceGroup();
                }
            }
            // These two calls close the read-only group and then the outermost group opened right
            // after the scope reset.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

}
