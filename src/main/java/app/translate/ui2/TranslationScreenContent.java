package app.translate.ui2;

import android.content.Context;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.List;

import app.translate.TranslateScreenViewModel;

import u0.G0_2;
import u0.N0_2;
import u0.O0_2;
import u0.g2_2;

import app.layout.measure.K4_2;

import screens.TranslateIcons;

/**
 * Composable body for the translate screen: a full-size box with a language chip and menu shown
 * only after OCR finishes, plus an action button aligned inside the same box.
 */
public final class TranslationScreenContent implements m9.e_2 {
    public final TranslateScreenViewModel viewModel;
    public final app.support.E_2 navigator;
    public final Context context;
    public final x0.U_2 resultText;
    public final m9.c_2 setSourceLanguage;
    public final CameraTextState textState;
    public final TranslationDetails preload;
    public final OcrLanguage ocrLanguage;
    public final x0.U_2 imageState;
    public final Language language;
    public final app.translate.TranslationViewModel2 translationStatus;
    public final x0.U_2 languages;
    public final x0.U_2 ocrStatus;
    public final x0.U_2 showMenu;
    public final x0.U_2 selectedLanguage;
    public final common.AppPreferences preferences;
    public final C9.e_2 scope;
    public final x0.Y_2 currentFocus;
    public final x0.U_2 currentInputText;
    public final x0.U_2 isTranslating;
    public final x0.U_2 autoTranslate;
    public final x0.Y_2 retryCount;
    public final x0.U_2 currentTranslatedText;
    public final x0.U_2 autoDetectLanguage;
    public final x0.U_2 sourceLanguage;
    public final x0.U_2 errorState;

