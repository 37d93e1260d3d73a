package app.translate.ui7;

import app.camera2.ActionInvoker2;
import components.CallbackLambda;
import app.firstrun2.TranslateComposables;
import app.theme.AppTheme;

public abstract class TextInputFieldKt {
  public static final void TextInputField(final String valueText, final String hintText, final s1.I_2 textValue, final m9.c_2 onValueChange, final K0.d_2 interactionSource, i0.c0_2 keyboardOptions, i0.b0_2 keyboardActions, K0.r_2 modifier, x0.o_2 composer, final int changed) {
    int dirty;
    n9.k_2.f(valueText, "valueText");
    n9.k_2.f(hintText, "hintText");
    composer.a0(99262240);
    // The change-bit layout gives 2 and 4 per three-bit group, as in LanguageScreen.
    // keyboardOptions, keyboardActions and modifier take the higher groups.
    if ((changed & 6) == 0) {
      dirty = (composer.f(valueText) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composer.f(hintText) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.f(textValue) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= composer.h(onValueChange) ? 2048 : 1024;
    }
    if ((changed & 24576) == 0) {
      dirty |= composer.f(interactionSource) ? 16384 : 8192;
    }
    if ((changed & 196608) == 0) {
      dirty |= composer.f(keyboardOptions) ? 131072 : 65536;
    }
    if ((changed & 1572864) == 0) {
      dirty |= composer.f(keyboardActions) ? 1048576 : 524288;
    }
    if ((changed & 12582912) == 0) {
      dirty |= composer.f(modifier) ? 8388608 : 4194304;
    }
    // 4793491 masks the low change bits of all eight groups. The body is skipped only when all of
    // them report unchanged and skipping is allowed.
    if ((dirty & 4793491) == 4793490 && composer.D()) {
      composer.R();
    } else {
      composer.T();
      x0.O_2 empty = x0.l_2.a;
      if ((changed & 1) != 0 && !composer.B()) {
        composer.R();
      }
      composer.q();
      composer.Y(112277626);
      // The cached callback is rebuilt only when onValueChange changed (bits 2048 within 7168) or
      // nothing has been cached yet.
      int invalid = (dirty & 7168) == 2048 ? 1 : 0;
      Object value = composer.N();
      if (invalid != 0 || value == empty) {
        value = new CallbackLambda(6, onValueChange);
        composer.i0(value);
      }
      m9.c_2 onValueChangeHandler = (m9.c_2) value;
      composer.p(false);
      R0.T_2 colors = new R0.T_2(AppTheme.dividerLineColor((u0.b0_2) composer.k(u0.d0_2.a), composer));
      F0.d_2 trailingIcon = F0.e_2.c(655870979, new TranslateComposables(modifier, interactionSource, valueText, hintText, textValue), composer);
      int shifted = dirty << 3;
      // The dirty bits are shifted so each parameter's change flags land in the group the text
      // field expects. For example, modifier's bits move from 12 to 15 via the << 3 shift.
      i0.j.a(valueText, onValueChangeHandler, modifier, false, false, textValue, keyboardOptions, keyboardActions, false, 0, 0, null, null, null, colors, trailingIcon, composer, (dirty & 14) | ((dirty >> 15) & 896) | ((dirty << 9) & 458752) | (3670016 & shifted) | (shifted & 29360128), 196608, 16152);
    }
    x0.k0_2 endRestartGroup = composer.v();
    if (endRestartGroup != null) {
      endRestartGroup.d = new ActionInvoker2(valueText, hintText, textValue, onValueChange, interactionSource, keyboardOptions, keyboardActions, modifier, changed);
    }
  }
}
