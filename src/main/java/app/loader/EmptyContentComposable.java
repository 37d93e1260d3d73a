package app.loader;

import app.translate.ui7.SearchIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u0.G0_2;

import x0.o_2;

public final class EmptyContentComposable implements Function2 {
   public static final EmptyContentComposable INSTANCE = new EmptyContentComposable();

   public EmptyContentComposable() {
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      o_2 composer = (o_2)composerArg;
      // Bits 0 and 1 of the changed mask equal to 2 mean the inputs are unchanged; when the
      // composer can skip, the icon is not emitted again.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         // The empty content description leaves the icon unannounced by accessibility services.
         G0_2.b(SearchIcons.getSearchIcon(), "", null, 0L, composer, 48, 12);
      }

      return Unit.INSTANCE;
   }
}
