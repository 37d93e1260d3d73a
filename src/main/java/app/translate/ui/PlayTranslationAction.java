/*
 * Handles the play and refresh buttons of the image share screen for one ImageTranslateViewModel,
 * chosen by kind. Kinds 0 and 1 toggle text-to-speech: they take a snapshot of ImageShareState
 * from the view model's uiState flow. If reading is already flagged, they stop the engine and swap
 * a copied state into the flow. Otherwise they start reading with a LiveTranslationListener built
 * with the view model and a side index, 0 for source and 1 for target. Any other kind logs a
 * refresh event and calls translate(). Every branch logs its event first, even when nothing else
 * follows.
 */
package app.translate.ui;

import com.zoho.translate.database.models.Language;

import com.zoho.translate.zennonix.Analytics;
import app.translate.ImageShareState;
import app.translate.ImageTranslateViewModel;
import app.translate.LiveTranslationListener;
import app.tts.TtsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayTranslationAction implements Function0 {
    /**
     * 0 plays the source text, 1 plays the translation, and any other value re-runs the
     * translation.
     */
    public final int kind;
    public final ImageTranslateViewModel viewModel;

    public PlayTranslationAction(ImageTranslateViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        final Unit unit;
        switch (this.kind) {
            case 0: {
                Analytics.INSTANCE.logEvent("PLAY_SOURCE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                final ImageTranslateViewModel tl = this.viewModel;
                MutableStateFlow stateFlow = tl.uiState;
                final ImageShareState imageShareState = (ImageShareState) stateFlow.getValue();
                // Blank text, meaning empty or whitespace only, leaves nothing to read, so the tap
                // produces only the analytics event.
                if (!StringsKt.isBlank(imageShareState.extractedText)) {
                    Language detected = imageShareState.detectedLanguage;
                    // The detected language takes priority over the selected source language. If
                    // detectedLanguage is null, sourceLanguage is dereferenced with no check, so
                    // it must be non-null on this path. A null language code skips playback.
                    String languageCode = (detected == null ? imageShareState.sourceLanguage : detected).getLanguageCode();
                    if (languageCode != null) {
                        boolean sourceReading = imageShareState.isSourceReading;
                        final TtsManager ttsManager = tl.engine;
                        if (sourceReading) {
                            ttsManager.stopSpeaking();
                            // clear the source reading flag
                            Object current;
                            // Compare-and-set loop: it re-reads the latest value and retries until
                            // no other update lands between the read and the swap, so the copy is
                            // always built from the value it replaces.
                            while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                    ImageShareState.copy((ImageShareState) current, null, null, null, null, false, false, false, false,
                                    null, false, null, false, 4031))) {}
                        } else {
                            final LiveTranslationListener liveTranslationListener = new LiveTranslationListener(tl, 0);
                            // readAloud receives the text from the snapshot taken at the start of
                            // this call, not from a fresh read of the flow.
                            ttsManager.readAloud(imageShareState.extractedText, languageCode, liveTranslationListener);
                        }
                    }
                }
                break;
            }
            case 1: {
                Analytics.INSTANCE.logEvent("PLAY_TARGET-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                final ImageTranslateViewModel tl = this.viewModel;
                MutableStateFlow stateFlow2 = tl.uiState;
                final ImageShareState imageShareState = (ImageShareState) stateFlow2.getValue();
                if (!StringsKt.isBlank(imageShareState.translatedText)) {
                    // Unlike the source side there is no fallback language; a null target language
                    // or a null code skips playback.
                    final Language targetLanguage = imageShareState.targetLanguage;
                    if (targetLanguage != null) {
                        String languageCode = targetLanguage.getLanguageCode();
                        if (languageCode != null) {
                            boolean targetReading = imageShareState.isTargetReading;
                            final TtsManager ttsManager = tl.engine;
                            if (targetReading) {
                                ttsManager.stopSpeaking();
                                // clear the target reading flag
                                Object current;
                                // Same retry loop as the source branch, with a different copy
                                // argument, built from whichever value is current when the swap
                                // succeeds.
                                while (!stateFlow2.compareAndSet(current = stateFlow2.getValue(),
                                        ImageShareState.copy((ImageShareState) current, null, null, null, null, false, false, false,
                                        false, null, false, null, false, 3967))) {}
                            } else {
                                final LiveTranslationListener listener = new LiveTranslationListener(tl, 1);
                                ttsManager.readAloud(imageShareState.translatedText, languageCode, listener);
                            }
                        }
                    }
                }
                break;
            }
            default: {
                Analytics.INSTANCE.logEvent("REFRESH_TRANSLATE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                // Refresh does no text or language check here before calling translate().
                this.viewModel.translate();
                break;
            }
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
