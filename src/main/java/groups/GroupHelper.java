package groups;

import androidx.compose.runtime.Composer;

/**
 * The compiler's group switch between two remembered slots, shared by the composable bodies: it
 * ends the current group (a node group when isNode is set, else a replace group), opens a replace
 * group under the given key and returns the value remembered in it.
 */
public final class GroupHelper {
    private GroupHelper() {
    }

    public static Object switchGroup(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static Object nextRememberedValue(Composer composer, boolean isNode, int key) {
        return switchGroup(composer, isNode, key);
    }
}
