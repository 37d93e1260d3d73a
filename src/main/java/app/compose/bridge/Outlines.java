package app.compose.bridge;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app's own R8-outlined composer steps (R8 moved instruction runs repeated in the compiled
 * composables into shared static methods; these are those runs, written out once).
 */
public final class Outlines {
    private Outlines() {
    }

    /** Closes the current group (a node group when isNode), opens a replace group keyed key, reads its slot. */
    public static Object nextGroupRemembered(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Opens a replace group keyed key, reads string resource id, closes the group (a node group when isNode). */
    public static String stringInGroup(Composer composer, int key, int id, Composer groupComposer, boolean isNode) {
        composer.startReplaceGroup(key);
        String value = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, groupComposer, 0);
        if (isNode) {
            groupComposer.endNode();
        } else {
            groupComposer.endReplaceGroup();
        }
        return value;
    }

    /** Closes the replace group before it, opens one keyed key and reads its slot (R8 outline A.u_2.h: each call
     *  stands between two remembered values, the group opened before it ends here). */
    public static Object groupRemembered(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Sets a new layout node's measure policy and composition locals; returns the key-hash setter. */
    public static Function2 setPolicyAndLocals(Composer composer, MeasurePolicy policy, Composer node, CompositionLocalMap localMap) {
        UpdaterBridge.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UpdaterBridge.set(node, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    /** Stores a node's compound key hash in the slot and applies it to the node through the setter. */
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Remembers the canceller of a composition-scoped coroutine scope in the current slot. */
    public static CompositionScopedCoroutineScopeCanceller rememberScope(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    /** Remembers a new MutableInteractionSource in the current slot. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Reads the string resource res inside its own replace group keyed key (the outline e0.q_2.k). */
    public static String groupStringResource(int key, int res, Composer composer) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(res, composer, 0);
        composer.endReplaceGroup();
        return text;
    }

    /** Closes groups in order: a node for true (endNode), a replace group for false (endReplaceGroup). */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        for (boolean isNode : new boolean[] {first, second, third, fourth}) {
            if (isNode) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }
}
