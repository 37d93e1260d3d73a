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
import app.events.EventSink;
import app.events.EventSource;
import app.layout.core.MeasureScope;
import app.layout.density.DensityScope;
import app.layout.density.SpFormatter;
import app.util.Logger2;
import app.math.Rounding;
import app.prefs.SettingsRepository;
import app.result.TranslationResult;
import app.select.SelectedItem;
import app.semantics.SemanticsKt;
import app.semantics.SemanticsScope;
import app.state.OcrStateUpdater;
import app.state.ScaleState;
import app.support.CompatDispatcher;
import app.support2.AppConstants;
import app.support2.ConnectionEvent;
import app.textoverlay.TextResultListener;
import app.textrecognition.TextRecognitionResult;
import app.translate.ChatViewModel;
import app.translate.LanguageState;
import app.translate.LanguageViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationStatus;
import app.translate.TranslationViewModel2;
import app.translate.ui4.SpeakerRole;
import app.translate.ui4.SpeechMetaData;
import app.translate.ui4.TranslatorActionHandler;
import app.translation.CollectionSizes;
import app.translation.ListTrimKt;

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
    /**
     * Selects the behavior in invoke; each kind expects its own target type and argument type, and
     * a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // Most branches return Unit; kinds 2, 7 and 14 return an object, and kind 16 returns a
        // Boolean.
        Unit unused = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String text = (String) value;
                return this.updateSharedText((ShortCutFeedbackActivity) target, text);
            }
            case 1: {
                GraphicsLayerScope __ = (GraphicsLayerScope) value;
                ScaleState scale = (ScaleState) target;
                // Both axes read the same state value, so scaling stays uniform.
                __.setScaleX(((Number) scale.scale01 .getValue()).floatValue());
                __.setScaleY(((Number) scale.scale01 .getValue()).floatValue());
                return unused;
            }
            case 2: {
                DisposableEffectScope __ = (DisposableEffectScope) value;
                ExecutorService executor = (ExecutorService) target;
                // The returned handle is what runs cleanup for the executor when the effect leaves
                // composition.
                return new DisposableHandle(4, executor);
            }
            case 3: {
                Set items = (Set) value;
                // Sized to the set so the list never grows; ids are collected and then
                // de-duplicated before the handler sees them.
                List selectedIds = new ArrayList(CollectionSizes.sizeOf((Iterable) items));
                for (SelectedItem selectedItem : (Iterable<SelectedItem>) items) {
                    selectedIds .add(selectedItem.id);
                }
                Set selected = ListTrimKt.toUniqueSet(selectedIds);
                ((TranslatorActionHandler) target).invoke(selected);
                return unused;
            }
            case 4: {
                ((DialogAction) target).invoke();
                return unused;
            }
            case 5: {
                TextRecognitionResult result = (TextRecognitionResult) value;
                ((TextResultListener) target).onResult(result);
                return unused;
            }
            case 6: {
                TextRecognitionResult result = (TextRecognitionResult) value;
                ((CompatDispatcher) target).onResult(result);
                return unused;
            }
            case 7: {
                DisposableEffectScope __ = (DisposableEffectScope) value;
                Activity activity = (Activity) target;
                // Locks the current orientation while the effect is active; the returned handle is
                // the place where it is released on dispose.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                return new DisposableHandle(10, activity);
            }
            case 8: {
                LayoutCoordinates it = (LayoutCoordinates) value;
                long positionOnScreen = it.getPositionInRoot();
                TranslationViewModel2 model = (TranslationViewModel2) target;
                model.lastRequestTime = positionOnScreen;
                // localToRoot(0L) maps the local origin into root coordinates.
                model.lastUpdateTime = it.localToRoot(0L);
                return unused;
            }
            case 9: {
                String message = (String) value;
                int logLevel = AppConstants.LEVEL_NONE;
                Logger2.log("SettingsView", "User profile fetched successfully");
                SettingsRepository preferences = (SettingsRepository) target;
                preferences.setEnabled(false);
                return unused;
            }
            case 10: {
                GraphicsLayerScope __ = (GraphicsLayerScope) value;
                OcrStateUpdater scale = (OcrStateUpdater) target;
                // For a value v in 0..1, scale grows from 1.0 to 1.3 while alpha falls from 0.5 to
                // 0; at v = 0.5 the scale is 1.15 and the alpha is 0.25.
                __.setScaleX(1f + (((Number) scale.currentValue()).floatValue() * 0.3f));
                __.setScaleY(1f + (((Number) scale.currentValue()).floatValue() * 0.3f));
                __.setAlpha(0.5f * (1f - ((Number) scale.currentValue()).floatValue()));
                return unused;
            }
            case 11: {
                SemanticsScope __ = (SemanticsScope) value;
                int progress = (Integer) target;
                // For example, a progress of 42 is announced as "42%".
                SemanticsKt.setText(__ , progress + "%");
                return unused;
            }
            case 12: {
                String it = (String) value;
                LanguageViewModel viewModel = (LanguageViewModel) target;
                // Records the query first and then returns the screen to IDLE.
                viewModel.queryState.track(null, it);
                viewModel.setState(LanguageState.IDLE);
                return unused;
            }
            case 13: {
                MeasureScope __ = (MeasureScope) value;
                List placeables = (List) target;
                for (Pair pair : (ArrayList<Pair>) placeables) {
                    Placeable placeable = (Placeable) pair.first;
                    TranslationResult position = (TranslationResult) pair.second;
                    // Positions are rounded to whole pixels, so a position of 10.5 is placed at
                    // 11.
                    int x = Rounding.roundToInt(position.x);
                    int y = Rounding.roundToInt(position.y);
                    MeasureScope.place(__, placeable, x, y);
                }
                return unused;
            }
            case 14: {
                int intValue = (Integer) value;
                DensityScope density = (DensityScope) this.target;
                return new SpFormatter(density.toSp(intValue));
            }
            case 15: {
                ConnectionEvent event = (ConnectionEvent) value;
                EventSink sink = (EventSink) (EventSource) target;
                sink.emit(event);
                return unused;
            }
            case 16: {
                SpeechMetaData item = (SpeechMetaData) value;
                SpeakerRole targetType = (SpeakerRole) target;
                // Matches only items of the given speaker role that have no text yet and no
                // translation status.
                return item.type == targetType
                        && item.textToBeTranslated.length() == 0
                        && item.translationResult == TranslationStatus.NONE;
            }
            // Every kind above 16 lands here and is treated as a chat error message.
            default: {
                String category = (String) value;
                ChatViewModel viewModel = (ChatViewModel) target;
                viewModel.mutableErrorMessage.setValue(category);
                return unused;
            }
        }
    }

    /**
     * Saves the shared text on the activity's screen view model so that it outlives recomposition.
     */
    private Unit updateSharedText(ShortCutFeedbackActivity target, String sharedText) {
        ((TranslateScreenViewModel) target.viewModelDelegate.getValue()).lastSharedText = sharedText;
        return Unit.INSTANCE;
    }
}
