package app.translate.ui3;

import androidx.compose.ui.geometry.Rect;

import app.firstrun2.OnboardingController;
import app.translate.TranslationViewModel;
import app.translate.model.ToolAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument callbacks of the home screen's translation cards, chosen by kind: 1 reads the source
 * text aloud in its language (the source side of the read-aloud), 2 records the bounds of a card's
 * tool button under its action, for the first-run highlight.
 */
public final class CardCallbacks implements Function2 {
    public final int kind;
    public final Object owner;

    public CardCallbacks(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1: {
                String text = (String) obj;
                String languageCode = (String) obj2;
                Intrinsics.checkNotNullParameter(text, "textToBeRead");
                Intrinsics.checkNotNullParameter(languageCode, "languageCode");
                TranslationViewModel viewModel = (TranslationViewModel) this.owner;
                TranslationViewModel.saveDebounced(viewModel, text, languageCode, true, new SpeechCallbacks(viewModel, viewModel.appContext));
                return Unit.INSTANCE;
            }
            default: {
                ToolAction action = (ToolAction) obj;
                Rect bounds = (Rect) obj2;
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter(bounds, "bounds");
                ((OnboardingController) this.owner).highlights.slotBounds.put(action, bounds);
                return Unit.INSTANCE;
            }
        }
    }
}
