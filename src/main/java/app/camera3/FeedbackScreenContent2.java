package app.camera3;

import android.os.BaseBundle;

import com.zoho.translate.networkhelpers.models.FeedbackData;

import app.analytics.Analytics;
import app.model.PreviewImageData;
import app.translate.ui2.ActionCallback;
import app.translate.ui7.BottomSheetLayout;
import app.ui.FeedbackDetailComposables;
import app.ui.OnboardingComposables;
import app.ui.PolicyComposables;
import app.ui.RatingComposables;
import app.translate.ui7.StringResources;

import h3.U_2;

/**
 * Screen body for one of five navigation destinations, chosen by kind; a single class serves them
 * all so each destination only differs by the int passed in.
 */
public final class FeedbackScreenContent2 implements m9.g_2 {

    public final app.support.E_2                                               navigator;
    public final int                                                  kind;

    public FeedbackScreenContent2 ( app.support.E_2 navigationController, int action ) {
        this.kind = action;
        this.navigator = navigationController;
    }

    @Override
    public final Object i(Object scope, Object entry, Object composer, Object changed) {

        // Any kind other than 0 to 3 falls through to the rating screen, so an unexpected value
        // still renders something instead of throwing.
        switch (this.kind) {

            case 0:

                return this.feedbackScreen((W.j) scope, (o3.l_2) entry, (x0.o_2) composer, ((Number) changed).intValue());

            case 1:

                return this.previewImageScreen((W.j) scope, (o3.l_2) entry, (x0.o_2) composer, ((Number) changed).intValue());

            case 2:

                return this.policyScreen ( (W.j) scope, (o3.l_2) entry, (x0.o_2) composer, ((Number) changed).intValue() );

            case 3:

                return this.onboardingScreen ( (W.j) scope, (o3.l_2) entry, (x0.o_2) composer, ((Number) changed).intValue() );

            default:

                return this.ratingScreen ( (W.j) scope, (o3.l_2) entry, (x0.o_2) composer, ((Number) changed).intValue() );
        }
    }

    private Object feedbackScreen(W.j composable, o3.l_2 it, x0.o_2 composer, int changed) {

        n9.k_2.f ( composable, "$this$slideUpAnimation" );
        n9.k_2.f ( it, "it" );

        app.support.E_2 navigator2 = navigator;
        o3.l_2 currentEntry = navigator2.k();

        U_2 savedState;
        FeedbackData feedBackData;

        // Feedback data is read from the current entry's saved state; with no entry or no saved
        // state the screen is shown with null data.
        if (currentEntry != null && (savedState = currentEntry.c()) != null) {

            feedBackData = (FeedbackData) savedState.b("feedBackData");
        } else {
            feedBackData = null;
        }

        composer.Y(-16485086);

        // Both the navigator and the data are compared, so the callback is rebuilt when either
        // changes and never keeps stale feedback data.
        boolean changedInstance = composer.h(navigator2) | composer.h(feedBackData);
        Object rememberedValue = composer.N();

        // The remembered callback is reused across recompositions unless an input changed or
        // nothing has been stored yet.
        if (changedInstance || rememberedValue == x0.l_2.a) {

            rememberedValue = new ActionCallback(navigator2, 1, feedBackData);
            composer.i0(rememberedValue);
        }

        m9.c_2 onFeedbackAction = (m9.c_2) rememberedValue;
        // Closes the group opened before the remember block; every Y call must be paired with this
        // p(false) or the composer's groups go out of step.
        composer.p(false);
        FeedbackDetailComposables.showFeedback(feedBackData, onFeedbackAction, null, composer, 0 );

        return Z8.p_2.a;
    }

    private Object previewImageScreen(W.j composable, o3.l_2 navStackEntry, x0.o_2 composer, int changed) {

        n9.k_2.f ( composable, "$this$noAnimation" );
        n9.k_2.f ( navStackEntry, "it" );

        app.support.E_2 navigator2 = navigator;
        o3.l_2 currentEntry = navigator2.k();

        String imageUri = null;
        U_2 savedState;
        PreviewImageData previewImageData;

        // Same lookup pattern as the feedback screen, under a different key; a missing entry or
        // value leaves the image uri null.
        if (currentEntry != null && (savedState = currentEntry.c()) != null) {

            previewImageData = (PreviewImageData) savedState.b("PreviewImageWithMetaData");
        } else {
            previewImageData = null;
        }

        if (previewImageData != null) {
            imageUri = previewImageData.imageUri;
        }
        composer.Y(-17106306);
        boolean changedInstance = composer.h(navigator2);
        Object rememberedValue = composer.N();
        if (changedInstance || rememberedValue == x0.l_2.a) {
            rememberedValue = new ErrorHandlerContinuation(navigator2, 8);
            composer.i0(rememberedValue);
        }
        m9.a_2 onBack = (m9.a_2) rememberedValue;
        composer.p(false);
        // A null uri is passed through as is, so the preview must cope with no image.
        BottomSheetLayout.showPreviewImage(imageUri, onBack, composer, 0);

        return Z8.p_2.a;
    }

