/*
 * Builds the body of a screen that receives content padding: a full-size box with a themed
 * background and a pointer-input handler, which contains a ConstraintLayout filled by
 * OcrTranslateContent. The constructor only stores its arguments, and invoke passes every field on
 * to that content, so the content and the toggle button below work on the same state objects. The
 * pointer block, the tap action on the layout and the toggle action are kept in the composition
 * and rebuilt only when the instances they are checked against change. When the listener's
 * isFirstLaunch flag is true, a round translucent button in the bottom-end corner runs a
 * CameraAction, and its eye icon follows pendingState.
 */
package app.translate.ui2;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.View;

import camera.CameraAction;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import app.translate.ui.ImageOverlayView;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ScaffoldBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel2;



/**
 * Content lambda that receives the padding values: lays out the translation panel in a
 * constraint layout and, when enabled, a button that toggles the overlay visibility.
 */
public final class TranslationPanel implements Function3 {

    /**
     * Captured by the pointer-input block, which is rebuilt only when this instance changes.
     */
    public final TranslateScreenViewModel translateViewModel;

    public final MutableState sourceLanguage;

    public final MutableState targetLanguage;

    public final MutableIntState sourceText;

    /**
     * Its isFirstLaunch flag decides whether the toggle button is drawn. It is also captured by
     * the layout's tap action and the toggle action.
     */
    public final TranslationViewModel2 translationListener;

    public final Function1 onLanguageSelected;

    public final CoroutineScope navigator;

    /**
     * Must hold a non-null Boolean. true shows the visibility-off icon on the toggle button, and
     * false shows the visibility icon.
     */
    public final MutableState pendingState;

    public final TranslationDetails details;

    public final Context context;

    public final ImageOverlayView settings;

    public final MutableState isRecording;

    public final View anchorView;

    public final OcrLanguage ocrLanguage;

    public final Language language;

    public final MutableState errorState;

    public final MutableFloatState focusRequester;

    public final MutableFloatState keyboardController;

    public final MutableState inputText;

    public final MutableState outputText;

    public final MutableState loadingState;

    public final MutableState visibleState;

    public final ClipboardManager scrollState;

    public final Function1 onDismiss;

    public final MutableIntState listenerState;

