package app.translate.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.ArrayList;

import app.camera.StringUtils;
import app.util.AlertHelper;
import app.speech.ActionCallback;
import app.translate.OcrStatus;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel2;
import app.translate.ui.ImageOverlayView;
import app.translate.ui.TextBlockData;

import K0.Modifier;
import R1.ComposeMath;
import Z8.Unit;
import a9.CollectionsKt;
import h1.MeasurePolicy;
import m9.Function0;
import m9.Function1;
import m9.Function2;
import n9.Intrinsics;

import app.layout.measure.K4_2;
import app.layout.measure.q6_2;
import app.layout.measure.t5_2;

import x0.Composer;
import x0.CompositionLocalMap;
import x0.MutableIntState;
import x0.MutableState;

import app.translate.ui7.M4_2;
import app.translate.ui7.p7_2;

/**
 * Composable body for the OCR translate screen inside a constraint layout: the source image, an
 * overlay view sized to it, the tappable text block boxes, the animated results menu, and the step
 * that drives the OCR status.
 */
public final class OcrTranslateContent extends n9.l_2 implements m9.Function2 {
    public final L1.q_2 boxScope;
    public final TranslationDetails details;
    public final Context context;
    public final TranslationViewModel2 viewModel;
    public final ImageOverlayView overlayView;
    public final MutableState ocrStatus;
    public final C9.e_2 coroutineScope;
    public final View view;
    public final TranslateScreenViewModel screenViewModel;
    public final OcrLanguage ocrLanguage;
    public final Language language;
    public final MutableState sourceText;
    public final x0.X_2 textSize;
    public final x0.X_2 textPosition;
    public final MutableState showOverlay;
    public final MutableState busyState;
    public final MutableState showResults;
    public final MutableState textBlocks;
    public final MutableState selectedBlock;
    public final Function1 blockContent;
    public final MutableState translationState;
    public final MutableState selectionState;
    public final MutableIntState scrollOffset;
    public final k1.e0_2 scrollState;
    public final Function1 toolbarContent;
    public final MutableIntState pageIndex;

