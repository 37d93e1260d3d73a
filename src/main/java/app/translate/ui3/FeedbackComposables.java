package app.translate.ui3;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import java.util.ArrayList;
import java.util.Map;

import u0.g2_2;

import app.layout.measure.m6_2;
import app.layout.measure.q6_2;

import app.translate.ui7.H7_2;
import app.translate.ui7.I6_2;
import app.translate.ui7.I7_2;
import app.translate.ui7.SocialLoginSheetKt;

import P7.LaunchScreenLambda;
import P7.StateSetAction;

import S7.SettingsCallback;
import S7.TranslationLambdaFactory;

import Z7.FirstRunState;

import app.translate.ui2.LanguagePanelContent;

import app.firstrun2.ButtonLambdaHolder;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.ThemeDefaults;

import app.translate.LanguageOption;

/**
 * Composable lambda holder shared by four call sites; kind picks the body in e() and fixes how
 * primary..quaternary are cast there.
 */
public final class FeedbackComposables implements m9.f_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Generic form: the caller must pass objects in the order each kind casts them (kind 2 reads
     * primary as FirstRunState, secondary and tertiary as click actions, quaternary as a
     * one-argument callback).
     */
    public FeedbackComposables(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
    }

    /**
     * Kind 0 (collapsible language card): the expanded flag goes to primary, and feedbackData goes
     * to quaternary, not tertiary, to match the casts in case 0.
     */
    public FeedbackComposables(x0.U_2 mutableState, Language language, FeedbackData feedbackData, Language language2) {
        this.kind = 0;
        this.primary = mutableState;
        this.secondary = language;
        this.quaternary = feedbackData;
        this.tertiary = language2;
    }

    /**
     * Kind 1 (language dropdown): the map lands in tertiary and is later passed to each item's
     * text lambda, while the selected option in quaternary feeds each item's trailing content.
     */
    public FeedbackComposables(m9.c_2 function1, Map map, x0.U_2 mutableState, LanguageOption languageOption) {
        this.kind = 1;
        this.secondary = function1;
        this.tertiary = map;
        this.primary = mutableState;
        this.quaternary = languageOption;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        x0.O_2 composerEmpty = x0.l_2.a;
        K0.o_2 modifierCompanion = K0.o_2.a;
        Z8.p_2 unit = Z8.p_2.a;
        Object obj4 = this.quaternary;
        Object obj5 = this.tertiary;
        Object obj6 = this.secondary;
        Object obj7 = this.primary;
        switch (this.kind) {
            case 0:
                {
                    c0.x_2 columnScope = (c0.x_2) obj;
                    x0.o_2 composer = (x0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    n9.k_2.f(columnScope, "$this$Card");
                    // Bits 1-2 are still unset, so the column scope's change state is worked out
                    // here, with 4 meaning changed and 2 meaning unchanged.
                    if ((6 & intValue) == 0) {
                        intValue |= composer.f(columnScope) ? 4 : 2;
                    }
                    // 0x13 masks the scope bits plus the force bit, so a result of 18 means
                    // unchanged and not forced, and the whole body can be skipped when the
                    // composer allows it.
                    if ((intValue & 0x13) == 18 && composer.D()) {
                        composer.R();
                    } else {
                        // Clickable header row that toggles the expanded state
                        K0.r_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                        composer.Y(-893712058);
                        Object rememberedValue = composer.N();
                        // The interaction source is remembered so the click ripple keeps its state
                        // across recompositions.
                        b0.i interactionSource = (b0.i) (rememberedValue == composerEmpty ? R1.f_2.m(composer) : rememberedValue);
                        Object toggleAction = A.u_2.i(composer, false, -893707684);
                        x0.U_2 expanded = (x0.U_2) obj7;
                        // The toggle action is created once and remembered with no keys, so it
                        // always captures the first expanded state it was given.
                        if (toggleAction == composerEmpty) {
                            toggleAction = new StateSetAction(expanded, 22);
                            composer.i0(toggleAction);
                        }
                        m9.a_2 onClick = (m9.a_2) toggleAction;
                        composer.p(false);
                        K0.r_2 headerModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.a_2.e(fillMaxWidth,
                                interactionSource, null, false, null, onClick, 28), AppTheme.currentDimens(composer).dimens.cardPadding), AppTheme.currentDimens(composer).dimens.tinySpacing, 0.0F, 2);
                        h1.J_2 measurePolicy = c0.o_2.e(K0.b_2.R, false);
                        int compoundKeyHash = composer.P;
                        x0.f0_2 localMap = composer.m();
                        K0.r_2 materializedModifier = K0.a_2.d(headerModifier, composer);
                        j1.k_2.O.getClass();
                        j1.i nodeFactory = j1.j.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        x0.d_2.a0(measurePolicy, j1.j.g, composer);
                        x0.d_2.a0(localMap, j1.j.f, composer);
                        j1.h_2 setKeyHash = j1.j.j;
                        // The key hash is written only for a new node or when it differs from the
                        // stored one, which avoids a redundant write on every recomposition.
                        if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash)) {
                            R1.f_2.x(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                        }
                        x0.d_2.a0(materializedModifier, j1.j.d, composer);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        K0.r_2 titleModifier = boxScope.a(modifierCompanion, K0.b_2.U);
                        int groupKey;
                        int titleRes;
                        // Each branch uses its own group key, so the collapse and expand titles
                        // never share a remembered slot.
                        if ((Boolean) expanded.getValue()) {
                            groupKey = -1630172916;
                            titleRes = R.string.lang_panel_collapse;
                        } else {
                            groupKey = -1630171220;
                            titleRes = R.string.lang_panel_expand;
                        }
                        g2_2.b(e0.q_2.k(composer, groupKey, titleRes, composer, false), titleModifier, 0L, w5.j0_2.c(16), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
                        K0.r_2 iconModifier = boxScope.a(modifierCompanion, K0.b_2.W);
                        X0.f_2 arrowIcon;
                        if ((Boolean) expanded.getValue()) {
                            // Filled.KeyboardArrowUp, built once and cached
                            arrowIcon = I7_2.a;
                            // The up-arrow vector is built lazily into a static field and reused,
                            // so later expansions do no path work.
                            if (arrowIcon == null) {
                                X0.e_2 imageVectorBuilder = new X0.e_2("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = X0.G_2.a;
                                R0.T_2 fill = new R0.T_2(R0.w_2.b);
                                ArrayList arrayList = new ArrayList<>(32);
                                arrayList.add(new X0.n_2(7.41F, 15.41F));
                                arrayList.add(new X0.m_2(12.0F, 10.83F));
                                arrayList.add(new X0.u_2(4.59F, 4.58F));
                                arrayList.add(new X0.m_2(18.0F, 14.0F));
                                arrayList.add(new X0.u_2(-6.0F, -6.0F));
                                arrayList.add(new X0.u_2(-6.0F, 6.0F));
                                arrayList.add(X0.j.c);
                                X0.e_2.a(imageVectorBuilder, arrayList, fill);
                                arrowIcon = imageVectorBuilder.b();
                                I7_2.a = arrowIcon;
                            }
                        } else {
                            arrowIcon = H7_2.a();
                        }
                        long tint = ThemeDefaults.dividerLineColor(u0.N0_2.a(composer), composer);
                        q6_2.b(arrowIcon, "", iconModifier,
                                new R0.o_2(tint, 5,
                                Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(tint, 5)
                                : new PorterDuffColorFilter(R0.r_2.E(tint), R0.r_2.I(5))), composer, 48, 56);
                        // This closes the header Box node started above; it must run before the
                        // animated panel so the panel becomes a sibling in the column, not a child
                        // of the header.
                        composer.p(true);
                        androidx.compose.animation.a_2.c(columnScope, (Boolean) expanded.getValue(), null, null, null, null,
                                F0.e_2.c(962672638, new LanguagePanelContent((Language) obj6, (FeedbackData) obj4, (Language) obj5, 1), composer),
                                composer, intValue & 0xe | 0x180000, 30);
                    }
                    return unit;
                }
            case 1:
                {
                    c0.x_2 dropdownMenu = (c0.x_2) obj;
                    x0.o_2 composer2 = (x0.o_2) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    n9.k_2.f(dropdownMenu, "$this$DropdownMenu");
                    if ((intValue2 & 0x11) == 16 && composer2.D()) {
                        composer2.R();
                    } else {
                        // One item per entry in LanguageOption.OPTIONS, emitted in list order.
                        for (LanguageOption languageOption : (Iterable<LanguageOption>) LanguageOption.OPTIONS) {
                            F0.d_2 itemText = F0.e_2.c(9628750, new LaunchScreenLambda(obj5, 2, languageOption), composer2);
                            composer2.Y(-1855243691);
                            m9.c_2 function1 = (m9.c_2) obj6;
                            // The select callback is rebuilt only when the callback or this option
                            // changes, which keeps a stale option from being captured.
                            boolean changed = composer2.f(function1) | composer2.f(languageOption);
                            Object rememberedValue2 = composer2.N();
                            if (changed || rememberedValue2 == composerEmpty) {
                                rememberedValue2 = new TranslationLambdaFactory(function1, languageOption, (x0.U_2) obj7, 10);
                                composer2.i0(rememberedValue2);
                            }
                            m9.a_2 onSelect = (m9.a_2) rememberedValue2;
                            composer2.p(false);
                            u0.O0_2.f(itemText, onSelect, null, F0.e_2.c(726228049, new LaunchScreenLambda(languageOption, 3, (LanguageOption) obj4), composer2), null,
                                    false, null, null, null, composer2, 3078, 500);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    c0.x_2 modalBottomSheet = (c0.x_2) obj;
                    x0.o_2 composer3 = (x0.o_2) obj2;
                    int intValue3 = ((Number) obj3).intValue();
                    n9.k_2.f(modalBottomSheet, "$this$ModalBottomSheet");
                    if ((intValue3 & 0x11) == 16 && composer3.D()) {
                        composer3.R();
                    } else {
                        K0.r_2 sheetModifier = c0.c_2.k(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F));
                        float f2 = Dimens.tinyIconSize;
                        float smallPadding = 12;
                        // Horizontal padding uses tinyIconSize on both sides, with a 12 bottom
                        // inset; the flag 2 leaves top at its default.
                        K0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(sheetModifier, f2, 0.0F, f2, smallPadding, 2);
                        K0.g_2 centerHorizontally = K0.b_2.e0;
                        c0.w_2 columnMeasurePolicy = c0.u_2.a(c0.j.c, centerHorizontally, composer3, 48);
                        int i4 = composer3.P;
                        x0.f0_2 localMap2 = composer3.m();
                        K0.r_2 d2 = K0.a_2.d(paddedModifier, composer3);
                        j1.k_2.O.getClass();
                        j1.i nodeFactory2 = j1.j.b;
                        composer3.c0();
                        if (composer3.O) {
                            composer3.l(nodeFactory2);
                        } else {
                            composer3.l0();
                        }
                        x0.d_2.a0(columnMeasurePolicy, j1.j.g, composer3);
                        x0.d_2.a0(localMap2, j1.j.f, composer3);
                        j1.h_2 setKeyHash2 = j1.j.j;
                        if (composer3.O || !n9.k_2.a(composer3.N(), i4)) {
                            R1.f_2.x(i4, composer3, i4, setKeyHash2);
                        }
                        x0.d_2.a0(d2, j1.j.d, composer3);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 20), composer3);
                        FirstRunState firstRunState = (FirstRunState) obj7;
                        SocialLoginSheetKt.ProviderIcons(firstRunState, composer3, 0);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 18), composer3);
                        // FIRST_STAR shows the favourites prompt; every other state falls back to
                        // the history prompt.
                        String title = I6_2.a(firstRunState == FirstRunState.FIRST_STAR ? R.string.sign_in_required_favorite : R.string.sign_in_required_history, composer3);
                        s1.I_2 titleStyle = AppTypography.textStyle;
                        g2_2.b(title, null, AppColors.titleText, 0L, null, null, null, 0L, null, new D1.g_2(3), 0L, 0, false, 0, 0,
                                null, titleStyle, composer3, 0, 1572864, 65018);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 8), composer3);
                        String string23 = I6_2.a(R.string.sign_in_description, composer3);
                        s1.I_2 textStyle = s1.I_2.a(AppTypography.titleStyle, 0L, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 66562,
                                0, 14680063);
                        g2_2.b(string23, null, AppColors.descriptionText, 0L, null, null, null, 0L, null, new D1.g_2(3), 0L, 0, false, 0, 0,
                                null, textStyle, composer3, 0, 0, 65018);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 22), composer3);
                        K0.r_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                        float buttonHeight = Dimens.TOOLBAR_PADDING;
                        K0.r_2 height = androidx.compose.foundation.layout.c_2.h(fullWidth, buttonHeight);
                        h0.e_2 buttonShape = h0.f_2.a;
                        float f3 = 1;
                        Y.v_2 createBorderStroke = m6_2.a(f3, AppColors.primaryButtonBorder);
                        c0.i0_2 contentPadding = u0.T_2.a;
                        long j3 = AppColors.primaryButtonContainer;
                        // The colour lookup is wrapped in its own replaceable group so reading the
                        // colour scheme does not shift the surrounding slots.
                        composer3.Z(-1778526249);
                        long j4 = R0.w_2.j_2;
                        u0.S_2 buttonColors = u0.T_2.c((u0.b0_2) composer3.k(u0.d0_2.a)).a(j3, j4, j4, j4);
                        composer3.p(false);
                        c0.i0_2 padding = androidx.compose.foundation.layout.a_2.a(smallPadding, 0.0F, 2);
                        F0.d_2 secondaryButton = ButtonLambdaHolder.secondaryButton;
                        u0.O0_2.m((m9.a_2) obj6, height, false, buttonShape, buttonColors, null, createBorderStroke, padding, null, secondaryButton, composer3, 817889328, 292);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 10), composer3);
                        K0.r_2 height2 = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                                1.0F), buttonHeight);
                        Y.v_2 createBorderStroke2 = m6_2.a(f3, AppColors.secondaryButtonBorder);
                        c0.i0_2 padding2 = androidx.compose.foundation.layout.a_2.a(smallPadding, 0.0F, 2);
                        F0.d_2 thirdButton = ButtonLambdaHolder.thirdButton;
                        // Passing null colours lets this button keep the library defaults, unlike
                        // the button above, which uses primaryButtonContainer.
                        u0.O0_2.m((m9.a_2) obj5, height2, false, buttonShape, null, null, createBorderStroke2, padding2, null, thirdButton, composer3, 817889328, 308);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 6), composer3);
                        composer3.Y(-939653433);
                        m9.c_2 function12 = (m9.c_2) obj4;
                        boolean changed3 = composer3.f(function12);
                        Object rememberedValue3 = composer3.N();
                        // The dismiss wrapper is rebuilt only when the callback identity changes.
                        if (changed3 || rememberedValue3 == composerEmpty) {
                            rememberedValue3 = new SettingsCallback(10, function12);
                            composer3.i0(rememberedValue3);
                        }
                        m9.a_2 onDismiss = (m9.a_2) rememberedValue3;
                        composer3.p(false);
                        u0.O0_2.q(onDismiss, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 44), false, null, null, null, null,
                                null, null, ButtonLambdaHolder.fourthButton, composer3, 805306416, 508);
                        // This closes the Column node opened for the sheet body.
                        composer3.p(true);
                    }
                    return unit;
                }
            default:
                {
                    m9.e_2 innerTextField = (m9.e_2) obj;
                    x0.o_2 composer4 = (x0.o_2) obj2;
                    int intValue4 = ((Number) obj3).intValue();
                    n9.k_2.f(innerTextField, "innerTextField");
                    // innerTextField is checked with h() (identity) rather than f(), because it is
                    // a lambda.
                    if ((intValue4 & 6) == 0) {
                        intValue4 |= composer4.h(innerTextField) ? 4 : 2;
                    }
                    if ((intValue4 & 0x13) == 18 && composer4.D()) {
                        composer4.R();
                    } else {
                        // primary holds the content alignment applied to the decoration box.
                        h1.J_2 boxMeasurePolicy = c0.o_2.e((K0.d_2) obj7, false);
                        int i6 = composer4.P;
                        x0.f0_2 localMap3 = composer4.m();
                        K0.r_2 d3 = K0.a_2.d(modifierCompanion, composer4);
                        j1.k_2.O.getClass();
                        j1.i nodeFactory3 = j1.j.b;
                        composer4.c0();
                        if (composer4.O) {
                            composer4.l(nodeFactory3);
                        } else {
                            composer4.l0();
                        }
                        x0.d_2.a0(boxMeasurePolicy, j1.j.g, composer4);
                        x0.d_2.a0(localMap3, j1.j.f, composer4);
                        j1.h_2 setKeyHash3 = j1.j.j;
                        if (composer4.O || !n9.k_2.a(composer4.N(), i6)) {
                            R1.f_2.x(i6, composer4, i6, setKeyHash3);
                        }
                        x0.d_2.a0(d3, j1.j.d, composer4);
                        composer4.Y(-1218347773);
                        // Placeholder shown while the field is empty
                        if (((String) obj6).length() == 0) {
                            K0.r_2 placeholderModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                            long j6 = R0.w_2.c;
                            // The placeholder keeps the field's style but takes colour c and the
                            // override flags given here.
                            s1.I_2 placeholderStyle = s1.I_2.a((s1.I_2) obj5, j6, 0L, null, null, null, 0L, null, 0, 4, 0L, null, null,
                                    0, 0, 16711678);
                            g2_2.b((String) obj4, placeholderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    placeholderStyle, composer4, 48, 0, 65532);
                        }
                        composer4.p(false);
                        // The inner field is drawn after the placeholder, so it sits above it in
                        // the Box.
                        innerTextField.g(composer4, intValue4 & 0xe);
                        composer4.p(true);
                    }
                    return unit;
                }
        }
    }
}
