/*
 * Part of the stand-in for the app's translation backend (see TranslateServer): the server OCR
 * behind /api/v1/ocr/text, which /api/v1/ai/extractinfo also uses to read the conversation image
 * the app uploads. It hands the image on to Debian's Tesseract OCR engine (packages tesseract-ocr
 * and tesseract-ocr-eng, installed by .ci/run): "tesseract stdin stdout -l <lang> tsv" reads the
 * image and prints one row per recognised word with its box, which is joined here into lines.
 * Without the tesseract command, read() answers null and both endpoints answer HTTP 501.
 * The stand-in for ML Kit's on-device recognizer (com.google.mlkit.vision.text.TextRecognition) reads
 * its pictures through words() too.
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.concurrent.TimeUnit;

public final class ServerOcr {
    /** One recognised word with its box in image pixels; line and block name the line and block Tesseract put it in. */
    public record Word(String text, double confidence, int x, int y, int width, int height, String block, String line) {
    }

    /** One recognised line with its box in image pixels, as the app's Detail/MetaInfo expect. */
    record Line(String text, double confidence, int x, int y, int width, int height) {
    }

    private static final String TESSERACT = System.getProperty("stubs.tesseract", "tesseract");
    /** The language read when the app names none, or one whose data is not installed. */
    private static final String DEFAULT_LANGUAGE = "eng";
    private static final long TIMEOUT_SECONDS = 60;

    private static List<String> installed;

    private ServerOcr() {
    }

    /** The lines read from an image, or null when no OCR engine is available. */
    static List<Line> read(byte[] image, String languageCode) {
        List<Word> words = words(image, languageCode);
        return words == null ? null : lines(words);
    }

    /** The words read from an image (any format Tesseract reads: PNG, JPEG, PNM...), or null when no OCR engine is available. */
    public static List<Word> words(byte[] image, String languageCode) {
        List<String> languages = installedLanguages();
        if (languages == null) {
            return null;
        }
        String language = tesseractLanguage(languageCode);
        if (!languages.contains(language)) {
            language = DEFAULT_LANGUAGE;
        }
        String tsv = run(image, TESSERACT, "stdin", "stdout", "-l", language, "tsv");
        // The engine runs (it listed its languages) but could not read this image: no text in it.
        return tsv == null ? List.of() : words(tsv);
    }

    /** Whether Tesseract has the data to read the app's language code ("en", "fr"); it reads English otherwise. */
    public static boolean reads(String languageCode) {
        List<String> languages = installedLanguages();
        return languages != null && languages.contains(tesseractLanguage(languageCode));
    }

    /** The app's two-letter code ("en", "fr") as Tesseract's three-letter one ("eng", "fra"). */
    private static String tesseractLanguage(String languageCode) {
        if (languageCode == null || languageCode.isBlank()) {
            return DEFAULT_LANGUAGE;
        }
        try {
            return Locale.forLanguageTag(languageCode.trim()).getISO3Language();
        } catch (MissingResourceException e) {
            return DEFAULT_LANGUAGE;
        }
    }

    private static synchronized List<String> installedLanguages() {
        if (installed == null) {
            String out = run(new byte[0], TESSERACT, "--list-langs");
            if (out == null) {
                return null;
            }
            List<String> languages = new ArrayList<>();
            for (String row : out.split("\n")) {
                if (!row.isBlank() && !row.startsWith("List of")) {
                    languages.add(row.trim());
                }
            }
            installed = languages;
        }
        return installed;
    }

    /** The word rows of Tesseract's TSV (level 5), each with its block and its line (block, paragraph and line). */
    static List<Word> words(String tsv) {
        List<Word> words = new ArrayList<>();
        for (String row : tsv.split("\n")) {
            String[] cells = row.split("\t", -1);
            // level page block par line word left top width height conf text
            if (cells.length < 12 || !"5".equals(cells[0]) || cells[11].isBlank()) {
                continue;
            }
            words.add(new Word(cells[11].trim(), Double.parseDouble(cells[10]), Integer.parseInt(cells[6]),
                    Integer.parseInt(cells[7]), Integer.parseInt(cells[8]), Integer.parseInt(cells[9]), cells[2],
                    cells[2] + "/" + cells[3] + "/" + cells[4]));
        }
        return words;
    }

    /** Joins the words into lines. */
    static List<Line> lines(List<Word> read) {
        Map<String, List<Word>> words = new LinkedHashMap<>();
        for (Word word : read) {
            words.computeIfAbsent(word.line(), key -> new ArrayList<>()).add(word);
        }
        List<Line> lines = new ArrayList<>();
        for (List<Word> line : words.values()) {
            StringBuilder text = new StringBuilder();
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int bottom = Integer.MIN_VALUE;
            double confidence = 0;
            for (Word word : line) {
                left = Math.min(left, word.x());
                top = Math.min(top, word.y());
                right = Math.max(right, word.x() + word.width());
                bottom = Math.max(bottom, word.y() + word.height());
                confidence += word.confidence();
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(word.text());
            }
            lines.add(new Line(text.toString(), confidence / line.size(), left, top, right - left, bottom - top));
        }
        return lines;
    }

    /** Runs the command with the bytes on its standard input; its standard output, or null when it can't run or fails. */
    private static String run(byte[] input, String... command) {
        Process process;
        try {
            process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        } catch (IOException e) {
            return null;
        }
        try {
            Thread writer = new Thread(() -> {
                try (OutputStream in = process.getOutputStream()) {
                    in.write(input);
                } catch (IOException ignored) {
                    // the engine stopped reading; its exit code tells
                }
            });
            writer.start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream stdout = process.getInputStream()) {
                stdout.transferTo(out);
            }
            writer.join();
            if (!process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS) || process.exitValue() != 0) {
                return null;
            }
            return out.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } finally {
            process.destroy();
        }
    }
}
