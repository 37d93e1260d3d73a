/*
 * Parcelable OCR line holding its text, an optional Position box and its Word list. writeToParcel
 * and the private Parcel constructor must keep the same field order, text then position then
 * words, because a Parcel is read back in sequence.
 */
package com.zoho.scanner.ocr.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One recognised line with its words; the position is null when the recognizer gave none.
 */
public class Line implements Parcelable {
    /**
     * Lets Parcel rebuild a Line on its own or inside a Paragraph's line list via
     * createTypedArrayList.
     */
    public static final Creator<Line> CREATOR = new Creator<Line>() {
        @Override
        public Line createFromParcel(Parcel in) {
            return new Line(in);
        }

        @Override
        public Line[] newArray(int size) {
            return new Line[size];
        }
    };
    private String lineText;
    private Position position;
    /**
     * Starts empty for the no-arg constructor; setWords stores the given list reference as is.
     */
    private List<Word> words = new ArrayList<>();

    public Line() {
    }

    private Line(Parcel in) {
        lineText = in.readString();
        // A null position written by writeParcelable reads back as null.
        position = in.readParcelable(Position.class.getClassLoader());
        words = in.createTypedArrayList(Word.CREATOR);
    }

    public String getLineText() {
        return lineText;
    }

    public void setLineText(String lineText) {
        this.lineText = lineText;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public List<Word> getWords() {
        return words;
    }

    public void setWords(List<Word> words) {
        this.words = words;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lineText);
        dest.writeParcelable(position, flags);
        dest.writeTypedList(words);
    }
}
