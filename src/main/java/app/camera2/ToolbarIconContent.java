/*
 * Composable bodies for several small toolbar and action controls, in one class that switches on
 * kind. Each branch first checks whether Compose may skip it, then draws its control from the
 * single MutableState. Kind 0 is a flash toggle icon, 1 and 2 are buttons, 3 and 4 are a row
 * holding an icon button, and 5 and the default branch are an audio play or stop image with a tint
 * filter. Click handlers are remembered the first time a branch composes, so later recompositions
 * reuse the same object.
 */
package app.camera2;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.IconButtonKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.bridge.UpdaterBridge;
import app.feedback.AccountComposables;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.translate.R;
import app.graphics.ColorPalette;
import app.compose.bridge.ColorBridge;
import app.theme.AppTheme;
import app.translate.ui.StateSetAction;
import app.translate.ui3.ComposableLambdaCache;
import app.translate.ui4.ActionFlagSetter;
import app.translate.ui4.TextLambdas;
import app.translate.ui5.ComposableSingletons;
import androidx.compose.material3.ButtonKt;
import app.compose.bridge.IconBridge;
import androidx.compose.runtime.Composer;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;

public final class ToolbarIconContent implements Function2 {
    /**
     * Picks the branch in invoke; any value outside 0 to 5 uses the default branch.
     */
    public final int kind;
    /**
     * Handed to each remembered click handler; kinds 0, 5 and the default also read it as a
     * Boolean to pick their icon.
     */
    public final MutableState state;

    public ToolbarIconContent(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the changed mask equal 2 and the composer is skipping,
                // nothing this body depends on has changed, so it jumps to the end of its group
                // instead of redrawing.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    State flashState = this.state;
                    // The state picks both the icon and its description, so the two stay in step:
                    // true shows the flash-on icon described as "Turn off flash".
                    Painter painter = PainterResources_androidKt.painterResource(((Boolean) flashState.getValue()).booleanValue() ? R.drawable.ic_flash_on : R.drawable.ic_flash_off, composer, 0);
                    String description = ((Boolean) flashState.getValue()).booleanValue() ? "Turn off flash" : "Turn on flash";
                    long jColor = ColorPalette.tint;
                    IconBridge.Icon(painter, description, PaddingBridge.padding(BackgroundBridge.background(SizeBridge.size(Modifier.Companion, 32), ColorPalette.withAlpha(0.5f, ColorPalette.baseColor), RoundedCornerShapeKt.getCircleShape()), 6), jColor, composer, 3072, 0);
                }
                break;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The fixed-key replace group wraps only the remember step, giving the handler
                    // a stable slot that is found again on every recomposition.
                    composer2.startReplaceGroup(510015926);
                    Object remembered = composer2.rememberedValue();
                    // The empty marker means this slot is composing for the first time; only then
                    // is the StateSetAction created and stored, so the handler keeps the state
                    // object seen at that moment.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateSetAction(this.state, 20);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // Closing the group here keeps the Button outside it.
                    composer2.endReplaceGroup();
                    // The remembered handler is passed as onClick and
                    // ComposableLambdaCache.buttonLabel as the content; no modifier is passed.
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, ComposableLambdaCache.buttonLabel, composer2, 805306374, 510);
                }
                break;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Same remember pattern as kind 1, with its own key and an ActionFlagSetter in
                    // place of the StateSetAction.
                    composer3.startReplaceGroup(1840928902);
                    Object remembered = composer3.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionFlagSetter(this.state, 2);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer3.endReplaceGroup();
                    // The label is the shared TextLambdas.textButtonLargeLambda rather than a
                    // lambda made here, so nothing new is allocated for it on recomposition.
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, TextLambdas.textButtonLargeLambda, composer3, 805306374, 510);
                }
                break;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    // Kinds 3 and 4 lay out a Row by hand: a start-arranged, top-aligned row
                    // policy, the current locals and the materialized modifier are set on a layout
                    // node before its content is emitted.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer4, 0);
                    int keyHash = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer4, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // While inserting, a new node is created from the factory; otherwise the
                    // existing node at this position is reused.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    UpdaterBridge.set(composer4, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterBridge.set(composer4, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, which avoids reapplying it on every recomposition.
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash)) {
                        composer4.updateRememberedValue(keyHash); composer4.apply(keyHash, setKeyHash);
                    }
                    UpdaterBridge.set(composer4, materialized, ComposeUiNode.Companion.getSetModifier());
                    composer4.startReplaceGroup(1948100125);
                    Object remembered = composer4.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionFlagSetter(this.state, 7);
                        composer4.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer4.endReplaceGroup();
                    IconButtonKt.IconButton(onClick, null, false, null, AccountComposables.lambda0, composer4, 24582, 14);
                    // Closes the node opened by startReusableNode; the icon button is composed as
                    // its child.
                    composer4.endNode();
                }
                break;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer5, 0);
                    int keyHash = composer5.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer5, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(factory);
                    } else {
                        composer5.useNode();
                    }
                    UpdaterBridge.set(composer5, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterBridge.set(composer5, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), keyHash)) {
                        composer5.updateRememberedValue(keyHash); composer5.apply(keyHash, setKeyHash);
                    }
                    UpdaterBridge.set(composer5, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Same handler pattern as kind 3, with its own group key, a different
                    // ActionFlagSetter value and a different icon content lambda.
                    composer5.startReplaceGroup(-1966411946);
                    Object remembered = composer5.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionFlagSetter(this.state, 16);
                        composer5.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer5.endReplaceGroup();
                    IconButtonKt.IconButton(onClick, null, false, null, ComposableSingletons.lambdaHeader, composer5, 24582, 14);
                    composer5.endNode();
                }
                break;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The tint follows the local content colour, read again on each composition.
                    long color = ColorBridge.value(composer6.consume(ContentColorKt.getLocalContentColor()));
                    // On API 29 (Q) and up the native blend mode filter is built; older versions
                    // get a PorterDuffColorFilter from the same colour converted to an ARGB int.
                    BlendModeColorFilter colorFilter = ColorBridge.blendModeColorFilter(color, 5,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(color, 5)
                            : new PorterDuffColorFilter(ColorBridge.toArgb(color), ColorBridge.toPorterDuffMode(5)));
                    // True shows the stop icon and false the play icon.
                    ImageKt.Image(PainterResources_androidKt.painterResource(((Boolean) this.state.getValue()).booleanValue() ? R.drawable.ic_audio_stop : R.drawable.ic_audio_play, composer6, 0),
                            "Play Audio", modifier, null, null, 0.0f, colorFilter, composer6, 432, 56);
                }
                break;
            }
            default: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The default branch differs from kind 5 in its tint, which is the surface
                    // colour from the current colour scheme, and in its content description.
                    long jSurfaceColor = AppTheme.surfaceColor(composer7.consume(ColorSchemeKt.getLocalColorScheme()), composer7);
                    BlendModeColorFilter colorFilter = ColorBridge.blendModeColorFilter(jSurfaceColor, 5,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(jSurfaceColor, 5)
                            : new PorterDuffColorFilter(ColorBridge.toArgb(jSurfaceColor), ColorBridge.toPorterDuffMode(5)));
                    ImageKt.Image(PainterResources_androidKt.painterResource(((Boolean) this.state.getValue()).booleanValue() ? R.drawable.ic_audio_stop : R.drawable.ic_audio_play, composer7, 0),
                            "Copy Content", modifier, null, null, 0.0f, colorFilter, composer7, 432, 56);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
