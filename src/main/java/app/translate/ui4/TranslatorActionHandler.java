/*
 * A one-argument callback whose index, fixed at construction, selects one of twelve handlers
 * acting on a LiveTranslateViewModel. The handlers cover text size and auto-speak settings, model
 * downloads, caption retry and playback, live and segmented speech text, available languages,
 * voice activity detection from RMS levels, and partial, final and error results from the
 * recognition session. Settings branches update the uiState flow with a compare-and-set retry
 * loop, then launch a coroutine carrying the new value. Segments from case 5 become captions with
 * fresh utterance ids, queued as PendingSegment items for the recognition job. Their ids wait in
 * pendingUtterances so case 6 can attach final text to the oldest one.
 */
package app.translate.ui4;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;

import app.logging.LogSettings;
import app.speech.LiveCaption;
import app.speech.ModelStatus;
import app.speech.ModelsMissingStatus;
import app.speech.NetworkType;
import app.speech.VadState;
import app.speech.VoiceActivityDetector;
import app.translate.AutoSpeakCoroutine;
import app.translate.AvailableLanguagesUpdater;
import app.translate.FinalResultCoroutine;
import app.translate.LiveTranslateUiState;
import app.translate.LiveTranslateViewModel;
import app.translate.ModelDownloadLoop;
import app.translate.PartialTextCoroutine;
import app.translate.PendingSegment;
import app.translate.SessionErrorCoroutine;
import app.translate.TextSize;
import app.translate.TextSizeCoroutine;
import app.translate.TtsInitListener;
import app.translate.TtsSpeakCallback;
import com.zoho.translate.zennonix.Analytics;
import java.util.HashMap;
import app.util.Logger2;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;