    public OcrTranslateContent(final L1.q_2 boxScope2, final Function0 action, final TranslationDetails translationDetails, final Context context, final TranslationViewModel2 viewModel, final ImageOverlayView imageOverlayView, final MutableState mutableState, final C9.e_2 coroutineScope, final View view, final TranslateScreenViewModel translateScreenViewModel, final OcrLanguage ocrLanguage, final Language language, final MutableState mutableState2, final x0.X_2 textSizeState, final x0.X_2 textPositionState, final MutableState mutableState3, final MutableState mutableState4, final MutableState mutableState5, final MutableState mutableState6, final MutableState mutableState7, final Function1 function12, final MutableState mutableState8, final MutableState mutableState9, final MutableIntState mutableIntState, final k1.e0_2 scrollState, final Function1 function13, final MutableIntState mutableIntState2) {
        super(2);
        this.boxScope = boxScope2;
        this.details = translationDetails;
        this.context = context;
        this.viewModel = viewModel;
        this.overlayView = imageOverlayView;
        this.ocrStatus = mutableState;
        this.coroutineScope = coroutineScope;
        this.view = view;
        this.screenViewModel = translateScreenViewModel;
        this.ocrLanguage = ocrLanguage;
        this.language = language;
        this.sourceText = mutableState2;
        this.textSize = textSizeState;
        this.textPosition = textPositionState;
        this.showOverlay = mutableState3;
        this.busyState = mutableState4;
        this.showResults = mutableState5;
        this.textBlocks = mutableState6;
        this.selectedBlock = mutableState7;
        this.blockContent = function12;
        this.translationState = mutableState8;
        this.selectionState = mutableState9;
        this.scrollOffset = mutableIntState;
        this.scrollState = scrollState;
        this.toolbarContent = function13;
        this.pageIndex = mutableIntState2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking with 0xb and flipping bit 2 gives zero only when the caller reports no changed
        // inputs, which is the one case where the whole group may be skipped.
        int changed = ((Number) obj2).intValue() & 0xb ^ 2;
        Unit unit = Unit.a;
        // Skipping is allowed only when nothing changed and the composer allows skipping,
        // otherwise every child has to be emitted again.
        if (changed == 0 && composer.D()) {
            composer.R();
        } else {
            L1.q_2 layoutScope = this.boxScope;
            layoutScope.d();
            composer.Y(-1374487069);
            // Three references are created in the same order on every pass (image, then the
            // interop view, then the overlay). The constraint lambdas tie the second and third to
            // the first.
            L1.q_2 refs = (L1.q_2) layoutScope.c().S;
            L1.h_2 imageRef = refs.b();
            L1.h_2 viewRef = refs.b();
            L1.h_2 overlayRef = refs.b();
            MutableState sourceText = this.sourceText;
            String sourceValue = (String) sourceText.getValue();
            composer.Y(648378811);
            boolean sourceChanged = composer.f(sourceValue);
            Object bitmapSlot = composer.N();
            x0.O_2 empty = x0.l_2.a;
            x0.O_2 policy = x0.O_2.W;
            // A new source string throws away the remembered bitmap holder, so the previous image
            // is not shown while the new one loads.
            if (sourceChanged || bitmapSlot == empty) {
                bitmapSlot = x0.d_2.R(null, policy);
                composer.i0(bitmapSlot);
            }
            MutableState bitmapState = (MutableState) bitmapSlot;
            Object sizeSlot = StringUtils.restartGroup(composer, false, 648381830);
            // The measured size starts at 0 by 0. Until the image reports its layout, the view and
            // overlay sized from it stay empty.
            if (sizeSlot == empty) {
                long zeroSize = t5_2.a(0.0F, 0.0F);
                sizeSlot = x0.d_2.R(new Q0.f_2(zeroSize), policy);
                composer.i0(sizeSlot);
            }
            MutableState sizeState = (MutableState) sizeSlot;
            composer.p(false);
            composer.Y(648385838);
            TranslationViewModel2 translationViewModel2 = this.viewModel;
            K0.o_2 modifier = K0.o_2.a;
            Context context2 = this.context;
            TranslationDetails translationDetails = this.details;
            // The image and its loader are composed only when details exist and a source string is
            // present. With either one null, the measured size stays at zero.
            if (translationDetails != null && (String) sourceText.getValue() != null) {
                String str2 = (String) sourceText.getValue();
                composer.Y(648387718);
                // The load job is rebuilt when the bitmap holder or the context changes. A holder
                // replaced by a source change gets a new job writing into it.
                boolean loadChanged = composer.f(bitmapState) | composer.h(context2);
                Object loadSlot = composer.N();
                if (loadChanged || loadSlot == empty) {
                    loadSlot = new BitmapLoadJob(context2, sourceText, bitmapState, null);
                    composer.i0(loadSlot);
                }
                Function2 loadEffect = (Function2) loadSlot;
                composer.p(false);
                // reloads the bitmap whenever the source changes
                x0.d_2.i(str2, loadEffect, composer);
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                // While the bitmap is still null, only the load effect runs and no image is
                // placed.
                if (bitmap != null) {
                    composer.Y(648405320);
                    boolean layoutChanged = composer.h(translationViewModel2) | composer.h(bitmap);
                    Object layoutSlot = composer.N();
                    // The layout callback captures the bitmap, so a new bitmap needs a new
                    // callback. Otherwise the size would be computed from the old one.
                    if (layoutChanged || layoutSlot == empty) {
                        x0.X_2 textSizeState = this.textSize;
                        x0.X_2 textPositionState = this.textPosition;
                        MutableState sourceState = this.sourceText;
                        layoutSlot = new LayoutCallback(sizeState, translationViewModel2, bitmap, sourceState, textSizeState, textPositionState);
                        composer.i0(layoutSlot);
                    }
                    Function1 onPositioned = (Function1) layoutSlot;
                    composer.p(false);
                    Modifier positioned = androidx.compose.ui.layout.a_2.d(modifier, onPositioned);
                    composer.Y(648440226);
                    Object anchorSlot = composer.N();
                    // The anchor constraints capture nothing, so they are remembered once and
                    // never rebuilt.
                    if (anchorSlot == empty) {
                        anchorSlot = ConstraintCallback.startAnchor;
                        composer.i0(anchorSlot);
                    }
                    Function1 imageConstraints = (Function1) anchorSlot;
                    composer.p(false);
                    Modifier imageModifier = L1.q_2.a(positioned, imageRef, imageConstraints);
                    q6_2.c(new R0.g_2(bitmap), "Preview", imageModifier, composer);
                }
            }
            composer.p(false);
            F1.b_2 density = (F1.b_2) composer.k(k1.h0_2.f);
            // The measured pixel size is turned into dp, so the view and overlay match the image
            // on screen at the current density.
            long dpSize = density.z(((Q0.f_2) sizeState.getValue()).a);
            composer.Y(648459727);
            ImageOverlayView imageOverlayView = this.overlayView;
            boolean overlayChanged = composer.h(imageOverlayView);
            Object factorySlot = composer.N();
            // The view factory is rebuilt only for a different overlay view instance, which keeps
            // the same native view across passes.
            if (overlayChanged || factorySlot == empty) {
                factorySlot = new ActionCallback(2, imageOverlayView);
                composer.i0(factorySlot);
            }
            Function1 viewFactory = (Function1) factorySlot;
            composer.p(false);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            Modifier viewSize = androidx.compose.foundation.layout.c_2.o(modifier, F1.g_2.b(dpSize), F1.g_2.a(dpSize));
            composer.Y(648465930);
            boolean imageRefChanged = composer.f(imageRef);
            Object viewConstraintSlot = composer.N();
            if (imageRefChanged || viewConstraintSlot == empty) {
                // The interop view is constrained to the image reference, so it stays on top of
                // the image. Tag 0 selects its variant of the constraint block.
                viewConstraintSlot = new ConstraintBlock(imageRef, 0);
                composer.i0(viewConstraintSlot);
            }
            Function1 viewConstraints = (Function1) viewConstraintSlot;
            composer.p(false);
            Modifier viewModifier = L1.q_2.a(viewSize, viewRef, viewConstraints);
            composer.Y(648474271);
            Object updateSlot = composer.N();
            if (updateSlot == empty) {
                updateSlot = ConstraintCallback.endAnchor;
                composer.i0(updateSlot);
            }
            Function1 viewUpdate = (Function1) updateSlot;
            composer.p(false);
            androidx.compose.ui.viewinterop.a_2.b(viewFactory, viewModifier, viewUpdate, composer, 384, 0);
            composer.Y(648489775);
            // When the overlay is hidden, the text boxes, the block taps and the results menu are
            // all left out. The status handling below still runs.
            boolean overlayVisible = (Boolean) this.showOverlay.getValue();
            C9.e_2 scope = this.coroutineScope;
            TranslateScreenViewModel translateScreenViewModel = this.screenViewModel;
            x0.P0_2 statusState = this.ocrStatus;
            if (overlayVisible) {
                Modifier overlaySize = androidx.compose.foundation.layout.c_2.o(modifier, F1.g_2.b(dpSize), F1.g_2.a(dpSize));
                composer.Y(648480490);
                boolean overlayRefChanged = composer.f(imageRef);
                Object overlayConstraintSlot = composer.N();
                if (overlayRefChanged || overlayConstraintSlot == empty) {
                    // The overlay uses the same image reference with tag 1, which picks a
                    // different constraint variant from the interop view.
                    overlayConstraintSlot = new ConstraintBlock(imageRef, 1);
                    composer.i0(overlayConstraintSlot);
                }
                Function1 overlayConstraints = (Function1) overlayConstraintSlot;
                composer.p(false);
                Modifier overlayModifier = L1.q_2.a(overlaySize, overlayRef, overlayConstraints);
                composer.Y(648490150);
                // The overlay callback captures status, view model, details, scope and view, so a
                // change in any of them rebuilds it.
                boolean overlayLayoutChanged = composer.f(statusState) | composer.h(translationViewModel2) | composer.h(translationDetails) | composer.h(scope) | composer.h(this.view);
                Object overlayLayoutSlot = composer.N();
                if (overlayLayoutChanged || overlayLayoutSlot == empty) {
                    MutableState busy = this.busyState;
                    View currentView = this.view;
                    TranslationDetails currentDetails = this.details;
                    MutableState status = this.ocrStatus;
                    overlayLayoutSlot = new LayoutCallback(translationViewModel2, currentDetails, scope, status, busy, currentView);
                    composer.i0(overlayLayoutSlot);
                }
                Function1 onOverlayPositioned = (Function1) overlayLayoutSlot;
                composer.p(false);
                Modifier overlayPositioned = androidx.compose.ui.layout.a_2.d(overlayModifier, onOverlayPositioned);
                MeasurePolicy boxPolicy = c0.o_2.e(K0.b_2.R, false);
                int boxHash = composer.P;
                CompositionLocalMap boxLocals = composer.m();
                Modifier boxMaterialized = K0.a_2.d(overlayPositioned, composer);
                j1.i nodeFactory = j1.j.b;
                // Starts the overlay box node. It is created when inserting and reused otherwise,
                // and it must be closed by the p(true) after the menu.
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(boxPolicy, j1.j.g, composer);
                x0.d_2.a0(boxLocals, j1.j.f, composer);
                j1.h_2 boxHashSetter = j1.j.j;
                // The composite key hash is written only on insert or when the stored one differs,
                // which avoids redundant node updates.
                if (composer.O || !Intrinsics.a(composer.N(), boxHash)) {
                    ComposeMath.updateCompositeKeyHash(boxHash, composer, boxHash, boxHashSetter);
                }
                x0.d_2.a0(boxMaterialized, j1.j.d, composer);
                Iterable blocks = (ArrayList) this.textBlocks.getValue();
                composer.Y(-1947484014);
                // A null block list draws no boxes but still shows the results menu.
                if (blocks != null) {
                    int index = 0;
                    for (Object item : blocks) {
                        int nextIndex = index + 1;
                        // The index guard throws if the count overflows past the maximum int and
                        // goes negative.
                        if (index < 0) {
                            CollectionsKt.k();
                            throw null;
                        }
                        TextBlockData textBlockData = (TextBlockData) item;
                        // Blank text and rectangles with zero or negative width or height are
                        // skipped. The index still advances, so tap handlers keep each block's
                        // position in the full list.
                        if (!v9.f_2.z(textBlockData.blockText)) {
                            RectF rectF = textBlockData.labelRect;
                            if (!(rectF.width() <= 0.0F) && !(rectF.height() <= 0.0F)) {
                                composer.Y(-1467282388);
                                Object textSlot = composer.N();
                                String blockText = textBlockData.blockText;
                                // The text state is created once per slot and is not keyed on the
                                // block. A block that later changes text in the same position
                                // keeps the old remembered value.
                                if (textSlot == empty) {
                                    textSlot = x0.d_2.R(new y1.y(6, blockText, 0L), policy);
                                    composer.i0(textSlot);
                                }
                                MutableState textState = (MutableState) textSlot;
                                composer.p(false);
                                // steep angles are drawn unrotated
                                float rotation = textBlockData.rotationDegrees;
                                // Rotations beyond 45 degrees either way are drawn level. For
                                // example, 30 stays at 30, while 60 or -90 become 0.
                                if (Math.abs(rotation) > 45.0F) {
                                    rotation = 0.0F;
                                }
                                float width = rectF.width();
                                float height = rectF.height();
                                float centerX = rectF.centerX();
                                float centerY = rectF.centerY();
                                // The box is placed at its top left corner in dp. For example, a
                                // 100 by 40 px rect centered at 200,120 is offset to 150,100 px
                                // before conversion.
                                Modifier blockModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.o(modifier,
                                        density.v0(width), density.v0(height)), density.v0(centerX - width / 2.0F),
                                        density.v0(centerY - height / 2.0F));
                                composer.Y(-1467225668);
                                boolean rotationChanged = composer.c(rotation);
                                Object layerSlot = composer.N();
                                // The graphics layer block captures the rotation, so it is rebuilt
                                // whenever that float changes.
                                if (rotationChanged || layerSlot == empty) {
                                    layerSlot = new ActionCallbackWithMaxCount(rotation);
                                    composer.i0(layerSlot);
                                }
                                Function1 layerBlock = (Function1) layerSlot;
                                composer.p(false);
                                Modifier clipped = K4_2.a(androidx.compose.ui.graphics.a_2.a(blockModifier, layerBlock), h0.f_2.a());
                                long transparent = R0.w_2.e;
                                L1.l_2 shape = R0.r_2.a;
                                Modifier blockBackground = androidx.compose.foundation.a_2.b(clipped, transparent, shape);
                                K0.i center = K0.b_2.V;
                                MeasurePolicy outerPolicy = c0.o_2.e(center, false);
                                // The outer box holds the rotation, the clip and the transparent
                                // background. The inner box holds the highlight and the tap
                                // handling.
                                int outerHash = composer.P;
                                CompositionLocalMap outerLocals = composer.m();
                                Modifier outerMaterialized = K0.a_2.d(blockBackground, composer);
                                j1.i blockFactory = j1.j.b;
                                composer.c0();
                                if (composer.O) {
                                    composer.l(blockFactory);
                                } else {
                                    composer.l0();
                                }
                                j1.h_2 policySetter = j1.j.g;
                                x0.d_2.a0(outerPolicy, policySetter, composer);
                                j1.h_2 localsSetter = j1.j.f;
                                x0.d_2.a0(outerLocals, localsSetter, composer);
                                j1.h_2 hashSetter = j1.j.j;
                                if (composer.O || !Intrinsics.a(composer.N(), outerHash)) {
                                    ComposeMath.updateCompositeKeyHash(outerHash, composer, outerHash, hashSetter);
                                }
                                j1.h_2 modifierSetter = j1.j.d;
                                x0.d_2.a0(outerMaterialized, modifierSetter, composer);
                                new y1.y(6, blockText, 0L);
                                FillElement fillElement2 = androidx.compose.foundation.layout.c_2.c;
                                // the selected block gets a highlight color
                                Modifier highlight = androidx.compose.foundation.a_2.b(fillElement2,
                                        Intrinsics.a(this.selectedBlock.getValue(), textBlockData) ? R0.w_2.h : transparent, shape);
                                composer.Y(-1174628992);
                                // The tap handler is keyed on the block, its index, both view
                                // models and the content callback. Stale captures would apply a
                                // translation to the wrong block.
                                boolean clickChanged = composer.h(textBlockData) | composer.d(index) | composer.h(translateScreenViewModel) | composer.h(translationViewModel2) | composer.f(this.blockContent);
                                Object clickSlot = composer.N();
                                if (clickChanged || clickSlot == empty) {
                                    Function1 function111 = this.blockContent;
                                    MutableState mutableState15 = this.translationState;
                                    MutableState mutableState16 = this.selectionState;
                                    MutableIntState mutableIntState = this.scrollOffset;
                                    clickSlot = new ProcessTranslationJob(textBlockData, mutableState15, textState, index, translateScreenViewModel, mutableState16, mutableIntState, translationViewModel2, function111, null);
                                    composer.i0(clickSlot);
                                }
                                Function2 onPointer = (Function2) clickSlot;
                                composer.p(false);
                                // The pointer input is keyed on Unit, so the handler is not
                                // restarted when this pass runs again. Only a rebuilt remembered
                                // job replaces it.
                                Modifier pointerModifier = d1.w_2.a(highlight, unit, onPointer);
                                MeasurePolicy innerPolicy = c0.o_2.e(center, false);
                                int innerHash = composer.P;
                                CompositionLocalMap innerLocals = composer.m();
                                Modifier innerMaterialized = K0.a_2.d(pointerModifier, composer);
                                composer.c0();
                                if (composer.O) {
                                    composer.l(blockFactory);
                                } else {
                                    composer.l0();
                                }
                                x0.d_2.a0(innerPolicy, policySetter, composer);
                                x0.d_2.a0(innerLocals, localsSetter, composer);
                                if (composer.O || !Intrinsics.a(composer.N(), innerHash)) {
                                    ComposeMath.updateCompositeKeyHash(innerHash, composer, innerHash, hashSetter);
                                }
                                x0.d_2.a0(innerMaterialized, modifierSetter, composer);
                                p7_2.a(((y1.y) textState.getValue()).a.R, fillElement2, 0L, null, null, 0L, 0L, 0L, null, null, null,
                                        0L, null, null, 0, false, 0, 0, null, null, 0.0F, null, composer, 48, 0, 0, 4194300);
                                // Closes the inner box and then the outer box, in the reverse
                                // order of opening.
                                composer.p(true);
                                composer.p(true);
                            }
                        }
                        index = nextIndex;
                    }
                }
                composer.p(false);
                boolean resultsVisible = (Boolean) this.showResults.getValue();
                W.M_2 enterTransition = W.H_2.c(null, 0.4F, 1);
                // The enter transition fades in from 0.4. The exit transition takes 250 ms.
                W.N_2 exitTransition = W.H_2.d(X.e_2.p(250, 0, null, 6), 2);
                MutableState translationState = this.translationState;
                MutableIntState scrollOffset = this.scrollOffset;
                MutableState selectedBlock = this.selectedBlock;
                k1.e0_2 scrollState = this.scrollState;
                Context menuContext = this.context;
                TranslationDetails menuDetails = this.details;
                Function1 toolbarContent = this.toolbarContent;
                androidx.compose.animation.a_2.e(resultsVisible, null, enterTransition, exitTransition, null,
                        F0.e_2.c(-1305387199, new TranslationMenuContent(density, selectedBlock, scrollState, menuContext, translateScreenViewModel, menuDetails, toolbarContent, translationState, scrollOffset), composer), composer,
                        200064, 18);
                // Closes the overlay box that was started before the block loop.
                composer.p(true);
            }
            composer.p(false);
            OcrStatus ocrStatus4 = (OcrStatus) statusState.getValue();
            composer.Y(648938450);
            OcrStatus notStarted = OcrStatus.NOT_STARTED;
            OcrStatus inProgress = OcrStatus.IN_PROGRESS;
            // In NOT_STARTED, the page index is reset, the status is moved to IN_PROGRESS and the
            // zoom is cleared before the job is launched. The next pass sees IN_PROGRESS, so the
            // job is not launched twice.
            if (ocrStatus4 == notStarted) {
                this.pageIndex.e(0);
                translateScreenViewModel.setOcrStatus(inProgress);
                translateScreenViewModel.setZoomLevel(0.0F);
                composer.Y(648952654);
                boolean startChanged = composer.h(translationDetails) | composer.h(this.ocrLanguage) | composer.h(context2) | composer.h(translateScreenViewModel) | composer.h(imageOverlayView) | composer.h(scope) | composer.h(translationViewModel2)
                        | composer.h(this.language);
                Object startSlot = composer.N();
                if (startChanged || startSlot == empty) {
                    x0.X_2 textPositionState = this.textPosition;
                    TranslationDetails currentDetails = this.details;
                    OcrLanguage currentOcrLanguage = this.ocrLanguage;
                    Context currentContext = this.context;
                    ImageOverlayView currentOverlay = this.overlayView;
                    MutableState sourceState = this.sourceText;
                    Language currentLanguage = this.language;
                    x0.X_2 textSizeState = this.textSize;
                    startSlot = new TranslationStartJob(currentDetails, currentOcrLanguage, currentContext, translateScreenViewModel, currentOverlay, scope, sourceState, translationViewModel2, currentLanguage, textSizeState, textPositionState, null);
                    composer.i0(startSlot);
                }
                Function2 startJob = (Function2) startSlot;
                composer.p(false);
                // The start job is launched in the coroutine scope from the composition body
                // rather than in an effect. The status change just before it is what prevents a
                // second launch.
                x9.A_2.x(scope, null, 0, startJob, 3);
            } else {
                MutableState busy = this.busyState;
                if (ocrStatus4 == inProgress) {
                    M4_2.d(busy, true);
                } else if (ocrStatus4 != OcrStatus.OCR_DETECTION_COMPLETED) {
                    OcrStatus completed = OcrStatus.COMPLETED;
                    if (ocrStatus4 == completed) {
                        M4_2.d(busy, false);
                        translateScreenViewModel.setZoomLevel(0.0F);
                    } else {
                        // Any status other than these five throws. A new OcrStatus value has to be
                        // handled here.
                        if (ocrStatus4 != OcrStatus.ERROR) {
                            throw new C6.l_2(6);
                        }
                        // ERROR turns off first launch and moves the status to COMPLETED before
                        // showing the dialog. The next pass then clears busy and does not show the
                        // dialog again.
                        translationViewModel2.isFirstLaunch = false;
                        translateScreenViewModel.setOcrStatus(completed);
                        String string = context2.getString(2131886114);
                        AlertHelper.showDialogWithDefaults(context2, string, null, null, context2.getString(2131886641), false, null, null, 236);
                    }
                }
            }
            composer.p(false);
            composer.p(false);
        }
        return unit;
    }
}
