/*
 * Registers with Registry, once when the class initializes, three MarkerType bindings nested
 * around CounterProvider(1); INSTANCE is the shared handler object.
 */
package app.translate.ui7;

import builders.StringBuilderUtil;
import encoders.HandlerContext;
import encoders.ValueHandler;
import registry.Registry;

public final class SerializerRegistrationThree implements ValueHandler {
    public static final SerializerRegistrationThree INSTANCE = new SerializerRegistrationThree();

    @Override
    public final void handle(Object value, Object context) {
        if (value == null) {
            HandlerContext handlerContext = (HandlerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Built inside out: nest tags each inner binding with depth 2 and then 3 before the next
        // bind wraps it.
        Registry.register(StringBuilderUtil.bind(MarkerType.class, StringBuilderUtil.nest(StringBuilderUtil.bind(MarkerType.class, StringBuilderUtil.nest(StringBuilderUtil.bind(MarkerType.class, new CounterProvider(1)), 2)), 3)));
    }
}
