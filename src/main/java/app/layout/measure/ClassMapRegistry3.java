/*
 * Registers, when the class is first initialized, a map keyed by AnrStatsSuspendOwner.class and
 * nested eight levels deep around an innermost ClassMapEntry(1).
 */
package app.layout.measure;

import encoding.HandlerContext;
import encoding.ValueHandler;
import registry.Registry;

public final class ClassMapRegistry3 implements ValueHandler {
    public static final ClassMapRegistry3 INSTANCE = new ClassMapRegistry3();

    static {
        // Each enclosing level wraps the previous one with Registry.withOrder, counting from 2 at
        // the inside up to 8 at the outside, and the whole map goes to Registry.register once.
        Registry.register(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, new ClassMapEntry(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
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
