/*
 * Creates a ReadOnlyProperty from the name, lock type H2.a_2.R and a new CoroutineScope whose
 * context combines dispatcher x9.I_2.c with the handle from x9.A_2.e(); each call makes its own
 * scope.
 */
package app.layout.measure;
import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class SessionFactory {
    public static ReadOnlyProperty createStore(String name) {
        H2.a_2 lockType = H2.a_2.R;
        E9.c_2 dispatcher = x9.I_2.c;
        x9.u0_2 localHandle = x9.A_2.e();
        dispatcher.getClass();
        CoroutineScope context = CoroutineScopeKt.CoroutineScope(x5.p0.c(dispatcher, localHandle));

        return new ReadOnlyProperty(name, null, lockType, context);
    }
}
