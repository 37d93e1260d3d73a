/*
 * Renders one message bubble of a translation view inside a BoxWithConstraints. The bubble is a
 * column with a background and rounded corners, inside a full-width row. The column holds a row
 * with a read-only text field, decorated by TranslatingLabelContent. Source bubbles sit at the
 * start and target bubbles at the end, and the bubble's width is capped at 60 percent of the bound
 * read through MaterialWidgetBridge.maxWidth. When the trimmed text is non-empty, is not an empty
 * placeholder and no translation is in progress, a speak icon button follows the bubble. textRef
 * is shared with the caller and may be cleared here.
 */
package app.translate.ui4;

import android.content.Context;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationStatus;
import app.translate.ui.NavigationCallbacks;
import app.translate.ui.ShareToolbarIcons;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.text.BasicTextFieldKt;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class TranslationFieldContent implements Function3 {
    public final boolean isSource;
    /**
     * Only translationResult is read, to tell whether this field's translation is IN_PROGRESS.
     */
    public final SpeechMetaData metaData;
    /**
     * Holds the shown text; invoke overwrites its element with an empty string for a target still
     * translating, and the caller sees that change.
     */
    public final Ref.ObjectRef textRef;
    /**
     * Together with a zero-length text, marks the field as showing the placeholder label in place
     * of text.
     */
    public final boolean showPlaceholder;
    public final boolean isListening;
    public final TranslateScreenViewModel viewModel;
    public final Function0 onClear;
    public final String languageTag;
    public final Function1 onTextChange;
    public final String targetLanguage;
    public final Context appContext;
    public final boolean singleLine;
    /**
     * Picks semi-bold text when true and normal weight otherwise.
     */
    public final boolean rightAligned;
    public final long textColor;
    /**
     * Label that TranslatingLabelContent shows when the text is empty and placeholders are on.
     */
    public final String placeholderText;
    public final long labelColor;

    public TranslationFieldContent(boolean isSource, SpeechMetaData metaData, Ref.ObjectRef textRef, boolean showPlaceholder, boolean isListening,
            TranslateScreenViewModel viewModel, Function0 onClear, String languageTag, Function1 onTextChange, String targetLanguage,
            Context appContext, boolean singleLine, boolean rightAligned, long textColor, String placeholderText, long labelColor) {
        this.isSource = isSource;
        this.metaData = metaData;
        this.textRef = textRef;
        this.showPlaceholder = showPlaceholder;
        this.isListening = isListening;
        this.viewModel = viewModel;
        this.onClear = onClear;
        this.languageTag = languageTag;
        this.onTextChange = onTextChange;
        this.targetLanguage = targetLanguage;
        this.appContext = appContext;
        this.singleLine = singleLine;
        this.rightAligned = rightAligned;
        this.textColor = textColor;
        this.placeholderText = placeholderText;
        this.labelColor = labelColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        Number number = (Number) obj3;
        int intValue = number.intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Computes change flags for the scope when the caller left them unset, in the same way as
        // TranslatingLabelContent.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            // maxHeight holds the width bound read from the scope; it limits the bubble width
            // further down.
            float maxHeight = MaterialWidgetBridge.maxWidth(boxWithConstraintsScope);
            // A target field that is still translating shows no stale text
            if (!this.isSource && this.metaData.translationResult == TranslationStatus.IN_PROGRESS) {
                this.textRef.element = "";
            }
            // Null text yields an empty trim. For example, "  hola " gives "hola", which is both
            // what the field displays and what SpeakAction receives.
            String trim = this.textRef.element != null ? StringsKt.trim((String) this.textRef.element).toString() : "";
            // True only for non-null, zero-length text with showPlaceholder on; whitespace-only
            // text does not count as empty here.
            boolean isEmptyPlaceholder = this.textRef.element != null && ((String) this.textRef.element).length() == 0 && this.showPlaceholder;
            boolean isTranslating = !this.isSource && this.metaData.translationResult == TranslationStatus.IN_PROGRESS;
            // Example: a target in progress has its text cleared to "", so trim is empty and
            // isTranslating is true. No action button appears, and the label reads
            // "Translating...".
            boolean showActions = trim.length() > 0 && !isEmptyPlaceholder && !isTranslating;
            Modifier.Companion companion = Modifier.Companion;
            Modifier o = PaddingBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F),
                    0.0F, ThemeDefaults.currentDimens(composer).spacing.medium, 0.0F, 0.0F, 13);
            // Source rows pack children at the start and target rows at the end, which places the
            // bubble and its button on that side.
            Arrangement.Horizontal start = this.isSource ? Arrangement.INSTANCE.getStart() : Arrangement.INSTANCE.getEnd();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, o);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the outer row node, which stays open until the final endNode, so the bubble
            // column and the action button become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, currentCompositionLocalMap, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, materialize, setModifier);
            // The bubble: width capped at maxHeight * 0.6 (240 for a bound of 400), padding from
            // the large spacing, and a subtitle-colour background. Every corner is rounded at 20
            // percent except one bottom corner at 0: bottom-start for the source, bottom-end for
            // the target.
            Modifier background = BackgroundBridge.background(PaddingBridge.padding(SizeBridge.widthIn(companion,
                    0.0F, maxHeight * 0.6F, 1), ThemeDefaults.currentDimens(composer).spacing.large, 0.0F, 2), AppTheme.subtitleColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer),
                    RoundedCornerShapeKt.RoundedCornerShape(20, 20, !this.isSource ? 0 : 20, this.isSource ? 0 : 20));
            // Children of the bubble column align to the same side as the row.
            Alignment.Horizontal end = this.isSource ? Alignment.Companion.getStart() : Alignment.Companion.getEnd();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, composer, 0);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, background);
            // Opens the bubble column node, reusing the constructor and setters read for the outer
            // row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, columnMeasurePolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, currentCompositionLocalMap2, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                composer.updateRememberedValue(compoundKeyHash2); composer.apply(compoundKeyHash2, setCompositeKeyHash);
            }
            UpdaterBridge.set(composer, materialize2, setModifier);
            // The group keeps the slot layout stable whether or not the text row below is emitted.
            composer.startReplaceGroup(1639530844);
            Object text = this.textRef.element;
            Object empty = Composer.Companion.getEmpty();
            // With null text the bubble column stays empty: trim is then "" and no field is drawn.
            if (text != null) {
                Modifier k = PaddingBridge.padding(companion, ThemeDefaults.currentDimens(composer).spacing.medium);
                MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(this.isSource ? Arrangement.INSTANCE.getStart() : Arrangement.INSTANCE.getEnd(), centerVertically, composer, 48);
                int compoundKeyHash3 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, k);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, rowMeasurePolicy2, setMeasurePolicy);
                UpdaterBridge.set(composer, currentCompositionLocalMap3, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                    composer.updateRememberedValue(compoundKeyHash3); composer.apply(compoundKeyHash3, setCompositeKeyHash);
                }
                UpdaterBridge.set(composer, materialize3, setModifier);
                Modifier fillWidth = MaterialWidgetBridge.intrinsicWidth(companion, 1);
                long fontSize = UnitBridge.textUnit(20.0F, 4294967296L);
                boolean singleLine = this.singleLine;
                // The alignment value is chosen by singleLine, the same choice passed on to
                // TranslatingLabelContent.
                int textAlign = singleLine ? 5 : 6;
                FontWeight fontWeight = this.rightAligned ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
                TextStyle textStyle = TextStyleBridge.textStyle(this.textColor, fontSize, fontWeight, null, 0L, textAlign, 3, 0L, 16678904);
                composer.startReplaceGroup(-1269776486);
                Object rememberedValue = composer.rememberedValue();
                // The value-change callback has no keys, so it is built once on first composition
                // and reused afterwards.
                if (rememberedValue == empty) {
                    rememberedValue = new NavigationCallbacks(28);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                // The field shows trim, not the raw value in textRef. TranslatingLabelContent
                // decides its label from isEmptyPlaceholder and isTranslating, and draws it with
                // placeholderText and labelColor.
                BasicTextFieldKt.BasicTextField(trim, (Function1) rememberedValue, fillWidth, false, true, textStyle, null, null, false, 0, 0, null, null, null, null,
                        LambdaBridge.rememberComposableLambda(966603573, new TranslatingLabelContent(isEmptyPlaceholder, isTranslating, this.placeholderText, this.labelColor, singleLine), composer),
                        composer, 28080, 196608, 32704);
                // Closes the inner text row; the bubble column and the outer row close afterwards
                // in that order.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceGroup(526357394);
            // The group wraps the optional action, so the slots after it line up whether or not it
            // is shown.
            if (showActions) {
                SpacerKt.Spacer(SizeBridge.width(companion, 2), composer, 0);
                composer.startReplaceGroup(526361086);
                // The non-short-circuit ORs make every captured value record its change check on
                // each pass; a change in any one of them rebuilds SpeakAction.
                boolean changed = composer.changed(trim) | composer.changed(this.isListening) | composer.changedInstance(this.viewModel) | composer.changed(this.onClear) | composer.changed(this.languageTag) | composer.changed(this.onTextChange) | composer.changed(this.targetLanguage) | composer.changedInstance(this.appContext);
                String speakText = trim;
                boolean listening = this.isListening;
                TranslateScreenViewModel screenViewModel = this.viewModel;
                Function0 clearAction = this.onClear;
                String language = this.languageTag;
                Function1 textChangeAction = this.onTextChange;
                String target = this.targetLanguage;
                Context context = this.appContext;
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new SpeakAction(speakText, listening, screenViewModel, clearAction, language, textChangeAction, target, context);
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.endReplaceGroup();
                // A 28-size icon button with padding from the small spacing; its icon is
                // ShareToolbarIcons built with the same listening flag that SpeakAction captures.
                IconButtonKt.IconButton((Function0) rememberedValue2,
                        PaddingBridge.padding(SizeBridge.size(companion, 28), 0.0F,
                        0.0F, ThemeDefaults.currentDimens(composer).spacing.small, 0.0F, 11), false, null, null,
                        LambdaBridge.rememberComposableLambda(-67692625, new ShareToolbarIcons(5, listening), composer), composer, 196608, 28);
            }
            composer.endReplaceGroup();
            // Closes the outer row opened at the start of invoke.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
