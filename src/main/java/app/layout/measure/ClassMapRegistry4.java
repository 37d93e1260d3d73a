/*
 * Registers, when the class is first initialized, a map keyed by AnrStatsSuspendOwner.class and
 * nested four levels deep: ClassMapEntry(1) sits innermost, and the levels are wrapped by
 * Registry.withOrder with 2, 3 and 4 from the inside out.
 */
package app.layout.measure;

import encoding.HandlerContext;
import encoding.ValueHandler;
import registry.Registry;

public final class ClassMapRegistry4 implements ValueHandler {
    public static final ClassMapRegistry4 INSTANCE = new ClassMapRegistry4();

    static {
        Registry.register(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, new ClassMapEntry(1)), 2)), 3)), 4)));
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
