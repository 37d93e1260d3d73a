/*
 * Draws one translated-conversation result as a padded Compose Box holding a clickable Card whose
 * content is a TranslationHistoryCard. The method derives change flags for its seven parameters
 * and skips the body when all of them are unchanged. Otherwise it collects two view-model flows
 * into state, picks the last two conversation entries and remembers a click action keyed on
 * onItemClicked. After the body it registers a ScreenComposable so the item can be re-run with the
 * same arguments.
 */
package app.translate.ui7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.database.models.ConversationDetails;
import com.zoho.translate.database.models.ConversationTranslation;
import com.zoho.translate.database.models.TranslatedData;

import java.util.List;

import app.translate.ui.DelegatingAction;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ConversationSearchViewModel;
import app.loader.TranslationHistoryCard;
import app.loader.ScreenComposable;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.CardBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class TranslatedConversationItems {
    /**
     * conversationSearchViewModel is dereferenced with no null check, so it must be non-null
     * whenever the body runs; conversationDetails may be null.
     */
    public static final void renderTranslatedItem(ConversationSearchViewModel conversationSearchViewModel, TranslatedData translatedData,
            ConversationDetails conversationDetails, Function0 onItemClicked, Function0 onItemDeleted,
            Function1 goToSettings, String searchQuery, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onItemDeleted, "onItemDeleted");
        Intrinsics.checkNotNullParameter(goToSettings, "goToSettings");
        composer.startRestartGroup(88493920);
        // Each parameter owns a three-bit slot of changed and dirty, starting at bit 1. The lower
        // bit of a slot marks the value as unchanged and the middle bit as changed, so the first
        // slot becomes 4 (changed) or 2 (unchanged).
        int dirty = 4;
        if ((changed & 6) == 0) {
            if (!composer.changedInstance(conversationSearchViewModel)) {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Slots that the caller already filled in changed are kept as given; only empty slots are
        // compared with stored values. For example, translatedData adds 32 when it changed and 16
        // when it did not.
        if ((changed & 48) == 0) {
            if (!composer.changedInstance(translatedData)) {
                dirty |= 16;
            } else {
                dirty |= 32;
            }
        }
        if ((changed & 384) == 0) {
            if (!composer.changedInstance(conversationDetails)) {
                dirty |= 128;
            } else {
                dirty |= 256;
            }
        }
        if ((changed & 3072) == 0) {
            if (!composer.changedInstance(onItemClicked)) {
                dirty |= 1024;
            } else {
                dirty |= 2048;
            }
        }
        if ((changed & 24576) == 0) {
            if (!composer.changedInstance(onItemDeleted)) {
                dirty |= 8192;
            } else {
                dirty |= 16384;
            }
        }
        if ((changed & 196608) == 0) {
            if (!composer.changedInstance(goToSettings)) {
                dirty |= 65536;
            } else {
                dirty |= 131072;
            }
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(searchQuery) ? 1048576 : 524288;
        }
        // 599187 selects bit 0 plus the lower bit of all seven slots. XOR with 599186 is zero only
        // when every slot reads unchanged and bit 0 is clear, and then the body is skipped if the
        // composer allows skipping.
        if (((599187 & dirty) ^ 599186) != 0 || !composer.getSkipping()) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Reading both flows as state makes new emissions recompose this item; the two states
            // are handed to the card content rather than read here.
            MutableState itemsState = LifecycleFlowState.collectStateFlowWithLifecycle(conversationSearchViewModel.getUiStateFlow(), composer);
            MutableState optionsState = (MutableState) SnapshotStateKt.collectAsState(conversationSearchViewModel.pendingTranslation, null, composer, 0, 1);
            List list = null;
            // list stays null when there are no details, no translation or no conversation list.
            // Otherwise takeLast keeps the last two entries: five entries give entries 4 and 5,
            // and one entry gives just that one.
            ConversationTranslation translation = conversationDetails != null ? conversationDetails.getConversationTranslation() : null;
            List entries;
            if (!(translation == null || (entries = translation.getConversations()) == null)) {
                list = CollectionsKt.takeLast(entries, 2);
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer Box is padded by the card spacing from the current dimensions. The node is
            // then created or reused, and gets its measure policy, composition locals, key hash
            // and modifier in that order.
            Modifier modifier = PaddingBridge.padding(companion, ThemeDefaults.currentDimens(composer).spacing.card);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is remembered, and it is pushed to the node only when
            // inserting or when it differs from the stored one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, nodeSetter);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The card's container colour is the theme's header background colour.
            CardColors colors = CardBridge.cardColors(AppTheme.headerBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0);
            composer.startReplaceGroup(635774075);
            // 7168 masks onItemClicked's slot (bits 10 to 12), and 2048 means it changed; the
            // DelegatingAction is rebuilt only then or on first composition.
            boolean clickChanged = (dirty & 7168) == 2048;
            Object action = composer.rememberedValue();
            if (clickChanged || action == Composer.Companion.getEmpty()) {
                action = new DelegatingAction(onItemClicked, 23);
                composer.updateRememberedValue(action);
            }
            composer.endReplaceGroup();
            // The card content is a remembered composable lambda wrapping TranslationHistoryCard
            // with the data, the trimmed list, context, callbacks, query and both states.
            CardKt.Card(ClickableBridge.clickable(companion, false, null, null, (Function0) action, 7), null, colors, null, null,
                    LambdaBridge.rememberComposableLambda(-315660952, new TranslationHistoryCard(translatedData, list, conversationSearchViewModel, context, goToSettings,
                            searchQuery, onItemDeleted, conversationDetails, optionsState, itemsState), composer),
                    composer, 196608, 26);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can invalidate the group. The
        // ScreenComposable captures the original arguments and changed so the item can be
        // recomposed by itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenComposable(conversationSearchViewModel, translatedData, conversationDetails, onItemClicked, onItemDeleted,
                    goToSettings, searchQuery, changed));
        }
    }
}
