/*
 * Serves as a one-argument callback whose behaviour is picked by kind, with four untyped fields
 * reinterpreted for each kind. Kinds 0 and 2 average text-line angles from an ML Kit Text result:
 * kind 0 posts the angle and may post a retry, while kind 2 picks a rotation and rotates a bitmap
 * on a new thread. Kind 1 delegates to ModelDownloadedCheck. Kind 3 resets translation state, kind
 * 4 handles a fetched profile, kind 5 picks a language side and kind 6 finishes feedback
 * submission. All other kinds handle text-field changes. Kinds 3, 5 and 6 have their own
 * constructors; the rest use the general one.
 */
package app.camera2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.camera.ResultMapper;
import app.prefs.SettingsRepository;
import app.support2.AppConstants;
import app.toast.ToastRunnable;
import app.translate.AppFeedbackUiState;
import app.translate.TranslateViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.UserSessionViewModel;
import app.translate.ui.DelegatingAction;
import app.translate.ui2.ImageRotateTask;
import app.translate.ui2.ResultFileHandler;
import app.translate.ui7.PrimaryScreenStateImpl;
import app.translate.ui7.TranslateScreensKt;
import app.translate.ui7.TranslateTextFieldKt;
import app.util.Logger2;
import app.compose.bridge.OffsetBridge;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.vision.text.Text;
import com.zoho.translate.database.models.Language;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.ui.geometry.Offset;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.input.TextFieldValue;
import com.google.mlkit.vision.text.TextRecognizer;

public final class MultiActionLambda implements Function1 {
    /**
     * Any value outside 0 to 6 runs the default text-field branch.
     */
    public final int kind;
    public final Object callback;
    public final Object payload;
    public final Object state;
    public final Object secondState;

