/*
 * Registers with Registry, once when the class initializes, two MarkerType bindings nested around
 * CounterProvider(1); INSTANCE is the shared handler object.
 */
package app.translate.ui7;

import builders.StringBuilderUtil;
import encoders.HandlerContext;
import encoders.ValueHandler;
import registry.Registry;

public final class SerializerRegistrationFive implements ValueHandler {
    public static final SerializerRegistrationFive INSTANCE = new SerializerRegistrationFive();

    @Override
    public final void handle(Object value, Object context) {
        if (value == null) {
            HandlerContext handlerContext = (HandlerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The inner binding is tagged with depth 2 by nest and then wrapped once more by the outer
        // bind.
        Registry.register(StringBuilderUtil.bind(MarkerType.class, StringBuilderUtil.nest(StringBuilderUtil.bind(MarkerType.class, new CounterProvider(1)), 2)));
    }
}
