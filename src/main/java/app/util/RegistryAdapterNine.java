/*
 * Registers, once at class initialization, a map keyed by AnrStatsRetryStatement.class built from
 * five nested single-entry maps. The innermost map holds DeviceIdQuery(1), and the wrappers get
 * priorities 2 to 5.
 */
package app.util;

import builders.StringBuilderUtil;
import registry.Registry;

/**
 * Registration happens at class initialization, for example on first access to INSTANCE.
 */
public final class RegistryAdapterNine implements G6.d_2 {
    public static final RegistryAdapterNine INSTANCE = new RegistryAdapterNine();

    static {
        Registry.register(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, new DeviceIdQuery(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Every call throws: NullPointerException for null, ClassCastException otherwise.
     */
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
