/*
 * Holds the state of a two-speaker speech translation chat: a Compose snapshot list of
 * SpeechMetaData cells, the active cell index, view mode and listening flags, and LiveData for
 * translated text, errors and status. Speech results enter through updateCell, which rewrites the
 * cell with the same key, extends the last listening cell of that speaker, or appends a new cell.
 * translateCell then marks one cell IN_PROGRESS and hands its trimmed text to the
 * TranslationRepository along with a callback. saveConversation and buildConversationJson turn the
 * cells into ConversationDetails JSON with Gson, taking language codes from the last entries of
 * sourceDetails and targetDetails. saveConversation then passes that JSON to a background job.
 */
package app.translate;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;
import com.zoho.translate.database.models.Conversation;
import com.zoho.translate.database.models.ConversationDetails;
import com.zoho.translate.database.models.ConversationTranslation;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OriginalContent;
import com.zoho.translate.database.models.Participant;
import com.zoho.translate.database.models.Settings;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.remote.RemoteStore;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.translate.ui.UntranslatedCellFilter;
import app.util.Logger2;
import app.translate.ui4.ConversationMode2;
import app.translate.ui4.SpeakerRole;
import app.translate.ui4.SpeechMetaData;
import app.translation2.TranslationRepository;
import app.logging.LogSettings;
import app.support2.NetworkChecker;

public final class ChatViewModel extends ViewModel {
    public final TranslationRepository translator;
    public final NetworkChecker speechHandler;
    public final RemoteStore conversationSaver;
    public final SnapshotStateList cells;
    public final MutableStateFlow viewMode;
    /**
     * -1 until translateCell runs; after that it holds the last index of cells, not the index of
     * the cell being translated.
     */
    public final MutableStateFlow activeCellIndex;
    /**
     * Read-only view of activeCellIndex for observers, so only this class can change it.
     */
    public final StateFlow activeIndex;
    public final MutableStateFlow listening;
    /**
     * Only the last element of this list and of targetDetails is read, to get the source and
     * target language codes for saving.
     */
    public final SnapshotStateList sourceDetails;
    public final SnapshotStateList targetDetails;
    /**
     * Each mutable/public pair below refers to one shared LiveData instance, so a value set
     * through the mutable field is seen by observers of the other.
     */
    public final MutableLiveData mutableTranslatedText;
    public final MutableLiveData translatedText;
    public final MutableLiveData mutableErrorMessage;
    public final MutableLiveData errorMessage;
    public final MutableLiveData mutableStatus;
    public final MutableLiveData status;

    public ChatViewModel(TranslationRepository translator, NetworkChecker speechHandler, RemoteStore conversationSaver) {
        this.translator = translator;
        this.speechHandler = speechHandler;
        this.conversationSaver = conversationSaver;
        this.cells = new SnapshotStateList();
        this.viewMode = StateFlowKt.MutableStateFlow(ConversationMode2.SidebySide);
        this.activeCellIndex = StateFlowKt.MutableStateFlow(-1);
        this.activeIndex = FlowKt.asStateFlow(this.activeCellIndex);
        this.listening = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.sourceDetails = new SnapshotStateList();
        this.targetDetails = new SnapshotStateList();
        MutableLiveData translatedLiveData = new MutableLiveData();
        this.mutableTranslatedText = translatedLiveData;
        this.translatedText = translatedLiveData;
        MutableLiveData errorLiveData = new MutableLiveData();
        this.mutableErrorMessage = errorLiveData;
        this.errorMessage = errorLiveData;
        MutableLiveData statusLiveData = new MutableLiveData();
        this.mutableStatus = statusLiveData;
        this.status = statusLiveData;
    }

    public final void clearCells() {
        this.cells.clear();
    }

