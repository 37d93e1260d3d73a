/*
 * Lazily creates one SingleProcessDataStore the first time getValue runs and returns that same
 * instance afterwards, whatever Context is passed later. Creation uses double-checked locking on
 * the volatile INSTANCE and the private lock. The store gets the serializer, the produced
 * migrations wrapped in one MigrationInitializer, the given corruption handler or a
 * DefaultCorruptionHandler when none is given, and the scope. Its file comes from a DispatchLambda
 * that resolves name against the application context only when invoked.
 */
package app.datastore;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import core.MigrationInitializer;
import androidx.datastore.core.Serializer;
import core.SingleProcessDataStore;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.reflect.KProperty;

import shared.DefaultCorruptionHandler;

public final class DataStoreProvider {
    /**
     * Read without the lock on the fast path; volatile makes a store published inside the lock
     * visible to other threads.
     */
    public volatile SingleProcessDataStore INSTANCE;
    public final Function1 produceMigrations;
    public final CoroutineScope scope;
    public final ReplaceFileCorruptionHandler corruptionHandler;
    public final String name;
    public final Serializer serializer;
    public final Object lock;

    public DataStoreProvider(String name, Serializer serializer, ReplaceFileCorruptionHandler corruptionHandler, Function1 produceMigrations, CoroutineScope scope) {
        this.name = name;
        this.serializer = serializer;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    public final Object getValue(Object thisRef, KProperty property) {
        Context context = (Context) thisRef;
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SingleProcessDataStore instance = this.INSTANCE;
        if (instance == null) {
            synchronized (this.lock) {
                // Checked again under the lock because another thread may have created the store
                // between the first read and taking the lock.
                if (this.INSTANCE == null) {
                    Context applicationContext = context.getApplicationContext();
                    Serializer serializer = this.serializer;
                    ReplaceFileCorruptionHandler corruptionHandler = this.corruptionHandler;
                    Function1 produceMigrations = this.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // If this call or the store constructor throws, INSTANCE stays null and the
                    // next getValue tries creation again.
                    List list = (List) produceMigrations.invoke(applicationContext);
                    CoroutineScope scope = this.scope;
                    DispatchLambda dispatchLambda = new DispatchLambda(applicationContext, 0, this);
                    Intrinsics.checkNotNullParameter(list, "migrations");
                    SingleProcessDataStore dataStore = new SingleProcessDataStore(dispatchLambda, serializer, CollectionsKt.listOf(new MigrationInitializer(list, null)), corruptionHandler == null ? new DefaultCorruptionHandler(26) : corruptionHandler, scope);
                    this.INSTANCE = dataStore;
                }
                instance = this.INSTANCE;
                Intrinsics.checkNotNull(instance);
            }
        }
        return instance;
    }
}
