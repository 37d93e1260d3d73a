package com.zoho.scanner.listeners;

import com.zoho.scanner.zocr.RecognitionResult;

/**
 * Receives the result of one recognition request.
 */
public interface RecognitionCallBack {
    void onRecognitionCompleted(RecognitionResult recognitionResult);
}
