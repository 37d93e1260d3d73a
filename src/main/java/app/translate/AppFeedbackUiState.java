/*
 * Immutable state of the feedback screen: which extras to attach, whether a loader shows, an
 * optional language pair and the user's email. A state is built directly or by copy$default, which
 * rebuilds from an old state and a bit mask that chooses which fields come from it. equals
 * compares all six fields and hashCode combines the same six, so a holder comparing states sees a
 * change to any of them.
 */
package app.translate;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeMath;
import kotlin.Pair;

public final class AppFeedbackUiState {
    public final boolean attachAdditionalInfo;
    public final boolean attachLogs;
    public final boolean attachUserContent;
    /**
     * Never null: the constructor and copy$default both check it and throw NullPointerException
     * otherwise.
     */
    public final String email;
    /**
     * May be null, as in the first state; equals and hashCode treat null as an ordinary value.
     */
    public final Pair<com.zoho.translate.database.models.Language, com.zoho.translate.database.models.Language> languages;
    public final boolean showLoader;

    /** The screen's first state: additional info attached, nothing else, no email yet. */
    public AppFeedbackUiState() {
        this(false, true, false, false, null, "");
    }

    /**
     * The four booleans map in order to attachLogs, attachAdditionalInfo, attachUserContent and
     * showLoader, which differs from the field declaration order; the Pair becomes languages.
     */
    public AppFeedbackUiState(boolean z, boolean z2, boolean z3, boolean z4, Pair captureTimestamp, String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.attachLogs = z;
        this.attachAdditionalInfo = z2;
        this.attachUserContent = z3;
        this.showLoader = z4;
        this.languages = captureTimestamp;
        this.email = email;
    }

    // attachAdditionalInfo is always taken over from the given state
    public static AppFeedbackUiState copy$default(AppFeedbackUiState appFeedbackUiState, boolean z, boolean z2, boolean z3, Pair captureTimestamp, String email, int i) {
        // A set mask value keeps the old field and a clear one takes the argument: 1 attachLogs, 4
        // attachUserContent, 8 showLoader, 16 languages, 32 email. For mask 56 (8+16+32) the
        // result keeps showLoader, languages and email, and takes z for attachLogs and z2 for
        // attachUserContent.
        boolean z4 = (i & 1) != 0 ? appFeedbackUiState.attachLogs : z;
        boolean z5 = appFeedbackUiState.attachAdditionalInfo;
        boolean z6 = (i & 4) != 0 ? appFeedbackUiState.attachUserContent : z2;
        boolean z7 = (i & 8) != 0 ? appFeedbackUiState.showLoader : z3;
        if ((i & 16) != 0) {
            captureTimestamp = appFeedbackUiState.languages;
        }
        if ((i & 32) != 0) {
            email = appFeedbackUiState.email;
        }
        appFeedbackUiState.getClass();
        // Checked after the mask is applied, so a null email argument throws only when mask value
        // 32 is clear.
        Intrinsics.checkNotNullParameter(email, "email");
        return new AppFeedbackUiState(z4, z5, z6, z7, captureTimestamp, email);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppFeedbackUiState)) {
            return false;
        }
        AppFeedbackUiState appFeedbackUiState = (AppFeedbackUiState) obj;
        if (this.attachLogs != appFeedbackUiState.attachLogs) {
            return false;
        }
        if (this.attachAdditionalInfo != appFeedbackUiState.attachAdditionalInfo) {
            return false;
        }
        if (this.attachUserContent != appFeedbackUiState.attachUserContent) {
            return false;
        }
        if (this.showLoader != appFeedbackUiState.showLoader) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languages, appFeedbackUiState.languages)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, appFeedbackUiState.email);
    }

    @Override
    public final int hashCode() {
        // The booleans are folded in with multiplier 31; languages then adds 0 when null, and
        // email's hash is added last.
        int i6 = ComposeMath.mixBoolean(ComposeMath.mixBoolean(ComposeMath.mixBoolean(Boolean.hashCode(this.attachLogs) * 31, this.attachAdditionalInfo, 31), this.attachUserContent, 31), this.showLoader, 31);
        Pair captureTimestamp = this.languages;
        return this.email.hashCode() + ((i6 + (captureTimestamp == null ? 0 : captureTimestamp.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "AppFeedbackUiState(attachLogs=" + this.attachLogs + ", attachAdditionalInfo=" + this.attachAdditionalInfo + ", attachUserContent=" + this.attachUserContent + ", showLoader=" + this.showLoader + ", languages=" + this.languages + ", email=" + this.email + ")";
    }
}
