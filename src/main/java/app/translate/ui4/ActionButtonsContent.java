/*
 * Draws button rows for one callback, with the layout chosen by mode. Mode 0 shows one filled
 * button. Mode 1 shows an outlined button, an 8-wide spacer and a filled button. Any other mode
 * shows a clickable cancel text, padded by the theme's medium spacing. Each click handler is a
 * SettingsCallback built from the callback with its own selector and kept in the composition, so
 * recomposing gives the buttons the same handler instance until the callback changes.
 */
package app.translate.ui4;

import app.camera2.SettingsCallback;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.ThemeDefaults;

public final class ActionButtonsContent implements Function2 {
    /**
     * Selects the branch taken in invoke and is fixed at construction.
     */
    public final int mode;
    /**
     * Handed to every SettingsCallback, and composer.changed on it decides when the remembered
     * handlers are rebuilt.
     */
    public final Function1 callback;

    public ActionButtonsContent(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The content runs unless the change flags mark this lambda unchanged and the
                // composer is skipping; in that case skipToGroupEnd keeps the earlier output.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The replace group wraps the remember slot, so the slot sits at the same
                    // position in the slot table on every composition.
                    composer.startReplaceGroup(1432556145);
                    boolean changed = composer.changed(this.callback);
                    Function1 callback = this.callback;
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is rebuilt only when callback changed or the slot was never
                    // filled, as on first composition; otherwise the remembered SettingsCallback
                    // is reused.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SettingsCallback(4, callback);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The remembered handler becomes the click action, and
                    // ButtonLambdas.primaryButtonLambda supplies the button content.
                    ButtonKt.Button((Function0) rememberedValue, null, false, null, null, null, null, null, null, ButtonLambdas.primaryButtonLambda, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(1432564145);
                    boolean changed2 = composer2.changed(this.callback);
                    Function1 textCallback = this.callback;
                    Object rememberedValue2 = composer2.rememberedValue();
                    // One read of the empty sentinel serves both remember checks in this branch.
                    Object empty = Composer.Companion.getEmpty();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SettingsCallback(5, textCallback);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    ButtonKt.OutlinedButton((Function0) rememberedValue2, null, false, null, null, null, null, null, null, ButtonLambdas.outlinedButtonLambda, composer2, 805306368, 510);
                    // Puts 8 of horizontal space between the outlined and the filled button.
                    SpacerKt.Spacer(SizeBridge.width(Modifier.Companion, 8), composer2, 0);
                    // The second button keeps its own remembered handler, with selector 6, in a
                    // separate group, so the two slots never mix.
                    composer2.startReplaceGroup(1432571440);
                    boolean changed3 = composer2.changed(this.callback);
                    Function1 iconCallback = this.callback;
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new SettingsCallback(6, iconCallback);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    composer2.endReplaceGroup();
                    ButtonKt.Button((Function0) rememberedValue3, null, false, null, null, null, null, null, null, ButtonLambdas.secondaryButtonLambda, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // The padding modifier comes first, and the clickable modifier is chained onto
                    // it, so the text receives both.
                    Modifier padding = PaddingBridge.padding(Modifier.Companion, ThemeDefaults.currentDimens(composer3).spacing.medium, 0.0F, 2);
                    composer3.startReplaceGroup(414726311);
                    boolean changed4 = composer3.changed(this.callback);
                    Function1 retryCallback = this.callback;
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        // Selector 16 distinguishes this handler from the ones built in the button
                        // branches.
                        rememberedValue4 = new SettingsCallback(16, retryCallback);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    composer3.endReplaceGroup();
                    Modifier clickable = ClickableBridge.clickable(padding, false, null, null, (Function0) rememberedValue4, 7);
                    // The cancel label is read from string resources on each composition, so it
                    // follows the current locale.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.cancel, composer3, 0), clickable, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer3, 0, 0, 131068);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
