package app.translate.ui4;

import app.translate.TranslateScreenViewModel;

import app.state.CaptionUiState;

import app.translate.ui7.CaptionComposables;
import app.translate.ui7.LoginScreensKt;
import app.translate.ui7.ProfileComposables;

/**
 * One composable wrapper covering three screens, with kind choosing which one to call. The
 * positional fields mean something different for each kind, so the casts must match the
 * constructor that built the instance.
 */
public final class DelegatingComposable implements m9.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final m9.a_2 action;
    public final Object content;
    public final int changed;

    public DelegatingComposable(Object firstArg, Object secondArg, Object thirdArg, m9.a_2 onAction,
            Z8.c_2 contentArg, int changedFlags, int variant) {
        kind = variant;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        action = onAction;
        content = contentArg;
        changed = changedFlags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    x0.o_2 composer = (x0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    // Setting bit 1 on the stored changed flags tells the callee that this is a
                    // forced recomposition of the same call site.
                    int updatedChanged = x0.d_2.e0(changed | 1);
                    CaptionComposables.CaptionScreen((CaptionUiState) first, (m9.c_2) second, (m9.c_2) third, action,
                            (m9.c_2) content, composer, updatedChanged);
                    return Z8.p_2.a;
                }
            case 1:
                {
                    x0.o_2 composer = (x0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = x0.d_2.e0(changed | 1);
                    F0.d_2 body = (F0.d_2) content;
                    LoginScreensKt.LoginCard((String) first, (String) second, (K0.r_2) third, action, body, composer,
                            updatedChanged);
                    return Z8.p_2.a;
                }
            default:
                {
                    x0.o_2 composer = (x0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = x0.d_2.e0(changed | 1);
                    TranslateScreenViewModel viewModel = (TranslateScreenViewModel) first;
                    m9.a_2 secondAction = (m9.a_2) third;
                    K0.r_2 modifier = (K0.r_2) content;
                    ProfileComposables.ProfileSheet(viewModel, (m9.c_2) second, action, secondAction, modifier,
                            composer, updatedChanged);
                    return Z8.p_2.a;
                }
        }
    }

    /**
     * The profile constructor swaps the storage order of the fields. The second action goes into
     * third and the modifier goes into content, which is the layout that the default branch reads
     * back.
     */
    public DelegatingComposable(TranslateScreenViewModel translateScreenViewModel, m9.c_2 callback,
            m9.a_2 onAction, m9.a_2 onSecondAction, K0.r_2 modifier, int changedFlags) {
        kind = 2;
        first = translateScreenViewModel;
        second = callback;
        action = onAction;
        third = onSecondAction;
        content = modifier;
        changed = changedFlags;
    }
}
