/*
 * Immutable model status that holds a non-null download progress value. Equality, hash and text
 * form all come from that one field, so two instances are equal exactly when their progress
 * objects are equal.
 */
package app.speech;

/** Model is being downloaded. */
public final class DownloadingStatus implements ModelStatus {
    public final ModelDownloadProgress progress;

    public DownloadingStatus(ModelDownloadProgress progress) {
        if (progress == null) throw new NullPointerException("progress");

        this.progress = progress;
    }

    // region generated: equals/hashCode/toString

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadingStatus)) return false;

        DownloadingStatus o_ = (DownloadingStatus)o;
        if (!progress.equals(o_.progress)) return false;

        return true;
    }

    @Override public int hashCode() {
        return progress.hashCode();
    }

    @Override public String toString() {
        return "Downloading" + "(progress=" + progress + ")";
    }

    // endregion
}
