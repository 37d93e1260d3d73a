package app.firstrun2;

import app.firstrun.ProviderInfo;

import app.translate.ui7.LibraryScreenKt;
import app.translate.ui7.LoginScreensKt;
import app.translate.ui7.SocialLoginSheetKt;

import com.zoho.translate.viewmodels.LibraryUiState;

/**
 * Restart lambda for three screens, where kind selects the callee and the type target must have. A
 * mismatched target fails the cast.
 */
public final class DelegatingContentLambda implements m9.e_2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * Argument order differs from field order: flags comes first, kind second, target last.
     */
    public DelegatingContentLambda(int i2, int i3, Object target) {
        this.kind = i3;
        this.target = target;
        this.flags = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i2 = this.kind;
        final x0.o_2 composer = (x0.o_2) obj;
        Integer changed = (Integer) obj2;
        switch (i2) {
            case 0:
                changed.intValue();
                // Bit 0 forces the replayed call to recompose rather than skip.
                final int iUpdateChangedFlags = x0.d_2.e0(this.flags | 1);
                SocialLoginSheetKt.ProviderIcon((ProviderInfo) this.target, composer, iUpdateChangedFlags);
                return Z8.p_2.a;
            case 1:
                changed.intValue();
                final int iUpdateChangedFlags2 = x0.d_2.e0(this.flags | 1);
                LoginScreensKt.LoginSection((K0.r_2) this.target, composer, iUpdateChangedFlags2);
                return Z8.p_2.a;
            // Any kind other than 0 or 1 treats target as the library UI state.
            default:
                changed.intValue();
                int iUpdateChangedFlags3 = x0.d_2.e0(this.flags | 1);
                LibraryScreenKt.LibraryScreen((LibraryUiState) this.target, composer, iUpdateChangedFlags3);
                return Z8.p_2.a;
        }
    }
}
