/*
 * Builds the translation home screen as one composable and adds static helpers that its callbacks
 * and effects use. HomeScreen gets view-model defaults from Hilt, remembers a set of MutableState
 * flags and collects view-model and preference flows. It then starts keyed LaunchedEffect
 * coroutines whose blocks receive those same state objects, so the layout, the effects and helpers
 * such as resetAndTranslate all work on one shared set of flags. The layout is a root Box holding
 * a width-limited Scaffold, an optional wide-screen toolbar and the bottom input bar, followed by
 * an optional loading overlay and rate dialog.
 */
package app.translate.ui7;

import app.compose.bridge.SurfaceBridge;
import app.compose.bridge.CoroutineBridge;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.MaterialWidgetBridge;

import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.compose.bridge.SizeBridge;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.translate.ui.DelegatingAction;
import app.translate.ui.ServiceFactory;
import app.translate.ui.StateSetAction;
import app.translate.ui.StateSetLambda;
import com.airbnb.lottie.compose.LottieAnimationState;
import app.compose.bridge.LottieBridge;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.LottieComposition;
import androidx.lifecycle.compose.FlowExtKt;
import com.zoho.translate.R;
import com.zoho.translate.zennonix.Analytics;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import app.compose.bridge.Outlines;
import androidx.compose.material3.IconButtonKt;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.ScaffoldBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import app.firstrun.OnboardingStep;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.ViewModelProvider;
import app.firstrun.FirstRunState;
import app.firstrun.FirstRunStore;
import app.firstrun.CameraMode;
import androidx.activity.compose.BackHandlerKt;
import com.zoho.translate.ui.elements.v2.LifeCycleObserverKt;
import app.translate.TranslationUiState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import app.compose.bridge.ProduceStateBridge;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import app.compose.bridge.ColorBridge;
import app.graphics.ColorPalette;
import androidx.compose.foundation.ImageKt;
import app.compose.bridge.TextStyleCopyBridge;
import app.compose.bridge.AlertDialogBridge;
import coil.request.ImageRequest;
import androidx.compose.animation.AnimatedVisibilityKt;
import app.firstrun2.OnboardingController;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.animation.core.EasingKt;
import app.background.BackgroundExecutor;
import app.translate.helpers.Page;
import app.prefs.CountFetcher;
import app.prefs.PrefsReadBoolJob;
import app.prefs.ReadBoolFromRepoE;
import app.prefs.ReadIntPrefAltJob;
import app.prefs.ReadIntPrefJob;
import app.prefs.ReadLongPrefAltJob;
import app.prefs.RecentCountLoader;
import app.prefs.ResultRunner;
import app.prefs.SettingsRepository;
import app.prefs.StateFlowMapper;
import app.prefs.TimedRunner;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.auth.login.LambdaInvoker;
import app.firstrun2.TipTapModifier;
import app.firstrun.FirstRunStates;
import app.camera2.ActionRunner;
import app.camera2.TranslationLambdaFactory;
import app.camera2.ToolbarIconContent;
import kotlin.text.StringsKt;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.TranslationIdle;
import app.translate.LanguageAction;
import app.translate.SourceLanguageJob;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationStatus;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;
import app.translate.UserSessionViewModel;
import app.camera3.FeedbackScreenContent;
import app.translate.ui3.OnboardingActions;
import app.translate.ui3.ConditionalDelayedCheck;
import com.zoho.translate.utils.KeyboardStateKt;
import app.translate.ui2.ToolbarActionCallback;
import app.translate.ui2.TranslateSheetKt;
import app.translate.ui3.ComposeFunction;
import app.translate.ui3.ComposableLambdaCache;
import app.translate.ui3.DelayedRefresh;
import app.translate.ui3.RatePromptAction;
import app.translate.ui3.ErrorDialogCoroutine2;
import app.translate.ui3.FavouriteCheckJob;
import app.translate.ui3.ScreenContentRenderer;
import app.translate.ui3.InputWatcher;
import app.translate.ui3.LanguageStateHandler;
import app.translate.ui3.LanguageStateHandler;
import app.translate.ui3.StarPromptHandler;
import app.translate.ui3.ModeChangeHandler;
import app.translate.ui3.OnboardingContent;
import app.translate.ui3.OnboardingEvents;
import app.translate.ui3.PanelContent;
import app.translate.ui3.ResultFlagHandler;
import app.translate.ui3.ScrollbarDrawer;
import app.translate.ui3.SettingsCallback;
import app.translate.ui3.LanguageChangeWatcher;
import app.translate.ui3.StartupCoroutine;
import app.translate.ui3.SyncCheckCoroutine;
import app.translate.ui3.TranslationResultHandler;
import app.translate.ui3.TranslateBody;
import app.translate.ui3.TranslateRequestJob;
import app.translate.ui3.TranslateSelectedLanguage;
import app.translate.ui3.OnboardingEvents;
import app.translate.ui3.TranslateTaskRunner;
import app.translate.ui3.TranslationCallback;
import app.translate.ui3.ErrorDialogCoroutine;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.ComposedModifierKt;
import app.ui.locals.ViewCompositionLocals;
import androidx.compose.ui.layout.ContentScale;
import app.compose.bridge.IntSizeBridge;
import unnamed.WindowInfo;
import unnamed.WindowInfoKt;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;

import java.io.File;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Every member is static and the class is abstract, so it serves only as a holder for the screen
 * composable and its helpers.
 */
