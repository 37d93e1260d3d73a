package labels;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The guide panel's semantics: a click action labelled with the panel title that reports
 * "tap_anywhere" through the click callback (what a tap on the panel does).
 */
public final class SemanticsLambda implements Function1 {
    public final String title;
    public final int variant;
    public final Function1 onClick;

    public SemanticsLambda(String title, int variant, Function1 onClick) {
        this.title = title;
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.onClick(receiver, this.title, () -> {
            this.onClick.invoke("tap_anywhere");
            return Boolean.TRUE;
        });
        return Unit.INSTANCE;
    }
}
