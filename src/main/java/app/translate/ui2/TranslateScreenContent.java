/*
 * Composable body of the translation screen's top section, called by the Compose runtime with a
 * Composer and a change mask. It emits one column node whose modifier adds navigation-bar padding
 * and a global-position callback, then places a connectivity status bar and the top bar inside it.
 * Each callback handed to those children is built once, cached in the composition and rebuilt only
 * when the inputs it is keyed on change. The state holders captured at construction are passed
 * into those callbacks, so this body and the callbacks read and write the same state.
 */
package app.translate.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel2;
import app.translate.ui.DispatchLambda;
import app.translate.ui.ShareCopyAction;
import com.zoho.translate.ui.elements.v2.ConnectivityStatusBarKt;
import app.translate.ui7.TranslateTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.UpdaterBridge;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

/**
 * Composable content of the translation screen: a column holding the top bar and its actions.
 */
public final class TranslateScreenContent implements Function2 {
    public final TranslationViewModel2 translationViewModel;
    public final Context context;
    public final TranslateScreenViewModel viewModel;
    public final ClipboardManager navController;
    public final String query;
    public final MutableState isBusy;
    public final MutableState isReady;
    public final Function1 onResult;
    public final TranslationListener onError;
    public final TranslationDetails details;
    public final Language language;
    public final OcrLanguage ocrLanguage;
    public final Function1 onAction;
    public final MutableState sharedState;
    public final MutableState showTranslation;
    public final MutableState showLoading;
    public final MutableState imageState;
    public final MutableState textState;
    /**
     * Shared integer state handed to the search, clear and save callbacks.
     */
    public final MutableIntState mode;
    public final MutableState pathState;
    public final MutableState resultState;

