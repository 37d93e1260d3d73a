/*
 * Draws the filled Search icon with an empty content description, used through a single shared
 * instance.
 */
package app.loader;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.compose.bridge.IconBridge;


public final class EmptyContentComposable implements Function2 {
   public static final EmptyContentComposable INSTANCE = new EmptyContentComposable();

   public EmptyContentComposable() {
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // For changed 2 with a skipping composer the icon is not redrawn; for changed 3, (3 & 3) is
      // 3, so it always draws.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         IconBridge.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
      }

      return Unit.INSTANCE;
   }
}
