/*
 * Immutable UI state for an OCR result screen. Its only constructor fixes the defaults:
 * NOT_STARTED, progress 0, empty source and translated block lists, overlay and text options on,
 * and favorite and incomplete off. equals compares all eight fields, and hashCode folds them
 * together with multiplier 31 through the HashCodes helpers, keeping the two consistent.
 */
package app.translate;

import java.util.List;

import hashcode.HashCodes;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class OcrResultUiState {
    public final TextDetectionState processState;
    public final float progress;
    public final List sourceBlocks;
    public final List translatedBlocks;
    public final boolean showOverlay;
    public final boolean isFavorite;
    public final boolean isTextOptionsEnabled;
    public final boolean translationIncomplete;

    public OcrResultUiState() {
        TextDetectionState textDetectionState = TextDetectionState.NOT_STARTED;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.processState = textDetectionState;
        this.progress = 0.0F;
        this.sourceBlocks = emptyList;
        // translatedBlocks is the same empty-list instance as sourceBlocks.
        this.translatedBlocks = this.sourceBlocks;
        this.showOverlay = true;
        this.isFavorite = false;
        this.isTextOptionsEnabled = true;
        this.translationIncomplete = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OcrResultUiState)) {
            return false;
        }
        OcrResultUiState state = (OcrResultUiState) other;
        TextDetectionState otherProcessState = state.processState;
        // Enum constants are compared by identity.
        if (this.processState != otherProcessState) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode, unlike ==.
        if (Float.compare(this.progress, state.progress) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceBlocks, state.sourceBlocks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translatedBlocks, state.translatedBlocks)) {
            return false;
        }
        if (this.showOverlay != state.showOverlay) {
            return false;
        }
        if (this.isFavorite != state.isFavorite) {
            return false;
        }
        if (this.isTextOptionsEnabled != state.isTextOptionsEnabled) {
            return false;
        }
        return this.translationIncomplete == state.translationIncomplete;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.addFloat(this.processState.hashCode() * 31, 31, this.progress);
        int i = (this.sourceBlocks.hashCode() + hash) * 31;
        return HashCodes.addBoolean(HashCodes.addBoolean(HashCodes.addBoolean(HashCodes.addBoolean(
                (this.translatedBlocks.hashCode() + i) * 31, this.showOverlay, 31), this.isFavorite, 31),
                this.isTextOptionsEnabled, 31), this.translationIncomplete, 31) + 0;
    }

    @Override
    public final String toString() {
        // shellError is fixed text that always prints null; no field backs it.
        return "OcrResultUiState(processState=" + this.processState + ", progress=" + this.progress + ", sourceBlocks="
                + this.sourceBlocks + ", translatedBlocks=" + this.translatedBlocks + ", showOverlay="
                + this.showOverlay + ", isFavorite=" + this.isFavorite + ", isTextOptionsEnabled="
                + this.isTextOptionsEnabled + ", translationIncomplete=" + this.translationIncomplete
                + ", shellError=" + null + ")";
    }
}
