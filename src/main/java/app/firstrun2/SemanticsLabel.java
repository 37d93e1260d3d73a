/*
 * Semantics block that sets a content description built from two strings. Kind 0 joins them with a
 * space, and any other kind joins them with a comma and a space.
 */
package app.firstrun2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsLabel implements Function1 {

    public final int kind;
    public final String first,second;
    public SemanticsLabel(String s, int i, String s2) {
        kind = i;
        first = s;
        second = s2;


    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SemanticsPropertyReceiver s = (SemanticsPropertyReceiver) obj;
                // Throws if the receiver is null, as the other branch also does.
                Intrinsics.checkNotNullParameter(s, "$this$semantics");
                // For example, first "English" and second "French" give "English French".
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(s, first + " " + second);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver aa = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(aa, "$this$clearAndSetSemantics");
                // The same inputs give "English, French" here.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(aa, first + ", " + second);
                return Unit.INSTANCE;
        }
    }
}
