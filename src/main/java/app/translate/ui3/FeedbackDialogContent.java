/*
 * Builds the feedback dialog in two layers that share one set of captured values. With kind 1,
 * invoke draws an action dialog with a title from a string resource, a close icon and a remembered
 * confirm callback. It hands that dialog a new kind 0 instance as content. With kind 0, invoke
 * draws an icon button whose click runs a remembered submit action. That action is built from the
 * feedback data, the view model and the two text states.
 */
package app.translate.ui3;

import com.zoho.translate.R;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import app.translate.ui4.FeedbackSubmitAction;
import composables.DialogComposables;
import app.translate.FeedbackViewModel;

import app.translate.ui7.I6_2;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.bridge.LambdaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Feedback dialog: kind 0 draws the submit icon button, kind 1 the dialog
 * itself with kind 0 as its content.
 */
public final class FeedbackDialogContent implements Function2 {
    /**
     * Set only by the constructors: the first sets 0 and the second sets 1. invoke treats any
     * value other than 0 as the dialog layer.
     */
    public final int kind;
    public final FeedbackData sourceData;
    public final boolean canSubmit;
    public final FeedbackViewModel viewModel;
    public final Function1 onSubmit;
    public final MutableState targetText;
    public final MutableState textErrorVisible;

    public FeedbackDialogContent(FeedbackData sourceData, boolean canSubmit, FeedbackViewModel viewModel,
            Function1 onSubmit, MutableState targetText, MutableState textErrorVisible) {
        this.kind = 0;
        this.sourceData = sourceData;
        this.canSubmit = canSubmit;
        this.viewModel = viewModel;
        this.onSubmit = onSubmit;
        this.targetText = targetText;
        this.textErrorVisible = textErrorVisible;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Skips only when bit 1 is set, bit 0 is clear and the composer can skip. For
                // example, 2 may skip and 3 runs.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1261120463);
                    // The non-short-circuit | makes every changed check run on each pass. The
                    // slots these checks use therefore stay in the same order whatever the earlier
                    // results are.
                    boolean changed = composer.changedInstance(sourceData) | composer.changed(canSubmit);
                    FeedbackViewModel model = viewModel;
                    boolean anyChanged = changed | composer.changedInstance(model) | composer.changed(onSubmit);
                    Object submit = composer.rememberedValue();
                    // The submit action is recreated when any of the four checked inputs changed
                    // or nothing is remembered yet. The two states are not checked, so a new state
                    // object alone keeps the old action.
                    if (anyChanged || submit == x0.l_2.a) {
                        submit = new FeedbackSubmitAction(sourceData, canSubmit, model, onSubmit, targetText,
                                textErrorVisible);
                        composer.updateRememberedValue(submit);
                    }
                    Function0 onClick = (Function0) submit;
                    composer.p(false);
                    // The remembered action becomes the button's click handler; the icon comes
                    // from a shared content lambda.
                    IconButtonKt.IconButton(onClick, null, false, null, null, FeedbackSingletons.iconButtonContent, composer,
                            196608, 30);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = I6_2.a(R.string.send_feedback_capt, composer);
                    Integer iconRes = R.drawable.ic_close;
                    composer.startReplaceGroup(1216298845);
                    // The confirm callback depends only on onSubmit and canSubmit; changes to the
                    // other fields keep the remembered one.
                    boolean changed = composer.changed(onSubmit) | composer.changed(canSubmit);
                    Object confirm = composer.rememberedValue();
                    if (changed || confirm == x0.l_2.a) {
                        // Kind 1 of StateCallbackAction passes the target text to onSubmit when
                        // canSubmit is true and null otherwise.
                        confirm = new StateCallbackAction(onSubmit, canSubmit, targetText, 1);
                        composer.updateRememberedValue(confirm);
                    }
                    Function0 onConfirm = (Function0) confirm;
                    composer.p(false);
                    // The dialog content is a kind 0 instance built from the current fields and
                    // wrapped under a fixed key.
                    DialogComposables.ActionDialog(title, iconRes, false, onConfirm, 0L, null,
                            LambdaBridge.rememberComposableLambda(-1567750012, new FeedbackDialogContent(sourceData, canSubmit, viewModel,
                                    onSubmit, textErrorVisible, targetText), composer),
                            composer, 1572912, 52);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public FeedbackDialogContent(Function1 onSubmit, boolean canSubmit, MutableState targetText, FeedbackData sourceData,
            FeedbackViewModel viewModel, MutableState textErrorVisible) {
        this.kind = 1;
        this.onSubmit = onSubmit;
        this.canSubmit = canSubmit;
        this.targetText = targetText;
        this.sourceData = sourceData;
        this.viewModel = viewModel;
        this.textErrorVisible = textErrorVisible;
    }
}
