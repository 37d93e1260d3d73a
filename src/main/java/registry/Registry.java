package registry;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * R8-outlined composer step of the compiled composables: a string resource read inside its own replace group.
 */
public final class Registry {
    private Registry() {
    }

    /** Opens the replace group keyed key, reads string resource id, closes the group (a node group when isNode). */
    public static String stringInGroup(Composer composer, int key, int id, Composer groupComposer, boolean isNode) {
        composer.startReplaceGroup(key);
        String value = StringResources_androidKt.stringResource(id, groupComposer, 0);
        if (isNode) {
            groupComposer.endNode();
        } else {
            groupComposer.endReplaceGroup();
        }
        return value;
    }
}
