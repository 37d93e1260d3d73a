/*
 * Composable content that draws a DropdownMenu whose open flag is read from menuExpanded and whose
 * items come from a TranslationMenuContent built from all the captured scope, context, callbacks,
 * view model and states. Reading menuExpanded during composition ties recomposition to it, so the
 * menu opens and closes as that state changes. The dismiss handler is an ActionFlagSetter over the
 * same state, remembered so one instance is reused.
 */
package app.autosize.ui;

import android.content.Context;

import app.translate.TranslateScreenViewModel;

import app.translate.ui2.TranslationMenuContent;

import app.translate.ui4.ActionFlagSetter;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.MenuBridge;
import app.compose.bridge.SizeBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DropdownSheetContent implements Function2 {
    public final MutableState menuExpanded;
    public final Function1 onOptionSelected;
    public final CoroutineScope coroutineScope;
    public final TranslateScreenViewModel viewModel;
    public final MutableState statusState;
    public final Context context;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final MutableState dialogState;

    public DropdownSheetContent(CoroutineScope coroutineScope, Context context, Function0 onPrimaryAction, Function0 onSecondaryAction,
            Function1 onOptionSelected, TranslateScreenViewModel viewModel, MutableState menuExpanded, MutableState statusState,
            MutableState dialogState) {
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
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips the whole body when the low two bits equal 2 and the composer allows skipping;
        // e.g. flags 2 while skipping keep the menu as last composed, while flags 0, 1 or 3
        // compose it again.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 160 is passed as the first width bound of the menu through SizeBridge.widthIn.
            Modifier menuModifier = SizeBridge.widthIn(Modifier.Companion, 160, 0.0F, 2);
            MutableState expanded = this.menuExpanded;
            boolean booleanValue = (Boolean) expanded.getValue();
            // The group key fixes the remembered slot's position; the setter is created only while
            // the slot is still Empty, so the same instance is kept across recompositions and is
            // not rebuilt if a different state object arrives later.
            composer.startReplaceGroup(-1611422353);
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = new ActionFlagSetter(expanded, 27);
                composer.updateRememberedValue(cached);
            }
            Function0 onDismiss = (Function0) cached;
            composer.endReplaceGroup();
            CoroutineScope scope = this.coroutineScope;
            TranslateScreenViewModel model = this.viewModel;
            MutableState menuState = this.menuExpanded;
            MutableState dialog = this.dialogState;
            Function1 callback = this.onOptionSelected;
            MutableState status = this.statusState;
            Context ctx = this.context;
            Function0 primary = this.onPrimaryAction;
            Function0 secondary = this.onSecondaryAction;
            // rememberComposableLambda with a fixed key keeps one lambda object across
            // recompositions while refreshing the values it captures.
            MenuBridge.DropdownMenu(booleanValue, onDismiss, menuModifier, 0L, null, null,
                    LambdaBridge.rememberComposableLambda(-1532222196, new TranslationMenuContent(scope, ctx, primary, secondary, callback, model, status, menuState, dialog), composer), composer, 1573296, 56);
        }
        return Unit.INSTANCE;
    }
}
