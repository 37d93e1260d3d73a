package decoration;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decoration boxes of text fields by kind; kind 3 (the text field shell): a box with the given
 * content alignment that shows the hint, in grey and the field's style, while the value is empty,
 * and draws the inner text field over it (BasicTextField has no hint of its own).
 */
public final class DecorationBoxes implements Function3 {
    public final Alignment alignment;
    public final String valueText;
    public final TextStyle style;
    public final String hintText;
    public final int kind;

    public DecorationBoxes(Alignment alignment, String valueText, TextStyle style, String hintText, int kind) {
        this.alignment = alignment;
        this.valueText = valueText;
        this.style = style;
        this.hintText = hintText;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object firstArg, Object composerArg, Object changedArg) {
        Function2 innerTextField = (Function2) firstArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(innerTextField) ? 4 : 2) : changed;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(this.alignment, false);
        int boxHash = composer.getCompoundKeyHash();
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        UpdaterBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UpdaterBridge.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
            composer.updateRememberedValue(boxHash); composer.apply(boxHash, setCompositeKeyHash);
        }
        UpdaterBridge.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
        composer.startReplaceGroup(-1107380402);
        if (this.valueText.length() == 0) {
            // text, colour and style given (mask 65530: every other argument at its default)
            TextBridge.Text(this.hintText, null, ColorBridge.getGray(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, this.style, composer, 0, 0, 65530);
        }
        composer.endReplaceGroup();
        // Drawn after the hint, so the typed text and the cursor sit on top of it.
        innerTextField.invoke(composer, dirty & 0xe);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
