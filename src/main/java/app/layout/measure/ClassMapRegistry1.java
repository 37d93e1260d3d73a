/*
 * Builds, on class initialization, a map keyed by AnrStatsSuspendOwner.class and nested eleven
 * levels deep around an innermost ClassMapEntry(1).
 */
package app.layout.measure;

import encoding.HandlerContext;
import encoding.ValueHandler;
import java.util.Collections;
import java.util.HashMap;
import registry.Registry;

public final class ClassMapRegistry1 implements ValueHandler {
    /**
     * Reading INSTANCE from outside initializes the class, which also runs the static block below.
     */
    public static final ClassMapRegistry1 INSTANCE = new ClassMapRegistry1();

    static {
        // Read the nesting from the inside out: each enclosing mapOf receives the previous level
        // wrapped by Registry.withOrder with the next number, from 2 up to 11 at the outermost
        // level.
        HashMap map = Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, new ClassMapEntry(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap<>(map));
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
