/*
 * Restarts FeedbackScreen during recomposition with the arguments captured when it was first
 * composed, so the screen can be redrawn from this object alone.
 */
package app.feedback;

import app.translate.TranslateViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.ui7.FeedbackComposables;

import com.zoho.translate.networkhelpers.models.FeedbackData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SubmitFeedbackLambda implements Function2 {
    public final FeedbackData data;
    public final Function0 onBack;
    public final Function1 onSuccess;
    public final TranslateViewModel viewModel;
    public final TranslateScreenViewModel translatorState;
    public final int changed;
    public final int defaults;

    public SubmitFeedbackLambda(FeedbackData data, Function0 onBack, Function1 onSuccess, TranslateViewModel viewModel, TranslateScreenViewModel translatorState, int changed, int defaults) {
        this.data = data;
        this.onBack = onBack;
        this.onSuccess = onSuccess;
        this.viewModel = viewModel;
        this.translatorState = translatorState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer $composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // changed | 1 sets the lowest bit before the flags go through updateChangedFlags. defaults
        // is passed on unchanged, so parameters that were left at their defaults keep them.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TranslateScreenViewModel translatorstate = translatorState;
        int defaultFlags = defaults;
        FeedbackComposables.FeedbackScreen(data, onBack, onSuccess, viewModel, translatorstate, $composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
