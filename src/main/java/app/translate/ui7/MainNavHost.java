/*
 * Composes the account screen inside a scaffold. Its top bar is built from navigateBack, and its
 * content receives the user session view model, activity, preferences, logout callback, home view
 * model and a theme color. When defaults are computed, the user session view model comes from a
 * Hilt factory on the current ViewModelStoreOwner. A remembered logout flag, passed to the content
 * through a FlagSetter, starts a ResetLoadingCoroutine with navigateBack while it is true.
 */
package app.translate.ui7;

import java.util.WeakHashMap;

import androidx.fragment.app.FragmentActivity;

import app.camera2.SettingsButtonContent;
import app.feedback.AccountSectionContent;
import app.feedback.ResetLoadingCoroutine;
import app.layout.measure.ThemeUtils;
import app.loader.ScreenComposable;
import app.prefs.SettingsRepository;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.AppColorPalette;
import app.translate.TranslateScreenViewModel;
import app.translate.UserSessionViewModel;
import app.translate.ui4.FlagSetter;
import app.compose.bridge.ScaffoldBridge;
import app.compose.bridge.LambdaBridge;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import app.ui.locals.ViewCompositionLocals;

public abstract class MainNavHost {
    /**
     * flags holds three-bit change slots per parameter, from 6 for activity up to 0x180000 for
     * onLoggedOut. navController gets no slot check and takes no part in the skip test.
     */
    public static final void MainContent(FragmentActivity activity, SettingsRepository settingsRepository, Function0 navigateBack, UserSessionViewModel userSessionViewModel, TranslateScreenViewModel homeViewModel, NavHostController navController, Function0 onLoggedOut, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(settingsRepository, "appPreferences");
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        Intrinsics.checkNotNullParameter(homeViewModel, "homeViewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onLoggedOut, "onLoggedOut");
        composer.startRestartGroup(1144712332);
        int changed = flags;
        if ((flags & 6) == 0) {
            changed |= composer.changedInstance(activity) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.changedInstance(settingsRepository) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composer.changedInstance(navigateBack) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            // The view model slot is always marked unchanged (0x400) rather than being compared
            // with changedInstance.
            changed |= 0x400;
        }
        if ((flags & 0x6000) == 0) {
            changed |= composer.changedInstance(homeViewModel) ? 16384 : 8192;
        }
        if ((flags & 0x180000) == 0) {
            changed |= composer.changedInstance(onLoggedOut) ? 1048576 : 524288;
        }
        UserSessionViewModel viewModel;
        // 0x82493 keeps bit 0 and the unchanged bit of each checked slot. 533650 is 2 + 16 + 128 +
        // 1024 + 8192 + 524288, so skipping requires every checked argument to be unchanged.
        if ((changed & 0x82493) == 533650 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = userSessionViewModel;
        } else {
            composer.startDefaults();
            int dirty;
            // When the 1 bit of flags is set and defaults are still valid, the passed view model
            // is kept. Otherwise the argument is not read and a Hilt-created instance is used.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0x1c00 drops the view model slot, so later tests on dirty do not depend
                // on it.
                dirty = changed & ~0x1c00;
                viewModel = userSessionViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = ViewCompositionLocals.currentViewTreeOwner(composer);
                if (viewModelStoreOwner == null) {
                    // Without a ViewModelStoreOwner in the composition no view model can be
                    // created, so composition fails here.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on, and any other owner
                // gets CreationExtras.Empty.
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel createdViewModel = ViewModelProvidersKt.createViewModel(UserSessionViewModel.class, viewModelStoreOwner, viewModelFactory, creationExtras, composer);
                composer.endReplaceGroup();
                // These two ends close the two replaceable groups opened above, in reverse order.
                composer.endReplaceGroup();
                viewModel = (UserSessionViewModel) createdViewModel;
                dirty = changed & ~0x1c00;
            }
            composer.endDefaults();
            // Dark theme picks AppColorPalette.backgroundColor and light theme picks textColor.
            // The result is handed to the content.
            long containerColor = ThemeUtils.isDarkTheme(composer) ? AppColorPalette.backgroundColor : AppColorPalette.textColor;
            composer.startReplaceGroup(-1271642855);
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The logout flag is created once, as false, with no key, so it survives every
            // recomposition at this position.
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState showLogoutDialog = (MutableState) rememberedState;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1271641471);
            // Keyed on Unit, the effect launches when the flag turns true and is cancelled once
            // the flag is false and this group leaves composition.
            if ((Boolean) showLogoutDialog.getValue()) {
                Unit unit = Unit.INSTANCE;
                composer.startReplaceGroup(-1271639772);
                // The coroutine is rebuilt only when the navigateBack slot reports a change (256).
                boolean changedInstance = (dirty & 0x380) == 256;
                Object rememberedEffect = composer.rememberedValue();
                if (changedInstance || rememberedEffect == empty) {
                    Function2 resetLoadingCoroutine = new ResetLoadingCoroutine(navigateBack, showLogoutDialog, null);
                    composer.updateRememberedValue(resetLoadingCoroutine);
                    rememberedEffect = resetLoadingCoroutine;
                }
                Function2 effect = (Function2) rememberedEffect;
                composer.endReplaceGroup();
                EffectsKt.LaunchedEffect(unit, effect, composer, 0);
            }
            composer.endReplaceGroup();
            WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer, 0);
            ComposableLambda topBar = LambdaBridge.rememberComposableLambda(-1659136440, new SettingsButtonContent(navigateBack, 6), composer);
            // The content gets showLogoutDialog through a FlagSetter, which is how the flag that
            // drives the effect above reaches it.
            ComposableLambda content = LambdaBridge.rememberComposableLambda(296038749, new AccountSectionContent(viewModel, activity, new FlagSetter(showLogoutDialog, 0), settingsRepository, onLoggedOut, homeViewModel, containerColor), composer);
            ScaffoldBridge.scaffold(null, topBar, null, null, null, 0, 0L, 0L, insets.getSystemBars(), content, 253, composer, 0, 0);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart captures the resolved viewModel together with the original flags.
            scopeUpdateScope.updateScope(new ScreenComposable(activity, settingsRepository, navigateBack, viewModel, homeViewModel, navController, onLoggedOut, flags));
        }
    }
}
