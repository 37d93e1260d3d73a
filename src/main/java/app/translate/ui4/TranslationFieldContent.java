package app.translate.ui4;

import android.content.Context;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationResult;
import app.translate.ui.NavigationCallbacks;
import app.translate.ui.ShareToolbarIcons;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;

/**
 * Draws one translation bubble with its text and, when there is text to act on, a speak action
 * beside it.
 */
public final class TranslationFieldContent implements m9.f_2 {
    public final boolean isSource;
    public final SpeechMetaData metaData;
    public final n9.w_2 textRef;
    public final boolean showPlaceholder;
    public final boolean isListening;
    public final TranslateScreenViewModel viewModel;
    public final m9.a_2 onClear;
    public final String languageTag;
    public final m9.c_2 onTextChange;
    public final String targetLanguage;
    public final Context appContext;
    public final boolean singleLine;
    public final boolean rightAligned;
    public final long textColor;
    public final String placeholderText;
    public final long labelColor;

    public TranslationFieldContent(boolean isSource, SpeechMetaData metaData, n9.w_2 textRef, boolean showPlaceholder, boolean isListening,
            TranslateScreenViewModel viewModel, m9.a_2 onClear, String languageTag, m9.c_2 onTextChange, String targetLanguage,
            Context appContext, boolean singleLine, boolean rightAligned, long textColor, String placeholderText, long labelColor) {
        this.isSource = isSource;
        this.metaData = metaData;
        this.textRef = textRef;
        this.showPlaceholder = showPlaceholder;
        this.isListening = isListening;
        this.viewModel = viewModel;
        this.onClear = onClear;
        this.languageTag = languageTag;
        this.onTextChange = onTextChange;
        this.targetLanguage = targetLanguage;
        this.appContext = appContext;
        this.singleLine = singleLine;
        this.rightAligned = rightAligned;
        this.textColor = textColor;
        this.placeholderText = placeholderText;
        this.labelColor = labelColor;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        c0.t_2 boxWithConstraintsScope = (c0.t_2) obj;
        x0.o_2 composer = (x0.o_2) obj2;
        Number number = (Number) obj3;
        int intValue = number.intValue();
        n9.k_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
        if ((intValue & 6) == 0) {
            intValue |= composer.f(boxWithConstraintsScope) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !composer.D()) {
            // Bubble height is capped at 60% of the available height, e.g. 500 gives at most 300.
            float maxHeight = boxWithConstraintsScope.b();
            // A target field that is still translating shows no stale text
            if (!this.isSource && this.metaData.translationResult == TranslationResult.IN_PROGRESS) {
                this.textRef.R = "";
            }
            // Leading and trailing spaces are trimmed; a null text becomes an empty string, so the
            // length checks below never see null.
            String trim = this.textRef.R != null ? v9.f_2.T((String) this.textRef.R).toString() : "";
            // True only for a non-null, zero-length text while the placeholder is enabled.
            boolean isEmptyPlaceholder = this.textRef.R != null && ((String) this.textRef.R).length() == 0 && this.showPlaceholder;
            boolean isTranslating = !this.isSource && this.metaData.translationResult == TranslationResult.IN_PROGRESS;
            // Actions need non-blank text and are hidden while the placeholder shows or a
            // translation is running.
            boolean showActions = trim.length() > 0 && !isEmptyPlaceholder && !isTranslating;
            K0.o_2 companion = K0.o_2.a;
            K0.r_2 o = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(companion, 1.0F),
                    0.0F, ThemeDefaults.currentDimens(composer).spacing.medium, 0.0F, 0.0F, 13);
            // Source bubbles align to the start and target bubbles to the end, and the corner
            // shape mirrors this side.
            c0.b_2 start = this.isSource ? c0.j.a : c0.j.b;
            K0.h_2 centerVertically = K0.b_2.b0;
            c0.n0_2 rowMeasurePolicy = c0.m0_2.b(start, centerVertically, composer, 48);
            int compoundKeyHash = composer.P;
            x0.f0_2 currentCompositionLocalMap = composer.m();
            K0.r_2 materialize = K0.a_2.d(o, composer);
            j1.k_2.O.getClass();
            j1.i constructor = j1.j.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(rowMeasurePolicy, setMeasurePolicy, composer);
            j1.h_2 setLocalMap = j1.j.f;
            x0.d_2.a0(currentCompositionLocalMap, setLocalMap, composer);
            j1.h_2 setCompositeKeyHash = j1.j.j;
            if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash)) {
                R1.f_2.x(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(materialize, setModifier, composer);
            K0.r_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.s(companion,
                    0.0F, maxHeight * 0.6F, 1), ThemeDefaults.currentDimens(composer).spacing.large, 0.0F, 2), AppTheme.subtitleColor(u0.N0_2.a(composer), composer),
                    h0.f_2.c(20, 20, !this.isSource ? 0 : 20, this.isSource ? 0 : 20));
            K0.g_2 end = this.isSource ? K0.b_2.d0 : K0.b_2.f0;
            c0.w_2 columnMeasurePolicy = c0.u_2.a(c0.j.c, end, composer, 0);
            int compoundKeyHash2 = composer.P;
            x0.f0_2 currentCompositionLocalMap2 = composer.m();
            K0.r_2 materialize2 = K0.a_2.d(background, composer);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            x0.d_2.a0(columnMeasurePolicy, setMeasurePolicy, composer);
            x0.d_2.a0(currentCompositionLocalMap2, setLocalMap, composer);
            if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash2)) {
                R1.f_2.x(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            x0.d_2.a0(materialize2, setModifier, composer);
            composer.Y(1639530844);
            Object text = this.textRef.R;
            x0.O_2 empty = x0.l_2.a;
            // With null text the inner row and text field are not emitted, but the groups opened
            // above are still closed below.
            if (text != null) {
                K0.r_2 k = androidx.compose.foundation.layout.a_2.k(companion, ThemeDefaults.currentDimens(composer).spacing.medium);
                c0.n0_2 rowMeasurePolicy2 = c0.m0_2.b(this.isSource ? c0.j.a : c0.j.b, centerVertically, composer, 48);
                int compoundKeyHash3 = composer.P;
                x0.f0_2 currentCompositionLocalMap3 = composer.m();
                K0.r_2 materialize3 = K0.a_2.d(k, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(rowMeasurePolicy2, setMeasurePolicy, composer);
                x0.d_2.a0(currentCompositionLocalMap3, setLocalMap, composer);
                if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash3)) {
                    R1.f_2.x(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
                }
                x0.d_2.a0(materialize3, setModifier, composer);
                K0.r_2 fillWidth = androidx.compose.foundation.layout.a_2.p(companion, 1);
                long fontSize = w5.j0_2.e(20.0F, 4294967296L);
                boolean singleLine = this.singleLine;
                int textAlign = singleLine ? 5 : 6;
                x1.k_2 fontWeight = this.rightAligned ? x1.k_2.W : x1.k_2.U;
                s1.I_2 textStyle = new s1.I_2(this.textColor, fontSize, fontWeight, null, 0L, textAlign, 3, 0L, 16678904);
                composer.Y(-1269776486);
                Object rememberedValue = composer.N();
                // The change handler is remembered once with no keys, so it is never recreated.
                if (rememberedValue == empty) {
                    rememberedValue = new NavigationCallbacks(28);
                    composer.i0(rememberedValue);
                }
                composer.p(false);
                // The text field is read-only with the trimmed text; the label overlay is given
                // the placeholder and translating flags.
                i0.j.a(trim, (m9.c_2) rememberedValue, fillWidth, false, true, textStyle, null, null, false, 0, 0, null, null, null, null,
                        F0.e_2.c(966603573, new TranslatingLabelContent(isEmptyPlaceholder, isTranslating, this.placeholderText, this.labelColor, singleLine), composer),
                        composer, 28080, 196608, 32704);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            composer.Y(526357394);
            if (showActions) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.r(companion, 2), composer);
                composer.Y(526361086);
                // Every value captured by the speak action is a key, so any change in them
                // rebuilds the action.
                boolean changed = composer.f(trim) | composer.g(this.isListening) | composer.h(this.viewModel) | composer.f(this.onClear) | composer.f(this.languageTag) | composer.f(this.onTextChange) | composer.f(this.targetLanguage) | composer.h(this.appContext);
                String speakText = trim;
                boolean listening = this.isListening;
                TranslateScreenViewModel screenViewModel = this.viewModel;
                m9.a_2 clearAction = this.onClear;
                String language = this.languageTag;
                m9.c_2 textChangeAction = this.onTextChange;
                String target = this.targetLanguage;
                Context context = this.appContext;
                Object rememberedValue2 = composer.N();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new SpeakAction(speakText, listening, screenViewModel, clearAction, language, textChangeAction, target, context);
                    composer.i0(rememberedValue2);
                }
                composer.p(false);
                u0.O0_2.i((m9.a_2) rememberedValue2,
                        androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.n(companion, 28), 0.0F,
                        0.0F, ThemeDefaults.currentDimens(composer).spacing.small, 0.0F, 11), false, null, null,
                        F0.e_2.c(-67692625, new ShareToolbarIcons(5, listening), composer), composer, 196608, 28);
            }
            // Closes the actions group, then the outer row node.
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        return Z8.p_2.a;
    }
}
