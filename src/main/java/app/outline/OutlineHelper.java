package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

/*
 * Thin wrapper around android.graphics.Outline's `setConvexPath` method.
 */
public abstract class OutlineHelper {

    /**
     * Passes the path straight to setConvexPath, which requires a convex path.
     */
    public static void setConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }

}
