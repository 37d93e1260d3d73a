/*
 * Runs an H7.e_2 built from the request under dispatcher x9.I_2.c via withContext, suspending on
 * cont; client is only null-checked.
 */
package app.layout.measure;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public abstract class RequestRunner {
    public static Object runInBackground(H7.f_2 client, X3.l_2 request, Continuation cont) {
        client.getClass();
        E9.c_2 dispatchers = x9.I_2.c;

        return BuildersKt.withContext(dispatchers, new H7.e_2(request, false, null), cont);
    }
}
