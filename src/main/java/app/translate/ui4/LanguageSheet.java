/*
 * Builds the body of a modal bottom sheet with a language picker and a status area. A vertically
 * scrolling column, fixed at 70% of maxHeight, holds a clickable header that shows the chosen
 * language, a language list that appears only while expandedState is true, and a status line. Each
 * list entry gets a remembered TranslateAction3 that receives the item, the whole list, the view
 * model, the text, both language codes and the state holders, so the loading, result, error and
 * selection values it may change are the same ones this sheet reads. The status line shows a
 * spinner while loading, otherwise the result, otherwise the error.
 */
package app.translate.ui4;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.TextBridge;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.translate.ChatViewModel;
import androidx.compose.material.icons.filled.ArrowDropDownKt;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.MaterialTheme;

/**
 * Composable content over ColumnScope; every field is captured at construction and read on each
 * pass.
 */
public final class LanguageSheet implements Function3 {
    /**
     * The scroll area's height is fixed at 70% of this value; for example, 800 gives 560.
     */
    public final float maxHeight;
    /**
     * Must hold a non-null Boolean, because it is unboxed directly when the list is drawn.
     */
    public final MutableState expandedState;
    /**
     * Holds a Language or null; null, or a language without a name, shows the placeholder text.
     */
    public final MutableState selectedLanguageState;
    /**
     * Entries are drawn in list order, and the same list is passed to every entry's action.
     */
    public final ArrayList languages;
    /**
     * Holds the result String or null; it is shown only while loading is false.
     */
    public final MutableState resultState;
    public final MutableState pendingState;
    public final ChatViewModel chatViewModel;
    public final String text;
    public final String sourceCode;
    public final String targetCode;
    public final Context context;
    /**
     * Must hold a non-null Boolean; it is unboxed to choose the status line and outranks both
     * result and error.
     */
    public final MutableState loadingState;
    public final MutableState translationState;
    public final MutableState errorState;

