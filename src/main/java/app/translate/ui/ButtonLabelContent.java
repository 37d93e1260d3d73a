/*
 * Holds the text labels of six buttons as one Function3 whose id selects the label. Each body
 * receives the button's RowScope, the Composer and the changed flags, and null-checks the scope.
 * It then either skips the group or emits one TextBridge.Text with placeholder styling arguments
 * plus a flags value and a mask. Ids 0 and 3 both show "Refresh", ids 1 and 5 both show "New
 * Translation" in white, and the others show "Retry" and "Close". ComposableSingletons wraps the
 * six shared instances into composable lambdas.
 */
package app.translate.ui;

import androidx.compose.runtime.Composer;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.TextBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;

public final class ButtonLabelContent implements Function3 {
    public static final ButtonLabelContent refreshTextButton = new ButtonLabelContent(0);
    public static final ButtonLabelContent newTranslationButton = new ButtonLabelContent(1);
    public static final ButtonLabelContent retryTextButton = new ButtonLabelContent(2);
    public static final ButtonLabelContent refreshButtonAlt = new ButtonLabelContent(3);
    public static final ButtonLabelContent closeTextButton = new ButtonLabelContent(4);
    public static final ButtonLabelContent newTranslationButtonAlt = new ButtonLabelContent(5);

    /**
     * Fixed per instance by the constants above. Any value outside 0–4 falls to the default
     * branch, which draws the white "New Translation" label.
     */
    public final int $id;

    public ButtonLabelContent(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0: {
                RowScope $this$TextButton = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Number) obj3).intValue();
                // Throws NullPointerException naming "$this$TextButton" if the row scope is null;
                // that name appears only in the exception message.
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // Skips only when the flags masked with 17 are exactly 16 and the composer is
                // skipping. Flags 16 give 16 & 17 = 16 and skip; flags 17 give 17 and redraw, as
                // does any value without the 16 bit.
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Only the label text and the composer carry real input here. Flags 6 with
                    // mask 131070 is the pairing every uncoloured label in this class uses.
                    TextBridge.Text("Refresh",
                            null,
                            0L,
                            0L,
                            null, null, null,
                            0L,
                            null, null,
                            0L, 0,
                            false,
                            0, 0, null, null,
                            $composer,
                            6,
                            0, 131070);
                }
                // Returns Unit on both the skip and the draw path, so the result carries no
                // information.
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope $this$Button = (RowScope) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Number) obj3).intValue();
                // The receiver is checked under the name "$this$Button", as in the default branch,
                // rather than "$this$TextButton".
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed2 & 17) == 16 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // The "New Translation" label passes an explicit colour, Color.White, so its
                    // flags become 390 and its mask 131066 clears the colour bit.
                    TextBridge.Text("New Translation",
                            null,
                            ColorBridge.getWhite(),
                            0L,
                            null, null, null,
                            0L,
                            null, null,
                            0L, 0,
                            false,
                            0, 0, null, null,
                            $composer2,
                            390,
                            0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope $this$TextButton2 = (RowScope) obj;
                Composer $composer3 = (Composer) obj2;
                int $changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");
                if (($changed3 & 17) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    // Retry label, with the same call shape as the Refresh label of case 0; only
                    // the text differs.
                    TextBridge.Text("Retry",
                            null,
                            0L,
                            0L,
                            null, null, null,
                            0L,
                            null, null,
                            0L, 0,
                            false,
                            0, 0, null, null,
                            $composer3,
                            6,
                            0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope $this$TextButton3 = (RowScope) obj;
                Composer $composer4 = (Composer) obj2;
                int $changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton3, "$this$TextButton");
                if (($changed4 & 17) == 16 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    // Identical to case 0. Editing one Refresh label leaves the other unchanged,
                    // so keep both in step if they should look alike.
                    TextBridge.Text("Refresh",
                            null,
                            0L,
                            0L,
                            null, null, null,
                            0L,
                            null, null,
                            0L, 0,
                            false,
                            0, 0, null, null,
                            $composer4,
                            6,
                            0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope $this$TextButton4 = (RowScope) obj;
                Composer $composer5 = (Composer) obj2;
                int $changed5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton4, "$this$TextButton");
                if (($changed5 & 17) == 16 && $composer5.getSkipping()) {
                    $composer5.skipToGroupEnd();
                } else {
                    // Close label, with the same flags 6 and mask 131070 as the other uncoloured
                    // labels.
                    TextBridge.Text("Close",
                            null,
                            0L,
                            0L,
                            null, null, null,
                            0L,
                            null, null,
                            0L, 0,
                            false,
                            0, 0, null, null,
                            $composer5,
                            6,
                            0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope $this$Button2 = (RowScope) obj;
                Composer $composer6 = (Composer) obj2;
                int $changed6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$Button2, "$this$Button");
                if (($changed6 & 17) == 16 && $composer6.getSkipping()) {
                    $composer6.skipToGroupEnd();
                } else {
                    // Mirrors case 1 exactly, including Color.White, flags 390 and mask 131066.
                    // Change the two together if both New Translation buttons should stay alike.
                    TextBridge.Text("New Translation",
                            null,
                            ColorBridge.getWhite(),
                            0L,
                            null, null, null,
                            0L,
                            null, null,
                            0L, 0,
                            false,
                            0, 0, null, null,
                            $composer6,
                            390,
                            0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
