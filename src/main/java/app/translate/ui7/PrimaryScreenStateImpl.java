package app.translate.ui7;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.Analytics;
import app.camera.StringUtils;
import app.camera2.ListeningToggleAction;
import app.camera2.MultiActionLambda;
import app.camera2.ResultActions;
import app.camera2.ToolbarIconContent;
import app.camera2.TranslationLambdaFactory;
import app.camera3.ScreenNavigationCallbacks;
import app.compose.ComposeMath;
import app.feedback.ScreenContentLambda;
import app.layout.measure.TranscriptFormatter;
import app.speech.DefaultReadiness;
import app.speech.LiveCaption;
import app.speech.ModelStatus;
import app.speech.Ready;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.CaptionTextSize;
import app.translate.LanguageSide;
import app.translate.LiveTranslateUiState;
import app.translate.LiveTranslateViewModel;
import app.translate.SpeechError;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.ui.AppServices;
import app.translate.ui.LaunchScreenLambda;
import app.translate.ui.ShareCopyAction;
import app.translate.ui2.ActionCallback;
import app.translate.ui2.DispatchAction;
import app.translate.ui2.ToolbarActionCallback;
import app.translate.ui3.TranslatorStateUpdater;
import app.translate.ui4.CopyTranscriptAction;
import app.translate.ui4.DismissStateAction;
import app.translate.ui4.LanguagePairSetter;
import app.translate.ui4.LanguageSelectionHandler;
import app.translate.ui4.LanguageSheetHost;
import app.translate.ui4.LiveTranslateDialogTexts;
import app.translate.ui4.MicStartAction;
import app.translate.ui4.StartupStateCollector;
import app.translate.ui4.TranslateStateAction;
import app.translate.ui4.TranslatorActionHandler;
import app.translate.ui4.ViewEffect;
import app.util.AlertHelper;

import com.zoho.translate.database.models.Language;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Live Translate screen composable and the transcript actions it triggers.
 */
public abstract class PrimaryScreenStateImpl {

