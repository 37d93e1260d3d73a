/*
 * Receives the result of email validation and, when it passed and the comment is not blank, builds
 * and uploads a feedback message. It marks the view model as sending and builds a plain-text body
 * from the comment plus optional translation, language and device sections chosen by the state
 * flags. That body is wrapped with a subject and the sender email in JSON. The JSON, each
 * attachment image and optionally the log file go into a multipart parameter map, which is handed
 * with a SendResultHandler to FeedbackSendCoroutine on the IO dispatcher.
 */
package app.feedback;

import android.content.Context;

import app.send.SendResultHandler;
import app.translate.AppFeedbackUiState;
import app.translate.FeedbackAttachment;
import app.translate.FeedbackSendCoroutine;
import app.translate.FeedbackTypeMapping;
import app.translate.TranslateViewModel;

import com.zoho.translate.R;
import com.zoho.translate.database.models.TranslationDetails;
import com.zoho.translate.networkhelpers.models.FeedbackData;
import com.zoho.translate.networkhelpers.models.FeedbackType;

import java.io.File;
import java.util.HashMap;
import java.util.ListIterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SendFeedbackAction implements Function2 {
    public final TranslateViewModel viewModel;
    public final Context context;
    public final MutableState showValidationError;
    public final MutableState validationMessage;
    public final MutableState feedbackText;
    public final State uiState;
    public final Function0 onBack;
    public final MutableState sendState;
    public final MutableState showMissingFeedback;
    public final MutableState missingFeedbackMessage;

    public SendFeedbackAction(TranslateViewModel viewModel, Context context, MutableState showValidationError, MutableState validationMessage, MutableState feedbackText, State uiState, Function0 onBack, MutableState sendState,
            MutableState showMissingFeedback, MutableState missingFeedbackMessage) {
        this.viewModel = viewModel;
        this.context = context;
        this.showValidationError = showValidationError;
        this.validationMessage = validationMessage;
        this.feedbackText = feedbackText;
        this.uiState = uiState;
        this.onBack = onBack;
        this.sendState = sendState;
        this.showMissingFeedback = showMissingFeedback;
        this.missingFeedbackMessage = missingFeedbackMessage;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        boolean _isValid = (Boolean) arg1;
        String _desc = (String) arg2;
        Intrinsics.checkNotNullParameter(_desc, "desc");
        Boolean hasError = !_isValid;
        // The error flag and message are written first, so a passing call sets the flag to false
        // and the message to the desc it received, which is empty on the passing path.
        this.showValidationError.setValue(hasError);
        this.validationMessage.setValue(_desc);
        if (_isValid) {
            State textState = this.feedbackText;
            // Whitespace-only text counts as empty: a comment of three spaces trims to length 0
            // and goes to the missing-feedback branch.
            int length = StringsKt.trim((String) textState.getValue()).toString().length();
            Context $context = this.context;
            if (length > 0) {
                // The sender email comes from the composable's uiState snapshot, while the option
                // flags below are read from the view model's state flow.
                String bdy = ((AppFeedbackUiState) this.uiState.getValue()).email;
                String str = (String) textState.getValue();
                TranslateViewModel model = this.viewModel;
                MutableState $sendState = this.sendState;
                Function0 $onBack = this.onBack;
                SendResultHandler resultHandler = new SendResultHandler(model, $onBack, $context, $sendState);
                Intrinsics.checkNotNullParameter(bdy, "email");
                Intrinsics.checkNotNullParameter(str, "comment");
                MutableStateFlow stateFlow;
                Object current;
                // Retry until the sending flag is applied atomically.
                do {
                    stateFlow = model.uiState;
                } while (!stateFlow.compareAndSet(current = stateFlow.getValue(), AppFeedbackUiState.copy$default((AppFeedbackUiState) current, false, false, true, null, null, 55)));
                StringBuffer content = new StringBuffer();
                content.append("User feedback:\n");
                content.append(str);
                content.append("\n\n");
                // Translation content is added only when the user opted in and feedbackData
                // exists. If TranslationDetails is missing, the lines are still written, with null
                // as the text.
                if (((AppFeedbackUiState) stateFlow.getValue()).attachUserContent && model.feedbackData != null) {
                    content.append("Translation Content:\n");
                    FeedbackData feedbackData = model.feedbackData;
                    TranslationDetails details;
                    String input;
                    if (feedbackData != null && (details = feedbackData.getTranslationDetails()) != null) {
                        input = details.getSourceText();
                    } else {
                        input = null;
                    }
                    content.append("Input : " + input);
                    content.append("\n");
                    FeedbackData feedbackData2 = model.feedbackData;
                    TranslationDetails translationDetails;
                    String translation;
                    if (feedbackData2 != null && (translationDetails = feedbackData2.getTranslationDetails()) != null) {
                        translation = translationDetails.getTranslatedText();
                    } else {
                        translation = null;
                    }
                    content.append("Translation : " + translation);
                    content.append("\n\n");
                }
                // The languages block requires languages to be non-null, but device info and app
                // version are appended whenever additional info is enabled.
                if (((AppFeedbackUiState) stateFlow.getValue()).attachAdditionalInfo) {
                    if (((AppFeedbackUiState) stateFlow.getValue()).languages != null) {
                        content.append("Languages:\n");
                        content.append(model.getLanguagePairLabel());
                        content.append("\n\n");
                    }
                    content.append("Device Info:\n");
                    content.append(TranslateViewModel.getDeviceInfo());
                    content.append("\n");
                    content.append(model.getAppVersion());
                }
                JSONObject jsonPayload = new JSONObject();
                try {
                    FeedbackData feedback3 = model.feedbackData;
                    String subjectString = "Acme Lingo-Android Feedback";
                    if (feedback3 != null) {
                        FeedbackType type = feedback3.getSelectedFeedback();
                        int mappedType;
                        // A null feedback type maps to -1 and keeps the default subject, as does
                        // any mapped value other than 1 or 2. With no feedbackData the default
                        // subject is kept as well.
                        if (type == null) {
                            mappedType = -1;
                        } else {
                            mappedType = FeedbackTypeMapping.$SwitchMap$com$zoho$translate$networkhelpers$models$FeedbackType[type.ordinal()];
                        }
                        if (mappedType != 1) {
                            if (mappedType == 2) {
                                subjectString = "Acme Lingo - Review - Unhappy";
                            }
                        } else {
                            subjectString = "Acme Lingo - Review - Great!";
                        }
                    }
                    jsonPayload.put("subject", subjectString);
                    jsonPayload.put("content", content);
                    jsonPayload.put("sender", bdy);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String jsonString = jsonPayload.toString();
                Intrinsics.checkNotNullExpressionValue(jsonString, "toString(...)");
                // The whole text message travels as one part under the JSONString key; the
                // attachment parts are added to the same map below.
                RequestBody rp1 = RequestBody.Companion.create(jsonString, MediaType.Companion.parse("text/json; charset=utf-8"));
                HashMap postParams = new HashMap<>();
                postParams.put("JSONString", rp1);
                ListIterator iterator = model.getAttachments().listIterator();
                while (true) {
                    ListIterator listIterator = iterator;
                    if (!listIterator.hasNext()) {
                        break;
                    }
                    FeedbackAttachment it = (FeedbackAttachment) listIterator.next();
                    it.getClass();
                    String path = it.imagePath;
                    File file = new File(path);
                    // Every attachment is sent as image/jpeg, whatever its extension.
                    RequestBody rp = RequestBody.Companion.create(file, MediaType.Companion.parse("image/jpeg"));
                    String imagePath = it.imagePath;
                    // The file name is the text after the last slash, so /data/shots/a.jpg gives
                    // a.jpg. A path with no slash yields the whole path, because lastIndexOf
                    // returns -1.
                    String fileName = imagePath.substring(StringsKt.lastIndexOf(imagePath, "/", kotlin.text.StringsKt.getLastIndex(imagePath), false) + 1);
                    Intrinsics.checkNotNullExpressionValue(fileName, "substring(...)");
                    // The key closes the form field's quotes early to inject a filename, so each
                    // attachment part gets its own name. A repeated file name gets a number prefix,
                    // so every attachment keeps its own key.
                    String key = "attachment\"; filename=\"" + fileName;
                    // For example, three attachments named a.jpg get keys ending in a.jpg, 1_a.jpg
                    // and 2_a.jpg. The counter restarts at 1 for each attachment and climbs past
                    // every key already taken.
                    for (int n = 1; postParams.containsKey(key); n++) {
                        key = "attachment\"; filename=\"" + n + "_" + fileName;
                    }
                    postParams.put(key, rp);
                }
                if (((AppFeedbackUiState) stateFlow.getValue()).attachLogs) {
                    RequestBody.Companion companion = RequestBody.Companion;
                    // The log file's path is read from the view model's logFile value at send
                    // time, and the file is attached under a fixed file name.
                    String absolutePath = model.logFile.getValue().getAbsolutePath();
                    postParams.put("attachment\"; filename=\"log.html",
                            companion.create(new File(absolutePath), MediaType.Companion.parse("text/plain")));
                }
                // The upload runs in a new scope on the IO dispatcher, so invoke returns before
                // sending completes and the scope is not tied to the screen's lifetime.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackSendCoroutine(model, postParams, resultHandler, null));
            } else {
                // A blank comment sends nothing and leaves the sending flag untouched; the user
                // sees the empty-comment message through the two state holders.
                Boolean missing = Boolean.TRUE;
                this.showMissingFeedback.setValue(missing);
                String string = $context.getString(R.string.empty_comment_desc);
                this.missingFeedbackMessage.setValue(string);
            }
        }
        return Unit.INSTANCE;
    }
}
