package app.translate.ui;

import com.zoho.translate.ShortCutFeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shortcut feedback screen's back action: closes the ShortCutFeedbackActivity (kind 2 of LambdaInvoker, written
 * here so that the activity needs none of the launcher's merged callbacks).
 */
public final class ShortCutFeedbackFinish implements Function0 {
    public final ShortCutFeedbackActivity activity;

    public ShortCutFeedbackFinish(ShortCutFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
