package app.camera3;

import androidx.fragment.app.FragmentManager;

import app.auth.login.AuthManager;

import app.translate.ui.NavigationCallbacks;

import camera.CameraConfig;

import checks.Intrinsics;

import collections.CollectionsKt;

import core.Unit;

import functions.Function1;

import holders.ValueHolder;

import navgraph.NavGraphBuilderKt;

import app.support.CompatDispatcher;
import navigation.NavArgType;
import navigation.NavArgument;
import navigation.NavArgumentSpec;
import navigation.NavDestination;
import navigation.NavGraphBuilder;
import navigation.NavType;
import app.support.NavigationController;
import navigation.NavigatorProvider;
import navigation.NavigatorResolver;

import options.TranslationOptions;

import app.prefs.SettingsRepository;

import runtime.ComposableLambda;

import tabnav.TabDestinationImpl;
import tabnav.TabNavigator;

import tabs.TabOptions;

import util.NavGraphDestinations;

import app.translate.LanguageViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;

import java.util.List;

/**
 * Builds the app's navigation graph when invoked with the NavHost's NavGraphBuilder. Every
 * destination shares the same navigator and screen view model, so routes registered here must
 * match the strings built by the navigation handlers exactly.
 */
public final class AppNavGraph implements Function1 {
    public final NavigationController navigator;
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
    public final CameraConfig cameraConfig;
    public final FragmentManager fragmentManager;
    public final AuthManager coroutineScope;

