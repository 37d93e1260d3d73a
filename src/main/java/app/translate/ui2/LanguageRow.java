/*
 * Composes, inside a BoxWithConstraints, a horizontal row with a source language dropdown, a swap
 * icon button and a target language dropdown, each sized as a fraction of the available width.
 * Each dropdown takes its label from an explicit string or, when that is null, from the current
 * Language in its state. Its selection handler is kept in the composition and rebuilt only when
 * the values it captures change. The swap action captures both language states and the view model.
 * In compact mode both dropdowns shrink and a second icon button wired to onClick is aligned to
 * the centre end of the box.
 */
package app.translate.ui2;

import androidx.compose.foundation.layout.VerticalAlignElement;

import com.zoho.translate.database.models.Language;

import app.translate.ui4.ActionWrapper;
import common.MenuCallbacks;

import java.util.List;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.translate.TranslationHomeViewModel;

import app.translate.ui7.LanguageDropDown;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Row with the source and target language pickers and a swap button between them;
 * in compact mode an extra icon button is shown at the end.
 */
public final class LanguageRow implements Function3 {
    /**
     * When true, each dropdown takes 40% of the width instead of 45%, and the end-aligned button
     * is added after the row.
     */
    public final boolean compact;

    public final Function0 onClick;

    /**
     * Label for the source dropdown; null falls back to the name of the source Language.
     */
    public final String label;

    /**
     * Holds the source Language, which may be null. It is read for the fallback label and passed
     * to the swap action.
     */
    public final State languageState;

    public final long backgroundColor;

    /**
     * Entries shown in the source dropdown.
     */
    public final List items;

    /**
     * Shared by both dropdowns and the swap button.
     */
    public final boolean enabled;

    public final long contentColor;

    public final boolean selected;

    public final TranslationHomeViewModel selectionState;

    public final boolean readOnly;

    public final Function0 onLongClick;

    /**
     * Holds the target Language. It is read for the fallback label and passed to the swap action.
     */
    public final State valueState;

    /**
     * Label for the target dropdown; null falls back to the name of the target Language.
     */
    public final String hint;

    /**
     * Entries shown in the target dropdown.
     */
    public final List suggestions;

    public final Function1 onValueChange;

