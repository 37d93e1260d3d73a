/*
 * Content lambda that takes the parent's padding values and composes a padded box holding a themed
 * column. The column shows either the list of conversation entries or, when there are none, a row
 * with two tap-to-speak hints. For a non-empty list, the LazyColumn's item builder is a
 * ConversationModeLambda kept in the composer's remembered slot and rebuilt only when one of its
 * compared inputs changes. Each node is opened with startReusableNode and closed with endNode in
 * reverse order, so the box, the column and the optional row nest correctly.
 */
package app.translate.ui4;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;

import java.util.ArrayList;

import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;

import unnamed.WindowInfo;
import unnamed.WindowInfoKt;
import app.theme.ThemeDefaults;
import app.theme.DimenTokens;
import app.compose.bridge.UnitBridge;

import app.theme.AppTheme;
import app.theme.AppTheme;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.compose.bridge.MaterialTextBridge;

public final class ConversationListContent implements Function3 {
    /**
     * Conversation entries: emptiness picks between the list and the hints, and the list itself is
     * handed to ConversationModeLambda.
     */
    public final ArrayList $items;
    /**
     * Caller-owned scroll state for the LazyColumn, so the scroll position is held outside this
     * lambda.
     */
    public final LazyListState $listState;
    public final Pair $labels;
    public final Language $sourceLanguage;
    public final Language $targetLanguage;
    public final ChatViewModel $conversation;
    public final TranslateScreenViewModel $viewModel;
    /**
     * Input text state, forwarded to ConversationModeLambda when the item builder is created.
     */
    public final MutableState $inputState;

