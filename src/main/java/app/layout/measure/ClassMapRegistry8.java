/*
 * Registers, when the class is first initialized, a map keyed by AnrStatsSuspendOwner.class and
 * nested three levels deep around ClassMapEntry(1), wrapped by Registry.withOrder with 2 and then
 * 3. It has the same shape as ClassMapRegistry0.
 */
package app.layout.measure;

import encoding.HandlerContext;
import encoding.ValueHandler;
import registry.Registry;

public final class ClassMapRegistry8 implements ValueHandler {
    public static final ClassMapRegistry8 INSTANCE = new ClassMapRegistry8();

    static {
        Registry.register(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, new ClassMapEntry(1)), 2)), 3)));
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
