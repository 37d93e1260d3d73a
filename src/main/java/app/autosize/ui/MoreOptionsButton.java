/*
 * Emits a Compose layout node for a round "more options" button. The node is a Box of the given
 * size, clipped to a circle, holding the ic_more_vert drawable centred and tinted with the theme's
 * divider line colour. The body follows the layout-node protocol in order: start a reusable node,
 * create or reuse it, apply the measure policy, locals, key hash and modifier, emit the child
 * image, then end the node.
 */
package app.autosize.ui;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.theme.AppTheme;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;




public final class MoreOptionsButton implements Function2 {
    /**
     * Width and height given to the box through SizeBridge.size before the circle clip is applied.
     */
    public final float size;

    public MoreOptionsButton(float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer comp = (Composer) composer;
        // Skips the whole body when the composer is skipping and the low two flag bits equal 2; in
        // every other case the node is built or updated.
        if ((((Number) flags).intValue() & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            Modifier.Companion container = Modifier.Companion;
            Modifier modifier = ClipKt.clip(SizeBridge.size(container, size), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy maxConstraints = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = comp.getCompoundKeyHash();
            CompositionLocalMap local = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            // On first composition a fresh node is created from the factory; on recomposition the
            // existing node is reused, which is why the setters below run in both cases.
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            UpdaterBridge.set(comp, maxConstraints, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(comp, local, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged hash is not re-applied on each recomposition.
            if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), hash)) {
                comp.updateRememberedValue(hash); comp.apply(hash, setHash);
            }
            UpdaterBridge.set(comp, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier iconModifier = BoxScopeInstance.INSTANCE.align(container, Alignment.Companion.getCenter());
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_more_vert, comp, 6);
            long color = AppTheme.dividerLineColor(comp.consume(ColorSchemeKt.getLocalColorScheme()), comp);
            // The image has the content description "MoreOption". Android Q and newer use the
            // platform blend-mode filter; older versions fall back to a PorterDuffColorFilter
            // built from the same colour as ARGB and the same mode value.
            ImageKt.Image(painter, "MoreOption", iconModifier, null, null, 0.0F,
                    ColorBridge.blendModeColorFilter(color, 5,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.platformBlendModeColorFilter(color, 5) : new PorterDuffColorFilter(ColorBridge.toArgb(color), ColorBridge.toPorterDuffMode(5))),
                    comp, 48, 56);
            // Closes the node opened by startReusableNode; the else branch has to reach this call
            // for the slot table to stay balanced.
            comp.endNode();
        }
        return Unit.INSTANCE;
    }

}
