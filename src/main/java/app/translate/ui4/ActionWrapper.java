package app.translate.ui4;

/**
 * Runs the delegate and returns Unit whatever the type; type only tells instances apart.
 */
public final class ActionWrapper implements m9.a_2 {
    public final int type;
    public final m9.a_2 delegate;

    public ActionWrapper(m9.a_2 function0, int i) {
        this.type = i;
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.delegate.invoke();
                return Z8.p_2.a;
            case 1:
                this.delegate.invoke();
                return Z8.p_2.a;
            default:
                this.delegate.invoke();
                return Z8.p_2.a;
        }
    }
}
