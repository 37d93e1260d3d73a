/*
 * Runs one of two no-argument actions, chosen by constructor. The State-based form swaps languages
 * on a user tap. Unless the languages are already swapped, it logs the swap, runs an optional
 * completion callback, then applies the current source and target values to the view model. The
 * String-based form runs once translation models are ready: it logs the language pair, resets the
 * view model's result flow to TranslationIdle and calls a required completion callback.
 */
package app.translate.ui2;

import com.zoho.translate.database.models.Language;

import com.zoho.translate.zennonix.Analytics;
import app.support2.AppConstants;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationIdle;
import app.util.Logger2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LanguageSwapAction implements Function0 {
    // Chooses which of the merged lambda bodies runs
    public final int selector;
    /**
     * A State of Language for selector 0, or the source language code String for selector 1;
     * targetState follows the same split.
     */
    public final Object sourceState;
    public final Object targetState;
    /**
     * In selector 0 a true value turns the whole action into a no-op; in selector 1 it is only
     * written into the log message.
     */
    public final boolean swapped;
    public final TranslationHomeViewModel viewModel;
    /**
     * Nullable for selector 0, where it is checked before use, but must be non-null for selector
     * 1.
     */
    public final Function0 onDone;

    public LanguageSwapAction(String sourceLanguage, String targetLanguage, boolean swapped,
            TranslationHomeViewModel viewModel, Function0 onDone) {
        selector = 1;
        sourceState = sourceLanguage;
        targetState = targetLanguage;
        this.swapped = swapped;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 onDone = this.onDone;
        TranslationHomeViewModel viewModel = this.viewModel;
        boolean swapped = this.swapped;
        Object targetState = this.targetState;
        Object sourceState = this.sourceState;
        switch (selector) {
            case 0: {
                if (!swapped) {
                    Analytics.INSTANCE.logEvent("SWAP_ACTION-LANGUAGE_SELECTION", "TranslationHomeView", null);
                    if (onDone != null) {
                        onDone.invoke();
                    }
                    // The states are read only after onDone has run. Each side is applied only
                    // when its value is non-null, so a missing source still lets the target be
                    // set.
                    State sourceState1 = (State) sourceState;
                    Language value = (Language) sourceState1.getValue();
                    if (value != null) {
                        // The true flag here pairs with the SOURCE analytics event, and the false
                        // flag below pairs with the TARGET event.
                        viewModel.selectLanguage(value, true);
                        Analytics.INSTANCE.logEvent("SOURCE_LANG_CHANGE-LANGUAGE_SELECTION", "TranslationHomeView", value.getLanguageName());
                    }
                    Language value1 = (Language) ((State) targetState).getValue();
                    if (value1 != null) {
                        viewModel.selectLanguage(value1, false);
                        Analytics.INSTANCE.logEvent("TARGET_LANG_CHANGE-LANGUAGE_SELECTION", "TranslationHomeView", value1.getLanguageName());
                    }
                }
                return unit;
            }
            default: {
                int logLevel = AppConstants.LEVEL_NONE;
                // The message shows the source and target codes joined by an arrow and the swapped
                // flag as the user value.
                Logger2.log("MlKitPrewarm", "Models ready for " + ((String) sourceState) + " → " + ((String) targetState) + " (user=" + swapped + ")");
                MutableStateFlow modelState = viewModel._resultState;
                TranslationIdle idle = TranslationIdle.INSTANCE;
                modelState.getClass();
                // Setting TranslationIdle replaces any previous result state before onDone runs.
                modelState.setValue(idle);
                // Unlike selector 0, onDone is called here without a null check.
                onDone.invoke();
                return unit;
            }
        }
    }

    public LanguageSwapAction(boolean swapped, Function0 onDone, State sourceState, State targetState,
            TranslationHomeViewModel viewModel) {
        selector = 0;
        this.swapped = swapped;
        this.onDone = onDone;
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.viewModel = viewModel;
    }
}
