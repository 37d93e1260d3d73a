package com.zoho.scanner.ocr.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bounding box of a paragraph, line or word, in source image pixels. The constructor takes the
 * sides in the order bottom, left, right, top.
 */
public class Position implements Parcelable {
    public static final Creator<Position> CREATOR = new Creator<Position>() {
        @Override
        public Position createFromParcel(Parcel in) {
            return new Position(in);
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };
    public int bottom;
    public int left;
    public int right;
    public int top;

    public Position(int bottom, int left, int right, int top) {
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.top = top;
    }

    private Position(Parcel in) {
        bottom = in.readInt();
        left = in.readInt();
        right = in.readInt();
        top = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bottom);
        dest.writeInt(left);
        dest.writeInt(right);
        dest.writeInt(top);
    }
}
