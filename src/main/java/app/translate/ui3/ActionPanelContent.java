/*
 * Compose content lambda that emits a full-width row padded by 12 and, while isVisibleState holds
 * true, a text button inside it whose label composable is ComposableSingletons.actionButtonLabel.
 * The constructor only captures the view models, navigator, context, coroutine scope, submit
 * callback, dialog state and mutable states, and invoke reads them during composition, taking the
 * Composer as its second argument. The button's click handler is an ActionClickHandler built from
 * these captures and kept in the composition's remembered slot, so recompositions reuse it until a
 * tracked input changes.
 */
package app.translate.ui3;

import android.content.Context;

import buttons.ButtonComponents;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import layout.ArrangementCompanion;
import layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import modifier.ModifierMaterializer;
import node.NodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import nodeutils.ComposeMath;
import runtime.ComposableHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.bridge.PaddingBridge;
import uistate.DialogState;
import uistate.NavigatorState;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;

public final class ActionPanelContent implements Function3 {
    public final TranslationViewModel viewModel;
    public final NavigatorState navigator;
    public final TranslationHomeViewModel actionState;
    public final Context context;
    public final CoroutineScope scope;
    public final Function3 onSubmit;
    public final MutableState visibilityState;
    public final MutableState isVisibleState;
    public final MutableState inputState;
    public final MutableState languageState;
    public final MutableState onDismiss;
    public final MutableState onRetry;
    public final MutableState onOpen;
    public final MutableState onReport;
    public final DialogState dialogState;
    public final MutableState onDone;

    public ActionPanelContent(NavigatorState navigatorState, DialogState dialogState, Context context, Function3 composeAction, TranslationHomeViewModel translationHomeViewModel, TranslationViewModel translationViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, CoroutineScope coroutineScope) {
        this.viewModel = translationViewModel;
        this.navigator = navigatorState;
        this.actionState = translationHomeViewModel;
        this.context = context;
        this.scope = coroutineScope;
        this.onSubmit = composeAction;
        this.visibilityState = mutableState;
        this.isVisibleState = mutableState2;
        this.inputState = mutableState3;
        this.languageState = mutableState4;
        this.onDismiss = mutableState5;
        this.onRetry = mutableState6;
        this.onOpen = mutableState7;
        this.onReport = mutableState8;
        this.dialogState = dialogState;
        this.onDone = mutableState9;
    }

    @Override // functions.ComposeAction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the second argument is read; the first and third arguments of the Function3 call
        // are ignored.
        Composer composer = (Composer) obj2;
        Modifier modifier = PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                12);
        // Emit the row layout node holding the action button.
        MeasurePolicy rowPolicy = LayoutKt.rowMeasurePolicy(ArrangementCompanion.start, Alignments.centerVertically, composer, 6);
        // The key hash, the composition locals and the materialized modifier are read before the
        // node is opened, because they are written into that node right after it is created or
        // reused.
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
        NodeFactory factory = NodeCompanion.constructor;
        composer.startReusableNode();
        // On the first composition the composer is inserting, so a new layout node is made from
        // the factory; on later passes the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposableHelper.set(rowPolicy, NodeCompanion.setMeasurePolicy, composer);
        ComposableHelper.set(localMap, NodeCompanion.setCompositionLocals, composer);
        NodeSetter setKeyHash = NodeCompanion.setCompositeKeyHash;
        // The key hash is written on insertion, or when it differs from the remembered value, so
        // an unchanged node is not rewritten.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeMath.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposableHelper.set(materialized, NodeCompanion.setModifier, composer);
        composer.Y(1826474841);
        // Reading the state here makes the composition observe it, so toggling isVisibleState adds
        // or removes the button on the next recomposition.
        if (((Boolean) this.isVisibleState.getValue()).booleanValue()) {
            composer.Y(1826476250);
            // Bitwise OR instead of || makes every comparison run, so each input is recorded for
            // the next pass even after an earlier one has already reported a change. For example,
            // a new viewModel alone sets changed to true and a fresh handler is built.
            boolean changed = composer.changedInstance(this.viewModel)
                    | composer.changedInstance(this.navigator)
                    | composer.changedInstance(this.actionState)
                    | composer.changedInstance(this.context)
                    | composer.changedInstance(this.scope)
                    | composer.changed(this.onSubmit)
                    | composer.changed(this.visibilityState);
            Object rememberedValue = composer.rememberedValue();
            // The click handler is recreated only when one of its inputs changes.
            if (changed || rememberedValue == Composer.Companion.empty) {
                rememberedValue = new ActionClickHandler(this.viewModel, this.navigator, this.actionState, this.inputState, this.languageState, this.onDismiss, this.onRetry, this.onOpen, this.onReport, this.context, this.scope, this.dialogState, this.onDone, this.onSubmit, this.visibilityState, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered slot holds the handler as a plain Object, so it is cast back to the
            // Function0 the button expects.
            Function0 onClick = (Function0) rememberedValue;
            composer.p(false);
            ButtonComponents.TextButton(onClick, null, false, null, ComposableSingletons.actionButtonLabel, composer, 24576, 14);
        }
        composer.p(false);
        composer.p(true);
        // The Function3 contract needs a return value, and Unit marks that this content produces
        // nothing.
        return Unit.INSTANCE;
    }
}
