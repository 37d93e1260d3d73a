package text;

import kotlin.text.StringsKt;

/**
 * String checks of the compiled code (Kotlin's CharSequence.isBlank: empty or only whitespace).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
