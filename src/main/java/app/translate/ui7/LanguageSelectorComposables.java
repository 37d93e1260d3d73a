package app.translate.ui7;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.zoho.translate.database.models.Language;

public abstract class LanguageSelectorComposables {

    /**
     * Each parameter owns a slot of bits in the change mask; a slot value of 4 means changed and 2
     * means unchanged. Parameters whose slot is already set by the caller are not compared again.
     */
    public static final void TranslateActionButton(float width, float height, String text, float padding, long backgroundColor, long textColor, R0.Q_2 shape, boolean enabled, m9.a_2 onClick, x0.o_2 composer, int changed) {
        n9.k_2.f(onClick, "onClick");
        composer.a0(-1224975146);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.c(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(height) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(text) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Padding is always marked as uncertain, because its default comes from the theme and
            // is not compared.
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.e(backgroundColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.e(textColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(shape) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 8388608 : 4194304;
        }
        // Skips recomposition when none of the tracked parameters changed
        if ((((0x6000000 & changed) == 0 ? dirty | (composer.h(onClick) ? 67108864 : 33554432) : dirty) & 0x2492493) == 38347922 && composer.D()) {
            composer.R();
        } else {
            composer.T();
            // Bit 1 means the defaults were already resolved on an earlier pass; in that case the
            // passed padding is kept as it is.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
            } else {
                // Padding is read from the theme's window border size, so any value the caller
                // passes is replaced on a fresh composition.
                padding = app.theme.ThemeDefaults.getDimens(composer).dimens.windowBorderSize;
            }
            composer.q();
            K0.r_2 modifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(app.layout.measure.K4_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.h(K0.o_2.a,
                    height), width), padding), shape), backgroundColor, R0.r_2.a), enabled, null, null, onClick, 6);
            composer.Z(-270267587);
            composer.Z(-3687241);
            // The measurer, scope and flag below are each remembered once, so the constraint
            // layout keeps the same helpers across recompositions.
            Object rememberedMeasurer = composer.N();
            x0.O_2 empty = x0.l_2.a;
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = new L1.w_2();
                composer.i0(rememberedMeasurer);
            }
            composer.p(false);
            L1.w_2 measurer = (L1.w_2) rememberedMeasurer;
            composer.Z(-3687241);
            Object rememberedScope = composer.N();
            if (rememberedScope == empty) {
                rememberedScope = new L1.q_2();
                composer.i0(rememberedScope);
            }
            composer.p(false);
            L1.q_2 layoutScope = (L1.q_2) rememberedScope;
            composer.Z(-3687241);
            Object rememberedFlag = composer.N();
            if (rememberedFlag == empty) {
                rememberedFlag = x0.d_2.R(Boolean.FALSE, x0.O_2.W);
                composer.i0(rememberedFlag);
            }
            composer.p(false);
            Z8.h_2 rememberLayoutScope = app.layout.measure.D4_2.b(layoutScope, (x0.U_2) rememberedFlag, measurer, composer);
            h1.J_2 measurePolicy = (h1.J_2) rememberLayoutScope.R;
            m9.a_2 onHelpersChanged = (m9.a_2) rememberLayoutScope.S;
            h1.Z_2.a(q1.m_2.b(modifier, false, new app.translate.ui2.SemanticsApplier(measurer, 2)),
                    F0.e_2.b(composer, -819894182, new app.translate.ui5.LanguageDropDown(layoutScope, onHelpersChanged, padding, text, textColor)), measurePolicy, composer, 48);
            composer.p(false);
        }
        // The restart lambda reuses the original change mask, so a recomposition started from here
        // runs the same default and skip logic again.
        x0.k0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new app.translate.ui5.TextFieldContent(width, height, text, padding, backgroundColor, textColor, shape, enabled, onClick, changed);
        }
    }

    /**
     * Padding and showBorder are replaced with their defaults unless the defaults have already
     * been resolved, so the values passed for them only take effect on restart.
     */
    public static final void TranslateOutlinedButton(float width, String text, float padding, long backgroundColor, long textColor, R0.Q_2 shape, boolean enabled, boolean showBorder, m9.a_2 onClick, x0.o_2 composer, int changed) {
        n9.k_2.f(onClick, "onClick");
        composer.a0(1872328682);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.c(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Padding is marked uncertain without a comparison, so the padding slot never counts
            // as unchanged when deciding whether to skip.
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(backgroundColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.e(textColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(shape) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 1048576 : 524288;
        }
        // Skips recomposition when none of the tracked parameters changed
        if ((((0x6000000 & changed) == 0 ? dirty | (composer.h(onClick) ? 67108864 : 33554432) : dirty) & 0x2092493) == 34153618 && composer.D()) {
            composer.R();
        } else {
            composer.T();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
            } else {
                padding = app.theme.ThemeDefaults.getDimens(composer).dimens.windowBorderSize;
                showBorder = true;
            }
            composer.q();
            F1.b_2 density = (F1.b_2) composer.k(k1.h0_2.f);
            // Padding is applied after the clickable, so it sits inside the click area rather than
            // around it.
            K0.r_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(app.layout.measure.K4_2.a(androidx.compose.foundation.layout.c_2.r(K0.o_2.a,
                    width), shape), backgroundColor, R0.r_2.a), enabled, null, null, onClick, 6), padding);
            composer.Z(-270267587);
            composer.Z(-3687241);
            Object rememberedMeasurer = composer.N();
            x0.O_2 empty = x0.l_2.a;
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = new L1.w_2();
                composer.i0(rememberedMeasurer);
            }
            composer.p(false);
            L1.w_2 measurer = (L1.w_2) rememberedMeasurer;
            composer.Z(-3687241);
            Object rememberedScope = composer.N();
            if (rememberedScope == empty) {
                rememberedScope = new L1.q_2();
                composer.i0(rememberedScope);
            }
            composer.p(false);
            L1.q_2 layoutScope = (L1.q_2) rememberedScope;
            composer.Z(-3687241);
            Object rememberedFlag = composer.N();
            if (rememberedFlag == empty) {
                rememberedFlag = x0.d_2.R(Boolean.FALSE, x0.O_2.W);
                composer.i0(rememberedFlag);
            }
            composer.p(false);
            Z8.h_2 rememberLayoutScope = app.layout.measure.D4_2.b(layoutScope, (x0.U_2) rememberedFlag, measurer, composer);
            h1.J_2 measurePolicy = (h1.J_2) rememberLayoutScope.R;
            m9.a_2 onHelpersChanged = (m9.a_2) rememberLayoutScope.S;
            h1.Z_2.a(q1.m_2.b(modifier, false, new app.translate.ui2.SemanticsApplier(measurer, 3)),
                    F0.e_2.b(composer, -819894182, new lists.LanguageListContent(layoutScope, onHelpersChanged, text, textColor)), measurePolicy, composer, 48);
            composer.p(false);
        }
        x0.k0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new app.translate.ui5.LabelContent(width, text, padding, backgroundColor, textColor, shape, enabled, showBorder, onClick, changed);
        }
    }

    /**
     * The bits in defaults mark parameters left at their defaults: 0x40 isSource, 0x80
     * widthFraction, 0x100 showLabel, 0x1000 chatViewModel and 0x2000 onPositioned.
     */
    public static final void LanguageSelector(K0.r_2 modifier, boolean enabled, Language language, Language selectedLanguage, long dividerColor, long secondaryColor,
            boolean isSource, float widthFraction, boolean showLabel, m9.e_2 changeLanguage, m9.a_2 onClick, app.translate.TranslationHomeViewModel translateViewModel,
            app.translate.ChatViewModel chatViewModel, m9.c_2 onPositioned, x0.o_2 composer, int changed, int changed1, int defaults) {
        Language displayLanguage = selectedLanguage;
        n9.k_2.f(changeLanguage, "changeLanguage");
        composer.a0(-1372828895);
        // Enabled (0x30), dividerColor and secondaryColor are always marked uncertain, because
        // they are reset from the theme whenever defaults are resolved.
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(language) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(selectedLanguage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        int isSourceDefault = defaults & 0x40;
        if (isSourceDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(isSource) ? 1048576 : 524288;
        }
        int widthFractionDefault = defaults & 0x80;
        if (widthFractionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.c(widthFraction) ? 8388608 : 4194304;
        }
        int showLabelDefault = defaults & 0x100;
        if (showLabelDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(showLabel) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(changeLanguage) ? 536870912 : 268435456;
        }
        int flags1;
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (composer.h(onClick) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            flags1 |= composer.h(translateViewModel) ? 32 : 16;
        }
        // When chatViewModel is left at its default, its slot is marked uncertain, because the
        // instance comes from the ViewModel store rather than from the caller.
        int dirty1 = (changed1 & 0x180) == 0 ? flags1 | ((defaults & 0x1000) == 0 && composer.h(chatViewModel) ? 256 : 128) : flags1;
        int onPositionedDefault = defaults & 0x2000;
        if (onPositionedDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onPositioned) ? 2048 : 1024;
        }
        app.translate.ChatViewModel currentChatViewModel;
        m9.c_2 currentOnPositioned;
        // The skip check must pass on both masks (dirty and dirty1), because the parameters are
        // split across two change masks.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.D()) {
            composer.R();
            currentChatViewModel = chatViewModel;
            currentOnPositioned = onPositioned;
        } else {
            composer.T();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                if ((defaults & 0x1000) != 0) {
                    // The chatViewModel slot is cleared so the restart lambda does not treat the
                    // stored view model as a caller-supplied change.
                    dirty1 &= ~0x380;
                }
                currentChatViewModel = chatViewModel;
                currentOnPositioned = onPositioned;
            } else {
                x0.Q0_2 colorSchemeLocal = u0.d0_2.a;
                // Both colours are taken from the theme, and the secondary colour depends on dark
                // mode, so colours passed by the caller are overridden on a fresh composition.
                dividerColor = app.theme.AppTheme.dividerLineColor((u0.b0_2) composer.k(colorSchemeLocal), composer);
                n9.k_2.f((u0.b0_2) composer.k(colorSchemeLocal), "<this>");
                composer.Y(856492899);
                secondaryColor = w5.n5_2.a(composer) ? app.theme.AppColorPalette.DARK_SECONDARY : app.theme.AppColorPalette.LIGHT_SECONDARY;
                composer.p(false);
                if (isSourceDefault != 0) {
                    isSource = false;
                }
                if (widthFractionDefault != 0) {
                    widthFraction = 0.45F;
                }
                if (showLabelDefault != 0) {
                    showLabel = true;
                }
                if ((defaults & 0x1000) != 0) {
                    composer.Z(1890788296);
                    h3.i0_2 storeOwner = k3.b_2.a(composer);
                    if (storeOwner == null) {
                        // When chatViewModel is left at its default, it is resolved from the
                        // nearest ViewModelStoreOwner; without one this composable cannot be used
                        // at all.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    D8.f_2 factory = x5.y0_2.a(storeOwner, composer);
                    composer.Z(1729797275);
                    // Owners that supply default creation extras pass them to the factory; any
                    // other owner falls back to an empty set of extras.
                    j3.b_2 creationExtras = storeOwner instanceof h3.i ? ((h3.i) storeOwner).getDefaultViewModelCreationExtras() : j3.a_2.b;
                    h3.c0_2 viewModel = x5.w5_2.a(app.translate.ChatViewModel.class, storeOwner, factory, creationExtras, composer);
                    composer.p(false);
                    composer.p(false);
                    currentChatViewModel = (app.translate.ChatViewModel) viewModel;
                    dirty1 &= ~0x380;
                } else {
                    currentChatViewModel = chatViewModel;
                }
                if (onPositionedDefault != 0) {
                    currentOnPositioned = null;
                } else {
                    currentOnPositioned = onPositioned;
                }
                // Enabled is always reset to true on a fresh composition, so a caller-supplied
                // false only holds while defaults are not being resolved.
                enabled = true;
            }
            composer.q();
            x0.U_2 languageFlowState;
            // isSource decides which pair of view model flows is observed; the two branches use
            // separate groups, so toggling it swaps the subscriptions cleanly.
            if (isSource) {
                composer.Y(-2138931850);
                languageFlowState = x0.d_2.y(translateViewModel.sourceLanguageFlow, null, null, composer, 48, 2);
            } else {
                composer.Y(-2138930442);
                languageFlowState = x0.d_2.y(translateViewModel.targetLanguageFlow, null, null, composer, 48, 2);
            }
            composer.p(false);
            x0.U_2 selectionState;
            if (isSource) {
                composer.Y(-2138927658);
                selectionState = x0.d_2.y(translateViewModel.sourceSelectionFlow, null, null, composer, 48, 2);
            } else {
                composer.Y(-2138926282);
                selectionState = x0.d_2.y(translateViewModel.targetSelectionFlow, null, null, composer, 48, 2);
            }
            composer.p(false);
            // A null selectedLanguage falls back to the view model's current selection; an
            // explicit value takes precedence over the flow.
            if (selectedLanguage == null) {
                displayLanguage = (Language) selectionState.getValue();
            }
            // Auto-detect is matched by language code; a null display language has a null code and
            // therefore never matches.
            boolean isAutoDetect = n9.k_2.a(displayLanguage != null ? displayLanguage.getLanguageCode() : null, app.translate.ui2.TranslateSheetKt.autoDetectLanguage.getLanguageCode());
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            app.layout.measure.Z5_2 windowSizeClass = app.layout.measure.I5_2.a(composer).a;
            // Only the two window size classes tested here count as narrow; every other class is
            // treated as wide.
            boolean isNarrowWindow = windowSizeClass instanceof unnamed.b_2 || windowSizeClass instanceof unnamed.c_2;
            composer.Y(-2138913756);
            Object rememberedDialogFlag = composer.N();
            x0.O_2 empty = x0.l_2.a;
            if (rememberedDialogFlag == empty) {
                rememberedDialogFlag = x0.d_2.R(Boolean.FALSE, x0.O_2.W);
                composer.i0(rememberedDialogFlag);
            }
            x0.U_2 showDialog = (x0.U_2) rememberedDialogFlag;
            composer.p(false);
            composer.Y(-2138912012);
            // The flag is cleared before the dialog is shown, so one raised flag produces exactly
            // one dialog even if recomposition repeats.
            if ((Boolean) showDialog.getValue()) {
                showDialog.setValue(Boolean.FALSE);
                String title = context.getString(2131886744);
                n9.k_2.e(title, "getString(...)");
                String message = context.getString(2131886319);
                String buttonText = context.getString(2131886197);
                composer.Y(-2138901002);
                Object rememberedPositive = composer.N();
                if (rememberedPositive == empty) {
                    rememberedPositive = new app.translate.ui4.ActionFlagSetter(showDialog, 9);
                    composer.i0(rememberedPositive);
                }
                m9.a_2 onPositive = (m9.a_2) rememberedPositive;
                Object rememberedNegative = A.u_2.i(composer, false, -2138902830);
                if (rememberedNegative == empty) {
                    rememberedNegative = new app.translate.ui.ServiceFactory(1);
                    composer.i0(rememberedNegative);
                }
                m9.a_2 onNegative = (m9.a_2) rememberedNegative;
                composer.p(false);
                app.util.AlertHelper.showDialogWithDefaults(context, title, null, buttonText, message, false, onPositive, onNegative, 36);
            }
            composer.p(false);
            K0.r_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            composer.Y(-2138887909);
            // The positioned callback is rebuilt only when the onPositioned slot reports changed;
            // a default of null is wrapped the same way.
            boolean onPositionedChanged = (dirty1 & 0x1c00) == 2048;
            Object rememberedCallback = composer.N();
            if (onPositionedChanged || rememberedCallback == empty) {
                rememberedCallback = new app.camera2.CallbackAdapter(3, currentOnPositioned);
                composer.i0(rememberedCallback);
            }
            m9.c_2 positionedCallback = (m9.c_2) rememberedCallback;
            composer.p(false);
            c0.c_2.a(androidx.compose.ui.layout.a_2.e(fillWidthModifier, positionedCallback), null, false,
                    F0.e_2.c(-1531251081,
                    new app.translate.ui5.LanguageSelector(showLabel, translateViewModel, isNarrowWindow, selectedLanguage, widthFraction, secondaryColor, dividerColor, enabled, changeLanguage, selectionState, isAutoDetect, isSource, currentChatViewModel, context, onClick, language, languageFlowState),
                    composer), composer, 3072, 6);
        }
        x0.k0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The resolved view model and callback are passed to the restart lambda, so a restart
            // reuses them instead of resolving them again.
            endRestartGroup.d = new app.translate.ui5.TranslationBarContent(modifier, enabled, language, selectedLanguage, dividerColor, secondaryColor, isSource, widthFraction, showLabel, changeLanguage, onClick, translateViewModel, currentChatViewModel, currentOnPositioned, changed, changed1, defaults);
        }
    }
}
