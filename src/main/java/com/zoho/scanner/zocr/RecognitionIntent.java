package com.zoho.scanner.zocr;

import android.content.Context;

import java.io.Serializable;

/**
 * RecognitionIntent Object holds some properties like ScanMode, ScanningAction and Context
 */

public class RecognitionIntent<T> implements Serializable {
    /**
     * The intent is Serializable, but the Context field and T are not guaranteed serializable, so
     * serializing can fail at runtime depending on what is held.
     */
    public final T objectToRecognize;

    /**
     * RecognitionIntent Object
     */
    public static final String INTENT = "RECOGITION_INTENT";

    /**
     * ScanningAction
     */

    public String action;

    /**
     * ScanMode
     */

    public int scanMode;

    /**
     * Context
     */

    public Context context;

    /**
     * Id for Callback Request
     */

    public String requestCallbackId;

    /**
     * Camera Sensor Degree
     */

    public int cameraTwoDegree = 0;

    /**
     * Flag for Preview Animation
     */
    public boolean needPreviewAnimation;

    /**
     * Image ID
     */
    public Long imageID = 0L;


    /**
     * Get Action of the Scanning
     */
    public String getAction() {
        return action;
    }

    /**
     * Get Id for Callback Request
     */
    public String getRequestCallbackId() {
        return requestCallbackId;
    }

    /**
     * Get Scan Mode
     */
    public int getScanMode() {
        return scanMode;
    }

    /**
     * Get Context
     */
    public Context getContext() {
        return context;
    }

    /**
     * Set the Context
     *
     * @param context Context
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * @param objectToRecognize - Holds the Object to be Recognized
     */

    public RecognitionIntent(T objectToRecognize) {
        this.objectToRecognize = objectToRecognize;
    }

    /**
     * @param objectToRecognize - Holds the Object to be Recognized
     * @param scanMode          - Holds ScanMode Object
     * @param context           - Context
     */

    public RecognitionIntent(T objectToRecognize, int scanMode, Context context) {
        this.objectToRecognize = objectToRecognize;
        this.scanMode = scanMode;
        this.context = context;
    }

    /**
     * Set the ScanMode object to member scanMode
     */

    public void setScanMode(int scanMode) {
        this.scanMode = scanMode;
    }

    /**
     * Set the ScanningAction object to member action
     *
     * @param action Get the ScanningAction Object
     */

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Set the RequestCallbackId object to member requestCallbackId
     *
     * @param requestCallbackId Get the RequestCallbackId Object
     */
    public void setRequestCallbackId(String requestCallbackId) {
        this.requestCallbackId = requestCallbackId;
    }

    /**
     * Set the cameraTwoDegree object to member cameraTwoDegree
     *
     * @param cameraTwoDegree cameraTwoDegree
     */

    public void setCameraTwoDegree(int cameraTwoDegree) {
        this.cameraTwoDegree = cameraTwoDegree;
    }

    /**
     * @return objectToRecognize - to be recognized
     */
    public T getObjectToRecognize() {
        return objectToRecognize;
    }


    /**
     * Set the needPreviewAnimation Flag
     *
     * @param needPreviewAnimation animation flag
     */
    public void setNeedPreviewAnimation(boolean needPreviewAnimation) {
        this.needPreviewAnimation = needPreviewAnimation;
    }

    /**
     * Set the Image Id
     *
     * @param imageID Image Id
     */

    public void setImageID(Long imageID) {
        this.imageID = imageID;
    }

    /**
     * Get the cameraTwoDegree
     *
     * @return cameraTwoDegree
     */
    public int getCameraTwoDegree() {
        return cameraTwoDegree;
    }

    /**
     * Get the Image Id
     *
     * @return Image Id
     */


    public Long getImageID() {
        return imageID;
    }

    /**
     * Get the needPreviewAnimation Flag
     *
     * @return needPreviewAnimation Flag
     */
    public boolean isNeedPreviewAnimation() {
        return needPreviewAnimation;
    }
}
