/*
 * Packs many small callbacks into one Function1. invoke switches on kind and casts target and the
 * argument to the types that case expects, so each kind must be created with a matching target or
 * the cast throws ClassCastException. The kinds cover Compose graphics-layer, layout, semantics
 * and disposable-effect callbacks, the forwarding of recognized text, and writes into view models
 * and settings; any kind above 16 falls to the chat error action. Most cases return Unit. Kinds 2
 * and 7 return the effect's DisposableHandle, kind 14 returns the converted value, and kind 16 and
 * the default return their delegate's result.
 */
package app.translate.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.translate.ui2.DialogAction;
import app.effects.DisposableHandle;
import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.Density;
import app.compose.bridge.CoroutineBridge;
import app.util.Logger2;
import kotlin.math.MathKt;
import app.prefs.SettingsRepository;
import androidx.compose.ui.geometry.Rect;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.State;
import app.translate.LoadingState;
import app.support2.AppConstants;
import kotlin.collections.CollectionsKt;
import app.textoverlay.TextResultListener;
import com.google.mlkit.vision.text.Text;
import app.translate.ChatViewModel;
import app.translate.LanguageViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationStatus;
import app.translate.TranslationViewModel2;
import app.translate.ui4.SpeakerRole;
import app.translate.ui4.SpeechMetaData;
import app.translate.ui4.TranslatorActionHandler;

