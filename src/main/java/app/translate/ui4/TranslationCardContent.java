/*
 * Composable lambda with two bodies, chosen by kind, which is fixed by the constructor used: 0
 * draws one speech entry inside an AnimatedVisibility scope, and 1 draws the history list inside
 * scaffold padding. Both constructors fill the same fields, so each field's meaning depends on
 * kind; onCopy, for example, holds a Function0 in kind 0 but a search-prefix String in kind 1.
 * Each body builds layout nodes by hand in one fixed order: start a reusable node, create or reuse
 * it, then set the measure policy, composition locals, compound key hash and modifier, emit the
 * children and end the node. Fixed-key replace groups wrap each conditional part so group
 * positions stay stable between recompositions.
 */
package app.translate.ui4;

import app.compose.bridge.UnitBridge;

import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.BackgroundBridge;

import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.os.Handler;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.TextBridge;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import com.zoho.translate.database.models.Language;

import java.util.List;
import java.util.Locale;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DividerDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.translate.ConversationSearchViewModel;
import app.translate.HistoryUiState;
import com.zoho.translate.viewmodels.HistoryLoadingState.NOT_LOADED;
import com.zoho.translate.viewmodels.HistoryLoadingState.LOADED;
import com.zoho.translate.viewmodels.HistoryLoadingState.LOADING;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationStatus;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.translate.ui7.LoadingOverlayKt;
import app.translate.ui3.SettingsCallback;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.Outlines;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import kotlin.Unit;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.PullRefreshBridge;
import app.compose.bridge.SpanStyleBridge;
import androidx.compose.material.pullrefresh.PullRefreshState;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.DividerBridge;
import app.tts.TtsManager;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.AnnotatedString;
import app.theme.AppTheme;
import app.theme.AppColorPalette;
import app.theme.ThemeDefaults;
import app.translate.ui.ShareToolbarIcons;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollKt;
import app.layout.measure.ThemeUtils;
import com.zoho.translate.viewmodels.HistoryLoadingState;
import app.compose.bridge.PaddingBridge;

/**
 * Implements Function3 so an instance can stand in for a three-argument composable lambda; invoke
 * casts its arguments according to kind.
 */
public final class TranslationCardContent implements Function3 {
    /**
     * 0 from the speech-entry constructor and 1 from the history constructor; any value other than
     * 0 takes the default (history) branch.
     */
    public final int kind;
    /**
     * SpeechMetaData in kind 0, PullRefreshState in kind 1.
     */
    public final Object target;
    /**
     * Function0 passed to SpeakAction in kind 0; in kind 1 the String that prefixes the quoted
     * search query in the empty-result message.
     */
    public final Object onCopy;
    /**
     * Function1 passed to SpeakAction in kind 0; in kind 1 the String shown for an empty history
     * when no search is active.
     */
    public final Object onTranslate;
    /**
     * Nullable Language whose code drives the speak button before the text in kind 0;
     * ConversationSearchViewModel in kind 1.
     */
    public final Object payload;
    /**
     * Nullable Language whose code drives the speak button after the text in kind 0; MutableState
     * holding the message List in kind 1.
     */
    public final Object originalLanguage;
    public final boolean isCompact;
    /**
     * In kind 0 it chooses which speak button can appear and the text alignment code; in kind 1 it
     * narrows the list column to 0.6 or 0.8 of the width.
     */
    public final boolean showTranslated;
    public final TranslateScreenViewModel viewModel;
    /**
     * Handler in kind 0; in kind 1 a MutableState whose Boolean value says whether search is
     * active.
     */
    public final Object handler;
    /**
     * Context in kind 0; Function4 message callback handed to SettingsCallback in kind 1.
     */
    public final Object context;
    /**
     * Key of the LaunchedEffect in kind 0; in kind 1 the empty-list message used when search is
     * active but the query is null or empty.
     */
    public final String text;
    /**
     * Nullable IntRange highlight state in kind 0, read on every composition; HistoryUiState state
     * in kind 1.
     */
    public final MutableState uiState;

