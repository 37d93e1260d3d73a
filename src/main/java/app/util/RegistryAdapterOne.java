/*
 * Registers, once at class initialization, a map keyed by AnrStatsRetryStatement.class built from
 * seven nested single-entry maps. The innermost map holds DeviceIdQuery(1), and the wrappers get
 * priorities 2 to 7, innermost first.
 */
package app.util;

import builders.StringBuilderUtil;
import registry.Registry;

/**
 * The static block runs when the class is initialized, for example on first access to INSTANCE.
 */
public final class RegistryAdapterOne implements G6.d_2 {
    public static final RegistryAdapterOne INSTANCE = new RegistryAdapterOne();

    static {
        Registry.register(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, new DeviceIdQuery(1)), 2)), 3)), 4)), 5)), 6)), 7)));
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
