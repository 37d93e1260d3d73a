/*
 * Handles two callbacks, and the constructor used picks which one. With a TranslationHomeViewModel
 * it reacts to a picked Language by logging an analytics event, optionally applying the language
 * to the view model, then passing it to an optional listener. With a TranslateScreenViewModel it
 * runs as a DisposableEffect body: it stamps the session id held in a Ref.LongRef and returns a
 * DisposeCallback for cleanup.
 */
package app.translate.ui2;

import com.zoho.translate.database.models.Language;

import app.common.DisposeCallback;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.ViewModel;
import com.zoho.translate.zennonix.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;




public final class LanguageSelectionCallback implements Function1 {
    // Chooses which of the merged lambda bodies runs
    public final int selector;
    /**
     * Holds a TranslationHomeViewModel when selector is 0 and a TranslateScreenViewModel
     * otherwise; invoke casts it back to match.
     */
    public final ViewModel viewModel;
    /**
     * Either a nullable Function1 listener (selector 0) or a Ref.LongRef carrying the session id
     * (selector 1).
     */
    public final Object onLanguageChosen;
    /**
     * In selector 0 this decides whether the view model is updated; in selector 1 it is inverted
     * before reaching setTimestamp.
     */
    public final boolean clearOnSelect;

    public LanguageSelectionCallback(TranslateScreenViewModel viewModel, Ref.LongRef sessionRef, boolean clearOnSelect) {
        selector = 1;
        this.viewModel = viewModel;
        onLanguageChosen = sessionRef;
        this.clearOnSelect = clearOnSelect;
    }

    @Override
    public final Object invoke(Object value) {
        ViewModel viewModel = this.viewModel;
        boolean clearOnSelect = this.clearOnSelect;
        Object onLanguageChosen = this.onLanguageChosen;
        switch (selector) {
            case 0: {
                Language language = (Language) value;
                Intrinsics.checkNotNullParameter(language, "it");
                boolean analyticsEnabled = Analytics.INSTANCE.getSendUsage();
                Analytics.INSTANCE.logEvent("TARGET_LANG_CHANGE-LANGUAGE_SELECTION", "TranslationHomeView", language.getLanguageName());
                // With clearOnSelect false the view model is left alone and only the listener
                // learns of the choice. The false flag is the same one LanguageSwapAction passes
                // when setting the target language.
                if (clearOnSelect) {
                    ((TranslationHomeViewModel) viewModel).selectLanguage(language, false);
                }
                Function1 callback = (Function1) onLanguageChosen;
                if (callback != null) {
                    callback.invoke(language);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                // The id is read from the Ref when the effect runs, not when this object was
                // built, so later writes to the Ref are picked up.
                long sessionId = ((Ref.LongRef) onLanguageChosen).element;
                TranslateScreenViewModel screenViewModel = (TranslateScreenViewModel) viewModel;
                screenViewModel.setTimestamp(sessionId, !clearOnSelect);
                // DisposableEffect keeps the returned object as its dispose handler for this view
                // model.
                return new DisposeCallback(17, screenViewModel);
            }
        }
    }

    public LanguageSelectionCallback(boolean clearOnSelect, TranslationHomeViewModel viewModel, Function1 onLanguageChosen) {
        selector = 0;
        this.clearOnSelect = clearOnSelect;
        this.viewModel = viewModel;
        this.onLanguageChosen = onLanguageChosen;
    }
}
