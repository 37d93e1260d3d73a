package app.translate.ui;

import android.content.Context;

import com.zoho.translate.LaunchActivity;
import com.zoho.translate.database.models.Language;

import app.auth.login.AuthManager;
import app.translate.components.ActionButtons;
import app.translate.dialogs.DialogSingletons;
import app.translate.ui4.ScreenContent;
import app.translate.home.HomeContent;
import app.translate.input.InputController;
import app.translate.options.TranslationOptions;
import app.translate.theme.AppThemeKt;
import app.theme.AppTypography;
import app.translate.theme.Dimensions;
import app.translate.widget.WidgetLanguage;
import app.translate.widget.WidgetState;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.animation.a1_2;

import app.translate.TranslationQuality;
import app.translate.V2_2;
import app.translate.l1;

import u0.G0_2;
import u0.O0_2;
import u0.g2_2;
import u0.p2_2;

import x0.P0_2;

import app.translate.ui7.F7_2;
import app.translate.ui7.H6_2;
import app.translate.ui7.I6_2;

/**
 * One class holds eleven composable bodies; kind picks the body in g, and value and target are its
 * two captured inputs, whose types depend on kind.
 */
public final class LaunchScreenLambda implements m9.e_2 {
    public final int kind;
    public final Object value;
    public final Object target;