    public AppNavGraph(Function1 function1, TranslateScreenViewModel translateScreenViewModel, NavigationController navigationController, TranslationOptions translationOptions, SettingsRepository settingsRepository, TranslationHomeViewModel translationHomeViewModel, boolean z, Function1 function12, TranslationViewModel translationViewModel, LanguageViewModel languageViewModel, long j, CameraConfig cameraConfig, FragmentManager fragmentManager, AuthManager authManager) {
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
        // The builder arrives as an untyped receiver; a null receiver fails the
        // checkNotNullParameter call before any route is added.
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        final TranslateScreenViewModel translateScreenViewModel = this.viewModel;
        final TranslationOptions translationOptions = this.eventLogger;
        final Function1 function1 = this.composeCallback;
        final NavigationController navigationController = this.navigator;
        // The trailing int is a bitmask of defaulted parameters; 126 leaves every optional slot
        // null, so this route has no arguments and no custom transitions.
        NavGraphBuilderKt.composable(navGraphBuilder, "OnBoardingScreen", null, null, null, null, null, new ComposableLambda(1587875018, new TranslationRouteLambda(function1, translateScreenViewModel, navigationController, translationOptions), true), 126);
        final boolean z = this.isTabLayout;
        final Function1 function12 = this.onLanguageChanged;
        final SettingsRepository settingsRepository = this.chatDataSource;
        final TranslationHomeViewModel translationHomeViewModel = this.languageSelector;
        // The translation screen gets isTabLayout so its content can choose between the tab and
        // the plain settings route.
        NavGraphDestinations.screen(navGraphBuilder, "TranslationScreen", new ComposableLambda(-633322910, new TranslationScreenContent(navigationController, translateScreenViewModel, settingsRepository, translationHomeViewModel, z, function1, function12), true));
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "HistoryScreen", null, new ComposableLambda(1646814467, new TranslationDetailLambda(navigationController, translateScreenViewModel, 2), true), 6);
        final TranslationViewModel translationViewModel = this.chatState;
        NavGraphDestinations.screen(navGraphBuilder, "TalkScreen", new ComposableLambda(-1214726965, new NavigationScreenContent(translateScreenViewModel, translationViewModel, translationHomeViewModel, settingsRepository, function1, navigationController), true));
        NavGraphDestinations.screen(navGraphBuilder, "ImagePreviewWithZoom", new ComposableLambda(-801820758, new FeedbackScreenContent2(navigationController, 1), true));
        // Each argument type is set through the builder's holder; an unset type falls back to STRING.
        CompatDispatcher compatDispatcher = new CompatDispatcher((byte) 0, 0);
        // A path argument whose holder is left empty falls back to STRING, so clearing the
        // assignment silently turns this into a string argument.
        NavArgType pathType = NavType.PATH;
        ValueHolder valueHolder = (ValueHolder) compatDispatcher.holder;
        valueHolder.value = pathType;
        NavType navType = (NavType) valueHolder.value;
        NavArgType stringType = NavType.STRING;
        NavType resolvedType = navType == null ? stringType : navType;
        List f = CollectionsKt.listOf(new NavArgument("translationPath", new NavArgumentSpec(resolvedType)));
        // The {translationPath} placeholder must match the argument name declared just above, or
        // the argument will not be parsed from the route.
        NavGraphBuilderKt.composable(navGraphBuilder, "ImagePreview/{translationPath}", f, null, null, null, null, new ComposableLambda(-1242264269, new TranslationDetailLambda(translateScreenViewModel, navigationController, 3), true), 124);
        // Each argument gets its own dispatcher and holder so that one argument's type never leaks
        // into the next.
        final CompatDispatcher compatDispatcher2 = new CompatDispatcher((byte) 0, 0);
        NavArgType boolType = NavType.BOOL;
        ValueHolder valueHolder2 = (ValueHolder) compatDispatcher2.holder;
        valueHolder2.value = boolType;
        NavType navType2 = (NavType) valueHolder2.value;
        NavType resolvedType2 = navType2 == null ? stringType : navType2;
        NavArgument navArgument2 = new NavArgument("isSourceLanguage", new NavArgumentSpec(resolvedType2));
        ValueHolder valueHolder3 = (ValueHolder) new CompatDispatcher((byte) 0, 0).holder;
        valueHolder3.value = boolType;
        NavType navType3 = (NavType) valueHolder3.value;
        NavType resolvedType3 = navType3 == null ? stringType : navType3;
        NavArgument navArgument3 = new NavArgument("isFromChatView", new NavArgumentSpec(resolvedType3));
        ValueHolder valueHolder4 = (ValueHolder) new CompatDispatcher((byte) 0, 0).holder;
        valueHolder4.value = boolType;
        NavType navType4 = (NavType) valueHolder4.value;
        NavType resolvedType4 = navType4 == null ? stringType : navType4;
        NavArgument navArgument4 = new NavArgument("isFromLiveTranslate", new NavArgumentSpec(resolvedType4));
        ValueHolder valueHolder5 = (ValueHolder) new CompatDispatcher((byte) 0, 0).holder;
        valueHolder5.value = stringType;
        NavType navType5 = (NavType) valueHolder5.value;
        NavType resolvedType5 = navType5 == null ? stringType : navType5;
        // Array order follows the query order in the LanguageSelection route below; the names must
        // match the placeholders exactly.
        NavArgument[] navArguments = new NavArgument[4];
        navArguments[0] = navArgument2;
        navArguments[1] = navArgument3;
        navArguments[2] = navArgument4;
        // selectedLanguageCode stays a string; callers build it from a nullable language, so it
        // can arrive as the text "null".
        navArguments[3] = new NavArgument("selectedLanguageCode", new NavArgumentSpec(resolvedType5));
        List g = CollectionsKt.listOfElements(navArguments);
        ScreenNavigationCallbacks screenNavigationCallbacks = new ScreenNavigationCallbacks(translateScreenViewModel, 0);
        NavigationCallbacks navigationCallbacks = new NavigationCallbacks(20);
        NavigationCallbacks navigationCallbacks2 = new NavigationCallbacks(21);
        ScreenNavigationCallbacks screenNavigationCallbacks2 = new ScreenNavigationCallbacks(translateScreenViewModel, 1);
        ComposableLambda composableLambda2 = new ComposableLambda(-829358062, new TranslationNavLambda(translationHomeViewModel, translateScreenViewModel, navigationController, 0), true);
        // This route separates its query parameters with commas, not ampersands, and the strings
        // built in OnboardingActions use the same layout. Changing one side without the other
        // breaks argument parsing. Mask 4 supplies all four transition callbacks.
        NavGraphBuilderKt.composable(navGraphBuilder, "LanguageSelection?isSourceLanguage={isSourceLanguage},isFromChatView={isFromChatView},isFromLiveTranslate={isFromLiveTranslate},selectedLanguageCode={selectedLanguageCode}", g, screenNavigationCallbacks, navigationCallbacks, navigationCallbacks2, screenNavigationCallbacks2, composableLambda2, 4);
        ValueHolder valueHolder6 = (ValueHolder) new CompatDispatcher((byte) 0, 0).holder;
        valueHolder6.value = boolType;
        NavType navType6 = (NavType) valueHolder6.value;
        NavType resolvedType6 = navType6 == null ? stringType : navType6;
        // The camera language picker declares only isSourceLanguage, matching the string that
        // NavigationActions kind 1 builds.
        List f2 = CollectionsKt.listOf(new NavArgument("isSourceLanguage", new NavArgumentSpec(resolvedType6)));
        final LanguageViewModel languageViewModel = this.cameraState;
        ComposableLambda composableLambda3 = new ComposableLambda(-436028628, new TranslationNavLambda(languageViewModel, translationHomeViewModel, navigationController), true);
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "CameraLanguageSelection?isSourceLanguage={isSourceLanguage}", f2, composableLambda3, 4);
        // translationId appears in the route but no argument type is declared for it, so it is
        // read with the default string type.
        NavGraphBuilderKt.composable(navGraphBuilder, "TranslatedScreen/{translationId}", null, null, null, null, null, new ComposableLambda(-416451855, new TranslationDetailLambda(translateScreenViewModel, navigationController, 0), true), 126);
        final long j = this.cameraTimeoutMs;
        final CameraConfig cameraConfig = this.cameraConfig;
        ComposableLambda composableLambda4 = new ComposableLambda(-23122421, new CameraScreenContent(translateScreenViewModel, navigationController, j, cameraConfig), true);
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "CameraScreen", null, composableLambda4, 6);
        ComposableLambda composableLambda5 = new ComposableLambda(-388914551, new TranslationRouteLambda(languageViewModel, translateScreenViewModel, navigationController, function1), true);
        NavGraphDestinations.screen(navGraphBuilder, "PreviewScreen", composableLambda5);
        // Each parameter here is introduced with its own '?'. Query strings built for this route
        // must use the same layout.
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "ChatScreen?convoDetails={convoDetails}?favouriteSource={favouriteSource}?favouriteTarget={favouriteTarget}", null, new ComposableLambda(389783786, new SlideUpAnimationContent(translateScreenViewModel, translationViewModel, translationHomeViewModel, navigationController, settingsRepository), true), 6);
        ComposableLambda composableLambda6 = new ComposableLambda(23991656, new TranslationDetailLambda(navigationController, translateScreenViewModel, 1), true);
        NavGraphDestinations.screen(navGraphBuilder, "LiveTranslateScreen", composableLambda6);
        // The tab destination is built by hand, because the screen helpers only produce plain
        // screens. It has to be registered through the provider's TabNavigator under the route
        // "TabSettings", the name SettingsTabEffect navigates to.
        TabOptions tabOptions = new TabOptions(7, false);
        ComposableLambda composableLambda7 = new ComposableLambda(-1871144474, new FeedbackScreenContent(this.fragmentManager, translateScreenViewModel, settingsRepository, translationHomeViewModel, navigationController, function1, this.coroutineScope), true);
        NavigatorProvider navigatorProvider = navGraphBuilder.navigatorProvider;
        NavDestination tabDestination = new TabDestinationImpl((TabNavigator) navigatorProvider.getNavigator(NavigatorResolver.getName(TabNavigator.class)), tabOptions, composableLambda7);
        tabDestination.setRoute("TabSettings");
        navGraphBuilder.destinations.add(tabDestination);
        // "Settings" is the non-tab twin of "TabSettings"; both carry the same dependencies so
        // either layout reaches equivalent content.
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "Settings", null, new ComposableLambda(802689993, new FeedbackSlideUpContent(this.fragmentManager, translateScreenViewModel, settingsRepository, translationHomeViewModel, navigationController, function1, this.coroutineScope), true), 6);
        NavGraphDestinations.screenWithArguments(navGraphBuilder, "TranslateFeedback", null, new ComposableLambda(1215596200, new FeedbackScreenContent2(navigationController, 0), true), 6);
        return Unit.INSTANCE;
    }
}
