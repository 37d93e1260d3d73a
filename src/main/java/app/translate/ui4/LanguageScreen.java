package app.translate.ui4;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

import actions.ActionHolder;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import app.graphics.ColorValue;
import app.prefs.SettingsRepository;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ChatViewModel;
import app.translate.ui.ShareToolbarIcons;
import app.translate.ui2.TranslationSubmitAction;
import app.translate.ui7.LanguageListContent;
import app.translate.ui7.StringResources;
import app.translate.ui7.TranslationScreensKt;
import components.AnimatedContentHost;
import core.Pair;
import core.Unit;
import errors.UnexpectedCaseException;
import fonts.FontWeight;
import functions.ComposeAction;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import internal.Intrinsics;
import internal.SharedRef;
import keys.CompositeKeyHelper;
import lambdas.ComposableLambdaFactory;
import layout.ArrangementCompanion;
import layout.BoxWithConstraintsScope;
import layout.ColumnComposable;
import layout.ColumnMeasurePolicy;
import layout.MeasureResult;
import material.ColorLocal;
import material.ContentColorLocal;
import material.TextKt;
import measure.MeasurePolicy;
import node.NodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeCompanion;
import runtime.ComposableHelper;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import ui.Alignment;
import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

/**
 * Body of a BoxWithConstraints content lambda for the language bar. The start slot holds either
 * the caller's leading content or the submit action, the centre holds the "source - target"
 * header, and the end holds the mode and clear menu. Every input is captured at construction.
 */
public final class LanguageScreen implements ComposeAction {
    public final Function2 leadingContent;
    public final boolean isWideLayout;
    public final String conversationId;
    public final String sourceName;
    public final String targetName;
    public final ChatViewModel chatViewModel;
    public final SharedRef sharedRef;
    public final Context context;
    public final Function0 onSubmit;
    public final SettingsRepository settingsRepository;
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