    public static final void TranscriptScreen(
            Function0 navigateBack,
            Function2 selectLanguage,
            TranslationHomeViewModel translateScreenViewModel,
            LiveTranslateViewModel liveViewModel,
            TranslateScreenViewModel screenViewModel,
            TranslationViewModel translationViewModel,
            Function2 fragmentManager,
            x0.o_2 composer,
            int i,
            int i2) {

        // Opens this screen's restart group; every Y/Z call below must be matched by a p(...) call
        // in the same order, or the slot table gets out of step.
        composer.a0(-525601163);

        // Each parameter takes three bits of dirty: navigateBack 0xe, selectLanguage 0x70,
        // translateScreenViewModel 0x380, liveViewModel 0x1c00, screenViewModel 0xe000,
        // translationViewModel 0x70000, fragmentManager 0x380000. Within a slot, 4 means changed
        // and 2 means unchanged.
        int dirty;
        // The slot is only filled here when the caller left it blank in i. Otherwise the caller's
        // own flags are kept.
        if ((i & 6) == 0) {
            dirty = (composer.h(navigateBack) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(selectLanguage) ? 32 : 16;
        }

        if ((i & 0x180) == 0) {
            // A view model left to its default (its bit set in i2) is always marked unchanged
            // (128), because it will be resolved from the owner below.
            dirty |= (i2 & 4) == 0 && composer.h(translateScreenViewModel) ? 256 : 128;
        }

        if ((i & 0xc00) == 0) {
            dirty |= (i2 & 8) == 0 && composer.h(liveViewModel) ? 2048 : 1024;
        }

        if ((i & 0x6000) == 0) {
            dirty |= (i2 & 0x10) == 0 && composer.h(screenViewModel) ? 16384 : 8192;
        }

        if ((i & 0x30000) == 0) {
            dirty |= (i2 & 0x20) == 0 && composer.h(translationViewModel) ? 131072 : 65536;
        }

        // Bit 0x40 of i2 means the caller left fragmentManager to its default. It is then marked
        // static (0x180000) and set to null below.
        int fragmentManagerDefault = i2 & 0x40;
        if (fragmentManagerDefault != 0) {
            dirty |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            dirty |= composer.h(fragmentManager) ? 1048576 : 524288;
        }

        // Skip recomposition when no parameter changed.
        if ((0x92493 & dirty) == 599186 && composer.D()) {
            composer.R();
        } else {
            composer.T();

            // On this path the defaults were already settled by an earlier composition and are not
            // evaluated again. Only the flags of defaulted view models are cleared, so that stale
            // "changed" bits are not passed on.
            if ((i & 1) != 0 && !composer.B()) {
                composer.R();
                if ((i2 & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((i2 & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((i2 & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((i2 & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // Each defaulted view model comes from the current ViewModelStoreOwner. Without an
                // owner this throws rather than building an unscoped instance.
                if ((i2 & 4) != 0) {
                    composer.Z(1890788296);
                    h3.i0_2 owner = k3.b_2.a(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    D8.f_2 factory = ViewModelStoreOwnerKt.createFactory(owner, composer);
                    composer.Z(1729797275);
                    // Owners that don't provide default creation extras get the empty extras
                    // object.
                    j3.b_2 extras = owner instanceof h3.i ? ((h3.i) owner).getDefaultViewModelCreationExtras() : j3.a_2.b;
                    h3.c0_2 viewModel = ViewModelProvidersKt.createViewModel(TranslationHomeViewModel.class, owner, factory, extras, composer);
                    composer.p(false);
                    composer.p(false);
                    translateScreenViewModel = (TranslationHomeViewModel) viewModel;
                    dirty &= ~0x380;
                }

                if ((i2 & 8) != 0) {
                    composer.Z(1890788296);
                    h3.i0_2 owner = k3.b_2.a(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    D8.f_2 factory = ViewModelStoreOwnerKt.createFactory(owner, composer);
                    composer.Z(1729797275);
                    j3.b_2 extras = owner instanceof h3.i ? ((h3.i) owner).getDefaultViewModelCreationExtras() : j3.a_2.b;
                    h3.c0_2 viewModel = ViewModelProvidersKt.createViewModel(LiveTranslateViewModel.class, owner, factory, extras, composer);
                    composer.p(false);
                    composer.p(false);
                    liveViewModel = (LiveTranslateViewModel) viewModel;
                    dirty &= ~0x1c00;
                }

                if ((i2 & 0x10) != 0) {
                    composer.Z(1890788296);
                    h3.i0_2 owner = k3.b_2.a(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    D8.f_2 factory = ViewModelStoreOwnerKt.createFactory(owner, composer);
                    composer.Z(1729797275);
                    j3.b_2 extras = owner instanceof h3.i ? ((h3.i) owner).getDefaultViewModelCreationExtras() : j3.a_2.b;
                    h3.c0_2 viewModel = ViewModelProvidersKt.createViewModel(TranslateScreenViewModel.class, owner, factory, extras, composer);
                    composer.p(false);
                    composer.p(false);
                    screenViewModel = (TranslateScreenViewModel) viewModel;
                    dirty &= ~0xe000;
                }

                if ((i2 & 0x20) != 0) {
                    composer.Z(1890788296);
                    h3.i0_2 owner = k3.b_2.a(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    D8.f_2 factory = ViewModelStoreOwnerKt.createFactory(owner, composer);
                    composer.Z(1729797275);
                    j3.b_2 extras = owner instanceof h3.i ? ((h3.i) owner).getDefaultViewModelCreationExtras() : j3.a_2.b;
                    h3.c0_2 viewModel = ViewModelProvidersKt.createViewModel(TranslationViewModel.class, owner, factory, extras, composer);
                    composer.p(false);
                    composer.p(false);
                    translationViewModel = (TranslationViewModel) viewModel;
                    dirty &= ~0x70000;
                }

                // A defaulted fragmentManager is null. Code below keys on that: the ControlBar
                // flag is fragmentManager != null.
                if (fragmentManagerDefault != 0) {
                    fragmentManager = null;
                }
            }

            composer.q();
            x0.Q0_2 localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composer.k(localContext);
            k1.e0_2 navigationController =
                    (k1.e0_2) composer.k(k1.h0_2.d);

            x0.U_2 selectedSourceLanguage =
                    ComposeStateHelper.collect(translateScreenViewModel.sourceLanguageFlow, composer);
            x0.U_2 selectedTargetLanguage =
                    ComposeStateHelper.collect(translateScreenViewModel.targetLanguageFlow, composer);
            x0.U_2 sourceLanguage =
                    ComposeStateHelper.collect(liveViewModel.readOnlyState, composer);
            x0.U_2 targetLanguage =
                    ComposeStateHelper.collect(screenViewModel.ttsEnabled, composer);

            String languageSelectionLabel = StringResources.get(2131886666, composer);
            String hintText = StringResources.get(2131886447, composer);

            composer.Y(-143624713);
            Context configContext = (Context) composer.k(localContext);
            composer.Y(-1959941763);

            // N() returns the value remembered in this slot. It equals key only on first
            // composition, so the settings lookup runs once and is then cached.
            Object currentValue = composer.N();
            x0.O_2 key = x0.l_2.a;

            // Animations count as disabled when the system animator scale is zero.
            if (currentValue == key) {
                boolean result;
                try {
                    result = Settings.Global.getFloat(
                            configContext.getContentResolver(),
                            "animator_duration_scale", 1.0f) == 0.0f;
                } catch (Exception e) {
                    result = false;
                }
                currentValue = result;
                composer.i0(currentValue);
            }

            boolean isDark = (Boolean) currentValue;
            composer.p(false);
            composer.p(false);

            composer.Y(-1746893746);
            Object dismissAction = composer.N();
            x0.O_2 composerKey = x0.O_2.W;

            // Both dialog flags start false and are remembered, so they survive recomposition.
            // dismissState drives the overlay near the end, and sourceLanguage2 drives the alert
            // dialog.
            if (dismissAction == key) {
                dismissAction = x0.d_2.R(Boolean.FALSE, composerKey);
                composer.i0(dismissAction);
            }

            x0.U_2 dismissState = (x0.U_2) dismissAction;
            Object showDialog = StringUtils.replaceGroup(composer, false, -1746891762);

            if (showDialog == key) {
                showDialog = x0.d_2.R(Boolean.FALSE, composerKey);
                composer.i0(showDialog);
            }

            x0.U_2 sourceLanguage2 = (x0.U_2) showDialog;
            composer.p(false);

            androidx.fragment.app.W_2 backHandlerTrigger = new androidx.fragment.app.W_2(4);

            composer.Y(-1746885583);
            boolean changed = composer.h(liveViewModel);
            Object dismissKey = composer.N();

            // Callbacks are rebuilt only when an input they capture reports a change. A stale
            // remembered lambda would otherwise act on an old view model.
            if (changed || dismissKey == key) {
                dismissKey = new ActionCallback(liveViewModel, 4, dismissState);
                composer.i0(dismissKey);
            }

            Function1 dispatchAction = (Function1) dismissKey;
            composer.p(false);

            c.h_2 dispatchResult = LauncherHelpers
                    .remember(backHandlerTrigger, dispatchAction, composer, 0);

            composer.Y(-1746876387);
            changed = composer.h(translateScreenViewModel);
            Object stateChangeDispatcher = composer.N();

            if (changed || stateChangeDispatcher == key) {
                stateChangeDispatcher = new StartupStateCollector(
                        translateScreenViewModel, null);
                composer.i0(stateChangeDispatcher);
            }

            Function2 startupStateDispatcher = (Function2) stateChangeDispatcher;
            composer.p(false);

            // Keyed on Unit, so the startup collector is launched once per entry into composition
            // and is not restarted on recomposition.
            x0.d_2.i(Unit.INSTANCE, startupStateDispatcher, composer);

            // Both selected languages must be non-null here; getLanguageCode is called on them
            // without a check.
            String sourceLabel = ((Language) selectedSourceLanguage.getValue()).getLanguageCode();
            String targetLabel = ((Language) selectedTargetLanguage.getValue()).getLanguageCode();

            composer.Y(-1746870608);
            changed = composer.h(liveViewModel)
                    | composer.f(selectedSourceLanguage)
                    | composer.f(selectedTargetLanguage);

            Object languagePairDispatcher = composer.N();

            if (changed || languagePairDispatcher == key) {
                languagePairDispatcher = new LanguagePairSetter(
                        liveViewModel,
                        selectedSourceLanguage,
                        selectedTargetLanguage,
                        null);
                composer.i0(languagePairDispatcher);
            }

            Function2 languagePairSelector = (Function2) languagePairDispatcher;
            composer.p(false);
            // Re-runs the language pair setter whenever either language code changes.
            x0.d_2.h(sourceLabel, targetLabel, languagePairSelector, composer);
            h3.v_2 value = (h3.v_2) composer.k(i3.f_2.a);
            composer.Y(-1746863859);
            changed = composer.h(context) | composer.h(liveViewModel) | composer.h(value);

            Object lifecycleEffect = composer.N();

            if (changed || lifecycleEffect == key) {
                lifecycleEffect = new ResultActions(value, context, liveViewModel, 3);
                composer.i0(lifecycleEffect);
            }

            Function1 lifecycleEffectSelector = (Function1) lifecycleEffect;
            composer.p(false);
            // The lifecycle-bound effect is re-registered when the lifecycle owner or the live
            // view model changes, and its disposal runs then.
            x0.d_2.d(value, liveViewModel, lifecycleEffectSelector, composer);

            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            Boolean backgroundListener = ((LiveTranslateUiState) sourceLanguage.getValue()).isListening;

            composer.Y(-1746829381);
            changed = composer.h(view) | composer.f(sourceLanguage);

            Object viewListener = composer.N();

            if (changed || viewListener == key) {
                viewListener = new ViewEffect(view, sourceLanguage, 0);
                composer.i0(viewListener);
            }

            Function1 viewEventHandler = (Function1) viewListener;
            composer.p(false);
            // Keyed on isListening, so the view effect restarts each time listening starts or
            // stops.
            x0.d_2.d(view, backgroundListener, viewEventHandler, composer);
            composer.Y(-1746819908);
            changed = composer.f(sourceLanguage) | composer.h(liveViewModel);
            // Isolates navigateBack's slot. A value of 4 means the caller reported a new
            // navigateBack, so lambdas capturing it must be rebuilt.
            int navigateBackDirty = dirty & 0xe;
            changed |= navigateBackDirty == 4;

            Object stopReadingAction = composer.N();

            if (changed || stopReadingAction == key) {
                stopReadingAction = new MicStartAction(liveViewModel, navigateBack, sourceLanguage, 0);
                composer.i0(stopReadingAction);
            }

            Function0 stopReadingRef = (Function0) stopReadingAction;
            composer.p(false);
            // Registers the back handler that routes through MicStartAction variant 0.
            ToggleKt.register(false, stopReadingRef, composer, 0, 1);

            composer.Y(-1746744244);
            changed = composer.f(selectedSourceLanguage) | composer.f(selectedTargetLanguage);

            Object swapActionWrapper = composer.N();

            if (changed || swapActionWrapper == key) {
                swapActionWrapper = new TranslatorStateUpdater(
                        selectedSourceLanguage, selectedTargetLanguage, 2);
                composer.i0(swapActionWrapper);
            }

            Function1 swapActionInput = (Function1) swapActionWrapper;
            composer.p(false);
            K0.o_2 rootModifier = K0.o_2.a;

            K0.r_2 backgroundModifier =
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                            AppTheme.backgroundColor(u0.N0_2.a(composer), composer),
                            R0.r_2.a);

            c0.d_2 arrangement = c0.j.c;
            K0.g_2 horizontalAlignment = K0.b_2.d0;
            c0.w_2 measureFlow =
                    c0.u_2.a(arrangement, horizontalAlignment, composer, 0);

            // composer.P is the compound key hash of this position. It is stored on the node only
            // when the node is new or the stored hash differs.
            int currentState = composer.P;
            x0.f0_2 compositionLocalMap = composer.m();

            K0.r_2 modifiedModifier =
                    K0.a_2.d(backgroundModifier, composer);

            j1.k_2.O.getClass();
            j1.i nodeFactory = j1.j.b;

            // Starts a layout node. A new node is created while inserting (composer.O); otherwise
            // the existing one is reused. The measure policy, locals, hash and modifier are then
            // set in the same fixed order, and the order must match for every node below.
            composer.c0();

            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }

            j1.h_2 measureSetter = j1.j.g;
            x0.d_2.a0(
                    measureFlow, measureSetter, composer);

            j1.h_2 compositionLocalsSetter = j1.j.f;
            x0.d_2.a0(
                    compositionLocalMap, compositionLocalsSetter, composer);

            j1.h_2 currentStateSetter = j1.j.j;

            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(currentState))) {
                ComposeMath.updateKeyHash(currentState, composer, currentState, currentStateSetter);
            }

            j1.h_2 modifiedModifierSetter = j1.j.d;
            x0.d_2.a0(
                    modifiedModifier, modifiedModifierSetter, composer);

            c0.x_2 columnScope = c0.x_2.a;
            String recordingLabel = StringResources.get(2131886446, composer);
            composer.Y(1840740603);
            changed = navigateBackDirty == 4 | (composer.f(sourceLanguage) | composer.h(liveViewModel));

            Object recordingActionWrapper = composer.N();

            if (changed || recordingActionWrapper == key) {
                recordingActionWrapper = new MicStartAction(liveViewModel, navigateBack, sourceLanguage, 1);
                composer.i0(recordingActionWrapper);
            }

            Function0 recordingAction = (Function0) recordingActionWrapper;
            composer.p(false);

            long dialogBackground = AppTheme.backgroundColor(u0.N0_2.a(composer), composer);

            F0.d_2 contentScope =
                    F0.e_2.c(411573931,
                            new ScreenContentLambda(targetLanguage, context,
                                    sourceLanguage, selectedSourceLanguage,
                                    selectedTargetLanguage, translationViewModel,
                                    fragmentManager, navigationController,
                                    hintText, screenViewModel, sourceLanguage2),
                            composer);

            // Shifting right by three moves every slot to the position the callee expects.
            // Example: fragmentManager's flags at 0x380000 land at 0x70000 after the shift, which
            // is what the mask below picks out.
            int combinedFlags = dirty >> 3;

            ScreenScaffold.show(recordingLabel,
                    null, false,
                    recordingAction, dialogBackground,
                    fragmentManager, contentScope,
                    composer,
                    combinedFlags & 0x70000 | 0x180000,
                    6);

            // The width is held at most 720 and centered, with content padding at the sides.
            K0.r_2 refMod =
                    androidx.compose.foundation.layout.a_2.m(
                            columnScope.a(
                                    androidx.compose.foundation.layout.c_2.s(
                                            androidx.compose.foundation.layout.c_2.f(c0.x_2.c(rootModifier), 1.0F),
                                            0.0F, 720, 1),
                                    K0.b_2.e0),
                            ThemeDefaults.current(composer).dimens.contentPadding,
                            0.0F,
                            2);

            c0.w_2 baseLayout =
                    c0.u_2.a(arrangement, horizontalAlignment, composer, 0);

            int layoutHeight = composer.P;

            x0.f0_2 layoutLocalMap = composer.m();

            K0.r_2 wrappedModifier =
                    K0.a_2.d(refMod, composer);

            composer.c0();

            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }

            x0.d_2.a0(
                    baseLayout, measureSetter, composer);

            x0.d_2.a0(
                    layoutLocalMap, compositionLocalsSetter, composer);

            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(layoutHeight))) {
                ComposeMath.updateKeyHash(layoutHeight, composer, layoutHeight, currentStateSetter);
            }

            x0.d_2.a0(
                    wrappedModifier, modifiedModifierSetter, composer);

            Language sourceLanguageValue = (Language) selectedSourceLanguage.getValue();
            Language targetLanguageValue = (Language) selectedTargetLanguage.getValue();

            K0.r_2 languageFieldModifier =
                    androidx.compose.foundation.layout.a_2.o(rootModifier, 0.0f, 0.0f, 0.0f,
                            ThemeDefaults.current(composer).dimens.contentPadding, 7);

            composer.Y(-1981706119);
            changed = composer.h(translateScreenViewModel);
            // Isolates selectLanguage's slot; 32 means the caller reported a new selectLanguage.
            int selectLanguageDirty = dirty & 0x70;
            changed = changed
                    | selectLanguageDirty == 32
                    | composer.f(selectedSourceLanguage)
                    | composer.f(selectedTargetLanguage);

            Object multiActionWrapper = composer.N();

            if (changed || multiActionWrapper == key) {
                multiActionWrapper = new LanguageSelectionHandler(
                        selectLanguage,
                        translateScreenViewModel,
                        selectedSourceLanguage,
                        selectedTargetLanguage);
                composer.i0(multiActionWrapper);
            }

            Function2 languageSelectionHandler = (Function2) multiActionWrapper;
            composer.p(false);

            composer.Y(-1981703215);
            changed = composer.h(liveViewModel)
                    | composer.f(selectedTargetLanguage)
                    | composer.f(selectedSourceLanguage);

            Object compositionSwapHandler = composer.N();

            if (changed || compositionSwapHandler == key) {
                compositionSwapHandler = new TranslationLambdaFactory(
                        (Object) liveViewModel, (Object) selectedTargetLanguage, (Object) selectedSourceLanguage, 11);
                composer.i0(compositionSwapHandler);
            }

            Function0 languageSwapCallback = (Function0) compositionSwapHandler;
            composer.p(false);
            composer.Y(-1981695902);
            changed = composer.h(screenViewModel);
            Object languageScreenStateHolder = composer.N();

            if (changed || languageScreenStateHolder == key) {
                languageScreenStateHolder =
                        new ScreenNavigationCallbacks(screenViewModel, 5);
                composer.i0(languageScreenStateHolder);
            }

            Function1 languageScreenStateSync =
                    (Function1) languageScreenStateHolder;
            composer.p(false);

            LanguageSelectorComposables.LanguageSelector(
                    languageFieldModifier,
                    false,
                    targetLanguageValue,
                    sourceLanguageValue,
                    0L,
                    0L,
                    true,
                    0.0f,
                    false,
                    languageSelectionHandler,
                    languageSwapCallback,
                    translateScreenViewModel, null,
                    languageScreenStateSync,
                    composer,
                    1572864,
                    combinedFlags & 0x70,
                    4530);

            // The error panels are exclusive. A model that is not Ready shows the status panel,
            // and only a Ready model with a speech error shows the error panel.
            SpeechError speechError = ((LiveTranslateUiState) sourceLanguage.getValue()).speechError;
            ModelStatus modelStatus = ((LiveTranslateUiState) sourceLanguage.getValue()).modelStatus;
            boolean isReady = modelStatus instanceof Ready;

            if (!isReady) {
                // The outer group key differs per branch, so switching branches swaps the
                // remembered slots instead of reusing the wrong ones.
                composer.Y(-1981687852);
                composer.Y(-1981683561);
                changed = composer.h(liveViewModel);
                Object retryCallback = composer.N();

                if (changed || retryCallback == key) {
                    retryCallback =
                            new TranslatorActionHandler(liveViewModel, 1);
                    composer.i0(retryCallback);
                }

                Function1 retryCallbackWrapper =
                        (Function1) retryCallback;
                composer.p(false);
                composer.Y(-1981679687);
                changed = composer.h(liveViewModel);
                Object errorDismissCallback = composer.N();

                if (changed || errorDismissCallback == key) {
                    errorDismissCallback =
                            new TranslateStateAction(liveViewModel, 0);
                    composer.i0(errorDismissCallback);
                }

                Function0 errorDismissCallbackWrapper =
                        (Function0) errorDismissCallback;
                composer.p(false);
                composer.Y(-1981676710);
                changed = composer.h(translateScreenViewModel)
                        | selectLanguageDirty == 32
                        | composer.f(selectedSourceLanguage)
                        | composer.f(selectedTargetLanguage);

                Object modelStatusSelector = composer.N();

                if (changed || modelStatusSelector == key) {
                    modelStatusSelector = new MultiActionLambda(
                            selectLanguage, translateScreenViewModel,
                            selectedSourceLanguage, selectedTargetLanguage);
                    composer.i0(modelStatusSelector);
                }

                Function1 modelStatusSelectorCallback =
                        (Function1) modelStatusSelector;
                composer.p(false);

                CaptionComposables.ModelStatusPanel(modelStatus,
                        swapActionInput, retryCallbackWrapper,
                        errorDismissCallbackWrapper,
                        modelStatusSelectorCallback,
                        composer, 0);

                composer.p(false);

            } else if (speechError != null) {
                composer.Y(-1981667867);
                String languageName = ((Language)
                        selectedSourceLanguage.getValue()).getLanguageName();
                // A missing language name is shown as an empty string.
                String selectedSourceLanguageText = languageName == null ? "" : languageName;

                composer.Y(-1981663246);
                changed = composer.f(speechError)
                        | composer.h(context)
                        | composer.h(translateScreenViewModel)
                        | selectLanguageDirty == 32
                        | composer.f(selectedSourceLanguage)
                        | composer.f(selectedTargetLanguage)
                        | composer.h(liveViewModel);
                Object speechErrorSelector = composer.N();

                if (changed || speechErrorSelector == key) {
                    speechErrorSelector = new ToolbarActionCallback(
                            speechError, context, liveViewModel,
                            translateScreenViewModel, selectLanguage,
                            selectedSourceLanguage, selectedTargetLanguage);
                    composer.i0(speechErrorSelector);
                }

                Function0 speechErrorAction = (Function0) speechErrorSelector;
                composer.p(false);
                composer.Y(-1981646991);
                changed = composer.h(liveViewModel);
                Object speechErrorDismissCallback = composer.N();

                if (changed || speechErrorDismissCallback == key) {
                    speechErrorDismissCallback = new TranslateStateAction(liveViewModel, 1);
                    composer.i0(speechErrorDismissCallback);
                }

                Function0 speechErrorDismissCallbackWrapper = (Function0) speechErrorDismissCallback;
                composer.p(false);
                CaptionComposables.SpeechErrorPanel(speechError, selectedSourceLanguageText,
                        speechErrorAction, speechErrorDismissCallbackWrapper, composer, 0);

                composer.p(false);
            } else {
                // An empty group keeps the group structure the same size when neither panel is
                // shown.
                composer.Y(-1301445352);
                composer.p(false);
            }

            K0.r_2 speechErrorModifier = c0.x_2.c(rootModifier);
            h1.J_2 speechErrorMeasurePolicy = c0.o_2.e(K0.b_2.R, false);

            int speechErrorStateFlags = composer.P;
            x0.f0_2 speechErrorCompositionLocalMap = composer.m();
            K0.r_2 speechErrorWrapper = K0.a_2.d(speechErrorModifier, composer);

            composer.c0();

            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }

            x0.d_2.a0(speechErrorMeasurePolicy, measureSetter, composer);
            x0.d_2.a0(speechErrorCompositionLocalMap, compositionLocalsSetter, composer);

            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(speechErrorStateFlags))) {
                ComposeMath.updateKeyHash(speechErrorStateFlags, composer, speechErrorStateFlags, currentStateSetter);
            }

            x0.d_2.a0(speechErrorWrapper, modifiedModifierSetter, composer);

            List speechErrorCaptions = ((LiveTranslateUiState) sourceLanguage.getValue()).captions;
            // Partial text is shown only while listening. Otherwise an empty string is passed,
            // even if partialText still holds a value.
            String speechErrorInputText = ((LiveTranslateUiState) sourceLanguage.getValue()).isListening ? ((LiveTranslateUiState) sourceLanguage.getValue()).partialText : "";
            CaptionTextSize speechErrorTextSize = ((LiveTranslateUiState) sourceLanguage.getValue()).textSize;
            Long speechErrorDia = ((LiveTranslateUiState) sourceLanguage.getValue()).highlightedCaptionId;

            composer.Y(-1053367724);
            changed = composer.h(liveViewModel);
            Object speechErrorTextSizeCallback = composer.N();

            if (changed || speechErrorTextSizeCallback == key) {
                speechErrorTextSizeCallback = new TranslatorActionHandler(liveViewModel, 2);
                composer.i0(speechErrorTextSizeCallback);
            }

            Function1 speechErrorTextSizeCallbackWrapper = (Function1) speechErrorTextSizeCallback;
            composer.p(false);
            CaptionComposables.CaptionList(speechErrorCaptions, speechErrorInputText,
                    speechErrorTextSize, speechErrorDia, isReady, isDark,
                    speechErrorTextSizeCallbackWrapper, composer, 0);

            // Closes the inner column and the constrained column node, in that order.
            composer.p(true);
            composer.p(true);

            boolean isListening = ((LiveTranslateUiState) sourceLanguage.getValue()).isListening;
            boolean readingModel = ((LiveTranslateUiState) sourceLanguage.getValue()).modelStatus instanceof Ready;
            boolean hasCaptions = !((LiveTranslateUiState) sourceLanguage.getValue()).captions.isEmpty();
            List pendingCaptions = ((LiveTranslateUiState) sourceLanguage.getValue()).captions;

            // True while some caption has neither a translation nor a failure.
            boolean isTranslating = false;

            if (!pendingCaptions.isEmpty()) {
                Iterator iterator = pendingCaptions.iterator();
                while (iterator.hasNext()) {
                    LiveCaption caption = (LiveCaption) iterator.next();
                    if (caption.translation == null && !caption.failed) {
                        isTranslating = true;
                        break;
                    }
                }
            }

            boolean modelStatusAvailable = ((LiveTranslateUiState) sourceLanguage.getValue()).modelStatus instanceof DefaultReadiness;
            boolean sessionConnecting = ((LiveTranslateUiState) sourceLanguage.getValue()).sessionConnecting;
            CaptionTextSize speechErrorSize = ((LiveTranslateUiState) sourceLanguage.getValue()).textSize;

            composer.Y(1840885853);
            changed = composer.f(sourceLanguage)
                    | composer.h(liveViewModel)
                    | composer.h(context)
                    | composer.h(dispatchResult);

            Object sessionsCallbackHolder = composer.N();

            if (changed || sessionsCallbackHolder == key) {
                sessionsCallbackHolder = new ListeningToggleAction(liveViewModel, context, dispatchResult, sourceLanguage, 8);
                composer.i0(sessionsCallbackHolder);
            }

            Function0 speechErrorClearCallback = (Function0) sessionsCallbackHolder;
            composer.p(false);
            composer.Y(1840887549);
            changed = composer.h(liveViewModel);
            Object sessionsCallbackHolderWrapper = composer.N();

            if (changed || sessionsCallbackHolderWrapper == key) {
                sessionsCallbackHolderWrapper = new TranslatorActionHandler(liveViewModel, 3);
                composer.i0(sessionsCallbackHolderWrapper);
            }

            Function1 speechErrorClearCallbackWrapper = (Function1) sessionsCallbackHolderWrapper;
            composer.p(false);
            composer.Y(1840889855);
            changed = composer.h(context)
                    | composer.h(navigationController)
                    | composer.f(sourceLanguage)
                    | composer.f(hintText)
                    | composer.h(screenViewModel);

            Object sessionsCallbackHolderWrapperWrapper = composer.N();

            if (changed || sessionsCallbackHolderWrapperWrapper == key) {
                sessionsCallbackHolderWrapperWrapper = new CopyTranscriptAction(context,
                        navigationController, hintText, sourceLanguage, screenViewModel, 0);
                composer.i0(sessionsCallbackHolderWrapperWrapper);
            }

            Function0 speechErrorClearCallbackWrapperWrapper = (Function0) sessionsCallbackHolderWrapperWrapper;
            composer.p(false);
            composer.Y(1840891264);
            changed = composer.f(sourceLanguage) | composer.h(context);
            Object shareCallbackHolder = composer.N();

            if (changed || shareCallbackHolder == key) {
                shareCallbackHolder = new ShareCopyAction(context, sourceLanguage, 9);
                composer.i0(shareCallbackHolder);
            }

            Function0 speechErrorClearCallbackWrapperWrapperWrapper = (Function0) shareCallbackHolder;
            composer.p(false);
            composer.Y(1840893013);
            changed = composer.h(liveViewModel);
            Object clearCallbackHolder = composer.N();

            if (changed || clearCallbackHolder == key) {
                clearCallbackHolder = new TranslatorActionHandler(liveViewModel, 0);
                composer.i0(clearCallbackHolder);
            }

            Function1 speechErrorClearCallbackWrapperWrapperWrapperWrapper = (Function1) clearCallbackHolder;
            composer.p(false);

            CaptionComposables.ControlBar(
                    isListening,
                    readingModel,
                    hasCaptions,
                    isTranslating,
                    modelStatusAvailable,
                    sessionConnecting,
                    speechErrorSize,
                    isDark,
                    speechErrorClearCallback,
                    speechErrorClearCallbackWrapper,
                    speechErrorClearCallbackWrapperWrapper,
                    speechErrorClearCallbackWrapperWrapperWrapper,
                    speechErrorClearCallbackWrapperWrapperWrapperWrapper,
                    fragmentManager != null,
                    composer, 0, 0);

            // Closes the outer background column before the dialogs, so that they are not laid out
            // inside it.
            composer.p(true);
            composer.Y(-1746572781);

            // The dismiss lambda is remembered once with no keys; it only captures the remembered
            // state object, which never changes.
            if ((Boolean) dismissState.getValue()) {
                composer.Y(-1746568395);
                Object dismissObj = composer.N();
                if (dismissObj == key) {
                    dismissObj = new DismissStateAction(dismissState, 0);
                    composer.i0(dismissObj);
                }
                Function0 dismissLambda = (Function0) dismissObj;
                composer.p(false);
                FrameOverlay.show(languageSelectionLabel, dismissLambda, composer, 48);
            }
            composer.p(false);

            if ((Boolean) sourceLanguage2.getValue()) {
                composer.Y(-1746558937);
                Object initAction = composer.N();

                if (initAction == key) {
                    initAction = new DismissStateAction(sourceLanguage2, 1);
                    composer.i0(initAction);
                }

                Function0 initCallback = (Function0) initAction;
                composer.p(false);
                u0.v_2.a(initCallback,
                        F0.e_2.c(30884479, new LaunchScreenLambda(liveViewModel, 4, sourceLanguage2), composer),
                        null,
                        F0.e_2.c(2044246973, new ToolbarIconContent(sourceLanguage2, 2), composer),
                        null,
                        LiveTranslateDialogTexts.title,
                        LiveTranslateDialogTexts.message,
                        null,
                        0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772598,
                        0,
                        16276);
            }
        }

        // The scope is null when nothing here can be invalidated. Otherwise the restart lambda
        // re-invokes this screen with the original arguments and flags.
        x0.k0_2 composerScope = composer.v();

        if (composerScope != null) {
            composerScope.d = new LanguageSheetHost(
                    navigateBack, selectLanguage, translateScreenViewModel,
                    liveViewModel, screenViewModel, translationViewModel,
                    fragmentManager, i, i2);
        }
    }

    /**
     * Copies the formatted transcript to the clipboard through the supplied manager. A blank
     * transcript does nothing. Without an active session, a dialog is shown instead, and its
     * action is DispatchAction variant 4.
     */
    public static final void copyTranscript(
            Context context,
            k1.e0_2 fragmentManager,
            String str,
            x0.U_2 state,
            TranslateScreenViewModel viewModel) {

        String transcript = TranscriptFormatter.format(
                ((LiveTranslateUiState) state.getValue()).captions);

        DispatchAction callBackInitiationNotificationAction =
                new DispatchAction(viewModel, 4);

        if (!v9.f_2.z(transcript)) {
            if (AppServices.getSession().isActive()) {
                s1.f_2 action =
                        new s1.f_2(transcript, null, 6);
                ((k1.g_2) fragmentManager).a(action);
                Analytics.logEvent("TRANSCRIPT_COPIED-LIVE_TRANSLATE");

                // Newer Android versions show their own clipboard confirmation.
                if (Build.VERSION.SDK_INT < 33) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, str, 0).show();
                }

            } else {
                String title =
                        context.getString(2131886755);

                String buttonText =
                        context.getString(2131886641);

                String localizedString = buttonText;

                AlertHelper.showDialogWithDefaults(
                        context, title, null,
                        context.getString(2131886319),
                        localizedString, false,
                        callBackInitiationNotificationAction, null, 164);
            }
        }
    }

    /**
     * Records which side is being picked before navigating, so the picker result is applied to
     * that side. The current language of that side is passed along.
     */
    public static final void selectLanguageSide(
            TranslationHomeViewModel viewModel,
            Function2 navigateBackground,
            x0.U_2 sourceLanguageState,
            x0.U_2 targetLanguageState,
            boolean isSourceLanguage) {
        viewModel.languageSide = isSourceLanguage
                ? LanguageSide.SOURCE
                : LanguageSide.TARGET;
        navigateBackground.invoke(
                isSourceLanguage,
                isSourceLanguage
                        ? ((Language) sourceLanguageState.getValue())
                        : ((Language) targetLanguageState.getValue()));
    }

    /**
     * The share count is logged even when the transcript turns out blank and nothing is shared.
     */
    public static final void shareTranscript(
            Context context, x0.U_2 state) {

        Analytics.logCountEvent(
                ((LiveTranslateUiState) state.getValue()).captions.size(),
                "TRANSCRIPT_SHARED-LIVE_TRANSLATE");

        String text =
                TranscriptFormatter.format(((LiveTranslateUiState) state.getValue()).captions);

        if (!v9.f_2.z(text)) {
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            shareIntent.putExtra("android.intent.extra.TEXT", text);
            shareIntent.setType("text/plain");
            // A null chooser title leaves the system default.
            context.startActivity(
                    Intent.createChooser(shareIntent, null));
        }
    }

    /**
     * Opens this app's system details page.
     */
    public static final void openAppSettings(Context context) {
        try {
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri)
                    .addFlags(0x10000000);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

}
