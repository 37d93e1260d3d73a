/*
 * Shows a two-button AlertDialog. showDialogWithDefaults clears the arguments picked by a bitmask
 * and passes the rest to showDialog. showDialog sets the message, title, cancelability and both
 * buttons on a builder, then creates and shows the dialog at once.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;

import app.support2.CallbackClickListener;
import kotlin.jvm.functions.Function0;

public abstract class AlertHelper {
    // Each set bit in mask replaces the matching argument with its default.
    public static void showDialogWithDefaults(Context context, String message, String title, String negativeText, String positiveText, boolean cancelable, Function0 onNegative, Function0 onPositive, int mask) {
        // Bits checked: 4 title, 8 negativeText, 32 cancelable, 64 onNegative, 128 onPositive;
        // message and positiveText are never replaced. For example, mask 36 (32 + 4) nulls the
        // title and makes the dialog non-cancelable.
        if ((mask & 4) != 0) {
            title = null;
        }
        if ((mask & 8) != 0) {
            negativeText = null;
        }
        if ((mask & 32) != 0) {
            cancelable = false;
        }
        if ((mask & 64) != 0) {
            onNegative = null;
        }
        if ((mask & 128) != 0) {
            onPositive = null;
        }
        showDialog(context, message, title, negativeText, positiveText, cancelable, onNegative, onPositive);
    }

    public static final void showDialog(Context context, String message, String title, String negativeText, String positiveText, boolean cancelable, Function0 onNegative, Function0 onPositive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(cancelable);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setNegativeButton(negativeText, new CallbackClickListener(onNegative, 0));
        builder.setPositiveButton(positiveText, new CallbackClickListener(onPositive, 1));
        builder.create().show();
    }
}
