/*
 * An immutable value that pairs a caption id and its text with a source language and a target
 * language. equals and hashCode both cover all four fields. The constructor requires the two
 * languages to be non-null but does not check text, while hashCode calls text.hashCode(), so a
 * null text throws only when the segment is hashed.
 */
package app.translate;

import com.zoho.translate.database.models.Language;
import kotlin.jvm.internal.Intrinsics;

public final class PendingSegment {

    public final long captionId;
    public final String text;
    public final Language source;
    public final Language target;

    public PendingSegment(long captionId, String text, Language source, Language target) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        this.captionId = captionId;
        this.text = text;
        this.source = source;
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PendingSegment)) return false;
        PendingSegment other = (PendingSegment) obj;
        if (captionId != other.captionId) return false;
        if (!Intrinsics.areEqual(text, other.text)) return false;
        if (!Intrinsics.areEqual(source, other.source)) return false;
        if (!Intrinsics.areEqual(target, other.target)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The id goes first, and each field after it is mixed in with a multiplier of 31. Segments
        // with the same text but different caption ids therefore usually hash apart.
        int result = Long.hashCode(captionId);
        result = 31 * result + text.hashCode();
        result = 31 * result + source.hashCode();
        result = 31 * result + target.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PendingSegment(captionId=" + captionId + ", text=" + text + ", source=" + source
                + ", target=" + target + ")";
    }
}
