/*
 * Runs one of two button actions, chosen by the constructor that built the object. The capture
 * constructor sets kind 0: invoke checks for a bound ImageCapture and for network access, records
 * the capture in the first-run store, creates an empty file, bumps the capture counter, raises the
 * capturing flag and hands a ResultDispatcher to takePicture. The translate constructor sets kind
 * 1: invoke ignores presses while a translation is in progress, and otherwise stops speech, opens
 * the result, submits, or marks the press and launches coroutines. Most fields hold a different
 * type for each kind, so every cast in invoke depends on which constructor ran.
 */
package app.camera2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.camera.core.ImageCapture;
import app.firstrun.FirstRunReducers;
import app.firstrun.FirstRunStore;
import app.firstrun.FirstRunReducerReference;
import app.session.SessionStore;
import app.support2.AppConstants;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationStatus;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;
import app.translate.TranslationViewModel3;
import app.translate.OcrSessionMembersKt;
import app.translate.ui3.FlagResetJob;
import app.translate.ui7.HomeScreenKt;
import app.util.Logger2;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// kind 0 captures a photo, any other kind handles the translate action; fields are shared by both.
public final class CaptureAction implements Function0 {
    /**
     * Set to 0 only by the capture constructor and to 1 only by the translate constructor; any
     * value other than 0 runs the translate branch.
     */
    public final int kind;
    /**
     * A Context for kind 0, used for toasts and the main executor; a TranslationViewModel for kind
     * 1.
     */
    public final Object host;
    /**
     * For kind 0 this holds the nullable ImageCapture; for kind 1 it holds a Boolean read before
     * speech stops and handed to FlagResetJob.
     */
    public final MutableState primaryState;
    /**
     * For kind 0 this is the toast text shown when no camera is bound; for kind 1 it is a
     * BooleanRef that invoke sets to true.
     */
    public final Serializable messageOrRef;
    public final TranslateScreenViewModel screenViewModel;
    public final CoroutineScope scope;
    public final MutableState valueState;
    public final MutableState flagState;
    /**
     * For kind 0 this is the offline toast text; for kind 1 it is the MutableState of the pending
     * Boolean.
     */
    public final Object messageOrState;
    /**
     * For kind 0 this is a TranslationViewModel3, whose preferences give the photo directory; for
     * kind 1 it is the state set to true when a result is showing.
     */
    public final Object viewModelOrState;
    /**
     * For kind 0 this is a MutableFloatState with the average text angle; for kind 1 it is the
     * FocusManager passed to onSubmitTranslation.
     */
    public final Object angleOrNav;
    /**
     * For kind 0 this is a MutableIntState capture counter; for kind 1 it holds a Boolean that
     * decides whether the rating check runs.
     */
    public final MutableState counterState;
    /**
     * For kind 0 this is the Executor given to ResultDispatcher; for kind 1 it is the
     * TranslationHomeViewModel used on submit.
     */
    public final Object executorOrViewModel;
    public final Object resultHandler;
    public final Object resultCallback;

    /**
     * Builds the kind 1 translate action. The navController argument is a FocusManager, and it is
     * stored in angleOrNav.
     */
    public CaptureAction(TranslationViewModel translationViewModel, MutableState mutableState, Ref.BooleanRef booleanRef, TranslateScreenViewModel translateScreenViewModel, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, FocusManager navController, MutableState mutableState6, TranslationHomeViewModel translationHomeViewModel, MutableState mutableState7, MutableState mutableState8) {
        this.kind = 1;
        this.host = translationViewModel;
        this.primaryState = mutableState;
        this.messageOrRef = booleanRef;
        this.screenViewModel = translateScreenViewModel;
        this.scope = coroutineScope;
        this.valueState = mutableState2;
        this.flagState = mutableState3;
        this.messageOrState = mutableState4;
        this.viewModelOrState = mutableState5;
        this.angleOrNav = navController;
        this.counterState = mutableState6;
        this.executorOrViewModel = translationHomeViewModel;
        this.resultHandler = mutableState7;
        this.resultCallback = mutableState8;
    }

