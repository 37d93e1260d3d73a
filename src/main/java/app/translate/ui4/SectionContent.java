/*
 * Wraps a content composable, either inside a padded column or directly, depending on the variant.
 * Variant 0 emits a Column layout node with padding 16, top arrangement and start alignment, then
 * composes the content inside it before closing the node. Any other variant just invokes the
 * content. In both cases the content receives a change mask of 0, and both skip when the mask's
 * low bits are 2 and the composer allows skipping.
 */
package app.translate.ui4;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SectionContent implements Function2 {
    public final int $variant;
    public final Function2 $content;

    public SectionContent(Function2 content, int variant) {
        this.$variant = variant;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The padding is applied to this column's own modifier, so it surrounds
                    // everything the content draws.
                    Modifier paddedModifier = PaddingBridge.padding(Modifier.Companion, 16);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compoundKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The column node is created on first insertion and reused later. Measure
                    // policy, composition locals and modifier are then set on it in that order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied only on insertion or when it changed since the last
                    // pass.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        composer.updateRememberedValue(compoundKey); composer.apply(compoundKey, keyHashSetter);
                    }
                    UpdaterBridge.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The content runs after the node is set up and before endNode, which makes
                    // everything it emits a child of this column.
                    this.$content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Without the column, the content's nodes attach directly to whatever layout encloses
            // this lambda.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    this.$content.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
