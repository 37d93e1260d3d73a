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

/**
 * Builds the settings navigation graph: each route name is registered with its own screen lambda,
 * all sharing the captured state.
 */
public final class SettingsNavGraph implements Function1 {
    public final TranslateScreenViewModel colorModeState;
    public final Function1 onClose;
    public final SettingsRepository settingsRepository;
    public final app.support.E_2 navController;
    public final AuthManager onLogout;
    public final x0.U_2 userState;
    public final int pageIndex;
    public final androidx.fragment.app.I_2 activity;
    public final x0.U_2 userStateFlow;
    public final Bundle savedArgs;
    public final C9.e_2 feedbackState;
    public final TranslationHomeViewModel preferredLanguages;
    public final Function0 onBack;
    public final Function0 onNavigateUp;

    public SettingsNavGraph(app.support.E_2 navController, Function0 function0, Function0 function02, TranslateScreenViewModel translateScreenViewModel, Function1 function1, SettingsRepository settingsRepository, AuthManager authManager, x0.U_2 mutableState, int i, androidx.fragment.app.I_2 activity, x0.U_2 mutableState2, Bundle bundle, C9.e_2 feedbackState, TranslationHomeViewModel translationHomeViewModel) {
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
        app.support.C_2 navGraphBuilder = (app.support.C_2) obj;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        // Route strings here must match the names other screens navigate to; renaming one breaks
        // navigation to it silently.
        w5.k6_2.b(navGraphBuilder, "MainSettings", null, new F0.d_2(-573880444, new MainSettingsSlide(this.navController, this.onBack, this.onNavigateUp, this.colorModeState, this.onClose, this.settingsRepository, this.onLogout, this.userState), true), 6);
        w5.k6_2.b(navGraphBuilder, "Appearance", null, new F0.d_2(-1461349651, new AppearanceSlide(this.navController, this.colorModeState, this.pageIndex), true), 6);
        // ManageAccount and AppFeedback use the same lambda class with different argument lists,
        // so each gets a different screen.
        w5.k6_2.b(navGraphBuilder, "ManageAccount", null, new F0.d_2(-2120415732, new NavigationScreenContent(this.activity, this.settingsRepository, this.navController, this.colorModeState, this.onNavigateUp, this.userState), true), 6);
        w5.k6_2.b(navGraphBuilder, "PrivacySecurity", null, new F0.d_2(1515485483, new TranslationNavLambda(this.navController, this.userStateFlow, this.onBack), true), 6);
        w5.k6_2.b(navGraphBuilder, "AppFeedback", null, new F0.d_2(856419402, new NavigationScreenContent(this.savedArgs, this.feedbackState, this.userStateFlow, this.onBack, this.navController, this.colorModeState), true), 6);
        // ImagePreview is the only route added through the other builder call, so it is registered
        // differently from the rest.
        w5.k6_2.c(navGraphBuilder, "ImagePreview", null, new F0.d_2(-977998014, new TranslationDetailLambda(this.colorModeState, this.navController, 4), true), 6);
        w5.k6_2.b(navGraphBuilder, "PreferredLanguages", null, new F0.d_2(197353321, new TranslationNavLambda(this.preferredLanguages, this.feedbackState, this.navController, 4), true), 6);
        w5.k6_2.b(navGraphBuilder, "About", null, new F0.d_2(-461712760, new FeedbackScreenContent2(this.navController, 4), true), 6);
        // Builds the type for the single path argument; if the holder were left null, the default
        // type would be used instead.
        o3.g_2 argumentBuilder = new o3.g_2((byte) 0, 0);
        app.support.K_2 defaultType = app.support.K_2.d;
        d1.r_2 typeHolder = (d1.r_2) argumentBuilder.S;
        typeHolder.S = defaultType;
        app.support.K_2 chosenType = (app.support.K_2) typeHolder.S;
        app.support.K_2 argumentType = chosenType != null ? chosenType : defaultType;
        o3.f_2 argument = new o3.f_2(argumentType);
        // The argument name must equal the placeholder inside the route pattern below, or the
        // value will not be read.
        List namedArgs = a9.m_2.f(new o3.e_2("privacyContentToBeShown", argument));
        // The trailing 4 differs from the 6 used elsewhere because this route passes a real
        // argument list instead of null.
        w5.k6_2.b(navGraphBuilder, "WebView/{privacyContentToBeShown}", namedArgs, new F0.d_2(-1120778841, new FeedbackScreenContent2(this.navController, 2), true), 4);
        w5.k6_2.b(navGraphBuilder, "Libraries", null, new F0.d_2(-1779844922, new FeedbackScreenContent2(this.navController, 3), true), 6);
        return Unit.INSTANCE;
    }
}
