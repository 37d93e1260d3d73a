/*
 * Provides three composable bodies behind one Function3, and the mode fixed by the constructor
 * picks which one runs. Mode 0 puts the settings navigation content inside a full-size Box for a
 * back stack entry, after moving feedback data from the entry below the top into an argument
 * Bundle. Mode 1 shows an icon button whose click runs a remembered toolbar callback. Mode 2 draws
 * a highlight overlay with markers and a filled box anchored to a target rectangle. The seven
 * Object fields hold different types in each mode, so each case casts them back to what its own
 * constructor stored. invoke expects a Composer as its second argument and runs during
 * composition.
 */
package app.camera3;

import app.prefs.SettingsRepository;

import android.os.Bundle;

import androidx.compose.ui.Modifier;

import com.zoho.translate.networkhelpers.models.FeedbackData;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.ui7.SettingsNavKt;
import app.translate.ui7.SheetComposablesKt;

import app.auth.login.AuthManager;

import androidx.compose.foundation.layout.BoxKt;

import app.translate.ui.ServiceFactory;
import app.translate.ui.StateSetLambda;


import app.translate.ui3.ComposableLambdaCache;

import app.theme.DimenTokens;

import app.compose.bridge.GeometryBridge;
import androidx.compose.ui.geometry.Rect;

import app.compose.bridge.Outlines;
import app.compose.bridge.ScaffoldBridge;
import app.compose.bridge.OffsetBridge;


import app.firstrun.CameraMode;
import app.firstrun2.StateAssignCoroutine;

import androidx.compose.ui.focus.FocusManager;

import app.compose.bridge.LambdaBridge;

import androidx.compose.material.IconButtonKt;


import androidx.compose.foundation.layout.SizeKt;


import app.firstrun.AppMode;

import androidx.compose.runtime.MutableState;


import app.translate.ui2.ToolbarActionCallback;

import selection.SelectionState;

import androidx.compose.ui.Alignment;


import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.Density;

/**
 * mode is final, so an instance runs the same body every time; case 2 shares its label with
 * default, so only values other than 0 and 1 reach the third body.
 */
public final class FeedbackScreenContent implements Function3 {
    // Selects which of the three composable bodies runs; the other fields depend on it
    public final int mode;
    /**
     * Holds the FragmentActivity in mode 0, the TranslationViewModel in mode 1 and the offset
     * MutableState in mode 2.
     */
    public final Object fragment;
    /**
     * Holds the TranslateScreenViewModel in mode 0, the anchor MutableState in mode 1 and the
     * AppMode stage in mode 2.
     */
    public final Object navigation;
    /**
     * Holds the TranslationHomeViewModel in modes 0 and 1 and the Density in mode 2.
     */
    public final Object state;
    /**
     * Holds the SettingsRepository in mode 0, the FocusManager in mode 1 and the target Rect in
     * mode 2.
     */
    public final Object density;
    /**
     * Holds the NavHostController in mode 0, the feedback MutableState in mode 1 and the
     * SelectionState in mode 2.
     */
    public final Object feedbackData;
    /**
     * Holds the Function1 callback in modes 0 and 2 and the dismiss MutableState in mode 1.
     */
    public final Object onDismiss;
    /**
     * Holds the AuthManager in mode 0 and the visibility MutableState in modes 1 and 2.
     */
    public final Object visibility;

