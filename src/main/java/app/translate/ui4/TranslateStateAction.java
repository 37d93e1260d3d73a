/*
 * Turns one LiveTranslateViewModel and an action number into a no-argument callback, and invoke
 * performs the action for that number. Action 0 starts an on-device speech model download for the
 * source language, 1 resets UI flags, and 2 returns the source language code. Actions 3 and 4
 * launch the offline speech and utterance-end coroutines, and every other number launches the
 * max-duration coroutine. Every launch uses the view model's scope on the main dispatcher.
 */
package app.translate.ui4;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.speech.SpeechRecognizer;

import com.zoho.translate.database.models.Language;

import com.zoho.translate.zennonix.Analytics;
import java.util.HashMap;
import app.speech.DownloadStatus;
import app.speech.LanguageStatus;
import app.speech.ModelDownloadCallback;
import app.speech.SpeechLanguageMatch;
import app.support2.AppConstants;
import app.translate.LanguageChangeHandler;
import app.translate.LiveTranslateUiState;
import app.translate.LiveTranslateViewModel;
import app.translate.OfflineSpeechCoroutine;
import app.translate.SpeechError;
import app.translate.VadMaxDurationCoroutine;
import app.translate.VadUtteranceEndCoroutine;
import app.util.Logger2;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.core.content.ContextCompat;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TranslateStateAction implements Function0 {
    public final int actionId;
    public final LiveTranslateViewModel viewModel;

    public TranslateStateAction(LiveTranslateViewModel liveTranslateViewModel, int i) {
        this.actionId = i;
        this.viewModel = liveTranslateViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LiveTranslateViewModel liveTranslateViewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                SpeechLanguageMatch speechLanguageMatch = liveTranslateViewModel.currentPair;
                // When no pair is selected or the source language has no code, the action returns
                // Unit without touching the UI state.
                if (speechLanguageMatch != null) {
                    Language language = liveTranslateViewModel.sourceLanguage;
                    String languageCode = language != null ? language.getLanguageCode() : null;
                    if (languageCode != null) {
                        // The two handlers differ only in their last argument. On API 34 and up
                        // both go into ModelDownloadCallback, while on API 33 only the second is
                        // called, with DownloadStatus.UNTRACKED.
                        LanguageChangeHandler languageChangeHandler = new LanguageChangeHandler(liveTranslateViewModel, languageCode, 0);
                        LanguageChangeHandler languageChangeHandler2 = new LanguageChangeHandler(liveTranslateViewModel, languageCode, 1);
                        Context context = liveTranslateViewModel.appContext;
                        // Throws when appContext or the pair's recognizerTag is null, before any
                        // recognizer is created.
                        Intrinsics.checkNotNullParameter(context, "context");
                        String str = speechLanguageMatch.recognizerTag;
                        Intrinsics.checkNotNullParameter(str, "recognizerTag");
                        // A failed or unsupported model download falls through to the generic error state below.
                        downloadStart:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            SpeechRecognizer speechRecognizer = null;
                            try {
                                // The recognizer is created inside the try so the catch can
                                // destroy it if a later step throws.
                                speechRecognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(context);
                                Intrinsics.checkNotNullExpressionValue(speechRecognizer, "createOnDeviceSpeechRecognizer(...)");
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                                    intent.putExtra("android.speech.extra.LANGUAGE", str);
                                    // Download events arrive on the main thread through
                                    // ModelDownloadCallback, which also receives the recognizer.
                                    // This branch does not destroy the recognizer.
                                    speechRecognizer.triggerModelDownload(intent, ContextCompat.getMainExecutor(context), new ModelDownloadCallback(languageChangeHandler, speechRecognizer, languageChangeHandler2));
                                } else {
                                    Intent intent2 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                                    intent2.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                                    intent2.putExtra("android.speech.extra.LANGUAGE", str);
                                    // On API 33 this request has no listener form, so the
                                    // recognizer is destroyed right after the request and the
                                    // download is reported as untracked.
                                    speechRecognizer.triggerModelDownload(intent2);
                                    speechRecognizer.destroy();
                                    languageChangeHandler2.invoke(DownloadStatus.UNTRACKED);
                                }
                            } catch (Exception e) {
                                if (speechRecognizer != null) {
                                    speechRecognizer.destroy();
                                }
                                int i = AppConstants.LEVEL_NONE;
                                // Only the exception's simple class name is logged, not its
                                // message.
                                Logger2.log("OnDeviceSpeech", "triggerModelDownload failed: ".concat(e.getClass().getSimpleName()));
                                break downloadStart;
                            }
                            // Reached only when the download request was sent without an
                            // exception. The event records the language code and the name of the
                            // current network type.
                            Analytics.INSTANCE.logEvent("SPEECH_DOWNLOAD_STARTED-LIVE_TRANSLATE", new HashMap(MapsKt.mapOf(new Pair[] {new Pair("language", languageCode), new Pair("network", liveTranslateViewModel.networkType.name())})));
                            // These resets and the DOWNLOADING status are written before
                            // updateSpeechState is called, so that call reads them.
                            liveTranslateViewModel.speechPackDownloadFailed = false;
                            liveTranslateViewModel.retryLimit = null;
                            liveTranslateViewModel.currentPair = SpeechLanguageMatch.withStatus(speechLanguageMatch, LanguageStatus.DOWNLOADING);
                            liveTranslateViewModel.updateSpeechState();
                            // Returning here skips the generic error update below.
                            return unit;
                        }
                        MutableStateFlow uiState;
                        Object value;
                        // The UI state is copied with its error set to SpeechError.GENERIC.
                        // compareAndSet fails if another writer changed the value after it was
                        // read, and the loop then reads it again and retries, so a concurrent
                        // update is not lost.
                        do {
                            uiState = liveTranslateViewModel.ensureRecognitionJob;
                        } while (!uiState.compareAndSet(value = uiState.getValue(), LiveTranslateUiState.copy$default((LiveTranslateUiState) value, null, null, false, null, SpeechError.GENERIC, false, null, null, 239)));
                    }
                }
                return unit;
            case 1:
                liveTranslateViewModel.resetUiFlags();
                return unit;
            case 2:
                Language language2 = liveTranslateViewModel.sourceLanguage;
                if (language2 != null) {
                    // This case returns the code, or null when no source language is set, so
                    // callers get a String here, not Unit.
                    return language2.getLanguageCode();
                }
                return null;
            case 3: {
                // The launched coroutine belongs to the view model's scope, so cancelling that
                // scope also cancels it.
                CoroutineScope scope = ViewModelKt.getViewModelScope(liveTranslateViewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OfflineSpeechCoroutine(liveTranslateViewModel, null));
                return unit;
            }
            case 4: {
                CoroutineScope scope = ViewModelKt.getViewModelScope(liveTranslateViewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VadUtteranceEndCoroutine(liveTranslateViewModel, null));
                return unit;
            }
            // Any action number other than 0 to 4, negatives included, ends up here and starts the
            // max-duration coroutine.
            default: {
                CoroutineScope scope = ViewModelKt.getViewModelScope(liveTranslateViewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VadMaxDurationCoroutine(liveTranslateViewModel, null));
                return unit;
            }
        }
    }
}
