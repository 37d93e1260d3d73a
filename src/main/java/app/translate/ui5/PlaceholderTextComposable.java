package app.translate.ui5;

import com.zoho.translate.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u0.G0_2;
import u0.g2_2;

import app.translate.ui7.I6_2;
import app.translate.ui7.K7_2;
import app.translate.ui7.L7_2;

/**
 * Stateless placeholder content shared through the singleton fields. The index chooses what to
 * draw, and cases 0 and 3 draw the same thing.
 */
public final class PlaceholderTextComposable implements Function2 {
    public static final PlaceholderTextComposable emptyText = new PlaceholderTextComposable(0);
    public static final PlaceholderTextComposable resourceText = new PlaceholderTextComposable(1);
    public static final PlaceholderTextComposable labelText = new PlaceholderTextComposable(2);
    public static final PlaceholderTextComposable secondaryEmptyText = new PlaceholderTextComposable(3);
    public final int index;

    public PlaceholderTextComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                x0.o_2 composer = (x0.o_2) composerArg;
                // The low two bits equal to 2 mean no inputs changed. The draw is skipped only if
                // the composer also permits skipping.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // Passes an empty string as the second argument with flags 48.
                    G0_2.b(L7_2.a(), "", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.R();
                    break;
                }
            case 1:
                x0.o_2 composer2 = (x0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.D()) {
                    // Shows the language-not-found string with all other text parameters left at
                    // their defaults (mask 131070).
                    g2_2.b(I6_2.a(R.string.language_not_found, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.R();
                    break;
                }
            case 2:
                x0.o_2 composer3 = (x0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.D()) {
                    // Uses the clear-button string as the second argument.
                    G0_2.b(K7_2.a(), I6_2.a(R.string.clear_button, composer3), null, 0L, composer3, 0, 12);
                    break;
                } else {
                    composer3.R();
                    break;
                }
            default:
                x0.o_2 composer4 = (x0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.D()) {
                    G0_2.b(L7_2.a(), "", null, 0L, composer4, 48, 12);
                    break;
                } else {
                    composer4.R();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
