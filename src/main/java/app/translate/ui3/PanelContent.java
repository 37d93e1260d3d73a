/*
 * Shows a dialog's confirm button; a tap closes the dialog and hands the typed text to
 * HomeScreenKt.onSubmitTranslation. The composable body arrives as a Function2 of Composer and
 * change flags, and the click handler it builds is remembered so later recompositions reuse it. Of
 * the six MutableStates held, dialogState is only written by the handler. The other five go, with
 * the three view models and the focus manager, straight into onSubmitTranslation.
 */
package app.translate.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.ui7.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The confirm button of the home screen's guest auto-translate dialog (HomeScreenKt): it closes the dialog and submits
 * the typed text for translation as the keyboard's action does (HomeScreenKt.onSubmitTranslation).
 */
public final class PanelContent implements Function2 {
    /**
     * Each field is set once by the constructor and read only inside the remembered click handler,
     * never while composing.
     */
    public final FocusManager focusManager;
    public final TranslationHomeViewModel homeViewModel;
    public final TranslationViewModel translationViewModel;
    public final TranslateScreenViewModel screenViewModel;
    public final MutableState uiState;
    public final MutableState guestState;
    public final MutableState dialogState;
    public final MutableState editMode;
    public final MutableState pendingAction;
    public final MutableState inputFlag;

    public PanelContent(FocusManager focusManager, TranslationHomeViewModel homeViewModel, TranslationViewModel translationViewModel,
            TranslateScreenViewModel screenViewModel, MutableState uiState, MutableState guestState, MutableState dialogState,
            MutableState editMode, MutableState pendingAction, MutableState inputFlag) {
        this.focusManager = focusManager;
        this.homeViewModel = homeViewModel;
        this.translationViewModel = translationViewModel;
        this.screenViewModel = screenViewModel;
        this.uiState = uiState;
        this.guestState = guestState;
        this.dialogState = dialogState;
        this.editMode = editMode;
        this.pendingAction = pendingAction;
        this.inputFlag = inputFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the flags and the composer allow skipping, the group is skipped and its previous
        // output kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1240512215);
            // The handler is built only when the slot is still empty, and no inputs are compared.
            // The lambda made on first composition, which captures this instance, stays in use.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (kotlin.jvm.functions.Function0) () -> {
                    // The dialog is dismissed before the submission, so it closes whatever
                    // onSubmitTranslation then does with the guest and edit states.
                    this.dialogState.setValue(Boolean.FALSE);
                    HomeScreenKt.onSubmitTranslation(this.screenViewModel, this.focusManager, this.uiState, this.guestState,
                            this.translationViewModel, this.homeViewModel, this.editMode, this.pendingAction, this.inputFlag);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceGroup();
            // Each recomposition passes the same remembered handler instance to the button.
            HomeDialogParts.confirmButton((kotlin.jvm.functions.Function0) onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
