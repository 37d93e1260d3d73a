/*
 * Compose UI for a list of languages. LanguageListScreen keeps the screen state: dialog and
 * search-toggle flags, the list scroll state, the query collected from the view model, and a
 * scroll index that starts at -1. It filters the languages by that query and hands the results to
 * a scaffold whose top bar and content come from PreferredLanguagesPartsKt. LanguageItem draws one
 * row: it reports its laid-out size, shows a checkmark for preferred languages, and adds a divider
 * between rows. DismissibleSheet shows an alert dialog while the screen's dialog flag is true. All
 * three follow the Compose runtime protocol by hand: fold argument changes into a dirty mask, skip
 * when nothing changed, emit nodes, and register a restart lambda.
 */
package app.translate.ui7;

import androidx.activity.compose.BackHandlerKt;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import app.theme.AppTheme;
import app.translate.LanguageViewModel;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.DividerBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.lazy.LazyListStateKt;
import app.camera2.CallbackAdapter;
import app.compose.bridge.ScaffoldBridge;
import app.translate.ui.DelegatingAction;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import app.compose.bridge.AlertDialogBridge;
import app.translate.ui.StateSetAction;
import app.translate.ui.MultiDispatchFunction;
import app.firstrun2.ContentLambda;

public abstract class LanguageSelectorKt {
    /**
     * Emits a full-width column. Its first child is a 48-high clickable box with the language name
     * at the start and, for preferred languages, a checkmark at the end. A divider follows unless
     * isLastItem is true. The changed argument carries per-parameter stability bits from the
     * caller. The selected argument is not compared here.
     */
    public static final void LanguageItem(final Language language, final boolean selected, final boolean isLastItem, final Function0 onItemClicked, final Function1 loadedSize, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(loadedSize, "loadedSize");
        composer.startRestartGroup(959679222);
        // Each parameter owns a three-bit slot in the mask. When the caller left a slot undecided,
        // the composer is asked, and it records 4 (changed) or 2 (unchanged) for language. Later
        // slots use the matching shifted pairs 256/128, 2048/1024 and 16384/8192.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(isLastItem) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onItemClicked) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composer.changedInstance(loadedSize) ? 16384 : 8192;
        }
        // Skips only when bit 0 is clear and the low bit of every compared slot is set. Example:
        // language, isLastItem, onItemClicked and loadedSize all unchanged give 2|128|1024|8192 =
        // 9346, which equals dirty & 9347, so the previous output is reused. A new onItemClicked
        // sets 2048 instead of 1024, and the row recomposes.
        if ((dirty & 9347) == 9346 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceGroup(66927381);
            // True only when the loadedSize slot (mask 57344) holds 16384, meaning a new instance.
            // In that case the wrapper is rebuilt. Otherwise the one stored on first composition,
            // when the slot held the Empty sentinel, is reused so the modifier keeps a stable
            // lambda.
            boolean loadedSizeChanged = (dirty & 57344) == 16384;
            Object sizeCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loadedSizeChanged || sizeCallback == empty) {
                sizeCallback = new CallbackAdapter(4, loadedSize);
                composer.updateRememberedValue(sizeCallback);
            }
            Function1 onSized = (Function1) sizeCallback;
            composer.endReplaceGroup();
            // The positioning callback sits on the outer column, so the reported size covers the
            // whole row including its divider.
            Modifier columnModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onSized);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode in this method must be matched by an endNode further down.
            // There are three nested nodes (column, row box, checkmark box) and three endNode
            // calls. Setters run in this order: measure policy, composition locals, key hash,
            // modifier.
            composer.startReusableNode();
            // getInserting is true when this position is composed for the first time, so a fresh
            // node is built. Otherwise the existing node is reused and only the setters below
            // update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, columnLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only for a new node or when the remembered hash
            // differs. This avoids calling the setter again on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, columnMaterialized, setModifier);
            Modifier rowModifier = SizeBridge.height(SizeKt.fillMaxWidth(modifier, 1.0f), 48);
            composer.startReplaceGroup(-459516595);
            // Same rule as for loadedSize: the click wrapper is rebuilt only when the
            // onItemClicked slot (mask 7168) holds 2048.
            boolean clickChanged = (dirty & 7168) == 2048;
            Object clickCallback = composer.rememberedValue();
            if (clickChanged || clickCallback == empty) {
                clickCallback = new DelegatingAction(onItemClicked, 26);
                composer.updateRememberedValue(clickCallback);
            }
            Function0 onClick = (Function0) clickCallback;
            composer.endReplaceGroup();
            // The click target covers the full 48-high, full-width row box. onClick is the
            // remembered wrapper around onItemClicked.
            Modifier clickableModifier = ClickableBridge.clickable(rowModifier, false, null, null, onClick, 7);
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
            }
            UpdaterBridge.set(composer, boxMaterialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier nameModifier = boxScope.align(modifier, Alignment.Companion.getCenterStart());
            // String.valueOf turns a null language name into the text "null" instead of throwing.
            String languageName = String.valueOf(language.getLanguageName());
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            // The name is tinted with the theme's link color, read from the color scheme in the
            // current composition.
            TextBridge.Text(languageName, nameModifier, AppTheme.linkColor((ColorScheme) composer.consume(localColorScheme), composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
            Modifier checkModifier = boxScope.align(modifier, Alignment.Companion.getCenterEnd());
            MeasurePolicy checkPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int checkHash = composer.getCompoundKeyHash();
            CompositionLocalMap checkLocals = composer.getCurrentCompositionLocalMap();
            Modifier checkMaterialized = ComposedModifierKt.materializeModifier(composer, checkModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, checkPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, checkLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(checkHash))) {
                composer.updateRememberedValue(checkHash); composer.apply(checkHash, setHash);
            }
            UpdaterBridge.set(composer, checkMaterialized, setModifier);
            composer.startReplaceGroup(-587910827);
            // The checkmark depends only on isPreferredLanguage. The surrounding replace group is
            // opened even when it emits nothing, so sibling slots keep their positions.
            if (language.isPreferredLanguage()) {
                Modifier iconModifier = PaddingBridge.padding(modifier, 2);
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_checkmark, composer, 6);
                long tint = ColorSchemeBridge.primary((ColorScheme) composer.consume(localColorScheme));
                // On Android Q and later the tint filter is built from the platform blend-mode
                // filter. On older versions it uses a PorterDuffColorFilter, with the same blend
                // mode code converted to a PorterDuff mode.
                ImageKt.Image(painter, "", iconModifier, null, null, 0.0f,
                        ColorBridge.blendModeColorFilter(tint, 5,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(tint, 5)
                        : new PorterDuffColorFilter(ColorBridge.toArgb(tint), ColorBridge.toPorterDuffMode(5))), composer, 432, 56);
            }
            composer.endReplaceGroup();
            // Closes the checkmark box and then the clickable row box. The divider below is
            // therefore a sibling of the row inside the column.
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(-459497252);
            // Every row except the last gets a divider, so the list has no trailing line.
            if (!isLastItem) {
                DividerBridge.HorizontalDivider(null, 0.0f, AppTheme.dividerLineColor((ColorScheme) composer.consume(localColorScheme), composer), composer, 0, 3);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // endRestartGroup returns null when the group cannot be restarted on its own. Otherwise
        // the scope receives a lambda that calls LanguageItem again with the same arguments and
        // the original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.translate.ui3.ComposeCallbackLambda(language, selected, isLastItem, onItemClicked, loadedSize, changed));
        }
    }

    /**
     * Composes the whole language screen from remembered state. Filtering by the current query
     * happens here. Everything else is delegated to lambdas built from the state objects created
     * in this method.
     */
    public static final void LanguageListScreen(final List<Language> list, final Function0 navigateBack, final LanguageViewModel viewModel, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(list, "languageList");
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        composer.startRestartGroup(235578552);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(navigateBack) ? 32 : 16;
        }
        if ((384 & changed) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 256 : 128;
        }
        // Skipped when the list, navigateBack and viewModel slots all report unchanged and bit 0
        // is clear: 2|16|128 = 146.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceGroup(1314574775);
            // These flags are remembered without keys. Each is created once, as false, on first
            // composition and survives recomposition. Structural equality means writing the same
            // value again does not invalidate readers.
            Object dialogState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object policy = SnapshotStateKt.structuralEqualityPolicy();
            if (dialogState == empty) {
                dialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(dialogState);
            }
            MutableState showDialog = (MutableState) dialogState;
            Object toggleState = Outlines.nextGroupRemembered(composer, false, 1314576695);
            if (toggleState == empty) {
                toggleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(toggleState);
            }
            MutableState showToggle = (MutableState) toggleState;
            composer.endReplaceGroup();
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // query mirrors viewModel.queryState. The lifecycle-aware collector collects only
            // while the lifecycle is at least started.
            MutableState query = (MutableState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.queryState, (LifecycleOwner) null, null, null, composer, 0, 7);
            composer.startReplaceGroup(1314582819);
            Object indexState = composer.rememberedValue();
            if (indexState == empty) {
                // scrollIndex starts at -1 and is shared with the scroll job and the list content.
                indexState = SnapshotIntStateKt.mutableIntStateOf(-1);
                composer.updateRememberedValue(indexState);
            }
            MutableIntState scrollIndex = (MutableIntState) indexState;
            composer.endReplaceGroup();
            ArrayList<Language> preferred;
            if (((String) query.getValue()).length() > 0) {
                preferred = new ArrayList<>();
                Iterator<Language> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Language language = iterator.next();
                    String name = String.valueOf(language.getLanguageName());
                    Locale locale = Locale.ROOT;
                    String lowerName = name.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                    String lowerQuery = ((String) query.getValue()).toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                    if (StringsKt.contains(lowerName, lowerQuery, false) && language.isPreferredLanguage()) {
                        preferred.add(language);
                    }
                }
            } else {
                preferred = new ArrayList<>();
                Iterator<Language> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Language language = iterator.next();
                    if (language.isPreferredLanguage()) {
                        preferred.add(language);
                    }
                }
            }
            List<Language> filtered;
            // With a non-empty query, filtered holds the languages whose name contains the query.
            // Both strings are lower-cased with Locale.ROOT, so matching does not depend on the
            // device locale. Example: query "Fr" becomes "fr" and keeps "French". With an empty
            // query, filtered is the caller's list itself, not a copy.
            if (((String) query.getValue()).length() > 0) {
                ArrayList<Language> matches = new ArrayList<>();
                Iterator<Language> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Language language = iterator.next();
                    String name = String.valueOf(language.getLanguageName());
                    Locale locale = Locale.ROOT;
                    String lowerName = name.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                    String lowerQuery = ((String) query.getValue()).toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                    if (StringsKt.contains(lowerName, lowerQuery, false)) {
                        matches.add(language);
                    }
                }
                filtered = matches;
            } else {
                filtered = list;
            }
            // Counts preferred languages in the full list, not in filtered, so searching never
            // changes this flag. It is true only when exactly one language is preferred.
            boolean singlePreferred = list.stream().filter(Language::isPreferredLanguage).count() == 1;
            composer.startReplaceGroup(1314608803);
            Object scrolledState = composer.rememberedValue();
            if (scrolledState == empty) {
                scrolledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(scrolledState);
            }
            MutableState scrollHandled = (MutableState) scrolledState;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1314610513);
            // The dialog is composed only while showDialog is true. Its dismiss wrapper is
            // remembered once, because the showDialog object it wraps is itself remembered.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(1314612522);
                Object dismissCallback = composer.rememberedValue();
                if (dismissCallback == empty) {
                    dismissCallback = new StateSetAction(showDialog, 15);
                    composer.updateRememberedValue(dismissCallback);
                }
                Function0 onDismiss = (Function0) dismissCallback;
                composer.endReplaceGroup();
                LanguageSelectorKt.DismissibleSheet(onDismiss, composer, 6);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1314616772);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object updateEffect = composer.rememberedValue();
            if (viewModelChanged || updateEffect == empty) {
                updateEffect = PreferredLanguagesPartsKt.preferredLanguagesServerSync(viewModel);
                composer.updateRememberedValue(updateEffect);
            }
            Function1 onUpdatePreferred = (Function1) updateEffect;
            composer.endReplaceGroup();
            // The key is a constant string, so the effect starts when the screen enters
            // composition and is disposed when it leaves. A callback rebuilt for a new viewModel
            // is stored but does not restart the effect.
            EffectsKt.DisposableEffect("To update preferred language to server", onUpdatePreferred, composer, 0);
            boolean toggleVisible = (Boolean) showToggle.getValue();
            composer.startReplaceGroup(1314621359);
            boolean viewModelChangedAgain = composer.changedInstance(viewModel);
            Object toggleCallback = composer.rememberedValue();
            if (viewModelChangedAgain || toggleCallback == empty) {
                toggleCallback = PreferredLanguagesPartsKt.closeLanguageSearch(viewModel, showToggle);
                composer.updateRememberedValue(toggleCallback);
            }
            Function0 onToggleDismiss = (Function0) toggleCallback;
            composer.endReplaceGroup();
            // Back presses are intercepted only while showToggle is true and are then routed to
            // the callback built from viewModel and showToggle.
            BackHandlerKt.BackHandler(toggleVisible, onToggleDismiss, composer, 0, 0);
            composer.startReplaceGroup(1314626416);
            // changedInstance compares filtered by identity. A non-empty query builds a new list
            // on every composition, so the job object is rebuilt each time. LaunchedEffect
            // compares its key with equals, so the coroutine restarts only when the filtered
            // contents differ. An empty query passes the caller's list, so identity holds across
            // recompositions.
            boolean scrollKeysChanged = composer.changedInstance(filtered) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollKeysChanged || scrollEffect == empty) {
                scrollEffect = new ScrollToPreferredJob(filtered, listState, scrollHandled, scrollIndex, null);
                composer.updateRememberedValue(scrollEffect);
            }
            Function2 onListChanged = (Function2) scrollEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(filtered, onListChanged, composer, 0);
            WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer, 0);
            // Both slots are remembered composable lambdas. The top bar receives navigateBack,
            // showToggle, viewModel and the query state. The content receives filtered, the list
            // state, singlePreferred, viewModel, the scroll flag, showDialog and scrollIndex.
            Function2 topBar = LambdaBridge.rememberComposableLambda(1271559284, PreferredLanguagesPartsKt.languageListTopBar(navigateBack, showToggle, viewModel, query), composer);
            Function2 content = LambdaBridge.rememberComposableLambda(-2081800183, LambdaBridge.slot3(PreferredLanguagesPartsKt.languageListContent(filtered, listState, singlePreferred, viewModel, scrollHandled, showDialog, scrollIndex)), composer);
            ScaffoldBridge.scaffold(null, topBar, null, null, null, 0, 0L, 0L, insets.getSystemBars(), content, 253, composer, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls LanguageListScreen again with the same three arguments and
            // the original changed flags.
            scope.updateScope(new MultiDispatchFunction(list, navigateBack, viewModel, changed, 8));
        }
    }

    /**
     * Shows an alert dialog. Its dismiss request wraps onDismiss, its confirm slot is built from
     * onDismiss, and its text is a shared constant. Skipped when bit 0 is clear and the onDismiss
     * slot holds 2 (unchanged).
     */
    public static final void DismissibleSheet(final Function0 onDismiss, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1569436275);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(77688228);
            // True only when onDismiss is a new instance (slot value 4). Only then is the
            // remembered wrapper rebuilt.
            boolean dismissChanged = (dirty & 14) == 4;
            Object dismissCallback = composer.rememberedValue();
            if (dismissChanged || dismissCallback == Composer.Companion.getEmpty()) {
                dismissCallback = new DelegatingAction(onDismiss, 27);
                composer.updateRememberedValue(dismissCallback);
            }
            Function0 onDismissRequest = (Function0) dismissCallback;
            composer.endReplaceGroup();
            AlertDialogBridge.AlertDialog(onDismissRequest, LambdaBridge.rememberComposableLambda(1071943467, PreferredLanguagesPartsKt.limitDialogConfirm(onDismiss), composer), null, null, null, null, PreferredLanguagesPartsKt.limitDialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1572912, 0, 16316);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(changed, 3, onDismiss));
        }
    }
}
