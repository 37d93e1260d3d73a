/*
 * Speech language status carrying the single flag speechOnDevice; two instances are equal exactly
 * when their flags match, and the hash is that flag's Boolean hash.
 */
package app.speech;

public final class Ready implements SpeechLanguageStatus {
    public final boolean speechOnDevice;

    public Ready(boolean speechOnDevice) {
        this.speechOnDevice = speechOnDevice;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Ready) && this.speechOnDevice == ((Ready) other).speechOnDevice;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.speechOnDevice);
    }

    public final String toString() {
        return "Ready(speechOnDevice=" + this.speechOnDevice + ")";
    }
}
