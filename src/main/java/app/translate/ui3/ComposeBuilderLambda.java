/*
 * Builds three pieces of Compose UI from one Function3, with kind choosing the branch. Kind 0 is
 * an icon button inside an AnimatedVisibility scope. Kind 1 is a FlowRow line made of intro text
 * followed by a clickable link. Any other kind returns a composed modifier that tracks focus and
 * keyboard visibility. Each branch receives a scope or modifier, the Composer and an int of change
 * flags, and each uses the stored onClick. Values cached in the composer are rebuilt only when
 * their inputs change or their slot is still empty.
 */
package app.translate.ui3;

import app.translate.ui.DelegatingAction;

import android.view.View;

import app.compose.bridge.ClickableBridge;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.UpdaterBridge;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.IconButtonKt;
import app.compose.bridge.TextBridge;

import androidx.compose.ui.draw.ClipKt;


import androidx.compose.ui.text.font.FontWeight;

import app.compose.bridge.PaddingBridge;

import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextStyleBridge;

import app.compose.bridge.ScaffoldBridge;

import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;





import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.State;

import app.translate.ui7.ViewUtils;


import androidx.compose.ui.Modifier;
import app.compose.bridge.Outlines;
import app.compose.bridge.ShapeBridge;

import androidx.compose.ui.Alignment;

import app.theme.ColorTokens;
import app.theme.DimenTokens;
import app.theme.TypographyTokens;

import androidx.compose.foundation.layout.BoxKt;

public final class ComposeBuilderLambda implements Function3 {
    // Selects which composable content this lambda builds.
    public final int kind;
    /**
     * Action used by every branch. The button wraps it in a DelegatingAction, the link uses it
     * directly as its click handler, and the modifier branch hands it to KeyboardFocusEffect. It
     * is a remember key in branches 0 and 2, so a new onClick rebuilds the cached wrapper or
     * effect.
     */
    public final Function0 onClick;

    /**
     * The action comes first and the kind second. Any kind other than 0 or 1 falls through to the
     * modifier branch.
     */
    public ComposeBuilderLambda(Function0 function0, int i) {
        this.kind = i;
        this.onClick = function0;
    }

