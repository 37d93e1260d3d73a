/*
 * Maps any non-null Context to Kotlin's shared empty list, so as DataStoreProvider's
 * produceMigrations it yields no migrations; INSTANCE is a ready-made shared copy.
 */
package app.datastore;

import android.content.Context;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextUnitLambda extends Lambda implements Function1 {
    public static final ContextUnitLambda INSTANCE = new ContextUnitLambda(1);

    public ContextUnitLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object argument) {
        Context context = (Context) argument;
        Intrinsics.checkNotNullParameter(context, "it");
        return EmptyList.INSTANCE;
    }
}
