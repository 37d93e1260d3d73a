package app.translate.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class ToolbarComposables {


    /**
     * Created once in a static field, so every composition gets the same wrapper instance for the
     * toolbar icon.
     */
    public static final Function2 toolbarIconLambda = new ComposableLambdaImpl(-790727079, false, TextButtonLabels.TOOLBAR_ICON);
}
