/*
 * Runs one of three actions for a share-translation screen, chosen by kind: toggle reading the
 * translated text aloud, run the translation again, or toggle reading the source text aloud. Each
 * action logs an analytics event first. The read-aloud kinds start speech through the view model's
 * TtsManager with a SpeechStateListener. When that side is already reading, they stop speech
 * instead and write the new state back to uiState.
 */
package app.translate.ui;

import com.zoho.translate.zennonix.Analytics;
import app.translate.ShareTranslationState;
import app.translate.SpeechStateListener;
import app.translate.TextTranslateViewModel;
import app.tts.TtsManager;

import com.zoho.translate.database.models.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShareActionLambda implements Function0 {
    public final int kind;
    public final TextTranslateViewModel viewModel;

    public ShareActionLambda(TextTranslateViewModel textTranslateViewModel, int i) {
        this.kind = i;
        this.viewModel = textTranslateViewModel;
    }

    @Override
    public final Object invoke() {
        TextTranslateViewModel textTranslateViewModel;
        Object value;
        Object value2;
        switch (this.kind) {
            case 0:
                textTranslateViewModel = this.viewModel;
                Analytics.INSTANCE.logEvent("PLAY_TARGET-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                MutableStateFlow stateFlow = textTranslateViewModel.uiState;
                ShareTranslationState shareTranslationState = (ShareTranslationState) stateFlow.getValue();
                // Does nothing when the translation is blank, or when the target language or its
                // code is missing.
                if (!StringsKt.isBlank(shareTranslationState.translatedText)) {
                    Language language = shareTranslationState.targetLanguage;
                    if (language != null) {
                        String languageCode = language.getLanguageCode();
                        if (languageCode != null) {
                            boolean isTargetReading = shareTranslationState.isTargetReading;
                            TtsManager ttsManager = textTranslateViewModel.engine;
                            // The reading flag comes from the snapshot taken above, so a second
                            // tap while speaking stops playback instead of starting it again.
                            if (isTargetReading) {
                                ttsManager.stopSpeaking();
                                // compareAndSet retries until no other writer replaced the state
                                // between the read and the write, so a concurrent update is not
                                // lost; each attempt builds the copy from the value just read.
                                do {
                                    value2 = stateFlow.getValue();
                                } while (!stateFlow.compareAndSet(value2, ShareTranslationState.copy$default((ShareTranslationState) value2, null, null, null, null, false, false, false, null, false, null, 959)));
                            } else {
                                // Listener kind 1 is used for the target side here and kind 0 for
                                // the source side below.
                                ttsManager.readAloud(shareTranslationState.translatedText, languageCode, new SpeechStateListener(textTranslateViewModel, 1));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Analytics.INSTANCE.logEvent("REFRESH_TRANSLATE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                TextTranslateViewModel textTranslateViewModel2 = this.viewModel;
                // No state is read in this branch; translate is called on every tap.
                textTranslateViewModel2.translate();
                return Unit.INSTANCE;
            default:
                textTranslateViewModel = this.viewModel;
                Analytics.INSTANCE.logEvent("PLAY_SOURCE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                MutableStateFlow stateFlow2 = textTranslateViewModel.uiState;
                ShareTranslationState shareTranslationState2 = (ShareTranslationState) stateFlow2.getValue();
                if (!StringsKt.isBlank(shareTranslationState2.sourceText)) {
                    Language language2 = shareTranslationState2.detectedLanguage;
                    // A detected language takes precedence over the chosen source language, so
                    // speech uses the recognised language when one is known.
                    if (language2 == null) {
                        language2 = shareTranslationState2.sourceLanguage;
                    }
                    String languageCode2 = language2.getLanguageCode();
                    if (languageCode2 != null) {
                        boolean isSourceReading = shareTranslationState2.isSourceReading;
                        TtsManager ttsManager2 = textTranslateViewModel.engine;
                        if (isSourceReading) {
                            ttsManager2.stopSpeaking();
                            do {
                                value = stateFlow2.getValue();
                            } while (!stateFlow2.compareAndSet(value, ShareTranslationState.copy$default((ShareTranslationState) value, null, null, null, null, false, false, false, null, false, null, 991)));
                        } else {
                            ttsManager2.readAloud(shareTranslationState2.sourceText, languageCode2, new SpeechStateListener(textTranslateViewModel, 0));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
