/*
 * Captures the arguments of one of two composables so Compose can run it again on recomposition.
 * The first constructor (kind 0) targets TextPanel and the second (kind 1) targets SearchContent.
 * Both constructors fill the same fields with different meanings, so which int holds the changed
 * bits depends on kind.
 */
package app.translate.ui;

import app.layout.measure.TranslateResultScreenKt;
import app.screens.ConversationSearchKt;
import app.translate.ConversationSearchViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExplicitShareContentLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Changed bits for kind 0, but a plain argument passed through to SearchContent for kind 1.
     */
    public final int firstInt;
    public final Function0 action;
    /**
     * Typed Object because it holds a Function0 for kind 0 and a ConversationSearchViewModel for
     * kind 1; thirdArg likewise holds a Function0 or a String.
     */
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Passed unchanged as the trailing int to TextPanel in kind 0, but used as the changed bits
     * for SearchContent in kind 1.
     */
    public final int secondInt;

    public ExplicitShareContentLambda(String str, boolean z, Function0 function0, Function0 function02, Function0 function03, boolean z2, Modifier modifier, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.firstFlag = z;
        this.action = function0;
        this.secondArg = function02;
        this.thirdArg = function03;
        this.secondFlag = z2;
        this.modifier = modifier;
        this.firstInt = i;
        this.secondInt = i2;
    }

    public ExplicitShareContentLambda(String str, Modifier modifier, boolean z, boolean z2, int i, Function0 function0, ConversationSearchViewModel conversationSearchViewModel, String str2, int i2) {
        this.kind = 1;
        this.text = str;
        this.modifier = modifier;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstInt = i;
        this.action = function0;
        this.secondArg = conversationSearchViewModel;
        this.thirdArg = str2;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // 1 is ORed in before updateChangedFlags; the Integer argument is only cast, never
                // read.
                int e0 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                Modifier modifier = this.modifier;
                TranslateResultScreenKt.TextPanel(this.text, this.firstFlag, this.action, (Function0) this.secondArg, (Function0) this.thirdArg, this.secondFlag, modifier, composer, e0, this.secondInt);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int e02 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                String str2 = (String) this.thirdArg;
                ConversationSearchKt.SearchContent(this.text, this.modifier, this.firstFlag, this.secondFlag, this.firstInt, this.action, (ConversationSearchViewModel) this.secondArg, str2, composer2, e02);
                return Unit.INSTANCE;
        }
    }
}
