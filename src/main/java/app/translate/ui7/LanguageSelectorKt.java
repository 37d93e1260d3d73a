package app.translate.ui7;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import theme.AppColorsKt;
import viewmodel.LanguageViewModel;

/**
 * Composable screens for picking a language: one row per language, and the searchable list screen
 * built from those rows.
 */
public abstract class LanguageSelectorKt {
    /**
     * Each parameter takes a two-bit slot in changed and dirty. 4 means it changed, 2 means it is
     * unchanged, and 0 means the composer has to compare it. The selected flag gets no slot here,
     * so a change to it alone never makes this row recompose.
     */
    public static final void LanguageItem(final Language language, final boolean selected, final boolean isLastItem, final m9.a_2 onItemClicked, final m9.c_2 loadedSize, x0.o_2 composer, final int changed) {
        int dirty;
        n9.k_2.f(language, "language");
        n9.k_2.f(onItemClicked, "onItemClicked");
        n9.k_2.f(loadedSize, "loadedSize");
        composer.a0(959679222);
        if ((changed & 6) == 0) {
            dirty = (composer.h(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(isLastItem) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onItemClicked) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composer.h(loadedSize) ? 16384 : 8192;
        }
        // Mask 9347 covers the slots for language, isLastItem, onItemClicked and loadedSize plus
        // bit 0. 9346 means all four are unchanged, so if the composer allows skipping, the
        // previous output is reused.
        if ((dirty & 9347) == 9346 && composer.D()) {
            composer.R();
        } else {
            K0.o_2 modifier = K0.o_2.a;
            composer.Y(66927381);
            // The size callback is rebuilt only when loadedSize is flagged as changed (16384) or
            // nothing has been remembered yet. Otherwise the cached instance is kept so the
            // modifier stays equal between passes.
            boolean loadedSizeChanged = (dirty & 57344) == 16384;
            Object sizeCallback = composer.N();
            x0.O_2 empty = x0.l_2.a;
            if (loadedSizeChanged || sizeCallback == empty) {
                sizeCallback = new S7.g0_2(4, loadedSize);
                composer.i0(sizeCallback);
            }
            m9.c_2 onSized = (m9.c_2) sizeCallback;
            composer.p(false);
            // The callback is attached to the outer column, so loadedSize receives the size of the
            // whole row, divider included.
            K0.r_2 columnModifier = androidx.compose.ui.layout.a_2.d(modifier, onSized);
            c0.w_2 columnPolicy = c0.u_2.a(c0.j.c, K0.b_2.d0, composer, 0);
            int columnHash = composer.P;
            x0.f0_2 columnLocals = composer.m();
            K0.r_2 columnMaterialized = K0.a_2.d(columnModifier, composer);
            j1.k_2.O.getClass();
            j1.i nodeFactory = j1.j.b;
            composer.c0();
            // While inserting, a new layout node is created. Otherwise the existing node is
            // reused, and the setters below only write values that differ.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(columnPolicy, setMeasurePolicy, composer);
            j1.h_2 setLocals = j1.j.f;
            x0.d_2.a0(columnLocals, setLocals, composer);
            j1.h_2 setHash = j1.j.j;
            // The composite hash is written only on insert or when it no longer matches the stored
            // one, which avoids redundant writes on recomposition.
            if (composer.O || !n9.k_2.a(composer.N(), Integer.valueOf(columnHash))) {
                R1.f_2.x(columnHash, composer, columnHash, setHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(columnMaterialized, setModifier, composer);
            // The row fills the full width and has a fixed height of 48. The click handler is
            // attached after the size, so the whole 48-high area is tappable.
            K0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 48);
            composer.Y(-459516595);
            boolean clickChanged = (dirty & 7168) == 2048;
            Object clickCallback = composer.N();
            if (clickChanged || clickCallback == empty) {
                clickCallback = new P7.z_2(onItemClicked, 26);
                composer.i0(clickCallback);
            }
            m9.a_2 onClick = (m9.a_2) clickCallback;
            composer.p(false);
            K0.r_2 clickableModifier = androidx.compose.foundation.a_2.f(rowModifier, false, null, null, onClick, 7);
            K0.i boxAlignment = K0.b_2.R;
            h1.J_2 boxPolicy = c0.o_2.e(boxAlignment, false);
            int boxHash = composer.P;
            x0.f0_2 boxLocals = composer.m();
            K0.r_2 boxMaterialized = K0.a_2.d(clickableModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(boxPolicy, setMeasurePolicy, composer);
            x0.d_2.a0(boxLocals, setLocals, composer);
            if (composer.O || !n9.k_2.a(composer.N(), Integer.valueOf(boxHash))) {
                R1.f_2.x(boxHash, composer, boxHash, setHash);
            }
            x0.d_2.a0(boxMaterialized, setModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Inside the box the name and the check icon are given separate alignments, so both
            // can sit in the same row without a nested Row.
            K0.r_2 nameModifier = boxScope.a(modifier, K0.b_2.U);
            String languageName = String.valueOf(language.getLanguageName());
            x0.Q0_2 localColorScheme = u0.d0_2.a;
            u0.g2_2.b(languageName, nameModifier, AppColorsKt.primaryTextColor((u0.b0_2) composer.k(localColorScheme), composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
            K0.r_2 checkModifier = boxScope.a(modifier, K0.b_2.W);
            h1.J_2 checkPolicy = c0.o_2.e(boxAlignment, false);
            int checkHash = composer.P;
            x0.f0_2 checkLocals = composer.m();
            K0.r_2 checkMaterialized = K0.a_2.d(checkModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(checkPolicy, setMeasurePolicy, composer);
            x0.d_2.a0(checkLocals, setLocals, composer);
            if (composer.O || !n9.k_2.a(composer.N(), Integer.valueOf(checkHash))) {
                R1.f_2.x(checkHash, composer, checkHash, setHash);
            }
            x0.d_2.a0(checkMaterialized, setModifier, composer);
            composer.Y(-587910827);
            // The icon marks preferred languages, not the selected one. The selected parameter
            // never reaches this branch.
            if (language.isPreferredLanguage()) {
                K0.r_2 iconModifier = androidx.compose.foundation.layout.a_2.k(modifier, 2);
                W0.c_2 painter = app.translate.ui7.H6_2.a(2131230963, 6, composer);
                long tint = ((u0.b0_2) composer.k(localColorScheme)).a;
                // On API 29 and above the tint is built from a platform blend mode. Older devices
                // fall back to a PorterDuffColorFilter that uses the same tint and mode 5.
                w5.q6_2.a(painter, "", iconModifier, null, null, 0.0f,
                        new R0.o_2(tint, 5,
                        Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(tint, 5)
                        : new PorterDuffColorFilter(R0.r_2.E(tint), R0.r_2.I(5))), composer, 432, 56);
            }
            // These group ends must mirror the opens above in reverse order: the icon group, the
            // check box, the row box. Leaving one out corrupts the slot table.
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.Y(-459497252);
            // No divider is drawn after the last row, so the list does not end with a trailing
            // line.
            if (!isLastItem) {
                u0.O0_2.h(null, 0.0f, AppColorsKt.dividerColor((u0.b0_2) composer.k(localColorScheme), composer), composer, 0, 3);
            }
            composer.p(false);
            composer.p(true);
        }
        x0.k0_2 scope = composer.v();
        if (scope != null) {
            // The restart lambda re-invokes this row with the original changed bits when its scope
            // is invalidated.
            scope.d = new app.translate.ui3.K0_2(language, selected, isLastItem, onItemClicked, loadedSize, changed);
        }
    }

    /**
     * Full-screen language list with search, a preferred-language section, a dismissible sheet, a
     * toggle dialog, and an automatic scroll position.
     */
    public static final void LanguageListScreen(final List<Language> list, final m9.a_2 navigateBack, final LanguageViewModel viewModel, x0.o_2 composer, final int changed) {
        int dirty;
        n9.k_2.f(list, "languageList");
        n9.k_2.f(navigateBack, "navigateBack");
        composer.a0(235578552);
        if ((changed & 6) == 0) {
            dirty = (composer.h(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(navigateBack) ? 32 : 16;
        }
        if ((384 & changed) == 0) {
            dirty |= composer.h(viewModel) ? 256 : 128;
        }
        // Mask 147 covers the list, navigateBack and viewModel slots plus bit 0. 146 means all
        // three are unchanged.
        if ((dirty & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            composer.T();
            // When bit 0 of changed is set and the composer cannot skip, the default-parameter
            // group is skipped rather than re-evaluated.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
            }
            composer.q();
            composer.Y(1314574775);
            Object dialogState = composer.N();
            x0.O_2 empty = x0.l_2.a;
            x0.O_2 policy = x0.O_2.W;
            if (dialogState == empty) {
                dialogState = x0.d_2.R(Boolean.FALSE, policy);
                composer.i0(dialogState);
            }
            x0.U_2 showDialog = (x0.U_2) dialogState;
            Object toggleState = A.u_2.i(composer, false, 1314576695);
            if (toggleState == empty) {
                toggleState = x0.d_2.R(Boolean.FALSE, policy);
                composer.i0(toggleState);
            }
            x0.U_2 showToggle = (x0.U_2) toggleState;
            composer.p(false);
            d0.v_2 listState = d0.y.a(composer);
            x0.U_2 query = app.translate.ui7.X4_2.c(viewModel.searchQuery, composer);
            composer.Y(1314582819);
            Object indexState = composer.N();
            if (indexState == empty) {
                // A scroll index of -1 means there is no target yet. The scroll effect and the
                // content read and update this value.
                indexState = x0.d_2.Q(-1);
                composer.i0(indexState);
            }
            x0.Y_2 scrollIndex = (x0.Y_2) indexState;
            composer.p(false);
            ArrayList<Language> preferred;
            // With a query, preferred holds only the preferred languages whose name matches it.
            // Both sides are lower-cased with Locale.ROOT, so the comparison does not depend on
            // the device locale, for example Turkish dotted and dotless i.
            if (((String) query.getValue()).length() > 0) {
                preferred = new ArrayList<>();
                Iterator<Language> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Language language = iterator.next();
                    String name = String.valueOf(language.getLanguageName());
                    Locale locale = Locale.ROOT;
                    String lowerName = name.toLowerCase(locale);
                    n9.k_2.e(lowerName, "toLowerCase(...)");
                    String lowerQuery = ((String) query.getValue()).toLowerCase(locale);
                    n9.k_2.e(lowerQuery, "toLowerCase(...)");
                    if (v9.f_2.p(lowerName, lowerQuery, false) && language.isPreferredLanguage()) {
                        preferred.add(language);
                    }
                }
            } else {
                preferred = new ArrayList<>();
                Iterator<Language> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Language language = iterator.next();
                    if (language.isPreferredLanguage()) {
                        preferred.add(language);
                    }
                }
            }
            List<Language> filtered;
            // The filtered list reuses the caller's list when the query is empty. In that case a
            // new list is never allocated, and the effect keyed on it is not restarted.
            if (((String) query.getValue()).length() > 0) {
                ArrayList<Language> matches = new ArrayList<>();
                Iterator<Language> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Language language = iterator.next();
                    String name = String.valueOf(language.getLanguageName());
                    Locale locale = Locale.ROOT;
                    String lowerName = name.toLowerCase(locale);
                    n9.k_2.e(lowerName, "toLowerCase(...)");
                    String lowerQuery = ((String) query.getValue()).toLowerCase(locale);
                    n9.k_2.e(lowerQuery, "toLowerCase(...)");
                    if (v9.f_2.p(lowerName, lowerQuery, false)) {
                        matches.add(language);
                    }
                }
                filtered = matches;
            } else {
                filtered = list;
            }
            // When exactly one preferred language remains, the content is told so, for example so
            // it can treat the last preferred entry differently.
            boolean singlePreferred = preferred.size() == 1;
            composer.Y(1314608803);
            Object scrolledState = composer.N();
            if (scrolledState == empty) {
                scrolledState = x0.d_2.R(Boolean.FALSE, policy);
                composer.i0(scrolledState);
            }
            x0.U_2 scrollHandled = (x0.U_2) scrolledState;
            composer.p(false);
            composer.Y(1314610513);
            if ((Boolean) showDialog.getValue()) {
                composer.Y(1314612522);
                Object dismissCallback = composer.N();
                if (dismissCallback == empty) {
                    dismissCallback = new j8.v1_2(showDialog, 15);
                    composer.i0(dismissCallback);
                }
                m9.a_2 onDismiss = (m9.a_2) dismissCallback;
                composer.p(false);
                LanguageSelectorKt.DismissibleSheet(onDismiss, composer, 6);
            }
            composer.p(false);
            composer.Y(1314616772);
            boolean viewModelChanged = composer.h(viewModel);
            Object updateEffect = composer.N();
            if (viewModelChanged || updateEffect == empty) {
                updateEffect = new i8.i(viewModel, 6);
                composer.i0(updateEffect);
            }
            m9.c_2 onUpdatePreferred = (m9.c_2) updateEffect;
            composer.p(false);
            // This effect is keyed on a constant string, so it is registered once for the life of
            // the screen. It is not tied to any of the state above.
            x0.d_2.e("To update preferred language to server", onUpdatePreferred, composer);
            boolean toggleVisible = (Boolean) showToggle.getValue();
            composer.Y(1314621359);
            boolean viewModelChangedAgain = composer.h(viewModel);
            Object toggleCallback = composer.N();
            if (viewModelChangedAgain || toggleCallback == empty) {
                toggleCallback = new l8.t_2(viewModel, showToggle, 1);
                composer.i0(toggleCallback);
            }
            m9.a_2 onToggleDismiss = (m9.a_2) toggleCallback;
            composer.p(false);
            ToggleKt.Toggle(toggleVisible, onToggleDismiss, composer, 0, 0);
            composer.Y(1314626416);
            // The scroll effect restarts whenever the filtered list or the list state changes.
            // Typing a query therefore re-runs it with the new matches.
            boolean scrollKeysChanged = composer.h(filtered) | composer.f(listState);
            Object scrollEffect = composer.N();
            if (scrollKeysChanged || scrollEffect == empty) {
                scrollEffect = new n8.w_2(filtered, listState, scrollHandled, scrollIndex, null);
                composer.i0(scrollEffect);
            }
            m9.e_2 onListChanged = (m9.e_2) scrollEffect;
            composer.p(false);
            x0.d_2.i(filtered, onListChanged, composer);
            WeakHashMap insetsHolders = c0.w0_2.u;
            c0.w0_2 insets = c0.b_2.e(composer);
            F0.d_2 topBar = F0.e_2.c(1271559284, new j8.l1(navigateBack, showToggle, viewModel, query), composer);
            F0.d_2 content = F0.e_2.c(-2081800183, new n8.y(filtered, listState, singlePreferred, viewModel, scrollHandled, showDialog, scrollIndex), composer);
            // The Scaffold receives the window insets from the holder, so content is padded around
            // the system bars.
            u0.K1_2.b(null, topBar, null, null, null, 0, 0L, 0L, insets.e, content, composer, 805306416, 253);
        }
        x0.k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new P7.X_2(list, navigateBack, viewModel, changed, 8);
        }
    }

    /**
     * Bottom sheet shown while showDialog is true. Its dismiss callback is the only way this
     * screen clears that flag.
     */
    public static final void DismissibleSheet(final m9.a_2 onDismiss, x0.o_2 composer, final int changed) {
        int dirty;
        n9.k_2.f(onDismiss, "onDismiss");
        composer.a0(1569436275);
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            composer.Y(77688228);
            // Mask 14 isolates the onDismiss slot. A value of 4 means the caller reported it as
            // changed, so the wrapper is rebuilt.
            boolean dismissChanged = (dirty & 14) == 4;
            Object dismissCallback = composer.N();
            if (dismissChanged || dismissCallback == x0.l_2.a) {
                dismissCallback = new P7.z_2(onDismiss, 27);
                composer.i0(dismissCallback);
            }
            m9.a_2 onDismissRequest = (m9.a_2) dismissCallback;
            composer.p(false);
            u0.v_2.a(onDismissRequest, F0.e_2.c(1071943467, new S7.b_2(onDismiss, 7), composer), null, null, null, null, n8.q_2.b, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1572912, 0, 16316);
        }
        x0.k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new m8.f0_2(changed, 3, onDismiss);
        }
    }
}