    public LanguageScreen(Function2 leadingContent, boolean isWideLayout, String conversationId, String sourceName, String targetName, ChatViewModel chatViewModel, SharedRef sharedRef, Context context, Function0 onSubmit, SettingsRepository settingsRepository, MutableState modeState, Function1 onModeSelected, MutableState inputState, String sessionKey, MutableState runnableState, Handler handler, MutableState speakerState, MutableState listeningState, MutableState resultState, MutableState errorState, MutableState loadingState, MutableState queueState, MutableState selectionState, MutableState dialogState) {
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

    /**
     * Runs once per composition of the bar. Each startReplaceGroup must be matched by end(false),
     * and each startReusableNode by end(true), in the same nesting order, or the composer's slot
     * table goes out of step.
     */
    @Override
    public final Object content(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // If bit 6 is clear, the scope's change state is computed here: 4 means changed, 2 means
        // unchanged. A masked value of 18 means the scope is unchanged and nothing forces
        // recomposition, so the whole body can be skipped while the composer is skipping.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxScope) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxWidth = boxScope.getMaxWidth();
            Alignment alignment = AlignmentCompanion.CenterStart;
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // A non-null leadingContent replaces the submit action entirely. The two branches use
            // different group keys, so switching between them discards the other branch's state.
            if (this.leadingContent != null) {
                composer.startReplaceGroup(-1822247579);
                Modifier alignedModifier = boxScopeInstance.align(ModifierCompanion.INSTANCE, alignment);
                float startPadding;
                if (this.isWideLayout) {
                    composer.startReplaceGroup(1049602890);
                    startPadding = ThemeDefaults.current(composer).spacing.large;
                } else {
                    composer.startReplaceGroup(1049604426);
                    startPadding = ThemeDefaults.current(composer).spacing.medium;
                }
                // Closes whichever of the two padding groups was opened above. Both branches must
                // open exactly one group for this to balance.
                composer.end(false);
                // Only the start edge is padded. Top, end and bottom stay at zero.
                Modifier paddedModifier = PaddingKt.paddingDefault(alignedModifier, startPadding, 0.0f, 0.0f, 0.0f, 14);
                MeasurePolicy boxPolicy = ColumnComposable.measurePolicy(AlignmentCompanion.TopStart, false);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(paddedModifier, composer);
                UiNodeCompanion.INSTANCE.getClass();
                NodeFactory nodeFactory = NodeCompanion.constructor;
                // New nodes are created only while inserting. On recomposition the existing node
                // is reused and only changed properties are pushed.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposableHelper.update(boxPolicy, NodeCompanion.setMeasurePolicy, composer);
                ComposableHelper.update(localMap, NodeCompanion.setCompositionLocalMap, composer);
                NodeSetter keyHashSetter = NodeCompanion.setCompositeKeyHash;
                // The composite key hash is written only on insert or when it differs from the
                // remembered one, which avoids a redundant node update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    CompositeKeyHelper.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                ComposableHelper.update(materialized, NodeCompanion.setModifier, composer);
                this.leadingContent.invoke(composer, 0);
                // end(true) closes the box node, then end(false) closes the replace group opened
                // for this branch.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1821890955);
                Modifier alignedModifier = boxScopeInstance.align(ModifierCompanion.INSTANCE, alignment);
                boolean wide = this.isWideLayout;
                AnimatedContentHost.show(new TranslationSubmitAction(this.chatViewModel, this.conversationId, this.sharedRef, this.context, this.onSubmit, 1), alignedModifier, false, null, ComposableLambdaFactory.create(1848513992, new ShareToolbarIcons(2, wide), composer), composer, 24576, 12);
                composer.end(false);
            }
            composer.startReplaceGroup(1049661032);
            // The header appears only when a conversation id exists, even an empty one. With
            // source "English" and target "French" it reads "English - French".
            if (this.conversationId != null) {
                String header = this.sourceName + " - " + this.targetName;
                Modifier headerModifier = boxScopeInstance.align(ModifierCompanion.INSTANCE, AlignmentCompanion.Center);
                FontWeight fontWeight = FontWeight.Emphasis;
                long headerColor = AppTheme.contentColor((ColorLocal) composer.consume(ContentColorLocal.local), composer);
                TextKt.text(header, headerModifier, headerColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032);
            }
            composer.end(false);
            String clearLabel = StringResources.getString2(2131886209, composer);
            String sideBySideLabel = TranslationScreensKt.labelFor(ConversationMode2.SidebySide, composer);
            String faceToFaceLabel = TranslationScreensKt.labelFor(ConversationMode2.FacetoFace, composer);
            Modifier rowModifier = boxScopeInstance.align(ModifierCompanion.INSTANCE, AlignmentCompanion.CenterEnd);
            MeasureResult rowPolicy = ColumnMeasurePolicy.create(ArrangementCompanion.Start, AlignmentCompanion.Top, composer, 0);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer);
            UiNodeCompanion.INSTANCE.getClass();
            NodeFactory rowNodeFactory = NodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowNodeFactory);
            } else {
                composer.useNode();
            }
            ComposableHelper.update(rowPolicy, NodeCompanion.setMeasurePolicy, composer);
            ComposableHelper.update(rowLocalMap, NodeCompanion.setCompositionLocalMap, composer);
            NodeSetter rowKeyHashSetter = NodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CompositeKeyHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
            }
            ComposableHelper.update(rowMaterialized, NodeCompanion.setModifier, composer);
            composer.startReplaceGroup(1129748359);
            // Horizontal list padding is applied only in the wide layout. Otherwise it is zero.
            float horizontalPadding = this.isWideLayout ? ThemeDefaults.current(composer).spacing.large : 0;
            composer.end(false);
            Modifier listModifier = PaddingKt.symmetricPaddingDefault(ModifierCompanion.INSTANCE, horizontalPadding, 0.0f, 2);
            // In the wide layout each pane gets half of the available width.
            if (this.isWideLayout) {
                maxWidth = maxWidth * 0.5f;
            }
            composer.startReplaceGroup(1129756321);
            ArrayList arrayList = new ArrayList();
            composer.startReplaceGroup(1129760552);
            String id = this.conversationId;
            // The two mode choices are offered only when there is no conversation id (null or
            // empty). They always come first, side-by-side before face-to-face.
            if (id == null || id.length() == 0) {
                CompositionLocal colorLocal = ContentColorLocal.local;
                long sideBySideColor = AppTheme.contentColor((ColorLocal) composer.consume(colorLocal), composer);
                arrayList.add(new Pair(sideBySideLabel, new ColorValue(sideBySideColor)));
                long faceToFaceColor = AppTheme.contentColor((ColorLocal) composer.consume(colorLocal), composer);
                arrayList.add(new Pair(faceToFaceLabel, new ColorValue(faceToFaceColor)));
            }
            composer.end(false);
            ChatViewModel chatViewModel = this.chatViewModel;
            // The clear entry is added last and in red. It appears only when the view model has
            // cells and there is no conversation id, so an empty chat never offers it.
            if (!chatViewModel.cells.isEmpty() && (id == null || id.length() == 0)) {
                arrayList.add(new Pair(clearLabel, new ColorValue(ColorValue.Red)));
            }
            composer.end(false);
            // Ordinal 0 (FacetoFace) selects the face-to-face label and ordinal 1 (SidebySide) the
            // side-by-side label. Any other ordinal throws, so adding a mode needs a branch here.
            int ordinal = ((ConversationMode2) this.modeState.getValue()).ordinal();
            String selectedLabel;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new UnexpectedCaseException(6);
                }
                selectedLabel = sideBySideLabel;
            } else {
                selectedLabel = faceToFaceLabel;
            }
            float controlSize = ThemeDefaults.current(composer).sizes.controlSize;
            ModeSelectionHandler modeSelectionHandler = new ModeSelectionHandler(clearLabel, chatViewModel, this.sharedRef, sideBySideLabel, faceToFaceLabel, this.onModeSelected, this.inputState, this.context, this.sessionKey, this.runnableState, this.handler, this.speakerState, this.listeningState, this.resultState, this.errorState, this.loadingState, this.queueState, this.selectionState);
            ActionHolder actionHolder = new ActionHolder(3, this.sharedRef);
            composer.startReplaceGroup(1129835382);
            // The handler is built once for this slot and reused on every recomposition. It keeps
            // the dialogState it captured on first composition.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.Empty) {
                remembered = new FlagSetter(this.dialogState, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.end(false);
            LanguageListContent.render(listModifier, maxWidth, arrayList, selectedLabel, controlSize, modeSelectionHandler, chatViewModel, actionHolder, function0, id, chatViewModel.currentConversation(), this.settingsRepository, composer, 100663296, 0);
            // Closes the end-aligned row node opened for the menu.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
