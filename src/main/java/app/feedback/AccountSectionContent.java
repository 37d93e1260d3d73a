package app.feedback;

import app.prefs.SettingsRepository;

import androidx.compose.foundation.layout.FillElement;
import androidx.fragment.app.FragmentActivity;

import c0.PaddingValues;

import app.translate.TranslateScreenViewModel;
import app.translate.UserSessionViewModel;
import app.translate.ui3.TranslateTaskRunner;

import u0.b0_2;
import u0.d0_2;
import u0.g2_2;
import u0.p2_2;
import u0.q2_2;

import x0.CompositionLocalMap;
import x0.Q0_2;

import app.layout.measure.TextUnits;

import app.theme.AppTheme;

/**
 * Builds the account section: a full-size background box, a padded column, a clickable
 * close-account row and a warning text.
 */
public final class AccountSectionContent implements m9.Function3 {
    public final UserSessionViewModel userSessionViewModel;
    public final FragmentActivity context;
    public final m9.Function0 onSignOut;
    public final SettingsRepository repository;
    public final m9.Function0 onDelete;
    public final TranslateScreenViewModel homeViewModel;
    public final long padding;

    public AccountSectionContent(UserSessionViewModel userSessionViewModel, FragmentActivity activity, m9.Function0 function0, SettingsRepository settingsRepository, m9.Function0 function02, TranslateScreenViewModel translateScreenViewModel, long j) {
        this.userSessionViewModel = userSessionViewModel;
        this.context = activity;
        this.onSignOut = function0;
        this.repository = settingsRepository;
        this.onDelete = function02;
        this.homeViewModel = translateScreenViewModel;
        this.padding = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        x0.Composer $composer = (x0.Composer) obj2;
        int $dirty = ((Number) obj3).intValue();
        n9.Intrinsics.checkNotNullParameter(paddingValues, "parentPaddingValues");
        int $dirty1 = $dirty;
        // If the caller did not fix the padding's stability, it is computed here: 4 if it changed,
        // 2 if not.
        if (($dirty1 & 6) == 0) {
            $dirty1 |= $composer.f(paddingValues) ? 4 : 2;
        }

        // Skipping needs the padding unchanged (bits 18) and the composer able to skip.
        if (($dirty1 & 19) == 18 && $composer.D()) {
            $composer.R();
        } else {
            K0.o_2 modifier = K0.o_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Q0_2 localContentColor = d0_2.a;
            long backgroundColor = AppTheme.headerBackgroundColor((b0_2) $composer.k(localContentColor), $composer);
            L1.l_2 shape = R0.r_2.a;
            K0.Modifier modifier5 = androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, shape);
            K0.Modifier modifier6 = androidx.compose.foundation.layout.a_2.j(modifier5, paddingValues);
            h1.MeasurePolicy policy2 = c0.o_2.e(K0.b_2.R, false);
            int keyHash = $composer.P;
            CompositionLocalMap map = $composer.m();
            K0.Modifier newModifier = K0.a_2.d(modifier6, $composer);
            j1.k_2.O.getClass();
            j1.i factory = j1.j.b;
            // The outer box node; it is closed by the final p(true).
            $composer.c0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.l0();
            }

