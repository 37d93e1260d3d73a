/*
 * Composes an editable text field with a menu that fades in and out. A BasicTextField is bound to
 * value, and its edits go through a remembered MultiActionLambda. An AnimatedVisibility block
 * shows TranslationMenuContent while menuVisibleState holds true. Pointer events on the field's
 * modifier go to a remembered StateSetLambda built over focusState. focusState, menuVisibleState
 * and textState are also handed to the menu content, so the field and the menu work on the same
 * state. Each remember block sits in its own start/end group, and these must keep their pairing
 * and order because the composer matches remembered values by position.
 */
package app.translate.ui6;

import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import app.compose.bridge.LambdaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import app.compose.bridge.ProduceStateBridge;
import android.content.Context;
import app.camera2.MultiActionLambda;
import app.theme.AppTheme;
import app.translate.ui.StateSetLambda;
import app.translate.ui2.TranslationMenuContent;
import androidx.compose.foundation.text.BasicTextFieldKt;

public final class TranslationScreen implements Function2 {
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Function1 onTextChanged;
    public final boolean readOnly;
    public final MutableState focusState;
    public final MutableState menuVisibleState;
    public final MutableState textState;
    public final ClipboardManager controller;
    public final Context context;
    public final String text;
    public final Function1 onMenuAction;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public TranslationScreen(Modifier modifier, TextStyle textStyle, TextFieldValue value, Function1 onValueChange, Function1 onTextChanged, boolean readOnly, MutableState focusState, MutableState menuVisibleState, MutableState textState, ClipboardManager controller, Context context, String text, Function1 onMenuAction, Function0 onConfirm, Function0 onDismiss) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onTextChanged = onTextChanged;
        this.readOnly = readOnly;
        this.focusState = focusState;
        this.menuVisibleState = menuVisibleState;
        this.textState = textState;
        this.controller = controller;
        this.context = context;
        this.text = text;
        this.onMenuAction = onMenuAction;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 holds the packed change flags. Both casts throw if the
        // caller passes other types.
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and composer.getSkipping() returns true, the body is
        // skipped through composer.skipToGroupEnd() and nothing is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This composer.startReplaceGroup call is closed by composer.endReplaceGroup() below. Keep each pair around its
            // remembered block.
            composer.startReplaceGroup(988742913);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The focus lambda is built only when composer.rememberedValue() returns the Composer.Empty sentinel, then
            // stored with updateRememberedValue. Later passes reuse it. It captures only focusState, so nothing else
            // triggers a rebuild.
            if (rememberedValue == empty) {
                rememberedValue = new StateSetLambda(this.focusState, 22);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            Function1 element = function1;
            // The pointer filter wraps the caller's modifier and passes null for the
            // request-disallow-intercept argument. The resulting modifier is the one the text
            // field uses.
            Modifier materialize = PointerInteropFilter_androidKt.pointerInteropFilter(this.modifier, null, element);
            // The colour is read from the theme's color scheme through composer.consume, so a
            // change to LocalColorScheme recomposes this block.
            long dividerLineColor = AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
            // The field is styled with this derived copy, not with textStyle directly.
            TextStyle copy = ProduceStateBridge.textStyleCopy(this.textStyle, dividerLineColor, 4);
            composer.startReplaceGroup(988728481);
            // The bitwise | makes both composer.changed calls run, so each one records its current
            // argument. With ||, a true first result would skip recording onTextChanged, and the
            // next comparison would be made against a stale value.
            boolean changed = composer.changed(this.onValueChange) | composer.changed(this.onTextChanged);
            Object rememberedValue2 = composer.rememberedValue();
            State menuVisible = this.menuVisibleState;
            // The change handler is rebuilt when either callback has changed, or on first
            // composition when the slot holds Composer.Empty. Otherwise the stored
            // MultiActionLambda is reused, along with the callbacks, menuVisibleState and
            // textState it captured.
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new MultiActionLambda(this.onValueChange, this.onTextChanged, menuVisible, this.textState, 7);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onChange = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            // The field receives the remembered handler, so its edits reach onValueChange and
            // onTextChanged only through that handler.
            BasicTextFieldKt.BasicTextField(this.value, onChange, materialize, false, this.readOnly, copy, null, null, false, 0, 0, null, null, null, null, null, composer, 0, 0, 65480);
            // menuVisibleState is read during composition, so a later change to it recomposes this
            // scope and shows or hides the menu.
            boolean booleanValue = (Boolean) menuVisible.getValue();
            EnterTransition enter = ProduceStateBridge.fadeIn(null, 0.0F, 3);
            ExitTransition exit = ProduceStateBridge.fadeOut(null, 0.0F, 3);
            // The menu content is passed through LambdaBridge.rememberComposableLambda with the
            // composer. It receives the same focusState, menuVisibleState and textState as the
            // field, plus the clipboard manager, the context, the text and the three callbacks.
            AnimatedVisibilityKt.AnimatedVisibility(booleanValue, null, enter, exit, null,
                    LambdaBridge.rememberComposableLambda(-441429109, new TranslationMenuContent(this.focusState, this.controller, this.context, this.text, this.onMenuAction, this.onConfirm, this.onDismiss, this.textState, this.menuVisibleState), composer), composer, 200064, 18);
        }
        return Unit.INSTANCE;
    }
}
