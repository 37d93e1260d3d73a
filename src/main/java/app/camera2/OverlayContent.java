/*
 * Renders the fixed pieces of the camera overlay as composable bodies, with one class serving six
 * roles chosen by the kind given at construction. The static instances fix kinds 0 to 5. invoke
 * receives the Composer and the change flags, and each branch either skips or emits one Text or
 * Icon through the bridge helpers using string and drawable resources. Kinds 0 and 1 draw hint
 * text; the others draw white icons that carry content descriptions.
 */
package app.camera2;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayContent implements Function2 {
    /**
     * These shared instances are what the ComposableLambdaImpl wrappers in ActionComposables and
     * OverlayComposables reuse, rather than constructing new ones.
     */
    public static final OverlayContent headerContent = new OverlayContent(0);
    public static final OverlayContent emptyStateContent = new OverlayContent(1);
    public static final OverlayContent closeButtonContent = new OverlayContent(2);
    public static final OverlayContent swapLanguagesContent = new OverlayContent(3);
    public static final OverlayContent pickGalleryContent = new OverlayContent(4);
    public static final OverlayContent rescanContent = new OverlayContent(5);

    /**
     * Selects the branch in invoke; any value other than 0 to 4 draws the refresh icon.
     */
    public final int kind;

    public OverlayContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the boxed change flags; each branch casts both, so
        // arguments of other types throw.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // nothing is emitted and skipToGroupEnd closes the group so the composer's group
                // structure stays consistent.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Header hint: the overlay hint string, made semibold through TextStyleBridge,
                    // with no other styling set here.
                    TextBridge.Text(
                        StringResources_androidKt.stringResource(R.string.hint_camera_overlay, composer, 0),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyleBridge.textStyle(0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0, 0L, 16777211),
                        composer,
                        0,
                        1572864,
                        65534);
                }
                // Every branch returns Unit because the Function2 contract requires a result
                // object.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Empty-state hint: the camera hint string drawn in black, with default
                    // styling otherwise.
                    TextBridge.Text(
                        StringResources_androidKt.stringResource(R.string.translate_camera_hint, composer, 0),
                        null,
                        ColorBridge.getBlack(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        131066);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier order is size 32, then the half-transparent black circle
                    // background, then padding 6. So the circle fills the full 32 and the glyph is
                    // inset to 20 inside it.
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 6);
                    long tint = ColorBridge.getWhite();
                    IconBridge.Icon(
                        painter,
                        "Close",
                        PaddingBridge.padding(
                            BackgroundBridge.background(
                                SizeBridge.size(Modifier.Companion, 32),
                                ColorBridge.copy(ColorBridge.getBlack(), 0.5F),
                                RoundedCornerShapeKt.getCircleShape()),
                            6),
                        tint,
                        composer,
                        3120,
                        0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_swap, composer, 6);
                    long tint = ColorBridge.getWhite();
                    // The swap icon has no background and is sized 20 directly.
                    IconBridge.Icon(painter, "Swap languages", SizeBridge.size(Modifier.Companion, 20), tint, composer,
                            3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null modifier is passed, leaving the size to IconBridge.
                    IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.gallery_camera, composer, 6), "Pick from gallery", null, ColorBridge.getWhite(), composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the Material filled refresh vector instead of a drawable resource;
                    // this branch is reached for kind 5 and for any unlisted kind.
                    IconBridge.Icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Re-scan", null, ColorBridge.getWhite(), composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
