/*
 * Parcelable OCR paragraph holding its text, an optional Position box and its Line list, which in
 * turn nests each Line's words. writeToParcel and the private Parcel constructor must keep the
 * same field order, text then position then lines, because the Parcel is read back in sequence.
 */
package com.zoho.scanner.ocr.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One recognised text block with its lines.
 */
public class Paragraph implements Parcelable {
    /**
     * Used by Parcel to rebuild Paragraphs from their flattened form, including inside typed
     * lists.
     */
    public static final Creator<Paragraph> CREATOR = new Creator<Paragraph>() {
        @Override
        public Paragraph createFromParcel(Parcel in) {
            return new Paragraph(in);
        }

        @Override
        public Paragraph[] newArray(int size) {
            return new Paragraph[size];
        }
    };
    private String paragraphText;
    private Position position;
    /**
     * Starts empty for the no-arg constructor; ParagraghView iterates this list directly in its
     * constructor, so the list must not be null.
     */
    private List<Line> lines = new ArrayList<>();

    public Paragraph() {
    }

    private Paragraph(Parcel in) {
        paragraphText = in.readString();
        position = in.readParcelable(Position.class.getClassLoader());
        lines = in.createTypedArrayList(Line.CREATOR);
    }

    public String getParagraphText() {
        return paragraphText;
    }

    public void setParagraphText(String paragraphText) {
        this.paragraphText = paragraphText;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public List<Line> getLines() {
        return lines;
    }

    public void setLines(List<Line> lines) {
        this.lines = lines;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paragraphText);
        dest.writeParcelable(position, flags);
        dest.writeTypedList(lines);
    }
}
