/*
 * Registers a nested RouteTarget value with Registry when the class initializes, and exposes one
 * shared handler instance.
 */
package app.translate.ui7;

import app.registry.Registry;
import app.handler.HandlerContext;
import app.handler.ValueHandler;
import app.types.StringBuilderUtil;

public final class RouteRegistrarFourAlt implements ValueHandler {
    /**
     * Initialized ahead of the static block by textual order; touching INSTANCE is enough to run
     * the registration.
     */
    public static final RouteRegistrarFourAlt INSTANCE = new RouteRegistrarFourAlt();

    static {
        // Four build calls around three wraps: ArityHandler(1) is built with RouteTarget.class,
        // then wrapped with 2, 3 and 4, each wrap followed by another build; the same shape as
        // RouteRegistrarThree and RouteRegistrarThreeAlt.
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