public abstract class HomeScreenKt {
    /**
     * Composes the whole screen. changed and changed1 carry per-argument change flags from the
     * caller, three bits per argument in argument order. defaultMask has bit i set when argument i
     * should take its default: bit 12 is secondaryAction and bit 15 is onResultAction. When the
     * defaults block runs, the translation and session view models come from Hilt and
     * onGuestModeChanged comes from a remembered object, whatever the caller passed. It must run
     * inside composition with a ViewModelStoreOwner provided, or it throws IllegalStateException.
     */
    public static final void HomeScreen(TranslateScreenViewModel screenViewModel, SettingsRepository appPreferences,
            Function3 selectLanguage, TranslationViewModel translationViewModel,
            TranslationHomeViewModel homeViewModel, UserSessionViewModel userSessionViewModel,
            Function0 onGuestModeChanged, Function0 onFavouriteClicked, Function0 onSettingsClicked,
            Function0 onCameraClicked, Function0 onChatClicked, Function0 extraAction, Function0 secondaryAction,
            Function1 proceedToFeedBackScreen, Function1 onNavigate, Function1 onResultAction, Composer composer,
            int changed, int changed1, int defaultMask) {
        // These seven checks throw before startRestartGroup is reached, so a null argument here
        // fails without leaving a composer group open; the other reference arguments are not
        // checked.
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(selectLanguage, "selectLanguage");
        Intrinsics.checkNotNullParameter(onFavouriteClicked, "onFavouriteClicked");
        Intrinsics.checkNotNullParameter(onSettingsClicked, "onSettingsClicked");
        Intrinsics.checkNotNullParameter(onCameraClicked, "onCameraClicked");
        Intrinsics.checkNotNullParameter(onChatClicked, "onChatClicked");
        Intrinsics.checkNotNullParameter(proceedToFeedBackScreen, "proceedToFeedBackScreen");
        // Opened here and closed by endRestartGroup at the very end. Every start call in between
        // needs its matching end, in the same order, or the slot table is misaligned for the next
        // pass.
        composer.startRestartGroup(560593309);
        // Change flags of the parameters, packed per parameter as in the compiled composable.
        int dirty;
        // Slot for screenViewModel. When the caller's bits for it are empty, changedInstance
        // compares by identity with the last pass and stores 4 for a new instance or 2 for the
        // same one; otherwise the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(screenViewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(appPreferences) ? 32 : 16;
        }
        // The selectLanguage slot stores 256 for a new instance and 128 for the same one; the
        // later rebuild tests compare that slot with 256.
        int dirtyParams = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(selectLanguage) ? 256 : 128) : dirty;
        if ((changed & 0xc00) == 0) {
            // The translationViewModel slot gets the same-instance value without any comparison,
            // so passing a different instance does not by itself force this function to recompose.
            dirtyParams |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirtyParams |= composer.changedInstance(homeViewModel) ? 16384 : 8192;
        }
        // userSessionViewModel is likewise marked as the same instance without a check, and the
        // onGuestModeChanged slot is filled with a fixed pattern instead of a comparison.
        int dirtyAll = ((changed & 0x30000) == 0 ? dirtyParams | 0x10000 : dirtyParams) | 0x180000;
        if ((changed & 0xc00000) == 0) {
            // Each callback slot below stores one value when changedInstance sees a new callback
            // and another when it sees the same one; later rebuild tests compare a slot with the
            // value stored for a new callback.
            dirtyAll |= composer.changedInstance(onFavouriteClicked) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.changedInstance(onSettingsClicked) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changedInstance(onCameraClicked) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onChatClicked) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // defaultMask bit 12 maps to secondaryAction, the thirteenth argument. When it is set the
        // slot gets a fixed pattern, and the remembered default replaces the argument in the
        // defaults block below.
        int secondaryDefault = defaultMask & 0x1000;
        Function0 secondaryActionValue = secondaryAction;
        if (secondaryDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(secondaryAction) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(proceedToFeedBackScreen) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onNavigate) ? 16384 : 8192;
        }
        // Bit 15 maps to onResultAction, the sixteenth argument. A defaulted onResultAction
        // becomes null in the defaults block, and that null is what later reaches
        // StarPromptHandler.
        int resultDefault = defaultMask & 0x8000;
        Function1 resultAction = onResultAction;
        if (resultDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onResultAction) ? 131072 : 65536;
        }
        // Filled on both branches so the restart lambda at the end always gets a value for these
        // three arguments.
        TranslationViewModel translationViewModelValue;
        Function0 guestModeCallback;
        UserSessionViewModel userSessionValue;
        // The whole body is skipped only when every checked slot reads as unchanged and the
        // composer allows skipping. Remembered values and running effects then stay as they were,
        // and only the arguments are kept for the restart lambda.
        if ((0x12492493 & dirtyAll) == 306783378 && (dirty1 & 0x12483) == 74882 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            translationViewModelValue = translationViewModel;
            guestModeCallback = onGuestModeChanged;
            userSessionValue = userSessionViewModel;
        } else {
            // startDefaults and endDefaults bracket the default resolution, so on later passes the
            // runtime can skip it as a unit while the defaults are still valid.
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirtyDefaults;
            TranslationViewModel translationVm;
            // When the low bit of changed is set and the defaults are still valid, the defaults
            // group is skipped and the arguments are taken as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                translationVm = translationViewModel;
                guestModeCallback = onGuestModeChanged;
                resultAction = onResultAction;
                // The mask clears the flag slots of translationViewModel and userSessionViewModel,
                // whose values may have been replaced by defaults.
                dirtyDefaults = dirtyAll & ~0x71c00;
                userSessionValue = userSessionViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                // Looks up the nearest ViewModelStoreOwner and stops composition with
                // IllegalStateException when there is none. The view model is fetched by class
                // with no key, so the same owner returns the same stored instance on every pass.
                // The owner's default CreationExtras are used when it offers them, and the empty
                // extras otherwise.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Hilt factory is built for this owner, so the view model is created with its
                // injected dependencies on the first request and read back from the store
                // afterwards.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel translationModel = ViewModelKt.viewModel(TranslationViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                translationVm = (TranslationViewModel) translationModel;
                // The same lookup repeated for UserSessionViewModel; each fetch opens and closes
                // its own pair of replaceable groups.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner sessionOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (sessionOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory sessionFactory = HiltViewModelKt.createHiltViewModelFactory(sessionOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras sessionExtras = sessionOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) sessionOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel sessionModel = ViewModelKt.viewModel(UserSessionViewModel.class, sessionOwner, null, sessionFactory,
                        sessionExtras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                userSessionValue = (UserSessionViewModel) sessionModel;
                dirtyDefaults = dirtyAll & ~0x71c00;
                // Created once for this position in composition and remembered, so the default
                // callback keeps its identity across passes and later changedInstance checks on it
                // do not fire.
                composer.startReplaceGroup(465944414);
                Object guestDefault = composer.rememberedValue();
                if (guestDefault == empty) {
                    guestDefault = new ServiceFactory(0);
                    composer.updateRememberedValue(guestDefault);
                }
                guestModeCallback = (Function0) guestDefault;
                composer.endReplaceGroup();
                // This remembered default lives in its own group, which is composed only while bit
                // 12 is set. A caller switching between a default and an explicit secondaryAction
                // changes what is inside that replace group, not the slots after it.
                if (secondaryDefault != 0) {
                    composer.startReplaceGroup(465951326);
                    Object secondaryDefaultValue = composer.rememberedValue();
                    if (secondaryDefaultValue == empty) {
                        secondaryDefaultValue = new ServiceFactory(0);
                        composer.updateRememberedValue(secondaryDefaultValue);
                    }
                    secondaryActionValue = (Function0) secondaryDefaultValue;
                    composer.endReplaceGroup();
                }
                // The remaining callback default is null rather than a remembered object.
                if (resultDefault != 0) {
                    resultAction = null;
                } else {
                    resultAction = onResultAction;
                }
            }
            composer.endDefaults();
            translationViewModelValue = translationVm;
            composer.startReplaceGroup(465958763);
            // The Initialize effect is keyed on a constant string, so it starts once when this
            // call enters composition and is cancelled when it leaves. LaunchedEffect keeps the
            // block it started with; a new StartupCoroutine built after homeViewModel changes is
            // stored, but with a constant key it is not run.
            boolean initChanged = composer.changedInstance(homeViewModel);
            Object initEffect = composer.rememberedValue();
            if (initChanged || initEffect == empty) {
                initEffect = new StartupCoroutine(homeViewModel, null);
                composer.updateRememberedValue(initEffect);
            }
            Function2 initBlock = (Function2) initEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect("Initialize", initBlock, composer, 0);
            composer.startReplaceGroup(465963369);
            // Rebuilt when the preferences, screen view model or session view model instance
            // changes. As with the Initialize effect, the constant key means only the block
            // present at the first launch runs during one stay in composition.
            boolean guestChanged = composer.changedInstance(appPreferences) | composer.changedInstance(screenViewModel)
                    | composer.changedInstance(userSessionValue) | (0x380000 & dirtyDefaults) == 1048576;
            Object guestEffect = composer.rememberedValue();
            if (guestChanged || guestEffect == empty) {
                SyncCheckCoroutine syncCheckCoroutine = new SyncCheckCoroutine(appPreferences, screenViewModel,
                        userSessionValue, guestModeCallback, null);
                composer.updateRememberedValue(syncCheckCoroutine);
                guestEffect = syncCheckCoroutine;
            }
            Function2 guestBlock = (Function2) guestEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect("homeViewModel.guestMode", guestBlock, composer, 0);
            // The focus manager and context are captured at this point in the tree and handed to
            // several handlers below, so those handlers clear focus and resolve resources through
            // this position's values.
            FocusManager focusManager = composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Configuration configuration = (Configuration) composer.consume(configurationLocal);
            int orientation = ((Configuration) composer.consume(configurationLocal)).orientation;
            Object scopeHolder = composer.rememberedValue();
            // On the first pass a composition-bound coroutine scope is created and remembered, and
            // later passes read it back from the slot. Jobs launched in it are cancelled when this
            // call leaves composition, which bounds the work started through screenActions and
            // every handler that receives coroutineScope.
            ContextScope coroutineScope = (ContextScope) ((CompositionScopedCoroutineScopeCanceller) (scopeHolder == empty
                    ? Outlines.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer)
                    : scopeHolder)).getCoroutineScope();
            WindowInfo windowSize = WindowInfoKt.rememberWindowInfo(composer, 0);
            SnapshotStateKt.collectAsState(screenViewModel.guestMode, null, composer, 0, 1);
            // screenHeightDp is an int in dp, widened to float for OnboardingContent.
            // isLargeScreen is true for the Medium and Expanded width types of WindowInfo and
            // decides the scaffold width and whether the wide-screen toolbar is composed.
            boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
            float screenHeight = configuration.screenHeightDp;
            boolean isLargeScreen = windowSize.getScreenWidthInfo() instanceof WindowInfo.WindowType.Medium
                    || windowSize.getScreenWidthInfo() instanceof WindowInfo.WindowType.Expanded;
            composer.startReplaceGroup(466005093);
            Object panelSizeValue = composer.rememberedValue();
            if (panelSizeValue == empty) {
                // The panel size and offset both start at zero and go to OnboardingContent. The
                // focus requester is remembered so every effect and handler that receives it works
                // on one requester.
                panelSizeValue = SnapshotStateKt.mutableStateOf(IntSizeBridge.intSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(panelSizeValue);
            }
            MutableState panelSize = (MutableState) panelSizeValue;
            Object panelOffsetValue = Outlines.nextGroupRemembered(composer, false, 466007460);
            if (panelOffsetValue == empty) {
                panelOffsetValue = SnapshotStateKt.mutableStateOf(ProduceStateBridge.boxedOffset(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(panelOffsetValue);
            }
            MutableState panelOffset = (MutableState) panelOffsetValue;
            Object requesterValue = Outlines.nextGroupRemembered(composer, false, 466009593);
            if (requesterValue == empty) {
                requesterValue = new FocusRequester();
                composer.updateRememberedValue(requesterValue);
            }
            FocusRequester focusRequester = (FocusRequester) requesterValue;
            Object overlayValue = Outlines.nextGroupRemembered(composer, false, 466011294);
            if (overlayValue == empty) {
                overlayValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(overlayValue);
            }
            MutableState showOverlay = (MutableState) overlayValue;
            composer.endReplaceGroup();
            FirstRunState firstRunState = FirstRunStates.remember(composer);
            FirstRunStore.INSTANCE.getClass();
            // The input mode is collected from FirstRunStore's language flow with lifecycle
            // awareness, and both the hint and the check effect below read its current value.
            MutableState inputModeState = LifecycleFlowState.collectStateFlowWithLifecycle(FirstRunStore.getLanguageFlow(), composer);
            // firstRunActive needs firstRunState to be non-null with the language sheet resolved.
            // speakHintVisible also needs the mic pulse not retired and the mode SPEAK. For
            // example, a resolved sheet with the pulse not retired gives true in SPEAK mode and
            // false in any other mode.
            boolean firstRunActive = firstRunState != null && firstRunState.isLanguageSheetResolved();
            boolean speakHintVisible = firstRunActive && firstRunState != null && !firstRunState.isMicPulseRetired()
                    && (CameraMode) inputModeState.getValue() == CameraMode.SPEAK;
            Boolean firstRunKey = firstRunActive;
            CameraMode inputMode = (CameraMode) inputModeState.getValue();
            composer.startReplaceGroup(466030517);
            // The block is rebuilt when firstRunActive, the mode state object or firstRunState
            // changes.
            boolean modeChanged = composer.changed(firstRunActive) | composer.changed(inputModeState)
                    | composer.changedInstance(firstRunState);
            Object modeEffect = composer.rememberedValue();
            if (modeChanged || modeEffect == empty) {
                modeEffect = new ConditionalDelayedCheck(firstRunActive, firstRunState, focusRequester, inputModeState, null);
                composer.updateRememberedValue(modeEffect);
            }
            Function2 modeBlock = (Function2) modeEffect;
            composer.endReplaceGroup();
            // The check effect has two keys, firstRunActive and the mode, so a change of either
            // cancels the running check and starts the currently stored block.
            EffectsKt.LaunchedEffect(firstRunKey, inputMode, modeBlock, composer, 0);
            // Flags shared by the effects, the layout and isBusy. Each starts false, is kept
            // across recompositions and holds a non-null Boolean, which the unboxing helpers at
            // the end of the class rely on.
            composer.startReplaceGroup(466038334);
            Object processingValue = composer.rememberedValue();
            if (processingValue == empty) {
                processingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(processingValue);
            }
            MutableState isProcessing = (MutableState) processingValue;
            Object pausedValue = Outlines.nextGroupRemembered(composer, false, 466043070);
            if (pausedValue == empty) {
                pausedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pausedValue);
            }
            MutableState isPaused = (MutableState) pausedValue;
            Object panelValue = Outlines.nextGroupRemembered(composer, false, 466045118);
            if (panelValue == empty) {
                panelValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(panelValue);
            }
            MutableState showPanel = (MutableState) panelValue;
            Object ratingValue = Outlines.nextGroupRemembered(composer, false, 466047294);
            if (ratingValue == empty) {
                ratingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(ratingValue);
            }
            MutableState showRatingDialog = (MutableState) ratingValue;
            Object speakingValue = Outlines.nextGroupRemembered(composer, false, 466049470);
            if (speakingValue == empty) {
                speakingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(speakingValue);
            }
            MutableState isSpeaking = (MutableState) speakingValue;
            Object translatingValue = Outlines.nextGroupRemembered(composer, false, 466051486);
            if (translatingValue == empty) {
                translatingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(translatingValue);
            }
            MutableState isTranslating = (MutableState) translatingValue;
            Object editingValue = Outlines.nextGroupRemembered(composer, false, 466053822);
            if (editingValue == empty) {
                editingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(editingValue);
            }
            MutableState isEditing = (MutableState) editingValue;
            Object copiedValue = Outlines.nextGroupRemembered(composer, false, 466055710);
            if (copiedValue == empty) {
                copiedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(copiedValue);
            }
            MutableState isCopied = (MutableState) copiedValue;
            Object loadingValue = Outlines.nextGroupRemembered(composer, false, 466057854);
            if (loadingValue == empty) {
                loadingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(loadingValue);
            }
            MutableState showLoadingOverlay = (MutableState) loadingValue;
            // toolbarSize starts as a zero size; the wide-screen toolbar takes its height from it
            // through readDp and pxToDp.
            Object toolbarSizeValue = Outlines.nextGroupRemembered(composer, false, 466059781);
            if (toolbarSizeValue == empty) {
                toolbarSizeValue = SnapshotStateKt.mutableStateOf(IntSizeBridge.intSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(toolbarSizeValue);
            }
            MutableState toolbarSize = (MutableState) toolbarSizeValue;
            composer.endReplaceGroup();
            // These two states follow the view model's language flows. The two remembered copies
            // below are seeded once from the flows' current values on the first pass and do not
            // follow later emissions by themselves.
            MutableState sourceLanguageState = (MutableState) SnapshotStateKt.collectAsState(homeViewModel.sourceLanguageFlow, null, composer, 0, 1);
            MutableState targetLanguageState = (MutableState) SnapshotStateKt.collectAsState(homeViewModel.targetLanguageFlow, null, composer, 0, 1);
            composer.startReplaceGroup(466066008);
            Object targetValue = composer.rememberedValue();
            if (targetValue == empty) {
                targetValue = SnapshotStateKt.mutableStateOf(homeViewModel.targetLanguageFlow.getValue(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(targetValue);
            }
            MutableState targetLanguage = (MutableState) targetValue;
            Object sourceValue = Outlines.nextGroupRemembered(composer, false, 466068536);
            if (sourceValue == empty) {
                sourceValue = SnapshotStateKt.mutableStateOf(homeViewModel.sourceLanguageFlow.getValue(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sourceValue);
            }
            MutableState sourceLanguage = (MutableState) sourceValue;
            composer.endReplaceGroup();
            WindowInsetsHolder insetsHolder = WindowInsetsHolder.Companion.current(composer, 0);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            // imeVisible is true when the keyboard inset has a bottom greater than zero pixels at
            // the current density; it is passed to OnboardingContent.
            boolean imeVisible = insetsHolder.getIme().getBottom(density) > 0;
            composer.startReplaceGroup(466076699);
            // The sync action is rebuilt when either collected language state changes. It receives
            // the local copies and the collected states together, and SideEffect runs it after
            // every successful composition.
            boolean languagesChanged = composer.changed(sourceLanguageState) | composer.changed(targetLanguageState);
            Object syncValue = composer.rememberedValue();
            if (languagesChanged || syncValue == empty) {
                syncValue = new ActionRunner(sourceLanguage, sourceLanguageState, targetLanguage, targetLanguageState, 3,
                        false);
                composer.updateRememberedValue(syncValue);
            }
            Function0 syncLanguages = (Function0) syncValue;
            composer.endReplaceGroup();
            EffectsKt.SideEffect(syncLanguages, composer, 0);
            // The translate state is collected with lifecycle awareness; its current value is the
            // key of LanguageStateHandler further down.
            MutableState languageActionState = LifecycleFlowState.collectStateFlowWithLifecycle(homeViewModel.getTranslateState(), composer);
            // isReferenceSource is true only while the local source copy has the same language
            // code as TranslateSheetKt.autoDetectLanguage. It goes to TranslateBody and
            // ModeChangeHandler, and a change in it rebuilds that handler.
            boolean isReferenceSource = Intrinsics.areEqual(((Language) sourceLanguage.getValue()).getLanguageCode(),
                    TranslateSheetKt.autoDetectLanguage.getLanguageCode());
            composer.startReplaceGroup(466095774);
            Object languageChangedValue = composer.rememberedValue();
            if (languageChangedValue == empty) {
                languageChangedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(languageChangedValue);
            }
            // languageChanged starts false and is shared by the request job, the result job and
            // TranslateBody.
            MutableState languageChanged = (MutableState) languageChangedValue;
            composer.endReplaceGroup();
            MutableState homeEventState = LifecycleFlowState.collectStateFlowWithLifecycle(homeViewModel.getTranslateResultState(), composer);
            // Both codes are read from the local copies, not from the collected flows.
            String sourceCode = ((Language) sourceLanguage.getValue()).getLanguageCode();
            String targetCode = readLanguage(targetLanguage).getLanguageCode();
            composer.startReplaceGroup(466102617);
            boolean pairChanged = composer.changedInstance(homeViewModel);
            Object pairEffect = composer.rememberedValue();
            // The request block is rebuilt only when the homeViewModel instance changes.
            if (pairChanged || pairEffect == empty) {
                TranslateRequestJob requestJob = new TranslateRequestJob(homeViewModel, sourceLanguage, targetLanguage,
                        languageChanged, null);
                composer.updateRememberedValue(requestJob);
                pairEffect = requestJob;
            }
            Function2 pairBlock = (Function2) pairEffect;
            composer.endReplaceGroup();
            // The effect is keyed on both codes, so changing either one, for example switching the
            // target while a request is still running, cancels the running job and starts the
            // stored block again.
            EffectsKt.LaunchedEffect(sourceCode, targetCode, pairBlock, composer, 0);
            // Keyed on the current value of the collected result state. A new value that is not
            // equal to the previous one restarts FavouriteCheckJob, and an equal one does not.
            Object homeEvent = readSpeechState(homeEventState);
            composer.startReplaceGroup(466125238);
            boolean eventChanged = composer.changed(homeEventState) | composer.changedInstance(homeViewModel);
            Object eventEffect = composer.rememberedValue();
            if (eventChanged || eventEffect == empty) {
                FavouriteCheckJob favouriteCheckJob = new FavouriteCheckJob(homeViewModel, homeEventState, sourceLanguage,
                        targetLanguage, languageChanged, null);
                composer.updateRememberedValue(favouriteCheckJob);
                eventEffect = favouriteCheckJob;
            }
            Function2 eventBlock = (Function2) eventEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(homeEvent, eventBlock, composer, 0);
            // uiState follows translationVm.readonlyState for the rest of the function. Handlers
            // receive the State object rather than a snapshot, and every read here goes through
            // getTranslationState, so each read sees the current value.
            MutableState uiState = LifecycleFlowState.collectStateFlowWithLifecycle(translationVm.readonlyState, composer);
            String displayText = getTranslationState(uiState).getSourceText();
            String transliteration = getTranslationState(uiState).speechInterimText;
            composer.startReplaceGroup(466149958);
            boolean textChanged = composer.changed(displayText) | composer.changed(transliteration);
            Object combinedValue = composer.rememberedValue();
            // combinedText joins the source text and the trimmed interim speech text, adding one
            // space only when the source text is not empty, and it is recomputed only when either
            // raw string changes. For example, source "good" and interim " morning " give "good
            // morning"; source "" and interim "hi" give "hi"; a blank interim leaves the source
            // text as it is.
            if (textChanged || combinedValue == empty) {
                String trimmed = StringsKt.trim((CharSequence) getTranslationState(uiState).speechInterimText).toString();
                if (trimmed.length() == 0) {
                    combinedValue = getTranslationState(uiState).getSourceText();
                } else {
                    combinedValue = getTranslationState(uiState).getSourceText()
                            + (getTranslationState(uiState).getSourceText().length() > 0 ? " " : "") + trimmed;
                }
                composer.updateRememberedValue(combinedValue);
            }
            String combinedText = (String) combinedValue;
            composer.endReplaceGroup();
            // These states come from the named flows, whatever their local names say:
            // permissionState from getCurrentPageFlow, autoTranslateState from isTtsEnabled,
            // offlineState from getShouldShowRating and reviewState from getCameraEnabled.
            MutableState permissionState = LifecycleFlowState.collectStateFlowWithLifecycle(screenViewModel.getCurrentPageFlow(), composer);
            MutableState autoTranslateState = LifecycleFlowState.collectStateFlowWithLifecycle(screenViewModel.isTtsEnabled, composer);
            MutableState offlineState = LifecycleFlowState.collectStateFlowWithLifecycle(screenViewModel.getShouldShowRating(), composer);
            // autoTranslateOnline is true only when the isTtsEnabled value is true and the
            // getShouldShowRating value is false: true with false gives true, and true with true
            // gives false.
            boolean autoTranslateOnline = readStateFlag(autoTranslateState) && !(Boolean) offlineState.getValue();
            MutableState reviewState = LifecycleFlowState.collectStateFlowWithLifecycle(screenViewModel.getCameraEnabled(), composer);
            composer.startReplaceGroup(466176449);
            Object prefFlowValue = composer.rememberedValue();
            // The mapped DataStore flow is built once and remembered with no key, so recomposition
            // does not restart its collection and a later change of appPreferences does not
            // rebuild it.
            if (prefFlowValue == empty) {
                Flow source = appPreferences.getDataStore(appPreferences.getContext()).getData();
                StateFlowMapper mapper = new StateFlowMapper(source, 0);
                composer.updateRememberedValue(mapper);
                prefFlowValue = mapper;
            }
            Flow prefFlow = (Flow) prefFlowValue;
            composer.endReplaceGroup();
            Boolean trueValue = Boolean.TRUE;
            // prefFlagState reads TRUE until the mapped flow first emits, and its collection is
            // tied to the lifecycle.
            MutableState prefFlagState = (MutableState) FlowExtKt.collectAsStateWithLifecycle(prefFlow, trueValue, (LifecycleOwner) null, null, null, composer, 48, 14);
            composer.startReplaceGroup(466180894);
            Object pendingFlagValue = composer.rememberedValue();
            if (pendingFlagValue == empty) {
                pendingFlagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingFlagValue);
            }
            MutableState pendingFlag = (MutableState) pendingFlagValue;
            Object recordingValue = Outlines.nextGroupRemembered(composer, false, 466182718);
            if (recordingValue == empty) {
                recordingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(recordingValue);
            }
            MutableState isRecording = (MutableState) recordingValue;
            Object cameraOpenValue = Outlines.nextGroupRemembered(composer, false, 466184862);
            if (cameraOpenValue == empty) {
                cameraOpenValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cameraOpenValue);
            }
            MutableState isCameraOpen = (MutableState) cameraOpenValue;
            Object chatOpenValue = Outlines.nextGroupRemembered(composer, false, 466186974);
            if (chatOpenValue == empty) {
                chatOpenValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(chatOpenValue);
            }
            MutableState isChatOpen = (MutableState) chatOpenValue;
            Object dialogValue = Outlines.nextGroupRemembered(composer, false, 466191038);
            if (dialogValue == empty) {
                dialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogValue);
            }
            MutableState showDialog = (MutableState) dialogValue;
            Object micValue = Outlines.nextGroupRemembered(composer, false, 466193150);
            if (micValue == empty) {
                micValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(micValue);
            }
            MutableState isMicActive = (MutableState) micValue;
            composer.endReplaceGroup();
            // The input bar controller is kept across passes and is shared by the tip dismissal on
            // the root, the scaffold content and the bottom bar.
            OnboardingController inputBarState = OnboardingController.remember(composer);
            // voiceState follows getTranslationInProgress and goes to the target-language and
            // input effects.
            MutableState voiceState = (MutableState) SnapshotStateKt.collectAsState(screenViewModel.getTranslationInProgress(), null, composer, 0, 1);
            SnapshotStateKt.collectAsState(translationVm.micActive, null, composer, 0, 1);
            composer.startReplaceGroup(466201534);
            Object handledValue = composer.rememberedValue();
            if (handledValue == empty) {
                handledValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(handledValue);
            }
            MutableState handledFlag = (MutableState) handledValue;
            composer.endReplaceGroup();
            MutableState keyboardState = (MutableState) KeyboardStateKt.keyboardAsState(composer, 0);
            // pendingRef is a new BooleanRef on every pass and is not remembered, so it starts
            // false each time this body runs; only the OnboardingContent lambda built in the same
            // pass holds it.
            Ref.BooleanRef pendingRef = new Ref.BooleanRef();
            // cameraState follows getAutoDetectEnabled; it feeds isBusy's combined case and the
            // prompt and status handlers.
            MutableState cameraState = LifecycleFlowState.collectStateFlowWithLifecycle(screenViewModel.getAutoDetectEnabled(), composer);
            composer.startReplaceGroup(466210051);
            Object jobValue = composer.rememberedValue();
            // translationJob holds the running translation Job or null. resetAndTranslate cancels
            // whatever it holds and sets it back to null before starting again.
            if (jobValue == empty) {
                jobValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(jobValue);
            }
            MutableState translationJob = (MutableState) jobValue;
            Object previewValue = Outlines.nextGroupRemembered(composer, false, 466212862);
            if (previewValue == empty) {
                previewValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(previewValue);
            }
            MutableState isPreviewVisible = (MutableState) previewValue;
            composer.endReplaceGroup();
            // readAdState gives the Lottie composition, or null until it has loaded, and the
            // animation state is made from that value on each pass; both go to OnboardingContent.
            LottieCompositionResult adState = LottieBridge.rememberComposition(LottieBridge.audioWave(), composer);
            LottieAnimationState adHandle = LottieBridge.animateForever(readAdState(adState), composer);
            // The key is the isProcessing value, so TranslateSelectedLanguage restarts on each
            // flip between true and false. The block is rebuilt only when translationVm changes.
            Boolean processingKey = isFlagSet(isProcessing);
            composer.startReplaceGroup(466230845);
            boolean vmChanged = composer.changedInstance(translationVm);
            Object processingEffect = composer.rememberedValue();
            if (vmChanged || processingEffect == empty) {
                processingEffect = new TranslateSelectedLanguage(translationVm, isProcessing, sourceLanguage, null);
                composer.updateRememberedValue(processingEffect);
            }
            Function2 processingBlock = (Function2) processingEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(processingKey, processingBlock, composer, 0);
            // SettingsCallback is registered as a DisposableEffect keyed on the lifecycle owner.
            // It is disposed and run again when the owner changes, and disposed when this call
            // leaves composition.
            LifecycleOwner lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(466243574);
            boolean lifecycleChanged = composer.changedInstance(translationVm) | composer.changedInstance(lifecycleOwner);
            Object observerValue = composer.rememberedValue();
            if (lifecycleChanged || observerValue == empty) {
                observerValue = new SettingsCallback(lifecycleOwner, translationVm, showOverlay, isProcessing, isPaused);
                composer.updateRememberedValue(observerValue);
            }
            Function1 observerBlock = (Function1) observerValue;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(lifecycleOwner, observerBlock, composer, 0);
            // screenActions is built again on every pass and is not remembered. The
            // changed(screenActions) tests further down compare it with the previous pass's object
            // through equals.
            TranslationCallback screenActions = new TranslationCallback(coroutineScope, screenViewModel, onFavouriteClicked,
                    translationVm, onChatClicked, isRecording, isCameraOpen, isChatOpen, isMicActive);
            // Keyed on the current Page, so each page change restarts TranslationResultHandler
            // with the block stored at that moment.
            Page permission = readPermissionState(permissionState);
            composer.startReplaceGroup(466650092);
            boolean permissionChanged = composer.changed(permissionState) | composer.changed(uiState)
                    | composer.changedInstance(translationVm) | composer.changedInstance(context)
                    | composer.changedInstance(homeViewModel) | composer.changedInstance(screenViewModel);
            Object permissionEffect = composer.rememberedValue();
            if (permissionChanged || permissionEffect == empty) {
                TranslationResultHandler tipJob = new TranslationResultHandler(translationVm, context, focusRequester, screenViewModel, permissionState,
                        showLoadingOverlay, uiState, homeViewModel, null);
                composer.updateRememberedValue(tipJob);
                permissionEffect = tipJob;
            }
            Function2 permissionBlock = (Function2) permissionEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(permission, permissionBlock, composer, 0);
            LanguageAction languageAction = readUiState(languageActionState);
            composer.startReplaceGroup(466731932);
            boolean actionChanged = composer.changed(languageActionState) | composer.changed(uiState)
                    | composer.changedInstance(translationVm) | composer.changedInstance(focusManager)
                    | composer.changedInstance(homeViewModel) | composer.changedInstance(context)
                    | composer.changedInstance(coroutineScope);
            // Masks out the selectLanguage slot. It equals 256 only when changedInstance found a
            // new selectLanguage instance at the top, so a new selection callback rebuilds this
            // block and every later block that tests the same value.
            int selectLanguageDirty = dirtyDefaults & 0x380;
            boolean actionChangedAll = actionChanged | selectLanguageDirty == 256;
            Object actionEffect = composer.rememberedValue();
            // LanguageStateHandler receives the selection callback, both focus objects and the
            // shared language copies. It restarts whenever the LanguageAction value changes.
            if (actionChangedAll || actionEffect == empty) {
                actionEffect = new LanguageStateHandler(translationVm, focusManager, homeViewModel, languageActionState,
                        targetLanguage, uiState, isTranslating, sourceLanguage, context, coroutineScope, focusRequester,
                        showOverlay, selectLanguage, null);
                composer.updateRememberedValue(actionEffect);
            }
            Function2 actionBlock = (Function2) actionEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(languageAction, actionBlock, composer, 0);
            composer.startReplaceGroup(466868210);
            // lastTargetCode is seeded from the collected target language's code on the first
            // pass, and isFirstTarget starts true. In this function both are handed only to
            // LanguageChangeWatcher.
            Object lastTargetValue = composer.rememberedValue();
            if (lastTargetValue == empty) {
                lastTargetValue = SnapshotStateKt.mutableStateOf(((Language) targetLanguageState.getValue()).getLanguageCode(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(lastTargetValue);
            }
            MutableState lastTargetCode = (MutableState) lastTargetValue;
            Object firstTargetValue = Outlines.nextGroupRemembered(composer, false, 466870685);
            if (firstTargetValue == empty) {
                firstTargetValue = SnapshotStateKt.mutableStateOf(trueValue, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(firstTargetValue);
            }
            MutableState isFirstTarget = (MutableState) firstTargetValue;
            composer.endReplaceGroup();
            // This effect is keyed on the code from the collected target state, not the local
            // copy, so it restarts as soon as the view model's target flow moves to another code.
            String targetLanguageCode = ((Language) targetLanguageState.getValue()).getLanguageCode();
            composer.startReplaceGroup(466875071);
            boolean targetChanged = composer.changed(targetLanguageState) | composer.changed(uiState)
                    | composer.changedInstance(screenViewModel) | composer.changed(voiceState)
                    | composer.changedInstance(translationVm) | composer.changedInstance(focusManager)
                    | composer.changedInstance(homeViewModel) | composer.changedInstance(context)
                    | composer.changedInstance(coroutineScope) | selectLanguageDirty == 256
                    | composer.changed(autoTranslateState);
            Object targetEffect = composer.rememberedValue();
            if (targetChanged || targetEffect == empty) {
                LanguageChangeWatcher speechLaunchHandler = new LanguageChangeWatcher(screenViewModel, targetLanguageState,
                        isFirstTarget, lastTargetCode, uiState, voiceState, isPreviewVisible, translationVm, focusManager,
                        homeViewModel, translationJob, isEditing, targetLanguage, isTranslating, isSpeaking,
                        sourceLanguage, context, coroutineScope, focusRequester, showOverlay, selectLanguage,
                        autoTranslateState, null);
                composer.updateRememberedValue(speechLaunchHandler);
                targetEffect = speechLaunchHandler;
            }
            Function2 targetBlock = (Function2) targetEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(targetLanguageCode, targetBlock, composer, 0);
            composer.startReplaceGroup(466926395);
            // ComposeFunction is rebuilt when uiState or translationVm changes and is handed to
            // ComposableLifecycle.
            boolean errorChanged = composer.changed(uiState) | composer.changedInstance(translationVm);
            Object errorEffect = composer.rememberedValue();
            if (errorChanged || errorEffect == empty) {
                errorEffect = new ComposeFunction(translationVm, 0, uiState);
                composer.updateRememberedValue(errorEffect);
            }
            Function2 errorBlock = (Function2) errorEffect;
            composer.endReplaceGroup();
            LifeCycleObserverKt.ComposableLifecycle(null, errorBlock, composer, 0, 1);
            // The back handler is enabled only while the UI state is reading or showing the speech
            // view; otherwise back presses go on to the next enabled handler. While it is enabled,
            // the remembered OnboardingActions runs instead.
            boolean backEnabled = getTranslationState(uiState).isReading || getTranslationState(uiState).getShowSpeechView();
            composer.startReplaceGroup(466945338);
            boolean backChanged = composer.changed(uiState) | composer.changedInstance(homeViewModel)
                    | composer.changedInstance(translationVm);
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                OnboardingActions translateBody = new OnboardingActions(showOverlay, homeViewModel, translationVm, uiState,
                        isProcessing, translationJob, isSpeaking, isCopied, isTranslating);
                composer.updateRememberedValue(translateBody);
                backValue = translateBody;
            }
            Function0 backBlock = (Function0) backValue;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(backEnabled, backBlock, composer, 0, 0);
            composer.startReplaceGroup(466963076);
            // The replace group around the dialog keeps the slots after it in place whether or not
            // the dialog is composed. The dismiss action is created once, and the dialog's content
            // lambdas share showDialog and the speaking, copied and translating flags with the
            // rest of the screen.
            if (isEnabled(showDialog)) {
                composer.startReplaceGroup(466965495);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateSetAction(showDialog, 18);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 dismissDialog = (Function0) dismissValue;
                composer.endReplaceGroup();
                AlertDialogBridge.AlertDialog(dismissDialog,
                        LambdaBridge.rememberComposableLambda(993269418, new PanelContent(focusManager, homeViewModel, translationVm,
                                screenViewModel, uiState, autoTranslateState, showDialog, isSpeaking, isCopied,
                                isTranslating), composer),
                        null, LambdaBridge.rememberComposableLambda(-198388820, new ToolbarIconContent(showDialog, 1), composer), null,
                        ComposableLambdaCache.dialogTitle, ComposableLambdaCache.dialogText, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            // Keyed on Unit, so DelayedRefresh starts once when this call enters composition.
            // Rebuilding the block after its inputs change does not start it again.
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(467030489);
            boolean promptChanged = composer.changedInstance(appPreferences) | composer.changed(autoTranslateState)
                    | composer.changed(offlineState) | composer.changed(cameraState) | composer.changed(uiState)
                    | composer.changed(reviewState);
            Object promptEffect = composer.rememberedValue();
            if (promptChanged || promptEffect == empty) {
                DelayedRefresh delayedRefresh = new DelayedRefresh(appPreferences, autoTranslateState, offlineState,
                        cameraState, showRatingDialog, isProcessing, uiState, showLoadingOverlay, isRecording, showPanel,
                        reviewState, null);
                composer.updateRememberedValue(delayedRefresh);
                promptEffect = delayedRefresh;
            }
            Function2 promptBlock = (Function2) promptEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, promptBlock, composer, 0);
            TranslationStatus status = getTranslationState(uiState).getTranslationResult();
            composer.startReplaceGroup(467043130);
            // The block is rebuilt when any listed state or instance changes or when the
            // selectLanguage slot marks a new callback.
            boolean statusChanged = composer.changed(uiState) | composer.changedInstance(translationVm)
                    | composer.changed(prefFlagState) | composer.changedInstance(appPreferences)
                    | composer.changed(autoTranslateState) | composer.changed(offlineState) | composer.changed(cameraState)
                    | composer.changed(reviewState) | composer.changedInstance(context)
                    | composer.changedInstance(homeViewModel) | composer.changedInstance(coroutineScope)
                    | selectLanguageDirty == 256;
            Object statusEffect = composer.rememberedValue();
            if (statusChanged || statusEffect == empty) {
                ResultFlagHandler resultFlagHandler = new ResultFlagHandler(translationVm, uiState, isTranslating,
                        isProcessing, prefFlagState, targetLanguage, appPreferences, autoTranslateState, offlineState,
                        cameraState, showRatingDialog, showLoadingOverlay, isRecording, showPanel, reviewState, isEditing,
                        context, homeViewModel, coroutineScope, sourceLanguage, focusRequester, showOverlay,
                        selectLanguage, null);
                composer.updateRememberedValue(resultFlagHandler);
                statusEffect = resultFlagHandler;
            }
            Function2 statusBlock = (Function2) statusEffect;
            composer.endReplaceGroup();
            // status is the translation result from the UI state, so the handler restarts on each
            // status change, for example when the status moves away from IN_PROGRESS. The
            // remembered object is cast to ResultFlagHandler and asked for the block for the
            // current status.
            EffectsKt.LaunchedEffect(status, ((ResultFlagHandler) statusBlock).forStatus(status), composer, 0);
            composer.startReplaceGroup(467140061);
            Object firstInputValue = composer.rememberedValue();
            // isFirstInput starts true and lastInput starts as the empty string. Both persist
            // across passes; InputWatcher receives both, and OnboardingContent also receives
            // lastInput.
            if (firstInputValue == empty) {
                firstInputValue = SnapshotStateKt.mutableStateOf(trueValue, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(firstInputValue);
            }
            MutableState isFirstInput = (MutableState) firstInputValue;
            Object lastInputValue = Outlines.nextGroupRemembered(composer, false, 467142107);
            if (lastInputValue == empty) {
                lastInputValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(lastInputValue);
            }
            MutableState lastInput = (MutableState) lastInputValue;
            composer.endReplaceGroup();
            // The input effect is keyed on the trimmed source text, the collected target code and
            // the speech-view flag. Because of the trim, "hi" becoming "hi " does not restart it,
            // while "hi" becoming "hip" does.
            String inputText = StringsKt.trim((CharSequence) getTranslationState(uiState).getSourceText()).toString();
            String targetLanguageKey = ((Language) targetLanguageState.getValue()).getLanguageCode();
            Boolean recordingKey = getTranslationState(uiState).getShowSpeechView();
            composer.startReplaceGroup(467153463);
            boolean inputChanged = composer.changed(uiState) | composer.changed(inputText)
                    | composer.changedInstance(screenViewModel) | composer.changed(voiceState)
                    | composer.changed(autoTranslateOnline) | composer.changedInstance(translationVm)
                    | composer.changedInstance(focusManager) | composer.changedInstance(homeViewModel)
                    | composer.changedInstance(context) | composer.changedInstance(coroutineScope)
                    | selectLanguageDirty == 256 | composer.changed(autoTranslateState);
            Object inputEffect = composer.rememberedValue();
            if (inputChanged || inputEffect == empty) {
                InputWatcher inputWatcher = new InputWatcher(inputText, screenViewModel, autoTranslateOnline, uiState,
                        translationJob, isFirstInput, lastInput, isPreviewVisible, voiceState, translationVm,
                        focusManager, homeViewModel, isEditing, targetLanguage, isTranslating, isSpeaking, sourceLanguage,
                        context, coroutineScope, focusRequester, showOverlay, selectLanguage, autoTranslateState, null);
                composer.updateRememberedValue(inputWatcher);
                inputEffect = inputWatcher;
            }
            Function2 inputBlock = (Function2) inputEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(inputText, targetLanguageKey, recordingKey, inputBlock, composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            // In chain order the root fills the screen, paints the surface colour over that full
            // area including behind the system bars, and then pads its content clear of the system
            // bars.
            Modifier rootModifier = WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundBridge.background(
                    SizeKt.fillMaxSize(modifier, 1.0F), AppTheme.surfaceColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), RectangleShapeKt.getRectangleShape()));
            // The tip dismissal uses the controller's current step and tip flag. The collapse
            // action is rebuilt only when the controller object changes.
            OnboardingStep sheetState = inputBarState.getCurrentStep();
            boolean sheetExpanded = inputBarState.isShowingTip();
            composer.startReplaceGroup(467211581);
            boolean barChanged = composer.changed(inputBarState);
            Object collapseValue = composer.rememberedValue();
            if (barChanged || collapseValue == empty) {
                collapseValue = new LambdaInvoker(5, inputBarState);
                composer.updateRememberedValue(collapseValue);
            }
            Function0 collapseSheet = (Function0) collapseValue;
            composer.endReplaceGroup();
            Modifier boxModifier = TipTapModifier.dismissOnTap(rootModifier, sheetState, sheetExpanded, collapseSheet);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the root layout node. On the first pass the node is created; later passes
            // reuse it. The policy and locals are set, the composite key hash is written only when
            // inserting or when it differs from the stored one, and the modifier is set last. The
            // node stays open until the endNode after the bottom bar, so everything between
            // becomes its child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Function2 boxHashSetter = Outlines.setPolicyAndLocals(composer, boxPolicy, composer, boxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                Outlines.setCompositeKeyHash(boxHash, composer, boxHash, boxHashSetter);
            }
            UpdaterBridge.set(composer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Compact widths use the full width, while Medium and Expanded use 0.8 of it in
            // portrait and 0.6 in landscape, centred at the top. For example, a 1000-pixel-wide
            // Expanded window in landscape gives a 600-pixel scaffold.
            Modifier scaffoldWidth = SizeKt.fillMaxWidth(modifier, isLargeScreen ? isLandscape ? 0.6F : 0.8F : 1.0F);
            Alignment topCenter = Alignment.Companion.getTopCenter();
            Modifier scaffoldModifier = boxScope.align(scaffoldWidth, topCenter);
            // All four insets are zero; system-bar padding is already applied by rootModifier.
            WindowInsets scaffoldInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            // Both scaffold slots are composable lambdas made from TranslateBody and
            // OnboardingContent. They receive the same MutableState objects created above, so the
            // scaffold content, the effects and the helpers read one set of flags.
            ScaffoldBridge.scaffold(scaffoldModifier, null, LambdaBridge.rememberComposableLambda(2071653682,
                            new TranslateBody(autoTranslateOnline, isLargeScreen, screenViewModel, translationVm,
                                    focusManager, homeViewModel, context, coroutineScope, selectLanguage,
                                    autoTranslateState, showOverlay, isReferenceSource, onCameraClicked,
                                    secondaryActionValue, uiState, speakHintVisible, inputBarState, isEditing,
                                    translationJob, targetLanguage, isTranslating, isSpeaking, sourceLanguage,
                                    focusRequester, isProcessing, isCopied, languageChanged),
                            composer), null, null, 0, 0L, 0L, scaffoldInsets, LambdaBridge.rememberComposableLambda(200161448,
                            new OnboardingContent(isLargeScreen, isLandscape, homeViewModel, coroutineScope, context,
                                    showOverlay, screenHeight, imeVisible, screenViewModel, autoTranslateOnline,
                                    selectLanguage, translationVm, focusManager, autoTranslateState, uiState, onNavigate,
                                    onFavouriteClicked, onSettingsClicked, sourceLanguage, targetLanguage, isProcessing,
                                    translationJob, isEditing, isTranslating, isSpeaking, focusRequester, toolbarSize,
                                    homeEventState, inputBarState, firstRunActive, firstRunState, isCopied, pendingRef,
                                    showDialog, offlineState, cameraState, screenActions, combinedText,
                                    proceedToFeedBackScreen, showPanel, panelSize, panelOffset, isRecording, isChatOpen,
                                    inputModeState, keyboardState, adHandle, adState, lastInput, isPaused),
                            composer), 250, composer, 0, 0);
            composer.startReplaceGroup(512091669);
            // The wide-screen toolbar exists only for large widths. Its replace group lets the
            // branch appear or vanish without shifting later slots, and the photo path flow is
            // collected only while the branch is composed.
            if (isLargeScreen) {
                MutableState photoPathState = LifecycleFlowState.collectStateFlowWithLifecycle(screenViewModel.getImagePathFlow(), composer);
                // The toolbar height comes from toolbarSize: readDp returns a long, the int cast
                // keeps its low 32 bits, and pxToDp converts that pixel count with the current
                // density.
                Modifier topBarModifier = SizeBridge.height(
                        PaddingBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13),
                        pxToDp((int) readDp(toolbarSize), composer));
                MeasurePolicy topBarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int topBarHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
                Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composer, topBarModifier);
                Function0 topBarFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(topBarFactory);
                } else {
                    composer.useNode();
                }
                Function2 topBarHashSetter = Outlines.setPolicyAndLocals(composer, topBarPolicy, composer, topBarLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topBarHash)) {
                    Outlines.setCompositeKeyHash(topBarHash, composer, topBarHash, topBarHashSetter);
                }
                UpdaterBridge.set(composer, topBarMaterialized, ComposeUiNode.Companion.getSetModifier());
                // The avatar is padded by the theme's medium spacing, sized 48 and clipped to a
                // circle.
                Modifier avatarModifier = ClipKt.clip(SizeBridge.size(PaddingBridge.padding(modifier,
                        ThemeDefaults.current(composer).spacing.medium), 48), RoundedCornerShapeKt.getCircleShape());
                composer.startReplaceGroup(-1502632476);
                // The settings action is rebuilt only when the onSettingsClicked slot holds
                // 67108864, the value stored at the top when changedInstance saw a new callback.
                boolean settingsChanged = (dirtyDefaults & 0xe000000) == 67108864;
                Object settingsValue = composer.rememberedValue();
                if (settingsChanged || settingsValue == empty) {
                    settingsValue = new DelegatingAction(onSettingsClicked, 16);
                    composer.updateRememberedValue(settingsValue);
                }
                Function0 openSettings = (Function0) settingsValue;
                composer.endReplaceGroup();
                // A tap on the avatar runs the settings action, and the avatar sits at the centre
                // end of the toolbar box.
                Modifier avatarBoxModifier = boxScope.align(
                        ClickableBridge.clickable(avatarModifier, false, null, null, openSettings, 7),
                        Alignment.Companion.getCenterEnd());
                MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int avatarHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
                Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, avatarBoxModifier);
                Function0 avatarFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(avatarFactory);
                } else {
                    composer.useNode();
                }
                Function2 avatarHashSetter = Outlines.setPolicyAndLocals(composer, avatarPolicy, composer, avatarLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), avatarHash)) {
                    Outlines.setCompositeKeyHash(avatarHash, composer, avatarHash, avatarHashSetter);
                }
                UpdaterBridge.set(composer, avatarMaterialized, ComposeUiNode.Companion.getSetModifier());
                String photoPath = readString(photoPathState);
                composer.startReplaceGroup(579340956);
                ContentScale crop = ContentScale.Companion.getCrop();
                // unit still holds Unit.INSTANCE from earlier and becomes null only when there is
                // no photo path. The next group tests it to decide whether to draw the fallback
                // icon.
                if (photoPath == null) {
                    unit = null;
                } else {
                    // With a path, a Coil request loads that file with a crossfade and shows the
                    // profile drawable both while loading and on error.
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(
                            composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    requestBuilder.data(new File(photoPath));
                    requestBuilder.crossfade(true);
                    ImageRequest request = requestBuilder.build();
                    Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.user_profile_toolbar, composer, 6);
                    Painter errorPainter = PainterResources_androidKt.painterResource(R.drawable.user_profile_toolbar, composer, 6);
                    TextStyleCopyBridge.AsyncImage(request, "",
                            boxScope.align(ClipKt.clip(PaddingBridge.padding(modifier, 5), RoundedCornerShapeKt.getCircleShape()), topCenter),
                            placeholder, errorPainter, crop, composer, 48);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(579341043);
                // Without a profile photo the placeholder icon is drawn tinted instead.
                if (unit == null) {
                    long tint = AppTheme.toolbarIconColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
                    // From Android Q on, the tint uses the native blend-mode filter; below that it
                    // uses a PorterDuffColorFilter made from the tint's ARGB value. Both paths use
                    // the same mode code.
                    BlendModeColorFilter tintFilter = ColorBridge.blendModeColorFilter(tint, 5,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(tint, 5)
                            : new PorterDuffColorFilter(ColorBridge.toArgb(tint), ColorBridge.toPorterDuffMode(5)));
                    Modifier iconModifier = boxScope.align(ClipKt.clip(PaddingBridge.padding(SizeKt.fillMaxSize(modifier, 1.0F),
                            5), RoundedCornerShapeKt.getCircleShape()), topCenter);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.user_profile_toolbar, composer, 6), "", iconModifier, null, crop, 0.0F, tintFilter,
                            composer, 24624, 40);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // A row at the centre start, padded by the medium spacing, holds the feedback
                // content and the toolbar icon button.
                Modifier rowModifier = PaddingBridge.padding(boxScope.align(modifier, Alignment.Companion.getCenterStart()),
                        ThemeDefaults.current(composer).spacing.medium);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                        composer, 0);
                int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                // The row node sets its measure policy and locals one by one rather than through
                // the combined call used for the boxes, and the hash is again written only when
                // inserting or when it has changed.
                UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    Outlines.setCompositeKeyHash(rowHash, composer, rowHash, rowHashSetter);
                }
                UpdaterBridge.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                // The feedback content fades in only while the user is signed in and the UI state
                // both shows a result and is reading; when any of the three turns false it fades
                // out.
                AnimatedVisibilityKt.AnimatedVisibility(screenViewModel.userDataManager.isSignedIn() && getTranslationState(uiState).getShowingResult()
                        && getTranslationState(uiState).isReading, null, MaterialWidgetBridge.fadeIn(null, 0.0F, 3),
                        MaterialWidgetBridge.fadeOut(null, 3), null,
                        LambdaBridge.rememberComposableLambda(2099266650, new FeedbackScreenContent(focusManager, homeViewModel, translationVm,
                                uiState, isSpeaking, isCopied, isTranslating), composer),
                        composer, 1600518, 18);
                composer.startReplaceGroup(579443687);
                // Rebuilt when the collected flag, the context or screenActions changes, or when
                // the onNavigate or onFavouriteClicked slot holds the value stored for a new
                // callback.
                boolean toolbarChanged = composer.changed(autoTranslateState) | composer.changedInstance(context)
                        | (dirty1 & 0xe000) == 16384 | composer.changed(screenActions)
                        | (dirtyDefaults & 0x1c00000) == 8388608;
                Object toolbarValue = composer.rememberedValue();
                if (toolbarChanged || toolbarValue == empty) {
                    ToolbarActionCallback toolbarActionCallback = new ToolbarActionCallback(context, onFavouriteClicked,
                            autoTranslateState, onNavigate, screenActions, isRecording, isCameraOpen);
                    composer.updateRememberedValue(toolbarActionCallback);
                    toolbarValue = toolbarActionCallback;
                }
                Function0 toolbarAction = (Function0) toolbarValue;
                composer.endReplaceGroup();
                IconButtonKt.IconButton(toolbarAction, null, false, null, null, ComposableLambdaCache.iconButtonContent, composer,
                        24576, 14);
                // Two nodes close here, first the row and then the toolbar box; the avatar box was
                // closed after its image.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // showBottomBarHint needs no speech view, no reading, no overlay and no processing.
            // Beyond that it needs an empty trimmed source text, or, when not editing, the
            // isTtsEnabled value off or autoTranslateOnline true. For example, text "hello" with
            // isTtsEnabled true, getShouldShowRating true and no editing gives false, because
            // autoTranslateOnline is then false.
            boolean showBottomBarHint = !getTranslationState(uiState).getShowSpeechView()
                    && !getTranslationState(uiState).isReading && !(Boolean) showOverlay.getValue()
                    && !isFlagSet(isProcessing)
                    && (StringsKt.trim((CharSequence) getTranslationState(uiState).getSourceText()).toString().length() <= 0
                    || (!readStateFlag(autoTranslateState) || autoTranslateOnline) && !(Boolean) isEditing.getValue());
            MutableStateFlow suggestions = translationVm.getSuggestions();
            boolean autoTranslateOff = !readStateFlag(autoTranslateState);
            // busy adds the overlay flag to isBusy's conditions.
            boolean busy = isBusy(autoTranslateState, offlineState, cameraState, showRatingDialog, isProcessing, uiState,
                    showLoadingOverlay, isRecording, showPanel, reviewState) || (Boolean) showOverlay.getValue();
            boolean speaking = getTranslationState(uiState).isReading;
            composer.startReplaceGroup(512284591);
            // cameraDirty, navigateDirty and chatDirty compare the onCameraClicked, onNavigate and
            // onChatClicked slots with the values stored for a new instance. Any of them, or a
            // change in the listed states and objects, rebuilds ModeChangeHandler.
            boolean cameraDirty = (dirtyDefaults & 0x70000000) == 536870912;
            boolean modeHandlerChanged = composer.changed(isReferenceSource) | cameraDirty
                    | composer.changedInstance(translationVm) | selectLanguageDirty == 256
                    | composer.changed(autoTranslateState) | composer.changedInstance(context);
            int navigateDirty = dirty1 & 0xe000;
            boolean modeHandlerChangedAll = modeHandlerChanged | navigateDirty == 16384 | composer.changed(screenActions);
            int chatDirty = dirty1 & 0xe;
            boolean modeHandlerInvalid = modeHandlerChangedAll | chatDirty == 4;
            Object modeHandlerValue = composer.rememberedValue();
            if (modeHandlerInvalid || modeHandlerValue == empty) {
                ModeChangeHandler modeChangeHandler = new ModeChangeHandler(onCameraClicked, isReferenceSource,
                        translationVm, selectLanguage, context, onChatClicked, sourceLanguage, autoTranslateState,
                        onNavigate, screenActions, isRecording, isMicActive);
                composer.updateRememberedValue(modeChangeHandler);
                modeHandlerValue = modeChangeHandler;
            }
            Function1 onModeChange = (Function1) modeHandlerValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(512334769);
            // StarPromptHandler is rebuilt under the same kind of tests, with the onResultAction
            // slot compared against 131072. It receives resultAction, which is null when the
            // caller used the default.
            boolean barEventChanged = composer.changed(screenActions) | composer.changedInstance(coroutineScope)
                    | composer.changedInstance(screenViewModel) | (dirtyDefaults & 0x1c00000) == 8388608
                    | composer.changedInstance(translationVm) | chatDirty == 4 | (dirty1 & 0x70000) == 131072
                    | navigateDirty == 16384;
            Object barEventValue = composer.rememberedValue();
            if (barEventChanged || barEventValue == empty) {
                barEventValue = new StarPromptHandler(resultAction, onNavigate, isRecording, isChatOpen, screenActions);
                composer.updateRememberedValue(barEventValue);
            }
            Function2 onBarEvent = (Function2) barEventValue;
            composer.endReplaceGroup();
            // The bottom bar is the last child of the root box, so it is drawn above the scaffold
            // and the wide-screen toolbar.
            BottomInputBar.show(inputBarState, suggestions, autoTranslateOff, busy, speaking, showBottomBarHint,
                    onModeChange, onBarEvent, composer, 0);
            // Closes the root box. The loading overlay and the rate dialog below are emitted after
            // it, outside the box.
            composer.endNode();
            composer.startReplaceGroup(469340440);
            // The overlay is composed only while showLoadingOverlay is true and is removed on the
            // first pass after the flag is cleared.
            if ((Boolean) showLoadingOverlay.getValue()) {
                LoadingOverlayKt.LoadingOverlay(null, null, null, null, composer, 0, 15);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(469343270);
            if ((Boolean) showRatingDialog.getValue()) {
                // The rate and later actions are rebuilt when their preferences, context or
                // view-model inputs change, and the close action is created once. All three
                // receive showRatingDialog.
                composer.startReplaceGroup(469345055);
                boolean rateChanged = composer.changedInstance(appPreferences) | composer.changedInstance(context);
                Object rateValue = composer.rememberedValue();
                if (rateChanged || rateValue == empty) {
                    rateValue = new RatePromptAction(appPreferences, context, showRatingDialog, 0);
                    composer.updateRememberedValue(rateValue);
                }
                Function0 onRate = (Function0) rateValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(469353361);
                boolean laterChanged = composer.changedInstance(appPreferences) | composer.changedInstance(screenViewModel);
                Object laterValue = composer.rememberedValue();
                if (laterChanged || laterValue == empty) {
                    laterValue = new TranslationLambdaFactory(appPreferences, screenViewModel, showRatingDialog, 6);
                    composer.updateRememberedValue(laterValue);
                }
                Function0 onLater = (Function0) laterValue;
                Object closeValue = Outlines.nextGroupRemembered(composer, false, 469362908);
                if (closeValue == empty) {
                    closeValue = new StateSetAction(showRatingDialog, 19);
                    composer.updateRememberedValue(closeValue);
                }
                Function0 onCloseRating = (Function0) closeValue;
                composer.endReplaceGroup();
                ActionDialogKt.ActionDialog(onRate, onLater, onCloseRating, composer, 384);
            }
            composer.endReplaceGroup();
            // Keyed on showInvalidTranslationAlert, so ErrorDialogCoroutine restarts on every flip
            // of that flag, including the flip back to false.
            Boolean ttsKey = getTranslationState(uiState).getShowInvalidTranslationAlert();
            composer.startReplaceGroup(469370209);
            boolean ttsChanged = composer.changed(uiState) | composer.changedInstance(context)
                    | composer.changedInstance(translationVm);
            Object ttsValue = composer.rememberedValue();
            if (ttsChanged || ttsValue == empty) {
                ttsValue = new ErrorDialogCoroutine(context, uiState, translationVm, null);
                composer.updateRememberedValue(ttsValue);
            }
            Function2 ttsBlock = (Function2) ttsValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(ttsKey, ttsBlock, composer, 0);
        }
        // endRestartGroup returns null when the scope recorded nothing that can invalidate it.
        // Otherwise the runtime stores ScreenContentRenderer to recompose only this function
        // later. It gets the resolved defaults, so a restarted pass sees the same view models and
        // callbacks as this one.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenContentRenderer(screenViewModel, appPreferences, selectLanguage,
                    translationViewModelValue, homeViewModel, userSessionValue, guestModeCallback, onFavouriteClicked,
                    onSettingsClicked, onCameraClicked, onChatClicked, extraAction, secondaryActionValue,
                    proceedToFeedBackScreen, onNavigate, resultAction, changed, changed1, defaultMask));
        }
    }

    /**
     * Returns true when any blocking condition holds: the rating dialog, processing, speech view,
     * loading overlay, recording, panel or reviewState flag, the translating loader, the
     * invalid-translation alert, a status of IN_PROGRESS or TRANSLATION_FAILED, or the combined
     * case computed first. Each flag state must hold a non-null Boolean, since unboxing null
     * throws NullPointerException.
     */
    public static final boolean isBusy(MutableState autoTranslateState, MutableState offlineState,
            MutableState cameraState, MutableState showRatingDialog, MutableState isProcessing, MutableState uiState,
            MutableState showLoadingOverlay, MutableState isRecording, MutableState showPanel, MutableState reviewState) {
        // The combined case needs autoTranslateState and offlineState true and cameraState false.
        // For example, true, true, false gives true, and true, true, true gives false.
        boolean isPhotoPickerVisible = ((Boolean) autoTranslateState.getValue()).booleanValue()
                && ((Boolean) offlineState.getValue()).booleanValue() && !((Boolean) cameraState.getValue()).booleanValue();
        return ((Boolean) showRatingDialog.getValue()).booleanValue() || ((Boolean) isProcessing.getValue()).booleanValue()
                || ((TranslationUiState) uiState.getValue()).showSpeechView
                || ((Boolean) showLoadingOverlay.getValue()).booleanValue()
                || ((Boolean) isRecording.getValue()).booleanValue() || ((Boolean) showPanel.getValue()).booleanValue()
                || ((Boolean) reviewState.getValue()).booleanValue() || isPhotoPickerVisible
                || ((TranslationUiState) uiState.getValue()).showTranslatingLoader || ((TranslationUiState) uiState.getValue()).showInvalidTranslationAlert
                || ((TranslationUiState) uiState.getValue()).translationResult == TranslationStatus.IN_PROGRESS
                || ((TranslationUiState) uiState.getValue()).translationResult == TranslationStatus.TRANSLATION_FAILED;
    }

    /**
     * Returns the loaded composition, or null until Lottie has loaded it.
     */
    public static final LottieComposition readAdState(LottieCompositionResult state) {
        return state.getValue();
    }

    /**
     * A plain cast: a null value passes through, and the toolbar treats a null path as having no
     * photo.
     */
    public static final String readString(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Unboxes a Boolean state; a null value throws NullPointerException and a value of any other
     * type throws ClassCastException.
     */
    public static final boolean isFlagSet(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Writes a boxed Boolean; setEnabled has the same body.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * No density conversion happens here. It returns the long that IntSizeBridge gives for the
     * state's value, and the caller does the conversion.
     */
    public static final long readDp(MutableState state) {
        return IntSizeBridge.packed(state.getValue());
    }

    public static final Language readLanguage(MutableState state) {
        return (Language) state.getValue();
    }

    public static final LanguageAction readUiState(MutableState state) {
        return (LanguageAction) state.getValue();
    }

    /**
     * Returns the value untyped. HomeScreen uses it only as an effect key, where equals decides
     * whether the effect restarts.
     */
    public static final Object readSpeechState(MutableState state) {
        return state.getValue();
    }

    /**
     * Every UI-state read in HomeScreen goes through this cast and reads the current value, rather
     * than holding one snapshot for the whole pass.
     */
    public static final TranslationUiState getTranslationState(MutableState state) {
        return (TranslationUiState) state.getValue();
    }

    public static final Page readPermissionState(MutableState state) {
        return (Page) state.getValue();
    }

    /**
     * Takes a read-only State, so it also works on states from collectStateFlowWithLifecycle and
     * collectAsStateWithLifecycle.
     */
    public static final boolean readStateFlag(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setEnabled(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Same body as isFlagSet and isChecked.
     */
    public static final boolean isEnabled(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Has two paths. In edit mode it leaves edit mode, writes a copy of the UI state built with
     * the last translation's source text, and launches a state reset. Otherwise it saves the last
     * translation when the UI state marks it as favourite, clears both flags, resets the home
     * input and launches a reset whose first flag is true.
     */
    public static final void handleTranslateAction(TranslationViewModel translationViewModel,
            TranslationHomeViewModel homeViewModel, MutableState editMode, State uiState,
            MutableState pendingAction, MutableState inputFlag) {
        if (((Boolean) editMode.getValue()).booleanValue()) {
            editMode.setValue(Boolean.FALSE);
            MutableStateFlow stateFlow = translationViewModel.stateFlow;
            Object current;
            TranslationUiState state;
            String sourceText;
            // compareAndSet succeeds only while stateFlow still holds the value read at the start
            // of this attempt. If another writer got in between, the loop reads again and builds a
            // fresh copy, so a concurrent update is not overwritten.
            do {
                Object value;
                current = value = stateFlow.getValue();
                state = (TranslationUiState) value;
                TranslatedData translatedData = translationViewModel.lastTranslation;
                TranslationDetails details;
                if (translatedData != null && (details = translatedData.getTranslationDetails()) != null) {
                    sourceText = details.getSourceText();
                } else {
                    sourceText = null;
                }
            } while (!stateFlow.compareAndSet(current,
                    TranslationUiState.copy$default(state, false, String.valueOf(sourceText), null, false, false, false, false,
                    false, false, false, null, false, null, null, 65527)));
            TranslationViewModel.launchStateReset$default(translationViewModel, false, false, 7);
        } else {
            // The favourite mark comes from the UI state passed in, and the save is skipped when
            // there is no last translation.
            if (((TranslationUiState) uiState.getValue()).isFavorite) {
                TranslatedData translatedData = translationViewModel.lastTranslation;
                if (translatedData != null) {
                    translationViewModel.saveTranslation(translatedData);
                }
            }
            // Both flags are cleared before resetInput, so they are already false when the home
            // input resets.
            pendingAction.setValue(Boolean.FALSE);
            setFlag(inputFlag, false);
            homeViewModel.resetInput();
            TranslationViewModel.launchStateReset$default(translationViewModel, true, false, 4);
        }
    }

    /**
     * Cancels any running translation, skips work that the same text and target already produced
     * unless force is set, then picks the source language and starts a translation whose callbacks
     * share the given states. defaultMask bits 15 and 16 default force and keepFocus to false,
     * matching their argument positions. It can block the calling thread through runBlocking.
     */
    public static void resetAndTranslate(TranslationViewModel translationViewModel, FocusManager focusManager,
            TranslationHomeViewModel homeViewModel, MutableState translationJob, MutableState previewVisible,
            MutableState targetLanguage, MutableState translating, MutableState editing, MutableState sourceLanguage,
            Context context, CoroutineScope coroutineScope, FocusRequester focusRequester, MutableState showOverlay,
            Function3 selectLanguage, State autoTranslateState, boolean force, boolean keepFocus,
            int defaultMask) {
        if ((defaultMask & 0x8000) != 0) {
            force = false;
        }
        if ((defaultMask & 0x10000) != 0) {
            keepFocus = false;
        }
        // The running job is cancelled and cleared, and the preview hidden, before the duplicate
        // check, so even a call that returns early stops the previous translation.
        Job runningJob = (Job) translationJob.getValue();
        if (runningJob != null) {
            runningJob.cancel(null);
        }
        translationJob.setValue(null);
        previewVisible.setValue(Boolean.FALSE);
        // Skip when the same text was already translated into the same target language.
        if (!force) {
            // For example, with languagePair ("hola", "en"), a source of "  hola " trims to "hola"
            // and target code "en" returns here, while target "fr" or text "hola!" goes on. An
            // empty trimmed text never returns here.
            Language target = (Language) targetLanguage.getValue();
            String sourceText = StringsKt.trim((CharSequence) ((TranslationUiState) translationViewModel.stateFlow.getValue()).sourceText)
                    .toString();
            if (sourceText.length() != 0) {
                Pair lastTranslation = translationViewModel.languagePair;
                if (lastTranslation != null && Intrinsics.areEqual(lastTranslation.getFirst(), sourceText)) {
                    String targetCode = target != null ? target.getLanguageCode() : null;
                    if (Intrinsics.areEqual(lastTranslation.getSecond(), targetCode)) {
                        return;
                    }
                }
            }
        }
        // Focus is cleared unless keepFocus is set. An IllegalArgumentException from clearFocus is
        // ignored so the translation still starts.
        if (!keepFocus) {
            try {
                focusManager.clearFocus(false);
            } catch (IllegalArgumentException ignored) {
            }
        }
        // sameSource starts true, so the held detection is kept when there is no last translation,
        // no details or no stored text.
        boolean sameSource = true;
        setFlag(translating, true);
        editing.setValue(Boolean.FALSE);
        homeViewModel.pendingDetection = false;
        Language source;
        // With keepFocus set and a source selected in homeViewModel, that selection is used as it
        // is; otherwise the source comes from the sourceLanguage state after the check below.
        if (!keepFocus || (source = homeViewModel.selectedSourceLanguage) == null) {
            TranslatedData translatedData = translationViewModel.lastTranslation;
            if (translatedData != null) {
                TranslationDetails details = translatedData.getTranslationDetails();
                if (details != null) {
                    String detailsText = details.getSourceText();
                    if (detailsText != null) {
                        sameSource = detailsText.equals(((TranslationUiState) translationViewModel.stateFlow.getValue()).sourceText);
                    }
                }
            }
            // A held detection is given up only when the input differs from the text of the stored
            // translation: the stored source, or auto-detect, comes back; runBlocking waits for it so
            // that the read below sees it.
            if (!sameSource) {
                StateSetLambda onDetected = new StateSetLambda(sourceLanguage, 6);
                if (homeViewModel.selectedSourceLanguage != null) {
                    // runBlocking runs SourceLanguageJob on the calling thread and returns only
                    // when it has finished. It receives onDetected, which is built over
                    // sourceLanguage.
                    CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, new SourceLanguageJob(homeViewModel, onDetected, null));
                }
            }
            source = (Language) sourceLanguage.getValue();
        }
        // The target is read from the shared state at this moment. The three callbacks are built
        // for each call from the shared states.
        Language target = (Language) targetLanguage.getValue();
        OnboardingEvents suggestionAction = new OnboardingEvents(homeViewModel, 0);
        OnboardingActions onResult = new OnboardingActions(translationViewModel, context, homeViewModel, coroutineScope,
                sourceLanguage, targetLanguage, focusRequester, showOverlay, selectLanguage, 0);
        TranslateTaskRunner onError = new TranslateTaskRunner(translationViewModel, coroutineScope, context,
                homeViewModel, selectLanguage, sourceLanguage, 0);
        readStateFlag(autoTranslateState);
        // force is passed through, so a forced call translates even text that matches the last
        // pair.
        TranslationViewModel.startTranslation$default(translationViewModel, source, target, force, suggestionAction, onResult, onError, 4);
    }

    /**
     * Captures the last error code and message from the UI state, writes two updated copies of the
     * state, then launches ErrorDialogCoroutine2 in coroutineScope with the message and two error
     * kinds. When no message was stored it falls back to the localized something_went_wrong
     * string.
     */
    public static void clearErrorState(TranslationViewModel translationViewModel, Context context,
            TranslationHomeViewModel homeViewModel, CoroutineScope coroutineScope, MutableState dialogState,
            MutableState messageState, FocusRequester focusRequester, MutableState showOverlay,
            Function3 selectLanguage) {
        MutableStateFlow stateFlow = translationViewModel.stateFlow;
        // The code is read before the first update, so the value tested below is the one stored
        // before this call changed the state.
        Integer errorCode = ((TranslationUiState) stateFlow.getValue()).lastTranslationErrorCode;
        Object value;
        // Retries until compareAndSet succeeds against an unchanged value, as in
        // handleTranslateAction; the loop body is empty because the condition does all the work.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                TranslationUiState.copy$default((TranslationUiState) value, false, null, null, false, false, false, false, false,
                false, false, null, false, null, null, 32767))) {
        }
        MutableStateFlow messageFlow = translationViewModel.stateFlow;
        // The message is likewise read before the second update.
        String errorMessage = ((TranslationUiState) messageFlow.getValue()).lastTranslationErrorMessage;
        Object messageValue;
        while (!messageFlow.compareAndSet(messageValue = messageFlow.getValue(),
                TranslationUiState.copy$default((TranslationUiState) messageValue, false, null, null, false, false, false, false,
                false, false, false, null, false, null, null, 49151))) {
        }
        if (errorMessage == null) {
            errorMessage = context.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
        }
        // isPremiumLimit needs both active usage limits and code -4. Code -5 sets isAuthError on
        // its own, and a null code sets neither.
        boolean isPremiumLimit = homeViewModel.usageLimits.isActive() && errorCode != null && errorCode.intValue() == -4;
        boolean isAuthError = errorCode != null && errorCode.intValue() == -5;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Launched on the main dispatcher, so the dialog work starts on the UI thread, and it is
        // cancelled together with coroutineScope.
        BuildersKt.launch(coroutineScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ErrorDialogCoroutine2(isPremiumLimit, context, isAuthError, errorMessage, dialogState, messageState,
                        homeViewModel, translationViewModel, coroutineScope, focusRequester, showOverlay, selectLanguage,
                        null));
    }

    public static final boolean isChecked(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final TranslationUiState getTranslationUiState(State state) {
        return (TranslationUiState) state.getValue();
    }

    /**
     * Decides on the calling thread whether to show the rating dialog. Every preference read goes
     * through runBlocking, so the caller waits for each one. When it shows the dialog, it also
     * stores the current time through TimedRunner and logs an analytics event.
     */
    public static final void maybeShowRatePrompt(SettingsRepository prefs, MutableState autoTranslateState,
            MutableState offlineState, MutableState cameraState, MutableState showRatingDialog, MutableState isProcessing,
            MutableState uiState, MutableState showLoadingOverlay, MutableState isRecording, MutableState showPanel,
            MutableState reviewState) {
        ExecutorService executor = BackgroundExecutor.executor;
        // busy is computed from the screen flags before any preference is read.
        boolean busy = isBusy(autoTranslateState, offlineState, cameraState, showRatingDialog, isProcessing, uiState,
                showLoadingOverlay, isRecording, showPanel, reviewState);
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        PrefsReadBoolJob forcedJob = new PrefsReadBoolJob(prefs, null);
        EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        // When the first PrefsReadBoolJob read is true, every gate below is bypassed and the
        // dialog is shown even while busy.
        if (!CoroutineBridge.runBlocking(coroutineContext, forcedJob).booleanValue()) {
            // Otherwise the prompt is dropped when busy, when the ReadBoolFromRepoE read is true,
            // or when the ReadIntPrefAltJob count has reached 3.
            if (busy || CoroutineBridge.runBlocking(coroutineContext, new ReadBoolFromRepoE(prefs, null)).booleanValue()
                    || ((Number) CoroutineBridge.runBlocking(coroutineContext, new ReadIntPrefAltJob(prefs, null))).intValue() >= 3) {
                return;
            }
            long lastShown = ((Number) CoroutineBridge.runBlocking(coroutineContext, new ReadLongPrefAltJob(prefs, null)))
                    .longValue();
            // Not again within 14 days of the last prompt.
            if (lastShown > 0L && System.currentTimeMillis() - lastShown < 1209600000L) {
                return;
            }
            int launchCount = ((Number) CoroutineBridge.runBlocking(coroutineContext, new ReadIntPrefJob(prefs, null)))
                    .intValue();
            // The ReadIntPrefJob count gates last: under 2 it never shows, exactly 2 shows only
            // when the CountFetcher count is at least 5, and 3 or more passes whatever that count
            // is. For example, 2 with 4 gives no prompt and 2 with 5 gives one.
            if (launchCount < 2) {
                return;
            }
            int recentShowCount = ((Number) CoroutineBridge.runBlocking(coroutineContext, new CountFetcher(prefs, null)))
                    .intValue();
            if (launchCount < 3 && recentShowCount < 5) {
                return;
            }
        }
        // The dialog flag is set first; the reads and writes that follow all run before this
        // function returns.
        showRatingDialog.setValue(Boolean.TRUE);
        ((Number) CoroutineBridge.runBlocking(coroutineContext, new RecentCountLoader(prefs, null))).intValue();
        long now = System.currentTimeMillis();
        CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, new TimedRunner(prefs, now, null));
        // The second PrefsReadBoolJob read decides whether ResultRunner also runs.
        if (CoroutineBridge.runBlocking(coroutineContext, new PrefsReadBoolJob(prefs, null)).booleanValue()) {
            CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, new ResultRunner(prefs, null));
        }
        ((Number) CoroutineBridge.runBlocking(coroutineContext, new ReadIntPrefAltJob(prefs, null))).intValue();
        Analytics.INSTANCE.logEvent("rate_prompt_auto_shown-RATE_PROMPT");
    }

    /**
     * Does nothing while the translation status is IN_PROGRESS. Otherwise it runs the view model's
     * pending action when currentText holds true, clears focus, and hands off to
     * handleTranslateAction with the same states.
     */
    public static final void onSubmitTranslation(TranslateScreenViewModel viewModel, FocusManager focusManager,
            MutableState state, MutableState currentText, TranslationViewModel translationViewModel,
            TranslationHomeViewModel homeViewModel, MutableState editMode, MutableState pendingAction,
            MutableState inputFlag) {
        if (((TranslationUiState) state.getValue()).translationResult != TranslationStatus.IN_PROGRESS) {
            if (((Boolean) currentText.getValue()).booleanValue()) {
                viewModel.runPendingAction();
            }
            try {
                // An IllegalArgumentException from clearFocus is swallowed so the submit still
                // goes through.
                focusManager.clearFocus(false);
            } catch (IllegalArgumentException ignored) {
            }
            handleTranslateAction(translationViewModel, homeViewModel, editMode, state, pendingAction, inputFlag);
        }
    }

    /**
     * A composable helper: it reads LocalDensity inside its own replace group and converts a dp
     * value to pixels with it.
     */
    public static final float dpToPx(float value, Composer composer) {
        composer.startReplaceGroup(2071912341);
        float px = ScaffoldBridge.toPx(composer.consume(CompositionLocalsKt.getLocalDensity()), value);
        composer.endReplaceGroup();
        return px;
    }

    /**
     * The reverse conversion, pixels to dp through the current density; the wide-screen toolbar
     * height goes through it.
     */
    public static final float pxToDp(int value, Composer composer) {
        composer.startReplaceGroup(-626322136);
        float dp = SurfaceBridge.toDp(composer.consume(CompositionLocalsKt.getLocalDensity()), value);
        composer.endReplaceGroup();
        return dp;
    }

    /**
     * Adds a drawWithContent step to the receiver that draws a scrollbar for state through
     * ScrollbarDrawer, with a fixed width of 6, the palette's gray colour and an alpha that
     * follows scrolling.
     */
    public static final Modifier verticalScrollbar(Modifier $this$verticalScrollbar, ScrollState state, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter($this$verticalScrollbar, "$this$verticalScrollbar");
        Intrinsics.checkNotNullParameter(state, "state");
        composer.startReplaceGroup(1732340637);
        float width = 6;
        long thumbColor = ColorPalette.GRAY;
        ScrollableState scrollableState = state;
        // Alpha targets 1.0 while scrolling and 0.3 otherwise, over 400 ms with fast-out-slow-in
        // easing; the delay is 0 when scrolling starts and 700 ms when it stops. For example,
        // after a fling ends the thumb stays fully opaque for 700 ms and then fades to 0.3 over
        // the next 400 ms.
        State alpha = AnimateAsStateKt.animateFloatAsState(scrollableState.isScrollInProgress() ? 1.0F : 0.3F,
                AnimationSpecKt.tween(400, scrollableState.isScrollInProgress() ? 0 : 700, EasingKt.getFastOutSlowInEasing()), 0.0F, null, null, composer, 0, 28);
        Modifier.Companion modifier = Modifier.Companion;
        composer.startReplaceGroup(1943093928);
        // The drawer is rebuilt when the scroll state, width, alpha State or colour changes. Alpha
        // is passed as a State, so the drawer can read the animating value at draw time without a
        // rebuild.
        boolean invalid = composer.changed(state) | composer.changed(width) | composer.changed(alpha)
                | composer.changed(thumbColor);
        Object drawerValue = composer.rememberedValue();
        if (invalid || drawerValue == Composer.Companion.getEmpty()) {
            ScrollbarDrawer drawer = new ScrollbarDrawer(state, width, thumbColor, alpha);
            composer.updateRememberedValue(drawer);
            drawerValue = drawer;
        }
        Function1 drawBlock = (Function1) drawerValue;
        composer.endReplaceGroup();
        // then places the draw step after the receiver's existing modifiers.
        Modifier result = $this$verticalScrollbar.then(androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, drawBlock));
        composer.endReplaceGroup();
        return result;
    }
}
