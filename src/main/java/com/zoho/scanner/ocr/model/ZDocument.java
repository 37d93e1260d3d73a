/*
 * Carries one recognized document between Android components as a Parcelable: the source and
 * cropped image paths, the document's width and height, and its list of paragraphs. writeToParcel
 * and the private Parcel constructor must handle the fields in the same order (image path, cropped
 * path, width, height, paragraphs), or a read will misalign every later field.
 */
package com.zoho.scanner.ocr.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ZDocument implements Parcelable{
    public static final Creator<ZDocument> CREATOR = new Creator<ZDocument>() {
        @Override
        public ZDocument createFromParcel(Parcel in) {
            return new ZDocument(in);
        }

        @Override
        public ZDocument[] newArray(int size) {
            return new ZDocument[size];
        }
    };
    private int docWidth;
    private int docHeight;
    private String docImgPath;
    private String croppedImgPath;
    /**
     * Starts empty, so a document built with the no-argument constructor returns a list, not null,
     * from getParagraphs.
     */
    private List<Paragraph> paragraphs = new ArrayList<>();

    public ZDocument() {

    }

    private ZDocument(Parcel in) {
        docImgPath = in.readString();
        croppedImgPath = in.readString();
        docWidth = in.readInt();
        docHeight = in.readInt();
        paragraphs = in.createTypedArrayList(Paragraph.CREATOR);
    }

    public String getCroppedImgPath() {
        return croppedImgPath;
    }

    public int getDocHeight() {
        return docHeight;
    }

    public String getDocImgPath() {
        return docImgPath;
    }

    public int getDocWidth() {
        return docWidth;
    }

    public List<Paragraph> getParagraphs() {
        // Returns the held list itself, so adding to it changes this document.
        return paragraphs;
    }

    public void setCroppedImgPath(String croppedImgPath) {
        this.croppedImgPath = croppedImgPath;
    }

    public void setDocHeight(int docHeight) {
        this.docHeight = docHeight;
    }

    public void setDocImgPath(String docImgPath) {
        this.docImgPath = docImgPath;
    }

    public void setDocWidth(int docWidth) {
        this.docWidth = docWidth;
    }

    public void setParagraphs(List<Paragraph> paragraphs) {
        this.paragraphs = paragraphs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(docImgPath);
        dest.writeString(croppedImgPath);
        dest.writeInt(docWidth);
        dest.writeInt(docHeight);
        // Each Paragraph is written through its own writeToParcel and rebuilt by Paragraph.CREATOR
        // in the Parcel constructor.
        dest.writeTypedList(paragraphs);
    }
}
