package app.layout.measure;

import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class SessionFactory {
    /**
     * The store is built with a null second argument and lock type R.
     */
    public static ReadOnlyProperty createStore(String name) {
        H2.a_2 lockType = H2.a_2.R;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CompletableJob localHandle = SupervisorKt.SupervisorJob(null);
        // Fails with NullPointerException if the dispatcher is null.
        dispatcher.getClass();
        CoroutineScope context = CoroutineScopeKt.CoroutineScope(x5.p0.c(dispatcher, localHandle));

        return new ReadOnlyProperty(name, null, lockType, context);
    }
}
