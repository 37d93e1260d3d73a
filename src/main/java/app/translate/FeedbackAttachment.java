package app.translate;

import java.io.File;

import app.registry.Registry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Describes a file attached to feedback; imagePath is checked for null, while the other fields may
 * be null.
 */
public final class FeedbackAttachment {
    public final String fileName;
    public final String imagePath;
    public final File file;
    public final Long fileSize;

    public FeedbackAttachment(String fileName, String imagePath, File file, Long fileSize) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        this.fileName = fileName;
        this.imagePath = imagePath;
        this.file = file;
        this.fileSize = fileSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackAttachment)) {
            return false;
        }
        FeedbackAttachment attachment = (FeedbackAttachment) other;
        // equals and hashCode call methods on fileName, file and fileSize directly, so a null in
        // any of these throws an exception instead of comparing.
        if (!this.fileName.equals(attachment.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, attachment.imagePath)) {
            return false;
        }
        if (!this.file.equals(attachment.file)) {
            return false;
        }
        if (!this.fileSize.equals(attachment.fileSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the hash of the constant false, which matches the isHint=false
        // shown in toString.
        int i = Boolean.hashCode(false) * 31;
        int hash = Registry.mixString(this.fileName, i, 31);
        int hash1 = Registry.mixString(this.imagePath, hash, 31);
        int i1 = (this.file.hashCode() + hash1) * 31;
        return this.fileSize.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "FeedbackAttachment(isHint=false, fileName=" + this.fileName + ", imagePath=" + this.imagePath
                + ", file=" + this.file + ", fileSize=" + this.fileSize + ")";
    }
}
