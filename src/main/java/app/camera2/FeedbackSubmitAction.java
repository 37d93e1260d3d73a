/*
 * One Function1 class with two behaviours chosen by kind, which each constructor fixes. With kind
 * 0 it passes the stored controller, view model and six MutableStates to resetTranslationState.
 * With kind 1 it takes the chosen FeedbackType and fills the stored TranslationDetails with the
 * joined texts and language codes. It then either submits the feedback through the feedback view
 * model's scope or hands it to the stored callback. The Object-typed fields are shared by both
 * kinds and cast back in invoke, so what each one holds depends on which constructor built the
 * instance.
 */
package app.camera2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.layout.measure.CameraTranslateScreenKt;
import app.translate.SubmitFeedbackTask;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel2;
import app.translate.TranslationViewModel3;
import app.translate.ui.TextBlockData;
import androidx.compose.ui.geometry.Offset;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;
import com.zoho.translate.networkhelpers.models.FeedbackData;
import com.zoho.translate.networkhelpers.models.FeedbackType;

import java.util.ArrayList;

public final class FeedbackSubmitAction implements Function1 {
    /**
     * 0 selects the reset action and 1 the feedback action; invoke treats any value other than 0
     * like 1.
     */
    public final int kind;
    public final Object details;
    public final ViewModel viewModel;
    public final MutableState sourceSegmentsState;
    public final MutableState loadingState;
    public final Object ocrLanguage;
    public final Object targetLanguage;
    public final Object feedbackViewModel;
    public final Object onFeedbackSubmitted;

    /**
     * Kind 0: the third to eighth arguments land, in order, in sourceSegmentsState, loadingState,
     * ocrLanguage, targetLanguage, feedbackViewModel and onFeedbackSubmitted, whatever those field
     * names suggest.
     */
    public FeedbackSubmitAction(TextTracker cameraScreenController, TranslationViewModel3 translationViewModel3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = 0;
        this.details = cameraScreenController;
        this.viewModel = translationViewModel3;
        this.sourceSegmentsState = mutableState;
        this.loadingState = mutableState2;
        this.ocrLanguage = mutableState3;
        this.targetLanguage = mutableState4;
        this.feedbackViewModel = mutableState5;
        this.onFeedbackSubmitted = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Offset completion = (Offset) obj;
                CameraTranslateScreenKt.resetTranslationState((TextTracker) this.details, (TranslationViewModel3) this.viewModel, this.sourceSegmentsState, this.loadingState, (MutableState) this.ocrLanguage, (MutableState) this.targetLanguage, (MutableState) this.feedbackViewModel, (MutableState) this.onFeedbackSubmitted);
                return Unit.INSTANCE;
            }
            default: {
                FeedbackType selectedFeedbackType = (FeedbackType) obj;
                Intrinsics.checkNotNullParameter(selectedFeedbackType, "selectedFeedbackType");
                TranslationDetails translationDetails = (TranslationDetails) this.details;
                // With no TranslationDetails, the feedback type is checked for null and nothing
                // else happens.
                if (translationDetails != null) {
                    String sourceText = "";
                    String targetText = "";
                    // Each block's text is appended after a newline, so the result starts with
                    // one: blocks "A" and "B" give "\nA\nB", and no blocks give "".
                    for (TextBlockData textBlockData : (ArrayList<TextBlockData>) ((TranslateScreenViewModel) this.viewModel).translatedSegments) {
                        targetText = targetText + "\n" + textBlockData.blockText;
                    }
                    // translatedSegments hold the recognised blocks (OcrTranslateJob and the server OCR set them, and
                    // SaveTranslationAction saves them as the source) and the observed items their translations.
                    translationDetails.setSourceText(targetText);
                    OcrLanguage ocrLanguage = (OcrLanguage) this.ocrLanguage;
                    // A missing OCR language sets the source language code to null rather than
                    // keeping an earlier one.
                    translationDetails.setSourceLanguageCode(ocrLanguage != null ? ocrLanguage.getLanguageCode() : null);
                    // The observed segment list may be null, which leaves the translated text as
                    // the empty string.
                    Iterable iterable = (ArrayList) this.sourceSegmentsState.getValue();
                    if (iterable != null) {
                        for (TextBlockData textBlockData2 : (Iterable<TextBlockData>) iterable) {
                            sourceText = sourceText + "\n" + textBlockData2.blockText;
                        }
                    }
                    translationDetails.setTranslatedText(sourceText);
                    Language language = (Language) this.targetLanguage;
                    translationDetails.setTargetLanguageCode(language != null ? language.getLanguageCode() : null);
                    MutableState mutableState2 = this.loadingState;
                    // Only the type with ordinal 1 is sent from here: it sets the loading state to
                    // true and launches SubmitFeedbackTask. Every other type sets loading to false
                    // and leaves delivery to onFeedbackSubmitted.
                    switch (selectedFeedbackType.ordinal()) {
                        case 1: {
                            mutableState2.setValue(Boolean.TRUE);
                            FeedbackData feedbackData = new FeedbackData(selectedFeedbackType, translationDetails, true, translationDetails.getTranslatedText(), 44);
                            TranslationViewModel2 translationViewModel2 = (TranslationViewModel2) this.feedbackViewModel;
                            // The launched task is given only the view model, so the feedback is
                            // set on it beforehand.
                            translationViewModel2.feedback = feedbackData;
                            // Runs in the view model's scope, so it is cancelled when that view
                            // model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(translationViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitFeedbackTask(translationViewModel2, null));
                            break;
                        }
                        default: {
                            mutableState2.setValue(Boolean.FALSE);
                            FeedbackData feedbackData = new FeedbackData(selectedFeedbackType, translationDetails, true, translationDetails.getTranslatedText(), 44);
                            ((Function1) this.onFeedbackSubmitted).invoke(feedbackData);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1: invoke modifies the passed TranslationDetails in place through its setters. The two
     * MutableStates come last here but still go to sourceSegmentsState and loadingState.
     */
    public FeedbackSubmitAction(TranslationDetails translationDetails, TranslateScreenViewModel translateScreenViewModel, OcrLanguage ocrLanguage, Language language, TranslationViewModel2 translationViewModel2, Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.details = translationDetails;
        this.viewModel = translateScreenViewModel;
        this.ocrLanguage = ocrLanguage;
        this.targetLanguage = language;
        this.feedbackViewModel = translationViewModel2;
        this.onFeedbackSubmitted = function1;
        this.sourceSegmentsState = mutableState;
        this.loadingState = mutableState2;
    }
}
