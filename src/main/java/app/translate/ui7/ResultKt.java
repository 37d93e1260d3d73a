package app.translate.ui7;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

public abstract class ResultKt {
    /**
     * Reads the configuration local before the context so that a configuration change triggers
     * recomposition and the string reloads.
     */
    public static final String getString2(final int i, x0.o_2 composer) {
        composer.k(AndroidCompositionLocals_androidKt.a);
        return ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getString(i);
    }

    public static final String getFormattedString(final int i, final Object[] formatArgs, x0.o_2 composer) {
        composer.k(AndroidCompositionLocals_androidKt.a);
        Resources resources = ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources();
        // The format arguments are copied before use; an empty array is valid and formats with no
        // arguments.
        Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);
        return resources.getString(i, args);
    }
}
