/*
 * Coroutine body that picks one of three dialogs around offline translation and shows it through
 * AlertHelper. When showDialog is set it offers an offline model download for the current source
 * and target languages. Otherwise it shows the given message, with a retry action when showDetails
 * is set or with only an OK label when it is not. The language states, view models, scope and
 * focus requester are only captured here and passed to the button actions, which run later on tap.
 * There is no suspension point, so the whole body runs in one step.
 */
package app.translate.ui3;

import android.content.Context;

import app.translate.LanguageSide;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.ui.ExplicitShareCallback;
import app.translate.ui3.LaunchCoroutineAction;
import app.translate.ui3.TranslateTaskRunner;
import app.util.AlertHelper;
import androidx.compose.ui.focus.FocusRequester;
import com.zoho.translate.R;
import kotlin.ResultKt;

import com.zoho.translate.database.models.Language;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorDialogCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean showDialog;
    public final Context context;
    public final boolean showDetails;
    public final String message;
    public final MutableState sourceLanguageState;
    public final MutableState targetLanguageState;
    public final TranslationHomeViewModel viewModel;
    public final TranslationViewModel translator;
    public final CoroutineScope scope;
    public final FocusRequester navigator;
    public final MutableState languageState;
    public final Function3 onConfirm;

    public ErrorDialogCoroutine2(boolean z, Context context, boolean z2, String str, MutableState mutableState, MutableState mutableState2, TranslationHomeViewModel TranslationHomeViewModel, TranslationViewModel translator, CoroutineScope coroutineScope, FocusRequester controller, MutableState mutableState3, Function3 function3, Continuation continuation) {
        super(2, continuation);
        this.showDialog = z;
        this.context = context;
        this.showDetails = z2;
        this.message = str;
        this.sourceLanguageState = mutableState;
        this.targetLanguageState = mutableState2;
        this.viewModel = TranslationHomeViewModel;
        this.translator = translator;
        this.scope = coroutineScope;
        this.navigator = controller;
        this.languageState = mutableState3;
        this.onConfirm = function3;
    }



    /**
     * The incoming scope object is ignored; the scope captured at construction is the one given to
     * the button actions.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorDialogCoroutine2(showDialog, context, showDetails, message, sourceLanguageState, targetLanguageState, viewModel, translator, scope, navigator, languageState, onConfirm, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorDialogCoroutine2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.sourceLanguageState;
        Context context2 = this.context;
        // showDialog takes priority: when it is true, showDetails and message are never read.
        if (this.showDialog) {
            // A missing language name becomes an empty string so the format call still gets two
            // strings; a null source with target French gives a message built from "" and
            // "French".
            String languageName = ((Language) mutableState.getValue()).getLanguageName();
            if (languageName == null) {
                languageName = "";
            }
            String languageName2 = ((Language) this.targetLanguageState.getValue()).getLanguageName();
            String string = context2.getString(R.string.offline_model_download_msg, languageName, languageName2 != null ? languageName2 : "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = context2.getString(R.string.offline_model_title);
            // LaunchCoroutineAction kind 0 and TranslateTaskRunner are the two button actions; the
            // runner receives the same source and target states used to build the message.
            AlertHelper.showDialog(context2, string, string2, context2.getString(R.string.ok_capt), context2.getString(R.string.offline_model_download), true, new LaunchCoroutineAction(this.viewModel, this.translator, this.scope, this.navigator, this.languageState, 0), new TranslateTaskRunner(this.viewModel, this.translator, this.scope, this.context, mutableState, this.targetLanguageState));
        } else {
            String str = this.message;
            if (this.showDetails) {
                String string3 = context2.getString(R.string.offline_error_retry);
                // The retry action, in order, resets the translator, sets the home view model's
                // side to SOURCE, then calls onConfirm with true, the source language and true.
                // The language is read when the button is tapped, not when the dialog is built.
                // The other action is ExplicitShareCallback kind 6 over both view models.
                AlertHelper.showDialogWithDefaults(this.context, str, null, context2.getString(R.string.ok_capt), string3, true, new ExplicitShareCallback(this.viewModel, 6, this.translator), () -> { this.translator.resetState(); this.viewModel.languageSide = LanguageSide.SOURCE; this.onConfirm.invoke(Boolean.TRUE, (Language) mutableState.getValue(), Boolean.TRUE); return Unit.INSTANCE; }, 4);
            } else {
                // Only the OK label is given; the other label and its action are null, and the OK
                // action is LaunchCoroutineAction kind 1, the other kind of the class used in the
                // download branch.
                AlertHelper.showDialogWithDefaults(context2, str, null, null, context2.getString(R.string.ok_capt), false, null, new LaunchCoroutineAction(this.viewModel, this.translator, this.scope, this.navigator, this.languageState, 1), 108);
            }
        }
        return Unit.INSTANCE;
    }
}
