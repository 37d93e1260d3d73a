package app.layout.measure;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.Toast;

import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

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

import app.translate.ui7.H7_2;

/**
 * The camera translation screen: a permission gate, a live preview with translated text boxes over
 * detected blocks, language chips, a torch toggle, and capture, gallery and exit controls.
 */
public abstract class CameraTranslateScreenKt {
    /**
     * Holds the live and capture views. Nearly all state lives in slots filled on the first pass;
     * each slot is replaced only when one of the keys tested beside it reports a change.
     */
    public static final void CameraTranslateContent(app.translate.V2_2 captureViewModel, s8.p_2 liveViewModel,
            s8.s1_2 languageViewModel, m9.e_2 onImageCapturedSuccess, m9.c_2 onImageCapturedFailure,
            m9.a_2 closeTranslationBottomSheet, m9.c_2 selectLanguage, m9.a_2 pickImageFromGallery,
            x0.o_2 composer, int changed) {
        composer.a0(709151004);
        int dirty;
        // Each argument owns a 3-bit field in `changed`, starting at bits 1, 4, 7 and so on up to
        // 22. A field the caller already filled (its low two bits non-zero under masks 6, 0x30,
        // 0x180, ...) is kept as it is. An empty field is filled here: with the higher flag when
        // composer.h reports the argument, otherwise with the lower flag.
        if ((changed & 6) == 0) {
            dirty = (composer.h(captureViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(liveViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(languageViewModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onImageCapturedSuccess) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onImageCapturedFailure) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(closeTranslationBottomSheet) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(selectLanguage) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(pickImageFromGallery) ? 8388608 : 4194304;
        }
        // The body is skipped only when every one of the eight argument fields holds its lower
        // flag and bit 0 is clear. The lower flags are 2, 16, 128, 1024, 8192, 65536, 524288 and
        // 4194304. 0x492493 selects those bits plus bit 0, and 4793490 is 0x492492, the same bits
        // without bit 0. If any field holds its higher flag (4, 32, 256 and so on), the test fails
        // before composer.D() is consulted.
        if ((dirty & 0x492493) != 4793490 || !composer.D()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.c());
            h3.v_2 lifecycleOwner = (h3.v_2) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            F1.b_2 density = (F1.b_2) composer.k(k1.h0_2.f);
            String captureLabel = app.translate.ui7.I6_2.a(2131886616, composer);
            String captureErrorLabel = app.translate.ui7.I6_2.a(2131886191, composer);
            composer.Y(-2126784543);
            Object rememberedTranslator = composer.N();
            x0.O_2 emptySlot = x0.l_2.a;
            if (rememberedTranslator == emptySlot) {
                P7.q0 appCompanion = TranslateApplication.V;
                rememberedTranslator = P7.q0.b();
                composer.i0(rememberedTranslator);
            }
            app.prefs.N0_2 translator = (app.prefs.N0_2) rememberedTranslator;
            composer.t();
            Object rememberedScope = composer.N();
            C9.e_2 coroutineScope = ((x0.v_2) (rememberedScope == emptySlot
                    ? R1.f_2.v(x0.d_2.D(composer), composer) : rememberedScope)).R;
            Z8.p_2 unit = Z8.p_2.a;
            composer.Y(-2126781008);
            boolean languageVmChanged = composer.h(languageViewModel);
            Object rememberedLoadEffect = composer.N();
            if (languageVmChanged || rememberedLoadEffect == emptySlot) {
                rememberedLoadEffect = new S7.A_2(languageViewModel, null);
                composer.i0(rememberedLoadEffect);
            }
            m9.e_2 loadLanguagesEffect = (m9.e_2) rememberedLoadEffect;
            composer.t();
            x0.d_2.i(unit, loadLanguagesEffect, composer);
            x0.U_2 sourceCodeState = x0.d_2.y(languageViewModel.c(), "en", null, composer, 48, 2);
            x0.U_2 targetCodeState = x0.d_2.y(languageViewModel.d(), "en", null, composer, 48, 2);
            String sourceCode = getSourceCode(sourceCodeState);
            composer.Y(-2126770375);
            boolean sourceCodeChanged = composer.f(sourceCode);
            Object rememberedSourceName = composer.N();
            // The source name prefers the OCR-language name, then the Language name, then the raw
            // code. The result is held until the code string itself changes.
            if (sourceCodeChanged || rememberedSourceName == emptySlot) {
                OcrLanguage ocrLanguage = languageViewModel.b(getSourceCode(sourceCodeState));
                String ocrName;
                if (ocrLanguage == null || (ocrName = ocrLanguage.b()) == null) {
                    Language language = languageViewModel.a(getSourceCode(sourceCodeState));
                    String languageName;
                    if (language != null) {
                        languageName = language.b();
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
                composer.i0(rememberedSourceName);
            }
            String sourceName = (String) rememberedSourceName;
            composer.t();
            String targetCode = (String) targetCodeState.getValue();
            composer.Y(-2126763335);
            boolean targetCodeChanged = composer.f(targetCode);
            Object rememberedTargetName = composer.N();
            // The target lookups run in the opposite order: the Language name first, then the
            // OCR-language name, then the raw code.
            if (targetCodeChanged || rememberedTargetName == emptySlot) {
                Language language = languageViewModel.a((String) targetCodeState.getValue());
                String languageName;
                if (language == null || (languageName = language.b()) == null) {
                    OcrLanguage ocrLanguage = languageViewModel.b((String) targetCodeState.getValue());
                    String ocrName;
                    if (ocrLanguage != null) {
                        ocrName = ocrLanguage.b();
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
                composer.i0(rememberedTargetName);
            }
            String targetName = (String) rememberedTargetName;
            Object rememberedCameraError = A.u_2.h(-2126756519, composer);
            if (rememberedCameraError == emptySlot) {
                rememberedCameraError = x0.d_2.S(Boolean.FALSE);
                composer.i0(rememberedCameraError);
            }
            x0.U_2 cameraErrorState = (x0.U_2) rememberedCameraError;
            Object rememberedRetryCount = A.u_2.h(-2126751336, composer);
            if (rememberedRetryCount == emptySlot) {
                rememberedRetryCount = x0.d_2.Q(0);
                composer.i0(rememberedRetryCount);
            }
            x0.Y_2 retryCountState = (x0.Y_2) rememberedRetryCount;
            Object rememberedProcessing = A.u_2.h(-2126746599, composer);
            if (rememberedProcessing == emptySlot) {
                rememberedProcessing = x0.d_2.S(Boolean.FALSE);
                composer.i0(rememberedProcessing);
            }
            x0.U_2 processingState = (x0.U_2) rememberedProcessing;
            Object rememberedDetected = A.u_2.h(-2126741575, composer);
            if (rememberedDetected == emptySlot) {
                rememberedDetected = x0.d_2.S(Boolean.FALSE);
                composer.i0(rememberedDetected);
            }
            x0.U_2 detectedState = (x0.U_2) rememberedDetected;
            Object rememberedStable = A.u_2.h(-2126736743, composer);
            if (rememberedStable == emptySlot) {
                rememberedStable = x0.d_2.S(Boolean.FALSE);
                composer.i0(rememberedStable);
            }
            x0.U_2 stableState = (x0.U_2) rememberedStable;
            Object rememberedTilt = A.u_2.h(-2126731619, composer);
            if (rememberedTilt == emptySlot) {
                rememberedTilt = x0.d_2.P(-90.0F);
                composer.i0(rememberedTilt);
            }
            x0.X_2 tiltAngleState = (x0.X_2) rememberedTilt;
            Object rememberedStabilityHint = A.u_2.h(-2126726311, composer);
            if (rememberedStabilityHint == emptySlot) {
                rememberedStabilityHint = x0.d_2.S(Boolean.FALSE);
                composer.i0(rememberedStabilityHint);
            }
            x0.U_2 stabilityHintState = (x0.U_2) rememberedStabilityHint;
            composer.t();
            Boolean detected = (Boolean) detectedState.getValue();
            Boolean stable = (Boolean) stableState.getValue();
            composer.Y(-2126720631);
            Object rememberedStabilityEffect = composer.N();
            if (rememberedStabilityEffect == emptySlot) {
                rememberedStabilityEffect = new S7.L_2(detectedState, stableState, stabilityHintState, null);
                composer.i0(rememberedStabilityEffect);
            }
            m9.e_2 stabilityEffect = (m9.e_2) rememberedStabilityEffect;
            composer.t();
            x0.d_2.h(detected, stable, stabilityEffect, composer);
            composer.Y(-2126708613);
            Object rememberedBlocks = composer.N();
            a9.u_2 emptyList = a9.u_2.R;
            if (rememberedBlocks == emptySlot) {
                rememberedBlocks = x0.d_2.S(emptyList);
                composer.i0(rememberedBlocks);
            }
            x0.U_2 blocksState = (x0.U_2) rememberedBlocks;
            Object rememberedOverlays = A.u_2.h(-2126702437, composer);
            if (rememberedOverlays == emptySlot) {
                rememberedOverlays = x0.d_2.S(emptyList);
                composer.i0(rememberedOverlays);
            }
            x0.U_2 overlaysState = (x0.U_2) rememberedOverlays;
            Object rememberedBlockCache = A.u_2.h(-2126699523, composer);
            if (rememberedBlockCache == emptySlot) {
                rememberedBlockCache = new S7.d0_2();
                composer.i0(rememberedBlockCache);
            }
            S7.d0_2 blockCache = (S7.d0_2) rememberedBlockCache;
            Object rememberedPreviewSize = A.u_2.h(-2126697568, composer);
            if (rememberedPreviewSize == emptySlot) {
                rememberedPreviewSize = x0.d_2.S(new F1.j(0L));
                composer.i0(rememberedPreviewSize);
            }
            x0.U_2 previewSizeState = (x0.U_2) rememberedPreviewSize;
            composer.t();
            composer.Y(-2126695469);
            boolean contextChanged = composer.f(context);
            Object rememberedExecutor = composer.N();
            if (contextChanged || rememberedExecutor == emptySlot) {
                rememberedExecutor = Y1.f_2.d(context);
                composer.i0(rememberedExecutor);
            }
            Executor mainExecutor = (Executor) rememberedExecutor;
            composer.t();
            n9.k_2.c(mainExecutor);
            composer.Y(-2126692167);
            Object rememberedTorch = composer.N();
            if (rememberedTorch == emptySlot) {
                rememberedTorch = x0.d_2.S(Boolean.FALSE);
                composer.i0(rememberedTorch);
            }
            x0.U_2 torchState = (x0.U_2) rememberedTorch;
            Object rememberedCameraControl = A.u_2.h(-2126690346, composer);
            if (rememberedCameraControl == emptySlot) {
                rememberedCameraControl = x0.d_2.S(null);
                composer.i0(rememberedCameraControl);
            }
            x0.U_2 cameraControlState = (x0.U_2) rememberedCameraControl;
            Object rememberedLiveMode = A.u_2.h(-2126684744, composer);
            if (rememberedLiveMode == emptySlot) {
                rememberedLiveMode = x0.d_2.S(Boolean.TRUE);
                composer.i0(rememberedLiveMode);
            }
            x0.U_2 liveModeState = (x0.U_2) rememberedLiveMode;
            Object rememberedAnalysisFlag = A.u_2.h(-2126682889, composer);
            if (rememberedAnalysisFlag == emptySlot) {
                // analysisFlag starts true and captureFlag starts false. Both are AtomicBooleans
                // handed to the analyzer and capture blocks, so they can be set from outside the
                // composition.
                rememberedAnalysisFlag = new AtomicBoolean(true);
                composer.i0(rememberedAnalysisFlag);
            }
            AtomicBoolean analysisFlag = (AtomicBoolean) rememberedAnalysisFlag;
            Object rememberedScanActive = A.u_2.h(-2126677735, composer);
            if (rememberedScanActive == emptySlot) {
                rememberedScanActive = x0.d_2.S(Boolean.FALSE);
                composer.i0(rememberedScanActive);
            }
            x0.U_2 scanActiveState = (x0.U_2) rememberedScanActive;
            Object rememberedCaptured = A.u_2.h(-2126671815, composer);
            if (rememberedCaptured == emptySlot) {
                rememberedCaptured = x0.d_2.S(Boolean.FALSE);
                composer.i0(rememberedCaptured);
            }
            x0.U_2 capturedState = (x0.U_2) rememberedCaptured;
            Object rememberedCapturedImage = A.u_2.h(-2126666778, composer);
            if (rememberedCapturedImage == emptySlot) {
                rememberedCapturedImage = x0.d_2.S(null);
                composer.i0(rememberedCapturedImage);
            }
            x0.U_2 capturedImageState = (x0.U_2) rememberedCapturedImage;
            Object rememberedCaptureRequest = A.u_2.h(-2126660199, composer);
            if (rememberedCaptureRequest == emptySlot) {
                rememberedCaptureRequest = x0.d_2.S(Boolean.FALSE);
                composer.i0(rememberedCaptureRequest);
            }
            x0.U_2 captureRequestState = (x0.U_2) rememberedCaptureRequest;
            Object rememberedCamera = A.u_2.h(-2126658234, composer);
            if (rememberedCamera == emptySlot) {
                rememberedCamera = x0.d_2.S(null);
                composer.i0(rememberedCamera);
            }
            x0.U_2 cameraState = (x0.U_2) rememberedCamera;
            Object rememberedCaptureFlag = A.u_2.h(-2126652296, composer);
            if (rememberedCaptureFlag == emptySlot) {
                rememberedCaptureFlag = new AtomicBoolean(false);
                composer.i0(rememberedCaptureFlag);
            }
            AtomicBoolean captureFlag = (AtomicBoolean) rememberedCaptureFlag;
            composer.t();
            Boolean captureRequested = (Boolean) captureRequestState.getValue();
            composer.Y(-2126641430);
            boolean captureRequestKeysChanged = composer.h(translator) | composer.h(captureFlag);
            Object rememberedCaptureRequestEffect = composer.N();
            if (captureRequestKeysChanged || rememberedCaptureRequestEffect == emptySlot) {
                rememberedCaptureRequestEffect = new S7.M_2(translator, captureFlag, captureRequestState, capturedState,
                        null);
                composer.i0(rememberedCaptureRequestEffect);
            }
            m9.e_2 captureRequestEffect = (m9.e_2) rememberedCaptureRequestEffect;
            composer.t();
            x0.d_2.i(captureRequested, captureRequestEffect, composer);
            Boolean captured = isCaptured(capturedState);
            Q0.d_2 capturedImage = (Q0.d_2) capturedImageState.getValue();
            composer.Y(-2126626725);
            boolean capturedKeysChanged = composer.h(captureFlag) | composer.h(coroutineScope) | composer.h(translator);
            Object rememberedCapturedEffect = composer.N();
            if (capturedKeysChanged || rememberedCapturedEffect == emptySlot) {
                rememberedCapturedEffect = new S7.N_2(capturedState, capturedImageState, captureFlag, coroutineScope,
                        translator, null);
                composer.i0(rememberedCapturedEffect);
            }
            m9.e_2 capturedEffect = (m9.e_2) rememberedCapturedEffect;
            composer.t();
            x0.d_2.h(captured, capturedImage, capturedEffect, composer);
            composer.Y(-2126605595);
            boolean setupKeysChanged = composer.h(context) | composer.h(mainExecutor) | composer.h(blockCache)
                    | composer.h(liveViewModel);
            Object rememberedSetup = composer.N();
            if (setupKeysChanged || rememberedSetup == emptySlot) {
                S7.l_2 setupEffect = new S7.l_2(context, mainExecutor, blockCache, liveViewModel, blocksState,
                        overlaysState, processingState, detectedState, stableState, scanActiveState);
                composer.i0(setupEffect);
                rememberedSetup = setupEffect;
            }
            m9.c_2 setupDisposable = (m9.c_2) rememberedSetup;
            composer.t();
            x0.d_2.e(context, setupDisposable, composer);
            composer.Y(-2126549839);
            boolean sourceKeysChanged = composer.f(sourceCodeState) | composer.h(blockCache) | composer.h(liveViewModel);
            Object rememberedSourceEffect = composer.N();
            if (sourceKeysChanged || rememberedSourceEffect == emptySlot) {
                S7.Q_2 sourceEffect = new S7.Q_2(sourceCodeState, blockCache, liveViewModel, blocksState, overlaysState,
                        null);
                composer.i0(sourceEffect);
                rememberedSourceEffect = sourceEffect;
            }
            m9.e_2 sourceLanguageEffect = (m9.e_2) rememberedSourceEffect;
            composer.t();
            x0.d_2.i(unit, sourceLanguageEffect, composer);
            composer.Y(-2126525329);
            boolean translateKeysChanged = composer.f(sourceCodeState) | composer.f(targetCodeState)
                    | composer.h(liveViewModel);
            Object rememberedTranslateEffect = composer.N();
            if (translateKeysChanged || rememberedTranslateEffect == emptySlot) {
                S7.T_2 translateEffect = new S7.T_2(overlaysState, sourceCodeState, targetCodeState, liveViewModel,
                        null);
                composer.i0(translateEffect);
                rememberedTranslateEffect = translateEffect;
            }
            m9.e_2 translateLanguageEffect = (m9.e_2) rememberedTranslateEffect;
            composer.t();
            x0.d_2.i(unit, translateLanguageEffect, composer);
            x0.P0_2 translatedBlocksState = x0.d_2.y(liveViewModel.f(), emptyList, null, composer, 48, 2);
            List overlays = (List) overlaysState.getValue();
            List translatedBlocks = (List) translatedBlocksState.getValue();
            composer.Y(-2126500937);
            boolean blockListsChanged = composer.f(overlays) | composer.f(translatedBlocks);
            Object rememberedMerged = composer.N();
            if (blockListsChanged || rememberedMerged == emptySlot) {
                rememberedMerged = M5_2.a((List) overlaysState.getValue(), (List) translatedBlocksState.getValue());
                composer.i0(rememberedMerged);
            }
            List mergedBlocks = (List) rememberedMerged;
            composer.t();
            x0.U_2 messageState = x0.d_2.y(liveViewModel.e(), null, null, composer, 48, 2);
            String message = getMessage(messageState);
            composer.Y(-2126492080);
            boolean messageKeysChanged = composer.f(messageState) | composer.h(context) | composer.h(liveViewModel);
            Object rememberedMessageEffect = composer.N();
            if (messageKeysChanged || rememberedMessageEffect == emptySlot) {
                rememberedMessageEffect = new S7.U_2(context, liveViewModel, messageState, null);
                composer.i0(rememberedMessageEffect);
            }
            m9.e_2 messageEffect = (m9.e_2) rememberedMessageEffect;
            composer.t();
            x0.d_2.i(message, messageEffect, composer);
            composer.Y(-2126479376);
            Object rememberedPreviewView = composer.N();
            if (rememberedPreviewView == emptySlot) {
                rememberedPreviewView = x0.d_2.S(null);
                composer.i0(rememberedPreviewView);
            }
            x0.U_2 previewViewState = (x0.U_2) rememberedPreviewView;
            Object rememberedImageCapture = A.u_2.h(-2126476697, composer);
            if (rememberedImageCapture == emptySlot) {
                rememberedImageCapture = x0.d_2.S(null);
                composer.i0(rememberedImageCapture);
            }
            x0.U_2 imageCaptureState = (x0.U_2) rememberedImageCapture;
            Object rememberedAnalysis = A.u_2.h(-2126474172, composer);
            if (rememberedAnalysis == emptySlot) {
                A.z_2 analysisBuilder = new A.z_2(1);
                analysisBuilder.g();
                C.c_2 optionKey = C.Z_2.h;
                Integer optionValue = 1;
                analysisBuilder.b.v(optionKey, optionValue);
                rememberedAnalysis = analysisBuilder.b();
                composer.i0(rememberedAnalysis);
            }
            A.L_2 imageAnalysis = (A.L_2) rememberedAnalysis;
            composer.t();
            n9.k_2.c(imageAnalysis);
            composer.Y(-2126466841);
            Object rememberedAnalysisExecutor = composer.N();
            if (rememberedAnalysisExecutor == emptySlot) {
                // A single-thread executor runs the analysis work one task at a time, in
                // submission order. It is created once and nothing here replaces it.
                rememberedAnalysisExecutor = Executors.newSingleThreadExecutor();
                composer.i0(rememberedAnalysisExecutor);
            }
            ExecutorService analysisExecutor = (ExecutorService) rememberedAnalysisExecutor;
            composer.t();
            String analysisKey = getSourceCode(sourceCodeState);
            composer.Y(-2126440716);
            boolean analyzerKeysChanged = composer.f(sourceCodeState) | composer.h(imageAnalysis)
                    | composer.h(analysisExecutor) | composer.h(analysisFlag) | composer.h(captureFlag)
                    | composer.h(mainExecutor) | composer.h(blockCache) | composer.h(liveViewModel)
                    | composer.h(coroutineScope) | composer.h(context);
            Object rememberedAnalyzer = composer.N();
            if (analyzerKeysChanged || rememberedAnalyzer == emptySlot) {
                rememberedAnalyzer = new S7.s_2(imageAnalysis, analysisExecutor, sourceCodeState, analysisFlag,
                        captureFlag, mainExecutor, coroutineScope, scanActiveState, blockCache, liveViewModel,
                        blocksState, overlaysState, processingState, detectedState, stableState, tiltAngleState,
                        previewSizeState, context);
                composer.i0(rememberedAnalyzer);
            }
            m9.c_2 analyzerDisposable = (m9.c_2) rememberedAnalyzer;
            composer.t();
            // Keyed on the current source code string, not on the state object, so a new source
            // language gives a new key.
            x0.d_2.e(analysisKey, analyzerDisposable, composer);
            composer.Y(-2125778151);
            Object rememberedPreviewCleanup = composer.N();
            if (rememberedPreviewCleanup == emptySlot) {
                rememberedPreviewCleanup = new P7.u_2(previewViewState, 4);
                composer.i0(rememberedPreviewCleanup);
            }
            m9.c_2 previewCleanup = (m9.c_2) rememberedPreviewCleanup;
            composer.t();
            x0.d_2.e(unit, previewCleanup, composer);
            composer.Y(-2125775120);
            boolean executorChanged = composer.h(analysisExecutor);
            Object rememberedExecutorCleanup = composer.N();
            if (executorChanged || rememberedExecutorCleanup == emptySlot) {
                rememberedExecutorCleanup = new P7.i0_2(2, analysisExecutor);
                composer.i0(rememberedExecutorCleanup);
            }
            m9.c_2 executorCleanup = (m9.c_2) rememberedExecutorCleanup;
            composer.t();
            x0.d_2.e(unit, executorCleanup, composer);
            composer.Y(-2125763359);
            boolean backContextChanged = composer.h(context);
            // closeTranslationBottomSheet's field covers bits 16 to 18. Only its higher flag
            // 0x20000 (131072) counts as a change; the lower flag 0x10000 keeps the remembered
            // back action.
            int closeSheetBits = 0x70000 & dirty;
            boolean backKeysChanged = backContextChanged | closeSheetBits == 131072;
            Object rememberedBack = composer.N();
            if (backKeysChanged || rememberedBack == emptySlot) {
                S7.t_2 backAction = new S7.t_2(closeTranslationBottomSheet, cameraErrorState, context, retryCountState, 0);
                composer.i0(backAction);
                rememberedBack = backAction;
            }
            m9.a_2 onBack = (m9.a_2) rememberedBack;
            composer.t();
            x5.c0_2.a(false, onBack, composer, 0, 1);
            K0.o_2 modifier = K0.o_2.a;
            K0.r_2 rootBase = androidx.compose.foundation.a_2.c(K4_2.b(androidx.compose.foundation.layout.c_2.e(modifier)),
                    q8.c_2.a());
            composer.Y(-2125753974);
            Object rememberedSizeListener = composer.N();
            if (rememberedSizeListener == emptySlot) {
                rememberedSizeListener = new P7.u_2(previewSizeState, 5);
                composer.i0(rememberedSizeListener);
            }
            m9.c_2 sizeListener = (m9.c_2) rememberedSizeListener;
            composer.t();
            K0.r_2 rootSized = androidx.compose.ui.layout.a_2.e(rootBase, sizeListener);
            Boolean capturedKey = isCaptured(capturedState);
            composer.Y(-2125751419);
            boolean exitGestureKeysChanged = composer.h(captureFlag) | composer.h(coroutineScope)
                    | composer.h(translator);
            Object rememberedExitGesture = composer.N();
            if (exitGestureKeysChanged || rememberedExitGesture == emptySlot) {
                rememberedExitGesture = new S7.C_2(capturedState, captureFlag, coroutineScope, translator, null);
                composer.i0(rememberedExitGesture);
            }
            m9.e_2 exitGesture = (m9.e_2) rememberedExitGesture;
            composer.t();
            K0.r_2 rootWithExitGesture = d1.w_2.a(rootSized, capturedKey, exitGesture);
            composer.Y(-2125737897);
            boolean tapKeysChanged = composer.h(blockCache) | composer.h(liveViewModel);
            Object rememberedTapGesture = composer.N();
            x0.P0_2 previewSize;
            // Both branches bind previewSize to previewSizeState; only whether the tap handler is
            // rebuilt differs.
            if (!tapKeysChanged && rememberedTapGesture != emptySlot) {
                previewSize = previewSizeState;
            } else {
                previewSize = previewSizeState;
                S7.E_2 tapGestureHandler = new S7.E_2(blockCache, liveViewModel, blocksState, overlaysState,
                        processingState, detectedState, stableState, scanActiveState, null);
                composer.i0(tapGestureHandler);
                rememberedTapGesture = tapGestureHandler;
            }
            m9.e_2 tapGesture = (m9.e_2) rememberedTapGesture;
            composer.t();
            K0.r_2 rootModifier = d1.w_2.a(rootWithExitGesture, unit, tapGesture);
            K0.i topStartAlignment = K0.b_2.R;
            h1.J_2 rootMeasurePolicy = c0.o_2.e(topStartAlignment, false);
            int rootKeyHash = x0.d_2.J(composer);
            x0.f0_2 rootLocalMap = composer.z();
            K0.r_2 rootMaterialized = K0.a_2.d(rootModifier, composer);
            j1.i rootNodeFactory = j1.j.a();
            composer.c0();
            if (composer.C()) {
                composer.l(rootNodeFactory);
            } else {
                composer.l0();
            }
            j1.h_2 rootSetKeyHash = A.u_2.f(composer, rootMeasurePolicy, composer, rootLocalMap);
            if (composer.C() || !n9.k_2.a(composer.N(), rootKeyHash)) {
                R1.f_2.x(rootKeyHash, composer, rootKeyHash, rootSetKeyHash);
            }
            x0.d_2.a0(rootMaterialized, j1.j.d(), composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            K0.r_2 previewModifier = androidx.compose.foundation.layout.c_2.e(modifier);
            composer.Y(-2024232272);
            boolean previewKeysChanged = composer.h(lifecycleOwner) | composer.h(imageAnalysis);
            Object rememberedPreviewFactory = composer.N();
            // imageAnalysis is created once in its slot, so in practice this factory is rebuilt
            // only for a new lifecycleOwner.
            if (previewKeysChanged || rememberedPreviewFactory == emptySlot) {
                rememberedPreviewFactory = new S7.u_2(previewViewState, imageCaptureState, lifecycleOwner, imageAnalysis,
                        cameraControlState, cameraState);
                composer.i0(rememberedPreviewFactory);
            }
            m9.c_2 previewFactory = (m9.c_2) rememberedPreviewFactory;
            composer.t();
            androidx.compose.ui.viewinterop.a_2.b(previewFactory, previewModifier, null, composer, 48, 4);
            Q.j camera = getCamera(cameraState);
            composer.Y(-2024174078);
            boolean lifecycleChanged = composer.h(lifecycleOwner);
            Object rememberedCameraEffect = composer.N();
            if (lifecycleChanged || rememberedCameraEffect == emptySlot) {
                rememberedCameraEffect = new S7.v_2(lifecycleOwner, cameraState, captureRequestState, 0);
                composer.i0(rememberedCameraEffect);
            }
            m9.c_2 cameraEffect = (m9.c_2) rememberedCameraEffect;
            composer.t();
            x0.d_2.d(camera, lifecycleOwner, cameraEffect, composer);
            float previewWidth = F1.j.c(((F1.j) previewSize.getValue()).a);
            float previewHeight = F1.j.b(((F1.j) previewSize.getValue()).a);
            // These are the bands at the top (56) and bottom (120), both passed through density.B,
            // where no translated box may start or end.
            float topInset = density.B(56);
            float bottomLimit = previewHeight - density.B(120);
            float smallGap = 4;
            float horizontalPadding = density.B(smallGap);
            float tinyGap = 2;
            float verticalPadding = density.B(tinyGap);
            float mediumGap = 16;
            float minBoxHeight = density.B(mediumGap);
            float overlapTolerance = density.B(tinyGap);
            ArrayList visibleBlocks = new ArrayList<>();
            Iterator blockIterator = mergedBlocks.iterator();
            s8.r2_2 translatedStatus;
            while (true) {
                boolean hasNext = blockIterator.hasNext();
                // This is assigned before the exit test so it holds TRANSLATED even when
                // mergedBlocks is empty. The hasTranslated scan further down compares against it.
                translatedStatus = s8.r2_2.TRANSLATED;
                if (!hasNext) {
                    break;
                }
                Object candidate = blockIterator.next();
                app.translate.B1_2 block = (app.translate.B1_2) candidate;
                // Only blocks with TRANSLATED status whose text has at least two characters after
                // v9.f_2.T get a box. A one-character result is never drawn.
                if (block.c == translatedStatus && v9.f_2.T(block.b).toString().length() > 1) {
                    visibleBlocks.add(candidate);
                }
            }
            ArrayList boxes = new ArrayList<>();
            for (app.translate.B1_2 block : (ArrayList<app.translate.B1_2>) visibleBlocks) {
                RectF bounds = block.b();
                S7.K_2 box;
                // A block is dropped in any of these cases: it lies fully to the left of, above,
                // or to the right of the preview; its top is below the preview or inside the
                // topInset band; its bottom passes bottomLimit; or its width or height is zero or
                // negative.
                if (!(bounds.right < 0.0F)) {
                    float bottom = bounds.bottom;
                    if (!(bottom < 0.0F) && !(bounds.left > previewWidth)) {
                        float top = bounds.top;
                        if (!(top > previewHeight) && !(top < topInset) && !(bottom > bottomLimit)) {
                            float width = bounds.width();
                            float height = bounds.height();
                            if (!(width <= 0.0F) && !(height <= 0.0F)) {
                                // tinyGap doubles as the factor 2 because padding is added on both
                                // sides. Example: with verticalPadding 6 and height 20,
                                // paddedHeight is max(32, minBoxHeight). With horizontalPadding 12
                                // and width 100, paddedWidth is 124.
                                float paddedHeight = Math.max(verticalPadding * tinyGap + height, minBoxHeight);
                                float paddedWidth = horizontalPadding * tinyGap + width;
                                float boxLeft = app.util.C_2.a(bounds.left - horizontalPadding, 0.0F);
                                float boxTop = app.util.C_2.a(bounds.top - verticalPadding, 0.0F);
                                // The box is trimmed so its right edge stops at previewWidth.
                                // Example: previewWidth 1080, boxLeft 1000 and paddedWidth 124
                                // give a width of 80. boxHeight is trimmed the same way against
                                // previewHeight.
                                float boxWidth = boxLeft + paddedWidth > previewWidth ? previewWidth - boxLeft
                                        : paddedWidth;
                                float boxHeight = boxTop + paddedHeight > previewHeight ? previewHeight - boxTop
                                        : paddedHeight;
                                box = new S7.K_2(block, boxLeft, boxTop, boxWidth, boxHeight);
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
            // The boxes are ordered by S7.X_2(0) before the overlap pass. That pass compares each
            // box only with boxes after it in this order, so which box gets shortened depends on
            // the comparator.
            List sortedBoxes = a9.l_2.P(boxes, new S7.X_2(0));
            // Shorten a box that overlaps a later box horizontally and runs into it vertically.
            int boxCount = sortedBoxes.size();
            int index = 0;
            while (index < boxCount) {
                S7.K_2 current = (S7.K_2) sortedBoxes.get(index);
                index++;
                int remainingCount = sortedBoxes.size();
                // index has already been advanced, so otherIndex starts at the next box. Each pair
                // is visited once, and only the earlier box of the pair is changed.
                for (int otherIndex = index; otherIndex < remainingCount; otherIndex++) {
                    S7.K_2 other = (S7.K_2) sortedBoxes.get(otherIndex);
                    float currentLeft = current.a();
                    float otherLeft = other.a();
                    if (currentLeft < other.d + otherLeft) {
                        float otherLeftAgain = other.a();
                        float currentLeftAgain = current.a();
                        if (otherLeftAgain < current.d + currentLeftAgain) {
                            float currentTop = current.b();
                            // Up to overlapTolerance of run-in is allowed before shortening. With
                            // a tolerance of 6, a box that reaches 4 past the later box's top is
                            // left as it is.
                            if (current.e + currentTop > other.b() + overlapTolerance) {
                                current.c(app.util.C_2.a(other.b() - current.b(), minBoxHeight));
                            }
                        }
                    }
                }
            }
            composer.Y(-2024062420);
            Iterator boxIterator = sortedBoxes.iterator();
            K0.i startAlignment;
            while (true) {
                boolean hasNext = boxIterator.hasNext();
                // This is assigned before the exit test for the same reason. The text, the close
                // button and the gallery button all use startAlignment even when no box is drawn.
                startAlignment = K0.b_2.U;
                if (!hasNext) {
                    break;
                }
                S7.K_2 box = (S7.K_2) boxIterator.next();
                long backgroundColor = R0.r_2.c((int) box.a.d);
                // Dark or light text depending on the background's perceived luminance.
                float redPart = R0.w_2.h(backgroundColor) * 0.299F;
                // The weights 0.299, 0.587 and 0.114 sum to 1, so channels in 0..1 give a score in
                // 0..1, split at 0.5. Example: channels 1, 1, 0 score 0.886 and take R0.r_2.v();
                // channels 0, 0, 1 score 0.114 and take R0.r_2.w().
                float redGreenPart = R0.w_2.g(backgroundColor) * 0.587F + redPart;
                long textColor = R0.w_2.e(backgroundColor) * 0.114F + redGreenPart > 0.5F ? R0.r_2.v() : R0.r_2.w();
                app.translate.B1_2 block = box.a;
                // The group key folds together block.c(), the text, block.d and both box
                // coordinates. Two boxes equal in all five share a key.
                composer.V(-670181949, composer.F(composer.F(composer.F(composer.F(block.c(), block.b), block.d),
                        box.a()), box.b()));
                float offsetX = density.v0(box.a());
                float offsetY = density.v0(box.b());
                float boxWidth = density.v0(box.d);
                float boxHeight = density.v0(box.e);
                K0.r_2 boxModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.a_2.i(modifier, offsetX, offsetY), boxWidth, boxHeight),
                        backgroundColor);
                h1.J_2 boxMeasurePolicy = c0.o_2.e(topStartAlignment, false);
                int boxKeyHash = x0.d_2.J(composer);
                x0.f0_2 boxLocalMap = composer.z();
                K0.r_2 boxMaterialized = K0.a_2.d(boxModifier, composer);
                j1.i boxNodeFactory = j1.j.a();
                composer.c0();
                if (composer.C()) {
                    composer.l(boxNodeFactory);
                } else {
                    composer.l0();
                }
                j1.h_2 boxSetKeyHash = A.u_2.f(composer, boxMeasurePolicy, composer, boxLocalMap);
                if (composer.C() || !n9.k_2.a(composer.N(), boxKeyHash)) {
                    R1.f_2.x(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                }
                x0.d_2.a0(boxMaterialized, j1.j.d(), composer);
                float boxHeightPx = box.e;
                float densityValue = density.a();
                // The outer Math.min caps the size at 32 whatever C_2.e returns. Example:
                // boxHeightPx 60 with density.o() times density.a() equal to 3 gives 60 / 3 × 0.82
                // = 16.4 before the limits.
                long maxFontSize = j0_2.b(Math.min(32.0F,
                        app.util.C_2.e(boxHeightPx / (density.o() * densityValue) * 0.82F, 6.0F, 32.0F)));
                K0.r_2 fillModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                float onePadding = 1;
                K0.r_2 textModifier = androidx.compose.foundation.layout.a_2.l(fillModifier, onePadding, onePadding);
                c0.i0_2 textPadding = androidx.compose.foundation.layout.a_2.a(onePadding, 0.0F, 2);
                long minFontSize = j0_2.c(4);
                Object defaultStyle = s1.I_2.d;
                x1.k_2 presetWeight = x1.k_2.S;
                x1.k_2 fontWeight = app.util.Y2.a();
                s1.I_2 textStyle = new s1.I_2(0L, 0L, fontWeight, null, 0L, 0, 0, 0L, 16777211);
                x5.p7_2.a(block.b, textModifier, textColor, null, null, 0L, minFontSize, maxFontSize, null, null, null,
                        0L, null, startAlignment, 2, false, Integer.MAX_VALUE, 0, null, textStyle, 0.0F, textPadding,
                        composer, 1572912, 806906880, 48, 1482552);
                composer.s();
                composer.r();
            }
            composer.t();
            boolean empty = ((List) overlaysState.getValue()).isEmpty();
            int hasTranslated;
            // This is the same test as the visibleBlocks filter but without the position checks.
            // hasTranslated can therefore be 1 while every translated block lies outside the
            // allowed area and no box is drawn.
            findTranslated: {
                noTranslated: {
                    if (!mergedBlocks.isEmpty()) {
                        Iterator mergedIterator = mergedBlocks.iterator();
                        app.translate.B1_2 block;
                        do {
                            if (!mergedIterator.hasNext()) {
                                break noTranslated;
                            }
                            block = (app.translate.B1_2) mergedIterator.next();
                        } while (block.c != translatedStatus || v9.f_2.T(block.b).toString().length() <= 1);
                        hasTranslated = 1;
                        break findTranslated;
                    }
                }
                hasTranslated = 0;
            }
            // The progress indicator shows while overlays exist but no block has yet passed the
            // translated test. With no overlays at all, nothing is shown.
            int showProgress = !empty && hasTranslated == 0 ? 1 : 0;
            composer.Y(-2023989157);
            K0.i centerAlignment = K0.b_2.V;
            if (showProgress != 0) {
                K0.r_2 progressModifier = androidx.compose.foundation.layout.c_2.n(boxScope.a(modifier, centerAlignment),
                        36);
                int colorCompanion = R0.w_2.k;
                u0.z1_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(progressModifier,
                        R0.w_2.b(0.4F, R0.r_2.v()), h0.f_2.h()), 6), R0.r_2.w(), (float) 2.5, 0L, 0, composer, 432, 24);
            }
            composer.t();
            int longSourceCode;
            // Codes longer than two characters switch the hint text and enable the tilt check; a
            // two-letter code such as "en" does neither.
            if (getSourceCode(sourceCodeState).length() > 2) {
                longSourceCode = 1;
            } else {
                longSourceCode = 0;
            }
            String hintText;
            resolveHint: {
                // Hints appear only before a frame is captured. In live mode they also need both
                // no overlays and no translated block; outside live mode the capture hint is
                // always chosen.
                if (!isCaptured(capturedState)) {
                    if (!(Boolean) liveModeState.getValue()) {
                        hintText = "Capture to crop & translate";
                    } else if (hasTranslated == 0 && empty) {
                        if (longSourceCode != 0) {
                            // tiltAngleState starts at -90, which is inside the accepted range.
                            // The portrait hint cannot appear until that state is changed.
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
            Z7.h_2 statusInfo = x5.e6_2.a(composer);
            boolean showStatusBanner;
            // The banner needs statusInfo to be present with b() false, nothing translated, and no
            // captured frame.
            if (statusInfo != null && !statusInfo.b() && hasTranslated == 0 && !isCaptured(capturedState)) {
                showStatusBanner = true;
            } else {
                showStatusBanner = false;
            }
            x5.b6_2.a(showStatusBanner, boxScope.a(modifier, centerAlignment), composer, 0);
            composer.Y(-2023949754);
            // A hint is hidden while the status banner is shown, and also whenever statusInfo is
            // null.
            if (hintText != null && !showStatusBanner && statusInfo != null) {
                int colorCompanion = R0.w_2.k;
                long hintColor = R0.r_2.w();
                long hintFontSize = j0_2.c(14);
                x1.k_2 presetWeight = x1.k_2.S;
                x1.k_2 hintWeight = app.util.Y2.a();
                u0.g2_2.b(hintText,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(
                                boxScope.a(modifier, centerAlignment), R0.w_2.b(0.5F, R0.r_2.v()),
                                h0.f_2.e(mediumGap)), mediumGap, 8),
                        hintColor, hintFontSize, null, hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200064, 0, 131024);
            }
            composer.t();
            float averageSkew;
            if (!((List) overlaysState.getValue()).isEmpty()) {
                Iterable overlayItems = (List) overlaysState.getValue();
                int capacity = a9.n_2.l(overlayItems);
                ArrayList skewValues = new ArrayList<>(capacity);
                for (S7.e0_2 overlay : (Iterable<S7.e0_2>) overlayItems) {
                    skewValues.add(Float.valueOf(0.0F));
                }
                averageSkew = a9.l_2.Q(skewValues) / skewValues.size();
            } else {
                averageSkew = 0.0F;
            }
            composer.Y(-2023924587);
            if (Math.abs(averageSkew) > 2.0F) {
                String skewText = String.format("%.1f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(averageSkew)}, 1));
                int colorCompanion = R0.w_2.k;
                long skewColor = R0.r_2.w();
                long skewFontSize = j0_2.c(11);
                x1.k_2 presetWeight = x1.k_2.S;
                x1.k_2 skewWeight = app.util.Y2.a();
                u0.g2_2.b(skewText,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, K0.b_2.T), 0.0F, 52, 12,
                                        0.0F, 9),
                                R0.w_2.b(0.5F, R0.r_2.v()), h0.f_2.e(8)), 6, tinyGap),
                        skewColor, skewFontSize, null, skewWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200064, 0, 131024);
            }
            composer.t();
            K0.r_2 topBarBase = c0.c_2.l(boxScope.a(androidx.compose.foundation.layout.c_2.g(modifier), K0.b_2.S));
            float innerPadding = 8;
            K0.r_2 topBarModifier = androidx.compose.foundation.layout.a_2.l(topBarBase, innerPadding, innerPadding);
            h1.J_2 topBarMeasurePolicy = c0.o_2.e(topStartAlignment, false);
            int topBarKeyHash = x0.d_2.J(composer);
            x0.f0_2 topBarLocalMap = composer.z();
            K0.r_2 topBarMaterialized = K0.a_2.d(topBarModifier, composer);
            j1.i topBarNodeFactory = j1.j.a();
            composer.c0();
            if (composer.C()) {
                composer.l(topBarNodeFactory);
            } else {
                composer.l0();
            }
            j1.h_2 topBarSetKeyHash = A.u_2.f(composer, topBarMeasurePolicy, composer, topBarLocalMap);
            if (composer.C() || !n9.k_2.a(composer.N(), topBarKeyHash)) {
                R1.f_2.x(topBarKeyHash, composer, topBarKeyHash, topBarSetKeyHash);
            }
            x0.d_2.a0(topBarMaterialized, j1.j.d(), composer);
            composer.Y(-670024010);
            // Same field test as the back action, so the close button's action is rebuilt only
            // when closeTranslationBottomSheet's field holds 131072.
            int closeChanged = closeSheetBits == 131072 ? 1 : 0;
            Object rememberedClose = composer.N();
            if (closeChanged != 0 || rememberedClose == emptySlot) {
                rememberedClose = new P7.z_2(closeTranslationBottomSheet, 8);
                composer.i0(rememberedClose);
            }
            m9.a_2 onClose = (m9.a_2) rememberedClose;
            composer.t();
            u0.O0_2.i(onClose, boxScope.a(modifier, startAlignment), false, null, null, S7.f_2.a, composer, 196608, 28);
            K0.r_2 languageRowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.g(boxScope.a(modifier, centerAlignment)), 44, 0.0F, 2);
            K0.h_2 verticalCenter = K0.b_2.b0;
            c0.e_2 centerArrangement = c0.j.e;
            c0.n0_2 languageRowPolicy = c0.m0_2.b(centerArrangement, verticalCenter, composer, 54);
            int languageRowKeyHash = x0.d_2.J(composer);
            x0.f0_2 languageRowLocalMap = composer.z();
            K0.r_2 languageRowMaterialized = K0.a_2.d(languageRowModifier, composer);
            j1.i languageRowNodeFactory = j1.j.a();
            composer.c0();
            if (composer.C()) {
                composer.l(languageRowNodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(languageRowPolicy, j1.j.c(), composer);
            x0.d_2.a0(languageRowLocalMap, j1.j.e(), composer);
            j1.h_2 languageRowSetKeyHash = j1.j.b();
            if (composer.C() || !n9.k_2.a(composer.N(), languageRowKeyHash)) {
                R1.f_2.x(languageRowKeyHash, composer, languageRowKeyHash, languageRowSetKeyHash);
            }
            x0.d_2.a0(languageRowMaterialized, j1.j.d(), composer);
            String sourceLabel = sourceName == null ? getSourceCode(sourceCodeState) : sourceName;
            composer.Y(-1793154388);
            // Both language chips read the selectLanguage field (bits 19 to 21, higher flag
            // 0x100000 = 1048576). A new selectLanguage therefore rebuilds both chip actions.
            int selectLanguageBits = dirty & 0x380000;
            int sourceSelectChanged = selectLanguageBits == 1048576 ? 1 : 0;
            Object rememberedSourceSelect = composer.N();
            if (sourceSelectChanged != 0 || rememberedSourceSelect == emptySlot) {
                // The leading 1 here, against 0 for the target chip, is the only difference
                // between the two chip actions.
                rememberedSourceSelect = new S7.n_2(1, selectLanguage);
                composer.i0(rememberedSourceSelect);
            }
            m9.a_2 onSelectSource = (m9.a_2) rememberedSourceSelect;
            composer.t();
            LanguageChip(sourceLabel, onSelectSource, composer, 0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, smallGap), composer);
            composer.Y(-1793147958);
            boolean swapKeysChanged = composer.f(sourceCodeState) | composer.f(targetCodeState)
                    | composer.h(languageViewModel) | composer.h(liveViewModel) | composer.h(blockCache);
            Object rememberedSwap = composer.N();
            if (swapKeysChanged || rememberedSwap == emptySlot) {
                S7.m_2 swapAction = new S7.m_2(languageViewModel, liveViewModel, sourceCodeState, targetCodeState,
                        blockCache, blocksState, overlaysState, processingState, detectedState, stableState,
                        scanActiveState);
                composer.i0(swapAction);
                rememberedSwap = swapAction;
            }
            m9.a_2 onSwap = (m9.a_2) rememberedSwap;
            composer.t();
            u0.O0_2.i(onSwap, androidx.compose.foundation.layout.c_2.n(modifier, 32), false, null, null, S7.f_2.b,
                    composer, 196656, 28);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, smallGap), composer);
            String targetLabel = targetName == null ? (String) targetCodeState.getValue() : targetName;
            composer.Y(-1793075251);
            int targetSelectChanged = selectLanguageBits == 1048576 ? 1 : 0;
            Object rememberedTargetSelect = composer.N();
            if (targetSelectChanged != 0 || rememberedTargetSelect == emptySlot) {
                rememberedTargetSelect = new S7.n_2(0, selectLanguage);
                composer.i0(rememberedTargetSelect);
            }
            m9.a_2 onSelectTarget = (m9.a_2) rememberedTargetSelect;
            composer.t();
            LanguageChip(targetLabel, onSelectTarget, composer, 0);
            composer.s();
            composer.Y(-669909245);
            Object rememberedTorchToggle = composer.N();
            if (rememberedTorchToggle == emptySlot) {
                rememberedTorchToggle = new P7.r_2(torchState, 2, cameraControlState);
                composer.i0(rememberedTorchToggle);
            }
            m9.a_2 onToggleTorch = (m9.a_2) rememberedTorchToggle;
            composer.t();
            K0.i endAlignment = K0.b_2.W;
            u0.O0_2.i(onToggleTorch, boxScope.a(modifier, endAlignment), false, null, null,
                    F0.e_2.c(-1711502980, new S7.F_2(torchState, 0), composer), composer, 196614, 28);
            composer.s();
            // repelScale, repelAlpha and innerScale all run on repelTransition with the same 600
            // spec argument. Their ranges are 1 to 1.12, 1 to 0.4, and 1 to 0.88.
            X.J_2 repelTransition = X.e_2.n("captureRepel", composer, 0);
            X.v_2 easing = X.A_2.a;
            X.G_2 repelScale = X.e_2.f(repelTransition, 1.0F, 1.12F, X.e_2.m(X.e_2.p(600, 0, easing, 2), 2, 0L, 4),
                    "repelScale", composer, 29112, 0);
            X.G_2 repelAlpha = X.e_2.f(repelTransition, 1.0F, 0.4F,
                    X.e_2.m(X.e_2.p(600, 0, X.A_2.b(), 2), 2, 0L, 4), "repelAlpha", composer, 29112, 0);
            K0.r_2 bottomBarBase = androidx.compose.foundation.layout.a_2.o(c0.c_2.k(boxScope.a(
                    androidx.compose.foundation.layout.c_2.g(modifier), K0.b_2.Y)), 0.0F, 0.0F, 0.0F, mediumGap, 7);
            // While a frame is captured, the bottom bar moves to z 2, above the frozen image at 1.
            // This keeps the capture, gallery and exit buttons over the image. The camera error
            // overlay at 5 covers both.
            float bottomBarZIndex = isCaptured(capturedState) ? 2.0F : 0.0F;
            K0.r_2 bottomBarModifier = bottomBarBase.j(new ZIndexElement(bottomBarZIndex));
            h1.J_2 bottomBarMeasurePolicy = c0.o_2.e(topStartAlignment, false);
            int bottomBarKeyHash = x0.d_2.J(composer);
            x0.f0_2 bottomBarLocalMap = composer.z();
            K0.r_2 bottomBarMaterialized = K0.a_2.d(bottomBarModifier, composer);
            j1.i bottomBarNodeFactory = j1.j.a();
            composer.c0();
            if (composer.C()) {
                composer.l(bottomBarNodeFactory);
            } else {
                composer.l0();
            }
            j1.h_2 bottomBarSetKeyHash = A.u_2.f(composer, bottomBarMeasurePolicy, composer, bottomBarLocalMap);
            if (composer.C() || !n9.k_2.a(composer.N(), bottomBarKeyHash)) {
                R1.f_2.x(bottomBarKeyHash, composer, bottomBarKeyHash, bottomBarSetKeyHash);
            }
            x0.d_2.a0(bottomBarMaterialized, j1.j.d(), composer);
            X.G_2 innerScale = X.e_2.f(repelTransition, 1.0F, 0.88F, X.e_2.m(X.e_2.p(600, 0, easing, 2), 2, 0L, 4),
                    "innerScale", composer, 29112, 0);
            K0.r_2 captureButtonBase = boxScope.a(androidx.compose.foundation.layout.c_2.n(modifier,
                    q8.f_2.a(composer).a().d()), centerAlignment);
            composer.Y(-669762012);
            boolean repelScaleChanged = composer.f(repelScale);
            Object rememberedScaleLayer = composer.N();
            if (repelScaleChanged || rememberedScaleLayer == emptySlot) {
                rememberedScaleLayer = new P7.i0_2(1, repelScale);
                composer.i0(rememberedScaleLayer);
            }
            m9.c_2 scaleLayer = (m9.c_2) rememberedScaleLayer;
            composer.t();
            K0.r_2 captureButtonScaled = K4_2.a(androidx.compose.ui.graphics.a_2.a(captureButtonBase, scaleLayer),
                    h0.f_2.h());
            float borderWidth = q8.f_2.a(composer).a().c();
            int colorCompanion = R0.w_2.k;
            long borderColor = R0.r_2.w();
            K0.r_2 captureButtonBordered = l6_2.a(captureButtonScaled,
                    m6_2.a(borderWidth, R0.w_2.b(getAnimatedValue(repelAlpha), borderColor)), h0.f_2.h());
            composer.Y(-669746789);
            // Besides the composer.h keys, the capture action is also rebuilt when the
            // onImageCapturedSuccess field (0x1c00) or the onImageCapturedFailure field (0xe000)
            // holds its higher flag, 2048 or 16384.
            boolean captureKeysChanged = composer.h(context) | composer.f(captureErrorLabel)
                    | composer.h(captureViewModel) | composer.h(liveViewModel) | composer.h(coroutineScope)
                    | composer.h(mainExecutor) | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | composer.f(captureLabel);
            Object rememberedCapture = composer.N();
            if (captureKeysChanged || rememberedCapture == emptySlot) {
                S7.p_2 captureAction = new S7.p_2(imageCaptureState, context, captureErrorLabel, captureViewModel,
                        liveViewModel, captureLabel, tiltAngleState, liveModeState, retryCountState, cameraErrorState,
                        coroutineScope, mainExecutor, onImageCapturedSuccess, onImageCapturedFailure);
                composer.i0(captureAction);
                rememberedCapture = captureAction;
            }
            m9.a_2 onCapture = (m9.a_2) rememberedCapture;
            composer.t();
            K0.r_2 captureButtonModifier = androidx.compose.foundation.a_2.f(captureButtonBordered, false, null, null,
                    onCapture, 7);
            h1.J_2 captureMeasurePolicy = c0.o_2.e(centerAlignment, false);
            int captureKeyHash = x0.d_2.J(composer);
            x0.f0_2 captureLocalMap = composer.z();
            K0.r_2 captureMaterialized = K0.a_2.d(captureButtonModifier, composer);
            j1.i captureNodeFactory = j1.j.a();
            composer.c0();
            if (composer.C()) {
                composer.l(captureNodeFactory);
            } else {
                composer.l0();
            }
            j1.h_2 captureSetKeyHash = A.u_2.f(composer, captureMeasurePolicy, composer, captureLocalMap);
            if (composer.C() || !n9.k_2.a(composer.N(), captureKeyHash)) {
                R1.f_2.x(captureKeyHash, composer, captureKeyHash, captureSetKeyHash);
            }
            x0.d_2.a0(captureMaterialized, j1.j.d(), composer);
            c0.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.b(
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier),
                            innerPadding),
                    ((Number) innerScale.U.getValue()).floatValue(), ((Number) innerScale.U.getValue()).floatValue(),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, false, 131068), R0.r_2.w(), h0.f_2.h()), composer, 0);
            composer.s();
            composer.Y(-669571100);
            // pickImageFromGallery's field is 0x1c00000, and 8388608 (0x800000) is its higher
            // flag.
            int galleryChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object rememberedGallery = composer.N();
            if (galleryChanged != 0 || rememberedGallery == emptySlot) {
                rememberedGallery = new P7.z_2(pickImageFromGallery, 7);
                composer.i0(rememberedGallery);
            }
            m9.a_2 onPickGallery = (m9.a_2) rememberedGallery;
            composer.t();
            K0.r_2 galleryBase = boxScope.a(modifier, startAlignment);
            float sideInset;
            // The same inset of 24 is used on the start side for the gallery button and on the end
            // side for the exit column.
            float sideInsetEnd = sideInset = 24;
            K0.r_2 galleryPadded = androidx.compose.foundation.layout.a_2.o(galleryBase, sideInset, 0.0F, 0.0F, 0.0F, 14);
            float sideButtonSize = 40;
            u0.O0_2.i(onPickGallery,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.n(galleryPadded, sideButtonSize),
                            R0.w_2.b(0.5F, R0.r_2.v()), h0.f_2.h()), innerPadding),
                    false, null, null, S7.f_2.c, composer, 196608, 28);
            K0.r_2 endColumnModifier = androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, endAlignment), 0.0F,
                    0.0F, sideInsetEnd, 0.0F, 11);
            K0.g_2 horizontalCenter = K0.b_2.f0;
            c0.w_2 endColumnPolicy = c0.u_2.a(centerArrangement, horizontalCenter, composer, 54);
            int endColumnKeyHash = x0.d_2.J(composer);
            x0.f0_2 endColumnLocalMap = composer.z();
            K0.r_2 endColumnMaterialized = K0.a_2.d(endColumnModifier, composer);
            j1.i endColumnNodeFactory = j1.j.a();
            composer.c0();
            if (composer.C()) {
                composer.l(endColumnNodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(endColumnPolicy, j1.j.c(), composer);
            x0.d_2.a0(endColumnLocalMap, j1.j.e(), composer);
            j1.h_2 endColumnSetKeyHash = j1.j.b();
            if (composer.C() || !n9.k_2.a(composer.N(), endColumnKeyHash)) {
                R1.f_2.x(endColumnKeyHash, composer, endColumnKeyHash, endColumnSetKeyHash);
            }
            x0.d_2.a0(endColumnMaterialized, j1.j.d(), composer);
            composer.Y(-1792697736);
            // The label and arrow above the exit button appear only while a frame is captured.
            if (isCaptured(capturedState)) {
                K0.r_2 capturedLabelModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 0.0F, 0.0F,
                        innerPadding, 7);
                c0.w_2 capturedLabelPolicy = c0.u_2.a(c0.j.c, horizontalCenter, composer, 48);
                int capturedLabelKeyHash = x0.d_2.J(composer);
                x0.f0_2 capturedLabelLocalMap = composer.z();
                K0.r_2 capturedLabelMaterialized = K0.a_2.d(capturedLabelModifier, composer);
                j1.i capturedLabelNodeFactory = j1.j.a();
                composer.c0();
                if (composer.C()) {
                    composer.l(capturedLabelNodeFactory);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(capturedLabelPolicy, j1.j.c(), composer);
                x0.d_2.a0(capturedLabelLocalMap, j1.j.e(), composer);
                j1.h_2 capturedLabelSetKeyHash = j1.j.b();
                if (composer.C() || !n9.k_2.a(composer.N(), capturedLabelKeyHash)) {
                    R1.f_2.x(capturedLabelKeyHash, composer, capturedLabelKeyHash, capturedLabelSetKeyHash);
                }
                x0.d_2.a0(capturedLabelMaterialized, j1.j.d(), composer);
                String capturedLabel = app.translate.ui7.I6_2.a(2131886192, composer);
                long capturedLabelColor = R0.r_2.w();
                long capturedLabelFontSize = j0_2.c(11);
                x1.k_2 presetWeight = x1.k_2.S;
                u0.g2_2.b(capturedLabel, null, capturedLabelColor, capturedLabelFontSize, null, app.util.Y2.a(), null, 0L,
                        null, D1.g_2.a(6), j0_2.c(14), 0, false, 2, 0, null, null, composer, 200064, 3078, 121298);
                X0.f_2 arrowIcon = H7_2.a();
                long iconTint = R0.w_2.b(0.95F, R0.r_2.w());
                u0.G0_2.b(arrowIcon, null,
                        androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.o(modifier, 0.0F,
                                smallGap, 0.0F, 0.0F, 13), 22),
                        iconTint, composer, 3504, 0);
                composer.s();
            }
            composer.t();
            K0.r_2 exitButtonBase = androidx.compose.foundation.layout.c_2.n(modifier, sideButtonSize);
            composer.Y(-1792659135);
            Object rememberedExitPosition = composer.N();
            if (rememberedExitPosition == emptySlot) {
                rememberedExitPosition = new P7.u_2(capturedImageState, 3);
                composer.i0(rememberedExitPosition);
            }
            m9.c_2 exitPositionListener = (m9.c_2) rememberedExitPosition;
            composer.t();
            K0.r_2 exitButtonModifier = androidx.compose.ui.layout.a_2.d(exitButtonBase, exitPositionListener);
            h1.J_2 exitMeasurePolicy = c0.o_2.e(centerAlignment, false);
            int exitKeyHash = x0.d_2.J(composer);
            x0.f0_2 exitLocalMap = composer.z();
            K0.r_2 exitMaterialized = K0.a_2.d(exitButtonModifier, composer);
            j1.i exitNodeFactory = j1.j.a();
            composer.c0();
            if (composer.C()) {
                composer.l(exitNodeFactory);
            } else {
                composer.l0();
            }
            j1.h_2 exitSetKeyHash = A.u_2.f(composer, exitMeasurePolicy, composer, exitLocalMap);
            if (composer.C() || !n9.k_2.a(composer.N(), exitKeyHash)) {
                R1.f_2.x(exitKeyHash, composer, exitKeyHash, exitSetKeyHash);
            }
            x0.d_2.a0(exitMaterialized, j1.j.d(), composer);
            composer.Y(1034253641);
            boolean exitKeysChanged = composer.h(captureFlag) | composer.h(coroutineScope) | composer.h(translator)
                    | composer.h(blockCache) | composer.h(liveViewModel);
            Object rememberedExit = composer.N();
            x0.P0_2 capturedImageHolder;
            // Both branches bind capturedImageHolder to capturedImageState; only whether the exit
            // action is rebuilt differs.
            if (!exitKeysChanged && rememberedExit != emptySlot) {
                capturedImageHolder = capturedImageState;
            } else {
                capturedImageHolder = capturedImageState;
                S7.q_2 exitAction = new S7.q_2(captureFlag, coroutineScope, capturedState, translator, blockCache,
                        liveViewModel, blocksState, overlaysState, processingState, detectedState, stableState,
                        scanActiveState);
                composer.i0(exitAction);
                rememberedExit = exitAction;
            }
            m9.a_2 onExit = (m9.a_2) rememberedExit;
            composer.t();
            u0.O0_2.i(onExit,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.n(modifier, sideButtonSize),
                            R0.w_2.b(0.5F, R0.r_2.v()), h0.f_2.h()), innerPadding),
                    false, null, null, S7.f_2.d, composer, 196608, 28);
            composer.s();
            composer.s();
            composer.s();
            float cornerRadius = density.B(14);
            composer.Y(-2023330998);
            // The frozen image is drawn only when the captured flag is set and an image is held. A
            // captured flag with no image draws nothing here.
            if (isCaptured(capturedState) && (Q0.d_2) capturedImageHolder.getValue() != null) {
                Q0.d_2 frozenImage = (Q0.d_2) capturedImageHolder.getValue();
                n9.k_2.c(frozenImage);
                K0.r_2 frozenModifier = androidx.compose.foundation.layout.c_2.e(modifier).j(new ZIndexElement(1.0F));
                composer.Y(-2023323537);
                // The draw block is rebuilt for a new image or a different cornerRadius.
                boolean frozenKeysChanged = composer.f(frozenImage) | composer.c(cornerRadius);
                Object rememberedFrozenDraw = composer.N();
                if (frozenKeysChanged || rememberedFrozenDraw == emptySlot) {
                    rememberedFrozenDraw = new g8.p0(frozenImage, cornerRadius);
                    composer.i0(rememberedFrozenDraw);
                }
                m9.c_2 frozenDraw = (m9.c_2) rememberedFrozenDraw;
                composer.t();
                n6_2.a(frozenModifier, frozenDraw, composer, 6);
            }
            composer.t();
            composer.Y(-2023290991);
            if (isCameraErrorShown(cameraErrorState)) {
                K0.r_2 errorModifier = androidx.compose.foundation.layout.c_2.e(modifier).j(new ZIndexElement(5.0F));
                String errorTitle = app.translate.ui7.I6_2.a(2131886679, composer);
                String errorMessage = app.translate.ui7.I6_2.a(2131886187, composer);
                composer.Y(-2023280879);
                boolean errorContextChanged = composer.h(context);
                Object rememberedRetry = composer.N();
                if (errorContextChanged || rememberedRetry == emptySlot) {
                    rememberedRetry = new S7.r_2((Object) context, (Object) cameraErrorState, (Object) retryCountState, 0);
                    composer.i0(rememberedRetry);
                }
                m9.a_2 onRetry = (m9.a_2) rememberedRetry;
                composer.t();
                app.translate.ui7.O6_2.a(errorModifier, errorTitle, errorMessage, onRetry, composer, 6, 0);
            }
            composer.t();
            Boolean cameraErrorShown = isCameraErrorShown(cameraErrorState);
            Integer retryCount = getRetryCount(retryCountState);
            composer.Y(-2023274310);
            boolean retryContextChanged = composer.h(context);
            Object rememberedRetryEffect = composer.N();
            if (retryContextChanged || rememberedRetryEffect == emptySlot) {
                rememberedRetryEffect = new S7.J_2(context, cameraErrorState, retryCountState, null);
                composer.i0(rememberedRetryEffect);
            }
            m9.e_2 retryEffect = (m9.e_2) rememberedRetryEffect;
            composer.t();
            // The effect is keyed on both the error flag and the retry count. A dismissal changes
            // both, so it always produces a new key pair.
            x0.d_2.h(cameraErrorShown, retryCount, retryEffect, composer);
            composer.s();
        } else {
            composer.R();
        }
        x0.k0_2 scope = composer.v();
        if (scope != null) {
            // The restart block receives the original `changed`, so the argument fields are filled
            // again on the next run.
            scope.f(new S7.k_2(captureViewModel, liveViewModel, languageViewModel, onImageCapturedSuccess,
                    onImageCapturedFailure, closeTranslationBottomSheet, selectLanguage, pickImageFromGallery, changed,
                    1));
        }
    }

    /**
     * Does nothing unless the error is showing, so repeated calls add one retry per shown error.
     * The count rises before the error is cleared, and a short toast follows.
     */
    public static final void dismissCameraErrorAndRetry(Context context, x0.U_2 cameraErrorState,
            x0.Y_2 retryCountState) {
        if (!isCameraErrorShown(cameraErrorState)) {
            return;
        }
        retryCountState.e(retryCountState.d() + 1);
        cameraErrorState.setValue(Boolean.FALSE);
        Toast.makeText(context, context.getString(2131886189), 0).show();
    }

    /**
     * Clears the captured flag first, then sets captureFlag to true, and only then hands S7.W_2
     * with translator to x9.A_2.x on scope.
     */
    public static final void leaveCaptureMode(AtomicBoolean captureFlag, x9.y scope, x0.U_2 capturedState,
            app.prefs.N0_2 translator) {
        capturedState.setValue(Boolean.FALSE);
        captureFlag.set(true);
        x9.A_2.x(scope, null, 0, new S7.W_2(translator, null), 3);
    }

    /**
     * Scales each edge, then shifts it, with no clamping or rounding. Example: scale 2, offset
     * (10, 20) and Rect(5, 5, 15, 25) give RectF(20, 30, 40, 70). A negative scale leaves left
     * greater than right.
     */
    public static final RectF mapRect(float scale, float offsetX, float offsetY, Rect rect) {
        return new RectF(rect.left * scale + offsetX, rect.top * scale + offsetY, rect.right * scale + offsetX,
                rect.bottom * scale + offsetY);
    }

    public static final boolean isCameraErrorShown(x0.U_2 cameraErrorState) {
        return (Boolean) cameraErrorState.getValue();
    }

    public static final int getRetryCount(x0.Y_2 retryCountState) {
        return retryCountState.d();
    }

    public static final float getAnimatedValue(X.G_2 animation) {
        return ((Number) animation.U.getValue()).floatValue();
    }

    public static final float getTiltAngle(x0.X_2 tiltAngleState) {
        return tiltAngleState.d();
    }

    public static final boolean isCaptured(x0.U_2 capturedState) {
        return (Boolean) capturedState.getValue();
    }

    public static final Q.j getCamera(x0.U_2 cameraState) {
        return (Q.j) cameraState.getValue();
    }

    public static final String getSourceCode(x0.U_2 sourceCodeState) {
        return (String) sourceCodeState.getValue();
    }

    public static final String getMessage(x0.U_2 messageState) {
        return (String) messageState.getValue();
    }

    /**
     * Returns the scan to a fresh state: the cache and both block lists are emptied,
     * liveViewModel's counters are zeroed, and every flag is cleared except scanActiveState. That
     * one is set to true so scanning resumes.
     */
    public static final void resetTranslationState(S7.d0_2 blockCache, s8.p_2 liveViewModel, x0.U_2 blocksState,
            x0.U_2 overlaysState, x0.U_2 processingState, x0.U_2 detectedState, x0.U_2 stableState,
            x0.U_2 scanActiveState) {
        blockCache.b.clear();
        a9.u_2 emptyList = a9.u_2.R;
        blocksState.setValue(emptyList);
        overlaysState.setValue(emptyList);
        liveViewModel.c();
        liveViewModel.i = emptyList;
        liveViewModel.j = 0;
        liveViewModel.k = 0;
        Boolean off = Boolean.FALSE;
        processingState.setValue(off);
        detectedState.setValue(off);
        stableState.setValue(off);
        scanActiveState.setValue(Boolean.TRUE);
    }

    /**
     * The permission gate. CameraTranslateContent appears only for the status mapped to 1, and a
     * denied message with a close action for 2. Nothing appears for a null status or any other
     * value.
     */
    public static final void CameraTranslateScreen(app.translate.V2_2 captureViewModel, s8.p_2 liveViewModel,
            s8.s1_2 languageViewModel, m9.e_2 onImageCapturedSuccess, m9.c_2 onImageCapturedFailure,
            m9.a_2 closeTranslationBottomSheet, m9.c_2 selectLanguage, m9.a_2 pickImageFromGallery,
            x0.o_2 composer, int changed) {
        composer.a0(1335000960);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(captureViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Both view-model fields get their lower flag without the arguments being tested. On
            // their own, these two can never make the body run.
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onImageCapturedSuccess) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onImageCapturedFailure) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(closeTranslationBottomSheet) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(selectLanguage) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(pickImageFromGallery) ? 8388608 : 4194304;
        }
        s8.p_2 resolvedLiveViewModel;
        s8.s1_2 resolvedLanguageViewModel;
        if ((0x492493 & dirty) == 4793490 && composer.D()) {
            composer.R();
            resolvedLiveViewModel = liveViewModel;
            resolvedLanguageViewModel = languageViewModel;
        } else {
            composer.T();
            int contentDirty;
            // The received view models are used only on this path. On every other run, both are
            // fetched from the ViewModelStoreOwner and the liveViewModel and languageViewModel
            // arguments are ignored.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                // Clears the 3-bit fields of liveViewModel (0x70) and languageViewModel (0x380),
                // together 0x3f0, because the instances passed on may have been fetched here
                // rather than received. With both fields at zero, CameraTranslateContent runs its
                // own composer.h test on each view model.
                contentDirty = dirty & ~0x3f0;
                resolvedLiveViewModel = liveViewModel;
                resolvedLanguageViewModel = languageViewModel;
            } else {
                composer.Z(1890788296);
                h3.i0_2 storeOwner = k3.b_2.a(composer);
                if (storeOwner == null) {
                    // The screen must be composed under a LocalViewModelStoreOwner. Without one,
                    // composition fails here rather than going on with no view models.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                D8.f_2 factory = x5.y0_2.a(storeOwner, composer);
                composer.Z(1729797275);
                // Owners of type h3.i supply their own default creation extras; any other owner
                // gets j3.a_2.b.
                j3.b_2 extras = storeOwner instanceof h3.i ? ((h3.i) storeOwner).getDefaultViewModelCreationExtras()
                        : j3.a_2.b;
                h3.c0_2 liveModel = x5.w5_2.a(s8.p_2.class, storeOwner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                resolvedLiveViewModel = (s8.p_2) liveModel;
                composer.Z(1890788296);
                h3.i0_2 languageStoreOwner = k3.b_2.a(composer);
                if (languageStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                D8.f_2 languageFactory = x5.y0_2.a(languageStoreOwner, composer);
                composer.Z(1729797275);
                j3.b_2 languageExtras = languageStoreOwner instanceof h3.i
                        ? ((h3.i) languageStoreOwner).getDefaultViewModelCreationExtras() : j3.a_2.b;
                h3.c0_2 languageModel = x5.w5_2.a(s8.s1_2.class, languageStoreOwner, languageFactory, languageExtras,
                        composer);
                composer.p(false);
                composer.p(false);
                resolvedLanguageViewModel = (s8.s1_2) languageModel;
                contentDirty = dirty & ~0x3f0;
            }
            composer.q();
            composer.Y(682091163);
            Object rememberedPermission = composer.N();
            x0.O_2 emptySlot = x0.l_2.a;
            if (rememberedPermission == emptySlot) {
                rememberedPermission = x0.d_2.R(null, x0.O_2.W);
                composer.i0(rememberedPermission);
            }
            x0.U_2 permissionState = (x0.U_2) rememberedPermission;
            composer.p(false);
            Z7.h_2 statusInfo = x5.e6_2.a(composer);
            composer.Y(682099996);
            int one = 1;
            // The camera permission is requested only when statusInfo.b is true. Otherwise nothing
            // in this method changes permissionState.
            if (statusInfo != null && statusInfo.b) {
                composer.Y(682104360);
                Object rememberedPermissionResult = composer.N();
                if (rememberedPermissionResult == emptySlot) {
                    rememberedPermissionResult = new P7.u_2(permissionState, 2);
                    composer.i0(rememberedPermissionResult);
                }
                m9.c_2 onPermissionResult = (m9.c_2) rememberedPermissionResult;
                composer.p(false);
                app.translate.ui7.V6_2.a("android.permission.CAMERA", onPermissionResult, composer, 54);
            }
            composer.p(false);
            o8.p_2 permissionStatus = (o8.p_2) permissionState.getValue();
            int statusIndex;
            // A null status maps to -1, which matches neither branch, so only an empty group is
            // emitted.
            if (permissionStatus == null) {
                statusIndex = -1;
            } else {
                // The ordinal goes through S7.Z_2's switch map, so the values 1 and 2 depend on
                // that table, not on enum declaration order.
                statusIndex = S7.Z_2.$SwitchMap$o8$p_2[permissionStatus.ordinal()];
            }
            if (statusIndex != 1) {
                if (statusIndex != 2) {
                    composer.Y(-328703372);
                    composer.p(false);
                } else {
                    composer.Y(-328915567);
                    String deniedText = app.translate.ui7.I6_2.a(2131886667, composer);
                    composer.Y(682130952);
                    int closeChanged = (contentDirty & 0x70000) != 131072 ? 0 : one;
                    Object rememberedClose = composer.N();
                    if (closeChanged != 0 || rememberedClose == emptySlot) {
                        rememberedClose = new P7.z_2(closeTranslationBottomSheet, 6);
                        composer.i0(rememberedClose);
                    }
                    m9.a_2 onClose = (m9.a_2) rememberedClose;
                    composer.p(false);
                    app.translate.ui7.U6_2.a(deniedText, onClose, composer, 0);
                    composer.p(false);
                }
            } else {
                composer.Y(-329442846);
                CameraTranslateContent(captureViewModel, resolvedLiveViewModel, resolvedLanguageViewModel,
                        onImageCapturedSuccess, onImageCapturedFailure, closeTranslationBottomSheet, selectLanguage,
                        pickImageFromGallery, composer, contentDirty & 0x1fffffe);
                composer.p(false);
            }
        }
        x0.k0_2 scope = composer.v();
        if (scope != null) {
            // The restart block is built with the resolved view models, not the received ones,
            // together with the original `changed` rather than `dirty`.
            scope.d = new S7.k_2(captureViewModel, resolvedLiveViewModel, resolvedLanguageViewModel,
                    onImageCapturedSuccess, onImageCapturedFailure, closeTranslationBottomSheet, selectLanguage,
                    pickImageFromGallery, changed, 0);
        }
    }

    /**
     * A clickable chip holding the label and a second fixed glyph. onClick is wrapped in P7.z_2,
     * and the wrapper is rebuilt only when onClick's field holds its higher flag.
     */
    public static final void LanguageChip(String label, m9.a_2 onClick, x0.o_2 composer, int changed) {
        composer.a0(-166375518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the lower flags of label (2) and onClick (16). A value of 18 means
        // both fields are at their lower flag with bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            K0.r_2 chipBase = androidx.compose.foundation.a_2.b(K4_2.a(K0.o_2.a, h0.f_2.e(20)),
                    R0.w_2.b(0.55F, R0.w_2.b), R0.r_2.a);
            composer.Y(-1177963147);
            // 0x70 is the onClick field and 32 is its higher flag. Any other value keeps the
            // remembered click action.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedClick = composer.N();
            if (onClickChanged != 0 || rememberedClick == x0.l_2.a) {
                rememberedClick = new P7.z_2(onClick, 9);
                composer.i0(rememberedClick);
            }
            m9.a_2 clickAction = (m9.a_2) rememberedClick;
            composer.p(false);
            K0.r_2 chipModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(chipBase,
                    false, null, null, clickAction, 7), 12, 6);
            K0.h_2 verticalCenter = K0.b_2.b0;
            c0.n0_2 rowPolicy = c0.m0_2.b(c0.j.g(4), verticalCenter, composer, 54);
            int rowKeyHash = composer.P;
            x0.f0_2 rowLocalMap = composer.m();
            K0.r_2 rowMaterialized = K0.a_2.d(chipModifier, composer);
            j1.i rowNodeFactory = j1.j.b;
            composer.c0();
            if (composer.O) {
                composer.l(rowNodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(rowPolicy, j1.j.g, composer);
            x0.d_2.a0(rowLocalMap, j1.j.f, composer);
            j1.h_2 rowSetKeyHash = j1.j.j;
            if (composer.O || !n9.k_2.a(composer.N(), rowKeyHash)) {
                R1.f_2.x(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            x0.d_2.a0(rowMaterialized, j1.j.d, composer);
            long textColor = R0.w_2.e;
            u0.g2_2.b(label, null, textColor, j0_2.c(13), null, x1.k_2.V, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, dirty & 0xe | 0x30d80, 3120, 120786);
            u0.g2_2.b("\u25be", null, textColor, j0_2.c(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3462, 0, 131058);
            composer.p(true);
        }
        x0.k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new S7.w_2(label, onClick, changed, 0);
        }
    }
}
