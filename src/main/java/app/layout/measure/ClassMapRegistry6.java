/*
 * Registers, when the class is first initialized, a single map from AnrStatsSuspendOwner.class to
 * ClassMapEntry(1), with no Registry.withOrder wrapping, making it the flattest of the sibling
 * registries.
 */
package app.layout.measure;

import encoding.HandlerContext;
import encoding.ValueHandler;
import registry.Registry;

public final class ClassMapRegistry6 implements ValueHandler {
    public static final ClassMapRegistry6 INSTANCE = new ClassMapRegistry6();

    static {
        Registry.register(Registry.mapOf(AnrStatsSuspendOwner.class, new ClassMapEntry(1)));
    }

    @Override // encoding.ValueHandler
    public final void handle(Object context, Object value) {
        if (context == null) {
            HandlerContext handlerContext = (HandlerContext) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
