/*
 * Parcelable OCR word holding its text and an optional Position box, the innermost level of the
 * Paragraph, Line and Word nesting. writeToParcel and the private Parcel constructor share one
 * order, text then position, which must change on both sides together.
 */
package com.zoho.scanner.ocr.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recognised word; the position is null when the recognizer gave none.
 */
public class Word implements Parcelable {
    public static final Creator<Word> CREATOR = new Creator<Word>() {
        @Override
        public Word createFromParcel(Parcel in) {
            return new Word(in);
        }

        @Override
        public Word[] newArray(int size) {
            return new Word[size];
        }
    };
    private String wordText;
    private Position position;

    public Word() {
    }

    private Word(Parcel in) {
        wordText = in.readString();
        // readParcelable needs Position's class loader to find its CREATOR; a null written earlier
        // comes back as null.
        position = in.readParcelable(Position.class.getClassLoader());
    }

    public String getWordText() {
        return wordText;
    }

    public void setWordText(String wordText) {
        this.wordText = wordText;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wordText);
        dest.writeParcelable(position, flags);
    }
}
