/*
 * Shares one handler through INSTANCE. Class initialization registers with Registry a single
 * descriptor, FieldTag(1) annotated with FieldMarker, so registration runs once, on first use.
 */
package app.translate.ui7;

import descriptors.Descriptors;
import encoders.HandlerContext;
import encoders.ValueHandler;
import registry.Registry;

public final class SimpleClassRegistry implements ValueHandler {
    public static final SimpleClassRegistry INSTANCE = new SimpleClassRegistry();

    static {
        Registry.register(Descriptors.annotate(FieldMarker.class, new FieldTag(1)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            HandlerContext handlerContext = (HandlerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
