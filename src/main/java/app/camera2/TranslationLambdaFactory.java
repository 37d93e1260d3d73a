/*
 * Packs many small UI actions into one Kotlin Function0, chosen by index: dismissing a camera
 * error and retrying, saving conversation details, clearing input and popping the navigation
 * stack, selecting a saved translation, raising a toast on the main dispatcher, and flipping
 * Boolean states. Three untyped slots hold each case's arguments, and the three constructors place
 * them in different orders. invoke copies first to obj, third to obj2 and second to obj3, then
 * casts these to the types the case expects. Several cases first clear a Boolean MutableState and
 * then pass a value on to a callback.
 */
package app.camera2;

import app.compose.bridge.CoroutineBridge;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.zoho.translate.zennonix.Analytics;
import app.firstrun.AppMode;
import app.firstrun.CameraMode;
import app.layout.measure.CameraTranslateScreenKt;
import app.prefs.SettingsRepository;
import app.prefs.UnitRunnerKt;
import com.zoho.translate.nav.TranslateAppScreen;
import app.speech.ActionCallback;
import app.translate.ui.StateResetTask;
import app.translate.ConversationSearchViewModel;
import app.translate.ConversationViewModel;
import app.translate.HistoryUiState;
import app.translate.LanguageSide;
import app.translate.LanguageViewModel;
import app.translate.LiveTranslateViewModel;
import app.translate.LoadingState;
import app.translate.SelectTranslationRoutine;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationDetailsSaverKt;
import app.translate.TranslationError;
import app.translate.TranslationHomeViewModel;
import app.translate.TextSize;
import app.translate.TranslationViewModel;
import app.translate.ui2.TranslationListener;
import app.translate.ui3.LaunchAction;
import app.translate.ui3.ShowLimitToastRoutine;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.translate.ui4.ConversationMode2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.translate.ui4.ModeSelectionHandler;
import app.translate.ui7.SheetComposablesKt;
import app.translate.ui7.TranslateScreens;
import app.background.BackgroundExecutor;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.networkhelpers.models.FeedbackType;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.navigation.NavHostController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class TranslationLambdaFactory implements Function0 {
    /**
     * Any index other than 0 to 17 runs the default toggle case.
     */
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores arguments in slot order, so in invoke obj is the first argument, obj3 the second and
     * obj2 the third.
     */
    public TranslationLambdaFactory(Object obj, Object obj2, Object obj3, int i10) {
        this.index = i10;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // Function0
    public final Object invoke() {
        LoadingState qualityLevel = LoadingState.INSTANCE;
        TranslateAppScreen settingsAction = TranslateAppScreen.AppFeedback;
        Unit unit = Unit.INSTANCE;
        // The mapping crosses: obj2 reads third and obj3 reads second, and every case casts these
        // locals rather than the fields.
        Object obj = this.first;
        Object obj2 = this.third;
        Object obj3 = this.second;
        // index selects which of the bundled actions runs
        switch (this.index) {
            case 0:
                CameraTranslateScreenKt.dismissCameraErrorAndRetry((Context) obj, (MutableState) obj3, (MutableIntState) obj2);
                return unit;
            case 1:
                // Sets the flag before calling the optional callback; a null callback leaves only
                // the flag change.
                TranslateScreens.setBooleanState((MutableState) obj3, true);
                Function1 function1 = (Function1) obj;
                if (function1 != null) {
                    function1.invoke((TranslationListener) obj2);
                }
                return unit;
            case 2:
                ((MutableState) obj3).setValue(Boolean.FALSE);
                SoftwareKeyboardController controller = (SoftwareKeyboardController) obj;
                // controller may be null, but when present it must be a SoftwareKeyboardController, or the cast fails
                // after the flag has already been cleared.
                if (controller != null) {
                    controller.hide();
                }
                // viewModelScope is cancelled when the view model is cleared, so this save lasts
                // only as long as that view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope((ConversationViewModel) obj2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> TranslationDetailsSaverKt.TranslationDetailsSaver((ConversationViewModel) obj2, c));
                return unit;
            case 3:
                ((MutableState) obj3).setValue(Boolean.FALSE);
                // obj must be a Context and obj2 the message String.
                Toast.makeText((Context) obj, (String) obj2, Toast.LENGTH_SHORT).show();
                return unit;
            case 4:
                ((TranslateScreenViewModel) obj).layoutMode = ConversationMode2.SidebySide;
                TranslationHomeViewModel translationHomeViewModel = (TranslationHomeViewModel) obj3;
                translationHomeViewModel.isLanguageSwapped = false;
                // A fresh Timer is stored on the view model. Its task runs StateResetTask once
                // after 1000 ms on the timer's own thread, then cancels the timer in finally, so
                // the thread ends even if the task throws.
                final Timer resetTimer = new Timer();
                translationHomeViewModel.languageSideReset = resetTimer;
                resetTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            new StateResetTask(1, translationHomeViewModel).run();
                        } finally {
                            resetTimer.cancel();
                        }
                    }
                }, 1000L);
                // These steps run at once, before the delayed reset, and the back stack is popped
                // only after the view model has been updated.
                translationHomeViewModel.updateHistoryState(qualityLevel);
                translationHomeViewModel.clearInputText();
                ((NavHostController) obj2).popBackStack();
                return unit;
            case 5:
                ((TranslationHomeViewModel) obj).clearInputText();
                LanguageViewModel languageViewModel = (LanguageViewModel) obj3;
                // Resets the language view model to the loading state and empties its query before
                // popping back.
                languageViewModel.setState(qualityLevel);
                languageViewModel.queryState.setValue("");
                ((NavHostController) obj2).popBackStack();
                return unit;
            case 6:
                ((MutableState) obj3).setValue(Boolean.FALSE);
                ExecutorService executorService = BackgroundExecutor.executor;
                SettingsRepository prefRepository = (SettingsRepository) obj;
                Intrinsics.checkNotNullParameter(prefRepository, "prefs");
                // runBlocking waits for unitRunner inside a task on BackgroundExecutor.executor,
                // so invoke does not wait for it, and the log and screen change below go ahead
                // immediately.
                executorService.execute(() -> CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> UnitRunnerKt.unitRunner(prefRepository, c)));
                Analytics.INSTANCE.logEvent("rate_prompt_sad-RATE_PROMPT");
                ((TranslateScreenViewModel) obj2).openSettingsScreen(settingsAction);
                return unit;
            case 7:
                // LaunchAction with 1 is handed to SelectTranslationRoutine, which is launched in
                // the translation view model's scope with the selected data.
                LaunchAction launchAction = new LaunchAction((TranslationHomeViewModel) obj2, (TranslatedData) obj3, 1);
                TranslationViewModel translationViewModel = (TranslationViewModel) obj;
                Intrinsics.checkNotNullParameter((TranslatedData) obj3, "selectedTranslatedData");
                BuildersKt.launch(ViewModelKt.getViewModelScope(translationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectTranslationRoutine(translationViewModel, (TranslatedData) obj3, launchAction, null));
                return unit;
            case 8:
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                ShowLimitToastRoutine showLimitToastRoutine = new ShowLimitToastRoutine((Context) obj, (TranslationError) obj2, null);
                // The routine runs on the Main dispatcher inside the given scope, so the toast is
                // raised on the UI thread whichever thread invokes this.
                BuildersKt.launch((CoroutineScope) obj3, mainDispatcher, CoroutineStart.DEFAULT, showLimitToastRoutine);
                return unit;
            // Matches ActionRunner index 6 without the reset of the translation state: it marks
            // the source side, then calls the Function3 with true, the chosen Language and true.
            case 9:
                ((TranslationHomeViewModel) obj).languageSide = LanguageSide.SOURCE;
                ((Function3) obj2).invoke(Boolean.TRUE, (Language) ((MutableState) obj3).getValue(), Boolean.TRUE);
                return unit;
            case 10:
                ((MutableState) obj3).setValue(Boolean.FALSE);
                ((Function1) obj).invoke((TextSize) obj2);
                return unit;
            case 11:
                ((LiveTranslateViewModel) obj).updateLanguages((Language) ((MutableState) obj3).getValue(), (Language) ((MutableState) obj2).getValue());
                return unit;
            case 12:
                MutableState flagState = (MutableState) obj3;
                // When the flag is set, it is cleared and uiState is replaced by a copy built by
                // copyState; when the flag is already clear, the Function0 in obj2 runs instead.
                if (((Boolean) flagState.getValue()).booleanValue()) {
                    flagState.setValue(Boolean.FALSE);
                    ConversationSearchViewModel conversationSearchViewModel = (ConversationSearchViewModel) obj;
                    MutableStateFlow uiState = conversationSearchViewModel.uiState;
                    // Rereads the value and loops until uiState.compareAndSet returns true for the value just
                    // read.
                    while (true) {
                        Object value = uiState.getValue();
                        if (uiState.compareAndSet(value, HistoryUiState.copyState((HistoryUiState) value, null, null, false, false, 13))) {
                            break;
                        }
                    }
                } else {
                    ((Function0) obj2).invoke();
                }
                return unit;
            case 13:
                // initIfNull with try_it runs on the state before cameraMode is checked; a null
                // cameraMode skips the callback.
                SheetComposablesKt.initIfNull("try_it", (MutableState) obj3);
                CameraMode cameraMode = ((AppMode) obj).cameraMode;
                if (cameraMode != null) {
                    ((Function1) obj2).invoke(cameraMode);
                }
                return unit;
            case 14:
                // areEqual accepts null, so a null value or any other value pops the back stack;
                // only PrivacySecurity runs the Function0 in obj.
                if (Intrinsics.areEqual((String) ((MutableState) obj3).getValue(), "PrivacySecurity")) {
                    ((Function0) obj).invoke();
                } else {
                    ((NavHostController) obj2).popBackStack();
                }
                return unit;
            case 15:
                ((MutableState) obj3).setValue(Boolean.FALSE);
                ExecutorService executorService2 = BackgroundExecutor.executor;
                SettingsRepository prefRepository2 = (SettingsRepository) obj;
                Intrinsics.checkNotNullParameter(prefRepository2, "prefs");
                // Unlike index 6, this blocks the calling thread until unitRunner finishes, so the
                // callback with AppFeedback runs only after that.
                CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> UnitRunnerKt.unitRunner(prefRepository2, c));
                ((Function1) obj2).invoke(settingsAction);
                return unit;
            case 16:
                ((MutableState) obj3).setValue(Boolean.FALSE);
                ((Function1) obj).invoke((FeedbackType) obj2);
                return unit;
            case 17:
                ((MutableState) obj3).setValue(Boolean.FALSE);
                ((ModeSelectionHandler) obj).invoke(((Pair) obj2).getFirst());
                return unit;
            default:
                ((MutableState) obj3).setValue(Boolean.FALSE);
                MutableState toggleState = (MutableState) obj2;
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                ((ActionCallback) obj).invoke((Boolean) toggleState.getValue());
                return unit;
        }
    }

    /**
     * state goes to second and obj2 to third, so in invoke obj2 is the second argument and obj3 is
     * the MutableState.
     */
    public TranslationLambdaFactory(Object obj, Object obj2, MutableState state, int i10) {
        this.index = i10;
        this.first = obj;
        this.third = obj2;
        this.second = state;
    }

    /**
     * Fixes index 8 and puts the context in first, the scope in second and the error in third,
     * matching the casts of that case.
     */
    public TranslationLambdaFactory(CoroutineScope coroutineScope, Context context, TranslationError translationError) {
        this.index = 8;
        this.second = coroutineScope;
        this.first = context;
        this.third = translationError;
    }
}
