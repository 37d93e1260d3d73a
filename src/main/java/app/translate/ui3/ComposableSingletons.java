/*
 * Holds two shared Function2 values, each built once in the static initializer by wrapping a
 * singleton lambda instance together with a fixed integer and false.
 */
package app.translate.ui3;
import kotlin.jvm.functions.Function2;

public abstract class ComposableSingletons {
    public static final Function2 contentLambda;
    public static final Function2 actionLambda;

    static {
        SingletonContentLambda content = SingletonContentLambda.INSTANCE;
        contentLambda = new F0.d_2(301541669, content, false);
        SingletonActionLambda action = SingletonActionLambda.INSTANCE;
        actionLambda = new F0.d_2(-2072531659, action, false);
    }
}