    public LanguageSheet(float maxHeight, MutableState expandedState, MutableState selectedLanguageState, ArrayList languages, MutableState resultState, MutableState pendingState, ChatViewModel chatViewModel, String text, String sourceCode, String targetCode, Context context, MutableState loadingState, MutableState translationState, MutableState errorState) {
        this.maxHeight = maxHeight;
        this.expandedState = expandedState;
        this.selectedLanguageState = selectedLanguageState;
        this.languages = languages;
        this.resultState = resultState;
        this.pendingState = pendingState;
        this.chatViewModel = chatViewModel;
        this.text = text;
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
        this.context = context;
        this.loadingState = loadingState;
        this.translationState = translationState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // The column scope is not checked for changes, so only bit 16 and force bit 1 matter.
        // Example: 16 lets the composer skip; 17 forces recomposition.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Scroll position starts at 0 and is remembered, so it survives recomposition.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // Width and fixed height are applied before verticalScroll, so the scroll container
            // has a bounded height and anything taller than 70% scrolls.
            Modifier sheetModifier = ScrollKt.verticalScroll(SizeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), this.maxHeight * 0.7f), scrollState, true, null, false);
            float f = 16;
            // The 16-unit padding sits inside the scroll modifier, so it scrolls with the content.
            Modifier paddedModifier = PaddingBridge.padding(sheetModifier, f);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, centerHorizontally, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // The same node constructor and, below, the same four setters are reused for each
            // nested layout node.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, materialized, setModifier);
            float f2 = 12;
            // A 12-unit gap above the picker.
            SpacerKt.Spacer(SizeBridge.height(androidx.compose.ui.Modifier.Companion, f2), composer, 0);
            Modifier boxModifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, boxLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, boxMaterialized, setModifier);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, start, composer, 0);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            // The inner column takes its size from its content, since it gets a plain modifier.
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, innerColumnPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, innerLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, innerMaterialized, setModifier);
            Modifier headerWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            CompositionLocal colorLocal = ContentColorKt.getLocalContentColor();
            // Header background: the scheme's surface colour, clipped to the small shape from the
            // local shapes.
            Modifier headerBackground = BackgroundBridge.background(headerWidth, ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer.consume(ShapesKt.getLocalShapes()).getSmall());
            composer.startReplaceGroup(1217929755);
            // Remembered without keys: the click handler is built once from the expandedState seen
            // on first composition.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState mutableState = this.expandedState;
            if (remembered == empty) {
                remembered = new FlagSetter(mutableState, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceGroup();
            // Clickable comes before padding, so the tap area covers the 12-unit padding as well
            // as the text.
            Modifier headerModifier = PaddingBridge.padding(ClickableBridge.clickable(headerBackground, false, null, null, function0, 7), f2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, rowLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, rowMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            MutableState selectedState = this.selectedLanguageState;
            Language language = (Language) selectedState.getValue();
            String name;
            // Either a null language or a null name falls back to "Select Language".
            if (language == null || (name = language.getLanguageName()) == null) {
                name = "Select Language";
            }
            // Weight 1 with fill lets the name take the free width and pushes the arrow icon to
            // the end.
            TextBridge.Text(name, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
            IconBridge.Icon(ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE), "Dropdown Arrow", null, ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 0, 4);
            composer.endNode();
            composer.startReplaceGroup(1217962607);
            // Unboxed directly, so expandedState must not hold null.
            boolean expanded = (Boolean) mutableState.getValue();
            MutableState resultState = this.resultState;
            MutableState loadingState = this.loadingState;
            // The language list is shown only while the dropdown is expanded.
            if (expanded) {
                Modifier listModifier = BackgroundBridge.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), RectangleShapeKt.getRectangleShape());
                MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, start, composer, 0);
                int listKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, listPolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, listLocalMap, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                    composer.updateRememberedValue(listKeyHash); composer.apply(listKeyHash, setKeyHash);
                }
                UpdaterBridge.set(composer, listMaterialized, setModifier);
                // The group around the loop keeps the per-item slots together; the slots are
                // matched by position within it.
                composer.startReplaceGroup(1218318771);
                ArrayList arrayList = this.languages;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Language item = (Language) it.next();
                    String itemName = item.getLanguageName();
                    // A language without a name still gets a clickable row, with empty text.
                    if (itemName == null) {
                        itemName = "";
                    }
                    Modifier itemWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    composer.startReplaceGroup(216283067);
                    // The action is rebuilt when any captured input changes. Because slots follow
                    // loop position, a shifted list is also handled: a different Language arriving
                    // in a slot makes changedInstance(item) true.
                    boolean changed = composer.changedInstance(item) | composer.changed(resultState);
                    MutableState pendingState = this.pendingState;
                    ChatViewModel chatViewModel = this.chatViewModel;
                    boolean anyChanged = changed | composer.changed(pendingState) | composer.changedInstance(arrayList) | composer.changedInstance(chatViewModel) | composer.changed(this.text) | composer.changed(this.sourceCode) | composer.changed(this.targetCode) | composer.changedInstance(this.context);
                    Object rememberedAction = composer.rememberedValue();
                    if (anyChanged || rememberedAction == empty) {
                        // The action also receives selectedState, expandedState and the loading,
                        // translation, result and pending holders, which it may update.
                        TranslateAction3 translateAction3 = new TranslateAction3(item, arrayList, chatViewModel, this.text, this.sourceCode, this.targetCode, this.context, selectedState, mutableState, loadingState, this.translationState, resultState, pendingState);
                        composer.updateRememberedValue(translateAction3);
                        rememberedAction = translateAction3;
                    }
                    Function0 onSelect = (Function0) rememberedAction;
                    composer.endReplaceGroup();
                    // Each row is clickable across its full width, with 12-unit inner padding.
                    TextBridge.Text(itemName, PaddingBridge.padding(ClickableBridge.clickable(itemWidth, false, null, null, onSelect, 7), f2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                }
                composer.endReplaceGroup();
                // Closes the list column.
                composer.endNode();
            }
            // Ends the group opened before the expanded check, whether or not the list was drawn.
            composer.endReplaceGroup();
            // Closes the inner column and then the box. The endNode calls must mirror the
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(SizeBridge.height(androidx.compose.ui.Modifier.Companion, f), composer, 0);
            // Precedence is loading, then result, then error, then nothing. Example: loading true
            // with an error set shows only the spinner.
            if ((Boolean) loadingState.getValue()) {
                composer.startReplaceGroup(672945738);
                MaterialWidgetBridge.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                composer.endReplaceGroup();
            } else if ((String) resultState.getValue() != null) {
                composer.startReplaceGroup(673077023);
                String result = (String) resultState.getValue();
                Intrinsics.checkNotNull(result);
                TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
                TextBridge.Text(result, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                composer.endReplaceGroup();
            } else {
                MutableState errorState = this.errorState;
                if ((String) errorState.getValue() != null) {
                    composer.startReplaceGroup(673246841);
                    // The error is shown in red with a prefix. Example: "timeout" shows as "Error:
                    // timeout".
                    TextBridge.Text("Error: " + (String) errorState.getValue(), null, ColorBridge.getRed(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    composer.endReplaceGroup();
                } else {
                    // An empty group keeps the group structure the same shape when no status is
                    // shown.
                    composer.startReplaceGroup(673364765);
                    composer.endReplaceGroup();
                }
            }
            SpacerKt.Spacer(SizeBridge.height(androidx.compose.ui.Modifier.Companion, f), composer, 0);
            // Closes the outer scrolling column opened at the top.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
