/*
 * Handles a selected menu label. The primary label clears the chat cells, Favourite flips a shared
 * boolean, and the side-by-side or face-to-face labels switch the conversation layout. A layout
 * switch first tells the optional onModeChange callback, then updates the view model's viewMode
 * flow. Only if the mode actually changed does it toggle whichever source or target microphone is
 * currently listening. Of the many MutableState fields, only the two listening flags are inspected
 * here; the rest are passed unchanged to the toggle helpers.
 */
package app.translate.ui4;

import android.content.Context;
import android.os.Handler;

import app.translate.ChatViewModel;
import app.translate.ui7.TranslationScreensKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ModeSelectionHandler implements Function1 {
    public final String primaryLabel;
    public final ChatViewModel viewModel;
    public final Ref.BooleanRef favouriteFlag;
    public final String sideBySideLabel;
    public final String faceToFaceLabel;
    public final Function1 onModeChange;
    public final MutableState sourceListening;
    public final Context context;
    public final String tag;
    public final MutableState activeMicState;
    public final Handler handler;
    public final MutableState speechState;
    public final MutableState statusState;
    public final MutableState sourceResultState;
    public final MutableState sourceInputState;
    public final MutableState targetInputState;
    public final MutableState targetListening;
    public final MutableState targetResultState;

    public ModeSelectionHandler(String primaryLabel, ChatViewModel viewModel, Ref.BooleanRef favouriteFlag, String sideBySideLabel, String faceToFaceLabel, Function1 onModeChange, MutableState sourceListening, Context context, String tag, MutableState activeMicState, Handler handler, MutableState speechState, MutableState statusState, MutableState sourceResultState, MutableState sourceInputState, MutableState targetInputState, MutableState targetListening, MutableState targetResultState) {
        this.primaryLabel = primaryLabel;
        this.viewModel = viewModel;
        this.favouriteFlag = favouriteFlag;
        this.sideBySideLabel = sideBySideLabel;
        this.faceToFaceLabel = faceToFaceLabel;
        this.onModeChange = onModeChange;
        this.sourceListening = sourceListening;
        this.context = context;
        this.tag = tag;
        this.activeMicState = activeMicState;
        this.handler = handler;
        this.speechState = speechState;
        this.statusState = statusState;
        this.sourceResultState = sourceResultState;
        this.sourceInputState = sourceInputState;
        this.targetInputState = targetInputState;
        this.targetListening = targetListening;
        this.targetResultState = targetResultState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The label must be non-null; a null argument fails the parameter check reported under the
        // name it.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Labels are compared by exact string equality in this order, so the primary label wins if
        // it equals Favourite or a mode label.
        if (str.equals(this.primaryLabel)) {
            this.viewModel.clearCells();
        } else if (str.equals("Favourite")) {
            // XOR with true inverts the flag each time Favourite is chosen.
            this.favouriteFlag.element ^= true;
        } else {
            ConversationMode2 conversationMode;
            if (str.equals(this.sideBySideLabel)) {
                conversationMode = ConversationMode2.SidebySide;
            } else {
                if (!str.equals(this.faceToFaceLabel)) {
                    // An unrecognised label returns here without calling the callback or touching
                    // the view model.
                    return Unit.INSTANCE;
                }
                conversationMode = ConversationMode2.FacetoFace;
            }
            // The callback runs even when the selected mode equals the current one.
            Function1 function1 = this.onModeChange;
            if (function1 != null) {
                function1.invoke(conversationMode);
            }
            MutableStateFlow viewMode = this.viewModel.viewMode;
            // Re-selecting the current mode stops here, leaving any running microphone as it is.
            if (viewMode.getValue() != conversationMode) {
                viewMode.setValue(conversationMode);
                // A running mic is restarted so it follows the new layout.
                if (TranslationScreensKt.isSourceListening(this.sourceListening)) {
                    // Both toggle helpers receive the same states in mirrored order: source-side
                    // states first for the source toggle, target-side states first for the target
                    // one.
                    TranslationScreensKt.toggleSourceListening(this.viewModel, this.context, this.tag, this.activeMicState, this.handler, this.sourceListening, this.speechState, this.statusState, this.sourceResultState, this.sourceInputState, this.targetInputState, this.targetListening, this.targetResultState);
                }
                if (TranslationScreensKt.isTargetListening(this.targetListening)) {
                    TranslationScreensKt.toggleTargetListening(this.viewModel, this.context, this.tag, this.activeMicState, this.handler, this.targetListening, this.speechState, this.statusState, this.targetResultState, this.targetInputState, this.sourceInputState, this.sourceListening, this.sourceResultState);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
