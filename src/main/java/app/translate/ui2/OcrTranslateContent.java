/*
 * Composes the image-translation screen body inside a ConstraintLayout scope. It loads a bitmap
 * for the current source text and draws it, then hosts an ImageOverlayView through AndroidView at
 * a size taken from a remembered size state. When the overlay flag is set, it adds a tappable box
 * for each recognized text block and an animated results menu. Each callback and coroutine job is
 * kept in a composer slot and rebuilt only when its listed keys change. After the layout, the OCR
 * status state decides whether to launch the start job, set the busy flag, or show a no-text
 * alert.
 */
package app.translate.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import app.compose.bridge.GeometryBridge;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.ArrayList;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ProduceStateBridge;
import app.compose.bridge.TransitionBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.OffsetBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import app.translate.ui7.TextLayoutKt;
import app.translate.ui7.TranslateScreens;
import com.zoho.translate.viewmodels.ImageTranslateRecognition;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.util.AlertHelper;
import app.speech.ActionCallback;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel2;
import app.translate.ui.ImageOverlayView;
import app.translate.ui.TextBlockData;





/**
 * Arity-2 Kotlin lambda that Compose invokes with the Composer and the changed-flags int; all the
 * state it uses is passed to the constructor and held in final fields.
 */
public final class OcrTranslateContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope boxScope;
    public final TranslationDetails details;
    public final Context context;
    public final TranslationViewModel2 viewModel;
    public final ImageOverlayView overlayView;
    /**
     * Observed OCR progress; its value picks the branch at the end of invoke, and it is also a key
     * for the overlay's positioning callback.
     */
    public final MutableState ocrStatus;
    public final CoroutineScope coroutineScope;
    public final View view;
    public final TranslateScreenViewModel screenViewModel;
    public final OcrLanguage ocrLanguage;
    public final Language language;
    /**
     * Current source value; it keys the remembered bitmap state and the LaunchedEffect that loads
     * the bitmap, and a null value leaves the image out entirely.
     */
    public final MutableState sourceText;
    public final MutableFloatState textSize;
    public final MutableFloatState textPosition;
    public final MutableState showOverlay;
    public final MutableState busyState;
    public final MutableState showResults;
    /**
     * ArrayList of TextBlockData drawn as tappable boxes over the overlay; a null value draws no
     * boxes.
     */
    public final MutableState textBlocks;
    /**
     * Compared by equality with each block to decide which box gets the yellow highlight.
     */
    public final MutableState selectedBlock;
    public final Function1 blockContent;
    public final MutableState translationState;
    public final MutableState selectionState;
    public final MutableIntState scrollOffset;
    public final ClipboardManager scrollState;
    public final Function1 toolbarContent;
    /**
     * Set back to 0 each time a new OCR run is launched.
     */
    public final MutableIntState pageIndex;

    public OcrTranslateContent(final ConstraintLayoutScope boxScope2, final Function0 action, final TranslationDetails translationDetails, final Context context, final TranslationViewModel2 viewModel, final ImageOverlayView imageOverlayView, final MutableState mutableState, final CoroutineScope coroutineScope, final View view, final TranslateScreenViewModel translateScreenViewModel, final OcrLanguage ocrLanguage, final Language language, final MutableState mutableState2, final MutableFloatState textSizeState, final MutableFloatState textPositionState, final MutableState mutableState3, final MutableState mutableState4, final MutableState mutableState5, final MutableState mutableState6, final MutableState mutableState7, final Function1 function12, final MutableState mutableState8, final MutableState mutableState9, final MutableIntState mutableIntState, final ClipboardManager scrollState, final Function1 function13, final MutableIntState mutableIntState2) {
        // Arity 2 matches invoke(Composer, Int).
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

    /**
     * Emits the whole body on each composition and returns Unit; groups are opened and closed in a
     * fixed order so that slot positions stay stable between compositions.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Java applies & before ^, so this is (flags & 0xb) ^ 2, which is zero only when the
        // masked flags equal 2; for example, flags 2 give 0 and allow skipping, while flags 3 give
        // 1 and force recomposition.
        int changed = ((Number) obj2).intValue() & 0xb ^ 2;
        Unit unit = Unit.INSTANCE;
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConstraintLayoutScope layoutScope = this.boxScope;
            // Resets the scope before any references are created, so each composition builds its
            // references from a clean scope.
            layoutScope.reset();
            composer.startReplaceGroup(-1374487069);
            ConstraintLayoutScope refs = layoutScope;
            // Created in a fixed order; the AndroidView (viewRef) and the overlay box (overlayRef)
            // are both constrained against imageRef.
            ConstrainedLayoutReference imageRef = refs.createRef();
            ConstrainedLayoutReference viewRef = refs.createRef();
            ConstrainedLayoutReference overlayRef = refs.createRef();
            MutableState sourceText = this.sourceText;
            String sourceValue = (String) sourceText.getValue();
            composer.startReplaceGroup(648378811);
            boolean sourceChanged = composer.changed(sourceValue);
            Object bitmapSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Structural equality means that writing a value equal to the current one does not
            // trigger recomposition.
            Object policy = SnapshotStateKt.structuralEqualityPolicy();
            // Keyed on the source value: when the source changes, a new state holding null
            // replaces the old one, so the previous bitmap is dropped until a new one is stored.
            if (sourceChanged || bitmapSlot == empty) {
                bitmapSlot = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(bitmapSlot);
            }
            MutableState bitmapState = (MutableState) bitmapSlot;
            Object sizeSlot = Outlines.nextGroupRemembered(composer, false, 648381830);
            // Remembered once with no key and starts at 0×0, so the AndroidView and the overlay
            // box below stay zero-sized until this state is updated; the image's LayoutCallback
            // receives it.
            if (sizeSlot == empty) {
                long zeroSize = SizeKt.Size(0.0F, 0.0F);
                sizeSlot = SnapshotStateKt.mutableStateOf(GeometryBridge.boxedSize(zeroSize), (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(sizeSlot);
            }
            MutableState sizeState = (MutableState) sizeSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(648385838);
            TranslationViewModel2 translationViewModel2 = this.viewModel;
            Modifier.Companion modifier = Modifier.Companion;
            Context context2 = this.context;
            TranslationDetails translationDetails = this.details;
            // The image and its loader are composed only when details exist and the source text is
            // non-null; otherwise the replace group still opens and closes empty.
            if (translationDetails != null && (String) sourceText.getValue() != null) {
                String str2 = (String) sourceText.getValue();
                composer.startReplaceGroup(648387718);
                // The loader job is rebuilt when the bitmap state object or the context instance
                // changes; since the bitmap state is itself keyed on the source, a new source also
                // gives a new job.
                boolean loadChanged = composer.changed(bitmapState) | composer.changedInstance(context2);
                Object loadSlot = composer.rememberedValue();
                if (loadChanged || loadSlot == empty) {
                    loadSlot = new BitmapLoadJob(context2, sourceText, bitmapState, null);
                    composer.updateRememberedValue(loadSlot);
                }
                Function2 loadEffect = (Function2) loadSlot;
                composer.endReplaceGroup();
                // reloads the bitmap whenever the source changes
                EffectsKt.LaunchedEffect(str2, loadEffect, composer, 0);
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                // Nothing is drawn until the bitmap state holds a bitmap, so the first composition
                // after a source change shows no image.
                if (bitmap != null) {
                    composer.startReplaceGroup(648405320);
                    // This positioning callback captures the current bitmap, so it is rebuilt when
                    // the view model or the bitmap instance changes; it also gets the size state
                    // and the text size and position states.
                    boolean layoutChanged = composer.changedInstance(translationViewModel2) | composer.changedInstance(bitmap);
                    Object layoutSlot = composer.rememberedValue();
                    if (layoutChanged || layoutSlot == empty) {
                        MutableFloatState textSizeState = this.textSize;
                        MutableFloatState textPositionState = this.textPosition;
                        MutableState sourceState = this.sourceText;
                        layoutSlot = new LayoutCallback(sizeState, translationViewModel2, bitmap, sourceState, textSizeState, textPositionState);
                        composer.updateRememberedValue(layoutSlot);
                    }
                    Function1 onPositioned = (Function1) layoutSlot;
                    composer.endReplaceGroup();
                    // The image's global positioning drives this callback, and the overlay sizes
                    // depend on the size state that the callback receives.
                    Modifier positioned = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
                    composer.startReplaceGroup(648440226);
                    // A static constraint callback with no key, remembered once so the same
                    // instance is reused on every composition.
                    Object anchorSlot = composer.rememberedValue();
                    if (anchorSlot == empty) {
                        anchorSlot = ConstraintCallback.startAnchor;
                        composer.updateRememberedValue(anchorSlot);
                    }
                    Function1 imageConstraints = (Function1) anchorSlot;
                    composer.endReplaceGroup();
                    Modifier imageModifier = layoutScope.constrainAs(positioned, imageRef, imageConstraints);
                    ProduceStateBridge.image(new AndroidImageBitmap(bitmap), "Preview", imageModifier, composer, 0);
                }
            }
            composer.endReplaceGroup();
            // Density converts the pixel size in sizeState to dp here, and later converts the
            // pixel bounds of each block rectangle.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            // For example, a 1080×720 px size at density 2.0 becomes 540×360 dp.
            long dpSize = GeometryBridge.toDpSize(density, GeometryBridge.packedSize((Size) sizeState.getValue()));
            composer.startReplaceGroup(648459727);
            ImageOverlayView imageOverlayView = this.overlayView;
            boolean overlayChanged = composer.changedInstance(imageOverlayView);
            Object factorySlot = composer.rememberedValue();
            if (overlayChanged || factorySlot == empty) {
                // The AndroidView factory is rebuilt only when a different overlay view instance
                // is passed in.
                factorySlot = new ActionCallback(2, imageOverlayView);
                composer.updateRememberedValue(factorySlot);
            }
            Function1 viewFactory = (Function1) factorySlot;
            composer.endReplaceGroup();
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Sized from the remembered size state; with the initial 0×0 value, both dimensions
            // are 0 dp.
            Modifier viewSize = SizeBridge.size(modifier, GeometryBridge.dpWidth(dpSize), GeometryBridge.dpHeight(dpSize));
            composer.startReplaceGroup(648465930);
            boolean imageRefChanged = composer.changed(imageRef);
            Object viewConstraintSlot = composer.rememberedValue();
            if (imageRefChanged || viewConstraintSlot == empty) {
                // The view's constraints are expressed against imageRef and are rebuilt if that
                // reference changes.
                viewConstraintSlot = new ConstraintBlock(imageRef, 0);
                composer.updateRememberedValue(viewConstraintSlot);
            }
            Function1 viewConstraints = (Function1) viewConstraintSlot;
            composer.endReplaceGroup();
            Modifier viewModifier = layoutScope.constrainAs(viewSize, viewRef, viewConstraints);
            composer.startReplaceGroup(648474271);
            Object updateSlot = composer.rememberedValue();
            if (updateSlot == empty) {
                updateSlot = ConstraintCallback.endAnchor;
                composer.updateRememberedValue(updateSlot);
            }
            Function1 viewUpdate = (Function1) updateSlot;
            composer.endReplaceGroup();
            // Hosts the overlay view at the same dp size as the overlay box, so both cover the
            // same area.
            AndroidView_androidKt.AndroidView(viewFactory, viewModifier, viewUpdate, composer, 384, 0);
            composer.startReplaceGroup(648489775);
            boolean overlayVisible = (Boolean) this.showOverlay.getValue();
            CoroutineScope scope = this.coroutineScope;
            TranslateScreenViewModel translateScreenViewModel = this.screenViewModel;
            State statusState = this.ocrStatus;
            // The overlay box, its text blocks and the results menu exist only while showOverlay
            // is true; statusState is still read below in every case.
            if (overlayVisible) {
                Modifier overlaySize = SizeBridge.size(modifier, GeometryBridge.dpWidth(dpSize), GeometryBridge.dpHeight(dpSize));
                composer.startReplaceGroup(648480490);
                boolean overlayRefChanged = composer.changed(imageRef);
                Object overlayConstraintSlot = composer.rememberedValue();
                if (overlayRefChanged || overlayConstraintSlot == empty) {
                    overlayConstraintSlot = new ConstraintBlock(imageRef, 1);
                    composer.updateRememberedValue(overlayConstraintSlot);
                }
                Function1 overlayConstraints = (Function1) overlayConstraintSlot;
                composer.endReplaceGroup();
                Modifier overlayModifier = layoutScope.constrainAs(overlaySize, overlayRef, overlayConstraints);
                composer.startReplaceGroup(648490150);
                // The overlay's positioning callback captures the status, view model, details,
                // scope and view, and a change in any of them rebuilds it.
                boolean overlayLayoutChanged = composer.changed(statusState) | composer.changedInstance(translationViewModel2) | composer.changedInstance(translationDetails) | composer.changedInstance(scope) | composer.changedInstance(this.view);
                Object overlayLayoutSlot = composer.rememberedValue();
                if (overlayLayoutChanged || overlayLayoutSlot == empty) {
                    MutableState busy = this.busyState;
                    View currentView = this.view;
                    TranslationDetails currentDetails = this.details;
                    MutableState status = this.ocrStatus;
                    overlayLayoutSlot = new LayoutCallback(translationViewModel2, currentDetails, scope, status, busy, currentView);
                    composer.updateRememberedValue(overlayLayoutSlot);
                }
                Function1 onOverlayPositioned = (Function1) overlayLayoutSlot;
                composer.endReplaceGroup();
                Modifier overlayPositioned = OnGloballyPositionedModifierKt.onGloballyPositioned(overlayModifier, onOverlayPositioned);
                // The Box is emitted by hand: a reusable node is created on first insertion or
                // reused otherwise, then its measure policy, composition locals, key hash and
                // modifier are applied; the endNode after the results menu closes it once its
                // children are done.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, overlayPositioned);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 boxHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is written only on insertion or when it differs from the
                // remembered one, which avoids a node update on every composition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    composer.updateRememberedValue(boxHash); composer.apply(boxHash, boxHashSetter);
                }
                UpdaterBridge.set(composer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                // Cast to ArrayList, so the state must hold an ArrayList or null.
                Iterable blocks = (ArrayList) this.textBlocks.getValue();
                composer.startReplaceGroup(-1947484014);
                // A null list composes no children but still closes the replace group.
                if (blocks != null) {
                    int index = 0;
                    for (Object item : blocks) {
                        // index counts every item, skipped ones included, so the value given to
                        // the tap job is the block's position in the full list.
                        int nextIndex = index + 1;
                        // Can only be negative after int overflow, and in that case a
                        // NullPointerException is thrown instead of continuing.
                        if (index < 0) {
                            CollectionsKt.emptyList();
                            throw null;
                        }
                        TextBlockData textBlockData = (TextBlockData) item;
                        // Blocks with blank text are skipped without opening any group, so nothing
                        // is drawn or remembered for them.
                        if (!StringsKt.isBlank(textBlockData.blockText)) {
                            RectF rectF = textBlockData.labelRect;
                            // A zero or negative width or height also skips the block; for
                            // example, a rectangle with left equal to right is not drawn.
                            if (!(rectF.width() <= 0.0F) && !(rectF.height() <= 0.0F)) {
                                composer.startReplaceGroup(-1467282388);
                                // Remembered by position with no key, so blockText seeds the state
                                // only when the slot is first created; later compositions keep
                                // whatever the state already holds, even if blockText changes.
                                Object textSlot = composer.rememberedValue();
                                String blockText = textBlockData.blockText;
                                if (textSlot == empty) {
                                    textSlot = SnapshotStateKt.mutableStateOf(TransitionBridge.textFieldValue(blockText), (SnapshotMutationPolicy) policy);
                                    composer.updateRememberedValue(textSlot);
                                }
                                MutableState textState = (MutableState) textSlot;
                                composer.endReplaceGroup();
                                // steep angles are drawn unrotated
                                float rotation = textBlockData.rotationDegrees;
                                // For example, 30 degrees stays 30 while -60 becomes 0; exactly 45
                                // is kept because the test is strictly greater.
                                if (Math.abs(rotation) > 45.0F) {
                                    rotation = 0.0F;
                                }
                                float width = rectF.width();
                                float height = rectF.height();
                                float centerX = rectF.centerX();
                                float centerY = rectF.centerY();
                                // The box is offset by its top-left corner, computed as center
                                // minus half size; for a rectangle (100, 40)–(300, 80) px, that
                                // gives size 200×40, center (200, 60) and offset (100, 40) px,
                                // which at density 2 becomes 100×20 dp placed at (50, 20) dp.
                                Modifier blockModifier = PaddingBridge.offset(SizeBridge.size(modifier,
                                        OffsetBridge.toDp(density, width), OffsetBridge.toDp(density, height)), OffsetBridge.toDp(density, centerX - width / 2.0F),
                                        OffsetBridge.toDp(density, centerY - height / 2.0F));
                                composer.startReplaceGroup(-1467225668);
                                boolean rotationChanged = composer.changed(rotation);
                                Object layerSlot = composer.rememberedValue();
                                if (rotationChanged || layerSlot == empty) {
                                    // The graphics layer block is rebuilt only when the clamped
                                    // rotation changes.
                                    layerSlot = new app.translate.ui5.GraphicsLayerBlock(rotation, true);
                                    composer.updateRememberedValue(layerSlot);
                                }
                                Function1 layerBlock = (Function1) layerSlot;
                                composer.endReplaceGroup();
                                Modifier clipped = ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(blockModifier, layerBlock), RoundedCornerShapeKt.RoundedCornerShape(10.0F));
                                // Holds white; it is the outer box's background and also the
                                // highlight color for blocks that are not selected.
                                long transparent = ColorBridge.getWhite();
                                Shape shape = RectangleShapeKt.getRectangleShape();
                                Modifier blockBackground = BackgroundBridge.background(clipped, transparent, shape);
                                Alignment center = Alignment.Companion.getCenter();
                                MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                                int outerHash = composer.getCompoundKeyHash();
                                CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                                Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, blockBackground);
                                Function0 blockFactory = ComposeUiNode.Companion.getConstructor();
                                // Outer box with centered content, carrying the block's size,
                                // offset, rotation, rounded clip and white background.
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(blockFactory);
                                } else {
                                    composer.useNode();
                                }
                                Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                                UpdaterBridge.set(composer, outerPolicy, policySetter);
                                Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                UpdaterBridge.set(composer, outerLocals, localsSetter);
                                Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                                    composer.updateRememberedValue(outerHash); composer.apply(outerHash, hashSetter);
                                }
                                Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                                UpdaterBridge.set(composer, outerMaterialized, modifierSetter);
                                TransitionBridge.textFieldValue(blockText);
                                Modifier fillElement2 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                                // the selected block gets a highlight color
                                Modifier highlight = BackgroundBridge.background(fillElement2,
                                        Intrinsics.areEqual(this.selectedBlock.getValue(), textBlockData) ? ColorBridge.getYellow() : transparent, shape);
                                composer.startReplaceGroup(-1174628992);
                                // The tap handler captures the block, its index, both view models
                                // and blockContent, and is rebuilt when any of them change; it
                                // also gets the translation, selection and scroll states and this
                                // block's text state.
                                boolean clickChanged = composer.changedInstance(textBlockData) | composer.changed(index) | composer.changedInstance(translateScreenViewModel) | composer.changedInstance(translationViewModel2) | composer.changed(this.blockContent);
                                Object clickSlot = composer.rememberedValue();
                                if (clickChanged || clickSlot == empty) {
                                    Function1 function111 = this.blockContent;
                                    MutableState mutableState15 = this.translationState;
                                    MutableState mutableState16 = this.selectionState;
                                    MutableIntState mutableIntState = this.scrollOffset;
                                    clickSlot = new ProcessTranslationJob(textBlockData, mutableState15, textState, index, translateScreenViewModel, mutableState16, mutableIntState, translationViewModel2, function111, null);
                                    composer.updateRememberedValue(clickSlot);
                                }
                                Function2 onPointer = (Function2) clickSlot;
                                composer.endReplaceGroup();
                                // The handler sits on the fill-size highlight layer, so a tap
                                // anywhere inside the block box reaches it.
                                Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(highlight, unit, onPointer);
                                MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                                int innerHash = composer.getCompoundKeyHash();
                                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                                Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, pointerModifier);
                                // The inner box reuses the outer box's node factory and setters;
                                // it fills the outer box and holds the text.
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(blockFactory);
                                } else {
                                    composer.useNode();
                                }
                                UpdaterBridge.set(composer, innerPolicy, policySetter);
                                UpdaterBridge.set(composer, innerLocals, localsSetter);
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                                    composer.updateRememberedValue(innerHash); composer.apply(innerHash, hashSetter);
                                }
                                UpdaterBridge.set(composer, innerMaterialized, modifierSetter);
                                // Shows the text from the remembered state rather than blockText
                                // directly, filling the inner box.
                                TextLayoutKt.Text(((TextFieldValue) textState.getValue()).getText(), fillElement2, 0L, null, null, 0L, 0L, 0L, null, null, null,
                                        0L, null, null, 0, false, 0, 0, null, null, 0.0F, null, composer, 48, 0, 0, 4194300);
                                // Closes the inner box first and then the outer box, in reverse
                                // order of creation.
                                composer.endNode();
                                composer.endNode();
                            }
                        }
                        index = nextIndex;
                    }
                }
                composer.endReplaceGroup();
                boolean resultsVisible = (Boolean) this.showResults.getValue();
                EnterTransition enterTransition = ProduceStateBridge.fadeIn(null, 0.4F, 1);
                // The results menu fades out over a 250 ms tween with FastOutSlowIn easing and no
                // delay.
                ExitTransition exitTransition = TransitionBridge.fadeOut(AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing()), 2);
                MutableState translationState = this.translationState;
                MutableIntState scrollOffset = this.scrollOffset;
                MutableState selectedBlock = this.selectedBlock;
                ClipboardManager scrollState = this.scrollState;
                Context menuContext = this.context;
                TranslationDetails menuDetails = this.details;
                Function1 toolbarContent = this.toolbarContent;
                // Shown only while showResults is true; the menu content lambda is remembered
                // under a fixed key and gets the density, selected block, scrollState, context,
                // screen view model, details, toolbar content, translation state and scroll
                // offset.
                AnimatedVisibilityKt.AnimatedVisibility(resultsVisible, null, enterTransition, exitTransition, null,
                        LambdaBridge.rememberComposableLambda(-1305387199, new TranslationMenuContent(density, selectedBlock, scrollState, menuContext, translateScreenViewModel, menuDetails, toolbarContent, translationState, scrollOffset), composer), composer,
                        200064, 18);
                // Closes the overlay Box node that was opened above.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Read after the layout on every composition, whether or not the overlay is visible.
            ImageTranslateRecognition ocrStatus4 = (ImageTranslateRecognition) statusState.getValue();
            composer.startReplaceGroup(648938450);
            ImageTranslateRecognition notStarted = ImageTranslateRecognition.NOT_STARTED;
            ImageTranslateRecognition inProgress = ImageTranslateRecognition.IN_PROGRESS;
            // Starting a run: the page index and progress are reset and the status is set to
            // IN_PROGRESS before the start job is launched.
            if (ocrStatus4 == notStarted) {
                this.pageIndex.setIntValue(0);
                translateScreenViewModel.setOcrStatus(inProgress);
                translateScreenViewModel.updateProgress(0.0F);
                composer.startReplaceGroup(648952654);
                // The start job is rebuilt when any of the details, OCR language, context, screen
                // view model, overlay view, scope, translation view model or target language
                // instances change.
                boolean startChanged = composer.changedInstance(translationDetails) | composer.changedInstance(this.ocrLanguage) | composer.changedInstance(context2) | composer.changedInstance(translateScreenViewModel) | composer.changedInstance(imageOverlayView) | composer.changedInstance(scope) | composer.changedInstance(translationViewModel2)
                        | composer.changedInstance(this.language);
                Object startSlot = composer.rememberedValue();
                if (startChanged || startSlot == empty) {
                    MutableFloatState textPositionState = this.textPosition;
                    TranslationDetails currentDetails = this.details;
                    OcrLanguage currentOcrLanguage = this.ocrLanguage;
                    Context currentContext = this.context;
                    ImageOverlayView currentOverlay = this.overlayView;
                    MutableState sourceState = this.sourceText;
                    Language currentLanguage = this.language;
                    MutableFloatState textSizeState = this.textSize;
                    startSlot = new TranslationStartJob(currentDetails, currentOcrLanguage, currentContext, translateScreenViewModel, currentOverlay, scope, sourceState, translationViewModel2, currentLanguage, textSizeState, textPositionState, null);
                    composer.updateRememberedValue(startSlot);
                }
                Function2 startJob = (Function2) startSlot;
                composer.endReplaceGroup();
                // launch is called directly during composition rather than from an effect, so
                // every composition that reads NOT_STARTED launches a job of its own.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startJob);
            } else {
                MutableState busy = this.busyState;
                if (ocrStatus4 == inProgress) {
                    // IN_PROGRESS marks the screen busy, while OCR_DETECTION_COMPLETED changes
                    // nothing here.
                    TranslateScreens.setBooleanState(busy, true);
                } else if (ocrStatus4 != ImageTranslateRecognition.OCR_DETECTION_COMPLETED) {
                    ImageTranslateRecognition completed = ImageTranslateRecognition.COMPLETED;
                    // COMPLETED clears the busy flag and resets progress to 0.
                    if (ocrStatus4 == completed) {
                        TranslateScreens.setBooleanState(busy, false);
                        translateScreenViewModel.updateProgress(0.0F);
                    } else {
                        // Any other value, null included, throws NoWhenBranchMatchedException;
                        // only ERROR gets past this check.
                        if (ocrStatus4 != ImageTranslateRecognition.ERROR) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // On ERROR, the first-launch flag is cleared, the status is moved to
                        // COMPLETED, and an alert is shown with the no-text message and an OK
                        // button.
                        translationViewModel2.isFirstLaunch = false;
                        translateScreenViewModel.setOcrStatus(completed);
                        String string = context2.getString(R.string.alert_text_if_no_text_in_cam);
                        AlertHelper.showDialogWithDefaults(context2, string, null, null, context2.getString(R.string.ok_capt), false, null, null, 236);
                    }
                }
            }
            // Closes the status group and then the outermost group that was opened after reset.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        return unit;
    }
}
