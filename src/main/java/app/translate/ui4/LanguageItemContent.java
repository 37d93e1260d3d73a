/*
 * Item content for a lazy list's indexed items. For each index it fetches the SpeechMetaData at
 * that position and emits a Box layout node, rotated 180 degrees when isSelectable is set. It
 * marks the row selected by comparing the index with selectedIndex. It remembers a
 * SelectItemAction that writes the index to the view model's activeCellIndex. Drawing is handed to
 * ConversationScreens.SpeechPairItem together with the fixed values captured at construction. Only
 * the item, the selection flag and the click action differ between rows; every other argument is
 * shared by all rows built from one instance.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import java.util.List;

import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;

import androidx.compose.ui.draw.RotateKt;

import app.translate.ui7.ConversationScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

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
    public final MutableState selectedIndex;

    public LanguageItemContent(List items, boolean isSelectable, String label, boolean isEnabled, boolean isChecked, long j, TranslateScreenViewModel chatType, Language sourceLanguage, Language targetLanguage, Language fallbackLanguage, String key, Function1 onSelect, Function0 onDismiss, ChatViewModel viewModel, MutableState selectedIndex) {
        // Arity 4 matches invoke's scope, index, composer and change-flag arguments.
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
        LazyItemScope $this$itemsIndexed = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer $composer = (Composer) p3;
        int $changed = ((Number) p4).intValue();
        int $dirty;
        // Builds $dirty from the caller's flags. When the caller left the scope bits open, 4 means
        // changed and 2 means unchanged. The index slot works the same way with 32 for changed and
        // 16 for unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed($this$itemsIndexed) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146, which carries the unchanged
        // markers 2 and 16 for both tracked parameters, and the composer allows skipping.
        if (($dirty & 147) != 146 || !$composer.getSkipping()) {
            // The index must lie inside items, or get throws IndexOutOfBoundsException. Every
            // element must be a SpeechMetaData, or the cast fails.
            SpeechMetaData speechPairItem = (SpeechMetaData) this.items.get(index);
            $composer.startReplaceGroup(628415442);
            Modifier companion = Modifier.Companion;
            // isSelectable only changes the modifier. With it the box is drawn rotated by 180
            // degrees; otherwise the plain companion modifier is used.
            Modifier modifier = this.isSelectable ? RotateKt.rotate(companion, 180.0f) : companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused, and only the properties set below are refreshed.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterBridge.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is pushed to the node only on insertion or when it differs
            // from the remembered one, which avoids a redundant apply on every recomposition.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                $composer.updateRememberedValue(compositeKeyHash); $composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            UpdaterBridge.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // For example, with selectedIndex holding 2, only the row at index 2 gets isSelected
            // true; all others get false.
            boolean isSelected = index == ((Number) this.selectedIndex.getValue()).intValue();
            $composer.startReplaceGroup(-431355680);
            ChatViewModel viewModel = this.viewModel;
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            // The click action is rebuilt when the index is flagged or found changed, or when a
            // different ChatViewModel instance arrives. Otherwise the SelectItemAction cached in
            // the slot is reused, so its captured index always matches this row.
            boolean invalid = ((($dirty & 112 ^ 48) > 32 && $composer.changed(index)) || ($dirty & 48) == 32) | viewModelChanged;
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SelectItemAction(viewModel, index);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function0 onItemClick = (Function0) rememberedValue;
            $composer.endReplaceGroup();
            // The trailing zeros pass no change flags and no default mask to SpeechPairItem.
            ConversationScreens.SpeechPairItem(this.label, speechPairItem, this.isEnabled, this.isChecked, this.delayMillis, isSelected, this.chatType, this.sourceLanguage, this.targetLanguage, this.fallbackLanguage, this.key, this.onSelect, this.onDismiss, onItemClick, $composer, 0, 0);
            // endNode closes startReusableNode, and the last endReplaceGroup closes the group
            // opened with 628415442. Starts and ends must stay paired in reverse order.
            $composer.endNode();
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
