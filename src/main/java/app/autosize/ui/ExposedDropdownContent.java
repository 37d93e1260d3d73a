/*
 * Composable content for an ExposedDropdownMenuBox: an IconButton that anchors the menu and opens
 * it, and an ExposedDropdownMenu sized to a share of the screen width that lists the options
 * through LanguagePanelContent. The click and dismiss handlers are two separate ActionFlagSetter
 * objects over expandedState, each remembered once, and the menu's open flag is read from that
 * state so the menu recomposes when it changes.
 */
package app.autosize.ui;

import app.translate.ui2.LanguagePanelContent;

import app.translate.ui4.ActionFlagSetter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.MenuBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;

public final class ExposedDropdownContent implements Function3 {
    public final float padding;
    public final boolean enabled;
    public final boolean narrow;
    public final float screenWidth;
    public final long menuColor;
    public final MutableState expandedState;
    public final int iconRes;
    public final BlendModeColorFilter colorFilter;
    /**
     * Stored as Object, though the constructor only accepts a Map.
     */
    public final Object options;
    public final Function1 onSelect;

    public ExposedDropdownContent(float padding, boolean enabled, boolean narrow, float screenWidth, long menuColor,
            MutableState expandedState, int iconRes, BlendModeColorFilter colorFilter, Map options, Function1 onSelect) {
        this.padding = padding;
        this.enabled = enabled;
        this.narrow = narrow;
        this.screenWidth = screenWidth;
        this.menuColor = menuColor;
        this.expandedState = expandedState;
        this.iconRes = iconRes;
        this.colorFilter = colorFilter;
        this.options = options;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ExposedDropdownMenuBoxScope scope = (ExposedDropdownMenuBoxScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ExposedDropdownMenuBox");
        // When bits 1 and 2 are both clear, asks the composer whether the scope changed, by
        // equality if bit 3 is clear and by instance otherwise; 4 marks it changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // Skips only when the masked value is 18: e.g. flags 16 with an unchanged scope become 18
        // and skip if the composer is skipping, while flags 0 become 2 and always compose.
        if ((intValue & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion baseModifier = Modifier.Companion;
            // The button is offset by padding and registered as the menu anchor, so the menu is
            // placed against it.
            Modifier anchorModifier = scope.menuAnchor(PaddingBridge.offset(baseModifier, this.padding, 0));
            composer.startReplaceGroup(411598407);
            Object toggleAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState state = this.expandedState;
            if (toggleAction == empty) {
                toggleAction = new ActionFlagSetter(state, 24);
                composer.updateRememberedValue(toggleAction);
            }
            Function0 onClick = (Function0) toggleAction;
            composer.endReplaceGroup();
            Function2 iconContent = LambdaBridge.rememberComposableLambda(-202082323, new ShareIconButtonContent(this.iconRes, this.colorFilter), composer);
            IconButtonKt.IconButton(onClick, anchorModifier, this.enabled, null, iconContent, composer, 24582, 8);
            boolean booleanValue = (Boolean) state.getValue();
            boolean isNarrow = this.narrow;
            // Example: screenWidth 400 gives a menu width of 120 when narrow and 180 otherwise.
            Modifier widthModifier = SizeBridge.width(baseModifier, this.screenWidth * (isNarrow ? 0.3F : 0.45F));
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier menuModifier = BackgroundBridge.background(widthModifier, this.menuColor, shape);
            // A separate group and remembered slot for dismiss, so the click setter (24) and
            // dismiss setter (25) stay distinct objects.
            composer.startReplaceGroup(411616460);
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new ActionFlagSetter(state, 25);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            composer.endReplaceGroup();
            // The last flag term moves the scope's change bits (mask 14) left by 15 into 0x70000;
            // e.g. intValue 4 adds 0x20000, giving 0x26030.
            MenuBridge.ExposedDropdownMenu(booleanValue, onDismiss, menuModifier, null, LambdaBridge.rememberComposableLambda(1255227544, new LanguagePanelContent(this.options, this.onSelect, state, 4), composer), scope, composer,
                    0x6030 | intValue << 15 & 0x70000, 8);
        }
        return Unit.INSTANCE;
    }
}
