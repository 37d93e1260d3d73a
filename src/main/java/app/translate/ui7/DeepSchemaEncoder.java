/*
 * Shares one ValueHandler instance and, on class initialization, registers a six-layer MarkerType
 * handler chain with Registry; INSTANCE is created before that registration runs.
 */
package app.translate.ui7;

import builders.StringBuilderUtil;
import encoders.HandlerContext;
import encoders.ValueHandler;
import registry.Registry;

public final class DeepSchemaEncoder implements ValueHandler {
    public static final DeepSchemaEncoder INSTANCE = new DeepSchemaEncoder();

    static {
        Class<MarkerType> cls = MarkerType.class;
        // Built inside out: ArityHandler(1) is bound to MarkerType, then withIndex 2 through 6
        // each wrap the result and are bound again.
        Registry.register(StringBuilderUtil.bind(cls, StringBuilderUtil.withIndex(StringBuilderUtil.bind(cls, StringBuilderUtil.withIndex(StringBuilderUtil.bind(cls, StringBuilderUtil.withIndex(StringBuilderUtil.bind(cls, StringBuilderUtil.withIndex(StringBuilderUtil.bind(cls, StringBuilderUtil.withIndex(StringBuilderUtil.bind(cls, new ArityHandler(1)), 2)), 3)), 4)), 5)), 6)));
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
