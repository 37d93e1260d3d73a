/*
 * Applies the feedback screen's toggle and text inputs to FeedbackViewModel's state flow, using
 * one instance per input as chosen by mode. Each branch replaces the AppFeedbackUiState in uiState
 * with a copy through a compareAndSet retry loop, so an update made elsewhere between the read and
 * the write is not lost. The user-content branch also keeps the attachment list in step with the
 * option, adding or removing the attachment that points at feedbackData's image path.
 */
package app.feedback;

import app.translate.AppFeedbackUiState;
import app.translate.FeedbackAttachment;
import app.translate.FeedbackViewModel;

import com.zoho.translate.networkhelpers.models.FeedbackData;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FeedbackStateUpdater implements Function1 {
    // 0 updates the email, 1 the log option, any other value the user content option.
    public final int mode;
    public final FeedbackViewModel viewModel;

    public FeedbackStateUpdater(FeedbackViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                {
                    String _email = (String) arg;
                    // A null email fails at once with an exception naming the parameter it.
                    Intrinsics.checkNotNullParameter(_email, "it");
                    FeedbackViewModel model = this.viewModel;
                    MutableStateFlow stateFlow;
                    Object current;
                    // The loop rereads the current value on every attempt. compareAndSet fails if
                    // another writer got in first, and the copy is then rebuilt from the newer
                    // state.
                    do {
                        stateFlow = model.uiState;
                    } while (!stateFlow.compareAndSet(current = stateFlow.getValue(), AppFeedbackUiState.copy((AppFeedbackUiState) current, false, false, false, null, _email, 31)));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean z = (Boolean) arg;
                    FeedbackViewModel model = this.viewModel;
                    MutableStateFlow stateFlow;
                    Object current;
                    do {
                        stateFlow = model.uiState;
                    } while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                            AppFeedbackUiState.copy((AppFeedbackUiState) current, z, false, false, null, null, 62)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean z2 = (Boolean) arg;
                    FeedbackViewModel model = this.viewModel;
                    MutableStateFlow stateFlow;
                    Object current;
                    do {
                        stateFlow = model.uiState;
                    } while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                            AppFeedbackUiState.copy((AppFeedbackUiState) current, false, z2, false, null, null, 59)));
                    ArrayList matching = new ArrayList<>();
                    SnapshotStateList attachments = model.attachments;
                    ListIterator iterator = attachments.listIterator();
                    String imagePath;
                    // Collect the attachments that point at the feedback screenshot.
                    while (true) {
                        ListIterator listIterator = (ListIterator) iterator;
                        boolean hasNext = listIterator.hasNext();
                        // imagePath is reset on each pass and when the loop ends, so it is null
                        // after the loop and has to be looked up again below.
                        imagePath = null;
                        if (!hasNext) {
                            break;
                        }
                        Object next = listIterator.next();
                        String path = ((FeedbackAttachment) next).imagePath;
                        FeedbackData feedbackData = model.feedbackData;
                        // With no feedbackData, imagePath stays null, so only attachments whose
                        // own imagePath is null count as matches.
                        if (feedbackData != null) {
                            imagePath = feedbackData.getImagePath();
                        }
                        if (Intrinsics.areEqual(path, imagePath)) {
                            matching.add(next);
                        }
                    }
                    // Turning the option on adds the screenshot only when no match exists, so
                    // enabling it repeatedly never adds a duplicate. checkNotNull throws if
                    // feedbackData or its image path is null at this point.
                    if (z2) {
                        if (matching.isEmpty()) {
                            FeedbackData feedbackData = model.feedbackData;
                            if (feedbackData != null) {
                                imagePath = feedbackData.getImagePath();
                            }
                            Intrinsics.checkNotNull(imagePath);
                            model.addAttachment(imagePath);
                        }
                    } else if (!matching.isEmpty()) {
                        // Turning the option off removes only the first match; if the screenshot
                        // appears twice, the second entry stays.
                        attachments.remove(attachments.indexOf(matching.get(0)));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
