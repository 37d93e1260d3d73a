/*
 * Keeps OCR text boxes stable across camera frames. Each updateTracks call scores detection-track
 * pairs by text, overlap, center distance and size change, then assigns pairs greedily in
 * comparator order. Matched tracks blend in the new box and confidence, and they switch their text
 * only after repeated disagreement. Unmatched detections start new tracks and unmatched tracks
 * count misses, after which stale tracks are dropped and copied OverlayTrack snapshots with a fade
 * alpha are returned.
 */
package app.camera2;

import android.graphics.RectF;
import app.layout.measure.TextNormalizer;
import app.compose.ComposeMath;
import kotlin.ranges.RangesKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Tracks OCR text candidates across frames to provide stable identity assignments.
 */
public final class TextTracker {

    /**
     * Ids start at 1 and only grow through getAndIncrement, so a removed track's id is not handed
     * out again.
     */
    public final AtomicLong nextId = new AtomicLong(1L);
    /**
     * Positions in this list are the track indices stored in candidates and matchedTracks. They
     * stay fixed during matching because new tracks are only appended and removal happens
     * afterwards.
     */
    public final ArrayList<InternalTrack> tracks = new ArrayList<>();

    public static Pair<Float, Float> centerOf(RectF rect) {
        return new Pair<>((rect.left + rect.right) * 0.5f, (rect.top + rect.bottom) * 0.5f);
    }

    /**
     * Scores text agreement from 0 to 1 after TextNormalizer. Equal texts score 1, one empty side
     * scores 0, and containment scores a flat 0.88. Otherwise the result is 1 minus the edit
     * distance over the longer length, so normalized "cat" against "cut" gives 1 - 1/3 ≈ 0.67.
     */
    public static float similarity(String a, String b) {
        String left = TextNormalizer.normalize(a);
        String right = TextNormalizer.normalize(b);
        if (left.length() == 0 && right.length() == 0) {
            return 1f;
        }
        if (left.length() == 0 || right.length() == 0) {
            return 0f;
        }
        if (left.equals(right)) {
            return 1f;
        }
        if (StringsKt.contains(left, right, false) || StringsKt.contains(right, left, false)) {
            return 0.88f;
        }

        // Levenshtein distance, normalized by the longer text.
        int m = left.length();
        int n = right.length();
        // Two rolling rows keep memory at O(n) instead of a full m by n table; dp holds the
        // previous row and is seeded with distances from the empty prefix.
        int[] dp = new int[n + 1];
        for (int i = 0; i <= n; i++) {
            dp[i] = i;
        }
        for (int i = 1; i <= m; i++) {
            int[] next = new int[n + 1];
            next[0] = i;
            char c = left.charAt(i - 1);
            for (int j = 1; j <= n; j++) {
                int cost = c == right.charAt(j - 1) ? 0 : 1;
                next[j] = Math.min(
                        Math.min(next[j - 1] + 1, dp[j] + 1),
                        dp[j - 1] + cost
                );
            }
            dp = next;
        }
        int distance = dp[n];
        int baseLength = Math.max(left.length(), right.length());
        return 1f - ((float) distance / (float) Math.max(1, baseLength));
    }

