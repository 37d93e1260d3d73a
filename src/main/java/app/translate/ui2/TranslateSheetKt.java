package app.translate.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.database.models.Language;

import java.util.List;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ChatViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.ui7.w5_2;

/**
 * Composable entry points for the translation bottom sheet and the shared auto-detect language
 * entry.
 */
public abstract class TranslateSheetKt {

    /**
     * Source-language sentinel; a source whose code matches this entry's code is treated as
     * auto-detect when the sheet is built.
     */
    public static final Language autoDetectLanguage = new Language("Auto Detect", "detect", false, false, false, false, 249);

    /**
     * Bits 1 and 2 of i and i2 say whether each argument was passed or changed; the skip path only
     * runs when every checked bit reports unchanged and the composer allows skipping.
     */
    public static final void TranslateSheet(TranslationHomeViewModel viewModel, ChatViewModel chatViewModel, String directionLabel, String sourceName, boolean isAutoDetectOn, K0.r_2 modifier, long themeColor, boolean showLanguageToggle, long localLanguage, m9.a_2 function0, m9.c_2 function1, m9.c_2 function12, m9.a_2 function02, boolean z, x0.o_2 oVar, int i, int i2) {
        TranslationHomeViewModel translationHomeViewModel;
        ChatViewModel chatViewModel2;
        K0.r_2 modifier2;
        m9.c_2 function16;
        m9.a_2 function04;
        n9.k_2.f(function0, "closeTranslationBottomSheet");
        oVar.a0(221663620);
        // Bit 2 is forced into the viewModel slot so that parameter never counts as stable, which
        // keeps it out of the skip decision.
        int dirty = (i & 6) == 0 ? i | 2 : i;
        if ((i & 384) == 0) {
            dirty |= oVar.f(directionLabel) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= oVar.f(sourceName) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= oVar.g(isAutoDetectOn) ? 16384 : 8192;
        }
        // These masks hard-code the state bits for modifier, themeColor, showLanguageToggle and
        // localLanguage, so those arguments are never compared against the previous call.
        int dirtyWithDefaults = 0xdb0000 | dirty;
        if ((0x6000000 & i) == 0) {
            dirtyWithDefaults = 0x2db0000 | dirty;
        }
        int dirtyFinal = (0x30000000 & i) == 0 ? dirtyWithDefaults | (oVar.h(function0) ? 536870912 : 268435456) : dirtyWithDefaults;
        int dirty2 = ((i2 & 6) == 0 ? i2 | (oVar.h(function1) ? 4 : 2) : i2) | 0xd80;
        // Skipping reuses the caller's arguments unchanged, including any null callbacks, and only
        // re-registers the restart block below.
        if ((dirtyFinal & 0x12492483) == 306783362 && (dirty2 & 0x483) == 1154 && oVar.D()) {
            oVar.R();
            translationHomeViewModel = viewModel;
            chatViewModel2 = chatViewModel;
            modifier2 = modifier;
            function04 = function02;
            function16 = function12;
        } else {
            oVar.T();
            TranslationHomeViewModel homeViewModel;
            // Bit 1 of i means defaults were already resolved; outside the initial composition the
            // previous arguments are kept instead of being recreated.
            if ((i & 1) != 0 && !oVar.B()) {
                oVar.R();
                homeViewModel = viewModel;
                chatViewModel2 = chatViewModel;
                modifier2 = modifier;
                function16 = function12;
                function04 = function02;
            } else {
                oVar.Z(1890788296);
                // Both view models come from the current ViewModelStoreOwner; with no owner
                // present the sheet cannot be composed, so it throws instead of building one.
                h3.i0_2 owner = k3.b_2.a(oVar);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                D8.f_2 factory = x5.y0_2.a(owner, oVar);
                oVar.Z(1729797275);
                // Owners that expose default creation extras pass them on; any other owner gets
                // the fixed empty extras.
                j3.b_2 extras = owner instanceof h3.i ? ((h3.i) owner).getDefaultViewModelCreationExtras() : j3.a_2.b;
                // The passed viewModel and chatViewModel arguments are ignored on this path and
                // replaced with the owner's instances.
                h3.c0_2 createdViewModel = w5_2.a(TranslationHomeViewModel.class, owner, factory, extras, oVar);
                oVar.p(false);
                oVar.p(false);
                homeViewModel = (TranslationHomeViewModel) createdViewModel;
                oVar.Z(1890788296);
                h3.i0_2 owner2 = k3.b_2.a(oVar);
                if (owner2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                D8.f_2 factory2 = x5.y0_2.a(owner2, oVar);
                oVar.Z(1729797275);
                j3.b_2 extras2 = owner2 instanceof h3.i ? ((h3.i) owner2).getDefaultViewModelCreationExtras() : j3.a_2.b;
                h3.c0_2 createdViewModel2 = w5_2.a(ChatViewModel.class, owner2, factory2, extras2, oVar);
                oVar.p(false);
                oVar.p(false);
                chatViewModel2 = (ChatViewModel) createdViewModel2;
                K0.o_2 defaultModifier = K0.o_2.a;
                // Defaults: the theme colour and the background-derived local language, toggle and
                // z both true, no optional callbacks.
                themeColor = R0.w_2.b;
                localLanguage = ThemeDefaults.backgroundColor((u0.b0_2) oVar.k(u0.d0_2.a), oVar);
                function16 = null;
                function04 = null;
                showLanguageToggle = true;
                z = true;
                modifier2 = defaultModifier;
            }
            oVar.q();
            Context context = (Context) oVar.k(AndroidCompositionLocals_androidKt.b);
            // Each StateFlow is collected as state, so any change in language or language list
            // recomposes the sheet.
            x0.U_2 targetLanguageState = x0.d_2.y(homeViewModel.targetLanguage, null, null, oVar, 48, 2);
            x0.U_2 sourceLanguageState = x0.d_2.y(homeViewModel.sourceLanguage, null, null, oVar, 48, 2);
            List list = (List) x0.d_2.y(homeViewModel.sourceLanguages, null, null, oVar, 48, 2).getValue();
            List list2 = (List) x0.d_2.y(homeViewModel.targetLanguages, null, null, oVar, 48, 2).getValue();
            Language language = (Language) sourceLanguageState.getValue();
            // A null source language never matches the sentinel, so auto-detect is reported as off
            // until a source is chosen.
            boolean isSourceAutoDetect = n9.k_2.a(language != null ? language.getLanguageCode() : null, autoDetectLanguage.getLanguageCode());
            translationHomeViewModel = homeViewModel;
            c0.c_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifier2, 1.0F),
                    AppTheme.current(oVar).dimensions.contentPadding), null, false,
                    F0.e_2.c(1386441198,
                    new TranslateSheetContent(z, function0, sourceName, sourceLanguageState, localLanguage, list, isAutoDetectOn, themeColor, showLanguageToggle, homeViewModel, isSourceAutoDetect, function04, targetLanguageState, directionLabel, list2, function1), oVar), oVar,
                    3072, 6);
        }
        // The restart block captures the resolved values, so a recomposition repeats them instead
        // of rebuilding the defaults.
        x0.k0_2 scope = oVar.v();
        if (scope != null) {
            scope.d = new TranslateSheetRestart(translationHomeViewModel, chatViewModel2, directionLabel, sourceName, isAutoDetectOn, modifier2, themeColor, showLanguageToggle, localLanguage, function0, function1, function16, function04, z, i, i2);
        }
    }
}
