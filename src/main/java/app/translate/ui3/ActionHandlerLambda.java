package app.translate.ui3;

import android.content.Context;

import com.zoho.translate.database.models.Language;

import app.analytics.Analytics;
import app.settings.SettingsAction;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;
import app.translate.ui2.AccountActionCallback;
import app.camera2.DialogConfirmLambda;
import app.feedback.AccountSettingsActions;
import app.translate.ui7.StateUtils;
import app.util.AlertHelper;

/**
 * Runs one of three click actions, chosen by which constructor built it. Each constructor stores
 * different kinds of objects in the same fields, so every field is cast according to caseId inside
 * invoke().
 */
public final class ActionHandlerLambda implements m9.a_2 {
    // Selects which of the three captured actions invoke() runs
    public final int caseId;
    /**
     * Holds a Context for case 2 and a text state for case 1 and case 0. The cast depends on
     * caseId.
     */
    public final Object contextOrTextState;
    public final Object callbackRef;
    public final x0.U_2 dialogState;
    public final x0.U_2 showAlertState;
    public final Object languageCallback;
    public final x0.U_2 favouriteState;
    /**
     * Holds a TranslationHomeViewModel for case 0, an m9.c_2 for case 1 and a C9.e_2 for case 2.
     */
    public final Object viewModelRef;
    public final Object translateCallback;


    /**
     * Builds case 2. contextPrefs is stored in viewModelRef and read back as C9.e_2 when the
     * confirm dialog is built.
     */
    public ActionHandlerLambda(Context context, m9.a_2 callbackRef, x0.U_2 dialogState, x0.U_2 showAlertState, m9.c_2 languageCallback, x0.U_2 favouriteState, C9.e_2 contextPrefs, TranslateScreenViewModel translateCallback) {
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
     * Builds case 1. The Context goes into callbackRef, not contextOrTextState, so case 1 reads it
     * from there.
     */
    public ActionHandlerLambda(Context context, m9.c_2 languageCallback, x0.U_2 dialogState, x0.U_2 showAlertState, m9.c_2 viewModelRef, app.feedback.AccountSettingsActions translateCallback, x0.U_2 favouriteState, x0.U_2 contextOrTextState) {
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
     * Builds case 0. Every state except dialogState and showAlertState is read back with a cast,
     * so callbackRef and languageCallback must hold Language values.
     */
    public ActionHandlerLambda(x0.U_2 dialogState, TranslationHomeViewModel viewModel, TranslationViewModel translationViewModel, x0.U_2 showAlertState, x0.U_2 favouriteState, x0.U_2 contextOrTextState, x0.U_2 callbackRef, x0.U_2 languageCallback) {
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
        switch (this.caseId) {
            case 0:
                // Both flags are cleared before any other step, so the alert and dialog close even
                // when no job is pending.
                this.showAlertState.setValue(Boolean.FALSE);
                this.dialogState.setValue(Boolean.FALSE);
                TranslationHomeViewModel sensorViewModel = (TranslationHomeViewModel) this.viewModelRef;
                sensorViewModel.isLanguageSwapped = false;
                x0.U_2 sensorJobState = this.favouriteState;
                // A job may be absent. The state is reset to null either way, so a job is never
                // cancelled twice.
                x9.c0_2 sensorJob = (x9.c0_2) sensorJobState.getValue();
                if (sensorJob != null) {
                    sensorJob.e(null);
                }
                sensorJobState.setValue(null);
                TranslationViewModel translationViewModel = (TranslationViewModel) this.translateCallback;
                // Partial text is committed first so that the source text read on the next line
                // includes it.
                translationViewModel.commitPartialText();
                String newInput = v9.f_2.T(((TranslationUiState) ((A9.W_2) translationViewModel.readonlyState.R).getValue()).sourceText).toString();
                ((x0.U_2) this.contextOrTextState).setValue(newInput);

                // The source and target languages come from the two captured states as they are at
                // click time, not when this handler was built.
                TranslationViewModel.translate$default(translationViewModel, (Language) ((x0.U_2) this.callbackRef).getValue(), (Language) ((x0.U_2) this.languageCallback).getValue(), false, null, null, null, 508);
                return Z8.p_2.a;
            case 1:
                // When the flag is set, the user is asked to confirm before the action runs.
                // Otherwise it goes straight to the preferred-languages settings.
                if (((Boolean) this.dialogState.getValue()).booleanValue()) {
                    this.showAlertState.setValue(Boolean.TRUE);
                    Context context = (Context) this.callbackRef;
                    String string = context.getString(2131886336);
                    String string2 = context.getString(2131886335);
                    n9.k_2.e(string2, "getString(...)");
                    String string3 = context.getString(2131886720);
                    String string4 = context.getString(2131886197);
                    app.feedback.AccountSettingsActions translateCallback = (app.feedback.AccountSettingsActions) this.translateCallback;
                    x0.U_2 favouriteState = (x0.U_2) this.contextOrTextState;
                    m9.c_2 viewModelAction = (m9.c_2) this.viewModelRef;
                    // The DialogConfirmLambda carries the state and callbacks the confirm path
                    // needs. Nothing else in this branch changes state.
                    app.util.AlertHelper.showDialogWithDefaults(context, string2, string, string4, string3, false, null, new DialogConfirmLambda(viewModelAction, translateCallback, this.favouriteState, favouriteState, 12), 96);
                } else {
                    ((m9.c_2) this.languageCallback).invoke(SettingsAction.PreferredLanguages);
                    Analytics.trackEvent("PREFERRED_LANGUAGE_ACTION-SETTING_VIEW");
                }
                return Z8.p_2.a;
            default:
                // The dialog flag is cleared and the event is tracked on every call, before the
                // branch. This happens even when the confirm dialog follows.
                StateUtils.setBooleanState(this.dialogState, false);
                Analytics.trackEvent("FAVOURITES_VIEW-MENU_BTN");
                boolean z = ((Boolean) this.showAlertState.getValue()).booleanValue();
                m9.a_2 callback = (m9.a_2) this.callbackRef;
                // When the flag is set, callback runs only through the dialog's
                // AccountActionCallback. Otherwise it runs at once.
                if (z) {
                    Context context2 = (Context) this.contextOrTextState;
                    String string5 = context2.getString(2131886338);
                    String string6 = context2.getString(2131886337);
                    n9.k_2.e(string6, "getString(...)");
                    String string7 = context2.getString(2131886720);
                    String string8 = context2.getString(2131886197);
                    C9.e_2 snackbarActionViewModel = (C9.e_2) this.viewModelRef;
                    TranslateScreenViewModel snackbarActionViewModel2 = (TranslateScreenViewModel) this.translateCallback;
                    app.util.AlertHelper.showDialogWithDefaults(context2, string6, string5, string8, string7, false, null, new AccountActionCallback(callback, (m9.c_2) this.languageCallback, this.favouriteState, snackbarActionViewModel, snackbarActionViewModel2), 96);
                } else {
                    callback.invoke();
                }
                return Z8.p_2.a;
        }
    }
}
