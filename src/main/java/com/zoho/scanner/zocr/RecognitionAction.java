package com.zoho.scanner.zocr;

/**
 * RecognitionAction - constant values for action like barcode,edge and businesscard
 */

public class RecognitionAction {
    /**
     * Barcode Request Action
     */
    public static final String BARCODE_RECOGNITION_REQUEST_ACTION = "com.zoho.scanner.barcode.receiver.ZBarcodeScanReceiver";
    /**
     * Business card Request Action
     */
    public static final String CARD_RECOGNITION_REQUEST_ACTION = "com.zoho.scanner.card.receiver.ZCardScanReceiver";
    /**
     * Ocr Cam Card Request Action
     */
    public static final String OCR_CAM_CARD_RECOGNITION_REQUEST_ACTION = "com.zoho.scanner.ocr.receiver.ZDocScanReceiver";

    /**
     * Ocr Vision Request Action
     */

    public static final String OCR_VISION_RECOGNITION_REQUEST_ACTION = "com.zoho.scanner.document.receiver.ZDocScanReceiver";

    /**
     * OpenCV Edge Request Action
     */

    public static final String EDGE_OPENCV_CROP_REQUEST_ACTION= "com.zoho.scanner.edge.receiver.ZEdgeRequestReceiver";

    /**
     * BoofCv Edge Request Action
     */

    public static final String EDGE_BOOFCV_CROP_REQUEST_ACTION = "com.zoho.scanner.edgev2.receiver.ZEdgeRequestReceiver";

    /**
     * BoofCv CameraX Edge Request Action
     */

    public static final String CAMERAX_BOOFCV_CROP_REQUEST_ACTION = "com.zoho.scanner.camerax.receiver.ZEdgeRequestReceiver";
}
