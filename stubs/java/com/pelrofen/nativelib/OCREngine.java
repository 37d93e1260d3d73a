package com.pelrofen.nativelib;

import android.content.Context;

/**
 * Stand-in for the OCR vendor's native engine (a JNI library shipped only inside the vendor's SDK,
 * not served by any registry). It has the calls and result types the OCR code uses; with no engine
 * present, initialisation reports the SDK's inner error and recognition reports "initialization
 * failed", so callers take their no-engine path (ML Kit).
 */
public final class OCREngine {
    /** ISBaseSDK.ERROR_INNER: the engine could not be started. */
    private static final int ERROR_NO_ENGINE = 202;
    /** ErrorInformation.REC_ERROR -9: initialization failed. */
    private static final int ERROR_NOT_INITIALISED = -9;

    private OCREngine() {
    }

    /** Version of the loaded engine; 0 when no engine is loaded. */
    public static int GetVersion() {
        return 0;
    }

    public static int InitialEngine(String templatePath, Context context, String appKey) {
        return ERROR_NO_ENGINE;
    }

    public static void SetLang(int[] langs) {
    }

    public static int PageRecognize(String imagePath, int[] rect, ResultPage resultPage) {
        return ERROR_NOT_INITIALISED;
    }

    public static void ReleaseEngine() {
    }

    public static class ResultPage {
        public Block[] Blocks = new Block[0];
    }

    public static class Block {
        public int[] blkRect = new int[4];
        public Line[] Lines = new Line[0];
        public String text = "";

        public String getBlock() {
            return text;
        }
    }

    public static class Line {
        public int[] Rect = new int[4];
        public Word[] Words = new Word[0];
        public String text = "";

        public String getLine() {
            return text;
        }
    }

    public static class Word {
        public int[] Rect = new int[4];
        public String text = "";

        public String getWord() {
            return text;
        }
    }
}
