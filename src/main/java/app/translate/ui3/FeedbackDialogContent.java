package app.translate.ui3;

import com.zoho.translate.R;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import app.translate.ui4.FeedbackSubmitAction;
import composables.DialogComposables;
import app.translate.FeedbackViewModel;

import app.translate.ui7.I6_2;

/**
 * Feedback dialog: kind 0 draws the submit icon button, kind 1 the dialog
 * itself with kind 0 as its content.
 */
public final class FeedbackDialogContent implements m9.e_2 {
    public final int kind;
    public final FeedbackData sourceData;
    public final boolean canSubmit;
    public final FeedbackViewModel viewModel;
    public final m9.c_2 onSubmit;
    public final x0.U_2 targetText;
    public final x0.U_2 textErrorVisible;

    public FeedbackDialogContent(FeedbackData sourceData, boolean canSubmit, FeedbackViewModel viewModel,
            m9.c_2 onSubmit, x0.U_2 targetText, x0.U_2 textErrorVisible) {
        // Kind 0 draws the icon button. The other constructor sets kind 1, which draws the dialog.
        this.kind = 0;
        this.sourceData = sourceData;
        this.canSubmit = canSubmit;
        this.viewModel = viewModel;
        this.onSubmit = onSubmit;
        this.targetText = targetText;
        this.textErrorVisible = textErrorVisible;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                x0.o_2 composer = (x0.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    composer.Y(-1261120463);
                    // The submit action is rebuilt when the source data, the submit flag, the view
                    // model or the callback changes. The two states are captured by reference and
                    // are not keyed.
                    boolean changed = composer.h(sourceData) | composer.g(canSubmit);
                    FeedbackViewModel model = viewModel;
                    boolean anyChanged = changed | composer.h(model) | composer.f(onSubmit);
                    Object submit = composer.N();
                    if (anyChanged || submit == x0.l_2.a) {
                        submit = new FeedbackSubmitAction(sourceData, canSubmit, model, onSubmit, targetText,
                                textErrorVisible);
                        composer.i0(submit);
                    }
                    m9.a_2 onClick = (m9.a_2) submit;
                    composer.p(false);
                    u0.O0_2.i(onClick, null, false, null, null, FeedbackSingletons.iconButtonContent, composer,
                            196608, 30);
                }
                return Z8.p_2.a;
            }
            default: {
                x0.o_2 composer = (x0.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    String title = I6_2.a(R.string.send_feedback_capt, composer);
                    Integer iconRes = R.drawable.ic_close;
                    composer.Y(1216298845);
                    boolean changed = composer.f(onSubmit) | composer.g(canSubmit);
                    Object confirm = composer.N();
                    if (changed || confirm == x0.l_2.a) {
                        // The confirm action passes targetText, or null when submission is
                        // disabled.
                        confirm = new StateCallbackAction(onSubmit, canSubmit, targetText, 1);
                        composer.i0(confirm);
                    }
                    m9.a_2 onConfirm = (m9.a_2) confirm;
                    composer.p(false);
                    DialogComposables.ActionDialog(title, iconRes, false, onConfirm, 0L, null,
                            F0.e_2.c(-1567750012, new FeedbackDialogContent(sourceData, canSubmit, viewModel,
                                    onSubmit, textErrorVisible, targetText), composer),
                            composer, 1572912, 52);
                }
                return Z8.p_2.a;
            }
        }
    }

    public FeedbackDialogContent(m9.c_2 onSubmit, boolean canSubmit, x0.U_2 targetText, FeedbackData sourceData,
            FeedbackViewModel viewModel, x0.U_2 textErrorVisible) {
        this.kind = 1;
        this.onSubmit = onSubmit;
        this.canSubmit = canSubmit;
        this.targetText = targetText;
        this.sourceData = sourceData;
        this.viewModel = viewModel;
        this.textErrorVisible = textErrorVisible;
    }
}