    /**
     * Speech-entry variant; highlightRange is read as the highlight and also handed to the
     * remembered LanguageResetCoroutine.
     */
    public TranslationCardContent(SpeechMetaData speechMetaData, String text, MutableState highlightRange, boolean showTranslated, Language language, boolean isCompact, TranslateScreenViewModel translateScreenViewModel, Function0 onCopy, Function1 onTranslate, Handler handler, Context context, Language originalLanguage) {
        this.kind = 0;
        this.target = speechMetaData;
        this.text = text;
        this.uiState = highlightRange;
        this.showTranslated = showTranslated;
        this.payload = language;
        this.isCompact = isCompact;
        this.viewModel = translateScreenViewModel;
        this.onCopy = onCopy;
        this.onTranslate = onTranslate;
        this.handler = handler;
        this.context = context;
        this.originalLanguage = originalLanguage;
    }

    /**
     * History variant; arguments land in the shared fields under different names, as noted on each
     * field.
     */
    public TranslationCardContent(PullRefreshState refreshState, boolean showTranslated, boolean isCompact, ConversationSearchViewModel searchViewModel, MutableState conversationState, MutableState messages, String emptyText, String searchPrefix, String defaultText, MutableState searching, Function4 onMessage, TranslateScreenViewModel translateScreenViewModel) {
        this.kind = 1;
        this.target = refreshState;
        this.showTranslated = showTranslated;
        this.isCompact = isCompact;
        this.payload = searchViewModel;
        this.uiState = conversationState;
        this.originalLanguage = messages;
        this.text = emptyText;
        this.onCopy = searchPrefix;
        this.onTranslate = defaultText;
        this.handler = searching;
        this.context = onMessage;
        this.viewModel = translateScreenViewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns when the slot holds nothing yet; every remember
        // step below compares against it to create its value on first composition.
        Object empty = Composer.Companion.getEmpty();
        Object context = this.context;
        boolean showTranslated = this.showTranslated;
        Object onTranslate = this.onTranslate;
        String text = this.text;
        Object onCopy = this.onCopy;
        Object handler = this.handler;
        Object originalLanguage = this.originalLanguage;
        Object payload = this.payload;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                SpeechMetaData speechMetaData = (SpeechMetaData) target;
                TranslationStatus translationResult = speechMetaData.translationResult;
                String displayText;
                // Anything other than TRANSLATED or TRANSLATION_FAILED (no text) shows the placeholder text, and the highlight,
                // colour and speak buttons below all key off the same status.
                switch (translationResult) {
                    case TRANSLATED:
                        displayText = String.valueOf(speechMetaData.translatedString);
                        break;
                    case TRANSLATION_FAILED:
                        displayText = "";
                        break;
                    default:
                        displayText = "Translating...";
                        break;
                }
                // Remembers the effect block, rebuilding it on first composition or when text or
                // the entry instance changes.
                composer.startReplaceGroup(659168771);
                boolean changed = composer.changed(text) | composer.changedInstance(speechMetaData);
                Object remembered = composer.rememberedValue();
                MutableState highlightRange = this.uiState;
                if (changed || remembered == empty) {
                    remembered = new LanguageResetCoroutine(text, speechMetaData, highlightRange, null);
                    composer.updateRememberedValue(remembered);
                }
                Function2 effect = (Function2) remembered;
                composer.endReplaceGroup();
                // LaunchedEffect is keyed on text only, so it restarts only when text changes; a
                // newly remembered block alone does not relaunch it.
                EffectsKt.LaunchedEffect(text, effect, composer, 0);
                // Start of a hand-built Column (top arrangement, start alignment) that holds the
                // divider and then the row.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // createNode runs while the composer is inserting (first composition at this
                // position); otherwise useNode reuses the node already there.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                UpdaterBridge.set(composer, columnLocals, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                State highlight;
                // Both paths make highlight alias highlightRange; the key hash is written when
                // inserting or when the stored hash differs from the current one.
                if (!composer.getInserting()) {
                    Object currentKeyHash = composer.rememberedValue();
                    highlight = highlightRange;
                    if (!Intrinsics.areEqual(currentKeyHash, columnKeyHash)) {
                        Outlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                } else {
                    highlight = highlightRange;
                    Outlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                UpdaterBridge.set(composer, columnModifier, setModifier);
                // Full-width spacer with the divider thickness, filled with the theme's divider
                // colour, drawn above the row as a separator line.
                SpacerKt.Spacer(BackgroundBridge.background(SizeBridge.height(SizeKt.fillMaxWidth(modifier, 1.0F), DividerBridge.getDividerThickness()), AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer), RectangleShapeKt.getRectangleShape()), composer, 0);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // Row of optional speak button, text and optional speak button, centred
                // vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, rowLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    Outlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                UpdaterBridge.set(composer, rowModifier, setModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Group around the leading speak button, so its presence or absence does not shift
                // the groups that follow.
                composer.startReplaceGroup(-1088068548);
                TranslationStatus status = speechMetaData.translationResult;
                TranslateScreenViewModel translateScreenViewModel = this.viewModel;
                TranslationStatus translated = TranslationStatus.TRANSLATED;
                boolean isCompact = this.isCompact;
                TtsManager ttsManager = translateScreenViewModel.ttsManager;
                Function0 copyAction = (Function0) onCopy;
                Function1 translateAction = (Function1) onTranslate;
                Handler mainHandler = (Handler) handler;
                Context appContext = (Context) context;
                // The leading button is considered only on the non-translated side once the
                // translation succeeded, and speaks with the code of the Language in payload.
                if (!showTranslated && status == translated) {
                    Language language = (Language) payload;
                    String languageCode;
                    if (language != null) {
                        languageCode = language.getLanguageCode();
                    } else {
                        languageCode = null;
                    }
                    // Speaking is offered only when a device locale for this language is supported by TTS.
                    boolean supported;
                    // Labelled block used to fall through to supported = false whenever no
                    // matching locale is found.
                    findLocale: {
                        if (languageCode != null) {
                            // Linear scan of the device's available locales for the first one
                            // whose getLanguage() equals languageCode case-sensitively; only that
                            // first match is passed to ttsManager. For code "en", whichever "en"
                            // locale appears first in the array decides support, and later ones
                            // are never checked.
                            Locale[] availableLocales = Locale.getAvailableLocales();
                            Intrinsics.checkNotNullExpressionValue(availableLocales, "getAvailableLocales(...)");
                            int length = availableLocales.length;
                            int index = 0;
                            while (true) {
                                Locale locale;
                                if (index < length) {
                                    locale = availableLocales[index];
                                    if (!StringsKt.equals(locale.getLanguage(), languageCode, false)) {
                                        index++;
                                        continue;
                                    }
                                } else {
                                    locale = null;
                                }
                                if (locale != null) {
                                    supported = ttsManager.isLocaleSupported(locale);
                                    break findLocale;
                                }
                                break;
                            }
                        }
                        // Reached when languageCode is null or the scan ends without a match; a
                        // match jumps past this via the labelled break.
                        supported = false;
                    }
                    if (supported) {
                        composer.startReplaceGroup(-1088049513);
                        // The click action is rebuilt when any captured value changes; the
                        // trailing 0 tells it apart from the action built with 1 for the trailing
                        // button.
                        boolean changedSpeak = composer.changed(isCompact) | composer.changedInstance(translateScreenViewModel) | composer.changed(copyAction) | composer.changedInstance(speechMetaData) | composer.changed(languageCode) | composer.changed(translateAction) | composer.changedInstance(mainHandler) | composer.changedInstance(appContext);
                        Object speak = composer.rememberedValue();
                        if (changedSpeak || speak == empty) {
                            speak = new SpeakAction(isCompact, translateScreenViewModel, copyAction, speechMetaData, languageCode, translateAction, mainHandler, appContext, 0);
                            composer.updateRememberedValue(speak);
                        }
                        Function0 onClick = (Function0) speak;
                        composer.endReplaceGroup();
                        // Icon button with the remembered action; its icon content is
                        // ShareToolbarIcons variant 3 for the current compactness.
                        IconButtonKt.IconButton(onClick, null, false, null, null, LambdaBridge.rememberComposableLambda(782944235, new ShareToolbarIcons(3, isCompact), composer), composer, 196608, 30);
                    }
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1087958152);
                AnnotatedString annotated;
                // Highlight applies only when a range is set and the status is TRANSLATED, since
                // the other statuses show placeholder or empty text. Example: displayText "hello
                // world" (11 chars) and range 6..10 give start 6 and end 10, so "hello " is plain,
                // "worl" is styled and "d" is plain.
                if (highlight.getValue() != null && status == translated) {
                    IntProgression range = (IntRange) highlight.getValue();
                    Intrinsics.checkNotNull(range);
                    int length = displayText.length();
                    // Clamping keeps 0 <= start <= end <= length, so no substring call can throw:
                    // range 20..30 on 11 chars gives start = end = 11 and an empty styled part,
                    // and a reversed range like 8..3 gives end = start = 8.
                    int start = RangesKt.coerceIn(range.getFirst(), 0, length);
                    int textLength = displayText.length();
                    int end = RangesKt.coerceIn(range.getLast(), start, textLength);
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    String before = displayText.substring(0, start);
                    Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
                    builder.append(before);
                    // Highlight style: primary colour at 0.2 alpha as the background plus semibold
                    // weight, pushed around the middle slice only and popped before the tail.
                    long highlightBackground = ColorBridge.copy(ColorSchemeBridge.primary(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.2F);
                    FontWeight weight = FontWeight.Companion.getSemiBold();
                    builder.pushStyle(SpanStyleBridge.spanStyle(0L, 0L, weight, null, null, null, null, 0L, null, null, null, highlightBackground, null, null, 63483));
                    String highlighted = displayText.substring(start, end);
                    Intrinsics.checkNotNullExpressionValue(highlighted, "substring(...)");
                    builder.append(highlighted);
                    builder.pop();
                    String after = displayText.substring(end);
                    Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
                    builder.append(after);
                    annotated = builder.toAnnotatedString();
                } else {
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    builder.append(displayText);
                    annotated = builder.toAnnotatedString();
                }
                composer.endReplaceGroup();
                // The text takes the remaining row width (weight 1, fill true) plus the theme's
                // text padding, so the speak buttons keep their own size.
                Modifier textModifier = PaddingBridge.padding(rowScope.weight(modifier, 1.0F, true), ThemeDefaults.current(composer).spacing.textPadding);
                // Primary colour at full alpha for translated text and half alpha for
                // "Translating..." or a failed entry.
                long textColor = ColorBridge.copy(ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), status == translated ? 1.0F : 0.5F);
                long fontSize = UnitBridge.textUnit(20.0F, 4294967296L);
                // Alignment code flips with showTranslated, so the two sides of a conversation are
                // aligned differently.
                int alignment = showTranslated ? 5 : 6;
                TextStyle style = TextStyleBridge.textStyle(0L, 0L, null, null, 0L, 0, 3, 0L, 16711679);
                MaterialWidgetBridge.AnnotatedText(annotated, textModifier, textColor, fontSize, null, null, null, 0L, null, TextStyleBridge.textAlign(alignment), 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 130544);
                composer.startReplaceGroup(-1087888226);
                // Mirror of the leading-button block: the trailing button appears only on the
                // translated side after success, reads originalLanguage, and builds its action
                // with 1.
                if (showTranslated && status == translated) {
                    Language language = (Language) originalLanguage;
                    String languageCode;
                    if (language != null) {
                        languageCode = language.getLanguageCode();
                    } else {
                        languageCode = null;
                    }
                    boolean supported;
                    findOriginalLocale: {
                        if (languageCode != null) {
                            Locale[] availableLocales = Locale.getAvailableLocales();
                            Intrinsics.checkNotNullExpressionValue(availableLocales, "getAvailableLocales(...)");
                            int length = availableLocales.length;
                            int index = 0;
                            while (true) {
                                Locale locale;
                                if (index < length) {
                                    locale = availableLocales[index];
                                    if (!StringsKt.equals(locale.getLanguage(), languageCode, false)) {
                                        index++;
                                        continue;
                                    }
                                } else {
                                    locale = null;
                                }
                                if (locale != null) {
                                    supported = ttsManager.isLocaleSupported(locale);
                                    break findOriginalLocale;
                                }
                                break;
                            }
                        }
                        supported = false;
                    }
                    if (supported) {
                        composer.startReplaceGroup(-1087869129);
                        boolean changedSpeak = composer.changed(isCompact) | composer.changedInstance(translateScreenViewModel) | composer.changed(copyAction) | composer.changedInstance(speechMetaData) | composer.changed(languageCode) | composer.changed(translateAction) | composer.changedInstance(mainHandler) | composer.changedInstance(appContext);
                        Object speak = composer.rememberedValue();
                        if (changedSpeak || speak == empty) {
                            speak = new SpeakAction(isCompact, translateScreenViewModel, copyAction, speechMetaData, languageCode, translateAction, mainHandler, appContext, 1);
                            composer.updateRememberedValue(speak);
                        }
                        Function0 onClick = (Function0) speak;
                        composer.endReplaceGroup();
                        IconButtonKt.IconButton(onClick, null, false, null, null, LambdaBridge.rememberComposableLambda(1916089058, new ShareToolbarIcons(4, isCompact), composer), composer, 196608, 30);
                    }
                }
                composer.endReplaceGroup();
                // Ends the row node, then the column node, in reverse order of opening.
                composer.endNode();
                composer.endNode();
                return unit;
            }
            // History screen for any kind other than 0; arg1 is the scaffold's content padding.
            default: {
                PaddingValues padding = (PaddingValues) arg1;
                Composer composer = (Composer) arg2;
                int changedFlags = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(padding, "it");
                // Skip check: when the padding bits are unset, it compares padding and adds 4 if
                // changed or 2 if unchanged. The body is skipped only when the flags masked with
                // 0x13 equal 18 and the composer allows skipping; for example, incoming flags 16
                // with unchanged padding become 18 and skip.
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(padding) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                    ColorScheme colorScheme = (ColorScheme) composer.consume(localColorScheme);
                    Intrinsics.checkNotNullParameter(colorScheme, "<this>");
                    composer.startReplaceGroup(-1539379671);
                    // Background comes from the palette's backgroundColor in dark theme and its
                    // textColor otherwise.
                    long backgroundColor = ThemeUtils.isDarkTheme(composer) ? AppColorPalette.backgroundColor : AppColorPalette.textColor;
                    composer.endReplaceGroup();
                    Modifier background = BackgroundBridge.background(fillMaxSize, backgroundColor, RectangleShapeKt.getRectangleShape());
                    PullRefreshState refreshState = (PullRefreshState) target;
                    // Order is background, then pullRefresh, then padding, so the pull gesture
                    // covers the whole filled area and the content is inset by the scaffold
                    // padding.
                    Modifier contentModifier = PaddingKt.padding(PullRefreshKt.pullRefresh(background, refreshState, true), padding);
                    Alignment topCenter = Alignment.Companion.getTopCenter();
                    // Outer box aligns children top-centre by default; the same alignment places
                    // the refresh indicator.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topCenter, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UpdaterBridge.set(composer, boxLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        Outlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UpdaterBridge.set(composer, boxModifier, setModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    MutableState conversationState = this.uiState;
                    // Branch on the load state: LOADED draws content, LOADING draws the overlay,
                    // NOT_LOADED triggers a load, and any other subtype throws
                    // NoWhenBranchMatchedException.
                    HistoryLoadingState loadStatus = ((HistoryUiState) conversationState.getValue()).historyLoadingState;
                    boolean loaded = loadStatus instanceof LOADED;
                    ConversationSearchViewModel searchViewModel = (ConversationSearchViewModel) payload;
                    if (loaded) {
                        composer.startReplaceGroup(1685455909);
                        MutableState messages = (MutableState) originalLanguage;
                        // Empty history: a scrollable full-size box holding one centred message.
                        if (((List) messages.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1685434240);
                            Modifier scrollable = ScrollKt.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                            MeasurePolicy emptyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int emptyKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                            Modifier emptyModifier = ComposedModifierKt.materializeModifier(composer, scrollable);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            UpdaterBridge.set(composer, emptyPolicy, setMeasurePolicy);
                            UpdaterBridge.set(composer, emptyLocals, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), emptyKeyHash)) {
                                Outlines.setCompositeKeyHash(emptyKeyHash, composer, emptyKeyHash, setKeyHash);
                            }
                            UpdaterBridge.set(composer, emptyModifier, setModifier);
                            Modifier centered = boxScope.align(modifier, Alignment.Companion.getCenter());
                            // Message choice. Search active with query "cat" gives the prefix, a
                            // newline and "cat" in double quotes. Search active with a null or
                            // empty query keeps the text field's value, and no active search uses
                            // the default text from onTranslate.
                            if ((Boolean) ((MutableState) handler).getValue()) {
                                String query = ((HistoryUiState) conversationState.getValue()).searchText;
                                if (query != null && query.length() != 0) {
                                    String searchQuery = ((HistoryUiState) conversationState.getValue()).searchText;
                                    text = (String) onCopy + "\n\"" + searchQuery + "\"";
                                }
                            } else {
                                text = (String) onTranslate;
                            }
                            long fontSize = UnitBridge.textUnit(18.0F, 4294967296L);
                            // Centred message in the input-hint colour with text-align code 3 at
                            // size 18.
                            TextBridge.Text(text, centered, AppTheme.inputHintColor((ColorScheme) composer.consume(localColorScheme), composer), fontSize, null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130544);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1686241449);
                            // List column width: 0.6 of the width when showTranslated and compact,
                            // 0.8 when showTranslated and not compact, and full width otherwise.
                            Modifier listModifier = SizeKt.fillMaxWidth(modifier, showTranslated ? this.isCompact ? 0.6F : 0.8F : 1.0F);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            int listKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                            Modifier listNodeModifier = ComposedModifierKt.materializeModifier(composer, listModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
                            UpdaterBridge.set(composer, listLocals, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                                Outlines.setCompositeKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
                            }
                            UpdaterBridge.set(composer, listNodeModifier, setModifier);
                            composer.startReplaceGroup(-693952309);
                            // The lazy-list content block is rebuilt when the message state,
                            // conversation state, search view model, message callback or screen
                            // view model changes, and is reused otherwise.
                            boolean changedState = composer.changed(messages) | composer.changed(conversationState) | composer.changedInstance(searchViewModel);
                            Function4 onMessage = (Function4) context;
                            boolean changedCallback = changedState | composer.changed(onMessage);
                            TranslateScreenViewModel translateScreenViewModel = this.viewModel;
                            boolean changedAny = changedCallback | composer.changedInstance(translateScreenViewModel);
                            Object remembered = composer.rememberedValue();
                            if (changedAny || remembered == empty) {
                                remembered = new SettingsCallback(messages, searchViewModel, onMessage, translateScreenViewModel, conversationState);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 listContent = (Function1) remembered;
                            composer.endReplaceGroup();
                            // LazyColumn fills the list column, so its width follows the fraction
                            // chosen above.
                            LazyDslKt.LazyColumn(fillMaxSize, null, null, false, null, null, null, false, listContent, composer, 6, 254);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else if (loadStatus instanceof LOADING) {
                        composer.startReplaceGroup(1688570076);
                        // Loading overlay with all optional parameters left at their defaults.
                        LoadingOverlayKt.LoadingOverlay(null, null, null, null, composer, 0, 15);
                        composer.endReplaceGroup();
                    } else {
                        // Empty groups are opened and closed before throwing so the group
                        // structure stays balanced.
                        if (!(loadStatus instanceof NOT_LOADED)) {
                            composer.startReplaceGroup(-361274799);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(1688682761);
                        composer.endReplaceGroup();
                        // Not loaded yet: no content is drawn; the search view model loads the history.
                        searchViewModel.load(true);
                    }
                    // The indicator is emitted last in the box, so it draws above the content,
                    // pinned top-centre and showing the isRefreshing flag from the current state.
                    boolean refreshing = ((HistoryUiState) conversationState.getValue()).isRefreshing;
                    Modifier indicatorModifier = boxScope.align(modifier, topCenter);
                    PullRefreshBridge.PullRefreshIndicator(refreshing, (PullRefreshState) target, indicatorModifier, 0L, 0L, false, composer, 64);
                    // Closes the outer box node opened for the pull-refresh area.
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
