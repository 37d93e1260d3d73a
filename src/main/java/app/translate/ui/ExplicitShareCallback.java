/*
 * Runs one of many small UI actions as a no-argument Kotlin function, chosen by an integer
 * variant, using a receiver and an argument captured at construction. Each invoke casts both
 * objects to the types its variant expects, acts on view models, Compose state, Android services
 * or callbacks, and returns Unit in every branch. Updates to a MutableStateFlow use compareAndSet
 * retry loops, so a write made by someone else between the read and the swap causes another
 * attempt rather than a lost update. A variant paired with objects of the wrong types fails with
 * ClassCastException only when invoked, not when built.
 */
package app.translate.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import androidx.core.content.FileProvider;

import com.zoho.translate.R;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import java.io.File;

import com.zoho.translate.zennonix.Analytics;
import app.firstrun.AppMode;
import app.firstrun.CameraMode;
import app.navigation.NavigationTask;
import android.net.ConnectivityManager.NetworkCallback;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.translate.ConversationViewModel;
import app.translate.ImageShareState;
import app.translate.TranslateViewModel;
import app.translate.ImageTranslateViewModel;
import app.translate.LiveTranslateUiState;
import app.translate.LiveTranslateViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.UserSessionViewModel;
import app.translate.ui3.TranslationCallback;
import app.translate.ui4.ConversationMode;
import app.translate.ui6.LayoutListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import androidx.compose.ui.text.input.TextFieldValue;
import app.compose.bridge.TransitionBridge;

public final class ExplicitShareCallback implements Function0 {
    public final int variant;
    public final Object argument;
    public final Object receiver;

    /**
     * Fixes the variant to 1, the retry-OCR action, so only the image URI and its view model are
     * needed.
     */
    public ExplicitShareCallback(Uri uri, ImageTranslateViewModel imageTranslateViewModel) {
        this.variant = 1;
        this.argument = uri;
        this.receiver = imageTranslateViewModel;
    }

