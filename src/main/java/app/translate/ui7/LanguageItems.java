package app.translate.ui7;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ui2.LanguageItemComposable;
import app.translate.ui2.OcrLanguageItemComposable;
import app.translate.ui2.ConditionalAction;

public abstract class LanguageItems {
    /**
     * Draws a 48-high, full-width language row with its name on the left and, when selected, a
     * check icon on the right. The defaults bitmask marks parameters the caller left out: 4 for
     * padding, 8 for selected, 32 for option and 64 for available.
     */
    public static final void renderLanguageItem(Language language, long background, float horizontalPadding, boolean selected,
            boolean clickEnabled, boolean option, boolean available, m9.c_2 onItemClick, m9.a_2 onDisabled,
            x0.o_2 composer, int changed, int defaults) {
        n9.k_2.f(language, "language");
        n9.k_2.f(onItemClick, "onItemClick");
        n9.k_2.f(onDisabled, "onDisabled");
        composer.a0(-986841569);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The background value is never compared; it is always marked as uncertain.
        if ((changed & 48) == 0) {
            dirty |= 16;
        }
        if ((changed & 384) == 0) {
            // Padding is compared only when the caller supplied it. A defaulted padding is marked
            // uncertain, because its real value comes from the theme later.
            dirty |= (defaults & 4) == 0 && composer.c(horizontalPadding) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.g(selected) ? 2048 : 1024;
        }
        int dirtyFull = dirty | 24576;
        int availableDefault = defaults & 64;
        if (availableDefault != 0) {
            // When available is defaulted, 1597440 sets both the clickEnabled/option bits (24576)
            // and the available bits (1572864) as static.
            dirtyFull = 1597440 | dirty;
        } else if ((changed & 1572864) == 0) {
            dirtyFull |= composer.g(available) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirtyFull |= composer.h(onItemClick) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirtyFull |= composer.h(onDisabled) ? 67108864 : 33554432;
        }
        // Mask 38282387 covers every parameter's stability bits. If all are unchanged and skipping
        // is allowed, the body is skipped.
        if (((38282387 & dirtyFull) ^ 38282386) != 0 || !composer.D()) {
            composer.T();
            int flags;
            // Bit 1 of changed means the defaults were already resolved in an earlier pass. The
            // flags are then cleared the same way so the callback checks below line up.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                // Mask -113 clears the background bits (16|32|64); -1009 also clears the padding
                // bits when padding was defaulted.
                flags = (defaults & 4) != 0 ? dirtyFull & -1009 : dirtyFull & -113;
            } else {
                // Defaults resolve here: background and padding come from the theme, selected
                // becomes false, option and available become true. clickEnabled is always forced
                // to true, overriding whatever the caller passed.
                background = AppTheme.itemBackground((u0.b0_2) composer.k(u0.d0_2.a), composer);
                flags = dirtyFull & -113;
                if ((defaults & 4) != 0) {
                    horizontalPadding = ThemeDefaults.current(composer).listItem.padding;
                    flags = dirtyFull & -1009;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if ((defaults & 32) != 0) {
                    option = true;
                }
                clickEnabled = true;
                if (availableDefault != 0) {
                    available = true;
                }
            }
            composer.q();
            K0.o_2 companion = K0.o_2.a;
            K0.r_2 backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(companion, 48), background, R0.r_2.a);
            composer.Y(1239199927);
            // The action is rebuilt when onDisabled (67108864), available (1048576) or onItemClick
            // (8388608) changed, or when the language instance differs. The action captures all
            // four values, so any one of them going stale would run outdated logic.
            boolean actionChanged = ((flags & 234881024) == 67108864)
                    | (((flags & 3670016) == 1048576) | ((flags & 29360128) == 8388608) | composer.h(language));
            Object action = composer.N();
            if (actionChanged || action == x0.l_2.a) {
                action = new ConditionalAction(available, onItemClick, language, onDisabled, 1);
                composer.i0(action);
            }
            composer.p(false);
            K0.r_2 modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.f(backgroundModifier, clickEnabled, null, null, (m9.a_2) action, 6), horizontalPadding, 0.0f, 2), 1.0f);
            h1.J_2 measurePolicy = c0.o_2.e(K0.b_2.R, false);
            int compositeKeyHash = composer.P;
            x0.f0_2 localMap = composer.m();
            K0.r_2 materialized = K0.a_2.d(modifier, composer);
            j1.i nodeFactory = j1.j.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(measurePolicy, j1.j.g, composer);
            x0.d_2.a0(localMap, j1.j.f, composer);
            j1.h_2 nodeSetter = j1.j.j;
            if (composer.O || !n9.k_2.a(composer.N(), Integer.valueOf(compositeKeyHash))) {
                R1.f_2.x(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
            }
            x0.d_2.a0(materialized, j1.j.d, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            String languageName = language.getLanguageName();
            composer.Y(-1668879589);
            // A null name draws no text, but the box and icon are still laid out.
            if (languageName != null) {
                K0.r_2 textModifier = boxScope.a(companion, K0.b_2.U);
                s1.I_2 textStyle = new s1.I_2(AppTheme.itemText(u0.N0_2.a(composer), composer), ThemeDefaults.current(composer).listItem.fontSize,
                        null, null, 0L, 0, 0, 0L, 16777212);
                composer.Y(-1668868081);
                // Unavailable rows draw text at 0.7 alpha of a fixed color, so they look disabled
                // while staying clickable through onDisabled.
                long textColor = available ? AppTheme.itemText(u0.N0_2.a(composer), composer) : R0.w_2.b(0.7f, R0.w_2.c);
                composer.p(false);
                u0.g2_2.b(languageName, textModifier, textColor, 0L, null, null, null, 0L, null, new D1.g_2(3), 0L, 2, false, 0, 0, null,
                        textStyle, composer, 0, 48, 62968);
            }
            composer.p(false);
            composer.Y(-1668864405);
            if (selected) {
                K0.r_2 iconModifier = boxScope.a(companion, K0.b_2.W);
                W0.c_2 painter = PainterResources.load(2131230963, 6, composer);
                x0.Q0_2 colorSchemeLocal = u0.d0_2.a;
                u0.b0_2 scheme = (u0.b0_2) composer.k(colorSchemeLocal);
                u0.b0_2 defaultScheme = AppTheme.colorScheme;
                n9.k_2.f(scheme, "<this>");
                composer.Y(208043913);
                long tint;
                // The check tint switches to a fixed color under the w5 condition; otherwise it
                // uses the scheme's f color.
                if (w5.n5_2.a(composer)) {
                    tint = R0.w_2.e;
                } else {
                    tint = ((u0.b0_2) composer.k(colorSchemeLocal)).f;
                }
                composer.p(false);
                w5.q6_2.a(painter, "", iconModifier, null, null, 0.0f,
                        new R0.o_2(tint, 5, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(tint, 5)
                                : new PorterDuffColorFilter(R0.r_2.E(tint), R0.r_2.I(5))), composer, 48, 56);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        x0.k0_2 scope = composer.v();
        // Restart lambda keeps the original arguments and defaults mask, so restarts resolve
        // defaults again.
        if (scope != null) {
            scope.d = new LanguageItemComposable(language, background, horizontalPadding, selected, clickEnabled, option, available,
                    onItemClick, onDisabled, changed, defaults);
        }
    }

    /**
     * OCR variant of the language row. Background, padding, selected, clickEnabled and available
     * are always replaced by defaults on a fresh pass, so the values passed in for them are
     * ignored.
     */
    public static final void renderOcrLanguageItem(OcrLanguage ocrLanguage, long inverseOnSurface, boolean selected, float horizontalPadding,
            boolean clickEnabled, boolean available, m9.c_2 onItemClick, m9.a_2 onDisabled, x0.o_2 composer, int changed) {
        n9.k_2.f(ocrLanguage, "ocrLanguage");
        n9.k_2.f(onItemClick, "onItemClick");
        n9.k_2.f(onDisabled, "onDisabled");
        composer.a0(-1327500849);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(ocrLanguage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= 16;
        }
        // Mask 221184 marks the always-defaulted booleans as static, and 1408 or 384 mark padding
        // and selected. Only the language and the two callbacks are actually compared.
        int dirtyFull = 221184 | ((changed & 3072) == 0 ? dirty | 1408 : dirty | 384);
        if ((changed & 1572864) == 0) {
            dirtyFull |= composer.h(onItemClick) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirtyFull |= composer.h(onDisabled) ? 8388608 : 4194304;
        }
        // Mask 4793491 holds the stability bits; the body is skipped when all are unchanged and
        // skipping is allowed.
        if (((dirtyFull & 4793491) ^ 4793490) != 0 || !composer.D()) {
            composer.T();
            int flags;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                // Mask -7281 clears the background, selected and padding bits, because those
                // values are overwritten below.
                flags = dirtyFull & -7281;
            } else {
                inverseOnSurface = AppTheme.itemBackground((u0.b0_2) composer.k(u0.d0_2.a), composer);
                horizontalPadding = ThemeDefaults.current(composer).listItem.padding;
                flags = dirtyFull & -7281;
                selected = false;
                clickEnabled = true;
                available = true;
            }
            composer.q();
            K0.o_2 companion = K0.o_2.a;
            K0.r_2 backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(companion, 48), inverseOnSurface, R0.r_2.a);
            composer.Y(1239250651);
            // The action is rebuilt when either callback, the available bits or the OCR language
            // change. Otherwise the cached ConditionalAction is reused.
            boolean actionChanged = ((flags & 3670016) == 1048576) | ((flags & 458752) == 131072) | composer.h(ocrLanguage)
                    | ((flags & 29360128) == 8388608);
            Object action = composer.N();
            if (actionChanged || action == x0.l_2.a) {
                action = new ConditionalAction(available, onItemClick, ocrLanguage, onDisabled, 0);
                composer.i0(action);
            }
            composer.p(false);
            K0.r_2 modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.f(backgroundModifier, clickEnabled, null, null, (m9.a_2) action, 6), horizontalPadding, 0.0f, 2), 1.0f);
            h1.J_2 measurePolicy = c0.o_2.e(K0.b_2.R, false);
            int compositeKeyHash = composer.P;
            x0.f0_2 localMap = composer.m();
            K0.r_2 materialized = K0.a_2.d(modifier, composer);
            j1.i nodeFactory = j1.j.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(measurePolicy, j1.j.g, composer);
            x0.d_2.a0(localMap, j1.j.f, composer);
            j1.h_2 nodeSetter = j1.j.j;
            if (composer.O || !n9.k_2.a(composer.N(), Integer.valueOf(compositeKeyHash))) {
                R1.f_2.x(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
            }
            x0.d_2.a0(materialized, j1.j.d, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            String languageName = ocrLanguage.getLanguageName();
            composer.Y(-1668828718);
            if (languageName != null) {
                K0.r_2 textModifier = boxScope.a(companion, K0.b_2.U);
                s1.I_2 textStyle = ((u0.p2_2) composer.k(u0.q2_2.a)).h;
                composer.Y(-1668819473);
                // Unavailable OCR rows dim the text to 0.7 alpha, the same as the language row.
                long textColor = available ? AppTheme.itemText((u0.b0_2) composer.k(u0.d0_2.a), composer) : R0.w_2.b(0.7f, R0.w_2.c);
                composer.p(false);
                u0.g2_2.b(languageName, textModifier, textColor, 0L, null, null, null, 0L, null, new D1.g_2(3), 0L, 2, false, 0, 0, null,
                        textStyle, composer, 0, 48, 62968);
            }
            composer.p(false);
            composer.Y(-1668815801);
            if (selected) {
                K0.r_2 iconModifier = boxScope.a(companion, K0.b_2.W);
                W0.c_2 painter = PainterResources.load(2131230963, 6, composer);
                long tint = ((u0.b0_2) composer.k(u0.d0_2.a)).f;
                w5.q6_2.a(painter, "", iconModifier, null, null, 0.0f,
                        new R0.o_2(tint, 5, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(tint, 5)
                                : new PorterDuffColorFilter(R0.r_2.E(tint), R0.r_2.I(5))), composer, 48, 56);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        x0.k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new OcrLanguageItemComposable(ocrLanguage, inverseOnSurface, selected, horizontalPadding, clickEnabled, available,
                    onItemClick, onDisabled, changed);
        }
    }
}
