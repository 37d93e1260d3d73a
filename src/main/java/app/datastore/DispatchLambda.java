/*
 * Bundles many unrelated zero-argument callbacks into one Function0: invoke reads $delegate as
 * target and $context as source, then classId picks a branch that casts both to the types it
 * needs. Each classId from 0 to 28 has its own case and any other value falls to the default sheet
 * branch, so a caller must pair classId with objects of exactly those types or a cast throws
 * ClassCastException. Branches either act for side effects and return Unit.INSTANCE or a Boolean,
 * or compute a value such as a data store file, bounds, an annotated string or a magnifier Offset.
 * DataStoreProvider builds one with classId 0 so the store file is resolved only when invoked.
 */
package app.datastore;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import androidx.compose.runtime.collection.MutableVector;

import controllers.ConstraintController;
import controllers.ConstraintListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import dialog.EntryNavigator;

import draw.CacheDrawNode;
import androidx.compose.ui.draw.CacheDrawScope;

import errors.ErrorWrapper;

import executors.SerialExecutor;

import focus.FocusConfig;
import focus.FocusTarget;

import focusable.PinnableContainerNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geometry.Offset;

import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import internal.ObjectRef;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.HashMap;

import layout.PinnableContainers;
import androidx.compose.ui.layout.Placeable;
import layout.PlacementScope;

import androidx.compose.material3.internal.AnchoredDragScope;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.DraggableAnchors;
import material.DrawerCloseTask;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;

import material3.PartialExpandTask;
import material3.SheetAnchors;
import material3.SheetDragScope;
import material3.SheetState;
import material3.SheetValue;

import modifier.ModifierNode;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.NodeCoordinator;
import node.NodeUtils;
import androidx.compose.ui.node.PlaceableResult;
import node.RulerScopeImpl;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.TailModifierNode;

import platform.AndroidComposeView;
import platform.ComposeAccessibilityDelegate;
import platform.ScrollObservationScope;
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds;

import preferences.PreferenceDataStoreProvider;

import kotlin.ranges.RangesKt;

import retry.RetryTask;

import runner.RotationRunnable;
import runner.TaskScheduler;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;

import kotlinx.coroutines.internal.ContextScope;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionManager;
import selection.SelectionManagerKt;
import selection.SelectionManagerMappings;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import selection.TextFieldSelectionMappings;

import androidx.compose.ui.semantics.ScrollAxisRange;
import semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

import shared.SheetDraggableState;

import snapshots.SnapshotStateList;

import statements.NonFatalStatsUpdateStatement;

import stats.CrashStatsSource;

import kotlin.Unit;

import target.LaunchTarget;

import androidx.compose.ui.text.AnnotatedString;
import text.AnnotatedStringBuilder;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import text.TextRange;

import textfield.Handle;
import textfield.LegacyTextFieldState;
import textfield.TextAnnotatorScope;
import textfield.TextLayoutResultProxy;
import textfield.TextLinkScope;

import trackers.ConstraintTracker;

import androidx.compose.ui.unit.Density;
import unit.IntOffset;
import unit.IntSize;

import util.DataStoreFiles;
import util.IntSizes;
import util.Offsets;
import util.Rects;

import viewinterop.EmbeddedViewHolder;

