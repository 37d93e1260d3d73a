/*
 * Renders one text field through BasicTextField as a composable, with a memoized change callback,
 * a cursor brush in the theme's divider-line color, and a decoration lambda built from the text,
 * hint and style. The body is skipped when every input is unchanged, and the restart scope replays
 * the call.
 */
package app.translate.ui7;

import app.camera2.ActionInvoker2;
import app.camera2.CallbackAdapter;
import app.firstrun2.TranslateComposables;
import app.theme.AppTheme;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.LambdaBridge;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextInputFieldKt {
  public static final void TextInputField(final String valueText, final String hintText, final TextStyle textValue, final Function1 onValueChange, final Alignment interactionSource, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Modifier modifier, Composer composer, final int changed) {
    int dirty;
    Intrinsics.checkNotNullParameter(valueText, "valueText");
    Intrinsics.checkNotNullParameter(hintText, "hintText");
    composer.startRestartGroup(99262240);
    // There are three bits per parameter: 4 means changed, 2 means unchanged, and 0 means compare
    // here. The eight fields run from bits 1–3 up to bits 22–24.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(valueText) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composer.changed(hintText) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.changed(textValue) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= composer.changedInstance(onValueChange) ? 2048 : 1024;
    }
    if ((changed & 24576) == 0) {
      dirty |= composer.changed(interactionSource) ? 16384 : 8192;
    }
    if ((changed & 196608) == 0) {
      dirty |= composer.changed(keyboardOptions) ? 131072 : 65536;
    }
    if ((changed & 1572864) == 0) {
      dirty |= composer.changed(keyboardActions) ? 1048576 : 524288;
    }
    if ((changed & 12582912) == 0) {
      dirty |= composer.changed(modifier) ? 8388608 : 4194304;
    }
    // 4793490 is the sum of the eight unchanged flags, 2 through 4194304. Because bit 0 is also in
    // the mask, a skip needs every parameter unchanged and bit 0 clear.
    if ((dirty & 4793491) == 4793490 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startDefaults();
      Object empty = Composer.Companion.getEmpty();
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      composer.startReplaceGroup(112277626);
      // Mask 7168 covers onValueChange's bits, where 2048 means a different instance. The
      // CallbackAdapter is rebuilt only in that case or when nothing has been remembered yet.
      int invalid = (dirty & 7168) == 2048 ? 1 : 0;
      Object value = composer.rememberedValue();
      if (invalid != 0 || value == empty) {
        value = new CallbackAdapter(6, onValueChange);
        composer.updateRememberedValue(value);
      }
      Function1 onValueChangeHandler = (Function1) value;
      composer.endReplaceGroup();
      // By position in BasicTextField, this brush becomes the cursor brush and the lambda below
      // becomes the decoration box.
      SolidColor colors = ColorBridge.solidColor(AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer));
      Function3 trailingIcon = LambdaBridge.rememberComposableLambda(655870979, new TranslateComposables(modifier, interactionSource, valueText, hintText, textValue), composer);
      int shifted = dirty << 3;
      // The flags place this function's bits in the callee's slots: valueText stays at bits 1–3,
      // modifier moves from bits 22–24 to 7–9, textValue from 7–9 to 16–18, keyboardOptions from
      // 16–18 to 19–21, and keyboardActions from 19–21 to 22–24.
      BasicTextFieldKt.BasicTextField(valueText, onValueChangeHandler, modifier, false, false, textValue, keyboardOptions, keyboardActions, false, 0, 0, null, null, null, colors, trailingIcon, composer, (dirty & 14) | ((dirty >> 15) & 896) | ((dirty << 9) & 458752) | (3670016 & shifted) | (shifted & 29360128), 196608, 16152);
    }
    // A non-null scope replays TextInputField with the original arguments and changed flags.
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new ActionInvoker2(valueText, hintText, textValue, onValueChange, interactionSource, keyboardOptions, keyboardActions, modifier, changed));
    }
  }
}
