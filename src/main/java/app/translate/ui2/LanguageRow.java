package app.translate.ui2;

import androidx.compose.foundation.layout.VerticalAlignElement;

import com.zoho.translate.database.models.Language;

import common.ActionWrapper;
import common.MenuCallbacks;

import java.util.List;

import app.theme.AppTheme;

import u0.O0_2;

import app.translate.TranslationHomeViewModel;

import app.translate.ui7.Q6_2;

/**
 * Row with the source and target language pickers and a swap button between them;
 * in compact mode an extra icon button is shown at the end.
 */
public final class LanguageRow implements m9.f_2 {
    public final boolean compact;

    public final m9.a_2 onClick;

    public final String label;

    public final x0.U_2 languageState;

    public final long backgroundColor;

    public final List items;

    public final boolean enabled;

    public final long contentColor;

    public final boolean selected;

    public final TranslationHomeViewModel selectionState;

    public final boolean readOnly;

    public final m9.a_2 onLongClick;

    public final x0.U_2 valueState;

    public final String hint;

    public final List suggestions;

    public final m9.c_2 onValueChange;

    public LanguageRow(boolean compact, m9.a_2 onClick, String label, x0.U_2 languageState,
                       long backgroundColor, List items, boolean enabled, long contentColor, boolean selected,
                       TranslationHomeViewModel selectionState, boolean readOnly,
                       m9.a_2 onLongClick, x0.U_2 valueState, String hint,
                       List suggestions, m9.c_2 onValueChange) {
        this.compact = compact;
        this.onClick = onClick;
        this.label = label;
        this.languageState = languageState;
        this.backgroundColor = backgroundColor;
        this.items = items;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.selected = selected;
        this.selectionState = selectionState;
        this.readOnly = readOnly;
        this.onLongClick = onLongClick;
        this.valueState = valueState;
        this.hint = hint;
        this.suggestions = suggestions;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        c0.t_2 constraintsScope = (c0.t_2) obj;
        x0.o_2 composer = (x0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // The receiver is the BoxWithConstraints scope; its maximum width sizes every element of
        // the row.
        n9.k_2.f(constraintsScope, "$this$BoxWithConstraints");
        // The same skip rule as other composable lambdas applies: the body is bypassed only when
        // the scope is unchanged, bit 16 is set, and skipping is allowed.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(constraintsScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            constraintsScope.a();
            float maxWidth = constraintsScope.b();
            K0.o_2 modifier = K0.o_2.a;
            // The row's node is opened here and closed by the p(true) after the target picker. The
            // compact button therefore sits outside the row.
            c0.n0_2 rowPolicy = c0.m0_2.b(c0.j.f, K0.b_2.b0, composer, 54);
            int compositeKeyHash = composer.P;
            x0.f0_2 localMap = composer.m();
            K0.r_2 materialized = K0.a_2.d(modifier, composer);
            j1.k_2.O.getClass();
            j1.i constructor = j1.j.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            x0.d_2.a0(rowPolicy, j1.j.g, composer);
            x0.d_2.a0(localMap, j1.j.f, composer);
            j1.h_2 setCompositeKeyHash = j1.j.j;
            if (composer.O || !n9.k_2.a(composer.N(), compositeKeyHash)) {
                R1.f_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            x0.d_2.a0(materialized, j1.j.d, composer);
            x0.U_2 sourceState = languageState;
            String missingName = null;
            String sourceLabel = label;
            // A non-null label takes precedence; otherwise the text comes from the current source
            // language.
            if (sourceLabel == null) {
                Language language = (Language) sourceState.getValue();
                sourceLabel = String.valueOf(language != null ? language.getLanguageName() : null);
            }
            float defaultFraction = 0.45F;
            boolean isCompact = compact;
            // Widths are fractions of maxWidth. Non-compact is 0.45 + 0.1 + 0.45 = 1.0; compact is
            // 0.4 + 0.1 + 0.4 = 0.9, leaving 0.1 for the end button. With maxWidth 400 the compact
            // row gives 160, 40, 160 and a 40-wide button.
            K0.r_2 sourcePadded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.r(modifier,
                    (isCompact ? 0.4F : 0.45F) * maxWidth), AppTheme.getDimens(composer).spacing.cardPadding);
            h0.e_2 shape = h0.f_2.a();
            long background = backgroundColor;
            K0.r_2 sourceModifier = androidx.compose.foundation.a_2.b(sourcePadded, background, shape);
            composer.Y(-842899534);
            boolean isSelected = selected;
            boolean selectedChanged = composer.g(isSelected);
            TranslationHomeViewModel viewModel = selectionState;
            boolean sourceChanged = selectedChanged | composer.h(viewModel);
            Object rememberedValue = composer.N();
            x0.O_2 empty = x0.l_2.a;
            // The source selection handler is keyed on the selected flag and the view model.
            // Changing either one replaces it.
            if (sourceChanged || rememberedValue == empty) {
                rememberedValue = new ViewEffectHandler(isSelected, viewModel);
                composer.i0(rememberedValue);
            }
            m9.c_2 onSourceSelected = (m9.c_2) rememberedValue;
            // This closes the previous group and opens a new one keyed -842888888 for the unkeyed
            // callback, which is created only once.
            Object rememberCallback = A.u_2.i(composer, false, -842888888);
            if (rememberCallback == empty) {
                rememberCallback = new MenuCallbacks(16);
                composer.i0(rememberCallback);
            }
            m9.c_2 sourceCallback = (m9.c_2) rememberCallback;
            composer.p(false);
            F0.d_2 sourceContent = ComposableLambdaHolder.firstLambda;
            List sourceItems = items;
            boolean isEnabled = enabled;
            long selectionColor = contentColor;
            Q6_2.a(sourceLabel, sourceItems, null, sourceModifier, isEnabled, selectionColor, onSourceSelected, sourceCallback, sourceContent, composer, 113246208);
            float swapWidth = maxWidth * 0.1F;
            K0.r_2 swapModifier = androidx.compose.foundation.layout.c_2.r(modifier, swapWidth).j(new VerticalAlignElement());
            composer.Y(-842880081);
            boolean isReadOnly = readOnly;
            boolean readOnlyChanged = composer.g(isReadOnly);
            m9.a_2 longClick = onLongClick;
            boolean longClickChanged = readOnlyChanged | composer.f(longClick);
            x0.U_2 targetState = valueState;
            // The swap action is keyed on every value it captures: read-only flag, long-click
            // callback, target state, view model and source state. A missing key would leave a
            // stale capture.
            boolean swapChanged = longClickChanged | composer.f(targetState) | composer.h(viewModel) | composer.f(sourceState);
            Object rememberedValue2 = composer.N();
            if (swapChanged || rememberedValue2 == empty) {
                LanguageSwapAction swapAction;
                swapAction = new LanguageSwapAction(isReadOnly, longClick, targetState, sourceState, viewModel);
                composer.i0(swapAction);
                rememberedValue2 = swapAction;
            }
            m9.a_2 onSwap = (m9.a_2) rememberedValue2;
            composer.p(false);
            O0_2.i(onSwap, swapModifier, isEnabled, null, null, F0.e_2.c(806428685, new ThemedOutline(0, selectionColor, isReadOnly), composer), composer, 196608, 24);
            String targetLabel = hint;
            // The target label follows the same fallback as the source label, using the hint and
            // then the target language state.
            if (targetLabel == null) {
                Language language = (Language) targetState.getValue();
                targetLabel = String.valueOf(language != null ? language.getLanguageName() : missingName);
            }
            // The target width mirrors the source width, so the layout stays symmetric around the
            // swap button.
            K0.r_2 targetModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.r(modifier,
                    maxWidth * (isCompact ? 0.4F : defaultFraction)), AppTheme.getDimens(composer).spacing.cardPadding), background, h0.f_2.a());
            composer.Y(-842828350);
            // The target handler also depends on onValueChange, unlike the source handler.
            boolean targetSelectedChanged = composer.g(isSelected) | composer.h(viewModel);
            m9.c_2 onChange = onValueChange;
            boolean targetChanged = targetSelectedChanged | composer.f(onChange);
            Object rememberedValue3 = composer.N();
            if (targetChanged || rememberedValue3 == empty) {
                rememberedValue3 = new TargetValueChangeHandler(isSelected, viewModel, onChange);
                composer.i0(rememberedValue3);
            }
            m9.c_2 onTargetSelected = (m9.c_2) rememberedValue3;
            Object rememberCallback2 = A.u_2.i(composer, false, -842816216);
            if (rememberCallback2 == empty) {
                rememberCallback2 = new MenuCallbacks(17);
                composer.i0(rememberCallback2);
            }
            m9.c_2 targetCallback = (m9.c_2) rememberCallback2;
            composer.p(false);
            F0.d_2 targetContent = ComposableLambdaHolder.secondLambda;
            Q6_2.a(targetLabel, suggestions, null, targetModifier, isEnabled, selectionColor, onTargetSelected, targetCallback, targetContent, composer, 113246208);
            composer.p(true);
            // Only compact mode adds the end button. Its width equals the swap button's, keeping
            // the 0.1 share of maxWidth.
            if (isCompact) {
                K0.r_2 buttonSized = androidx.compose.foundation.layout.c_2.r(modifier, swapWidth);
                K0.i centerEnd = K0.b_2.W;
                K0.r_2 buttonModifier = androidx.compose.foundation.layout.b_2.a.a(buttonSized, centerEnd);
                composer.Y(-1754978285);
                m9.a_2 click = onClick;
                boolean clickChanged = composer.f(click);
                Object rememberedValue4 = composer.N();
                if (clickChanged || rememberedValue4 == empty) {
                    // The click is wrapped, and the wrapper is recreated only when the onClick
                    // instance changes.
                    rememberedValue4 = new ActionWrapper(click, 10);
                    composer.i0(rememberedValue4);
                }
                m9.a_2 onButtonClick = (m9.a_2) rememberedValue4;
                composer.p(false);
                n0.j0_2.a(onButtonClick, buttonModifier, false, null, F0.e_2.c(-496104105, new LanguageTile(contentColor), composer), composer, 24576, 12);
            }
        }
        return Z8.p_2.a;
    }
}
