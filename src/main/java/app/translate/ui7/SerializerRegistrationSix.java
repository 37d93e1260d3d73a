/*
 * Registers with Registry, once when the class initializes, six MarkerType bindings nested around
 * CounterProvider(1); INSTANCE is the shared handler object.
 */
package app.translate.ui7;

import builders.StringBuilderUtil;
import encoders.HandlerContext;
import encoders.ValueHandler;
import registry.Registry;

public final class SerializerRegistrationSix implements ValueHandler {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the registration below
     * runs.
     */
    public static final SerializerRegistrationSix INSTANCE = new SerializerRegistrationSix();

    @Override
    public final void handle(Object value, Object context) {
        if (value == null) {
            HandlerContext handlerContext = (HandlerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Built inside out: each nest call tags the binding below it with a depth from 2 up to 6,
        // and the next bind wraps that result.
        Registry.register(StringBuilderUtil.bind(MarkerType.class, StringBuilderUtil.nest(StringBuilderUtil.bind(MarkerType.class, StringBuilderUtil.nest(StringBuilderUtil.bind(MarkerType.class, StringBuilderUtil.nest(StringBuilderUtil.bind(MarkerType.class, StringBuilderUtil.nest(StringBuilderUtil.bind(MarkerType.class, StringBuilderUtil.nest(StringBuilderUtil.bind(MarkerType.class, new CounterProvider(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
