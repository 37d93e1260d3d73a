/*
 * Keyboard action for editing a conversation entry. It clears focus first. If the input text is
 * non-empty, it writes that text into the entry of the conversation's cells list with the same
 * uniqueKey, or appends a copy of the given entry if none matches, then asks the conversation to
 * translate it in the direction set by $isForward. If the input is empty, it restores the entry's
 * original text into the input state instead.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.translate.ChatViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

public final class KeyboardActionHandler implements Function1 {
    public final FocusManager $focusManager;
    public final boolean $isForward;
    public final Language $sourceLanguage;
    public final Language $targetLanguage;
    public final ChatViewModel $conversation;
    public final SpeechMetaData $speechMetaData;
    public final MutableState $inputText$delegate;

    public KeyboardActionHandler(FocusManager iVar, boolean z, Language language, Language language2,
            ChatViewModel chatViewModel, SpeechMetaData speechMetaData, MutableState mutableState) {
        $focusManager = iVar;
        $isForward = z;
        $sourceLanguage = language;
        $targetLanguage = language2;
        $conversation = chatViewModel;
        $speechMetaData = speechMetaData;
        $inputText$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object scope) {
        Intrinsics.checkNotNullParameter((KeyboardActionScope) scope, "$this$KeyboardActions");
        // Focus is cleared on both paths, before any state is written.
        $focusManager.clearFocus(false);
        MutableState inputText = $inputText$delegate;
        int length = ((String) inputText.getValue()).length();
        SpeechMetaData speechMetaData = $speechMetaData;
        if (length > 0) {
            boolean isForward = $isForward;
            Language sourceLanguage = $sourceLanguage;
            Language targetLanguage = $targetLanguage;
            // Direction: forward translates from source to target, otherwise the pair is swapped.
            // With source English, target French and isForward false, the translation runs from
            // French to English.
            Language fromLanguage = isForward ? sourceLanguage : targetLanguage;
            Language toLanguage = isForward ? targetLanguage : sourceLanguage;
            String value = (String) inputText.getValue();
            ChatViewModel conversation = $conversation;
            Intrinsics.checkNotNullParameter(speechMetaData, "speechMetaData");
            Intrinsics.checkNotNullParameter(value, "replacementString");
            String id = speechMetaData.uniqueKey;
            SnapshotStateList entries = conversation.cells;
            update: {
                search: {
                    // The search runs only for a non-empty list; an empty list goes straight to
                    // the append below.
                    if (entries == null || !entries.isEmpty()) {
                        ListIterator iterator = entries.listIterator();
                        ListIterator stateIterator;
                        // The first scan only checks whether any entry has the same uniqueKey.
                        // Reaching the end breaks out to the append.
                        do {
                            stateIterator = iterator;
                            if (!stateIterator.hasNext()) {
                                break search;
                            }
                        } while (!Intrinsics.areEqual(((SpeechMetaData) stateIterator.next()).uniqueKey, id));
                        // The second scan fetches the first entry with that key. Once the first
                        // scan has found a match, the exception below is reached only if the list
                        // changes in between.
                        ListIterator matchIterator = entries.listIterator();
                        Object match;
                        Object candidate;
                        do {
                            ListIterator matchStateIterator = matchIterator;
                            if (!matchStateIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            match = candidate = matchStateIterator.next();
                        } while (!Intrinsics.areEqual(((SpeechMetaData) candidate).uniqueKey, id));
                        // Example: entries with keys a and b and an id of b give index 1, which is
                        // replaced by a copy of that stored entry built with the new text.
                        int indexOf = entries.indexOf(match);
                        entries.set(indexOf, SpeechMetaData.copy((SpeechMetaData) entries.get(indexOf), null,
                                value, null, null, 125));
                        break update;
                    }
                }
                // With no match, a copy of the given metadata built with the new text is appended.
                // Keys a and b with an id of c end up as a, b, c.
                entries.add(SpeechMetaData.copy(speechMetaData, null, value, null, null, 125));
            }
            // Runs on both the replace path and the append path, after the list holds an entry
            // with this id.
            conversation.translateCell(id, speechMetaData.type, fromLanguage, toLanguage);
        } else {
            // Empty input puts the entry's textToBeTranslated back into the input, and nothing is
            // translated.
            inputText.setValue(speechMetaData.textToBeTranslated);
        }
        return Unit.INSTANCE;
    }
}