import com.zoho.translate.database.models.Language;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TranslatorActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; any index above 10 falls into the default, which expects an
     * Integer error code.
     */
    public final int index;
    public final LiveTranslateViewModel viewModel;

    public TranslatorActionHandler(LiveTranslateViewModel liveTranslateViewModel, int i) {
        this.index = i;
        this.viewModel = liveTranslateViewModel;
    }

    /**
     * The argument type depends on the index: TextSize, Boolean, LiveCaption, Boolean, String,
     * String, String, Set, Float, String, String and Integer for 0 through 10 and the default; a
     * mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        LiveTranslateViewModel liveTranslateViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                TextSize textSize = (TextSize) obj;
                Intrinsics.checkNotNullParameter(textSize, "it");
                MutableStateFlow stateFlow;
                Object value;
                // Rereads and retries until compareAndSet succeeds, so a concurrent change to
                // uiState between the read and the write is not overwritten; the copy carries the
                // new text size.
                do {
                    stateFlow = liveTranslateViewModel.uiState;
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, LiveTranslateUiState.copy$default((LiveTranslateUiState) value, null, null, false, null, null, false, textSize, null, 191)));
                // The coroutine runs in the view model's scope, so it is cancelled when the view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(liveTranslateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextSizeCoroutine(textSize, null));
                boolean enabled = Analytics.INSTANCE.getSendUsage();
                // The event records the enum constant name of the chosen size.
                Analytics.INSTANCE.logEvent("TEXT_SIZE_CHANGED-LIVE_TRANSLATE", textSize.name(), null);
                return unit;
            }
            case 1: {
                Boolean mobileData = (Boolean) obj;
                // Unboxing means a null argument throws; true allows mobile data, which is why
                // wifiOnly is stored below as its negation.
                boolean booleanValue = mobileData;
                ModelStatus modelStatus = liveTranslateViewModel.uiState.getValue().modelStatus;
                ModelsMissingStatus missingStatus;
                if (modelStatus instanceof ModelsMissingStatus) {
                    missingStatus = (ModelsMissingStatus) modelStatus;
                } else {
                    missingStatus = null;
                }
                // A download starts only while models are reported missing and the network is not
                // offline, and only if no earlier download job is still active, so repeated calls
                // do not start a second loop.
                if (missingStatus != null && missingStatus.network != NetworkType.OFFLINE) {
                    Job downloadJob = liveTranslateViewModel.downloadJob;
                    if (downloadJob == null || !downloadJob.isActive()) {
                        Language sourceLanguage = liveTranslateViewModel.sourceLanguage;
                        String sourceCode = sourceLanguage != null ? sourceLanguage.getLanguageCode() : null;
                        Language targetLanguage = liveTranslateViewModel.targetLanguage;
                        String targetCode = targetLanguage != null ? targetLanguage.getLanguageCode() : null;
                        Pair[] params = new Pair[4];
                        // With either language unset the pair string contains null, for example
                        // en-null.
                        String pair = (sourceCode + "-" + targetCode);
                        liveTranslateViewModel.wifiOnly = !booleanValue;
                        // Clears any earlier interruption mark before the new run begins.
                        liveTranslateViewModel.downloadInterrupted = false;
                        boolean enabled = Analytics.INSTANCE.getSendUsage();
                        params[0] = new Pair("pair", pair);
                        ArrayList models = missingStatus.languageTags;
                        // The model count is the size of the missing language tag list, the same
                        // list handed to the download loop.
                        params[1] = new Pair("models", Integer.valueOf(models.size()));
                        params[2] = new Pair("network", liveTranslateViewModel.networkType.name());
                        params[3] = new Pair("mobile_data", mobileData);
                        Analytics.INSTANCE.logEvent("MODEL_DOWNLOAD_STARTED-LIVE_TRANSLATE", new HashMap(MapsKt.mapOf(params)));
                        CoroutineScope scope = ViewModelKt.getViewModelScope(liveTranslateViewModel);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // The job is kept in downloadJob, which the active check above consults on
                        // the next call; the loop runs on the main dispatcher.
                        liveTranslateViewModel.downloadJob = BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ModelDownloadLoop(models, liveTranslateViewModel, pair, null));
                    }
                }
                return unit;
            }
            case 2: {
                LiveCaption caption = (LiveCaption) obj;
                Intrinsics.checkNotNullParameter(caption, "caption");
                MutableStateFlow stateFlow = liveTranslateViewModel.uiState;
                // A failed caption is retried rather than spoken: it is re-queued for translation
                // with its stored source text and language codes.
                if (caption.failed) {
                    long failedId = caption.id;
                    LiveCaption failedCaption = null;
                    Iterator it = ((LiveTranslateUiState) stateFlow.getValue()).captions.iterator();
                    while (it.hasNext()) {
                        LiveCaption candidate = (LiveCaption) it.next();
                        // Matches only a caption that is still marked failed in the current state;
                        // if it has since been retried or removed, the call does nothing.
                        if (candidate.id == failedId && candidate.failed) {
                            failedCaption = candidate;
                            break;
                        }
                    }
                    if (failedCaption == null) {
                        return unit;
                    }
                    // The languages are rebuilt from the caption's own codes rather than the view
                    // model's current pair, so the retry uses the pair the caption was recorded
                    // with.
                    Language sourceLanguage = new Language((String) null, failedCaption.sourceLanguageCode, false, false, false, false, 249);
                    Language targetLanguage = new Language((String) null, failedCaption.targetLanguageCode, false, false, false, false, 249);
                    liveTranslateViewModel.updateCaption(failedId, new SemanticsBlock(20));
                    ArrayDeque queue = liveTranslateViewModel.queuedTexts;
                    // The retry keeps the original caption id instead of taking a new one from
                    // utteranceSeq.
                    queue.addLast(new PendingSegment(failedId, failedCaption.source, sourceLanguage, targetLanguage));
                    // As in case 5, the recognition job is ensured right after the enqueue so the
                    // queued item is picked up.
                    liveTranslateViewModel.ensureRecognitionJob();
                    return unit;
                }
                Long speakingId = ((LiveTranslateUiState) stateFlow.getValue()).speakingCaptionId;
                long captionId = caption.id;
                // Acting on the caption that is already speaking works as stop: speech is stopped
                // and nothing new starts.
                if (speakingId != null && speakingId.longValue() == captionId) {
                    liveTranslateViewModel.stopSpeaking();
                    return unit;
                }
                LiveCaption spokenCaption = null;
                Iterator it = ((LiveTranslateUiState) stateFlow.getValue()).captions.iterator();
                while (it.hasNext()) {
                    LiveCaption candidate = (LiveCaption) it.next();
                    // Unlike the retry path, this lookup matches by id alone, whatever the failed
                    // flag.
                    if (candidate.id == captionId) {
                        spokenCaption = candidate;
                        break;
                    }
                }
                if (spokenCaption == null) {
                    return unit;
                }
                String translation = spokenCaption.translation;
                String trimmed = translation != null ? StringsKt.trim(translation).toString() : null;
                // A missing or whitespace-only translation becomes an empty string, and the call
                // then returns without speaking.
                String text = trimmed != null ? trimmed : "";
                if (StringsKt.isBlank(text)) {
                    return unit;
                }
                // Any current speech is stopped before the new segment is handled.
                liveTranslateViewModel.stopSpeaking();
                liveTranslateViewModel.speakSegment(text);
                AudioManager audioManager = liveTranslateViewModel.audioManager;
                int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Stream volume is ttsVolume times the stream maximum, truncated and clamped to
                // 0..max; for example 0.5 with a maximum of 15 gives 7, and any value above 1
                // gives 15.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, RangesKt.coerceIn((int) (liveTranslateViewModel.ttsVolume * streamMaxVolume), 0, streamMaxVolume), 0);
                liveTranslateViewModel.routeAudioToSpeaker();
                TtsSpeakCallback ttsSpeakCallback = new TtsSpeakCallback(liveTranslateViewModel, spokenCaption, captionId, text);
                TextToSpeech textToSpeech = liveTranslateViewModel.tts;
                // An existing engine speaks at once; otherwise a new TextToSpeech is created, and
                // its init listener receives the same speak callback to run when initialisation
                // reports back.
                if (textToSpeech != null) {
                    ttsSpeakCallback.invoke(textToSpeech);
                    return unit;
                }
                TtsInitListener ttsInitListener = new TtsInitListener(liveTranslateViewModel, ttsSpeakCallback);
                Context context = liveTranslateViewModel.appContext;
                liveTranslateViewModel.tts = new TextToSpeech(context, ttsInitListener);
                return unit;
            }
            case 3: {
                // Unboxing means a null argument throws; the value is written with the same retry
                // loop as the text size, then reported as on or off.
                boolean autoSpeak = (Boolean) obj;
                MutableStateFlow stateFlow;
                Object value;
                do {
                    stateFlow = liveTranslateViewModel.uiState;
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, LiveTranslateUiState.copy$default((LiveTranslateUiState) value, null, null, false, null, null, autoSpeak, null, null, 223)));
                BuildersKt.launch(ViewModelKt.getViewModelScope(liveTranslateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoSpeakCoroutine(autoSpeak, null));
                boolean enabled = Analytics.INSTANCE.getSendUsage();
                Analytics.INSTANCE.logEvent("AUTO_SPEAK_TOGGLED-LIVE_TRANSLATE", autoSpeak ? "on" : "off", null);
                // Turning auto-speak off also stops any speech already in progress.
                if (!autoSpeak) {
                    liveTranslateViewModel.stopSpeaking();
                }
                return unit;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // The String argument is only null-checked; the live text is rebuilt from the word
                // buffer, joined with single spaces and trimmed, and a limit of -1 means every
                // word is included.
                String liveText = StringsKt.trim(CollectionsKt.joinToString(liveTranslateViewModel.wordBuffer.words, " ", "", "", -1, "...", null)).toString();
                if (liveText.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char charAt = liveText.charAt(0);
                    String first;
                    // Only a lowercase first character is title-cased with the default locale; for
                    // example hello world becomes Hello world, while 42 apples stays unchanged.
                    if (Character.isLowerCase(charAt)) {
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        first = CharsKt.titlecase(charAt, locale);
                    } else {
                        first = String.valueOf(charAt);
                    }
                    StringBuilder sbAppend = sb.append((Object) first);
                    String strSubstring = liveText.substring(1);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                    liveText = sbAppend.append(strSubstring).toString();
                }
                MutableStateFlow stateFlow = liveTranslateViewModel.uiState;
                // The retry loop runs only when the rebuilt text differs from the current
                // liveText, so unchanged text causes no write.
                if (!Intrinsics.areEqual(liveText, ((LiveTranslateUiState) stateFlow.getValue()).liveText)) {
                    Object value;
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, LiveTranslateUiState.copy$default((LiveTranslateUiState) value, null, liveText, false, null, null, false, null, null, 253)));
                }
                return unit;
            }
            case 5: {
                String rawSegment = (String) obj;
                Intrinsics.checkNotNullParameter(rawSegment, "rawSegment");
                String segment = StringsKt.trim(rawSegment).toString();
                // Blank segments, and segments arriving while either language is unset, are
                // dropped without consuming an utterance id.
                if (!StringsKt.isBlank(segment)) {
                    Language sourceLanguage = liveTranslateViewModel.sourceLanguage;
                    if (sourceLanguage != null) {
                        Language targetLanguage = liveTranslateViewModel.targetLanguage;
                        if (targetLanguage != null) {
                            long utteranceId = liveTranslateViewModel.utteranceSeq;
                            // Post-increment: the caption takes the current sequence value, so ids
                            // rise by one for each accepted segment.
                            liveTranslateViewModel.utteranceSeq = 1L + utteranceId;
                            String sourceCode = sourceLanguage.getLanguageCode();
                            if (sourceCode == null) {
                                // A language without a code is recorded with an empty code instead
                                // of null.
                                sourceCode = "";
                            }
                            String targetCode = targetLanguage.getLanguageCode();
                            if (targetCode == null) {
                                targetCode = "";
                            }
                            LiveCaption liveCaption = new LiveCaption(utteranceId, segment, null, sourceCode, targetCode, false);
                            // Ids are kept in arrival order so the next final text in case 6 goes
                            // to the oldest caption still waiting.
                            liveTranslateViewModel.pendingUtterances.addLast(Long.valueOf(utteranceId));
                            MutableStateFlow stateFlow;
                            Object value;
                            do {
                                stateFlow = liveTranslateViewModel.uiState;
                                value = stateFlow.getValue();
                            } while (!stateFlow.compareAndSet(value, LiveTranslateUiState.copy$default((LiveTranslateUiState) value, CollectionsKt.plus(((LiveTranslateUiState) value).captions, liveCaption), "", false, null, null, false, null, null, 252)));
                            liveTranslateViewModel.queuedTexts.addLast(new PendingSegment(liveCaption.id, segment, sourceLanguage, targetLanguage));
                            liveTranslateViewModel.ensureRecognitionJob();
                        }
                    }
                }
                return unit;
            }
            case 6: {
                String finalText = (String) obj;
                Intrinsics.checkNotNullParameter(finalText, "finalText");
                String trimmed = StringsKt.trim(finalText).toString();
                // pollFirst returns null on an empty queue, so a final text with no waiting
                // caption is dropped; a blank final text still consumes its id and leaves that
                // caption unchanged.
                Long pendingId = liveTranslateViewModel.pendingUtterances.pollFirst();
                if (pendingId != null) {
                    long captionId = pendingId;
                    if (!StringsKt.isBlank(trimmed)) {
                        liveTranslateViewModel.updateCaption(captionId, (Function1<LiveCaption, LiveCaption>) caption -> LiveCaption.copy(caption, trimmed, null, false, 36));
                    }
                }
                return unit;
            }
            case 7: {
                Set set = (Set) obj;
                CoroutineScope scope = ViewModelKt.getViewModelScope(liveTranslateViewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The language set is handed to a coroutine on the main dispatcher; nothing is
                // updated before this call returns.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AvailableLanguagesUpdater(set, liveTranslateViewModel, null));
                return unit;
            }
            case 8: {
                float rms = (Float) obj;
                VoiceActivityDetector voiceActivityDetector = liveTranslateViewModel.voiceCapture;
                // RMS frames are ignored entirely while the detector is inactive, and its counters
                // keep their last values.
                if (voiceActivityDetector.active) {
                    long now = System.currentTimeMillis();
                    VadState listening = VadState.Listening;
                    MutableStateFlow stateFlow = voiceActivityDetector.stateFlow;
                    // An RMS of 2.5 or more counts as speech, 1.0 or less as silence.
                    if (rms >= 2.5F) {
                        voiceActivityDetector.silenceFrames = 0;
                        int speechFrames = ++voiceActivityDetector.speechFrames;
                        boolean inUtterance = voiceActivityDetector.inUtterance;
                        // Speech starts only after two consecutive loud frames, so a single spike
                        // is not treated as an utterance; start and end times are both set to now.
                        if (!inUtterance && speechFrames >= 2) {
                            voiceActivityDetector.inUtterance = true;
                            voiceActivityDetector.utteranceStartMs = now;
                            voiceActivityDetector.utteranceEndMs = now;
                            stateFlow.setValue(VadState.Speaking);
                            int level = LogSettings.level;
                            Logger2.log("VAD", "Speech started (RMS=" + rms + ")");
                        } else if (inUtterance) {
                            voiceActivityDetector.utteranceEndMs = now;
                            // An utterance lasting 15 seconds or more is cut off: onUtteranceStart
                            // is invoked and the detector resets to Listening, so the next two
                            // loud frames start a new utterance.
                            if (now - voiceActivityDetector.utteranceStartMs >= 15000L) {
                                int level = LogSettings.level;
                                Logger2.log("VAD", "Max utterance duration reached");
                                Function0 translateStateAction = voiceActivityDetector.onUtteranceStart;
                                if (translateStateAction != null) {
                                    translateStateAction.invoke();
                                }
                                voiceActivityDetector.inUtterance = false;
                                voiceActivityDetector.utteranceStartMs = 0L;
                                voiceActivityDetector.utteranceEndMs = 0L;
                                voiceActivityDetector.speechFrames = 0;
                                voiceActivityDetector.silenceFrames = 0;
                                stateFlow.setValue(listening);
                            }
                        }
                    } else if (rms <= 1.0F) {
                        voiceActivityDetector.speechFrames = 0;
                        int silenceFrames = ++voiceActivityDetector.silenceFrames;
                        // Ending needs at least three consecutive quiet frames and one second
                        // since the last loud frame; for example speech from 0 to 800 ms ends at
                        // 1800 ms, while one lasting 300 ms is discarded as too short.
                        if (voiceActivityDetector.inUtterance && silenceFrames >= 3) {
                            long endMillis = voiceActivityDetector.utteranceEndMs;
                            long duration = endMillis - voiceActivityDetector.utteranceStartMs;
                            if (now - endMillis >= 1000L) {
                                if (duration >= 500L) {
                                    voiceActivityDetector.endUtterance();
                                } else {
                                    int level = LogSettings.level;
                                    Logger2.log("VAD", "Speech too short (" + duration + "ms), discarding");
                                    voiceActivityDetector.inUtterance = false;
                                    voiceActivityDetector.utteranceStartMs = 0L;
                                    voiceActivityDetector.utteranceEndMs = 0L;
                                    voiceActivityDetector.speechFrames = 0;
                                    voiceActivityDetector.silenceFrames = 0;
                                    stateFlow.setValue(listening);
                                }
                            }
                        }
                    } else {
                        // Levels above 1.0 and below 2.5 reset both counters, so loud or quiet
                        // runs only count when consecutive.
                        voiceActivityDetector.speechFrames = 0;
                        voiceActivityDetector.silenceFrames = 0;
                    }
                }
                return unit;
            }
            case 9: {
                String partialText = (String) obj;
                Intrinsics.checkNotNullParameter(partialText, "partialText");
                CoroutineScope scope = ViewModelKt.getViewModelScope(liveTranslateViewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Partial text, final text and error codes are each handed to their own coroutine
                // on the main dispatcher rather than handled inline.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PartialTextCoroutine(liveTranslateViewModel, partialText, null));
                return unit;
            }
            case 10: {
                String finalText = (String) obj;
                Intrinsics.checkNotNullParameter(finalText, "finalText");
                CoroutineScope scope = ViewModelKt.getViewModelScope(liveTranslateViewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FinalResultCoroutine(liveTranslateViewModel, finalText, null));
                return unit;
            }
            default: {
                // The error code is unboxed, so a null argument throws before any coroutine is
                // launched.
                int errorCode = (Integer) obj;
                CoroutineScope scope = ViewModelKt.getViewModelScope(liveTranslateViewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SessionErrorCoroutine(liveTranslateViewModel, errorCode, null));
                return unit;
            }
        }
    }
}
