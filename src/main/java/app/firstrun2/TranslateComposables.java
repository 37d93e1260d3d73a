package app.firstrun2;

import app.camera2.SettingsCallback;

import app.firstrun.CameraMode;

import app.lambdas.EmptyAction;

import app.prefs.UserPreferences;

import app.privacy.PrivacyToggleHandler;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.LocalDimensions;
import app.theme.ThemeColors;

import app.viewmodel.PrivacyViewModel;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import app.translate.ui2.ActionCallback;
import app.translate.ui2.LanguageItemContent;

import app.translate.ui4.IconOrLabelContent;
import app.translate.ui4.SemanticsAction;

import java.util.List;

import app.translate.PrivacyUiState;

import app.translate.ui7.ButtonRow;
import app.translate.ui7.ComposeWidgets;
import app.translate.ui7.SwitchRows;

/**
 * Composable content lambdas; {@code kind} selects which body runs and how the captured values are read.
 */
public final class TranslateComposables implements m9.f_2 {
    /**
     * Selects the body run by e: 0 language sheet, 1 privacy settings, 2 language menu, any other
     * value the placeholder box.
     */
    public final int kind;
    public final Object callback;
    public final Object state;
    public final Object primaryValue;
    public final Object secondaryValue;
    public final Object options;

    /**
     * The kind argument is stored unchanged, so kind 1 and 2 are both built through this
     * constructor; each body reads the fields under its own casts.
     */
    public TranslateComposables(Object first, Object second, m9.c_2 function1, x0.U_2 mutableState0, Object third, int kind) {
        this.kind = kind;
        this.primaryValue = first;
        this.secondaryValue = second;
        this.callback = function1;
        this.options = mutableState0;
        this.state = third;
    }

    /**
     * Always kind 3. The text to test goes in primaryValue and the placeholder in secondaryValue,
     * while the modifier, alignment and style travel in callback, options and state.
     */
    public TranslateComposables(K0.r_2 modifier0, K0.d_2 alignment0, String s, String placeholder, s1.I_2 textStyle0) {
        this.kind = 3;
        this.callback = modifier0;
        this.options = alignment0;
        this.primaryValue = s;
        this.secondaryValue = placeholder;
        this.state = textStyle0;
    }

    /**
     * Always kind 0. The source label is primaryValue, the target label secondaryValue, and the
     * three actions land in callback, options and state in that order.
     */
    public TranslateComposables(String s, m9.a_2 firstAction, String targetLabel, m9.a_2 secondAction, m9.a_2 thirdAction) {
        this.kind = 0;
        this.primaryValue = s;
        this.callback = firstAction;
        this.secondaryValue = targetLabel;
        this.options = secondAction;
        this.state = thirdAction;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        switch(this.kind) {
            case 0:
                languageSheet((c0.x_2) p1, (x0.o_2) p2, ((Number) p3).intValue());
                return Z8.p_2.a;
            case 1:
                privacySettings((c0.h0_2) p1, (x0.o_2) p2, ((Number) p3).intValue());
                return Z8.p_2.a;
            case 2:
                languageMenu((c0.x_2) p1, (x0.o_2) p2, ((Number) p3).intValue());
                return Z8.p_2.a;
            default:
                placeholderBox((m9.e_2) p1, (x0.o_2) p2, ((Number) p3).intValue());
                return Z8.p_2.a;
        }
    }

