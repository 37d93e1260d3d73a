package app.translate.ui;

import app.layout.measure.TranslateResultScreenKt;
import app.screens.ConversationSearchKt;
import app.translate.ConversationSearchViewModel;

/**
 * Holds the captured arguments for one of two composables so the call can be replayed on
 * recomposition; kind 0 is the text panel, kind 1 is the search content.
 */
public final class ExplicitShareContentLambda implements m9.e_2 {
    public final int kind;
    public final String text;
    public final K0.r_2 modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int firstInt;
    public final m9.a_2 action;
    /**
     * secondArg and thirdArg are untyped because their types depend on kind, and each branch casts
     * them back.
     */
    public final Object secondArg;
    public final Object thirdArg;
    public final int secondInt;

    /**
     * Argument order differs between the two constructors; when adding callers, check which one
     * sets kind.
     */
    public ExplicitShareContentLambda(String str, boolean z, m9.a_2 function0, m9.a_2 function02, m9.a_2 function03, boolean z2, K0.r_2 modifier, int i, int i2) {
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

    public ExplicitShareContentLambda(String str, K0.r_2 modifier, boolean z, boolean z2, int i, m9.a_2 function0, ConversationSearchViewModel conversationSearchViewModel, String str2, int i2) {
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
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                x0.o_2 composer = (x0.o_2) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 into the saved change bits before passing them on is the convention for
                // a restarted composable call.
                int e0 = x0.d_2.e0(this.firstInt | 1);
                K0.r_2 modifier = this.modifier;
                TranslateResultScreenKt.TextPanel(this.text, this.firstFlag, this.action, (m9.a_2) this.secondArg, (m9.a_2) this.thirdArg, this.secondFlag, modifier, composer, e0, this.secondInt);
                return Z8.p_2.a;
            default:
                x0.o_2 composer2 = (x0.o_2) obj;
                ((Integer) obj2).getClass();
                int e02 = x0.d_2.e0(this.secondInt | 1);
                String str2 = (String) this.thirdArg;
                ConversationSearchKt.SearchContent(this.text, this.modifier, this.firstFlag, this.secondFlag, this.firstInt, this.action, (ConversationSearchViewModel) this.secondArg, str2, composer2, e02);
                return Z8.p_2.a;
        }
    }
}
