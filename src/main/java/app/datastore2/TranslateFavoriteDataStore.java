/*
 * Exposes one shared DataStore for translation favorites, stored under
 * translate_favorite_data_store and serialized by DataStoreSerializer.favorite. The static block
 * creates the property reference and the delegate once. getDataStore passes the context and that
 * single property to the delegate, which returns the store.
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

public final class TranslateFavoriteDataStore implements DataStoreFactory {
    public static final TranslateFavoriteDataStore instance;
    public static final KProperty[] properties;
    public static final E2.c_2 dataStoreDelegate;

    static {
        q_2 propertyReference = new q_2(TranslateFavoriteDataStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        // Reading x_2.a makes sure x_2 is initialised first.
        x_2.a.getClass();
        properties = new KProperty[]{propertyReference};
        instance = new TranslateFavoriteDataStore();
        dataStoreDelegate = EmptyState.dataStore("translate_favorite_data_store", DataStoreSerializer.favorite, new ErrorMapper(19, new SemanticsBlock(24)));
    }

    @Override
    public final Object getDataStore(Context context, String str) {
        // The string parameter plays no part; each call uses the one delegate and property.
        KProperty property = properties[0];
        return (DataStore) dataStoreDelegate.a(context, property);
    }
}
