package app.autosize.ui;

import app.prefs.SettingsRepository;

import app.translate.ui3.SettingsContentLambda;

import app.translate.ui4.ActionFlagSetter;
import app.translate.ui4.ModeSelectionHandler;

import java.util.ArrayList;

import app.animation.j0_2;

import app.graphics.ColorUtils;

import R7.ActionCallback;

import app.translate.ChatViewModel;

import u0.b0_2;
import u0.d0_2;
import u0.r0;

/**
 * Lambda body for an exposed dropdown menu box: it places a toggle anchor and a menu whose content
 * is built from the captured options and state delegates.
 */
public final class DropdownMenuBoxContent implements m9.f_2 {
  public final float $width;
  public final x0.U_2 $expanded$delegate;
  public final float $menuWidth;
  public final ArrayList $options;
  public final ChatViewModel $selectedOption;
  public final String $selectedText;
  public final String $label;
  public final SettingsRepository $trailingIcon;
  public final ModeSelectionHandler $colors;
  public final String $placeholder;
  public final ActionCallback $textStyle;
  public final x0.U_2 $enabled$delegate;
  public final x0.U_2 $focused$delegate;
  public final m9.a_2 $onDismiss;

  public DropdownMenuBoxContent(
      float $width,
      x0.U_2 $expanded$delegate,
      float $menuWidth,
      ArrayList $options,
      ChatViewModel $selectedOption,
      String $selectedText,
      String $label,
      SettingsRepository $trailingIcon,
      ModeSelectionHandler $colors,
      String $placeholder,
      ActionCallback $textStyle,
      x0.U_2 $enabled$delegate,
      x0.U_2 $focused$delegate,
      m9.a_2 $onDismiss) {
    this.$width = $width;
    this.$expanded$delegate = $expanded$delegate;
    this.$menuWidth = $menuWidth;
    this.$options = $options;
    this.$selectedOption = $selectedOption;
    this.$selectedText = $selectedText;
    this.$label = $label;
    this.$trailingIcon = $trailingIcon;
    this.$colors = $colors;
    this.$placeholder = $placeholder;
    this.$textStyle = $textStyle;
    this.$enabled$delegate = $enabled$delegate;
    this.$focused$delegate = $focused$delegate;
    this.$onDismiss = $onDismiss;
  }

  @Override
  public final Object e(Object p1, Object p2, Object p3) {
    r0 exposedDropdownMenuBoxScope = (r0) p1;
    x0.o_2 composer = (x0.o_2) p2;
    int changed = ((Number) p3).intValue();
    n9.k_2.f(exposedDropdownMenuBoxScope, "$this$ExposedDropdownMenuBox");
    // When bits 6 of changed are clear the scope's stability is checked here, adding 4 if it
    // changed and 2 if not; bit 8 picks which comparison the composer uses.
    int dirty =
        (changed & 6) == 0
            ? changed
                | (((changed & 8) == 0
                        ? composer.f(exposedDropdownMenuBoxScope)
                        : composer.h(exposedDropdownMenuBoxScope))
                    ? 4
                    : 2)
            : changed;
    // Only when the scope is known unchanged and the composer allows skipping is the whole body
    // skipped; the unit value is still returned.
    if ((dirty & 19) == 18 && composer.D()) {
      composer.R();
      return Z8.p_2.a;
    }
    K0.o_2 modifierCompanion = K0.o_2.a;
    K0.r_2 anchorModifier =
        exposedDropdownMenuBoxScope.b(
            androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16, 0));
    composer.Y(-706837757);
    // The toggle callback is created once per composition slot and reused; recreating it each pass
    // would hand the anchor a new lambda every time.
    Object rememberedToggle = composer.N();
    x0.O_2 ecUnsetKey = x0.l_2.a;
    if (rememberedToggle == ecUnsetKey) {
      // Tag 28 selects the toggle behaviour of ActionFlagSetter on the expanded delegate, while
      // tag 29 below selects dismiss; the two must not be swapped.
      rememberedToggle = new ActionFlagSetter($expanded$delegate, 28);
      composer.i0(rememberedToggle);
    }
    m9.a_2 toggleAction = (m9.a_2) rememberedToggle;
    // Closes the group opened with Y above; every Y needs a matching p(false) or the slot table
    // goes out of step.
    composer.p(false);
    r0 exposedMenuBoxScope = exposedDropdownMenuBoxScope;
    j0_2.a(
        toggleAction,
        anchorModifier,
        false,
        null,
        F0.e_2.c(-2118248295, new DropdownArrowLambda($menuWidth), composer),
        composer,
        24582,
        12);
    boolean zBooleanValue = (Boolean) $expanded$delegate.getValue();
    K0.r_2 menuBoxModifier =
        androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.r(modifierCompanion, $width * 0.54f),
            ColorUtils.surfaceColor((b0_2) composer.k(d0_2.a), composer),
            R0.r_2.a);
    composer.Y(-706812280);
    Object rememberedDismiss = composer.N();
    if (rememberedDismiss == ecUnsetKey) {
      rememberedDismiss = new ActionFlagSetter($expanded$delegate, 29);
      composer.i0(rememberedDismiss);
    }
    m9.a_2 dismissAction = (m9.a_2) rememberedDismiss;
    composer.p(false);
    exposedMenuBoxScope.a(
        zBooleanValue,
        dismissAction,
        menuBoxModifier,
        null,
        F0.e_2.c(
            -1043532850,
            new SettingsContentLambda(
                $options,
                $selectedOption,
                $selectedText,
                $label,
                $trailingIcon,
                $colors,
                $expanded$delegate,
                $placeholder,
                $textStyle,
                $enabled$delegate,
                $focused$delegate,
                $onDismiss),
            composer),
        composer,
        0x6030 | ((dirty << 15) & 458752));
    return Z8.p_2.a;
  }
}
