/*
 * Re-runs one of four composables with the label, content lambda and changed flags captured at
 * construction, in the shape Compose expects for a restart lambda taking a Composer and an int.
 * The kind field picks the target composable, and every value other than 0, 1 or 2 goes to
 * FrameOverlay.show.
 */
package app.camera2;

import androidx.compose.runtime.Composer;

import app.layout.measure.CameraTranslateScreenKt;
import app.translate.ui7.BottomSheetLayout;
import app.translate.ui7.ButtonRow;
import app.translate.ui7.FrameOverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableRedirect implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 content;
    public final int flags;

    public ComposableRedirect(String str, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.content = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming changed int is unboxed and then ignored; the stored flags are used instead.
        Composer composerImpl = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // OR-ing 1 sets the low bit that Compose treats as a forced call, before
                // updateChangedFlags adjusts the rest. For example, stored flags 6 become 7 before
                // the call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CameraTranslateScreenKt.LanguageChip(this.label, this.content, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BottomSheetLayout.showPreviewImage(this.label, this.content, composerImpl, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ButtonRow.textRow(this.label, this.content, composerImpl, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FrameOverlay.show(this.label, this.content, composerImpl, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