    /**
     * Returns Unit for the two content branches and a Modifier for the default branch, so callers
     * must interpret the result according to kind.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Throws with the receiver name if the scope is null, before anything is composed.
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                composer.startReplaceGroup(-1680839509);
                Function0 onClick = this.onClick;
                // The wrapper is rebuilt when onClick differs from the value seen in the last
                // composition, or on the first pass while the slot still holds the empty marker.
                // Otherwise the earlier instance is reused, so IconButton gets the same lambda
                // object.
                boolean changed = composer.changed(onClick);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DelegatingAction(onClick, 20);
                    composer.updateRememberedValue(remembered);
                }
                Function0 clickAction = (Function0) remembered;
                composer.endReplaceGroup();
                // The button's content is a shared lambda from ComposableLambdaCache rather than
                // one built here. The two trailing ints are flag words passed straight to
                // IconButton.
                IconButtonKt.IconButton(clickAction, null, false, null, ComposableLambdaCache.translateButtonLambda, composer, 24576, 14);
                return Unit.INSTANCE;
            }
            case 1: {
                FlowRowScope rowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifierRoot = androidx.compose.ui.Modifier.Companion;
                    // The same header padding value goes into both the label and the link modifier
                    // chains, and is passed to widthIn for the link as well.
                    float padding = DimenTokens.headerPadding;
                    Modifier labelModifier = SizeKt.wrapContentSize(PaddingBridge.padding(modifierRoot, padding, 0.0F, 2), Alignment.Companion.getCenter(), false);
                    // A trailing space is appended so the intro text and the link text that
                    // follows in the row do not run together.
                    String label = StringResources_androidKt.stringResource(R.string.open_policy_intro, composer, 0) + " ";
                    TextStyle bodyStyle = TypographyTokens.bodyStyle;
                    TextBridge.Text(label, labelModifier, ColorTokens.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                            48, 1572864, 65528);
                    // The link modifier is built inside-out: padding, then widthIn, then a clip to
                    // a rounded shape of 8, then clickable. Clickable comes last and is given
                    // onClick directly.
                    Modifier linkModifier = ClickableBridge.clickable(ClipKt.clip(SizeBridge.widthIn(PaddingBridge.padding(modifierRoot,
                            padding, 0.0F, 2), padding, 0.0F, 2), ShapeBridge.RoundedCornerShape(8)), false, null, ScaffoldBridge.role(0), this.onClick, 3);
                    // Emits a box node that hosts the clickable link text.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The key hash and the current composition locals are read before startNode,
                    // and are written into the node once it exists.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Expands any composed modifiers in the chain against this composer, so the
                    // node stores a plain modifier.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, linkModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // A new layout node is created only while the composer is inserting. On
                    // recomposition the existing node is reused and only the properties set below
                    // are updated.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insert, or when it differs from the remembered
                    // value. Otherwise the write is skipped.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Outlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    String linkText = StringResources_androidKt.stringResource(R.string.open_policy_link, composer, 0);
                    // The link keeps the body style but raises the weight to semi-bold and takes
                    // the action color, so it reads differently from the intro label.
                    TextStyle linkStyle = TextStyleBridge.withFontWeight(bodyStyle, FontWeight.Companion.getSemiBold());
                    TextBridge.Text(linkText, null, ColorTokens.actionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle,
                            composer, 0, 0, 65530);
                    // Closes the node opened by startNode. The link text emitted just above
                    // becomes its child.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier composed = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                // Two nested replace groups bracket the remembered flags, so their slots stay in
                // the same positions across compositions.
                composer.startReplaceGroup(1000582790);
                composer.startReplaceGroup(1538739224);
                Object focusedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Both flags use structural equality, so writing the same Boolean again does not
                // invalidate readers.
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                // Each flag starts as false and is created once, on the first pass, while its slot
                // still holds the empty marker.
                if (focusedValue == empty) {
                    focusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                    composer.updateRememberedValue(focusedValue);
                }
                MutableState isFocused = (MutableState) focusedValue;
                Object visibilityValue = Outlines.nextGroupRemembered(composer, false, 1538741752);
                if (visibilityValue == empty) {
                    visibilityValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                    composer.updateRememberedValue(visibilityValue);
                }
                MutableState visibility = (MutableState) visibilityValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1538743627);
                // The keyboard tracking and its effect are composed only while isFocused is true.
                // When focus is lost this group is skipped, and the produced state and the
                // launched effect leave the composition.
                if ((Boolean) isFocused.getValue()) {
                    composer.startReplaceGroup(302399112);
                    View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                    // The visibility read from the current view supplies only the starting value
                    // of the produced state. Later values come from the producer.
                    Boolean keyboardVisible = ViewUtils.isVisible(view);
                    composer.startReplaceGroup(-1894046249);
                    // A different View instance discards the old producer, so the produced state
                    // follows the new view.
                    boolean viewChanged = composer.changedInstance(view);
                    Object producer = composer.rememberedValue();
                    if (viewChanged || producer == empty) {
                        producer = new KeyboardVisibilityProducer(view, null);
                        composer.updateRememberedValue(producer);
                    }
                    Function2 producerBlock = (Function2) producer;
                    composer.endReplaceGroup();
                    // produceState starts from the initial reading, and the producer coroutine
                    // updates it afterwards.
                    State latestVisibility = SnapshotStateKt.produceState(keyboardVisible, producerBlock, composer, 0);
                    composer.endReplaceGroup();
                    FocusManager focusManager = composer.consume(CompositionLocalsKt.getLocalFocusManager());
                    Boolean visible = (Boolean) latestVisibility.getValue();
                    composer.startReplaceGroup(1538748736);
                    // The effect block is rebuilt when the produced state, the focus manager or
                    // onClick changes. Bitwise OR is used so all three changed calls run, each
                    // checking its own slot.
                    boolean changed = composer.changed(latestVisibility) | composer.changedInstance(focusManager) | composer.changed(this.onClick);
                    Object effect = composer.rememberedValue();
                    if (changed || effect == empty) {
                        KeyboardFocusEffect focusEffect = new KeyboardFocusEffect(focusManager, this.onClick, latestVisibility, visibility, null);
                        composer.updateRememberedValue(focusEffect);
                        effect = focusEffect;
                    }
                    Function2 effectBlock = (Function2) effect;
                    composer.endReplaceGroup();
                    // Keyed on the current visibility value, so each change restarts the effect
                    // and cancels the previous run.
                    EffectsKt.LaunchedEffect(visible, effectBlock, composer, 0);
                }
                // The focus callback is created once and is given both flag states declared above.
                Object focusCallback = Outlines.nextGroupRemembered(composer, false, 1538763897);
                if (focusCallback == empty) {
                    focusCallback = new FocusFlagsLambda(isFocused, visibility, 3);
                    composer.updateRememberedValue(focusCallback);
                }
                Function1 onFocusChanged = (Function1) focusCallback;
                composer.endReplaceGroup();
                // Returns the receiver with onFocusChanged appended. The outer group is closed
                // only after the modifier is built.
                Modifier result = FocusChangedModifierKt.onFocusChanged(composed, onFocusChanged);
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
