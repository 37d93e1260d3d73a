/*
 * Renders the text label for a button slot, with one shared instance per label and the index field
 * choosing which string resource to show. invoke takes the RowScope receiver, the Composer and the
 * changed flags, and checks that the receiver is not null. It then draws the label through
 * TextBridge.Text, or tells the composer to skip the group when nothing changed. Indices 0 to 7
 * each have a case, any other index such as 8 shows the cancel string, and every call returns
 * Unit.
 */
package app.translate.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.TextBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;


public final class ButtonTextComposable implements Function3 {
    /**
     * Instances are created once at class initialization and used by ButtonLambdas and
     * TextLambdas. Several indices share a resource: 0 and 3 both show live_model_download, and 5
     * and 6 both show live_change_language.
     */
    public static final ButtonTextComposable primaryButtonText = new ButtonTextComposable(0);
    public static final ButtonTextComposable outlinedButtonText = new ButtonTextComposable(1);
    public static final ButtonTextComposable secondaryButtonText = new ButtonTextComposable(2);
    public static final ButtonTextComposable thirdButtonText = new ButtonTextComposable(3);
    public static final ButtonTextComposable fourthButtonText = new ButtonTextComposable(4);
    public static final ButtonTextComposable textButtonText = new ButtonTextComposable(5);
    public static final ButtonTextComposable textButtonAltText = new ButtonTextComposable(6);
    public static final ButtonTextComposable textButtonSmallText = new ButtonTextComposable(7);
    public static final ButtonTextComposable textButtonLargeText = new ButtonTextComposable(8);
    /**
     * Fixed at construction, this is the only thing that tells the instances apart, and it picks
     * the case in invoke.
     */
    public final int index;

    public ButtonTextComposable(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        // The casts expect a RowScope, a Composer and a Number in that order, and any other type
        // throws ClassCastException before a case runs. A null scope passes the cast but fails the
        // not-null check in its case.
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) p1;
        // Example: changed 16 gives 16 & 17 = 16, so if the composer is skipping, the label is
        // left as it is. Changed 17 gives 17 and changed 0 gives 0, neither is 16, and the label
        // is drawn again.
        int changed = ((Number) p2).intValue();
        switch (this.index) {
            case 0:
                // The string only names the receiver in the failure message. The check throws when
                // scope is null, before anything is drawn.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // Compose skip check: when the changed bits show no new input and the composer can
                // skip, the label is not redrawn and composer.skipToGroupEnd() skips the group.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // stringResource reads the label through the composer, so it follows the
                    // current configuration's locale. Every other argument is the same in all
                    // cases.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.live_model_download, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // This case differs from the others only in its receiver label and the Wi-Fi
                    // download string.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.live_model_download_wifi, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.live_model_download_now, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.live_model_download, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.live_got_it, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.live_change_language, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 6:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.live_change_language, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 7:
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.clear, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Reached for index 8 and for any index outside 0 to 7, so an unexpected index shows
            // the cancel label instead of failing.
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        // Every path, drawn or skipped, returns Unit, as the Function3 contract expects.
        return Unit.INSTANCE;
    }
}
