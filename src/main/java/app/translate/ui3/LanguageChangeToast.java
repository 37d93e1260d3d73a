/*
 * Coroutine body that shows a short toast with the offline model limit message naming the current
 * source and target languages, then asks the home view model to reload its history. Both names are
 * read from their states when the body runs, not when the coroutine is created.
 */
package app.translate.ui3;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.zoho.translate.R;
import kotlin.ResultKt;
import app.translate.TranslationHomeViewModel;

import com.zoho.translate.database.models.Language;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LanguageChangeToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final TranslationHomeViewModel viewModel;
    public final MutableState sourceLanguage;
    public final MutableState targetLanguage;

    public LanguageChangeToast(Context context, TranslationHomeViewModel viewModel, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.sourceLanguage = mutableState;
        this.targetLanguage = mutableState2;
    }



    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageChangeToast(context, viewModel, sourceLanguage, targetLanguage, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageChangeToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String languageName = ((Language) sourceLanguage.getValue()).getLanguageName();
        // A null name becomes an empty string so the formatted message never shows the text null;
        // the target name gets the same treatment inline below.
        if (languageName == null) {
            languageName = "";
        }
        String languageName2 = ((Language) targetLanguage.getValue()).getLanguageName();
        // The toast is shown before the history reload is requested.
        Toast.makeText(context, context.getString(R.string.offline_model_limit, new Object[]{languageName, languageName2 != null ? languageName2 : ""}), Toast.LENGTH_SHORT).show();
        // The false flag is passed as is; this call does not wait for the toast, because
        // Toast.show only queues it.
        viewModel.loadHistory(false);
        return Unit.INSTANCE;
    }
}
