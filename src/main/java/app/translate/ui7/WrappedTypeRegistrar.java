/*
 * Registers a two-level RouteTarget descriptor with Registry when the class is first initialized.
 * It also exposes one shared handler whose handle call throws for every input.
 */
package app.translate.ui7;

import app.translate.descriptors.StringBuilderUtil;
import app.translate.encoding.HandlerContext;
import app.translate.encoding.ValueHandler;
import app.translate.registry.Registry;

public final class WrappedTypeRegistrar implements ValueHandler {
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
        // An inner RouteTarget with ArityHandler(1) is wrapped by nested(…, 2) inside an outer
        // RouteTarget. This block runs before INSTANCE is assigned.
        Registry.register(StringBuilderUtil.of(RouteTarget.class, StringBuilderUtil.nested(StringBuilderUtil.of(RouteTarget.class, new ArityHandler(1)), 2)));
    }

    public static final WrappedTypeRegistrar INSTANCE = new WrappedTypeRegistrar();
}
