package helpers;

import androidx.compose.runtime.Composer;
import app.compose.bridge.Outlines;

/**
 * R8-outlined helpers of the compiled composables: string joining and the close-group/open-group/read-slot step.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Closes the current group (a node group when isNode), opens the replace group keyed key, reads its slot. */
    public static Object nextGroupValue(Composer composer, boolean isNode, int key) {
        return Outlines.nextGroupRemembered(composer, isNode, key);
    }
}
