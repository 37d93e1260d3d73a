/*
 * Click action for one language menu entry. It logs an analytics event, starts a coroutine in the
 * view model's scope that applies the language as source (kind 0) or target (any other kind), and
 * sets the shared boolean state to false.
 */
package app.translate.ui;

import com.zoho.translate.database.models.Language;

import com.zoho.translate.zennonix.Analytics;
import app.translate.SourceLanguageChangeTask;
import app.translate.TargetLanguageChangeTask;
import app.translate.TextTranslateViewModel;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanguageSelectAction implements Function0 {
    public final int kind;
    public final MutableState selectedState;
    public final TextTranslateViewModel viewModel;
    public final Language language;

    public LanguageSelectAction(TextTranslateViewModel textTranslateViewModel, Language language, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = textTranslateViewModel;
        this.language = language;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Analytics.INSTANCE.logEvent("SOURCE_LANG_CHANGE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                TextTranslateViewModel textTranslateViewModel = this.viewModel;
                Language language = this.language;
                // A null language throws here, after the event is logged and before any coroutine
                // starts.
                Intrinsics.checkNotNullParameter(language, "language");
                // launch returns at once, so the state below is set before the language change
                // task has run.
                BuildersKt.launch(ViewModelKt.getViewModelScope(textTranslateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceLanguageChangeTask(textTranslateViewModel, language, null));
                this.selectedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Analytics.INSTANCE.logEvent("TARGET_LANG_CHANGE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                TextTranslateViewModel textTranslateViewModel2 = this.viewModel;
                Language language2 = this.language;
                Intrinsics.checkNotNullParameter(language2, "language");
                // Same sequence as the source branch, with the target-change event and
                // TargetLanguageChangeTask.
                BuildersKt.launch(ViewModelKt.getViewModelScope(textTranslateViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TargetLanguageChangeTask(textTranslateViewModel2, language2, null));
                this.selectedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
