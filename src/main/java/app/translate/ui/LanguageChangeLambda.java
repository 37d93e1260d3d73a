/*
 * Click handler for one language entry in a dropdown: it logs an analytics event, starts a
 * language-change coroutine on the view model's scope and closes the dropdown. Kind 0 changes the
 * source language through LanguageChangeHandler2. Any other kind changes the target language
 * through TargetLanguageChangeHandler.
 */
package app.translate.ui;

import com.zoho.translate.database.models.Language;

import com.zoho.translate.zennonix.Analytics;
import app.translate.ImageTranslateViewModel;
import app.translate.LanguageChangeHandler2;
import app.translate.TargetLanguageChangeHandler;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanguageChangeLambda implements Function0 {
    public final int kind;
    public final ImageTranslateViewModel viewModel;
    public final Language language;
    /**
     * Set to false on every click, after the coroutine has been launched.
     */
    public final MutableState dropdownState;

    public LanguageChangeLambda(ImageTranslateViewModel imageTranslateViewModel, Language language, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = imageTranslateViewModel;
        this.language = language;
        this.dropdownState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Analytics.INSTANCE.logEvent("SOURCE_LANG_CHANGE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                ImageTranslateViewModel imageTranslateViewModel = this.viewModel;
                Language language = this.language;
                // A null language throws here, before any coroutine starts or the dropdown is
                // touched.
                Intrinsics.checkNotNullParameter(language, "language");
                // launch returns without waiting, so the dropdown closes before the change has
                // necessarily finished; the work runs in viewModelScope and is cancelled when the
                // view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(imageTranslateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageChangeHandler2(imageTranslateViewModel, language, null));
                MutableState mutableState = this.dropdownState;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Analytics.INSTANCE.logEvent("TARGET_LANG_CHANGE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                ImageTranslateViewModel imageTranslateViewModel2 = this.viewModel;
                Language language2 = this.language;
                Intrinsics.checkNotNullParameter(language2, "language");
                // Same flow as kind 0, but with the target-language handler and event name.
                BuildersKt.launch(ViewModelKt.getViewModelScope(imageTranslateViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TargetLanguageChangeHandler(imageTranslateViewModel2, language2, null));
                MutableState mutableState2 = this.dropdownState;
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
