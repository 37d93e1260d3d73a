/*
 * Composes one editable message bubble inside a BoxWithConstraints. The bubble is a column,
 * aligned to the start or end depending on isCompact, that holds a text field seeded from the
 * message text and, below it, an animated translation card. The edited text and a focused flag are
 * remembered in the composition. A LaunchedEffect keyed on the message text runs ReplaceTextJob
 * with the message and the text state. The keyboard done action runs KeyboardActionHandler with
 * the focus manager, languages, translator, message and edited text. The card appears once the
 * message's translation status is no longer NONE.
 */
package app.translate.ui4;

import android.content.Context;
import android.os.Handler;

import com.zoho.translate.database.models.Language;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationStatus;
import app.translate.ui3.TranslatorStateUpdater;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.focus.FocusManager;
import app.compose.bridge.MaterialWidgetBridge;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TranslateBoxContent implements Function3 {
    /**
     * Chooses the bubble side. True gives start alignment with a square bottom-start corner; false
     * gives end alignment with a square bottom-end corner.
     */
    public final boolean isCompact;
    public final SpeechMetaData item;
    public final FocusManager stateHolder;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final ChatViewModel translator;
    public final boolean isEnabled;
    /**
     * Passed unchanged into the text field's decoration box.
     */
    public final Pair listener;
    public final String text;
    public final MutableState showDialog;
    public final boolean hasFocus;
    public final TranslateScreenViewModel translateState;
    public final Function0 onClear;
    public final Function1 onTextChange;
    public final Handler handler;
    public final Context context;

    public TranslateBoxContent(boolean isCompact, SpeechMetaData item, FocusManager stateHolder, Language sourceLanguage,
            Language targetLanguage, ChatViewModel translator, boolean isEnabled, Pair listener, String text,
            MutableState messageDialog, boolean hasFocus, TranslateScreenViewModel viewModel, Function0 onClear,
            Function1 onTextChange, Handler handler, Context context) {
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
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) p1;
        Composer $composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        int emptyTextValue = 2;
        // Compose skip test. If the change bits for the scope are still unknown, they are filled
        // in as 4 when the scope changed or 2 when it did not. The body is skipped only when the
        // masked bits equal 18 and the composer allows skipping, which means the scope is
        // unchanged and the call is not forced.
        if (((($dirty & 6) == 0 ? $dirty | ($composer.changed($this$BoxWithConstraints) ? 4 : 2) : $dirty) & 0x13) == 18
                && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // This value is scaled by 0.6 and passed as the upper bound to SizeBridge.widthIn. For
            // example, a value of 400 caps the bubble at 240.
            float boxHeight = MaterialWidgetBridge.maxWidth($this$BoxWithConstraints);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Limit the box to 60% of the available height.
            Modifier paddedModifier = PaddingBridge.padding(
                    SizeBridge.widthIn(modifierCompanion, 0.0F, boxHeight * 0.6F, 1),
                    ThemeDefaults.currentDimens($composer).spacing.contentPadding);
            long backgroundColor = AppTheme.subtitleColor(MaterialTheme.INSTANCE.getColorScheme($composer, 6), $composer);
            boolean compactLayout = isCompact;
            // Integer corner sizes here are percentages. Top corners are always rounded at 20;
            // exactly one bottom corner is square, chosen by isCompact.
            Modifier backgroundModifier = BackgroundBridge.background(paddedModifier, backgroundColor,
                    RoundedCornerShapeKt.RoundedCornerShape(20, 20, compactLayout ? 20 : 0, compactLayout ? 0 : 20));
            // Places the whole bubble at the start or end edge of the BoxWithConstraints. The
            // column alignment below does the same for its children.
            Alignment boxAlignment = compactLayout ? Alignment.Companion.getCenterStart() : Alignment.Companion.getCenterEnd();
            Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(backgroundModifier, boxAlignment);
            boolean compact = isCompact;
            Alignment.Horizontal horizontalAlignment = compact ? Alignment.Companion.getStart() : Alignment.Companion.getEnd();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, alignedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Starts the Column's layout node. A new node is created on first composition and the
            // existing node is reused after that. The measure policy, composition locals, key hash
            // and modifier are then applied to it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterBridge.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it differs from the remembered
            // one, which avoids redundant node updates.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                $composer.updateRememberedValue(compositeKeyHash); $composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            UpdaterBridge.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Replace groups with fixed keys give each remembered value a stable slot across
            // recompositions. The keys must stay distinct within this lambda.
            $composer.startReplaceGroup(1177323077);
            Object textStateValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object policy = SnapshotStateKt.structuralEqualityPolicy();
            SpeechMetaData item = this.item;
            // Seeded only on first composition. Later changes to item.textToBeTranslated do not
            // pass through this initializer.
            if (textStateValue == empty) {
                textStateValue = SnapshotStateKt.mutableStateOf(item.textToBeTranslated, (SnapshotMutationPolicy) policy);
                $composer.updateRememberedValue(textStateValue);
            }
            MutableState textState = (MutableState) textStateValue;
            Object focusedStateValue = Outlines.nextGroupRemembered($composer, false, 1177326217);
            // Starts as false and lives as long as this composition slot.
            if (focusedStateValue == empty) {
                focusedStateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
                $composer.updateRememberedValue(focusedStateValue);
            }
            MutableState focusedState = (MutableState) focusedStateValue;
            $composer.endReplaceGroup();
            String sourceText = item.textToBeTranslated;
            $composer.startReplaceGroup(1177330021);
            // The job is rebuilt whenever a different message instance arrives, so it always
            // captures the current item.
            boolean itemChanged = $composer.changedInstance(item);
            Object replaceJobValue = $composer.rememberedValue();
            if (itemChanged || replaceJobValue == empty) {
                replaceJobValue = new ReplaceTextJob(item, textState, null);
                $composer.updateRememberedValue(replaceJobValue);
            }
            Function2 replaceJob = (Function2) replaceJobValue;
            $composer.endReplaceGroup();
            // Keyed on the source text. When the text changes, the running effect is cancelled and
            // replaceJob starts again; when it stays the same, the effect keeps running across
            // recompositions.
            EffectsKt.LaunchedEffect(sourceText, replaceJob, $composer, 0);
            // Passes 1 to MaterialWidgetBridge.intrinsicWidth when the edited text is non-empty,
            // and emptyTextValue (2) when it is empty.
            Modifier textFieldModifier = PaddingBridge.padding(
                    MaterialWidgetBridge.intrinsicWidth(modifierCompanion,
                            ((String) textState.getValue()).length() != 0 ? 1 : emptyTextValue),
                    ThemeDefaults.currentDimens($composer).spacing.contentPadding);
            // The field shows the value as typed, so leading and
            // trailing spaces typed by the user stay visible.
            String trimmedText = (String) textState.getValue();
            KeyboardOptions keyboardOptions = MaterialWidgetBridge.keyboardOptions(7);
            $composer.startReplaceGroup(1177355668);
            FocusManager stateHolder = this.stateHolder;
            // A change in the focus manager, side, either language, translator or message rebuilds
            // the handler, so the done action never sees stale values.
            boolean changed = $composer.changedInstance(stateHolder) | $composer.changed(compact);
            Language sourceLanguage = this.sourceLanguage;
            boolean changedSource = changed | $composer.changedInstance(sourceLanguage);
            Language targetLanguage = this.targetLanguage;
            boolean changedTarget = changedSource | $composer.changedInstance(targetLanguage);
            ChatViewModel translator = this.translator;
            boolean changedAll = changedTarget | $composer.changedInstance(translator) | $composer.changedInstance(item);
            Object actionValue = $composer.rememberedValue();
            if (changedAll || actionValue == empty) {
                KeyboardActionHandler actionHandler = new KeyboardActionHandler(stateHolder, compact, sourceLanguage,
                        targetLanguage, translator, item, textState);
                $composer.updateRememberedValue(actionHandler);
                actionValue = actionHandler;
            }
            Function1 onDone = (Function1) actionValue;
            $composer.endReplaceGroup();
            // Only the first slot, the done action, is supplied; the other IME actions receive
            // null.
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
            long cursorColor = AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme($composer, 6), $composer);
            SolidColor cursorBrush = ColorBridge.solidColor(cursorColor);
            long fontSize = UnitBridge.textUnit(20.0F, 4294967296L);
            long textColor = AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme($composer, 6), $composer);
            int textAlign = compact ? 5 : 6;
            TextStyle textStyle = TextStyleBridge.textStyle(textColor, fontSize, null, null, 0L, textAlign, 3, 0L, 16678908);
            $composer.startReplaceGroup(1177345914);
            Object valueChangeValue = $composer.rememberedValue();
            // Built once and never rebuilt, because it closes over the two remembered states,
            // which keep their identity across recompositions.
            if (valueChangeValue == empty) {
                valueChangeValue = new TranslatorStateUpdater(focusedState, textState, 1);
                $composer.updateRememberedValue(valueChangeValue);
            }
            Function1 onValueChange = (Function1) valueChangeValue;
            $composer.endReplaceGroup();
            Pair listener = this.listener;
            // The decoration box also receives the listener pair, the side and both remembered
            // states.
            Function2 decorationBox = LambdaBridge.rememberComposableLambda(1965551139,
                    new ConversationBodyContent(listener, compact, textState, focusedState), $composer);
            // The field shows and edits textState rather than the message's own text. Each edit is
            // delivered to onValueChange, and isEnabled decides whether the field accepts input.
            BasicTextFieldKt.BasicTextField(trimmedText, onValueChange, textFieldModifier, false, isEnabled, textStyle, keyboardOptions,
                    keyboardActions, false, 0, 0, null, null, null, cursorBrush, (Function3) decorationBox, $composer, 1572912,
                    196608, 16136);
            TranslationStatus none = TranslationStatus.NONE;
            // The translation card is shown once the item has a translation state.
            boolean showCard = item.translationResult != none;
            TranslateScreenViewModel translateState = this.translateState;
            Function0 onClear = this.onClear;
            Function1 onTextChange = this.onTextChange;
            String text = this.text;
            MutableState showDialog = this.showDialog;
            boolean hasFocus = this.hasFocus;
            Handler handler = this.handler;
            Context context = this.context;
            // AnimatedVisibility runs in the column scope, so the card is laid out below the text
            // field and animates in or out as showCard flips.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, showCard, null, null, null, null,
                    LambdaBridge.rememberComposableLambda(1621923774, new TranslationCardContent(item, text, showDialog, compact, sourceLanguage,
                            hasFocus, translateState, onClear, onTextChange, handler, context, targetLanguage),
                            $composer),
                    $composer, 1572870, 30);
            // Closes the node opened by startReusableNode. Every path through the non-skipping
            // branch must reach this call.
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
