/*
 * Registers, once at class initialization, a map keyed by AnrStatsRetryStatement.class built from
 * five nested single-entry maps. The innermost map holds DeviceIdQuery(1), and the wrappers get
 * priorities 2 to 5. The a method rejects every call.
 */
package app.util;

import builders.StringBuilderUtil;
import registry.Registry;

/**
 * Registration runs when the class is initialized, for example on first access to INSTANCE, and
 * never again.
 */
public final class RegistryAdapterEight implements G6.d_2 {
    public static final RegistryAdapterEight INSTANCE = new RegistryAdapterEight();

    static {
        Registry.register(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, new DeviceIdQuery(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Throws on every call: NullPointerException for a null value, ClassCastException otherwise;
     * context is never read.
     */
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