    /**
     * The value comes first and the target last, so callers pass (value, kind, target).
     */
    public LaunchScreenLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.target = obj2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        String noCode = null;
        K0.o_2 modifier = K0.o_2.a;
        x0.O_2 empty = x0.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        Object obj4 = this.value;
        switch (this.kind) {
            case 0:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    // When the low two bits equal 2 nothing has changed, so a composer that can
                    // skip does so and leaves the prior output in place.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // The activity is locked to portrait only when the window-size class is
                        // the compact kind; otherwise its orientation stays as it is.
                        boolean compact = ((unnamed.d_2) obj4).a instanceof unnamed.a_2;
                        LaunchActivity launchActivity = (LaunchActivity) obj3;
                        if (compact) {
                            int orientationHint = LaunchActivity.orientationHint;
                            launchActivity.setRequestedOrientation(1);
                        }
                        InputController controller = launchActivity.getHomeViewModel().inputController;
                        // The input controller is prepared and refreshed on every recomposition,
                        // before the home screen is drawn.
                        controller.prepare();
                        InputController.refresh(controller);
                        launchActivity.HomeScreen(launchActivity, launchActivity.getHomeViewModel(), composer, 0);
                        composer.Y(-927345316);
                        AuthManager authManager = launchActivity.getLoginHelper();
                        TranslationOptions translationOptions = launchActivity.shortcuts;
                        // Reading shortcuts before it has been assigned throws rather than passing
                        // null into the content.
                        if (translationOptions == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shortcuts");
                            throw null;
                        }
                        V2_2 homeViewModel = launchActivity.getHomeViewModel();
                        composer.Y(-999738900);
                        boolean changed = composer.h(launchActivity);
                        Object remembered = composer.N();
                        // Each handler is rebuilt only when the activity instance changes or
                        // nothing has been stored yet, so the same lambda is reused across
                        // recompositions.
                        if (changed || remembered == empty) {
                            remembered = new AccountActionHandler(launchActivity, 0);
                            composer.i0(remembered);
                        }
                        m9.c_2 primaryAction = (m9.c_2) remembered;
                        // Every Y group must be closed by a matching p(false); removing either
                        // half breaks the composer's group structure.
                        composer.p(false);
                        composer.Y(-999715221);
                        boolean changed2 = composer.h(launchActivity);
                        Object remembered2 = composer.N();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new AccountActionHandler(launchActivity, 1);
                            composer.i0(remembered2);
                        }
                        m9.c_2 secondaryAction = (m9.c_2) remembered2;
                        composer.p(false);
                        composer.Y(-999710388);
                        boolean changed3 = composer.h(launchActivity);
                        Object remembered3 = composer.N();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new AccountActionHandler(launchActivity, 2);
                            composer.i0(remembered3);
                        }
                        m9.c_2 tertiaryAction = (m9.c_2) remembered3;
                        composer.p(false);
                        HomeContent.Content(authManager, translationOptions, null, null, homeViewModel, null, primaryAction,
                                secondaryAction, tertiaryAction, composer, 0);
                        // Closes the outer group opened with Y(-927345316).
                        composer.p(false);
                    }
                    return unit;
                }
            case 1:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        K0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                        c0.n0_2 rowPolicy = c0.m0_2.b(c0.j.g, K0.b_2.b0, composer, 54);
                        int compositeKey = composer.P;
                        x0.f0_2 localMap = composer.m();
                        K0.r_2 materialized = K0.a_2.d(rowModifier, composer);
                        j1.k_2.O.getClass();
                        j1.i constructor = j1.j.b;
                        composer.c0();
                        // While inserting, the composer creates the layout node; otherwise it
                        // reuses the existing one.
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.l0();
                        }
                        x0.d_2.a0(rowPolicy, j1.j.g, composer);
                        x0.d_2.a0(localMap, j1.j.f, composer);
                        j1.h_2 setKey = j1.j.j;
                        // The composite key is written again only on insert or when the stored key
                        // differs.
                        if (composer.O || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                            R1.f_2.x(compositeKey, composer, compositeKey, setKey);
                        }
                        x0.d_2.a0(materialized, j1.j.d, composer);
                        Language language = (Language) obj4;
                        String name = language.getName();
                        // A null name is shown as an empty label.
                        String label = name == null ? "" : name;
                        long fontSize = w5.j0_2.c(14);
                        composer.Y(-1175349380);
                        String code = language.getCode();
                        P0_2 selectedState = (x0.U_2) obj3;
                        Language selected = (Language) selectedState.getValue();
                        // A language matches the selection by code; with no selection the
                        // comparison is against null, so only a language with a null code would
                        // match.
                        long color = Intrinsics.areEqual(code, selected != null ? selected.getCode() : null)
                                ? ((u0.b0_2) composer.k(u0.d0_2.a)).f
                                : R0.w_2.b;
                        composer.p(false);
                        g2_2.b(label, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 131058);
                        composer.Y(-1175338163);
                        String code2 = language.getCode();
                        Language selected2 = (Language) selectedState.getValue();
                        // The check icon is drawn under the same code match as the highlighted
                        // colour.
                        if (Intrinsics.areEqual(code2, selected2 != null ? selected2.getCode() : noCode)) {
                            W0.c_2 painter = H6_2.a(2131230963, 6, composer);
                            long tint = ((u0.b0_2) composer.k(u0.d0_2.a)).f;
                            G0_2.a(painter, "Selected", androidx.compose.foundation.layout.c_2.n(modifier, 20), tint,
                                    composer, 432, 0);
                        }
                        composer.p(false);
                        // Closes the row node opened by c0(); true marks the end of a node group.
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        TranslationQuality quality = (TranslationQuality) obj3;
                        // The label is looked up in the map by quality, and the text size comes
                        // from the quality itself.
                        g2_2.b((String) a9.A_2.a(quality, (Map) obj4), null, 0L, w5.j0_2.c(quality.textSize), null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
                    }
                    return unit;
                }
            case 3:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else if ((TranslationQuality) obj4 == (TranslationQuality) obj3) {
                        composer.Y(-491668284);
                        X0.f_2 checkIcon = F7_2.a;
                        // The check vector is built once and cached in a static field, so later
                        // calls reuse it.
                        if (checkIcon == null) {
                            X0.e_2 builder = new X0.e_2("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = X0.G_2.a;
                            long black = R0.w_2.b;
                            R0.T_2 fill = new R0.T_2(black);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new X0.n_2(9.0F, 16.17F));
                            list.add(new X0.m_2(4.83F, 12.0F));
                            list.add(new X0.u_2(-1.42F, 1.41F));
                            list.add(new X0.m_2(9.0F, 19.0F));
                            list.add(new X0.m_2(21.0F, 7.0F));
                            list.add(new X0.u_2(-1.41F, -1.41F));
                            list.add(X0.j.c);
                            X0.e_2.a(builder, list, fill);
                            checkIcon = builder.b();
                            F7_2.a = checkIcon;
                        }
                        G0_2.b(checkIcon, null, null, 0L, composer, 48, 12);
                        composer.p(false);
                    } else {
                        composer.Y(-491665715);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.n(modifier, 24), composer);
                        composer.p(false);
                    }
                    return unit;
                }
            case 4:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        composer.Y(1840919588);
                        l1 viewModel = (l1) obj4;
                        boolean changed = composer.h(viewModel);
                        Object remembered = composer.N();
                        // The click action is rebuilt only when the view model changes; the state
                        // is captured the first time the action is built.
                        if (changed || remembered == empty) {
                            x0.U_2 state = (x0.U_2) obj3;
                            remembered = new ViewModelStateAction(viewModel, 8, state);
                            composer.i0(remembered);
                        }
                        m9.a_2 onClick = (m9.a_2) remembered;
                        composer.p(false);
                        O0_2.q(onClick, null, false, null, null, null, null, null, null, DialogSingletons.confirmLabel,
                                composer, 805306368, 510);
                    }
                    return unit;
                }
            case 5:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        String text = I6_2.a(2131886677, composer);
                        composer.Y(1635305);
                        m9.a_2 callback = (m9.a_2) obj4;
                        // f compares the callback by equality, where h is used for objects.
                        boolean changed = composer.f(callback);
                        Object remembered = composer.N();
                        if (changed || remembered == empty) {
                            x0.U_2 state = (x0.U_2) obj3;
                            remembered = new CallbackStateAction(callback, state, 7);
                            composer.i0(remembered);
                        }
                        m9.a_2 onClick = (m9.a_2) remembered;
                        composer.p(false);
                        ActionButtons.ActionButton(text, null, false, onClick,
                                AppThemeKt.actionTextColor((u0.b0_2) composer.k(u0.d0_2.a), composer), null, null,
                                composer, 0, 102);
                    }
                    return unit;
                }
            case 6:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        long color = AppThemeKt.actionTextColor((u0.b0_2) composer.k(u0.d0_2.a), composer);
                        ActionButtons.ActionButton((String) obj4, null, false, (m9.a_2) obj3, color, null, null,
                                composer, 0, 102);
                    }
                    return unit;
                }
            case 7:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        K0.r_2 cardModifier = androidx.compose.foundation.layout.c_2.r(modifier, 290);
                        h0.e_2 shape = h0.f_2.e(10);
                        u0.Z_2 colors = O0_2.x(
                                AppThemeKt.dialogBackgroundColor((u0.b0_2) composer.k(u0.d0_2.a), composer), composer);
                        m9.a_2 function0 = (m9.a_2) obj4;
                        m9.a_2 function02 = (m9.a_2) obj3;
                        O0_2.c(cardModifier, shape, colors, null, null,
                                F0.e_2.c(280692779, new ScreenContent(function0, 5, function02), composer), composer,
                                196614, 24);
                    }
                    return unit;
                }
            case 8:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        String text = I6_2.a(2131886319, composer);
                        K0.o_2 companion = K0.o_2.a;
                        composer.Y(391295012);
                        Context context = (Context) obj4;
                        boolean contextChanged = composer.h(context);
                        m9.a_2 callback = (m9.a_2) obj3;
                        // A plain | evaluates both checks, so the composer records both slots on
                        // every pass.
                        boolean changed = contextChanged | composer.f(callback);
                        Object remembered = composer.N();
                        if (changed || remembered == empty) {
                            remembered = new ContextCallbackAction(context, callback, 2);
                            composer.i0(remembered);
                        }
                        m9.a_2 onClick = (m9.a_2) remembered;
                        composer.p(false);
                        a1_2.b(text,
                                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(companion, false,
                                null, null, onClick, 7), Dimensions.current(composer).spacing.medium), 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    }
                    return unit;
                }
            case 9:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        p2_2 typography = AppTypography.typography;
                        F0.d_2 content = (F0.d_2) obj3;
                        O0_2.j((u0.b0_2) obj4, null, typography, content, composer, 384, 2);
                    }
                    return unit;
                }
            default:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        WidgetLanguage language = (WidgetLanguage) obj4;
                        String name = language.name;
                        String label = name == null ? "" : name;
                        String selectedCode = ((WidgetState) obj3).selectedLanguage.code;
                        d3.h_2 colorProvider;
                        if (Intrinsics.areEqual(language.code, selectedCode)) {
                            long selectedColor = R0.w_2.e;
                            colorProvider = new d3.h_2(selectedColor);
                        } else {
                            long defaultColor = R0.w_2.c;
                            colorProvider = new d3.h_2(defaultColor);
                        }
                        long fontSize = w5.j0_2.c(12);
                        F1.m_2 size = new F1.m_2(fontSize);
                        c3.b_2 weight = new c3.b_2(3);
                        x5.e0_2.a(label, null, new c3.e_2(colorProvider, size, weight, 108), 1, composer, 3072, 2);
                    }
                    return unit;
                }
        }
    }
}
