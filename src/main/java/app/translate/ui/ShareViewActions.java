/*
 * Supplies the share screen's buttons as Function0 callbacks chosen by kind. Kinds 0 and 2 log the
 * close event, and kind 1 and any other kind log the new-translation event; every kind then
 * finishes the activity. Events go to Analytics.INSTANCE.logEvent with "ExplicitShareActivity" as
 * the second argument and null as the third.
 */
package app.translate.ui;

import com.zoho.translate.zennonix.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zoho.translate.ExplicitShareActivity;

/**
 * A class-level {@link Function0} behavior selected by {@code kind}.
 */
public final class ShareViewActions implements Function0 {
    public final int kind;
    public final ExplicitShareActivity activity;

    public ShareViewActions(ExplicitShareActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return closeShareView(activity);
            }
            case 1: {
                return startNewTranslation(activity);
            }
            case 2: {
                return closeShareViewSecondary(activity);
            }
            default: {
                return startNewTranslationSecondary(activity);
            }
        }
    }

    private Unit closeShareView(ExplicitShareActivity activity) {
        String name = "CLOSE-EXPLICIT_SHARE_VIEW";
        String step = "ExplicitShareActivity";
        Analytics.INSTANCE.logEvent(name, step, null);
        activity.finish();
        return Unit.INSTANCE;
    }

    private Unit startNewTranslation(ExplicitShareActivity activity) {
        String name = "NEW_TRANSLATION-EXPLICIT_SHARE_VIEW";
        String step = "ExplicitShareActivity";
        Analytics.INSTANCE.logEvent(name, step, null);
        // Apart from the event name, this finishes the activity just as the close actions do;
        // nothing here opens another screen.
        activity.finish();
        return Unit.INSTANCE;
    }

    private Unit closeShareViewSecondary(ExplicitShareActivity activity) {
        String name = "CLOSE-EXPLICIT_SHARE_VIEW";
        String step = "ExplicitShareActivity";
        // The same steps as kind 0.
        Analytics.INSTANCE.logEvent(name, step, null);
        activity.finish();
        return Unit.INSTANCE;
    }

    private Unit startNewTranslationSecondary(ExplicitShareActivity activity) {
        String name = "NEW_TRANSLATION-EXPLICIT_SHARE_VIEW";
        String step = "ExplicitShareActivity";
        Analytics.INSTANCE.logEvent(name, step, null);
        activity.finish();
        return Unit.INSTANCE;
    }
}
