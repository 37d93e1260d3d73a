/*
 * Immutable caption record that pairs recognized source text with an optional translation, the two
 * language codes and a failure flag. copy builds a changed instance, using mask bits to choose
 * which of source, translation and failed keep their old value. equals and hashCode compare all
 * six fields and treat translation as nullable.
 */
package app.speech;

import java.util.Objects;

public final class LiveCaption {
    public final long id;
    public final String source;
    public final String translation;
    public final String sourceLanguageCode;
    public final String targetLanguageCode;
    public final boolean failed;

    public LiveCaption(long id, String source, String translation, String sourceLanguageCode, String targetLanguageCode, boolean failed) {
        this.id = id;
        this.source = source;
        this.translation = translation;
        this.sourceLanguageCode = sourceLanguageCode;
        this.targetLanguageCode = targetLanguageCode;
        this.failed = failed;
    }

    /**
     * Bit 2 keeps self.source, bit 4 keeps self.translation and bit 32 keeps self.failed; a clear
     * bit takes the argument instead. For example, mask 34 (2|32) keeps source and failed and uses
     * the passed translation. id and both language codes always come from self.
     */
    public static LiveCaption copy(LiveCaption self, String source, String translation, boolean failed, int mask) {
        long id = self.id;
        String source_ = (mask & 2) != 0 ? self.source : source;
        String translation_ = (mask & 4) != 0 ? self.translation : translation;
        String sourceLanguageCode_ = self.sourceLanguageCode;
        String targetLanguageCode_ = self.targetLanguageCode;
        boolean failed_ = (mask & 32) != 0 ? self.failed : failed;
        // source can be null here only if its mask bit was clear and null was passed, and that
        // case is rejected. translation may still be null.
        if (source_ == null) throw new NullPointerException("source");

        return new LiveCaption(id, source_, translation_, sourceLanguageCode_, targetLanguageCode_, failed_);
    }

    // region generated: equals/hashCode/toString

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveCaption)) return false;

        LiveCaption o_ = (LiveCaption)o;
        if (id != o_.id) return false;
        if (!source.equals(o_.source)) return false;
        if (!Objects.equals(translation, o_.translation)) return false;
        if (!sourceLanguageCode.equals(o_.sourceLanguageCode)) return false;
        if (!targetLanguageCode.equals(o_.targetLanguageCode)) return false;
        if (failed != o_.failed) return false;

        return true;
    }

    @Override public int hashCode() {
        int r = Long.hashCode(id);
        r = 31 * r + source.hashCode();
        r = 31 * r + (translation == null ? 0 : translation.hashCode());
        r = 31 * r + sourceLanguageCode.hashCode();
        r = 31 * r + targetLanguageCode.hashCode();
        r = 31 * r + Boolean.hashCode(failed);

        return r;
    }

    @Override public String toString() {
        return "LiveCaption" + "(id=" + id + ", source=" + source + ", translation=" + translation + ", sourceLanguageCode=" + sourceLanguageCode + ", targetLanguageCode=" + targetLanguageCode + ", failed=" + failed + ")";
    }

    // endregion
}
