package app.ui.locals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default factory of the composition local: there is no value until one is provided.
public final class NullLambda extends Lambda implements Function0 {
   /**
    * Shared single instance; the factory carries no state, so one object serves every lookup of
    * the local.
    */
   public static final NullLambda INSTANCE = new NullLambda(0);

   public NullLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return null;
   }
}
