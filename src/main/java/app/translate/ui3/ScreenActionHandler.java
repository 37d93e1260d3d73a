package app.translate.ui3;

import android.content.Context;

import com.zoho.translate.database.models.Language;

import app.translate.ui7.HomeScreenKt;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;

/**
 * Home screen callback; kind 1 first reports the selected language.
 */
public final class ScreenActionHandler implements m9.a_2 {
    public final int kind;
    public final m9.f_2 onLanguageSelected;
    public final x0.U_2 languageState;
    public final TranslationViewModel viewModel;
    public final P0.i host;
    public final TranslationHomeViewModel repo;
    public final x0.U_2 loadingState;
    public final x0.U_2 errorState;
    public final x0.U_2 dataState;
    public final x0.U_2 refreshState;
    public final x0.U_2 searchState;
    public final Context context;
    public final x9.y scope;
    public final P0.q_2 owner;
    public final x0.U_2 itemsState;
    public final x0.U_2 selectionState;

    public ScreenActionHandler(m9.f_2 onLanguageSelected,
                               x0.U_2 languageState,
                               TranslationViewModel viewModel,
                               P0.i host,
                               TranslationHomeViewModel repo,
                               x0.U_2 loadingState,
                               x0.U_2 errorState,
                               x0.U_2 dataState,
                               x0.U_2 refreshState,
                               x0.U_2 searchState,
                               Context context,
                               x9.y scope,
                               P0.q_2 owner,
                               x0.U_2 itemsState,
                               x0.U_2 selectionState) {
        // This constructor always yields kind 1. Its parameter order differs from the general
        // constructor below, so the two are easy to mix up.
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
                HomeScreenKt.HomeScreen(viewModel, host, repo, languageState, loadingState, errorState, dataState,
                        refreshState, searchState, context, scope, owner, itemsState, onLanguageSelected,
                        selectionState, false, false, 98304);
                return Z8.p_2.a;
            }
            case 1: {
                // The same Boolean.TRUE is passed as the first and third arguments, together with
                // the current language, before the screen is shown.
                Boolean selected = Boolean.TRUE;
                x0.U_2 language = languageState;
                Language value = (Language) language.getValue();
                m9.f_2 callback;
                (callback = onLanguageSelected).e(selected, value, selected);
                // Unlike the other kinds, this call passes languageState after searchState instead
                // of after repo. HomeScreen therefore receives the states in shifted positions.
                HomeScreenKt.HomeScreen(viewModel, host, repo, loadingState, errorState, dataState, refreshState,
                        searchState, language, context, scope, owner, itemsState, callback, selectionState, false,
                        false, 98304);
                return Z8.p_2.a;
            }
            case 2: {
                HomeScreenKt.HomeScreen(viewModel, host, repo, languageState, loadingState, errorState, dataState,
                        refreshState, searchState, context, scope, owner, itemsState, onLanguageSelected,
                        selectionState, false, false, 98304);
                return Z8.p_2.a;
            }
            case 3: {
                HomeScreenKt.HomeScreen(viewModel, host, repo, languageState, loadingState, errorState, dataState,
                        refreshState, searchState, context, scope, owner, itemsState, onLanguageSelected,
                        selectionState, false, false, 98304);
                return Z8.p_2.a;
            }
            default: {
                HomeScreenKt.HomeScreen(viewModel, host, repo, languageState, loadingState, errorState, dataState,
                        refreshState, searchState, context, scope, owner, itemsState, onLanguageSelected,
                        selectionState, false, false, 98304);
                return Z8.p_2.a;
            }
        }
    }

    public ScreenActionHandler(TranslationViewModel viewModel, P0.i host, TranslationHomeViewModel repo,
            x0.U_2 languageState, x0.U_2 loadingState, x0.U_2 errorState, x0.U_2 dataState,
            x0.U_2 refreshState, x0.U_2 searchState, Context context, x9.y scope, P0.q_2 owner,
            x0.U_2 itemsState, m9.f_2 onLanguageSelected, x0.U_2 selectionState, int kind) {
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
