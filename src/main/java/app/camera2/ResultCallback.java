package app.camera2;

import m9.Function1;

/**
 * Forwards success and failure results to a callback.
 */
public final class ResultCallback implements D5.e_2, D5.f_2 {

    public final int kind;
    public final Function1 callback;

    public ResultCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void d(Object result) {
        callback.invoke(result);
    }

    /**
     * Kinds 0 and 1 report a failure as Boolean.FALSE and drop the exception. Every other kind
     * passes the exception on.
     */
    @Override
    public void g(Exception exception) {
        switch (kind) {
            case 0:
            case 1:
                // These kinds report a failure as false.
                callback.invoke(Boolean.FALSE);
                return;
            default:
                callback.invoke(exception);
        }
    }
}
