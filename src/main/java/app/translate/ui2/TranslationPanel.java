package app.translate.ui2;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.View;

import camera.CameraAction;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import app.translate.ui.ImageOverlayView;

import theme.AppColors;
import app.theme.AppTheme;

import u0.N0_2;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel2;

import app.layout.measure.D4_2;
import app.layout.measure.K4_2;
import app.layout.measure.q6_2;

import app.translate.ui7.H6_2;

/**
 * Content lambda that receives the padding values: lays out the translation panel in a
 * constraint layout and, when enabled, a button that toggles the overlay visibility.
 */
public final class TranslationPanel implements m9.f_2 {

    public final TranslateScreenViewModel translateViewModel;

    public final x0.U_2 sourceLanguage;

    public final x0.U_2 targetLanguage;

    public final x0.Y_2 sourceText;

    public final TranslationViewModel2 translationListener;

    public final m9.c_2 onLanguageSelected;

    public final C9.e_2 navigator;

    public final x0.U_2 pendingState;

    public final TranslationDetails details;

    public final Context context;

    public final ImageOverlayView settings;

    public final x0.U_2 isRecording;

    public final View anchorView;

    public final OcrLanguage ocrLanguage;

    public final Language language;

    public final x0.U_2 errorState;

    public final x0.X_2 focusRequester;

    public final x0.X_2 keyboardController;

    public final x0.U_2 inputText;

    public final x0.U_2 outputText;

    public final x0.U_2 loadingState;

    public final x0.U_2 visibleState;

    public final k1.e0_2 scrollState;

    public final m9.c_2 onDismiss;

    public final x0.Y_2 listenerState;

