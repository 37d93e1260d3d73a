package app.translate.ui3;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import java.io.File;

import app.translate.ui7.TextFieldShell;
import app.theme.AppColorPalette;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ui.StateSetLambda;

import u0.X1_2;
import u0.e2_2;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.CardBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.JbBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.S3CBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.layout.measure.n5_2;


/**
 * Body of the feedback form, run inside a BoxWithConstraints so the text field height can follow
 * the available width.
 */
public final class FeedbackPanel implements Function3 {
    public final ScrollState insets;
    public final String headerText;
    public final boolean showLanguageFeedback;
    public final FeedbackData feedbackData;
    public final String placeholder;
    public final MutableState feedbackText;
    public final MutableState languageCardExpanded;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final MutableState includeImage;

    public FeedbackPanel(ScrollState insets, String headerText, boolean showLanguageFeedback, FeedbackData feedbackData, String placeholder, MutableState feedbackText, MutableState languageCardExpanded, Language sourceLanguage, Language targetLanguage, MutableState includeImage) {
        this.insets = insets;
        this.headerText = headerText;
        this.showLanguageFeedback = showLanguageFeedback;
        this.feedbackData = feedbackData;
        this.placeholder = placeholder;
        this.feedbackText = feedbackText;
        this.languageCardExpanded = languageCardExpanded;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.includeImage = includeImage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
        // Skips the whole body when the composer reports nothing changed: bits 0x13 equal to 18
        // mean the scope argument is known unchanged, and composer.D() confirms recomposition may
        // be skipped.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxWithConstraints) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read once from the constraints; the text field below takes 30% of it as its height,
            // so a 400 wide box gives a 120 tall field.
            float maxWidth = JbBridge.maxHeight(boxWithConstraints);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier insetsModifier = ScrollKt.verticalScroll(modifierCompanion, this.insets, true, null, false);
            Alignment center = Alignment.Companion.getTopCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier columnModifier = PaddingBridge.padding(boxScope.align(insetsModifier, center), ThemeDefaults.currentDimens(composer).dimens.pagePadding, ThemeDefaults.currentDimens(composer).dimens.verticalPadding);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializer = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each node block starts a node, then either creates it on first composition
            // (composer.O) or reuses the existing one, and sets measure policy, locals, key hash
            // and modifier in that order before any children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, currentCompositionLocalMap, setCompositionLocals);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first composition or when the stored value differs,
            // avoiding a redundant write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, nodeSetter);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, modifierMaterializer, setModifier);
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.verticalPadding), composer, 0);
            TextBridge.Text(this.headerText, null, AppTheme.inputHintColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), UnitBridge.sp(14), null, null, null, 0L, null, null, UnitBridge.sp(18), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.spacing), composer, 0);
            long subtitleColor = AppTheme.subtitleColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
            float cornerRadius = 16;
            Modifier fieldContainerModifier = PaddingBridge.padding(BackgroundBridge.background(modifierCompanion, subtitleColor, ShapeBridge.RoundedCornerShape(cornerRadius)), ThemeDefaults.currentDimens(composer).dimens.verticalPadding);
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 0);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializer2 = ComposedModifierKt.materializeModifier(composer, fieldContainerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, columnPolicy2, setMeasurePolicy);
            UpdaterBridge.set(composer, currentCompositionLocalMap2, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                composer.updateRememberedValue(compoundKeyHash2); composer.apply(compoundKeyHash2, nodeSetter);
            }
            UpdaterBridge.set(composer, modifierMaterializer2, setModifier);
            Modifier fieldModifier = SizeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), maxWidth * 0.3F);
            TextStyle textStyle = TextStyleBridge.textStyle(AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), UnitBridge.sp(16), null, null, 0L, 0, 0, 0L, 16777212);
            MutableState text = this.feedbackText;
            String value = (String) text.getValue();
            // The group key must stay paired with the p(false) that closes it; a changed key would
            // break the slot table match for the remembered callback.
            composer.startReplaceGroup(-893741981);
            Object onValueChange = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The setter is remembered once per composition; it captures only the state holder, so
            // it never needs rebuilding.
            if (onValueChange == empty) {
                onValueChange = new StateSetLambda(text, 10);
                composer.updateRememberedValue(onValueChange);
            }
            Function1 onValueChangeFunction = (Function1) onValueChange;
            composer.endReplaceGroup();
            TextFieldShell.render(fieldModifier, value, this.placeholder, textStyle, onValueChangeFunction, false, 0, 0, false, false, null, 0L, null, null, null, null, composer, 24576, 0, 65504);
            // Closes the inner rounded container column; the language card and image row below sit
            // in the outer column.
            composer.endNode();
            composer.startReplaceGroup(1533183189);
            FeedbackData data = this.feedbackData;
            // The card's corner radius tracks the expanded state: 16 when expanded, 8 when
            // collapsed.
            if (this.showLanguageFeedback) {
                SpacerKt.Spacer(SizeBridge.height(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.verticalPadding), composer, 0);
                Modifier languageCardModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, ThemeDefaults.currentDimens(composer).dimens.verticalPadding, 1);
                MutableState expanded = this.languageCardExpanded;
                // The card's body is handed the feedback data and both languages, so it reflects
                // whatever pair this panel was built with.
                CardKt.Card(languageCardModifier, ShapeBridge.RoundedCornerShape(((Boolean) expanded.getValue()).booleanValue() ? cornerRadius : 8), CardBridge.cardColors(AppTheme.subtitleColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0), null, null, LambdaBridge.rememberComposableLambda(2037606870, new LanguageFeedbackContent(expanded, this.sourceLanguage, data, this.targetLanguage), composer), composer, 196608, 24);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1533335712);
            // The image section appears only for image translations; a null feedbackData skips it
            // entirely.
            if (data != null && data.isForImageTranslation()) {
                // The File is created and discarded; nothing in this method reads it.
                new File(data.getImagePath());
                SpacerKt.Spacer(SizeBridge.height(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.verticalPadding), composer, 0);
                Modifier imageBoxModifier = PaddingBridge.padding(BackgroundBridge.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), AppTheme.subtitleColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), ShapeBridge.RoundedCornerShape(8)), ThemeDefaults.currentDimens(composer).dimens.innerPadding);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compoundKeyHash3 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterializer3 = ComposedModifierKt.materializeModifier(composer, imageBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, currentCompositionLocalMap3, setCompositionLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                    composer.updateRememberedValue(compoundKeyHash3); composer.apply(compoundKeyHash3, nodeSetter);
                }
                UpdaterBridge.set(composer, modifierMaterializer3, setModifier);
                Modifier align = boxScope.align(modifierCompanion, Alignment.Companion.getCenterStart());
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int compoundKeyHash4 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterializer4 = ComposedModifierKt.materializeModifier(composer, align);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, rowMeasurePolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, currentCompositionLocalMap4, setCompositionLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
                    composer.updateRememberedValue(compoundKeyHash4); composer.apply(compoundKeyHash4, nodeSetter);
                }
                UpdaterBridge.set(composer, modifierMaterializer4, setModifier);
                RoundedCornerShape imageShape = RoundedCornerShapeKt.RoundedCornerShape(10);
                CardColors imageCardColors = CardBridge.cardColors(AppTheme.toolbarIconColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0);
                float borderWidth = 1;
                Intrinsics.checkNotNullParameter(MaterialTheme.INSTANCE.getColorScheme(composer, 6), "<this>");
                composer.startReplaceGroup(-657359869);
                // The border colour follows the dark or light mode reported by n5_2.a, so it
                // changes when the system theme changes.
                long borderColor = n5_2.a(composer) ? AppColorPalette.borderDark : AppColorPalette.borderLight;
                composer.endReplaceGroup();
                CardKt.Card(modifierCompanion, imageShape, imageCardColors, null, S3CBridge.borderStrokeColor(borderWidth, borderColor), LambdaBridge.rememberComposableLambda(-706100587, new FeedbackContent(0, data), composer), composer, 196614, 8);
                Modifier labelColumnModifier = PaddingBridge.padding(modifierCompanion, ThemeDefaults.currentDimens(composer).dimens.verticalPadding, 0.0F, 2);
                MeasurePolicy labelColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 6);
                int compoundKeyHash5 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterializer5 = ComposedModifierKt.materializeModifier(composer, labelColumnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, labelColumnPolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, currentCompositionLocalMap5, setCompositionLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash5)) {
                    composer.updateRememberedValue(compoundKeyHash5); composer.apply(compoundKeyHash5, nodeSetter);
                }
                UpdaterBridge.set(composer, modifierMaterializer5, setModifier);
                TextBridge.Text(StringResources_androidKt.stringResource(2131886353, composer, 0), modifierCompanion, 0L, UnitBridge.sp(16), null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 3120, 48, 129012);
                composer.endNode();
                // Two closes here end the label column and then the row, so the switch is placed
                // directly in the image box.
                composer.endNode();
                Modifier align2 = boxScope.align(modifierCompanion, Alignment.Companion.getCenterEnd());
                MutableState include = this.includeImage;
                // The switch reads the include-image state each composition and writes it back
                // through the remembered setter, keeping the state holder the single source of
                // truth.
                boolean checked = (Boolean) include.getValue();
                X1_2 switchColors = u0.O0_2.y(MaterialTheme.INSTANCE.getColorScheme(composer, 6).a, ColorBridge.copy(MaterialTheme.INSTANCE.getColorScheme(composer, 6).a, 0.3F), ColorBridge.getTransparent(), composer);
                composer.startReplaceGroup(-893507057);
                Object onCheckedChange = composer.rememberedValue();
                if (onCheckedChange == empty) {
                    onCheckedChange = new StateSetLambda(include, 11);
                    composer.updateRememberedValue(onCheckedChange);
                }
                Function1 onCheckedChangeFunction = (Function1) onCheckedChange;
                composer.endReplaceGroup();
                e2_2.a(checked, onCheckedChangeFunction, align2, null, false, switchColors, null, composer, 48, 88);
                composer.endNode();
            }
            // Ends the image-section group, then the outer column; both must run whether or not
            // the image section was emitted.
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
