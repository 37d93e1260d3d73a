/*
 * Answers, for one side of a conversation, whether any message still waits for translation. It
 * reads the set of already handled keys from a Compose state and walks the observable message
 * list. Both are snapshot state, so when this runs inside a snapshot-observing scope, those reads
 * are tracked. Side 0 checks SourceUser messages and any other value checks TargetUser messages. A
 * message counts only if its text is non-empty, its status is not TRANSLATED and its key is not in
 * the handled set.
 */
package app.translate.ui4;

import java.util.ListIterator;
import java.util.Set;

import app.translate.TranslationStatus;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;

public final class HasUntranslatedCheck implements Function0 {
    /**
     * 0 selects SourceUser messages; any other value selects TargetUser messages.
     */
    public final int side;
    public final SnapshotStateList items;
    /**
     * Holds a Set of uniqueKey values for messages already dealt with. A message whose key is in
     * it is ignored even when it is untranslated.
     */
    public final MutableState handledKeys;

    public HasUntranslatedCheck(SnapshotStateList items, MutableState state, int side) {
        this.side = side;
        this.items = items;
        this.handledKeys = state;
    }

    // True when a non-empty message of this side is neither translated nor already handled.
    @Override
    public final Object invoke() {
        switch (side) {
            case 0:
                {
                    // The state is read once per call, so the whole scan works against one value
                    // of the handled set.
                    Set handled = (Set) handledKeys.getValue();
                    SnapshotStateList list = items;
                    boolean found = false;
                    if (list == null || !list.isEmpty()) {
                        ListIterator iterator = list.listIterator();
                        while (true) {
                            ListIterator stateIterator = iterator;
                            if (!stateIterator.hasNext()) {
                                break;
                            }
                            SpeechMetaData item = (SpeechMetaData) stateIterator.next();
                            // Messages with empty text never count, so a blank entry cannot make
                            // the result true.
                            if (item.type == SpeakerRole.SourceUser && item.textToBeTranslated.length() > 0) {
                                TranslationStatus translated = TranslationStatus.TRANSLATED;
                                // Any status other than TRANSLATED counts as pending. For example,
                                // a SourceUser message with text "hi", status NONE and a key
                                // missing from the handled set makes the result true.
                                if (item.translationResult != translated && !handled.contains(item.uniqueKey)) {
                                    found = true;
                                    // One match is enough, so the scan stops here instead of
                                    // visiting the remaining messages.
                                    break;
                                }
                            }
                        }
                    }
                    // Returned boxed because Function0 returns Object. An empty list, or one with
                    // no qualifying message, gives false.
                    return found;
                }
            default:
                {
                    Set handled = (Set) handledKeys.getValue();
                    SnapshotStateList list = items;
                    boolean found = false;
                    if (list == null || !list.isEmpty()) {
                        ListIterator iterator = list.listIterator();
                        while (true) {
                            ListIterator stateIterator = iterator;
                            if (!stateIterator.hasNext()) {
                                break;
                            }
                            SpeechMetaData item = (SpeechMetaData) stateIterator.next();
                            // Same scan as case 0, but it matches TargetUser messages instead of
                            // SourceUser ones.
                            if (item.type == SpeakerRole.TargetUser && item.textToBeTranslated.length() > 0) {
                                TranslationStatus translated = TranslationStatus.TRANSLATED;
                                if (item.translationResult != translated && !handled.contains(item.uniqueKey)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                    }
                    return found;
                }
        }
    }
}
