/*
 * Registers, when the class is first initialized, a two-level map keyed by
 * AnrStatsSuspendOwner.class: the inner map holds ClassMapEntry(1) and is wrapped by
 * Registry.withOrder with 2.
 */
package app.layout.measure;

import encoding.HandlerContext;
import encoding.ValueHandler;
import registry.Registry;

public final class ClassMapRegistry7 implements ValueHandler {
    public static final ClassMapRegistry7 INSTANCE = new ClassMapRegistry7();

    static {
        Registry.register(Registry.mapOf(AnrStatsSuspendOwner.class, Registry.withOrder(Registry.mapOf(AnrStatsSuspendOwner.class, new ClassMapEntry(1)), 2)));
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
