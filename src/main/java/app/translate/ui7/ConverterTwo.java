/*
 * A singleton ValueHandler whose class initializer registers one nested StringBuilderUtil value.
 * Its accept always throws: for null input it casts state to HandlerContext and then throws
 * NullPointerException, and for any other input it throws ClassCastException.
 */
package app.translate.ui7;

import encoding.HandlerContext;
import encoding.ValueHandler;
import registry.Registry;
import util.StringBuilderUtil;

public final class ConverterTwo implements ValueHandler {
    public static final ConverterTwo INSTANCE = new ConverterTwo();

    static {
        // Four combine calls nest around CounterProvider(1), with append adding 2, 3 and then 4
        // between them.
        Registry.register(StringBuilderUtil.combine(JsonSettingsOverlay.class,
                StringBuilderUtil.append(StringBuilderUtil.combine(JsonSettingsOverlay.class,
                StringBuilderUtil.append(StringBuilderUtil.combine(JsonSettingsOverlay.class,
                StringBuilderUtil.append(StringBuilderUtil.combine(JsonSettingsOverlay.class,
                new CounterProvider(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object o, Object state) {
        if (o == null) {
            HandlerContext context = (HandlerContext) state;
            throw null;
        }
        throw new ClassCastException();
    }
}