    @Override
    public final Object invoke() {
        // Every path runs inside this try, so a checked exception such as an IOException from
        // createNewFile reaches the caller unchanged through sneakyThrow.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    // A null value means no ImageCapture is bound yet. In that case only the
                    // no-camera toast is shown: the counter, the flag and the first-run state stay
                    // as they are.
                    Object value = primaryState.getValue();
                    Context context = (Context) host;
                    if (value == null) {
                        Toast.makeText(context, (String) messageOrRef, Toast.LENGTH_SHORT).show();
                        return unit;
                    }
                    TranslateScreenViewModel screenViewModel = this.screenViewModel;
                    // When the network is unavailable, the only effect is the offline toast at the
                    // else branch; no file is created and the counter is not touched.
                    if (screenViewModel.networkUtils.isNetworkAvailable()) {
                        FirstRunStore firstRunStore = FirstRunStore.INSTANCE;
                        FirstRunReducers reducers = FirstRunReducers.INSTANCE;
                        // Wraps FirstRunReducers.onCameraCaptured as a reducer, so updateState
                        // moves the first-run state to its captured step before the photo is
                        // taken.
                        FirstRunReducerReference reducer = new FirstRunReducerReference(1, reducers, FirstRunReducers.class, "onCameraCaptured", "onCameraCaptured(Lcom/zoho/translate/onboarding/FirstRunState;)Lcom/zoho/translate/onboarding/FirstRunState;", 0, 2);
                        firstRunStore.getClass();
                        FirstRunStore.updateState(reducer);
                        // The angle is read only to be written to the log line below.
                        float avgAngle = ((MutableFloatState) angleOrNav).getFloatValue();
                        int level = AppConstants.LEVEL_NONE;
                        Logger2.log("CameraRotation", "Capture clicked: avgAngle=" + avgAngle);
                        TranslationViewModel3 viewModel3 = (TranslationViewModel3) viewModelOrState;
                        SessionStore preferences = viewModel3.preferences;
                        preferences.getClass();
                        // photoDir is joined directly to the UUID, so it must end with a path
                        // separator. For example, "/data/p/" gives "/data/p/<uuid>.jpg". mkdir
                        // creates only the last directory level.
                        String str = preferences.photoDir;
                        File file = new File(str);
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        String photoPath = str + UUID.randomUUID() + ".jpg";
                        File file2 = new File(photoPath);
                        // The random UUID name makes an existing file unlikely. If one does exist
                        // it is deleted; otherwise an empty file is created for the capture to
                        // write into.
                        if (file2.exists()) {
                            file2.delete();
                        } else {
                            file2.createNewFile();
                        }
                        String absolutePath = file2.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        File file3 = new File(absolutePath);
                        // The option flag is read now, at click time, and handed to the callback,
                        // so a later toggle does not affect this capture.
                        boolean booleanValue = (Boolean) valueState.getValue();
                        MutableIntState mutableIntState = (MutableIntState) this.counterState;
                        // The counter is incremented before the capture starts, and the new value
                        // is kept as this capture's index. For example, 3 becomes 4, and
                        // ResultDispatcher receives both 4 and the live counter state.
                        mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                        int captureIndex = mutableIntState.getIntValue();
                        Boolean bool = Boolean.TRUE;
                        MutableState capturingState = flagState;
                        // The capturing flag is raised before takePicture, and capturingState is
                        // passed on to ResultDispatcher.
                        capturingState.setValue(bool);
                        ImageCapture cameraController = (ImageCapture) primaryState.getValue();
                        if (cameraController != null) {
                            ImageCapture.OutputFileOptions build = new ImageCapture.OutputFileOptions.Builder(file3).build();
                            // CameraX calls the saved-image callback on the main thread, while the
                            // separate executor field is only handed to ResultDispatcher.
                            Executor executorFor = ContextCompat.getMainExecutor(context);
                            Executor executor = (Executor) executorOrViewModel;
                            Function2 onResult = (Function2) resultHandler;
                            Function1 onComplete = (Function1) resultCallback;
                            ResultDispatcher imageSavedCallback = new ResultDispatcher(scope, captureIndex, booleanValue, viewModel3, file3, screenViewModel, executor, mutableIntState, onResult, capturingState, onComplete);
                            cameraController.takePicture(build, executorFor, imageSavedCallback);
                        }
                    } else {
                        Toast.makeText(context, (String) messageOrState, Toast.LENGTH_SHORT).show();
                    }
                    return unit;
                }
                default: {
                    MutableState uiState = valueState;
                    // Presses are ignored entirely while translationResult is IN_PROGRESS.
                    if (((TranslationUiState) uiState.getValue()).translationResult != TranslationStatus.IN_PROGRESS) {
                        boolean showSpeechView = ((TranslationUiState) uiState.getValue()).showSpeechView;
                        TranslationViewModel translationViewModel = (TranslationViewModel) host;
                        // While the speech view is showing, the press only stops speech and clears
                        // both Boolean states.
                        if (showSpeechView) {
                            translationViewModel.stopSpeech();
                            Boolean bool2 = Boolean.FALSE;
                            flagState.setValue(bool2);
                            primaryState.setValue(bool2);
                        } else {
                            int length = ((TranslationUiState) uiState.getValue()).sourceText.length();
                            MutableState ratingState = counterState;
                            MutableState pendingState = (MutableState) messageOrState;
                            // This branch is taken when the source text is empty, a request is
                            // pending, or a result is showing. A showing result sets the
                            // view-model state to true; otherwise onSubmitTranslation runs with
                            // all the collected states.
                            if (length == 0 || (Boolean) pendingState.getValue() || ((TranslationUiState) uiState.getValue()).showingResult) {
                                if (((TranslationUiState) uiState.getValue()).showingResult) {
                                    ((MutableState) viewModelOrState).setValue(Boolean.TRUE);
                                } else {
                                    TranslationHomeViewModel translationHomeViewModel = (TranslationHomeViewModel) executorOrViewModel;
                                    MutableState mutableState7 = (MutableState) resultHandler;
                                    MutableState mutableState8 = (MutableState) resultCallback;
                                    HomeScreenKt.onSubmitTranslation(screenViewModel, (FocusManager) angleOrNav, uiState, ratingState, translationViewModel, translationHomeViewModel, pendingState, mutableState7, mutableState8);
                                }
                            } else {
                                // The primary flag is captured before stopSpeech so that the later
                                // decision to launch FlagResetJob uses its value from before this
                                // press.
                                boolean booleanValue2 = (Boolean) primaryState.getValue();
                                translationViewModel.stopSpeech();
                                ((Ref.BooleanRef) messageOrRef).element = true;
                                // For kind 1, counterState holds a Boolean; when it is true,
                                // checkRatingEligibility runs in a new coroutine in the shared
                                // scope.
                                if ((Boolean) ratingState.getValue()) {
                                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launchScope, c) -> OcrSessionMembersKt.checkRatingEligibility(screenViewModel, (kotlin.coroutines.Continuation) c));
                                }
                                if (booleanValue2) {
                                    FlagResetJob resetJob = new FlagResetJob(primaryState, null);
                                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, resetJob);
                                }
                            }
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the kind 0 capture action. optionState, captureCounter, capturingState, executor and
     * the two callbacks are all forwarded to ResultDispatcher.
     */
    public CaptureAction(MutableState cameraControllerState, Context context, String noCameraMessage, TranslateScreenViewModel screenViewModel, TranslationViewModel3 viewModel3, String offlineMessage, MutableFloatState avgAngleState, MutableState optionState, MutableIntState captureCounter, MutableState capturingState, CoroutineScope coroutineScope, Executor executor, Function2 onResult, Function1 onComplete) {
        this.kind = 0;
        this.primaryState = cameraControllerState;
        this.host = context;
        this.messageOrRef = noCameraMessage;
        this.screenViewModel = screenViewModel;
        this.viewModelOrState = viewModel3;
        this.messageOrState = offlineMessage;
        this.angleOrNav = avgAngleState;
        this.valueState = optionState;
        this.counterState = captureCounter;
        this.flagState = capturingState;
        this.scope = coroutineScope;
        this.executorOrViewModel = executor;
        this.resultHandler = onResult;
        this.resultCallback = onComplete;
    }

    // Rethrows checked exceptions (e.g. from createNewFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast does nothing and the original Throwable is thrown
        // without wrapping.
        throw (T) thrown;
    }
}
