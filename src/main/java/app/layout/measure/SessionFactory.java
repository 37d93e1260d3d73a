package app.layout.measure;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class SessionFactory {
    /**
     * The store is built with a null second argument and lock type R.
     */
    public static H2.b_2 createStore(String name) {
        H2.a_2 lockType = H2.a_2.R;
        E9.c_2 dispatcher = Dispatchers.getIO();
        x9.u0_2 localHandle = x9.A_2.e();
        // Fails with NullPointerException if the dispatcher is null.
        dispatcher.getClass();
        CoroutineScope context = CoroutineScopeKt.CoroutineScope(x5.p0.c(dispatcher, localHandle));

        return new H2.b_2(name, null, lockType, context);
    }
}