    /**
     * Does nothing unless both language codes are present. Otherwise it collects each cell's text,
     * its translation and its index, builds the same JSON as buildConversationJson, and launches a
     * SaveConversationJob with the codes, the save time, the indices and the JSON.
     */
    public final void saveConversation() {
        String sourceLangCode;
        ArrayList list = new ArrayList<>();
        ArrayList list1 = new ArrayList<>();
        ArrayList list2 = new ArrayList<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        TranslationDetails first = (TranslationDetails) CollectionsKt.lastOrNull(this.sourceDetails);
        if (first != null) {
            sourceLangCode = first.getSourceLanguageCode();
        } else {
            sourceLangCode = null;
        }
        TranslationDetails lastSource = (TranslationDetails) CollectionsKt.lastOrNull(this.targetDetails);
        String string3 = lastSource != null ? lastSource.getTargetLanguageCode() : null;
        if (!(sourceLangCode == null || string3 == null)) {
            SnapshotStateList list3 = this.cells;
            int size = list3.size();
            for (int it = 0; it < size; it = it + 1) {
                // Because it is always below size, the modulo leaves the index unchanged. An empty
                // list skips the loop, so there is no division by zero.
                int index = it % list3.size();
                SpeechMetaData cell = (SpeechMetaData) list3.get(index);
                list.add(cell.textToBeTranslated);
                String translatedString = cell.translatedString;
                // Cells without a translation add an empty string to list1, so translations line
                // up with texts by index.
                list1.add(translatedString != null ? translatedString : "");
                list2.add(Integer.valueOf(index));
            }
            Gson gson = new Gson();
            // Start and end are the first and last cells' times; no cells gives the current time.
            long time = list3.isEmpty() ? new Date().getTime() : ((SpeechMetaData) list3.get(0)).timeStamp;
            long time2 = list3.isEmpty() ? new Date().getTime() : ((SpeechMetaData) CollectionsKt.last(list3)).timeStamp;
            // The participant ids match speakerIdFor, which returns "1" for SourceUser cells and
            // "2" for any other type. "1" is paired with the target code and "2" with the source
            // code.
            List listOf = CollectionsKt.listOf(new Participant[]{new Participant("1", string3), new Participant("2", sourceLangCode)});
            ArrayList conversations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            int i = 0;
            for (Object str : list) {
                int i2 = i + 1;
                // i can only be negative after int overflow. The helper throws in that case, and
                // the throw null that follows is never reached.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String message33 = (String) str;
                long j6 = (long) i;
                // Each entry uses the cell's position as its id, along with that cell's timestamp,
                // its speaker id, the original text tagged with the source code, and a one-element
                // translation list tagged with the target code.
                long time3 = ((SpeechMetaData) list3.get(i)).timeStamp;
                String speakerId = speakerIdFor(i);
                OriginalContent originalContent = new OriginalContent(message33, sourceLangCode);
                String translatedText2 = (String) (i >= 0 && i < list1.size() ? list1.get(i) : "");
                List translations = CollectionsKt.listOf(new OriginalContent(translatedText2, string3));
                conversations.add(new Conversation(j6, time3, speakerId, originalContent, translations));
                i = i2;
            }
            Settings settings = new Settings(CollectionsKt.listOf(new String[]{sourceLangCode, string3}));
            ConversationTranslation translation = new ConversationTranslation(listOf, conversations, settings);
            // Example: three cells with timestamps 1000, 2000 and 3000 give start 1000, end 3000,
            // and three Conversation entries with ids 0, 1 and 2.
            String json = gson.toJson(new ConversationDetails(time, time2, translation));
            long savedAt = new Date().getTime();
            // The job is launched in a new scope on the IO dispatcher, so it is not tied to
            // viewModelScope and is not cancelled when the ViewModel is cleared.
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (s, c) -> new SaveConversationJob(sourceLangCode, string3, savedAt, list2, json, this).run(c));
        }
    }

    /**
     * Builds the same ConversationDetails JSON as saveConversation and returns it without saving
     * anything. It returns an empty string when either language code is missing.
     */
    public final String buildConversationJson() {
        String sourceLang;
        ArrayList list = new ArrayList<>();
        ArrayList list1 = new ArrayList<>();
        ArrayList list2 = new ArrayList<>();
        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        TranslationDetails firstSourceDetail = (TranslationDetails) CollectionsKt.lastOrNull(this.sourceDetails);
        if (firstSourceDetail != null) {
            sourceLang = firstSourceDetail.getSourceLanguageCode();
        } else {
            sourceLang = null;
        }
        TranslationDetails lastSourceDetail = (TranslationDetails) CollectionsKt.lastOrNull(this.targetDetails);
        String targetLang = lastSourceDetail != null ? lastSourceDetail.getTargetLanguageCode() : null;
        if (sourceLang == null || targetLang == null) {
            return "";
        }
        SnapshotStateList list3 = this.cells;
        int size = list3.size();
        for (int it = 0; it < size; it = it + 1) {
            int index = it % list3.size();
            SpeechMetaData cell = (SpeechMetaData) list3.get(index);
            list.add(cell.textToBeTranslated);
            String translatedString = cell.translatedString;
            list1.add(translatedString != null ? translatedString : "");
            list2.add(Integer.valueOf(index));
        }
        Gson gson = new Gson();
        long time = list3.isEmpty() ? new Date().getTime() : ((SpeechMetaData) list3.get(0)).timeStamp;
        long time2 = list3.isEmpty() ? new Date().getTime() : ((SpeechMetaData) CollectionsKt.last(list3)).timeStamp;
        List listOf = CollectionsKt.listOf(new Participant[]{new Participant("1", targetLang), new Participant("2", sourceLang)});
        ArrayList conversations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int i = 0;
        for (Object message : list) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String message33 = (String) message;
            long j6 = (long) i;
            long time3 = ((SpeechMetaData) list3.get(i)).timeStamp;
            String speakerId = speakerIdFor(i);
            OriginalContent originalContent = new OriginalContent(message33, sourceLang);
            String translatedText2 = (String) (i >= 0 && i < list1.size() ? list1.get(i) : "");
            List translations = CollectionsKt.listOf(new OriginalContent(translatedText2, targetLang));
            conversations.add(new Conversation(j6, time3, speakerId, originalContent, translations));
            i = i2;
        }
        Settings settings = new Settings(CollectionsKt.listOf(new String[]{sourceLang, targetLang}));
        ConversationTranslation translation = new ConversationTranslation(listOf, conversations, settings);
        String json = gson.toJson(new ConversationDetails(time, time2, translation));
        Intrinsics.checkNotNull(json);
        return json;
    }

    /**
     * Walks the cells until it reaches the position equal to index. It returns "1" for a
     * SourceUser cell and "2" for any other type, and "1" when index is out of range. Example:
     * with cells [SourceUser, other], index 1 gives "2" and index 5 gives "1".
     */
    public final String speakerIdFor(int index) {
        SnapshotStateList cells = this.cells;
        int size = cells.size();
        int it = 0;
        while (true) {
            String id = "1";
            if (it >= size) {
                return "1";
            }
            int selectedIndex = it % cells.size();
            SpeechMetaData cell = (SpeechMetaData) cells.get(selectedIndex);
            if (selectedIndex == index) {
                return cell.type != SpeakerRole.SourceUser ? "2" : id;
            }
            it++;
        }
    }

    /**
     * Returns at once if either language is null. Otherwise the first cell matching both key and
     * type is marked IN_PROGRESS. A cell with non-empty text is sent for translation; a cell with
     * empty text is removed. When no cell matches, nothing changes.
     */
    public final void translateCell(String uniqueKey, SpeakerRole type, Language sourceLanguage, Language targetLanguage) {
        Intrinsics.checkNotNullParameter(type, "type");

        if (sourceLanguage == null || targetLanguage == null) {
            return;
        }

        ArrayList results = new ArrayList<>();
        SnapshotStateList cells = this.cells;
        for (Object item : cells) {
            SpeechMetaData cell = (SpeechMetaData) item;
            if (Intrinsics.areEqual(cell.uniqueKey, uniqueKey) && cell.type == type) {
                results.add(item);
            }
        }

        if (!results.isEmpty()) {
            SpeechMetaData cell = (SpeechMetaData) results.get(0);
            // indexOf returns the first element equal to the match, which is the cell that
            // results.get(0) refers to.
            int index = cells.indexOf(cell);
            // The cell is replaced with a copy built from it and IN_PROGRESS. Replacing the
            // element, rather than changing it in place, is what lets snapshot observers see the
            // change.
            cells.set(index, SpeechMetaData.copy((SpeechMetaData) cells.get(index), null, null, null, TranslationStatus.IN_PROGRESS, 31));

            Integer lastIndex = Integer.valueOf(CollectionsKt.getLastIndex(cells));
            this.activeCellIndex.setValue(lastIndex);

            int logLevel = LogSettings.level;
            String source = sourceLanguage.getLanguageCode();
            String target = targetLanguage.getLanguageCode();
            Logger2.log("ChatViewModelNew", "Translation begin for cell - key: " + uniqueKey + ", type: " + type
                    + ", source: " + source + ", target: " + target);

            if (cell.textToBeTranslated.length() > 0) {
                String text = StringsKt.trim((CharSequence) cell.textToBeTranslated).toString();
                // The callback holds the cell's index and both languages, so the result can be
                // routed back to that position.
                TranslationResultCallback callback = new TranslationResultCallback(this, index, sourceLanguage, targetLanguage);
                this.translator.enqueueTranslation(text, sourceLanguage, targetLanguage, callback, false);
                return;
            }
            // After an empty cell is removed, the active index is recomputed because the last
            // index has moved down by one.
            cells.remove(index);
            this.activeCellIndex.setValue(Integer.valueOf(CollectionsKt.getLastIndex(cells)));
        }
    }

    /**
     * Removes every cell for which the filter built from type matches.
     */
    public final void removeCellsOfType(SpeakerRole type) {
        UntranslatedCellFilter filter = new UntranslatedCellFilter(type);
        CollectionsKt.removeAll(this.cells, filter);
    }

    /**
     * Merges the committed and interim speech text. Blank interim text keeps the committed text;
     * blank committed text takes the interim text; otherwise both are joined with a space and
     * trimmed, so "hello" plus "wor" gives "hello wor". The merged text then goes to the first
     * cell with the same key, to the last listening cell of this type, or to a new cell, in that
     * order.
     */
    public final void updateCell(String uniqueKey, String committed, String interim, SpeakerRole type, boolean partial) {
        String text = committed;
        Intrinsics.checkNotNullParameter(uniqueKey, "uniqueKey");
        Intrinsics.checkNotNullParameter(committed, "committed");
        Intrinsics.checkNotNullParameter(interim, "interim");
        Intrinsics.checkNotNullParameter(type, "type");
        if (!StringsKt.isBlank(interim)) {
            if (StringsKt.isBlank(committed)) {
                text = interim;
            } else {
                text = StringsKt.trim((CharSequence) (committed + " " + interim)).toString();
            }
        }
        TranslationStatus newStatus = TranslationStatus.IN_PROGRESS;
        TranslationStatus noneStatus = TranslationStatus.NONE;
        SnapshotStateList cells = this.cells;
        existing: {
            // The first loop only checks whether the key exists. The second loop fetches the first
            // cell with that key.
            if (!cells.isEmpty()) {
                ListIterator iterator = cells.listIterator();
                do {
                    if (!iterator.hasNext()) {
                        break existing;
                    }
                } while (!Intrinsics.areEqual(((SpeechMetaData) iterator.next()).uniqueKey, uniqueKey));
                ListIterator iterator1 = cells.listIterator();
                Object match;
                do {
                    if (!iterator1.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    match = iterator1.next();
                } while (!Intrinsics.areEqual(((SpeechMetaData) match).uniqueKey, uniqueKey));
                int index = cells.indexOf(match);
                // The status changes only from NONE to IN_PROGRESS, and only when the text is
                // non-blank. Blank text, or any other current status, leaves the status as it is.
                TranslationStatus cellStatus = StringsKt.isBlank(text) || ((SpeechMetaData) cells.get(index)).translationResult != noneStatus
                        ? ((SpeechMetaData) cells.get(index)).translationResult
                        : newStatus;
                // The partial and final branches write the same copy; only their log lines differ.
                if (partial) {
                    int logLevel = LogSettings.level;
                    Logger2.log("ChatViewModel",
                            ("\ud83d\udd04 Updating cell (PARTIAL) - Key: " + uniqueKey + ", Text: '" + text + "'"));
                    cells.set(index, SpeechMetaData.copy((SpeechMetaData) cells.get(index), null, text, null, cellStatus, 93));
                    return;
                }
                int logLevel = LogSettings.level;
                Logger2.log("ChatViewModel",
                        ("\u2705 Updating cell (FINAL) - Key: " + uniqueKey + ", Text: '" + text + "'"));
                cells.set(index, SpeechMetaData.copy((SpeechMetaData) cells.get(index), null, text, null, cellStatus, 93));
                return;
            }
        }
        // Last listening cell of this speaker type, searched from the end.
        ListIterator reverse = cells.listIterator(cells.size());
        int listeningIndex;
        while (true) {
            if (!reverse.hasPrevious()) {
                listeningIndex = -1;
                break;
            }
            SpeechMetaData speechMetaData = (SpeechMetaData) reverse.previous();
            if (speechMetaData.type == type && speechMetaData.isListening) {
                // After previous(), nextIndex() is the index of the element just returned.
                listeningIndex = reverse.nextIndex();
                break;
            }
        }
        if (listeningIndex >= 0) {
            SpeechMetaData activeCell = (SpeechMetaData) cells.get(listeningIndex);
            // Blank new text keeps the cell's text. Otherwise the old text is prepended unless the
            // new text already starts with it, and that check is case-sensitive. Example: old
            // "good" with new "morning" gives "good morning", while new "good morning" stays as it
            // is.
            if (StringsKt.isBlank(text)) {
                text = activeCell.textToBeTranslated;
            } else if (!StringsKt.isBlank(activeCell.textToBeTranslated)) {
                String previousText = activeCell.textToBeTranslated;
                if (!StringsKt.startsWith(text, previousText, false)) {
                    text = StringsKt.trim((CharSequence) (previousText + " " + text)).toString();
                }
            }
            int logLevel = LogSettings.level;
            Logger2.log("ChatViewModel",
                    new StringBuilder("\ud83d\udd17 Appending to listening cell - Key: ").append(activeCell.uniqueKey).append("\u2192").append(uniqueKey).append(", Text: '")
                            .append(text).append("'").toString());
            boolean isBlank = StringsKt.isBlank(text);
            TranslationStatus currentStatus = activeCell.translationResult;
            // The copy receives the incoming key, as the log's old→new key shows, so later updates
            // for this key take the first branch above.
            cells.set(listeningIndex, SpeechMetaData.copy(activeCell, uniqueKey, text, null,
                    !isBlank && currentStatus == noneStatus ? newStatus : currentStatus, 92));
        } else {
            int logLevel = LogSettings.level;
            Logger2.log("ChatViewModel",
                    new StringBuilder("\u2795 Adding new cell - Key: ").append(uniqueKey).append(", Text: '").append(text).append("', Type: ").append(type).toString());
            // A new cell is stamped with the current time and starts as IN_PROGRESS when its text
            // is non-blank, otherwise as NONE.
            TranslationStatus status11 = !StringsKt.isBlank(text) ? newStatus : noneStatus;
            cells.add(new SpeechMetaData(uniqueKey, text, null, type, new Date().getTime(), status11, true, 4));
        }
    }

    /**
     * Ignores blank text. Otherwise it launches a ConversationSummaryImageJob in viewModelScope,
     * so the job is cancelled when the ViewModel is cleared.
     */
    public final void speakText(Context context, String language, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "language");
        if (StringsKt.isBlank(text)) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ConversationSummaryImageJob(text, this, context, language, null));
    }
}
