/*
 * Registers, when the class is first initialized, a map keyed by AnrStatsSuspendOwner.class and
 * nested seven levels deep around an innermost ClassMapEntry(1).
 */
package app.layout.measure;

import encoding.HandlerContext;
import encoding.ValueHandler;
import registry.Registry;

public final class ClassMapRegistry2 implements ValueHandler {
    public static final ClassMapRegistry2 INSTANCE = new ClassMapRegistry2();

    static {
        // Each enclosing level wraps the one inside it with Registry.withOrder, numbered from 2 at
        // the innermost wrap to 7 at the outermost.
        Registry.register(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, new ClassMapEntry(1)), 2)), 3)), 4)), 5)), 6)), 7)));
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
