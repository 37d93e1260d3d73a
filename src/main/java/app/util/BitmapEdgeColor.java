/*
 * Estimates the color just outside a rectangle by sampling pixels three pixels beyond each of its
 * four sides and averaging red, green and blue separately. The top and bottom rows are sampled in
 * steps of one eighth of the rectangle's width, and the left and right columns in steps of one
 * sixth of its height. The result is an opaque ARGB value in the low 32 bits of a long. Opaque
 * white is returned when the bitmap is empty or no sample was taken.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public abstract class BitmapEdgeColor {
    public static final long averageEdgeColor(Bitmap bitmap, Rect rect) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Opaque white when there is nothing to sample.
        if (width == 0 || height == 0) {
            return 4294967295L;
        }
        ArrayList samples = new ArrayList();
        // The row three above the top is clamped into the bitmap, and that side is sampled only if
        // the clamped row still lies above rect.top. Example: rect.top 1 gives -2, clamped to 0,
        // and row 0 is sampled; rect.top 0 gives 0, so the top is skipped.
        int topRow = RangesKt.coerceIn(rect.top - 3, 0, height - 1);
        if (topRow < rect.top) {
            int x = rect.left;
            int right = rect.right;
            // The step is width / 8 floored at 1. A width of 80 samples x = left, left+10, …,
            // left+80, nine points; a width under 8 samples every column.
            int step = Math.max(1, rect.width() / 8);
            if (step <= 0) {
                throw new IllegalArgumentException(("Step must be positive, was: " + step + "."));
            }
            // last is the largest x not past right that is reachable from left in whole steps, so
            // right itself is sampled only when the span divides evenly. If right is less than
            // left, the loop body never runs. Stopping on x == last keeps x from stepping past the
            // range.
            int last = ProgressionUtilKt.getProgressionLastElement(x, right, step);
            if (x <= last) {
                while (true) {
                    // x is clamped as well, so a rectangle reaching past the bitmap's side reads
                    // the edge column instead of throwing.
                    samples.add(Integer.valueOf(bitmap.getPixel(RangesKt.coerceIn(x, 0, width - 1), topRow)));
                    if (x == last) {
                        break;
                    }
                    x += step;
                }
            }
        }
        // Mirrors the top band: the row three below rect.bottom is used only if clamping keeps it
        // strictly below rect.bottom.
        int bottomRow = RangesKt.coerceIn(rect.bottom + 3, 0, height - 1);
        if (bottomRow > rect.bottom) {
            int x = rect.left;
            int right = rect.right;
            int step = Math.max(1, rect.width() / 8);
            if (step <= 0) {
                throw new IllegalArgumentException(("Step must be positive, was: " + step + "."));
            }
            int last = ProgressionUtilKt.getProgressionLastElement(x, right, step);
            if (x <= last) {
                while (true) {
                    samples.add(Integer.valueOf(bitmap.getPixel(RangesKt.coerceIn(x, 0, width - 1), bottomRow)));
                    if (x == last) {
                        break;
                    }
                    x += step;
                }
            }
        }
        int leftColumn = RangesKt.coerceIn(rect.left - 3, 0, width - 1);
        if (leftColumn < rect.left) {
            int y = rect.top;
            int bottom = rect.bottom;
            // Columns step by height / 6 floored at 1. A height of 60 samples y = top, top+10, …,
            // top+60, seven points.
            int step = Math.max(1, rect.height() / 6);
            if (step <= 0) {
                throw new IllegalArgumentException(("Step must be positive, was: " + step + "."));
            }
            int last = ProgressionUtilKt.getProgressionLastElement(y, bottom, step);
            if (y <= last) {
                while (true) {
                    // leftColumn was clamped already, so only y needs clamping here; the right
                    // column below works the same way.
                    samples.add(Integer.valueOf(bitmap.getPixel(leftColumn, RangesKt.coerceIn(y, 0, height - 1))));
                    if (y == last) {
                        break;
                    }
                    y += step;
                }
            }
        }
        int rightColumn = RangesKt.coerceIn(rect.right + 3, 0, width - 1);
        if (rightColumn > rect.right) {
            int y = rect.top;
            int bottom = rect.bottom;
            int step = Math.max(1, rect.height() / 6);
            if (step <= 0) {
                throw new IllegalArgumentException(("Step must be positive, was: " + step + "."));
            }
            int last = ProgressionUtilKt.getProgressionLastElement(y, bottom, step);
            if (y <= last) {
                while (true) {
                    samples.add(Integer.valueOf(bitmap.getPixel(rightColumn, RangesKt.coerceIn(y, 0, height - 1))));
                    if (y == last) {
                        break;
                    }
                    y += step;
                }
            }
        }
        // Happens when every band clamps onto the rectangle's own edge, for example when the
        // rectangle covers the whole bitmap.
        if (samples.isEmpty()) {
            return 4294967295L;
        }
        ArrayList reds = new ArrayList(CollectionsKt.collectionSizeOrDefault(samples, 10));
        Iterator it = samples.iterator();
        while (it.hasNext()) {
            reds.add(Integer.valueOf(Color.red(((Number) it.next()).intValue())));
        }
        // averageOfInt returns a double and the cast truncates it, so samples with red 10 and 11
        // average 10.5 and give 10.
        int red = (int) CollectionsKt.averageOfInt(reds);
        ArrayList greens = new ArrayList(CollectionsKt.collectionSizeOrDefault(samples, 10));
        Iterator it2 = samples.iterator();
        while (it2.hasNext()) {
            greens.add(Integer.valueOf(Color.green(((Number) it2.next()).intValue())));
        }
        int green = (int) CollectionsKt.averageOfInt(greens);
        // The blue average is taken inside the return. The packed int goes negative once alpha
        // 0xff is set, so masking with 0xFFFFFFFF keeps the long unsigned: red 255, green 0, blue
        // 0 gives 0xFFFF0000 = 4294901760.
        ArrayList blues = new ArrayList(CollectionsKt.collectionSizeOrDefault(samples, 10));
        Iterator it3 = samples.iterator();
        while (it3.hasNext()) {
            blues.add(Integer.valueOf(Color.blue(((Number) it3.next()).intValue())));
        }
        // Packs the channels into an opaque ARGB color.
        return (red << 16 | 0xff000000 | green << 8 | (int) CollectionsKt.averageOfInt(blues)) & 4294967295L;
    }
}
