/*
 * Registers one deeply nested RouteTarget value with Registry as a side effect of class
 * initialization, and offers a single shared ValueHandler instance. Nothing is registered until
 * the class is first used. Registration happens at most once per class loader, because static
 * initialization runs once.
 */
package app.translate.ui7;

import app.registry.Registry;
import app.handler.HandlerContext;
import app.handler.ValueHandler;
import app.types.StringBuilderUtil;

public final class RouteRegistrarFive implements ValueHandler {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the registration block
     * runs; reading INSTANCE is one use that triggers both.
     */
    public static final RouteRegistrarFive INSTANCE = new RouteRegistrarFive();

    static {
        // Built inside out: build(RouteTarget.class, new ArityHandler(1)) is wrapped with 2, built
        // again, wrapped with 3, and so on up to a wrap with 6 and a last build. That gives six
        // build calls around five wraps, whose counts rise from 2 to 6.
        Registry.register(
                StringBuilderUtil.build(RouteTarget.class,
                        StringBuilderUtil.wrap(
                                StringBuilderUtil.build(RouteTarget.class,
                                        StringBuilderUtil.wrap(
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
                                                ),
                                                5
                                        )
                                ),
                                6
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
