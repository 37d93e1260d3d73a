/*
 * Composes a talk-screen panel when visibleState is true: an outer column with a themed
 * background, holding an inner padded column followed by a connectivity bar. The inner column
 * holds the mic buttons, laid out by MicButtonsLayout inside BoxWithConstraints, then the language
 * selector. All other inputs are fixed at construction, so toggling visibleState adds or removes
 * the whole panel. Both layout nodes are emitted by hand, and the two endNode calls must match the
 * two node starts.
 */
package app.translate.ui4;

import android.content.Context;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;

import app.compose.bridge.Outlines;
import app.loader.SpeechAction;
import app.translate.ChatViewModel;
import app.translate.TranslationHomeViewModel;
import app.theme.ThemeDefaults;
import app.theme.AppTheme;
import app.translate.ui.ServiceFactory;
import com.zoho.translate.ui.elements.v2.ConnectivityStatusBarKt;
import app.translate.ui7.LanguageSelectorComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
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
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.UpdaterBridge;

public final class TalkScreenContent implements Function2 {
    /**
     * Read on every non-skipped composition; when false, nothing is emitted and no group or node
     * is left open.
     */
    public final MutableState visibleState;
    /**
     * When true, the inner column also gets the theme padding as its second padding value; when
     * false, that value is 0.
     */
    public final boolean extraBottomPadding;
    public final Function0 onFooterAction;
    public final Language fromLanguage;
    public final Language toLanguage;
    /**
     * Shared by the mic layout and the language selector, which both receive it unchanged.
     */
    public final float level;
    public final ArrayList languages;
    public final Context context;
    public final Function2 onLanguageSelected;
    public final TranslationHomeViewModel homeViewModel;
    public final ChatViewModel chatViewModel;
    public final boolean firstMicActive;
    public final boolean secondMicActive;
    public final Function0 onFirstMicClick;
    public final Function0 onSecondMicClick;

    public TalkScreenContent(
            MutableState visibleState,
            boolean extraBottomPadding,
            Function0 onFooterAction,
            Language language,
            Language language2,
            float level,
            ArrayList arrayList,
            Context context,
            Function2 onLanguageSelected,
            TranslationHomeViewModel translationHomeViewModel,
            ChatViewModel chatViewModel,
            boolean firstMicActive,
            boolean secondMicActive,
            Function0 onFirstMicClick,
            Function0 onSecondMicClick
    ) {
        this.visibleState = visibleState;
        this.extraBottomPadding = extraBottomPadding;
        this.onFooterAction = onFooterAction;
        this.fromLanguage = language;
        this.toLanguage = language2;
        this.level = level;
        this.languages = arrayList;
        this.context = context;
        this.onLanguageSelected = onLanguageSelected;
        this.homeViewModel = translationHomeViewModel;
        this.chatViewModel = chatViewModel;
        this.firstMicActive = firstMicActive;
        this.secondMicActive = secondMicActive;
        this.onFirstMicClick = onFirstMicClick;
        this.onSecondMicClick = onSecondMicClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        // Skips only when the low two change bits equal 2 and the composer can skip; the
        // visibility check runs only when the group is not skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if ((Boolean) this.visibleState.getValue()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier background = BackgroundBridge.background(
                    modifierCompanion,
                    AppTheme.toolbarIconColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer),
                    RectangleShapeKt.getRectangleShape()
            );
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            // The outer column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            int outerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, background);
            // The node factory and the property setters fetched for the outer column are reused
            // for the inner one.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, outerPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, outerLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                composer.updateRememberedValue(outerKeyHash); composer.apply(outerKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, outerModifier, setModifier);

            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float horizontalPadding = ThemeDefaults.current(composer).dimens.padding;
            // The replace group keeps the slot layout stable because the theme is read here only
            // when extraBottomPadding is true. For example, with the flag false the second padding
            // is 0; with it true it equals the first.
            composer.startReplaceGroup(-361203354);
            float verticalPadding = !this.extraBottomPadding ? 0 : ThemeDefaults.current(composer).dimens.padding;
            composer.endReplaceGroup();
            Modifier padded = PaddingBridge.padding(fullWidth, horizontalPadding, verticalPadding);
            // The inner column centres its children horizontally across the full padded width.
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, innerPolicy, setPolicy);
            UpdaterBridge.set(composer, innerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, innerModifier, setModifier);

            Modifier micModifier = PaddingBridge.padding(
                    SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    0.0F,
                    ThemeDefaults.current(composer).dimens.padding,
                    1
            );
            // BoxWithConstraints composes MicButtonsLayout with its measured constraints. The
            // wrapper lambda is remembered under a fixed key and given a new MicButtonsLayout
            // built from the current level, mic flags and click callbacks.
            BoxWithConstraintsKt.BoxWithConstraints(
                    micModifier,
                    null,
                    false,
                    LambdaBridge.rememberComposableLambda(
                            -985911114,
                            new MicButtonsLayout(
                                    this.level,
                                    this.firstMicActive,
                                    this.secondMicActive,
                                    this.onFirstMicClick,
                                    this.onSecondMicClick
                            ),
                            composer
                    ),
                    composer,
                    3072,
                    6
            );

            composer.startReplaceGroup(-863135199);
            ArrayList arrayList = this.languages;
            // The bitwise or evaluates all three comparisons, so every input is recorded by the
            // composer even after an earlier one reports a change. A short-circuit || would leave
            // the later inputs unrecorded.
            boolean changed = composer.changedInstance(arrayList);
            Context context = this.context;
            changed = changed | composer.changedInstance(context);
            Function2 function2 = this.onLanguageSelected;
            // changedInstance compares the list and the context by identity, while changed
            // compares the callback by equality.
            changed = changed | composer.changed(function2);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // SpeechAction is built on first composition and rebuilt when the list, context or
            // callback changes; otherwise the remembered one is reused.
            if (changed || remembered == empty) {
                remembered = new SpeechAction(arrayList, context, function2);
                composer.updateRememberedValue(remembered);
            }
            Function2 onSelect = (Function2) remembered;

            // The dismiss callback has no inputs, so it is created once when its slot is empty and
            // never rebuilt.
            Object rememberedDismiss = Outlines.nextGroupRemembered(composer, false, -863113346);
            if (rememberedDismiss == empty) {
                rememberedDismiss = new ServiceFactory(1);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.endReplaceGroup();

            // Receives the remembered selection and dismiss callbacks, whose identities change
            // only when the inputs above change.
            LanguageSelectorComposables.LanguageSelector(
                    modifierCompanion,
                    false,
                    this.fromLanguage,
                    this.toLanguage,
                    0L,
                    0L,
                    true,
                    this.level,
                    false,
                    onSelect,
                    onDismiss,
                    this.homeViewModel,
                    this.chatViewModel,
                    null,
                    composer,
                    102236166,
                    6,
                    8242
            );
            // Closes the inner column, which makes the connectivity bar below a child of the outer
            // column, placed after the inner one.
            composer.endNode();

            ConnectivityStatusBarKt.ConnectivityStatusBar(
                    this.onFooterAction,
                    composer,
                    0,
                    6
            );
            // Closes the outer column; this must come last, matching the first startReusableNode.
            composer.endNode();
        }

        return Unit.INSTANCE;
    }
}
