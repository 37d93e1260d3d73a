/*
 * Part of the stand-in for the app's translation backend (see TranslateServer): the conversation
 * summary of /api/v1/ai/extractinfo, worked out from the conversation's text (the lines the server
 * OCR reads off the image the app sends). Lines of the
 * form "Speaker: words" are turns; a line without a speaker continues the turn before it.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns a conversation's text into a short English summary. summarize walks the lines and credits
 * each one to a speaker: a line with a "Name:" prefix starts a new turn for that name, and a line
 * without one goes to the speaker before it. It tallies turns and words per speaker, in the order
 * speakers first appear. The helpers below count words, split sentences and pick frequent words
 * over the whole text, all with the one WORD pattern.
 */
final class Summary {
    /**
     * A speaker name is 1 to 40 characters up to the first colon, so "Anna: Hi" gives "Anna" and
     * "Hi". A line whose first colon lies further in is not a turn.
     */
    private static final Pattern TURN = Pattern.compile("^([^:]{1,40}):\\s*(.*)$");
    /**
     * A word is a run of letters, marks or digits, optionally joined by apostrophes, so "don't"
     * counts as one word.
     */
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}\\p{N}]+(?:['’][\\p{L}\\p{M}]+)*");
    /**
     * Splits on the whitespace just after '.', '!' or '?', so the mark stays with its sentence:
     * "Hi. How are you?" gives two sentences.
     */
    private static final Pattern SENTENCE_END = Pattern.compile("(?<=[.!?])\\s+");

    private static final class Speaker {
        int turns;
        int words;
        final StringBuilder text = new StringBuilder();
    }

    private Summary() {
    }

    static String summarize(String conversation) {
        Map<String, Speaker> speakers = new LinkedHashMap<>();
        StringBuilder unattributed = new StringBuilder();
        Speaker current = null;
        int turns = 0;
        for (String raw : conversation.split("\\R")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                continue;
            }
            Matcher turn = TURN.matcher(line);
            if (turn.matches()) {
                // The same trimmed name reuses its Speaker, so a speaker's turns add up across the
                // conversation. LinkedHashMap keeps first-appearance order for the names list and
                // for the per-speaker lines.
                current = speakers.computeIfAbsent(turn.group(1).trim(), name -> new Speaker());
                current.turns++;
                turns++;
                line = turn.group(2);
            }
            // Lines before the first speaker go to unattributed. They count toward the total words
            // but toward no speaker.
            StringBuilder target = current == null ? unattributed : current.text;
            target.append(target.length() == 0 ? "" : " ").append(line);
            if (current != null) {
                current.words += countWords(line);
            }
        }
        String all = unattributed + " " + joinTexts(speakers);
        int words = countWords(all);
        StringBuilder out = new StringBuilder();
        // Empty input has no speakers, and sentences("") is empty, so it gives "0 sentences, 0
        // words."
        if (speakers.isEmpty()) {
            List<String> sentences = sentences(unattributed.toString());
            out.append(sentences.size()).append(sentences.size() == 1 ? " sentence, " : " sentences, ")
                    .append(words).append(words == 1 ? " word." : " words.");
            for (String sentence : sentences.subList(0, Math.min(2, sentences.size()))) {
                out.append('\n').append(sentence);
            }
        } else {
            // For "Anna: Hello there.\nBen: Hi.\nsee you", this gives "Conversation of 2 turns and
            // 5 words between Anna and Ben." Ben has 1 turn and 3 words, since the unprefixed line
            // continues his turn.
            out.append("Conversation of ").append(turns).append(turns == 1 ? " turn" : " turns")
                    .append(" and ").append(words).append(words == 1 ? " word" : " words")
                    .append(" between ").append(names(new ArrayList<>(speakers.keySet()))).append('.');
            for (Map.Entry<String, Speaker> entry : speakers.entrySet()) {
                Speaker speaker = entry.getValue();
                List<String> sentences = sentences(speaker.text.toString());
                out.append('\n').append(entry.getKey()).append(" (").append(speaker.turns)
                        .append(speaker.turns == 1 ? " turn, " : " turns, ").append(speaker.words)
                        .append(speaker.words == 1 ? " word)" : " words)");
                // A speaker whose only line was "Ben:" has no text, so no ": sentence" follows his
                // counts.
                if (!sentences.isEmpty()) {
                    out.append(": ").append(sentences.get(0));
                }
            }
        }
        List<String> topics = frequentWords(all);
        if (!topics.isEmpty()) {
            out.append("\nFrequent words: ").append(String.join(", ", topics)).append('.');
        }
        return out.toString();
    }

    /** "Anna", "Anna and Ben", "Anna, Ben and Carl". */
    private static String names(List<String> names) {
        if (names.size() == 1) {
            return names.get(0);
        }
        // With two names, the join over the first one alone yields "Anna and Ben".
        return String.join(", ", names.subList(0, names.size() - 1)) + " and " + names.get(names.size() - 1);
    }

    private static String joinTexts(Map<String, Speaker> speakers) {
        StringBuilder text = new StringBuilder();
        for (Speaker speaker : speakers.values()) {
            text.append(speaker.text).append(' ');
        }
        return text.toString();
    }

    private static int countWords(String text) {
        int count = 0;
        Matcher word = WORD.matcher(text);
        while (word.find()) {
            count++;
        }
        return count;
    }

    private static List<String> sentences(String text) {
        List<String> sentences = new ArrayList<>();
        for (String sentence : SENTENCE_END.split(text.trim())) {
            if (!sentence.isBlank()) {
                sentences.add(sentence.trim());
            }
        }
        return sentences;
    }

    /** Up to three words of five letters or more that come at least twice, most frequent first. */
    private static List<String> frequentWords(String text) {
        // Insertion order plus the stable sort keep words with equal counts in first-seen order.
        // The length of five or more is counted in chars after lowercasing.
        Map<String, Integer> counts = new LinkedHashMap<>();
        Matcher word = WORD.matcher(text);
        while (word.find()) {
            String w = word.group().toLowerCase(Locale.ROOT);
            if (w.length() >= 5) {
                counts.merge(w, 1, Integer::sum);
            }
        }
        List<String> frequent = new ArrayList<>();
        counts.entrySet().stream()
                .filter(e -> e.getValue() >= 2)
                .sorted((a, b) -> b.getValue() - a.getValue())
                .limit(3)
                .forEach(e -> frequent.add(e.getKey()));
        return frequent;
    }
}
