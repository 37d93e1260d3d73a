/*
 * A no-argument callback with four behaviours chosen by kind. It can share the current text
 * through the system chooser, pass a live caption to a handler, remove a feedback attachment from
 * a list, or pass an attachment's file path to a handler. The context and data fields are cast to
 * the kind's types on each call.
 */
package app.translate.ui2;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import com.zoho.translate.zennonix.Analytics;

import app.speech.LiveCaption;

import app.translate.FeedbackAttachment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareAction implements Function0 {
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
                Analytics.INSTANCE.logEvent("SHARE_ACTION-TOOLVIEW_ACTIONS", "CameraTextViewScreen", null);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The text field state is read when the action runs, so the shared text is what is
                // shown at the tap.
                intent.putExtra("android.intent.extra.TEXT", ((androidx.compose.ui.text.input.TextFieldValue) ((MutableState) this.data).getValue()).getText());
                intent.setType("text/plain");
                ((Context) this.context).startActivity(Intent.createChooser(intent, null));
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.context).invoke((LiveCaption) this.data);
                return Unit.INSTANCE;
            case 2:
                ((SnapshotStateList) this.context).remove((FeedbackAttachment) this.data);
                return Unit.INSTANCE;
            default:
                // An attachment with no file sends null, so the handler must accept a null path.
                FeedbackAttachment feedbackAttachment = (FeedbackAttachment) this.data;
                File file = feedbackAttachment.file;
                if (file != null) {
                    path = file.getAbsolutePath();
                } else {
                    path = null;
                }
                ((Function1) this.context).invoke(path);
                return Unit.INSTANCE;
        }
    }
}
