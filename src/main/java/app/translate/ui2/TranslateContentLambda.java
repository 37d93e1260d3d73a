package app.translate.ui2;

import android.content.Context;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import app.translate.ui4.ButtonLabelContent;
import app.translate.ui4.ButtonLambdas;

import k1.M0_2;

import app.animation.a1_2;

import app.translate.ConversationViewModel;

import app.translate.ui.DelegatingAction;
import app.translate.ui.NavigationCallbacks;
import app.translate.ui.ServiceFactory;

import app.speech.ModelStatus;
import app.speech.NetworkType;
import app.speech.SpeechNeedsDownload;

import app.camera2.SettingsButtonContent;

import app.translate.ui6.LanguageSelectAction;

import app.theme.ThemeDefaults;

import app.translate.ui8.TranslateFavoriteWidget;
import app.widget.state.FavoritesState;
import app.widget.state.OptionsState;
import app.widget.state.WidgetState;

import u0.O0_2;
import u0.g2_2;
import u0.q2_2;

import x0.P0_2;

import app.translate.ui7.StringResources;
import app.translate.ui7.LanguageItems;
import app.translate.ui7.CaptionComposables;

/**
 * A Compose lambda taking a composer and a change mask; kind selects which UI block it draws, and
 * the meaning of first, second and third depends on kind.
 */
