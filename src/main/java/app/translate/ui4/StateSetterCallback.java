/*
 * Callback that writes its argument into one MutableState, as a string key or as a measured
 * IntSize, depending on kind.
 */
package app.translate.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

public final class StateSetterCallback implements Function1 {

    /**
     * 0 stores a non-null String key; any other value stores an IntSize.
     */
    public final int kind;

    public StateSetterCallback(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }



    @Override
    public final Object invoke(Object obj) {

        switch (kind) {
            case 0: {

                String str = (String) obj;

                // A null key throws here, so this branch never writes null into the state.
                Intrinsics.checkNotNullParameter(
                        str,
                        "key"
                );

                this.state.setValue(
                        str
                );

                return Unit.INSTANCE;
            }

            default: {
                // This branch has no null check, so a null argument is cast and stored as it is.
                IntSize packed = (IntSize) obj;

                IntSize size = (
                        packed
                );

                this.state.setValue(
                        size
                );

                return Unit.INSTANCE;
            }

        }
    }

    public final MutableState state;
}
