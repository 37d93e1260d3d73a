package app.camera;

import androidx.compose.runtime.Composer;
import app.compose.bridge.Outlines;

/**
 * R8-outlined composer steps shared by the compiled composables: close the current group and open the next
 * replace group, reading its remembered slot.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Closes the current group (a node group when isNode), opens the replace group keyed key, reads its slot. */
    public static Object restartGroup(Composer composer, boolean isNode, int key) {
        return Outlines.nextGroupRemembered(composer, isNode, key);
    }

    /** Same step as restartGroup. */
    public static Object nextGroupSlot(Composer composer, boolean isNode, int key) {
        return Outlines.nextGroupRemembered(composer, isNode, key);
    }
}