import com.zoho.translate.ShortCutFeedbackActivity;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * A class-level {@link Function1} behavior selected by {@code kind}.
 */
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unused = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String text = (String) value;
                // Kind 0 stores the text in lastSharedText of the activity's
                // TranslateScreenViewModel.
                return this.updateSharedText((ShortCutFeedbackActivity) target, text);
            }
            case 1: {
                GraphicsLayerScope __ = (GraphicsLayerScope) value;
                // The State is read on each call, so the layer follows the current scale; both
                // axes get the same value.
                State scale = (State) target;
                __.setScaleX(((Number) scale.getValue()).floatValue());
                __.setScaleY(((Number) scale.getValue()).floatValue());
                return unused;
            }
            case 2: {
                DisposableEffectScope __ = (DisposableEffectScope) value;
                ExecutorService executor = (ExecutorService) target;
                // The effect does no setup of its own; its cleanup is whatever the returned handle
                // does with the executor when the effect leaves.
                return new DisposableHandle(4, executor);
            }
            case 3: {
                Set items = (Set) value;
                // collectionSizeOrDefault presizes the list to the set's size, using 10 only for a
                // non-collection. toSet then merges duplicate language codes, so two models for
                // one code reach the handler as one entry.
                List selectedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
                for (TranslateRemoteModel selectedItem : (Iterable<TranslateRemoteModel>) items) {
                    selectedIds .add(selectedItem.getLanguage());
                }
                Set selected = CollectionsKt.toSet(selectedIds);
                ((TranslatorActionHandler) target).invoke(selected);
                return unused;
            }
            case 4: {
                ((DialogAction) target).invoke();
                return unused;
            }
            case 5: {
                // Kinds 5 and 6 behave the same: both pass the recognized Text to the listener.
                Text result = (Text) value;
                ((TextResultListener) target).onResult(result);
                return unused;
            }
            case 6: {
                Text result = (Text) value;
                ((TextResultListener) target).onResult(result);
                return unused;
            }
            case 7: {
                DisposableEffectScope __ = (DisposableEffectScope) value;
                Activity activity = (Activity) target;
                // The orientation is locked when the effect starts; the returned handle, built on
                // the same activity, is what runs when the effect is disposed.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                return new DisposableHandle(10, activity);
            }
            case 8: {
                LayoutCoordinates it = (LayoutCoordinates) value;
                long positionOnScreen = LayoutCoordinatesKt.positionInRoot(it);
                // Both fields get packed positions, not times: lastRequestTime gets the node's
                // offset in the root, and lastUpdateTime gets the result of
                // CoroutineBridge.localToRoot for local offset 0L.
                TranslationViewModel2 model = (TranslationViewModel2) target;
                model.lastRequestTime = positionOnScreen;
                model.lastUpdateTime = CoroutineBridge.localToRoot(it, 0L);
                return unused;
            }
            case 9: {
                String message = (String) value;
                int logLevel = AppConstants.LEVEL_NONE;
                Logger2.log("SettingsView", "User profile fetched successfully");
                SettingsRepository preferences = (SettingsRepository) target;
                // The message argument is not read; every call logs the fixed line and turns the
                // setting off.
                preferences.setEnabled(false);
                return unused;
            }
            case 10: {
                GraphicsLayerScope __ = (GraphicsLayerScope) value;
                Animatable scale = (Animatable) target;
                // An animated value v gives a scale of 1 + 0.3v and an alpha of 0.5(1 - v): v = 0
                // gives scale 1 and alpha 0.5, v = 0.5 gives 1.15 and 0.25, and v = 1 gives 1.3
                // and full transparency.
                __.setScaleX(1f + (((Number) scale.getValue()).floatValue() * 0.3f));
                __.setScaleY(1f + (((Number) scale.getValue()).floatValue() * 0.3f));
                __.setAlpha(0.5f * (1f - ((Number) scale.getValue()).floatValue()));
                return unused;
            }
            case 11: {
                SemanticsPropertyReceiver __ = (SemanticsPropertyReceiver) value;
                int progress = (Integer) target;
                // The target is the progress as an Integer; 42 is announced as "42%".
                SemanticsPropertiesKt.setStateDescription(__ , progress + "%");
                return unused;
            }
            case 12: {
                String it = (String) value;
                LanguageViewModel viewModel = (LanguageViewModel) target;
                viewModel.queryState.setValue(it);
                // The query is written before the loading state is set, so observers of the state
                // find the new query already in place.
                viewModel.setState(LoadingState.INSTANCE);
                return unused;
            }
            case 13: {
                Placeable.PlacementScope __ = (Placeable.PlacementScope) value;
                List placeables = (List) target;
                // target must be an ArrayList of (Placeable, Rect) pairs. Each child is placed at
                // its rect's rounded top-left at zIndex 0; for example, left 10.6 and top 3.4
                // place it at (11, 3).
                for (Pair pair : (ArrayList<Pair>) placeables) {
                    Placeable placeable = (Placeable) pair.getFirst();
                    Rect position = (Rect) pair.getSecond();
                    int x = MathKt.roundToInt(position.getLeft());
                    int y = MathKt.roundToInt(position.getTop());
                    __.place(placeable, x, y, 0.0f);
                }
                return unused;
            }
            case 14: {
                int intValue = (Integer) value;
                Density density = (Density) this.target;
                return CoroutineBridge.toSpBoxed(density, intValue);
            }
            case 15: {
                Object event = value;
                MutableSharedFlow sink = (MutableSharedFlow) target;
                // tryEmit never suspends. When the flow's buffer cannot take the event it returns
                // false, and since the result is not checked, that event is dropped.
                sink.tryEmit(event);
                return unused;
            }
            case 16: {
                // Kind 16 and the default build a new delegate on every call and return its result
                // as is.
                return new UntranslatedCellFilter((SpeakerRole) target).invoke(value);
            }
            default: {
                return new ChatErrorMessageAction((ChatViewModel) target).invoke((String) value);
            }
        }
    }

    /**
     * Reads the view model through the activity's delegate and returns Unit so that it can serve
     * as kind 0's result.
     */
    private Unit updateSharedText(ShortCutFeedbackActivity target, String sharedText) {
        ((TranslateScreenViewModel) target.viewModelDelegate.getValue()).lastSharedText = sharedText;
        return Unit.INSTANCE;
    }
}
