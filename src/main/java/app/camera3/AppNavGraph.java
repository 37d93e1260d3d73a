/*
 * Builds the app's navigation graph. invoke receives a NavGraphBuilder and registers each screen
 * route on it, binding every route to a composable lambda. Those lambdas capture the view models,
 * controller and callbacks this object was built with. The constructor only stores these
 * collaborators, and nothing is read until invoke runs; each call to invoke registers the full set
 * of destinations on the builder it is given. Routes with typed arguments first get their NavType
 * through a NavArgumentBuilder. The TabSettings entry is added as a dialog destination, not as a
 * full screen.
 */
package app.camera3;

import androidx.fragment.app.FragmentActivity;

import app.auth.login.AuthManager;

import app.translate.ui.NavigationCallbacks;

import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.compose.NavGraphBuilderKt;
import app.compose.bridge.NavBridge;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;




import androidx.navigation.NavArgumentBuilder;



import app.options.TranslationOptions;

import app.prefs.SettingsRepository;




import util.NavGraphDestinations;

import app.translate.LanguageViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;

import java.util.List;

public final class AppNavGraph implements Function1 {
    public final NavHostController navigator;
    public final TranslateScreenViewModel viewModel;
    public final Function1 composeCallback;
    public final TranslationOptions eventLogger;
    public final SettingsRepository chatDataSource;
    public final TranslationHomeViewModel languageSelector;
    public final boolean isTabLayout;
    public final Function1 onLanguageChanged;
    public final TranslationViewModel chatState;
    public final LanguageViewModel cameraState;
    public final long cameraTimeoutMs;
    public final ActivityResultLauncher cameraConfig;
    public final FragmentActivity fragmentManager;
    public final AuthManager coroutineScope;

