/*
 * Holds, in final fields, the values copied from a SizeBuilder: config, mode, width and height
 * bounds, and extra data.
 */
package app.translate.ui7;

import builders.SizeBuilder;

public final class SizeConstraints {
    public final Config config;
    public final SizeMode mode;
    public final Integer minWidth;
    public final Integer maxWidth;
    public final Integer minHeight;
    public final Integer maxHeight;
    public final ExtraData extra;

    /**
     * Each builder field is cast to its target type. A null stays null, so any bound may be
     * absent, and a value of the wrong type throws ClassCastException here.
     */
    public SizeConstraints(SizeBuilder builder) {
        this.config = (Config) builder.config;
        this.mode = (SizeMode) builder.mode;
        this.minWidth = (Integer) builder.minWidth;
        this.maxWidth = (Integer) builder.maxWidth;
        this.minHeight = (Integer) builder.minHeight;
        this.maxHeight = (Integer) builder.maxHeight;
        this.extra = (ExtraData) builder.extra;
    }
}
