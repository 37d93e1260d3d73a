/*
 * Zero-argument action that, when invoked, starts loading one translated entry in the background.
 * It launches loadTranslationCoroutine on the home view model's viewModelScope with the IO
 * dispatcher, so the work is cancelled when that view model is cleared.
 */
package app.translate.ui3;

import androidx.lifecycle.ViewModelKt;

import app.translate.LoadTranslationCoroutineKt;
import app.translate.TranslationHomeViewModel;

import com.zoho.translate.database.models.TranslatedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final TranslationHomeViewModel viewModel;
    public final TranslatedData data;

    public LaunchAction(TranslationHomeViewModel appHistory, TranslatedData appHistory2, int i) {
        this.kind = i;
        this.viewModel = appHistory;
        this.data = appHistory2;
    }

    public final Object invoke() {
        // The switch has only a default branch, so every kind value runs the same launch.
        switch (this.kind) {

            default:
                TranslationHomeViewModel TranslationHomeViewModel = this.viewModel;
                // invoke returns right after launching and does not wait for the load to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(TranslationHomeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> LoadTranslationCoroutineKt.loadTranslationCoroutine(TranslationHomeViewModel, this.data, (kotlin.coroutines.Continuation) c));
                return Unit.INSTANCE;

        }
    }
}
