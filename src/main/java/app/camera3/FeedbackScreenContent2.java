/*
 * Supplies the content of five navigation destinations from one Function4, chosen by the kind
 * fixed at construction: feedback, image preview, a policy web page, a third-party library list
 * and an about view. Each screen builds its callbacks inside a replace group and keeps them in the
 * composer's slot. A callback is rebuilt only when the navigator, or the feedback data, is a
 * different instance, so recompositions reuse one object. The feedback and preview screens read
 * their input from the saved state of the entry beneath the current one; the policy screen reads
 * its choice from the entry's arguments.
 */
package app.camera3;

import android.os.BaseBundle;

import com.zoho.translate.R;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import com.zoho.translate.zennonix.Analytics;
import com.zoho.translate.helpers.PreviewImageTransitionData;
import app.translate.ui2.ActionCallback;
import app.translate.ui7.BottomSheetLayout;
import com.zoho.translate.ui.composables.v2.TranslateFeedbackViewKt;
import com.zoho.translate.ui.composables.v2.settings.ThirdPartyLibraryViewKt;
import com.zoho.translate.ui.composables.v2.settings.WebViewComposeKt;
import com.zoho.translate.ui.composables.v2.settings.AboutViewKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentScope;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function4;

public final class FeedbackScreenContent2 implements Function4 {

    public final NavHostController                                               navigator;
    /**
     * Selects the screen in invoke. The values 0 to 3 name one screen each, and any other value,
     * negatives included, falls through to the about view.
     */
    public final int                                                  kind;