    /**
     * Boxes are compared directly, so detections, stored track rectangles and the source size must
     * share one coordinate space; nowMs drives both recency and removal.
     */
    public ArrayList<OverlayTrack> updateTracks(
        ArrayList<LiveOcrDetection> detections,
        long nowMs,
        float sourceWidth,
        float sourceHeight
    ) {
        // With no detections, every track, including those past the matching cutoff, simply counts
        // one more miss.
        if (detections.isEmpty()) {
            for (InternalTrack track : tracks) {
                track.missedObservations += 1;
            }
        } else {
            Set<Integer> unmatchedDetections = CollectionsKt.toMutableSet(CollectionsKt.getIndices(detections));
            Set<Integer> matchedTracks = new LinkedHashSet<>();
            ArrayList<Triple<Integer, Integer, Float>> candidates = new ArrayList<>();

            for (int detectionIndex = 0, detectionSize = detections.size(); detectionIndex < detectionSize; detectionIndex++) {
                LiveOcrDetection detection = detections.get(detectionIndex);
                for (int trackIndex = 0, trackSize = tracks.size(); trackIndex < trackSize; trackIndex++) {
                    // Tracks missed more than 6 times in a row can no longer be matched and keep
                    // counting misses.
                    if (tracks.get(trackIndex).missedObservations > 6) {
                        continue;
                    }
                    InternalTrack track = tracks.get(trackIndex);
                    Pair<Float, Float> detectionCenter = centerOf(detection.rect);
                    Pair<Float, Float> trackCenter = centerOf(track.rect);
                    float dx = detectionCenter.getFirst() - trackCenter.getFirst();
                    float dy = detectionCenter.getSecond() - trackCenter.getSecond();
                    // Center distance is normalized by the frame diagonal, floored at 1 to avoid
                    // dividing by zero. In a 1920 by 1080 source the diagonal is about 2203, so a
                    // 100 pixel offset costs about 0.045.
                    float norm = RangesKt.coerceAtLeast(
                        (float) Math.sqrt((sourceHeight * sourceHeight) + (sourceWidth * sourceWidth)),
                        1f
                    );
                    float centerDistance = (float) Math.sqrt((dy * dy) + (dx * dx)) / norm;

                    // Intersection over union of the detection and track rectangles.
                    float interLeft = Math.max(detection.rect.left, track.rect.left);
                    float interTop = Math.max(detection.rect.top, track.rect.top);
                    float interRight = Math.min(detection.rect.right, track.rect.right);
                    float interBottom = Math.min(detection.rect.bottom, track.rect.bottom);
                    float interW = RangesKt.coerceAtLeast(interRight - interLeft, 0f);
                    float interH = RangesKt.coerceAtLeast(interBottom - interTop, 0f);
                    float intersection = interH * interW;
                    float union = (track.rect.height() * track.rect.width())
                        + (detection.rect.height() * detection.rect.width())
                        - intersection;
                    // A union at or below 0.0001 counts as no overlap, which covers empty
                    // rectangles.
                    float iou = union > 0.0001f ? (intersection / union) : 0f;
                    float iouCost = 1f - iou;

                    float textSimilarity = similarity(detection.text, track.stableSourceText);
                    float textCost = 1f - textSimilarity;

                    float detectionArea = detection.rect.height() * detection.rect.width();
                    float trackArea = track.rect.height() * track.rect.width();
                    float areaPenalty = 0f;
                    // Area ratios from 0.35 to 2.8 are free; outside that range a ratio of 4 adds
                    // 0.35 × 3 = 1.05, which alone exceeds the 0.82 cutoff. Boxes of area 1 or
                    // less skip the check.
                    if (trackArea > 1f && detectionArea > 1f) {
                        float areaRatio = detectionArea / trackArea;
                        if (!(0.35f <= areaRatio && areaRatio <= 2.8f)) {
                            areaPenalty = 0.35f * Math.abs(1f - areaRatio);
                        }
                    }

                    // For example, a text cost of 0.1, an overlap cost of 0.5 and a center
                    // distance of 0.02 give 0.028 + 0.17 + 0.0068 ≈ 0.205, which is kept as a
                    // candidate.
                    float cost = (textCost * 0.28f)
                        + ((iouCost * 0.34f) + (centerDistance * 0.34f))
                        + areaPenalty;
                    cost = RangesKt.coerceIn(cost, 0f, 2f);

                    if (cost <= 0.82f) {
                        candidates.add(new Triple<>(detectionIndex, trackIndex, cost));
                    }
                }
            }

            if (candidates.size() > 1) {
                // The greedy pass below takes candidates in the order this comparator gives, which
                // decides which pair wins when a detection or a track appears in several
                // candidates.
                CollectionsKt.sortWith(candidates, new TrackComparator(2));
            }

            for (Triple<Integer, Integer, Float> match : candidates) {
                int detectionIndex = match.getFirst();
                int trackIndex = match.getSecond();
                // Each detection and each track is used at most once, so later candidates touching
                // either one are dropped.
                if (!unmatchedDetections.contains(detectionIndex) || matchedTracks.contains(trackIndex)) {
                    continue;
                }
                unmatchedDetections.remove(detectionIndex);
                matchedTracks.add(trackIndex);

                InternalTrack track = tracks.get(trackIndex);
                LiveOcrDetection detection = detections.get(detectionIndex);
                track.lastSeenMs = nowMs;
                track.missedObservations = 0;
                track.lastOcrText = detection.text;
                track.backgroundColor = detection.backgroundColor;
                // Confidence moves 12% toward the detection: a stored 0.5 and a detected 1.0 give
                // 0.56.
                track.confidence = (detection.confidence * 0.120000005f) + (track.confidence * 0.88f);

                float textMatch = similarity(detection.text, track.stableSourceText);
                // Close matches reset the noise streak and adopt the new text only when it has the
                // same length and is below 0.97. Mid matches need a streak of 3 and weak matches a
                // streak of 2 before the text is switched. The streak counts noisy frames from
                // both bands together.
                if (textMatch >= 0.86f) {
                    track.textNoiseStreak = 0;
                    if (textMatch < 0.97f && detection.text.length() == track.stableSourceText.length()) {
                        track.stableSourceText = detection.text;
                    }
                } else if (textMatch >= 0.62f) {
                    track.textNoiseStreak += 1;
                    if (track.textNoiseStreak >= 3) {
                        track.stableSourceText = detection.text;
                        track.textNoiseStreak = 0;
                    }
                } else {
                    track.textNoiseStreak += 1;
                    if (track.textNoiseStreak >= 2) {
                        track.stableSourceText = detection.text;
                        track.textNoiseStreak = 0;
                    }
                }

                // The blend factor comes from confidence and is clamped to 0.2 to 0.58; a
                // confidence of 0.5 gives (0.52 + 0.24) × 0.44 ≈ 0.334.
                float alpha = RangesKt.coerceIn((0.52f + (0.48f * track.confidence)) * 0.44f, 0.2f, 0.58f);
                // Each edge is changed in place through ComposeMath.lerp with that factor, so the
                // stored RectF object is kept rather than replaced.
                track.rect.left = ComposeMath.lerp(detection.rect.left, track.rect.left, alpha, track.rect.left);
                track.rect.top = ComposeMath.lerp(detection.rect.top, track.rect.top, alpha, track.rect.top);
                track.rect.right = ComposeMath.lerp(detection.rect.right, track.rect.right, alpha, track.rect.right);
                track.rect.bottom = ComposeMath.lerp(detection.rect.bottom, track.rect.bottom, alpha, track.rect.bottom);
            }

            for (int detectionIndex : unmatchedDetections) {
                LiveOcrDetection detection = detections.get(detectionIndex);
                // The detection text is passed twice and the rectangle is copied, so smoothing
                // this track later leaves the detection's rectangle untouched.
                InternalTrack track = new InternalTrack(
                    nextId.getAndIncrement(),
                    detection.text,
                    detection.text,
                    new RectF(detection.rect),
                    null,
                    detection.backgroundColor,
                    detection.confidence,
                    nowMs
                );
                tracks.add(track);
            }

            // Tracks created this frame sit at the end of the list and are skipped, so they begin
            // with a missed count of 0.
            for (int i = 0, size = tracks.size() - unmatchedDetections.size(); i < size; i++) {
                if (!matchedTracks.contains(i)) {
                    tracks.get(i).missedObservations += 1;
                }
            }
        }

        // Removal runs only after all index-based matching so the track indices used above stayed
        // valid; the predicate is built from nowMs.
        CollectionsKt.removeAll(tracks, new OcrOverlayRenderer(0, nowMs));
        ArrayList<OverlayTrack> projectedTracks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        for (InternalTrack track : tracks) {
            // A track counts as in view while any part of it lies within 24 units beyond the frame
            // edges.
            boolean inView = track.rect.right > -24f
                && track.rect.bottom > -24f
                && track.rect.left < sourceWidth + 24f
                && track.rect.top < sourceHeight + 24f;
            // Each miss fades the track by 0.12, reaching 0 at 9 misses. Three misses give 0.64,
            // and a track last seen over 900 ms ago keeps 85% of that, 0.544, while out-of-view
            // tracks get 0.
            float visibility = track.missedObservations == 0
                ? 1f
                : RangesKt.coerceIn(1f - (track.missedObservations * 0.12f), 0f, 1f);
            if (!inView) {
                visibility = 0f;
            } else if (nowMs - track.lastSeenMs > 900L) {
                visibility *= 0.85f;
            }
            projectedTracks.add(new OverlayTrack(
                track.trackId,
                track.stableSourceText,
                new RectF(track.rect),
                track.smoothedCorners == null ? null : Arrays.copyOf(track.smoothedCorners, track.smoothedCorners.length),
                track.backgroundColor,
                track.confidence,
                track.lastSeenMs,
                track.missedObservations,
                RangesKt.coerceIn(visibility, 0f, 1f)
            ));
        }
        return projectedTracks;
    }
}
