/*
 * Draws a header bar inside a BoxWithConstraints, with three parts: a leading slot or a default
 * icon button at the start, an optional "source - target" title in the centre, and an overflow
 * menu at the end. The menu's width comes from the box's maximum width, halved in the wide layout.
 * Its item list is rebuilt on every pass from the conversation id and from whether the view model
 * has cells. The selected label is derived from modeState, and item picks go to a
 * ModeSelectionHandler that is given the labels and the speech state holders passed in at
 * construction. All state lives in the caller's MutableState holders and view model; this class
 * reads them and forwards them.
 */
package app.translate.ui4;

import app.speech.ActionCallback;
import android.content.Context;
import android.os.Handler;

import com.zoho.translate.R;
import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.SettingsRepository;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ChatViewModel;
import app.translate.ui.ShareToolbarIcons;
import app.translate.ui2.TranslationSubmitAction;
import app.translate.ui7.OverflowMenus;
import app.translate.ui7.TranslationScreensKt;
import androidx.compose.material.IconButtonKt;
import kotlin.NoWhenBranchMatchedException;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ColorBridge;

/**
 * Composable content over BoxWithConstraintsScope; the constructor arguments are captured once and
 * read again on every composition pass that is not skipped.
 */
public final class LanguageScreen implements Function3 {
    public final Function2 leadingContent;
    public final boolean isWideLayout;
    /**
     * Null or empty means no conversation id: the menu then offers the two mode items and possibly
     * the clear item. Any non-null value, even an empty one, shows the centre title.
     */
    public final String conversationId;
    public final String sourceName;
    public final String targetName;
    public final ChatViewModel chatViewModel;
    /**
     * One boolean holder handed to the submit action, the mode handler and the ActionCallback, so
     * all three work on the same flag.
     */
    public final Ref.BooleanRef sharedRef;
    public final Context context;
    public final Function0 onSubmit;
    public final SettingsRepository settingsRepository;
    /**
     * Must hold a ConversationMode2; its ordinal decides which label the menu shows as selected.
     */
    public final MutableState modeState;
    public final Function1 onModeSelected;
    public final MutableState inputState;
    public final String sessionKey;
    public final MutableState runnableState;
    public final Handler handler;
    public final MutableState speakerState;
    public final MutableState listeningState;
    public final MutableState resultState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState queueState;
    public final MutableState selectionState;
    public final MutableState dialogState;

