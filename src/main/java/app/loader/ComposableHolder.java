/*
 * Keeps one shared composable lambda around EmptyContentComposable.INSTANCE, built once when the
 * class is initialized so every reader gets the same object.
 */
package app.loader;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class ComposableHolder {
   public static final Function2 composable;

   static {
      EmptyContentComposable content = EmptyContentComposable.INSTANCE;
      composable = new ComposableLambdaImpl(339961388, false, content);
   }
}
