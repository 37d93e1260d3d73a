/*
 * Stand-in for ML Kit's TextRecognition entry point (play-services-mlkit-text-recognition-common): the served one
 * hands out a recognizer whose engine is a Google Play services module, which this host lacks (every task ends in
 * MlKitException). The client given here reads the InputImage (bitmap, file or media image) with Debian's tesseract,
 * through the translation backend's stand-in (stubs.server.ServerOcr) at each quarter turn: the turn whose level words
 * tesseract reads with the most confidence is the one that sets them upright, and ML Kit's own Text answers them with
 * its blocks, lines and elements, their boxes, corner points and angle as they lie in the picture; a picture with no
 * words answers an empty Text. The served classes around it (Text, InputImage, the Latin options and the script
 * options' stand-ins) are used as they are.
 */
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import stubs.server.ServerOcr;

public class TextRecognition {
    /** Where the recognizers read when their options name no executor (ML Kit reads off the caller's thread). */
    private static final Executor WORKER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new Recognizer(options);
    }

    private static final class Recognizer implements TextRecognizer {
        private final TextRecognizerOptionsInterface options;
        private volatile boolean closed;

        Recognizer(TextRecognizerOptionsInterface options) {
            this.options = options;
        }

        @Override
        public Task<Text> process(InputImage image) {
            if (closed) {
                return Tasks.forException(new MlKitException("This detector is already closed!", MlKitException.CANCELLED));
            }
            Executor executor = options.getExecutor() != null ? options.getExecutor() : WORKER;
            return Tasks.call(executor, () -> read(image));
        }

        @Override
        public Task<Text> process(MlImage image) {
            return Tasks.forException(new MlKitException("MlImage input is not read here", MlKitException.UNIMPLEMENTED));
        }

        @Override
        public Task<Text> process(Bitmap bitmap, int rotationDegrees) {
            return process(InputImage.fromBitmap(bitmap, rotationDegrees));
        }

        @Override
        public Task<Text> process(Image image, int rotationDegrees) {
            return process(InputImage.fromMediaImage(image, rotationDegrees));
        }

        @Override
        public Task<Text> process(Image image, int rotationDegrees, Matrix coordinatesMatrix) {
            return process(InputImage.fromMediaImage(image, rotationDegrees, coordinatesMatrix));
        }

        @Override
        public Task<Text> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            return process(InputImage.fromByteBuffer(buffer, width, height, rotationDegrees, format));
        }

        @Override
        public int getDetectorType() {
            return TYPE_TEXT_RECOGNITION;
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
            closed = true;
        }

        /**
         * Tesseract's words joined into ML Kit's blocks, lines and elements, in the pixels of the picture upright by its
         * rotation; words that lie turned in that picture are read turned a further quarter, half or three quarters.
         */
        private Text read(InputImage image) throws MlKitException {
            String hint = options.getLanguageHint();
            // Read at each quarter turn; the words lie upright in the turn whose level words (wider than tall: tesseract
            // also reads words that lie turned a quarter, as vertical ones) carry the most confidence.
            List<ServerOcr.Word> words = null;
            int turn = 0;
            double best = -1;
            for (int degrees = 0; degrees < 360; degrees += 90) {
                List<ServerOcr.Word> read = ServerOcr.words(upright(image, degrees), hint);
                if (read == null) {
                    throw new MlKitException("No OCR engine (tesseract) on this host", MlKitException.UNAVAILABLE);
                }
                double level = 0;
                for (ServerOcr.Word word : read) {
                    level += word.width() > word.height() ? Math.max(0, word.confidence()) : 0;
                }
                if (level > best) {
                    best = level;
                    words = read;
                    turn = degrees;
                }
            }
            String language = ServerOcr.reads(hint) ? hint : "en";
            Matrix matrix = image.getCoordinatesMatrix();
            // ML Kit gives the lines' angle as the words lie in the image handed in, before its rotation: the upright
            // words of a camera frame that turns a quarter right (rotation 90) lie at -90, and so do the words of a picture
            // (rotation 0) that the further turn sets upright by a quarter right.
            int rotation = (image.getRotationDegrees() + turn) % 360;
            float angle = rotation > 180 ? 360 - rotation : -rotation;
            boolean sideways = image.getRotationDegrees() % 180 != 0;
            Turned turned = new Turned(turn, sideways ? image.getHeight() : image.getWidth(),
                    sideways ? image.getWidth() : image.getHeight());
            Map<String, Map<String, List<ServerOcr.Word>>> blocks = new LinkedHashMap<>();
            for (ServerOcr.Word word : words) {
                blocks.computeIfAbsent(word.block(), key -> new LinkedHashMap<>())
                        .computeIfAbsent(word.line(), key -> new ArrayList<>()).add(word);
            }
            List<Text.TextBlock> textBlocks = new ArrayList<>();
            for (Map<String, List<ServerOcr.Word>> block : blocks.values()) {
                List<Text.Line> lines = new ArrayList<>();
                Rect blockBox = new Rect();
                for (List<ServerOcr.Word> line : block.values()) {
                    List<Text.Element> elements = new ArrayList<>();
                    Rect lineBox = new Rect();
                    List<String> texts = new ArrayList<>();
                    float confidence = 0;
                    for (ServerOcr.Word word : line) {
                        Rect box = new Rect(word.x(), word.y(), word.x() + word.width(), word.y() + word.height());
                        float wordConfidence = (float) Math.max(0, word.confidence()) / 100f;
                        elements.add(new Text.Element(word.text(), turned.box(box), turned.corners(box), language, matrix,
                                wordConfidence, angle, new ArrayList<>()));
                        lineBox.union(box);
                        texts.add(word.text());
                        confidence += wordConfidence;
                    }
                    lines.add(new Text.Line(String.join(" ", texts), turned.box(lineBox), turned.corners(lineBox), language,
                            matrix, elements, confidence / line.size(), angle));
                    blockBox.union(lineBox);
                }
                List<String> texts = new ArrayList<>();
                for (Text.Line line : lines) {
                    texts.add(line.getText());
                }
                textBlocks.add(new Text.TextBlock(String.join("\n", texts), turned.box(blockBox), turned.corners(blockBox),
                        language, matrix, lines));
            }
            List<String> texts = new ArrayList<>();
            for (Text.TextBlock block : textBlocks) {
                texts.add(block.getText());
            }
            return new Text(String.join("\n", texts), textBlocks);
        }
    }

    /** The picture (width x height, upright by its rotation) whose words were read turned [degrees] further clockwise. */
    private record Turned(int degrees, int width, int height) {
        /** A point of the words read turned, where it lies in the picture. */
        Point back(int u, int v) {
            return degrees == 90 ? new Point(v, height - u) : degrees == 180 ? new Point(width - u, height - v)
                    : degrees == 270 ? new Point(width - v, u) : new Point(u, v);
        }

        /** The box's corners clockwise from the words' top left, as ML Kit gives them, where they lie in the picture. */
        List<Point> corners(Rect box) {
            return List.of(back(box.left, box.top), back(box.right, box.top), back(box.right, box.bottom),
                    back(box.left, box.bottom));
        }

        /** The box where it lies in the picture. */
        Rect box(Rect box) {
            Point from = back(box.left, box.top);
            Point to = back(box.right, box.bottom);
            return new Rect(Math.min(from.x, to.x), Math.min(from.y, to.y), Math.max(from.x, to.x), Math.max(from.y, to.y));
        }
    }

    /** The picture turned upright by its rotation and [turn] degrees further, as a binary PPM (a format Tesseract reads). */
    private static byte[] upright(InputImage image, int turn) throws MlKitException {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        if (image.getFormat() == InputImage.IMAGE_FORMAT_BITMAP) {
            image.getBitmapInternal().getPixels(pixels, 0, width, 0, 0, width, height);
        } else if (image.getFormat() == ImageFormat.YUV_420_888 && image.getMediaImage() != null) {
            // The luminance plane is the grey picture, all the reading needs.
            Image.Plane luminance = image.getMediaImage().getPlanes()[0];
            grey(luminance.getBuffer(), luminance.getRowStride(), luminance.getPixelStride(), width, height, pixels);
        } else if (image.getFormat() == InputImage.IMAGE_FORMAT_NV21 || image.getFormat() == InputImage.IMAGE_FORMAT_YV12) {
            grey(image.getByteBuffer(), width, 1, width, height, pixels);
        } else {
            throw new MlKitException("Unsupported image format " + image.getFormat(), MlKitException.INVALID_ARGUMENT);
        }
        int rotation = (image.getRotationDegrees() + turn) % 360;
        boolean turned = rotation == 90 || rotation == 270;
        int outWidth = turned ? height : width;
        int outHeight = turned ? width : height;
        ByteArrayOutputStream out = new ByteArrayOutputStream(outWidth * outHeight * 3 + 20);
        out.writeBytes(("P6\n" + outWidth + " " + outHeight + "\n255\n").getBytes(StandardCharsets.US_ASCII));
        for (int v = 0; v < outHeight; v++) {
            for (int u = 0; u < outWidth; u++) {
                int x = rotation == 90 ? v : rotation == 180 ? width - 1 - u : rotation == 270 ? width - 1 - v : u;
                int y = rotation == 90 ? height - 1 - u : rotation == 180 ? height - 1 - v : rotation == 270 ? u : v;
                int pixel = pixels[y * width + x];
                out.write(pixel >> 16 & 0xff);
                out.write(pixel >> 8 & 0xff);
                out.write(pixel & 0xff);
            }
        }
        return out.toByteArray();
    }

    private static void grey(ByteBuffer plane, int rowStride, int pixelStride, int width, int height, int[] pixels) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int value = plane.get(y * rowStride + x * pixelStride) & 0xff;
                pixels[y * width + x] = 0xff000000 | value << 16 | value << 8 | value;
            }
        }
    }
}