public final class DispatchLambda extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke; it is fixed at construction, so one instance always runs the
     * same case.
     */
    public final int classId;
    /**
     * Cast per branch to that branch's source object, for example the application Context in cases
     * 0, 1 and 6.
     */
    public final Object $context;
    /**
     * Cast per branch to the second object; in case 23 it is also the anchor value the draggable
     * state settles on.
     */
    public final Object $delegate;

    /**
     * Arity 0 goes to Lambda because invoke takes no arguments; the caller chooses classId, and
     * nothing here checks that the two objects match it.
     */
    public DispatchLambda(Object context, int classId, Object delegate) {
        super(0);
        this.classId = classId;
        this.$context = context;
        this.$delegate = delegate;
    }

    /**
     * Fixes classId to 25 and stores the navigator state and back stack entry, so invoke marks
     * that entry complete.
     */
    public DispatchLambda(NavigatorState navigatorState, NavBackStackEntry entry, boolean flag) {
        super(0);
        this.classId = 25;
        this.$context = navigatorState;
        this.$delegate = entry;
    }

    @Override
    public final Object invoke() {
        Object target = this.$delegate;
        Object source = this.$context;
        // Each case ends in a return or a throw, so no branch falls through into the next.
        switch (this.classId) {
            case 0:
                Context context = (Context) source;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                // Resolves the file from the provider's name exactly as stored, with no suffix
                // appended, unlike case 1.
                return DataStoreFiles.dataStoreFile(context, ((DataStoreProvider) target).name);
            case 1:
                Context context2 = (Context) source;
                Intrinsics.checkNotNullExpressionValue(context2, "applicationContext");
                String str = ((PreferenceDataStoreProvider) target).name;
                Intrinsics.checkNotNullParameter(context2, "<this>");
                Intrinsics.checkNotNullParameter(str, "name");
                // The file name is built by stringPlus with the store name as the receiver and
                // ".preferences_pb" appended after it.
                return DataStoreFiles.dataStoreFile(context2, Intrinsics.stringPlus(str, ".preferences_pb"));
            // Passes the rotation runnable to the scheduler's executor, which must be a
            // SerialExecutor for the cast to hold.
            case 2:
                ((SerialExecutor) ((TaskScheduler) source).executor).execute((RotationRunnable) target);
                return Unit.INSTANCE;
            case 3:
                // Flips a Boolean state, so false becomes true and true becomes false, then flags
                // the stats source as updated; a null value in the state would throw on unboxing.
                State mutableState = (State) source;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                ((CrashStatsSource) target).updated = true;
                return Unit.INSTANCE;
            // Runs the draw node's block against the cache draw scope passed as target; the
            // block's result is discarded and Unit returned.
            case 4:
                ((CacheDrawNode) source).block.invoke((CacheDrawScope) target);
                return Unit.INSTANCE;
            case 5:
                // Writes the target's fetched focus properties into the shared ObjectRef, which
                // acts as an out parameter for whoever created this lambda.
                FocusConfig focusConfig = ((FocusTarget) target).fetchProperties();
                ((Ref.ObjectRef) source).element = focusConfig;
                return Unit.INSTANCE;
            case 6:
                // Resolves the file name exactly as given in target, with the Context taken from
                // source.
                return DataStoreFiles.dataStoreFile((Context) source, (String) target);
            case 7:
                ConstraintTracker tracker = ((ConstraintController) source).tracker;
                ConstraintListener listener = (ConstraintListener) target;
                // getClass() here only forces a NullPointerException when the tracker is null,
                // before its lock is taken.
                tracker.getClass();
                synchronized (tracker.lock) {
                    // Tracking stops only when this call actually removed the listener and left
                    // the set empty; removing an absent listener, or one of several, keeps
                    // tracking running.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                ((RetryTask) source).submit(target);
                return Unit.INSTANCE;
            case 9:
                // Reads the pinnable container local as seen from the target node and hands it
                // back through the ObjectRef rather than the return value.
                CompositionLocal localRef = PinnableContainers.localPinnableContainer;
                Object container = NodeUtils.currentValueOf((PinnableContainerNode) target, localRef);
                ((Ref.ObjectRef) source).element = container;
                return Unit.INSTANCE;
            case 10:
                // Starts a coroutine in the source scope running the stats statement for the
                // launch target; launch does not wait, so the branch returns before the statement
                // finishes.
                NonFatalStatsUpdateStatement statement = new NonFatalStatsUpdateStatement((LaunchTarget) target, null);
                BuildersKt.launch((CoroutineScope) source, null, 0, statement, 3);
                return Unit.INSTANCE;
            case 11:
                androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) source;
                Object result = null;
                // Bounds given as source win; only when none are given are they derived from the
                // coordinator.
                if (bounds == null) {
                    NodeCoordinator coordinator = (NodeCoordinator) target;
                    // A coordinator whose tail node is not attached yields null instead of a rect.
                    if (!coordinator.getTail().isAttached) {
                        coordinator = null;
                    }
                    if (coordinator != null) {
                        // Builds the rect from offset 0L and the coordinator's measured size
                        // converted to a Size.
                        result = Rects.rect(0L, IntSizes.toSize(coordinator.measuredSize));
                    }
                } else {
                    result = bounds;
                }
                return result;
            case 12:
                TextFieldValue textFieldValue = (TextFieldValue) source;
                State mutableState2 = (State) target;
                long currentSelection = ((TextFieldValue) mutableState2.getValue()).selection;
                // The state is written only when the selection or the composition differs, so an
                // identical value leaves it untouched; the same selection with a new composition
                // range still triggers the write.
                if (TextRange.areEqual(textFieldValue.selection, currentSelection)) {
                    TextRange composition = ((TextFieldValue) mutableState2.getValue()).composition;
                    if (!Intrinsics.areEqual(textFieldValue.composition, composition)) {
                        mutableState2.setValue(textFieldValue);
                    }
                } else {
                    mutableState2.setValue(textFieldValue);
                }
                return Unit.INSTANCE;
            case 13:
                TextLinkScope linkScope = (TextLinkScope) source;
                AnnotatedString annotated;
                // A null scope, or a null annotated result, falls through to the target string
                // below.
                if (linkScope != null) {
                    SnapshotStateList annotators = linkScope.annotators;
                    // With no annotators the cached text is reused; otherwise it is rebuilt from
                    // initialText with each annotator applied in list order, and the result is
                    // stored back into text for later calls.
                    if (annotators.isEmpty()) {
                        annotated = linkScope.text;
                    } else {
                        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                        builder.append(linkScope.initialText);
                        TextAnnotatorScope annotatorScope = new TextAnnotatorScope(builder);
                        int size = annotators.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) annotators.get(i)).invoke(annotatorScope);
                        }
                        annotated = builder.toAnnotatedString();
                    }
                    linkScope.text = annotated;
                    if (annotated != null) {
                        return annotated;
                    }
                }
                annotated = (AnnotatedString) target;
                return annotated;
            // Wraps the options' action code in an ImeAction for the callback and reports the
            // event as handled by returning true.
            case 14:
                ((LegacyTextFieldState) source).onImeActionPerformed.invoke(new ImeAction(((ImeOptions) target).imeAction));
                return true;
            case 15:
                // Visits semantics nodes from tail to head, descending into delegated nodes.
                NodeChain nodeChain = ((LayoutNode) source).nodes;
                // When bit 8 is clear in the head's aggregateChildKindSet the whole walk is
                // skipped.
                if ((((ModifierNode) nodeChain.head).aggregateChildKindSet & 8) != 0) {
                    // Walks from the tail toward the head through parent links, examining only
                    // nodes whose own kindSet has bit 8.
                    for (ModifierNode node = (TailModifierNode) nodeChain.tail; node != null; node = node.parent) {
                        if ((node.kindSet & 8) != 0) {
                            // The stack is created lazily, only when a delegating node has more
                            // than one matching delegate.
                            MutableVector stack = null;
                            ModifierNode current = node;
                            while (current != null) {
                                if (current instanceof SemanticsModifierNode) {
                                    SemanticsModifierNode semanticsNode = (SemanticsModifierNode) current;
                                    Ref.ObjectRef configRef = (Ref.ObjectRef) target;
                                    // A clearing node replaces the ObjectRef's configuration with
                                    // a fresh one marked as clearing, so settings applied before
                                    // it stay in the old object; without a clearing node the
                                    // configuration already in target must be non-null for the
                                    // merge flag and applySemantics.
                                    if (semanticsNode.getShouldClearDescendantSemantics()) {
                                        SemanticsConfiguration config = new SemanticsConfiguration();
                                        configRef.element = config;
                                        config.isClearingSemantics = true;
                                    }
                                    if (semanticsNode.getShouldMergeDescendantSemantics()) {
                                        ((SemanticsConfiguration) configRef.element).isMergingSemanticsOfDescendants = true;
                                    }
                                    semanticsNode.applySemantics((SemanticsConfiguration) configRef.element);
                                } else if ((current.kindSet & 8) != 0 && (current instanceof DelegatingNode)) {
                                    // Delegates are scanned through child links: the first with
                                    // bit 8 becomes current, and from the second on both current
                                    // and that delegate go onto the stack. With delegates A, B and
                                    // C all matching, A becomes current, then B pushes A and B, C
                                    // is pushed, and count 3 leads to a pop.
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int count = 0;
                                    while (delegate != null) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                        delegate = delegate.child;
                                    }
                                    // Exactly one match continues with that delegate directly
                                    // without touching the stack; zero or several matches take the
                                    // next node from the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = NodeUtils.pop(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 16:
                LayoutNodeLayoutDelegate layoutDelegate = (LayoutNodeLayoutDelegate) source;
                LookaheadCapablePlaceable wrappedBy = layoutDelegate.getOuterCoordinator().wrappedBy;
                // The placement scope comes from the coordinator wrapping the outer one; without a
                // wrapper or its scope, the owner returned by requireOwner is cast to
                // AndroidComposeView and its scope is used.
                Placeable.PlacementScope placementScope = wrappedBy != null ? wrappedBy.placementScope : null;
                if (placementScope == null) {
                    placementScope = ((AndroidComposeView) LayoutNodeKt.requireOwner(layoutDelegate.layoutNode)).getPlacementScope();
                }
                LayoutNodeLayoutDelegate.MeasurePassDelegate measureDelegate = (LayoutNodeLayoutDelegate.MeasurePassDelegate) target;
                Function1 layerBlock = measureDelegate.layerBlock;
                // Both branches begin placement on the chosen scope and place the outer
                // coordinator at the last position plus its apparentToRealOffset with the last
                // z-index; they differ only in passing the layer block, which is null in the
                // first.
                if (layerBlock == null) {
                    Placeable outer = layoutDelegate.getOuterCoordinator();
                    long position = measureDelegate.lastPosition;
                    float zIndex = measureDelegate.lastZIndex;
                    placementScope.getClass();
                    PlacementScope.beginPlacement(placementScope, outer);
                    outer.placeAt(IntOffset.plus(position, outer.apparentToRealOffset), zIndex, null);
                } else {
                    Placeable outer = layoutDelegate.getOuterCoordinator();
                    long position = measureDelegate.lastPosition;
                    float zIndex = measureDelegate.lastZIndex;
                    placementScope.getClass();
                    PlacementScope.beginPlacement(placementScope, outer);
                    outer.placeAt(IntOffset.plus(position, outer.apparentToRealOffset), zIndex, layerBlock);
                }
                return Unit.INSTANCE;
            case 17:
                Function1 rulers = ((PlaceableResult) source).result.getRulers();
                // Rulers are optional; when the result defines them they run against a new ruler
                // scope over the target placeable.
                if (rulers != null) {
                    rulers.invoke(new RulerScopeImpl((LookaheadCapablePlaceable) target));
                }
                return Unit.INSTANCE;
            case 18:
                // Returns whatever the view's super key dispatch returns for this event.
                return AndroidComposeView.superDispatchKeyEvent((AndroidComposeView) source, (KeyEvent) target);
            case 19:
                AndroidComposeView composeView = (AndroidComposeView) source;
                ViewGroup viewsHandler = composeView.getAndroidViewsHandler$ui_release();
                View view = (EmbeddedViewHolder) target;
                // Detaches the embedded view, then clears both maps: the holder-to-node entry is
                // removed first, and the node it returned is the key removed from the
                // node-to-holder map.
                viewsHandler.removeViewInLayout(view);
                HashMap layoutNodeToHolder = composeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder();
                Object holderNode = composeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(view);
                TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(holderNode);
                // Value 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, returning the detached view's
                // accessibility importance to the system default.
                view.setImportantForAccessibility(0);
                return Unit.INSTANCE;
            case 20:
                ScrollObservationScope scrollScope = (ScrollObservationScope) source;
                ScrollAxisRange horizontalRange = scrollScope.horizontalScrollAxisRange;
                ScrollAxisRange verticalRange = scrollScope.verticalScrollAxisRange;
                Float oldX = scrollScope.oldXValue;
                Float oldY = scrollScope.oldYValue;
                float deltaY = 0.0f;
                // A delta is taken only when both the axis range and its previous value exist,
                // else it stays 0; an old x of 10 and a current range value of 25 give deltaX 15.
                float deltaX = (horizontalRange == null || oldX == null) ? 0.0f : ((Number) ((Function0) horizontalRange.value).invoke()).floatValue() - oldX.floatValue();
                if (verticalRange != null && oldY != null) {
                    deltaY = ((Number) ((Function0) verticalRange.value).invoke()).floatValue() - oldY.floatValue();
                }
                // Accessibility work happens only when some axis moved; the old values are
                // refreshed below either way.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int nodeId = scrollScope.semanticsNodeId;
                    ComposeAccessibilityDelegate delegate = (ComposeAccessibilityDelegate) target;
                    // The semantics node id is converted to the virtual view id that keys the
                    // current nodes map and the pending scroll events.
                    int virtualId = delegate.toVirtualViewId(nodeId);
                    SemanticsNodeWithAdjustedBounds focusedNode = (SemanticsNodeWithAdjustedBounds) delegate.getCurrentSemanticsNodes().get(delegate.focusedVirtualViewId);
                    if (focusedNode != null) {
                        // The focused node's screen bounds are refreshed, and an
                        // IllegalStateException from that step is swallowed so the scroll update
                        // still continues.
                        try {
                            AccessibilityNodeInfoCompat nodeInfo = delegate.focusedNodeInfo;
                            if (nodeInfo != null) {
                                Rect screenBounds = delegate.boundsInScreen(focusedNode);
                                nodeInfo.info.setBoundsInScreen(screenBounds);
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    delegate.view.invalidate();
                    SemanticsNodeWithAdjustedBounds scrolledNode = (SemanticsNodeWithAdjustedBounds) delegate.getCurrentSemanticsNodes().get(virtualId);
                    // Pending scroll events are recorded only for a scrolled node that has a
                    // semantics node with a layout node, keyed by its virtual view id, before the
                    // subtree is reported changed.
                    if (scrolledNode != null) {
                        SemanticsNode semanticsNode = scrolledNode.semanticsNode;
                        LayoutNode layoutNode = semanticsNode != null ? semanticsNode.layoutNode : null;
                        if (layoutNode != null) {
                            if (horizontalRange != null) {
                                delegate.pendingHorizontalScrollEvents.set(virtualId, horizontalRange);
                            }
                            if (verticalRange != null) {
                                delegate.pendingVerticalScrollEvents.set(virtualId, verticalRange);
                            }
                            delegate.notifySubtreeChanged(layoutNode);
                        }
                    }
                }
                // Storing the current values makes the next call measure its delta from here; each
                // range's value function is invoked again for this.
                if (horizontalRange != null) {
                    scrollScope.oldXValue = (Float) ((Function0) horizontalRange.value).invoke();
                }
                if (verticalRange != null) {
                    scrollScope.oldYValue = (Float) ((Function0) verticalRange.value).invoke();
                }
                return Unit.INSTANCE;
            case 21:
                // Packed magnifier size read from the state, passed unchanged to the center
                // calculation.
                long magnifierSize = ((IntSize) ((State) target).getValue()).packedValue;
                SelectionManager selectionManager = (SelectionManager) source;
                Selection selection = selectionManager.getSelection();
                // Fallback center returned when there is no selection or no dragging handle.
                long center = 9205357640488583168L;
                if (selection != null) {
                    Handle handle = selectionManager.getDraggingHandle();
                    // A null handle maps to -1 and keeps the fallback; mapped value 1 centers on
                    // the selection's start, 2 on its end, 3 throws IllegalStateException, and any
                    // other value throws ErrorWrapper.
                    switch (handle == null ? -1 : SelectionManagerMappings.$SwitchMap$textfield$Handle[handle.ordinal()]) {
                        case -1:
                            break;
                        case 1:
                            center = SelectionManagerKt.getMagnifierCenter(selectionManager, magnifierSize, selection.start);
                            break;
                        case 2:
                            center = SelectionManagerKt.getMagnifierCenter(selectionManager, magnifierSize, selection.end);
                            break;
                        case 3:
                            throw new IllegalStateException("SelectionContainer does not support cursor");
                        default:
                            throw new ErrorWrapper(6);
                    }
                }
                return new Offset(center);
            case 22:
                // Packed magnifier size; only its high 32 bits are read below, halved for the
                // distance test.
                long magnifierSize2 = ((IntSize) ((State) target).getValue()).packedValue;
                TextFieldSelectionManager fieldManager = (TextFieldSelectionManager) source;
                Offset dragPosition = fieldManager.getCurrentDragPosition();
                // Stays at this fallback unless a magnifier center can be computed.
                long magnifierCenter = 9205357640488583168L;
                // A center is computed only with a drag position, non-empty field text, a dragging
                // handle, a layout result and a field state; any missing piece leaves the
                // fallback.
                if (dragPosition != null) {
                    AnnotatedString text = null;
                    LegacyTextFieldState fieldState = fieldManager.state;
                    if (fieldState != null) {
                        text = fieldState.textDelegate.text;
                    }
                    if (text != null && text.text.length() != 0) {
                        Handle draggingHandle = (Handle) fieldManager.draggingHandleState.getValue();
                        int mapped = draggingHandle != null ? TextFieldSelectionMappings.$SwitchMap$textfield$Handle[draggingHandle.ordinal()] : -1;
                        if (mapped != -1) {
                            long offsetBits;
                            // Mapped values 1 and 2 take the high 32 bits of the packed selection
                            // and 3 takes the low 32 bits; a selection packing 5 high and 9 low
                            // gives offset 5 or 9. Any other value throws ErrorWrapper.
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    throw new ErrorWrapper(6);
                                }
                                long selectionBits = fieldManager.getValue().selection;
                                int marker = TextRange.marker;
                                offsetBits = selectionBits & 4294967295L;
                            } else {
                                long selectionBits = fieldManager.getValue().selection;
                                int marker = TextRange.marker;
                                offsetBits = selectionBits >> 32;
                            }
                            // The chosen 32-bit half becomes the raw offset in the original text,
                            // before offset mapping.
                            int rawOffset = (int) offsetBits;
                            LegacyTextFieldState state1 = fieldManager.state;
                            if (state1 != null) {
                                TextLayoutResultProxy layoutResult = state1.getLayoutResult();
                                if (layoutResult != null) {
                                    LegacyTextFieldState state2 = fieldManager.state;
                                    if (state2 != null) {
                                        AnnotatedString transformed = state2.textDelegate.text;
                                        if (transformed != null) {
                                            int transformedOffset = fieldManager.offsetMapping.originalToTransformed(rawOffset);
                                            // The transformed offset is clamped into the transformed text
                                            // length before the line lookup.
                                            int textOffset = RangesKt.coerceIn(transformedOffset, 0, transformed.text.length());
                                            // The drag x is moved into inner text coordinates and
                                            // then clamped into the line's horizontal span, taking
                                            // min and max so either order of left and right works.
                                            float dragX = Offset.getX(layoutResult.translateDecorationToInnerCoordinates(dragPosition.packedValue));
                                            TextLayoutResult textLayout = layoutResult.value;
                                            int line = textLayout.getLineForOffset(textOffset);
                                            float lineLeft = textLayout.getLineLeft(line);
                                            float lineRight = textLayout.getLineRight(line);
                                            float centerX = RangesKt.coerceIn(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // A center is set when the magnifier size is 0 or the
                                            // drag lies at most half the width outside the line: a
                                            // line spanning 0 to 100, drag x 130 and width 80 give
                                            // centerX 100 and distance 30, within 40, while width
                                            // 40 keeps the fallback. The half width uses integer
                                            // division, so 41 gives 20.
                                            if (IntSize.areEqual(magnifierSize2, 0L) || !(Math.abs(dragX - centerX) > (int) (magnifierSize2 >> 32) / 2)) {
                                                MultiParagraph paragraph = textLayout.multiParagraph;
                                                float lineTop = paragraph.getLineTop(line);
                                                // The vertical center is the midpoint between the
                                                // line's top and bottom, so top 20 and bottom 50
                                                // give 35.
                                                magnifierCenter = Offsets.offset(centerX, (paragraph.getLineBottom(line) - lineTop) / 2 + lineTop);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new Offset(magnifierCenter);
            case 23:
                AnchoredDraggableState draggableState = (AnchoredDraggableState) source;
                // The anchor value is read again from $delegate, the same object as target.
                AnchoredDragScope dragScope = draggableState.anchoredDragScope;
                DraggableAnchors anchors = draggableState.getAnchors();
                Object targetValue = this.$delegate;
                // Only a non-NaN anchor position snaps the owner's offset, zeroes its last
                // velocity and clears the drag target; the current value is set either way.
                float targetOffset = anchors.positionOf(targetValue);
                if (!Float.isNaN(targetOffset)) {
                    AnchoredDraggableState owner = dragScope.state;
                    owner.offset.setFloatValue(targetOffset);
                    owner.lastVelocity.setFloatValue(0.0f);
                    draggableState.setDragTarget(null);
                }
                draggableState.setCurrentValue(targetValue);
                return Unit.INSTANCE;
            case 24:
                DrawerState drawerState = (DrawerState) source;
                // The close task is launched only if confirmValueChange accepts Closed; true is
                // returned whether or not it was launched.
                if (((Boolean) drawerState.anchoredDraggableState.confirmValueChange.invoke(DrawerValue.Closed)).booleanValue()) {
                    BuildersKt.launch((ContextScope) target, null, 0, new DrawerCloseTask(drawerState, null), 3);
                }
                return true;
            case 25:
                NavBackStackEntry entry = (NavBackStackEntry) target;
                ((NavigatorState) source).markComplete(entry);
                return Unit.INSTANCE;
            case 26:
                ((EntryNavigator) source).pop((NavBackStackEntry) target, false);
                return Unit.INSTANCE;
            case 27:
                SheetDraggableState swipeState = (SheetDraggableState) source;
                SheetDragScope sheetDragScope = (SheetDragScope) swipeState.dragScope;
                SheetAnchors sheetAnchors = swipeState.getAnchors();
                SheetValue sheetValue = (SheetValue) target;
                // Same settle logic as case 23 for the sheet: a NaN anchor position skips the
                // offset and velocity reset, yet currentValue is always set to the sheet value.
                float anchorOffset = sheetAnchors.positionOf(sheetValue);
                if (!Float.isNaN(anchorOffset)) {
                    SheetDraggableState scopeState = sheetDragScope.state;
                    ((MutableFloatState) scopeState.offset).setFloatValue(anchorOffset);
                    ((MutableFloatState) scopeState.lastVelocity).setFloatValue(0.0f);
                    swipeState.setDragTarget(null);
                }
                swipeState.setCurrentValue(sheetValue);
                return Unit.INSTANCE;
            case 28:
                ((SheetState) source).density = (Density) target;
                return Unit.INSTANCE;
            // Every classId outside 0 to 28 lands here and treats source as a SheetState and
            // target as a ContextScope.
            default:
                SheetState sheetState = (SheetState) source;
                // The partial expand is launched only if confirmValueChange accepts
                // PartiallyExpanded; Boolean.TRUE is returned either way.
                if (((Boolean) ((Function1) sheetState.anchoredDraggableState.confirmValueChange).invoke(SheetValue.PartiallyExpanded)).booleanValue()) {
                    BuildersKt.launch((ContextScope) target, null, 0, new PartialExpandTask(sheetState, null), 3);
                }
                return Boolean.TRUE;
        }
    }
}
