/*
 * Semantics block that, only when built with isError true, sets the live-region property with mode
 * 0 on the receiver through the bridge; with false it changes nothing, and either way it returns
 * Unit.
 */
package app.translate.ui4;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.compose.bridge.MaterialWidgetBridge;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function1 so it can be handed over as a semantics lambda whose single argument is the
 * property receiver.
 */
public final class ErrorSemantics implements Function1 {
    public final boolean isError;

    public ErrorSemantics(boolean isError) {
        this.isError = isError;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver properties = (SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter(properties, "$this$semantics");
        if (this.isError) {
            MaterialWidgetBridge.setLiveRegion(properties, 0);
        }
        return Unit.INSTANCE;
    }
}
