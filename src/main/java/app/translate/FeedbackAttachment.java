/*
 * Value holder for an attachment: a file name, a required image path, and an optional File and
 * size, with equals, hashCode and toString over these four fields.
 */
package app.translate;

import java.io.File;

import app.registry.Registry;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackAttachment {
    public final String fileName;
    public final String imagePath;
    public final File file;
    public final Long fileSize;

    public FeedbackAttachment(String fileName, String imagePath, File file, Long fileSize) {
        // A null imagePath throws here; the other three fields may be null.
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
        // equals compares fileName, file and fileSize null-safely, and hashCode treats a null
        // file or fileSize as 0.
        if (!Intrinsics.areEqual(this.fileName, attachment.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, attachment.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, attachment.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileSize, attachment.fileSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with Boolean.hashCode(false) * 31, folding in a constant false term
        // before the four fields.
        int i = Boolean.hashCode(false) * 31;
        int hash = Registry.mixString(this.fileName, i, 31);
        int hash1 = Registry.mixString(this.imagePath, hash, 31);
        int i1 = ((this.file == null ? 0 : this.file.hashCode()) + hash1) * 31;
        return (this.fileSize == null ? 0 : this.fileSize.hashCode()) + i1;
    }

    @Override
    public final String toString() {
        // isHint=false is fixed text in the output and not a field.
        return "FeedbackAttachment(isHint=false, fileName=" + this.fileName + ", imagePath=" + this.imagePath
                + ", file=" + this.file + ", fileSize=" + this.fileSize + ")";
    }
}
