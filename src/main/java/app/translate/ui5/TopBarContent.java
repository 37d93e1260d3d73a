/*
 * Top-bar actions content. When shouldScrollToHeader is false, it emits a Row holding an optional
 * tooltip box, shown only when isDropdownExpanded is set, followed by an icon button. The tooltip
 * uses a remembered PlainTooltipPositionProvider, shared singleton lambdas and a ToolbarLambda
 * tied to the view model. The button's click runs an ActionFlagSetter on actionState, created
 * once. When shouldScrollToHeader is true, no Row or button is emitted and the lambda simply
 * returns.
 */
package app.translate.ui5;

import app.translate.TranslationHomeViewModel;
import app.translate.ui.ToolbarLambda;
import app.translate.ui4.ActionFlagSetter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import app.compose.bridge.PlainTooltipPositionProvider;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;



import kotlin.jvm.functions.Function3;


public final class TopBarContent implements Function2 {
    public final TranslationHomeViewModel translationHomeViewModel;
    public final MutableState actionState;
    public final TooltipState toolbarState;
    public final boolean isDropdownExpanded;
    public final boolean shouldScrollToHeader;

    public TopBarContent(boolean z, boolean z2, TooltipState toolbarState, TranslationHomeViewModel translationHomeViewModel, MutableState mutableState) {
        this.shouldScrollToHeader = z;
        this.isDropdownExpanded = z2;
        this.toolbarState = toolbarState;
        this.translationHomeViewModel = translationHomeViewModel;
        this.actionState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Standard Compose skip check: with no changed inputs and skipping allowed, the previous
        // content is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else if (!this.shouldScrollToHeader) {
            Modifier.Companion modifier = Modifier.Companion;
            // Start arrangement with top alignment places the tooltip and button side by side from
            // the row's start.
            MeasurePolicy rowMeasurePolicy$default = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            int $changed$iv$iv = $composer.getCompoundKeyHash();
            CompositionLocalMap realGroup$iv$iv = $composer.getCurrentCompositionLocalMap();
            Modifier touchAccessibility$iv$iv$iv = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 recomposer$iv$iv$iv$iv = ComposeUiNode.Companion.getConstructor();
            // The Row node is emitted inline: it is created on insertion or reused, then its
            // measure policy, locals, key hash and modifier are written before its children.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(recomposer$iv$iv$iv$iv);
            } else {
                $composer.useNode();
            }
            UpdaterBridge.set($composer, rowMeasurePolicy$default, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set($composer, realGroup$iv$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 skip$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it changed, which avoids a node
            // update on every recomposition.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), $changed$iv$iv)) {
                $composer.updateRememberedValue($changed$iv$iv); $composer.apply($changed$iv$iv, skip$iv);
            }
            UpdaterBridge.set($composer, touchAccessibility$iv$iv$iv, ComposeUiNode.Companion.getSetModifier());
            // This group wraps the optional tooltip and the button's remembered action, so the
            // button's slot stays in a stable position whether or not the tooltip branch ran.
            $composer.startReplaceGroup(-1092775211);
            Object value$iv = Composer.Companion.getEmpty();
            if (this.isDropdownExpanded) {
                $composer.startReplaceableGroup(1047866909);
                float it = TooltipKt.getSpacingBetweenTooltipAndAnchor();
                // The tooltip-to-anchor spacing is converted from dp to whole pixels using the
                // current density. For example, 4 dp at density 2 gives 8 px.
                int $changed$iv = MaterialWidgetBridge.roundToPx($composer.consume(CompositionLocalsKt.getLocalDensity()), it);
                $composer.startReplaceableGroup(-2013870024);
                // The position provider is rebuilt only when that pixel value changes, such as
                // after a density change.
                boolean $changed$iv$iv2 = $composer.changed($changed$iv);
                Object value$iv2 = $composer.rememberedValue();
                if ($changed$iv$iv2 || value$iv2 == value$iv) {
                    value$iv2 = new PlainTooltipPositionProvider($changed$iv);
                    $composer.updateRememberedValue(value$iv2);
                }
                PlainTooltipPositionProvider TopBar$lambda$18 = (PlainTooltipPositionProvider) value$iv2;
                // The two end calls close the groups opened at the two startReplaceableGroup calls
                // above, in reverse order.
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
                Function2 it2 = ComposableSingletonsMore.titleLambda;
                Function2 function2 = LambdaBridge.rememberComposableLambda(1127258527, new ToolbarLambda(1, this.translationHomeViewModel), $composer);
                // TooltipBox receives the position provider, itemLambda as the tooltip,
                // toolbarState to control visibility, and the ToolbarLambda content as the anchor.
                TooltipKt.TooltipBox(TopBar$lambda$18, (Function3) ComposableSingletonsMore.itemLambda, this.toolbarState, null, false, false, function2, $composer, 1572912, 56);
            }
            // This remembered value is compared only with Empty, so the ActionFlagSetter is
            // created once and kept even if actionState changes.
            Object rememberedValue$iv = Outlines.nextGroupRemembered($composer, false, -1092735922);
            if (rememberedValue$iv == value$iv) {
                rememberedValue$iv = new ActionFlagSetter(this.actionState, 10);
                $composer.updateRememberedValue(rememberedValue$iv);
            }
            Function0 this_$iv = (Function0) rememberedValue$iv;
            $composer.endReplaceGroup();
            // The click runs the ActionFlagSetter on actionState, and the icon drawn inside comes
            // from ComposableSingletonsMore.buttonLambda.
            IconButtonKt.IconButton(this_$iv, null, false, null, ComposableSingletonsMore.buttonLambda, $composer, 24582, 14);
            // Closes the Row node opened by startReusableNode. It must pair with that call
            // whenever this branch runs.
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
