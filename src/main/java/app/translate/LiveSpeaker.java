/*
 * Coroutine body that speaks a live translation aloud, but only while the live state is listening
 * and has auto-speak on; otherwise it does nothing. It sets the TTS language from $source and
 * bumps the shared speaking counter and the isSpeaking flag. It then records the utterance id
 * against $utteranceKey in speechHistory and queues the text.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import ids.Registry;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class LiveSpeaker extends SuspendLambda implements Function2 {
    public final LiveTranslateViewModel this$0;
    public final TextToSpeech $speech;
    public final String $source;
    public final long $utteranceKey;
    public final String $translated;

    public LiveSpeaker(LiveTranslateViewModel liveTranslateViewModel, TextToSpeech textToSpeech, String str, long j, String str2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = liveTranslateViewModel;
        this.$speech = textToSpeech;
        this.$source = str;
        this.$utteranceKey = j;
        this.$translated = str2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LiveSpeaker(this.this$0, this.$speech, this.$source, this.$utteranceKey, this.$translated, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This create takes the continuation first, so invoke swaps the argument order.
        LiveSpeaker liveSpeaker = (LiveSpeaker) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        liveSpeaker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LiveTranslateViewModel liveTranslateViewModel = this.this$0;
        Unit unit = Unit.INSTANCE;
        if (((LiveTranslateUiState) liveTranslateViewModel.ensureRecognitionJob.getValue()).isListening && ((LiveTranslateUiState) liveTranslateViewModel.ensureRecognitionJob.getValue()).autoSpeakEnabled) {
            LiveTranslateViewModel.configureTtsLanguage(liveTranslateViewModel, this.$speech, this.$source);
            liveTranslateViewModel.activeTtsCount.incrementAndGet();
            liveTranslateViewModel.isSpeaking.updateState(null, Boolean.TRUE);
            // ttsGeneration is shared with ReplaySpeaker and incremented on each call, so live and
            // replay ids get distinct counter values.
            String utteranceId = Registry.makeId(liveTranslateViewModel.ttsGeneration.incrementAndGet(), "live_");
            Long l = new Long(this.$utteranceKey);
            // Stored before speak() so the mapping exists before the engine can report on this id.
            liveTranslateViewModel.speechHistory.put(utteranceId, l);
            // Queue mode 1 is TextToSpeech.QUEUE_ADD: the text plays after anything already
            // queued.
            this.$speech.speak(this.$translated, 1, null, utteranceId);
        }
        return unit;
    }
}
