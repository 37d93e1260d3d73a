package app.translate.ui3;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.firstrun2.OnboardingController;
import app.translate.TranslationViewModel;
import app.util.AlertHelper;

import com.zoho.translate.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The target card's favourite action, as Layer A's FavouriteClickHandler: a guest ([guestState] set)
 * is asked to sign in first; on "Sign in" the loader shows, the pending favourite is flagged in
 * [pendingFavourite] and the sign-in starts with [signInCallback], which toggles the favourite once
 * the token comes. A signed-in user's tap marks the shown translation as a favourite or takes the
 * mark off (the view model saves a favourite when the result closes).
 */
public final class OutputActionHandler implements Function1 {
    public final OnboardingController onboardingController;
    public final Context context;
    public final TranslationViewModel viewModel;
    public final MutableState guestState;
    public final MutableState uiState;
    public final Function1 onSignIn;
    public final TranslationCallback signInCallback;
    public final MutableState loadingState;
    public final MutableState pendingFavourite;

    public OutputActionHandler(OnboardingController onboardingController, Context context, TranslationViewModel viewModel,
            MutableState guestState, MutableState uiState, Function1 onSignIn, TranslationCallback signInCallback,
            MutableState loadingState, MutableState pendingFavourite) {
        this.onboardingController = onboardingController;
        this.context = context;
        this.viewModel = viewModel;
        this.guestState = guestState;
        this.uiState = uiState;
        this.onSignIn = onSignIn;
        this.signInCallback = signInCallback;
        this.loadingState = loadingState;
        this.pendingFavourite = pendingFavourite;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) this.guestState.getValue()).booleanValue()) {
            Context context = this.context;
            AlertHelper.showDialog(context, context.getString(R.string.guest_mode_favourite),
                    context.getString(R.string.guest_mode_favourite_title), context.getString(R.string.cancel),
                    context.getString(R.string.sign_in), true, null, () -> {
                        this.loadingState.setValue(Boolean.TRUE);
                        this.pendingFavourite.setValue(Boolean.TRUE);
                        this.onSignIn.invoke(this.signInCallback);
                        return Unit.INSTANCE;
                    });
        } else {
            // toggleExpanded toggles the ui state's favourite flag (Layer A's toggleFavorite).
            this.viewModel.toggleExpanded();
        }
        return Unit.INSTANCE;
    }
}
