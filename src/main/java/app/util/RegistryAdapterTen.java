/*
 * Registers, once at class initialization, a map keyed by AnrStatsRetryStatement.class built from
 * four nested single-entry maps. The innermost map holds DeviceIdQuery(1), and the wrappers get
 * priorities 2 to 4.
 */
package app.util;

import builders.StringBuilderUtil;
import registry.Registry;

/**
 * Registration runs at class initialization, for example on first access to INSTANCE.
 */
public final class RegistryAdapterTen implements G6.d_2 {
    public static final RegistryAdapterTen INSTANCE = new RegistryAdapterTen();

    static {
        Registry.register(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, new DeviceIdQuery(1)), 2)), 3)), 4)));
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
