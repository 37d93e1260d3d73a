package com.zoho.scanner.listeners;

import com.zoho.scanner.zocr.RecognitionIntent;

/**
 * A recognizer module started by ZohoScanEngine; it receives the requests sent to its action.
 */
public interface RecognizerContentListener {
    void onRecognize(RecognitionIntent recognitionIntent);
}
