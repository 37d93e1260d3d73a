/*
 * Composable content bodies that draw nothing. Each call only lets Compose skip the group when the
 * changed flags and the composer allow it, and otherwise returns. Kinds 0 and 1 have shared
 * singletons, and both branches do the same work.
 */
package app.translate.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public static final ContentLambda plainInstance = new ContentLambda(0);
    public static final ContentLambda tintedInstance = new ContentLambda(1);
    /**
     * Selects the branch; 0 is the plain instance, and every other value takes the default branch,
     * which behaves identically.
     */
    public final int kind;

    public ContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Nothing to draw: only skip the group when the composer allows it
                    if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
