package app.translate.ui4;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;

import app.translate.ui2.ActionCallback;
import app.translate.ui2.StateCallback;

import app.feedback.CallbackInvoker;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import app.translate.ConversationSearchViewModel;
import app.translate.FeedbackUiState;
import app.translate.LanguageListState;
import app.translate.ScaledStyle;
import app.translate.SelectedFile;

import u0.g2_2;

import app.layout.measure.q6_2;

import app.translate.ui7.ErrorText;
import app.translate.ui7.FeedbackComposables;
import app.translate.ui7.H6_2;
import app.translate.ui7.I6_2;

/**
 * One class backs several composable lambdas; type picks the body in e, and primary and secondary
 * hold that body's two captured values, whose runtime types differ per type.
 */
public final class ScreenContent implements m9.f_2 {
    public final int type;
    public final Object primary;
    public final Object secondary;

    public ScreenContent(Object obj, int i, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0:
                d0.b_2 item = (d0.b_2) obj;
                x0.o_2 composer = (x0.o_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                n9.k_2.f(item, "$this$item");
                // Bit 0 set to 16 under mask 17 means the receiver is unchanged, so recomposition
                // may be skipped.
                if ((iIntValue & 17) != 16 || !composer.D()) {
                    ScaledStyle scaledStyle = (ScaledStyle) this.primary;
                    long jFromSp = w5.j0_2.c(scaledStyle.scale);
                    // Line height is 1.35 times the scale, for example a scale of 12 gives 16.2;
                    // the second argument tags the value as sp.
                    long jLineHeight = w5.j0_2.e(scaledStyle.scale * 1.35f, 4294967296L);
                    // The divider colour is drawn at 55 percent alpha so this text reads as
                    // secondary.
                    long jWithAlpha = R0.w_2.b(0.55f, AppTheme.dividerLineColor((u0.b0_2) composer.k(u0.d0_2.a), composer));
                    K0.r_2 modifierL = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.f(K0.o_2.a, 1.0f), 12, 10);
                    composer.Y(1401222295);
                    Object objRememberedValue = composer.N();
                    // The semantics block is created once and kept in the composition slot,
                    // because it captures nothing that can change.
                    if (objRememberedValue == x0.l_2.a) {
                        objRememberedValue = new SemanticsBlock(5);
                        composer.i0(objRememberedValue);
                    }
                    m9.c_2 semanticsBlock = (m9.c_2) objRememberedValue;
                    composer.p(false);
                    K0.r_2 modifierSemantics = q1.m_2.a(modifierL, semanticsBlock);
                    x1.i fontStyle = new x1.i(1);
                    g2_2.b((String) this.secondary, modifierSemantics, jWithAlpha, jFromSp, fontStyle, null, null, 0L, null, null, jLineHeight, 0, false, 0, 0, null, null, composer, 0, 0, 130016);
                } else {
                    composer.R();
                }
                return Z8.p_2.a;
            case 1:
                c0.x_2 Card = (c0.x_2) obj;
                x0.o_2 composer2 = (x0.o_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                n9.k_2.f(Card, "$this$Card");
                if ((iIntValue2 & 17) != 16 || !composer2.D()) {
                    String title = (String) this.primary;
                    // highlightMatch is given the query first and the title second; the text is
                    // clipped to two lines.
                    g2_2.c(ConversationSearchViewModel.highlightMatch((String) this.secondary, title), androidx.compose.foundation.layout.a_2.k(K0.o_2.a, ThemeDefaults.spacing(composer2).padding.standard), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, new s1.I_2(0L, 0L, null, null, 0L, 0, 3, 0L, 16711679), composer2, 0, 3072, 122876);
                } else {
                    composer2.R();
                }
                return Z8.p_2.a;
            // This body never checks the changed mask, so it always recomposes rather than
            // skipping.
            case 2:
                W.w_2 AnimatedVisibility = (W.w_2) obj;
                x0.o_2 composer3 = (x0.o_2) obj2;
                ((Number) obj3).intValue();
                n9.k_2.f(AnimatedVisibility, "$this$AnimatedVisibility");
                K0.r_2 modifierO = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(K0.o_2.a, ThemeDefaults.spacing(composer3).padding.horizontal, 0.0f, 2), 0.0f, ThemeDefaults.spacing(composer3).padding.standard, 0.0f, 0.0f, 13);
                c0.w_2 measurePolicyA = c0.u_2.a(c0.j.c, K0.b_2.d0, composer3, 0);
                int iCompoundKeyHash = composer3.P;
                x0.f0_2 localMap = composer3.m();
                K0.r_2 modifierD = K0.a_2.d(modifierO, composer3);
                j1.k_2.O.getClass();
                j1.i constructor = j1.j.b;
                // Node creation follows the usual order: start the node, create it only when
                // inserting, then set the measure policy, locals, compound key and modifier.
                composer3.c0();
                if (composer3.O) {
                    composer3.l(constructor);
                } else {
                    composer3.l0();
                }
                x0.d_2.a0(measurePolicyA, j1.j.g, composer3);
                x0.d_2.a0(localMap, j1.j.f, composer3);
                j1.h_2 setter = j1.j.j;
                // The compound key is written only on insert or when it differs from the stored
                // one, which saves a slot write on every recomposition.
                if (composer3.O || !n9.k_2.a(composer3.N(), iCompoundKeyHash)) {
                    R1.f_2.x(iCompoundKeyHash, composer3, iCompoundKeyHash, setter);
                }
                x0.d_2.a0(modifierD, j1.j.d, composer3);
                composer3.Y(993001889);
                Z8.h_2 languages = ((FeedbackUiState) ((x0.U_2) this.secondary).getValue()).languages;
                LanguageListState languageListState = (LanguageListState) this.primary;
                // The Languages group appears only when the feedback state holds a languages
                // value; the other two groups always show.
                if (languages != null) {
                    FeedbackComposables.optionGroup("Languages", languageListState.languageOptions(), composer3, 6);
                }
                composer3.p(false);
                FeedbackComposables.optionGroup(I6_2.a(2131886268, composer3), LanguageListState.defaultOptions(), composer3, 0);
                FeedbackComposables.optionGroup(I6_2.a(2131886139, composer3), languageListState.options, composer3, 0);
                // Closes the node that c0 opened above.
                composer3.p(true);
                return Z8.p_2.a;
            case 3:
                c0.x_2 Card2 = (c0.x_2) obj;
                x0.o_2 composer4 = (x0.o_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                n9.k_2.f(Card2, "$this$Card");
                if ((iIntValue3 & 17) != 16 || !composer4.D()) {
                    K0.o_2 companion = K0.o_2.a;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    composer4.Y(-873623347);
                    m9.c_2 callback = (m9.c_2) this.primary;
                    boolean zChanged = composer4.f(callback);
                    SelectedFile selectedFile = (SelectedFile) this.secondary;
                    // The click action is rebuilt when either the callback or the selected file
                    // changes, so a stale file is never opened.
                    boolean zChangedAny = zChanged | composer4.h(selectedFile);
                    Object objRememberedValue2 = composer4.N();
                    if (zChangedAny || objRememberedValue2 == x0.l_2.a) {
                        objRememberedValue2 = new ActionCallback(callback, 3, selectedFile);
                        composer4.i0(objRememberedValue2);
                    }
                    m9.a_2 onClick = (m9.a_2) objRememberedValue2;
                    composer4.p(false);
                    K0.r_2 modifierClickable = androidx.compose.foundation.a_2.f(fillElement, false, null, null, onClick, 7);
                    h1.J_2 measurePolicyE = c0.o_2.e(K0.b_2.V, false);
                    int iCompoundKeyHash2 = composer4.P;
                    x0.f0_2 localMap2 = composer4.m();
                    K0.r_2 modifierD2 = K0.a_2.d(modifierClickable, composer4);
                    j1.k_2.O.getClass();
                    j1.i constructor2 = j1.j.b;
                    composer4.c0();
                    if (composer4.O) {
                        composer4.l(constructor2);
                    } else {
                        composer4.l0();
                    }
                    x0.d_2.a0(measurePolicyE, j1.j.g, composer4);
                    x0.d_2.a0(localMap2, j1.j.f, composer4);
                    j1.h_2 setter2 = j1.j.j;
                    if (composer4.O || !n9.k_2.a(composer4.N(), iCompoundKeyHash2)) {
                        R1.f_2.x(iCompoundKeyHash2, composer4, iCompoundKeyHash2, setter2);
                    }
                    x0.d_2.a0(modifierD2, j1.j.d, composer4);
                    n4.g_2 imageRequestBuilder = new n4.g_2((Context) composer4.k(AndroidCompositionLocals_androidKt.b));
                    // The image is loaded from the selected file's path on disk.
                    imageRequestBuilder.c = new File(selectedFile.path);
                    imageRequestBuilder.b();
                    d4.s_2.a(imageRequestBuilder.a(), "FeedbackAttachment Image", companion, null, null, null, h1.i.b, 0.0f, null, 0, composer4, 1573296, 952);
                    composer4.p(true);
                } else {
                    composer4.R();
                }
                return Z8.p_2.a;
            case 4:
                c0.h0_2 parentPaddingValues = (c0.h0_2) obj;
                x0.o_2 composer5 = (x0.o_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                n9.k_2.f(parentPaddingValues, "parentPaddingValues");
                // When the caller gave no stability bits for the padding, they are worked out
                // here: 4 if it changed, 2 if not.
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer5.f(parentPaddingValues) ? 4 : 2;
                }
                // Mask 19 holds the padding bits plus the force bit; a value of 18 means nothing
                // changed.
                if ((iIntValue4 & 19) != 18 || !composer5.D()) {
                    K0.r_2 modifierBox = c0.c_2.k(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, AppTheme.backgroundColor((u0.b0_2) composer5.k(u0.d0_2.a), composer5), R0.r_2.a), parentPaddingValues));
                    h1.J_2 measurePolicyE2 = c0.o_2.e(K0.b_2.R, false);
                    int iCompoundKeyHash3 = composer5.P;
                    x0.f0_2 localMap3 = composer5.m();
                    K0.r_2 modifierD3 = K0.a_2.d(modifierBox, composer5);
                    j1.k_2.O.getClass();
                    j1.i constructor3 = j1.j.b;
                    composer5.c0();
                    if (composer5.O) {
                        composer5.l(constructor3);
                    } else {
                        composer5.l0();
                    }
                    x0.d_2.a0(measurePolicyE2, j1.j.g, composer5);
                    x0.d_2.a0(localMap3, j1.j.f, composer5);
                    j1.h_2 setter3 = j1.j.j;
                    if (composer5.O || !n9.k_2.a(composer5.N(), iCompoundKeyHash3)) {
                        R1.f_2.x(iCompoundKeyHash3, composer5, iCompoundKeyHash3, setter3);
                    }
                    x0.d_2.a0(modifierD3, j1.j.d, composer5);
                    composer5.Y(84538243);
                    x0.P0_2 showError = (x0.U_2) this.primary;
                    // The error text is drawn above the embedded view while the shared flag is
                    // true.
                    if ((Boolean) showError.getValue()) {
                        ErrorText.show(null, I6_2.a(2131886449, composer5), null, null, composer5, 0, 13);
                    }
                    composer5.p(false);
                    composer5.Y(84543931);
                    String text = (String) this.secondary;
                    boolean zChanged2 = composer5.f(text);
                    Object objRememberedValue3 = composer5.N();
                    x0.O_2 empty = x0.l_2.a;
                    // The factory and update callbacks are remembered per text, so a new text
                    // gives the embedded view new callbacks.
                    if (zChanged2 || objRememberedValue3 == empty) {
                        // The factory also receives the error flag, so the embedded view can set
                        // it.
                        objRememberedValue3 = new StateCallback(text, 13, showError);
                        composer5.i0(objRememberedValue3);
                    }
                    m9.c_2 factory = (m9.c_2) objRememberedValue3;
                    composer5.p(false);
                    composer5.Y(84572540);
                    boolean zChanged3 = composer5.f(text);
                    Object objRememberedValue4 = composer5.N();
                    if (zChanged3 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new ViewUpdateAction(text, 7);
                        composer5.i0(objRememberedValue4);
                    }
                    m9.c_2 update = (m9.c_2) objRememberedValue4;
                    composer5.p(false);
                    androidx.compose.ui.viewinterop.a_2.b(factory, null, update, composer5, 0, 2);
                    composer5.p(true);
                } else {
                    composer5.R();
                }
                return Z8.p_2.a;
            default:
                c0.x_2 Card3 = (c0.x_2) obj;
                x0.o_2 composer6 = (x0.o_2) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                n9.k_2.f(Card3, "$this$Card");
                if ((iIntValue5 & 17) != 16 || !composer6.D()) {
                    K0.o_2 companion3 = K0.o_2.a;
                    K0.r_2 modifierF = androidx.compose.foundation.layout.c_2.f(companion3, 1.0f);
                    float f = 25;
                    // Top and bottom padding of 25 each.
                    K0.r_2 modifierColumn = androidx.compose.foundation.layout.a_2.o(modifierF, 0.0f, f, 0.0f, f, 5);
                    K0.g_2 horizontalAlignment = K0.b_2.e0;
                    c0.w_2 measurePolicyA2 = c0.u_2.a(c0.j.c, horizontalAlignment, composer6, 48);
                    int iCompoundKeyHash4 = composer6.P;
                    x0.f0_2 localMap4 = composer6.m();
                    K0.r_2 modifierD4 = K0.a_2.d(modifierColumn, composer6);
                    j1.k_2.O.getClass();
                    j1.i constructor4 = j1.j.b;
                    composer6.c0();
                    if (composer6.O) {
                        composer6.l(constructor4);
                    } else {
                        composer6.l0();
                    }
                    j1.h_2 setMeasurePolicy = j1.j.g;
                    x0.d_2.a0(measurePolicyA2, setMeasurePolicy, composer6);
                    j1.h_2 setLocalMap = j1.j.f;
                    x0.d_2.a0(localMap4, setLocalMap, composer6);
                    j1.h_2 setter4 = j1.j.j;
                    if (composer6.O || !n9.k_2.a(composer6.N(), iCompoundKeyHash4)) {
                        R1.f_2.x(iCompoundKeyHash4, composer6, iCompoundKeyHash4, setter4);
                    }
                    j1.h_2 setModifier = j1.j.d;
                    x0.d_2.a0(modifierD4, setModifier, composer6);
                    K0.r_2 modifierIcon = androidx.compose.foundation.layout.c_2.n(companion3, 65);
                    q6_2.a(H6_2.a(2131231144, 6, composer6), I6_2.a(2131886140, composer6), modifierIcon, null, null, 0.0f, null, composer6, 384, 120);
                    float f2 = 10;
                    K0.r_2 modifierTitle = androidx.compose.foundation.layout.a_2.o(companion3, f2, f2, f2, 0.0f, 8);
                    String title2 = I6_2.a(2131886683, composer6);
                    long jTitleSize = w5.j0_2.c(16);
                    x1.k_2 bold = x1.k_2.W;
                    x0.Q0_2 colorSchemeLocal = u0.d0_2.a;
                    g2_2.b(title2, modifierTitle, AppTheme.dividerLineColor((u0.b0_2) composer6.k(colorSchemeLocal), composer6), jTitleSize, null, bold, null, 0L, null, new D1.g_2(3), 0L, 0, false, 0, 0, null, null, composer6, 199680, 0, 130512);
                    K0.r_2 modifierDescription = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.o(companion3, f2, f2, f2, 0.0f, 8), 0.0f, 60, 1);
                    String description = I6_2.a(2131886682, composer6);
                    long jDescriptionSize = w5.j0_2.c(14);
                    long jDescriptionLineHeight = w5.j0_2.c(20);
                    g2_2.b(description, modifierDescription, AppTheme.dividerLineColor((u0.b0_2) composer6.k(colorSchemeLocal), composer6), jDescriptionSize, null, null, null, 0L, null, new D1.g_2(3), jDescriptionLineHeight, 0, false, 0, 0, null, null, composer6, 3072, 6, 129520);
                    K0.r_2 modifierRow = androidx.compose.foundation.layout.a_2.o(companion3, 0.0f, f, 0.0f, 0.0f, 13);
                    c0.n0_2 measurePolicyRow = c0.m0_2.b(c0.j.e, K0.b_2.a0, composer6, 6);
                    int iCompoundKeyHash5 = composer6.P;
                    x0.f0_2 localMap5 = composer6.m();
                    K0.r_2 modifierD5 = K0.a_2.d(modifierRow, composer6);
                    // The nested row reuses the column's node constructor and setters; it is
                    // closed first by the first of the two p(true) calls below.
                    composer6.c0();
                    if (composer6.O) {
                        composer6.l(constructor4);
                    } else {
                        composer6.l0();
                    }
                    x0.d_2.a0(measurePolicyRow, setMeasurePolicy, composer6);
                    x0.d_2.a0(localMap5, setLocalMap, composer6);
                    if (composer6.O || !n9.k_2.a(composer6.N(), iCompoundKeyHash5)) {
                        R1.f_2.x(iCompoundKeyHash5, composer6, iCompoundKeyHash5, setter4);
                    }
                    x0.d_2.a0(modifierD5, setModifier, composer6);
                    float f3 = 20;
                    K0.r_2 modifierM2 = androidx.compose.foundation.layout.a_2.m(companion3, f3, 0.0f, 2);
                    float f4 = 55;
                    // Both action icons are 55 square with 20 of horizontal padding each.
                    K0.r_2 modifierN = androidx.compose.foundation.layout.c_2.n(modifierM2, f4);
                    composer6.Y(-1265439274);
                    m9.a_2 firstAction = (m9.a_2) this.primary;
                    boolean zChanged4 = composer6.f(firstAction);
                    Object objRememberedValue5 = composer6.N();
                    x0.O_2 empty2 = x0.l_2.a;
                    // Each click handler is rebuilt only when its action changes, so recomposition
                    // keeps a stable lambda.
                    if (zChanged4 || objRememberedValue5 == empty2) {
                        objRememberedValue5 = new CallbackInvoker(firstAction, 6);
                        composer6.i0(objRememberedValue5);
                    }
                    m9.a_2 onFirstClick = (m9.a_2) objRememberedValue5;
                    composer6.p(false);
                    K0.r_2 modifierFirstClickable = androidx.compose.foundation.a_2.f(modifierN, false, null, null, onFirstClick, 7);
                    q6_2.a(H6_2.a(2131231122, 6, composer6), I6_2.a(2131886684, composer6), modifierFirstClickable, null, null, 0.0f, null, composer6, 0, 120);
                    K0.r_2 modifierN2 = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.m(companion3, f3, 0.0f, 2), f4);
                    composer6.Y(-1265425858);
                    m9.a_2 secondAction = (m9.a_2) this.secondary;
                    boolean zChanged5 = composer6.f(secondAction);
                    Object objRememberedValue6 = composer6.N();
                    if (zChanged5 || objRememberedValue6 == empty2) {
                        objRememberedValue6 = new CallbackInvoker(secondAction, 7);
                        composer6.i0(objRememberedValue6);
                    }
                    m9.a_2 onSecondClick = (m9.a_2) objRememberedValue6;
                    composer6.p(false);
                    K0.r_2 modifierSecondClickable = androidx.compose.foundation.a_2.f(modifierN2, false, null, null, onSecondClick, 7);
                    q6_2.a(H6_2.a(2131231123, 6, composer6), I6_2.a(2131886294, composer6), modifierSecondClickable, null, null, 0.0f, null, composer6, 0, 120);
                    composer6.p(true);
                    composer6.p(true);
                } else {
                    composer6.R();
                }
                return Z8.p_2.a;
        }
    }

    /**
     * Builds the type 4 body: the text to show and the state that flags an error.
     */
    public ScreenContent(String str, x0.U_2 mutableState) {
        this.type = 4;
        this.secondary = str;
        this.primary = mutableState;
    }

    /**
     * Builds the type 1 body: primary is the title and secondary the query; the view model is not
     * kept.
     */
    public ScreenContent(ConversationSearchViewModel conversationSearchViewModel, String str, String str2) {
        this.type = 1;
        this.secondary = str;
        this.primary = str2;
    }
}
