package app.translate.ui7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.TranslateApplication;

import java.util.WeakHashMap;

import app.compose.ComposeOutlines;
import app.feedback.StyledTextWrapper;
import app.feedback.ThemeOptionAction;
import app.layout.measure.CompactSize;
import app.layout.measure.LayoutSize;
import app.layout.measure.LocalLayoutSize;
import app.layout.measure.MediumSize;
import app.prefs.SettingsRepository;
import app.prefs.StateFlowMapper;
import app.theme.ThemeDefaults;
import app.translate.UserSessionViewModel;
import app.translate.navigation.BackNavigationContent;
import app.translate.settings.ThemeSelectorRestart;
import app.translate.ui.AppServices;
import app.translate.ui.MultiDispatchFunction;
import app.translate.ui4.ConversationBodyContent;

public abstract class SettingsScreenKt {
    /**
     * Settings page: resolves the view model, follows the stored theme as state, and lays out a
     * scaffold with a back bar and the theme content.
     */
    public static final void SettingsScreen(m9.a_2 navigateBack, m9.c_2 onThemeChanged, UserSessionViewModel viewModel, x0.o_2 composer, int changed) {
        int i;
        UserSessionViewModel userSessionViewModel;
        UserSessionViewModel viewModel2;
        n9.k_2.f(navigateBack, "navigateBack");
        n9.k_2.f(onThemeChanged, "onThemeChanged");
        composer.a0(395955104);
        if ((changed & 6) == 0) {
            i = (composer.h(navigateBack) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.h(onThemeChanged) ? 32 : 16;
        }
        // The view model argument is always marked as changed, so it is never used to skip.
        if ((changed & 384) == 0) {
            i |= 128;
        }
        // Mask 147 covers the low bits of the first two arguments and the view model; 146 means
        // all unchanged, and the body then runs only if the composer cannot skip.
        if ((i & 147) != 146 || !composer.D()) {
            composer.T();
            // Bit 1 unset, or a default-argument pass, means the caller gave no view model, so one
            // is fetched from the current ViewModelStoreOwner.
            if ((changed & 1) == 0 || composer.B()) {
                composer.Z(1890788296);
                h3.i0_2 stateOwnerCurrentViewTreeOwner = k3.b_2.a(composer);
                // Without an owner no view model can be created, so this fails fast with a clear
                // message.
                if (stateOwnerCurrentViewTreeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                D8.f_2 viewModelFactory = x5.y0_2.a(stateOwnerCurrentViewTreeOwner, composer);
                composer.Z(1729797275);
                j3.b_2 defaultViewModelCreationExtras = stateOwnerCurrentViewTreeOwner instanceof h3.i ? ((h3.i) stateOwnerCurrentViewTreeOwner).getDefaultViewModelCreationExtras() : j3.a_2.b;
                h3.c0_2 viewModelCreateViewModel = ViewModelProvidersKt.createViewModel(UserSessionViewModel.class, stateOwnerCurrentViewTreeOwner, viewModelFactory, defaultViewModelCreationExtras, composer);
                composer.p(false);
                composer.p(false);
                userSessionViewModel = (UserSessionViewModel) viewModelCreateViewModel;
            } else {
                composer.R();
                userSessionViewModel = viewModel;
            }
            composer.q();
            AppServices appServices = TranslateApplication.contextHolder;
            SettingsRepository settingsRepository = AppServices.getSettings();
            A9.h_2 themeFlow = settingsRepository.preferences(settingsRepository.registry).asFlow();
            // "SYSTEM" is the starting value until the flow emits, so the first frame follows the
            // system theme.
            x0.U_2 themeState = app.translate.ui7.X4_2.a(new StateFlowMapper(themeFlow, 6), "SYSTEM", composer, 0);
            viewModel2 = userSessionViewModel;
            LayoutSize layoutSize = LocalLayoutSize.currentLayoutSize(composer).size;
            boolean isCompact = layoutSize instanceof CompactSize;
            // Compact and medium sizes both count as compact; any other size uses the wide layout.
            if (isCompact || (layoutSize instanceof MediumSize)) {
                isCompact = true;
            }
            boolean compactLayout = isCompact;
            WeakHashMap insetsCache = c0.w0_2.u;
            c0.w0_2 windowInsets = c0.b_2.e(composer);
            F0.d_2 topBar = F0.e_2.c(-1459055780, new BackNavigationContent(navigateBack, 5), composer);
            F0.d_2 content = F0.e_2.c(-2045499151, new ConversationBodyContent(compactLayout, onThemeChanged, userSessionViewModel, themeState), composer);
            u0.K1_2.b(null, topBar, null, null, null, 0, 0L, 0L, windowInsets.e, content, composer, 805306416, 253);
        } else {
            composer.R();
            viewModel2 = viewModel;
        }
        x0.k0_2 scopeUpdateEndRestartGroup = composer.v();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart captures viewModel2, the instance actually used, so a rerun keeps the
            // same view model and does not fetch again.
            scopeUpdateEndRestartGroup.d = new MultiDispatchFunction(navigateBack, onThemeChanged, viewModel2, changed, 7);
        }
    }

    /**
     * Row of three theme choices (light, dark, system), each with an icon, a title and a radio
     * marked from themePreferences.
     */
    public static final void ThemeSelector(boolean enabled, boolean useAltIcons, String themePreferences, m9.c_2 onThemeChanged,
            UserSessionViewModel settingsViewModel, x0.o_2 composer, int changed) {
        n9.k_2.f(themePreferences, "themePreferences");
        n9.k_2.f(onThemeChanged, "onThemeChanged");
        n9.k_2.f(settingsViewModel, "settingsViewModel");
        composer.a0(694635712);
        // Bits for enabled are forced to static, so that argument never affects skipping.
        int i = changed | 6;
        if ((changed & 48) == 0) {
            i |= composer.g(useAltIcons) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.f(themePreferences) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.h(onThemeChanged) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.h(settingsViewModel) ? 16384 : 8192;
        }
        // 9363 masks the low bits of the five tracked arguments; 9362 means none changed.
        if ((i & 9363) != 9362 || !composer.D()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            K0.o_2 companion = K0.o_2.a;
            float verticalPadding = ThemeDefaults.getDimens(composer).spacing.vertical;
            K0.r_2 modifierPadding = androidx.compose.foundation.layout.a_2.l(companion, ThemeDefaults.getDimens(composer).spacing.horizontal, verticalPadding);
            c0.w_2 measurePolicyA = c0.u_2.a(c0.j.c, K0.b_2.d0, composer, 0);
            int compoundKeyHash = composer.P;
            x0.f0_2 currentCompositionLocalMap = composer.m();
            K0.r_2 modifierMaterialize = K0.a_2.d(modifierPadding, composer);
            j1.k_2.O.getClass();
            j1.i constructor = j1.j.b;
            composer.c0();
            // composer.O is true when inserting new nodes; then the node is built, otherwise the
            // existing one is reused.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(measurePolicyA, setMeasurePolicy, composer);
            j1.h_2 setLocals = j1.j.f;
            x0.d_2.a0(currentCompositionLocalMap, setLocals, composer);
            j1.h_2 setCompositeKeyHash = j1.j.j;
            // The key hash is written only when new or changed, to avoid setting the node again.
            if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(modifierMaterialize, setModifier, composer);
            composer.Y(-2099094493);
            composer.p(false);
            K0.r_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
            c0.n0_2 rowMeasurePolicy = c0.m0_2.b(c0.j.g(10), K0.b_2.a0, composer, 6);
            int compoundKeyHash2 = composer.P;
            x0.f0_2 currentCompositionLocalMap2 = composer.m();
            K0.r_2 modifierMaterialize2 = K0.a_2.d(modifierFillMaxWidth, composer);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            x0.d_2.a0(rowMeasurePolicy, setMeasurePolicy, composer);
            x0.d_2.a0(currentCompositionLocalMap2, setLocals, composer);
            if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash2)) {
                ComposeOutlines.updateCompositeKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            x0.d_2.a0(modifierMaterialize2, setModifier, composer);
            c0.p0 rowScope = c0.p0.a;
            K0.r_2 modifierWeight = rowScope.a(companion, 1.0F, true);
            String lightTitle = app.translate.ui7.I6_2.a(2131886367, composer);
            int lightIcon = useAltIcons ? 2131231133 : 2131231137;
            boolean isLight = themePreferences.equals("LIGHT");
            composer.Y(807560696);
            // 0x380 holds the state of themePreferences and 0x1c00 that of onThemeChanged; 256 and
            // 2048 mark them as changed.
            int preferenceBits = i & 0x380;
            // Non-short-circuit | so composer.h always runs and its slot is always read, keeping
            // slot order the same on each pass.
            boolean lightChanged = preferenceBits == 256 | composer.h(settingsViewModel);
            int callbackBits = i & 0x1c00;
            boolean lightInvalid = lightChanged | callbackBits == 2048;
            Object lightAction = composer.N();
            x0.O_2 empty = x0.l_2.a;
            // The light action is rebuilt when preference, view model or callback change, or when
            // nothing is remembered yet.
            if (lightInvalid || lightAction == empty) {
                // The last argument picks the choice: 0 light, 1 dark, 2 system.
                lightAction = new ThemeOptionAction(themePreferences, settingsViewModel, onThemeChanged, 0);
                composer.i0(lightAction);
            }
            m9.a_2 onLightSelected = (m9.a_2) lightAction;
            composer.p(false);
            ThemeOption(modifierWeight, lightIcon, lightTitle, isLight, onLightSelected, composer, 0);
            K0.r_2 modifierWeight2 = rowScope.a(companion, 1.0F, true);
            String darkTitle = app.translate.ui7.I6_2.a(2131886261, composer);
            int darkIcon = useAltIcons ? 2131231132 : 2131231136;
            boolean isDark = themePreferences.equals("DARK");
            composer.Y(807583636);
            boolean darkPreferenceChanged = preferenceBits == 256;
            boolean darkInvalid = composer.h(settingsViewModel) | darkPreferenceChanged | callbackBits == 2048;
            Object darkAction = composer.N();
            if (darkInvalid || darkAction == empty) {
                darkAction = new ThemeOptionAction(themePreferences, settingsViewModel, onThemeChanged, 1);
                composer.i0(darkAction);
            }
            m9.a_2 onDarkSelected = (m9.a_2) darkAction;
            composer.p(false);
            ThemeOption(modifierWeight2, darkIcon, darkTitle, isDark, onDarkSelected, composer, 0);
            K0.r_2 modifierWeight3 = rowScope.a(companion, 1.0F, true);
            String systemTitle = app.translate.ui7.I6_2.a(2131886747, composer);
            int systemIcon = useAltIcons ? 2131231134 : 2131231138;
            boolean isSystem = themePreferences.equals("SYSTEM");
            composer.Y(807606716);
            boolean systemPreferenceChanged = preferenceBits == 256;
            boolean systemInvalid = composer.h(settingsViewModel) | systemPreferenceChanged | callbackBits == 2048;
            Object systemAction = composer.N();
            if (systemInvalid || systemAction == empty) {
                systemAction = new ThemeOptionAction(themePreferences, settingsViewModel, onThemeChanged, 2);
                composer.i0(systemAction);
            }
            m9.a_2 onSystemSelected = (m9.a_2) systemAction;
            // This reset reaches the restart below, so a rerun always passes enabled as false.
            enabled = false;
            composer.p(false);
            ThemeOption(modifierWeight3, systemIcon, systemTitle, isSystem, onSystemSelected, composer, 0);
            // Closes the row and then the column opened above, in reverse order of opening.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        x0.k0_2 scopeUpdateEndRestartGroup = composer.v();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new ThemeSelectorRestart(enabled, useAltIcons, themePreferences, onThemeChanged, settingsViewModel, changed);
        }
    }

