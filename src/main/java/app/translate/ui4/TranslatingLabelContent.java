/*
 * Serves as the decoration content of a text field. It receives the inner field's composable, lays
 * out a Box aligned top-start, draws an optional label, and then draws the inner field in that
 * same Box. The label reads "Translating..." while translating is set, shows the placeholder when
 * only visible is set, and is absent when both are false. Because the label is emitted first, the
 * inner field follows it in the Box and is placed over it.
 */
package app.translate.ui4;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.compose.bridge.MaterialTextBridge;

public final class TranslatingLabelContent implements Function3 {
    public final boolean visible;
    public final boolean translating;
    public final String placeholder;
    public final long textColor;
    public final boolean singleLine;

    public TranslatingLabelContent(boolean visible, boolean translating, String placeholder, long textColor, boolean singleLine) {
        this.visible = visible;
        this.translating = translating;
        this.placeholder = placeholder;
        this.textColor = textColor;
        this.singleLine = singleLine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 content = (Function2) obj;
        Composer composer = (Composer) obj2;
        Number number = (Number) obj3;
        int intValue = number.intValue();
        Intrinsics.checkNotNullParameter(content, "it");
        // When the caller left the change state of content unknown, it is computed here: 4 if
        // content is a different instance, 2 if it is the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(content) ? 4 : 2;
        }
        // The Box and its children are emitted unless content is known unchanged and the composer
        // is skipping.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens a layout node that endNode closes below; every setter in between applies to
            // this node, so they must stay between the two calls.
            composer.startReusableNode();
            if (composer.getInserting()) {
                // A node is created only while inserting; on recomposition the existing node is
                // reused.
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // which saves a node update otherwise.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompositeKeyHash);
            }
            UpdaterBridge.set(composer, materialize, ComposeUiNode.Companion.getSetModifier());
            // The group keeps the slot layout stable whether or not the label is drawn.
            composer.startReplaceGroup(-303306664);
            if (this.visible || this.translating) {
                // Translating takes priority: with both flags set, the label reads
                // "Translating..." and not the placeholder.
                String label = this.translating ? "Translating..." : this.placeholder;
                long fontSize = UnitBridge.textUnit(20.0F, 4294967296L);
                // The alignment value is chosen by singleLine, the same choice
                // TranslationFieldContent makes for its text style.
                TextAlign textAlign = TextStyleBridge.textAlign(this.singleLine ? 5 : 6);
                MaterialTextBridge.Text(label, null, this.textColor, fontSize, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        130546);
            }
            composer.endReplaceGroup();
            // The inner field is invoked last and receives only its own change bits, masked out of
            // intValue.
            content.invoke(composer, intValue & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
