/*
 * Handles the outcome of a sign-in attempt for the translate screen. Either outcome launches a
 * progress task on the IO dispatcher in the given scope with the progress state. A received token
 * also turns off text to speech and forces a refresh of the screen's view model. If a save was
 * pending, it then deletes or fills and saves the stored translation depending on reuseText, flips
 * that flag, and clears the pending flag. With autoSave on, it finally resets the selection on the
 * main dispatcher.
 */
package app.translate.ui2;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.ArrayList;
import java.util.Set;

import app.auth.login.AuthCallback;

import app.translate.DeleteTranslationContinuation;
import app.translate.TranslateScreenViewModel;

import app.translate.TranslationViewModel2;

import app.translate.ui.TextBlockData;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class TranslationListener implements AuthCallback {
    public final TranslateScreenViewModel viewModel;
    /**
     * Scope that runs the progress tasks and the selection reset.
     */
    public final CoroutineScope contextPrefs;
    /**
     * Translation record to save or delete; when null, pending work only clears the pending flag.
     */
    public final TranslationDetails details;
    public final MutableState progress;
    public final MutableState pending;
    public final TranslationViewModel2 viewModel2;
    public final Language language;
    public final OcrLanguage ocrLanguage;
    /**
     * Boolean state choosing delete (true) or save (false) for the pending work; flipped after
     * each such action.
     */
    public final MutableState reuseText;
    /**
     * Set of language codes that loses the target code on delete and gains it on save.
     */
    public final MutableState languageSet;
    public final MutableState blockList;
    public final MutableState autoSave;
    public final NavHostController navigation;

    public TranslationListener(CoroutineScope contextPrefs, TranslateScreenViewModel viewModel, TranslationDetails details, MutableState progress,
                               MutableState pending, TranslationViewModel2 viewModel2, Language language,
                               OcrLanguage ocrLanguage, MutableState reuseText, MutableState languageSet, MutableState blockList,
                               MutableState autoSave, NavHostController navigation) {
        this.contextPrefs = contextPrefs;
        this.viewModel = viewModel;
        this.details = details;
        this.progress = progress;
        this.pending = pending;
        this.viewModel2 = viewModel2;
        this.language = language;
        this.ocrLanguage = ocrLanguage;
        this.reuseText = reuseText;
        this.languageSet = languageSet;
        this.blockList = blockList;
        this.autoSave = autoSave;
        this.navigation = navigation;
    }

    @Override
    public final void onError(IAMErrorCodes errorCode) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        AuthErrorProgressTask progressTask = new AuthErrorProgressTask(progress, null);
        CoroutineScope contextPrefs = this.contextPrefs;
        BuildersKt.launch(contextPrefs, dispatcher, CoroutineStart.DEFAULT, progressTask);
    }

    @Override
    public final void onTokenReceived(String accessToken, String refreshToken) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        AuthSuccessProgressTask progressTask = new AuthSuccessProgressTask(progress, null);
        CoroutineScope contextPrefs = this.contextPrefs;
        BuildersKt.launch(contextPrefs, dispatcher, CoroutineStart.DEFAULT, progressTask);
        TranslateScreenViewModel translateScreenViewModel = this.viewModel;
        // Text to speech is turned off and a forced refresh issued on every token, before any
        // pending work.
        translateScreenViewModel.setTtsEnabled(false);
        translateScreenViewModel.refresh(true);
        MutableState mutableState = this.pending;
        // Pending work runs only when the pending flag is true; the flag is cleared afterwards
        // even when details is null.
        if ((Boolean) mutableState.getValue()) {
            TranslationDetails translationDetails = this.details;
            if (translationDetails != null) {
                MutableState mutableState2 = this.reuseText;
                boolean zBooleanValue = (Boolean) mutableState2.getValue();
                TranslationViewModel2 translationViewModel2 = this.viewModel2;
                Language language = this.language;
                MutableState mutableState3 = this.languageSet;
                if (zBooleanValue) {
                    // Deletion runs in the second view model's own scope, so it outlives this
                    // callback; the set update below is immediate and does not wait for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(translationViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTranslationContinuation(translationViewModel2, translationDetails, null));
                    if (language != null) {
                        String languageCode = language.getLanguageCode();
                        if (languageCode != null) {
                            mutableState3.setValue(SetsKt.minus((Set) mutableState3.getValue(), languageCode));
                        }
                    }
                } else {
                    String strK2 = "";
                    String strK = "";
                    // Source text joins the blockText of the view model's translatedSegments with
                    // a newline before each block: blocks Hi and There give a newline, Hi, a
                    // newline, There. No blocks give an empty string.
                    for (TextBlockData block : (ArrayList<TextBlockData>) translateScreenViewModel.translatedSegments) {
                        strK = strK + "\n" + block.blockText;
                    }
                    translationDetails.setSourceText(strK);
                    OcrLanguage ocrLanguage = this.ocrLanguage;
                    translationDetails.setSourceLanguageCode(ocrLanguage != null ? ocrLanguage.getLanguageCode() : null);
                    // Translated text is built the same way from blockList; a null list leaves it
                    // empty.
                    Iterable iterable = (ArrayList) this.blockList.getValue();
                    if (iterable != null) {
                        for (TextBlockData block : (Iterable<TextBlockData>) iterable) {
                            strK2 = strK2 + "\n" + block.blockText;
                        }
                    }
                    translationDetails.setTranslatedText(strK2);
                    translationDetails.setTargetLanguageCode(language != null ? language.getLanguageCode() : null);
                    // The save goes through translate with a DetailsTimestampSetter bound to the
                    // same details object.
                    translationViewModel2.translate(translationDetails, new DetailsTimestampSetter(translationDetails, 2));
                    if (language != null) {
                        String languageCode2 = language.getLanguageCode();
                        if (languageCode2 != null) {
                            mutableState3.setValue(SetsKt.plus((Set) mutableState3.getValue(), languageCode2));
                        }
                    }
                }
                // Flipping makes the next pending token perform the opposite action.
                mutableState2.setValue(!(Boolean) mutableState2.getValue());
            }
            mutableState.setValue(Boolean.FALSE);
            MutableState mutableState4 = this.autoSave;
            if ((Boolean) mutableState4.getValue()) {
                // Runs on the main dispatcher with the screen view model, the navigation
                // controller and the autoSave state.
                BuildersKt.launch(contextPrefs, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ResetSelectionState(translateScreenViewModel, this.navigation, mutableState4, null));
            }
        }
    }

    @Override
    public final void onInitiated() {
    }
}