    /**
     * Lays out a title, a source and target selector row with an action button between them, a
     * hint, and two buttons. When the mask shows nothing changed and the composer may skip, the
     * whole body is skipped.
     */
    private void languageSheet(c0.x_2 columnScope, x0.o_2 composer0, int i) {
        // A mask value of 16 means the parameters are unchanged. Composition is skipped only when
        // that holds and composer0.D() allows skipping.
        if((i & 17) != 16 || !composer0.D()) {
            K0.o_2 companion = K0.o_2.a;
            K0.r_2 modifier0 = c0.c_2.k(androidx.compose.foundation.layout.c_2.f(companion, 1.0F));
            float horizontalPadding = Dimens.sheetHorizontalPadding;
            K0.r_2 modifier1 = androidx.compose.foundation.layout.a_2.o(modifier0, horizontalPadding, 0.0F, horizontalPadding, 12, 2);
            c0.w_2 columnPolicy = c0.u_2.a(c0.j.c, K0.b_2.d0, composer0, 0);
            int v = composer0.P;
            x0.f0_2 locals0 = composer0.m();
            K0.r_2 modifier2 = K0.a_2.d(modifier1, composer0);
            j1.i nodeFactory = j1.j.b;
            composer0.c0();
            // When the composer is inserting, a fresh layout node is created from the factory;
            // otherwise the existing node is reused. The same pattern repeats for every node
            // below.
            if(composer0.O) {
                composer0.l(nodeFactory);
            }
            else {
                composer0.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(columnPolicy, setMeasurePolicy, composer0);
            j1.h_2 setLocals = j1.j.f;
            x0.d_2.a0(locals0, setLocals, composer0);
            j1.h_2 setCompositeKey = j1.j.j;
            // The composite key is written only on insert or when the stored value differs from v.
            // This avoids redundant writes on recomposition.
            if(composer0.O || !n9.k_2.a(composer0.N(), v)) {
                R1.f_2.x(v, composer0, v, setCompositeKey);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(modifier2, setModifier, composer0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.h(companion, 20), composer0);
            String title = app.translate.ui7.I6_2.a(2131886363, composer0);
            s1.I_2 titleStyle = AppTypography.title;
            u0.g2_2.b(title, null, AppColors.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer0,
                    0, 1572864, 65530);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.h(companion, 18), composer0);
            K0.h_2 centerVertically = K0.b_2.c0;
            float spacing = 8;
            c0.n0_2 rowPolicy = c0.m0_2.b(c0.j.g(spacing), centerVertically, composer0, 54);
            int v1 = composer0.P;
            x0.f0_2 locals1 = composer0.m();
            K0.r_2 modifier3 = K0.a_2.d(companion, composer0);
            composer0.c0();
            if(composer0.O) {
                composer0.l(nodeFactory);
            }
            else {
                composer0.l0();
            }
            x0.d_2.a0(rowPolicy, setMeasurePolicy, composer0);
            x0.d_2.a0(locals1, setLocals, composer0);
            if(composer0.O || !n9.k_2.a(composer0.N(), v1)) {
                R1.f_2.x(v1, composer0, v1, setCompositeKey);
            }
            x0.d_2.a0(modifier3, setModifier, composer0);
            c0.p0 rowScope = c0.p0.a;
            String sourceLabel;
            ComposeWidgets.labeledContent(app.translate.ui7.I6_2.a(2131886360, composer0), rowScope.a(companion, 1.0F, true), null,
                    F0.e_2.c(1451333310, new IconOrLabelContent(sourceLabel = (String) this.primaryValue, 1), composer0), composer0, 3072, 4);
            // The action button is only enabled once a source label is present.
            boolean enabled = sourceLabel != null;
            // Alpha 0.38 dims the button when there is no source label, matching the 0.38 disabled
            // content colour derived below.
            K0.r_2 iconModifier = app.layout.measure.J4_2.a(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.o(companion,
                    0.0F, 0.0F, 0.0F, spacing, 7), Dimens.iconButtonSize), enabled ? 1.0F : 0.38F);
            long iconTint = AppColors.iconTint;
            composer0.Z(999008085);
            x0.w_2 localContentColor = u0.h0_2.a;
            long contentColor = ((R0.w_2) composer0.k(localContentColor)).a;
            long disabledContentColor = R0.w_2.b(0.38F, contentColor);
            u0.b0_2 colorScheme = (u0.b0_2) composer0.k(u0.d0_2.a);
            composer0.Z(1437915677);
            u0.F0_2 defaultColors = colorScheme.O;
            // The defaults are built once from the current content colour and stored on the colour
            // scheme, so later compositions reuse them.
            if(defaultColors == null) {
                // Build the default colours once and cache them on the colour scheme.
                long color = ((R0.w_2) composer0.k(localContentColor)).a;
                long transparent;
                defaultColors = colorScheme.O = new u0.F0_2(transparent = R0.w_2.i, color, transparent, R0.w_2.b(0.38F, color));
            }
            composer0.p(false);
            // The tint is used for both the enabled and the focused colour slots. The disabled
            // slot uses content colour at 0.38 alpha.
            u0.F0_2 iconColors = defaultColors.a(iconTint, contentColor, iconTint, disabledContentColor);
            composer0.p(false);
            F0.d_2 iconContent = TranslateComposableSingletons.iconButtonContent;
            u0.O0_2.i((m9.a_2) this.callback, iconModifier, enabled, iconColors, null, iconContent, composer0, 196608, 16);
            Object[] formatArgs = new Object[1];
            String targetLabel = (String) this.secondaryValue;
            formatArgs[0] = targetLabel;
            String description = app.translate.ui7.I6_2.b(2131886365, formatArgs, composer0);
            String label = app.translate.ui7.I6_2.a(2131886364, composer0);
            K0.r_2 modifier4 = rowScope.a(companion, 1.0F, true);
            // The same target action drives both the clickable selector and the outlined button
            // further down.
            m9.a_2 onTargetClick = (m9.a_2) this.options;
            K0.r_2 modifier5 = androidx.compose.foundation.a_2.f(companion, false, null, null, onTargetClick, 7);
            composer0.Y(-1672873076);
            boolean z = composer0.f(description);
            Object object0 = composer0.N();
            // The semantics lambda is rebuilt only when the description text changes. Otherwise
            // the remembered instance is kept.
            if(z || object0 == x0.l_2.a) {
                object0 = new SemanticsAction(description, 6);
                composer0.i0(object0);
            }
            m9.c_2 semantics = (m9.c_2) object0;
            composer0.p(false);
            ComposeWidgets.labeledContent(label, modifier4, q1.m_2.a(modifier5, semantics),
                    F0.e_2.c(1831488181, new IconOrLabelContent(targetLabel, 2), composer0), composer0, 3072, 0);
            // Each p(true) closes one node opened with c0. Here it closes the selector row.
            composer0.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.h(companion, 14), composer0);
            String hint = app.translate.ui7.I6_2.a(2131886361, composer0);
            s1.I_2 captionStyle = AppTypography.caption;
            u0.g2_2.b(hint, null, AppColors.hintText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer0, 0, 1572864, 65530);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.h(companion, 24), composer0);
            c0.n0_2 buttonRowPolicy = c0.m0_2.b(c0.j.g(Dimens.buttonSpacing), K0.b_2.a0, composer0, 6);
            int v2 = composer0.P;
            x0.f0_2 locals2 = composer0.m();
            K0.r_2 modifier6 = K0.a_2.d(companion, composer0);
            composer0.c0();
            if(composer0.O) {
                composer0.l(nodeFactory);
            }
            else {
                composer0.l0();
            }
            x0.d_2.a0(buttonRowPolicy, setMeasurePolicy, composer0);
            x0.d_2.a0(locals2, setLocals, composer0);
            if(composer0.O || !n9.k_2.a(composer0.N(), v2)) {
                R1.f_2.x(v2, composer0, v2, setCompositeKey);
            }
            x0.d_2.a0(modifier6, setModifier, composer0);
            K0.r_2 modifier7 = rowScope.a(companion, 1.0F, true);
            float buttonHeight = Dimens.buttonHeight;
            K0.r_2 modifier8 = androidx.compose.foundation.layout.c_2.h(modifier7, buttonHeight);
            float cornerRadius = Dimens.buttonCornerRadius;
            u0.O0_2.m(onTargetClick, modifier8, false, h0.f_2.e(cornerRadius), null, null, w5.m6_2.a(1, AppColors.outline), null, null,
                    TranslateComposableSingletons.outlinedButtonContent, composer0, 805306368, 436);
            K0.r_2 modifier9 = androidx.compose.foundation.layout.c_2.h(rowScope.a(companion, 1.0F, true), buttonHeight);
            h0.e_2 shape = h0.f_2.e(cornerRadius);
            c0.i0_2 buttonDefaultsPadding = u0.T_2.a;
            u0.S_2 buttonColors = u0.T_2.a(AppColors.primary, AppColors.onPrimary, composer0);
            F0.d_2 buttonContent = TranslateComposableSingletons.buttonContent;
            u0.O0_2.b((m9.a_2) this.state, modifier9, false, shape, buttonColors, null, null, null, null, buttonContent, composer0,
                    805306368, 484);
            // These two calls close the button row and then the outer column, in the reverse order
            // they were opened.
            composer0.p(true);
            composer0.p(true);
            return;
        }
        composer0.R();
    }

    private void placeholderBox(m9.e_2 innerTextField, x0.o_2 composer0, int i) {
        // When the caller did not supply stability bits for the field, they are computed here: 4
        // if it changed, 2 if not.
        if((i & 6) == 0) {
            i |= (composer0.h(innerTextField) ? 4 : 2);
        }
        // A value of 18 means the field is unchanged, so the body may be skipped.
        if((i & 19) != 18 || !composer0.D()) {
            h1.J_2 boxPolicy = c0.o_2.e((K0.d_2) this.options, false);
            int v = composer0.P;
            x0.f0_2 locals0 = composer0.m();
            K0.r_2 modifier0 = K0.a_2.d((K0.r_2) this.callback, composer0);
            j1.i nodeFactory = j1.j.b;
            composer0.c0();
            if(composer0.O) {
                composer0.l(nodeFactory);
            }
            else {
                composer0.l0();
            }
            x0.d_2.a0(boxPolicy, j1.j.g, composer0);
            x0.d_2.a0(locals0, j1.j.f, composer0);
            j1.h_2 setCompositeKey = j1.j.j;
            if(composer0.O || !n9.k_2.a(composer0.N(), v)) {
                R1.f_2.x(v, composer0, v, setCompositeKey);
            }
            x0.d_2.a0(modifier0, j1.j.d, composer0);
            composer0.Y(-616523383);
            // The placeholder is shown only while the text is empty.
            if(((String)this.primaryValue).length() == 0) {
                long placeholderColor = R0.w_2.c;
                s1.I_2 placeholderStyle = s1.I_2.a((s1.I_2) this.state, placeholderColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null,
                        0, 0, 16777214);
                u0.g2_2.b(((String)this.secondaryValue), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, placeholderStyle, composer0, 0, 0, 65534);
            }
            composer0.p(false);
            // The inner text field is drawn after the placeholder, so it sits on top of it inside
            // the same box. It receives only its own two stability bits.
            innerTextField.g(composer0, i & 14);
            composer0.p(true);
            return;
        }
        composer0.R();
    }

    /**
     * Shows one menu item and divider per entry. It uses the Language list when primaryValue is
     * set, and otherwise the OcrLanguage list.
     */
    private void languageMenu(c0.x_2 columnScope, x0.o_2 composer0, int i) {
        if((i & 17) != 16 || !composer0.D()) {
            K0.o_2 companion = K0.o_2.a;
            x0.U_2 expanded = (x0.U_2) this.options;
            Iterable languages = (List) this.primaryValue;
            // Each branch uses its own selection callback: callback for OCR languages and state
            // for languages. If both lists are null, the menu is empty.
            if(languages == null) {
                composer0.Y(-210784265);
                Iterable ocrLanguages = (List) this.secondaryValue;
                if(ocrLanguages != null) {
                    for(OcrLanguage language : (Iterable<OcrLanguage>) ocrLanguages) {
                        F0.d_2 itemText = F0.e_2.c(479237036, new LanguageItemContent(language, (m9.c_2) this.callback, expanded, 4), composer0);
                        composer0.Y(1685788298);
                        Object object0 = composer0.N();
                        // The click lambda is remembered once per item slot and never rebuilt.
                        // Selection itself is handled inside the item content through the callback
                        // and the expanded state.
                        if(object0 == x0.l_2.a) {
                            object0 = new EmptyAction(1);
                            composer0.i0(object0);
                        }
                        m9.a_2 onClick = (m9.a_2) object0;
                        composer0.p(false);
                        u0.O0_2.f(itemText, onClick, null, null, null, false, null, null, null, composer0, 54, 508);
                        K0.r_2 dividerModifier = androidx.compose.foundation.layout.a_2.m(companion, LocalDimensions.current(composer0).spacing.medium, 0.0F, 2);
                        u0.O0_2.d(0.0F, 0, ThemeColors.menuDivider(u0.N0_2.a(composer0), composer0), dividerModifier, composer0);
                    }
                }
                composer0.p(false);
                return;
            }
            composer0.Y(-210172511);
            for(Language language : (Iterable<Language>) languages) {
                F0.d_2 itemText = F0.e_2.c(716876460, new LanguageItemContent(language, (m9.c_2) this.state, expanded, 5), composer0);
                composer0.Y(1685807914);
                Object object1 = composer0.N();
                if(object1 == x0.l_2.a) {
                    object1 = new EmptyAction(1);
                    composer0.i0(object1);
                }
                m9.a_2 onClick = (m9.a_2) object1;
                composer0.p(false);
                u0.O0_2.f(itemText, onClick, null, null, null, false, null, null, null, composer0, 54, 508);
                K0.r_2 dividerModifier = androidx.compose.foundation.layout.a_2.m(companion, LocalDimensions.current(composer0).spacing.medium, 0.0F, 2);
                u0.O0_2.d(0.0F, 0, ThemeColors.menuDivider(u0.N0_2.a(composer0), composer0), dividerModifier, composer0);
            }
            composer0.p(false);
            return;
        }
        composer0.R();
    }

    /**
     * Shows the analytics and crash-report switches. An anonymous-analytics switch is added only
     * while the state flag is false, followed by a diagnostics switch and three navigation rows.
     */
    private void privacySettings(c0.h0_2 paddingValues, x0.o_2 composer0, int v) {
        if((v & 6) == 0) {
            v |= (composer0.f(paddingValues) ? 4 : 2);
        }
        if((v & 0x13) != 18 || !composer0.D()) {
            K0.o_2 companion = K0.o_2.a;
            K0.r_2 modifier0 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    ThemeColors.background(u0.N0_2.a(composer0), composer0), R0.r_2.a), paddingValues);
            h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
            int v2 = composer0.P;
            x0.f0_2 locals0 = composer0.m();
            K0.r_2 modifier1 = K0.a_2.d(modifier0, composer0);
            j1.i nodeFactory = j1.j.b;
            composer0.c0();
            if(composer0.O) {
                composer0.l(nodeFactory);
            }
            else {
                composer0.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(boxPolicy, setMeasurePolicy, composer0);
            j1.h_2 setLocals = j1.j.f;
            x0.d_2.a0(locals0, setLocals, composer0);
            j1.h_2 setCompositeKey = j1.j.j;
            if(composer0.O || !n9.k_2.a(composer0.N(), v2)) {
                R1.f_2.x(v2, composer0, v2, setCompositeKey);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(modifier1, setModifier, composer0);
            K0.r_2 modifier2 = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
            c0.w_2 columnPolicy = c0.u_2.a(c0.j.c, K0.b_2.d0, composer0, 0);
            int v3 = composer0.P;
            x0.f0_2 locals1 = composer0.m();
            K0.r_2 modifier3 = K0.a_2.d(modifier2, composer0);
            composer0.c0();
            if(composer0.O) {
                composer0.l(nodeFactory);
            }
            else {
                composer0.l0();
            }
            x0.d_2.a0(columnPolicy, setMeasurePolicy, composer0);
            x0.d_2.a0(locals1, setLocals, composer0);
            if(composer0.O || !n9.k_2.a(composer0.N(), v3)) {
                R1.f_2.x(v3, composer0, v3, setCompositeKey);
            }
            x0.d_2.a0(modifier3, setModifier, composer0);
            K0.r_2 modifier4 = androidx.compose.foundation.layout.a_2.m(companion, LocalDimensions.current(composer0).padding.horizontal, 0.0F, 2);
            String s = app.translate.ui7.I6_2.a(2131886707, composer0);
            // The UI state is read again for each switch, so every switch reflects the latest
            // value during this pass.
            x0.P0_2 uiState = (x0.U_2) this.options;
            boolean analyticsEnabled = ((PrivacyUiState) uiState.getValue()).analyticsEnabled;
            composer0.Y(805825423);
            PrivacyViewModel viewModel = (PrivacyViewModel) this.primaryValue;
            // A toggle handler is recreated only when the view model instance changes. Its integer
            // selects which setting it updates.
            boolean z11 = composer0.h(viewModel);
            Object object4 = composer0.N();
            if(z11 || object4 == x0.l_2.a) {
                object4 = new PrivacyToggleHandler(viewModel, 0);
                composer0.i0(object4);
            }
            m9.c_2 onAnalyticsChange = (m9.c_2) object4;
            composer0.p(false);
            SwitchRows.switchRow(modifier4, s, analyticsEnabled, onAnalyticsChange, composer0, 0);
            K0.r_2 modifier5 = androidx.compose.foundation.layout.a_2.m(companion, LocalDimensions.current(composer0).padding.horizontal, 0.0F, 2);
            String crashLabel = app.translate.ui7.I6_2.a(2131886705, composer0);
            boolean crashReportsEnabled = ((PrivacyUiState) uiState.getValue()).crashReportsEnabled;
            composer0.Y(805857489);
            boolean z21 = composer0.h(viewModel);
            Object object5 = composer0.N();
            if(z21 || object5 == x0.l_2.a) {
                object5 = new PrivacyToggleHandler(viewModel, 1);
                composer0.i0(object5);
            }
            m9.c_2 onCrashReportsChange = (m9.c_2) object5;
            composer0.p(false);
            SwitchRows.switchRow(modifier5, crashLabel, crashReportsEnabled, onCrashReportsChange, composer0, 0);
            composer0.Y(805882923);
            // The state field must hold a Boolean value, or this unboxing will fail.
            if(!(Boolean) ((x0.U_2) this.state).getValue()) {
                K0.r_2 modifier6 = androidx.compose.foundation.layout.a_2.m(companion, LocalDimensions.current(composer0).padding.horizontal, 0.0F, 2);
                String s2 = app.translate.ui7.I6_2.a(2131886704, composer0);
                String s3 = app.translate.ui7.I6_2.a(2131886257, composer0);
                boolean anonymousAnalyticsEnabled = ((PrivacyUiState) uiState.getValue()).anonymousAnalyticsEnabled;
                composer0.Y(805897360);
                boolean z31 = composer0.h(viewModel);
                Object object6 = composer0.N();
                if(z31 || object6 == x0.l_2.a) {
                    object6 = new PrivacyToggleHandler(viewModel, 2);
                    composer0.i0(object6);
                }
                m9.c_2 onAnonymousAnalyticsChange = (m9.c_2) object6;
                composer0.p(false);
                SwitchRows.describedSwitchRow(modifier6, s2, 0L, 0L, 0L, 0L, s3, anonymousAnalyticsEnabled, onAnonymousAnalyticsChange, composer0, 0);
            }
            composer0.p(false);
            long dividerColor = ThemeColors.divider(u0.N0_2.a(composer0), composer0);
            u0.O0_2.h(androidx.compose.foundation.layout.a_2.m(companion, 0.0F, LocalDimensions.current(composer0).spacing.medium, 1), 0.0F, dividerColor, composer0, 0,
                    2);
            K0.r_2 modifier7 = androidx.compose.foundation.layout.a_2.m(companion, LocalDimensions.current(composer0).padding.horizontal, 0.0F, 2);
            String s4 = app.translate.ui7.I6_2.a(2131886756, composer0);
            String s5 = app.translate.ui7.I6_2.a(2131886757, composer0);
            boolean diagnosticsEnabled = ((PrivacyUiState) uiState.getValue()).diagnosticsEnabled;
            composer0.Y(805933222);
            boolean z3 = composer0.h(viewModel);
            UserPreferences preferences = (UserPreferences) this.secondaryValue;
            // The diagnostics handler depends on both the view model and the preferences, so a
            // change in either one rebuilds it.
            boolean z4 = z3 | composer0.h(preferences);
            Object object7 = composer0.N();
            if(z4 || object7 == x0.l_2.a) {
                object7 = new ActionCallback(viewModel, 9, preferences);
                composer0.i0(object7);
            }
            m9.c_2 onDiagnosticsChange = (m9.c_2) object7;
            composer0.p(false);
            SwitchRows.describedSwitchRow(modifier7, s4, 0L, 0L, 0L, 0L, s5, diagnosticsEnabled, onDiagnosticsChange, composer0, 0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.h(companion, LocalDimensions.current(composer0).spacing.large), composer0);
            u0.O0_2.h(null, 0.0F, ThemeColors.divider(u0.N0_2.a(composer0), composer0), composer0, 0, 3);
            String s6 = app.translate.ui7.I6_2.a(2131886754, composer0);
            composer0.Y(805958731);
            m9.c_2 onNavigate = (m9.c_2) this.callback;
            boolean z5 = composer0.f(onNavigate);
            Object object8 = composer0.N();
            if(z5 || object8 == x0.l_2.a) {
                // Each row gets its own handler, numbered 17 to 19, that wraps the same navigate
                // callback. A handler is rebuilt only when that callback changes.
                object8 = new SettingsCallback(17, onNavigate);
                composer0.i0(object8);
            }
            m9.a_2 onFirstRowClick = (m9.a_2) object8;
            composer0.p(false);
            ButtonRow.textRow(s6, onFirstRowClick, composer0, 0);
            u0.O0_2.h(null, 0.0F, ThemeColors.divider(u0.N0_2.a(composer0), composer0), composer0, 0, 3);
            String s7 = app.translate.ui7.I6_2.a(2131886674, composer0);
            composer0.Y(805966377);
            boolean z6 = composer0.f(onNavigate);
            Object object9 = composer0.N();
            if(z6 || object9 == x0.l_2.a) {
                object9 = new SettingsCallback(18, onNavigate);
                composer0.i0(object9);
            }
            m9.a_2 onSecondRowClick = (m9.a_2) object9;
            composer0.p(false);
            ButtonRow.textRow(s7, onSecondRowClick, composer0, 0);
            u0.O0_2.h(null, 0.0F, ThemeColors.divider(u0.N0_2.a(composer0), composer0), composer0, 0, 3);
            String s8 = app.translate.ui7.I6_2.a(2131886761, composer0);
            composer0.Y(805974271);
            boolean z7 = composer0.f(onNavigate);
            Object object10 = composer0.N();
            if(z7 || object10 == x0.l_2.a) {
                object10 = new SettingsCallback(19, onNavigate);
                composer0.i0(object10);
            }
            m9.a_2 onThirdRowClick = (m9.a_2) object10;
            composer0.p(false);
            ButtonRow.textRow(s8, onThirdRowClick, composer0, 0);
            u0.O0_2.h(null, 0.0F, ThemeColors.divider(u0.N0_2.a(composer0), composer0), composer0, 0, 3);
            // These two calls close the column and then the box.
            composer0.p(true);
            composer0.p(true);
            return;
        }
        composer0.R();
    }
}
