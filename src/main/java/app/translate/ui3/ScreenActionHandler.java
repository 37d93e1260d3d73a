/*
 * Zero-argument callback for the home screen. It hands its captured view models, focus objects,
 * coroutine scope, context and screen states to HomeScreenKt.resetAndTranslate. The kind chosen at
 * construction picks the branch. Kind 1 first reports the current language from languageState
 * through onLanguageSelected and then calls resetAndTranslate. The instance holds only references,
 * so the language is read when the callback runs, not when it is built.
 */
package app.translate.ui3;

import android.content.Context;

import com.zoho.translate.database.models.Language;

import app.translate.ui7.HomeScreenKt;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Home screen callback; kind 1 first reports the selected language.
 */
public final class ScreenActionHandler implements Function0 {
    /**
     * The first constructor always sets 1; the second takes any value. Values outside 0 to 3 use
     * the default branch.
     */
    public final int kind;
    /**
     * Called with three arguments in kind 1, and passed through to resetAndTranslate in every
     * branch.
     */
    public final Function3 onLanguageSelected;
    /**
     * Must hold a Language, because kind 1 casts its value; a value of another type fails at that
     * cast.
     */
    public final MutableState languageState;
    public final TranslationViewModel viewModel;
    public final FocusManager host;
    public final TranslationHomeViewModel repo;
    /**
     * Apart from languageState, the captured states are never read here; they are only forwarded.
     */
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState dataState;
    public final MutableState refreshState;
    public final MutableState searchState;
    public final Context context;
    /**
     * Scope handed to resetAndTranslate; this class launches nothing in it itself.
     */
    public final CoroutineScope scope;
    public final FocusRequester owner;
    public final MutableState itemsState;
    public final MutableState selectionState;

    /**
     * Fixes kind to 1, so each call reports the language before the reset.
     */
    public ScreenActionHandler(Function3 onLanguageSelected,
                               MutableState languageState,
                               TranslationViewModel viewModel,
                               FocusManager host,
                               TranslationHomeViewModel repo,
                               MutableState loadingState,
                               MutableState errorState,
                               MutableState dataState,
                               MutableState refreshState,
                               MutableState searchState,
                               Context context,
                               CoroutineScope scope,
                               FocusRequester owner,
                               MutableState itemsState,
                               MutableState selectionState) {
        this.kind = 1;
        this.onLanguageSelected = onLanguageSelected;
        this.languageState = languageState;
        this.viewModel = viewModel;
        this.host = host;
        this.repo = repo;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.dataState = dataState;
        this.refreshState = refreshState;
        this.searchState = searchState;
        this.context = context;
        this.scope = scope;
        this.owner = owner;
        this.itemsState = itemsState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // In every branch the two trailing booleans are false and the last value is passed
                // as given.
                HomeScreenKt.resetAndTranslate(viewModel, host, repo, languageState, loadingState, errorState, dataState,
                        refreshState, searchState, context, scope, owner, itemsState, onLanguageSelected,
                        selectionState, false, false, 98304);
                return Unit.INSTANCE;
            }
            case 1: {
                // The same TRUE object fills the first and third arguments, with the current
                // language between them.
                Boolean selected = Boolean.TRUE;
                MutableState language = languageState;
                Language value = (Language) language.getValue();
                Function3 callback;
                (callback = onLanguageSelected).invoke(selected, value, selected);
                // The stored callback instance is the one just invoked, so both calls use the same
                // callback.
                HomeScreenKt.resetAndTranslate(viewModel, host, repo, loadingState, errorState, dataState, refreshState,
                        searchState, language, context, scope, owner, itemsState, callback, selectionState, false,
                        false, 98304);
                return Unit.INSTANCE;
            }
            case 2: {
                HomeScreenKt.resetAndTranslate(viewModel, host, repo, languageState, loadingState, errorState, dataState,
                        refreshState, searchState, context, scope, owner, itemsState, onLanguageSelected,
                        selectionState, false, false, 98304);
                return Unit.INSTANCE;
            }
            case 3: {
                HomeScreenKt.resetAndTranslate(viewModel, host, repo, languageState, loadingState, errorState, dataState,
                        refreshState, searchState, context, scope, owner, itemsState, onLanguageSelected,
                        selectionState, false, false, 98304);
                return Unit.INSTANCE;
            }
            default: {
                HomeScreenKt.resetAndTranslate(viewModel, host, repo, languageState, loadingState, errorState, dataState,
                        refreshState, searchState, context, scope, owner, itemsState, onLanguageSelected,
                        selectionState, false, false, 98304);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the kind explicitly. Kinds 0, 2, 3 and any other value run only the reset call.
     */
    public ScreenActionHandler(TranslationViewModel viewModel, FocusManager host, TranslationHomeViewModel repo,
            MutableState languageState, MutableState loadingState, MutableState errorState, MutableState dataState,
            MutableState refreshState, MutableState searchState, Context context, CoroutineScope scope, FocusRequester owner,
            MutableState itemsState, Function3 onLanguageSelected, MutableState selectionState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.host = host;
        this.repo = repo;
        this.languageState = languageState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.dataState = dataState;
        this.refreshState = refreshState;
        this.searchState = searchState;
        this.context = context;
        this.scope = scope;
        this.owner = owner;
        this.itemsState = itemsState;
        this.onLanguageSelected = onLanguageSelected;
        this.selectionState = selectionState;
    }
}
