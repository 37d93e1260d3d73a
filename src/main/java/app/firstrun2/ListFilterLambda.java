/*
 * Two lookups over one captured list. Kind 0 returns whether FirstRunLanguagesKt.findLanguage
 * finds the given name, and any other kind treats the argument as an Integer index.
 */
package app.firstrun2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListFilterLambda implements Function1 {



    public final int kind;
    public final List items;
    public ListFilterLambda(int s,List one) {

        this.kind = s;
        items = one;


    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "it");
                return FirstRunLanguagesKt.findLanguage(items,name) != null ? true: false;
            default:
                // An index outside the list throws IndexOutOfBoundsException.
                return items.get(((Integer) obj).intValue());
        }
    }
}