    /**
     * One clickable theme card: an icon box, bordered when selected, a title and a radio button
     * that share onSelected.
     */
    public static final void ThemeOption(K0.r_2 modifier, int iconRes, String title, boolean selected, m9.a_2 onSelected, x0.o_2 composer, int changed) {
        int i2;
        n9.k_2.f(title, "title");
        n9.k_2.f(onSelected, "onSelected");
        composer.a0(-3017609);
        if ((changed & 6) == 0) {
            i2 = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composer.d(iconRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composer.f(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composer.g(selected) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= composer.h(onSelected) ? 16384 : 8192;
        }
        if ((i2 & 9363) != 9362 || !composer.D()) {
            composer.Y(-1430483469);
            Object objRememberedValue = composer.N();
            // The interaction source is remembered so taps keep the same source across
            // recompositions.
            b0.i interactionSource = (b0.i) (objRememberedValue == x0.l_2.a ? ComposeOutlines.rememberInteractionSource(composer) : objRememberedValue);
            composer.p(false);
            K0.r_2 modifierClickable = androidx.compose.foundation.a_2.e(modifier, interactionSource, null, false, null, onSelected, 28);
            c0.w_2 measurePolicyA = c0.u_2.a(c0.j.f, K0.b_2.e0, composer, 54);
            int compoundKeyHash = composer.P;
            x0.f0_2 currentCompositionLocalMap = composer.m();
            K0.r_2 modifierMaterialize = K0.a_2.d(modifierClickable, composer);
            j1.k_2.O.getClass();
            j1.i constructor = j1.j.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(measurePolicyA, setMeasurePolicy, composer);
            j1.h_2 setLocals = j1.j.f;
            x0.d_2.a0(currentCompositionLocalMap, setLocals, composer);
            j1.h_2 setCompositeKeyHash = j1.j.j;
            if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(modifierMaterialize, setModifier, composer);
            K0.o_2 companion = K0.o_2.a;
            K0.r_2 modifierPadding = androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 10, 1);
            composer.Y(-1125331365);
            // Only the selected card gets a 2 unit border in the scheme color f with 8 unit
            // rounded corners; others keep the plain modifier.
            K0.r_2 modifierBorderWithColor = selected ? w5.l6_2.b(companion, 2, ((u0.b0_2) composer.k(u0.d0_2.a)).f, h0.f_2.e(8)) : companion;
            composer.p(false);
            K0.r_2 modifierThen = modifierPadding.j(modifierBorderWithColor);
            h1.J_2 measurePolicyBox = c0.o_2.e(K0.b_2.R, false);
            int compoundKeyHash2 = composer.P;
            x0.f0_2 currentCompositionLocalMap2 = composer.m();
            K0.r_2 modifierMaterialize2 = K0.a_2.d(modifierThen, composer);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            x0.d_2.a0(measurePolicyBox, setMeasurePolicy, composer);
            x0.d_2.a0(currentCompositionLocalMap2, setLocals, composer);
            if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash2)) {
                ComposeOutlines.updateCompositeKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            x0.d_2.a0(modifierMaterialize2, setModifier, composer);
            K0.r_2 modifierSize = androidx.compose.foundation.layout.a_2.k(companion, 2);
            // (i2 >> 3) & 14 moves the iconRes change bits into the first-argument slot of the
            // icon call.
            w5.q6_2.a(app.translate.ui7.H6_2.a(iconRes, (i2 >> 3) & 14, composer), "", modifierSize, null, null, 0.0F, null, composer, 432, 120);
            composer.p(true);
            u0.g2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, new D1.g_2(3), 0L, 0, false, 0, 0, null, null, composer,
                    (i2 >> 6) & 14, 0, 130558);
            x0.Q0_2 colorSchemeLocal = u0.d0_2.a;
            long selectedColor = ((u0.b0_2) composer.k(colorSchemeLocal)).f;
            composer.Z(-351083046);
            long unspecified = R0.w_2.j_2;
            u0.b0_2 colorScheme = (u0.b0_2) composer.k(colorSchemeLocal);
            u0.A1_2 radioButtonColors = colorScheme.Q;
            // Default radio colors are built once and kept on the color scheme, so later calls
            // reuse them.
            if (radioButtonColors == null) {
                float elevation = w0.r_2.a;
                long selectedDefault = u0.d0_2.d(colorScheme, 26);
                long unselectedDefault = u0.d0_2.d(colorScheme, 19);
                // Disabled colors are the same base color at 38% alpha, for selected and
                // unselected alike.
                long disabledSelected = R0.w_2.b(0.38F, u0.d0_2.d(colorScheme, 18));
                long disabledUnselected = R0.w_2.b(0.38F, u0.d0_2.d(colorScheme, 18));
                radioButtonColors = new u0.A1_2(selectedDefault, unselectedDefault, disabledSelected, disabledUnselected);
                colorScheme.Q = radioButtonColors;
            }
            // Only the selected color is overridden by scheme color f; the other three always
            // equal the cached defaults.
            long selectedValue = selectedColor != unspecified ? selectedColor : radioButtonColors.a;
            long unselectedValue = unspecified != unspecified ? unspecified : radioButtonColors.b;
            long disabledSelectedValue = unspecified != unspecified ? unspecified : radioButtonColors.c;
            long disabledUnselectedValue = unspecified == unspecified ? radioButtonColors.d : unspecified;
            u0.A1_2 radioButtonColors2 = new u0.A1_2(selectedValue, unselectedValue, disabledSelectedValue, disabledUnselectedValue);
            composer.p(false);
            // (i2 >> 9) & 126 moves the change bits of selected and onSelected to the radio's
            // first two argument slots.
            u0.C1_2.a(selected, onSelected, null, false, radioButtonColors2, null, composer, (i2 >> 9) & 126);
            composer.p(true);
        } else {
            composer.R();
        }
        x0.k0_2 scopeUpdateEndRestartGroup = composer.v();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new StyledTextWrapper(modifier, iconRes, title, selected, onSelected, changed);
        }
    }
}
