/*
 * Exposes one shared DataStore for quick-action data, stored under quick_action_data_store and
 * serialized by DataStoreSerializer.quickAction. The static block builds a property reference and
 * the delegate once. getDataStore passes the context and that property to the delegate, which
 * returns the store.
 */
package app.datastore2;

import android.content.Context;

import app.translate.ui4.SemanticsBlock;

import n9.q_2;

import n9.x_2;

import kotlin.reflect.KProperty;

import app.layout.measure.EmptyState;

import app.camera.ErrorMapper;

import storage.DataStoreFactory;
import androidx.datastore.core.DataStore;

public final class QuickActionDataStore implements DataStoreFactory {
    public static final QuickActionDataStore instance;
    public static final KProperty[] properties;
    public static final E2.c_2 dataStoreDelegate;

    static {
        q_2 propertyReference = new q_2(QuickActionDataStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        // Reading x_2.a initialises x_2 before the property array is built.
        x_2.a.getClass();
        properties = new KProperty[]{propertyReference};
        instance = new QuickActionDataStore();
        dataStoreDelegate = EmptyState.dataStore("quick_action_data_store", DataStoreSerializer.quickAction, new ErrorMapper(19, new SemanticsBlock(23)));
    }

    @Override
    public final Object getDataStore(Context context, String str) {
        KProperty property = properties[0];
        // The string argument is ignored, so every call reaches the same delegate with the same
        // property.
        return (DataStore) dataStoreDelegate.a(context, property);
    }
}
