package app.layout.measure;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class RequestRunner {
    public static Object runInBackground(H7.f_2 client, X3.l_2 request, Continuation cont) {
        // Fails with NullPointerException if client is null.
        client.getClass();
        CoroutineDispatcher dispatchers = Dispatchers.getIO();

        // Runs the request on dispatcher c and suspends through cont until it completes.
        return BuildersKt.withContext(dispatchers, new H7.e_2(request, false, null), cont);
    }
}
