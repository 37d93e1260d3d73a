package app.autosize.ui;

import android.content.Context;

import app.translate.TranslateScreenViewModel;

import app.translate.ui2.TranslationMenuContent;

import app.translate.ui4.ActionFlagSetter;

import kotlin.Unit;

import u0.O0_2;

/**
 * Body of a 160-wide dropdown menu; its visibility follows menuExpanded and its items come from
 * TranslationMenuContent.
 */
public final class DropdownSheetContent implements m9.e_2 {
    public final x0.U_2 menuExpanded;
    public final m9.c_2 onOptionSelected;
    public final C9.e_2 coroutineScope;
    public final TranslateScreenViewModel viewModel;
    public final x0.U_2 statusState;
    public final Context context;
    public final m9.a_2 onPrimaryAction;
    public final m9.a_2 onSecondaryAction;
    public final x0.U_2 dialogState;

    public DropdownSheetContent(C9.e_2 coroutineScope, Context context, m9.a_2 onPrimaryAction, m9.a_2 onSecondaryAction,
            m9.c_2 onOptionSelected, TranslateScreenViewModel viewModel, x0.U_2 menuExpanded, x0.U_2 statusState,
            x0.U_2 dialogState) {
        this.menuExpanded = menuExpanded;
        this.onOptionSelected = onOptionSelected;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
        this.statusState = statusState;
        this.context = context;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.dialogState = dialogState;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        x0.o_2 composer = (x0.o_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            K0.r_2 menuModifier = androidx.compose.foundation.layout.c_2.s(K0.o_2.a, 160, 0.0F, 2);
            x0.U_2 expanded = this.menuExpanded;
            boolean booleanValue = (Boolean) expanded.getValue();
            composer.Y(-1611422353);
            // The dismiss action is remembered so that recomposing does not create a new lambda
            // each time.
            Object cached = composer.N();
            if (cached == x0.l_2.a) {
                cached = new ActionFlagSetter(expanded, 27);
                composer.i0(cached);
            }
            m9.a_2 onDismiss = (m9.a_2) cached;
            composer.p(false);
            C9.e_2 scope = this.coroutineScope;
            TranslateScreenViewModel model = this.viewModel;
            // menuExpanded is passed both as the visibility source and to the item content, so
            // items can close the menu themselves.
            x0.U_2 menuState = this.menuExpanded;
            x0.U_2 dialog = this.dialogState;
            m9.c_2 callback = this.onOptionSelected;
            x0.U_2 status = this.statusState;
            Context ctx = this.context;
            m9.a_2 primary = this.onPrimaryAction;
            m9.a_2 secondary = this.onSecondaryAction;
            // The values 1573296 and 56 are the changed and default masks for this call; they must
            // match its argument order.
            O0_2.e(booleanValue, onDismiss, menuModifier, 0L, null, null,
                    F0.e_2.c(-1532222196, new TranslationMenuContent(scope, ctx, primary, secondary, callback, model, status, menuState, dialog), composer), composer, 1573296, 56);
        }
        return Unit.INSTANCE;
    }
}