public final class TranslateContentLambda implements m9.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TranslateContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                x0.o_2 composer = (x0.o_2) obj;
                // The usual Compose skip check: when the low two bits equal 2 and the composer
                // allows skipping, the group is skipped rather than redrawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    K0.o_2 companion = K0.o_2.a;
                    c0.n0_2 measurePolicy = c0.m0_2.b(c0.j.a, K0.b_2.a0, composer, 0);
                    int i = composer.P;
                    x0.f0_2 compositionLocalMapM = composer.m();
                    K0.r_2 modifierD = K0.a_2.d(companion, composer);
                    j1.i function0 = j1.j.b;
                    composer.c0();
                    // A new layout node is created on first insertion; otherwise the existing one
                    // is reused.
                    if (composer.O) {
                        composer.l(function0);
                    } else {
                        composer.l0();
                    }
                    x0.d_2.a0(measurePolicy, j1.j.g, composer);
                    x0.d_2.a0(compositionLocalMapM, j1.j.f, composer);
                    j1.h_2 keyHashSetter = j1.j.j;
                    if (composer.O || !n9.k_2.a(composer.N(), Integer.valueOf(i))) {
                        R1.f_2.x(i, composer, i, keyHashSetter);
                    }
                    x0.d_2.a0(modifierD, j1.j.d, composer);
                    String string2 = StringResources.getString2(2131886254, composer);
                    composer.Y(-1244832856);
                    m9.a_2 function02 = (m9.a_2) first;
                    boolean zF = composer.f(function02);
                    Object objN = composer.N();
                    x0.O_2 empty = x0.l_2.a;
                    // The click action is cached in the composition and rebuilt only when the
                    // callback changes or nothing has been stored yet.
                    if (zF || objN == empty) {
                        objN = new DelegatingAction(function02, 11);
                        composer.i0(objN);
                    }
                    composer.p(false);
                    // Each of the three text items gets its own click action and the same item
                    // padding.
                    a1_2.b(string2, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(companion, false, null, null, (m9.a_2) objN, 7), ThemeDefaults.currentDimens(composer).spacing.itemPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    String string22 = StringResources.getString2(2131886712, composer);
                    composer.Y(-1244825975);
                    m9.a_2 function03 = (m9.a_2) second;
                    boolean zF2 = composer.f(function03);
                    Object objN2 = composer.N();
                    if (zF2 || objN2 == empty) {
                        objN2 = new DelegatingAction(function03, 12);
                        composer.i0(objN2);
                    }
                    composer.p(false);
                    a1_2.b(string22, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(companion, false, null, null, (m9.a_2) objN2, 7), ThemeDefaults.currentDimens(composer).spacing.itemPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    String string23 = StringResources.getString2(2131886291, composer);
                    composer.Y(-1244818964);
                    m9.a_2 function04 = (m9.a_2) third;
                    boolean zF3 = composer.f(function04);
                    Object objN3 = composer.N();
                    if (zF3 || objN3 == empty) {
                        objN3 = new DelegatingAction(function04, 13);
                        composer.i0(objN3);
                    }
                    composer.p(false);
                    a1_2.b(string23, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(companion, false, null, null, (m9.a_2) objN3, 7), ThemeDefaults.currentDimens(composer).spacing.itemPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    composer.p(true);
                }
                return Z8.p_2.a;
            }
            case 1: {
                x0.o_2 composer2 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    // Shows the language panel animated; the enter and exit transitions take
                    // callbacks remembered once per composition.
                    P0_2 visibleState = (x0.U_2) first;
                    boolean zBooleanValue = (Boolean) visibleState.getValue();
                    composer2.Y(1975474109);
                    Object objN4 = composer2.N();
                    x0.O_2 empty = x0.l_2.a;
                    if (objN4 == empty) {
                        objN4 = new NavigationCallbacks(18);
                        composer2.i0(objN4);
                    }
                    m9.c_2 function1 = (m9.c_2) objN4;
                    composer2.p(false);
                    W.M_2 enterTransition = W.H_2.g(function1);
                    composer2.Y(1975475709);
                    Object objN5 = composer2.N();
                    if (objN5 == empty) {
                        objN5 = new NavigationCallbacks(18);
                        composer2.i0(objN5);
                    }
                    m9.c_2 function12 = (m9.c_2) objN5;
                    composer2.p(false);
                    W.N_2 exitTransition = W.H_2.h(function12);
                    ConversationViewModel conversationViewModel = (ConversationViewModel) third;
                    M0_2 controller = (M0_2) second;
                    androidx.compose.animation.a_2.e(zBooleanValue, null, enterTransition, exitTransition, null, F0.e_2.c(-1760591186, new LanguagePanelContent(controller, conversationViewModel, visibleState, 0), composer2), composer2, 200064, 18);
                }
                return Z8.p_2.a;
            }
            case 2: {
                x0.o_2 composer3 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.R();
                } else {
                    Object[] objArr = new Object[1];
                    // For kind 2, third must be a SpeechNeedsDownload; any other ModelStatus
                    // throws ClassCastException.
                    SpeechNeedsDownload speechNeedsDownload = (SpeechNeedsDownload) ((ModelStatus) third);
                    String strC = speechNeedsDownload.languageCode;
                    String languageName = (String) ((m9.c_2) second).invoke(strC);
                    objArr[0] = languageName;
                    CaptionComposables.CaptionText(StringResources.getFormattedString(2131886429, objArr, composer3), composer3, 0);
                    // The offline case shows only a label; otherwise a label, an optional failure
                    // line and a settings button are shown.
                    if (speechNeedsDownload.network == NetworkType.OFFLINE) {
                        composer3.Y(-1902655522);
                        CaptionComposables.CaptionLabel(StringResources.getFormattedString(2131886428, new Object[]{languageName}, composer3), composer3, 0);
                        composer3.p(false);
                    } else {
                        composer3.Y(-1902522377);
                        CaptionComposables.CaptionLabel(StringResources.getFormattedString(2131886425, new Object[]{languageName}, composer3), composer3, 0);
                        composer3.Y(631368124);
                        // The failure text is shown only when the last download attempt failed.
                        if (speechNeedsDownload.lastAttemptFailed) {
                            String failedText = StringResources.getString2(2131886427, composer3);
                            s1.I_2 textStyle = ((u0.p2_2) composer3.k(q2_2.a)).k;
                            long color = ((u0.b0_2) composer3.k(u0.d0_2.a)).w;
                            g2_2.b(failedText, androidx.compose.foundation.layout.a_2.o(K0.o_2.a, 0.0F, 6, 0.0F, 0.0F, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 48, 0, 65528);
                        }
                        composer3.p(false);
                        m9.a_2 onSettings = (m9.a_2) first;
                        CaptionComposables.ContentContainer(F0.e_2.c(-2051381102, new SettingsButtonContent(onSettings, 2), composer3), composer3, 6);
                        composer3.p(false);
                    }
                }
                return Z8.p_2.a;
            }
            case 3: {
                x0.o_2 composer4 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.R();
                } else {
                    F0.d_2 firstButtonContent = ButtonLambdas.firstButtonContent;
                    O0_2.q((m9.a_2) first, null, false, null, null, null, null, null, null, firstButtonContent, composer4, 805306368, 510);
                    String str = (String) third;
                    // The second button and its 8-unit spacer appear only when a label is given.
                    if (str != null) {
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.r(K0.o_2.a, 8), composer4);
                        F0.d_2 composableLambdaC = F0.e_2.c(-525146340, new ButtonLabelContent(str, 0), composer4);
                        O0_2.b((m9.a_2) second, null, false, null, null, null, null, null, null, composableLambdaC, composer4, 805306368, 510);
                    }
                }
                return Z8.p_2.a;
            }
            case 4: {
                x0.o_2 composer5 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.R();
                } else {
                    composer5.Y(-650876081);
                    m9.c_2 function13 = (m9.c_2) second;
                    boolean zF4 = composer5.f(function13);
                    Object objN6 = composer5.N();
                    x0.O_2 empty = x0.l_2.a;
                    // The select action is rebuilt when the callback changes; the dismiss action
                    // is created only once.
                    if (zF4 || objN6 == empty) {
                        objN6 = new LanguageSelectAction(function13, (x0.U_2) third, 0);
                        composer5.i0(objN6);
                    }
                    m9.c_2 function14 = (m9.c_2) objN6;
                    Object objI = A.u_2.i(composer5, false, -650871383);
                    if (objI == empty) {
                        objI = new ServiceFactory(1);
                        composer5.i0(objI);
                    }
                    m9.a_2 onDismiss = (m9.a_2) objI;
                    composer5.p(false);
                    LanguageItems.OcrLanguageItem((OcrLanguage) first, 0L, false, 0.0F, false, false, function14, onDismiss, composer5, 12582912);
                }
                return Z8.p_2.a;
            }
            case 5: {
                x0.o_2 composer6 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.R();
                } else {
                    composer6.Y(-650856564);
                    m9.c_2 function15 = (m9.c_2) second;
                    boolean zF5 = composer6.f(function15);
                    Object objN7 = composer6.N();
                    x0.O_2 empty = x0.l_2.a;
                    if (zF5 || objN7 == empty) {
                        objN7 = new LanguageSelectAction(function15, (x0.U_2) third, 1);
                        composer6.i0(objN7);
                    }
                    m9.c_2 function16 = (m9.c_2) objN7;
                    Object objI2 = A.u_2.i(composer6, false, -650851959);
                    if (objI2 == empty) {
                        objI2 = new ServiceFactory(1);
                        composer6.i0(objI2);
                    }
                    m9.a_2 onDismiss2 = (m9.a_2) objI2;
                    composer6.p(false);
                    LanguageItems.LanguageItem((Language) first, 0L, 0.0F, false, false, false, false, function16, onDismiss2, composer6, 100663296, 126);
                }
                return Z8.p_2.a;
            }
            default: {
                x0.o_2 composer7 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.D()) {
                    composer7.R();
                } else {
                    WidgetState state = (WidgetState) first;
                    boolean isFavorites = state instanceof FavoritesState;
                    TranslateFavoriteWidget widget = (TranslateFavoriteWidget) second;
                    if (isFavorites) {
                        composer7.Y(-1228056629);
                        widget.FavoriteContent((Context) third, composer7, 0);
                        composer7.p(false);
                    } else {
                        // A state that is neither favorites nor options closes its group and then
                        // throws.
                        if (!(state instanceof OptionsState)) {
                            composer7.Y(1068759126);
                            composer7.p(false);
                            throw new C6.l_2(6);
                        }
                        composer7.Y(-1227898622);
                        widget.OptionsContent(((OptionsState) state).options, composer7, 0);
                        composer7.p(false);
                    }
                }
                return Z8.p_2.a;
            }
        }
    }

    /**
     * Builds kind 3: two buttons, with the second shown only when label is non-null.
     */
    public TranslateContentLambda(m9.a_2 onFirst, String label, m9.a_2 onSecond) {
        kind = 3;
        first = onFirst;
        third = label;
        second = onSecond;
    }

    /**
     * Builds kind 2: the speech model download notice.
     */
    public TranslateContentLambda(m9.c_2 languageNameFor, ModelStatus status, m9.a_2 onSettings) {
        kind = 2;
        second = languageNameFor;
        third = status;
        first = onSettings;
    }
}