    public TranslationScreenContent(TranslateScreenViewModel viewModel, app.support.E_2 navigator, Context context,
            x0.U_2 resultText, m9.c_2 setSourceLanguage, CameraTextState textState, TranslationDetails preload,
            OcrLanguage ocrLanguage, x0.U_2 imageState, Language language,
            app.translate.TranslationViewModel2 translationStatus, x0.U_2 languages, x0.U_2 ocrStatus,
            x0.U_2 showMenu, x0.U_2 selectedLanguage, common.AppPreferences preferences, C9.e_2 scope,
            x0.Y_2 currentFocus, x0.U_2 currentInputText, x0.U_2 isTranslating, x0.U_2 autoTranslate,
            x0.Y_2 retryCount, x0.U_2 currentTranslatedText, x0.U_2 autoDetectLanguage, x0.U_2 sourceLanguage,
            x0.U_2 errorState) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.context = context;
        this.resultText = resultText;
        this.setSourceLanguage = setSourceLanguage;
        this.textState = textState;
        this.preload = preload;
        this.ocrLanguage = ocrLanguage;
        this.imageState = imageState;
        this.language = language;
        this.translationStatus = translationStatus;
        this.languages = languages;
        this.ocrStatus = ocrStatus;
        this.showMenu = showMenu;
        this.selectedLanguage = selectedLanguage;
        this.preferences = preferences;
        this.scope = scope;
        this.currentFocus = currentFocus;
        this.currentInputText = currentInputText;
        this.isTranslating = isTranslating;
        this.autoTranslate = autoTranslate;
        this.retryCount = retryCount;
        this.currentTranslatedText = currentTranslatedText;
        this.autoDetectLanguage = autoDetectLanguage;
        this.sourceLanguage = sourceLanguage;
        this.errorState = errorState;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        x0.o_2 composer = (x0.o_2) composerArg;
        // Low two bits of changedArg equal to 2 mean the parameters are unchanged; if the composer
        // can also skip, R() skips the whole group.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            K0.o_2 modifierCompanion = K0.o_2.a;
            // Fill-max-size with fraction 1.0F, so the box takes all available space before the
            // background is drawn.
            K0.r_2 boxModifier = c0.c_2.l(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F));
            long backgroundColor = theme.ThemeColors.containerColor(N0_2.a(composer), composer);
            L1.l_2 shape = R0.r_2.a;
            K0.r_2 backgroundModifier = androidx.compose.foundation.a_2.b(boxModifier, backgroundColor, shape);
            h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
            // Compound key, local map and materialized modifier are read before c0() starts the
            // node, because those calls must see the composer state outside the new node.
            int boxKey = composer.P;
            x0.f0_2 boxLocalMap = composer.m();
            K0.r_2 boxMaterialized = K0.a_2.d(backgroundModifier, composer);
            j1.i nodeConstructor = j1.j.b;
            composer.c0();
            // O is true while inserting, so the node is created then; on recomposition l0() reuses
            // the existing node.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(boxPolicy, setMeasurePolicy, composer);
            j1.h_2 setLocalMap = j1.j.f;
            x0.d_2.a0(boxLocalMap, setLocalMap, composer);
            j1.h_2 setCompoundKey = j1.j.j;
            // The compound key is written only on insert or when the remembered key differs, so an
            // unchanged key costs no write.
            if (composer.O || !n9.k_2.a(composer.N(), boxKey)) {
                R1.f_2.x(boxKey, composer, boxKey, setCompoundKey);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(boxMaterialized, setModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Opens a replaceable group for the conditional chip; the p(false) after the if closes
            // it on both paths, so the group count stays balanced whether or not the chip is
            // emitted.
            composer.Y(144586415);
            x0.U_2 languages = this.languages;
            // An empty language list hides the chip even when OCR has completed.
            boolean empty = ((List) languages.getValue()).isEmpty();
            x0.O_2 emptyValue = x0.l_2.a;
            TranslateScreenViewModel viewModel = this.viewModel;
            CameraTextState textState = this.textState;
            app.translate.TranslationViewModel2 translationStatus = this.translationStatus;
            Context context = this.context;
            x0.U_2 resultText = this.resultText;
            m9.c_2 setSourceLanguage = this.setSourceLanguage;
            TranslationDetails preload = this.preload;
            OcrLanguage ocrLanguage = this.ocrLanguage;
            Language language = this.language;
            x0.U_2 currentInputText = this.currentInputText;
            x0.U_2 currentTranslatedText = this.currentTranslatedText;
            x0.U_2 autoDetectLanguage = this.autoDetectLanguage;
            // Language chip and its menu are only shown once OCR has finished with languages available.
            if (!empty && (app.translate.OcrStatus) ocrStatus.getValue() == app.translate.OcrStatus.COMPLETED) {
                // Top-aligned with start padding only; the trailing 14 is a default mask, so the
                // three zero paddings passed here are ignored.
                K0.r_2 alignedModifier = androidx.compose.foundation.layout.a_2.o(
                        boxScope.a(modifierCompanion, K0.b_2.U), theme.Spacing.current(composer).padding.large,
                        0.0F, 0.0F, 0.0F, 14);
                float chipSize = 20;
                // Chip background is the content color at 10% alpha, clipped with the same shape
                // as the box.
                K0.r_2 chipModifier = androidx.compose.foundation.a_2.b(
                        K4_2.a(alignedModifier, h0.f_2.e(chipSize)), R0.w_2.b(0.1F, N0_2.a(composer).f), shape);
                composer.Y(144598973);
                Object rememberedToggle = composer.N();
                x0.U_2 showMenu = this.showMenu;
                // The toggle action is built once and cached in the slot table; emptyValue marks a
                // first composition with nothing stored yet.
                if (rememberedToggle == emptyValue) {
                    rememberedToggle = new app.translate.ui.StateSetAction(showMenu, 11);
                    composer.i0(rememberedToggle);
                }
                m9.a_2 onChipClick = (m9.a_2) rememberedToggle;
                // Closes the remember group for the toggle before the row node is started.
                composer.p(false);
                // Horizontal padding 12 and vertical padding 8 around the chip content, applied
                // after the clickable so the whole padded area takes the click.
                K0.r_2 chipContentModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.f(chipModifier, false, null, null, onChipClick, 7), 12, 8);
                K0.h_2 verticalAlignment = K0.b_2.b0;
                // Row children are spaced 4 apart and aligned by verticalAlignment.
                c0.n0_2 rowPolicy = c0.m0_2.b(c0.j.g(4), verticalAlignment, composer, 54);
                int rowKey = composer.P;
                x0.f0_2 rowLocalMap = composer.m();
                K0.r_2 rowMaterialized = K0.a_2.d(chipContentModifier, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(rowPolicy, setMeasurePolicy, composer);
                x0.d_2.a0(rowLocalMap, setLocalMap, composer);
                if (composer.O || !n9.k_2.a(composer.N(), rowKey)) {
                    R1.f_2.x(rowKey, composer, rowKey, setCompoundKey);
                }
                x0.d_2.a0(rowMaterialized, setModifier, composer);
                String languageName;
                // A null language or a null name shows an empty label rather than failing, while
                // the chip and arrow still render.
                if (language == null || (languageName = language.getName()) == null) {
                    languageName = "";
                }
                // maxLines is 1, so a long language name stays on one line.
                g2_2.b(languageName, null, N0_2.a(composer).f, w5.j0_2.c(14), null, x1.k_2.V, null, 0L, null, null,
                        0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834);
                X0.f_2 arrowIcon = TranslateIcons.dropDownArrow();
                long iconTint = N0_2.a(composer).f;
                G0_2.b(arrowIcon, "Change language", androidx.compose.foundation.layout.c_2.n(modifierCompanion,
                        chipSize), iconTint, composer, 432, 0);
                // true closes the row node started above, unlike the false calls that close plain
                // groups.
                composer.p(true);
                boolean menuExpanded = (Boolean) showMenu.getValue();
                composer.Y(144635102);
                Object rememberedDismiss = composer.N();
                if (rememberedDismiss == emptyValue) {
                    // Dismissal uses a separate cached action with code 12, distinct from the
                    // chip's 11, so opening and closing are different actions on the same showMenu
                    // state.
                    rememberedDismiss = new app.translate.ui.StateSetAction(showMenu, 12);
                    composer.i0(rememberedDismiss);
                }
                m9.a_2 onMenuDismiss = (m9.a_2) rememberedDismiss;
                composer.p(false);
                // Menu height is capped at 300 by a max-height constraint; 0.0F is the unused min
                // and 1 is the default mask.
                K0.r_2 menuModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.j(modifierCompanion, 0.0F, 300, 1), R0.w_2.e, shape);
                x0.U_2 selectedLanguage = this.selectedLanguage;
                C9.e_2 scope = this.scope;
                x0.Y_2 currentFocus = this.currentFocus;
                x0.U_2 isTranslating = this.isTranslating;
                common.AppPreferences preferences = this.preferences;
                x0.U_2 autoTranslate = this.autoTranslate;
                x0.Y_2 retryCount = this.retryCount;
                // Menu content is wrapped in a composable lambda under a fixed key, so it keeps
                // its identity across recompositions.
                O0_2.e(menuExpanded, onMenuDismiss, menuModifier, 0L, null, null,
                        F0.e_2.c(532564049,
                        new LanguageMenuContent(languages, selectedLanguage, viewModel, context, resultText,
                        setSourceLanguage, textState, preferences, translationStatus, scope, preload, ocrLanguage,
                        showMenu, currentFocus, currentInputText, isTranslating, autoTranslate, retryCount,
                        currentTranslatedText, autoDetectLanguage), composer), composer, 1573296, 56);
            }
            composer.p(false);
            K0.r_2 buttonModifier = boxScope.a(modifierCompanion, K0.b_2.W);
            composer.Y(144719404);
            // The click handler is rebuilt whenever any captured object changes; h compares by
            // identity or equality and f compares state holders.
            boolean viewModelChanged = composer.h(viewModel);
            app.support.E_2 navigator = this.navigator;
            // A single | is used on purpose so that every changed call runs and each one advances
            // the composer's slot position, which && or || would stop.
            boolean changed = viewModelChanged | composer.h(navigator) | composer.h(context) | composer.f(resultText)
                    | composer.f(setSourceLanguage) | composer.f(textState) | composer.h(preload)
                    | composer.h(ocrLanguage);
            x0.U_2 imageState = this.imageState;
            boolean invalid = changed | composer.f(imageState) | composer.h(language) | composer.h(translationStatus);
            Object rememberedClick = composer.N();
            // Also rebuilt on first composition, when nothing is cached yet.
            if (invalid || rememberedClick == emptyValue) {
                x0.U_2 sourceLanguage = this.sourceLanguage;
                x0.U_2 errorState = this.errorState;
                rememberedClick = new TranslateButtonClick(context, autoDetectLanguage, viewModel, navigator, preload,
                        resultText, sourceLanguage, setSourceLanguage, textState, currentInputText, errorState,
                        ocrLanguage, language, translationStatus, imageState, currentTranslatedText);
                composer.i0(rememberedClick);
            }
            m9.a_2 onButtonClick = (m9.a_2) rememberedClick;
            composer.p(false);
            // The flag 805306368 marks the button content argument as stable; 508 is a default
            // mask for the unset parameters.
            O0_2.q(onButtonClick, buttonModifier, false, null, null, null, null, null, null,
                    TranslationScreenSingletons.actionButtonContent, composer, 805306368, 508);
            // Closes the outer box node started before the chip group.
            composer.p(true);
        }
        return Z8.p_2.a;
    }
}
