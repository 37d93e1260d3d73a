package app.translate.ui5;

import android.content.Context;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.ocr.retry.RetryAction;
import app.theme.ThemeDefaults;
import app.translate.ChatViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.buttons.IconButtonContent;
import app.translate.ui7.LanguageSelectorComposables;

import c0.m0_2;
import c0.n0_2;

import com.zoho.translate.database.models.Language;

import u0.O0_2;

import x0.O_2;
import x0.U_2;
import x0.f0_2;

/**
 * Row content for the language bar: a source button, a middle icon button, and a target button,
 * each sized from the available width.
 */
public final class LanguageSelector implements m9.f_2 {
    public final boolean updateTextSize;
    public final TranslationHomeViewModel translationHomeViewModel;
    public final boolean isCompact;
    public final Language initialSourceLanguage;
    public final float textSize1;
    public final long textSize2;
    public final long textColor1;
    public final boolean isSourceMode;
    public final m9.e_2 initialSourceMode;
    public final U_2 languageSelectionAction;
    public final boolean showLanguageListOverlay;
    public final boolean isTargetMode;
    public final ChatViewModel chatViewModel;
    public final Context languageSelectionActionButtonColor;
    public final m9.a_2 languageSelectionActionContentColor;
    public final Language targetLanguage;
    public final U_2 targetLanguageState;

    public LanguageSelector(boolean z, TranslationHomeViewModel translationHomeViewModel, boolean z2, Language language, float f, long j, long j2, boolean z3, m9.e_2 function2, U_2 mutableState, boolean z4, boolean z5, ChatViewModel chatViewModel, Context context2, m9.a_2 function0, Language language2, U_2 mutableState2) {
        this.updateTextSize = z;
        this.translationHomeViewModel = translationHomeViewModel;
        this.isCompact = z2;
        this.initialSourceLanguage = language;
        this.textSize1 = f;
        this.textSize2 = j;
        this.textColor1 = j2;
        this.isSourceMode = z3;
        this.initialSourceMode = function2;
        this.languageSelectionAction = mutableState;
        this.showLanguageListOverlay = z4;
        this.isTargetMode = z5;
        this.chatViewModel = chatViewModel;
        this.languageSelectionActionButtonColor = context2;
        this.languageSelectionActionContentColor = function0;
        this.targetLanguage = language2;
        this.targetLanguageState = mutableState2;
    }

