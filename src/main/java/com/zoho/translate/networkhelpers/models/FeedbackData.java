/*
 * Parcelable bundle of feedback on one translation: the chosen FeedbackType, the
 * TranslationDetails it refers to, an optional corrected text and comment, and the image flags and
 * path. writeToParcel and Creator.createFromParcel must handle the seven fields in the same order
 * and with the same encodings, or a restored instance gets shuffled fields. The masked constructor
 * fills in defaults and delegates to the full one, and setters fill in the edit, the comment and
 * the attach flag later.
 */
package com.zoho.translate.networkhelpers.models;

import app.compose.ComposeMath;

import android.os.Parcel;
import android.os.Parcelable;

import com.zoho.translate.database.models.TranslationDetails;

import java.util.Objects;

public final class FeedbackData implements Parcelable {
    public static final int $stable = 8;
    /**
     * Must be non-null, because writeToParcel calls name() on it and hashCode calls hashCode() on
     * it.
     */
    private final FeedbackType selectedFeedback;
    /**
     * Written with writeValue, so it must be a type that Parcel can write. hashCode also
     * dereferences it, so it must be non-null.
     */
    private final TranslationDetails translationDetails;
    private String updatedContent;
    private String comment;
    private boolean isForImageTranslation;
    private boolean attachImage;
    private String imagePath;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The enum goes out by name and comes back through valueOf, which throws if the reading
        // side does not know that name.
        out.writeString(selectedFeedback.name());
        out.writeValue(translationDetails);
        out.writeString(updatedContent);
        out.writeString(comment);
        // Booleans travel as the ints 1 and 0, and the reader treats any nonzero value as true.
        out.writeInt(isForImageTranslation ? 1 : 0);
        out.writeInt(attachImage ? 1 : 0);
        out.writeString(imagePath);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so no special content flags are
        // reported.
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<FeedbackData> CREATOR = new FeedbackData.Creator();

    public static final class Creator implements Parcelable.Creator<FeedbackData> {
        @Override
        public FeedbackData createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the argument order here is the read order
            // and must match the order in writeToParcel.
            return new FeedbackData(
                    FeedbackType.valueOf(in.readString()),
                    (TranslationDetails) in.readValue(FeedbackData.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0,
                    in.readInt() != 0,
                    in.readString()
            );
        }

        @Override
        public FeedbackData[] newArray(int size) {
            return new FeedbackData[size];
        }
    }

    // Bits of mask make isForImageTranslation and imagePath fall back to their defaults.
    public FeedbackData(FeedbackType selectedFeedback, TranslationDetails translationDetails, boolean isForImageTranslation, String imagePath, int mask) {
        // Bit 0x10 resets isForImageTranslation to false, and bit 0x40 resets imagePath to null.
        // updatedContent, comment and attachImage always start as null, null and false, so with
        // mask 0x50 only the feedback type and the details survive.
        this(selectedFeedback, translationDetails, null, null, (mask & 0x10) != 0 ? false : isForImageTranslation, false, (mask & 0x40) != 0 ? null : imagePath);
    }

    public FeedbackData(FeedbackType selectedFeedback, TranslationDetails translationDetails, String updatedContent, String comment, boolean isForImageTranslation, boolean attachImage, String imagePath) {
        this.selectedFeedback = selectedFeedback;
        this.translationDetails = translationDetails;
        this.updatedContent = updatedContent;
        this.comment = comment;
        this.isForImageTranslation = isForImageTranslation;
        this.attachImage = attachImage;
        this.imagePath = imagePath;
    }

    public final boolean isAttachImage() {
        return this.attachImage;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final FeedbackType getSelectedFeedback() {
        return this.selectedFeedback;
    }

    public final TranslationDetails getTranslationDetails() {
        return this.translationDetails;
    }

    public final String getUpdatedContent() {
        return this.updatedContent;
    }

    public final boolean isForImageTranslation() {
        return this.isForImageTranslation;
    }

    public final void setAttachImage(boolean attachImage) {
        this.attachImage = attachImage;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setUpdatedContent(String updatedContent) {
        this.updatedContent = updatedContent;
    }

    public String toString() {
        FeedbackType feedbackType = this.selectedFeedback;
        TranslationDetails translationDetails = this.translationDetails;
        String updatedContent = this.updatedContent;
        String comment = this.comment;
        boolean isForImageTranslation = this.isForImageTranslation;
        boolean attachImage = this.attachImage;
        String imagePath = this.imagePath;
        StringBuilder builder = new StringBuilder();
        builder.append("FeedbackData(selectedFeedback=");
        builder.append(feedbackType);
        builder.append(", translationDetails=");
        builder.append(translationDetails);
        builder.append(", updatedContent=");
        builder.append(updatedContent);
        builder.append(", comment=");
        builder.append(comment);
        builder.append(", isForImageTranslation=");
        builder.append(isForImageTranslation);
        builder.append(", attachImage=");
        builder.append(attachImage);
        builder.append(", imagePath=");
        return builder.append(imagePath).append(")").toString();
    }

    public int hashCode() {
        // Starts as selectedFeedback*31 + translationDetails, then multiplies by 31 before each
        // further field; null strings add 0.
        int hashCode = (this.translationDetails.hashCode() + (this.selectedFeedback.hashCode() * 31)) * 31;
        String updatedContent = this.updatedContent;
        int hashCode2 = (hashCode + (updatedContent == null ? 0 : updatedContent.hashCode())) * 31;
        String comment = this.comment;
        // Both booleans pass through ComposeMath.mixBoolean in field order before imagePath is
        // added.
        int hashCode3 = ComposeMath.mixBoolean(ComposeMath.mixBoolean((hashCode2 + (comment == null ? 0 : comment.hashCode())) * 31, this.isForImageTranslation, 31), this.attachImage, 31);
        String imagePath = this.imagePath;
        return hashCode3 + (imagePath != null ? imagePath.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackData)) {
            return false;
        }
        FeedbackData feedbackData = (FeedbackData) other;
        // Enum constants are singletons, so identity comparison is enough for selectedFeedback.
        if (!(this.selectedFeedback == feedbackData.selectedFeedback)) {
            return false;
        }
        if (!Objects.equals(this.translationDetails, feedbackData.translationDetails)) {
            return false;
        }
        if (!Objects.equals(this.updatedContent, feedbackData.updatedContent)) {
            return false;
        }
        if (!Objects.equals(this.comment, feedbackData.comment)) {
            return false;
        }
        if (!(this.isForImageTranslation == feedbackData.isForImageTranslation)) {
            return false;
        }
        if (!(this.attachImage == feedbackData.attachImage)) {
            return false;
        }
        if (!Objects.equals(this.imagePath, feedbackData.imagePath)) {
            return false;
        }
        return true;
    }
}
