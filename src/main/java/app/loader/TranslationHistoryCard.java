/*
 * Composable body of a translation-history card, drawn inside a Card's column scope. It emits a
 * full-size column, then chooses one of two layouts by the record's translated type.
 * "CONVERSATION" records get a language-pair header, then either the line matching the current
 * search or speaker-offset bubbles for up to two lines. These are followed by an end-aligned
 * view-conversation label, a divider and a translation card with a confirm action. Other records
 * get source and target labels and cards, expanding the side the view model marks as being read.
 * Callbacks are remembered against their inputs, so recomposition reuses the same instances.
 */
package app.loader;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.theme.AppColorPalette;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ConversationSearchViewModel;
import app.translate.HistoryUiState;
import app.translate.ui4.ScreenContent;
import app.translate.ui7.LanguageLabel;
import app.translate.ui7.TranslationUiKt;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Conversation;
import com.zoho.translate.database.models.ConversationDetails;
import com.zoho.translate.database.models.ConversationTranslation;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OriginalContent;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.CardBridge;
import app.compose.bridge.DividerBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.layout.measure.ThemeUtils;

public final class TranslationHistoryCard implements Function3 {
    /**
     * The record drawn by this card; its translation details are read directly for the type, ids
     * and texts.
     */
    public final TranslatedData data;
    /**
     * Conversation lines of the record; may be null, and only the first two entries are read for
     * speaker ids.
     */
    public final List conversations;
    public final ConversationSearchViewModel viewModel;
    public final Context context;
    /**
     * Handed to both cards of the default layout; the conversation layout does not use it.
     */
    public final Function1 onTranslateAgain;
    public final String searchQuery;
    /**
     * Wrapped, together with the context, in remembered ConfirmDialogAction callbacks.
     */
    public final Function0 onDismiss;
    /**
     * Source of the lines searched when the title is non-empty; if it or its translation is null,
     * the search query is shown as is.
     */
    public final ConversationDetails conversationDetails;
    /**
     * Its String value picks the conversation layout: null or empty shows bubbles, and any other
     * text shows the single matched line.
     */
    public final MutableState titleState;
    /**
     * Holds a HistoryUiState despite its name; its isReading field gates the expanded flags of the
     * two non-conversation cards.
     */
    public final MutableState expandedState;

