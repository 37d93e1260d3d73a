/*
 * Builds the feedback form that appears inside a constraints-aware box. The form is a padded
 * column holding the header text, a rounded container with a text field bound to feedbackText, an
 * optional language feedback card, and, for image translations, a row with a card, a caption and a
 * switch bound to includeImage. FeedbackPanelHost creates this object with the window insets and
 * passes it to BoxWithConstraints, which calls invoke with the box scope, the composer and a
 * change mask. The box's maxWidth sets the field height, and languageCardExpanded picks the card's
 * corner radius. The three MutableState objects belong to the caller, and the callbacks built here
 * capture them directly.
 */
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

import androidx.compose.foundation.layout.BoxScopeInstance;
import app.layout.measure.n5_2;
import app.layout.measure.r6_2;

import app.translate.ui7.I6_2;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.DrawScopeBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps every argument in a final field, so each run of invoke reads the same captured values and
 * states.
 */
public final class FeedbackPanel implements Function3 {
    public final WindowInsets insets;
    public final String headerText;
    public final boolean showLanguageFeedback;
    public final FeedbackData feedbackData;
    public final String placeholder;
    /**
     * Holds a String that is read on each run as the field's value and is also captured by the
     * field's change callback.
     */
    public final MutableState feedbackText;
    /**
     * Holds a Boolean that picks the card corner radius, 16 when true and 8 when false, and is
     * passed on to LanguageFeedbackContent.
     */
    public final MutableState languageCardExpanded;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    /**
     * Holds a Boolean that is read as the switch's checked value; the switch's change callback
     * captures the same state.
     */
    public final MutableState includeImage;

