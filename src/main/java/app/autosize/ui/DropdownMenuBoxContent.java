/*
 * Composes the body of an ExposedDropdownMenuBox: an icon button anchored in the box, followed by
 * the dropdown menu, whose visibility is read from the shared expanded state. That MutableState
 * links every part. Both remembered ActionFlagSetter actions are built around it, and its current
 * Boolean decides whether the menu is shown. It is also handed, with the other captured values, to
 * SettingsContentLambda, which fills the menu. invoke first derives its dirty flags for the scope
 * and may skip the whole body; otherwise it composes the button before the menu.
 */
package app.autosize.ui;

import app.prefs.SettingsRepository;

import app.translate.ui3.SettingsContentLambda;

import app.translate.ui4.ActionFlagSetter;
import app.translate.ui4.ModeSelectionHandler;

import java.util.ArrayList;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.theme.AppTheme;

import app.speech.ActionCallback;

import app.translate.ChatViewModel;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import app.compose.bridge.MenuBridge;

/**
 * Raw Function3: invoke takes the menu box scope, the Composer and the changed-flag int as Objects
 * and casts each one.
 */
public final class DropdownMenuBoxContent implements Function3 {
  public final float $width;
  /**
   * Shared expanded state. Reading getValue during composition ties this body's recomposition to
   * changes in it.
   */
  public final MutableState $expanded$delegate;
  public final float $menuWidth;
  public final ArrayList $options;
  public final ChatViewModel $selectedOption;
  public final String $selectedText;
  public final String $label;
  public final SettingsRepository $trailingIcon;
  public final ModeSelectionHandler $colors;
  public final String $placeholder;
  public final ActionCallback $textStyle;
  public final MutableState $enabled$delegate;
  public final MutableState $focused$delegate;
  public final Function0 $onDismiss;

  public DropdownMenuBoxContent(
      float $width,
      MutableState $expanded$delegate,
      float $menuWidth,
      ArrayList $options,
      ChatViewModel $selectedOption,
      String $selectedText,
      String $label,
      SettingsRepository $trailingIcon,
      ModeSelectionHandler $colors,
      String $placeholder,
      ActionCallback $textStyle,
      MutableState $enabled$delegate,
      MutableState $focused$delegate,
      Function0 $onDismiss) {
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
  public final Object invoke(Object p1, Object p2, Object p3) {
    ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope = (ExposedDropdownMenuBoxScope) p1;
    Composer composer = (Composer) p2;
    int changed = ((Number) p3).intValue();
    // Fails at once if the receiver scope is null, naming that receiver in the error.
    Intrinsics.checkNotNullParameter(exposedDropdownMenuBoxScope, "$this$ExposedDropdownMenuBox");
    // When the bits under mask 6 are clear, the scope's state is unknown, so it is compared. Bit 8
    // picks changedInstance over changed, and the result adds 4 if the scope differs or 2 if it is
    // the same. For example, changed 16 with an unchanged scope gives 16 | 2 = 18.
    int dirty =
        (changed & 6) == 0
            ? changed
                | (((changed & 8) == 0
                        ? composer.changed(exposedDropdownMenuBoxScope)
                        : composer.changedInstance(exposedDropdownMenuBoxScope))
                    ? 4
                    : 2)
            : changed;
    // Skips only when the flags masked with 19 equal exactly 18 and the composer allows skipping.
    // The 18 from the example above skips. Changed 0 with an unchanged scope gives 2, which
    // recomposes.
    if ((dirty & 19) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }
    Modifier.Companion modifierCompanion = Modifier.Companion;
    // menuAnchor makes the button the anchor the menu is positioned against, offset by (16, 0)
    // from its place.
    Modifier anchorModifier =
        exposedDropdownMenuBoxScope.menuAnchor(
            PaddingBridge.offset(modifierCompanion, 16, 0));
    // The group holds the remembered action at a fixed slot. A new ActionFlagSetter is built only
    // while the slot still holds the empty sentinel, so later passes reuse the same instance and
    // the button keeps a stable lambda.
    composer.startReplaceGroup(-706837757);
    Object rememberedToggle = composer.rememberedValue();
    Object ecUnsetKey = Composer.Companion.getEmpty();
    if (rememberedToggle == ecUnsetKey) {
      // Code 28 selects this action's behaviour inside ActionFlagSetter. The dismiss action below
      // uses 29 around the same state.
      rememberedToggle = new ActionFlagSetter($expanded$delegate, 28);
      composer.updateRememberedValue(rememberedToggle);
    }
    Function0 toggleAction = (Function0) rememberedToggle;
    composer.endReplaceGroup();
    ExposedDropdownMenuBoxScope exposedMenuBoxScope = exposedDropdownMenuBoxScope;
    // The remembered composable lambda wraps MoreOptionsButton with $menuWidth. That value reaches
    // only the icon, while $width sizes the menu below.
    IconButtonKt.IconButton(
        toggleAction,
        anchorModifier,
        false,
        null,
        LambdaBridge.rememberComposableLambda(-2118248295, new MoreOptionsButton($menuWidth), composer),
        composer,
        24582,
        12);
    // The state is read after the button is composed, and the menu is shown according to its
    // current value. The unboxing throws if the state holds null.
    boolean zBooleanValue = (Boolean) $expanded$delegate.getValue();
    // The menu is 54% of $width wide, so 400 gives 216. It has a rectangular background in the
    // surface color derived from the local color scheme.
    Modifier menuBoxModifier =
        BackgroundBridge.background(
            SizeBridge.width(modifierCompanion, $width * 0.54f),
            AppTheme.surfaceColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer),
            RectangleShapeKt.getRectangleShape());
    composer.startReplaceGroup(-706812280);
    Object rememberedDismiss = composer.rememberedValue();
    // Reuses the ecUnsetKey sentinel fetched above, with the same remember-once pattern as the
    // toggle action.
    if (rememberedDismiss == ecUnsetKey) {
      rememberedDismiss = new ActionFlagSetter($expanded$delegate, 29);
      composer.updateRememberedValue(rememberedDismiss);
    }
    Function0 dismissAction = (Function0) rememberedDismiss;
    composer.endReplaceGroup();
    // The flag word moves dirty's bits 2, 4 and 8 into bits 16 to 18 (dirty << 15 masked with
    // 458752), then ORs them with 0x6030. For example, dirty 4 gives 0x20000, so the word becomes
    // 0x26030.
    MenuBridge.ExposedDropdownMenu(
        zBooleanValue,
        dismissAction,
        menuBoxModifier,
        null,
        LambdaBridge.rememberComposableLambda(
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
        exposedMenuBoxScope,
        composer,
        0x6030 | ((dirty << 15) & 458752), 8);
    // Returned both after a full compose and, earlier, after a skip.
    return Unit.INSTANCE;
  }
}
