/*
 * Declares recognition entry points that each take a RecognitionIntent and a RecognitionCallBack
 * and return nothing, so results come back only through the callback.
 */
package com.zoho.scanner.zocr;

import com.zoho.scanner.listeners.RecognitionCallBack;

/**
 * Sends recognition requests to the started recognizer modules.
 */
public interface RecognitionManager {
    RecognitionConfiguration getRecognitionConfiguration();

    void recognize(RecognitionIntent recognitionIntent, RecognitionCallBack callBack);

    void recognizeBarcode(RecognitionIntent recognitionIntent, RecognitionCallBack callBack);

    void recognizeBusinessCard(RecognitionIntent recognitionIntent, RecognitionCallBack callBack);

    void recognizeOCR(RecognitionIntent recognitionIntent, RecognitionCallBack callBack);
}