    public TranslateScreenContent(TranslationViewModel2 translationViewModel, Context context, TranslateScreenViewModel viewModel, ClipboardManager navController, String query, MutableState isBusy, MutableState isReady, Function1 onResult, TranslationListener onError, TranslationDetails details, Language language, OcrLanguage ocrLanguage, Function1 onAction, MutableState sharedState, MutableState showTranslation, MutableState showLoading, MutableState imageState, MutableState textState, MutableIntState mode, MutableState pathState, MutableState resultState) {
        this.translationViewModel = translationViewModel;
        this.context = context;
        this.viewModel = viewModel;
        this.navController = navController;
        this.query = query;
        this.isBusy = isBusy;
        this.isReady = isReady;
        this.onResult = onResult;
        this.onError = onError;
        this.details = details;
        this.language = language;
        this.ocrLanguage = ocrLanguage;
        this.onAction = onAction;
        this.sharedState = sharedState;
        this.showTranslation = showTranslation;
        this.showLoading = showLoading;
        this.imageState = imageState;
        this.textState = textState;
        this.mode = mode;
        this.pathState = pathState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of the change mask equal 2 when no parameter changed. If the composer
        // also allows skipping, the previous output is reused and nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion);
            // Each replace group with a fixed integer key caches one callback, and the key lets
            // the cached value be found again on the next composition.
            composer.startReplaceGroup(-1624018400);
            TranslationViewModel2 translationViewModel2 = this.translationViewModel;
            boolean changedState = composer.changedInstance(translationViewModel2);
            Object rememberedValue = composer.rememberedValue();
            // The empty sentinel means nothing was remembered yet, so the first composition always
            // builds the callback.
            Object composableLambda = Composer.Companion.getEmpty();
            if (changedState || rememberedValue == composableLambda) {
                // A DispatchLambda of kind 8 over the translation view model receives the column's
                // coordinates each time its global position changes.
                rememberedValue = new DispatchLambda(8, translationViewModel2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            Modifier modifier2 = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, function1);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On the first composition a new layout node is created from the factory; later
            // compositions reuse the existing node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are applied to the
            // node in this order.
            UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, and it is remembered for the next comparison.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setter);
            }
            UpdaterBridge.set(composer, modifier3, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(144867009);
            Context ctx = this.context;
            boolean changedContext = composer.changedInstance(ctx);
            Object rememberedValue2 = composer.rememberedValue();
            MutableState sharedState2 = this.sharedState;
            if (changedContext || rememberedValue2 == composableLambda) {
                // The share callback is rebuilt only when the context instance changes.
                rememberedValue2 = new ShareCopyAction(ctx, sharedState2, 8);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onShare = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // The connectivity bar is emitted first, so it sits above the top bar in the column.
            ConnectivityStatusBarKt.ConnectivityStatusBar(onShare, composer, 0, 0);
            // Loading and the two visibility flags are read here and passed to the top bar as
            // plain values for this composition.
            boolean loading = this.translationViewModel.isLoading;
            MutableState showTranslationState = this.showTranslation;
            boolean showTranslationValue = ((Boolean) showTranslationState.getValue()).booleanValue();
            MutableState showLoadingState = this.showLoading;
            boolean showLoadingValue = ((Boolean) showLoadingState.getValue()).booleanValue();
            composer.startReplaceGroup(144882986);
            TranslateScreenViewModel viewModel2 = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel2);
            ClipboardManager nav = this.navController;
            // The search callback is rebuilt when the view model, the ClipboardManager, the
            // context or the query changes. Instances are compared by identity and the query by
            // equality.
            boolean searchInputsChanged = viewModelChanged | composer.changedInstance(nav) | composer.changedInstance(ctx);
            String q = this.query;
            boolean searchChanged = searchInputsChanged | composer.changed(q);
            Object rememberedValue3 = composer.rememberedValue();
            MutableState imageState2 = this.imageState;
            MutableState textState2 = this.textState;
            MutableIntState mode2 = this.mode;
            if (searchChanged || rememberedValue3 == composableLambda) {
                // The search callback also captures the image, text and mode states, which are not
                // among its keys.
                rememberedValue3 = new ToolbarActionCallback(nav, viewModel2, ctx, q, imageState2, textState2, mode2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 onSearch = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(144924140);
            boolean clearChanged = composer.changedInstance(viewModel2) | composer.changedInstance(ctx);
            Object rememberedValue4 = composer.rememberedValue();
            if (clearChanged || rememberedValue4 == composableLambda) {
                // The clear callback is keyed only on the view model and the context. It is stored
                // first and then used as the result.
                AccountActionCallback clearAction = new AccountActionCallback(ctx, imageState2, viewModel2, textState2, mode2);
                composer.updateRememberedValue(clearAction);
                rememberedValue4 = clearAction;
            }
            Function0 onClear = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(144954914);
            boolean saveInputsChanged = composer.changedInstance(viewModel2) | composer.changed(this.isBusy) | composer.changedInstance(ctx);
            MutableState ready = this.isReady;
            // The key checks are chained with the non-short-circuit |, so every changed call runs
            // and records its value even after an earlier one reports a change.
            boolean withReady = saveInputsChanged | composer.changed(ready);
            Function1 onResultFn = this.onResult;
            boolean withResult = withReady | composer.changed(onResultFn);
            TranslationListener errorListener = this.onError;
            boolean withError = withResult | composer.changed(errorListener);
            TranslationDetails detailsValue = this.details;
            boolean withDetails = withError | composer.changedInstance(detailsValue) | composer.changedInstance(this.translationViewModel);
            Language languageValue = this.language;
            boolean withLanguage = withDetails | composer.changedInstance(languageValue);
            OcrLanguage ocrValue = this.ocrLanguage;
            boolean withOcr = withLanguage | composer.changedInstance(ocrValue);
            Object rememberedValue5 = composer.rememberedValue();
            if (withOcr || rememberedValue5 == composableLambda) {
                MutableState pathState2 = this.pathState;
                MutableState resultState2 = this.resultState;
                // Arguments bind by position to differently named fields: imageState becomes
                // sourceText, textState resultList, mode isSaving, showTranslation hasSaved,
                // isBusy pendingItems, isReady showSaveDialog, onResult onSaved, onError
                // onDismiss, sharedState selectedLanguage, pathState onComplete and resultState
                // savedLanguages.
                SaveTranslationAction saveAction = new SaveTranslationAction(ctx, detailsValue, imageState2, viewModel2, textState2, mode2, showTranslationState, this.isBusy, ready, onResultFn, errorListener, sharedState2, pathState2, this.translationViewModel, languageValue, ocrValue, resultState2);
                composer.updateRememberedValue(saveAction);
                rememberedValue5 = saveAction;
            }
            Function0 onSave = (Function0) rememberedValue5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(145057679);
            // The feedback callback is rebuilt when the details, the view model, the OCR language,
            // the busy state, the language, the translation view model or the action callback
            // changes.
            boolean feedbackInputsChanged = composer.changedInstance(detailsValue) | composer.changedInstance(viewModel2) | composer.changedInstance(ocrValue) | composer.changed(this.isBusy) | composer.changedInstance(languageValue) | composer.changedInstance(this.translationViewModel);
            Function1 onActionFn = this.onAction;
            boolean feedbackChanged = feedbackInputsChanged | composer.changed(onActionFn);
            Object rememberedValue6 = composer.rememberedValue();
            if (feedbackChanged || rememberedValue6 == composableLambda) {
                // This FeedbackSubmitAction comes from another package and takes one argument,
                // unlike the no-argument class of the same name in this package. It also captures
                // the loading state.
                rememberedValue6 = new app.camera2.FeedbackSubmitAction(detailsValue, viewModel2, ocrValue, languageValue, this.translationViewModel, onActionFn, this.isBusy, showLoadingState);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 onFeedback = (Function1) rememberedValue6;
            composer.endReplaceGroup();
            // All four cached callbacks and the three flags go to the top bar.
            TranslateTopBarKt.TranslateTopBar(loading, showTranslationValue, showLoadingValue, onSearch, onClear, onSave, onFeedback, composer, 0);
            // endNode closes the column opened by startReusableNode, so both children become its
            // content.
            composer.endNode();
        }
        // Unit is returned on both the skipped path and the composed path.
        return Unit.INSTANCE;
    }
}
