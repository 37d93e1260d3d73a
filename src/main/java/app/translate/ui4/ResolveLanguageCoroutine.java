/*
 * Coroutine body that starts speaking a conversation when auto-detect is on. It first defaults the
 * selected language to the first list entry if none is chosen. If no summary exists yet, it raises
 * the loading flag and records the selected language's name. It then builds the text from
 * inputText or, failing that, fallbackText, and asks the view model to speak it. This body lowers
 * loading itself only on the paths where nothing is handed to speakText.
 */
package app.translate.ui4;

import android.content.Context;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.translate.ChatViewModel;

import app.translate.ui7.TranslationUiKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResolveLanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArrayList languageList;
    public final String inputText;
    public final String fallbackText;
    public final String targetCode;
    public final ChatViewModel viewModel;
    public final Context context;
    public final MutableState autoDetectEnabled;
    public final MutableState selectedLanguage;
    public final MutableState summaryState;
    public final MutableState loadingState;
    public final MutableState targetLanguageName;

    public ResolveLanguageCoroutine(ArrayList languageList, String inputText, String fallbackText, String targetCode, ChatViewModel viewModel, Context context, MutableState autoDetectEnabled, MutableState selectedLanguage, MutableState summaryState, MutableState loadingState, MutableState targetLanguageName, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.languageList = languageList;
        this.inputText = inputText;
        this.fallbackText = fallbackText;
        this.targetCode = targetCode;
        this.viewModel = viewModel;
        this.context = context;
        this.autoDetectEnabled = autoDetectEnabled;
        this.selectedLanguage = selectedLanguage;
        this.summaryState = summaryState;
        this.loadingState = loadingState;
        this.targetLanguageName = targetLanguageName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ArrayList languageList = this.languageList;
        return new ResolveLanguageCoroutine(languageList, inputText, fallbackText, targetCode, viewModel, context, autoDetectEnabled, selectedLanguage, summaryState, loadingState, targetLanguageName, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        ResolveLanguageCoroutine coroutine = (ResolveLanguageCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend contains no suspension point, so the body runs to completion right here
        // and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failed result, before any state is touched.
        ResultKt.throwOnFailure($result);
        // With auto-detect off, the coroutine leaves every state unchanged.
        if ((Boolean) this.autoDetectEnabled.getValue() != false) {
            String _set;
            MutableState selectedLanguage = this.selectedLanguage;
            // The selection falls back to the first entry only when none is set. An empty list
            // leaves it null, and the next check then ends the work.
            if ((Language) selectedLanguage.getValue() == null && !languageList.isEmpty()) {
                selectedLanguage.setValue((Language) CollectionsKt.first(this.languageList));
            }
            if ((Language) selectedLanguage.getValue() != null) {
                // Runs only while summaryState is null. Once a summary exists, loading and speech
                // are left untouched.
                if ((String) this.summaryState.getValue() == null) {
                    var loadingState = this.loadingState;
                    // Loading is raised before the text is resolved, so each branch below that
                    // speaks nothing has to lower it again.
                    loadingState.setValue(Boolean.TRUE);
                    var text = (Language) selectedLanguage.getValue();
                    if (text != null) {
                        _set = text.getLanguageName();
                    } else {
                        _set = null;
                    }
                    // Stores the selected language's name, which may itself be null.
                    this.targetLanguageName.setValue(_set);
                    var cleanedText = this.inputText;
                    _set = null;
                    // the input text wins when it is non-empty and formats to a value
                    if (cleanedText != null && !cleanedText.isEmpty()) {
                        _set = TranslationUiKt.formatConversation(cleanedText);
                    }
                    if (_set == null) {
                        // For example, with inputText empty and fallbackText non-null, the
                        // fallback is formatted instead. If that also gives null, loading is
                        // lowered further down.
                        var fallbackCleaned = this.fallbackText;
                        if (fallbackCleaned != null) {
                            _set = TranslationUiKt.formatConversation(fallbackCleaned);
                        }
                    }
                    if (_set != null) {
                        // cleanedText is reused as the speech language argument. It starts as
                        // targetCode and is replaced by the selected language's name when that
                        // name is non-null. For example, targetCode "en" with a selected language
                        // named "French" speaks with "French".
                        cleanedText = this.targetCode;
                        if (cleanedText != null) {
                            var lang = (Language) selectedLanguage.getValue();
                            if (lang != null) {
                                String languageName = lang.getLanguageName();
                                if (languageName != null) {
                                    cleanedText = languageName;
                                }
                            }
                            // When targetCode is null, nothing is spoken and loading is lowered.
                            viewModel.speakText(this.context, cleanedText, _set);
                        } else {
                            this.loadingState.setValue(Boolean.FALSE);
                        }
                    } else {
                        // Reached when neither input nor fallback produced text. Loading is
                        // switched off, since no speech is requested.
                        if (_set == null) {
                            this.loadingState.setValue(Boolean.FALSE);
                        }
                    }
                }
            }

        }
        return Unit.INSTANCE;
    }

}
