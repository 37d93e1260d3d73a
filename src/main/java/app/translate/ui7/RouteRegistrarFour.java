/*
 * Registers a nested RouteTarget value with Registry once, during class initialization, and
 * exposes the single shared handler; the nesting is one level shallower than in
 * RouteRegistrarFive.
 */
package app.translate.ui7;

import app.registry.Registry;
import app.handler.HandlerContext;
import app.handler.ValueHandler;
import app.types.StringBuilderUtil;

public final class RouteRegistrarFour implements ValueHandler {
    /**
     * Created before the static block runs, since static initializers execute in textual order;
     * first use of the class, such as reading INSTANCE, performs the registration.
     */
    public static final RouteRegistrarFour INSTANCE = new RouteRegistrarFour();

    static {
        // Innermost is build(RouteTarget.class, new ArityHandler(1)); each wrap then takes the
        // previous build with counts 2, 3, 4 and 5, and each is followed by another build, so five
        // builds surround four wraps.
        Registry.register(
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