    /**
     * Stores each argument unchanged; nothing is copied or validated here.
     */
    public LanguageScreen(Function2 leadingContent, boolean isWideLayout, String conversationId, String sourceName, String targetName, ChatViewModel chatViewModel, Ref.BooleanRef sharedRef, Context context, Function0 onSubmit, SettingsRepository settingsRepository, MutableState modeState, Function1 onModeSelected, MutableState inputState, String sessionKey, MutableState runnableState, Handler handler, MutableState speakerState, MutableState listeningState, MutableState resultState, MutableState errorState, MutableState loadingState, MutableState queueState, MutableState selectionState, MutableState dialogState) {
        this.leadingContent = leadingContent;
        this.isWideLayout = isWideLayout;
        this.conversationId = conversationId;
        this.sourceName = sourceName;
        this.targetName = targetName;
        this.chatViewModel = chatViewModel;
        this.sharedRef = sharedRef;
        this.context = context;
        this.onSubmit = onSubmit;
        this.settingsRepository = settingsRepository;
        this.modeState = modeState;
        this.onModeSelected = onModeSelected;
        this.inputState = inputState;
        this.sessionKey = sessionKey;
        this.runnableState = runnableState;
        this.handler = handler;
        this.speakerState = speakerState;
        this.listeningState = listeningState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.queueState = queueState;
        this.selectionState = selectionState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // When the caller leaves the scope bits open, they are filled with 4 if the scope changed
        // and 2 if not. The pass is skipped only if the mask with 19 equals 18. Example: flags 16
        // with an unchanged scope give 16|2 = 18, and 18 & 19 = 18, so the composer may skip;
        // flags 17 keep force bit 1 and recompose.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxScope) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read before any branching, so the halving for the wide layout further down starts
            // from the full box width.
            float maxWidth = MaterialWidgetBridge.maxWidth(boxScope);
            Alignment alignment = Alignment.Companion.getCenterStart();
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // A supplied leadingContent replaces the default icon button. Each branch opens a
            // replace group with its own key, so switching between them discards the other
            // branch's slots instead of reusing them.
            if (this.leadingContent != null) {
                composer.startReplaceGroup(-1822247579);
                Modifier alignedModifier = boxScopeInstance.align(Modifier.Companion, alignment);
                float startPadding;
                // The start inset follows the layout: spacing.large when wide and spacing.medium
                // otherwise, each read inside its own group.
                if (this.isWideLayout) {
                    composer.startReplaceGroup(1049602890);
                    startPadding = ThemeDefaults.current(composer).spacing.large;
                } else {
                    composer.startReplaceGroup(1049604426);
                    startPadding = ThemeDefaults.current(composer).spacing.medium;
                }
                composer.endReplaceGroup();
                Modifier paddedModifier = PaddingBridge.padding(alignedModifier, startPadding, 0.0f, 0.0f, 0.0f, 14);
                // The wrapping box uses top-start alignment without propagating minimum
                // constraints; its place in the header comes from alignedModifier, not from this
                // policy.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Reuses the existing layout node on recomposition and creates one only while
                // inserting; the setters below then push the measure policy, locals, key hash and
                // modifier into that node.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insert or when it differs from the remembered
                // one, which avoids touching the node when nothing changed.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, keyHashSetter);
                }
                UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                // The caller's content is composed before endNode closes the box, so it becomes
                // the box's child.
                this.leadingContent.invoke(composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1821890955);
                Modifier alignedModifier = boxScopeInstance.align(Modifier.Companion, alignment);
                boolean wide = this.isWideLayout;
                // The button's click runs a TranslationSubmitAction built from the view model,
                // conversation id, shared flag, context and onSubmit. Its icon content is
                // remembered under a fixed key and depends on the wide flag.
                IconButtonKt.IconButton(new TranslationSubmitAction(this.chatViewModel, this.conversationId, this.sharedRef, this.context, this.onSubmit, 1), alignedModifier, false, null, LambdaBridge.rememberComposableLambda(1848513992, new ShareToolbarIcons(2, wide), composer), composer, 24576, 12);
                composer.endReplaceGroup();
            }
            // This group wraps the title, so it can appear or disappear as conversationId changes
            // without shifting the slots that follow.
            composer.startReplaceGroup(1049661032);
            if (this.conversationId != null) {
                // Example: sourceName "English" and targetName "French" give "English - French".
                String header = this.sourceName + " - " + this.targetName;
                Modifier headerModifier = boxScopeInstance.align(Modifier.Companion, Alignment.Companion.getCenter());
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                long headerColor = AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
                TextBridge.Text(header, headerModifier, headerColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032);
            }
            composer.endReplaceGroup();
            // The three labels are resolved once per pass, so the strings the menu displays are
            // the same ones handed to ModeSelectionHandler.
            String clearLabel = StringResources_androidKt.stringResource(R.string.clear_conversation_capt, composer, 0);
            String sideBySideLabel = TranslationScreensKt.labelFor(ConversationMode2.SidebySide, composer);
            String faceToFaceLabel = TranslationScreensKt.labelFor(ConversationMode2.FacetoFace, composer);
            Modifier rowModifier = boxScopeInstance.align(Modifier.Companion, Alignment.Companion.getCenterEnd());
            // The menu row lays out children from the start with top alignment, and is itself
            // pinned to the centre-end of the box.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowNodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, rowKeyHashSetter);
            }
            UpdaterBridge.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1129748359);
            // Inner horizontal padding exists only in the wide layout (spacing.large); otherwise
            // it is zero.
            float horizontalPadding = this.isWideLayout ? ThemeDefaults.current(composer).spacing.large : 0;
            composer.endReplaceGroup();
            Modifier listModifier = PaddingBridge.padding(Modifier.Companion, horizontalPadding, 0.0f, 2);
            // In the wide layout each pane gets half of the available width.
            if (this.isWideLayout) {
                maxWidth = maxWidth * 0.5f;
            }
            composer.startReplaceGroup(1129756321);
            // A fresh list on each pass of label and colour pairs, in the order side-by-side,
            // face-to-face, clear.
            ArrayList arrayList = new ArrayList();
            composer.startReplaceGroup(1129760552);
            String id = this.conversationId;
            // The mode items are offered only when there is no conversation id; both use the
            // divider-line colour of the current scheme.
            if (id == null || id.length() == 0) {
                CompositionLocal colorLocal = ColorSchemeKt.getLocalColorScheme();
                long sideBySideColor = AppTheme.dividerLineColor((ColorScheme) composer.consume(colorLocal), composer);
                arrayList.add(new Pair(sideBySideLabel, OverflowMenus.menuItemColor(sideBySideColor)));
                long faceToFaceColor = AppTheme.dividerLineColor((ColorScheme) composer.consume(colorLocal), composer);
                arrayList.add(new Pair(faceToFaceLabel, OverflowMenus.menuItemColor(faceToFaceColor)));
            }
            composer.endReplaceGroup();
            ChatViewModel chatViewModel = this.chatViewModel;
            // The clear item needs both a non-empty cell list and no id. Example: id null and
            // three cells give three items; id "c1" gives an empty list even when cells exist.
            if (!chatViewModel.cells.isEmpty() && (id == null || id.length() == 0)) {
                arrayList.add(new Pair(clearLabel, OverflowMenus.menuItemColor(ColorBridge.getRed())));
            }
            composer.endReplaceGroup();
            // Ordinal 0 maps to the face-to-face label and 1 to side-by-side. The enum has two
            // constants, so the throw is reached only if one is added without a branch here.
            int ordinal = ((ConversationMode2) this.modeState.getValue()).ordinal();
            String selectedLabel;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                selectedLabel = sideBySideLabel;
            } else {
                selectedLabel = faceToFaceLabel;
            }
            float controlSize = ThemeDefaults.current(composer).header.buttonSize;
            // The handler gets the three label strings the menu shows, the view model, the shared
            // flag, the mode callback and every speech-related state holder.
            ModeSelectionHandler modeSelectionHandler = new ModeSelectionHandler(clearLabel, chatViewModel, this.sharedRef, sideBySideLabel, faceToFaceLabel, this.onModeSelected, this.inputState, this.context, this.sessionKey, this.runnableState, this.handler, this.speakerState, this.listeningState, this.resultState, this.errorState, this.loadingState, this.queueState, this.selectionState);
            // A new ActionCallback over the shared flag is created on every non-skipped pass.
            ActionCallback actionHolder = new ActionCallback(3, this.sharedRef);
            composer.startReplaceGroup(1129835382);
            // Remembered without keys: the FlagSetter is created on first composition only and
            // keeps the dialogState captured at that time.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new FlagSetter(this.dialogState, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceGroup();
            // buildConversationJson runs on every non-skipped pass, because its result is passed
            // straight in rather than remembered.
            OverflowMenus.SelectedItemOverflowMenu(listModifier, maxWidth, arrayList, selectedLabel, controlSize, modeSelectionHandler, chatViewModel, actionHolder, function0, id, chatViewModel.buildConversationJson(), this.settingsRepository, composer, 100663296, 0);
            // Closes the row node opened above, after the menu has been emitted as its child.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
