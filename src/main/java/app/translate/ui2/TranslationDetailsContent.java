/*
 * Builds the Compose content for two screens through one Function2 that takes the Composer and an
 * Integer: variant 0 shows the translation details screen and variant 1 the home screen. Each
 * constructor fixes its variant and fills the shared fields from its own arguments, so the casts
 * in invoke match only the constructor that set that variant. invoke recomputes the changed flags
 * from the stored int and forwards every stored value, plus the Composer, to the matching screen
 * function.
 */
package app.translate.ui2;

import com.zoho.translate.database.models.TranslationDetails;

import app.auth.login.AuthManager;
import options.TranslationOptions;
import app.translate.TranslationHomeViewModel;
import app.translate.LanguageViewModel;
import app.translate.TranslationViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel2;
import androidx.navigation.NavHostController;

import app.translate.ui7.TranslateScreens;
import app.translate.ui7.TranslationNavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lifecycle.ExtraHolder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TranslationDetailsContent implements Function2 {
    /**
     * Set only by the constructors: 1 by the home-screen one and 0 by the details one. invoke
     * treats any value other than 0 as home.
     */
    public final int variant;
    /**
     * These four slots change type with variant. For details they hold the TranslationDetails, the
     * NavHostController and two strings. For home they hold the AuthManager, the
     * TranslationOptions, the TranslationHomeViewModel and the LanguageViewModel.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final TranslateScreenViewModel stateHolder;
    public final ExtraHolder state;
    public final Function1 onAction;
    public final Function1 onSelect;
    public final Function1 connectivityChecker;
    /**
     * Holds the int passed last to either constructor. invoke sets its lowest bit and runs it
     * through updateChangedFlags before forwarding it.
     */
    public final int connectivity;

    /**
     * Home-screen constructor. The three functions are stored in onAction, onSelect and
     * connectivityChecker, in that order.
     */
    public TranslationDetailsContent(AuthManager authManager, TranslationOptions translationOptions, TranslationHomeViewModel translationHomeViewModel, LanguageViewModel languageViewModel, TranslateScreenViewModel translateScreenViewModel, TranslationViewModel translationViewModel, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.variant = 1;
        this.first = authManager;
        this.second = translationOptions;
        this.third = translationHomeViewModel;
        this.fourth = languageViewModel;
        this.stateHolder = translateScreenViewModel;
        this.state = translationViewModel;
        this.onAction = function1;
        this.onSelect = function12;
        this.connectivityChecker = function13;
        this.connectivity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The Integer argument is only null-checked. The flags that are forwarded come
                    // from the stored int, not from that argument.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.connectivity | 1);
                    TranslateScreenViewModel translateScreenViewModel = this.stateHolder;
                    TranslationViewModel2 translationViewModel2 = (TranslationViewModel2) this.state;
                    Function1 function13 = this.connectivityChecker;
                    // The two String slots are passed in the order third, then fourth, to the
                    // details screen.
                    TranslateScreens.detailsScreen((TranslationDetails) this.first, (NavHostController) this.second, (String) this.third, (String) this.fourth, translateScreenViewModel, this.onAction, this.onSelect, translationViewModel2, function13, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Same flag computation as the details branch, so both screens receive the
                    // stored int with its lowest bit set.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.connectivity | 1);
                    AuthManager authManager = (AuthManager) this.first;
                    TranslationOptions translationOptions = (TranslationOptions) this.second;
                    Function1 function12 = this.onSelect;
                    Function1 function13 = this.connectivityChecker;
                    TranslationNavigationHelper.homeScreen(authManager, translationOptions, (TranslationHomeViewModel) this.third, (LanguageViewModel) this.fourth, this.stateHolder, (TranslationViewModel) this.state, this.onAction, function12, function13, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Details-screen constructor. TranslationViewModel2 goes into the state slot, which the home
     * variant uses for its TranslationViewModel.
     */
    public TranslationDetailsContent(TranslationDetails translationDetails, NavHostController navigationController, String str, String str2, TranslateScreenViewModel translateScreenViewModel, Function1 function1, Function1 function12, TranslationViewModel2 translationViewModel2, Function1 function13, int i) {
        this.variant = 0;
        this.first = translationDetails;
        this.second = navigationController;
        this.third = str;
        this.fourth = str2;
        this.stateHolder = translateScreenViewModel;
        this.onAction = function1;
        this.onSelect = function12;
        this.state = translationViewModel2;
        this.connectivityChecker = function13;
        this.connectivity = i;
    }
}