    public FeedbackPanel(WindowInsets insets, String headerText, boolean showLanguageFeedback, FeedbackData feedbackData, String placeholder, MutableState feedbackText, MutableState languageCardExpanded, Language sourceLanguage, Language targetLanguage, MutableState includeImage) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three untyped arguments arrive in a fixed order (scope, composer, change mask), and
        // each cast relies on that order.
        BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
        // The body is skipped only when, after the scope's changed bit is merged in, bits 16 and 2
        // are set and bit 1 is clear, and the composer is skipping. Example: a mask of 16 with an
        // unchanged scope becomes 16|2 = 18, and 18 & 0x13 = 18, so the body is skipped. If the
        // scope changed, the mask becomes 16|4 = 20, and 20 & 0x13 = 16, so the content is
        // rebuilt.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxWithConstraints) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // maxWidth is read from the box scope before any child is laid out, because the text
            // field height is derived from it further down.
            float maxWidth = boxWithConstraints.a();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier insetsModifier = r6_2.b(modifierCompanion, this.insets);
            K0.i center = K0.b_2.S;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The outer column is aligned to center within the box and padded with the theme's
            // pagePadding and verticalPadding, on top of the insets modifier.
            Modifier columnModifier = PaddingBridge.padding(boxScope.align(insetsModifier, center), ThemeDefaults.currentDimens(composer).dimens.pagePadding, ThemeDefaults.currentDimens(composer).dimens.verticalPadding);
            c0.d_2 top = c0.j.c;
            K0.g_2 centerHorizontally = K0.b_2.d0;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 0);
            int compoundKeyHash = composer.P;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            K0.r_2 modifierMaterializer = K0.a_2.d(columnModifier, composer);
            ComposeUiNode.Companion.getClass();
            j1.i nodeFactory = j1.j.b;
            // Every layout node in this method follows the same order: start a reusable node, then
            // create it or reuse it according to composer.O, then set the measure policy, the
            // composition locals, the key hash and finally the modifier.
            composer.startReusableNode();
            if (composer.O) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(columnPolicy, setMeasurePolicy, composer);
            j1.h_2 setCompositionLocals = j1.j.f;
            x0.d_2.a0(currentCompositionLocalMap, setCompositionLocals, composer);
            j1.h_2 nodeSetter = j1.j.j;
            // The compound key hash is written to the node only when composer.O is set or the
            // stored value no longer matches compoundKeyHash, so an unchanged hash is not written
            // again.
            if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash)) {
                R1.f_2.x(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(modifierMaterializer, setModifier, composer);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.verticalPadding), composer);
            g2_2.b(this.headerText, null, AppTheme.inputHintColor(u0.N0_2.a(composer), composer), w5.j0_2.c(14), null, null, null, 0L, null, null, w5.j0_2.c(18), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.spacing), composer);
            long subtitleColor = AppTheme.subtitleColor(u0.N0_2.a(composer), composer);
            // The same 16 is used for the text field container's shape and for the language card's
            // shape while it is expanded.
            float cornerRadius = 16;
            // The text field sits in a container that uses subtitleColor with a 16-radius rounded
            // shape and verticalPadding, and this container is a second column node nested in the
            // outer one.
            Modifier fieldContainerModifier = PaddingBridge.padding(BackgroundBridge.background(modifierCompanion, subtitleColor, ShapeBridge.RoundedCornerShape(cornerRadius)), ThemeDefaults.currentDimens(composer).dimens.verticalPadding);
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 0);
            int compoundKeyHash2 = composer.P;
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            K0.r_2 modifierMaterializer2 = K0.a_2.d(fieldContainerModifier, composer);
            composer.startReusableNode();
            if (composer.O) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            x0.d_2.a0(columnPolicy2, setMeasurePolicy, composer);
            x0.d_2.a0(currentCompositionLocalMap2, setCompositionLocals, composer);
            if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash2)) {
                R1.f_2.x(compoundKeyHash2, composer, compoundKeyHash2, nodeSetter);
            }
            x0.d_2.a0(modifierMaterializer2, setModifier, composer);
            // The field fills the width and its height is 30% of the box width. For example, a
            // maxWidth of 400 gives a height of 120.
            Modifier fieldModifier = SizeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), maxWidth * 0.3F);
            // The text style takes dividerLineColor and the value 16 from w5.j0_2.c.
            s1.I_2 textStyle = new s1.I_2(AppTheme.dividerLineColor(u0.N0_2.a(composer), composer), w5.j0_2.c(16), null, null, 0L, 0, 0, 0L, 16777212);
            MutableState text = this.feedbackText;
            String value = (String) text.getValue();
            // The change callback is created only while the remembered slot is empty. After that
            // the same StateSetLambda over feedbackText is reused on every run.
            composer.startReplaceGroup(-893741981);
            Object onValueChange = composer.rememberedValue();
            x0.O_2 empty = x0.l_2.a;
            if (onValueChange == empty) {
                onValueChange = new StateSetLambda(text, 10);
                composer.updateRememberedValue(onValueChange);
            }
            Function1 onValueChangeFunction = (Function1) onValueChange;
            composer.p(false);
            TextFieldShell.render(fieldModifier, value, this.placeholder, textStyle, onValueChangeFunction, false, 0, 0, false, false, null, 0L, null, null, null, null, composer, 24576, 0, 65504);
            composer.p(true);
            composer.startReplaceGroup(1533183189);
            FeedbackData data = this.feedbackData;
            // The language feedback card is added only when showLanguageFeedback is true.
            // Otherwise nothing is emitted between the text field and the image section.
            if (this.showLanguageFeedback) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.verticalPadding), composer);
                Modifier languageCardModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, ThemeDefaults.currentDimens(composer).dimens.verticalPadding, 1);
                MutableState expanded = this.languageCardExpanded;
                // The card's corner radius comes from languageCardExpanded: true gives
                // cornerRadius (16) and false gives 8. The card content is a
                // LanguageFeedbackContent holding the expanded state, both languages and
                // feedbackData.
                u0.O0_2.c(languageCardModifier, h0.f_2.e(((Boolean) expanded.getValue()).booleanValue() ? cornerRadius : 8), u0.O0_2.x(AppTheme.subtitleColor(u0.N0_2.a(composer), composer), composer), null, null, F0.e_2.c(2037606870, new LanguageFeedbackContent(expanded, this.sourceLanguage, data, this.targetLanguage), composer), composer, 196608, 24);
            }
            composer.p(false);
            composer.startReplaceGroup(1533335712);
            // The image section needs non-null feedbackData whose isForImageTranslation() returns
            // true. With null data the section is skipped and no image path is read.
            if (data != null && data.isForImageTranslation()) {
                new File(data.getImagePath());
                c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.verticalPadding), composer);
                // The image section's box uses a full-width modifier, subtitleColor with a
                // radius-8 shape and the theme's innerPadding.
                K0.r_2 imageBoxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), AppTheme.subtitleColor(u0.N0_2.a(composer), composer), h0.f_2.e(8)), ThemeDefaults.currentDimens(composer).dimens.innerPadding);
                h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
                int compoundKeyHash3 = composer.P;
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                K0.r_2 modifierMaterializer3 = K0.a_2.d(imageBoxModifier, composer);
                composer.startReusableNode();
                if (composer.O) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                x0.d_2.a0(boxPolicy, setMeasurePolicy, composer);
                x0.d_2.a0(currentCompositionLocalMap3, setCompositionLocals, composer);
                if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash3)) {
                    R1.f_2.x(compoundKeyHash3, composer, compoundKeyHash3, nodeSetter);
                }
                x0.d_2.a0(modifierMaterializer3, setModifier, composer);
                // Inside the box, the row is placed with one alignment and the switch with
                // another, so the two are positioned separately inside the same box.
                K0.r_2 align = boxScope.a(modifierCompanion, K0.b_2.U);
                K0.h_2 centerVertically = K0.b_2.b0;
                c0.n0_2 rowMeasurePolicy = c0.m0_2.b(c0.j.a, centerVertically, composer, 48);
                int compoundKeyHash4 = composer.P;
                CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                K0.r_2 modifierMaterializer4 = K0.a_2.d(align, composer);
                composer.startReusableNode();
                if (composer.O) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                x0.d_2.a0(rowMeasurePolicy, setMeasurePolicy, composer);
                x0.d_2.a0(currentCompositionLocalMap4, setCompositionLocals, composer);
                if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash4)) {
                    R1.f_2.x(compoundKeyHash4, composer, compoundKeyHash4, nodeSetter);
                }
                x0.d_2.a0(modifierMaterializer4, setModifier, composer);
                RoundedCornerShape imageShape = RoundedCornerShapeKt.RoundedCornerShape(10);
                u0.Z_2 imageCardColors = u0.O0_2.x(AppTheme.toolbarIconColor(u0.N0_2.a(composer), composer), composer);
                float borderWidth = 1;
                n9.k_2.f(u0.N0_2.a(composer), "<this>");
                composer.startReplaceGroup(-657359869);
                // The border colour is borderDark when n5_2.a(composer) returns true and
                // borderLight otherwise, and it is drawn with a width of 1.
                long borderColor = n5_2.a(composer) ? AppColorPalette.borderDark : AppColorPalette.borderLight;
                composer.p(false);
                // The card uses a radius-10 shape and colours from toolbarIconColor, and its
                // content is FeedbackContent built with 0 and the same feedbackData.
                CardKt.Card(modifierCompanion, imageShape, imageCardColors, null, DrawScopeBridge.borderStrokeColor(borderWidth, borderColor), LambdaBridge.rememberComposableLambda(-706100587, new FeedbackContent(0, data), composer), composer, 196614, 8);
                Modifier labelColumnModifier = PaddingBridge.padding(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.verticalPadding, 0.0F, 2);
                c0.w_2 labelColumnPolicy = c0.u_2.a(c0.j.e, centerHorizontally, composer, 6);
                int compoundKeyHash5 = composer.P;
                CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                K0.r_2 modifierMaterializer5 = K0.a_2.d(labelColumnModifier, composer);
                composer.startReusableNode();
                if (composer.O) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                x0.d_2.a0(labelColumnPolicy, setMeasurePolicy, composer);
                x0.d_2.a0(currentCompositionLocalMap5, setCompositionLocals, composer);
                if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash5)) {
                    R1.f_2.x(compoundKeyHash5, composer, compoundKeyHash5, nodeSetter);
                }
                x0.d_2.a0(modifierMaterializer5, setModifier, composer);
                // The caption text comes from the include_original_image_capt string resource and
                // is passed with the value 16 and a limit of 2.
                g2_2.b(I6_2.a(R.string.include_original_image_capt, composer), modifierCompanion, 0L, w5.j0_2.c(16), null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 3120, 48, 129012);
                composer.p(true);
                composer.p(true);
                K0.r_2 align2 = boxScope.a(modifierCompanion, K0.b_2.W);
                MutableState include = this.includeImage;
                // The value is unboxed, so includeImage must always hold a non-null Boolean. A
                // null value would throw a NullPointerException here.
                boolean checked = (Boolean) include.getValue();
                // The switch colours are built from the same colour value, once as is and once at
                // 0.3 alpha.
                X1_2 switchColors = u0.O0_2.y(u0.N0_2.a(composer).a, R0.w_2.b(0.3F, u0.N0_2.a(composer).a), R0.w_2.i, composer);
                composer.startReplaceGroup(-893507057);
                Object onCheckedChange = composer.rememberedValue();
                if (onCheckedChange == empty) {
                    // The switch callback uses the same StateSetLambda type as the text field but
                    // with selector 11 instead of 10, and it is cached the same way, only while
                    // the slot is empty.
                    onCheckedChange = new StateSetLambda(include, 11);
                    composer.updateRememberedValue(onCheckedChange);
                }
                Function1 onCheckedChangeFunction = (Function1) onCheckedChange;
                composer.p(false);
                e2_2.a(checked, onCheckedChangeFunction, align2, null, false, switchColors, null, composer, 48, 88);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        // Unit is returned on both the skipped path and the composed path.
        return Unit.INSTANCE;
    }
}
