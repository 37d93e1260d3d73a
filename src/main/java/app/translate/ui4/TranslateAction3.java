/*
 * Zero-argument action with seven behaviours chosen by caseId. Cases 0 and 3 toggle source
 * listening, 1 and 4 toggle target listening, and 2 and 5 toggle off whichever of the two is
 * reported active. The default case applies a newly chosen language: it updates the panel states,
 * then translates the existing translated text, just closes the panel, or speaks the conversation
 * text. The Object-typed fields hold different types depending on the constructor, so the case
 * that runs must match the constructor that built the instance.
 */
package app.translate.ui4;

import android.content.Context;
import android.os.Handler;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;
import java.util.Iterator;

import app.translate.ChatViewModel;
import app.translate.TranslateTextCoroutine;

import app.translate.ui7.TranslationScreensKt;
import app.translate.ui7.TranslationUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

public final class TranslateAction3 implements Function0 {

    public final int caseId;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final ChatViewModel viewModel;
    public final Context context;
    public final String language;
    /**
     * Holds a Handler for the listening cases and the default language String for the
     * language-selection case.
     */
    public final Object handler;
    public final Object selectedLanguage;
    public final Object languageList;
    public final Object fallbackText;

    /**
     * Language-selection constructor. caseId is fixed to 6, so invoke always takes the default
     * branch. That branch casts selectedLanguage to Language, languageList to ArrayList, and
     * fallbackText and handler to String, which matches what this constructor stores.
     */
    public TranslateAction3(Language selectedLanguage, ArrayList languageList, ChatViewModel viewModel, String language, String fallbackText, String defaultLanguage, Context context, MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6) {
        this.caseId = 6;
        this.selectedLanguage = selectedLanguage;
        this.languageList = languageList;
        this.viewModel = viewModel;
        this.language = language;
        this.fallbackText = fallbackText;
        this.handler = defaultLanguage;
        this.context = context;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
    }

    /**
     * Listening constructor. handler must be a Handler, and selectedLanguage, languageList and
     * fallbackText must be MutableStates, because cases 0 to 5 cast them that way. Any other
     * caseId reaches the default branch, whose casts expect the other constructor's types.
     */
    public TranslateAction3(ChatViewModel viewModel, Context context, String language, MutableState state1, Handler handler, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState selectedLanguage, MutableState languageList, MutableState fallbackText, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.context = context;
        this.language = language;
        this.state1 = state1;
        this.handler = handler;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.selectedLanguage = selectedLanguage;
        this.languageList = languageList;
        this.fallbackText = fallbackText;
    }

    /**
     * Same fields as the previous constructor in a different parameter order: state1 comes first
     * and state2 after language. Callers must follow this order when choosing between the two.
     */
    public TranslateAction3(MutableState state1, ChatViewModel viewModel, Context context, String language, MutableState state2, Handler handler, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState selectedLanguage, MutableState languageList, MutableState fallbackText, int caseId) {
        this.caseId = caseId;
        this.state1 = state1;
        this.viewModel = viewModel;
        this.context = context;
        this.language = language;
        this.state2 = state2;
        this.handler = handler;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.selectedLanguage = selectedLanguage;
        this.languageList = languageList;
        this.fallbackText = fallbackText;
    }


