package app.translate.ui2;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import app.analytics.Analytics;

import app.speech.LiveCaption;

import app.translate.FeedbackAttachment;

/**
 * Zero-argument action; the types of context and data depend on kind.
 */
public final class ShareAction implements m9.a_2 {
    public final int kind;
    public final Object context;
    public final Object data;

    public ShareAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.data = obj2;
    }

    @Override
    public final Object invoke() {
        String path;
        switch (this.kind) {
            case 0:
                Analytics.logEvent("SHARE_ACTION-TOOLVIEW_ACTIONS", "CameraTextViewScreen", null);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // Shares the current text as plain text through the system chooser.
                intent.putExtra("android.intent.extra.TEXT", ((y1.y) ((x0.U_2) this.data).getValue()).a.R);
                intent.setType("text/plain");
                ((Context) this.context).startActivity(Intent.createChooser(intent, null));
                return Z8.p_2.a;
            case 1:
                ((m9.c_2) this.context).invoke((LiveCaption) this.data);
                return Z8.p_2.a;
            case 2:
                ((I0.v_2) this.context).remove((FeedbackAttachment) this.data);
                return Z8.p_2.a;
            default:
                FeedbackAttachment feedbackAttachment = (FeedbackAttachment) this.data;
                File file = feedbackAttachment.file;
                // An attachment with no file passes null to the callback.
                if (file != null) {
                    path = file.getAbsolutePath();
                } else {
                    path = null;
                }
                ((m9.c_2) this.context).invoke(path);
                return Z8.p_2.a;
        }
    }
}
