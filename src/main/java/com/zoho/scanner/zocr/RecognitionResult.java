package com.zoho.scanner.zocr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result Object to handle different kind of scanner results
 */
public class RecognitionResult implements Parcelable {

    public  RecognitionResult(){}

    public Parcelable result;
    public boolean isSuccess;
    public int scanType;
    public Long imageID;

    public static final String RESULT = "recognitionResult";
    public static ClassLoader mClassLoader;

    public RecognitionResult(Parcel in) {
        result = in.readParcelable(mClassLoader != null ? mClassLoader : RecognitionResult.class.getClassLoader());
        isSuccess = in.readByte() != 0;
        scanType = in.readInt();
        if (in.readByte() == 0) {
            imageID = null;
        } else {
            imageID = in.readLong();
        }
    }

    /**
     * Constructor Method
     * @param result - In case of success, pass result object or pass null in case of error
     * @param isSuccess - status of scanner result
     */
    public RecognitionResult(Parcelable result, boolean isSuccess) {
        this.result = result;
        this.isSuccess = isSuccess;
        if (result != null) {
            mClassLoader = result.getClass().getClassLoader();
        }

    }

    /**
     *
     * @return Success Status of Result
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     *  Set the Success Status of Result
     * @param success - Success Status
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    /**
     *
     * @return - Result Object
     */
    public Parcelable getResult() {
        return result;
    }

    public static final Creator<RecognitionResult> CREATOR = new Creator<RecognitionResult>() {
        @Override
        public RecognitionResult createFromParcel(Parcel in) {
            return new RecognitionResult(in);
        }

        @Override
        public RecognitionResult[] newArray(int size) {
            return new RecognitionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(result,i);
        parcel.writeByte((byte)(isSuccess ? 1:0));
        parcel.writeInt(scanType);
        if (imageID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(imageID);
        }
    }
    /**
     * Get the ScanType (Scan Action Ex:barcode)
     * @return scanType
     */
    public int getScanType() {
        return scanType;
    }

    /**
     * Set thw ScanType for result Object
     * @param scanType ScanType
     */

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    /**
     * Get the Image Id
     * @return Image Id
     */
    public Long getImageID() {
        return imageID;
    }

    /**
     * Set the Image Id
     * @param imageID Image Id
     */
    public void setImageID(Long imageID) {
        this.imageID = imageID;
    }
}