    public TranslationHistoryCard(TranslatedData data, List list, ConversationSearchViewModel viewModel, Context context, Function1 onTranslateAgain,
                               String searchQuery, Function0 onDismiss, ConversationDetails details, MutableState titleState, MutableState expandedState) {
        this.data = data;
        this.conversations = list;
        this.viewModel = viewModel;
        this.context = context;
        this.onTranslateAgain = onTranslateAgain;
        this.searchQuery = searchQuery;
        this.onDismiss = onDismiss;
        this.conversationDetails = details;
        this.titleState = titleState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // The receiver is the Card's column scope and must not be null; the Composer and the
        // changed flags follow it.
        ColumnScopeInstance colScope = (ColumnScopeInstance) o1;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(colScope, "$this$Card");
        // Bits 0x11 of the changed flags equal 16 only when nothing changed; the body is then
        // skipped if the composer allows it.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            // Main column
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the card, and its node stays open until the final endNode, so
            // each branch must close its own nodes first.
            Modifier fillModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxSize(companion, 1.0f), 1.0f);
            Arrangement.Vertical vertArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horiAlignment = Alignment.Companion.getStart();
            MeasurePolicy measureResult = ColumnKt.columnMeasurePolicy(vertArrangement, horiAlignment, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created on first insertion and reused afterwards. Its measure
            // policy, composition locals, key hash and modifier are then applied, and a matching
            // endNode must close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, measureResult, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, compositionLocalMap, setDensity);
            Function2 compositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged hash causes no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, compositeKeyHash2);
            }
            Function2 modifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, resolvedModifier, modifier);

            // Sentinel that rememberedValue returns for an empty slot; used below to detect the
            // first composition of each remembered callback.
            Object composerKey = Composer.Companion.getEmpty();
            ConversationSearchViewModel viewModel = this.viewModel;

            // The type is compared exactly and null-safely, so a null type, or one in different
            // letter case, takes the default layout.
            if (Intrinsics.areEqual(data.getTranslationDetails().getTranslatedType(), "CONVERSATION")) {
                composer.startReplaceGroup(443605975);
                // getOrNull yields null for a missing index, so a list with one entry or none
                // leaves that speaker id null instead of throwing.
                Conversation participant1 = conversations != null ? (Conversation) CollectionsKt.getOrNull(conversations, 0) : null;
                String personId1 = participant1 != null ? participant1.getPersonID() : null;
                Conversation participant2 = conversations != null ? (Conversation) CollectionsKt.getOrNull(conversations, 1) : null;
                String personId2 = participant2 != null ? participant2.getPersonID() : null;

                // Background with color from theme
                Modifier fillMaxWidth = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
                ColorScheme defaultColorScheme = AppTheme.lightColors;
                Intrinsics.checkNotNullParameter(colorScheme, "<this>");
                composer.startReplaceGroup(70937495);
                long backgroundColor;
                // A dark theme uses the palette's background colour and a light theme its text
                // colour, as the inner column's background.
                if (ThemeUtils.isDarkTheme(composer)) {
                    backgroundColor = AppColorPalette.backgroundColor;
                } else {
                    backgroundColor = AppColorPalette.textColor;
                }
                composer.endReplaceGroup();
                Modifier backgroundModifier = BackgroundBridge.background(fillMaxWidth, backgroundColor, RectangleShapeKt.getRectangleShape());

                // Inner column under the themed background; it is closed by the endNode just
                // before this branch's endReplaceGroup.
                MeasurePolicy measureResult2 = ColumnKt.columnMeasurePolicy(vertArrangement, horiAlignment, composer, 0);
                int compositeKeyHash3 = composer.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier2 = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, measureResult2, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, compositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 compositeKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                    composer.updateRememberedValue(compositeKeyHash3); composer.apply(compositeKeyHash3, compositeKeyHash4);
                }
                UpdaterBridge.set(composer, resolvedModifier2, ComposeUiNode.Companion.getSetModifier());

                // Language pair text
                Modifier headersPadding = PaddingBridge.padding(companion, ThemeDefaults.currentDimens(composer).spacing.contentPadding);
                Modifier paddedHeader = PaddingBridge.padding(headersPadding, ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f, 2);
                Language sourceLanguage = data.getSourceLanguage();
                String sourceLanguageName = sourceLanguage != null ? sourceLanguage.getLanguageName() : null;
                // A missing language or name falls back to "Unknown", so a null target gives a
                // header such as "English to Unknown".
                if (sourceLanguageName == null) {
                    sourceLanguageName = "Unknown";
                }
                Language targetLanguage = data.getTargetLanguage();
                String targetLanguageName = targetLanguage != null ? targetLanguage.getLanguageName() : null;
                if (targetLanguageName == null) {
                    targetLanguageName = "Unknown";
                }
                // Header text at 14 sp in the subtitle colour of the current scheme.
                TextBridge.Text((sourceLanguageName + " to " + targetLanguageName), paddedHeader, AppTheme.subtitleColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), UnitBridge.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);

                // Conversation content section
                State title = titleState;
                // True when the title is null or has length zero; only non-empty title text
                // switches to the single-line search layout.
                boolean isQueryEmpty = (String) title.getValue() == null || (title.getValue() != null ? ((String) title.getValue()).length() == 0 : false);

                if (!isQueryEmpty) {
                    composer.startReplaceGroup(-1745539239);
                    // If no conversation line matches, the search query itself is shown.
                    String conversationText = searchQuery; // fallback
                    if (conversationDetails != null && conversationDetails.getConversationTranslation() != null) {
                        ConversationTranslation translation = conversationDetails.getConversationTranslation();
                        Iterable<Conversation> conversations2 = translation.getConversations();
                        if (conversations2 != null) {
                            for (Conversation conv : conversations2) {
                                // Each line's original text is trimmed before matching. Only its
                                // first translation is considered, and a missing one becomes the
                                // empty string.
                                String content = StringsKt.trim(conv.getOriginalContent().getText()).toString();
                                OriginalContent trans = CollectionsKt.firstOrNull(conv.getTranslations());
                                String translatedContent = (trans != null ? trans.getText() : null);
                                if (translatedContent == null) {
                                    translatedContent = "";
                                }

                                String matched = null;
                                // Matching is case-insensitive and checks the original text first,
                                // so the query "hello" matches "Hello there" before the
                                // translation is looked at. The first matching line ends the loop.
                                if (StringsKt.contains(content, searchQuery, true)) {
                                    matched = content;
                                } else if (StringsKt.contains(translatedContent, searchQuery, true)) {
                                    matched = translatedContent;
                                }
                                if (matched != null) {
                                    conversationText = matched;
                                    break;
                                }
                            }
                        }
                    }

                    // Main conversation content
                    Modifier convModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // Card padding on all sides, with the speaker offsets added on top.
                    Modifier basePadding = PaddingBridge.padding(convModifier, ThemeDefaults.currentDimens(composer).spacing.cardPadding);
                    // Speaker ids shift the card: 10 units of start padding when the second id is
                    // "2", and 10 units of end padding when the first id is "1".
                    float extraStart = Intrinsics.areEqual(personId2, "2") ? 10 : 0;
                    float extraEnd = Intrinsics.areEqual(personId1, "1") ? 10.0f : 0.0f;
                    Modifier finalModifier = PaddingBridge.padding(basePadding, extraStart, 0.0f, extraEnd, 0.0f, 10);

                    CardColors cardColors = CardBridge.cardColors(AppTheme.headerBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0);

                    // ScreenContent receives the view model, the chosen line and the query as the
                    // card's content, held in a remembered composable lambda.
                    CardKt.Card(finalModifier, null, cardColors, null, null, LambdaBridge.rememberComposableLambda(1043302571, new ScreenContent(viewModel, conversationText, searchQuery), composer), composer, 196608, 26);
                    composer.endReplaceGroup();
                } else {
                    // Bubble layout: the first line's card gets 40 units of start padding when the
                    // first speaker id is "2" and 40 units of end padding when it is "1", so ids 1
                    // and 2 sit on opposite sides.
                    composer.startReplaceGroup(-1750710969);
                    // Conversation bubbles, offset by speaker
                    Modifier conversionsLayout = PaddingBridge.padding(
                        PaddingBridge.padding(
                            SizeKt.fillMaxWidth(companion, 1.0f),
                            ThemeDefaults.currentDimens(composer).spacing.cardPadding),
                        Intrinsics.areEqual(personId1, "2") ? 40 : 0, 0.0f, Intrinsics.areEqual(personId1, "1") ? 40 : 0, 0.0f, 10);

                    CardColors cardColors2 = CardBridge.cardColors(AppTheme.headerBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0);
                    // ConversationCard gets index 0 and the whole list to draw the first line;
                    // both bubbles use the header colour and differ in which corner is square.
                    CardKt.Card(conversionsLayout, ShapeBridge.RoundedCornerShape(16.0f, 16.0f, 16.0f, 0.0f), cardColors2, null, null, LambdaBridge.rememberComposableLambda(1936814484, new ConversationCard(0, conversations), composer), composer, 196608, 24);

                    // A second bubble is drawn only for exactly two lines; a list of three or more
                    // still shows just the first.
                    if (conversations != null && conversations.size() == 2) {
                        Modifier secondaryConversationModifier = PaddingBridge.padding(
                            PaddingBridge.padding(
                                SizeKt.fillMaxWidth(companion, 1.0f),
                                ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f,
                                ThemeDefaults.currentDimens(composer).spacing.contentPadding,
                                ThemeDefaults.currentDimens(composer).spacing.contentPadding, 2),
                            Intrinsics.areEqual(personId2, "2") ? 40 : 0, 0.0f, Intrinsics.areEqual(personId2, "1") ? 40 : 0, 0.0f, 10);

                        CardKt.Card(secondaryConversationModifier, ShapeBridge.RoundedCornerShape(16.0f, 16.0f, 0.0f, 16.0f), CardBridge.cardColors(AppTheme.headerBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0), null, null, LambdaBridge.rememberComposableLambda(940168473, new ConversationCard(1, conversations), composer), composer, 196608, 24);
                    }
                    composer.endReplaceGroup();
                }

                // Actions row
                Modifier actionRowModifier = new HorizontalAlignElement(Alignment.Companion.getEnd());
                // The label box is pushed to the end edge of the column by the horizontal
                // alignment element, then padded.
                Modifier actionsBase = PaddingBridge.padding(actionRowModifier, ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f, ThemeDefaults.currentDimens(composer).spacing.contentPadding, ThemeDefaults.currentDimens(composer).spacing.contentPadding, 2);

                Intrinsics.checkNotNullParameter(MaterialTheme.INSTANCE.getColorScheme(composer, 6), "<this>");
                composer.startReplaceGroup(-233979549);
                long backgroundColorActions;
                // A dark theme uses the palette's secondary colour and a light theme its selected
                // colour for the rounded pill behind the label.
                if (ThemeUtils.isDarkTheme(composer)) {
                    backgroundColorActions = AppColorPalette.secondaryColor;
                } else {
                    backgroundColorActions = AppColorPalette.selectedColor;
                }
                composer.endReplaceGroup();

                Modifier finalModifiersAction = BackgroundBridge.background(actionsBase, backgroundColorActions, ShapeBridge.RoundedCornerShape(18));
                // A top-start box holds the view-conversation text; its node is closed right after
                // the text.
                MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compositeKeyHash5 = composer.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier3 = ComposedModifierKt.materializeModifier(composer, finalModifiersAction);
                ComposeUiNode.Companion.getClass();
                Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor3);
                } else {
                    composer.useNode();
                }

                UpdaterBridge.set(composer, boxMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, compositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 compositeKeyHash6 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash5)) {
                    composer.updateRememberedValue(compositeKeyHash5); composer.apply(compositeKeyHash5, compositeKeyHash6);
                }
                UpdaterBridge.set(composer, resolvedModifier3, ComposeUiNode.Companion.getSetModifier());

                TextBridge.Text(StringResources_androidKt.stringResource(R.string.view_conversation, composer, 0), PaddingBridge.padding(companion, 11, 4.0f, 11, 4.0f), AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                // Closes the label box, so the divider and translation card below are children of
                // the inner column again.
                composer.endNode();

                // Divider
                DividerBridge.HorizontalDivider(null, ThemeDefaults.currentDimens(composer).spacing.dividerThickness, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 1);

                // Translation card with actions
                Modifier cardModifier = PaddingBridge.padding(
                    SizeKt.fillMaxWidth(companion, 1.0f),
                    ThemeDefaults.currentDimens(composer).spacing.contentPadding);

                composer.startReplaceGroup(-1718754089);
                // The non-short-circuit | makes every changed check run, so each input is recorded
                // on every composition.
                boolean callbackChanged = composer.changedInstance(context) | composer.changed(onDismiss);
                Object callback = composer.rememberedValue();
                // The callback is rebuilt only on first composition or when context or onDismiss
                // changes; otherwise TranslationCard receives the same instance.
                if (callbackChanged || callback == composerKey) {
                    callback = new ConfirmDialogAction(context, onDismiss, 0);
                    composer.updateRememberedValue(callback);
                }
                Function1 finalCallbackLabel = (Function1) callback;
                composer.endReplaceGroup();

                // Receives the remembered ConfirmDialogAction with id 0 under the tag
                // "TranslationHistoryView".
                TranslationUiKt.TranslationCard(cardModifier, data, false, true, "TranslationHistoryView", false,
                    false, false, true, false, null, null, finalCallbackLabel, null, null, null,
                    composer, 100691328, 0, 61152);

                // Closes the inner themed column before the conversation group ends.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Default layout for every other type, a null type included.
                composer.startReplaceGroup(454413567);
                // Default layout for non-conversation

                // Source row
                Modifier sourceRowModifier = SizeKt.fillMaxWidth(
                    PaddingBridge.padding(companion, ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f, 2),
                    1.0f);
                MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int compositeKeyHash7 = composer.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                Modifier resolvedRowModifier = ComposedModifierKt.materializeModifier(composer, sourceRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, rowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, compositionLocalMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 compositeKeyHash8 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash7)) {
                    composer.updateRememberedValue(compositeKeyHash7); composer.apply(compositeKeyHash7, compositeKeyHash8);
                }
                UpdaterBridge.set(composer, resolvedRowModifier, ComposeUiNode.Companion.getSetModifier());

                // Source label
                float labelWeight = (data.getTranslationDetails().getImagePath() == null) ? 1.0f : 0.8f;
                // The source label takes the full row width when there is no image path and 80
                // percent of it when there is one.
                Modifier sourceLabelModifier = SizeKt.fillMaxWidth(companion, labelWeight);
                Language sourceLang = data.getSourceLanguage();
                String sourceLangName = sourceLang != null ? sourceLang.getLanguageName() : null;
                // A missing source language name becomes the empty string here, unlike the
                // "Unknown" used in the conversation header.
                LanguageLabel.show(sourceLabelModifier, sourceLangName != null ? sourceLangName : "", String.valueOf(data.getTranslationDetails().getSourceText()), false, false, viewModel, FontWeight.Companion.getNormal(), searchQuery, composer, 1600512);
                composer.endNode();

                // Source translation card
                Modifier sourceCardModifier = PaddingBridge.padding(
                    SizeKt.fillMaxWidth(companion, 1.0f),
                    ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f, 2);

                // Read through State, so reading isReading subscribes this body to changes of that
                // state.
                State expandedState = this.expandedState;
                Pair activePair;
                TranslatedData activeData;
                TranslationDetails activeDetails;
                Pair activePair2;
                // The source side expands only while reading, when the active pair points at a
                // record with this card's id and its Boolean is true. For example, pair (record 7,
                // true) on card 7 expands the source card, while (record 7, false) expands the
                // target.
                boolean shouldExpand = ((HistoryUiState) expandedState.getValue()).isReading
                    && (activePair = viewModel.activeLanguagePair) != null
                    && (activeData = (TranslatedData) activePair.getFirst()) != null
                    && (activeDetails = activeData.getTranslationDetails()) != null
                    && data.getTranslationDetails().get_id() == activeDetails.get_id()
                    && (activePair2 = viewModel.activeLanguagePair) != null
                    && (Boolean) activePair2.getSecond();

                // Source speech callback
                composer.startReplaceGroup(984568769);
                // Speech callbacks are keyed on view model, record and context; index 0 is built
                // for the source card and 1 for the target card.
                boolean speakSrcChanged = composer.changedInstance(viewModel) | composer.changedInstance(data) | composer.changedInstance(context);
                Object speakSrc = composer.rememberedValue();
                if (speakSrcChanged || speakSrc == composerKey) {
                    speakSrc = new SpeechAction(0, context, data, viewModel);
                    composer.updateRememberedValue(speakSrc);
                }
                Function2 finalSpeakSrc = (Function2) speakSrc;
                composer.endReplaceGroup();

                // Source card: shouldExpand sets its expanded flag, and it receives the source
                // speech callback and onTranslateAgain.
                TranslationUiKt.TranslationCard(sourceCardModifier, data, true, false, "TranslationHistoryView", false,
                    false, false, false, shouldExpand, finalSpeakSrc, null, null, null, onTranslateAgain, null,
                    composer, 24960, 0, 47592);

                // Divider before translation
                DividerBridge.HorizontalDivider(null, 0.0f, AppTheme.cardBorderColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 3);

                // Target label
                Modifier targetLabelModifier = SizeKt.fillMaxWidth(
                    PaddingBridge.padding(companion, ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f, 2),
                    1.0f);
                Language targetLang = data.getTargetLanguage();
                String targetLangName = targetLang != null ? targetLang.getLanguageName() : null;
                LanguageLabel.show(targetLabelModifier, targetLangName != null ? targetLangName : "",
                    String.valueOf(data.getTranslationDetails().getTranslatedText()), false, false, viewModel, FontWeight.Companion.getMedium(), searchQuery, composer, 1600512);

                // Target translation card
                Modifier targetCardModifier = PaddingBridge.padding(
                    SizeKt.fillMaxWidth(companion, 1.0f),
                    ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f, 2);

                Pair targetPair;
                TranslatedData targetData;
                TranslationDetails targetDetails;
                Pair targetPair2;
                // Mirror of the source test with the Boolean required to be false, so at most one
                // of the two cards expands.
                boolean shouldExpandTarget = ((HistoryUiState) expandedState.getValue()).isReading
                    && (targetPair = viewModel.activeLanguagePair) != null
                    && (targetData = (TranslatedData) targetPair.getFirst()) != null
                    && (targetDetails = targetData.getTranslationDetails()) != null
                    && data.getTranslationDetails().get_id() == targetDetails.get_id()
                    && (targetPair2 = viewModel.activeLanguagePair) != null
                    && !(Boolean) targetPair2.getSecond();

                // Target speech callback
                composer.startReplaceGroup(984654325);
                boolean speakTgtChanged = composer.changedInstance(viewModel) | composer.changedInstance(data) | composer.changedInstance(context);
                Object speakTgt = composer.rememberedValue();
                if (speakTgtChanged || speakTgt == composerKey) {
                    speakTgt = new SpeechAction(1, context, data, viewModel);
                    composer.updateRememberedValue(speakTgt);
                }
                Function2 finalSpeakTgt = (Function2) speakTgt;
                composer.endReplaceGroup();

                // Only the target card gets a ConfirmDialogAction, with id 1, remembered against
                // context and onDismiss.
                composer.startReplaceGroup(984689839);
                boolean dismissTgtChanged = composer.changedInstance(context) | composer.changed(onDismiss);
                Object dismissTgt = composer.rememberedValue();
                if (dismissTgtChanged || dismissTgt == composerKey) {
                    dismissTgt = new ConfirmDialogAction(context, onDismiss, 1);
                    composer.updateRememberedValue(dismissTgt);
                }
                Function1 finalDismissTgt = (Function1) dismissTgt;
                composer.endReplaceGroup();

                TranslationUiKt.TranslationCard(targetCardModifier, data, false, false, "TranslationHistoryView", false,
                    false, false, true, shouldExpandTarget, finalSpeakTgt, null, finalDismissTgt, null, onTranslateAgain, null,
                    composer, 100688256, 0, 43240);

                composer.endReplaceGroup();
            }

            // Closes the outer column opened at the top, after either branch.
            composer.endNode();
            return Unit.INSTANCE;
        }

        // Reached only when skipping; the whole group, column node included, is left as it was.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
