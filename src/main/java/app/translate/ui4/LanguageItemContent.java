package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import java.util.List;

import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;

import app.layout.measure.RotateModifier;

import app.translate.ui7.ConversationScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Row content for an indexed lazy list; it draws the speech pair at index in a Box, turned 180
 * degrees when isSelectable is set.
 */
public final class LanguageItemContent extends Lambda implements Function4 {

    public final List items;
    public final boolean isSelectable;
    public final String label;
    public final boolean isEnabled;
    public final boolean isChecked;
    public final long delayMillis;
    public final TranslateScreenViewModel chatType;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final Language fallbackLanguage;
    public final String key;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final ChatViewModel viewModel;
    public final x0.U_2 selectedIndex;

    public LanguageItemContent(List items, boolean isSelectable, String label, boolean isEnabled, boolean isChecked, long j, TranslateScreenViewModel chatType, Language sourceLanguage, Language targetLanguage, Language fallbackLanguage, String key, Function1 onSelect, Function0 onDismiss, ChatViewModel viewModel, x0.U_2 selectedIndex) {
        super(4);
        this.items = items;
        this.isSelectable = isSelectable;
        this.label = label;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.delayMillis = j;
        this.chatType = chatType;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.fallbackLanguage = fallbackLanguage;
        this.key = key;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
    }


    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        d0.b_2 $this$itemsIndexed = (d0.b_2) p1;
        int index = ((Number) p2).intValue();
        x0.o_2 $composer = (x0.o_2) p3;
        int $changed = ((Number) p4).intValue();
        int $dirty;
        // These are the usual Compose dirty-bit checks: 4 or 16 mean the value changed and 2 or 32
        // mean it is the same, so the row can be skipped when neither the scope nor the index
        // changed.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f($this$itemsIndexed) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.d(index) ? 32 : 16;
        }
        if (($dirty & 147) != 146 || !$composer.D()) {
            // The index must be valid for items, otherwise get throws.
            SpeechMetaData speechPairItem = (SpeechMetaData) this.items.get(index);
            $composer.Y(628415442);
            K0.r_2 companion = K0.o_2.a;
            K0.r_2 modifier = this.isSelectable ? RotateModifier.rotate(companion, 180.0f) : companion;
            h1.J_2 measurePolicy = c0.o_2.e(K0.b_2.R, false);
            int compositeKeyHash = $composer.P;
            x0.f0_2 localMap = $composer.m();
            K0.r_2 materializedModifier = K0.a_2.d(modifier, $composer);
            j1.i factory = j1.j.b;
            $composer.c0();
            // When inserting, the layout node is created from the factory; otherwise the existing
            // node is reused.
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.l0();
            }
            x0.d_2.a0(measurePolicy, j1.j.g, $composer);
            x0.d_2.a0(localMap, j1.j.f, $composer);
            j1.h_2 setCompositeKeyHash = j1.j.j;
            // The composite key hash is rewritten only when inserting or when it differs from the
            // stored slot value.
            if ($composer.O || !n9.k_2.a($composer.N(), compositeKeyHash)) {
                R1.f_2.x(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            x0.d_2.a0(materializedModifier, j1.j.d, $composer);
            // The row is selected when its index equals the current value of selectedIndex, so
            // changing that state highlights exactly one row.
            boolean isSelected = index == ((Number) this.selectedIndex.getValue()).intValue();
            $composer.Y(-431355680);
            ChatViewModel viewModel = this.viewModel;
            boolean viewModelChanged = $composer.h(viewModel);
            // The click action is rebuilt when the index or the view model changes, so a row never
            // selects a stale index.
            boolean invalid = ((($dirty & 112 ^ 48) > 32 && $composer.d(index)) || ($dirty & 48) == 32) | viewModelChanged;
            Object rememberedValue = $composer.N();
            if (invalid || rememberedValue == x0.l_2.a) {
                rememberedValue = new SelectItemAction(viewModel, index);
                $composer.i0(rememberedValue);
            }
            Function0 onItemClick = (Function0) rememberedValue;
            $composer.p(false);
            ConversationScreens.showSpeechPairItem(this.label, speechPairItem, this.isEnabled, this.isChecked, this.delayMillis, isSelected, this.chatType, this.sourceLanguage, this.targetLanguage, this.fallbackLanguage, this.key, this.onSelect, this.onDismiss, onItemClick, $composer, 0, 0);
            // Closes the Box node and the group it opened.
            $composer.p(true);
            $composer.p(false);
        } else {
            $composer.R();
        }
        return Unit.INSTANCE;
    }
}
