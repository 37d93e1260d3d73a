/*
 * Long-press handler for one recognized text block on the camera screen. When the block has text,
 * it marks the press and copies the current translation-loading state into the text-box long-press
 * state. It also records this block's index as the visible one and puts the block into the view
 * model's overlay with loading turned on. An empty block only writes the log line.
 */
package app.translate.ui2;

import app.support2.AppConstants;

import app.translate.ui.TextBlockData;

import app.translate.TranslateScreenViewModel;

import app.util.Logger2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextBoxLongPressHandler implements Function1 {
    public final TextBlockData $textBlock;
    public final TranslateScreenViewModel $viewModel;
    public final MutableIntState $visibleTextBoxIndex$delegate;
    public final MutableState $whenLongPressed$delegate;
    public final MutableState $whenTextBoxLongPressed$delegate;
    public final MutableState $whenTranslationLoading$delegate;
    public final int $index;

    public TextBoxLongPressHandler(TextBlockData textBlockData, MutableState mutableState, MutableState mutableState2, int i, TranslateScreenViewModel translateScreenViewModel, MutableState mutableState3, MutableIntState mutableIntState) {
        this.$textBlock = textBlockData;
        this.$whenTextBoxLongPressed$delegate = mutableState;
        this.$whenTranslationLoading$delegate = mutableState2;
        this.$index = i;
        this.$viewModel = translateScreenViewModel;
        this.$whenLongPressed$delegate = mutableState3;
        this.$visibleTextBoxIndex$delegate = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        long packedValue = app.compose.bridge.OffsetBridge.packedOffset(obj);
        int i = AppConstants.LEVEL_NONE;
        Logger2.log("Gesture", "1 Text box long pressed");
        // An empty block never becomes the overlay and never starts loading.
        if (this.$textBlock.blockText.length() > 0) {
            this.$whenLongPressed$delegate.setValue(true);
            Object value = this.$whenTranslationLoading$delegate.getValue();
            // Copies the value as it is now, not a link to it, so later loading changes do not
            // update this state.
            this.$whenTextBoxLongPressed$delegate.setValue(value);
            this.$visibleTextBoxIndex$delegate.setIntValue(this.$index);
            this.$viewModel.textOverlay.setValue(this.$textBlock);
            this.$viewModel.isLoading.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
