/*
 * Provides the composable blocks of the language picker, picking one by kind, all drawn from one
 * captured TranslateRequest. The default kind lays out three parts in a column: a box holding kind
 * 1, an accent-colored button, and a box holding kind 4. Kind 1 shows the source-language label
 * above a lazy list of the request's text, which renders kind 0. Kind 4 shows a progress box while
 * the request is loading. Otherwise it shows kind 2, a row of buttons with one per language, above
 * a lazy list of the alternate text, which renders kind 3. New instances of this class are created
 * inside these blocks to nest the parts.
 */
package app.translate.ui8;

import com.zoho.translate.R;
import java.util.ArrayList;

import androidx.compose.ui.graphics.Brush;
import app.compose.graphics.ModifierLambda;
import androidx.compose.ui.graphics.SolidColor;
import app.compose.lambda.LambdaAdapter;
import app.compose.layout.ButtonShapes;
import androidx.compose.foundation.layout.ColumnScope;
import app.compose.layout.DpValue;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocal;
import app.compose.semantics.ConfigRef;
import app.compose.semantics.SemanticsConfig;
import app.compose.semantics.SemanticsEntry;
import app.compose.semantics.SemanticsKey;
import androidx.compose.ui.semantics.SemanticsModifier;
import app.compose.text.FontWeightHolder;
import app.compose.text.TextStyleParams;
import androidx.compose.ui.Modifier;
import app.compose.ui.PainterModifier;
import app.compose.ui.PainterResource;
import app.compose.ui.Theme;
import app.compose.unit.SpFormatter;
import app.graphics.Colors;
import app.layout.measure.BackgroundModifier;
import app.layout.measure.BoxComposable;
import app.layout.measure.ButtonComposable;
import app.layout.measure.ComposeStateHelper;
import app.layout.measure.LazyColumnComposable;
import app.layout.measure.PaddingModifiers;
import app.layout.measure.SizeModifiers;
import app.layout.measure.SpacerComposable;
import app.layout.measure.SurfaceComposable;
import app.compose.bridge.UnitBridge;
import app.translate.ui.LaunchScreenLambda;
import app.text.TextComposable;
import app.theme.AppTheme;
import app.translate.data.Language;
import app.translate.data.TranslateRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Compose content blocks for the language picker, selected by kind. */
public final class LanguageListContent implements Function3 {

    /**
     * Kinds 0 and 3 expect a LazyItemScope, kind 2 a RowScope, and kinds 1, 4 and all others a
     * ColumnScope. Passing another scope fails the cast in that case.
     */
    public final int kind;
    public final TranslateRequest state;

