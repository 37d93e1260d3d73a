package app.translate.ui;

/**
 * Each call to get returns a new instance.
 */
public final class ObjectFactory implements H8.d_2 {
    @Override
    public final Object get() {
        return new D8.h_2();
    }
}
