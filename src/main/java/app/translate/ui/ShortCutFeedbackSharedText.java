package app.translate.ui;

import app.translate.TranslateScreenViewModel;

import com.zoho.translate.ShortCutFeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Saves the text the shortcut feedback screen hands back on the activity's screen view model, so that it outlives
 * recomposition (kind 0 of DispatchLambda, written here so that the activity needs none of the merged callbacks).
 */
public final class ShortCutFeedbackSharedText implements Function1 {
    public final ShortCutFeedbackActivity activity;

    public ShortCutFeedbackSharedText(ShortCutFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object text) {
        ((TranslateScreenViewModel) this.activity.viewModelDelegate.getValue()).lastSharedText = (String) text;
        return Unit.INSTANCE;
    }
}
