/*
 * Immutable value holding an image's width, height, optional path and bounding Rect, with
 * data-class style equals, hashCode and toString over all four fields.
 */
package app.translate;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class ImageData {
    public final int width;
    public final int height;
    /**
     * May be null and has no getter; equals and hashCode treat null as an ordinary value.
     */
    public final String path;
    public final Rect bounds;

    public ImageData(int i, int i2, String str, Rect rect) {
        this.width = i;
        this.height = i2;
        this.path = str;
        this.bounds = rect;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final Rect getBounds() {
        return this.bounds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageData)) {
            return false;
        }
        ImageData imageData = (ImageData) obj;
        if (this.width != imageData.width) {
            return false;
        }
        if (this.height != imageData.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, imageData.path)) {
            return false;
        }
        return Intrinsics.areEqual(this.bounds, imageData.bounds);
    }

    public final int hashCode() {
        // Folds the fields as ((width * 31 + height) * 31 + pathHash) * 31 + boundsHash, with a
        // null path counting as 0. For width 2, height 3 and no path that is 62465 plus the bounds
        // hash. bounds is dereferenced, so it must be non-null here.
        return this.bounds.hashCode() + ((((Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height)) * 31) + (this.path == null ? 0 : this.path.hashCode())) * 31);
    }

    public final String toString() {
        return "ImageData(width=" + this.width + ", height=" + this.height + ", path=" + this.path + ", bounds=" + this.bounds + ")";
    }
}
