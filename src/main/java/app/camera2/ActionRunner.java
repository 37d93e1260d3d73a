/*
 * Packs many small UI actions into one Kotlin Function0, chosen by index: handling back on the
 * camera error, updating language pairs, saving edited conversation text, retrying a translation,
 * starting or pausing live listening, sending feedback by email, sharing text and more. Each
 * constructor stores its four arguments into the untyped slots first to fourth in its own order.
 * invoke then casts each slot to the type its case expects, so an index paired with arguments of
 * other types throws ClassCastException. Every case returns Unit, and the cases that launch
 * coroutines return before that work finishes.
 */
package app.camera2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zoho.translate.zennonix.Analytics;
import app.feedback.AccountSettingsActions;
import app.feedback.FeedbackTabContinuation;
import app.feedback.RotateArrowCoroutine;
import app.layout.measure.CameraTranslateScreenKt;
import app.translate.AppFeedbackUiState;
import app.translate.ConversationViewModel;
import app.translate.FeedbackAttachment;
import app.translate.LanguageMatchJob;
import app.translate.LanguageSide;
import app.translate.LiveTranslateUiState;
import app.translate.LiveTranslateViewModel;
import app.translate.ResetDelayContinuation;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslateViewModel;
import app.translate.TranslationError;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;
import app.translate.ui4.LanguagePairSetter;
import app.translate.ui3.LaunchWithContextLambda;
import app.translate.ui7.TranslateTextFieldKt;
import app.translation2.SaveTranslationTaskKt;
import app.translation2.TranslationRepository;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslatedData;