    private Object policyScreen(W.j composable, o3.l_2 it, x0.o_2 composer, int changed) {

        n9.k_2.f ( composable, "$this$slideToStart" );
        n9.k_2.f ( it, "it" );

        BaseBundle arguments = it.b();
        // Missing arguments or a missing key both end up as the empty string, which selects the
        // terms branch below.
        String privacyType = arguments != null ? arguments.getString("privacyContentToBeShown") : null;

        if (privacyType == null) {

            privacyType = "";
        }

        Z8.h_2 pair;

        // Only the exact value "PRIVACY_POLICY" shows the privacy page; anything else, including
        // empty, shows terms.
        if (privacyType.equals("PRIVACY_POLICY")) {

            // Each branch opens its own group with a distinct key, so the composer can tell the
            // two branches apart when the selection changes between recompositions.
            composer.Y(1781014182);
            Analytics.logEvent("PRIVACY_POLICY-PRIVACY_SECURITY_VIEW");
            pair = new Z8.h_2("https://www.translator-app.example/privacy.html", StringResources.getString2(2131886674, composer));
            composer.p(false);
        } else {

            composer.Y(1781350687);
            Analytics.logEvent("TERMS_SERVICE_ACTION-PRIVACY_SECURITY_VIEW");
            pair = new Z8.h_2("https://www.translator-app.example/terms.html", StringResources.getString2(2131886754, composer));
            composer.p(false);
        }
        // The pair holds the url first and the title second, so the fields are read in swapped
        // order here.
        String title = (String) pair.S;
        String url = (String) pair.R;
        composer.Y(1858591041);
        app.support.E_2 navigator2 = navigator;
        boolean changedInstance = composer.h(navigator2);
        Object rememberedValue = composer.N();
        if (changedInstance || rememberedValue == x0.l_2.a) {
            rememberedValue = new ErrorHandlerContinuation(navigator2, 10);
            composer.i0(rememberedValue);
        }
        m9.a_2 onBack = (m9.a_2) rememberedValue;
        composer.p(false);
        PolicyComposables.PolicyScreen(title, url, onBack, composer, 0);

        return Z8.p_2.a;
    }

    private Object onboardingScreen(W.j composable, o3.l_2 it, x0.o_2 composer, int changed) {

        n9.k_2.f ( composable, "$this$slideToStart" );
        n9.k_2.f ( it, "it" );

        composer.Y(1858596674);
        app.support.E_2 navigator2 = navigator;
        boolean changedInstance = composer.h(navigator2);
        Object rememberedValue = composer.N();

        if (changedInstance || rememberedValue == x0.l_2.a) {

            rememberedValue = new ErrorHandlerContinuation(navigator2, 11);
            composer.i0(rememberedValue);
        }

        m9.a_2 onBack = (m9.a_2) rememberedValue;
        composer.p(false);
        OnboardingComposables.OnboardingScreen(onBack, null, composer, 0);

        return Z8.p_2.a;
    }

    private Object ratingScreen(W.j composable, o3.l_2 it, x0.o_2 composer, int changed) {

        n9.k_2.f ( composable, "$this$slideToStart" );
        n9.k_2.f ( it, "it" );

        composer.Y(1858550597);
        app.support.E_2 navigator2 = navigator;
        boolean changedInstance = composer.h(navigator2);
        Object rememberedValue = composer.N();

        if (changedInstance || rememberedValue == x0.l_2.a) {

            rememberedValue = new ErrorHandlerContinuation(navigator2, 14);
            composer.i0(rememberedValue);
        }

        m9.a_2 onBack = (m9.a_2) rememberedValue;
        composer.p(false);
        RatingComposables.showRatePrompt(onBack, composer, 0);

        return Z8.p_2.a;
    }
}
