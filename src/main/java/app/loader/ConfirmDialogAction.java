/*
 * Shows a delete confirmation dialog with cancel and OK labels when invoked, handing onConfirm to
 * the dialog inside a DelegatingAction; the invoke argument is not read.
 */
package app.loader;

import android.content.Context;

import app.translate.ui.DelegatingAction;
import app.util.AlertHelper;

import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogAction implements Function1 {
   public final int classId;
   public final Context context;
   public final Function0<Unit> onConfirm;

   public ConfirmDialogAction(Context context, Function0<Unit> onConfirm, int classId) {
      this.classId = classId;
      this.context = context;
      this.onConfirm = onConfirm;
   }

   @Override
   public final Object invoke(Object data) {
      // The two branches differ only in the number given to DelegatingAction: 24 for classId 0 and
      // 25 for every other value.
      switch (this.classId) {
         case 0: {
            Context context = this.context;
            // Title and button texts are read from resources on each invocation, using the context
            // passed at construction.
            String title = context.getString(R.string.delete_alert_msg);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String buttonText = context.getString(R.string.ok_capt);
            AlertHelper.showDialogWithDefaults(context, title, null, context.getString(R.string.cancel), buttonText, false, null, new DelegatingAction(this.onConfirm, 24), 100);
            return Unit.INSTANCE;
         }
         default: {
            Context context = this.context;
            String title = context.getString(R.string.delete_alert_msg);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String buttonText = context.getString(R.string.ok_capt);
            AlertHelper.showDialogWithDefaults(context, title, null, context.getString(R.string.cancel), buttonText, false, null, new DelegatingAction(this.onConfirm, 25), 100);
            return Unit.INSTANCE;
         }
      }
   }
}
