/*
 * Holds all the arguments of one TranslateScreen call so that Compose can run that call again by
 * itself when the screen's recompose scope is invalidated. The runtime invokes the object with a
 * Composer and an int, and invoke passes every stored value through unchanged, adding only that
 * composer and adjusted change flags. Each field is set once in the constructor and never changed.
 */
package app.translate.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.translate.ChatViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.ui7.TranslateScreenKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts the translate screen with the same arguments (the resolved chat view model and rotation) when its scope recomposes. */
public final class TranslateScreenRestart implements Function2 {
    public final List list;
    public final List list2;
    public final String str;
    public final boolean z;
    public final boolean z3;
    public final boolean z6;
    public final float rotation;
    public final Function0 function0;
    public final TranslationHomeViewModel translationHomeViewModel;
    public final ChatViewModel chatViewModel;
    /**
     * These are the caller's change-flag bits as given; invoke ORs in bit 1 and then passes them
     * through updateChangedFlags before they reach the call.
     */
    public final int changed;

    public TranslateScreenRestart(List list, List list2, String str, boolean z, boolean z3, boolean z6, float rotation, Function0 function0, TranslationHomeViewModel translationHomeViewModel, ChatViewModel chatViewModel, int changed) {
        this.list = list;
        this.list2 = list2;
        this.str = str;
        this.z = z;
        this.z3 = z3;
        this.z6 = z6;
        this.rotation = rotation;
        this.function0 = function0;
        this.translationHomeViewModel = translationHomeViewModel;
        this.chatViewModel = chatViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument, obj2, is ignored: the flags come only from the stored changed
        // value.
        TranslateScreenKt.TranslateScreen(this.list, this.list2, this.str, this.z, this.z3, this.z6, this.rotation, this.function0, this.translationHomeViewModel, this.chatViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