    /**
     * Argument order is receiver, variant, argument; the variant decides how invoke casts the
     * other two.
     */
    public ExplicitShareCallback(Object obj, int i, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        Object obj2 = this.argument;
        switch (this.variant) {
            case 0:
                ImageTranslateViewModel imageTranslateViewModel = (ImageTranslateViewModel) obj;
                MutableStateFlow uiState;
                Object currentState;
                // Builds a copy of the current image state with some text fields emptied and flags
                // cleared; the loop repeats whenever compareAndSet fails because the value changed
                // after getValue.
                do {
                    uiState = imageTranslateViewModel.uiState;
                } while (!uiState.compareAndSet(currentState = uiState.getValue(), ImageShareState.copy$default((ImageShareState) currentState, null, null, "", "", false, false, false, false, null, false, null, false, 1075)));
                // Speech is stopped before the caller's callback runs, so the callback sees a
                // quiet engine.
                imageTranslateViewModel.engine.stopSpeaking();
                ((Function0) obj2).invoke();
                return unit;
            case 1:
                Analytics.INSTANCE.logEvent("REFRESH_TRANSLATE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", "retry_ocr");
                Uri uri = (Uri) obj2;
                // The analytics event above is logged even when the URI is null; in that case no
                // image is reloaded.
                if (uri != null) {
                    ((ImageTranslateViewModel) obj).onImageSelected(uri);
                }
                return unit;
            case 2:
                MutableState mutableState = (MutableState) obj;
                // Example: with torchOn false, the camera is asked for enableTorch(true) and the
                // state becomes true. The state is flipped even when no camera is bound yet, so
                // the UI toggle and the hardware can differ until a camera exists.
                boolean torchOn = ((Boolean) mutableState.getValue()).booleanValue();
                androidx.camera.core.Camera cameraHolder = (androidx.camera.core.Camera) ((MutableState) obj2).getValue();
                if (cameraHolder != null) {
                    androidx.camera.core.CameraControl cameraHandle = cameraHolder.getCameraControl();
                    if (cameraHandle != null) {
                        cameraHandle.enableTorch(!torchOn);
                    }
                }
                mutableState.setValue(Boolean.valueOf(!torchOn));
                return unit;
            case 3:
                // The callback runs only when the shared flag is set and a callback was supplied;
                // otherwise the call does nothing.
                if (((Ref.BooleanRef) obj).element && obj2 != null) {
                    ((Function0) obj2).invoke();
                }
                return unit;
            case 4:
                ((TranslationViewModel) obj).stopSpeech();
                ((MutableState) obj2).setValue(Boolean.FALSE);
                return unit;
            case 5:
                TranslationViewModel translationViewModel = (TranslationViewModel) obj;
                FeedbackData feedbackData = translationViewModel.feedbackData;
                // Feedback is forwarded only when the view model holds some, but the feedback view
                // is hidden in either case.
                if (feedbackData != null) {
                    ((Function1) obj2).invoke(feedbackData);
                }
                translationViewModel.setFeedbackVisible(false);
                return unit;
            case 6:
                ((TranslationHomeViewModel) obj).loadAllLanguages();
                ((TranslationViewModel) obj2).resetState();
                return unit;
            case 7:
                Analytics.INSTANCE.logEvent("AUTO_TRANSLATE_LIMIT_SIGN_IN_CLICKED-GUEST");
                Function1 function1 = (Function1) obj;
                // With a null handler the sign-in click is only logged.
                if (function1 != null) {
                    function1.invoke((TranslationCallback) obj2);
                }
                return unit;
            case 8:
                ((MutableState) obj2).setValue(Boolean.FALSE);
                LiveTranslateViewModel liveTranslateViewModel = (LiveTranslateViewModel) obj;
                // Listening is paused first, and only if the current state says it is listening,
                // before the recognizer itself is stopped.
                if (liveTranslateViewModel.ensureRecognitionJob.getValue().isListening) {
                    liveTranslateViewModel.pauseSession(false);
                }
                liveTranslateViewModel.speechRecognizer.stop();
                liveTranslateViewModel.pendingTexts.clear();
                Job job = liveTranslateViewModel.sessionJob;
                // The session job is cancelled and its reference dropped, so later code sees no
                // running session.
                if (job != null) {
                    job.cancel(null);
                }
                liveTranslateViewModel.sessionJob = null;
                liveTranslateViewModel.queuedTexts.clear();
                liveTranslateViewModel.stopSpeaking();
                liveTranslateViewModel.wasRecording = false;
                liveTranslateViewModel.recentEchoes.clear();
                liveTranslateViewModel.sessionStart = 0L;
                boolean analyticsEnabled = Analytics.INSTANCE.getSendUsage();
                // The caption count is logged before the state reset below, which would otherwise
                // make the count zero.
                Analytics.INSTANCE.logEvent("SESSION_CLEARED-LIVE_TRANSLATE", liveTranslateViewModel.ensureRecognitionJob.getValue().captions.size());
                MutableStateFlow stateFlow = liveTranslateViewModel.ensureRecognitionJob;
                Object state;
                // Replaces the captions with an empty list and the text with an empty string,
                // retrying until no concurrent write intervenes.
                while (!stateFlow.compareAndSet(state = stateFlow.getValue(), LiveTranslateUiState.copy$default((LiveTranslateUiState) state, CollectionsKt.emptyList(), "", false, null, null, false, null, null, 108))) {
                }
                return unit;
            case 9:
                ((Function1) obj).invoke((ConversationMode) obj2);
                return unit;
            case 10:
                // Only the first-translation mode reports the tap; other modes ignore it.
                if (((AppMode) obj) == AppMode.FIRST_TRANSLATION) {
                    ((Function1) obj2).invoke("tap_anywhere");
                }
                return unit;
            case 11:
                CameraMode cameraMode = CameraMode.CONVERSATION;
                MutableState mutableState2 = (MutableState) obj2;
                // The flag makes this fire once: the first call sets it to true and invokes the
                // callback with CONVERSATION and "cta", while later calls do nothing until
                // something resets the flag.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                    ((Function2) obj).invoke(cameraMode, "cta");
                }
                return unit;
            case 12:
                Uri imageUri = ((TranslateViewModel) obj).logFileUri.getValue();
                String path = imageUri.getPath();
                // TextUtils.isEmpty treats both a null path and an empty path as empty, so in
                // either case nothing is opened.
                if (!TextUtils.isEmpty(path)) {
                    if (new File(path).exists()) {
                        String path2 = imageUri.getPath();
                        File file = new File(path2);
                        Context context = (Context) obj2;
                        // FileProvider turns the local file into a content URI under the given
                        // authority; getUriForFile throws IllegalArgumentException if the file
                        // lies outside the provider's configured paths.
                        Uri uriForFile = FileProvider.getUriForFile(context, "com.zoho.translate.provider", file);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(uriForFile, "text/html");
                        // Grants the chosen app read access to that URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // A chooser is shown instead of a direct start, with its title taken from
                        // a string resource.
                        context.startActivity(Intent.createChooser(intent, context.getString(R.string.browser_not_found)));
                    }
                }
                return unit;
            case 13:
                NavigationTask navigationTask = new NavigationTask((NavHostController) obj2, null);
                // Launches the navigation work on the caller's scope and returns at once; the
                // NavHostController is used inside that coroutine.
                BuildersKt.launch((CoroutineScope) obj, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, navigationTask);
                return unit;
            case 14:
                ((ViewTreeObserver) obj).removeOnGlobalLayoutListener((LayoutListener) obj2);
                return unit;
            case 15:
                ((ConversationViewModel) obj).resetDetails();
                ((Function0) obj2).invoke();
                return unit;
            case 16:
                TranslationViewModel translationViewModel2 = (TranslationViewModel) obj;
                String str = translationViewModel2.currentText;
                // The current text is wrapped in a new TextFieldValue and stored as the pending
                // request before the callback runs.
                TextFieldValue translationState = TransitionBridge.textFieldValue(str);
                translationViewModel2.pendingRequest = translationState;
                ((Function0) obj2).invoke();
                return unit;
            case 17:
                ((ConnectivityManager) obj).unregisterNetworkCallback((NetworkCallback) obj2);
                return unit;
            default:
                ((UserSessionViewModel) obj).runWhenUserAvailable((Function0) obj2);
                return unit;
        }
    }
}
