package app.translate.ui4;

import android.content.Context;
import android.os.Handler;

import app.translate.ChatViewModel;
import app.translate.ui7.TranslationScreensKt;

/**
 * Handles a picked menu label: the primary label runs the view model's primary option, "Favourite"
 * flips the favourite flag, and the side-by-side or face-to-face labels switch the conversation
 * mode. Any other label does nothing.
 */
public final class ModeSelectionHandler implements m9.c_2 {
    public final String primaryLabel;
    public final ChatViewModel viewModel;
    public final n9.s_2 favouriteFlag;
    public final String sideBySideLabel;
    public final String faceToFaceLabel;
    public final m9.c_2 onModeChange;
    public final x0.U_2 sourceListening;
    public final Context context;
    public final String tag;
    public final x0.U_2 activeMicState;
    public final Handler handler;
    public final x0.U_2 speechState;
    public final x0.U_2 statusState;
    public final x0.U_2 sourceResultState;
    public final x0.U_2 sourceInputState;
    public final x0.U_2 targetInputState;
    public final x0.U_2 targetListening;
    public final x0.U_2 targetResultState;

    public ModeSelectionHandler(String primaryLabel, ChatViewModel viewModel, n9.s_2 favouriteFlag, String sideBySideLabel, String faceToFaceLabel, m9.c_2 onModeChange, x0.U_2 sourceListening, Context context, String tag, x0.U_2 activeMicState, Handler handler, x0.U_2 speechState, x0.U_2 statusState, x0.U_2 sourceResultState, x0.U_2 sourceInputState, x0.U_2 targetInputState, x0.U_2 targetListening, x0.U_2 targetResultState) {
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
        String str = (String) obj;
        n9.k_2.f(str, "it");
        // The primary label is checked first, so a primary label that equals "Favourite" or a mode
        // label runs only the primary option.
        if (str.equals(this.primaryLabel)) {
            this.viewModel.handlePrimaryOption();
        } else if (str.equals("Favourite")) {
            this.favouriteFlag.R ^= true;
        } else {
            ConversationMode conversationMode;
            if (str.equals(this.sideBySideLabel)) {
                conversationMode = ConversationMode.SidebySide;
            } else {
                if (!str.equals(this.faceToFaceLabel)) {
                    // A label matching no option returns before the mode callback or the view mode
                    // is touched.
                    return Z8.p_2.a;
                }
                conversationMode = ConversationMode.FacetoFace;
            }
            // The callback is optional and is told about the picked mode even when it equals the
            // current one.
            m9.c_2 function1 = this.onModeChange;
            if (function1 != null) {
                function1.invoke(conversationMode);
            }
            A9.W_2 viewMode = this.viewModel.viewMode;
            // Mics are restarted only on a real mode change; picking the mode already shown leaves
            // a running mic alone.
            if (viewMode.getValue() != conversationMode) {
                viewMode.k(null, conversationMode);
                // A running mic is restarted so it follows the new layout.
                if (TranslationScreensKt.isSourceListening(this.sourceListening)) {
                    TranslationScreensKt.handleSourceMicClick(this.viewModel, this.context, this.tag, this.activeMicState, this.handler, this.sourceListening, this.speechState, this.statusState, this.sourceResultState, this.sourceInputState, this.targetInputState, this.targetListening, this.targetResultState);
                }
                // The target check runs after the source restart, so it sees the target state as
                // that restart left it.
                if (TranslationScreensKt.isTargetListening(this.targetListening)) {
                    TranslationScreensKt.handleTargetMicClick(this.viewModel, this.context, this.tag, this.activeMicState, this.handler, this.targetListening, this.speechState, this.statusState, this.targetResultState, this.targetInputState, this.sourceInputState, this.sourceListening, this.sourceResultState);
                }
            }
        }
        return Z8.p_2.a;
    }
}
