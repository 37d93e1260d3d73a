package app.translate.ui4;

import app.translate.ui7.CaptionComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for StatusHeader that replays the captured arguments with a fresh composer.
 */
public final class ComposeRecomposeBlock implements Function2 {
    public final int $$changed;
    public final boolean $isConnected;
    public final boolean $isExportEnabled;
    public final boolean $isLoading;
    public final boolean $isStatusVisible;
    public final K0.r_2 $modifier;
    public final Function0 $onStartClick;

    public ComposeRecomposeBlock(boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, K0.r_2 modifier, int i) {
        this.$isStatusVisible = z;
        this.$isConnected = z2;
        this.$isLoading = z3;
        this.$isExportEnabled = z4;
        this.$onStartClick = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        x0.o_2 composer = (x0.o_2) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of the captured changed flags before e0 turns them into the value passed
        // to StatusHeader on recomposition.
        int updateChangedFlags = x0.d_2.e0(this.$$changed | 1);
        Function0 function0 = this.$onStartClick;
        K0.r_2 modifier = this.$modifier;
        CaptionComposables.StatusHeader(this.$isStatusVisible, this.$isConnected, this.$isLoading, this.$isExportEnabled, function0, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
