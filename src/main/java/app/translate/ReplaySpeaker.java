/*
 * Coroutine body that replays a caption's translation on demand, with no listening or auto-speak
 * check. It sets the TTS language to the caption's target language code and bumps activeTtsCount
 * and isSpeaking. It then records a replay_ utterance id against $requestTime in speechHistory and
 * speaks $text.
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
import app.speech.LiveCaption;

public final class ReplaySpeaker extends SuspendLambda implements Function2 {
    public final LiveTranslateViewModel this$0;
    public final TextToSpeech $speech;
    public final LiveCaption $caption;
    public final long $requestTime;
    public final String $text;

    public ReplaySpeaker(LiveTranslateViewModel liveTranslateViewModel, TextToSpeech textToSpeech, LiveCaption liveCaption, long j, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = liveTranslateViewModel;
        this.$speech = textToSpeech;
        this.$caption = liveCaption;
        this.$requestTime = j;
        this.$text = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ReplaySpeaker(this.this$0, this.$speech, this.$caption, this.$requestTime, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create takes the continuation first here, so the arguments are swapped.
        ReplaySpeaker replaySpeaker = (ReplaySpeaker) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        replaySpeaker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LiveTranslateViewModel.configureTtsLanguage(this.this$0, this.$speech, this.$caption.targetLanguageCode);
        LiveTranslateViewModel liveTranslateViewModel = this.this$0;
        liveTranslateViewModel.activeTtsCount.incrementAndGet();
        liveTranslateViewModel.isSpeaking.updateState(null, Boolean.TRUE);
        // Draws from the same ttsGeneration counter as LiveSpeaker, so a replay id never reuses a
        // live id's number.
        String utteranceId = Registry.makeId(liveTranslateViewModel.ttsGeneration.incrementAndGet(), "replay_");
        liveTranslateViewModel.speechHistory.put(utteranceId, new Long(this.$requestTime));
        // Queue mode 0 is TextToSpeech.QUEUE_FLUSH: it drops whatever is playing or queued, unlike
        // LiveSpeaker's QUEUE_ADD.
        this.$speech.speak(this.$text, 0, null, utteranceId);
        return Unit.INSTANCE;
    }
}
