package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

/*
 * Thin wrapper around android.graphics.Outline's Path-based
 * `setPath` method.
 */
public abstract class OutlinePathHelper {

    /**
     * Passes the path straight to setPath with no convexity requirement.
     */
    public static void setPath(Outline outline, Path path) {
        outline.setPath(path);
    }

}
