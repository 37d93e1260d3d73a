package app.translate.ui7;

import android.content.Context;

import app.util.AlertHelper;

import com.zoho.translate.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialogs the language bar shows before it acts.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * Asks before a swap clears the conversation: onResult gets true when the user confirms and
     * false when they cancel.
     */
    public static void showConfirmation(Context context, Function1 onResult) {
        AlertHelper.showDialog(context, context.getString(R.string.clear_conversation_alert),
                context.getString(R.string.live_swap_languages), context.getString(android.R.string.cancel),
                context.getString(android.R.string.ok), true,
                () -> {
                    onResult.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                },
                () -> {
                    onResult.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                });
    }
}
