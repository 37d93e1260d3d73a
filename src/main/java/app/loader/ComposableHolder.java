package app.loader;

import F0.d_2;

public abstract class ComposableHolder {
   public static final d_2 composable;

   static {
      EmptyContentComposable content = EmptyContentComposable.INSTANCE;
      // The key must stay fixed so the composer identifies this lambda as the same group across
      // recompositions.
      composable = new d_2(339961388, content, false);
   }
}
