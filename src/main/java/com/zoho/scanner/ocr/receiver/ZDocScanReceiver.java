package com.zoho.scanner.ocr.receiver;

import android.content.Context;

import com.zoho.scanner.listeners.RecognizerContentListener;
import com.zoho.scanner.ocr.ZOcrRecognizer;
import com.zoho.scanner.zocr.RecognitionIntent;
import com.zoho.scanner.zocr.ZohoScanEngine;

/**
 * The OCR module. ZohoScanEngine builds it by name (RecognitionAction.OCR_CAM_CARD_RECOGNITION_REQUEST_ACTION)
 * with the Context constructor; building it initialises the recognizer and reports to the engine's
 * init listener, and each request is handed to ZOcrRecognizer.
 */
public class ZDocScanReceiver implements RecognizerContentListener {

    public ZDocScanReceiver(Context context) {
        ZOcrRecognizer.getInstance().init(context, ZohoScanEngine.getInstance().getInitListener());
    }

    @Override
    public void onRecognize(RecognitionIntent recognitionIntent) {
        ZOcrRecognizer.getInstance().recognizeText(recognitionIntent);
    }
}
