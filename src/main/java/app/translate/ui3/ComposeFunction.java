/*
 * Packs three unrelated two-argument callbacks into one Function2, chosen by kind, with primary
 * and secondary holding whatever each branch casts them to. Kind 0 handles lifecycle events and
 * saves the last translation on destroy when the shown result is a favorite. Kind 1 hands text and
 * a language code to the translation view model together with speech callbacks. Any other kind is
 * a subcompose measure policy that places one child over each rectangle in a list. The constructor
 * order is (first, kind, second), so the caller must pair the kind with matching object types or
 * the casts fail.
 */
package app.translate.ui3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.camera2.SettingsButtonContent;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;
import app.translate.ui.DispatchLambda;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import app.compose.bridge.MaterialWidgetBridge;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import app.camera2.SettingsButtonContent;

import com.zoho.translate.database.models.TranslatedData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Constraints;

/**
 * Every branch only reads fields, so one instance can be invoked repeatedly without changing it.
 */
public final class ComposeFunction implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ComposeFunction(Object first, int kind, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Returns Unit for kinds 0 and 1 and a MeasureResult for the layout kind; the casts of obj and
     * obj2 throw ClassCastException if the kind does not match the arguments the caller passes.
     */
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                Lifecycle.Event event = (Lifecycle.Event) obj2;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                // Every event except ON_DESTROY is ignored. The save needs the showingResult and
                // isFavorite flags of the current UI state both true and lastTranslation non-null;
                // otherwise destroy does nothing.
                switch (event) {
                    case ON_DESTROY:
                        MutableState mutableState4 = (MutableState) this.secondary;
                        if (((TranslationUiState) mutableState4.getValue()).showingResult && ((TranslationUiState) mutableState4.getValue()).isFavorite) {
                            TranslationViewModel TranslationViewModel = (TranslationViewModel) this.primary;
                            TranslatedData translatedData = TranslationViewModel.lastTranslation;
                            if (translatedData != null) {
                                TranslationViewModel.saveTranslation(translatedData);
                                break;
                            }
                        }
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "textToBeRead");
                Intrinsics.checkNotNullParameter(str2, "languageCode");
                TranslationViewModel TranslationViewModel2 = (TranslationViewModel) this.primary;
                // The false argument and the SpeechCallbacks are forwarded as is; the context in
                // secondary is only used to build the callbacks.
                TranslationViewModel.saveDebounced(TranslationViewModel2, str, str2, false, new SpeechCallbacks(TranslationViewModel2, (Context) this.secondary));
                return Unit.INSTANCE;
            }
            default: {
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                Intrinsics.checkNotNullParameter(subcomposeMeasureScope, "$this$SubcomposeLayout");
                // The layout's own size is the incoming max constraints, read here for clamping
                // and again for the final layout call.
                float maxWidth = MaterialWidgetBridge.constraintsMaxWidth(constraints);
                Constraints j = constraints;
                float maxHeight = MaterialWidgetBridge.constraintsMaxHeight(j);
                List list = (List) this.primary;
                // Presized to the list size, or 10 if it is not a collection; each rectangle adds
                // exactly one placeable and rectangle pair.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                int i = 0;
                for (Object obj3 : list) {
                    int i2 = i + 1;
                    // The index only goes negative after integer overflow, so this guard fires
                    // only for more than Int.MAX_VALUE items.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Rect re = (Rect) obj3;
                    // keep each box inside the available space
                    float left = RangesKt.coerceIn(re.getLeft(), 0.0f, maxWidth);
                    float top = RangesKt.coerceIn(re.getTop(), 0.0f, maxHeight);
                    float right = RangesKt.coerceIn(re.getRight(), 0.0f, maxWidth);
                    float bottom = RangesKt.coerceIn(re.getBottom(), 0.0f, maxHeight);
                    Rect clamped = new Rect(left, top, right, bottom);
                    // Each rectangle gets its own slot keyed by its index, so the same position
                    // reuses the same composition across measures. Only the first measurable of
                    // the slot is used, and every slot shows content built from the Function0 in
                    // secondary.
                    Measurable measurable = (Measurable) CollectionsKt.first(subcomposeMeasureScope.subcompose(Integer.valueOf(i), (Function2) new ComposableLambdaImpl(-872335790, true, new SettingsButtonContent((Function0) this.secondary, 3))));
                    // Example: with maxWidth 300, a rectangle from left -20 to right 350 clamps to
                    // 0..300, so w is 300. A rectangle lying wholly right of 300 clamps both edges
                    // to 300 and gets width 0.
                    int w = MathKt.roundToInt(clamped.getWidth());
                    if (w < 0) {
                        w = 0;
                    }
                    int h = MathKt.roundToInt(clamped.getHeight());
                    if (h < 0) {
                        h = 0;
                    }
                    if (w < 0 || h < 0) {
                        InlineClassHelperKt.throwIllegalArgumentException("width(" + w + ") and height(" + h + ") must be >= 0");
                        throw null;
                    }
                    // The placeable is paired with the clamped rectangle, not the original, so
                    // placement uses the same coordinates the size came from.
                    arrayList.add(new Pair(MaterialWidgetBridge.measure(measurable, w, w, h, h), clamped));
                    i = i2;
                }
                // Placing every pair is left to DispatchLambda kind 13; no alignment lines are
                // reported.
                return subcomposeMeasureScope.layout(MaterialWidgetBridge.constraintsMaxWidth(j), MaterialWidgetBridge.constraintsMaxHeight(j), MapsKt.emptyMap(), new DispatchLambda(13, arrayList));
            }
        }
    }
}
