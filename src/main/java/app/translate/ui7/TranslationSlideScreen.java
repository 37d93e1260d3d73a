/*
 * Composes the history panel. It resolves a search view model from the current view-model store
 * owner through a Hilt factory and collects its UI state and matched items with lifecycle
 * awareness. It then builds pull-to-refresh state, a dialog flag, entry and disposal effects, and
 * a back handler. All of these feed two remembered composable lambdas, a header and a content
 * body, which are placed in a scaffold given the system-bar insets. Remembered objects are rebuilt
 * only when their keys change, and the restart scope re-enters with the resolved view model.
 */
package app.translate.ui7;

import androidx.activity.compose.BackHandlerKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import com.zoho.translate.R;
import kotlinx.coroutines.flow.StateFlow;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlinx.coroutines.CoroutineScope;
import app.camera2.TranslationLambdaFactory;
import unnamed.WindowInfo;
import unnamed.WindowInfoKt;
import app.loader.HeaderLambda;
import app.loader.ResetStateSuspendLambda;
import app.loader.SearchTextLambda;
import app.loader.StateUpdateLambda;
import app.translate.ConversationSearchViewModel;
import app.translate.HistoryUiState;
import app.translate.TranslateScreenViewModel;
import app.translate.ui.ShareScreenWrapper;
import app.translate.ui4.TranslationCardContent;
import app.ui.locals.ViewCompositionLocals;
import app.compose.bridge.ScaffoldBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class TranslationSlideScreen {
    /**
     * changed holds a 3-bit slot per parameter (0x6 for onHistoryItemClicked, 0x30 for
     * searchViewModel, 0x180 for translateViewModel, 0xC00 for closeHistory), plus bit 0x1, which
     * keeps earlier defaults.
     */
    public static final void HistoryPanel(final Function4 onHistoryItemClicked, final ConversationSearchViewModel searchViewModel, final TranslateScreenViewModel translateViewModel, final Function0 closeHistory, final Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onHistoryItemClicked, "onHistoryItemClicked");
        Intrinsics.checkNotNullParameter(closeHistory, "closeHistory");
        composer.startRestartGroup(1911765710);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(onHistoryItemClicked) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // searchViewModel is never compared; its slot is marked unchanged, so skipping depends on
        // the other three parameters.
        if ((changed & 0x30) == 0x0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.changed(translateViewModel) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= composer.changed(closeHistory) ? 2048 : 1024;
        }
        ConversationSearchViewModel viewModel;
        // 0x492 under mask 0x493 means every checked slot reports unchanged; only then, and only
        // if the composer allows it, is the body skipped and the passed view model kept for the
        // restart.
        if ((dirty & 0x493) == 0x492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = searchViewModel;
        }
        else {
            composer.startDefaults();
            int dirtyFlags;
            // Bit 0x1 with valid defaults keeps the caller's view model; otherwise a new one is
            // resolved below, replacing the searchViewModel argument.
            if ((changed & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0x70 drops the searchViewModel slot, because its value now comes from
                // default handling.
                dirtyFlags = dirty & ~0x70;
                viewModel = searchViewModel;
            }
            else {
                // Default view model, resolved from the current store owner
                composer.startReplaceableGroup(1890788296);
                final ViewModelStoreOwner owner = ViewCompositionLocals.currentViewTreeOwner(composer);
                // Without a store owner in the view tree there is nowhere to keep the view model,
                // so the panel fails fast.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final ViewModelProvider.Factory viewModelProviderFactoryForCompose = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Owners without a default factory contribute empty creation extras.
                final CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                final ViewModel createdViewModel = ViewModelProvidersKt.createViewModel(ConversationSearchViewModel.class, owner, viewModelProviderFactoryForCompose, defaultViewModelCreationExtras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (ConversationSearchViewModel) createdViewModel;
                dirtyFlags = dirty & ~0x70;
            }
            composer.endDefaults();
            // deleteTitle holds the no_history_found text, s holds no_results_for and string holds
            // no_results; all three are passed to the content lambda.
            final String deleteTitle = StringResources_androidKt.stringResource(R.string.no_history_found, composer, 0);
            final String s = StringResources_androidKt.stringResource(R.string.no_results_for, composer, 0);
            final String string = StringResources_androidKt.stringResource(R.string.no_results, composer, 0);
            final WindowInfo.WindowType windowSize = WindowInfoKt.rememberWindowInfo(composer, 0).getScreenWidthInfo();
            // Expanded or Medium screen width counts as wide; any other width type does not.
            final boolean isWide = windowSize instanceof WindowInfo.WindowType.Expanded || windowSize instanceof WindowInfo.WindowType.Medium;
            final CompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            final Configuration configuration = (Configuration) composer.consume(localConfiguration);
            // Landscape is read from the configuration orientation; isWide and isLandscape both go
            // to the content lambda.
            final boolean isLandscape = ((Configuration) composer.consume(localConfiguration)).orientation == Configuration.ORIENTATION_LANDSCAPE;
            // Both flows are collected with collectAsStateWithLifecycle, so updates pause while
            // the lifecycle is below its default active state and resume afterwards.
            final MutableState uiState = (MutableState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.getUiStateFlow(), (LifecycleOwner) null, null, null, composer, 0, 7);
            final MutableState matchedItems = (MutableState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.getMatchedItems(), (LifecycleOwner) null, null, null, composer, 0, 7);
            // Reading uiState here ties this composition to refresh state changes.
            final boolean isRefreshing = ((HistoryUiState) uiState.getValue()).isRefreshing;
            composer.startReplaceGroup(-263733781);
            final boolean changed2 = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // Recreated only on the first composition or when the view model instance changes;
            // otherwise the same onRefresh object survives recompositions. The remembered blocks
            // below follow the same pattern.
            if (changed2 || remembered == empty) {
                remembered = new StateUpdateLambda(viewModel, 0);
                composer.updateRememberedValue(remembered);
            }
            final Function0 onRefresh = (Function0) remembered;
            composer.endReplaceGroup();
            // Pull-to-refresh state
            composer.startReplaceableGroup(-174977512);
            final float refreshTriggerDistance = ScaffoldBridge.refreshThreshold();
            final float refreshTriggerOffset = ScaffoldBridge.refreshingOffset();
            // A non-positive trigger distance throws IllegalArgumentException before any refresh
            // state is remembered.
            if (Float.compare(refreshTriggerDistance, 0) <= 0) {
                throw new IllegalArgumentException("The refresh trigger must be greater than zero!");
            }
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            final Object rememberedValue = composer.rememberedValue();
            // The coroutine scope is remembered once and tied to this composition, so it is
            // cancelled when the panel leaves.
            final Object createNode = rememberedValue == empty ? Outlines.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer) : rememberedValue;
            composer.endReplaceGroup();
            final CoroutineScope prefs = ((CompositionScopedCoroutineScopeCanceller) createNode).getCoroutineScope();
            composer.endReplaceGroup();
            // rememberUpdatedState lets the refresh state call the latest onRefresh without being
            // rebuilt when onRefresh changes.
            final MutableState rememberUpdatedState = (MutableState) SnapshotStateKt.rememberUpdatedState(onRefresh, composer, 0);
            final Ref.FloatRef thresholdPx = new Ref.FloatRef();
            final Ref.FloatRef offsetPx = new Ref.FloatRef();
            final Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            // Dp values become pixels with the current density on every composition; the refs
            // carry them to the state and to the side effect.
            thresholdPx.element = ScaffoldBridge.toPx(density, refreshTriggerDistance);
            offsetPx.element = ScaffoldBridge.toPx(density, refreshTriggerOffset);
            composer.startReplaceableGroup(1157296644);
            final boolean changed3 = composer.changedInstance(prefs);
            Object remembered2 = composer.rememberedValue();
            // PullRefreshState is rebuilt only when the coroutine scope instance changes, so later
            // pixel values are not passed to its constructor again.
            if (changed3 || remembered2 == empty) {
                remembered2 = new PullRefreshState(prefs, rememberUpdatedState, offsetPx.element, thresholdPx.element);
                composer.updateRememberedValue(remembered2);
            }
            composer.endReplaceGroup();
            final PullRefreshState refreshState = (PullRefreshState) remembered2;
            // SideEffect runs this effect after every successful composition, handing it the
            // current refreshing flag and the pixel refs.
            EffectsKt.SideEffect(ScaffoldBridge.pullRefreshEffect(refreshState, isRefreshing, thresholdPx, offsetPx), composer, 0);
            Object rememberFlag = Outlines.nextGroupRemembered(composer, false, -263731952);
            if (rememberFlag == empty) {
                // showDialog starts false and survives recomposition; the header, the content and
                // onBack all share this one state.
                rememberFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberFlag);
            }
            final MutableState showDialog = (MutableState) rememberFlag;
            composer.endReplaceGroup();
            final Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-263727755);
            final boolean changed4 = composer.changed(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed4 || rememberedValue2 == empty) {
                rememberedValue2 = new ResetStateSuspendLambda(viewModel, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            final Function2 resetEffect = (Function2) rememberedValue2;
            composer.endReplaceGroup();
            // Keyed on Unit, so resetEffect starts once when the panel enters composition and is
            // cancelled when it leaves, not on recomposition.
            EffectsKt.LaunchedEffect(unit, resetEffect, composer, 0);
            composer.startReplaceGroup(-263723715);
            final boolean changed5 = composer.changed(viewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed5 || rememberedValue3 == empty) {
                rememberedValue3 = new SearchTextLambda(viewModel, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            final Function1 stopSpeaking = (Function1) rememberedValue3;
            composer.endReplaceGroup();
            // The key is a constant string, so stopSpeaking sets up once per entry into
            // composition, and the result it returns is disposed when the panel leaves
            // composition.
            EffectsKt.DisposableEffect("StopSpeaking", stopSpeaking, composer, 0);
            composer.startReplaceGroup(-263720486);
            // Slot value 0x800 under mask 0x1C00 means closeHistory changed, so onBack is rebuilt
            // for a new closeHistory or a new view model.
            final boolean b4 = composer.changed(viewModel) | (dirtyFlags & 0x1C00) == 0x800;
            Object rememberedValue4 = composer.rememberedValue();
            if (b4 || rememberedValue4 == empty) {
                rememberedValue4 = new TranslationLambdaFactory(viewModel, closeHistory, showDialog, 12);
                composer.updateRememberedValue(rememberedValue4);
            }
            final Function0 onBack = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            // The trailing 1 marks the first argument as defaulted, so the false passed here is
            // ignored and the handler's default enabled value applies.
            BackHandlerKt.BackHandler(false, onBack, composer, 0, 1);
            final WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer, 0);
            ConversationSearchViewModel currentViewModel;
            MutableState currentUiState;
            // The header gets closeHistory, the matched items, the dialog flag, the view model and
            // the UI state; the assignments inside the call only alias those same values.
            final ComposableLambda header = LambdaBridge.rememberComposableLambda(-1652633206, new HeaderLambda(closeHistory, matchedItems, showDialog, currentViewModel = viewModel, currentUiState = uiState), composer);
            // The content lambda gets the refresh state, the layout flags, the three messages and
            // the dialog flag, along with onHistoryItemClicked and translateViewModel.
            final ComposableLambda content = LambdaBridge.rememberComposableLambda(-44813217, new TranslationCardContent(refreshState, isWide, isLandscape, currentViewModel, currentUiState, matchedItems, string, s, deleteTitle, showDialog, onHistoryItemClicked, translateViewModel), composer);
            // The scaffold receives the system bar insets from the current window insets holder.
            ScaffoldBridge.scaffold(null, header, null, null, null, 0, 0L, 0L, insets.getSystemBars(), content, 253, composer, 0, 0);
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart, the resolved view model is passed instead of the original argument,
            // together with the original changed bits.
            endRestartGroup.updateScope(new ShareScreenWrapper(onHistoryItemClicked, viewModel, translateViewModel, closeHistory, changed));
        }
    }
}
