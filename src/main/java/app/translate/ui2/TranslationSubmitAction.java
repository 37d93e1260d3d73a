/*
 * Runs one of two no-argument actions chosen by the selector. Selector 0 turns the current text
 * selection and the blocks at a chosen index into an EDIT feedback record; any other value
 * finishes a chat session. The feedback path takes two texts from the view model's
 * translatedSegments and imageItems lists and hands a FeedbackData to a Function1. The chat path
 * either asks the user through a settings dialog or calls onDone, optionally saves the
 * conversation, and clears the cells. The five Object fields change type with the selector and are
 * cast back in invoke.
 */
package app.translate.ui2;

import android.content.Context;

import com.zoho.translate.database.models.TranslationDetails;
import com.zoho.translate.networkhelpers.models.FeedbackData;
import com.zoho.translate.networkhelpers.models.FeedbackType;

import java.util.ArrayList;
import java.util.Collection;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;
import com.zoho.translate.zennonix.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.support2.AppConstants;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.ui.TextBlockData;
import app.translate.ui7.TranslationScreensKt;
import app.util.Logger2;
import androidx.lifecycle.LiveData;



public final class TranslationSubmitAction implements Function0 {
    // Chooses which of the merged lambda bodies runs
    public final int selector;
    /**
     * A TranslationDetails for selector 0, which may be null, and a ChatViewModel otherwise.
     */
    public final Object context;
    /**
     * A MutableState holding a TextFieldValue for selector 0, and the chat text String otherwise.
     */
    public final Object translationState;
    /**
     * A TranslateScreenViewModel for selector 0, and a Ref.BooleanRef flag otherwise.
     */
    public final Object homeState;
    /**
     * The feedback Function1 for selector 0, and the Context used to show the dialog otherwise.
     */
    public final Object callback;
    /**
     * A MutableIntState holding the block index for selector 0, and the onDone Function0
     * otherwise.
     */
    public final Object detailsHolder;

    public TranslationSubmitAction(Object context, Object translationState, Object homeState, Object callback,
            Object detailsHolder, int selector) {
        this.selector = selector;
        this.context = context;
        this.translationState = translationState;
        this.homeState = homeState;
        this.callback = callback;
        this.detailsHolder = detailsHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object translationState = this.translationState;
        Object detailsHolder = this.detailsHolder;
        Object homeState = this.homeState;
        Object context = this.context;
        switch (selector) {
            case 0: {
                MutableIntState detailsIndex = (MutableIntState) detailsHolder;
                TranslateScreenViewModel viewModel = (TranslateScreenViewModel) homeState;
                State stateHolder = (MutableState) translationState;
                TranslationDetails details = (TranslationDetails) context;
                // Without details there are no language codes to report, so the action does
                // nothing.
                if (details != null) {
                    try {
                        String text = ((TextFieldValue) stateHolder.getValue()).getText();
                        long range = app.compose.bridge.OffsetBridge.selection((TextFieldValue) stateHolder.getValue());
                        int flags = 0;
                        // The selection packs its first end in the high 32 bits and its second in
                        // the low 32; for a range of (3L << 32) | 7 this takes substring(3, 7).
                        // The substring itself is discarded. A reversed or out-of-range selection
                        // throws here instead and sends control to the catch, so no feedback is
                        // sent.
                        Intrinsics.checkNotNullExpressionValue(text.substring((int) (range >> 32), (int) (app.compose.bridge.OffsetBridge.selection((TextFieldValue) stateHolder.getValue()) & 0xffffffffL)), "substring(...)");
                        int index = detailsIndex.getIntValue();
                        TextBlockData segment;
                        // The index is used only when the list has more entries than it; with size
                        // 2 and index 2 the segment becomes null instead of throwing.
                        if (!viewModel.translatedSegments.isEmpty() && viewModel.translatedSegments.size() > index) {
                            segment = (TextBlockData) viewModel.translatedSegments.get(index);
                        } else {
                            segment = null;
                        }
                        String sourceText = segment != null ? segment.blockText : null;
                        int index2 = detailsIndex.getIntValue();
                        LiveData imageItems = viewModel.imageItems;
                        Collection collection = (ArrayList) imageItems.getValue();
                        TextBlockData segment1;
                        // The same bounds rule applies to imageItems, whose LiveData value may
                        // also be null.
                        if (collection != null && !collection.isEmpty()) {
                            ArrayList list = (ArrayList) imageItems.getValue();
                            Integer integer;
                            if (list != null) {
                                integer = list.size();
                            } else {
                                integer = null;
                            }
                            Intrinsics.checkNotNull(integer);
                            if (integer.intValue() > index2) {
                                ArrayList list1 = (ArrayList) imageItems.getValue();
                                if (list1 != null) {
                                    segment1 = (TextBlockData) list1.get(index2);
                                } else {
                                    segment1 = null;
                                }
                            } else {
                                segment1 = null;
                            }
                        } else {
                            segment1 = null;
                        }
                        String targetText = segment1 != null ? segment1.blockText : null;
                        String sourceLang = details.getSourceLanguageCode();
                        String targetLang = details.getTargetLanguageCode();
                        // Only the id 0, the two texts and the two language codes are filled in;
                        // the remaining fields are null or false.
                        TranslationDetails details1 = new TranslationDetails(0L, sourceText, targetText, sourceLang, targetLang, null, null, null, null, false, null, null, null, null, null);
                        // In the menu's selector 0 this is the onSelect listener, so the feedback
                        // goes wherever that listener sends it.
                        Function1 feedbackCallback = (Function1) callback;
                        FeedbackType type = FeedbackType.EDIT;
                        feedbackCallback.invoke(new FeedbackData(type, details1, false, null, 124));
                    } catch (Exception e) {
                        int logLevel = AppConstants.LEVEL_NONE;
                        // Logs the text length and both selection ends under TEXT_CRASH, which is
                        // enough to see why substring failed.
                        int length = ((TextFieldValue) stateHolder.getValue()).getText().length();
                        long range = app.compose.bridge.OffsetBridge.selection((TextFieldValue) stateHolder.getValue());
                        int flags = 0;
                        Logger2.log("TEXT_CRASH", length + " " + (int) (range >> 32) + " " + (int) (app.compose.bridge.OffsetBridge.selection((TextFieldValue) stateHolder.getValue()) & 0xffffffffL));
                    }
                }
                return unit;
            }
            default: {
                ChatViewModel chatViewModel = (ChatViewModel) context;
                boolean empty = chatViewModel.cells.isEmpty();
                Ref.BooleanRef flag = (Ref.BooleanRef) homeState;
                Function0 onDone = (Function0) detailsHolder;
                String text = (String) translationState;
                // The dialog is shown only when cells exist, the text is null or blank and the
                // flag is false. For example, two cells, text "" and flag false show the dialog,
                // and onDone is then left to the MultiCallback.
                if (!empty && (text == null || StringsKt.isBlank(text)) && !flag.element) {
                    MultiCallback multiCallback = new MultiCallback(onDone, 2, chatViewModel);
                    TranslationScreensKt.showSettingsDialog((Context) callback, multiCallback);
                } else {
                    onDone.invoke();
                    // With the flag set and a blank text, the conversation is saved before
                    // clearCells runs; for example, no cells, flag true and null text call onDone,
                    // save, then clear. A non-blank text skips saving but still clears.
                    if (flag.element && (text == null || StringsKt.isBlank(text))) {
                        Analytics.INSTANCE.logEvent("CONVERSATION_CREATE");
                        chatViewModel.saveConversation();
                    }
                    chatViewModel.clearCells();
                }
                return unit;
            }
        }
    }
}
