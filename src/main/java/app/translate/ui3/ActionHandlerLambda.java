/*
 * Runs one of three UI click actions, chosen by caseId, which each constructor fixes, over the
 * states and callbacks it captured. Case 0 closes two dialogs, cancels a stored Job, stops speech
 * and restarts translation on the trimmed source text with two chosen languages. Case 1 either
 * raises a sign-in dialog about guest mode or opens the preferred-languages screen, depending on a
 * boolean state. Case 2 closes a dialog, logs a favourites event and then either raises a
 * guest-mode sign-in dialog or runs a callback directly. The same fields hold different types in
 * each case, so each branch casts them itself and relies on the matching constructor having filled
 * them.
 */
package app.translate.ui3;

import android.content.Context;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;

import com.zoho.translate.zennonix.Analytics;
import com.zoho.translate.nav.TranslateAppScreen;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;
import app.translate.ui2.AccountActionCallback;
import app.camera2.ActionRunner;
import app.feedback.AccountSettingsActions;
import app.translate.ui7.StateUtils;
import app.util.AlertHelper;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class ActionHandlerLambda implements Function0 {
    // Selects which of the three captured actions invoke() runs
    public final int caseId;
    /**
     * Case 0: a MutableState that receives the trimmed source text. Case 1: a MutableState handed
     * to ActionRunner. Case 2: the Context used to load the dialog strings.
     */
    public final Object contextOrTextState;
    /**
     * Case 0: a MutableState holding the first Language for translation. Case 1: the Context. Case
     * 2: the Function0 that is either run directly or handed to the dialog's callback.
     */
    public final Object callbackRef;
    /**
     * Set to false by cases 0 and 2; in case 1 its boolean value decides between the dialog and
     * navigation.
     */
    public final MutableState dialogState;
    /**
     * Set to false by case 0 and to true by case 1 before its dialog; in case 2 its boolean value
     * decides between the dialog and the direct callback.
     */
    public final MutableState showAlertState;
    /**
     * Case 0: a MutableState holding the second Language. Case 1: a Function1 that receives the
     * screen to open. Case 2: a Function1 handed to AccountActionCallback.
     */
    public final Object languageCallback;
    /**
     * Case 0: holds the running Job or null. Cases 1 and 2: handed unchanged to the dialog's
     * action object.
     */
    public final MutableState favouriteState;
    /**
     * Holds a TranslationHomeViewModel for case 0, a Function1 for case 1 and a CoroutineScope for case 2.
     */
    public final Object viewModelRef;
    /**
     * A TranslationViewModel in case 0, an AccountSettingsActions in case 1 and a
     * TranslateScreenViewModel in case 2.
     */
    public final Object translateCallback;


    /**
     * Builds case 2. contextPrefs is stored in viewModelRef and read back as CoroutineScope when the
     * confirm dialog is built.
     */
    public ActionHandlerLambda(Context context, Function0 callbackRef, MutableState dialogState, MutableState showAlertState, Function1 languageCallback, MutableState favouriteState, CoroutineScope contextPrefs, TranslateScreenViewModel translateCallback) {
        this.caseId = 2;
        this.contextOrTextState = context;
        this.callbackRef = callbackRef;
        this.dialogState = dialogState;
        this.showAlertState = showAlertState;
        this.languageCallback = languageCallback;
        this.favouriteState = favouriteState;
        this.viewModelRef = contextPrefs;
        this.translateCallback = translateCallback;
    }

    /**
     * Builds case 1. The Context goes into callbackRef, and viewModelRef holds the Function1 later
     * passed to ActionRunner.
     */
    public ActionHandlerLambda(Context context, Function1 languageCallback, MutableState dialogState, MutableState showAlertState, Function1 viewModelRef, app.feedback.AccountSettingsActions translateCallback, MutableState favouriteState, MutableState contextOrTextState) {
        this.caseId = 1;
        this.callbackRef = context;
        this.languageCallback = languageCallback;
        this.dialogState = dialogState;
        this.showAlertState = showAlertState;
        this.viewModelRef = viewModelRef;
        this.translateCallback = translateCallback;
        this.favouriteState = favouriteState;
        this.contextOrTextState = contextOrTextState;
    }

    /**
     * Builds case 0. When invoke() runs, favouriteState must hold a Job or null, and callbackRef
     * and languageCallback must hold Language values.
     */
    public ActionHandlerLambda(MutableState dialogState, TranslationHomeViewModel viewModel, TranslationViewModel translationViewModel, MutableState showAlertState, MutableState favouriteState, MutableState contextOrTextState, MutableState callbackRef, MutableState languageCallback) {
        this.caseId = 0;
        this.dialogState = dialogState;
        this.viewModelRef = viewModel;
        this.translateCallback = translationViewModel;
        this.showAlertState = showAlertState;
        this.favouriteState = favouriteState;
        this.contextOrTextState = contextOrTextState;
        this.callbackRef = callbackRef;
        this.languageCallback = languageCallback;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own branch; caseId 2, and any other value, takes the default
        // branch.
        switch (this.caseId) {
            case 0:
                // Both boolean states are cleared before any other step of this branch.
                this.showAlertState.setValue(Boolean.FALSE);
                this.dialogState.setValue(Boolean.FALSE);
                TranslationHomeViewModel sensorViewModel = (TranslationHomeViewModel) this.viewModelRef;
                sensorViewModel.isLanguageSwapped = false;
                MutableState sensorJobState = this.favouriteState;
                // The Job may be absent, so cancel runs only when one is stored. Clearing the
                // state afterwards means a second invoke finds null and cancels nothing.
                Job sensorJob = (Job) sensorJobState.getValue();
                if (sensorJob != null) {
                    sensorJob.cancel(null);
                }
                sensorJobState.setValue(null);
                TranslationViewModel translationViewModel = (TranslationViewModel) this.translateCallback;
                // Speech is stopped before the text is read and translation restarts.
                translationViewModel.stopSpeech();
                // Reads the current source text from the view model's state and trims the
                // surrounding whitespace, so "  hola " becomes "hola". The trimmed text is then
                // written to the text state.
                String newInput = StringsKt.trim(((TranslationUiState) translationViewModel.readonlyState.getValue()).sourceText).toString();
                ((MutableState) this.contextOrTextState).setValue(newInput);

                // Both languages are read from their states at call time, so the latest selection
                // is used; the remaining arguments are passed as given.
                TranslationViewModel.startTranslation$default(translationViewModel, (Language) ((MutableState) this.callbackRef).getValue(), (Language) ((MutableState) this.languageCallback).getValue(), false, null, null, null, 508);
                return Unit.INSTANCE;
            case 1:
                // True selects the dialog path: showAlertState is raised and the
                // preferred-languages screen is not opened.
                if (((Boolean) this.dialogState.getValue()).booleanValue()) {
                    this.showAlertState.setValue(Boolean.TRUE);
                    Context context = (Context) this.callbackRef;
                    String string = context.getString(R.string.guest_mode_preferred_title);
                    String string2 = context.getString(R.string.guest_mode_preferred_restriction);
                    // Throws NullPointerException if the message string loaded above is null.
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = context.getString(R.string.sign_in);
                    String string4 = context.getString(R.string.cancel);
                    app.feedback.AccountSettingsActions translateCallback = (app.feedback.AccountSettingsActions) this.translateCallback;
                    MutableState favouriteState = (MutableState) this.contextOrTextState;
                    Function1 viewModelAction = (Function1) this.viewModelRef;
                    // The dialog's action is an ActionRunner built from viewModelRef, the
                    // AccountSettingsActions, favouriteState and the text state; the numeric
                    // arguments are passed as given.
                    app.util.AlertHelper.showDialogWithDefaults(context, string2, string, string4, string3, false, null, new ActionRunner(viewModelAction, translateCallback, this.favouriteState, favouriteState, 12), 96);
                } else {
                    ((Function1) this.languageCallback).invoke(TranslateAppScreen.PreferredLanguages);
                    Analytics.INSTANCE.logEvent("PREFERRED_LANGUAGE_ACTION-SETTING_VIEW");
                }
                return Unit.INSTANCE;
            default:
                // Closed first, on both paths below.
                StateUtils.setBooleanState(this.dialogState, false);
                // Logged before the branch, so the event fires whether the dialog shows or the
                // callback runs.
                Analytics.INSTANCE.logEvent("FAVOURITES_VIEW-MENU_BTN");
                boolean z = ((Boolean) this.showAlertState.getValue()).booleanValue();
                Function0 callback = (Function0) this.callbackRef;
                if (z) {
                    Context context2 = (Context) this.contextOrTextState;
                    String string5 = context2.getString(R.string.guest_mode_view_favourite_title);
                    String string6 = context2.getString(R.string.guest_mode_view_favourite);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    String string7 = context2.getString(R.string.sign_in);
                    String string8 = context2.getString(R.string.cancel);
                    CoroutineScope snackbarActionViewModel = (CoroutineScope) this.viewModelRef;
                    TranslateScreenViewModel snackbarActionViewModel2 = (TranslateScreenViewModel) this.translateCallback;
                    // The sign-in dialog's action wraps the same callback, languageCallback,
                    // favouriteState, the coroutine scope from viewModelRef and the view model.
                    app.util.AlertHelper.showDialogWithDefaults(context2, string6, string5, string8, string7, false, null, new AccountActionCallback(callback, (Function1) this.languageCallback, this.favouriteState, snackbarActionViewModel, snackbarActionViewModel2), 96);
                } else {
                    // With showAlertState false, the callback runs at once and no dialog appears.
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