    @Override // m9.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        c0.t_2 $this$BoxWithConstraints = (c0.t_2) obj;
        x0.o_2 $composer = (x0.o_2) obj2;
        int it = ((Number) obj3).intValue();
        n9.k_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Standard skip check: bit 4 or 2 is added when the scope's changed state is unknown, then
        // the body is skipped when nothing changed and skipping is allowed.
        if ((((it & 6) == 0 ? it | ($composer.f($this$BoxWithConstraints) ? 4 : 2) : it) & 19) == 18 && $composer.D()) {
            $composer.R();
        } else {
            float maxWidth = $this$BoxWithConstraints.b();
            // Text size is seeded from the measured height only once, while it is still zero;
            // later measurements never overwrite it.
            if (this.updateTextSize) {
                float maxHeight = $this$BoxWithConstraints.a();
                TranslationHomeViewModel state = this.translationHomeViewModel;
                if (F1.e_2.a(state.textSize, 0)) {
                    state.textSize = maxHeight;
                }
            }
            K0.r_2 fillMaxHeight$default = androidx.compose.foundation.layout.c_2.f(K0.o_2.a, 1.0f);
            n0_2 rowMeasurePolicy = m0_2.b(c0.j.g, K0.b_2.b0, $composer, 54);
            int hashCode = $composer.P;
            f0_2 realGroup = $composer.m();
            K0.r_2 touchAccessibility = K0.a_2.d(fillMaxHeight$default, $composer);
            j1.i recomposer = j1.j.b;
            $composer.c0();
            // A new node is created while inserting; otherwise the existing node is reused.
            if ($composer.O) {
                $composer.l(recomposer);
            } else {
                $composer.l0();
            }
            x0.d_2.a0(rowMeasurePolicy, j1.j.g, $composer);
            x0.d_2.a0(realGroup, j1.j.f, $composer);
            j1.h_2 skip = j1.j.j;
            // The composite hash is written again only when inserting or when the stored value
            // differs.
            if ($composer.O || !n9.k_2.a($composer.N(), hashCode)) {
                R1.f_2.x(hashCode, $composer, hashCode, skip);
            }
            x0.d_2.a0(touchAccessibility, j1.j.d, $composer);
            O_2 value = x0.l_2.a;
            String value2 = null;
            // Compact mode uses the action button; otherwise the outlined button, which also takes
            // a size equal to 10% of the stored text size, e.g. 40 gives 4.
            if (this.isCompact) {
                $composer.Y(2135723676);
                Language language = this.initialSourceLanguage;
                // Falls back to the state value when no source language was passed in.
                Language access$LanguageSelector$lambda$4 = language == null ? (Language) this.languageSelectionAction.getValue() : language;
                // String.valueOf turns a missing language into the text "null", which is then
                // shown as the label.
                String access$LanguageSelector$lambda$7 = String.valueOf(access$LanguageSelector$lambda$4 != null ? access$LanguageSelector$lambda$4.getLanguageName() : null);
                // Button width is this fraction of the box width, e.g. 0.4 of 300 gives 120.
                float width = this.textSize1 * maxWidth;
                h0.e_2 access$LanguageSelector$lambda$8 = h0.f_2.e(ThemeDefaults.currentDimens($composer).colors.accent);
                $composer.Y(2147116774);
                // The click action is rebuilt whenever the callback, the language or the state
                // object changes.
                boolean changed = $composer.f(this.initialSourceMode) | $composer.h(this.initialSourceLanguage) | $composer.f(this.languageSelectionAction);
                Object rememberedValue = $composer.N();
                if (changed || rememberedValue == value) {
                    rememberedValue = new LanguageSelectAction2(this.initialSourceMode, this.initialSourceLanguage, this.languageSelectionAction, 0);
                    $composer.i0(rememberedValue);
                }
                m9.a_2 function0 = (m9.a_2) rememberedValue;
                $composer.p(false);
                LanguageSelectorComposables.TranslateActionButton(width, access$LanguageSelector$lambda$7, 0.0f, this.textSize2, this.textColor1, access$LanguageSelector$lambda$8, this.isSourceMode, false, function0, $composer, 0);
                $composer.p(false);
            } else {
                $composer.Y(2136308925);
                Language language2 = this.initialSourceLanguage;
                Language access$LanguageSelector$lambda$42 = language2 == null ? (Language) this.languageSelectionAction.getValue() : language2;
                String access$LanguageSelector$lambda$72 = String.valueOf(access$LanguageSelector$lambda$42 != null ? access$LanguageSelector$lambda$42.getLanguageName() : null);
                float width2 = this.textSize1 * maxWidth;
                float it2 = this.translationHomeViewModel.textSize * 0.1f;
                h0.e_2 access$LanguageSelector$lambda$82 = h0.f_2.e(ThemeDefaults.currentDimens($composer).colors.accent);
                $composer.Y(2147137606);
                boolean changed2 = $composer.f(this.initialSourceMode) | $composer.h(this.initialSourceLanguage) | $composer.f(this.languageSelectionAction);
                Object rememberedValue2 = $composer.N();
                if (changed2 || rememberedValue2 == value) {
                    rememberedValue2 = new LanguageSelectAction2(this.initialSourceMode, this.initialSourceLanguage, this.languageSelectionAction, 1);
                    $composer.i0(rememberedValue2);
                }
                m9.a_2 function02 = (m9.a_2) rememberedValue2;
                $composer.p(false);
                LanguageSelectorComposables.TranslateOutlinedButton(width2, it2, access$LanguageSelector$lambda$72, 0.0f, this.textSize2, this.textColor1, access$LanguageSelector$lambda$82, this.isSourceMode, function02, $composer, 0);
                $composer.p(false);
            }
            // The middle button is 10% of the box width, e.g. 30 for 300.
            K0.r_2 then = androidx.compose.foundation.layout.c_2.r(K0.o_2.a, maxWidth * 0.1f).j(new VerticalAlignElement());
            $composer.Y(2147151566);
            // Every captured input is included, so the remembered action never keeps a stale view
            // model, context or callback.
            boolean changed3 = $composer.g(this.showLanguageListOverlay);
            boolean changed4 = changed3 | $composer.g(this.isTargetMode);
            ChatViewModel changed5 = this.chatViewModel;
            boolean changed6 = changed4 | $composer.h(changed5);
            Context changed7 = this.languageSelectionActionButtonColor;
            boolean changed8 = changed6 | $composer.h(changed7);
            TranslationHomeViewModel changed9 = this.translationHomeViewModel;
            boolean changed10 = changed8 | $composer.h(changed9);
            m9.a_2 changed11 = this.languageSelectionActionContentColor;
            boolean changed12 = changed10 | $composer.f(changed11);
            Object rememberedValue3 = $composer.N();
            if (changed12 || rememberedValue3 == value) {
                rememberedValue3 = new RetryAction(this.showLanguageListOverlay, this.isTargetMode, changed5, changed7, changed9, changed11);
                $composer.i0(rememberedValue3);
            }
            m9.a_2 function03 = (m9.a_2) rememberedValue3;
            $composer.p(false);
            // Button content is keyed so the icon updates with the overlay flag and colour.
            O0_2.i(function03, then, this.isSourceMode, null, null, F0.e_2.c(154039800, new IconButtonContent(1, this.textColor1, this.showLanguageListOverlay), $composer), $composer, 196608, 24);
            if (this.isCompact) {
                $composer.Y(2138628283);
                Language language3 = this.targetLanguage;
                Language access$LanguageSelector$lambda$43 = language3 == null ? (Language) this.targetLanguageState.getValue() : language3;
                // Same fallback as the source side, using the target language and its state.
                String access$LanguageSelector$lambda$73 = String.valueOf(access$LanguageSelector$lambda$43 != null ? access$LanguageSelector$lambda$43.getLanguageName() : value2);
                float width3 = this.textSize1 * maxWidth;
                h0.e_2 access$LanguageSelector$lambda$83 = h0.f_2.e(ThemeDefaults.currentDimens($composer).colors.accent);
                $composer.Y(2147210471);
                boolean changed13 = $composer.f(this.initialSourceMode) | $composer.h(this.targetLanguage) | $composer.f(this.targetLanguageState);
                Object rememberedValue4 = $composer.N();
                if (changed13 || rememberedValue4 == value) {
                    // Kinds 2 and 3 report false, marking this as the target side to the callback.
                    rememberedValue4 = new LanguageSelectAction2(this.initialSourceMode, this.targetLanguage, this.targetLanguageState, 2);
                    $composer.i0(rememberedValue4);
                }
                m9.a_2 function04 = (m9.a_2) rememberedValue4;
                $composer.p(false);
                LanguageSelectorComposables.TranslateActionButton(width3, access$LanguageSelector$lambda$73, 0.0f, this.textSize2, this.textColor1, access$LanguageSelector$lambda$83, this.isSourceMode, false, function04, $composer, 0);
                $composer.p(false);
            } else {
                $composer.Y(2139214524);
                Language language4 = this.targetLanguage;
                Language access$LanguageSelector$lambda$44 = language4 == null ? (Language) this.targetLanguageState.getValue() : language4;
                String access$LanguageSelector$lambda$74 = String.valueOf(access$LanguageSelector$lambda$44 != null ? access$LanguageSelector$lambda$44.getLanguageName() : value2);
                float width4 = this.textSize1 * maxWidth;
                float it3 = this.translationHomeViewModel.textSize * 0.1f;
                h0.e_2 access$LanguageSelector$lambda$84 = h0.f_2.e(ThemeDefaults.currentDimens($composer).colors.accent);
                $composer.Y(2147231335);
                boolean changed14 = $composer.f(this.initialSourceMode) | $composer.h(this.targetLanguage) | $composer.f(this.targetLanguageState);
                Object rememberedValue5 = $composer.N();
                if (changed14 || rememberedValue5 == value) {
                    rememberedValue5 = new LanguageSelectAction2(this.initialSourceMode, this.targetLanguage, this.targetLanguageState, 3);
                    $composer.i0(rememberedValue5);
                }
                m9.a_2 function05 = (m9.a_2) rememberedValue5;
                $composer.p(false);
                LanguageSelectorComposables.TranslateOutlinedButton(width4, it3, access$LanguageSelector$lambda$74, 0.0f, this.textSize2, this.textColor1, access$LanguageSelector$lambda$84, this.isSourceMode, function05, $composer, 0);
                $composer.p(false);
            }
            // Closes the row node opened above; it must stay paired with that open.
            $composer.p(true);
        }
        return Z8.p_2.a;
    }
}
