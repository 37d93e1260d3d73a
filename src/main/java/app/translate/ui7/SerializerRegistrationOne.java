/*
 * Registers with Registry, once when the class initializes, a single MarkerType binding around
 * CounterProvider(1); INSTANCE is the shared handler object.
 */
package app.translate.ui7;

import builders.StringBuilderUtil;
import encoders.HandlerContext;
import encoders.ValueHandler;
import registry.Registry;

public final class SerializerRegistrationOne implements ValueHandler {
    public static final SerializerRegistrationOne INSTANCE = new SerializerRegistrationOne();

    @Override
    public final void handle(Object value, Object context) {
        if (value == null) {
            HandlerContext handlerContext = (HandlerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs after INSTANCE is set, because static initializers execute in textual order.
        Registry.register(StringBuilderUtil.bind(MarkerType.class, new CounterProvider(1)));
    }
}
