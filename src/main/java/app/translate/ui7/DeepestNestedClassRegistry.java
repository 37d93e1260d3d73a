/*
 * Shares one handler through INSTANCE. When the class is first initialized, it registers with
 * Registry a descriptor nested six FieldMarker levels deep.
 */
package app.translate.ui7;

import descriptors.Descriptors;
import encoders.HandlerContext;
import encoders.ValueHandler;
import registry.Registry;

public final class DeepestNestedClassRegistry implements ValueHandler {
    public static final DeepestNestedClassRegistry INSTANCE = new DeepestNestedClassRegistry();

    static {
        // Built inside out from FieldTag(1): each of the six annotate calls wraps the previous
        // result, and tags 2 through 6 are applied between them, so the outermost tag is 6.
        Registry.register(Descriptors.annotate(FieldMarker.class, Descriptors.tag(Descriptors.annotate(FieldMarker.class, Descriptors.tag(Descriptors.annotate(FieldMarker.class, Descriptors.tag(Descriptors.annotate(FieldMarker.class, Descriptors.tag(Descriptors.annotate(FieldMarker.class, Descriptors.tag(Descriptors.annotate(FieldMarker.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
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
