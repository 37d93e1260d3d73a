/*
 * Composable content for an exposed dropdown box. It first places a full-width text field showing
 * the label, then the menu, whose visibility follows expandedState. The menu body is a remembered
 * composable lambda built from the item and label lists and the two callbacks. Dismissing the menu
 * runs a remembered ActionFlagSetter that is bound to the same state.
 */
package app.translate.ui6;

import app.firstrun2.TranslateComposables;
import app.translate.ui4.ActionFlagSetter;
import app.translate.ui7.TranslateTextField;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import u0.r0;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.bridge.LambdaBridge;

/** Content of an exposed dropdown menu box: the text field anchor and the menu. */
public final class LanguageDropdown implements Function3 {
    public final String label;
    public final long textColor;
    public final MutableState expandedState;
    public final List items;
    public final List itemLabels;
    public final Function1 onItemSelected;
    public final Function1 onExpandChange;

    public LanguageDropdown(String label, long textColor, MutableState expandedState, List items, List itemLabels, Function1 onItemSelected, Function1 onExpandChange) {
        this.label = label;
        this.textColor = textColor;
        this.expandedState = expandedState;
        this.items = items;
        this.itemLabels = itemLabels;
        this.onItemSelected = onItemSelected;
        this.onExpandChange = onExpandChange;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        r0 scope = (r0) p0;
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ExposedDropdownMenuBox");

        // When bits 1 and 2 are both clear, the scope's change state is unknown. The composer is
        // then asked, using changedInstance instead of changed when bit 3 is set. The answer is
        // recorded as bit 2 (changed) or bit 1 (same).
        if ((changed & 0x06) == 0) {
            boolean flag;
            if ((changed & 0x08) == 0) {
                flag = composer.changed(scope);
            } else {
                flag = composer.changedInstance(scope);
            }
            changed |= flag ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and equality with 18 means the scope is unchanged and bit
        // 4 is set. For example, input 0x10 with an unchanged scope becomes 0x12, which matches,
        // so the body is skipped when the composer allows it.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = scope.b(SizeKt.fillMaxWidth(companion, 1.0F));
            TranslateTextField.textField(this.label, modifier, this.textColor, 0x03, 0x01, null, null, composer, 0x6000, 0x60);
            MutableState state = this.expandedState;
            boolean expanded = ((Boolean) state.getValue()).booleanValue();
            K0.r_2 menuModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(companion, 0.75F), R0.w_2.e,
                    R0.r_2.a);

            composer.startReplaceGroup(735928348);
            Object obj = composer.rememberedValue();
            // A new ActionFlagSetter is built and stored only when rememberedValue returns the
            // value checked here; otherwise the stored instance is reused.
            if (obj == x0.l_2.a) {
                obj = new ActionFlagSetter(state, 23);
                composer.updateRememberedValue(obj);
            }
            Function0 onDismiss = (Function0) obj;
            composer.p(false);

            Function1 onExpand = this.onExpandChange;
            List list = this.items;
            List list2 = this.itemLabels;
            Function1 onSelect = this.onItemSelected;
            // Moves the scope's change bits into bits 16 to 18 for the menu call. For example,
            // with changed equal to 4 the shift gives 0x20000, so the value is 0x261b0.
            int eventIndex = 0x61b0 | ((changed << 15) & 0x70000);
            scope.a(expanded, onDismiss, menuModifier, null, LambdaBridge.rememberComposableLambda(2018789431, new TranslateComposables(list, list2, onSelect, state, onExpand, 0x02), composer), composer, eventIndex);
        }
        return Unit.INSTANCE;
    }
}
