/*
 * Shares one handler through INSTANCE. When the class is first initialized, it registers with
 * Registry a descriptor nested two FieldMarker levels deep.
 */
package app.translate.ui7;

import descriptors.Descriptors;
import encoders.HandlerContext;
import encoders.ValueHandler;
import registry.Registry;

public final class NestedClassRegistry implements ValueHandler {
    public static final NestedClassRegistry INSTANCE = new NestedClassRegistry();

    static {
        // Built inside out: FieldTag(1) is annotated, tagged 2, and then annotated again.
        Registry.register(Descriptors.annotate(FieldMarker.class, Descriptors.tag(Descriptors.annotate(FieldMarker.class, new FieldTag(1)), 2)));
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