            j1.h_2 setPolicy = j1.j.g;
            x0.d_2.a0(policy2, setPolicy, $composer);
            j1.h_2 setDensity = j1.j.f;
            x0.d_2.a0(map, setDensity, $composer);
            j1.h_2 setKeyHash = j1.j.j;
            if ($composer.O || !n9.Intrinsics.areEqual($composer.N(), keyHash)) {
                R1.f_2.x(keyHash, $composer, keyHash, setKeyHash);
            }

            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(newModifier, setModifier, $composer);
            c0.e_2 arrangement_r = c0.j.e;
            // Used both as column padding and as the top offset of the button row.
            float sectionPadding = 16;
            K0.Modifier columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, sectionPadding);
            c0.w_2 policy4 = c0.u_2.a(arrangement_r, K0.b_2.d0, $composer, 6);
            int keyHash2 = $composer.P;
            CompositionLocalMap map2 = $composer.m();
            K0.Modifier newModifier2 = K0.a_2.d(columnModifier, $composer);
            $composer.c0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.l0();
            }

            x0.d_2.a0(policy4, setPolicy, $composer);
            x0.d_2.a0(map2, setDensity, $composer);
            if ($composer.O || !n9.Intrinsics.areEqual($composer.N(), keyHash2)) {
                R1.f_2.x(keyHash2, $composer, keyHash2, setKeyHash);
            }

            x0.d_2.a0(newModifier2, setModifier, $composer);
            K0.Modifier modifier2 = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            K0.Modifier buttonModifier = androidx.compose.foundation.layout.a_2.o(modifier2, 0.0F, sectionPadding, 0.0F, 0.0F, 13);
            // Group for the remembered click action; it ends at p(false) below.
            $composer.Y(-1771211143);
            boolean viewModelChanged = $composer.h(userSessionViewModel);
            boolean contextChanged = $composer.h(context);
            boolean signOutChanged = $composer.f(onSignOut);
            boolean repositoryChanged = $composer.h(repository);
            boolean deleteChanged = $composer.f(onDelete);
            boolean homeViewModelChanged = $composer.h(homeViewModel);
            Object remembered = $composer.N();
            // The click handler is rebuilt when any captured input changes or nothing is stored
            // yet, otherwise the cached one is reused.
            if ((viewModelChanged | contextChanged | signOutChanged | repositoryChanged | deleteChanged | homeViewModelChanged) || remembered == x0.l_2.a) {
                remembered = new TranslateTaskRunner(userSessionViewModel, context, onSignOut, repository, onDelete, homeViewModel, 6);
                $composer.i0(remembered);
            }

            m9.Function0 accountClickAction = (m9.Function0) remembered;
            $composer.p(false);
            buttonModifier = androidx.compose.foundation.a_2.f(buttonModifier, false, null, null, accountClickAction, 7);
            // The row is fixed at 40 dp and filled with the caller-supplied background color.
            buttonModifier = androidx.compose.foundation.layout.c_2.h(buttonModifier, 40);
            buttonModifier = androidx.compose.foundation.a_2.b(buttonModifier, padding, shape);
            h1.MeasurePolicy policy5 = c0.o_2.e(K0.b_2.V, false);
            int keyHash3 = $composer.P;
            CompositionLocalMap map3 = $composer.m();
            K0.Modifier newModifier3 = K0.a_2.d(buttonModifier, $composer);
            $composer.c0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.l0();
            }

            x0.d_2.a0(policy5, setPolicy, $composer);
            x0.d_2.a0(map3, setDensity, $composer);
            if ($composer.O || !n9.Intrinsics.areEqual($composer.N(), keyHash3)) {
                R1.f_2.x(keyHash3, $composer, keyHash3, setKeyHash);
            }

            x0.d_2.a0(newModifier3, setModifier, $composer);
            long textColor = R0.w_2.f;
            g2_2.b("Close Account", androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), textColor, TextUnits.pack(16.0F, 4294967296L), null, null, null, 0L, null, new D1.g_2(3), 0L, 0, false, 0, 0, null, null, $composer, 438, 0, 130544);
            // Closes the button row node.
            $composer.p(true);
            g2_2.b("Permanently delete all account information and services data.",
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), sectionPadding),
                    0L, 0L, null, null, null, 0L, null, new D1.g_2(3), 0L, 0, false, 0, 0, null,
                    s1.I_2.a(((p2_2) $composer.k(q2_2.a)).k, ((b0_2) $composer.k(localContentColor)).o, TextUnits.pack(14.0F, 4294967296L), null, null, null,
                    0L, null, 0, 0, 0L, null, null, 0, 0, 16777212), $composer, 54, 0, 65020);
            // These two closes end the column and then the outer box, in the order they were
            // opened.
            $composer.p(true);
            $composer.p(true);
        }

        return Z8.Unit.INSTANCE;
    }
}
