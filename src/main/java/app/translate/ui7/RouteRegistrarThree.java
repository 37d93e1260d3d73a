/*
 * Registers a nested RouteTarget value with Registry once, when the class is initialized, and
 * exposes one shared handler instance.
 */
package app.translate.ui7;

import app.registry.Registry;
import app.handler.HandlerContext;
import app.handler.ValueHandler;
import app.types.StringBuilderUtil;

public final class RouteRegistrarThree implements ValueHandler {
    /**
     * Static initializers run in textual order, so this instance is created first; reading it is
     * one way to trigger the registration.
     */
    public static final RouteRegistrarThree INSTANCE = new RouteRegistrarThree();

    static {
        // Built inside out: build(RouteTarget.class, new ArityHandler(1)) is wrapped with 2, 3 and
        // 4 in turn, each wrap followed by another build, so four builds surround three wraps.
        Registry.register(
                StringBuilderUtil.build(RouteTarget.class,
                        StringBuilderUtil.wrap(
                                StringBuilderUtil.build(RouteTarget.class,
                                        StringBuilderUtil.wrap(
                                                StringBuilderUtil.build(RouteTarget.class,
                                                        StringBuilderUtil.wrap(
                                                                StringBuilderUtil.build(RouteTarget.class, new ArityHandler(1)),
                                                                2
                                                        )
                                                ),
                                                3
                                        )
                                ),
                                4
                        )
                )
        );
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        if (obj == null) {
            HandlerContext context = (HandlerContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
