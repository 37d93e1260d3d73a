/*
 * Holds the arguments of one ImagePreview call and replays that call each time it is invoked with
 * a Composer, ignoring the second argument.
 */
package app.loader;

import app.translate.ui7.ImagePreviewScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonComposable implements Function2 {
   public final boolean enabled;
   public final Function0<Unit> onClick;
   public final String label;
   public final int changed;
   public final int defaults;

   public ButtonComposable(boolean enabled, Function0<Unit> onClick, String label, int changed, int defaults) {
      this.enabled = enabled;
      this.onClick = onClick;
      this.label = label;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Sets the lowest bit of the stored flags and passes them through updateChangedFlags before
      // handing them to ImagePreview, along with the unchanged defaults.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      String label = this.label;
      int defaults = this.defaults;
      ImagePreviewScreen.ImagePreview(this.enabled, this.onClick, label, composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