    public LanguageRow(boolean compact, Function0 onClick, String label, State languageState,
                       long backgroundColor, List items, boolean enabled, long contentColor, boolean selected,
                       TranslationHomeViewModel selectionState, boolean readOnly,
                       Function0 onLongClick, State valueState, String hint,
                       List suggestions, Function1 onValueChange) {
        this.compact = compact;
        this.onClick = onClick;
        this.label = label;
        this.languageState = languageState;
        this.backgroundColor = backgroundColor;
        this.items = items;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.selected = selected;
        this.selectionState = selectionState;
        this.readOnly = readOnly;
        this.onLongClick = onLongClick;
        this.valueState = valueState;
        this.hint = hint;
        this.suggestions = suggestions;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        // If the caller left the low bits for the scope unset, 4 is OR-ed in when the scope
        // changed and 2 when it did not. With intValue 16 and an unchanged scope, 16 | 2 = 18, so
        // a skipping composer jumps to the group end. With a changed scope, 16 | 4 = 20 and the
        // row is composed.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(constraintsScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialWidgetBridge.maxHeight(constraintsScope);
            // Every width below is a fraction of this value: 40% or 45% per dropdown and 10% for
            // the swap button. With 400 dp in normal mode the parts are 180 + 40 + 180.
            float maxWidth = MaterialWidgetBridge.maxWidth(constraintsScope);
            Modifier.Companion modifier = Modifier.Companion;
            // Spaces the three children evenly and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the row's layout node. A new node is created while inserting, and the existing
            // one is reused on recomposition. The node stays open until endNode after the target
            // dropdown, so both dropdowns and the swap button become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only while inserting or when it differs from the remembered
            // value, so an unchanged recomposition skips the setter.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            State sourceState = languageState;
            String missingName = null;
            String sourceLabel = label;
            // Without an explicit label, the current source Language name is used. String.valueOf
            // turns a null Language or a null name into the text "null".
            if (sourceLabel == null) {
                Language language = (Language) sourceState.getValue();
                sourceLabel = String.valueOf(language != null ? language.getLanguageName() : null);
            }
            float defaultFraction = 0.45F;
            boolean isCompact = compact;
            // Width comes first, then theme card padding, then a circle-shaped background. The
            // background therefore covers the padded area.
            Modifier sourcePadded = PaddingBridge.padding(SizeBridge.width(modifier,
                    (isCompact ? 0.4F : 0.45F) * maxWidth), ThemeDefaults.current(composer).spacing.cardPadding);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            long background = backgroundColor;
            Modifier sourceModifier = BackgroundBridge.background(sourcePadded, background, shape);
            // The source handler is cached in this group and rebuilt only when `selected` or the
            // view model instance changes. Without the rebuild, the handler would keep the old
            // flag or view model.
            composer.startReplaceGroup(-842899534);
            boolean isSelected = selected;
            boolean selectedChanged = composer.changed(isSelected);
            TranslationHomeViewModel viewModel = selectionState;
            boolean sourceChanged = selectedChanged | composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sourceChanged || rememberedValue == empty) {
                rememberedValue = new ViewEffectHandler(isSelected, viewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onSourceSelected = (Function1) rememberedValue;
            // The next slot in this group holds a MenuCallbacks. It is created only when the slot
            // is empty and is never rebuilt, since no inputs are checked for it.
            Object rememberCallback = Outlines.nextGroupRemembered(composer, false, -842888888);
            if (rememberCallback == empty) {
                rememberCallback = new MenuCallbacks(16);
                composer.updateRememberedValue(rememberCallback);
            }
            Function1 sourceCallback = (Function1) rememberCallback;
            composer.endReplaceGroup();
            Function2 sourceContent = ComposableLambdaHolder.firstLambda;
            List sourceItems = items;
            boolean isEnabled = enabled;
            long selectionColor = contentColor;
            // The source dropdown gets its label, entries, modifier, enabled flag, content colour
            // and the two cached callbacks.
            LanguageDropDown.show(sourceLabel, sourceItems, null, sourceModifier, isEnabled, selectionColor, onSourceSelected, sourceCallback, sourceContent, composer, 113246208);
            // Ten percent of the width, reused below for the compact button.
            float swapWidth = maxWidth * 0.1F;
            Modifier swapModifier = SizeBridge.width(modifier, swapWidth).then(new VerticalAlignElement(Alignment.Companion.getCenterVertically()));
            composer.startReplaceGroup(-842880081);
            boolean isReadOnly = readOnly;
            boolean readOnlyChanged = composer.changed(isReadOnly);
            Function0 longClick = onLongClick;
            boolean longClickChanged = readOnlyChanged | composer.changed(longClick);
            State targetState = valueState;
            // The swap action is rebuilt when readOnly, onLongClick, either language state or the
            // view model instance changes.
            boolean swapChanged = longClickChanged | composer.changed(targetState) | composer.changedInstance(viewModel) | composer.changed(sourceState);
            Object rememberedValue2 = composer.rememberedValue();
            if (swapChanged || rememberedValue2 == empty) {
                LanguageSwapAction swapAction;
                swapAction = new LanguageSwapAction(isReadOnly, longClick, targetState, sourceState, viewModel);
                composer.updateRememberedValue(swapAction);
                rememberedValue2 = swapAction;
            }
            Function0 onSwap = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // The icon content is remembered under a fixed key and gets the content colour and the
            // read-only flag.
            IconButtonKt.IconButton(onSwap, swapModifier, isEnabled, null, null, LambdaBridge.rememberComposableLambda(806428685, new TintedIconContent(0, selectionColor, isReadOnly), composer), composer, 196608, 24);
            String targetLabel = hint;
            if (targetLabel == null) {
                Language language = (Language) targetState.getValue();
                // Same fallback as the source label: a null Language or name becomes "null".
                targetLabel = String.valueOf(language != null ? language.getLanguageName() : missingName);
            }
            Modifier targetModifier = BackgroundBridge.background(PaddingBridge.padding(SizeBridge.width(modifier,
                    maxWidth * (isCompact ? 0.4F : defaultFraction)), ThemeDefaults.current(composer).spacing.cardPadding), background, RoundedCornerShapeKt.getCircleShape());
            composer.startReplaceGroup(-842828350);
            // Unlike the source handler, this one also captures onValueChange, so a new callback
            // instance rebuilds it.
            boolean targetSelectedChanged = composer.changed(isSelected) | composer.changedInstance(viewModel);
            Function1 onChange = onValueChange;
            boolean targetChanged = targetSelectedChanged | composer.changed(onChange);
            Object rememberedValue3 = composer.rememberedValue();
            if (targetChanged || rememberedValue3 == empty) {
                rememberedValue3 = new LanguageSelectionCallback(isSelected, viewModel, onChange);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 onTargetSelected = (Function1) rememberedValue3;
            Object rememberCallback2 = Outlines.nextGroupRemembered(composer, false, -842816216);
            if (rememberCallback2 == empty) {
                rememberCallback2 = new MenuCallbacks(17);
                composer.updateRememberedValue(rememberCallback2);
            }
            Function1 targetCallback = (Function1) rememberCallback2;
            composer.endReplaceGroup();
            Function2 targetContent = ComposableLambdaHolder.secondLambda;
            LanguageDropDown.show(targetLabel, suggestions, null, targetModifier, isEnabled, selectionColor, onTargetSelected, targetCallback, targetContent, composer, 113246208);
            // Closes the row node. The compact button that follows is a sibling of the row inside
            // the BoxWithConstraints, so BoxScopeInstance alignment applies to it.
            composer.endNode();
            if (isCompact) {
                Modifier buttonSized = SizeBridge.width(modifier, swapWidth);
                Alignment centerEnd = Alignment.Companion.getCenterEnd();
                // Same width as the swap button, placed at the centre end of the surrounding box.
                Modifier buttonModifier = BoxScopeInstance.INSTANCE.align(buttonSized, centerEnd);
                composer.startReplaceGroup(-1754978285);
                Function0 click = onClick;
                boolean clickChanged = composer.changed(click);
                Object rememberedValue4 = composer.rememberedValue();
                if (clickChanged || rememberedValue4 == empty) {
                    // Wraps onClick and stays cached until a different onClick instance arrives.
                    rememberedValue4 = new ActionWrapper(click, 10);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 onButtonClick = (Function0) rememberedValue4;
                composer.endReplaceGroup();
                androidx.compose.material.IconButtonKt.IconButton(onButtonClick, buttonModifier, false, null, LambdaBridge.rememberComposableLambda(-496104105, new TintedIconContent2(contentColor), composer), composer, 24576, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
