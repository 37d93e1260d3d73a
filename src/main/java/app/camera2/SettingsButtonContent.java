/*
 * Renders one of ten small clickable composables, chosen by kind, and wires each to the single
 * stored onClick. Kinds 0 and 1 are text buttons, kind 2 is a filled button and kind 3 is an empty
 * clickable Box. Kinds 4, 5, 6 and 8 are menu entries tinted with the header background color, and
 * kind 7 and the default branch are a clickable, horizontally padded credit-limit text. Every
 * branch first checks the Compose changed flags and skips the whole group when the composer allows
 * it. Where onClick is wrapped in another action, the wrapper is remembered in a replace group and
 * rebuilt only when onClick changes.
 */
package app.camera2;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.compose.bridge.TextBridge;
import app.feedback.CallbackInvoker;
import app.translate.ui.DelegatingAction;
import app.translate.ui4.ButtonLambdas;
import app.translate.ui7.MenuEntries;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.Outlines;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ButtonKt;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ProduceStateBridge;

public final class SettingsButtonContent implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 8, negatives included, takes the
     * default branch.
     */
    public final int kind;
    /**
     * The click target of every branch: passed directly in kinds 2, 3, 4, 5, 6 and 8, and through
     * a remembered wrapper in kinds 0, 1, 7 and the default branch.
     */
    public final Function0 onClick;

    public SettingsButtonContent(Function0 function0, int i) {
        this.kind = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer is skipping,
                // skipToGroupEnd keeps the previous output and nothing below runs; every branch
                // repeats this check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-2080784167);
                    Function0 action = this.onClick;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    // The wrapper is rebuilt when onClick differs from the last composition or
                    // when the slot is still empty on first composition; otherwise the remembered
                    // instance is reused, so TextButton gets the same lambda across
                    // recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DelegatingAction(action, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function02 = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(function02, null, false, null, null, null, null, null, null, OverlayComposables.primaryContentLambda, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-2080769960);
                    Function0 action2 = this.onClick;
                    boolean changed2 = composer2.changed(action2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Kind 1 matches kind 0 except for its wrapper code (5 instead of 4), its
                        // group key and its content lambda,
                        // OverlayComposables.secondaryContentLambda.
                        remembered2 = new DelegatingAction(action2, 5);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 function03 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(function03, null, false, null, null, null, null, null, null, OverlayComposables.secondaryContentLambda, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    kotlin.jvm.functions.Function3 composableLambda = SettingsButtonLabel.buttonContent;
                    // Unlike kinds 0 and 1, onClick goes to Button unwrapped and is not
                    // remembered.
                    ButtonKt.Button(this.onClick, null, false, null, null, null, null, null, null, composableLambda, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    composer4.startReplaceGroup(-1437867988);
                    Object remembered3 = composer4.rememberedValue();
                    // Outlines.rememberInteractionSource is called only when the slot is empty;
                    // otherwise the remembered source is used as is, and onClick plays no part in
                    // this check.
                    if (remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = Outlines.rememberInteractionSource(composer4);
                    }
                    composer4.endReplaceGroup();
                    // The Box gets no content, so the tap target comes only from its clickable
                    // modifier.
                    BoxKt.Box(ProduceStateBridge.clickable(modifier, (MutableInteractionSource) remembered3, null, false, null, this.onClick, 28), composer4, 0);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Kinds 4, 5 and 8 differ only in their title resource.
                    String string2 = StringResources_androidKt.stringResource(R.string.settings_title, composer5, 0);
                    // Reading the color scheme through consume ties this entry to the composition
                    // local, so a change of scheme recomposes it with the new header color.
                    long i = AppTheme.headerBackgroundColor(composer5.consume(ColorSchemeKt.getLocalColorScheme()), composer5);
                    MenuEntries.menuEntry(string2, null, false, this.onClick, i, null, null, composer5, 0, 102);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    String string22 = StringResources_androidKt.stringResource(R.string.account_sign_in_out, composer6, 0);
                    long i2 = AppTheme.headerBackgroundColor(composer6.consume(ColorSchemeKt.getLocalColorScheme()), composer6);
                    MenuEntries.menuEntry(string22, null, false, this.onClick, i2, null, null, composer6, 0, 102);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    long i3 = AppTheme.headerBackgroundColor(composer7.consume(ColorSchemeKt.getLocalColorScheme()), composer7);
                    // The title is a fixed literal rather than a string resource, and the int
                    // passed before 102 is 6 where the other entries pass 0.
                    MenuEntries.menuEntry("Manage Account", null, false, this.onClick, i3, null, null, composer7, 6, 102);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    int i4 = R.string.translate_error_credit_limit;
                    Modifier modifier2 = Modifier.Companion;
                    // The modifier is padded first and made clickable second, which is the reverse
                    // of the default branch, where clickable comes first.
                    Modifier padded = PaddingBridge.padding(modifier2, ThemeDefaults.currentDimens(composer8).spacing.horizontalPadding, 0.0f, 2);
                    composer8.startReplaceGroup(-1866097189);
                    Function0 action3 = this.onClick;
                    boolean changed3 = composer8.changed(action3);
                    Object remembered4 = composer8.rememberedValue();
                    if (changed3 || remembered4 == Composer.Companion.getEmpty()) {
                        // Same rebuild-on-change rule as kinds 0 and 1, with wrapper code 28; here
                        // the wrapper feeds the clickable modifier instead of a button.
                        remembered4 = new DelegatingAction(action3, 28);
                        composer8.updateRememberedValue(remembered4);
                    }
                    composer8.endReplaceGroup();
                    TextBridge.Text(StringResources_androidKt.stringResource(i4, composer8, 0), ClickableBridge.clickable(padded, false, null, null, (Function0) remembered4, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131068);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    String string23 = StringResources_androidKt.stringResource(R.string.account_load_error, composer9, 0);
                    long i5 = AppTheme.headerBackgroundColor(composer9.consume(ColorSchemeKt.getLocalColorScheme()), composer9);
                    MenuEntries.menuEntry(string23, null, false, this.onClick, i5, null, null, composer9, 0, 102);
                }
                return Unit.INSTANCE;
            default:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    int i6 = R.string.translate_error_credit_limit;
                    String string24 = StringResources_androidKt.stringResource(i6, composer10, 0);
                    composer10.startReplaceGroup(391283914);
                    Function0 action4 = this.onClick;
                    boolean changed4 = composer10.changed(action4);
                    Object remembered5 = composer10.rememberedValue();
                    if (changed4 || remembered5 == Composer.Companion.getEmpty()) {
                        // The default branch wraps onClick in CallbackInvoker with code 9 rather
                        // than DelegatingAction, under the same rebuild-on-change rule.
                        remembered5 = new CallbackInvoker(action4, 9);
                        composer10.updateRememberedValue(remembered5);
                    }
                    Function0 function04 = (Function0) remembered5;
                    composer10.endReplaceGroup();
                    // The string is the same credit-limit resource kind 7 uses, but the clickable
                    // area is built before the padding is added.
                    TextBridge.Text(string24, PaddingBridge.padding(ClickableBridge.clickable(Modifier.Companion, false, null, null, function04, 7), ThemeDefaults.currentDimens(composer10).spacing.horizontalPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131068);
                }
                return Unit.INSTANCE;
        }
    }
}
