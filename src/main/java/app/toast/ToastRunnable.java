package app.toast;

import android.content.Context;
import android.widget.Toast;

import com.zoho.translate.R;

/**
 * Shows a short toast chosen by kind, for posting to the main looper: 1 thanks for the feedback,
 * 2 the feedback could not be sent.
 */
public final class ToastRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ToastRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                Toast.makeText(this.context, R.string.thanks_for_feedback, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(this.context, R.string.failed_to_send_feedback, Toast.LENGTH_SHORT).show();
                return;
            default:
                throw new IllegalStateException("Unknown toast kind " + this.kind);
        }
    }
}
