package app.layout.measure;

public abstract class SessionFactory {
    /**
     * The store is built with a null second argument and lock type R.
     */
    public static H2.b_2 createStore(String name) {
        H2.a_2 lockType = H2.a_2.R;
        E9.c_2 dispatcher = x9.I_2.c;
        x9.u0_2 localHandle = x9.A_2.e();
        // Fails with NullPointerException if the dispatcher is null.
        dispatcher.getClass();
        C9.e_2 context = x9.A_2.c(x5.p0.c(dispatcher, localHandle));

        return new H2.b_2(name, null, lockType, context);
    }
}
