/*
 * Immutable snapshot of first-run progress: onboarding flags, sets of tried camera modes and
 * retired tips, counters and timestamps. Nothing changes an instance in place. The masked
 * constructor builds defaults, and copy derives a new snapshot by choosing, field by field,
 * between the current value and an argument. equals lets FirstRunStore.updateState skip transforms
 * that change nothing, and readState and writeState in FirstRunStore convert between this type and
 * stored preferences one field at a time.
 */
package app.firstrun;

import kotlin.collections.EmptySet;

import app.compose.ComposeMath;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirstRunState {

    public final boolean welcomeCompleted;
    public final boolean languageSheetResolved;
    public final boolean sampleChipRetired;
    public final boolean micPulseRetired;
    public final boolean cameraHintRetired;
    /**
     * Holds CameraMode values; writeState casts each element to CameraMode while saving, so an
     * element of any other type fails there with ClassCastException.
     */
    public final Set modesTried;
    /**
     * Holds AppMode values, which are converted to and from names the same way as modesTried.
     */
    public final Set tipsRetired;
    public final Long lastOverlaySessionId;
    /**
     * A missing stored value becomes 0; the nullable Integer below instead has its key removed
     * when null and reads back as null.
     */
    public final int successfulTranslations;
    public final Integer firstStarAtTranslationCount;
    public final boolean signInPromptShown;
    /**
     * A plain long that defaults to 0L; copy always carries it over, so setting a new value needs
     * the primary constructor.
     */
    public final long historyBannerHiddenUntil;
    public final Long firstOpenAt;
    public final Long firstTranslationAt;

    /**
     * Stores each argument as given, with no null checks and no copying, so the sets passed in
     * stay shared with the caller.
     */
    public FirstRunState(
        boolean welcomeCompleted,
        boolean languageSheetResolved,
        boolean sampleChipRetired,
        boolean micPulseRetired,
        boolean cameraHintRetired,
        Set modesTried,
        Set tipsRetired,
        Long lastOverlaySessionId,
        int successfulTranslations,
        Integer firstStarAtTranslationCount,
        boolean signInPromptShown,
        long historyBannerHiddenUntil,
        Long firstOpenAt,
        Long firstTranslationAt
    ) {
        this.welcomeCompleted = welcomeCompleted;
        this.languageSheetResolved = languageSheetResolved;
        this.sampleChipRetired = sampleChipRetired;
        this.micPulseRetired = micPulseRetired;
        this.cameraHintRetired = cameraHintRetired;
        this.modesTried = modesTried;
        this.tipsRetired = tipsRetired;
        this.lastOverlaySessionId = lastOverlaySessionId;
        this.successfulTranslations = successfulTranslations;
        this.firstStarAtTranslationCount = firstStarAtTranslationCount;
        this.signInPromptShown = signInPromptShown;
        this.historyBannerHiddenUntil = historyBannerHiddenUntil;
        this.firstOpenAt = firstOpenAt;
        this.firstTranslationAt = firstTranslationAt;
    }

    // bits of i select the defaults for the given arguments
    public FirstRunState(
        boolean welcomeCompleted, boolean languageSheetResolved, boolean sampleChipRetired, boolean micPulseRetired,
        boolean cameraHintRetired, Long firstOpenAt, Long firstTranslationAt, int i
    )
    {
        // Bits of i follow field order, from 0x1 for welcomeCompleted to 0x2000 for
        // firstTranslationAt, and a set bit replaces that argument with its default. The sets,
        // overlay id, counter, star count, prompt flag and banner time are always defaulted.
        // FirstRunStore passes 16383 (every bit), which gives all-false flags, empty sets, zero
        // and nulls.
        this(
            (i & 1)    != 0 ? false : welcomeCompleted,
            (i & 2)    != 0 ? false : languageSheetResolved,
            (i & 4)    != 0 ? false : sampleChipRetired,
            (i & 8)    != 0 ? false : micPulseRetired,
            (i & 0x10) != 0 ? false : cameraHintRetired,
            EmptySet.INSTANCE,
            EmptySet.INSTANCE,
            null,
            0,
            null,
            false,
            0L,
            (i & 0x1000) != 0 ? null : firstOpenAt,
            (i & 0x2000) != 0 ? null : firstTranslationAt
        );
    }

    // bits of mask keep the current value instead of the given argument; historyBannerHiddenUntil is always kept
    public static FirstRunState copy(FirstRunState state, boolean welcomeCompleted, boolean languageSheetResolved,
            boolean sampleChipRetired, boolean micPulseRetired, boolean cameraHintRetired, Set modesTried,
            Set tipsRetired, Long lastOverlaySessionId, int successfulTranslations,
            Integer firstStarAtTranslationCount, boolean signInPromptShown, Long firstOpenAt, Long firstTranslationAt,
            int mask) {
        // Example: addMode passes mask 16351 (0x3FDF), where only 0x20 is clear. modes therefore
        // takes the argument, and every other field comes from state, so the null sets and zeros
        // passed as placeholders are ignored.
        boolean newWelcomeCompleted = (mask & 1) != 0 ? state.welcomeCompleted : welcomeCompleted;
        boolean newLanguageSheetResolved = (mask & 2) != 0 ? state.languageSheetResolved : languageSheetResolved;
        boolean newSampleChipRetired = (mask & 4) != 0 ? state.sampleChipRetired : sampleChipRetired;
        boolean newMicPulseRetired = (mask & 8) != 0 ? state.micPulseRetired : micPulseRetired;
        boolean newCameraHintRetired = (mask & 0x10) != 0 ? state.cameraHintRetired : cameraHintRetired;
        Set modes;
        if ((mask & 0x20) != 0) {
            modes = state.modesTried;
        } else {
            modes = modesTried;
        }
        Set tips;
        if ((mask & 0x40) != 0) {
            tips = state.tipsRetired;
        } else {
            tips = tipsRetired;
        }
        Long overlay = (mask & 0x80) != 0 ? state.lastOverlaySessionId : lastOverlaySessionId;
        int count = (mask & 0x100) != 0 ? state.successfulTranslations : successfulTranslations;
        Integer firstStar = (mask & 0x200) != 0 ? state.firstStarAtTranslationCount : firstStarAtTranslationCount;
        boolean shown = (mask & 0x400) != 0 ? state.signInPromptShown : signInPromptShown;
        long hiddenUntil = state.historyBannerHiddenUntil;
        Long openAt = (mask & 0x1000) != 0 ? state.firstOpenAt : firstOpenAt;
        Long translationAt = (mask & 0x2000) != 0 ? state.firstTranslationAt : firstTranslationAt;
        // A new instance is returned even when every bit is set, so callers compare results with
        // equals rather than identity.
        return new FirstRunState(newWelcomeCompleted, newLanguageSheetResolved, newSampleChipRetired,
                newMicPulseRetired, newCameraHintRetired, modes, tips, overlay, count, firstStar, shown, hiddenUntil,
                openAt, translationAt);
    }

    public final boolean isCameraHintRetired() {
        return this.cameraHintRetired;
    }

    public final boolean isLanguageSheetResolved() {
        return this.languageSheetResolved;
    }

    public final boolean isMicPulseRetired() {
        return this.micPulseRetired;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all fourteen fields; sets compare by content through their own equals, so
        // {CAMERA, SPEAK} equals {SPEAK, CAMERA} whatever the insertion order.
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirstRunState)) {
            return false;
        }
        FirstRunState that = (FirstRunState) o;
        if (welcomeCompleted != that.welcomeCompleted) return false;
        if (languageSheetResolved != that.languageSheetResolved) return false;
        if (sampleChipRetired != that.sampleChipRetired) return false;
        if (micPulseRetired != that.micPulseRetired) return false;
        if (cameraHintRetired != that.cameraHintRetired) return false;
        if (!Intrinsics.areEqual(modesTried, that.modesTried)) return false;
        if (!Intrinsics.areEqual(tipsRetired, that.tipsRetired)) return false;
        if (!Intrinsics.areEqual(lastOverlaySessionId, that.lastOverlaySessionId)) return false;
        if (successfulTranslations != that.successfulTranslations) return false;
        if (!Intrinsics.areEqual(firstStarAtTranslationCount, that.firstStarAtTranslationCount)) return false;
        if (signInPromptShown != that.signInPromptShown) return false;
        if (historyBannerHiddenUntil != that.historyBannerHiddenUntil) return false;
        if (!Intrinsics.areEqual(firstOpenAt, that.firstOpenAt)) return false;
        if (!Intrinsics.areEqual(firstTranslationAt, that.firstTranslationAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five leading flags through ComposeMath.mixBoolean with multiplier 31, starting
        // from welcomeCompleted's hash times 31.
        int flags = ComposeMath.mixBoolean(
            ComposeMath.mixBoolean(
                ComposeMath.mixBoolean(
                    ComposeMath.mixBoolean(
                        Boolean.hashCode(this.welcomeCompleted) * 31,
                        this.languageSheetResolved, 31
                    ),
                    this.sampleChipRetired, 31
                ),
                this.micPulseRetired, 31
            ),
            this.cameraHintRetired, 31
        );
        // Each later field is added to the running result, which is then multiplied by 31, in
        // field order. This reads every field that equals compares, and a null nullable field adds
        // 0.
        int result = (this.modesTried.hashCode() + flags) * 31;
        result = (this.tipsRetired.hashCode() + result) * 31;
        result = (result + (this.lastOverlaySessionId == null ? 0 : this.lastOverlaySessionId.hashCode())) * 31;
        result = (result + this.successfulTranslations) * 31;
        // signInPromptShown is mixed in the same way as the leading flags, and then the long hash
        // of historyBannerHiddenUntil is added.
        result = (
            ComposeMath.mixBoolean(
                (result + (this.firstStarAtTranslationCount == null ? 0 : this.firstStarAtTranslationCount.hashCode())) * 31,
                this.signInPromptShown, 31
            )
            + Long.hashCode(this.historyBannerHiddenUntil)) * 31;
        result = (result + (this.firstOpenAt == null ? 0 : this.firstOpenAt.hashCode())) * 31;
        // The last field is added without a final multiply by 31.
        return result + (this.firstTranslationAt != null ? this.firstTranslationAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order; the sets print through their own
        // toString.
        return "FirstRunState(welcomeCompleted=" + this.welcomeCompleted + ", languageSheetResolved=" + this.languageSheetResolved + ", sampleChipRetired=" + this.sampleChipRetired + ", micPulseRetired=" + this.micPulseRetired + ", cameraHintRetired=" + this.cameraHintRetired + ", modesTried=" + this.modesTried + ", tipsRetired=" + this.tipsRetired + ", lastOverlaySessionId=" + this.lastOverlaySessionId + ", successfulTranslations=" + this.successfulTranslations + ", firstStarAtTranslationCount=" + this.firstStarAtTranslationCount + ", signInPromptShown=" + this.signInPromptShown + ", historyBannerHiddenUntil=" + this.historyBannerHiddenUntil + ", firstOpenAt=" + this.firstOpenAt + ", firstTranslationAt=" + this.firstTranslationAt + ")";
    }
}
