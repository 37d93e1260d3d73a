package app.translate.ui3;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import java.io.File;

import app.translate.ui7.TextFieldShell;
import app.theme.AppColorPalette;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ui.StateSetLambda;

import u0.X1_2;
import u0.e2_2;
import u0.g2_2;

import app.layout.measure.m6_2;
import app.layout.measure.n5_2;
import app.layout.measure.r6_2;

import app.translate.ui7.I6_2;

/**
 * Body of the feedback form, run inside a BoxWithConstraints so the text field height can follow
 * the available width.
 */
public final class FeedbackPanel implements m9.f_2 {
    public final Y.E0_2 insets;
    public final String headerText;
    public final boolean showLanguageFeedback;
    public final FeedbackData feedbackData;
    public final String placeholder;
    public final x0.U_2 feedbackText;
    public final x0.U_2 languageCardExpanded;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final x0.U_2 includeImage;

    public FeedbackPanel(Y.E0_2 insets, String headerText, boolean showLanguageFeedback, FeedbackData feedbackData, String placeholder, x0.U_2 feedbackText, x0.U_2 languageCardExpanded, Language sourceLanguage, Language targetLanguage, x0.U_2 includeImage) {
        this.insets = insets;
        this.headerText = headerText;
        this.showLanguageFeedback = showLanguageFeedback;
        this.feedbackData = feedbackData;
        this.placeholder = placeholder;
        this.feedbackText = feedbackText;
        this.languageCardExpanded = languageCardExpanded;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.includeImage = includeImage;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        c0.t_2 boxWithConstraints = (c0.t_2) obj;
        x0.o_2 composer = (x0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        n9.k_2.f(boxWithConstraints, "$this$BoxWithConstraints");
        // Skips the whole body when the composer reports nothing changed: bits 0x13 equal to 18
        // mean the scope argument is known unchanged, and composer.D() confirms recomposition may
        // be skipped.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(boxWithConstraints) ? 4 : 2) : intValue) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            // Read once from the constraints; the text field below takes 30% of it as its height,
            // so a 400 wide box gives a 120 tall field.
            float maxWidth = boxWithConstraints.a();
            K0.o_2 modifierCompanion = K0.o_2.a;
            K0.r_2 insetsModifier = r6_2.b(modifierCompanion, this.insets);
            K0.i center = K0.b_2.S;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            K0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.l(boxScope.a(insetsModifier, center), ThemeDefaults.currentDimens(composer).dimens.pagePadding, ThemeDefaults.currentDimens(composer).dimens.verticalPadding);
            c0.d_2 top = c0.j.c;
            K0.g_2 centerHorizontally = K0.b_2.d0;
            c0.w_2 columnPolicy = c0.u_2.a(top, centerHorizontally, composer, 0);
            int compoundKeyHash = composer.P;
            x0.f0_2 currentCompositionLocalMap = composer.m();
            K0.r_2 modifierMaterializer = K0.a_2.d(columnModifier, composer);
            j1.k_2.O.getClass();
            j1.i nodeFactory = j1.j.b;
            // Each node block starts a node, then either creates it on first composition
            // (composer.O) or reuses the existing one, and sets measure policy, locals, key hash
            // and modifier in that order before any children are emitted.
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(columnPolicy, setMeasurePolicy, composer);
            j1.h_2 setCompositionLocals = j1.j.f;
            x0.d_2.a0(currentCompositionLocalMap, setCompositionLocals, composer);
            j1.h_2 nodeSetter = j1.j.j;
            // The key hash is written only on first composition or when the stored value differs,
            // avoiding a redundant write on every recomposition.
            if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash)) {
                R1.f_2.x(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(modifierMaterializer, setModifier, composer);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.verticalPadding), composer);
            g2_2.b(this.headerText, null, AppTheme.inputHintColor(u0.N0_2.a(composer), composer), w5.j0_2.c(14), null, null, null, 0L, null, null, w5.j0_2.c(18), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.spacing), composer);
            long subtitleColor = AppTheme.subtitleColor(u0.N0_2.a(composer), composer);
            float cornerRadius = 16;
            K0.r_2 fieldContainerModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(modifierCompanion, subtitleColor, h0.f_2.e(cornerRadius)), ThemeDefaults.currentDimens(composer).dimens.verticalPadding);
            c0.w_2 columnPolicy2 = c0.u_2.a(top, centerHorizontally, composer, 0);
            int compoundKeyHash2 = composer.P;
            x0.f0_2 currentCompositionLocalMap2 = composer.m();
            K0.r_2 modifierMaterializer2 = K0.a_2.d(fieldContainerModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(columnPolicy2, setMeasurePolicy, composer);
            x0.d_2.a0(currentCompositionLocalMap2, setCompositionLocals, composer);
            if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash2)) {
                R1.f_2.x(compoundKeyHash2, composer, compoundKeyHash2, nodeSetter);
            }
            x0.d_2.a0(modifierMaterializer2, setModifier, composer);
            K0.r_2 fieldModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), maxWidth * 0.3F);
            s1.I_2 textStyle = new s1.I_2(AppTheme.dividerLineColor(u0.N0_2.a(composer), composer), w5.j0_2.c(16), null, null, 0L, 0, 0, 0L, 16777212);
            x0.U_2 text = this.feedbackText;
            String value = (String) text.getValue();
            // The group key must stay paired with the p(false) that closes it; a changed key would
            // break the slot table match for the remembered callback.
            composer.Y(-893741981);
            Object onValueChange = composer.N();
            x0.O_2 empty = x0.l_2.a;
            // The setter is remembered once per composition; it captures only the state holder, so
            // it never needs rebuilding.
            if (onValueChange == empty) {
                onValueChange = new StateSetLambda(text, 10);
                composer.i0(onValueChange);
            }
            m9.c_2 onValueChangeFunction = (m9.c_2) onValueChange;
            composer.p(false);
            TextFieldShell.render(fieldModifier, value, this.placeholder, textStyle, onValueChangeFunction, false, 0, 0, false, false, null, 0L, null, null, null, null, composer, 24576, 0, 65504);
            // Closes the inner rounded container column; the language card and image row below sit
            // in the outer column.
            composer.p(true);
            composer.Y(1533183189);
            FeedbackData data = this.feedbackData;
            // The card's corner radius tracks the expanded state: 16 when expanded, 8 when
            // collapsed.
            if (this.showLanguageFeedback) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.verticalPadding), composer);
                K0.r_2 languageCardModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), 0.0F, ThemeDefaults.currentDimens(composer).dimens.verticalPadding, 1);
                x0.U_2 expanded = this.languageCardExpanded;
                // The card's body is handed the feedback data and both languages, so it reflects
                // whatever pair this panel was built with.
                u0.O0_2.c(languageCardModifier, h0.f_2.e(((Boolean) expanded.getValue()).booleanValue() ? cornerRadius : 8), u0.O0_2.x(AppTheme.subtitleColor(u0.N0_2.a(composer), composer), composer), null, null, F0.e_2.c(2037606870, new LanguageFeedbackContent(expanded, this.sourceLanguage, data, this.targetLanguage), composer), composer, 196608, 24);
            }
            composer.p(false);
            composer.Y(1533335712);
            // The image section appears only for image translations; a null feedbackData skips it
            // entirely.
            if (data != null && data.isForImageTranslation()) {
                // The File is created and discarded; nothing in this method reads it.
                new File(data.getImagePath());
                c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.verticalPadding), composer);
                K0.r_2 imageBoxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), AppTheme.subtitleColor(u0.N0_2.a(composer), composer), h0.f_2.e(8)), ThemeDefaults.currentDimens(composer).dimens.innerPadding);
                h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
                int compoundKeyHash3 = composer.P;
                x0.f0_2 currentCompositionLocalMap3 = composer.m();
                K0.r_2 modifierMaterializer3 = K0.a_2.d(imageBoxModifier, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(boxPolicy, setMeasurePolicy, composer);
                x0.d_2.a0(currentCompositionLocalMap3, setCompositionLocals, composer);
                if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash3)) {
                    R1.f_2.x(compoundKeyHash3, composer, compoundKeyHash3, nodeSetter);
                }
                x0.d_2.a0(modifierMaterializer3, setModifier, composer);
                K0.r_2 align = boxScope.a(modifierCompanion, K0.b_2.U);
                K0.h_2 centerVertically = K0.b_2.b0;
                c0.n0_2 rowMeasurePolicy = c0.m0_2.b(c0.j.a, centerVertically, composer, 48);
                int compoundKeyHash4 = composer.P;
                x0.f0_2 currentCompositionLocalMap4 = composer.m();
                K0.r_2 modifierMaterializer4 = K0.a_2.d(align, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(rowMeasurePolicy, setMeasurePolicy, composer);
                x0.d_2.a0(currentCompositionLocalMap4, setCompositionLocals, composer);
                if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash4)) {
                    R1.f_2.x(compoundKeyHash4, composer, compoundKeyHash4, nodeSetter);
                }
                x0.d_2.a0(modifierMaterializer4, setModifier, composer);
                h0.e_2 imageShape = h0.f_2.b(10);
                u0.Z_2 imageCardColors = u0.O0_2.x(AppTheme.toolbarIconColor(u0.N0_2.a(composer), composer), composer);
                float borderWidth = 1;
                n9.k_2.f(u0.N0_2.a(composer), "<this>");
                composer.Y(-657359869);
                // The border colour follows the dark or light mode reported by n5_2.a, so it
                // changes when the system theme changes.
                long borderColor = n5_2.a(composer) ? AppColorPalette.borderDark : AppColorPalette.borderLight;
                composer.p(false);
                u0.O0_2.c(modifierCompanion, imageShape, imageCardColors, null, m6_2.a(borderWidth, borderColor), F0.e_2.c(-706100587, new FeedbackContent(0, data), composer), composer, 196614, 8);
                K0.r_2 labelColumnModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.verticalPadding, 0.0F, 2);
                c0.w_2 labelColumnPolicy = c0.u_2.a(c0.j.e, centerHorizontally, composer, 6);
                int compoundKeyHash5 = composer.P;
                x0.f0_2 currentCompositionLocalMap5 = composer.m();
                K0.r_2 modifierMaterializer5 = K0.a_2.d(labelColumnModifier, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(labelColumnPolicy, setMeasurePolicy, composer);
                x0.d_2.a0(currentCompositionLocalMap5, setCompositionLocals, composer);
                if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash5)) {
                    R1.f_2.x(compoundKeyHash5, composer, compoundKeyHash5, nodeSetter);
                }
                x0.d_2.a0(modifierMaterializer5, setModifier, composer);
                g2_2.b(I6_2.a(R.string.include_original_image_capt, composer), modifierCompanion, 0L, w5.j0_2.c(16), null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 3120, 48, 129012);
                composer.p(true);
                // Two closes here end the label column and then the row, so the switch is placed
                // directly in the image box.
                composer.p(true);
                K0.r_2 align2 = boxScope.a(modifierCompanion, K0.b_2.W);
                x0.U_2 include = this.includeImage;
                // The switch reads the include-image state each composition and writes it back
                // through the remembered setter, keeping the state holder the single source of
                // truth.
                boolean checked = (Boolean) include.getValue();
                X1_2 switchColors = u0.O0_2.y(u0.N0_2.a(composer).a, R0.w_2.b(0.3F, u0.N0_2.a(composer).a), R0.w_2.i, composer);
                composer.Y(-893507057);
                Object onCheckedChange = composer.N();
                if (onCheckedChange == empty) {
                    onCheckedChange = new StateSetLambda(include, 11);
                    composer.i0(onCheckedChange);
                }
                m9.c_2 onCheckedChangeFunction = (m9.c_2) onCheckedChange;
                composer.p(false);
                e2_2.a(checked, onCheckedChangeFunction, align2, null, false, switchColors, null, composer, 48, 88);
                composer.p(true);
            }
            // Ends the image-section group, then the outer column; both must run whether or not
            // the image section was emitted.
            composer.p(false);
            composer.p(true);
        }
        return Z8.p_2.a;
    }
}
