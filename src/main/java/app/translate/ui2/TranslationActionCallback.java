/*
 * A no-argument action that, depending on kind, guards leaving the translate screen, saves a
 * scanned translation, or starts a translation from a sample phrase chip. Kind 0 either leaves at
 * once or asks whether to save, wiring a kind-1 instance in as one dialog action. Kind 1 either
 * shows the guest-limit dialog or saves the joined text and pops back. Kind 2 logs the chip tap
 * and hands every held state to resetAndTranslate. Each constructor fixes kind, and the generic
 * Object fields hold different types for each kind.
 */
package app.translate.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import androidx.navigation.NavHostController;
import com.zoho.translate.R;
import kotlin.collections.SetsKt;
import kotlin.Pair;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import app.layout.measure.AnalyticsEvents;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.TranslationViewModel2;
import app.translate.ui.TextBlockData;
import app.translate.ui7.HomeScreenKt;
import app.translate.ui7.TranslateScreensKt;
import app.util.AlertHelper;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class TranslationActionCallback implements Function0 {
    /**
     * Set to 0, 1 or 2 by the constructor used; any value other than 0 or 1 runs the sample-chip
     * branch.
     */
    public final int kind;
    /**
     * The Object fields are shared slots. For kind 2, screenModel holds the phrase Pair, navigator
     * the TranslationViewModel, details the FocusManager, callback the home view model, listener
     * the scope, sourceLanguage the FocusRequester, targetLanguage the read callback and
     * repository a MutableState.
     */
    public final Object screenModel;
    public final Object navigator;
    public final Object details;
    public final Object callback;
    public final MutableState flagState;
    public final MutableState pendingState;
    public final MutableState dialogState;
    public final MutableState secondDialogState;
    public final MutableState blocksState;
    public final MutableState savedState;
    public final Context context;
    public final Object listener;
    public final Object sourceLanguage;
    public final MutableState languagesState;
    public final Object targetLanguage;
    public final Object repository;

    /**
     * Sample-chip constructor (kind 2). The Pair holds the phrase text first and its language
     * second.
     */
    public TranslationActionCallback(Pair pair, TranslationViewModel viewModel, FocusManager focusController,
            TranslationHomeViewModel homeViewModel, MutableState flagState, MutableState pendingState, MutableState dialogState,
            MutableState secondDialogState, MutableState blocksState, MutableState savedState, Context context,
            CoroutineScope scope, FocusRequester focusTarget, MutableState languagesState, Function3 onRead,
            MutableState repositoryState) {
        this.kind = 2;
        this.screenModel = pair;
        this.navigator = viewModel;
        this.details = focusController;
        this.callback = homeViewModel;
        this.flagState = flagState;
        this.pendingState = pendingState;
        this.dialogState = dialogState;
        this.secondDialogState = secondDialogState;
        this.blocksState = blocksState;
        this.savedState = savedState;
        this.context = context;
        this.listener = scope;
        this.sourceLanguage = focusTarget;
        this.languagesState = languagesState;
        this.targetLanguage = onRead;
        this.repository = repositoryState;
    }

    /**
     * Save constructor (kind 1). The flag read in invoke decides between the guest-limit dialog
     * and saving.
     */
    public TranslationActionCallback(Context context, TranslationDetails details, MutableState flagState,
            MutableState pendingState, TranslateScreenViewModel screenModel, NavHostController navigator,
            Function1 callback, TranslationListener listener, MutableState dialogState, MutableState secondDialogState,
            OcrLanguage sourceLanguage, Language targetLanguage, TranslationViewModel2 repository,
            MutableState blocksState, MutableState savedState, MutableState languagesState) {
        this.kind = 1;
        this.context = context;
        this.details = details;
        this.flagState = flagState;
        this.pendingState = pendingState;
        this.screenModel = screenModel;
        this.navigator = navigator;
        this.callback = callback;
        this.listener = listener;
        this.dialogState = dialogState;
        this.secondDialogState = secondDialogState;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.repository = repository;
        this.blocksState = blocksState;
        this.savedState = savedState;
        this.languagesState = languagesState;
    }

    /**
     * Leave-screen constructor (kind 0), whose flag decides whether leaving needs a confirmation
     * dialog.
     */
    public TranslationActionCallback(Context context, MutableState flagState, TranslateScreenViewModel screenModel,
            NavHostController navigator, TranslationDetails details, MutableState pendingState,
            MutableState dialogState, Function1 callback, TranslationListener listener, MutableState secondDialogState,
            MutableState blocksState, OcrLanguage sourceLanguage, Language targetLanguage,
            TranslationViewModel2 repository, MutableState savedState, MutableState languagesState) {
        this.kind = 0;
        this.context = context;
        this.flagState = flagState;
        this.screenModel = screenModel;
        this.navigator = navigator;
        this.details = details;
        this.pendingState = pendingState;
        this.dialogState = dialogState;
        this.callback = callback;
        this.listener = listener;
        this.secondDialogState = secondDialogState;
        this.blocksState = blocksState;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.repository = repository;
        this.savedState = savedState;
        this.languagesState = languagesState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState flag = this.flagState;
                boolean booleanValue = (Boolean) flag.getValue();
                TranslateScreenViewModel viewModel = (TranslateScreenViewModel) this.screenModel;
                NavHostController navigationController = (NavHostController) this.navigator;
                // Kind 0: a true flag resets and pops immediately, while false asks first.
                if (booleanValue) {
                    TranslateScreensKt.resetAndPopBack(navigationController, viewModel);
                } else {
                    Context context = this.context;
                    String string = context.getString(R.string.save_translation_alert);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string1 = context.getString(R.string.yes_capt);
                    String string2 = context.getString(R.string.no_capt);
                    // A LeaveScreenAction of kind 1 is the other dialog action, built from the
                    // same view model and navigation controller.
                    LeaveScreenAction crashStatsQueryTask = new LeaveScreenAction(viewModel, navigationController, 1);
                    TranslationListener translationListener = (TranslationListener) this.listener;
                    TranslationViewModel2 translationRepository = (TranslationViewModel2) this.repository;
                    TranslationDetails translationDetails = (TranslationDetails) this.details;
                    Function1 onResult = (Function1) this.callback;
                    OcrLanguage ocrLanguage = (OcrLanguage) this.sourceLanguage;
                    // The kind-1 callback below receives the states in a shifted order. Its
                    // flagState is this pendingState, its pendingState is this dialogState, and
                    // its savedState is this flagState.
                    Language language = (Language) this.targetLanguage;
                    // Confirming the dialog runs the save path below
                    AlertHelper.showDialogWithDefaults(context, string, null, string2, string1, false, crashStatsQueryTask,
                            new TranslationActionCallback(context, translationDetails, this.pendingState, this.dialogState,
                                    viewModel, navigationController, onResult, translationListener, this.secondDialogState,
                                    this.blocksState, ocrLanguage, language, translationRepository, this.savedState, flag,
                                    this.languagesState),
                            36);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1: a true flag raises pendingState and shows the guest-limit dialog instead
                // of saving.
                boolean booleanValue = (Boolean) this.flagState.getValue();
                TranslateScreenViewModel viewModel = (TranslateScreenViewModel) this.screenModel;
                NavHostController navigationController = (NavHostController) this.navigator;
                if (booleanValue) {
                    this.pendingState.setValue(Boolean.TRUE);
                    Context context2 = this.context;
                    String string2 = context2.getString(R.string.guest_limit_title);
                    String string3 = context2.getString(R.string.guest_limit_msg_ocr);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = context2.getString(R.string.sign_in);
                    String string5 = context2.getString(R.string.not_now);
                    LeaveScreenAction crashStatsQueryTask = new LeaveScreenAction(viewModel, navigationController, 2);
                    TranslationListener translationListener = (TranslationListener) this.listener;
                    // The dialog's two actions are a kind-2 LeaveScreenAction and a DismissAction
                    // that holds the callback, the listener and both dialog states.
                    AlertHelper.showDialogWithDefaults(context2, string3, string2, string5, string4, false, crashStatsQueryTask,
                            new DismissAction((Function1) this.callback, translationListener, this.dialogState, this.secondDialogState, 0), 32);
                } else {
                    // With no details nothing is saved, but the screen is still reset and popped
                    // below.
                    TranslationDetails translationDetails = (TranslationDetails) this.details;
                    if (translationDetails != null) {
                        String translatedText = "";
                        String string6 = "";
                        // Each block text is prefixed with a newline. Blocks "A" and "B" give
                        // "\nA\nB", and an empty list gives an empty string.
                        for (TextBlockData block : (ArrayList<TextBlockData>) viewModel.translatedSegments) {
                            string6 = string6 + "\n" + block.blockText;
                        }
                        // The source text comes from the screen view model's segments, while the
                        // translated text below comes from blocksState.
                        translationDetails.setSourceText(string6);
                        OcrLanguage l = (OcrLanguage) this.sourceLanguage;
                        String strA = null;
                        translationDetails.setSourceLanguageCode(l != null ? l.getLanguageCode() : null);
                        // A null block list leaves the translated text empty.
                        Iterable blocks = (ArrayList) this.blocksState.getValue();
                        if (blocks != null) {
                            for (TextBlockData block : (Iterable<TextBlockData>) blocks) {
                                translatedText = translatedText + "\n" + block.blockText;
                            }
                        }
                        translationDetails.setTranslatedText(translatedText);
                        Language language = (Language) this.targetLanguage;
                        // Missing languages store null codes, and the save still goes ahead.
                        translationDetails.setTargetLanguageCode(language != null ? language.getLanguageCode() : strA);
                        // A DetailsTimestampSetter built on the same details is passed to
                        // saveTranslation along with them.
                        DetailsTimestampSetter crashRecord = new DetailsTimestampSetter(translationDetails, 0);
                        ((TranslationViewModel2) this.repository).saveTranslation(translationDetails, crashRecord);
                        // savedState is raised once the save call returns.
                        this.savedState.setValue(Boolean.TRUE);
                        if (language != null) {
                            // SetsKt.plus returns a new set with the code added, so the state
                            // receives a new value; if the code is already present, the contents
                            // stay the same.
                            String key = language.getLanguageCode();
                            if (key != null) {
                                MutableState mutableState2 = this.languagesState;
                                mutableState2.setValue(SetsKt.plus((Set) mutableState2.getValue(), key));
                            }
                        }
                    }
                    // Runs whether or not details were present.
                    TranslateScreensKt.resetAndPopBack(navigationController, viewModel);
                }
                return Unit.INSTANCE;
            }
            default: {
                Pair[] pairArr = new Pair[2];
                Pair pair = (Pair) this.screenModel;
                // Kind 2: the Pair's second value is the phrase language and must be non-null, and
                // its first value is the phrase text.
                String language2 = (String) pair.getSecond();
                Intrinsics.checkNotNullParameter(language2, "phraseLanguage");
                pairArr[0] = new Pair("phrase_language", language2);
                Long msSinceFirstOpen = AnalyticsEvents.elapsedSinceStart();
                // The elapsed time is logged in the same event as the phrase language.
                pairArr[1] = new Pair("ms_since_first_open", msSinceFirstOpen);
                AnalyticsEvents.logEvent("SAMPLE_CHIP_TAPPED-ONBOARDING_V2", pairArr);
                TranslationViewModel translationViewModel = (TranslationViewModel) this.navigator;
                // Marks the input as coming from the sample chip before the text is set and
                // translated.
                translationViewModel.inputSource = "sample_chip";
                translationViewModel.setSourceText((String) pair.getFirst());
                TranslationHomeViewModel homeViewModel = (TranslationHomeViewModel) this.callback;
                MutableState repositoryState = (MutableState) this.repository;
                // Every held state is passed to resetAndTranslate in the order it was captured,
                // followed by two false arguments and a trailing int.
                HomeScreenKt.resetAndTranslate(translationViewModel, (FocusManager) this.details, homeViewModel,
                        this.flagState, this.pendingState, this.dialogState, this.secondDialogState, this.blocksState,
                        this.savedState, this.context, (CoroutineScope) this.listener, (FocusRequester) this.sourceLanguage,
                        this.languagesState, (Function3) this.targetLanguage, repositoryState, false, false, 98304);
                return Unit.INSTANCE;
            }
        }
    }
}
