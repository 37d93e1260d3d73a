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
import app.translate.ui7.ShareHandlerKt;
import app.translate.ui7.TranslateTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content of the translation screen: a column holding the top bar and its actions.
 */
public final class TranslateScreenContent implements Function2 {
    public final TranslationViewModel2 translationViewModel;
    public final Context context;
    public final TranslateScreenViewModel viewModel;
    public final k1.e0_2 navController;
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
    public final x0.Y_2 mode;
    public final MutableState pathState;
    public final MutableState resultState;

    public TranslateScreenContent(TranslationViewModel2 translationViewModel, Context context, TranslateScreenViewModel viewModel, k1.e0_2 navController, String query, MutableState isBusy, MutableState isReady, Function1 onResult, TranslationListener onError, TranslationDetails details, Language language, OcrLanguage ocrLanguage, Function1 onAction, MutableState sharedState, MutableState showTranslation, MutableState showLoading, MutableState imageState, MutableState textState, x0.Y_2 mode, MutableState pathState, MutableState resultState) {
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
        x0.o_2 composer = (x0.o_2) obj;
        // Low two bits equal to 2 with the composer able to skip means nothing changed, so the
        // whole body is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            K0.r_2 modifier = c0.c_2.k(K0.o_2.a);
            // Each Y(...)/p(false) pair brackets one remembered lambda; keys and order must stay
            // the same between recompositions or remembered values get mixed up.
            composer.Y(-1624018400);
            TranslationViewModel2 translationViewModel2 = this.translationViewModel;
            boolean changedState = composer.h(translationViewModel2);
            Object rememberedValue = composer.N();
            x0.O_2 composableLambda = x0.l_2.a;
            // The lambda is rebuilt only when its input changed or nothing has been remembered
            // yet; otherwise the cached one is reused.
            if (changedState || rememberedValue == composableLambda) {
                rememberedValue = new DispatchLambda(8, translationViewModel2);
                composer.i0(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.p(false);
            K0.r_2 modifier2 = androidx.compose.ui.layout.a_2.d(modifier, function1);
            c0.w_2 measurePolicy = c0.u_2.a(c0.j.c, K0.b_2.d0, composer, 0);
            int compoundKeyHash = composer.P;
            x0.f0_2 localMap = composer.m();
            K0.r_2 modifier3 = K0.a_2.d(modifier2, composer);
            j1.k_2.O.getClass();
            j1.i factory = j1.j.b;
            composer.c0();
            // On first composition the layout node is created; on later passes the existing node
            // is reused.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(measurePolicy, j1.j.g, composer);
            x0.d_2.a0(localMap, j1.j.f, composer);
            j1.h_2 setter = j1.j.j;
            // The compound key hash is written only when inserting or when it differs from the
            // stored one.
            if (composer.O || !Intrinsics.areEqual(composer.N(), compoundKeyHash)) {
                R1.f_2.x(compoundKeyHash, composer, compoundKeyHash, setter);
            }
            x0.d_2.a0(modifier3, j1.j.d, composer);
            composer.Y(144867009);
            Context ctx = this.context;
            boolean changedContext = composer.h(ctx);
            Object rememberedValue2 = composer.N();
            MutableState sharedState2 = this.sharedState;
            if (changedContext || rememberedValue2 == composableLambda) {
                rememberedValue2 = new ShareCopyAction(ctx, sharedState2, 8);
                composer.i0(rememberedValue2);
            }
            Function0 onShare = (Function0) rememberedValue2;
            composer.p(false);
            ShareHandlerKt.ShareHandler(onShare, false, false, composer, 48, 4);
            boolean loading = this.translationViewModel.isLoading;
            MutableState showTranslationState = this.showTranslation;
            boolean showTranslationValue = ((Boolean) showTranslationState.getValue()).booleanValue();
            MutableState showLoadingState = this.showLoading;
            boolean showLoadingValue = ((Boolean) showLoadingState.getValue()).booleanValue();
            composer.Y(144882986);
            TranslateScreenViewModel viewModel2 = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel2);
            k1.e0_2 nav = this.navController;
            // The search action captures the view model, navigation, context and query, so a
            // change in any of them rebuilds it.
            boolean searchInputsChanged = viewModelChanged | composer.h(nav) | composer.h(ctx);
            String q = this.query;
            boolean searchChanged = searchInputsChanged | composer.f(q);
            Object rememberedValue3 = composer.N();
            MutableState imageState2 = this.imageState;
            MutableState textState2 = this.textState;
            x0.Y_2 mode2 = this.mode;
            if (searchChanged || rememberedValue3 == composableLambda) {
                rememberedValue3 = new SearchClickAction(nav, viewModel2, ctx, q, imageState2, textState2, mode2);
                composer.i0(rememberedValue3);
            }
            Function0 onSearch = (Function0) rememberedValue3;
            composer.p(false);
            composer.Y(144924140);
            boolean clearChanged = composer.h(viewModel2) | composer.h(ctx);
            Object rememberedValue4 = composer.N();
            if (clearChanged || rememberedValue4 == composableLambda) {
                ClearClickAction clearAction = new ClearClickAction(ctx, imageState2, viewModel2, textState2, mode2);
                composer.i0(clearAction);
                rememberedValue4 = clearAction;
            }
            Function0 onClear = (Function0) rememberedValue4;
            composer.p(false);
            composer.Y(144954914);
            // Every value passed into SaveTranslationAction is listed here; leaving one out would
            // keep a stale instance holding old state.
            boolean saveInputsChanged = composer.h(viewModel2) | composer.f(this.isBusy) | composer.h(ctx);
            MutableState ready = this.isReady;
            boolean withReady = saveInputsChanged | composer.f(ready);
            Function1 onResultFn = this.onResult;
            boolean withResult = withReady | composer.f(onResultFn);
            TranslationListener errorListener = this.onError;
            boolean withError = withResult | composer.f(errorListener);
            TranslationDetails detailsValue = this.details;
            boolean withDetails = withError | composer.h(detailsValue) | composer.h(this.translationViewModel);
            Language languageValue = this.language;
            boolean withLanguage = withDetails | composer.h(languageValue);
            OcrLanguage ocrValue = this.ocrLanguage;
            boolean withOcr = withLanguage | composer.h(ocrValue);
            Object rememberedValue5 = composer.N();
            if (withOcr || rememberedValue5 == composableLambda) {
                MutableState pathState2 = this.pathState;
                MutableState resultState2 = this.resultState;
                // Arguments are positional and several are MutableState, so their order must match
                // the constructor: the screen's image, text, path and result states fill its
                // sourceText, resultList, onComplete and savedLanguages slots.
                SaveTranslationAction saveAction = new SaveTranslationAction(ctx, detailsValue, imageState2, viewModel2, textState2, mode2, showTranslationState, this.isBusy, ready, onResultFn, errorListener, sharedState2, pathState2, this.translationViewModel, languageValue, ocrValue, resultState2);
                composer.i0(saveAction);
                rememberedValue5 = saveAction;
            }
            Function0 onSave = (Function0) rememberedValue5;
            composer.p(false);
            composer.Y(145057679);
            boolean feedbackInputsChanged = composer.h(detailsValue) | composer.h(viewModel2) | composer.h(ocrValue) | composer.f(this.isBusy) | composer.h(languageValue) | composer.h(this.translationViewModel);
            Function1 onActionFn = this.onAction;
            boolean feedbackChanged = feedbackInputsChanged | composer.f(onActionFn);
            Object rememberedValue6 = composer.N();
            if (feedbackChanged || rememberedValue6 == composableLambda) {
                rememberedValue6 = new app.camera2.FeedbackSubmitAction(detailsValue, viewModel2, ocrValue, languageValue, this.translationViewModel, onActionFn, this.isBusy, showLoadingState);
                composer.i0(rememberedValue6);
            }
            Function1 onFeedback = (Function1) rememberedValue6;
            composer.p(false);
            TranslateTopBarKt.TranslateTopBar(loading, showTranslationValue, showLoadingValue, onSearch, onClear, onSave, onFeedback, composer, 0);
            // Closes the column group opened for the layout node above.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
