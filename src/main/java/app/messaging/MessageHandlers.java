/*
 * Loading the class sets defaultWhat to 0, reads an interpolator from G5.a_2.a, and builds a
 * main-looper Handler backed by ErrorMessageCallback.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MessageHandlers {
    public static final int defaultWhat;

    static {
        defaultWhat = 0;
        LinearInterpolator interpolator = G5.a_2.a;
        new Handler(Looper.getMainLooper(), new ErrorMessageCallback());
    }

}
