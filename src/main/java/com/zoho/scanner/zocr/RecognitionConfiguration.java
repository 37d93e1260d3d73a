package com.zoho.scanner.zocr;

/**
 * RecognitionConfiguration object which holds the ScanMode used for recognition, along with the
 * constants for scan modes, barcode types, flash modes and image processing options.
 */

public class RecognitionConfiguration {

    /**
     * Denotes Scan Mode Behaviour
     */
    public static final class ScanMode {
        /**
         * Denotes Scan Mode as Barcode Scan
         */
        public static final int BARCODE = 3;
        /**
         * Denotes Scan Mode as OCR Scan
         */
        public static final int NORMAL = 1;

        /**
         * Denotes Scan Mode as Edge Scan
         */
        public static final int EDGE = 2;
    }

    /**
     * Denotes Barcode Scan Types
     */

    public static final class BarcodeType {


        /**
         * Denotes Barcode Scan Type as Code 128
         */
        public static final int CODE128 = 8;
        /**
         * Denotes Barcode Scan Type as PDF417
         */
        public static final int PDF417 = 32;
        /**
         * Denotes Barcode Scan Type as QR Code
         */
        public static final int QRCODE = 131072;
    }

    /**
     * The stray semicolon is an empty member declaration and has no effect.
     */
    ;

    /**
     * Denotes flash mode behaviour
     */
    public static final class FlashMode {
        /**
         * Denotes Flash mode as ON
         */
        public static final String FLASH_ALWAYS = "on";
        /**
         * Denotes Flash mode as AUTO
         */
        public static final String FLASH_AUTO = "auto";
        /**
         * Denotes Flash mode as OFF
         */
        public static final String FLASH_OFF = "off";

    }

    /**
     * Denotes Different Image Processing options
     */
    public static final class ImageProcessingOptions {
        /**
         * Denotes No Image Processing Options applied
         */
        public static final int DEFAULT = 0;
    }

    /**
     * Holds one of the ScanMode values; nothing here checks the range, so any int is kept as
     * given.
     */
    public int scanMode;


    public int getScanMode() {
        return scanMode;
    }

    public void setScanMode(int scanMode) {
        this.scanMode = scanMode;
    }

    /**
     * The configuration is fixed at construction by the manager singleton, so later setScanMode
     * calls change the shared object seen by every caller.
     */
    public RecognitionConfiguration(int scanMode) {
        this.scanMode = scanMode;
    }
}
