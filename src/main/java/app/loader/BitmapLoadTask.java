/*
 * Runs as a coroutine body that decodes the image at imagePath through the ContentResolver and
 * returns it as a Compose image bitmap, or null when loadScaled returns null. invoke builds a
 * fresh copy through create and runs it at once; the body has no suspension point, so it finishes
 * in that one call.
 */
package app.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;

import app.util.BitmapLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class BitmapLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final String imagePath;

   public BitmapLoadTask(Context context, String imagePath, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.imagePath = imagePath;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each run gets its own copy bound to the new continuation, sharing only context and path.
      return new BitmapLoadTask(this.context, this.imagePath, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      return ((BitmapLoadTask)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the incoming result holds a failure.
      ResultKt.throwOnFailure(result);
      ContentResolver contentResolver = this.context.getContentResolver();
      Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
      String path = this.imagePath;
      Intrinsics.checkNotNullParameter(path, "imagePath");
      // Decodes the image, limited to 2048 pixels.
      Bitmap bitmap = BitmapLoader.loadScaled(contentResolver, path, 2048);
      return bitmap != null ? new androidx.compose.ui.graphics.AndroidImageBitmap(bitmap) : null;
   }
}
