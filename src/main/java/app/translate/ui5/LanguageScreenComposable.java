/*
 * Lays out a language selection screen as a single Box node holding a top bar and a fade-animated
 * panel. The bar title inserts the source or target caption into a format string, depending on
 * isSource, and onClick is handed to the bar. The bar's icon content and the panel share
 * visibleState, so its value controls whether the panel is shown. The panel content also receives
 * the LanguageViewModel and textState.
 */
package app.translate.ui5;

import androidx.compose.animation.AnimatedVisibilityKt;
import app.compose.bridge.MaterialWidgetBridge;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.UpdaterBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import app.camera2.ToolbarIconContent;
import app.translate.LanguageViewModel;
import app.translate.ui2.LanguagePanelContent;
import androidx.compose.ui.res.StringResources_androidKt;
import app.translate.ui7.TopAppBars;


public final class LanguageScreenComposable implements Function2 {
    public final boolean isSource;
    public final Function0 onClick;
    public final MutableState visibleState;
    public final LanguageViewModel viewModel;
    public final MutableState textState;

    public LanguageScreenComposable(boolean z, Function0 function0, MutableState mutableState, LanguageViewModel languageViewModel, MutableState mutableState2) {
        this.isSource = z;
        this.onClick = function0;
        this.visibleState = mutableState;
        this.viewModel = languageViewModel;
        this.textState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String string2;
        Composer qHelper = (Composer) obj;
        // Skips the whole Box when the low two bits equal 2 (force bit 1 clear, bit 2 set) and the
        // Composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && qHelper.getSkipping()) {
            qHelper.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The Box policy places children at the top start and does not pass minimum
            // constraints to them. A Box stacks its children, so the panel is drawn over the top
            // bar's area when shown.
            MeasurePolicy columnMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i = qHelper.getCompoundKeyHash();
            CompositionLocalMap locals = qHelper.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(qHelper, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created while the Composer is inserting; otherwise the existing
            // node is reused. startReusableNode must be balanced by the endNode call at the end.
            qHelper.startReusableNode();
            if (qHelper.getInserting()) {
                qHelper.createNode(constructor);
            } else {
                qHelper.useNode();
            }
            UpdaterBridge.set(qHelper, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(qHelper, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written to the node only on insertion or when it differs
            // from the remembered value, so an unchanged hash is not applied again.
            if (qHelper.getInserting() || !Intrinsics.areEqual(qHelper.rememberedValue(), i)) {
                qHelper.updateRememberedValue(i); qHelper.apply(i, setCompositeKeyHash);
            }
            UpdaterBridge.set(qHelper, modifier, ComposeUiNode.Companion.getSetModifier());
            // Example: isSource true puts the source caption into the single argument of
            // select_language_format; false uses the target caption.
            string2 = String.format(StringResources_androidKt.stringResource(R.string.select_language_format, qHelper, 0), Arrays.copyOf(new Object[]{StringResources_androidKt.stringResource(this.isSource ? R.string.source_language_capt : R.string.target_language_capt, qHelper, 0)}, 1));
            MutableState visible;
            // visibleState is bound to visible here so the toolbar icon and the animated panel
            // read the same state. Its value is cast to Boolean below, so it must hold one.
            Function2 composableLambdaImpl = LambdaBridge.rememberComposableLambda(696388741, new ToolbarIconContent(visible = this.visibleState, 3), qHelper);
            Function0 function0 = this.onClick;
            TopAppBars.TopBar(string2, null, false, function0, 0L, null, composableLambdaImpl, qHelper, 1572864, 54);
            // The panel enters with fadeIn and leaves with fadeOut. LanguagePanelContent receives
            // the same visible state that controls its display.
            AnimatedVisibilityKt.AnimatedVisibility((Boolean) visible.getValue(), null, MaterialWidgetBridge.fadeIn(null, 0.0F, 3), MaterialWidgetBridge.fadeOut(null, 3), null, LambdaBridge.rememberComposableLambda(384616477, new LanguagePanelContent(this.viewModel, this.textState, visible, 3), qHelper), qHelper, 200064, 18);
            qHelper.endNode();
        }
        return Unit.INSTANCE;
    }
}
