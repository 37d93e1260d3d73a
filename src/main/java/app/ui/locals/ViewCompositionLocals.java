package app.ui.locals;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import h3.X_2;
import h3.i0_2;

import x0.O_2;
import x0.o_2;
import x0.w_2;

public abstract class ViewCompositionLocals {
   public static final w_2 LocalViewTreeOwner;

   static {
      NullLambda defaultFactory = NullLambda.INSTANCE;
      O_2 policy = O_2.W;
      // Because the default factory yields null, reading this local without a provider gives null
      // rather than throwing.
      LocalViewTreeOwner = new w_2(defaultFactory, policy);
   }

   public static final i0_2 currentViewTreeOwner(o_2 composer) {
      composer.Z(-584162872);
      // A null here means no enclosing provider set an owner for this subtree.
      i0_2 owner = (i0_2)composer.k(LocalViewTreeOwner);
      if (owner == null) {
         // Nothing provided: fall back to the owner found from the current view's tree.
         composer.Z(1382572291);
         owner = X_2.g((View)composer.k(AndroidCompositionLocals_androidKt.f));
         composer.p(false);
      }

      // Closes the group opened at the top; every exit path must close it, so the nested fallback
      // group is closed first.
      composer.p(false);
      return owner;
   }
}