    public TranslationPanel(TranslateScreenViewModel translateViewModel, MutableState sourceLanguage, MutableState targetLanguage,
                            MutableIntState sourceText, TranslationViewModel2 translationListener,
                            Function1 onLanguageSelected, CoroutineScope navigator,
                            MutableState pendingState, TranslationDetails details,
                            Context context, ImageOverlayView settings, MutableState isRecording,
                            View anchorView, OcrLanguage ocrLanguage, Language language,
                            MutableState errorState, MutableFloatState focusRequester,
                            MutableFloatState keyboardController, MutableState inputText,
                            MutableState outputText, MutableState loadingState,
                            MutableState visibleState, ClipboardManager scrollState,
                            Function1 onDismiss, MutableIntState listenerState) {
        this.translateViewModel = translateViewModel;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.sourceText = sourceText;
        this.translationListener = translationListener;
        this.onLanguageSelected = onLanguageSelected;
        this.navigator = navigator;
        this.pendingState = pendingState;
        this.details = details;
        this.context = context;
        this.settings = settings;
        this.isRecording = isRecording;
        this.anchorView = anchorView;
        this.ocrLanguage = ocrLanguage;
        this.language = language;
        this.errorState = errorState;
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
        this.inputText = inputText;
        this.outputText = outputText;
        this.loadingState = loadingState;
        this.visibleState = visibleState;
        this.scrollState = scrollState;
        this.onDismiss = onDismiss;
        this.listenerState = listenerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "it");
        // If the caller left the low bits for paddingValues unset, 4 marks a change and 2 no
        // change. With intValue 16 and unchanged padding, 16 | 2 = 18, so a skipping composer
        // jumps to the group end. With changed padding, 16 | 4 = 20 and the body runs.
        int dirty = ((intValue & 6) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 0x13;
        Unit unit = Unit.INSTANCE;
        if (dirty == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The padding is applied before fillMaxSize, so the box fills only the space inside
            // the padding.
            Modifier paddedModifier = PaddingKt.padding(modifier, paddingValues).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            long backgroundColor = AppTheme.toolbarIconColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
            // This rectangle shape is reused later as the toggle button's background shape.
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier backgroundModifier = BackgroundBridge.background(paddedModifier, backgroundColor, shape);
            composer.startReplaceGroup(-1623741395);
            TranslateScreenViewModel viewModel = translateViewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The block captures both language states, the text state and the view model. Only a
            // different view model instance rebuilds it; the state objects are not checked.
            if (viewModelChanged || rememberedValue == empty) {
                MutableState target = targetLanguage;
                MutableState source = sourceLanguage;
                MutableIntState text = sourceText;
                rememberedValue = new ProcessingCollectJob(source, target, viewModel, text, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 pointerBlock = (Function2) rememberedValue;
            composer.endReplaceGroup();
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(backgroundModifier, unit, pointerBlock);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, pointerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the outer box node. It stays open until the final endNode, so the constraint
            // layout and the toggle button both become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, localMap, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only while inserting or when it differs from the remembered
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, materialized, setModifier);
            // Supplies align for the toggle button and its icon.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceGroup(145141663);
            TranslationViewModel2 listener = translationListener;
            boolean listenerChanged = composer.changedInstance(listener);
            Function1 onSelected = onLanguageSelected;
            boolean clickChanged = listenerChanged | composer.changed(onSelected);
            Object rememberedValue2 = composer.rememberedValue();
            // FeedbackSubmitAction is cached until the listener or the onLanguageSelected instance
            // changes. It becomes the click handler for the whole constraint layout.
            if (clickChanged || rememberedValue2 == empty) {
                rememberedValue2 = new FeedbackSubmitAction(listener, onSelected, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onClick = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            Modifier clickableModifier = ClickableBridge.clickable(modifier, false, null, null, onClick, 7);
            // This group closes after MultiMeasureLayout. Inside it, three slots are each filled
            // once: a Measurer, a ConstraintLayoutScope and a Boolean state that starts at false.
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Density is read only when the Measurer is first created. Later density changes
                // do not reach this remembered instance.
                rememberedValue3 = new Measurer(composer.consume(CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceGroup();
            Measurer measurer = (Measurer) rememberedValue3;
            composer.startReplaceableGroup(-3687241);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ConstraintLayoutScope();
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endReplaceGroup();
            ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) rememberedValue4;
            composer.startReplaceableGroup(-3687241);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue5);
            }
            composer.endReplaceGroup();
            // Returns the measure policy and a callback, both built around the remembered scope,
            // Boolean state and Measurer. The callback is handed to the content.
            Pair policyPair = ScaffoldBridge.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) rememberedValue5, measurer, composer, 0);
            MeasurePolicy measurePolicy = (MeasurePolicy) policyPair.getFirst();
            Function0 onHelpersChanged = (Function0) policyPair.getSecond();
            // Semantics are layered on the clickable modifier and built from the same Measurer the
            // policy uses.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(clickableModifier, false, new SemanticsApplier(measurer, 0));
            // All children come from OcrTranslateContent. It receives the scope, the helper
            // callback and every field of this class, mostly under their own names.
            LayoutKt.MultiMeasureLayout(semanticsModifier,
                    LambdaBridge.composableLambda(composer, -819894182,
                    new OcrTranslateContent(constraintScope, onHelpersChanged, details, context, listener, settings,
                    isRecording, navigator, anchorView, viewModel, ocrLanguage, language, errorState, focusRequester,
                    keyboardController, pendingState, inputText, outputText, loadingState, visibleState, onSelected,
                    targetLanguage, sourceLanguage, sourceText, scrollState, onDismiss, listenerState)),
                    measurePolicy, composer, 48, 0);
            composer.endReplaceGroup();
            // The optional button sits in its own replace group, so adding or removing it does not
            // shift the slots of later content.
            composer.startReplaceGroup(145875566);
            // This is a plain field read, not a snapshot state. It is checked each time this
            // lambda recomposes.
            if (listener.isFirstLaunch) {
                // Modifier order: align to bottom end, pad 10, size from the theme, clip to a
                // circle, then paint 50% black. The background shape is the rectangle, but the
                // earlier clip keeps the painted area round.
                Modifier toggleModifier = BackgroundBridge.background(ClipKt.clip(SizeBridge.size(PaddingBridge.padding(boxScope.align(modifier,
                        Alignment.Companion.getBottomEnd()), 10), ThemeDefaults.current(composer).spacing.overlayButtonSize), RoundedCornerShapeKt.getCircleShape()), ColorBridge.copy(ColorBridge.getBlack(), 0.5F), shape);
                composer.startReplaceGroup(145886563);
                // The toggle action is rebuilt when navigator, pendingState or the listener
                // changes. inputText is captured but not checked.
                boolean toggleChanged = composer.changedInstance(navigator) | composer.changed(pendingState) | composer.changedInstance(listener);
                Object rememberedValue6 = composer.rememberedValue();
                if (toggleChanged || rememberedValue6 == empty) {
                    rememberedValue6 = new CameraAction(navigator, listener, pendingState, inputText, 1);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 onToggle = (Function0) rememberedValue6;
                composer.endReplaceGroup();
                Modifier toggleClickable = ClickableBridge.clickable(toggleModifier, false, null, null, onToggle, 7);
                MeasurePolicy topStartPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int toggleKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap toggleLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier toggleMaterialized = ComposedModifierKt.materializeModifier(composer, toggleClickable);
                // The second box node reuses the constructor, setters and key-hash rule of the
                // outer box. Its content alignment is Alignment.TopStart instead of center.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, topStartPolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, toggleLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), toggleKeyHash)) {
                    composer.updateRememberedValue(toggleKeyHash); composer.apply(toggleKeyHash, setCompositeKeyHash);
                }
                UpdaterBridge.set(composer, toggleMaterialized, setModifier);
                // Centres the icon in the circle with 5 padding.
                Modifier iconModifier = boxScope.align(PaddingBridge.padding(modifier, 5), center);
                // Unboxes pendingState directly, so a null value throws. true selects the
                // visibility-off drawable.
                Painter painter = PainterResources_androidKt.painterResource(((Boolean) pendingState.getValue()).booleanValue() ? R.drawable.baseline_visibility_off_24 : R.drawable.baseline_visibility_24, composer, 0);
                long tint = ColorBridge.getWhite();
                ColorFilter filter;
                // From Android Q on, a native blend-mode filter is built. Older versions get a
                // PorterDuffColorFilter from the white tint as ARGB and the mode mapped from the
                // same code 5.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    filter = ColorBridge.nativeBlendModeColorFilter(tint, 5);
                } else {
                    int argb = ColorBridge.toArgb(tint);
                    PorterDuff.Mode mode = ColorBridge.toPorterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                // The content description is a fixed English string. The filter built above is
                // passed together with the tint.
                ImageKt.Image(painter, "toggle overlay visibility", iconModifier, null, null, 0.0F, ColorBridge.blendModeColorFilter(tint, 5, filter), composer, 1572912,
                        56);
                // Closes the toggle button's box node.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer box node opened before the constraint layout.
            composer.endNode();
        }
        return unit;
    }
}
