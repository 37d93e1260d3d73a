/*
 * Shares one ValueHandler instance and, on class initialization, registers a two-layer MarkerType
 * handler chain with Registry, after INSTANCE has been created.
 */
package app.translate.ui7;

import builders.StringBuilderUtil;
import encoders.HandlerContext;
import encoders.ValueHandler;
import registry.Registry;

public final class FlatSchemaEncoder implements ValueHandler {
    public static final FlatSchemaEncoder INSTANCE = new FlatSchemaEncoder();

    static {
        Class<MarkerType> cls = MarkerType.class;
        // ArityHandler(1) is bound to MarkerType, wrapped by withIndex 2, then bound to MarkerType
        // again.
        Registry.register(StringBuilderUtil.bind(cls, StringBuilderUtil.withIndex(StringBuilderUtil.bind(cls, new ArityHandler(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            HandlerContext context = (HandlerContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
