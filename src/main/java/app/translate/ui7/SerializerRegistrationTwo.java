/*
 * Registers with Registry, once when the class initializes, five MarkerType bindings nested around
 * CounterProvider(1); INSTANCE is the shared handler object.
 */
package app.translate.ui7;

import builders.StringBuilderUtil;
import encoders.HandlerContext;
import encoders.ValueHandler;
import registry.Registry;

public final class SerializerRegistrationTwo implements ValueHandler {
    public static final SerializerRegistrationTwo INSTANCE = new SerializerRegistrationTwo();

    @Override
    public final void handle(Object value, Object context) {
        if (value == null) {
            HandlerContext handlerContext = (HandlerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Built inside out: each nest call tags the binding below it with a depth from 2 to 5, and
        // the next bind wraps that result.
        Registry.register(StringBuilderUtil.bind(MarkerType.class, StringBuilderUtil.nest(StringBuilderUtil.bind(MarkerType.class, StringBuilderUtil.nest(StringBuilderUtil.bind(MarkerType.class, StringBuilderUtil.nest(StringBuilderUtil.bind(MarkerType.class, StringBuilderUtil.nest(StringBuilderUtil.bind(MarkerType.class, new CounterProvider(1)), 2)), 3)), 4)), 5)));
    }
}
