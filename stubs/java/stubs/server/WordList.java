/*
 * Part of the stand-in for the app's translation backend (see TranslateServer): the bilingual word
 * list (words.tsv beside this file) and the word-by-word translation and language detection done
 * with it. Words that are not in the list pass through unchanged. The on-device translation stand-in
 * (com/google/mlkit/nl/translate/internal/TranslateModelStore) translates with it too.
 */
package stubs.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WordList {
    /** A word: letters, with apostrophes inside it ("aujourd'hui", "don't"). */
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}]+(?:['’][\\p{L}\\p{M}]+)*");

    /** One detection result: the language code (null when no word is known) and the share of known words. */
    static final class Detection {
        final String code;
        final double score;

        Detection(String code, double score) {
            this.code = code;
            this.score = score;
        }
    }

    private final List<String> codes = new ArrayList<>();
    private final Map<String, String> names = new LinkedHashMap<>();
    private final List<String[]> rows = new ArrayList<>();
    /** Per language: lower-cased form -> the first row that holds it. */
    private final Map<String, Map<String, Integer>> index = new HashMap<>();

    public static WordList load() throws IOException {
        try (InputStream in = WordList.class.getResourceAsStream("words.tsv")) {
            if (in == null) {
                throw new IOException("words.tsv is not on the class path beside " + WordList.class.getName());
            }
            return read(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        }
    }

    private static WordList read(BufferedReader reader) throws IOException {
        WordList list = new WordList();
        List<String[]> lines = new ArrayList<>();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            if (!line.isBlank() && !line.startsWith("#")) {
                lines.add(line.split("\t", -1));
            }
        }
        if (lines.size() < 2) {
            throw new IOException("words.tsv needs a code row and a name row");
        }
        String[] codeRow = lines.get(0);
        String[] nameRow = lines.get(1);
        for (int i = 0; i < codeRow.length; i++) {
            list.codes.add(codeRow[i].trim());
            list.names.put(codeRow[i].trim(), nameRow[i].trim());
            list.index.put(codeRow[i].trim(), new HashMap<>());
        }
        for (String[] cells : lines.subList(2, lines.size())) {
            if (cells.length != codeRow.length) {
                throw new IOException("words.tsv row has " + cells.length + " cells: " + String.join(" | ", cells));
            }
            int row = list.rows.size();
            list.rows.add(cells);
            for (int i = 0; i < cells.length; i++) {
                Map<String, Integer> forms = list.index.get(list.codes.get(i));
                for (String form : cells[i].split("\\|")) {
                    forms.putIfAbsent(form.trim().toLowerCase(Locale.ROOT), row);
                }
            }
        }
        return list;
    }

    /** Language code -> language name, in the file's column order. */
    Map<String, String> languages() {
        return names;
    }

    public boolean supports(String code) {
        return code != null && names.containsKey(code);
    }

    /** Translates word by word; unknown words, digits, spaces and punctuation are kept as they are. */
    public String translate(String text, String from, String to) {
        if (text == null || from.equals(to)) {
            return text;
        }
        Map<String, Integer> forms = index.get(from);
        int column = codes.indexOf(to);
        StringBuilder out = new StringBuilder();
        Matcher word = WORD.matcher(text);
        int last = 0;
        while (word.find()) {
            out.append(text, last, word.start());
            out.append(translateWord(word.group(), forms, column));
            last = word.end();
        }
        out.append(text.substring(last));
        return out.toString();
    }

    private String translateWord(String word, Map<String, Integer> forms, int column) {
        Integer row = forms.get(word.toLowerCase(Locale.ROOT));
        if (row != null) {
            return matchCase(word, rows.get(row)[column].split("\\|")[0].trim());
        }
        // An elided or joined word that is not listed whole ("l'homme") is read piece by piece.
        String[] pieces = word.split("['’]");
        if (pieces.length < 2) {
            return word;
        }
        List<String> translated = new ArrayList<>();
        boolean known = false;
        for (String piece : pieces) {
            Integer pieceRow = forms.get(piece.toLowerCase(Locale.ROOT));
            known |= pieceRow != null;
            translated.add(pieceRow == null ? piece : matchCase(piece, rows.get(pieceRow)[column].split("\\|")[0].trim()));
        }
        return known ? String.join(" ", translated) : word;
    }

    /** Gives the translation the case of the source word: all capitals, or a capital first letter. */
    private static String matchCase(String source, String translation) {
        if (translation.isEmpty()) {
            return translation;
        }
        if (source.length() > 1 && source.equals(source.toUpperCase(Locale.ROOT)) && !source.equals(source.toLowerCase(Locale.ROOT))) {
            return translation.toUpperCase(Locale.ROOT);
        }
        if (Character.isUpperCase(source.codePointAt(0))) {
            return translation.substring(0, 1).toUpperCase(Locale.ROOT) + translation.substring(1);
        }
        return translation;
    }

    /** The language with the most known words; ties go to the language listed first. */
    Detection detect(String text) {
        List<String> words = new ArrayList<>();
        Matcher word = WORD.matcher(text == null ? "" : text);
        while (word.find()) {
            words.add(word.group().toLowerCase(Locale.ROOT));
        }
        String best = null;
        int bestCount = 0;
        for (String code : codes) {
            Map<String, Integer> known = index.get(code);
            int count = 0;
            for (String w : words) {
                if (known.containsKey(w)) {
                    count++;
                }
            }
            if (count > bestCount) {
                best = code;
                bestCount = count;
            }
        }
        return new Detection(best, words.isEmpty() ? 0.0 : (double) bestCount / words.size());
    }
}
