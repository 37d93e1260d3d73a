/*
 * Reads Android string resources inside a composition, using the Context and Configuration
 * supplied as composition locals.
 */
package app.translate.ui7;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import androidx.compose.runtime.Composer;

public abstract class ResultKt {
    public static final String getString2(final int i, Composer composer) {
        // Consuming LocalConfiguration subscribes the caller to that local, so the string is read
        // again when the configuration local changes.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getString(i);
    }

    public static final String getFormattedString(final int i, final Object[] formatArgs, Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Resources resources = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
        // Shallow copy of the arguments; a null array throws on its length.
        Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);
        return resources.getString(i, args);
    }
}