    /**
     * Stores each collaborator unchanged. The parameter order differs from the field order, so
     * callers must pass the TranslateScreenViewModel second and the NavHostController third, with
     * the TranslationOptions after them.
     */
    public AppNavGraph(Function1 function1, TranslateScreenViewModel translateScreenViewModel, NavHostController navigationController, TranslationOptions translationOptions, SettingsRepository settingsRepository, TranslationHomeViewModel translationHomeViewModel, boolean z, Function1 function12, TranslationViewModel translationViewModel, LanguageViewModel languageViewModel, long j, ActivityResultLauncher cameraConfig, FragmentActivity fragmentManager, AuthManager authManager) {
        this.composeCallback = function1;
        this.viewModel = translateScreenViewModel;
        this.navigator = navigationController;
        this.eventLogger = translationOptions;
        this.chatDataSource = settingsRepository;
        this.languageSelector = translationHomeViewModel;
        this.isTabLayout = z;
        this.onLanguageChanged = function12;
        this.chatState = translationViewModel;
        this.cameraState = languageViewModel;
        this.cameraTimeoutMs = j;
        this.cameraConfig = cameraConfig;
        this.fragmentManager = fragmentManager;
        this.coroutineScope = authManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument must be a NavGraphBuilder; any other object fails this cast with a
        // ClassCastException before a destination is added.
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        final TranslateScreenViewModel translateScreenViewModel = this.viewModel;
        final TranslationOptions translationOptions = this.eventLogger;
        final Function1 function1 = this.composeCallback;
        final NavHostController navigationController = this.navigator;
        // OnBoardingScreen gets an empty argument list and no deep links. The five nulls leave the
        // enter, exit, pop-enter, pop-exit and size-transform slots to the host's defaults.
        NavGraphBuilderKt.composable(navGraphBuilder, "OnBoardingScreen", NavBridge.arguments(null), CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1587875018, true, new TranslationRouteLambda(function1, translateScreenViewModel, navigationController, translationOptions)));
        final boolean z = this.isTabLayout;
        final Function1 function12 = this.onLanguageChanged;
        final SettingsRepository settingsRepository = this.chatDataSource;
        final TranslationHomeViewModel translationHomeViewModel = this.languageSelector;
        // TranslationScreen is the only destination here whose content receives isTabLayout and
        // onLanguageChanged.
        NavGraphDestinations.screen(navGraphBuilder, "TranslationScreen", ComposableLambdaKt.composableLambdaInstance(-633322910, true, new TranslatedItemScreenContent(navigationController, translateScreenViewModel, settingsRepository, translationHomeViewModel, z, function1, function12)));
        // TranslationDetailLambda is reused at four routes with trailing values 2, 3, 0 and 1, and
        // with two different argument orders, so check which constructor each call site uses
        // before changing one.
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "HistoryScreen", null, ComposableLambdaKt.composableLambdaInstance(1646814467, true, new TranslationDetailLambda(navigationController, translateScreenViewModel, 2)), 6);
        final TranslationViewModel translationViewModel = this.chatState;
        NavGraphDestinations.screen(navGraphBuilder, "TalkScreen", ComposableLambdaKt.composableLambdaInstance(-1214726965, true, new NavigationScreenContent(translateScreenViewModel, translationViewModel, translationHomeViewModel, settingsRepository, function1, navigationController)));
        // NavigationActions kind 3 stores a PreviewImageWithMetaData payload on the entry being
        // left and then navigates to this route.
        NavGraphDestinations.screen(navGraphBuilder, "ImagePreviewWithZoom", ComposableLambdaKt.composableLambdaInstance(-801820758, true, new FeedbackScreenContent2(navigationController, 1)));
        // Each argument type is set through the builder's holder; an unset type falls back to STRING.
        NavArgumentBuilder compatDispatcher = new NavArgumentBuilder();
        // translationPath is typed as Long, so the value in the ImagePreview path is read as a
        // long rather than as text.
        NavType pathType = NavType.LongType;
        NavArgumentBuilder valueHolder = compatDispatcher;
        valueHolder.setType(pathType);
        NavType navType = valueHolder.getType();
        NavType stringType = NavType.StringType;
        NavType resolvedType = navType == null ? stringType : navType;
        List f = CollectionsKt.listOf(NavBridge.namedArgument("translationPath", resolvedType));
        NavGraphBuilderKt.composable(navGraphBuilder, "ImagePreview/{translationPath}", NavBridge.arguments(f), CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1242264269, true, new TranslationDetailLambda(translateScreenViewModel, navigationController, 3)));
        // isSourceLanguage, isFromChatView and isFromLiveTranslate are typed BoolType, and
        // selectedLanguageCode is typed StringType. Each name must match a placeholder in the
        // LanguageSelection template exactly.
        final NavArgumentBuilder compatDispatcher2 = new NavArgumentBuilder();
        NavType boolType = NavType.BoolType;
        NavArgumentBuilder valueHolder2 = compatDispatcher2;
        valueHolder2.setType(boolType);
        NavType navType2 = valueHolder2.getType();
        NavType resolvedType2 = navType2 == null ? stringType : navType2;
        NamedNavArgument navArgument2 = NavBridge.namedArgument("isSourceLanguage", resolvedType2);
        NavArgumentBuilder valueHolder3 = new NavArgumentBuilder();
        valueHolder3.setType(boolType);
        NavType navType3 = valueHolder3.getType();
        NavType resolvedType3 = navType3 == null ? stringType : navType3;
        NamedNavArgument navArgument3 = NavBridge.namedArgument("isFromChatView", resolvedType3);
        NavArgumentBuilder valueHolder4 = new NavArgumentBuilder();
        valueHolder4.setType(boolType);
        NavType navType4 = valueHolder4.getType();
        NavType resolvedType4 = navType4 == null ? stringType : navType4;
        NamedNavArgument navArgument4 = NavBridge.namedArgument("isFromLiveTranslate", resolvedType4);
        NavArgumentBuilder valueHolder5 = new NavArgumentBuilder();
        valueHolder5.setType(stringType);
        NavType navType5 = valueHolder5.getType();
        NavType resolvedType5 = navType5 == null ? stringType : navType5;
        NamedNavArgument[] navArguments = new NamedNavArgument[4];
        navArguments[0] = navArgument2;
        navArguments[1] = navArgument3;
        navArguments[2] = navArgument4;
        navArguments[3] = NavBridge.namedArgument("selectedLanguageCode", resolvedType5);
        List g = CollectionsKt.listOf(navArguments);
        // These four callbacks fill composable's enter, exit, pop-enter and pop-exit transition
        // slots in that order. The outer two are built from the view model and the inner two from
        // fixed NavigationCallbacks variants.
        ScreenNavigationCallbacks screenNavigationCallbacks = new ScreenNavigationCallbacks(translateScreenViewModel, 0);
        NavigationCallbacks navigationCallbacks = new NavigationCallbacks(20);
        NavigationCallbacks navigationCallbacks2 = new NavigationCallbacks(21);
        ScreenNavigationCallbacks screenNavigationCallbacks2 = new ScreenNavigationCallbacks(translateScreenViewModel, 1);
        ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-829358062, true, new TranslationNavLambda(translationHomeViewModel, translateScreenViewModel, navigationController, 0));
        // The query part separates parameters with commas instead of ampersands. Route strings
        // built elsewhere, as in OnboardingActions, must reproduce exactly this shape and
        // parameter order.
        NavGraphBuilderKt.composable(navGraphBuilder, "LanguageSelection?isSourceLanguage={isSourceLanguage},isFromChatView={isFromChatView},isFromLiveTranslate={isFromLiveTranslate},selectedLanguageCode={selectedLanguageCode}", NavBridge.arguments(g), CollectionsKt.emptyList(), screenNavigationCallbacks, navigationCallbacks, navigationCallbacks2, screenNavigationCallbacks2, null, (kotlin.jvm.functions.Function4) composableLambda2);
        NavArgumentBuilder valueHolder6 = new NavArgumentBuilder();
        valueHolder6.setType(boolType);
        NavType navType6 = valueHolder6.getType();
        NavType resolvedType6 = navType6 == null ? stringType : navType6;
        // CameraLanguageSelection declares only isSourceLanguage. NavigationActions kind 1 fills
        // it, so false gives "CameraLanguageSelection?isSourceLanguage=false".
        List f2 = CollectionsKt.listOf(NavBridge.namedArgument("isSourceLanguage", resolvedType6));
        final LanguageViewModel languageViewModel = this.cameraState;
        // This uses the three-argument TranslationNavLambda constructor, whose first argument is
        // the LanguageViewModel held as cameraState rather than the TranslationHomeViewModel.
        ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-436028628, true, new TranslationNavLambda(languageViewModel, translationHomeViewModel, navigationController));
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "CameraLanguageSelection?isSourceLanguage={isSourceLanguage}", f2, composableLambda3, 4);
        // Unlike ImagePreview, TranslatedScreen is given no argument list, so no type is declared
        // for its translationId placeholder.
        NavGraphBuilderKt.composable(navGraphBuilder, "TranslatedScreen/{translationId}", NavBridge.arguments(null), CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-416451855, true, new TranslationDetailLambda(translateScreenViewModel, navigationController, 0)));
        final long j = this.cameraTimeoutMs;
        final ActivityResultLauncher cameraConfig = this.cameraConfig;
        // CameraScreen is the only destination given cameraTimeoutMs and the
        // ActivityResultLauncher.
        ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-23122421, true, new CameraScreenContent(translateScreenViewModel, navigationController, j, cameraConfig));
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "CameraScreen", null, composableLambda4, 6);
        // OnboardingActions kind 1 reaches PreviewScreen after an image is chosen, and it pops the
        // calling screen first.
        ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-388914551, true, new TranslationRouteLambda(languageViewModel, translateScreenViewModel, navigationController, function1));
        NavGraphDestinations.screen(navGraphBuilder, "PreviewScreen", composableLambda5);
        // Each of ChatScreen's three parameters is introduced with its own '?'.
        // ScreenRoutingEffect therefore matches chat routes by the "ChatScreen" prefix rather than
        // by equality.
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "ChatScreen?convoDetails={convoDetails}?favouriteSource={favouriteSource}?favouriteTarget={favouriteTarget}", null, ComposableLambdaKt.composableLambdaInstance(389783786, true, new SlideUpAnimationContent(translateScreenViewModel, translationViewModel, translationHomeViewModel, navigationController, settingsRepository)), 6);
        ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(23991656, true, new TranslationDetailLambda(navigationController, translateScreenViewModel, 1));
        NavGraphDestinations.screen(navGraphBuilder, "LiveTranslateScreen", composableLambda6);
        // The dialog closes on back press and on a tap outside, and it inherits the secure-flag
        // policy. usePlatformDefaultWidth is false, so the content is not held to the platform
        // dialog width, and decorFitsSystemWindows is true.
        DialogProperties tabOptions = new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true);
        ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(-1871144474, true, new FeedbackScreenContent(this.fragmentManager, translateScreenViewModel, settingsRepository, translationHomeViewModel, navigationController, function1, this.coroutineScope));
        NavigatorProvider navigatorProvider = navGraphBuilder.getProvider();
        // Using the provider's DialogNavigator shows TabSettings as a dialog over the current
        // screen instead of replacing it. The route must be set before addDestination, because the
        // graph rejects a destination that has neither an id nor a route.
        NavDestination tabDestination = new DialogNavigator.Destination(navigatorProvider.getNavigator(DialogNavigator.class), tabOptions, (Function3) composableLambda7);
        tabDestination.setRoute("TabSettings");
        navGraphBuilder.addDestination(tabDestination);
        // Settings captures the same collaborators as TabSettings but renders full-screen content.
        // SettingsTabEffect chooses between the two routes according to the layout.
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "Settings", null, ComposableLambdaKt.composableLambdaInstance(802689993, true, new FeedbackSlideUpContent(this.fragmentManager, translateScreenViewModel, settingsRepository, translationHomeViewModel, navigationController, function1, this.coroutineScope)), 6);
        // FeedbackHandler navigates here when submitted feedback has type EDIT.
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "TranslateFeedback", null, ComposableLambdaKt.composableLambdaInstance(1215596200, true, new FeedbackScreenContent2(navigationController, 0)), 6);
        // Function1 must return a value, so invoke returns Unit after every destination is
        // registered.
        return Unit.INSTANCE;
    }
}
