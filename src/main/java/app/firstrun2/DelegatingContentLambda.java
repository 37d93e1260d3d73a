/*
 * Calls one of three composables again with a stored argument, chosen by kind. Kind 0 calls
 * ProviderIcons with a FirstRunStep. Kind 1 calls LoginHeader with a Modifier. Any other value
 * calls LibraryListItem with a LibraryUiState. The incoming changed Integer is unboxed but unused.
 * Instead, the stored flags, with bit 0 set, pass through updateChangedFlags to become the
 * callee's flags.
 */
package app.firstrun2;

import app.firstrun.FirstRunStep;

import com.zoho.translate.ui.composables.v2.settings.ThirdPartyLibraryViewKt;
import app.translate.ui7.LoginScreensKt;
import app.translate.ui7.SocialLoginSheetKt;

import com.zoho.translate.viewmodels.LibraryUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingContentLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * Flags come first and kind second, the reverse of the field order.
     */
    public DelegatingContentLambda(int i2, int i3, Object target) {
        this.kind = i3;
        // The target must have the type its kind expects, because each branch casts it. A mismatch
        // throws ClassCastException when invoke runs.
        this.target = target;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        final Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (i2) {
            case 0:
                // Unboxing makes a null Integer throw, even though the value is discarded.
                changed.intValue();
                // For example, stored flags 6 become 7 before updateChangedFlags runs.
                final int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SocialLoginSheetKt.ProviderIcons((FirstRunStep) this.target, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                final int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LoginScreensKt.LoginHeader((Modifier) this.target, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                changed.intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ThirdPartyLibraryViewKt.LibraryListItem((LibraryUiState) this.target, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
