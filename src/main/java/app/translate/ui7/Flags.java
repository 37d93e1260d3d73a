/*
 * Holds the zero NONE flag; loading the class also constructs a FlagsInit.
 */
package app.translate.ui7;

public abstract class Flags {
    public static final int NONE;

    static {
        NONE = 0;
        new FlagsInit();
    }
}
