/*
 * Handles the copy tool on the camera text screen. Each call logs an analytics event and then
 * reads the session's text-copy preference. When copying is allowed, the current text of the field
 * is put on the clipboard. Otherwise an alert opens whose settings button uses a DialogAction to
 * open the privacy and security settings.
 */
package app.translate.ui2;

import android.content.Context;

import com.zoho.translate.R;
import com.zoho.translate.TranslateApplication;

import com.zoho.translate.zennonix.Analytics;

import app.translate.ui.AppServices;

import app.translate.TranslateScreenViewModel;

import app.util.AlertHelper;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CameraCopyAction implements Function0 {
    /**
     * Despite its name, this is the Compose clipboard that receives the copied text.
     */
    public final ClipboardManager $navHostController;
    /**
     * Holds a TextFieldValue; its text is read when the action runs, so later edits are copied.
     */
    public final MutableState $whenTranslating$delegate$iv;
    public final Context $context;
    public final TranslateScreenViewModel $viewModel;

    public CameraCopyAction(ClipboardManager navigationHost, MutableState mutableState, Context context, TranslateScreenViewModel translateScreenViewModel) {
        this.$navHostController = navigationHost;
        this.$whenTranslating$delegate$iv = mutableState;
        this.$context = context;
        this.$viewModel = translateScreenViewModel;
    }

    @Override
    public final Object invoke() {
        Analytics.INSTANCE.logEvent("COPY_ACTION-TOOLVIEW_ACTIONS", "CameraTextViewScreen", null);
        AppServices appServices = TranslateApplication.contextHolder;
        // The preference is read on every tap, so changing it takes effect without rebuilding this
        // action.
        if (AppServices.getSession().getTextCopyPrefs()) {
            // Copies plain text only: the AnnotatedString is built with empty span-style and
            // paragraph-style lists.
            this.$navHostController.setText(new AnnotatedString(((TextFieldValue) this.$whenTranslating$delegate$iv.getValue()).getText(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()));
        } else {
            Context context = this.$context;
            String string = context.getString(R.string.text_copy_alert_msg);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // DialogAction kind 0 is the callback that asks the view model to open the
            // PrivacySecurity settings screen.
            AlertHelper.showDialogWithDefaults(this.$context, string, null, context.getString(R.string.go_to_settings), context.getString(R.string.ok_capt), false, new DialogAction(0, this.$viewModel), null, 164);
        }
        return Unit.INSTANCE;
    }
}
