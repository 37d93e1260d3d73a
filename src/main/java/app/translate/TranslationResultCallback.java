package app.translate;

import app.translate.ui4.SpeakerRole;
import app.translate.ui4.SpeechMetaData;
import app.translation2.TranslateCallback;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslationDetails;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a chat translation result into the cell that was at index when the request started, found
 * again by its key and role, and records its details.
 */
public final class TranslationResultCallback implements TranslateCallback {
    public final ChatViewModel viewModel;
    public final int index;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final String uniqueKey;
    public final SpeakerRole type;

    public TranslationResultCallback(ChatViewModel chatViewModel, int index, Language sourceLanguage, Language targetLanguage) {
        this.viewModel = chatViewModel;
        this.index = index;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        SpeechMetaData cell = (SpeechMetaData) chatViewModel.cells.get(index);
        this.uniqueKey = cell.uniqueKey;
        this.type = cell.type;
    }

    @Override
    public final void onProgress(long handleCode) {
    }

    @Override
    public final void onError(Integer code, String message) {
        SnapshotStateList imageStore = viewModel.cells;
        // The cell is looked up again, as onSuccess does; mask 95 replaces only its status.
        int index = cellIndex(imageStore);
        if (index >= 0) imageStore.set(index, SpeechMetaData.copy((SpeechMetaData) imageStore.get(index), null, null, null, TranslationStatus.TRANSLATION_FAILED, 95));
    }

    /** Where this request's cell (its key and speaker) stands now, or -1 once it is gone. */
    private int cellIndex(SnapshotStateList imageStore) {
        int index = -1;
        for (int i = 0; i < imageStore.size() && index < 0; i++) {
            SpeechMetaData cell = (SpeechMetaData) imageStore.get(i);
            if (Intrinsics.areEqual(cell.uniqueKey, uniqueKey) && cell.type == type) index = i;
        }
        return index;
    }

    @Override
    public final void onSuccess(String sourceText, String translatedText) {
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(translatedText, "translatedText");
        ChatViewModel chatViewModel = viewModel;
        SnapshotStateList imageStore = chatViewModel.cells;
        // The cells may have been cleared or shifted since the request, so the cell is looked up
        // again; a cell that is gone gets nothing.
        int index = cellIndex(imageStore);
        // Mask 91 keeps the cell's other fields and replaces only the translated text and the
        // status.
        if (index >= 0) imageStore.set(index, SpeechMetaData.copy((SpeechMetaData) imageStore.get(index), null, null, translatedText, TranslationStatus.TRANSLATED, 91));
        // Source and target details get separate but identical objects, so each list owns its own
        // entry.
        TranslationDetails translationDetails = new TranslationDetails(0L, sourceText, translatedText, sourceLanguage.getLanguageCode(), targetLanguage.getLanguageCode(), null, null, null, null, false, null, null, null, null, null);
        chatViewModel.sourceDetails.add(translationDetails);
        TranslationDetails targetTranslationDetails = new TranslationDetails(0L, sourceText, translatedText, sourceLanguage.getLanguageCode(), targetLanguage.getLanguageCode(), null, null, null, null, false, null, null, null, null, null);
        chatViewModel.targetDetails.add(targetTranslationDetails);

        // Moves the active cell to the last cell, not to index, so a result for an earlier cell
        // still moves focus to the end.
        Integer lastIndex = CollectionsKt.getLastIndex(chatViewModel.cells);
        MutableStateFlow indexFlow = chatViewModel.activeCellIndex;
        indexFlow.getClass();
        indexFlow.setValue(lastIndex);
    }

    // The limit-reached report changes nothing here.
    @Override
    public final void onLanguagesApplied() {
    }
}
