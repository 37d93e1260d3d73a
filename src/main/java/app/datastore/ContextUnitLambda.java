package app.datastore;

import android.content.Context;

import collections.EmptyList;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

/**
 * Stateless Function1 that ignores its Context and always yields an empty list, usable as a
 * migrations producer with no migrations.
 */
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
