/*
 * Composes one action button inside an AnimatedVisibility block, sizing and placing it from a
 * measured IntSize in widthState and an offset in containerSizeState. The expanded flag picks the
 * base width: 60% of the measured width, or all of it. A remembered boolean, gapState, chooses
 * between no gap and a gap of 40% of that base width, and it also switches the padding on. A
 * size-change callback, built from the gap and handed gapState, is re-created whenever the gap
 * changes. The button's press action is remembered and rebuilt only when the view model instance
 * or the swap callback changes.
 */
package app.translate.ui3;

import app.translate.TranslationViewModel;
import app.translate.ui7.ActionButtonKt;
import app.translate.ui7.HomeScreenKt;
import app.translate.ui2.CanvasRingPainter;
import app.translate.ui.ExplicitShareCallback;
import app.theme.ThemeDefaults;
import app.compose.bridge.ProduceStateBridge;
import app.compose.bridge.OffsetBridge;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.unit.IntSize;
import app.compose.bridge.IntSizeBridge;
import app.compose.bridge.PaddingBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedTranslateContent implements Function3 {
    public final boolean expanded;
    public final TranslationViewModel translateViewModel;
    public final Function1 onLanguageSwap;
    public final MutableState widthState;
    public final MutableState containerSizeState;


    public AnimatedTranslateContent(boolean expanded, TranslationViewModel translateViewModel, Function1 onLanguageSwap, MutableState widthState, MutableState containerSizeState) {
        this.expanded = expanded;
        this.translateViewModel = translateViewModel;
        this.onLanguageSwap = onLanguageSwap;
        this.widthState = widthState;
        this.containerSizeState = containerSizeState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedFlags) {
        AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changedFlags).intValue();
        // Throws if the AnimatedVisibility scope is null.
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
        float expandedWidth;
        State widthState = this.widthState;
        boolean expanded = this.expanded;
        if (expanded) {
            // Each branch opens its own replace group with a distinct key, and the single
            // endReplaceGroup below closes whichever one was opened.
            composer.startReplaceGroup(-1358707264);
            // The upper 32 bits of the packed size hold the width
            int widthPx = (int) (IntSizeBridge.packed((IntSize) widthState.getValue()) >> 32);
            // Expanded, the button spans 60% of the measured width. For example, a converted
            // width of 500 gives 300.
            expandedWidth = HomeScreenKt.pxToDp(widthPx, composer) * 0.6f;
        } else {
            composer.startReplaceGroup(-1358706272);
            // Collapsed, the base width is the full measured width converted to dp.
            expandedWidth = HomeScreenKt.pxToDp((int) (IntSizeBridge.packed((IntSize) widthState.getValue()) >> 32), composer);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1358704614);
        Object cached = composer.rememberedValue();
        Object emptyKey = Composer.Companion.getEmpty();

        // The empty marker means this spot is being composed for the first time, so a new false
        // state is created and remembered; later passes reuse the same state object.
        if (cached == emptyKey) {
            cached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(cached);
        }

        MutableState gapState = (MutableState) cached;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1358701252);
        boolean hasGap = ((Boolean) gapState.getValue()).booleanValue();
        float orientationGap;
        // With gapState true the gap is zero pixels; otherwise it is 40% of the base width, for
        // example 120 from an expanded base of 300.
        if (hasGap) {
            orientationGap = HomeScreenKt.pxToDp((int) (0L), composer);
        } else {
            orientationGap = expandedWidth * 0.4f;
        }
        composer.endReplaceGroup();

        Modifier.Companion modifier4 = Modifier.Companion;
        composer.startReplaceGroup(-1358692238);
        float gapPx = orientationGap;
        // When collapsed, the horizontal offset comes from the x part of Offset value 0, whatever
        // the gap.
        if (!expanded) {
            gapPx = HomeScreenKt.dpToPx(ProduceStateBridge.offsetX(0L), composer);
        }
        composer.endReplaceGroup();
        // The lower 32 bits of the packed size hold the height
        Modifier offsetModifier = PaddingBridge.offset(modifier4, gapPx, HomeScreenKt.dpToPx(ProduceStateBridge.offsetY(OffsetBridge.packedOffset(this.containerSizeState.getValue())) - (int) (IntSizeBridge.packed((IntSize) widthState.getValue()) & 0xffffffffL), composer));

        // The painter compares the measured width in pixels, so the threshold goes to it in pixels.
        float gapThresholdPx = HomeScreenKt.dpToPx(orientationGap, composer);
        composer.startReplaceGroup(-1358682710);
        // The callback captures the gap, so it is rebuilt on first composition and again whenever
        // orientationGap changes; otherwise the stored one is reused.
        boolean changed = composer.changed(orientationGap);
        Object currentKey = composer.rememberedValue();

        if (changed || currentKey == emptyKey) {
            // The callback receives the threshold in pixels and gapState. Because gapState is read
            // during this composition, any write to it from the callback recomposes with the new
            // gap and padding.
            currentKey = new CanvasRingPainter(gapThresholdPx, gapState, 1);
            composer.updateRememberedValue(currentKey);
        }

        Function1 slideInProvider = (Function1) currentKey;
        composer.endReplaceGroup();

        // The size callback sits before the padding in the modifier chain, so the size it reports
        // includes that padding.
        Modifier layoutModifier = OnRemeasuredModifierKt.onSizeChanged(offsetModifier, slideInProvider);

        composer.startReplaceGroup(-1358677024);
        Boolean isGapped = (Boolean) gapState.getValue();
        float verticalPadding;
        // Padding stays zero unless gapState is true, in which case the current theme's medium
        // spacing applies.
        if (!isGapped) {
            verticalPadding = 0;
        } else {
            verticalPadding = app.theme.ThemeDefaults.currentDimens(composer).spacing.medium;
        }
        composer.endReplaceGroup();

        Modifier verticalPaddingModifier = PaddingBridge.padding(modifier4, verticalPadding, 0.0f, 2);
        Modifier finalModifier = layoutModifier.then(verticalPaddingModifier);

        // ActionButton takes the collapsed flag, the inverse of expanded.
        boolean isCollapsed = !expanded;

        composer.startReplaceGroup(-1358673133);

        Composer composer2 = composer;
        TranslationViewModel translateViewModel = this.translateViewModel;
        boolean pressedChanged = composer2.changedInstance(translateViewModel);
        Function1 onLanguageSwap = this.onLanguageSwap;
        pressedChanged |= composer2.changed(onLanguageSwap);
        Object pressedKey = composer2.rememberedValue();
        // Rebuilt when the view model instance or the swap callback changes, so the press action
        // captures the current ones.
        if (pressedChanged || pressedKey == emptyKey) {
            pressedKey = new ExplicitShareCallback(translateViewModel, 5, onLanguageSwap);
            composer2.updateRememberedValue(pressedKey);
        }
        composer2.endReplaceGroup();

        Function0 onPressed = (Function0) pressedKey;
        ActionButtonKt.ActionButton(0, finalModifier, onPressed, composer2, isCollapsed);
        return Unit.INSTANCE;
    }
}
