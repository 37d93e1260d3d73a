/*
 * Renders one of seven composable bodies, picked by the variant each shared instance carries. Each
 * takes a scope receiver, a Composer and an Integer of changed flags. Variant 0 is
 * AnimatedVisibility content: it builds a row node by hand on a bordered, rounded surface with
 * remembered semantics and padding, then places an icon, a spacer and a white caption inside it.
 * The other variants are button labels with a RowScope receiver that show one string resource, and
 * variant 2 puts a logo image before its text. Label branches skip when flag bits 16 and 1 read as
 * 16 and the composer may skip. Variant 0 never skips.
 */
package app.firstrun2;

import app.theme.ColorTokens;
import app.theme.DimenTokens;
import app.theme.Typography;

import app.translate.ui4.SemanticsBlock;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UpdaterBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.compose.bridge.ProduceStateBridge;
import androidx.compose.foundation.layout.RowScope;


public final class ButtonLabelContent implements Function3 {
    public static final ButtonLabelContent animatedVisibilityContent = new ButtonLabelContent(0);
    public static final ButtonLabelContent buttonLabel = new ButtonLabelContent(1);
    public static final ButtonLabelContent outlinedButtonIcon = new ButtonLabelContent(2);
    public static final ButtonLabelContent outlinedButtonLabel = new ButtonLabelContent(3);
    public static final ButtonLabelContent textButtonLabel = new ButtonLabelContent(4);
    public static final ButtonLabelContent outlinedButtonText = new ButtonLabelContent(5);
    public static final ButtonLabelContent buttonText = new ButtonLabelContent(6);
    /**
     * Chooses the branch in invoke. Variants 0 to 5 have their own case, and every other value, 6
     * included, renders the upgrade label.
     */
    public final int variant;

    public ButtonLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                RoundedCornerShape shape = ShapeBridge.RoundedCornerShape(DimenTokens.captionSize);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The background and the border share one RoundedCornerShape, so the border of
                // width 1 follows the same corners as the fill.
                Modifier bordered = ProduceStateBridge.border(BackgroundBridge.background(modifierCompanion, ColorTokens.surfaceColor, shape), 1, ColorTokens.borderColor, shape);
                // The replace group brackets the remembered slot. startReplaceGroup and
                // endReplaceGroup must stay paired, or the composer's groups would be unbalanced.
                composer.startReplaceGroup(410573289);
                Object objRememberedValue = composer.rememberedValue();
                // The SemanticsBlock is created only on first composition. Later recompositions
                // read the stored instance, so the semantics lambda stays the same object across
                // frames.
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new SemanticsBlock(6);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function1 semantics = (Function1) objRememberedValue;
                composer.endReplaceGroup();
                // Passing true merges the descendants' semantics into this modifier's node.
                Modifier withSemantics = SemanticsModifierKt.semantics(bordered, true, semantics);
                float vertical = 10;
                // The four values are 12, 10, 16 and 10. The second and fourth both reuse
                // vertical.
                Modifier padded = PaddingBridge.padding(withSemantics, 12, vertical, 16, vertical);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // The row places children from the start and centers them vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                // The key hash, the composition locals and the materialized modifier are read
                // before the node starts. They are written onto the node once it exists.
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Everything emitted between startReusableNode and endNode becomes a child of this
                // row node.
                composer.startReusableNode();
                // On first composition a new node is built from the factory. On recomposition the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the stored hash differs.
                // For example, on a recomposition at the same position the remembered value equals
                // keyHash, so no update is applied.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                }
                UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_offline, composer, 6);
                // The icon has a null content description and uses DimenTokens.iconSize in
                // ColorTokens.contentColor.
                IconBridge.Icon(painter, null, SizeBridge.size(modifierCompanion, DimenTokens.iconSize), ColorTokens.contentColor, composer, 432, 0);
                // The spacer, 8 wide, separates the icon from the tip text.
                SpacerKt.Spacer(SizeBridge.width(modifierCompanion, 8), composer, 0);
                String string2 = StringResources_androidKt.stringResource(R.string.one_tap_tip, composer, 0);
                TextStyle textValue = Typography.captionStyle;
                // The text is drawn in white with Typography.captionStyle. Every other parameter
                // is left at its default.
                TextBridge.Text(string2, null, ColorBridge.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textValue, composer, 384, 1572864, 65530);
                // endNode closes the row node opened above. Returning before it would leave the
                // node open.
                composer.endNode();
                return Unit.INSTANCE;
            case 1:
                RowScope buttonScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // For example, flags 16 with a skipping composer skip the label. Flags 17, or
                // flags 16 while the composer is not skipping, emit it.
                if ((iIntValue & 17) != 16 || !composer2.getSkipping()) {
                    // The last argument here is 65534, while the colored labels use 65530. The two
                    // differ only in bit 2, the position of the color argument, so this 0L marks
                    // the color as defaulted rather than naming a real color.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.translate_action_start, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.primaryButtonStyle, composer2, 0, 1572864, 65534);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$OutlinedButton");
                if ((iIntValue2 & 17) != 16 || !composer3.getSkipping()) {
                    Painter painterPainterResource = PainterResources_androidKt.painterResource(R.drawable.google_logo, composer3, 6);
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // The logo image has a null description and is 20 in size. A spacer 10 wide
                    // follows to set it apart from the label.
                    ImageKt.Image(painterPainterResource, null, SizeBridge.size(modifierCompanion2, 20), null, null, 0.0f, null, composer3, 432, 120);
                    SpacerKt.Spacer(SizeBridge.width(modifierCompanion2, 10), composer3, 0);
                    // The label uses ColorTokens.secondaryTextColor with
                    // Typography.outlinedButtonStyle.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.google_sign, composer3, 0), null, ColorTokens.secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.outlinedButtonStyle, composer3, 0, 1572864, 65530);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$OutlinedButton");
                if ((iIntValue3 & 17) != 16 || !composer4.getSkipping()) {
                    // The email sign-up label uses ColorTokens.outlinedButtonColor with the same
                    // outlined style as variant 2.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.sign_up_with_email, composer4, 0), null, ColorTokens.outlinedButtonColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.outlinedButtonStyle, composer4, 0, 1572864, 65530);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((iIntValue4 & 17) != 16 || !composer5.getSkipping()) {
                    // The sign-up label uses ColorTokens.contentColor with
                    // Typography.textButtonStyle.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.sign_up, composer5, 0), null, ColorTokens.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.textButtonStyle, composer5, 0, 1572864, 65530);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope buttonScope5 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$OutlinedButton");
                if ((iIntValue5 & 17) != 16 || !composer6.getSkipping()) {
                    // Variant 5 styles its text the same way as variant 4, with contentColor and
                    // textButtonStyle, but shows the label_got_it string.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.label_got_it, composer6, 0), null, ColorTokens.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.textButtonStyle, composer6, 0, 1572864, 65530);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope buttonScope6 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if ((iIntValue6 & 17) != 16 || !composer7.getSkipping()) {
                    // The upgrade label gives no explicit color, as the 65534 mask shows, and uses
                    // Typography.textButtonStyle.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.label_upgrade, composer7, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.textButtonStyle, composer7, 0, 1572864, 65534);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
