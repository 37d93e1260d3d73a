package app.translate.ui2;

import app.support2.AppConstants;

import app.translate.ui.TextBlockData;

import app.translate.TranslateScreenViewModel;

import app.util.Logger2;

/**
 * Long-press handler for one OCR text box; it marks the box as selected and starts loading its
 * overlay.
 */
public final class TextBoxLongPressHandler implements m9.c_2 {
    public final TextBlockData $textBlock;
    public final TranslateScreenViewModel $viewModel;
    public final x0.Y_2 $visibleTextBoxIndex$delegate;
    public final x0.U_2 $whenLongPressed$delegate;
    public final x0.U_2 $whenTextBoxLongPressed$delegate;
    public final x0.U_2 $whenTranslationLoading$delegate;
    public final int $index;

    public TextBoxLongPressHandler(TextBlockData textBlockData, x0.U_2 mutableState, x0.U_2 mutableState2, int i, TranslateScreenViewModel translateScreenViewModel, x0.U_2 mutableState3, x0.Y_2 mutableIntState) {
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
        // The press position is read but never used; every long press behaves the same.
        long packedValue = ((Q0.c_2) obj).a;
        int i = AppConstants.LEVEL_NONE;
        Logger2.log("Gesture", "1 Text box long pressed");
        // Empty blocks are ignored so that no state changes and no loading begins.
        if (this.$textBlock.blockText.length() > 0) {
            this.$whenLongPressed$delegate.setValue(true);
            Object value = this.$whenTranslationLoading$delegate.getValue();
            // Takes a copy of the current loading flag at the moment of the press, so later
            // loading changes do not alter this value.
            this.$whenTextBoxLongPressed$delegate.setValue(value);
            this.$visibleTextBoxIndex$delegate.e(this.$index);
            this.$viewModel.textOverlay.k(null, this.$textBlock);
            // Set after the overlay so that loading starts with the chosen block already in place.
            this.$viewModel.isLoading.k(null, true);
        }
        return Z8.p_2.a;
    }
}
