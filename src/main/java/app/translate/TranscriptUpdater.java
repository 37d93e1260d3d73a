/*
 * Speech-result callback that writes transcript text into a TranslationViewModel's stateFlow, and
 * does nothing while the view model's speechStopped flag is set. When the fifth argument is false,
 * it stores the committed text with an empty interim string. When it is true, it stores the
 * committed text with a cleaned interim text, from which any leading words that repeat the end of
 * the committed text are removed. Every write uses a compare-and-set retry loop, so a concurrent
 * update to the state is never overwritten with stale data. The key and role arguments are checked
 * for null but not otherwise used.
 */
package app.translate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.translate.ui4.SpeakerRole;

public final class TranscriptUpdater implements Function5 {

    public final TranslationViewModel viewModel;

    public TranscriptUpdater(TranslationViewModel translationViewModel) {
        this.viewModel = translationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String unusedKey = (String) obj;
        String committed = (String) obj2;
        String interim = (String) obj3;
        SpeakerRole unusedRole = (SpeakerRole) obj4;
        boolean isFinal = ((Boolean) obj5).booleanValue();
        Intrinsics.checkNotNullParameter(unusedKey, "<unused var>");
        Intrinsics.checkNotNullParameter(committed, "committed");
        Intrinsics.checkNotNullParameter(interim, "interim");
        Intrinsics.checkNotNullParameter(unusedRole, "<unused var>");
        TranslationViewModel translationViewModel = this.viewModel;
        if (!translationViewModel.speechStopped) {
            MutableStateFlow stateFlow = translationViewModel.stateFlow;
            if (!isFinal) {
                Object expected;
                TranslationUiState updated;
                // The loop re-reads the state and rebuilds the copy whenever another writer
                // changes the value between the read and the compare-and-set.
                do {
                    expected = stateFlow.getValue();
                    updated = TranslationUiState.copy$default((TranslationUiState) expected, false, committed, "", false, false,
                            false, false, false, false, false, null, false, null, null, 65511);
                } while (!stateFlow.compareAndSet(expected, updated));
            } else {
                String normalized = StringsKt.trim((CharSequence) StringsKt.trim((CharSequence) interim).toString())
                        .toString();
                // Overlap is trimmed only when both texts are non-blank; otherwise the trimmed
                // interim text is stored as it is.
                if (normalized.length() != 0 && !StringsKt.isBlank(committed)) {
                    String committedText = StringsKt.trim((CharSequence) committed).toString();
                    // Splits on runs of whitespace, with no limit. If the pattern never matches,
                    // the whole text becomes a single part.
                    Pattern pattern = Pattern.compile("\\s+");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(committedText, "input");
                    int overlapLength = 0;
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(committedText);
                    Iterable committedParts;
                    if (!matcher.find()) {
                        committedParts = CollectionsKt.listOf(committedText.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(committedText.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(committedText.subSequence(start, committedText.length()).toString());
                        committedParts = parts;
                    }
                    // Blank pieces are filtered out so that only real words take part in the
                    // overlap comparison.
                    ArrayList committedWords = new ArrayList<>();
                    for (Object part : committedParts) {
                        if (!StringsKt.isBlank((String) part)) {
                            committedWords.add(part);
                        }
                    }
                    Pattern pattern1 = Pattern.compile("\\s+");
                    Intrinsics.checkNotNullExpressionValue(pattern1, "compile(...)");
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher matcher1 = pattern1.matcher(normalized);
                    Iterable interimParts;
                    if (!matcher1.find()) {
                        interimParts = CollectionsKt.listOf(normalized.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(normalized.subSequence(start, matcher1.start()).toString());
                            start = matcher1.end();
                        } while (matcher1.find());
                        parts.add(normalized.subSequence(start, normalized.length()).toString());
                        interimParts = parts;
                    }
                    ArrayList overlapInterim = new ArrayList<>();
                    for (Object part : interimParts) {
                        if (!StringsKt.isBlank((String) part)) {
                            overlapInterim.add(part);
                        }
                    }
                    // Drops the leading interim words that repeat the end of the committed text.
                    if (!committedWords.isEmpty() && !overlapInterim.isEmpty()) {
                        int maxOverlap = Math.min(committedWords.size(), overlapInterim.size());
                        for (int n = 1; n <= maxOverlap; n++) {
                            List pairs = CollectionsKt.zip(CollectionsKt.takeLast(committedWords, n),
                                    CollectionsKt.take(overlapInterim, n));
                            boolean allMatch = true;
                            if (!pairs.isEmpty()) {
                                Iterator iterator = pairs.iterator();
                                while (iterator.hasNext()) {
                                    Pair pair = (Pair) iterator.next();
                                    if (!StringsKt.equals((String) pair.getFirst(), (String) pair.getSecond(), true)) {
                                        allMatch = false;
                                        break;
                                    }
                                }
                            }
                            if (allMatch) {
                                overlapLength = n;
                            }
                            if (n == maxOverlap) {
                                break;
                            }
                        }
                        if (overlapLength > 0) {
                            // The remaining interim words are joined with single spaces; a limit
                            // of -1 means no truncation.
                            normalized = StringsKt.trim(
                                    (CharSequence) CollectionsKt.joinToString(
                                            CollectionsKt.drop(overlapInterim, overlapLength),
                                            " ",
                                            "",
                                            "",
                                            -1,
                                            "...",
                                            null)).toString();
                        }
                    }
                }
                Object expected;
                TranslationUiState updated;
                do {
                    expected = stateFlow.getValue();
                    updated = TranslationUiState.copy$default((TranslationUiState) expected, false, committed, normalized, false,
                            false, false, false, false, false, false, null, false, null, null, 65511);
                } while (!stateFlow.compareAndSet(expected, updated));
            }
        }
        // Always returns Unit, whether or not the state changed.
        return Unit.INSTANCE;
    }
}