    public LanguageListContent(TranslateRequest state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Each case returns by itself; nothing after the switch runs.
     */
    private void invoke(Object scope, Composer composer, int changed) {
        switch (kind) {
            case 0: {
                LazyItemScope scope2 = (LazyItemScope) scope;
                Intrinsics.checkNotNullParameter(scope2, "$this$item");
                String text = state.text;
                // A null text is drawn as an empty string, so the item still takes its place in
                // the list.
                if (text == null) text = "";
                CompositionLocal themeLocal = Theme.LocalAppTheme;
                Object theme = composer.consume(themeLocal);
                Brush color = ((AppTheme) theme).secondaryText;
                long spLong = UnitBridge.sp(16);
                SpFormatter spFormatter = new SpFormatter(spLong);
                // The weight holder and the flag value 108 are passed as they are to
                // TextStyleParams. Kind 3 uses the same style, so text and alternate text look the
                // same.
                FontWeightHolder weight = new FontWeightHolder(4);
                TextStyleParams style =
                        new TextStyleParams(color, spFormatter, weight, 108);
                TextComposable.text(text, (Modifier) null, style, 0, composer, 0, 10);
                return;
            }
            case 1: {
                ColumnScope scope2 = (ColumnScope) scope;
                Intrinsics.checkNotNullParameter(scope2, "$this$Column");
                Modifier labelModifier = PaddingModifiers.padding(Modifier.Companion.INSTANCE, 36);
                TranslateRequest request = state;
                // sourceLanguage itself must be non-null here; only its label falls back to an
                // empty string.
                String label = request.sourceLanguage.label;
                if (label == null) label = "";
                long onSurface = Colors.OnSurface;
                SolidColor labelColor = new SolidColor(onSurface);
                long spLong = UnitBridge.sp(12);
                SpFormatter spFormatter = new SpFormatter(spLong);
                TextStyleParams style = new TextStyleParams(labelColor, spFormatter, null, 124);
                TextComposable.text(label, labelModifier, style, 0, composer, 0, 8);
                Modifier modifier = scope2.modifier();

                // This is the remember pattern. The lazy list content is rebuilt only when
                // composer.changed reports a new request, or when the slot is still empty on first
                // composition. Otherwise the LazyListContent stored in the slot is reused.
                composer.startGroup(-1912357086);
                boolean changedFlag = composer.changed(request);
                Object slotValue = composer.nextSlot();

                if (changedFlag || slotValue == ComposerEmpty.Empty) {
                    LazyListContent content = new LazyListContent(request, 0);
                    slotValue = content;
                    // Writing the new block into the slot is what lets the next recomposition find
                    // it with nextSlot.
                    composer.updateValue(slotValue);
                }

                Function1 itemContent = (Function1) slotValue;
                composer.endGroup(false);
                // The lazy column gets LazyListContent kind 0, which adds one item showing the
                // request text.
                LazyColumnComposable.lazyColumn(modifier, 0, itemContent, composer, 0);

                return;
            }
            case 2: {
                RowScope scope2 = (RowScope) scope;
                Intrinsics.checkNotNullParameter(scope2, "$this$Row");
                TranslateRequest request = state;
                // The cast requires languages to be an ArrayList. Each element must be a Language,
                // or the loop throws when it reaches a wrong element. An empty list draws nothing
                // in the row.
                for (Language language : (ArrayList<Language>) request.languages) {
                    Modifier.Companion companion = Modifier.Companion.INSTANCE;
                    Modifier modifier = scope2.modifier(companion);
                    modifier = PaddingModifiers.padding(modifier, 36);
                    // Each language button gets the scope modifier, padding of 36, a
                    // ModifierLambda-built modifier and then padding values. These are chained in
                    // that order, so later modifiers apply inside earlier ones.
                    LambdaAdapter lambdaModifierAdapter = new LambdaAdapter(new ModifierLambda(20));
                    modifier = modifier.then(lambdaModifierAdapter);
                    float pad = 5;
                    DpValue dp1 = new DpValue(2, 10);
                    DpValue dp2 = new DpValue(2, pad);
                    DpValue dp3 = new DpValue(2, 10);
                    DpValue dp4 = new DpValue(2, pad);
                    modifier = modifier.then(new PaddingValues(dp1, dp2, dp3, dp4));

                    String text = language.name;
                    if (text == null) text = "";

                    // Two semantics entries attach the language name and the whole request to each
                    // button. A missing name is stored as an empty string, matching the text
                    // shown.
                    SemanticsConfig entries = ComposeStateHelper.of(
                            new SemanticsEntry(new SemanticsKey("LanguageCodeToTranslate"), text),
                            new SemanticsEntry(new SemanticsKey("TranslateFavWidgetData"), request));

                    ConfigRef configRef = new ConfigRef(entries);
                    SemanticsModifier semanticsModifier = new SemanticsModifier(configRef);
                    Modifier modSemantics = modifier.then(semanticsModifier);

                    // The theme is read only on the non-highlighted branch, so the background
                    // choice is kept in its own keyed group to keep slot positions stable.
                    composer.startGroup(-230051313);
                    String targetName = request.targetLanguage.name;
                    // areEqual compares with null safety. Two null names count as equal, so a
                    // language with a null name is highlighted when the target name is also null.
                    boolean eq = Intrinsics.areEqual(language.name, targetName);
                    Modifier bgModifierModifier;

                    // The target language gets the highlighted background.
                    if (eq) {
                        PainterResource painterResource = new PainterResource(R.drawable.selected_lang_bg);
                        bgModifierModifier = new PainterModifier(painterResource, 2, null);
                    } else {
                        Modifier bg = companion;
                        CompositionLocal themeLocal = Theme.LocalAppTheme;
                        Object theme = composer.consume(themeLocal);
                        bgModifierModifier = BackgroundModifier.background(bg, ((AppTheme) theme).background);
                    }

                    composer.endGroup(false);
                    Modifier modButton = bgModifierModifier;
                    // The background is chained after the semantics, so it applies inside the
                    // padded and semantics-marked area.
                    Modifier combined = modSemantics.then(modButton);

                    // The button's content is a LaunchScreenLambda built from this language and
                    // the request. It is wrapped in a composable lambda with a fixed key so it is
                    // found again on recomposition.
                    LaunchScreenLambda launchLambda = new LaunchScreenLambda(language, 10, request);
                    ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(
                            -2129957533, launchLambda, composer);

                    ButtonComposable.button(combined, ButtonShapes.Rounded, composableLambda, composer, 384, 0);

                    // A spacer of height 10 follows every button, including the last one.
                    Modifier spacerModifier = PaddingModifiers.height(companion, 10);

                    SpacerComposable.spacer(spacerModifier, composer, 0);
                }
                return;
            }
            case 3: {
                LazyItemScope scope2 = (LazyItemScope) scope;
                Intrinsics.checkNotNullParameter(scope2, "$this$item");
                // This mirrors kind 0 but draws altText. A null alternate text appears as an empty
                // string.
                String text = state.altText;
                if (text == null) text = "";
                CompositionLocal themeLocal = Theme.LocalAppTheme;
                Object theme = composer.consume(themeLocal);
                Brush color = ((AppTheme) theme).secondaryText;
                long spLong = UnitBridge.sp(16);
                SpFormatter spFormatter = new SpFormatter(spLong);
                FontWeightHolder weight = new FontWeightHolder(4);
                TextStyleParams style =
                        new TextStyleParams(color, spFormatter, weight, 108);
                TextComposable.text(text, (Modifier) null, style, 0, composer, 0, 10);
                return;
            }
            case 4: {
                ColumnScope scope2 = (ColumnScope) scope;
                Intrinsics.checkNotNullParameter(scope2, "$this$Column");
                TranslateRequest request = state;
                // loading selects between two separately keyed groups. For example, a request made
                // by ConvertRequestLambda has that flag true and shows only the progress box.
                if (request.loading) {
                    composer.startGroup(847287966);
                    Modifier modBase = scope2.modifier();
                    Modifier modFill = PaddingModifiers.fillMaxSize(modBase);
                    Modifier modSize = SizeModifiers.sizedWithFlags(modFill, 0.0F, 10, 1);
                    // progressLabelAlt wraps RowColumnContent.Secondary. That draws a divider row
                    // inside a surface, followed by the "Translating" text.
                    BoxComposable.box(modSize, 1, 1, TranslateComposables.progressLabelAlt, composer, 3072, 0);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(848298535);
                    Modifier.Companion companion = Modifier.Companion.INSTANCE;
                    Modifier modFill = PaddingModifiers.fillMaxWidth(companion);
                    // The language buttons come from kind 2 with the same request, wrapped in a
                    // full-width surface.
                    ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(-1011254432, new LanguageListContent(request, 2), composer);
                    SurfaceComposable.surface(modFill, 0, 0, composableLambda, composer, 3072, 6);
                    Modifier modSpacer = PaddingModifiers.padding(companion, 10);
                    SpacerComposable.spacer(modSpacer, composer, 0);
                    Modifier modLayout = scope2.modifier();
                    // This inner group holds the remembered lazy list content. It must close
                    // before the outer group opened for the non-loading branch, which the final
                    // endGroup then ends.
                    composer.startGroup(-1912235982);

                    boolean changedFlag = composer.changed(request);
                    Object slotValue = composer.nextSlot();

                    if (changedFlag || slotValue == ComposerEmpty.Empty) {
                        // Kind 1 of LazyListContent adds one item that renders kind 3, the
                        // alternate text.
                        LazyListContent content = new LazyListContent(request, 1);
                        slotValue = content;
                        composer.updateValue(slotValue);
                    }
                    Function1 itemContent = (Function1) slotValue;

                    composer.endGroup(false);
                    LazyColumnComposable.lazyColumn(modLayout, 0, itemContent, composer, 0);
                    composer.endGroup(false);
                }
                return;
            }
            default: {
                ColumnScope scope2 = (ColumnScope) scope;
                Intrinsics.checkNotNullParameter(scope2, "$this$Column");
                Modifier modBase = scope2.modifier();
                // The same size of 10 is used for both boxes, giving the source and target parts
                // matching size settings.
                float size = 10;
                Modifier modFilled = SizeModifiers.sized(modBase, size);
                TranslateRequest request = state;
                // The first box holds kind 1, the source-language side.
                ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(-2051258911, new LanguageListContent(request, 1), composer);
                BoxComposable.box(modFilled, 0, 0, composableLambda, composer, 3072, 6);

                Modifier button1Modifier = scope2.modifier();
                button1Modifier = PaddingModifiers.fillMaxWidth(button1Modifier);
                button1Modifier = PaddingModifiers.padding(button1Modifier, 1);
                CompositionLocal themeLocal = Theme.LocalAppTheme;
                Object theme = composer.consume(themeLocal);
                Modifier accent = BackgroundModifier.background(button1Modifier, ((AppTheme) theme).accent);
                // The button's content is itemLabelAlt, which wraps
                // TranslateTextContent.Secondary. That block draws nothing, so the accent-colored
                // button shows no icon or text of its own.
                ButtonComposable.button(accent, null, TranslateComposables.itemLabelAlt, composer, 384, 2);

                Modifier button2Modifier = scope2.modifier();
                button2Modifier = SizeModifiers.sized(button2Modifier, size);
                // The second box holds kind 4, the progress or results side, so the column reads
                // source part, button, result part.
                ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambda(-1851382696, new LanguageListContent(request, 4), composer);
                BoxComposable.box(button2Modifier, 0, 0, composableLambda2, composer, 3072, 6);

                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 is left as Object because the expected scope type depends on kind. Each case casts
        // it.
        invoke(p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