    public FeedbackScreenContent2 ( NavHostController navigationController, int action ) {
        this.kind = action;
        this.navigator = navigationController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {

        switch (this.kind) {

            case 0:

                return this.feedbackScreen((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());

            case 1:

                return this.previewImageScreen((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());

            case 2:

                return this.policyScreen ( (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue() );

            case 3:

                return this.onboardingScreen ( (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue() );

            default:

                return this.ratingScreen ( (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue() );
        }
    }

    private Object feedbackScreen(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {

        Intrinsics.checkNotNullParameter ( composable, "$this$slideUpAnimation" );
        Intrinsics.checkNotNullParameter ( it, "it" );

        NavHostController navigator2 = navigator;
        // The data comes from the previous entry, not from this destination's own. If there is no
        // such entry, or the key was never set, feedBackData stays null and the view receives
        // null.
        NavBackStackEntry currentEntry = navigator2.getPreviousBackStackEntry();

        SavedStateHandle savedState;
        FeedbackData feedBackData;

        if (currentEntry != null && (savedState = currentEntry.getSavedStateHandle()) != null) {

            feedBackData = (FeedbackData) savedState.get("feedBackData");
        } else {
            feedBackData = null;
        }

        // The group brackets the remembered slot, so this read addresses the same slot on every
        // composition. Dropping or reordering the start and end calls would shift the slots read
        // later.
        composer.startReplaceGroup(-16485086);

        // The bitwise OR runs both checks, so the composer records both values. A short-circuit ||
        // would skip recording the second value whenever the first changed, which misaligns later
        // comparisons.
        boolean changedInstance = composer.changedInstance(navigator2) | composer.changedInstance(feedBackData);
        Object rememberedValue = composer.rememberedValue();

        // A new ActionCallback is stored on first composition, when the slot still holds the empty
        // marker, or when either key changed. Otherwise the stored instance is reused.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {

            rememberedValue = new ActionCallback(navigator2, 1, feedBackData);
            composer.updateRememberedValue(rememberedValue);
        }

        Function1 onFeedbackAction = (Function1) rememberedValue;
        composer.endReplaceGroup();
        TranslateFeedbackViewKt.TranslateFeedbackView(feedBackData, onFeedbackAction, null, composer, 0, 4 );

        return Unit.INSTANCE;
    }

    private Object previewImageScreen(AnimatedContentScope composable, NavBackStackEntry navStackEntry, Composer composer, int changed) {

        Intrinsics.checkNotNullParameter ( composable, "$this$noAnimation" );
        Intrinsics.checkNotNullParameter ( navStackEntry, "it" );

        NavHostController navigator2 = navigator;
        NavBackStackEntry currentEntry = navigator2.getPreviousBackStackEntry();

        String imageUri = null;
        SavedStateHandle savedState;
        PreviewImageTransitionData previewImageData;

        // This is the same lookup as in the feedback screen, under "PreviewImageWithMetaData". A
        // missing entry, key or data leaves imageUri null, and null is passed on to
        // showPreviewImage as it is.
        if (currentEntry != null && (savedState = currentEntry.getSavedStateHandle()) != null) {

            previewImageData = (PreviewImageTransitionData) savedState.get("PreviewImageWithMetaData");
        } else {
            previewImageData = null;
        }

        if (previewImageData != null) {
            imageUri = previewImageData.getImagePath();
        }
        composer.startReplaceGroup(-17106306);
        // Only the navigator keys the back callback, so a new image path alone reuses the
        // remembered callback.
        boolean changedInstance = composer.changedInstance(navigator2);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ErrorHandlerContinuation(navigator2, 8);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onBack = (Function0) rememberedValue;
        composer.endReplaceGroup();
        BottomSheetLayout.showPreviewImage(imageUri, onBack, composer, 0);

        return Unit.INSTANCE;
    }

    private Object policyScreen(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {

        Intrinsics.checkNotNullParameter ( composable, "$this$slideToStart" );
        Intrinsics.checkNotNullParameter ( it, "it" );

        BaseBundle arguments = it.getArguments();
        // A missing argument bundle or key becomes the empty string. Any value other than
        // "PRIVACY_POLICY", the empty string included, lands in the terms-of-service branch: for
        // example, no arguments at all gives the terms page and its analytics event.
        String privacyType = arguments != null ? arguments.getString("privacyContentToBeShown") : null;

        if (privacyType == null) {

            privacyType = "";
        }

        Pair pair;

        if (privacyType.equals("PRIVACY_POLICY")) {

            // Each branch has its own group key. Switching branches therefore replaces the group's
            // slots instead of reusing the other branch's remembered effect and string.
            composer.startReplaceGroup(1781014182);
            // The effect is keyed on privacyType. The analytics event is logged when the screen
            // enters composition and again only if the key changes, not on every recomposition.
            EffectsKt.LaunchedEffect(privacyType, (Function2) (scope, c) -> { Analytics.INSTANCE.logEvent("PRIVACY_POLICY-PRIVACY_SECURITY_VIEW"); return Unit.INSTANCE; }, composer, 0);
            pair = new Pair("https://www.translator-app.example/privacy.html", StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 0));
            composer.endReplaceGroup();
        } else {

            composer.startReplaceGroup(1781350687);
            EffectsKt.LaunchedEffect(privacyType, (Function2) (scope, c) -> { Analytics.INSTANCE.logEvent("TERMS_SERVICE_ACTION-PRIVACY_SECURITY_VIEW"); return Unit.INSTANCE; }, composer, 0);
            pair = new Pair("https://www.translator-app.example/terms.html", StringResources_androidKt.stringResource(R.string.terms_of_service, composer, 0));
            composer.endReplaceGroup();
        }
        // The pair holds the page address first and the localized title second.
        String title = (String) pair.getSecond();
        String url = (String) pair.getFirst();
        // This group is separate from the branch groups, so the remembered back callback keeps one
        // slot whichever branch ran.
        composer.startReplaceGroup(1858591041);
        NavHostController navigator2 = navigator;
        boolean changedInstance = composer.changedInstance(navigator2);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ErrorHandlerContinuation(navigator2, 10);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onBack = (Function0) rememberedValue;
        composer.endReplaceGroup();
        WebViewComposeKt.WebViewCompose(title, url, onBack, composer, 0);

        return Unit.INSTANCE;
    }

    private Object onboardingScreen(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {

        Intrinsics.checkNotNullParameter ( composable, "$this$slideToStart" );
        Intrinsics.checkNotNullParameter ( it, "it" );

        // The entry is used only in the null check. The view shown is the third-party library
        // list, with a callback keyed on the navigator alone.
        composer.startReplaceGroup(1858596674);
        NavHostController navigator2 = navigator;
        boolean changedInstance = composer.changedInstance(navigator2);
        Object rememberedValue = composer.rememberedValue();

        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {

            rememberedValue = new ErrorHandlerContinuation(navigator2, 11);
            composer.updateRememberedValue(rememberedValue);
        }

        Function0 onBack = (Function0) rememberedValue;
        composer.endReplaceGroup();
        ThirdPartyLibraryViewKt.ThirdPartyLibraryView(onBack, null, composer, 0, 2);

        return Unit.INSTANCE;
    }

    private Object ratingScreen(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {

        Intrinsics.checkNotNullParameter ( composable, "$this$slideToStart" );
        Intrinsics.checkNotNullParameter ( it, "it" );

        // Reached for every kind outside 0 to 3. It renders the about view with a callback
        // remembered on the navigator alone.
        composer.startReplaceGroup(1858550597);
        NavHostController navigator2 = navigator;
        boolean changedInstance = composer.changedInstance(navigator2);
        Object rememberedValue = composer.rememberedValue();

        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {

            rememberedValue = new ErrorHandlerContinuation(navigator2, 14);
            composer.updateRememberedValue(rememberedValue);
        }

        Function0 onBack = (Function0) rememberedValue;
        composer.endReplaceGroup();
        AboutViewKt.AboutView(onBack, composer, 0);

        return Unit.INSTANCE;
    }
}
