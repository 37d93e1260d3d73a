/*
 * Part of the stand-in for the app's translation backend (see TranslateServer): the place of the
 * server OCR behind /api/v1/ocr/text, which /api/v1/ai/extractinfo also uses to read the
 * conversation image the app uploads. No OCR engine is written yet (a later part of the work), so
 * read() answers null and both endpoints answer HTTP 501.
 */
package stubs.server;

import java.util.List;

final class ServerOcr {
    /** One recognised line with its box in image pixels, as the app's Detail/MetaInfo expect. */
    record Line(String text, double confidence, int x, int y, int width, int height) {
    }

    private ServerOcr() {
    }

    /** The lines read from an image, or null when no OCR engine is available. */
    static List<Line> read(byte[] image, String languageCode) {
        return null;
    }
}
