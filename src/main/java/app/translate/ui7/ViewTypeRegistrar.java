/*
 * Registers a single-level RouteTarget descriptor with Registry when the class is first
 * initialized. It also holds the shared handler, whose handle call throws for every input.
 */
package app.translate.ui7;

import app.translate.descriptors.StringBuilderUtil;
import app.translate.encoding.HandlerContext;
import app.translate.encoding.ValueHandler;
import app.translate.registry.Registry;

public final class ViewTypeRegistrar implements ValueHandler {
    @Override
    public final void handle(Object value, Object ctx) {
        // Only a null value passes the type check; it then fails on access.
        if (value == null) {
            HandlerContext context = (HandlerContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Static initializers run in textual order, so this registration completes before INSTANCE
        // below is assigned.
        Registry.register(StringBuilderUtil.of(RouteTarget.class, new ArityHandler(1)));
    }

    public static final ViewTypeRegistrar INSTANCE = new ViewTypeRegistrar();
}
