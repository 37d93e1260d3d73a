package app.translate.ui4;

import android.content.Context;
import android.os.Handler;

import com.zoho.translate.database.models.Language;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationResult;
import app.translate.ui3.TranslatorStateUpdater;

/**
 * Composable body of a BoxWithConstraints that lays out one editable translation item as a text
 * field plus an animated translation card below it.
 */
public final class TranslateBoxContent implements m9.f_2 {
    public final boolean isCompact;
    public final TranslationItem item;
    public final P0.i stateHolder;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final ChatViewModel translator;
    public final boolean isEnabled;
    public final Z8.h_2 listener;
    public final String text;
    public final x0.U_2 showDialog;
    public final boolean hasFocus;
    public final TranslateScreenViewModel translateState;
    public final m9.a_2 onClear;
    public final m9.c_2 onTextChange;
    public final Handler handler;
    public final Context context;

    public TranslateBoxContent(boolean isCompact, TranslationItem item, P0.i stateHolder, Language sourceLanguage,
            Language targetLanguage, ChatViewModel translator, boolean isEnabled, Z8.h_2 listener, String text,
            x0.U_2 messageDialog, boolean hasFocus, TranslateScreenViewModel viewModel, m9.a_2 onClear,
            m9.c_2 onTextChange, Handler handler, Context context) {
        this.isCompact = isCompact;
        this.item = item;
        this.stateHolder = stateHolder;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.translator = translator;
        this.isEnabled = isEnabled;
        this.listener = listener;
        this.text = text;
        this.showDialog = messageDialog;
        this.hasFocus = hasFocus;
        this.translateState = viewModel;
        this.onClear = onClear;
        this.onTextChange = onTextChange;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        c0.t_2 $this$BoxWithConstraints = (c0.t_2) p1;
        x0.o_2 $composer = (x0.o_2) p2;
        int $dirty = ((Number) p3).intValue();
        n9.k_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
        int emptyTextValue = 2;
        // Skips the whole body when the composer reports no parameter change and allows skipping;
        // the receiver is checked only when bit 6 of $dirty has not already settled it.
        if (((($dirty & 6) == 0 ? $dirty | ($composer.f($this$BoxWithConstraints) ? 4 : 2) : $dirty) & 0x13) == 18
                && $composer.D()) {
            $composer.R();
        } else {
            // The constraint height of the box; the 60% cap is derived from it, so 800 gives a
            // height bound of 480.
            float boxHeight = $this$BoxWithConstraints.b();
            K0.o_2 modifierCompanion = K0.o_2.a;
            // Limit the box to 60% of the available height.
            K0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.s(modifierCompanion, 0.0F, boxHeight * 0.6F, 1),
                    ThemeDefaults.currentDimens($composer).spacing.contentPadding);
            long backgroundColor = AppTheme.subtitleColor(u0.N0_2.a($composer), $composer);
            boolean compactLayout = isCompact;
            // Rounds three corners at 20 and squares the fourth, which corner is square flips with
            // isCompact so the bubble points toward its own side.
            K0.r_2 backgroundModifier = androidx.compose.foundation.a_2.b(paddedModifier, backgroundColor,
                    h0.f_2.c(20, 20, compactLayout ? 20 : 0, compactLayout ? 0 : 20));
            // Compact and non-compact boxes align to opposite sides, matching the text alignment
            // chosen further down.
            K0.i boxAlignment = compactLayout ? K0.b_2.U : K0.b_2.W;
            K0.r_2 alignedModifier = androidx.compose.foundation.layout.b_2.a.a(backgroundModifier, boxAlignment);
            boolean compact = isCompact;
            K0.g_2 horizontalAlignment = compact ? K0.b_2.d0 : K0.b_2.f0;
            c0.w_2 measurePolicy = c0.u_2.a(c0.j.c, horizontalAlignment, $composer, 0);
            int compositeKeyHash = $composer.P;
            x0.f0_2 localMap = $composer.m();
            K0.r_2 materialized = K0.a_2.d(alignedModifier, $composer);
            j1.k_2.O.getClass();
            j1.i factory = j1.j.b;
            // Node creation must be bracketed by start and end calls; the closing call is the
            // p(true) at the end of this branch.
            $composer.c0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.l0();
            }
            x0.d_2.a0(measurePolicy, j1.j.g, $composer);
            x0.d_2.a0(localMap, j1.j.f, $composer);
            j1.h_2 setCompositeKeyHash = j1.j.j;
            // Writes the composite key hash only on first insertion or when it differs from the
            // stored one.
            if ($composer.O || !n9.k_2.a($composer.N(), compositeKeyHash)) {
                R1.f_2.x(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            x0.d_2.a0(materialized, j1.j.d, $composer);
            c0.x_2 columnScope = c0.x_2.a;
            $composer.Y(1177323077);
            Object textStateValue = $composer.N();
            x0.O_2 empty = x0.l_2.a;
            x0.O_2 policy = x0.O_2.W;
            TranslationItem item = this.item;
            // Remembered state seeded from the item's text; it is created only once, so later item
            // text reaches it through ReplaceTextJob rather than through this block.
            if (textStateValue == empty) {
                textStateValue = x0.d_2.R(item.textToBeTranslated, policy);
                $composer.i0(textStateValue);
            }
            x0.U_2 textState = (x0.U_2) textStateValue;
            Object focusedStateValue = A.u_2.i($composer, false, 1177326217);
            if (focusedStateValue == empty) {
                focusedStateValue = x0.d_2.R(Boolean.FALSE, policy);
                $composer.i0(focusedStateValue);
            }
            x0.U_2 focusedState = (x0.U_2) focusedStateValue;
            $composer.p(false);
            String sourceText = item.textToBeTranslated;
            $composer.Y(1177330021);
            // The replace job is rebuilt whenever the item instance changes, so it always writes
            // into the current textState.
            boolean itemChanged = $composer.h(item);
            Object replaceJobValue = $composer.N();
            if (itemChanged || replaceJobValue == empty) {
                replaceJobValue = new ReplaceTextJob(item, textState, null);
                $composer.i0(replaceJobValue);
            }
            m9.e_2 replaceJob = (m9.e_2) replaceJobValue;
            $composer.p(false);
            // Effect keyed on the source text: it restarts each time textToBeTranslated changes.
            x0.d_2.i(sourceText, replaceJob, $composer);
            K0.r_2 textFieldModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.p(modifierCompanion,
                            ((String) textState.getValue()).length() != 0 ? 1 : emptyTextValue),
                    ThemeDefaults.currentDimens($composer).spacing.contentPadding);
            // The field shows the value with surrounding whitespace trimmed, so leading and
            // trailing spaces typed by the user do not stay visible.
            String trimmedText = v9.f_2.T((String) textState.getValue()).toString();
            i0.c0_2 keyboardOptions = new i0.c0_2(7, 119);
            $composer.Y(1177355668);
            P0.i stateHolder = this.stateHolder;
            // The keyboard action is recreated when any captured input changes; adding a captured
            // value without adding it here would leave a stale handler.
            boolean changed = $composer.h(stateHolder) | $composer.g(compact);
            Language sourceLanguage = this.sourceLanguage;
            boolean changedSource = changed | $composer.h(sourceLanguage);
            Language targetLanguage = this.targetLanguage;
            boolean changedTarget = changedSource | $composer.h(targetLanguage);
            ChatViewModel translator = this.translator;
            boolean changedAll = changedTarget | $composer.h(translator) | $composer.h(item);
            Object actionValue = $composer.N();
            if (changedAll || actionValue == empty) {
                KeyboardActionHandler actionHandler = new KeyboardActionHandler(stateHolder, compact, sourceLanguage,
                        targetLanguage, translator, item, textState);
                $composer.i0(actionHandler);
                actionValue = actionHandler;
            }
            m9.c_2 onDone = (m9.c_2) actionValue;
            $composer.p(false);
            i0.b0_2 keyboardActions = new i0.b0_2(onDone, null, 62);
            long cursorColor = AppTheme.dividerLineColor(u0.N0_2.a($composer), $composer);
            R0.T_2 cursorBrush = new R0.T_2(cursorColor);
            // 20 in the sp unit encoded by the 4294967296L type flag.
            long fontSize = w5.j0_2.e(20.0F, 4294967296L);
            long textColor = AppTheme.dividerLineColor(u0.N0_2.a($composer), $composer);
            // Text alignment value follows the same compact flag as the box alignment.
            int textAlign = compact ? 5 : 6;
            s1.I_2 textStyle = new s1.I_2(textColor, fontSize, null, null, 0L, textAlign, 3, 0L, 16678908);
            $composer.Y(1177345914);
            Object valueChangeValue = $composer.N();
            // Created once with no keys because it only captures remembered states, which are
            // stable for this composition.
            if (valueChangeValue == empty) {
                valueChangeValue = new TranslatorStateUpdater(focusedState, textState, 1);
                $composer.i0(valueChangeValue);
            }
            m9.c_2 onValueChange = (m9.c_2) valueChangeValue;
            $composer.p(false);
            Z8.h_2 listener = this.listener;
            F0.d_2 decorationBox = F0.e_2.c(1965551139,
                    new ConversationBodyContent(listener, compact, textState, focusedState), $composer);
            i0.j.a(trimmedText, onValueChange, textFieldModifier, false, isEnabled, textStyle, keyboardOptions,
                    keyboardActions, false, 0, 0, null, null, null, cursorBrush, decorationBox, $composer, 1572912,
                    196608, 16136);
            TranslationResult none = TranslationResult.NONE;
            // The translation card is shown once the item has a translation state.
            boolean showCard = item.translationResult != none;
            TranslateScreenViewModel translateState = this.translateState;
            m9.a_2 onClear = this.onClear;
            m9.c_2 onTextChange = this.onTextChange;
            String text = this.text;
            x0.U_2 showDialog = this.showDialog;
            boolean hasFocus = this.hasFocus;
            Handler handler = this.handler;
            Context context = this.context;
            // The card animates in and out with showCard instead of being added or removed
            // abruptly.
            androidx.compose.animation.a_2.c(columnScope, showCard, null, null, null, null,
                    F0.e_2.c(1621923774, new TranslationCardContent(item, text, showDialog, compact, sourceLanguage,
                            hasFocus, translateState, onClear, onTextChange, handler, context, targetLanguage),
                            $composer),
                    $composer, 1572870, 30);
            $composer.p(true);
        }
        return Z8.p_2.a;
    }
}
