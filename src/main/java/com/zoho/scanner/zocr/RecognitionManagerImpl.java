package com.zoho.scanner.zocr;

import android.content.Context;

import com.zoho.scanner.listeners.RecognitionCallBack;
import com.zoho.scanner.listeners.RecognizerContentListener;
import com.zoho.scanner.utils.Log;

/**
 * RecognitionManagerImpl is responsible for hold the user given values like RecognitionConfig and RecognitionCallback
 * and also initiate the request to get recognized the Image
 */

public class RecognitionManagerImpl implements RecognitionManager {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile RecognitionManagerImpl _instance;
    public static final Object INSTANCE_LOCK = new Object();
    public final com.zoho.scanner.zocr.RecognitionConfiguration _recognitionConfiguration;
    public RecognitionCallBack callBack;

    public RecognitionManagerImpl(Context context, com.zoho.scanner.zocr.RecognitionConfiguration recognitionConfiguration) {
        this._recognitionConfiguration = recognitionConfiguration;
    }

    /**
     * Get Recognition Manager Instance
     * @return RecognitionManageImpl static instance
     */

    public static RecognitionManagerImpl getInstance() {
        // Returns null until one of the Context overloads has created the instance.
        return _instance;
    }
    /**
     * Get Recognition Manager Instance
     * @param context - Context
     *
     * @return RecognitionManagerImpl static instance
     */


    public static RecognitionManagerImpl getInstance(Context context) {
        // Once created, the instance is never replaced; the Context is unused by the constructor,
        // and if this overload runs first the configuration stays null for the life of the
        // process.
        if (_instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (_instance == null) {
                    _instance = new RecognitionManagerImpl(context, null);
                }
            }
        }
        return _instance;
    }

    /**
     * Get Recognition Manager Instance
     * @param context - Context
     * @param recognitionConfiguration - Object which hold the recognitionConfiguration info
     *
     * @return RecognitionManagerImpl static instance
     */
    public static RecognitionManagerImpl getInstance(Context context, com.zoho.scanner.zocr.RecognitionConfiguration recognitionConfiguration) {
        // If an instance already exists, the configuration passed here is ignored and the earlier
        // one is returned.
        if (_instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (_instance == null) {
                    _instance = new RecognitionManagerImpl(context, recognitionConfiguration);
                }
            }
        }
        return _instance;
    }

    /**
     * Get the Scanning configuration
     *
     * @return ReconitionConfiguration Object
     */
    @Override
    public com.zoho.scanner.zocr.RecognitionConfiguration getRecognitionConfiguration() {
        return _recognitionConfiguration;
    }

    /**
     * Get the RecognitionCallBack Instance
     *
     * @return RecognitionCallBack Instance
     */

    public RecognitionCallBack getCallBack() {
        return callBack;
    }

    /**
     * Request to Scan the Image based on actionValue
     *
     * @param recognitionIntent Intent holding the action and the object to recognize
     * @param callBack          Callback for the recognition result
     */

    @Override
    public void recognize(RecognitionIntent recognitionIntent, RecognitionCallBack callBack) {
        // The callback is stored on the shared singleton, so a second request replaces the
        // callback of one still in progress.
        setCallBack(callBack);
        String actionValue = recognitionIntent.getAction();
        // A null action throws NullPointerException at this switch; edge and vision actions fall
        // to the default branch and are only logged.
        switch (actionValue) {
            case RecognitionAction.BARCODE_RECOGNITION_REQUEST_ACTION:
            case RecognitionAction.CARD_RECOGNITION_REQUEST_ACTION:
            case RecognitionAction.OCR_CAM_CARD_RECOGNITION_REQUEST_ACTION:
                sendScanningRequest(recognitionIntent, actionValue);
                break;
            default:
                Log.d("RecognitionManagerImpl", "unknown recognition action");
        }
    }

    @Override
    public void recognizeBarcode(RecognitionIntent recognitionIntent, RecognitionCallBack callBack) {
        setCallBack(callBack);
        recognitionIntent.setAction(RecognitionAction.BARCODE_RECOGNITION_REQUEST_ACTION);
        sendScanningRequest(recognitionIntent, RecognitionAction.BARCODE_RECOGNITION_REQUEST_ACTION);
    }

    @Override
    public void recognizeBusinessCard(RecognitionIntent recognitionIntent, RecognitionCallBack callBack) {
        setCallBack(callBack);
        recognitionIntent.setAction(RecognitionAction.CARD_RECOGNITION_REQUEST_ACTION);
        sendScanningRequest(recognitionIntent, RecognitionAction.CARD_RECOGNITION_REQUEST_ACTION);
    }

    @Override
    public void recognizeOCR(RecognitionIntent recognitionIntent, RecognitionCallBack callBack) {
        setCallBack(callBack);
        recognitionIntent.setAction(RecognitionAction.OCR_CAM_CARD_RECOGNITION_REQUEST_ACTION);
        sendScanningRequest(recognitionIntent, RecognitionAction.OCR_CAM_CARD_RECOGNITION_REQUEST_ACTION);
    }


    /**
     * Does nothing when no module is registered under the action or its module was never
     * instantiated, so the callback is never invoked in that case.
     */
    public void sendScanningRequest(RecognitionIntent recognitionIntent, String actionValue) {
        RecognizerContentListener subscriberListener = ZohoScanEngine.getInstance().getRecognizerInstance(actionValue);
        if (subscriberListener != null) {
            subscriberListener.onRecognize(recognitionIntent);
        }
    }


    public void setCallBack(RecognitionCallBack context) {
        this.callBack = context;
    }
}
