/*
 * Builds a camera translation screen with Jetpack Compose. CameraTranslateScreen obtains the live
 * and language view models through Hilt and requests the camera permission once
 * statusInfo.languageSheetResolved is true. It then composes CameraTranslateContent or
 * PermissionDeniedView, depending on the mapped permission status. CameraTranslateContent keeps
 * screen state in remembered snapshot states and atomic flags, hands them to effect, gesture and
 * action objects from app.camera2, and lays out the preview, translated text boxes, hints and two
 * button bars. Each composition turns the list from mergeOverlayTranslations into padded, clipped,
 * de-overlapped boxes in preview pixels.
 */
package app.layout.measure;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.Toast;

import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.R;
import com.zoho.translate.TranslateApplication;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import app.compose.bridge.SurfaceBridge;
import app.compose.bridge.TransitionBridge;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.material.icons.Icons;
import app.compose.bridge.OffsetBridge;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.compose.bridge.ArrangementBridge;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlin.collections.EmptyList;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.unit.IntSize;
import app.compose.bridge.IntSizeBridge;
import app.compose.bridge.ScaffoldBridge;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.ContextCompat;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.compose.bridge.MaterialWidgetBridge;
import app.translate.TranslateScreenViewModel;
import app.translate.ui.DelegatingAction;
import app.translate.ui7.ViewModelProvidersKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.camera2.ActionComposables;
import app.camera2.ActionInvoker2;
import app.camera2.ActionRunner;
import app.camera2.AdjustedOverlay;
import app.camera2.BusyIndicatorJob;
import app.camera2.CacheTrimCoroutine;
import app.camera2.CaptureAction;
import app.camera2.ComposableRedirect;
import app.camera2.DebouncedCollectJob;
import app.camera2.DelayedSyncJob;
import app.camera2.DisposableEffectSetup;
import app.camera2.LanguageSelectionAction;
import app.camera2.PreviewViewFactory;
import app.camera2.RefreshAction;
import app.camera2.RefreshAllJob;
import app.camera2.ResetJob;
import app.camera2.ResultActions;
import app.camera2.SensorListenerEffect;
import app.camera2.SettingsCallback;
import app.camera2.SwitchMapHolder;
import app.camera2.StartSyncJob;
import app.camera2.StartupLoader;
import app.camera2.TextTracker;
import app.camera2.ToastErrorEffect;
import app.camera2.ToastOnDelayJob;
import app.camera2.ToggleFlagJob;
import app.camera2.ToolbarIconContent;
import app.camera2.TrackComparator;
import app.camera2.TranslationLambdaFactory;
import app.prefs.SettingsRepository;
import app.translate.LanguageViewModel;
import app.translate.OverlayBlock;
import app.translate.TranslatingState;
import app.translate.TranslationViewModel3;
import app.translate.ui.DispatchLambda;
import app.translate.ui.ExplicitShareCallback;
import app.translate.ui.StateSetLambda;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.bridge.DrawScopeBridge;
import kotlin.ranges.RangesKt;
import androidx.camera.view.PreviewView;
import androidx.camera.core.ImageAnalysis;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.translate.ui6.PermissionState;
import app.camera2.OverlayTrack;
import app.firstrun.FirstRunState;
import widgets.FirstRunWidgetsKt;
import app.theme.ThemeDefaults;

