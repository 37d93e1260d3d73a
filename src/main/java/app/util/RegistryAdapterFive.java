/*
 * Registers, once at class initialization, a map keyed by AnrStatsRetryStatement.class. It wraps a
 * single-entry map holding DeviceIdQuery(1) with priority 2.
 */
package app.util;

import builders.StringBuilderUtil;
import registry.Registry;

public final class RegistryAdapterFive implements G6.d_2 {
    public static final RegistryAdapterFive INSTANCE = new RegistryAdapterFive();

    static {
        Registry.register(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, new DeviceIdQuery(1)), 2)));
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
