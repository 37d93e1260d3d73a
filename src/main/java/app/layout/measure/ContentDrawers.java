package app.layout.measure;

import androidx.compose.ui.draw.a_2;

public abstract class ContentDrawers {
    public static final void drawContent(K0.r_2 modifier, m9.c_2 onDraw, x0.o_2 composer, int flags) {
        composer.a0(-932836462);

        int changed = flags;
        // Bits 1 to 2 are set from the modifier only when the caller left them clear: 4 if
        // changed, 2 if not.
        if ((flags & 0x6) == 0) {
            int i = composer.f(modifier) ? 4 : 2;
            changed |= i;
        }

        int mask = 0x30;
        boolean stateChanged = (flags & mask) == 0;
        if (stateChanged) {
            // Bits 5 to 6 hold the same state for onDraw: 0x20 if changed, 0x10 if not.
            changed |= composer.h(onDraw) ? 0x20 : 0x10;
        }

        // Skip drawing when the inputs are unchanged and the composer allows it.
        int mask2 = 0x13;
        // 18 means both inputs were reported unchanged.
        boolean currentOperation = (changed & mask2) == 18 && composer.D();
        if (currentOperation) {
            composer.R();
        } else {
            K0.r_2 targetModifier = a_2.a(modifier, onDraw);
            c0.c_2.b(targetModifier, composer);
        }

        x0.k0_2 invalidation = composer.v();
        if (invalidation != null) {
            // Lets the invalidation scope rerun with the same arguments and the original flags.
            F0.a_2 signature = new F0.a_2(modifier, onDraw, flags, 4);
            invalidation.d = signature;
        }
    }
}
