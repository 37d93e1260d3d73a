/*
 * Builds the three Scaffold slot lambdas of the image translation screen by handing the screen's
 * view models, navigation, context and snapshot states to three slot classes, one per slot. Each
 * factory forwards its arguments in the order it receives them and returns a fresh lambda. The
 * slots share state only through the MutableState and MutableIntState objects passed to more than
 * one factory, such as shareText, scopeTranslation, translationIndex and translationOverlay. A
 * write made through one slot is therefore seen by the others when they next recompose.
 */
package app.translate.ui2;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.navigation.NavHostController;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel2;
import app.translate.ui.ImageOverlayView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The image translation screen's Scaffold slots (TranslateScreen in TranslateScreens.kt): its top bar, body and
 * bottom bar lambdas, built from the screen's states. The states the screen reads from flows and LiveData
 * (collectAsState, observeAsState) are snapshot MutableStates, which the slot lambdas take.
 */
public final class TranslateScreenSlots {
    /**
     * Private, so the class is only a holder for its static factories and is never instantiated.
     */
    private TranslateScreenSlots() {
    }

    /**
     * Returns the top bar content as a two-argument function, the form a composable lambda with no
     * parameters of its own takes. ttsEnabled, observedItems, ocrResults and ocrStatus are typed
     * as State, but they must be MutableState instances at run time or the casts below throw
     * ClassCastException.
     */
    public static Function2 topBar(TranslateScreenViewModel viewModel, NavHostController navController, Context context,
            State ttsEnabled, Function1 onNavigateBack, TranslationListener actions, TranslationDetails item,
            OcrLanguage ocrLanguage, State observedItems, Language targetLanguage, TranslationViewModel2 translationViewModel,
            State ocrResults, State ocrStatus, MutableState showCultureInfo, MutableState targetLanguageState,
            ImageOverlayView overlayView, CoroutineScope scope, MutableIntState overlayImagePath, MutableState translationOverlay,
            MutableState shareText, MutableState scopeTranslation, MutableIntState translationIndex, MutableState overlayImageUrl,
            MutableState isSpeaking, MutableState showOptions, MutableState translationLockscreen) {
        // Constructs a new slot object on every call, and nothing is cached here.
        return new TranslationScreenContent(viewModel, navController, context, (MutableState) ttsEnabled, onNavigateBack, actions,
                item, ocrLanguage, (MutableState) observedItems, targetLanguage, translationViewModel, (MutableState) ocrResults,
                (MutableState) ocrStatus, showCultureInfo, targetLanguageState, overlayView, scope, overlayImagePath,
                translationOverlay, shareText, scopeTranslation, translationIndex, overlayImageUrl, isSpeaking, showOptions,
                translationLockscreen);
    }

    /**
     * Returns the body content as a three-argument function, one argument more than the bars,
     * matching a Scaffold content slot that also receives its inner padding. Only the body gets
     * the zoom and rtlZoom float states, the View and viewImageWithZoom. Its loading,
     * showTextOverlay, observedItems, textOverlay and ocrStatus arguments must likewise be
     * MutableState instances.
     */
    public static Function3 body(TranslateScreenViewModel viewModel, MutableState scopeTranslation, MutableState shareText,
            MutableIntState translationIndex, TranslationViewModel2 translationViewModel, Function1 viewImageWithZoom,
            CoroutineScope scope, State loading, TranslationDetails item, Context context, ImageOverlayView overlayView,
            State ocrStatus, View view, OcrLanguage ocrLanguage, Language targetLanguage, MutableState overlayTimestamp,
            MutableFloatState zoom, MutableFloatState rtlZoom, MutableState translationOverlay, State showTextOverlay,
            State observedItems, State textOverlay, ClipboardManager clipboardManager, Function1 showFeedback,
            MutableIntState overlayImagePath) {
        // Forwards the arguments in the order of the parameter list, with the five State arguments
        // narrowed to MutableState.
        return new TranslationPanel(viewModel, scopeTranslation, shareText, translationIndex, translationViewModel,
                viewImageWithZoom, scope, (MutableState) loading, item, context, overlayView, (MutableState) ocrStatus, view,
                ocrLanguage, targetLanguage, overlayTimestamp, zoom, rtlZoom, translationOverlay, (MutableState) showTextOverlay,
                (MutableState) observedItems, (MutableState) textOverlay, clipboardManager, showFeedback, overlayImagePath);
    }

    /**
     * Returns the bottom bar content, again as a two-argument function. Only this slot receives
     * clipboardMessage, and it receives isTtsEnabled as a MutableState alongside the read-only
     * ttsEnabled. Both observedItems and ttsEnabled must be MutableState instances at run time.
     */
    public static Function2 bottomBar(TranslationViewModel2 translationViewModel, Context context,
            TranslateScreenViewModel viewModel, ClipboardManager clipboardManager, String clipboardMessage, State observedItems,
            State ttsEnabled, Function1 onNavigateBack, TranslationListener actions, TranslationDetails item,
            Language targetLanguage, OcrLanguage ocrLanguage, Function1 showFeedback, MutableState translationOverlay,
            MutableState isSpeaking, MutableState isTtsEnabled, MutableState shareText, MutableState scopeTranslation,
            MutableIntState translationIndex, MutableState translationLockscreen, MutableState overlayImageUrl) {
        // Forwards all twenty-one arguments in their order, changed only by the two casts.
        return new TranslateScreenContent(translationViewModel, context, viewModel, clipboardManager, clipboardMessage,
                (MutableState) observedItems, (MutableState) ttsEnabled, onNavigateBack, actions, item, targetLanguage,
                ocrLanguage, showFeedback, translationOverlay, isSpeaking, isTtsEnabled, shareText, scopeTranslation,
                translationIndex, translationLockscreen, overlayImageUrl);
    }
}
