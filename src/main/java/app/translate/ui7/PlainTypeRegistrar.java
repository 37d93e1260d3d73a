/*
 * Registers a single-level RouteTarget descriptor with Registry on class initialization and holds
 * the one shared handler, whose handle call throws for every input.
 */
package app.translate.ui7;

import app.translate.descriptors.StringBuilderUtil;
import app.translate.encoding.HandlerContext;
import app.translate.encoding.ValueHandler;
import app.translate.registry.Registry;

public final class PlainTypeRegistrar implements ValueHandler {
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
        // Static initializers run in textual order, so this registration finishes before INSTANCE
        // below is assigned.
        Registry.register(StringBuilderUtil.of(RouteTarget.class, new ArityHandler(1)));
    }

    public static final PlainTypeRegistrar INSTANCE = new PlainTypeRegistrar();
}
