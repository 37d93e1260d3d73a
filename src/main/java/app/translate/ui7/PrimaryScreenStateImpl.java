/*
 * Builds the live translation screen with Compose and provides static helpers for copying and
 * sharing the transcript, picking a language side and opening the app's settings page.
 * TranscriptScreen resolves any defaulted view models through Hilt and collects the language, live
 * UI state and TTS flows into state. It then starts effects for startup, the language pair, the
 * lifecycle and the view, and emits a full-size column. That column holds a scaffold header, a
 * width-capped column with the language selector, readiness or error content and the caption list,
 * and then the caption settings panel. After the column come an overlay and an alert dialog, each
 * driven by a remembered Boolean flag. Each callback is remembered in its own group and rebuilt
 * only when a value it captures changes, so child composables get the same instance across
 * recompositions.
 */
package app.translate.ui7;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import app.compose.bridge.AlertDialogBridge;
import app.compose.bridge.Outlines;
import app.camera2.ActionRunner;
import app.camera2.MultiActionLambda;
import app.camera2.ResultActions;
import app.camera2.ToolbarIconContent;
import app.camera2.TranslationLambdaFactory;
import app.camera3.ScreenNavigationCallbacks;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import com.zoho.translate.R;
import com.zoho.translate.zennonix.Analytics;
import kotlin.text.StringsKt;
import app.feedback.ScreenContentLambda;
import app.layout.measure.TranscriptFormatter;
import app.speech.DefaultReadiness;
import app.speech.LiveCaption;
import app.speech.ModelStatus;
import app.speech.Ready;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.TextSize;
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
import app.translate.ui4.SpeechRecognitionStarter;
import app.translate.ui4.ActionFlagSetter;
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

    /**
     * Composes the whole screen. i carries the caller's change bits for each argument, and its bit
     * 0 chooses how defaults are handled. In i2, bits 2 to 5 mark the four view models as
     * defaulted and bit 6 marks fragmentManager. A defaulted view model is fetched through Hilt
     * from the current ViewModelStoreOwner, and a defaulted fragmentManager becomes null. With no
     * owner present, an IllegalStateException is thrown while defaults are resolved.
     */
    public static final void TranscriptScreen(
            Function0 navigateBack,
            Function2 selectLanguage,
            TranslationHomeViewModel translateScreenViewModel,
            LiveTranslateViewModel liveViewModel,
            TranslateScreenViewModel screenViewModel,
            TranslationViewModel translationViewModel,
            Function2 fragmentManager,
            Composer composer,
            int i,
            int i2) {

        // Opens the restart group that endRestartGroup closes at the bottom. The group is closed
        // on the skip path too, so the returned scope can always be given its restart callback.
        composer.startRestartGroup(-525601163);

        // dirty packs three bits per argument: navigateBack in bits 1–3, selectLanguage in bits
        // 4–6, and so on upward by three. In each slot, 4 means the instance differs from the last
        // composition and 2 means it is the same. When the caller already filled a slot in i, that
        // slot is used as given, which is why every check first tests the caller's bits.
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(navigateBack) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(selectLanguage) ? 32 : 16;
        }

        if ((i & 0x180) == 0) {
            // A defaulted view model is recorded as 128 (same) without being compared, because it
            // is reassigned from the view model store further down. The other three view model
            // checks follow this rule with their own slot values.
            dirty |= (i2 & 4) == 0 && composer.changedInstance(translateScreenViewModel) ? 256 : 128;
        }

        if ((i & 0xc00) == 0) {
            dirty |= (i2 & 8) == 0 && composer.changedInstance(liveViewModel) ? 2048 : 1024;
        }

        if ((i & 0x6000) == 0) {
            dirty |= (i2 & 0x10) == 0 && composer.changedInstance(screenViewModel) ? 16384 : 8192;
        }

        if ((i & 0x30000) == 0) {
            dirty |= (i2 & 0x20) == 0 && composer.changedInstance(translationViewModel) ? 131072 : 65536;
        }

        // When i2 bit 6 is set, fragmentManager's slot gets 0x180000. This value includes that
        // slot's "same" bit 0x80000, so a defaulted fragmentManager never prevents skipping.
        int fragmentManagerDefault = i2 & 0x40;
        if (fragmentManagerDefault != 0) {
            dirty |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            dirty |= composer.changedInstance(fragmentManager) ? 1048576 : 524288;
        }

        // Skip recomposition when no parameter changed.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            // The mask keeps bit 0 plus the "same" bit of each of the seven slots, and 599186
            // equals 0x92492. Example: with all seven arguments unchanged, dirty is
            // 2+16+128+1024+8192+65536+524288 = 599186, so the body is skipped if the composer
            // also allows skipping. If navigateBack changed, its slot holds 4, bit 1 is clear, the
            // comparison fails and the body runs.
            composer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the resolution of default arguments, so the
            // composer can report later whether those resolved defaults are still valid.
            composer.startDefaults();

            // When bit 0 of i is set and the defaults are still valid, the stored defaults group
            // is skipped and the arguments are used exactly as passed. The slots of defaulted view
            // models are then cleared to zero, so they carry no change information into the checks
            // and flags that follow.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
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
                // Defaulted translateScreenViewModel: read the ViewModelStoreOwner local and build
                // a Hilt factory for it. Use the owner's default creation extras if it offers
                // them, or CreationExtras.Empty otherwise. All three go to createViewModel
                // together with the class.
                if ((i2 & 4) != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel = ViewModelProvidersKt.createViewModel(TranslationHomeViewModel.class, owner, factory, extras, composer);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    translateScreenViewModel = (TranslationHomeViewModel) viewModel;
                    // The slot is cleared because the value now comes from the store rather than
                    // from the caller, so the caller's change bits no longer describe it.
                    dirty &= ~0x380;
                }

                // Same resolution as above, for LiveTranslateViewModel; its slot is bits 10–12,
                // cleared with ~0x1c00.
                if ((i2 & 8) != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel = ViewModelProvidersKt.createViewModel(LiveTranslateViewModel.class, owner, factory, extras, composer);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    liveViewModel = (LiveTranslateViewModel) viewModel;
                    dirty &= ~0x1c00;
                }

                // Same resolution for TranslateScreenViewModel, whose slot is bits 13–15.
                if ((i2 & 0x10) != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel = ViewModelProvidersKt.createViewModel(TranslateScreenViewModel.class, owner, factory, extras, composer);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    screenViewModel = (TranslateScreenViewModel) viewModel;
                    dirty &= ~0xe000;
                }

                // Same resolution for TranslationViewModel, whose slot is bits 16–18.
                if ((i2 & 0x20) != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel = ViewModelProvidersKt.createViewModel(TranslationViewModel.class, owner, factory, extras, composer);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    translationViewModel = (TranslationViewModel) viewModel;
                    dirty &= ~0x70000;
                }

                // A defaulted fragmentManager is null. It is passed on as is to
                // ScreenScaffold.show and ScreenContentLambda, and its nullness decides the last
                // Boolean given to CaptionSettingsPanel.
                if (fragmentManagerDefault != 0) {
                    fragmentManager = null;
                }
            }

            composer.endDefaults();
            // localContext is kept in a variable because it is consumed again for the
            // animation-scale lookup below.
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(localContext);
            // navigationController holds the clipboard manager taken from the composition. It is
            // given only to ScreenContentLambda and SpeechRecognitionStarter.
            ClipboardManager navigationController =
                    composer.consume(CompositionLocalsKt.getLocalClipboardManager());

            // Reading getValue on these four states anywhere in the body makes this function
            // recompose whenever their flows emit. sourceLanguage holds the LiveTranslateUiState
            // and targetLanguage holds the TTS-enabled flag, despite their names.
            MutableState selectedSourceLanguage =
                    (MutableState) SnapshotStateKt.collectAsState(translateScreenViewModel.sourceLanguageFlow, null, composer, 0, 1);
            MutableState selectedTargetLanguage =
                    (MutableState) SnapshotStateKt.collectAsState(translateScreenViewModel.targetLanguageFlow, null, composer, 0, 1);
            MutableState sourceLanguage =
                    (MutableState) SnapshotStateKt.collectAsState(liveViewModel.uiState, null, composer, 0, 1);
            MutableState targetLanguage =
                    (MutableState) SnapshotStateKt.collectAsState(screenViewModel.isTtsEnabled, null, composer, 0, 1);

            // languageSelectionLabel holds the audio-permission text that FrameOverlay shows.
            // hintText goes to the content lambda and to SpeechRecognitionStarter.
            String languageSelectionLabel = StringResources_androidKt.stringResource(R.string.permission_for_audio, composer, 0);
            String hintText = StringResources_androidKt.stringResource(R.string.live_type_hint, composer, 0);

            composer.startReplaceGroup(-143624713);
            Context configContext = (Context) composer.consume(localContext);
            composer.startReplaceGroup(-1959941763);

            // On the first composition at this position the remembered slot holds Composer.Empty,
            // so the settings lookup runs only once and the stored Boolean is reused afterward. A
            // change to the system scale while the screen stays composed is not picked up.
            Object currentValue = composer.rememberedValue();
            Object key = Composer.Companion.getEmpty();

            // Animations count as disabled when the system animator scale is zero.
            if (currentValue == key) {
                boolean result;
                try {
                    // The lookup falls back to 1.0 when the setting is absent, which counts as
                    // enabled. Example: a scale of 0.5 gives false and a scale of 0.0 gives true.
                    result = Settings.Global.getFloat(
                            configContext.getContentResolver(),
                            "animator_duration_scale", 1.0f) == 0.0f;
                } catch (Exception e) {
                    // If the lookup throws, animations are treated as enabled.
                    result = false;
                }
                currentValue = result;
                composer.updateRememberedValue(currentValue);
            }

            // isDark holds the animations-disabled flag, not a theme value. It is passed to
            // CaptionList and CaptionSettingsPanel.
            boolean isDark = (Boolean) currentValue;
            composer.endReplaceGroup();
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1746893746);
            Object dismissAction = composer.rememberedValue();
            Object composerKey = SnapshotStateKt.structuralEqualityPolicy();

            if (dismissAction == key) {
                // With structural equality, writing an equal Boolean does not notify readers.
                // dismissState starts false; once set true, FrameOverlay shows the
                // audio-permission text after the layout.
                dismissAction = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) composerKey);
                composer.updateRememberedValue(dismissAction);
            }

            MutableState dismissState = (MutableState) dismissAction;
            Object showDialog = Outlines.nextGroupRemembered(composer, false, -1746891762);

            if (showDialog == key) {
                // The second remembered flag, also false at first. ScreenContentLambda receives
                // it, and while it is true the alert dialog at the end of the body is shown.
                showDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) composerKey);
                composer.updateRememberedValue(showDialog);
            }

            MutableState sourceLanguage2 = (MutableState) showDialog;
            composer.endReplaceGroup();

            // The launcher built from this contract requests a single permission. Its Boolean
            // result goes to ActionCallback built with liveViewModel and dismissState, and the
            // launcher itself is given to ActionRunner for the settings panel.
            ActivityResultContract backHandlerTrigger = new ActivityResultContracts.RequestPermission();

            composer.startReplaceGroup(-1746885583);
            boolean changed = composer.changedInstance(liveViewModel);
            Object dismissKey = composer.rememberedValue();

            // Remember pattern used by every callback below: the object is rebuilt when one of its
            // keys reports a change or when the slot is still empty on first composition.
            // Otherwise the stored instance is reused. Here the only key is the liveViewModel
            // instance.
            if (changed || dismissKey == key) {
                dismissKey = new ActionCallback(liveViewModel, 4, dismissState);
                composer.updateRememberedValue(dismissKey);
            }

            Function1 dispatchAction = (Function1) dismissKey;
            composer.endReplaceGroup();

            ManagedActivityResultLauncher dispatchResult = ActivityResultRegistryKt.rememberLauncherForActivityResult(backHandlerTrigger, dispatchAction, composer, 0);

            composer.startReplaceGroup(-1746876387);
            changed = composer.changedInstance(translateScreenViewModel);
            Object stateChangeDispatcher = composer.rememberedValue();

            if (changed || stateChangeDispatcher == key) {
                // StartupStateCollector captures translateScreenViewModel and is rebuilt only when
                // that instance changes.
                stateChangeDispatcher = new StartupStateCollector(
                        translateScreenViewModel, null);
                composer.updateRememberedValue(stateChangeDispatcher);
            }

            Function2 startupStateDispatcher = (Function2) stateChangeDispatcher;
            composer.endReplaceGroup();

            // The key Unit never changes, so the startup coroutine starts once when the screen
            // enters composition and is cancelled when it leaves. A rebuilt StartupStateCollector
            // does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, startupStateDispatcher, composer, 0);

            // Both current language values are cast to Language and read for their codes; the two
            // codes are the keys of the next effect.
            String sourceLabel = ((Language) selectedSourceLanguage.getValue()).getLanguageCode();
            String targetLabel = ((Language) selectedTargetLanguage.getValue()).getLanguageCode();

            composer.startReplaceGroup(-1746870608);
            changed = composer.changedInstance(liveViewModel)
                    | composer.changed(selectedSourceLanguage)
                    | composer.changed(selectedTargetLanguage);

            Object languagePairDispatcher = composer.rememberedValue();

            if (changed || languagePairDispatcher == key) {
                // LanguagePairSetter captures liveViewModel and both language states, and it is
                // rebuilt when any of the three changes.
                languagePairDispatcher = new LanguagePairSetter(
                        liveViewModel,
                        selectedSourceLanguage,
                        selectedTargetLanguage,
                        null);
                composer.updateRememberedValue(languagePairDispatcher);
            }

            Function2 languagePairSelector = (Function2) languagePairDispatcher;
            composer.endReplaceGroup();
            // The LanguagePairSetter coroutine is cancelled and relaunched whenever either
            // language code changes. Example: moving the source to a different code restarts it,
            // while a new Language object with the same code does not.
            EffectsKt.LaunchedEffect(sourceLabel, targetLabel, languagePairSelector, composer, 0);
            LifecycleOwner value = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(-1746863859);
            changed = composer.changedInstance(context) | composer.changedInstance(liveViewModel) | composer.changedInstance(value);

            Object lifecycleEffect = composer.rememberedValue();

            if (changed || lifecycleEffect == key) {
                // ResultActions variant 3 captures the lifecycle owner, context and liveViewModel.
                // It is rebuilt when any of these instances change.
                lifecycleEffect = new ResultActions(value, context, liveViewModel, 3);
                composer.updateRememberedValue(lifecycleEffect);
            }

            Function1 lifecycleEffectSelector = (Function1) lifecycleEffect;
            composer.endReplaceGroup();
            // The effect runs ResultActions when the screen enters composition. Its cleanup runs
            // when the lifecycle owner or liveViewModel changes, and also when the screen leaves.
            EffectsKt.DisposableEffect(value, liveViewModel, lifecycleEffectSelector, composer, 0);

            View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // isListening is used as an effect key, so the ViewEffect is disposed and set up again
            // each time listening starts or stops.
            Boolean backgroundListener = ((LiveTranslateUiState) sourceLanguage.getValue()).isListening;

            composer.startReplaceGroup(-1746829381);
            changed = composer.changedInstance(view) | composer.changed(sourceLanguage);

            Object viewListener = composer.rememberedValue();

            if (changed || viewListener == key) {
                viewListener = new ViewEffect(view, sourceLanguage, 0);
                composer.updateRememberedValue(viewListener);
            }

            Function1 viewEventHandler = (Function1) viewListener;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(view, backgroundListener, viewEventHandler, composer, 0);
            composer.startReplaceGroup(-1746819908);
            changed = composer.changed(sourceLanguage) | composer.changedInstance(liveViewModel);
            // navigateBackDirty is navigateBack's slot. A value of 4 means it changed, so
            // callbacks that capture navigateBack are rebuilt with the new lambda.
            int navigateBackDirty = dirty & 0xe;
            changed |= navigateBackDirty == 4;

            Object stopReadingAction = composer.rememberedValue();

            if (changed || stopReadingAction == key) {
                stopReadingAction = new MicStartAction(liveViewModel, navigateBack, sourceLanguage, 0);
                composer.updateRememberedValue(stopReadingAction);
            }

            Function0 stopReadingRef = (Function0) stopReadingAction;
            composer.endReplaceGroup();
            // System back runs MicStartAction variant 0, built from liveViewModel, navigateBack
            // and the UI state. The header's back action below uses variant 1 with the same
            // values.
            BackHandlerKt.BackHandler(false, stopReadingRef, composer, 0, 1);

            composer.startReplaceGroup(-1746744244);
            changed = composer.changed(selectedSourceLanguage) | composer.changed(selectedTargetLanguage);

            Object swapActionWrapper = composer.rememberedValue();

            if (changed || swapActionWrapper == key) {
                // TranslatorStateUpdater variant 2 captures both language states. Only
                // ReadinessContent uses it, as its first callback.
                swapActionWrapper = new TranslatorStateUpdater(
                        selectedSourceLanguage, selectedTargetLanguage, 2);
                composer.updateRememberedValue(swapActionWrapper);
            }

            Function1 swapActionInput = (Function1) swapActionWrapper;
            composer.endReplaceGroup();
            Modifier.Companion rootModifier = Modifier.Companion;

            // The outer column fills the screen, with the header background color from the current
            // color scheme drawn as a rectangle. Its children are stacked from the top and aligned
            // to the start.
            Modifier backgroundModifier =
                    BackgroundBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                            AppTheme.headerBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer),
                            RectangleShapeKt.getRectangleShape());

            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // The same arrangement and alignment are reused for the inner column's measure policy.
            MeasurePolicy measureFlow =
                    ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);

            // composer.getCompoundKeyHash() is the compound key hash of this position. It is stored on the node only
            // when the node is new or the stored hash differs.
            int currentState = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();

            Modifier modifiedModifier =
                    ComposedModifierKt.materializeModifier(composer, backgroundModifier);

            ComposeUiNode.Companion.getClass();
            // One node factory serves all three layout nodes this function emits: the outer
            // column, the inner column and the caption box.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

            // Starts a layout node. A new node is created while inserting (composer.getInserting()); otherwise
            // the existing one is reused. The measure policy, locals, hash and modifier are then
            // set in the same fixed order, and the order must match for every node below.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Function2 measureSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, key hash and modifier are set on each node
            // in this fixed order. The two later nodes repeat the order with their own values.
            UpdaterBridge.set(composer, measureFlow, measureSetter);

            Function2 compositionLocalsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, compositionLocalMap, compositionLocalsSetter);

            Function2 currentStateSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();

            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentState))) {
                composer.updateRememberedValue(currentState); composer.apply(currentState, currentStateSetter);
            }

            Function2 modifiedModifierSetter = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, modifiedModifier, modifiedModifierSetter);

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The live_translation_title text becomes the header title passed to
            // ScreenScaffold.show.
            String recordingLabel = StringResources_androidKt.stringResource(R.string.live_translation_title, composer, 0);
            composer.startReplaceGroup(1840740603);
            // The header action is rebuilt when navigateBack, the UI state or liveViewModel
            // changes.
            changed = navigateBackDirty == 4 | (composer.changed(sourceLanguage) | composer.changedInstance(liveViewModel));

            Object recordingActionWrapper = composer.rememberedValue();

            if (changed || recordingActionWrapper == key) {
                recordingActionWrapper = new MicStartAction(liveViewModel, navigateBack, sourceLanguage, 1);
                composer.updateRememberedValue(recordingActionWrapper);
            }

            Function0 recordingAction = (Function0) recordingActionWrapper;
            composer.endReplaceGroup();

            // The header background color is read again here so the scaffold gets the same color
            // as the outer column.
            long dialogBackground = AppTheme.headerBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);

            // The scaffold's content is a remembered composable lambda built from
            // ScreenContentLambda. It captures the TTS flag, context, UI state, both languages,
            // translationViewModel, fragmentManager, the clipboard, the hint text, screenViewModel
            // and the dialog flag.
            Function2 contentScope =
                    LambdaBridge.rememberComposableLambda(411573931,
                            new ScreenContentLambda(targetLanguage, context,
                                    sourceLanguage, selectedSourceLanguage,
                                    selectedTargetLanguage, translationViewModel,
                                    fragmentManager, navigationController,
                                    hintText, screenViewModel, sourceLanguage2),
                            composer);

            // Shifting dirty right by three moves every slot down one argument position. Example:
            // fragmentManager's slot at bits 19–21 lands at bits 16–18, picked by 0x70000, which
            // lines up with ScreenScaffold.show's sixth argument, where fragmentManager is passed.
            // In the same way, translateScreenViewModel's slot at bits 7–9 lands at bits 4–6,
            // picked by 0x70 for LanguageSelector.
            int combinedFlags = dirty >> 3;

            // OR-ing in 0x180000 gives the seventh argument, contentScope, the same slot value of
            // 6 that a defaulted fragmentManager receives here.
            ScreenScaffold.show(recordingLabel,
                    null, false,
                    recordingAction, dialogBackground,
                    fragmentManager, contentScope,
                    composer,
                    combinedFlags & 0x70000 | 0x180000,
                    6);

            // The inner column takes all remaining height (weight 1, fill true), fills the width
            // up to a cap of 720 and is centred horizontally. It is padded with the theme's
            // contentPadding spacing.
            Modifier refMod =
                    PaddingBridge.padding(
                            columnScope.align(
                                    SizeBridge.widthIn(
                                            SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(rootModifier, 1.0F, true), 1.0F),
                                            0.0F, 720, 1),
                                    Alignment.Companion.getCenterHorizontally()),
                            ThemeDefaults.current(composer).spacing.contentPadding,
                            0.0F,
                            2);

            MeasurePolicy baseLayout =
                    ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);

            // The compound key hash is read again because this node sits at a different position
            // from the outer column.
            int layoutHeight = composer.getCompoundKeyHash();

            CompositionLocalMap layoutLocalMap = composer.getCurrentCompositionLocalMap();

            Modifier wrappedModifier =
                    ComposedModifierKt.materializeModifier(composer, refMod);

            // The second node follows the same create-or-reuse sequence as the outer column, so
            // the order of the setters must stay the same.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            UpdaterBridge.set(composer, baseLayout, measureSetter);

            UpdaterBridge.set(composer, layoutLocalMap, compositionLocalsSetter);

            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(layoutHeight))) {
                composer.updateRememberedValue(layoutHeight); composer.apply(layoutHeight, currentStateSetter);
            }

            UpdaterBridge.set(composer, wrappedModifier, modifiedModifierSetter);

            // The languages are read again for the selector; the target value is passed before the
            // source value.
            Language sourceLanguageValue = (Language) selectedSourceLanguage.getValue();
            Language targetLanguageValue = (Language) selectedTargetLanguage.getValue();

            Modifier languageFieldModifier =
                    PaddingBridge.padding(rootModifier, 0.0f, 0.0f, 0.0f,
                            ThemeDefaults.current(composer).spacing.contentPadding, 7);

            composer.startReplaceGroup(-1981706119);
            changed = composer.changedInstance(translateScreenViewModel);
            // selectLanguageDirty equal to 32 means selectLanguage changed. Every callback that
            // captures selectLanguage uses this same test as a rebuild key.
            int selectLanguageDirty = dirty & 0x70;
            changed = changed
                    | selectLanguageDirty == 32
                    | composer.changed(selectedSourceLanguage)
                    | composer.changed(selectedTargetLanguage);

            Object multiActionWrapper = composer.rememberedValue();

            if (changed || multiActionWrapper == key) {
                // LanguageSelectionHandler captures the same four values that selectLanguageSide
                // takes apart from its side flag.
                multiActionWrapper = new LanguageSelectionHandler(
                        selectLanguage,
                        translateScreenViewModel,
                        selectedSourceLanguage,
                        selectedTargetLanguage);
                composer.updateRememberedValue(multiActionWrapper);
            }

            Function2 languageSelectionHandler = (Function2) multiActionWrapper;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1981703215);
            changed = composer.changedInstance(liveViewModel)
                    | composer.changed(selectedTargetLanguage)
                    | composer.changed(selectedSourceLanguage);

            Object compositionSwapHandler = composer.rememberedValue();

            if (changed || compositionSwapHandler == key) {
                // TranslationLambdaFactory variant 11 captures liveViewModel and the two
                // languages, target before source. The selector receives it as the Function0
                // argument that follows the selection handler.
                compositionSwapHandler = new TranslationLambdaFactory(
                        (Object) liveViewModel, (Object) selectedTargetLanguage, (Object) selectedSourceLanguage, 11);
                composer.updateRememberedValue(compositionSwapHandler);
            }

            Function0 languageSwapCallback = (Function0) compositionSwapHandler;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1981695902);
            changed = composer.changedInstance(screenViewModel);
            Object languageScreenStateHolder = composer.rememberedValue();

            if (changed || languageScreenStateHolder == key) {
                // ScreenNavigationCallbacks variant 5 is rebuilt only when the screenViewModel
                // instance changes.
                languageScreenStateHolder =
                        new ScreenNavigationCallbacks(screenViewModel, 5);
                composer.updateRememberedValue(languageScreenStateHolder);
            }

            Function1 languageScreenStateSync =
                    (Function1) languageScreenStateHolder;
            composer.endReplaceGroup();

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

            // The readiness and error area takes one of three branches, each under its own group
            // key. Moving between branches therefore drops the remembered callbacks of the branch
            // left behind and builds fresh ones in the branch entered.
            SpeechError speechError = ((LiveTranslateUiState) sourceLanguage.getValue()).sessionError;
            ModelStatus modelStatus = ((LiveTranslateUiState) sourceLanguage.getValue()).modelStatus;
            boolean isReady = modelStatus instanceof Ready;

            // The model check comes first. Example: a model status that is not Ready shows the
            // readiness content even when a session error is also set.
            if (!isReady) {
                composer.startReplaceGroup(-1981687852);
                composer.startReplaceGroup(-1981683561);
                changed = composer.changedInstance(liveViewModel);
                Object retryCallback = composer.rememberedValue();

                if (changed || retryCallback == key) {
                    // TranslatorActionHandler variant 1 and TranslateStateAction variant 0 both
                    // capture only liveViewModel and are rebuilt when it changes.
                    retryCallback =
                            new TranslatorActionHandler(liveViewModel, 1);
                    composer.updateRememberedValue(retryCallback);
                }

                Function1 retryCallbackWrapper =
                        (Function1) retryCallback;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1981679687);
                changed = composer.changedInstance(liveViewModel);
                Object errorDismissCallback = composer.rememberedValue();

                if (changed || errorDismissCallback == key) {
                    errorDismissCallback =
                            new TranslateStateAction(liveViewModel, 0);
                    composer.updateRememberedValue(errorDismissCallback);
                }

                Function0 errorDismissCallbackWrapper =
                        (Function0) errorDismissCallback;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1981676710);
                changed = composer.changedInstance(translateScreenViewModel)
                        | selectLanguageDirty == 32
                        | composer.changed(selectedSourceLanguage)
                        | composer.changed(selectedTargetLanguage);

                Object modelStatusSelector = composer.rememberedValue();

                if (changed || modelStatusSelector == key) {
                    // MultiActionLambda captures the same four values as LanguageSelectionHandler
                    // and uses the same rebuild keys.
                    modelStatusSelector = new MultiActionLambda(
                            selectLanguage, translateScreenViewModel,
                            selectedSourceLanguage, selectedTargetLanguage);
                    composer.updateRememberedValue(modelStatusSelector);
                }

                Function1 modelStatusSelectorCallback =
                        (Function1) modelStatusSelector;
                composer.endReplaceGroup();

                CaptionComposables.ReadinessContent(modelStatus,
                        swapActionInput, retryCallbackWrapper,
                        errorDismissCallbackWrapper,
                        modelStatusSelectorCallback,
                        composer, 0);

                composer.endReplaceGroup();

            } else if (speechError != null) {
                composer.startReplaceGroup(-1981667867);
                String languageName = ((Language)
                        selectedSourceLanguage.getValue()).getLanguageName();
                // A missing language name is shown as an empty string rather than null.
                String selectedSourceLanguageText = languageName == null ? "" : languageName;

                composer.startReplaceGroup(-1981663246);
                // ToolbarActionCallback captures seven values, including the error itself, so a
                // new error instance rebuilds it.
                changed = composer.changed(speechError)
                        | composer.changedInstance(context)
                        | composer.changedInstance(translateScreenViewModel)
                        | selectLanguageDirty == 32
                        | composer.changed(selectedSourceLanguage)
                        | composer.changed(selectedTargetLanguage)
                        | composer.changedInstance(liveViewModel);
                Object speechErrorSelector = composer.rememberedValue();

                if (changed || speechErrorSelector == key) {
                    speechErrorSelector = new ToolbarActionCallback(
                            speechError, context, liveViewModel,
                            translateScreenViewModel, selectLanguage,
                            selectedSourceLanguage, selectedTargetLanguage);
                    composer.updateRememberedValue(speechErrorSelector);
                }

                Function0 speechErrorAction = (Function0) speechErrorSelector;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1981646991);
                changed = composer.changedInstance(liveViewModel);
                Object speechErrorDismissCallback = composer.rememberedValue();

                if (changed || speechErrorDismissCallback == key) {
                    // TranslateStateAction variant 1 is the error dialog's second callback.
                    // Variant 0 is the one used by the readiness branch.
                    speechErrorDismissCallback = new TranslateStateAction(liveViewModel, 1);
                    composer.updateRememberedValue(speechErrorDismissCallback);
                }

                Function0 speechErrorDismissCallbackWrapper = (Function0) speechErrorDismissCallback;
                composer.endReplaceGroup();
                CaptionComposables.ErrorDialog(speechError, selectedSourceLanguageText,
                        speechErrorAction, speechErrorDismissCallbackWrapper, composer, 0);

                composer.endReplaceGroup();
            } else {
                // The empty group keeps a group at this position in the third case as well,
                // matching the other two branches.
                composer.startReplaceGroup(-1301445352);
                composer.endReplaceGroup();
            }

            Modifier speechErrorModifier = ColumnScopeInstance.INSTANCE.weight(rootModifier, 1.0F, true);
            // The caption box takes the inner column's remaining height (weight 1, fill true), and
            // its content is aligned to the top start.
            MeasurePolicy speechErrorMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

            int speechErrorStateFlags = composer.getCompoundKeyHash();
            CompositionLocalMap speechErrorCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier speechErrorWrapper = ComposedModifierKt.materializeModifier(composer, speechErrorModifier);

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            UpdaterBridge.set(composer, speechErrorMeasurePolicy, measureSetter);
            UpdaterBridge.set(composer, speechErrorCompositionLocalMap, compositionLocalsSetter);

            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(speechErrorStateFlags))) {
                composer.updateRememberedValue(speechErrorStateFlags); composer.apply(speechErrorStateFlags, currentStateSetter);
            }

            UpdaterBridge.set(composer, speechErrorWrapper, modifiedModifierSetter);

            List speechErrorCaptions = ((LiveTranslateUiState) sourceLanguage.getValue()).captions;
            // Live text is shown only while listening. When not listening, an empty string is
            // passed, so a leftover partial result does not appear.
            String speechErrorInputText = ((LiveTranslateUiState) sourceLanguage.getValue()).isListening ? ((LiveTranslateUiState) sourceLanguage.getValue()).liveText : "";
            TextSize speechErrorTextSize = ((LiveTranslateUiState) sourceLanguage.getValue()).textSize;
            // The caption list also gets the text size, the id of the caption being spoken and
            // whether the model is ready.
            Long speechErrorDia = ((LiveTranslateUiState) sourceLanguage.getValue()).speakingCaptionId;

            composer.startReplaceGroup(-1053367724);
            changed = composer.changedInstance(liveViewModel);
            Object speechErrorTextSizeCallback = composer.rememberedValue();

            if (changed || speechErrorTextSizeCallback == key) {
                // TranslatorActionHandler variant 2 is CaptionList's only callback.
                speechErrorTextSizeCallback = new TranslatorActionHandler(liveViewModel, 2);
                composer.updateRememberedValue(speechErrorTextSizeCallback);
            }

            Function1 speechErrorTextSizeCallbackWrapper = (Function1) speechErrorTextSizeCallback;
            composer.endReplaceGroup();
            CaptionComposables.CaptionList(speechErrorCaptions, speechErrorInputText,
                    speechErrorTextSize, speechErrorDia, isReady, isDark,
                    speechErrorTextSizeCallbackWrapper, composer, 0);

            // The first endNode closes the caption box and the second closes the inner column. The
            // settings panel that follows becomes a child of the outer column, below the weighted
            // area.
            composer.endNode();
            composer.endNode();

            boolean isListening = ((LiveTranslateUiState) sourceLanguage.getValue()).isListening;
            // readingModel repeats the Ready check on the current UI state. hasCaptions is true
            // for a non-empty caption list.
            boolean readingModel = ((LiveTranslateUiState) sourceLanguage.getValue()).modelStatus instanceof Ready;
            boolean hasCaptions = !((LiveTranslateUiState) sourceLanguage.getValue()).captions.isEmpty();
            List pendingCaptions = ((LiveTranslateUiState) sourceLanguage.getValue()).captions;

            // True while some caption has neither a translation nor a failure.
            boolean isTranslating = false;

            // An empty list leaves isTranslating false. Otherwise the loop stops at the first
            // pending caption. Example: captions with states translated, failed, pending give true
            // at the third caption.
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

            // modelStatusAvailable is true only for DefaultReadiness. sessionConnecting holds
            // autoSpeakEnabled.
            boolean modelStatusAvailable = ((LiveTranslateUiState) sourceLanguage.getValue()).modelStatus instanceof DefaultReadiness;
            boolean sessionConnecting = ((LiveTranslateUiState) sourceLanguage.getValue()).autoSpeakEnabled;
            TextSize speechErrorSize = ((LiveTranslateUiState) sourceLanguage.getValue()).textSize;

            composer.startReplaceGroup(1840885853);
            changed = composer.changed(sourceLanguage)
                    | composer.changedInstance(liveViewModel)
                    | composer.changedInstance(context)
                    | composer.changedInstance(dispatchResult);

            Object sessionsCallbackHolder = composer.rememberedValue();

            if (changed || sessionsCallbackHolder == key) {
                // ActionRunner variant 8 captures the permission launcher as well, so it is
                // rebuilt if the launcher instance changes.
                sessionsCallbackHolder = new ActionRunner(liveViewModel, context, dispatchResult, sourceLanguage, 8);
                composer.updateRememberedValue(sessionsCallbackHolder);
            }

            Function0 speechErrorClearCallback = (Function0) sessionsCallbackHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1840887549);
            changed = composer.changedInstance(liveViewModel);
            Object sessionsCallbackHolderWrapper = composer.rememberedValue();

            if (changed || sessionsCallbackHolderWrapper == key) {
                // TranslatorActionHandler variant 3 is the panel's first Function1 callback.
                sessionsCallbackHolderWrapper = new TranslatorActionHandler(liveViewModel, 3);
                composer.updateRememberedValue(sessionsCallbackHolderWrapper);
            }

            Function1 speechErrorClearCallbackWrapper = (Function1) sessionsCallbackHolderWrapper;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1840889855);
            changed = composer.changedInstance(context)
                    | composer.changedInstance(navigationController)
                    | composer.changed(sourceLanguage)
                    | composer.changed(hintText)
                    | composer.changedInstance(screenViewModel);

            Object sessionsCallbackHolderWrapperWrapper = composer.rememberedValue();

            if (changed || sessionsCallbackHolderWrapperWrapper == key) {
                // SpeechRecognitionStarter receives the same values that copyTranscript takes:
                // context, clipboard, hint text, UI state and screenViewModel.
                sessionsCallbackHolderWrapperWrapper = new SpeechRecognitionStarter(context,
                        navigationController, hintText, sourceLanguage, screenViewModel, 0);
                composer.updateRememberedValue(sessionsCallbackHolderWrapperWrapper);
            }

            Function0 speechErrorClearCallbackWrapperWrapper = (Function0) sessionsCallbackHolderWrapperWrapper;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1840891264);
            changed = composer.changed(sourceLanguage) | composer.changedInstance(context);
            Object shareCallbackHolder = composer.rememberedValue();

            if (changed || shareCallbackHolder == key) {
                // ShareCopyAction receives the context and the UI state, the two arguments that
                // shareTranscript takes.
                shareCallbackHolder = new ShareCopyAction(context, sourceLanguage, 9);
                composer.updateRememberedValue(shareCallbackHolder);
            }

            Function0 speechErrorClearCallbackWrapperWrapperWrapper = (Function0) shareCallbackHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1840893013);
            changed = composer.changedInstance(liveViewModel);
            Object clearCallbackHolder = composer.rememberedValue();

            if (changed || clearCallbackHolder == key) {
                // TranslatorActionHandler variant 0 is the panel's last callback.
                clearCallbackHolder = new TranslatorActionHandler(liveViewModel, 0);
                composer.updateRememberedValue(clearCallbackHolder);
            }

            Function1 speechErrorClearCallbackWrapperWrapperWrapperWrapper = (Function1) clearCallbackHolder;
            composer.endReplaceGroup();

            // The final Boolean is true only when a non-null fragmentManager was supplied.
            CaptionComposables.CaptionSettingsPanel(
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

            // Closes the outer column. The overlay and dialog below are emitted after it in the
            // same composition, not inside the column's layout.
            composer.endNode();
            // This group is opened whether or not the flag is set, so the positions that follow
            // stay the same in both cases.
            composer.startReplaceGroup(-1746572781);

            if ((Boolean) dismissState.getValue()) {
                composer.startReplaceGroup(-1746568395);
                Object dismissObj = composer.rememberedValue();
                // This remembered object has no keys, so ActionFlagSetter variant 0 is built once
                // and kept. The same holds for variant 1 in the dialog block.
                if (dismissObj == key) {
                    dismissObj = new ActionFlagSetter(dismissState, 0);
                    composer.updateRememberedValue(dismissObj);
                }
                Function0 dismissLambda = (Function0) dismissObj;
                composer.endReplaceGroup();
                // FrameOverlay receives the audio-permission text together with the callback that
                // acts on dismissState.
                FrameOverlay.show(languageSelectionLabel, dismissLambda, composer, 48);
            }
            composer.endReplaceGroup();

            if ((Boolean) sourceLanguage2.getValue()) {
                composer.startReplaceGroup(-1746558937);
                Object initAction = composer.rememberedValue();

                if (initAction == key) {
                    initAction = new ActionFlagSetter(sourceLanguage2, 1);
                    composer.updateRememberedValue(initAction);
                }

                Function0 initCallback = (Function0) initAction;
                composer.endReplaceGroup();
                // The alert is shown while the second flag is true, and ActionFlagSetter variant 1
                // is its dismiss request. Its first composable slot comes from LaunchScreenLambda,
                // built with liveViewModel and the flag, and its second from ToolbarIconContent.
                // The title and message come from LiveTranslateDialogTexts.
                AlertDialogBridge.AlertDialog(initCallback,
                        LambdaBridge.rememberComposableLambda(30884479, new LaunchScreenLambda(liveViewModel, 4, sourceLanguage2), composer),
                        null,
                        LambdaBridge.rememberComposableLambda(2044246973, new ToolbarIconContent(sourceLanguage2, 2), composer),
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

        // endRestartGroup returns null when nothing read in the body can trigger a restart.
        ScopeUpdateScope composerScope = composer.endRestartGroup();

        if (composerScope != null) {
            // The restart callback captures every argument and reruns this function with them. By
            // this point the view model arguments hold the resolved instances, a defaulted
            // fragmentManager holds null, and i and i2 are passed unchanged.
            composerScope.updateScope(new LanguageSheetHost(
                    navigateBack, selectLanguage, translateScreenViewModel,
                    liveViewModel, screenViewModel, translationViewModel,
                    fragmentManager, i, i2));
        }
    }

    /**
     * Copies the formatted transcript of the current captions. str is the message shown in the
     * confirmation toast.
     */
    public static final void copyTranscript(
            Context context,
            ClipboardManager fragmentManager,
            String str,
            MutableState state,
            TranslateScreenViewModel viewModel) {

        // A blank result, either empty or whitespace only, makes the method return with no copy,
        // no analytics event and no dialog.
        String transcript = TranscriptFormatter.format(
                ((LiveTranslateUiState) state.getValue()).captions);

        // DispatchAction variant 4 on viewModel is built before the branch. Only the alert dialog
        // receives it.
        DispatchAction callBackInitiationNotificationAction =
                new DispatchAction(viewModel, 4);

        if (!StringsKt.isBlank(transcript)) {
            // With the copy preference on, the text is set on the clipboard as an AnnotatedString
            // with no span or paragraph styles, and an event is logged.
            if (AppServices.getSession().getTextCopyPrefs()) {
                AnnotatedString action =
                        new AnnotatedString(transcript, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                fragmentManager.setText(action);
                Analytics.INSTANCE.logEvent("TRANSCRIPT_COPIED-LIVE_TRANSLATE");

                // Newer Android versions show their own clipboard confirmation.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                }

            } else {
                // With the preference off, nothing is copied. Instead a dialog is shown using the
                // text_copy_alert_msg, go_to_settings and ok_capt strings.
                String title =
                        context.getString(R.string.text_copy_alert_msg);

                String buttonText =
                        context.getString(R.string.ok_capt);

                String localizedString = buttonText;

                AlertHelper.showDialogWithDefaults(
                        context, title, null,
                        context.getString(R.string.go_to_settings),
                        localizedString, false,
                        callBackInitiationNotificationAction, null, 164);
            }
        }
    }

    /**
     * Records which side is being picked and hands control to navigateBackground with that side's
     * current language.
     */
    public static final void selectLanguageSide(
            TranslationHomeViewModel viewModel,
            Function2 navigateBackground,
            MutableState sourceLanguageState,
            MutableState targetLanguageState,
            boolean isSourceLanguage) {
        // A reset still pending from leaving the last picker would clear the side chosen here.
        if (viewModel.languageSideReset != null) {
            viewModel.languageSideReset.cancel();
        }
        // The side is set before the callback runs, so any code reached through the callback sees
        // the new side. Example: false sets TARGET and then calls invoke(false, current target
        // language).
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
     * Shares the formatted transcript as plain text through the system chooser.
     */
    public static final void shareTranscript(
            Context context, MutableState state) {

        // The event is logged before the blank check, so sharing with no captions still logs a
        // count of 0.
        Analytics.INSTANCE.logEvent(
                "TRANSCRIPT_SHARED-LIVE_TRANSLATE",
                ((LiveTranslateUiState) state.getValue()).captions.size());

        String text =
                TranscriptFormatter.format(((LiveTranslateUiState) state.getValue()).captions);

        // A blank transcript starts no activity.
        if (!StringsKt.isBlank(text)) {
            // A SEND intent carries the transcript as EXTRA_TEXT and is wrapped in a chooser with
            // no title.
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            shareIntent.putExtra("android.intent.extra.TEXT", text);
            shareIntent.setType("text/plain");
            context.startActivity(
                    Intent.createChooser(shareIntent, null));
        }
    }

    /**
     * Opens the system details page for this app.
     */
    public static final void openAppSettings(Context context) {
        try {
            // The details page is addressed by a "package" URI built from this app's package name.
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            // FLAG_ACTIVITY_NEW_TASK lets the page start even when context is not an activity.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any exception while starting the page, such as no matching activity, is caught, so
            // the method just returns.
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

}