    /**
     * General constructor. The caller must pass objects whose types match the casts that invoke
     * performs for the given kind.
     */
    public MultiActionLambda(Object callback, Object payload, Object state, Object secondState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
        this.state = state;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object secondState = this.secondState;
        Object payload = this.payload;
        Object state = this.state;
        Object callback = this.callback;

        switch (kind) {
            /**
             * Text recognition result listener — computes the average text line angle.
             */
            case 0: {
                Text result = (Text) input;

                Collection blocks = result.getTextBlocks();
                Intrinsics.checkNotNullExpressionValue(blocks, "getTextBlocks(...)");

                // With no text blocks, nothing is posted and the angle state keeps its previous
                // value.
                if (!blocks.isEmpty()) {
                    float totalAngle = 0.0f;
                    int count = 0;
                    for (Text.TextBlock block : result.getTextBlocks()) {
                        for (Text.Line line : block.getLines()) {
                            // Only lines with at least three characters after trimming and with a
                            // bounding box count, so short fragments do not skew the average.
                            if (StringsKt.trim(line.getText()).toString().length() >= 3 &&
                                    line.getBoundingBox() != null) {
                                count++;
                                totalAngle += line.getAngle();
                            }
                        }
                    }
                    // With no counted lines, the result is -90, which falls inside the excluded
                    // band below. For example, line angles 5 and 15 give an average of 10.
                    float avgAngle = count > 0 ? totalAngle / count : -90.0f;

                    int level = AppConstants.LEVEL_NONE;
                    Logger2.log("CameraRotation", "ZLabs: avgAngle=" + avgAngle + " lines=" + count);

                    // The average and the float state in payload go to RotationRunnable on the
                    // executor in callback, whether or not a retry follows.
                    RotationRunnable rotation = new RotationRunnable(avgAngle, (MutableFloatState) payload, 0);
                    Executor executor = (Executor) callback;
                    executor.execute(rotation);

                    // A retry needs at least two lines and an average outside -120 to -55. For
                    // example, 30 is upright, 180 is upside down, and 120 matches neither range,
                    // so nothing is posted.
                    if (count >= 2 && !((-120f <= avgAngle) && (avgAngle <= -55f))) {
                        boolean isUpright = (-55f <= avgAngle && avgAngle <= 10f) || (10f <= avgAngle && avgAngle <= 90f);
                        boolean isUpsideDown = (-210f <= avgAngle && avgAngle <= -150f) || (150f <= avgAngle && avgAngle <= 210f);

                        if (isUpright || isUpsideDown) {
                            executor.execute(new RetryTask(isUpright, isUpsideDown, (MutableState) state, (MutableState) secondState, 0));
                        }
                    }
                }
                return unit;
            }

            /**
             * Availability callback — equal codes succeed at once, otherwise the second code is looked up.
             */
            case 1: {
                // A new ModelDownloadedCheck is built on every call, and its result is returned as
                // this callback's result.
                return new ModelDownloadedCheck((Function1) callback, (String) payload, (String) state, (RemoteModelManager) secondState).invoke(input);
            }
            /**
             * Text recognition result listener — averages text line angles and rotates the captured image.
             */
            case 2: {
                Iterator iterator = ((Text) input).getTextBlocks().iterator();
                float angleSum = 0.0f;
                int lineCount = 0;
                while (iterator.hasNext()) {
                    for (Text.Line line : ((Text.TextBlock) iterator.next()).getLines()) {
                        if (StringsKt.trim(line.getText()).toString().length() >= 3 &&
                                line.getBoundingBox() != null) {
                            lineCount++;
                            angleSum += line.getAngle();
                        }
                    }
                }
                // The filter and the -90 fallback are the same as in kind 0, but here -90 lands in
                // the -170 to -55 range, so a result with no usable lines is rotated by 90
                // degrees.
                float avgAngle = lineCount > 0 ? angleSum / lineCount : -90.0f;
                int level = AppConstants.LEVEL_NONE;
                Logger2.log("imageProcessor", "avgAngle=" + avgAngle + ", rotationNeeded=" +
                        ((-55f <= avgAngle) && (avgAngle <= 40f) ? "0\u00b0 (straight)" :
                                ((avgAngle > 170f) || (avgAngle < -170f)) ? "180\u00b0 (upside-down)" :
                                        (40f <= avgAngle) && (avgAngle <= 170f) ? "-90\u00b0 (rotate left)" :
                                                ((-170f <= avgAngle) && (avgAngle <= -55f)) ? "90\u00b0 (rotate right)" : "0\u00b0 (no match)"));

                float rotationDegrees;
                // The ranges are tested in order, so shared boundaries go to the earlier branch:
                // 40 gives 0, 170 gives -90, -55 gives 0, and -170 gives 90. Every finite value
                // matches one of the first four branches.
                if ((-55f <= avgAngle) && (avgAngle <= 40f)) {
                    rotationDegrees = 0.0f;
                } else if ((avgAngle > 170f) || (avgAngle < -170f)) {
                    rotationDegrees = 180.0f;
                } else if ((40f <= avgAngle) && (avgAngle <= 170f)) {
                    rotationDegrees = -90.0f;
                } else if ((-170f <= avgAngle) && (avgAngle <= -55f)) {
                    rotationDegrees = 90.0f;
                } else {
                    rotationDegrees = 0.0f;
                }

                // The rotation runs on its own thread with the bitmap, file and result handler.
                // The recognizer is closed right after the thread starts, so it serves this one
                // result.
                new Thread(new ImageRotateTask(rotationDegrees,
                        (Bitmap) payload, (File) state, (ResultFileHandler) secondState)).start();
                ((TextRecognizer) callback).close();
                return unit;
            }

            /**
             * Resets the translation state while a task is being processed.
             */
            case 3: {
                Offset composeEvent = (Offset) input;
                MutableState isProcessingTask = (MutableState) state;
                // The tap offset itself is not read; the reset happens only while the processing
                // flag is true.
                if ((Boolean) isProcessingTask.getValue()) {
                    TranslateScreenViewModel viewModel = (TranslateScreenViewModel) callback;
                    MutableIntState waitIndicator = (MutableIntState) payload;
                    TranslateScreensKt.resetTranslationState(viewModel,
                            (MutableState) secondState, isProcessingTask, waitIndicator);
                }
                return unit;
            }

            /**
             * User profile fetch listener.
             */
            case 4: {
                String langCode = (String) input;
                int level = AppConstants.LEVEL_NONE;
                Logger2.log("SettingsView", "User profile fetched successfully");

                // The Function0 from secondState is wrapped with code 17 and passed to logout.
                // After that, TTS is enabled and the setting in the repository is disabled.
                DelegatingAction action = new DelegatingAction((Function0) secondState, 17);
                ((UserSessionViewModel) callback).logout(action);
                ((TranslateScreenViewModel) payload).setTtsEnabled(true);
                ((SettingsRepository) state).setEnabled(false);
                return unit;
            }

            /**
             * Language detection callback — passes whether the first detected code equals the current language.
             */
            case 5: {
                List codeList = (List) input;
                Intrinsics.checkNotNullParameter(codeList, "codes");
                // firstOrNull returns null for an empty list, which normally makes sameAsSource
                // false because a non-null language code never equals null.
                Object firstCode = CollectionsKt.firstOrNull(codeList);
                MutableState langState = (MutableState) state;
                boolean sameAsSource = Intrinsics.areEqual(firstCode, ((Language) langState.getValue()).getLanguageCode());
                TranslationHomeViewModel viewModel = (TranslationHomeViewModel) callback;
                Function2 onSpeakerSelected = (Function2) payload;
                MutableState selectedSide = (MutableState) secondState;
                PrimaryScreenStateImpl.selectLanguageSide(viewModel,
                        onSpeakerSelected, langState, selectedSide, sameAsSource);
                return unit;
            }

            /**
             * Feedback submission callback — shows success/error toast and invokes feedback action.
             */
            case 6: {
                boolean success = (Boolean) input;
                TranslateViewModel feedbackHolder = (TranslateViewModel) callback;
                Object before;
                Object after;
                // This compare-and-set loop re-reads and re-copies the state until no other writer
                // has changed it in between, so concurrent updates to uiState are not lost.
                do {
                    before = feedbackHolder.uiState.getValue();
                    after = AppFeedbackUiState.copy$default((AppFeedbackUiState) before, false, false, false, null, null, 55);
                } while (!((kotlinx.coroutines.flow.MutableStateFlow) feedbackHolder.uiState).compareAndSet(before, after));

                Context context = (Context) secondState;
                // The toasts are posted to the main looper, so this callback may run on any
                // thread. On success the Function0 runs; on failure the Boolean state is set to
                // true.
                if (success) {
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, 1));
                    ((Function0) payload).invoke();
                } else {
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, 2));
                    ((MutableState) state).setValue(Boolean.TRUE);
                }
                return unit;
            }

            /**
             * Text value callback — forwards the value, updates the flag and stores the mapped status text.
             */
            default: {
                TextFieldValue translationState = (TextFieldValue) input;
                Intrinsics.checkNotNullParameter(translationState, "it");
                ((Function1) callback).invoke(translationState);
                // A non-empty selection sets the flag and sends false to the payload callback; the
                // new value has already been forwarded to callback by then.
                boolean isLastCell = OffsetBridge.selectionLength(translationState) > 0;
                TranslateTextFieldKt.setStateValue((MutableState) state, isLastCell);
                if (isLastCell) {
                    Boolean falseVal = Boolean.FALSE;
                    ((Function1) payload).invoke(falseVal);
                }
                // The text is stored last, after the callbacks and the flag have been updated.
                String statusString = translationState.getText();
                ((MutableState) secondState).setValue(statusString);
                return unit;
            }
        }
    }

    /**
     * Builds a kind 3 action. payload holds the MutableIntState, and secondState holds the
     * wait-indicator state.
     */
    public MultiActionLambda(TranslateScreenViewModel viewModel, MutableState isProcessingTask,
                                      MutableState waitResponseIndicator, MutableIntState mutableUpdateValueRecord) {
        this.kind = 3;
        this.state = isProcessingTask;
        this.secondState = waitResponseIndicator;
        this.callback = viewModel;
        this.payload = mutableUpdateValueRecord;
    }

    /**
     * Builds a kind 6 action. state receives the failure flag, and secondState the Context used
     * for the toasts.
     */
    public MultiActionLambda(TranslateViewModel feedbackStateHolder, Function0 function0, Context context, MutableState mutableState) {
        this.kind = 6;
        this.callback = feedbackStateHolder;
        this.payload = function0;
        this.secondState = context;
        this.state = mutableState;
    }

    /**
     * Builds a kind 5 action. The Function2 goes to payload and the language state goes to state.
     */
    public MultiActionLambda(Function2 feedbackCallback, TranslationHomeViewModel translationHomeViewModel, MutableState mutableState, MutableState mutableState2) {
        this.kind = 5;
        this.state = mutableState;
        this.callback = translationHomeViewModel;
        this.payload = feedbackCallback;
        this.secondState = mutableState2;
    }
}
