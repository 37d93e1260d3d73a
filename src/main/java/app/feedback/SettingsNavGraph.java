/*
 * Builds the settings navigation graph when invoked with the NavHost's NavGraphBuilder,
 * registering ten routes through NavGraphDestinations.screenWithArguments. Each route's content is
 * a ComposableLambdaImpl around a small function object that receives only the captured values it
 * needs. Several destinations share the same objects: the NavHostController goes to every route,
 * the TranslateScreenViewModel to five, and each MutableState to two, so state changed on one
 * screen is visible on the others. Only the WebView route declares a navigation argument.
 */
package app.feedback;

import app.prefs.SettingsRepository;

import app.auth.login.AuthManager;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;

import app.camera3.FeedbackScreenContent2;
import app.camera3.NavigationScreenContent;
import app.camera3.TranslationDetailLambda;
import app.camera3.TranslationNavLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import app.compose.bridge.NavBridge;
import util.NavGraphDestinations;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsNavGraph implements Function1 {
    public final TranslateScreenViewModel colorModeState;
    public final Function1 onClose;
    public final SettingsRepository settingsRepository;
    public final NavHostController navController;
    public final AuthManager onLogout;
    public final MutableState userState;
    /**
     * Forwarded to AppearanceSlide and from there to ColorModeHandler, which tests it against 0x30
     * when the third theme option is chosen.
     */
    public final int pageIndex;
    public final FragmentActivity activity;
    public final MutableState userStateFlow;
    public final Bundle savedArgs;
    /**
     * Shared by the AppFeedback and PreferredLanguages destinations.
     */
    public final CoroutineScope feedbackState;
    public final TranslationHomeViewModel preferredLanguages;
    public final Function0 onBack;
    public final Function0 onNavigateUp;

    public SettingsNavGraph(NavHostController navController, Function0 function0, Function0 function02, TranslateScreenViewModel translateScreenViewModel, Function1 function1, SettingsRepository settingsRepository, AuthManager authManager, MutableState mutableState, int i, FragmentActivity activity, MutableState mutableState2, Bundle bundle, CoroutineScope feedbackState, TranslationHomeViewModel translationHomeViewModel) {
        this.navController = navController;
        this.onBack = function0;
        this.onNavigateUp = function02;
        this.colorModeState = translateScreenViewModel;
        this.onClose = function1;
        this.settingsRepository = settingsRepository;
        this.onLogout = authManager;
        this.userState = mutableState;
        this.pageIndex = i;
        this.activity = activity;
        this.userStateFlow = mutableState2;
        this.savedArgs = bundle;
        this.feedbackState = feedbackState;
        this.preferredLanguages = translationHomeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        // The first ComposableLambdaImpl argument is its composition key, and true enables
        // tracking. Routes without arguments pass null for the list and 6 as the last argument.
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "MainSettings", null, new ComposableLambdaImpl(-573880444, true, new MainSettingsSlide(this.navController, this.onBack, this.onNavigateUp, this.colorModeState, this.onClose, this.settingsRepository, this.onLogout, this.userState)), 6);
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "Appearance", null, new ComposableLambdaImpl(-1461349651, true, new AppearanceSlide(this.navController, this.colorModeState, this.pageIndex)), 6);
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "ManageAccount", null, new ComposableLambdaImpl(-2120415732, true, new NavigationScreenContent(this.activity, this.settingsRepository, this.navController, this.colorModeState, this.onNavigateUp, this.userState)), 6);
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "PrivacySecurity", null, new ComposableLambdaImpl(1515485483, true, new TranslationNavLambda(this.navController, this.userStateFlow, this.onBack)), 6);
        // This route name is also the string that FeedbackTabContinuation compares its route state
        // with, so renaming it here changes which branch that coroutine takes.
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "AppFeedback", null, new ComposableLambdaImpl(856419402, true, new NavigationScreenContent(this.savedArgs, this.feedbackState, this.userStateFlow, this.onBack, this.navController, this.colorModeState)), 6);
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "ImagePreview", null, new ComposableLambdaImpl(-977998014, true, new TranslationDetailLambda(this.colorModeState, this.navController, 4)), 6);
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "PreferredLanguages", null, new ComposableLambdaImpl(197353321, true, new TranslationNavLambda(this.preferredLanguages, this.feedbackState, this.navController, 4)), 6);
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "About", null, new ComposableLambdaImpl(-461712760, true, new FeedbackScreenContent2(this.navController, 4)), 6);
        // Builds the type for the WebView argument: the builder is set to StringType and read
        // back, and the StringType fallback applies only if the builder reports no type.
        NavArgumentBuilder argumentBuilder = new NavArgumentBuilder();
        NavType defaultType = NavType.StringType;
        NavArgumentBuilder typeHolder = argumentBuilder;
        typeHolder.setType(defaultType);
        NavType chosenType = typeHolder.getType();
        NavType argumentType = chosenType != null ? chosenType : defaultType;
        // The argument name must match the placeholder in the WebView route below, because
        // navigation fills the argument from that path segment; a route such as WebView/terms
        // delivers terms as the string value.
        NamedNavArgument argument = NavBridge.namedArgument("privacyContentToBeShown", argumentType);
        List namedArgs = CollectionsKt.listOf(argument);
        // This route passes the argument list and 4, where the others pass null and 6.
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "WebView/{privacyContentToBeShown}", namedArgs, new ComposableLambdaImpl(-1120778841, true, new FeedbackScreenContent2(this.navController, 2)), 4);
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "Libraries", null, new ComposableLambdaImpl(-1779844922, true, new FeedbackScreenContent2(this.navController, 3)), 6);
        return Unit.INSTANCE;
    }
}
