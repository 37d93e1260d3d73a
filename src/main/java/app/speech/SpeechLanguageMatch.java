/*
 * Immutable pair of a language availability status and the non-null tag given to the speech
 * recognizer. withStatus returns a new match that keeps the same tag with a replaced status, and
 * leaves the original unchanged.
 */
package app.speech;

/**
 * SpeechLanguageMatch
 */
public final class SpeechLanguageMatch {
    public final LanguageStatus status;
    public final String recognizerTag; // tag speech recognizer uses

    public SpeechLanguageMatch(LanguageStatus status, String recognizerTag) {
        if (recognizerTag == null) throw new NullPointerException("recognizerTag");

        this.status = status;
        this.recognizerTag = recognizerTag;
    }

    public static SpeechLanguageMatch withStatus(SpeechLanguageMatch match, LanguageStatus status) {
        return new SpeechLanguageMatch(status, match.recognizerTag);
    }

    // region generated: equals/hashCode/toString

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpeechLanguageMatch)) return false;

        SpeechLanguageMatch o_ = (SpeechLanguageMatch)o;
        // status is an enum, so a reference comparison decides equality.
        if (status != o_.status) return false;
        if (!recognizerTag.equals(o_.recognizerTag)) return false;

        return true;
    }

    /**
     * Hash combines status, then tag, with multiplier 31, covering the same two fields that equals
     * compares.
     */
    @Override public int hashCode() {
        int r = status.hashCode();
        r = 31 * r + recognizerTag.hashCode();

        return r;
    }

    @Override public String toString() {
        return "SpeechLanguageMatch" + "(status=" + status + ", recognizerTag=" + recognizerTag + ")";
    }

    // endregion
}
