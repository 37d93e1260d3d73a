package app.translate.ui4;

import app.translate.TranslateScreenViewModel;

/**
 * Both kinds run identical code, joining the overlay text and then clearing the flag.
 */
public final class ClearInputAction implements m9.a_2 {
    public final int kind;
    public final TranslateScreenViewModel viewModel;
    public final x0.U_2 flag;

    public ClearInputAction(TranslateScreenViewModel translateScreenViewModel, x0.U_2 flag, int kind) {
        this.kind = kind;
        this.viewModel = translateScreenViewModel;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    viewModel.ocrEngine.joinOverlayText();
                    Boolean value = Boolean.FALSE;
                    // Cleared after the join so the flag stays set until the overlay text has been
                    // joined.
                    flag.setValue(value);
                    return Z8.p_2.a;
                }
            default:
                {
                    viewModel.ocrEngine.joinOverlayText();
                    Boolean value = Boolean.FALSE;
                    flag.setValue(value);
                    return Z8.p_2.a;
                }
        }
    }
}
