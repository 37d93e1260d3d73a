/*
 * One-argument callback for Compose modifiers and effects, where kind picks how the argument
 * becomes a value for a shared MutableState. Most kinds cast the argument, null-check it under the
 * parameter name the lambda expects, and store it or something derived from it, such as root
 * bounds, a packed size, a root position or a text-overflow flag; they then return Unit. Kinds 0
 * and 1 read the state and return a boxed offset instead. Kind 4 returns a DisposableHandle tied
 * to the state, kind 18 emits LazyColumn items from the list held in state, and the default stores
 * a touch position and returns false.
 */
package app.translate.ui;

import android.view.MotionEvent;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import app.effects.DisposableHandle;
import app.compose.bridge.CoroutineBridge;
import app.compose.bridge.ProduceStateBridge;
import translate.ui.LambdaDispatcher;
import app.translate.TranslateScreenViewModel;
import app.translate.ui4.ListItemGetter;
import app.translate.ui6.PermissionState;
import app.translate.ui7.SheetComposablesKt;

import com.zoho.translate.database.models.Language;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.IntSize;
import app.compose.bridge.IntSizeBridge;
import app.compose.bridge.TransitionBridge;

public final class StateSetLambda implements Function1 {
    /**
     * Selects the branch in invoke. The two-argument constructor does not range-check it, so any
     * unlisted value reaches the MotionEvent default.
     */
    public final int kind;
    public final MutableState state;

    /**
     * This constructor ignores the view model and fixes kind at 7, so the lambda only ever stores
     * a packed IntSize value into state.
     */
    public StateSetLambda(TranslateScreenViewModel viewModel, MutableState state) {
        this.kind = 7;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                Density density = (Density) p0;
                // Throws, naming the receiver, if the argument is null, before the state is read.
                Intrinsics.checkNotNullParameter(density, "$this$offset");
                // The rounded state value lands in the low 32 bits and the high 32 bits stay zero.
                // The mask stops sign extension: 12.6f rounds to 13, giving 0x000000000000000D,
                // and -3 gives 0x00000000FFFFFFFD rather than all ones.
                long offset = MathKt.roundToInt(((Number) this.state.getValue()).floatValue()) & 0xFFFFFFFFL;
                return TransitionBridge.boxIntOffset(offset);
            }
            case 1: {
                Density density = (Density) p0;
                Intrinsics.checkNotNullParameter(density, "$this$offset");
                // Same as kind 0, so both kinds return the same packed value for the same state.
                long offset = MathKt.roundToInt(((Number) this.state.getValue()).floatValue()) & 0xFFFFFFFFL;
                return TransitionBridge.boxIntOffset(offset);
            }
            case 2: {
                PermissionState result = (PermissionState) p0;
                Intrinsics.checkNotNullParameter(result, "result");
                this.state.setValue(result);
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutCoordinates coordinates = (LayoutCoordinates) p0;
                Intrinsics.checkNotNullParameter(coordinates, "coords");
                // bounds of these coordinates relative to the root
                Rect bounds = LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true);
                this.state.setValue(bounds);
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p0, "$this$DisposableEffect");
                // The scope is used only for the null check; the state goes to a DisposableHandle
                // of kind 3, which holds what happens on dispose.
                return new DisposableHandle(3, this.state);
            }
            case 5: {
                // Same as kind 7, the kind the view-model constructor fixes; both store the packed
                // size boxed by TransitionBridge.
                long packed = IntSizeBridge.packed((IntSize) p0);
                this.state.setValue(TransitionBridge.boxIntSize(packed));
                return Unit.INSTANCE;
            }
            case 6: {
                Language language = (Language) p0;
                Intrinsics.checkNotNullParameter(language, "it");
                this.state.setValue(language);
                return Unit.INSTANCE;
            }
            case 7: {
                long packed = IntSizeBridge.packed((IntSize) p0);
                this.state.setValue(TransitionBridge.boxIntSize(packed));
                return Unit.INSTANCE;
            }
            case 8: {
                // Kinds 8, 9 and 11 skip the null check, so a null argument is stored as it is.
                Boolean value = (Boolean) p0;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 9: {
                Boolean value = (Boolean) p0;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 11: {
                Boolean value = (Boolean) p0;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 12: {
                String key = (String) p0;
                Intrinsics.checkNotNullParameter(key, "key");
                this.state.setValue(key);
                return Unit.INSTANCE;
            }
            case 13: {
                String key = (String) p0;
                Intrinsics.checkNotNullParameter(key, "key");
                this.state.setValue(key);
                return Unit.INSTANCE;
            }
            case 14: {
                LayoutCoordinates coordinates = (LayoutCoordinates) p0;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // position of the local origin
                long position = CoroutineBridge.localToRoot(coordinates, 0L);
                this.state.setValue(ProduceStateBridge.boxedOffset(position));
                return Unit.INSTANCE;
            }
            case 15: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                // Unlike kind 17, the text goes to SheetComposablesKt.initIfNull together with the
                // state instead of being stored directly.
                SheetComposablesKt.initIfNull(text, this.state);
                return Unit.INSTANCE;
            }
            case 16: {
                // Ignores the argument, so any input resets the state to false.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 18: {
                LazyListScope lazyListScope = (LazyListScope) p0;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The list is read once per call; the count and both item helpers capture this
                // same list, so size and contents agree within one pass.
                List items = (List) this.state.getValue();
                int size = items.size();
                ListItemGetter contentType = new ListItemGetter(8, items);
                LambdaDispatcher itemContent = new LambdaDispatcher(3, items);
                // one lazy item per list entry
                lazyListScope.items(size, null, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
                return Unit.INSTANCE;
            }
            case 19: {
                TextLayoutResult layoutResult = (TextLayoutResult) p0;
                Intrinsics.checkNotNullParameter(layoutResult, "it");
                // Stores whether the laid-out text overflowed its bounds; kinds 19 and 20 differ
                // only in the name used for the null check.
                Boolean overflowing = layoutResult.getHasVisualOverflow();
                this.state.setValue(overflowing);
                return Unit.INSTANCE;
            }
            case 20: {
                TextLayoutResult layoutResult = (TextLayoutResult) p0;
                Intrinsics.checkNotNullParameter(layoutResult, "textLayoutResult");
                Boolean overflowing = layoutResult.getHasVisualOverflow();
                this.state.setValue(overflowing);
                return Unit.INSTANCE;
            }
            case 21: {
                // Sets true whatever the argument, the counterpart of kind 16.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                MotionEvent event = (MotionEvent) p0;
                Intrinsics.checkNotNullParameter(event, "it");
                // Packs the raw float bits of x into the high 32 bits and y into the low 32.
                // Masking y stops a negative y's sign bits from overwriting x: x = 1.0f
                // (0x3F800000) and y = -1.0f (0xBF800000) give 0x3F800000BF800000.
                long position = ((long) Float.floatToRawIntBits(event.getX()) << 32) | (Float.floatToRawIntBits(event.getY()) & 0xFFFFFFFFL);
                this.state.setValue(ProduceStateBridge.boxedOffset(position));
                // Returns Boolean false rather than Unit, so the caller receives false for every
                // event.
                return Boolean.FALSE;
            }
        }
    }

    /**
     * General constructor; kind is stored without a range check.
     */
    public StateSetLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