import java.io.File;
import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavHostController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionRunner implements Function0 {
    /**
     * Chooses the case in invoke; any value outside 0 to 12 runs the default share-text case.
     */
    public final int index;
    /**
     * The four slots hold different types for each index; at index 11, for example, first is a
     * CoroutineScope, second a Function0, third a NavHostController and fourth a MutableState.
     */
    public final Object second;
    public final Object fourth;
    public final Object first;
    public final Object third;

    /**
     * Fixes index at 11, so invoke launches FeedbackTabContinuation in the given scope with the
     * callback, navigation controller and state.
     */
    public ActionRunner(CoroutineScope scope, Function0 function0, NavHostController navController, MutableState state) {
        this.index = 11;
        this.first = scope;
        this.second = function0;
        this.third = navController;
        this.fourth = state;
    }

    @Override // Function0
    public final Object invoke() {
        // index selects which of the bundled actions runs
        switch (this.index) {
            case 0:
                MutableState backState = (MutableState) this.fourth;
                // Back dismisses the camera error (and retries) while it shows; otherwise the
                // Function0 in second runs.
                if (CameraTranslateScreenKt.isCameraErrorShown(backState)) {
                    // Here third must hold a MutableIntState and first a Context.
                    CameraTranslateScreenKt.dismissCameraErrorAndRetry((Context) this.first, backState, (androidx.compose.runtime.MutableIntState) this.third);
                } else {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                LiveTranslateViewModel resultViewModel = (LiveTranslateViewModel) this.first;
                MutableState firstState = (MutableState) this.fourth;
                MutableState secondState = (MutableState) this.third;
                LanguagePairSetter stateUpdateTask = new LanguagePairSetter(resultViewModel, firstState, secondState, null);
                // The setter runs as a coroutine in the scope held in second, so invoke returns
                // before the pair is applied.
                BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, stateUpdateTask);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.fourth).setValue(Boolean.FALSE);
                ConversationViewModel conversationViewModel = (ConversationViewModel) this.second;
                // Content and timestamp are read when invoked, not when the runner was built. The
                // save runs in a new scope from CoroutineScopeKt.CoroutineScope rather than the view model's. The toast
                // shows right away, without waiting for the save.
                String updatedContent = ((TextFieldValue) conversationViewModel.detailsState.getValue()).getText();
                // Throws if the text is null, before any save is launched.
                Intrinsics.checkNotNullParameter(updatedContent, "updatedContent");
                long longValue = ((Number) conversationViewModel.timestampState.getValue()).longValue();
                TranslationRepository translationRepository = conversationViewModel.repository;
                // Dispatchers.Unconfined starts the save on the calling thread and keeps it there
                // until its first suspension; the new scope is not linked to any lifecycle, so
                // leaving the screen does not cancel the save.
                CoroutineScope createScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
                BuildersKt.launch(createScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (saveScope, c) -> SaveTranslationTaskKt.saveTranslationTask(translationRepository, longValue, updatedContent, (kotlin.coroutines.Continuation) c));
                // first supplies the Context and third the message text.
                Toast.makeText((Context) this.first, (String) this.third, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 3:
                MutableState sourceState = (MutableState) this.fourth;
                // Compares language codes rather than Language objects and writes only on a
                // mismatch, so readers of the state are not notified when the code already
                // matches; e.g. source en with selection en skips the write, en with fr copies the
                // selection in. second feeds fourth, and third feeds first.
                if (!Intrinsics.areEqual(((Language) sourceState.getValue()).getLanguageCode(), ((Language) ((MutableState) this.second).getValue()).getLanguageCode())) {
                    sourceState.setValue(((MutableState) this.second).getValue());
                }
                MutableState targetState = (MutableState) this.first;
                if (!Intrinsics.areEqual(((Language) targetState.getValue()).getLanguageCode(), ((Language) ((MutableState) this.third).getValue()).getLanguageCode())) {
                    targetState.setValue(((MutableState) this.third).getValue());
                }
                return Unit.INSTANCE;
            case 4:
                // Nothing happens unless a result is showing. isRetrying is set before
                // ResetDelayContinuation is queued.
                if (((TranslationUiState) ((MutableState) this.fourth).getValue()).showingResult) {
                    TranslationViewModel translationViewModel = (TranslationViewModel) this.second;
                    translationViewModel.isRetrying = true;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(translationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetDelayContinuation(translationViewModel));
                    // With no previous translation, only the retry flag and the reset coroutine
                    // take effect.
                    TranslatedData translatedData = translationViewModel.lastTranslation;
                    if (translatedData != null) {
                        Language language = (Language) ((MutableState) this.first).getValue();
                        Language language2 = (Language) ((MutableState) this.third).getValue();
                        Intrinsics.checkNotNullParameter(language, "currentSelectedSource");
                        Intrinsics.checkNotNullParameter(language2, "currentSelectedTarget");
                        // languageChanged is cleared before LanguageMatchJob is queued with the
                        // current source from first and the current target from third.
                        translationViewModel.languageChanged = false;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(translationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageMatchJob(language, translatedData, language2, translationViewModel, null));
                    }
                }
                return Unit.INSTANCE;
            case 5:
                TranslationError translationError = (TranslationError) this.third;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                Context context = (Context) this.first;
                // This constructor fixes index 8, so when it is invoked it launches
                // ShowLimitToastRoutine for translationError on the main dispatcher in
                // coroutineScope.
                TranslationLambdaFactory translationLambdaFactory = new TranslationLambdaFactory(coroutineScope, context, translationError);
                LaunchWithContextLambda launchWithContextLambda = new LaunchWithContextLambda(coroutineScope, context, 0);
                ((TranslationHomeViewModel) this.second).translateText(translationLambdaFactory, launchWithContextLambda);
                return Unit.INSTANCE;
            // Resets the translation state first, then marks the source side and calls the
            // Function3 in third with true, the Language in fourth and true;
            // TranslationLambdaFactory index 9 does the same without the reset.
            case 6:
                ((TranslationViewModel) this.second).resetState();
                ((TranslationHomeViewModel) this.first).languageSide = LanguageSide.SOURCE;
                ((Function3) this.third).invoke(Boolean.TRUE, (Language) ((MutableState) this.fourth).getValue(), Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                // The event is logged on every tap, whether or not the network is available;
                // second runs only when it is.
                Analytics.INSTANCE.logEvent("CAMERA_INPUT-TRANSLATE_VIEW", "TranslationHomeView", null);
                if (((TranslateScreenViewModel) this.fourth).networkUtils.isNetworkAvailable()) {
                    ((Function0) this.second).invoke();
                } else {
                    Toast.makeText((Context) this.first, (String) this.third, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            case 8:
                // A running session is paused. Otherwise the session starts only if RECORD_AUDIO
                // is already granted; if it is not, the launcher in third asks for the permission,
                // and this call does not start the session.
                boolean listening = ((LiveTranslateUiState) ((MutableState) this.fourth).getValue()).isListening;
                LiveTranslateViewModel liveTranslateViewModel = (LiveTranslateViewModel) this.second;
                if (listening) {
                    liveTranslateViewModel.pauseSession(true);
                } else if (ContextCompat.checkSelfPermission((Context) this.first, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                    liveTranslateViewModel.startSession();
                } else {
                    ((ActivityResultLauncher) this.third).launch("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
            case 9:
                MutableState toggleState = (MutableState) this.fourth;
                // Toggles before launching, so the state handed to RotateArrowCoroutine already
                // holds the new value; e.g. false becomes true, and the coroutine starts seeing
                // true.
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                Animatable animation = (Animatable) this.first;
                MutableFloatState settingsState = (MutableFloatState) this.third;
                RotateArrowCoroutine rotateArrowCoroutine = new RotateArrowCoroutine(animation, toggleState, settingsState, null);
                BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, rotateArrowCoroutine);
                return Unit.INSTANCE;
            case 10:
                // The body is the user text from second, three newlines, then device info with the
                // app version appended directly after it.
                StringBuffer stringBuffer = new StringBuffer().append((String) this.second).append("\n\n\n");
                TranslateViewModel translateViewModel = (TranslateViewModel) this.fourth;
                stringBuffer.append(TranslateViewModel.getDeviceInfo()).append(translateViewModel.getAppVersion());
                ArrayList arrayList = new ArrayList();
                // When logs are attached, the log file URI goes first, ahead of the image
                // attachments.
                if (((AppFeedbackUiState) ((MutableStateFlow) translateViewModel.uiState).getValue()).attachLogs) {
                    String path = translateViewModel.logFile.getValue().getPath();
                    // Throws if the log file has no path, and nothing is sent.
                    Intrinsics.checkNotNull(path);
                    // FileProvider turns each file into a content URI under the app's provider
                    // authority, so the receiving app can open it through the read grant below.
                    arrayList.add(FileProvider.getUriForFile((Context) this.first, "com.zoho.translate.provider", new File(path)));
                }
                ListIterator listIterator = translateViewModel.getAttachments().listIterator();
                while (true) {
                    ListIterator attachmentIterator = listIterator;
                    if (!attachmentIterator.hasNext()) {
                        break;
                    }
                    FeedbackAttachment feedbackAttachment = (FeedbackAttachment) attachmentIterator.next();
                    arrayList.add(FileProvider.getUriForFile((Context) this.first, "com.zoho.translate.provider", new File(feedbackAttachment.imagePath)));
                }
                // More than one URI needs SEND_MULTIPLE; zero or one uses SEND. E.g. logs plus two
                // images give three URIs and SEND_MULTIPLE, while logs alone give one URI and
                // SEND.
                Intent intent = arrayList.size() > 1 ? new Intent("android.intent.action.SEND_MULTIPLE") : new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", "Translate-Android Feedback");
                intent.putExtra("android.intent.extra.TEXT", stringBuffer.toString());
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@feedback.example"});
                // message/rfc822 is the MIME type of an email message, which steers the chooser
                // toward mail apps.
                intent.setType("message/rfc822");
                // Lets the chosen app read the attached URIs.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // With no attachments EXTRA_STREAM is left out; one attachment goes in as a single
                // Uri, and several go in as the whole list.
                if (arrayList.size() > 0) {
                    if (arrayList.size() == 1) {
                        intent.putExtra("android.intent.extra.STREAM", (Parcelable) arrayList.get(0));
                    } else {
                        intent.putExtra("android.intent.extra.STREAM", arrayList);
                    }
                }
                ((Context) this.first).startActivity(Intent.createChooser(intent, "Send to "));
                ((Function1) this.third).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                MutableState tabState = (MutableState) this.fourth;
                Function0 function0 = (Function0) this.second;
                NavHostController navController = (NavHostController) this.third;
                FeedbackTabContinuation feedbackTabContinuation = new FeedbackTabContinuation(function0, navController, tabState, null);
                // FeedbackTabContinuation runs as a coroutine in the scope from first, so invoke
                // returns before it completes.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, feedbackTabContinuation);
                return Unit.INSTANCE;
            case 12:
                // Logs first, then sets both Boolean states to true before the optional callback
                // runs.
                Analytics.INSTANCE.logEvent("SIGN_IN_ACTION-GUEST", "PREFERRED_LANGUAGE", null);
                ((MutableState) this.fourth).setValue(Boolean.TRUE);
                ((MutableState) this.third).setValue(Boolean.TRUE);
                Function1 function1 = (Function1) this.second;
                // A null callback is skipped; otherwise the callback receives first as
                // AccountSettingsActions.
                if (function1 != null) {
                    function1.invoke((AccountSettingsActions) this.first);
                }
                return Unit.INSTANCE;
            default:
                // Any index not matched above lands here: it clears the state in fourth, runs the
                // Function0 in second, then offers the String in third to any app that accepts
                // text/plain.
                TranslateTextFieldKt.setStateValue((MutableState) this.fourth, false);
                ((Function0) this.second).invoke();
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.TEXT", (String) ((MutableState) this.third).getValue());
                intent2.setType("text/plain");
                // A null chooser title leaves the heading to the system.
                Intent createChooser = Intent.createChooser(intent2, null);
                ((Context) this.first).startActivity(createChooser);
                return Unit.INSTANCE;
        }
    }

    /**
     * second gets the view model, first gets obj, third gets obj2 and fourth gets the state.
     */
    public ActionRunner(ViewModel viewModel, Object obj, Object obj2, MutableState state, int i10) {
        this.index = i10;
        this.second = viewModel;
        this.first = obj;
        this.third = obj2;
        this.fourth = state;
    }

    /**
     * Unlike the other constructors, this one puts obj into fourth and obj3 into first.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, Object obj4, int i10, boolean z) {
        this.index = i10;
        this.fourth = obj;
        this.second = obj2;
        this.first = obj3;
        this.third = obj4;
    }

    /**
     * obj goes to second, obj2 to first, and the two states go to fourth and third in that order.
     */
    public ActionRunner(Object obj, Object obj2, MutableState state, MutableState state2, int i10) {
        this.index = i10;
        this.second = obj;
        this.first = obj2;
        this.fourth = state;
        this.third = state2;
    }

    /**
     * obj goes to second, obj2 to fourth, obj3 to first and obj4 to third.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, Object obj4, int i10) {
        this.index = i10;
        this.second = obj;
        this.fourth = obj2;
        this.first = obj3;
        this.third = obj4;
    }
}
