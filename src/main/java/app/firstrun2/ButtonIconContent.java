/*
 * Renders one of eight fixed composable bodies, chosen by the variant number that each shared
 * instance carries, so one class serves as several no-argument composable lambdas. invoke receives
 * a Composer and an Integer of changed flags. Every branch either emits its content or jumps to
 * the group end when the flags' low two bits equal 2 and the composer reports it may skip.
 * Variants 0 and 7 draw an icon from a drawable and a string resource. The other variants delegate
 * to composables in ComposeWidgets or LoginScreensKt. The holder classes wrap the static instances
 * in ComposableLambdaImpl.
 */
package app.firstrun2;

import app.theme.ColorTokens;

import app.translate.ui7.ComposeWidgets;
import app.translate.ui7.LoginScreensKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.IconBridge;
import app.compose.bridge.SizeBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class ButtonIconContent implements Function2 {
    public static final ButtonIconContent iconButtonIcon = new ButtonIconContent(0);
    public static final ButtonIconContent refreshIcon = new ButtonIconContent(1);
    public static final ButtonIconContent backIcon = new ButtonIconContent(2);
    public static final ButtonIconContent menuIcon = new ButtonIconContent(3);
    public static final ButtonIconContent closeIcon = new ButtonIconContent(4);
    public static final ButtonIconContent searchIcon = new ButtonIconContent(5);
    public static final ButtonIconContent micIcon = new ButtonIconContent(6);
    public static final ButtonIconContent speakerIcon = new ButtonIconContent(7);
    /**
     * Selects the branch in invoke. Values 0 to 6 each reach their own case. Any other value,
     * negatives included, falls to the default swap-icon branch, because the public constructor
     * does no range check.
     */
    public final int variant;

    public ButtonIconContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // For example, flags 2 with a skipping composer keep the earlier output. Flags 3,
                // or flags 2 while the composer is not skipping, emit the close icon again at size
                // 20 in ColorTokens.textColor.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 6), StringResources_androidKt.stringResource(R.string.tooltip_close, composer, 0), SizeBridge.size(Modifier.Companion, 20), ColorTokens.textColor, composer, 384, 0);
                } else {
                    // skipToGroupEnd moves past the rest of this group and keeps what it emitted
                    // before, so skipping does not clear the icon.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Variants 1 and 6 make the same call, so both render the same output.
                    ComposeWidgets.EmptyStatePlaceholder(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Variants 2 to 5 each pass 0 as the flags to a LoginScreensKt composable and
                    // forward the Composer unchanged.
                    LoginScreensKt.FooterSection(0, composer3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    LoginScreensKt.ProgressDots(0, composer4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    LoginScreensKt.LoadingIndicator(0, composer5);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    LoginScreensKt.HelpSection(0, composer6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    ComposeWidgets.EmptyStatePlaceholder(0, composer7);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    // Reached for variant 7 and for any value not listed above. It draws the swap
                    // icon at size 22 in ColorTokens.contentColor, labelled with the
                    // language_sheet_swap string.
                    IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_pair_swap, composer8, 6), StringResources_androidKt.stringResource(R.string.language_sheet_swap, composer8, 0), SizeBridge.size(Modifier.Companion, 22), ColorTokens.contentColor, composer8, 384, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