    public TranslationPanel(TranslateScreenViewModel translateViewModel, x0.U_2 sourceLanguage, x0.U_2 targetLanguage,
                            x0.Y_2 sourceText, TranslationViewModel2 translationListener,
                            m9.c_2 onLanguageSelected, C9.e_2 navigator,
                            x0.U_2 pendingState, TranslationDetails details,
                            Context context, ImageOverlayView settings, x0.U_2 isRecording,
                            View anchorView, OcrLanguage ocrLanguage, Language language,
                            x0.U_2 errorState, x0.X_2 focusRequester,
                            x0.X_2 keyboardController, x0.U_2 inputText,
                            x0.U_2 outputText, x0.U_2 loadingState,
                            x0.U_2 visibleState, k1.e0_2 scrollState,
                            m9.c_2 onDismiss, x0.Y_2 listenerState) {
        this.translateViewModel = translateViewModel;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.sourceText = sourceText;
        this.translationListener = translationListener;
        this.onLanguageSelected = onLanguageSelected;
        this.navigator = navigator;
        this.pendingState = pendingState;
        this.details = details;
        this.context = context;
        this.settings = settings;
        this.isRecording = isRecording;
        this.anchorView = anchorView;
        this.ocrLanguage = ocrLanguage;
        this.language = language;
        this.errorState = errorState;
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
        this.inputText = inputText;
        this.outputText = outputText;
        this.loadingState = loadingState;
        this.visibleState = visibleState;
        this.scrollState = scrollState;
        this.onDismiss = onDismiss;
        this.listenerState = listenerState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // The third argument carries change flags from the caller; the padding values are the only
        // parameter checked for changes.
        c0.h0_2 paddingValues = (c0.h0_2) obj;
        x0.o_2 composer = (x0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        n9.k_2.f(paddingValues, "it");
        // When the caller left bits 0-2 unset, the padding is compared here: 4 if it changed, 2 if
        // not. Masking with 0x13 keeps bits 0, 1 and 4, so the result is 18 only when the padding
        // is unchanged and bit 16 is set.
        int dirty = ((intValue & 6) == 0 ? intValue | (composer.f(paddingValues) ? 4 : 2) : intValue) & 0x13;
        Z8.p_2 unit = Z8.p_2.a;
        // The whole body is skipped only when nothing relevant changed and the composer allows
        // skipping. Otherwise everything below is emitted again.
        if (dirty == 18 && composer.D()) {
            composer.R();
        } else {
            K0.o_2 modifier = K0.o_2.a;
            K0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, paddingValues).j(androidx.compose.foundation.layout.c_2.c);
            long backgroundColor = AppColors.getToolbarIconColor(N0_2.a(composer), composer);
            L1.l_2 shape = R0.r_2.a;
            K0.r_2 backgroundModifier = androidx.compose.foundation.a_2.b(paddedModifier, backgroundColor, shape);
            // Each Y call opens a group that the following p(false) closes. Every start must be
            // matched by an end, or the slot table gets out of step.
            composer.Y(-1623741395);
            TranslateScreenViewModel viewModel = translateViewModel;
            boolean viewModelChanged = composer.h(viewModel);
            Object rememberedValue = composer.N();
            x0.O_2 empty = x0.l_2.a;
            // The pointer-input job is rebuilt only when the view model instance changes or the
            // slot is still empty. The language and text states are read inside it, so a change to
            // those states alone does not rebuild it.
            if (viewModelChanged || rememberedValue == empty) {
                x0.U_2 target = targetLanguage;
                x0.U_2 source = sourceLanguage;
                x0.Y_2 text = sourceText;
                rememberedValue = new ProcessingCollectJob(source, target, viewModel, text, null);
                composer.i0(rememberedValue);
            }
            m9.e_2 pointerBlock = (m9.e_2) rememberedValue;
            composer.p(false);
            // The key passed is the unit value, so the pointer block restarts only when the
            // remembered block itself is replaced.
            K0.r_2 pointerModifier = d1.w_2.a(backgroundModifier, unit, pointerBlock);
            K0.i topStart = K0.b_2.V;
            h1.J_2 boxPolicy = c0.o_2.e(topStart, false);
            int compositeKeyHash = composer.P;
            x0.f0_2 localMap = composer.m();
            K0.r_2 materialized = K0.a_2.d(pointerModifier, composer);
            j1.k_2.O.getClass();
            j1.i constructor = j1.j.b;
            // This opens the box node. When inserting it is created with the layout-node
            // constructor; otherwise the existing node is reused.
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(boxPolicy, setMeasurePolicy, composer);
            j1.h_2 setLocalMap = j1.j.f;
            x0.d_2.a0(localMap, setLocalMap, composer);
            j1.h_2 setCompositeKeyHash = j1.j.j;
            // The composite key hash is written only on insertion or when the stored value
            // differs, which avoids a redundant update each time.
            if (composer.O || !n9.k_2.a(composer.N(), compositeKeyHash)) {
                R1.f_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(materialized, setModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.Y(145141663);
            TranslationViewModel2 listener = translationListener;
            boolean listenerChanged = composer.h(listener);
            m9.c_2 onSelected = onLanguageSelected;
            boolean clickChanged = listenerChanged | composer.f(onSelected);
            Object rememberedValue2 = composer.N();
            // The click handler is recreated when either the listener or the selection callback
            // changes identity.
            if (clickChanged || rememberedValue2 == empty) {
                rememberedValue2 = new FeedbackSubmitAction(listener, onSelected, 0);
                composer.i0(rememberedValue2);
            }
            m9.a_2 onClick = (m9.a_2) rememberedValue2;
            composer.p(false);
            K0.r_2 clickableModifier = androidx.compose.foundation.a_2.f(modifier, false, null, null, onClick, 7);
            // The measurer, constraint scope and Boolean state below are remembered once with no
            // keys. They persist for the lifetime of this composition slot.
            composer.Z(-270267587);
            composer.Z(-3687241);
            Object rememberedValue3 = composer.N();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new L1.w_2();
                composer.i0(rememberedValue3);
            }
            composer.p(false);
            L1.w_2 measurer = (L1.w_2) rememberedValue3;
            composer.Z(-3687241);
            Object rememberedValue4 = composer.N();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new L1.q_2();
                composer.i0(rememberedValue4);
            }
            composer.p(false);
            L1.q_2 constraintScope = (L1.q_2) rememberedValue4;
            composer.Z(-3687241);
            Object rememberedValue5 = composer.N();
            if (rememberedValue5 == empty) {
                rememberedValue5 = x0.d_2.R(Boolean.FALSE, x0.O_2.W);
                composer.i0(rememberedValue5);
            }
            composer.p(false);
            // This gives the measure policy and a callback used by the content to report helper
            // changes. The pair must come from the same scope and measurer that the semantics
            // modifier uses.
            Z8.h_2 policyPair = D4_2.b(constraintScope, (x0.U_2) rememberedValue5, measurer, composer);
            h1.J_2 measurePolicy = (h1.J_2) policyPair.R;
            m9.a_2 onHelpersChanged = (m9.a_2) policyPair.S;
            K0.r_2 semanticsModifier = q1.m_2.b(clickableModifier, false, new MeasurerSemantics(measurer, 0));
            h1.Z_2.a(semanticsModifier,
                    F0.e_2.b(composer, -819894182,
                    new OcrTranslateContent(constraintScope, onHelpersChanged, details, context, listener, settings,
                    isRecording, navigator, anchorView, viewModel, ocrLanguage, language, errorState, focusRequester,
                    keyboardController, pendingState, inputText, outputText, loadingState, visibleState, onSelected,
                    targetLanguage, sourceLanguage, sourceText, scrollState, onDismiss, listenerState)),
                    measurePolicy, composer, 48);
            // This closes the group opened with Z(-270267587) around the constraint layout.
            composer.p(false);
            composer.Y(145875566);
            // The overlay toggle button is composed only while the listener reports a first
            // launch.
            if (listener.isFirstLaunch) {
                K0.r_2 toggleModifier = androidx.compose.foundation.a_2.b(K4_2.a(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.k(boxScope.a(modifier,
                        K0.b_2.Z), 10), AppTheme.getDimens(composer).spacing.overlayButtonSize), h0.f_2.a), R0.w_2.b(0.5F, R0.w_2.b), shape);
                composer.Y(145886563);
                // The toggle action is rebuilt when the navigator, pending state or listener
                // changes. The input text is captured but is not part of the keys.
                boolean toggleChanged = composer.h(navigator) | composer.f(pendingState) | composer.h(listener);
                Object rememberedValue6 = composer.N();
                if (toggleChanged || rememberedValue6 == empty) {
                    rememberedValue6 = new CameraAction(navigator, listener, pendingState, inputText, 1);
                    composer.i0(rememberedValue6);
                }
                m9.a_2 onToggle = (m9.a_2) rememberedValue6;
                composer.p(false);
                K0.r_2 toggleClickable = androidx.compose.foundation.a_2.f(toggleModifier, false, null, null, onToggle, 7);
                h1.J_2 centerPolicy = c0.o_2.e(K0.b_2.R, false);
                int toggleKeyHash = composer.P;
                x0.f0_2 toggleLocalMap = composer.m();
                K0.r_2 toggleMaterialized = K0.a_2.d(toggleClickable, composer);
                // The second box node reuses the constructor, setters and key-hash rule of the
                // outer box. Its content alignment is K0.b_2.R instead of top-start.
                composer.c0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(centerPolicy, setMeasurePolicy, composer);
                x0.d_2.a0(toggleLocalMap, setLocalMap, composer);
                if (composer.O || !n9.k_2.a(composer.N(), toggleKeyHash)) {
                    R1.f_2.x(toggleKeyHash, composer, toggleKeyHash, setCompositeKeyHash);
                }
                x0.d_2.a0(toggleMaterialized, setModifier, composer);
                K0.r_2 iconModifier = boxScope.a(androidx.compose.foundation.layout.a_2.k(modifier, 5), topStart);
                // The icon resource follows the pending state, so flipping that state swaps the
                // drawn icon on the next recomposition.
                W0.c_2 painter = H6_2.a(((Boolean) pendingState.getValue()).booleanValue() ? 2131230861 : 2131230860, 0, composer);
                long tint = R0.w_2.e;
                ColorFilter filter;
                // From API 29 the blend-mode filter is used. Older versions fall back to a
                // PorterDuff filter built from the same tint and mode 5, so both paths must keep
                // the same mode.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = R0.p_2.a.a(tint, 5);
                } else {
                    int argb = R0.r_2.E(tint);
                    PorterDuff.Mode mode = R0.r_2.I(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                q6_2.a(painter, "toggle overlay visibility", iconModifier, null, null, 0.0F, new R0.o_2(tint, 5, filter), composer, 1572912,
                        56);
                // This closes the toggle box node; the p(false) below closes the group opened with
                // Y(145875566).
                composer.p(true);
            }
            composer.p(false);
            // This closes the outer box node opened before the constraint layout.
            composer.p(true);
        }
        return unit;
    }
}