public abstract class CameraTranslateScreenKt {
    /**
     * Composes the camera screen. Its state lives in slots filled on the first composition and
     * kept until it leaves composition; a changed argument rebuilds only the remembered objects
     * that list it as a key. The root Box emits its children in a fixed order: preview, text
     * boxes, spinner, banner, hint, skew label, top bar, bottom bar (zIndex 2 while captured, else
     * 0), frozen-region canvas (zIndex 1) and error view (zIndex 5). So the error view covers
     * everything, and a captured bottom bar sits above the frozen canvas.
     */
    public static final void CameraTranslateContent(TranslateScreenViewModel captureViewModel, TranslationViewModel3 liveViewModel,
            LanguageViewModel languageViewModel, Function2 onImageCapturedSuccess, Function1 onImageCapturedFailure,
            Function0 closeTranslationBottomSheet, Function1 selectLanguage, Function0 pickImageFromGallery,
            Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end. On every path each start
        // call in between (replace groups, movable groups, reusable nodes) has its matching end,
        // and a branch that returned early would leave the composer unbalanced.
        composer.startRestartGroup(709151004);
        int dirty;
        // Each argument owns a 3-bit field in `changed`, starting at bits 1, 4, 7 and so on up to
        // 22. A field the caller already filled (its low two bits non-zero under masks 6, 0x30,
        // 0x180, ...) is kept as it is. An empty field is filled here: with the higher flag when
        // composer.changedInstance reports the argument, otherwise with the lower flag.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(captureViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(liveViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(languageViewModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onImageCapturedSuccess) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onImageCapturedFailure) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(closeTranslationBottomSheet) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(selectLanguage) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(pickImageFromGallery) ? 8388608 : 4194304;
        }
        // The body is skipped only when every one of the eight argument fields holds its lower
        // flag and bit 0 is clear. The lower flags are 2, 16, 128, 1024, 8192, 65536, 524288 and
        // 4194304. 0x492493 selects those bits plus bit 0, and 4793490 is 0x492492, the same bits
        // without bit 0. If any field holds its higher flag (4, 32, 256 and so on), the test fails
        // before composer.getSkipping() is consulted.
        if ((dirty & 0x492493) != 4793490 || !composer.getSkipping()) {
            // The context, lifecycle owner and density are read from the composition; a different
            // context changes the keys of several remembered objects below and rebuilds them.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            // Both labels are read during composition because stringResource is composable.
            // captureLabel holds the no_internet_connection text and captureErrorLabel the
            // camera_take_failed text. Both go only to CaptureAction, which is rebuilt when either
            // string changes, for example after a locale change.
            String captureLabel = StringResources_androidKt.stringResource(R.string.no_internet_connection, composer, 0);
            String captureErrorLabel = StringResources_androidKt.stringResource(R.string.camera_take_failed, composer, 0);
            composer.startReplaceGroup(-2126784543);
            // The settings repository is fetched from TranslateApplication on the first
            // composition only and reused afterwards. No key is checked, so a different object
            // returned later by getSettings is not picked up here.
            Object rememberedTranslator = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (rememberedTranslator == emptySlot) {
                TranslateApplication.Companion appCompanion = TranslateApplication.Companion;
                rememberedTranslator = TranslateApplication.getSettings();
                composer.updateRememberedValue(rememberedTranslator);
            }
            SettingsRepository translator = (SettingsRepository) rememberedTranslator;
            composer.endReplaceGroup();
            Object rememberedScope = composer.rememberedValue();
            // Reuses the scope held in the slot, or creates one from an empty coroutine context.
            // Compose's CompositionScopedCoroutineScopeCanceller cancels that scope when it is
            // forgotten, so coroutines that the actions below launch on coroutineScope end when
            // this content leaves composition.
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) (rememberedScope == emptySlot
                    ? Outlines.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer) : rememberedScope)).getCoroutineScope();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-2126781008);
            boolean languageVmChanged = composer.changedInstance(languageViewModel);
            Object rememberedLoadEffect = composer.rememberedValue();
            // StartupLoader is rebuilt when a different languageViewModel instance arrives, but
            // LaunchedEffect is keyed on Unit. Its coroutine therefore starts once, when this
            // group enters composition, and a rebuilt loader is not launched until the content
            // leaves composition and enters it again.
            if (languageVmChanged || rememberedLoadEffect == emptySlot) {
                rememberedLoadEffect = new StartupLoader(languageViewModel, null);
                composer.updateRememberedValue(rememberedLoadEffect);
            }
            Function2 loadLanguagesEffect = (Function2) rememberedLoadEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, loadLanguagesEffect, composer, 0);
            // Both language codes start as "en" until the view model's flows emit, so the first
            // composition labels both chips with whatever "en" resolves to below.
            MutableState sourceCodeState = (MutableState) SnapshotStateKt.collectAsState(languageViewModel.getSourceLanguages(), "en", null, composer, 48, 2);
            MutableState targetCodeState = (MutableState) SnapshotStateKt.collectAsState(languageViewModel.getTargetLanguages(), "en", null, composer, 48, 2);
            String sourceCode = getSourceCode(sourceCodeState);
            composer.startReplaceGroup(-2126770375);
            boolean sourceCodeChanged = composer.changed(sourceCode);
            Object rememberedSourceName = composer.rememberedValue();
            // Recomputed only when the source code string changes. The source display name prefers
            // the OCR language's name, then the general language's name, then the raw code.
            // Example: a code with an OcrLanguage entry shows that name even when a Language entry
            // also exists, and a code found in neither table shows the code itself.
            if (sourceCodeChanged || rememberedSourceName == emptySlot) {
                OcrLanguage ocrLanguage = languageViewModel.findOcrLanguage(getSourceCode(sourceCodeState));
                String ocrName;
                if (ocrLanguage == null || (ocrName = ocrLanguage.getLanguageName()) == null) {
                    Language language = languageViewModel.findLanguage(getSourceCode(sourceCodeState));
                    String languageName;
                    if (language != null) {
                        languageName = language.getLanguageName();
                    } else {
                        languageName = null;
                    }
                    if (languageName != null) {
                        rememberedSourceName = languageName;
                    } else {
                        ocrName = getSourceCode(sourceCodeState);
                        rememberedSourceName = ocrName;
                    }
                } else {
                    rememberedSourceName = ocrName;
                }
                composer.updateRememberedValue(rememberedSourceName);
            }
            String sourceName = (String) rememberedSourceName;
            composer.endReplaceGroup();
            String targetCode = (String) targetCodeState.getValue();
            composer.startReplaceGroup(-2126763335);
            boolean targetCodeChanged = composer.changed(targetCode);
            Object rememberedTargetName = composer.rememberedValue();
            // The target side checks the two tables in the opposite order: Language first, then
            // OcrLanguage, then the raw code. Example: a code present in both tables shows its
            // Language name here, but would show its OcrLanguage name as the source.
            if (targetCodeChanged || rememberedTargetName == emptySlot) {
                Language language = languageViewModel.findLanguage((String) targetCodeState.getValue());
                String languageName;
                if (language == null || (languageName = language.getLanguageName()) == null) {
                    OcrLanguage ocrLanguage = languageViewModel.findOcrLanguage((String) targetCodeState.getValue());
                    String ocrName;
                    if (ocrLanguage != null) {
                        ocrName = ocrLanguage.getLanguageName();
                    } else {
                        ocrName = null;
                    }
                    if (ocrName != null) {
                        rememberedTargetName = ocrName;
                    } else {
                        languageName = (String) targetCodeState.getValue();
                        rememberedTargetName = languageName;
                    }
                } else {
                    rememberedTargetName = languageName;
                }
                composer.updateRememberedValue(rememberedTargetName);
            }
            String targetName = (String) rememberedTargetName;
            // Each slot from here to the end of this group is filled on the first composition and
            // reused afterwards, so these states keep their identity and can be captured once by
            // the remembered objects below. The starting values are: no camera error, zero
            // retries, not processing, nothing detected, not stable and no stability hint.
            Object rememberedCameraError = Outlines.groupRemembered(-2126756519, composer);
            if (rememberedCameraError == emptySlot) {
                rememberedCameraError = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedCameraError);
            }
            MutableState cameraErrorState = (MutableState) rememberedCameraError;
            Object rememberedRetryCount = Outlines.groupRemembered(-2126751336, composer);
            if (rememberedRetryCount == emptySlot) {
                rememberedRetryCount = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedRetryCount);
            }
            MutableIntState retryCountState = (MutableIntState) rememberedRetryCount;
            Object rememberedProcessing = Outlines.groupRemembered(-2126746599, composer);
            if (rememberedProcessing == emptySlot) {
                rememberedProcessing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedProcessing);
            }
            MutableState processingState = (MutableState) rememberedProcessing;
            Object rememberedDetected = Outlines.groupRemembered(-2126741575, composer);
            if (rememberedDetected == emptySlot) {
                rememberedDetected = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDetected);
            }
            MutableState detectedState = (MutableState) rememberedDetected;
            Object rememberedStable = Outlines.groupRemembered(-2126736743, composer);
            if (rememberedStable == emptySlot) {
                rememberedStable = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedStable);
            }
            MutableState stableState = (MutableState) rememberedStable;
            Object rememberedTilt = Outlines.groupRemembered(-2126731619, composer);
            if (rememberedTilt == emptySlot) {
                // The tilt starts at -90, inside the -112 to -55 range that the hint logic
                // accepts. The portrait-mode hint therefore cannot appear until another value is
                // written to this state.
                rememberedTilt = PrimitiveSnapshotStateKt.mutableFloatStateOf(-90.0F);
                composer.updateRememberedValue(rememberedTilt);
            }
            MutableFloatState tiltAngleState = (MutableFloatState) rememberedTilt;
            Object rememberedStabilityHint = Outlines.groupRemembered(-2126726311, composer);
            if (rememberedStabilityHint == emptySlot) {
                rememberedStabilityHint = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedStabilityHint);
            }
            MutableState stabilityHintState = (MutableState) rememberedStabilityHint;
            composer.endReplaceGroup();
            Boolean detected = (Boolean) detectedState.getValue();
            Boolean stable = (Boolean) stableState.getValue();
            composer.startReplaceGroup(-2126720631);
            Object rememberedStabilityEffect = composer.rememberedValue();
            if (rememberedStabilityEffect == emptySlot) {
                // Remembered without keys, because the three states it captures never change
                // identity. LaunchedEffect cancels and restarts the job whenever the detected or
                // the stable value changes. Example: detected going from false to true cancels the
                // running job and starts a new one with the same captured states.
                rememberedStabilityEffect = (Function2) (effectScope, effectContinuation) -> new BusyIndicatorJob(detectedState, stableState, stabilityHintState).run((CoroutineScope) effectScope, (Continuation) effectContinuation);
                composer.updateRememberedValue(rememberedStabilityEffect);
            }
            Function2 stabilityEffect = (Function2) rememberedStabilityEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(detected, stable, stabilityEffect, composer, 0);
            composer.startReplaceGroup(-2126708613);
            Object rememberedBlocks = composer.rememberedValue();
            // The blocks and overlays states start with the same empty list instance.
            // composer.changed compares lists with equals, so the merged list below is recomputed
            // only when a list with different contents is set.
            List emptyList = CollectionsKt.emptyList();
            if (rememberedBlocks == emptySlot) {
                rememberedBlocks = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedBlocks);
            }
            MutableState blocksState = (MutableState) rememberedBlocks;
            Object rememberedOverlays = Outlines.groupRemembered(-2126702437, composer);
            if (rememberedOverlays == emptySlot) {
                rememberedOverlays = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedOverlays);
            }
            MutableState overlaysState = (MutableState) rememberedOverlays;
            Object rememberedBlockCache = Outlines.groupRemembered(-2126699523, composer);
            if (rememberedBlockCache == emptySlot) {
                // One TextTracker per screen, created on the first composition.
                // resetTranslationState empties its tracks, and the analyzer setup, sensor effect,
                // collector, gestures, swap and exit actions all receive this same instance.
                rememberedBlockCache = new TextTracker();
                composer.updateRememberedValue(rememberedBlockCache);
            }
            TextTracker blockCache = (TextTracker) rememberedBlockCache;
            Object rememberedPreviewSize = Outlines.groupRemembered(-2126697568, composer);
            if (rememberedPreviewSize == emptySlot) {
                // IntSize(0) packs a width of 0 and a height of 0. Until the root's size is
                // reported, bottomLimit below is negative, so every block fails either the bottom
                // below zero test or the bottom past bottomLimit test, and no text box is drawn.
                rememberedPreviewSize = SnapshotStateKt.mutableStateOf(IntSizeBridge.intSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPreviewSize);
            }
            MutableState previewSizeState = (MutableState) rememberedPreviewSize;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2126695469);
            boolean contextChanged = composer.changed(context);
            Object rememberedExecutor = composer.rememberedValue();
            // The main-thread executor is fetched again only when a different context arrives;
            // checkNotNull below throws if the slot holds null, before the executor reaches any
            // key list.
            if (contextChanged || rememberedExecutor == emptySlot) {
                rememberedExecutor = ContextCompat.getMainExecutor(context);
                composer.updateRememberedValue(rememberedExecutor);
            }
            Executor mainExecutor = (Executor) rememberedExecutor;
            composer.endReplaceGroup();
            Intrinsics.checkNotNull(mainExecutor);
            composer.startReplaceGroup(-2126692167);
            Object rememberedTorch = composer.rememberedValue();
            if (rememberedTorch == emptySlot) {
                rememberedTorch = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedTorch);
            }
            MutableState torchState = (MutableState) rememberedTorch;
            Object rememberedCameraControl = Outlines.groupRemembered(-2126690346, composer);
            if (rememberedCameraControl == emptySlot) {
                // The camera control, captured Rect, image capture, preview view and camera view
                // states all start as null, and nothing in this method writes them directly.
                // Readers here test for null, as the frozen-region canvas does.
                rememberedCameraControl = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedCameraControl);
            }
            MutableState cameraControlState = (MutableState) rememberedCameraControl;
            Object rememberedLiveMode = Outlines.groupRemembered(-2126684744, composer);
            if (rememberedLiveMode == emptySlot) {
                // Live mode starts on and is not written in this method; of the objects created
                // here, only CaptureAction receives this state. While it stays true, the hint
                // logic never picks "Capture to crop & translate".
                rememberedLiveMode = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedLiveMode);
            }
            MutableState liveModeState = (MutableState) rememberedLiveMode;
            Object rememberedAnalysisFlag = Outlines.groupRemembered(-2126682889, composer);
            if (rememberedAnalysisFlag == emptySlot) {
                // analysisFlag starts true and captureFlag starts false. They are AtomicBoolean
                // rather than snapshot states, so writing them never schedules a recomposition.
                // analysisFlag goes only to the analyzer setup; captureFlag goes to the analyzer
                // setup, both capture effects, the exit gesture and the exit action, and
                // leaveCaptureMode sets it to true.
                rememberedAnalysisFlag = new AtomicBoolean(true);
                composer.updateRememberedValue(rememberedAnalysisFlag);
            }
            AtomicBoolean analysisFlag = (AtomicBoolean) rememberedAnalysisFlag;
            Object rememberedScanActive = Outlines.groupRemembered(-2126677735, composer);
            if (rememberedScanActive == emptySlot) {
                rememberedScanActive = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedScanActive);
            }
            MutableState scanActiveState = (MutableState) rememberedScanActive;
            Object rememberedCaptured = Outlines.groupRemembered(-2126671815, composer);
            if (rememberedCaptured == emptySlot) {
                rememberedCaptured = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedCaptured);
            }
            MutableState capturedState = (MutableState) rememberedCaptured;
            Object rememberedCapturedImage = Outlines.groupRemembered(-2126666778, composer);
            if (rememberedCapturedImage == emptySlot) {
                rememberedCapturedImage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedCapturedImage);
            }
            MutableState capturedImageState = (MutableState) rememberedCapturedImage;
            Object rememberedCaptureRequest = Outlines.groupRemembered(-2126660199, composer);
            if (rememberedCaptureRequest == emptySlot) {
                rememberedCaptureRequest = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedCaptureRequest);
            }
            MutableState captureRequestState = (MutableState) rememberedCaptureRequest;
            Object rememberedCamera = Outlines.groupRemembered(-2126658234, composer);
            if (rememberedCamera == emptySlot) {
                rememberedCamera = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedCamera);
            }
            MutableState cameraState = (MutableState) rememberedCamera;
            Object rememberedCaptureFlag = Outlines.groupRemembered(-2126652296, composer);
            if (rememberedCaptureFlag == emptySlot) {
                rememberedCaptureFlag = new AtomicBoolean(false);
                composer.updateRememberedValue(rememberedCaptureFlag);
            }
            AtomicBoolean captureFlag = (AtomicBoolean) rememberedCaptureFlag;
            composer.endReplaceGroup();
            // ToggleFlagJob restarts whenever the capture-request flag changes value. Its lambda
            // is rebuilt only for a new settings repository or captureFlag instance, and both come
            // from slots filled once, so after the first composition it is kept.
            Boolean captureRequested = (Boolean) captureRequestState.getValue();
            composer.startReplaceGroup(-2126641430);
            boolean captureRequestKeysChanged = composer.changedInstance(translator) | composer.changedInstance(captureFlag);
            Object rememberedCaptureRequestEffect = composer.rememberedValue();
            if (captureRequestKeysChanged || rememberedCaptureRequestEffect == emptySlot) {
                rememberedCaptureRequestEffect = (Function2) (effectScope, effectContinuation) -> new ToggleFlagJob(translator, captureFlag, captureRequestState, capturedState).run((CoroutineScope) effectScope, (Continuation) effectContinuation);
                composer.updateRememberedValue(rememberedCaptureRequestEffect);
            }
            Function2 captureRequestEffect = (Function2) rememberedCaptureRequestEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(captureRequested, captureRequestEffect, composer, 0);
            // Restarts DelayedSyncJob when either the captured flag or the captured Rect changes.
            // Example: a Rect stored while captured is true starts a fresh run that sees both
            // current values.
            Boolean captured = isCaptured(capturedState);
            androidx.compose.ui.geometry.Rect capturedImage = (androidx.compose.ui.geometry.Rect) capturedImageState.getValue();
            composer.startReplaceGroup(-2126626725);
            boolean capturedKeysChanged = composer.changedInstance(captureFlag) | composer.changedInstance(coroutineScope) | composer.changedInstance(translator);
            Object rememberedCapturedEffect = composer.rememberedValue();
            if (capturedKeysChanged || rememberedCapturedEffect == emptySlot) {
                rememberedCapturedEffect = (Function2) (effectScope, effectContinuation) -> new DelayedSyncJob(capturedState, capturedImageState, captureFlag, coroutineScope, translator).run((CoroutineScope) effectScope, (Continuation) effectContinuation);
                composer.updateRememberedValue(rememberedCapturedEffect);
            }
            Function2 capturedEffect = (Function2) rememberedCapturedEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(captured, capturedImage, capturedEffect, composer, 0);
            composer.startReplaceGroup(-2126605595);
            // SensorListenerEffect serves as both setup and disposer. DisposableEffect runs it
            // again only when context changes. A setup object rebuilt for a new liveViewModel,
            // tracker or executor is stored but not run until context changes too or this content
            // re-enters composition.
            boolean setupKeysChanged = composer.changedInstance(context) | composer.changedInstance(mainExecutor) | composer.changedInstance(blockCache)
                    | composer.changedInstance(liveViewModel);
            Object rememberedSetup = composer.rememberedValue();
            if (setupKeysChanged || rememberedSetup == emptySlot) {
                SensorListenerEffect setupEffect = new SensorListenerEffect(context, mainExecutor, blockCache, liveViewModel, blocksState,
                        overlaysState, processingState, detectedState, stableState, scanActiveState);
                composer.updateRememberedValue(setupEffect);
                rememberedSetup = setupEffect;
            }
            Function1 setupDisposable = (Function1) rememberedSetup;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(context, setupDisposable, composer, 0);
            composer.startReplaceGroup(-2126549839);
            // DebouncedCollectJob is keyed on Unit, so it starts once per entry into composition
            // and keeps running across language changes. It gets the source-code State object, not
            // the current string.
            boolean sourceKeysChanged = composer.changed(sourceCodeState) | composer.changedInstance(blockCache) | composer.changedInstance(liveViewModel);
            Object rememberedSourceEffect = composer.rememberedValue();
            if (sourceKeysChanged || rememberedSourceEffect == emptySlot) {
                Function2 sourceEffect = (Function2) (effectScope, effectContinuation) -> new DebouncedCollectJob(sourceCodeState, blockCache, liveViewModel, blocksState, overlaysState).run((CoroutineScope) effectScope, (Continuation) effectContinuation);
                composer.updateRememberedValue(sourceEffect);
                rememberedSourceEffect = sourceEffect;
            }
            Function2 sourceLanguageEffect = (Function2) rememberedSourceEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, sourceLanguageEffect, composer, 0);
            composer.startReplaceGroup(-2126525329);
            boolean translateKeysChanged = composer.changed(sourceCodeState) | composer.changed(targetCodeState)
                    | composer.changedInstance(liveViewModel);
            Object rememberedTranslateEffect = composer.rememberedValue();
            if (translateKeysChanged || rememberedTranslateEffect == emptySlot) {
                // ResetJob likewise starts once per entry into composition. It receives both code
                // State objects, the overlays state and the live view model.
                Function2 translateEffect = (Function2) (effectScope, effectContinuation) -> new ResetJob(overlaysState, sourceCodeState, targetCodeState, liveViewModel).run((CoroutineScope) effectScope, (Continuation) effectContinuation);
                composer.updateRememberedValue(translateEffect);
                rememberedTranslateEffect = translateEffect;
            }
            Function2 translateLanguageEffect = (Function2) rememberedTranslateEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, translateLanguageEffect, composer, 0);
            // Translated blocks come from the live view model's getSourceLanguageFlow and start
            // empty, so mergedBlocks stays empty, and nothing is drawn, until that flow emits.
            State translatedBlocksState = SnapshotStateKt.collectAsState(liveViewModel.getSourceLanguageFlow(), emptyList, null, composer, 48, 2);
            List overlays = (List) overlaysState.getValue();
            List translatedBlocks = (List) translatedBlocksState.getValue();
            composer.startReplaceGroup(-2126500937);
            boolean blockListsChanged = composer.changed(overlays) | composer.changed(translatedBlocks);
            Object rememberedMerged = composer.rememberedValue();
            // Recomputed only when the overlay list or the translated list differs, by equals,
            // from the previous composition. Example: two tracks and one translated block sharing
            // a track id give a one-element merged list, and a new translated list with the same
            // contents reuses the cached result.
            if (blockListsChanged || rememberedMerged == emptySlot) {
                rememberedMerged = mergeOverlayTranslations((List) overlaysState.getValue(), (List) translatedBlocksState.getValue());
                composer.updateRememberedValue(rememberedMerged);
            }
            List mergedBlocks = (List) rememberedMerged;
            composer.endReplaceGroup();
            // The message flow starts as null. LaunchedEffect restarts ToastErrorEffect each time
            // the message string changes, including a change back to null; two consecutive equal
            // messages do not restart it, because the key is compared by equals.
            MutableState messageState = (MutableState) SnapshotStateKt.collectAsState(liveViewModel.getTargetLanguageFlow(), null, null, composer, 48, 2);
            String message = getMessage(messageState);
            composer.startReplaceGroup(-2126492080);
            boolean messageKeysChanged = composer.changed(messageState) | composer.changedInstance(context) | composer.changedInstance(liveViewModel);
            Object rememberedMessageEffect = composer.rememberedValue();
            if (messageKeysChanged || rememberedMessageEffect == emptySlot) {
                rememberedMessageEffect = new ToastErrorEffect(context, liveViewModel, messageState, null);
                composer.updateRememberedValue(rememberedMessageEffect);
            }
            Function2 messageEffect = (Function2) rememberedMessageEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(message, messageEffect, composer, 0);
            composer.startReplaceGroup(-2126479376);
            Object rememberedPreviewView = composer.rememberedValue();
            if (rememberedPreviewView == emptySlot) {
                rememberedPreviewView = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPreviewView);
            }
            MutableState previewViewState = (MutableState) rememberedPreviewView;
            Object rememberedImageCapture = Outlines.groupRemembered(-2126476697, composer);
            if (rememberedImageCapture == emptySlot) {
                rememberedImageCapture = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedImageCapture);
            }
            MutableState imageCaptureState = (MutableState) rememberedImageCapture;
            Object rememberedAnalysis = Outlines.groupRemembered(-2126474172, composer);
            if (rememberedAnalysis == emptySlot) {
                // Built once. STRATEGY_KEEP_ONLY_LATEST makes CameraX drop frames that arrive
                // while the analyzer is still busy and pass on only the newest, so slow analysis
                // lowers the analysed frame rate instead of building a queue.
                ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
                analysisBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
                Integer optionValue = 1;
                analysisBuilder.setOutputImageFormat(optionValue);
                rememberedAnalysis = analysisBuilder.build();
                composer.updateRememberedValue(rememberedAnalysis);
            }
            ImageAnalysis imageAnalysis = (ImageAnalysis) rememberedAnalysis;
            composer.endReplaceGroup();
            Intrinsics.checkNotNull(imageAnalysis);
            composer.startReplaceGroup(-2126466841);
            Object rememberedAnalysisExecutor = composer.rememberedValue();
            if (rememberedAnalysisExecutor == emptySlot) {
                // One single-thread executor per screen, so work submitted to it runs one task at
                // a time in order. The cleanup effect keyed on Unit below hands it to
                // DispatchLambda, whose dispose side runs only when this content leaves
                // composition.
                rememberedAnalysisExecutor = Executors.newSingleThreadExecutor();
                composer.updateRememberedValue(rememberedAnalysisExecutor);
            }
            ExecutorService analysisExecutor = (ExecutorService) rememberedAnalysisExecutor;
            composer.endReplaceGroup();
            String analysisKey = getSourceCode(sourceCodeState);
            composer.startReplaceGroup(-2126440716);
            // The setup is rebuilt when any of these ten values changes, but DisposableEffect
            // restarts only when the source code string analysisKey changes. Example: switching
            // the source away from "en" disposes the current setup and runs the most recently
            // remembered DisposableEffectSetup, which holds the same sourceCodeState object.
            boolean analyzerKeysChanged = composer.changed(sourceCodeState) | composer.changedInstance(imageAnalysis)
                    | composer.changedInstance(analysisExecutor) | composer.changedInstance(analysisFlag) | composer.changedInstance(captureFlag)
                    | composer.changedInstance(mainExecutor) | composer.changedInstance(blockCache) | composer.changedInstance(liveViewModel)
                    | composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            Object rememberedAnalyzer = composer.rememberedValue();
            if (analyzerKeysChanged || rememberedAnalyzer == emptySlot) {
                rememberedAnalyzer = new DisposableEffectSetup(imageAnalysis, analysisExecutor, sourceCodeState, analysisFlag,
                        captureFlag, mainExecutor, coroutineScope, scanActiveState, blockCache, liveViewModel,
                        blocksState, overlaysState, processingState, detectedState, stableState, tiltAngleState,
                        previewSizeState, context);
                composer.updateRememberedValue(rememberedAnalyzer);
            }
            Function1 analyzerDisposable = (Function1) rememberedAnalyzer;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(analysisKey, analyzerDisposable, composer, 0);
            composer.startReplaceGroup(-2125778151);
            Object rememberedPreviewCleanup = composer.rememberedValue();
            if (rememberedPreviewCleanup == emptySlot) {
                // Both cleanup effects are keyed on Unit: their setup runs once on entry, and
                // their dispose side runs only when this content leaves composition. The executor
                // wrapper is rebuilt if a different executor instance appears, but that rebuilt
                // object is not run.
                rememberedPreviewCleanup = new StateSetLambda(previewViewState, 4);
                composer.updateRememberedValue(rememberedPreviewCleanup);
            }
            Function1 previewCleanup = (Function1) rememberedPreviewCleanup;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(unit, previewCleanup, composer, 0);
            composer.startReplaceGroup(-2125775120);
            boolean executorChanged = composer.changedInstance(analysisExecutor);
            Object rememberedExecutorCleanup = composer.rememberedValue();
            if (executorChanged || rememberedExecutorCleanup == emptySlot) {
                rememberedExecutorCleanup = new DispatchLambda(2, analysisExecutor);
                composer.updateRememberedValue(rememberedExecutorCleanup);
            }
            Function1 executorCleanup = (Function1) rememberedExecutorCleanup;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(unit, executorCleanup, composer, 0);
            composer.startReplaceGroup(-2125763359);
            boolean backContextChanged = composer.changedInstance(context);
            // closeSheetBits isolates the 3-bit field of closeTranslationBottomSheet. 131072 is
            // that field's higher flag, set by the caller or by composer.changedInstance, so the
            // back action is rebuilt for a new callback or a new context.
            int closeSheetBits = 0x70000 & dirty;
            boolean backKeysChanged = backContextChanged | closeSheetBits == 131072;
            Object rememberedBack = composer.rememberedValue();
            if (backKeysChanged || rememberedBack == emptySlot) {
                ActionRunner backAction = new ActionRunner(closeTranslationBottomSheet, cameraErrorState, context, retryCountState, 0);
                composer.updateRememberedValue(backAction);
                rememberedBack = backAction;
            }
            Function0 onBack = (Function0) rememberedBack;
            composer.endReplaceGroup();
            // The trailing 1 marks the first argument as not supplied, so BackHandler uses its
            // default enabled value rather than the false written here, and onBack handles back
            // presses while this content is composed.
            BackHandlerKt.BackHandler(false, onBack, composer, 0, 1);
            Modifier.Companion modifier = Modifier.Companion;
            // The root fills the available height, clips its children to its bounds so text boxes
            // near the edges are cut there, and paints black behind the preview.
            Modifier rootBase = BackgroundBridge.background(ClipKt.clipToBounds(SizeKt.fillMaxHeight(modifier, 1.0F)),
                    ColorBridge.getBlack(), RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(-2125753974);
            Object rememberedSizeListener = composer.rememberedValue();
            if (rememberedSizeListener == emptySlot) {
                // The size listener is built once around previewSizeState; the box layout below
                // reads that state as the preview's width and height in pixels.
                rememberedSizeListener = new StateSetLambda(previewSizeState, 5);
                composer.updateRememberedValue(rememberedSizeListener);
            }
            Function1 sizeListener = (Function1) rememberedSizeListener;
            composer.endReplaceGroup();
            Modifier rootSized = OnRemeasuredModifierKt.onSizeChanged(rootBase, sizeListener);
            Boolean capturedKey = isCaptured(capturedState);
            composer.startReplaceGroup(-2125751419);
            boolean exitGestureKeysChanged = composer.changedInstance(captureFlag) | composer.changedInstance(coroutineScope)
                    | composer.changedInstance(translator);
            Object rememberedExitGesture = composer.rememberedValue();
            if (exitGestureKeysChanged || rememberedExitGesture == emptySlot) {
                // pointerInput cancels and restarts its handler when capturedKey flips.
                // StartSyncJob receives the captured state, captureFlag, the composition scope and
                // the settings repository, the same four values that leaveCaptureMode takes.
                rememberedExitGesture = (Function2) (effectScope, effectContinuation) -> new StartSyncJob(capturedState, captureFlag, coroutineScope, translator).run((PointerInputScope) effectScope, (Continuation) effectContinuation);
                composer.updateRememberedValue(rememberedExitGesture);
            }
            Function2 exitGesture = (Function2) rememberedExitGesture;
            composer.endReplaceGroup();
            Modifier rootWithExitGesture = SuspendingPointerInputFilterKt.pointerInput(rootSized, capturedKey, exitGesture);
            composer.startReplaceGroup(-2125737897);
            boolean tapKeysChanged = composer.changedInstance(blockCache) | composer.changedInstance(liveViewModel);
            Object rememberedTapGesture = composer.rememberedValue();
            // previewSize is assigned the same state on both branches; only the tap handler is
            // conditional. RefreshAllJob receives exactly the tracker, view model and states that
            // resetTranslationState clears.
            State previewSize;
            if (!tapKeysChanged && rememberedTapGesture != emptySlot) {
                previewSize = previewSizeState;
            } else {
                previewSize = previewSizeState;
                Function2 tapGestureHandler = (Function2) (effectScope, effectContinuation) -> new RefreshAllJob(blockCache, liveViewModel, blocksState, overlaysState, processingState, detectedState, stableState, scanActiveState).run((PointerInputScope) effectScope, (Continuation) effectContinuation);
                composer.updateRememberedValue(tapGestureHandler);
                rememberedTapGesture = tapGestureHandler;
            }
            Function2 tapGesture = (Function2) rememberedTapGesture;
            composer.endReplaceGroup();
            Modifier rootModifier = SuspendingPointerInputFilterKt.pointerInput(rootWithExitGesture, unit, tapGesture);
            Alignment topStartAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy rootMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStartAlignment, false);
            int rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 rootNodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first composition the composer creates a layout node with the factory; later
            // compositions reuse the existing node. The composite key hash is written only when
            // inserting or when it differs from the remembered one, and then the materialized
            // modifier is set. Every Box, Row and Column below repeats this, and each
            // startReusableNode needs an endNode in matching order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 rootSetKeyHash = Outlines.setPolicyAndLocals(composer, rootMeasurePolicy, composer, rootLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                composer.updateRememberedValue(rootKeyHash); composer.apply(rootKeyHash, rootSetKeyHash);
            }
            UpdaterBridge.set(composer, rootMaterialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier previewModifier = SizeKt.fillMaxHeight(modifier, 1.0F);
            composer.startReplaceGroup(-2024232272);
            boolean previewKeysChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(imageAnalysis);
            Object rememberedPreviewFactory = composer.rememberedValue();
            if (previewKeysChanged || rememberedPreviewFactory == emptySlot) {
                rememberedPreviewFactory = new PreviewViewFactory(previewViewState, imageCaptureState, lifecycleOwner, imageAnalysis,
                        cameraControlState, cameraState);
                composer.updateRememberedValue(rememberedPreviewFactory);
            }
            Function1 previewFactory = (Function1) rememberedPreviewFactory;
            composer.endReplaceGroup();
            // AndroidView calls previewFactory when it creates the view. The factory holds the
            // preview view, image capture, analysis, camera control and camera states, and the
            // preview fills the root's height.
            AndroidView_androidKt.AndroidView(previewFactory, previewModifier, null, composer, 48, 4);
            PreviewView camera = getCamera(cameraState);
            composer.startReplaceGroup(-2024174078);
            boolean lifecycleChanged = composer.changedInstance(lifecycleOwner);
            Object rememberedCameraEffect = composer.rememberedValue();
            if (lifecycleChanged || rememberedCameraEffect == emptySlot) {
                rememberedCameraEffect = new ResultActions(lifecycleOwner, cameraState, captureRequestState, 0);
                composer.updateRememberedValue(rememberedCameraEffect);
            }
            Function1 cameraEffect = (Function1) rememberedCameraEffect;
            composer.endReplaceGroup();
            // DisposableEffect runs ResultActions again when the PreviewView held in cameraState
            // or the lifecycle owner changes, for example once cameraState moves from null to a
            // view. ResultActions also gets the capture-request state that the ToggleFlagJob
            // effect is keyed on.
            EffectsKt.DisposableEffect(camera, lifecycleOwner, cameraEffect, composer, 0);
            // IntSize keeps the width in the high 32 bits and the height in the low 32 bits of one
            // long. Example: a 1080 by 2340 root unpacks to previewWidth 1080 and previewHeight
            // 2340.
            float previewWidth = ((int) ((IntSizeBridge.packed((IntSize) previewSize.getValue())) >> 32));
            float previewHeight = ((int) ((IntSizeBridge.packed((IntSize) previewSize.getValue())) & 4294967295L));
            // These are the bands at the top (56) and bottom (120), both passed through density.toPx,
            // where no translated box may start or end.
            float topInset = ScaffoldBridge.toPx(density, 56);
            float bottomLimit = previewHeight - ScaffoldBridge.toPx(density, 120);
            // Example at density 3: topInset 168 px, bottomLimit previewHeight minus 360 px,
            // horizontalPadding 12, verticalPadding 6, minBoxHeight 48 and overlapTolerance 6.
            // tinyGap, 2, is also reused below as a multiplier, so each box grows by twice each
            // padding.
            float smallGap = 4;
            float horizontalPadding = ScaffoldBridge.toPx(density, smallGap);
            float tinyGap = 2;
            float verticalPadding = ScaffoldBridge.toPx(density, tinyGap);
            float mediumGap = 16;
            float minBoxHeight = ScaffoldBridge.toPx(density, mediumGap);
            float overlapTolerance = ScaffoldBridge.toPx(density, tinyGap);
            ArrayList visibleBlocks = new ArrayList<>();
            Iterator blockIterator = mergedBlocks.iterator();
            TranslatingState translatedStatus;
            while (true) {
                boolean hasNext = blockIterator.hasNext();
                translatedStatus = TranslatingState.TRANSLATED;
                if (!hasNext) {
                    break;
                }
                Object candidate = blockIterator.next();
                OverlayBlock block = (OverlayBlock) candidate;
                // Only blocks with TRANSLATED status whose text has at least two characters after
                // trim get a box. A one-character result is never drawn.
                if (block.state == translatedStatus && StringsKt.trim(block.text).toString().length() > 1) {
                    visibleBlocks.add(candidate);
                }
            }
            ArrayList boxes = new ArrayList<>();
            for (OverlayBlock block : (ArrayList<OverlayBlock>) visibleBlocks) {
                RectF bounds = block.getRect();
                AdjustedOverlay box;
                // A block gets no box when it lies wholly off the left, top, right or bottom of
                // the preview, starts above topInset, ends below bottomLimit, or has zero or
                // negative width or height. Example: with previewHeight 2340 at density 3,
                // bottomLimit is 1980, so a block from top 1950 to bottom 2000 is dropped even
                // though it is on screen.
                if (!(bounds.right < 0.0F)) {
                    float bottom = bounds.bottom;
                    if (!(bottom < 0.0F) && !(bounds.left > previewWidth)) {
                        float top = bounds.top;
                        if (!(top > previewHeight) && !(top < topInset) && !(bottom > bottomLimit)) {
                            float width = bounds.width();
                            float height = bounds.height();
                            if (!(width <= 0.0F) && !(height <= 0.0F)) {
                                // Example: bounds left 100, top 300, right 300, bottom 330 in a
                                // 1080 by 2340 preview at density 3. Height 30 gives paddedHeight
                                // max(6 × 2 + 30, 48) = 48, and paddedWidth is 12 × 2 + 200 = 224.
                                // boxLeft is 88 and boxTop is 294. Since 88 + 224 stays under 1080
                                // and 294 + 48 under 2340, the box keeps 224 by 48.
                                float paddedHeight = Math.max(verticalPadding * tinyGap + height, minBoxHeight);
                                float paddedWidth = horizontalPadding * tinyGap + width;
                                // Left and top are clamped at zero, and width and height are cut
                                // so the box ends at the preview edge. Example: bounds.left 5
                                // gives boxLeft 0, and a 224 px box starting at 900 in a 1080 px
                                // wide preview is cut to 180.
                                float boxLeft = RangesKt.coerceAtLeast(bounds.left - horizontalPadding, 0.0F);
                                float boxTop = RangesKt.coerceAtLeast(bounds.top - verticalPadding, 0.0F);
                                float boxWidth = boxLeft + paddedWidth > previewWidth ? previewWidth - boxLeft
                                        : paddedWidth;
                                float boxHeight = boxTop + paddedHeight > previewHeight ? previewHeight - boxTop
                                        : paddedHeight;
                                box = new AdjustedOverlay(block, boxLeft, boxTop, boxWidth, boxHeight);
                            } else {
                                box = null;
                            }
                        } else {
                            box = null;
                        }
                    } else {
                        box = null;
                    }
                } else {
                    box = null;
                }
                if (box != null) {
                    boxes.add(box);
                }
            }
            // The boxes are ordered by TrackComparator(0) before the overlap pass. That pass compares each
            // box only with boxes after it in this order, so which box gets shortened depends on
            // the comparator.
            List sortedBoxes = CollectionsKt.sortedWith(boxes, new TrackComparator(0));
            // Shorten a box that overlaps a later box horizontally and runs into it vertically.
            int boxCount = sortedBoxes.size();
            int index = 0;
            // Each box is compared only with the boxes after it. If their horizontal spans overlap
            // and the current box's bottom passes the other's top by more than overlapTolerance,
            // the current box is cut to end at the other's top, but never below minBoxHeight.
            // Example: current top 294, height 100; later box top 350; tolerance 6. Since 394 >
            // 356, the height becomes max(56, 48) = 56. A later box starting higher gives a
            // negative gap, hence 48.
            while (index < boxCount) {
                AdjustedOverlay current = (AdjustedOverlay) sortedBoxes.get(index);
                index++;
                // A box can be cut once per later box it runs into, and each test uses the height
                // left by the previous cut. The boxes are new objects each composition, so the
                // cuts never carry into the next composition.
                int remainingCount = sortedBoxes.size();
                for (int otherIndex = index; otherIndex < remainingCount; otherIndex++) {
                    AdjustedOverlay other = (AdjustedOverlay) sortedBoxes.get(otherIndex);
                    float currentLeft = current.getAdjLeftPx();
                    float otherLeft = other.getAdjLeftPx();
                    if (currentLeft < other.widthPx + otherLeft) {
                        float otherLeftAgain = other.getAdjLeftPx();
                        float currentLeftAgain = current.getAdjLeftPx();
                        if (otherLeftAgain < current.widthPx + currentLeftAgain) {
                            float currentTop = current.getAdjTopPx();
                            if (current.heightPx + currentTop > other.getAdjTopPx() + overlapTolerance) {
                                current.setHeightPx(RangesKt.coerceAtLeast(other.getAdjTopPx() - current.getAdjTopPx(), minBoxHeight));
                            }
                        }
                    }
                }
            }
            // After the loop, startAlignment is CenterStart; the close button and the gallery
            // button reuse that same alignment.
            composer.startReplaceGroup(-2024062420);
            Iterator boxIterator = sortedBoxes.iterator();
            Alignment startAlignment;
            while (true) {
                boolean hasNext = boxIterator.hasNext();
                startAlignment = Alignment.Companion.getCenterStart();
                if (!hasNext) {
                    break;
                }
                AdjustedOverlay box = (AdjustedOverlay) boxIterator.next();
                // backgroundColor is narrowed to an int and read as an ARGB colour. The same long
                // serves as the box background and as the input to the text-colour choice.
                long backgroundColor = ColorKt.Color((int) box.block.backgroundColor);
                // Dark or light text depending on the background's perceived luminance.
                float redPart = DrawScopeBridge.colorRed(backgroundColor) * 0.299F;
                // The weights 0.299, 0.587 and 0.114 sum to 1, so channels in 0..1 give a score in
                // 0..1, split at 0.5. Example: channels 1, 1, 0 score 0.886 and take Color.Black;
                // channels 0, 0, 1 score 0.114 and take Color.White.
                float redGreenPart = DrawScopeBridge.colorGreen(backgroundColor) * 0.587F + redPart;
                long textColor = DrawScopeBridge.colorBlue(backgroundColor) * 0.114F + redGreenPart > 0.5F ? ColorBridge.getBlack() : ColorBridge.getWhite();
                OverlayBlock block = box.block;
                // The movable group key joins the track id, text, background colour and adjusted
                // left and top. A box keeps its node and remembered state while all five stay
                // equal; a new text or any shift in its adjusted position gives it a new group.
                composer.startMovableGroup(-670181949, composer.joinKey(composer.joinKey(composer.joinKey(composer.joinKey(block.getTrackId(), block.text), block.backgroundColor),
                        box.getAdjLeftPx()), box.getAdjTopPx()));
                // The pixel position and size go through OffsetBridge.toDp with the current
                // density before reaching offset and size. The offset counts from the root's
                // top-start corner, since the root Box's measure policy uses TopStart.
                float offsetX = OffsetBridge.toDp(density, box.getAdjLeftPx());
                float offsetY = OffsetBridge.toDp(density, box.getAdjTopPx());
                float boxWidth = OffsetBridge.toDp(density, box.widthPx);
                float boxHeight = OffsetBridge.toDp(density, box.heightPx);
                Modifier boxModifier = BackgroundBridge.background(SizeBridge.size(
                        PaddingBridge.offset(modifier, offsetX, offsetY), boxWidth, boxHeight),
                        backgroundColor, RectangleShapeKt.getRectangleShape());
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStartAlignment, false);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                Function0 boxNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxNodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 boxSetKeyHash = Outlines.setPolicyAndLocals(composer, boxMeasurePolicy, composer, boxLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, boxSetKeyHash);
                }
                UpdaterBridge.set(composer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                float boxHeightPx = box.heightPx;
                float densityValue = density.getDensity();
                // The outer Math.min caps the size at 32 whatever coerceIn returns. Example:
                // boxHeightPx 60 with density.getFontScale() times density.getDensity() equal to 3 gives 60 / 3 × 0.82
                // = 16.4 before the limits.
                long maxFontSize = TextUnitKt.getSp(Math.min(32.0F,
                        RangesKt.coerceIn(boxHeightPx / (density.getFontScale() * densityValue) * 0.82F, 6.0F, 32.0F)));
                Modifier fillModifier = SizeKt.fillMaxHeight(modifier, 1.0F);
                float onePadding = 1;
                Modifier textModifier = PaddingBridge.padding(fillModifier, onePadding, onePadding);
                PaddingValues textPadding = PaddingBridge.PaddingValues(onePadding, 0.0F, 2);
                // The Text call gets a 4 sp lower size and the height-derived upper size above,
                // the block's text, the contrast colour, CenterStart alignment and a medium-weight
                // style, inside a 1 dp padded modifier that fills the box's height.
                long minFontSize = UnitBridge.sp(4);
                Object defaultStyle = TextStyle.Companion;
                FontWeight presetWeight = FontWeight.Companion.getExtraLight();
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                TextStyle textStyle = TextStyleBridge.textStyle(0L, 0L, fontWeight, null, 0L, 0, 0, 0L, 16777211);
                app.translate.ui7.TextLayoutKt.Text(block.text, textModifier, textColor, null, null, 0L, minFontSize, maxFontSize, null, null, null,
                        0L, null, startAlignment, 2, false, Integer.MAX_VALUE, 0, null, textStyle, 0.0F, textPadding,
                        composer, 1572912, 806906880, 48, 1482552);
                composer.endNode();
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
            // empty reflects the raw overlay list, not the merged one. hasTranslated repeats the
            // filter used for visibleBlocks: it is 1 as soon as one merged block is TRANSLATED
            // with more than one character after trimming, and 0 otherwise, including when
            // mergedBlocks is empty.
            boolean empty = ((List) overlaysState.getValue()).isEmpty();
            int hasTranslated;
            findTranslated: {
                noTranslated: {
                    if (!mergedBlocks.isEmpty()) {
                        Iterator mergedIterator = mergedBlocks.iterator();
                        OverlayBlock block;
                        do {
                            if (!mergedIterator.hasNext()) {
                                break noTranslated;
                            }
                            block = (OverlayBlock) mergedIterator.next();
                        } while (block.state != translatedStatus || StringsKt.trim(block.text).toString().length() <= 1);
                        hasTranslated = 1;
                        break findTranslated;
                    }
                }
                hasTranslated = 0;
            }
            // The spinner shows while overlays exist but none of their merged blocks can be drawn.
            // Example: two tracked regions with no translated block yet give empty false and
            // hasTranslated 0, so showProgress is 1. Once a block reading "Hi" arrives,
            // hasTranslated becomes 1 and the spinner goes away.
            int showProgress = !empty && hasTranslated == 0 ? 1 : 0;
            composer.startReplaceGroup(-2023989157);
            Alignment centerAlignment = Alignment.Companion.getCenter();
            if (showProgress != 0) {
                // The spinner is 36 dp, centred, on a 40% black circle with 6 dp inner padding;
                // the indicator itself is white with a 2.5 stroke.
                Modifier progressModifier = SizeBridge.size(boxScope.align(modifier, centerAlignment),
                        36);
                MaterialWidgetBridge.CircularProgressIndicator(PaddingBridge.padding(BackgroundBridge.background(progressModifier,
                        ColorBridge.copy(ColorBridge.getBlack(), 0.4F), RoundedCornerShapeKt.getCircleShape()), 6), ColorBridge.getWhite(), (float) 2.5, 0L, 0, composer, 432, 24);
            }
            composer.endReplaceGroup();
            int longSourceCode;
            // A source code longer than two characters counts as long. Example: "en" is short; any
            // code of three or more characters is long, which turns on the tilt check and the
            // capture wording below.
            if (getSourceCode(sourceCodeState).length() > 2) {
                longSourceCode = 1;
            } else {
                longSourceCode = 0;
            }
            String hintText;
            resolveHint: {
                // Example traces. Captured true gives no hint, and live mode off gives "Capture to
                // crop & translate". With live mode on and neither overlays nor a translated
                // block: "en" gives "Align your camera to the text" whatever the tilt. A long code
                // with tilt -30, above -55, gives the portrait hint; with tilt -90 it gives
                // "Capture the image for translation". Any overlay or translated block gives null.
                if (!isCaptured(capturedState)) {
                    if (!(Boolean) liveModeState.getValue()) {
                        hintText = "Capture to crop & translate";
                    } else if (hasTranslated == 0 && empty) {
                        if (longSourceCode != 0) {
                            float tilt = getTiltAngle(tiltAngleState);
                            // Outside this range the device is not held upright.
                            if (!(-112.0F <= tilt) || !(tilt <= -55.0F)) {
                                hintText = "Align your camera in portrait mode to translate.";
                                break resolveHint;
                            }
                        }
                        if (longSourceCode != 0) {
                            hintText = "Capture the image for translation";
                        } else {
                            hintText = "Align your camera to the text";
                        }
                    } else {
                        hintText = null;
                    }
                } else {
                    hintText = null;
                }
            }
            FirstRunState statusInfo = FirstRunWidgetsKt.rememberFirstRunState(composer, 0);
            boolean showStatusBanner;
            // The banner shows while statusInfo exists, its camera hint is not retired, nothing
            // translated can be drawn and no capture is frozen.
            if (statusInfo != null && !statusInfo.isCameraHintRetired() && hasTranslated == 0 && !isCaptured(capturedState)) {
                showStatusBanner = true;
            } else {
                showStatusBanner = false;
            }
            CameraScreenPartsKt.CameraHintBanner(showStatusBanner, boxScope.align(modifier, centerAlignment), composer, 0);
            composer.startReplaceGroup(-2023949754);
            // The text hint appears only when the banner is hidden and statusInfo is not null, so
            // while rememberFirstRunState returns null neither the banner nor the hint shows. It
            // is white 14 sp medium text on a 50% black background with 16 dp rounded corners.
            if (hintText != null && !showStatusBanner && statusInfo != null) {
                long hintColor = ColorBridge.getWhite();
                long hintFontSize = UnitBridge.sp(14);
                FontWeight presetWeight = FontWeight.Companion.getExtraLight();
                FontWeight hintWeight = FontWeight.Companion.getMedium();
                TextBridge.Text(hintText,
                        PaddingBridge.padding(BackgroundBridge.background(
                                boxScope.align(modifier, centerAlignment), ColorBridge.copy(ColorBridge.getBlack(), 0.5F),
                                ShapeBridge.RoundedCornerShape(mediumGap)), mediumGap, 8),
                        hintColor, hintFontSize, null, hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200064, 0, 131024);
            }
            composer.endReplaceGroup();
            float averageSkew;
            // An empty overlay list short-circuits to 0, so the average never divides by zero.
            if (!((List) overlaysState.getValue()).isEmpty()) {
                Iterable overlayItems = (List) overlaysState.getValue();
                int capacity = CollectionsKt.collectionSizeOrDefault(overlayItems, 10);
                ArrayList skewValues = new ArrayList<>(capacity);
                for (OverlayTrack overlay : (Iterable<OverlayTrack>) overlayItems) {
                    skewValues.add(Float.valueOf(0.0F));
                }
                averageSkew = CollectionsKt.sumOfFloat(skewValues) / skewValues.size();
            } else {
                averageSkew = 0.0F;
            }
            composer.startReplaceGroup(-2023924587);
            if (Math.abs(averageSkew) > 2.0F) {
                // Formats the value with one decimal place in the default locale, so 3.46 becomes
                // 3.5 followed by the fixed suffix.
                String skewText = String.format("%.1f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(averageSkew)}, 1));
                long skewColor = ColorBridge.getWhite();
                long skewFontSize = UnitBridge.sp(11);
                FontWeight presetWeight = FontWeight.Companion.getExtraLight();
                FontWeight skewWeight = FontWeight.Companion.getMedium();
                TextBridge.Text(skewText,
                        PaddingBridge.padding(BackgroundBridge.background(
                                PaddingBridge.padding(boxScope.align(modifier, Alignment.Companion.getTopEnd()), 0.0F, 52, 12,
                                        0.0F, 9),
                                ColorBridge.copy(ColorBridge.getBlack(), 0.5F), ShapeBridge.RoundedCornerShape(8)), 6, tinyGap),
                        skewColor, skewFontSize, null, skewWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200064, 0, 131024);
            }
            composer.endReplaceGroup();
            // The top bar spans the full width at the top centre, below the status bar and padded
            // by 8 dp. Inside it, the close button sits at the centre start, the language row in
            // the middle and the torch button at the centre end.
            Modifier topBarBase = WindowInsetsPadding_androidKt.statusBarsPadding(boxScope.align(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getTopCenter()));
            float innerPadding = 8;
            Modifier topBarModifier = PaddingBridge.padding(topBarBase, innerPadding, innerPadding);
            MeasurePolicy topBarMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStartAlignment, false);
            int topBarKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap topBarLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composer, topBarModifier);
            Function0 topBarNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(topBarNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 topBarSetKeyHash = Outlines.setPolicyAndLocals(composer, topBarMeasurePolicy, composer, topBarLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topBarKeyHash)) {
                composer.updateRememberedValue(topBarKeyHash); composer.apply(topBarKeyHash, topBarSetKeyHash);
            }
            UpdaterBridge.set(composer, topBarMaterialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-670024010);
            // Same test as for the back action: the close wrapper is rebuilt only when
            // closeTranslationBottomSheet's field holds its higher flag. IconButton's trailing 28
            // marks enabled, colors and interaction source as not supplied, so the false written
            // here is replaced by the default enabled value.
            int closeChanged = closeSheetBits == 131072 ? 1 : 0;
            Object rememberedClose = composer.rememberedValue();
            if (closeChanged != 0 || rememberedClose == emptySlot) {
                rememberedClose = new DelegatingAction(closeTranslationBottomSheet, 8);
                composer.updateRememberedValue(rememberedClose);
            }
            Function0 onClose = (Function0) rememberedClose;
            composer.endReplaceGroup();
            IconButtonKt.IconButton(onClose, boxScope.align(modifier, startAlignment), false, null, null, ActionComposables.closeButtonLambda, composer, 196608, 28);
            Modifier languageRowModifier = PaddingBridge.padding(
                    SizeKt.fillMaxWidth(boxScope.align(modifier, centerAlignment), 1.0F), 44, 0.0F, 2);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
            // The row fills the width at the centre and centres its children both horizontally and
            // vertically.
            MeasurePolicy languageRowPolicy = RowKt.rowMeasurePolicy(centerArrangement, verticalCenter, composer, 54);
            int languageRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap languageRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier languageRowMaterialized = ComposedModifierKt.materializeModifier(composer, languageRowModifier);
            Function0 languageRowNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(languageRowNodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, languageRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, languageRowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 languageRowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), languageRowKeyHash)) {
                composer.updateRememberedValue(languageRowKeyHash); composer.apply(languageRowKeyHash, languageRowSetKeyHash);
            }
            UpdaterBridge.set(composer, languageRowMaterialized, ComposeUiNode.Companion.getSetModifier());
            // The label falls back to the raw code when the remembered name is null.
            String sourceLabel = sourceName == null ? getSourceCode(sourceCodeState) : sourceName;
            composer.startReplaceGroup(-1793154388);
            int selectLanguageBits = dirty & 0x380000;
            // Both chips are rebuilt on the same test, the higher flag 1048576 inside
            // selectLanguage's field under 0x380000. They wrap the same selectLanguage and differ
            // only in SettingsCallback's first argument: 1 for the source chip, 0 for the target
            // chip.
            int sourceSelectChanged = selectLanguageBits == 1048576 ? 1 : 0;
            Object rememberedSourceSelect = composer.rememberedValue();
            if (sourceSelectChanged != 0 || rememberedSourceSelect == emptySlot) {
                rememberedSourceSelect = new SettingsCallback(1, selectLanguage);
                composer.updateRememberedValue(rememberedSourceSelect);
            }
            Function0 onSelectSource = (Function0) rememberedSourceSelect;
            composer.endReplaceGroup();
            LanguageChip(sourceLabel, onSelectSource, composer, 0);
            SpacerKt.Spacer(SizeBridge.width(modifier, smallGap), composer, 0);
            composer.startReplaceGroup(-1793147958);
            boolean swapKeysChanged = composer.changed(sourceCodeState) | composer.changed(targetCodeState)
                    | composer.changedInstance(languageViewModel) | composer.changedInstance(liveViewModel) | composer.changedInstance(blockCache);
            Object rememberedSwap = composer.rememberedValue();
            if (swapKeysChanged || rememberedSwap == emptySlot) {
                // The swap action gets both view models, both code states and every state that
                // resetTranslationState clears. It is rebuilt when either code state, either view
                // model or the tracker changes.
                LanguageSelectionAction swapAction = new LanguageSelectionAction(languageViewModel, liveViewModel, sourceCodeState, targetCodeState,
                        blockCache, blocksState, overlaysState, processingState, detectedState, stableState,
                        scanActiveState);
                composer.updateRememberedValue(swapAction);
                rememberedSwap = swapAction;
            }
            Function0 onSwap = (Function0) rememberedSwap;
            composer.endReplaceGroup();
            IconButtonKt.IconButton(onSwap, SizeBridge.size(modifier, 32), false, null, null, ActionComposables.swapLanguagesLambda,
                    composer, 196656, 28);
            SpacerKt.Spacer(SizeBridge.width(modifier, smallGap), composer, 0);
            String targetLabel = targetName == null ? (String) targetCodeState.getValue() : targetName;
            composer.startReplaceGroup(-1793075251);
            int targetSelectChanged = selectLanguageBits == 1048576 ? 1 : 0;
            Object rememberedTargetSelect = composer.rememberedValue();
            if (targetSelectChanged != 0 || rememberedTargetSelect == emptySlot) {
                rememberedTargetSelect = new SettingsCallback(0, selectLanguage);
                composer.updateRememberedValue(rememberedTargetSelect);
            }
            Function0 onSelectTarget = (Function0) rememberedTargetSelect;
            composer.endReplaceGroup();
            LanguageChip(targetLabel, onSelectTarget, composer, 0);
            // Closes the language row; the second endNode below closes the top bar, so the torch
            // button composed between them belongs to the top bar, not the row.
            composer.endNode();
            composer.startReplaceGroup(-669909245);
            Object rememberedTorchToggle = composer.rememberedValue();
            if (rememberedTorchToggle == emptySlot) {
                // Created once with torchState and cameraControlState; the button's icon content
                // is built from the same torchState.
                rememberedTorchToggle = new ExplicitShareCallback(torchState, 2, cameraControlState);
                composer.updateRememberedValue(rememberedTorchToggle);
            }
            Function0 onToggleTorch = (Function0) rememberedTorchToggle;
            composer.endReplaceGroup();
            Alignment endAlignment = Alignment.Companion.getCenterEnd();
            IconButtonKt.IconButton(onToggleTorch, boxScope.align(modifier, endAlignment), false, null, null,
                    LambdaBridge.rememberComposableLambda(-1711502980, new ToolbarIconContent(torchState, 0), composer), composer, 196614, 28);
            composer.endNode();
            // One infinite transition drives three values, each a 600 ms tween. repelScale goes
            // from 1 to 1.12 with fast-out-slow-in easing, repelAlpha from 1 to 0.4 with linear
            // easing, and innerScale from 1 to 0.88 with the same easing as repelScale. The string
            // labels name each animation for inspection tools.
            InfiniteTransition repelTransition = InfiniteTransitionKt.rememberInfiniteTransition("captureRepel", composer, 0, 0);
            Easing easing = EasingKt.getFastOutSlowInEasing();
            State repelScale = InfiniteTransitionKt.animateFloat(repelTransition, 1.0F, 1.12F, SurfaceBridge.infiniteRepeatable(TransitionBridge.tween(600, 0, easing, 2), 2, 0L, 4),
                    "repelScale", composer, 29112, 0);
            State repelAlpha = InfiniteTransitionKt.animateFloat(repelTransition, 1.0F, 0.4F,
                    SurfaceBridge.infiniteRepeatable(TransitionBridge.tween(600, 0, EasingKt.getLinearEasing(), 2), 2, 0L, 4), "repelAlpha", composer, 29112, 0);
            Modifier bottomBarBase = PaddingBridge.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(boxScope.align(
                    SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getBottomCenter())), 0.0F, 0.0F, 0.0F, mediumGap, 7);
            // The bottom bar spans the full width at the bottom centre, above the navigation bar,
            // with 16 dp of bottom padding. Its zIndex is 2 while captured, above the
            // frozen-region canvas at 1, and 0 otherwise, when no canvas is drawn.
            float bottomBarZIndex = isCaptured(capturedState) ? 2.0F : 0.0F;
            Modifier bottomBarModifier = bottomBarBase.then(new ZIndexElement(bottomBarZIndex));
            MeasurePolicy bottomBarMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStartAlignment, false);
            int bottomBarKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap bottomBarLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier bottomBarMaterialized = ComposedModifierKt.materializeModifier(composer, bottomBarModifier);
            Function0 bottomBarNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(bottomBarNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 bottomBarSetKeyHash = Outlines.setPolicyAndLocals(composer, bottomBarMeasurePolicy, composer, bottomBarLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bottomBarKeyHash)) {
                composer.updateRememberedValue(bottomBarKeyHash); composer.apply(bottomBarKeyHash, bottomBarSetKeyHash);
            }
            UpdaterBridge.set(composer, bottomBarMaterialized, ComposeUiNode.Companion.getSetModifier());
            State innerScale = InfiniteTransitionKt.animateFloat(repelTransition, 1.0F, 0.88F, SurfaceBridge.infiniteRepeatable(TransitionBridge.tween(600, 0, easing, 2), 2, 0L, 4),
                    "innerScale", composer, 29112, 0);
            // The button size comes from the theme dimensions. The modifier order matters:
            // graphicsLayer transforms everything after it, so the circular clip, the border and
            // the inner circle all scale with repelScale together.
            Modifier captureButtonBase = boxScope.align(SizeBridge.size(modifier,
                    ThemeDefaults.currentDimens(composer).sizes.captureButton), centerAlignment);
            composer.startReplaceGroup(-669762012);
            boolean repelScaleChanged = composer.changed(repelScale);
            Object rememberedScaleLayer = composer.rememberedValue();
            if (repelScaleChanged || rememberedScaleLayer == emptySlot) {
                // DispatchLambda receives the State object rather than its current float. That
                // object keeps its identity, so composer.changed keeps the same wrapper across
                // compositions.
                rememberedScaleLayer = new DispatchLambda(1, repelScale);
                composer.updateRememberedValue(rememberedScaleLayer);
            }
            Function1 scaleLayer = (Function1) rememberedScaleLayer;
            composer.endReplaceGroup();
            Modifier captureButtonScaled = ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(captureButtonBase, scaleLayer),
                    RoundedCornerShapeKt.getCircleShape());
            float borderWidth = ThemeDefaults.currentDimens(composer).sizes.captureButtonBorder;
            long borderColor = ColorBridge.getWhite();
            // The border width comes from the theme. The border colour is white with its alpha
            // taken from the current repelAlpha value, between 1 and 0.4.
            Modifier captureButtonBordered = BorderKt.border(captureButtonScaled,
                    DrawScopeBridge.borderStrokeColor(borderWidth, ColorBridge.copy(borderColor, getAnimatedValue(repelAlpha))), RoundedCornerShapeKt.getCircleShape());
            composer.startReplaceGroup(-669746789);
            // Besides the composer.changedInstance keys, the capture action is also rebuilt when the
            // onImageCapturedSuccess field (0x1c00) or the onImageCapturedFailure field (0xe000)
            // holds its higher flag, 2048 or 16384.
            boolean captureKeysChanged = composer.changedInstance(context) | composer.changed(captureErrorLabel)
                    | composer.changedInstance(captureViewModel) | composer.changedInstance(liveViewModel) | composer.changedInstance(coroutineScope)
                    | composer.changedInstance(mainExecutor) | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | composer.changed(captureLabel);
            Object rememberedCapture = composer.rememberedValue();
            if (captureKeysChanged || rememberedCapture == emptySlot) {
                // CaptureAction receives the image capture state, both labels, two of the view
                // models, the tilt and live-mode states, the retry and error states, the scope,
                // the main executor and both capture callbacks. Of the objects created in this
                // method, it is the only one handed onImageCapturedSuccess and
                // onImageCapturedFailure.
                CaptureAction captureAction = new CaptureAction(imageCaptureState, context, captureErrorLabel, captureViewModel,
                        liveViewModel, captureLabel, tiltAngleState, liveModeState, retryCountState, cameraErrorState,
                        coroutineScope, mainExecutor, onImageCapturedSuccess, onImageCapturedFailure);
                composer.updateRememberedValue(captureAction);
                rememberedCapture = captureAction;
            }
            Function0 onCapture = (Function0) rememberedCapture;
            composer.endReplaceGroup();
            Modifier captureButtonModifier = ClickableBridge.clickable(captureButtonBordered, false, null, null,
                    onCapture, 7);
            // The capture box centres its single child, the white inner circle.
            MeasurePolicy captureMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int captureKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap captureLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier captureMaterialized = ComposedModifierKt.materializeModifier(composer, captureButtonModifier);
            Function0 captureNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(captureNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 captureSetKeyHash = Outlines.setPolicyAndLocals(composer, captureMeasurePolicy, composer, captureLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), captureKeyHash)) {
                composer.updateRememberedValue(captureKeyHash); composer.apply(captureKeyHash, captureSetKeyHash);
            }
            UpdaterBridge.set(composer, captureMaterialized, ComposeUiNode.Companion.getSetModifier());
            // The inner circle fills the height, is inset by 8 dp and is scaled by innerScale as
            // read during this composition, then painted white in a circle shape, so it shrinks
            // toward 0.88 while the outer ring grows toward 1.12.
            BoxKt.Box(BackgroundBridge.background(ScaleKt.scale(
                    PaddingBridge.padding(SizeKt.fillMaxHeight(modifier, 1.0F),
                            innerPadding),
                    ((Number) innerScale.getValue()).floatValue(), ((Number) innerScale.getValue()).floatValue()
                    ), ColorBridge.getWhite(), RoundedCornerShapeKt.getCircleShape()), composer, 0);
            composer.endNode();
            composer.startReplaceGroup(-669571100);
            // Same flag rule as for the other callbacks: 8388608 is the higher flag in
            // pickImageFromGallery's 3-bit field under 0x1c00000.
            int galleryChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object rememberedGallery = composer.rememberedValue();
            if (galleryChanged != 0 || rememberedGallery == emptySlot) {
                rememberedGallery = new DelegatingAction(pickImageFromGallery, 7);
                composer.updateRememberedValue(rememberedGallery);
            }
            Function0 onPickGallery = (Function0) rememberedGallery;
            composer.endReplaceGroup();
            Modifier galleryBase = boxScope.align(modifier, startAlignment);
            float sideInset;
            float sideInsetEnd = sideInset = 24;
            // The gallery button is 40 dp, at the centre start with a 24 dp start inset, on a 50%
            // black circle with 8 dp inner padding.
            Modifier galleryPadded = PaddingBridge.padding(galleryBase, sideInset, 0.0F, 0.0F, 0.0F, 14);
            float sideButtonSize = 40;
            IconButtonKt.IconButton(onPickGallery,
                    PaddingBridge.padding(BackgroundBridge.background(
                            SizeBridge.size(galleryPadded, sideButtonSize),
                            ColorBridge.copy(ColorBridge.getBlack(), 0.5F), RoundedCornerShapeKt.getCircleShape()), innerPadding),
                    false, null, null, ActionComposables.pickGalleryLambda, composer, 196608, 28);
            // The column sits at the centre end with a 24 dp end inset, matching the gallery
            // button's start inset. It centres its children vertically and aligns them to the end.
            Modifier endColumnModifier = PaddingBridge.padding(boxScope.align(modifier, endAlignment), 0.0F,
                    0.0F, sideInsetEnd, 0.0F, 11);
            Alignment.Horizontal horizontalCenter = Alignment.Companion.getEnd();
            MeasurePolicy endColumnPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, horizontalCenter, composer, 54);
            int endColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap endColumnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier endColumnMaterialized = ComposedModifierKt.materializeModifier(composer, endColumnModifier);
            Function0 endColumnNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(endColumnNodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, endColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, endColumnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 endColumnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), endColumnKeyHash)) {
                composer.updateRememberedValue(endColumnKeyHash); composer.apply(endColumnKeyHash, endColumnSetKeyHash);
            }
            UpdaterBridge.set(composer, endColumnMaterialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1792697736);
            // Shown only while captured: the camera_taken label in white 11 sp medium text, and a
            // 22 dp down-arrow icon at 95% white below it, both above the exit button.
            if (isCaptured(capturedState)) {
                Modifier capturedLabelModifier = PaddingBridge.padding(modifier, 0.0F, 0.0F, 0.0F,
                        innerPadding, 7);
                MeasurePolicy capturedLabelPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalCenter, composer, 48);
                int capturedLabelKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap capturedLabelLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier capturedLabelMaterialized = ComposedModifierKt.materializeModifier(composer, capturedLabelModifier);
                Function0 capturedLabelNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(capturedLabelNodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, capturedLabelPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, capturedLabelLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 capturedLabelSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), capturedLabelKeyHash)) {
                    composer.updateRememberedValue(capturedLabelKeyHash); composer.apply(capturedLabelKeyHash, capturedLabelSetKeyHash);
                }
                UpdaterBridge.set(composer, capturedLabelMaterialized, ComposeUiNode.Companion.getSetModifier());
                String capturedLabel = StringResources_androidKt.stringResource(R.string.camera_taken, composer, 0);
                long capturedLabelColor = ColorBridge.getWhite();
                long capturedLabelFontSize = UnitBridge.sp(11);
                FontWeight presetWeight = FontWeight.Companion.getExtraLight();
                TextBridge.Text(capturedLabel, null, capturedLabelColor, capturedLabelFontSize, null, FontWeight.Companion.getMedium(), null, 0L,
                        null, TextStyleBridge.textAlign(6), UnitBridge.sp(14), 0, false, 2, 0, null, null, composer, 200064, 3078, 121298);
                ImageVector arrowIcon = KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
                long iconTint = ColorBridge.copy(ColorBridge.getWhite(), 0.95F);
                IconBridge.Icon(arrowIcon, null,
                        SizeBridge.size(PaddingBridge.padding(modifier, 0.0F,
                                smallGap, 0.0F, 0.0F, 13), 22),
                        iconTint, composer, 3504, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            Modifier exitButtonBase = SizeBridge.size(modifier, sideButtonSize);
            composer.startReplaceGroup(-1792659135);
            Object rememberedExitPosition = composer.rememberedValue();
            if (rememberedExitPosition == emptySlot) {
                // The exit box is 40 dp and reports its global position to a listener built once
                // around capturedImageState, the same state the frozen-region canvas reads its
                // Rect from.
                rememberedExitPosition = new StateSetLambda(capturedImageState, 3);
                composer.updateRememberedValue(rememberedExitPosition);
            }
            Function1 exitPositionListener = (Function1) rememberedExitPosition;
            composer.endReplaceGroup();
            Modifier exitButtonModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(exitButtonBase, exitPositionListener);
            MeasurePolicy exitMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int exitKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap exitLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier exitMaterialized = ComposedModifierKt.materializeModifier(composer, exitButtonModifier);
            Function0 exitNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(exitNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 exitSetKeyHash = Outlines.setPolicyAndLocals(composer, exitMeasurePolicy, composer, exitLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), exitKeyHash)) {
                composer.updateRememberedValue(exitKeyHash); composer.apply(exitKeyHash, exitSetKeyHash);
            }
            UpdaterBridge.set(composer, exitMaterialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1034253641);
            boolean exitKeysChanged = composer.changedInstance(captureFlag) | composer.changedInstance(coroutineScope) | composer.changedInstance(translator)
                    | composer.changedInstance(blockCache) | composer.changedInstance(liveViewModel);
            Object rememberedExit = composer.rememberedValue();
            State capturedImageHolder;
            // capturedImageHolder aliases capturedImageState on both branches; only the exit
            // action is conditional. RefreshAction gets the same four values as leaveCaptureMode,
            // plus every state that resetTranslationState clears.
            if (!exitKeysChanged && rememberedExit != emptySlot) {
                capturedImageHolder = capturedImageState;
            } else {
                capturedImageHolder = capturedImageState;
                RefreshAction exitAction = new RefreshAction(captureFlag, coroutineScope, capturedState, translator, blockCache,
                        liveViewModel, blocksState, overlaysState, processingState, detectedState, stableState,
                        scanActiveState);
                composer.updateRememberedValue(exitAction);
                rememberedExit = exitAction;
            }
            Function0 onExit = (Function0) rememberedExit;
            composer.endReplaceGroup();
            IconButtonKt.IconButton(onExit,
                    PaddingBridge.padding(BackgroundBridge.background(
                            SizeBridge.size(modifier, sideButtonSize),
                            ColorBridge.copy(ColorBridge.getBlack(), 0.5F), RoundedCornerShapeKt.getCircleShape()), innerPadding),
                    false, null, null, ActionComposables.rescanLambda, composer, 196608, 28);
            // These three close, in order, the exit box, the end column and the bottom bar.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // 14 dp in pixels, for example 42 at density 3. The canvas's remembered draw object is
            // rebuilt when this value or the captured Rect changes.
            float cornerRadius = ScaffoldBridge.toPx(density, 14);
            composer.startReplaceGroup(-2023330998);
            // The canvas is drawn only while captured and after a Rect has been stored. It fills
            // the root's height at zIndex 1, below a captured bottom bar and the error view.
            if (isCaptured(capturedState) && (androidx.compose.ui.geometry.Rect) capturedImageHolder.getValue() != null) {
                androidx.compose.ui.geometry.Rect frozenImage = (androidx.compose.ui.geometry.Rect) capturedImageHolder.getValue();
                Intrinsics.checkNotNull(frozenImage);
                Modifier frozenModifier = SizeKt.fillMaxHeight(modifier, 1.0F).then(new ZIndexElement(1.0F));
                composer.startReplaceGroup(-2023323537);
                boolean frozenKeysChanged = composer.changed(frozenImage) | composer.changed(cornerRadius);
                Object rememberedFrozenDraw = composer.rememberedValue();
                if (frozenKeysChanged || rememberedFrozenDraw == emptySlot) {
                    rememberedFrozenDraw = new FrozenRegionDraw(frozenImage, cornerRadius);
                    composer.updateRememberedValue(rememberedFrozenDraw);
                }
                Function1 frozenDraw = (Function1) rememberedFrozenDraw;
                composer.endReplaceGroup();
                CanvasKt.Canvas(frozenModifier, frozenDraw, composer, 6);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2023290991);
            // The error view takes zIndex 5, the highest layer here, so it covers the preview, the
            // boxes and both bars. Its retry action gets the context, the error state and the
            // retry count.
            if (isCameraErrorShown(cameraErrorState)) {
                Modifier errorModifier = SizeKt.fillMaxHeight(modifier, 1.0F).then(new ZIndexElement(5.0F));
                String errorTitle = StringResources_androidKt.stringResource(R.string.problem_with_camera, composer, 0);
                String errorMessage = StringResources_androidKt.stringResource(R.string.camera_error_msg, composer, 0);
                composer.startReplaceGroup(-2023280879);
                boolean errorContextChanged = composer.changedInstance(context);
                Object rememberedRetry = composer.rememberedValue();
                if (errorContextChanged || rememberedRetry == emptySlot) {
                    rememberedRetry = new TranslationLambdaFactory((Object) context, (Object) cameraErrorState, (Object) retryCountState, 0);
                    composer.updateRememberedValue(rememberedRetry);
                }
                Function0 onRetry = (Function0) rememberedRetry;
                composer.endReplaceGroup();
                CameraScreenPartsKt.CameraErrorView(errorModifier, errorTitle, errorMessage, onRetry, composer, 6, 0);
            }
            composer.endReplaceGroup();
            Boolean cameraErrorShown = isCameraErrorShown(cameraErrorState);
            Integer retryCount = getRetryCount(retryCountState);
            composer.startReplaceGroup(-2023274310);
            boolean retryContextChanged = composer.changedInstance(context);
            Object rememberedRetryEffect = composer.rememberedValue();
            if (retryContextChanged || rememberedRetryEffect == emptySlot) {
                rememberedRetryEffect = (Function2) (effectScope, effectContinuation) -> new ToastOnDelayJob(context, cameraErrorState, retryCountState).run((CoroutineScope) effectScope, (Continuation) effectContinuation);
                composer.updateRememberedValue(rememberedRetryEffect);
            }
            Function2 retryEffect = (Function2) rememberedRetryEffect;
            composer.endReplaceGroup();
            // Restarts ToastOnDelayJob whenever either value changes. Example:
            // dismissCameraErrorAndRetry moves the count from 0 to 1 and the error flag to false,
            // and a composition that sees both new values restarts the job once.
            EffectsKt.LaunchedEffect(cameraErrorShown, retryCount, retryEffect, composer, 0);
            // Closes the root Box opened before the preview; every node started after it has been
            // closed by this point.
            composer.endNode();
        } else {
            // When skipping, the whole content group is left as it was, with every remembered
            // state and running effect.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ActionInvoker2 is given the same eight arguments and the original changed value for
            // recomposing this scope on its own.
            scope.updateScope(new ActionInvoker2(captureViewModel, liveViewModel, languageViewModel, onImageCapturedSuccess,
                    onImageCapturedFailure, closeTranslationBottomSheet, selectLanguage, pickImageFromGallery, changed,
                    1));
        }
    }

    /**
     * Does nothing unless the error is currently shown. Otherwise it raises the retry count, then
     * clears the error flag, then shows a short camera_starting_again toast. Example: a count of 2
     * with the error shown becomes 3 with the error off.
     */
    public static final void dismissCameraErrorAndRetry(Context context, MutableState cameraErrorState,
            MutableIntState retryCountState) {
        if (!isCameraErrorShown(cameraErrorState)) {
            return;
        }
        retryCountState.setIntValue(retryCountState.getIntValue() + 1);
        cameraErrorState.setValue(Boolean.FALSE);
        Toast.makeText(context, context.getString(R.string.camera_starting_again), Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the captured flag first, then sets captureFlag to true, and only then hands CacheTrimCoroutine
     * with translator to launch on scope.
     */
    public static final void leaveCaptureMode(AtomicBoolean captureFlag, CoroutineScope scope, MutableState capturedState,
            SettingsRepository translator) {
        capturedState.setValue(Boolean.FALSE);
        captureFlag.set(true);
        // The launch is not awaited: the method returns once CacheTrimCoroutine is scheduled on
        // scope with CoroutineStart.DEFAULT, and the coroutine is cancelled with that scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (effectScope, effectContinuation) -> new CacheTrimCoroutine(translator).invoke((Continuation) effectContinuation));
    }

    /**
     * Maps an integer rectangle by scaling each edge and then shifting it; the result is a RectF,
     * so nothing is rounded. Example: scale 0.5 with offset (10, 20) maps (100, 200, 300, 400) to
     * (60, 120, 160, 220).
     */
    public static final RectF mapRect(float scale, float offsetX, float offsetY, Rect rect) {
        return new RectF(rect.left * scale + offsetX, rect.top * scale + offsetY, rect.right * scale + offsetX,
                rect.bottom * scale + offsetY);
    }

    /**
     * The translated blocks placed where their text is now: each live track that has a translated block
     * of the same track id gives that block with the track's current rectangle, corners, background,
     * source text and fade. Tracks with no block yet are left out.
     */
    public static final List mergeOverlayTranslations(List tracks, List translatedBlocks) {
        // The result follows the order of tracks and has at most one entry per track, since the
        // inner loop stops at the first match. Example: tracks with ids 3 and 5 and blocks with
        // ids 5, 7 and 5 give a single entry for track 5, built from its first block; the block
        // with id 7 is ignored. The search scans tracks times blocks.
        ArrayList merged = new ArrayList<>(tracks.size());
        for (OverlayTrack track : (List<OverlayTrack>) tracks) {
            for (OverlayBlock block : (List<OverlayBlock>) translatedBlocks) {
                if (block.trackId == track.trackId) {
                    // Text, state and rotation come from the translated block. Rectangle,
                    // background, corners, id, source text and alpha come from the track, so a box
                    // follows the text's current position even when the translation is older.
                    merged.add(new OverlayBlock(track.rect, block.text, block.state, track.backgroundColor, block.rotationDegrees,
                            track.smoothedCornersView, track.trackId, track.stableSourceText, track.renderAlpha));
                    break;
                }
            }
        }
        return merged;
    }

    /**
     * The state must hold a Boolean, since unboxing a null value throws NullPointerException;
     * cameraErrorState starts as Boolean.FALSE.
     */
    public static final boolean isCameraErrorShown(MutableState cameraErrorState) {
        return (Boolean) cameraErrorState.getValue();
    }

    public static final int getRetryCount(MutableIntState retryCountState) {
        return retryCountState.getIntValue();
    }

    /**
     * Reads an animated State as a float; here it supplies the capture ring's border alpha.
     */
    public static final float getAnimatedValue(State animation) {
        return ((Number) animation.getValue()).floatValue();
    }

    /**
     * The hint logic reads this during composition, so later tilt writes recompose the content
     * that reads it.
     */
    public static final float getTiltAngle(MutableFloatState tiltAngleState) {
        return tiltAngleState.getFloatValue();
    }

    /**
     * Read several times during composition; each read subscribes the composition to
     * capturedState, so a flip of the flag updates the hint, banner, bottom bar zIndex and frozen
     * canvas.
     */
    public static final boolean isCaptured(MutableState capturedState) {
        return (Boolean) capturedState.getValue();
    }

    public static final PreviewView getCamera(MutableState cameraState) {
        return (PreviewView) cameraState.getValue();
    }

    /**
     * Returns the current code; the flow's initial value is "en", so the result is not null before
     * the first emission.
     */
    public static final String getSourceCode(MutableState sourceCodeState) {
        return (String) sourceCodeState.getValue();
    }

    /**
     * May return null, which is the message flow's initial value.
     */
    public static final String getMessage(MutableState messageState) {
        return (String) messageState.getValue();
    }

    public static final void resetTranslationState(TextTracker blockCache, TranslationViewModel3 liveViewModel, MutableState blocksState,
            MutableState overlaysState, MutableState processingState, MutableState detectedState, MutableState stableState,
            MutableState scanActiveState) {
        // Clears the tracker's tracks, sets both lists to one shared empty list, resets the live
        // view model's state, last state, page index and request count, and turns off the three
        // progress flags. scanActiveState is the only value set to true.
        blockCache.tracks.clear();
        List emptyList = CollectionsKt.emptyList();
        blocksState.setValue(emptyList);
        overlaysState.setValue(emptyList);
        liveViewModel.reset();
        liveViewModel.setLastState(emptyList);
        liveViewModel.setPageIndex(0);
        liveViewModel.setRequestCount(0);
        Boolean off = Boolean.FALSE;
        processingState.setValue(off);
        detectedState.setValue(off);
        stableState.setValue(off);
        scanActiveState.setValue(Boolean.TRUE);
    }

    /**
     * Entry composable for the camera screen. Unless the defaults group is skipped, the live and
     * language view models are obtained from LocalViewModelStoreOwner through Hilt;
     * captureViewModel and the five callbacks are passed through unchanged. Besides the permission
     * request, nothing is composed until the stored status maps to index 1 or 2.
     */
    public static final void CameraTranslateScreen(TranslateScreenViewModel captureViewModel, TranslationViewModel3 liveViewModel,
            LanguageViewModel languageViewModel, Function2 onImageCapturedSuccess, Function1 onImageCapturedFailure,
            Function0 closeTranslationBottomSheet, Function1 selectLanguage, Function0 pickImageFromGallery,
            Composer composer, int changed) {
        composer.startRestartGroup(1335000960);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(captureViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The two view-model fields get their lower flags without a changedInstance check; the
        // instances used below come from the defaults block, and their fields are cleared before
        // reaching CameraTranslateContent.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onImageCapturedSuccess) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onImageCapturedFailure) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(closeTranslationBottomSheet) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(selectLanguage) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(pickImageFromGallery) ? 8388608 : 4194304;
        }
        TranslationViewModel3 resolvedLiveViewModel;
        LanguageViewModel resolvedLanguageViewModel;
        // Skips only when no argument field holds its higher flag and bit 0 is clear; the passed
        // view models are then kept for the recompose callback.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedLiveViewModel = liveViewModel;
            resolvedLanguageViewModel = languageViewModel;
        } else {
            // startDefaults opens the region where default values are resolved. With bit 0 of
            // changed set and defaults still valid, the region is skipped and the passed view
            // models are reused; otherwise both come from createViewModel with the store owner's
            // Hilt factory, replacing whatever was passed in.
            composer.startDefaults();
            int contentDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the 3-bit fields of liveViewModel (0x70) and languageViewModel (0x380),
                // together 0x3f0, because the instances passed on may have been fetched here
                // rather than received. With both fields at zero, CameraTranslateContent runs its
                // own composer.changedInstance test on each view model.
                contentDirty = dirty & ~0x3f0;
                resolvedLiveViewModel = liveViewModel;
                resolvedLanguageViewModel = languageViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                // Throws IllegalStateException when no ViewModelStoreOwner is provided through
                // LocalViewModelStoreOwner.
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Owners of type HasDefaultViewModelProviderFactory supply their own default creation extras; any other owner
                // gets CreationExtras.Empty.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel liveModel = ViewModelProvidersKt.createViewModel(TranslationViewModel3.class, storeOwner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                resolvedLiveViewModel = (TranslationViewModel3) liveModel;
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner languageStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (languageStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory languageFactory = HiltViewModelKt.createHiltViewModelFactory(languageStoreOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras languageExtras = languageStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) languageStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The language view model is resolved the same way, with its own lookup of the
                // store owner, factory and extras.
                ViewModel languageModel = ViewModelProvidersKt.createViewModel(LanguageViewModel.class, languageStoreOwner, languageFactory, languageExtras,
                        composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                resolvedLanguageViewModel = (LanguageViewModel) languageModel;
                contentDirty = dirty & ~0x3f0;
            }
            composer.endDefaults();
            composer.startReplaceGroup(682091163);
            Object rememberedPermission = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (rememberedPermission == emptySlot) {
                // The permission status starts as null, which maps to index -1 below and composes
                // nothing until a result is stored.
                rememberedPermission = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPermission);
            }
            MutableState permissionState = (MutableState) rememberedPermission;
            composer.endReplaceGroup();
            FirstRunState statusInfo = FirstRunWidgetsKt.rememberFirstRunState(composer, 0);
            composer.startReplaceGroup(682099996);
            int one = 1;
            // The camera permission is requested only when statusInfo.languageSheetResolved is true. Otherwise nothing
            // in this method changes permissionState.
            if (statusInfo != null && statusInfo.languageSheetResolved) {
                composer.startReplaceGroup(682104360);
                Object rememberedPermissionResult = composer.rememberedValue();
                if (rememberedPermissionResult == emptySlot) {
                    rememberedPermissionResult = new StateSetLambda(permissionState, 2);
                    composer.updateRememberedValue(rememberedPermissionResult);
                }
                Function1 onPermissionResult = (Function1) rememberedPermissionResult;
                composer.endReplaceGroup();
                // RequestCameraPermission receives the camera permission name and a listener built
                // once around permissionState.
                CameraScreenPartsKt.RequestCameraPermission("android.permission.CAMERA", onPermissionResult, composer, 54);
            }
            composer.endReplaceGroup();
            // Example: no result yet gives statusIndex -1 and an empty group, so this function
            // composes nothing else. Index 1 composes CameraTranslateContent, and index 2 shows
            // PermissionDeniedView with the permission_for_pics text and a close action. Each
            // branch uses its own replace-group key, so switching branches discards the previous
            // branch's state.
            PermissionState permissionStatus = (PermissionState) permissionState.getValue();
            int statusIndex;
            if (permissionStatus == null) {
                statusIndex = -1;
            } else {
                // The ordinal goes through SwitchMapHolder's switch map, so the values 1 and 2 depend on
                // that table, not on enum declaration order.
                statusIndex = SwitchMapHolder.$SwitchMap$app$translate$ui6$PermissionState[permissionStatus.ordinal()];
            }
            if (statusIndex != 1) {
                if (statusIndex != 2) {
                    composer.startReplaceGroup(-328703372);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-328915567);
                    String deniedText = StringResources_androidKt.stringResource(R.string.permission_for_pics, composer, 0);
                    composer.startReplaceGroup(682130952);
                    // contentDirty keeps closeTranslationBottomSheet's field, so the denied view's
                    // close wrapper is rebuilt on the same higher-flag test as inside
                    // CameraTranslateContent.
                    int closeChanged = (contentDirty & 0x70000) != 131072 ? 0 : one;
                    Object rememberedClose = composer.rememberedValue();
                    if (closeChanged != 0 || rememberedClose == emptySlot) {
                        rememberedClose = new DelegatingAction(closeTranslationBottomSheet, 6);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    Function0 onClose = (Function0) rememberedClose;
                    composer.endReplaceGroup();
                    CameraScreenPartsKt.PermissionDeniedView(deniedText, onClose, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-329442846);
                CameraTranslateContent(captureViewModel, resolvedLiveViewModel, resolvedLanguageViewModel,
                        onImageCapturedSuccess, onImageCapturedFailure, closeTranslationBottomSheet, selectLanguage,
                        pickImageFromGallery, composer, contentDirty & 0x1fffffe);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ActionInvoker2 is given the resolved view models, not necessarily the ones passed
            // in, together with the original changed value.
            scope.updateScope(new ActionInvoker2(captureViewModel, resolvedLiveViewModel, resolvedLanguageViewModel,
                    onImageCapturedSuccess, onImageCapturedFailure, closeTranslationBottomSheet, selectLanguage,
                    pickImageFromGallery, changed, 0));
        }
    }

    /**
     * A clickable chip holding the label and a second fixed glyph. onClick is wrapped in DelegatingAction,
     * and the wrapper is rebuilt only when onClick's field holds its higher flag.
     */
    public static final void LanguageChip(String label, Function0 onClick, Composer composer, int changed) {
        // The label field uses composer.changed, so an equal string counts as unchanged; onClick
        // uses composer.changedInstance. The skip test (dirty & 0x13) == 18 passes only when the
        // label holds its lower flag 2, onClick its lower flag 16 and bit 0 is clear. Example: a
        // new label sets its field to 4, leaving 16 under the mask, so the chip recomposes.
        composer.startRestartGroup(-166375518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The clip to a 20 dp rounded shape comes first, so the rectangular 55% black
            // background is painted inside the rounded clip; the click area and the 12 and 6 dp
            // padding follow inside the same shape.
            Modifier chipBase = BackgroundBridge.background(ClipKt.clip(Modifier.Companion, ShapeBridge.RoundedCornerShape(20)),
                    ColorBridge.copy(ColorBridge.getBlack(), 0.55F), RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(-1177963147);
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            if (onClickChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new DelegatingAction(onClick, 9);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composer.endReplaceGroup();
            Modifier chipModifier = PaddingBridge.padding(ClickableBridge.clickable(chipBase,
                    false, null, null, clickAction, 7), 12, 6);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            // The row places label and glyph 4 dp apart and centres them vertically; unlike the
            // other nodes in this file, it takes its key hash from getCompoundKeyHash.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementBridge.spacedBy(4), verticalCenter, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
            Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowNodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, rowSetKeyHash);
            }
            UpdaterBridge.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            long textColor = ColorBridge.getWhite();
            // The label is white, 13 sp, medium weight; its own field, dirty & 0xe, is passed on
            // to Text. The glyph after it is a fixed 10 sp string in the same colour.
            TextBridge.Text(label, null, textColor, UnitBridge.sp(13), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, dirty & 0xe | 0x30d80, 3120, 120786);
            TextBridge.Text("\u25be", null, textColor, UnitBridge.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3462, 0, 131058);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposableRedirect holds the label, onClick and the original changed value for
            // recomposing this chip on its own.
            scope.updateScope(new ComposableRedirect(label, onClick, changed, 0));
        }
    }
}
