package com.zoho.scanner.zocr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recognizer Error Object. Return when error occurred while scanning
 */
public class RecognitionError implements Parcelable {
    /**
     * Default Recognition Error Code
     */
    public static final int DEFAULT_ERROR_CODE = -1100;

    /**
     * Creates an error with the default error code
     *
     * @param error           Error class
     * @param detailedMessage Error Message
     */
    public RecognitionError(String error, String detailedMessage) {
        // The detailed message argument is kept along with the default error code.
        this(DEFAULT_ERROR_CODE, error, detailedMessage);
    }

    /**
     * @param errorCode Error Code
     * @param error     Error class
     */
    public RecognitionError(int errorCode, String error) {
        // The detailed message stays null for errors built this way.
        this(errorCode, error, null);
    }

    /**
     * @param errorCode       Error Code
     * @param error           Error class
     * @param detailedMessage Detailed Error Message
     */

    public RecognitionError(int errorCode, String error, String detailedMessage) {
        this.errorCode = errorCode;
        this.error = error;
        this.detailedMessage = detailedMessage;
    }

    /**
     * Error class
     */
    public String error;
    /**
     * Detailed Error Message
     */
    public String detailedMessage;
    /**
     * Error Code
     */
    public int errorCode;

    /**
     * Fields must be read in the same order writeToParcel writes them: code, error, then detailed
     * message.
     */
    public RecognitionError(Parcel in) {
        errorCode = in.readInt();
        error = in.readString();
        detailedMessage = in.readString();
    }

    /**
     * @return Error class
     */

    public String getError() {
        return error;
    }

    /**
     * @return detailed Error Message
     */
    public String getDetailedMessage() {
        return detailedMessage;
    }

    /**
     * @return Error Code
     */
    public int getErrorCode() {
        return errorCode;
    }

    public static final Creator<RecognitionError> CREATOR = new Creator<RecognitionError>() {
        @Override
        public RecognitionError createFromParcel(Parcel in) {
            return new RecognitionError(in);
        }

        @Override
        public RecognitionError[] newArray(int size) {
            return new RecognitionError[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Keep this order in step with the Parcel constructor; changing one side alone misreads
        // every field after it.
        parcel.writeInt(this.errorCode);
        parcel.writeString(this.error);
        parcel.writeString(this.detailedMessage);
    }
}