    public ConversationListContent(ArrayList iList, LazyListState lazyListState, Pair pair, Language language,
            Language language2, ChatViewModel chatViewModel, TranslateScreenViewModel translateScreenViewModel,
            MutableState mutableState) {
        $items = iList;
        $listState = lazyListState;
        $labels = pair;
        $sourceLanguage = language;
        $targetLanguage = language2;
        $conversation = chatViewModel;
        $viewModel = translateScreenViewModel;
        $inputState = mutableState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "parentPaddingValues");
        // If the caller's flags say nothing about the padding values, the composer compares them
        // itself. On a match of the fixed pattern while skipping is allowed, the earlier output is
        // kept.
        if ((((changed & 6) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WindowInfo.WindowType appearance = WindowInfoKt.rememberWindowInfo(composer, 0).getScreenWidthInfo();
            if (!(appearance instanceof WindowInfo.WindowType.Compact)) {
                boolean isAuto = appearance instanceof WindowInfo.WindowType.Medium;
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The parent padding is applied to the outer box only, and everything below sits
            // inside it.
            Modifier paddedModifier = PaddingKt.padding(modifier, paddingValues);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Setter functions are fetched once and reused for the box, column and row nodes
            // below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, boxLocals, setLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, boxModifier, setModifier);
            // The column background takes the theme's toolbar icon colour from the current colour
            // scheme and paints it as a rectangle.
            Modifier columnBackground = BackgroundBridge.background(modifier,
                    AppTheme.toolbarIconColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnBackground);
            // Opens the column node inside the box. The first endNode after the if/else closes it,
            // before the box's endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setCompositeKeyHash);
            }
            UpdaterBridge.set(composer, columnModifier, setModifier);
            ArrayList items = $items;
            // Emptiness selects the branch: any entry shows the list, none shows the hints. Each
            // branch runs in its own replace group with a distinct key, so switching branches
            // discards the other branch's slots.
            boolean empty = items.isEmpty();
            TranslateScreenViewModel viewModel = $viewModel;
            Language sourceLanguage = $sourceLanguage;
            Language targetLanguage = $targetLanguage;
            if (!empty) {
                composer.startReplaceGroup(-985925865);
                Modifier listModifier = PaddingBridge.padding(
                        SizeKt.fillMaxSize(Modifier.Companion, 1.0F), DimenTokens.regularSpacing);
                composer.startReplaceGroup(-863079922);
                boolean itemsChanged = composer.changedInstance(items);
                Pair labels = $labels;
                // The checks are joined with | rather than ||, so every changed and
                // changedInstance call runs on each composition. Each call reads a slot, and
                // skipping some would shift the slots read after them.
                boolean argsChanged = itemsChanged | composer.changed(labels) | composer.changedInstance(sourceLanguage)
                        | composer.changedInstance(targetLanguage);
                ChatViewModel conversation = $conversation;
                boolean invalid = argsChanged | composer.changedInstance(conversation) | composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                // Rebuilds the item builder when any compared input changed or nothing has been
                // remembered yet, as on first composition. It then stores the builder so later
                // compositions reuse the same instance.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ConversationModeLambda(items, labels, sourceLanguage, targetLanguage, conversation,
                            viewModel, $inputState);
                    composer.updateRememberedValue(remembered);
                }
                Function1 listContent = (Function1) remembered;
                composer.endReplaceGroup();
                // The LazyColumn fills the box inset by the regular spacing, scrolls with the
                // caller's state and builds its items through the remembered lambda.
                LazyDslKt.LazyColumn(listModifier, $listState, null, false, null, null, null, false, listContent, composer, 0,
                        252);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-985000174);
                // The hint row fills the size with the theme padding and centres its children
                // vertically.
                Modifier rowPadding = PaddingBridge.padding(
                        SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ThemeDefaults.current(composer).dimens.padding);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, rowLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    composer.updateRememberedValue(rowHash); composer.apply(rowHash, setCompositeKeyHash);
                }
                UpdaterBridge.set(composer, rowModifier, setModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Both hints take weight 1 with fill true, so each gets half of the row width.
                Modifier sourceModifier = PaddingBridge.padding(rowScope.weight(modifier, 1.0F, true),
                        0.0F, 0.0F, ThemeDefaults.current(composer).dimens.padding, 0.0F, 11);
                // Looks up a localised hint by key and the source language code. String.valueOf
                // turns a null language into the text "null", so a missing language still queries
                // with that code.
                String sourceHint = viewModel.findUiString("translate.ui.conversation.taptospeak",
                        String.valueOf(sourceLanguage != null ? sourceLanguage.getLanguageCode() : null));
                composer.startReplaceGroup(1626933355);
                // A null lookup falls back to the bundled tap_mic_to_speak string. The replace
                // group keeps this conditional stringResource call in its own group.
                String sourceText = sourceHint == null ? StringResources_androidKt.stringResource(R.string.tap_mic_to_speak, composer, 0) : sourceHint;
                composer.endReplaceGroup();
                long fontSize = UnitBridge.sp(16);
                long textColor = ColorBridge.getGray();
                MaterialTextBridge.Text(sourceText, sourceModifier, textColor, fontSize, null, null, null, 0L, null,
                        TextStyleBridge.textAlign(5), 0L, 2, false, 2, 0, null, null, composer, 384, 3120, 120304);
                Modifier targetModifier = PaddingBridge.padding(rowScope.weight(modifier, 1.0F, true),
                        ThemeDefaults.current(composer).dimens.padding, 0.0F, 0.0F, 0.0F, 14);
                // The same lookup for the target language, with its own fallback group key.
                String targetHint = viewModel.findUiString("translate.ui.conversation.taptospeak",
                        String.valueOf(targetLanguage != null ? targetLanguage.getLanguageCode() : null));
                composer.startReplaceGroup(1626962315);
                String targetText = targetHint == null ? StringResources_androidKt.stringResource(R.string.tap_mic_to_speak, composer, 0) : targetHint;
                composer.endReplaceGroup();
                MaterialTextBridge.Text(targetText, targetModifier, textColor, UnitBridge.sp(16),
                        null, null, null, 0L, null, TextStyleBridge.textAlign(6), 0L, 2, false, 2, 0, null, null, composer, 384, 3120,
                        120304);
                // Closes the row node before its replace group ends, so the row lies wholly inside
                // the empty-list group.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the column node and then the box node, the reverse of how they were opened.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