    @Override
    public final Object invoke() {
        switch (caseId) {
            // Despite the local names, the arguments follow field order: state1, handler, state2
            // to state6, then selectedLanguage, languageList and fallbackText.
            case 0: {
                MutableState selectedLoc = this.state6;
                MutableState languageLoc = (MutableState) this.selectedLanguage;
                ChatViewModel viewModelLoc = this.viewModel;
                MutableState fallbackTextLoc = this.state5;
                MutableState languageListLoc = (MutableState) this.fallbackText;
                TranslationScreensKt.toggleSourceListening(viewModelLoc, context, language, state1, (Handler) handler, state2, state3, state4, fallbackTextLoc, selectedLoc, languageLoc, (MutableState) this.languageList, languageListLoc);
                return Unit.INSTANCE;
            }
            // Same argument order as case 0, sent to the target-side toggle instead.
            case 1: {
                MutableState selectedLoc2 = this.state6;
                MutableState languageLoc2 = (MutableState) this.selectedLanguage;
                ChatViewModel viewModelLoc2 = this.viewModel;
                MutableState fallbackTextLoc2 = this.state5;
                MutableState languageListLoc2 = (MutableState) this.fallbackText;
                TranslationScreensKt.toggleTargetListening(viewModelLoc2, context, language, state1, (Handler) handler, state2, state3, state4, fallbackTextLoc2, selectedLoc2, languageLoc2, (MutableState) this.languageList, languageListLoc2);
                return Unit.INSTANCE;
            }
            // Toggles off whatever is active. The source toggle runs if isSourceListening(state1)
            // is true, and the target toggle runs if isTargetListening reports the languageList
            // state active, so one call can toggle both. The source call swaps state1 and state2
            // compared with case 0. The target call passes the same states in yet another order,
            // which must stay aligned with toggleTargetListening's parameters.
            case 2: {
                boolean sourceListening = TranslationScreensKt.isSourceListening(state1);
                MutableState fallbackTextState = (MutableState) this.fallbackText;
                MutableState state5Loc = this.state5;
                ChatViewModel viewModelLoc = this.viewModel;
                MutableState state6Loc = this.state6;
                if (sourceListening) {
                    MutableState languageListState = (MutableState) this.languageList;
                    TranslationScreensKt.toggleSourceListening(viewModelLoc, context, language, state2, (Handler) handler, state1, state3, state4, state5Loc, state6Loc, (MutableState) selectedLanguage, languageListState, fallbackTextState);
                }
                // Evaluated only after the source toggle has run, so it reads whatever that call
                // left in the state.
                if (TranslationScreensKt.isTargetListening((MutableState) languageList)) {
                    MutableState state1Loc = state1;
                    TranslationScreensKt.toggleTargetListening(viewModelLoc, context, language, state2, (Handler) handler, (MutableState) languageList, state3, state4, fallbackTextState, (MutableState) selectedLanguage, state6Loc, state1Loc, state5Loc);
                }
                return Unit.INSTANCE;
            }
            // Cases 3, 4 and 5 repeat cases 0, 1 and 2 exactly.
            case 3: {
                MutableState selectedLoc3 = this.state6;
                MutableState languageLoc3 = (MutableState) this.selectedLanguage;
                ChatViewModel viewModelLoc3 = this.viewModel;
                MutableState fallbackTextLoc3 = this.state5;
                MutableState languageListLoc3 = (MutableState) this.fallbackText;
                TranslationScreensKt.toggleSourceListening(viewModelLoc3, context, language, state1, (Handler) handler, state2, state3, state4, fallbackTextLoc3, selectedLoc3, languageLoc3, (MutableState) this.languageList, languageListLoc3);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState selectedLoc4 = this.state6;
                MutableState languageLoc4 = (MutableState) this.selectedLanguage;
                ChatViewModel viewModelLoc4 = this.viewModel;
                MutableState fallbackTextLoc4 = this.state5;
                MutableState languageListLoc4 = (MutableState) this.fallbackText;
                TranslationScreensKt.toggleTargetListening(viewModelLoc4, context, language, state1, (Handler) handler, state2, state3, state4, fallbackTextLoc4, selectedLoc4, languageLoc4, (MutableState) this.languageList, languageListLoc4);
                return Unit.INSTANCE;
            }
            case 5: {
                boolean sourceListening = TranslationScreensKt.isSourceListening(state1);
                MutableState fallbackTextState = (MutableState) this.fallbackText;
                MutableState state5Loc = this.state5;
                ChatViewModel viewModelLoc = this.viewModel;
                MutableState state6Loc = this.state6;
                if (sourceListening) {
                    MutableState languageListState = (MutableState) this.languageList;
                    TranslationScreensKt.toggleSourceListening(viewModelLoc, context, language, state2, (Handler) handler, state1, state3, state4, state5Loc, state6Loc, (MutableState) selectedLanguage, languageListState, fallbackTextState);
                }
                if (TranslationScreensKt.isTargetListening((MutableState) languageList)) {
                    MutableState state1Loc = state1;
                    TranslationScreensKt.toggleTargetListening(viewModelLoc, context, language, state2, (Handler) handler, (MutableState) languageList, state3, state4, fallbackTextState, (MutableState) selectedLanguage, state6Loc, state1Loc, state5Loc);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Stores the chosen Language in state1, turns state2 off and state3 on, and
                // records the language's name in state4 before deciding what to do next.
                state1.setValue(selectedLanguage);
                MutableState showSummaryLoc = this.state2;
                showSummaryLoc.setValue(false);
                MutableState showPanelLoc = this.state3;
                showPanelLoc.setValue(true);
                MutableState lastSummaryNameLoc = this.state4;
                lastSummaryNameLoc.setValue(((Language) selectedLanguage).getLanguageName());
                // Assuming the local names are right, state5 holds the latest summary and state6
                // the language name that summary was made for. A null in either changes which
                // branch runs below.
                String latestSummaryLoc = (String)this.state5.getValue();
                String lastSummaryTargetLoc = (String)this.state6.getValue();
                ChatViewModel viewModelLoc5 = this.viewModel;
                Context contextLoc = this.context;
                String languageListLoc = (String)this.fallbackText;
                String sourceTextLoc = (String)handler;
                String conversationTextLoc = language;
                MutableLiveData errorMessage = viewModelLoc5.mutableErrorMessage;
                MutableLiveData translatedTextState = viewModelLoc5.mutableTranslatedText;
                // There are three outcomes. A summary exists for a different name: translate or
                // re-speak. A summary exists for the same name: only close the panel. No summary,
                // or no recorded name: reset and speak. For example, a summary made for "Spanish"
                // with "German" chosen takes the first branch.
                if (latestSummaryLoc != null && lastSummaryTargetLoc != null && !Intrinsics.areEqual(((Language) selectedLanguage).getLanguageName(), lastSummaryTargetLoc)) {
                    Language matchedLanguage = null;
                    // Linear search for the first list entry whose name equals the summary's
                    // target name. Later duplicates are ignored, and no match leaves
                    // matchedLanguage null.
                    Iterator iterator = ((ArrayList) languageList).iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (Intrinsics.areEqual(((Language) candidate).getLanguageName(), lastSummaryTargetLoc)) {
                            matchedLanguage = (Language) candidate;
                            break;
                        }
                    }
                    // Translation runs only when a match exists and its code differs from the new
                    // selection's code. For example, two entries with different names but the same
                    // code fall through to the speaking path instead.
                    if (matchedLanguage != null && !Intrinsics.areEqual(((Language) selectedLanguage).getLanguageCode(), matchedLanguage.getLanguageCode())) {
                        String translatedText = (String) translatedTextState.getValue();
                        // A missing or blank translated text sets an error message instead of
                        // launching translation.
                        if (translatedText != null && !StringsKt.isBlank(translatedText)) {
                            errorMessage.setValue(null);
                            // Runs in viewModelScope, so the launch is tied to the view model's
                            // lifetime. It hands the current translated text, the matched language
                            // and the new selection to TranslateTextCoroutine.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelLoc5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateTextCoroutine(viewModelLoc5, translatedText, matchedLanguage, (Language) selectedLanguage, null));
                        } else {
                            errorMessage.setValue("No summary to translate.");
                        }
                    } else {
                        // Clears translated text, error and status first, so results from the
                        // earlier language are dropped before speech starts.
                        translatedTextState.setValue(null);
                        errorMessage.setValue(null);
                        viewModelLoc5.mutableStatus.setValue(null);
                        String text = null;
                        // The conversation text wins when it is non-empty and formats to a value.
                        // Otherwise the fallback string is formatted.
                        if (conversationTextLoc != null && !conversationTextLoc.isEmpty()) {
                            text = TranslationUiKt.formatConversation(conversationTextLoc);
                        }
                        if (text == null && languageListLoc != null) {
                            text = TranslationUiKt.formatConversation(languageListLoc);
                        }
                        String languageName = ((Language) selectedLanguage).getLanguageName();
                        // The speech language is the selection's name, falling back to the default
                        // language string stored in handler. If both are null, or no text was
                        // built, nothing is spoken.
                        String ttsLangLoc = languageName != null ? languageName : sourceTextLoc;

                        if (text != null && ttsLangLoc != null) {
                            viewModelLoc5.speakText(contextLoc, ttsLangLoc, text);
                        }
                    }
                } else if (latestSummaryLoc != null && Intrinsics.areEqual(((Language) selectedLanguage).getLanguageName(), lastSummaryTargetLoc)) {
                    // The summary already belongs to the chosen language, so only the panel opened
                    // above is closed again.
                    showPanelLoc.setValue(false);
                } else {
                    // No summary, or no recorded target name: the same reset-and-speak steps as
                    // the no-match path above.
                    translatedTextState.setValue(null);
                    errorMessage.setValue(null);
                    viewModelLoc5.mutableStatus.setValue(null);
                    String text = null;
                    if (conversationTextLoc != null && !conversationTextLoc.isEmpty()) {
                        text = TranslationUiKt.formatConversation(conversationTextLoc);
                    }
                    if (text == null && languageListLoc != null) {
                        text = TranslationUiKt.formatConversation(languageListLoc);
                    }
                    String languageName = ((Language) selectedLanguage).getLanguageName();
                    String ttsLangLoc = languageName != null ? languageName : sourceTextLoc;

                    if (text != null && ttsLangLoc != null) {
                        viewModelLoc5.speakText(contextLoc, ttsLangLoc, text);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
