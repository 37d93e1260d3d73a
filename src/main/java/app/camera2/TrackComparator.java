/*
 * Comparator whose kind selects the ordering: kind 0 sorts AdjustedOverlay by adjTopPx, kind 1
 * sorts OverlayTrack by trackId, and any other kind sorts a Triple by its Float third element,
 * each through ComparableUtils.compareNullable. TrackSummary uses kind 1.
 */
package app.camera2;

import java.util.Comparator;

import app.translate.ui7.ComparableUtils;
import kotlin.Triple;

public final class TrackComparator implements Comparator {
    public final int kind;

    public TrackComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComparableUtils.compareNullable(((AdjustedOverlay) obj).adjTopPx, ((AdjustedOverlay) obj2).adjTopPx);
            case 1:
                return ComparableUtils.compareNullable(((OverlayTrack) obj).trackId, ((OverlayTrack) obj2).trackId);
            default:
                return ComparableUtils.compareNullable((Float) ((Triple) obj).getThird(), (Float) ((Triple) obj2).getThird());
        }
    }
}
