/*
 * At class initialization, builds eleven nested single-entry maps keyed by
 * AnrStatsRetryStatement.class and then registers one separate single-entry map. The nested maps
 * hold DeviceIdQuery(1) innermost, with priorities 2 to 11. The registered map holds
 * DeviceIdQuery(12). The a method rejects every call.
 */
package app.util;

import builders.StringBuilderUtil;
import registry.Registry;

import java.util.Collections;
import java.util.HashMap;

/**
 * Both static statements run at class initialization, for example on first access to INSTANCE.
 */
public final class RegistryAdapterTwo implements G6.d_2 {
    public static final RegistryAdapterTwo INSTANCE = new RegistryAdapterTwo();

    static {
        // The nested maps are copied into a HashMap wrapped by Collections.unmodifiableMap, but
        // the result is kept nowhere and passed to no register call.
        Collections.unmodifiableMap(new HashMap(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, StringBuilderUtil.withPriority(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, new DeviceIdQuery(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11))));
        // Only this single-entry map, with DeviceIdQuery(12), reaches Registry.register.
        Registry.register(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, new DeviceIdQuery(12)));
    }

    /**
     * Throws on every call: NullPointerException for a null value, ClassCastException otherwise;
     * context is ignored.
     */
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
