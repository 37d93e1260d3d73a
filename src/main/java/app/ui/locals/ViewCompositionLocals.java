/*
 * Supplies the ViewModelStoreOwner that composables should use: a composition local that starts
 * empty, and a reader that falls back to the owner attached to the current view's tree.
 */
package app.ui.locals;


import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelStoreOwner;


public abstract class ViewCompositionLocals {
   public static final ProvidableCompositionLocal LocalViewTreeOwner;

   static {
      NullLambda defaultFactory = NullLambda.INSTANCE;
      Object policy = SnapshotStateKt.structuralEqualityPolicy();
      // With structural equality, readers are only notified when a newly provided owner is not
      // equal to the previous one.
      LocalViewTreeOwner = CompositionLocalKt.compositionLocalOf((androidx.compose.runtime.SnapshotMutationPolicy) policy, defaultFactory);
   }

   public static final ViewModelStoreOwner currentViewTreeOwner(Composer composer) {
      composer.startReplaceableGroup(-584162872);
      ViewModelStoreOwner owner = (ViewModelStoreOwner)composer.consume(LocalViewTreeOwner);
      if (owner == null) {
         // Nothing provided: fall back to the owner found from the current view's tree.
         composer.startReplaceableGroup(1382572291);
         // Still null when no owner is set on the view tree, so callers must handle a null result.
         owner = ViewTreeViewModelStoreOwner.get(composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
         composer.endReplaceGroup();
      }

      // Closes the outer group on both paths; the inner group opens and closes only when the
      // fallback runs.
      composer.endReplaceGroup();
      return owner;
   }
}