    /**
     * Builds the mode-0 body; the settings repository goes into density and the nav controller
     * into feedbackData, and case 0 casts them back from there.
     */
    public FeedbackScreenContent(FragmentActivity fragment, TranslateScreenViewModel translateScreenViewModel, SettingsRepository translationEngine, TranslationHomeViewModel translationHomeViewModel, NavHostController navigationController, Function1 function1, AuthManager authManager) {
        this.mode = 0;
        this.fragment = fragment;
        this.navigation = translateScreenViewModel;
        this.density = translationEngine;
        this.state = translationHomeViewModel;
        this.feedbackData = navigationController;
        this.onDismiss = function1;
        this.visibility = authManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0:
                {
                    NavBackStackEntry it = (NavBackStackEntry) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    // The trailing int argument is only unboxed, never consulted. The entry must
                    // be non-null but its contents are not read, because the back stack entries
                    // come from the nav controller instead.
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A Box that fills its parent, with top-start alignment and no propagated
                    // minimum constraints.
                    Modifier boxModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The key hash and composition locals are read before the node starts, because
                    // they belong to the current position in the composition.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // From here to endNode the code emits one layout node: a new one while the
                    // composer is inserting, the existing one otherwise. The setters push the
                    // measure policy, locals, key hash and modifier into it, and anything emitted
                    // before endNode becomes its child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when the remembered hash
                    // differs, so an unchanged position does not reapply it.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, keySetter);
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // A new empty Bundle is made on each composition; it receives feedback data
                    // only when the lookup below finds some.
                    Bundle arguments = new Bundle(0);
                    NavHostController navigationController = (NavHostController) feedbackData;
                    // currentEntry holds the entry below the top of the back stack; previousEntry,
                    // fetched further down, holds the top entry.
                    NavBackStackEntry currentEntry = navigationController.getPreviousBackStackEntry();
                    SavedStateHandle currentHandle;
                    FeedbackData data;
                    // The feedback data is taken from the previous entry's saved state (the sender's); if the
                    // entry, handle or value is missing, the sheet gets an empty bundle.
                    if (currentEntry != null && (currentHandle = currentEntry.getSavedStateHandle()) != null) {
                        // The cast assumes the value under this key is FeedbackData; any other
                        // type stored there would throw ClassCastException.
                        data = (FeedbackData) currentHandle.get("feedBackData");
                    } else {
                        data = null;
                    }
                    if (data != null) {
                        arguments.putParcelable("feedBackData", data);
                    }
                    NavBackStackEntry previousEntry = navigationController.getCurrentBackStackEntry();
                    if (previousEntry != null) {
                        SavedStateHandle previousHandle = previousEntry.getSavedStateHandle();
                        if (previousHandle != null) {
                            // The key is removed from the current entry; the previous entry keeps
                            // it, so a recomposition hands it over again.
                            previousHandle.remove("feedBackData");
                        }
                    }
                    // This replace group wraps the two remembered callbacks so their slots keep
                    // fixed positions across recompositions.
                    composer.startReplaceGroup(-175687155);
                    boolean controllerChanged = composer.changedInstance(navigationController);
                    Object onBack = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // onBack is rebuilt only when the controller instance changes or the slot is
                    // still empty, so ordinary recompositions keep the same callback object.
                    if (controllerChanged || onBack == empty) {
                        onBack = new ErrorHandlerContinuation(navigationController, 4);
                        composer.updateRememberedValue(onBack);
                    }
                    Function0 function0 = (Function0) onBack;
                    // onClose has no keys: it is created once, while the slot is empty, and reused
                    // after that.
                    Object onClose = Outlines.nextGroupRemembered(composer, false, -175663792);
                    if (onClose == empty) {
                        onClose = new ServiceFactory(1);
                        composer.updateRememberedValue(onClose);
                    }
                    Function0 function02 = (Function0) onClose;
                    composer.endReplaceGroup();
                    // The Bundle becomes the content's arguments, onBack and onClose are its two
                    // Function0 callbacks, and the other values are cast back from the mode-0
                    // field layout.
                    SettingsNavKt.SettingsNavContent(
                            (FragmentActivity) fragment,
                            (TranslateScreenViewModel) navigation,
                            (SettingsRepository) density,
                            (TranslationHomeViewModel) state,
                            arguments,
                            function0,
                            function02,
                            (Function1) onDismiss,
                            (AuthManager) visibility,
                            composer, 1572864, 0);

                    // Closes the Box node opened by startReusableNode, so SettingsNavContent's
                    // output becomes the Box's child; without it the composer's node nesting would
                    // be unbalanced.
                    composer.endNode();
                    return Unit.INSTANCE;
                }

            case 1:
                {
                    AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    // The receiver is checked but not used; this body only emits an IconButton.
                    Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                    composer.startReplaceGroup(-1358559217);
                    TranslationViewModel translationViewModel = (TranslationViewModel) fragment;
                    // The callback is keyed on four inputs: the translation view model, home view
                    // model and focus manager by identity, and the anchor state through changed. A
                    // change in any of them rebuilds the callback.
                    boolean viewModelChanged = composer.changedInstance(translationViewModel);
                    MutableState anchorState = (MutableState) navigation;
                    boolean anchorChanged = viewModelChanged | composer.changed(anchorState);
                    TranslationHomeViewModel homeViewModel = (TranslationHomeViewModel) state;
                    boolean anyChanged = anchorChanged | composer.changedInstance(homeViewModel) | composer.changedInstance((FocusManager) density);
                    Object onClick = composer.rememberedValue();
                    if (anyChanged || onClick == Composer.Companion.getEmpty()) {
                        MutableState feedbackState = (MutableState) feedbackData;
                        FocusManager inputHandle = (FocusManager) density;
                        MutableState dismissState = (MutableState) onDismiss;
                        MutableState visibilityState = (MutableState) visibility;
                        // The dismiss, visibility and feedback states are captured when the
                        // callback is built; they are not among its keys.
                        onClick = new ToolbarActionCallback(inputHandle, homeViewModel, translationViewModel, feedbackState, anchorState, dismissState, visibilityState);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 function03 = (Function0) onClick;
                    composer.endReplaceGroup();
                    // IconButton runs the remembered callback on click and takes its content from
                    // ComposableLambdaCache.buttonContent.
                    IconButtonKt.IconButton(function03, null, false, null, ComposableLambdaCache.buttonContent, composer, 24576, 14);
                    return Unit.INSTANCE;
                }

            case 2:
            default:
                {
                    AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                    // The Box fills its parent and passes its global position to the remembered
                    // callback.
                    Modifier fillModifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                    composer.startReplaceGroup(-2068998803);
                    Object positionCallback = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    MutableState offsetState = (MutableState) fragment;
                    // Created once, with no keys; it captures offsetState, which the marker code
                    // below reads to shift slot bounds.
                    if (positionCallback == empty) {
                        positionCallback = new StateSetLambda(offsetState, 14);
                        composer.updateRememberedValue(positionCallback);
                    }
                    Function1 onPositioned = (Function1) positionCallback;
                    composer.endReplaceGroup();
                    Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(fillModifier, onPositioned);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, positionedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Same node-emission sequence as the first body. This Box stays open until the
                    // last endNode, so every marker and the filled box are its children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, keySetter);
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    AppMode stage = (AppMode) navigation;
                    // Only FIRST_TRANSLATION selects the first-run layout; every other AppMode
                    // takes the centered-square path.
                    boolean firstTranslation = stage == AppMode.FIRST_TRANSLATION;
                    Rect targetRect = (Rect) density;
                    Density densityScope = (Density) state;
                    Rect highlightRect;
                    // In the first-run stage the whole target is highlighted. Otherwise a square
                    // of side twice the padding is centered on the target; for example, center
                    // (100, 200) with a padding of 24px gives Rect(76, 176, 124, 224).
                    if (firstTranslation) {
                        highlightRect = targetRect;
                    } else {
                        float padding = ScaffoldBridge.toPx(densityScope, DimenTokens.highlightPadding);
                        long center = GeometryBridge.center(targetRect);
                        highlightRect = new Rect(GeometryBridge.getX(center) - padding, GeometryBridge.getY(center) - padding, GeometryBridge.getX(center) + padding, GeometryBridge.getY(center) + padding);
                    }
                    // The effect block is rebuilt when the selection state or highlight rect
                    // changes. The LaunchedEffect below, however, restarts its coroutine only when
                    // highlightRect, its only key, changes.
                    composer.startReplaceGroup(-1393892285);
                    SelectionState selectionState = (SelectionState) feedbackData;
                    boolean selectionChanged = composer.changed(selectionState) | composer.changed(highlightRect);
                    Object effect = composer.rememberedValue();
                    if (selectionChanged || effect == empty) {
                        effect = new StateAssignCoroutine(selectionState, highlightRect, null);
                        composer.updateRememberedValue(effect);
                    }
                    Function2 effectBlock = (Function2) effect;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(highlightRect, effectBlock, composer, 0);
                    boolean notFirstTranslation = !firstTranslation;
                    // The fraction is 0.55 in the first-run stage and 0.5 otherwise, and the flag
                    // passed with it marks the non-first-run case; both go straight to
                    // drawExcludedRegions along with the radius in pixels.
                    float fraction = firstTranslation ? 0.55f : 0.5f;
                    float radiusPx = ScaffoldBridge.toPx(densityScope, DimenTokens.highlightRadius);
                    // Keyed only on the stage flag; visibilityState is captured when the callback
                    // is built.
                    composer.startReplaceGroup(-1393881973);
                    boolean stageChanged = composer.changed(firstTranslation);
                    Object action = composer.rememberedValue();
                    MutableState visibilityState = (MutableState) visibility;
                    if (stageChanged || action == empty) {
                        action = new ScreenActionCallback(visibilityState, firstTranslation);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onAction = (Function0) action;
                    composer.endReplaceGroup();
                    SheetComposablesKt.drawExcludedRegions(highlightRect, notFirstTranslation, fraction, radiusPx, onAction, composer, 0);
                    // In the first-run stage a marker is drawn for each CameraMode slot that has
                    // bounds; otherwise one marker goes at the target center.
                    if (firstTranslation) {
                        composer.startReplaceGroup(-260525601);
                        // A slot without recorded bounds draws nothing, but its group is still
                        // opened and closed, so every entry produces the same group sequence.
                        for (CameraMode slot : (Iterable<CameraMode>) CameraMode.ENTRIES) {
                            Rect rectBounds = (Rect) selectionState.slotBounds.get(slot);
                            if (rectBounds != null) {
                                // Flipping both sign bits of the packed offset negates it
                                rectBounds = GeometryBridge.translate(rectBounds, OffsetBridge.packedOffset(offsetState.getValue()) ^ 0x8000000080000000L);
                            }
                            composer.startReplaceGroup(-1393873375);
                            if (rectBounds != null) {
                                SheetComposablesKt.drawColoredFill(GeometryBridge.center(rectBounds), DimenTokens.slotMarkerSize, composer, 48);
                            }
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Each branch uses its own group key, so Compose can tell the two marker
                        // layouts apart when the stage changes.
                        composer.startReplaceGroup(-260310616);
                        SheetComposablesKt.drawColoredFill(GeometryBridge.center(targetRect), DimenTokens.markerSize, composer, 48);
                        composer.endReplaceGroup();
                    }
                    // anchorX defaults to the target's center. In the first-run stage it moves to
                    // the center of the TYPE slot, or of the default bounds when that slot has
                    // none, shifted by the same negated offset as the markers.
                    float anchorX = GeometryBridge.getX(GeometryBridge.center(targetRect));
                    if (firstTranslation) {
                        Rect starBounds = (Rect) selectionState.slotBounds.get(CameraMode.TYPE);
                        if (starBounds == null) {
                            starBounds = (Rect) ((State) selectionState.defaultBounds).getValue();
                        }
                        if (starBounds != null) {
                            anchorX = GeometryBridge.getX(GeometryBridge.center(GeometryBridge.translate(starBounds, 0x8000000080000000L ^ OffsetBridge.packedOffset(offsetState.getValue()))));
                        }
                    }
                    // anchorY sits half the marker size above the target center; for example,
                    // center y 200 with a half size of 8px gives 192.
                    float anchorY = GeometryBridge.getY(GeometryBridge.center(targetRect)) - ScaffoldBridge.toPx(densityScope, DimenTokens.markerSize / 2);
                    // In the first-run stage the box spans the target's top and bottom; otherwise
                    // bottom is null and top is anchorY.
                    Float bottom = firstTranslation ? Float.valueOf(targetRect.getBottom()) : null;
                    float top = firstTranslation ? targetRect.getTop() : anchorY;
                    Function1 dismissCallback = (Function1) onDismiss;
                    // The box content is a composable lambda remembered under a fixed key and
                    // built from the stage, the dismiss callback and the visibility state.
                    SheetComposablesKt.drawFilledBox(bottom, top, anchorX, LambdaBridge.rememberComposableLambda(1928222540, new TranslationNavLambda(stage, dismissCallback, visibilityState, 2), composer), composer, 3072);
                    // Closes the Box opened before the markers, ending the third body's node.
                    composer.endNode();
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the mode-1 body; the translation view model goes into fragment and the focus manager
     * into density.
     */
    public FeedbackScreenContent(FocusManager inputHandle, TranslationHomeViewModel translationHomeViewModel, TranslationViewModel translationViewModel, MutableState anchorState, MutableState feedbackState, MutableState dismissState, MutableState visibilityState) {
        this.mode = 1;
        this.fragment = translationViewModel;
        this.navigation = anchorState;
        this.state = translationHomeViewModel;
        this.density = inputHandle;
        this.feedbackData = feedbackState;
        this.onDismiss = dismissState;
        this.visibility = visibilityState;
    }

    /**
     * Builds the mode-2 body: offset state, stage, target, density, selection and visibility go
     * into fragment, navigation, density, state, feedbackData and visibility, and the dismiss
     * callback goes into onDismiss.
     */
    public FeedbackScreenContent(MutableState offsetState, AppMode stage, Rect targetRect, Density densityScope, SelectionState selectionState, MutableState visibilityState, Function1 dismissCallback) {
        this.mode = 2;
        this.fragment = offsetState;
        this.navigation = stage;
        this.density = targetRect;
        this.state = densityScope;
        this.feedbackData = selectionState;
        this.visibility = visibilityState;
        this.onDismiss = dismissCallback;
    }

}
