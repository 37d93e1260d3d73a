package shared;

import androidx.compose.runtime.MutableState;
import app.translate.ui7.SheetComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A back press on the guide sheet: records "back" as the close reason (unless a reason is already
 * set), which starts the sheet's closing.
 */
public final class StateLambda implements Function0 {
    public final MutableState closeReason;
    public final int variant;

    public StateLambda(MutableState closeReason, int variant) {
        this.closeReason = closeReason;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        SheetComposablesKt.initIfNull("back", this.closeReason);
        return Unit.INSTANCE;
    }
}
