/*
 * Drives Android speech recognition with two SpeechRecognizer instances, a primary slot and a
 * secondary slot, each with its own SpeechListener that points back to this controller.
 * setupRecognizers must run first: it stores the result and error callbacks and builds the pair.
 * beginSession then resets per-run state and starts the recognizer that currentMode selects, and
 * endSession stops both and returns the session id that just ended. Each startListening call arms
 * a delayed task on a main-looper Handler, and the cancel methods clear pending tasks so only one
 * of each kind is queued. dedupeRepeatedWords removes words at the start of new text that repeat
 * the tail of the earlier results.
 */
package app.translate.ui2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import app.translate.ui4.SpeakerRole;

import app.translate.ui7.SpeechIntentFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function5;

public final class SpeechController {
    public final boolean continuous;
    /**
     * Reset to zero whenever setupRecognizers builds fresh recognizers; recreateRecognizers leaves
     * it unchanged.
     */
    public int errorCount;
    /**
     * Passed with the language to SpeechIntentFactory on every startListening call.
     */
    public final boolean preferOffline;
    public boolean isRunning;
    /**
     * Speaker role recorded by setupRecognizers; defaults to SourceUser until then.
     */
    public SpeakerRole source;
    public final Context context;
    public String language;
    /**
     * Zeroed by every beginSession, even one that continues an existing session id.
     */
    public int attempts;
    public boolean sessionStarted;
    /**
     * Null between sessions; created lazily by beginSession or getOrCreateSessionId and handed
     * back by endSession.
     */
    public String sessionId;
    public String partialText;
    /**
     * Earlier words as Strings; dedupeRepeatedWords compares its tail with new text, and
     * endSession, or beginSession when it creates a new id, empties it.
     */
    public List results;
    public boolean resultsReceived;
    public int retryCount;
    /**
     * Cleared whenever startListening runs.
     */
    public boolean retrying;
    /**
     * Chooses which recognizer startListening drives; set back to PRIMARY by setupRecognizers,
     * recreateRecognizers and beginSession.
     */
    public RecognizerSlot currentMode;
    public SpeechRecognizer primaryRecognizer;
    public SpeechRecognizer secondaryRecognizer;
    /**
     * Bound to the main looper, so the restart and timeout tasks run on the main thread.
     */
    public final Handler handler;
    /**
     * At most one restart task and one timeout task are tracked; each cancel method removes its
     * pending callback and nulls the field.
     */
    public Runnable restartTask;
    public DelayedRestartTask timeoutTask;
    public Function5 onResult;
    public Function0 onError;
    public final int maxRetries;
    public final int maxAttempts;

    /**
     * Defaults to preferring offline recognition with continuous mode off.
     */
    public SpeechController(Context context) {
        this(context, true, false);
    }

    /**
     * Creates no recognizers; without a later setupRecognizers call, startListening finds a null
     * recognizer and silently does nothing.
     */
    public SpeechController(Context mContext, boolean preferOffline, boolean continuous) {
        this.context = mContext;
        this.preferOffline = preferOffline;
        this.continuous = continuous;
        this.currentMode = RecognizerSlot.PRIMARY;
        this.partialText = "";
        this.handler = new Handler(Looper.getMainLooper());
        this.maxRetries = 3;
        this.maxAttempts = 3;
        this.results = CollectionsKt.emptyList();
        this.source = SpeakerRole.SourceUser;
    }

    /**
     * Lazily assigns a random UUID string and returns it; unlike beginSession, it does not clear
     * results, partial text or retry count when it creates the id.
     */
    public static final String getOrCreateSessionId(SpeechController speechController) {
        if (speechController.sessionId == null) {
            speechController.sessionId = UUID.randomUUID().toString();
        }
        return speechController.sessionId;
    }

    /**
     * Replaces both recognizers with a fresh pair and returns to PRIMARY; unlike setupRecognizers,
     * it keeps the callbacks, the source role and errorCount.
     */
    public static final void recreateRecognizers(SpeechController speechController) {
        // Each destroy sits in its own try block, so a failure on the first still lets the second
        // be destroyed and the new pair be created.
        try {
            SpeechRecognizer speechRecognizer = speechController.primaryRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
        } catch (Exception unused) {
        }
        try {
            SpeechRecognizer speechRecognizer2 = speechController.secondaryRecognizer;
            if (speechRecognizer2 != null) {
                speechRecognizer2.destroy();
            }
        } catch (Exception unused2) {
        }
        // Each new recognizer gets a listener carrying its own slot and this controller, so
        // callbacks can tell which recognizer fired.
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(speechController.context);
        RecognizerSlot recognizerSlot = RecognizerSlot.PRIMARY;
        recognizer.setRecognitionListener(new SpeechListener(recognizerSlot, speechController));
        speechController.primaryRecognizer = recognizer;
        SpeechRecognizer recognizer2 = SpeechRecognizer.createSpeechRecognizer(speechController.context);
        RecognizerSlot recognizerSlot2 = RecognizerSlot.SECONDARY;
        recognizer2.setRecognitionListener(new SpeechListener(recognizerSlot2, speechController));
        speechController.secondaryRecognizer = recognizer2;
        speechController.currentMode = recognizerSlot;
    }

    /**
     * Strips from str the longest run of leading words that equals, ignoring case and in order,
     * the last words of results.
     */
    public static final String dedupeRepeatedWords(SpeechController speechController, String str) {
        // With no earlier results there is nothing to compare, and blank input needs no work; in
        // both cases str is returned unchanged.
        if (!speechController.results.isEmpty() && !StringsKt.isBlank(str)) {
            // Splits on runs of whitespace; a leading or trailing separator yields empty pieces,
            // which the blank filter below drops.
            Pattern compile = Pattern.compile("\\s+");
            int i = 0;
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = compile.matcher(str);
            Iterable words;
            if (!matcher.find()) {
                words = CollectionsKt.listOf(str.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    parts.add(str.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(str.subSequence(start, str.length()).toString());
                words = parts;
            }
            ArrayList arrayList = new ArrayList();
            for (Object obj : words) {
                String str2 = (String) obj;
                if (!StringsKt.isBlank(str2)) {
                    arrayList.add(str2);
                }
            }
            if (!arrayList.isEmpty()) {
                // Overlaps are tried only up to the length of the shorter list.
                int iMin = Math.min(speechController.results.size(), arrayList.size());
                int i2 = 1;
                // Keeps the largest count of words whose pairs all match between the previous results and the new words.
                if (1 <= iMin) {
                    while (true) {
                        // Pairs the last i2 earlier words with the first i2 new words, position by
                        // position, so a full match means the new text begins with the end of what
                        // was already heard.
                        ArrayList pairs = (ArrayList) CollectionsKt.zip(CollectionsKt.takeLast(speechController.results, i2), CollectionsKt.take(arrayList, i2));
                        boolean allMatch = true;
                        Iterator it = pairs.iterator();
                        while (it.hasNext()) {
                            Pair pair = (Pair) it.next();
                            if (!StringsKt.equals((String) pair.getFirst(), (String) pair.getSecond(), true)) {
                                allMatch = false;
                                break;
                            }
                        }
                        if (allMatch) {
                            i = i2;
                        }
                        if (i2 == iMin) {
                            break;
                        }
                        i2++;
                    }
                }
                // With an overlap, the remaining words are rejoined with single spaces, and a
                // limit of -1 means no truncation; with none, the original string is returned,
                // whitespace included. Example: results [how, are, you] and "are you there" match
                // at 2, giving "there"; if every new word overlaps, the result is empty.
                if (i > 0) {
                    str = CollectionsKt.joinToString(CollectionsKt.drop(arrayList, i), " ", "", "", -1, "...", null);
                }
            }
        }
        return str;
    }

    /**
     * Removes any pending restart from the main handler and forgets it, so a second call has
     * nothing left to cancel.
     */
    public final void cancelRestart() {
        Runnable runnable = this.restartTask;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.restartTask = null;
    }

    /**
     * Same as cancelRestart, for the timeout task armed by startListening.
     */
    public final void cancelTimeout() {
        DelayedRestartTask delayedRestartTask = this.timeoutTask;
        if (delayedRestartTask != null) {
            this.handler.removeCallbacks(delayedRestartTask);
        }
        this.timeoutTask = null;
    }

    /**
     * Stores the result and error callbacks and the source role, then replaces both recognizers
     * and zeroes errorCount; beginSession depends on this having run.
     */
    public final void setupRecognizers(SpeakerRole source, Function5 onResult, Function0 onError) {
        this.onResult = onResult;
        this.onError = onError;
        this.source = source;
        try {
            SpeechRecognizer speechRecognizer = this.primaryRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
        } catch (Exception unused) {
        }
        try {
            SpeechRecognizer speechRecognizer2 = this.secondaryRecognizer;
            if (speechRecognizer2 != null) {
                speechRecognizer2.destroy();
            }
        } catch (Exception unused2) {
        }
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(this.context);
        RecognizerSlot recognizerSlot = RecognizerSlot.PRIMARY;
        recognizer.setRecognitionListener(new SpeechListener(recognizerSlot, this));
        this.primaryRecognizer = recognizer;
        SpeechRecognizer recognizer2 = SpeechRecognizer.createSpeechRecognizer(this.context);
        RecognizerSlot recognizerSlot2 = RecognizerSlot.SECONDARY;
        recognizer2.setRecognitionListener(new SpeechListener(recognizerSlot2, this));
        this.secondaryRecognizer = recognizer2;
        this.currentMode = recognizerSlot;
        this.errorCount = 0;
    }

    /**
     * Starts the recognizer chosen by currentMode with an intent for the current language and
     * offline preference, then re-arms the timeout.
     */
    public final void startListening() {
        SpeechRecognizer speechRecognizer;
        this.retrying = false;
        // Ordinal 0 maps to the primary recognizer and 1 to the secondary; the default throw only
        // guards an unhandled constant.
        switch (this.currentMode.ordinal()) {
            case 0:
                speechRecognizer = this.primaryRecognizer;
                break;
            case 1:
                speechRecognizer = this.secondaryRecognizer;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Recognizers not set up yet: returns without listening and without arming the timeout.
        if (speechRecognizer == null) {
            return;
        }
        speechRecognizer.startListening(SpeechIntentFactory.createIntent(this.language, this.preferOffline));
        // Cancelling first keeps a single timeout pending; each call re-arms it for 1200 ms after
        // listening starts.
        cancelTimeout();
        DelayedRestartTask delayedRestartTask = new DelayedRestartTask(this, 0);
        this.timeoutTask = delayedRestartTask;
        this.handler.postDelayed(delayedRestartTask, 1200L);
    }

    public final void beginSession(String language) {
        // Drops any pending timeout or restart so nothing left from a previous run fires into this
        // one.
        cancelTimeout();
        cancelRestart();
        this.isRunning = true;
        this.language = language;
        this.attempts = 0;
        if (!this.sessionStarted) {
            this.sessionStarted = true;
        }
        // A missing id means a new session, so earlier results, partial text and retry count are
        // cleared. If an id survives, this call continues that session and keeps them, so dedupe
        // still sees the old words.
        if (this.sessionId == null) {
            this.sessionId = UUID.randomUUID().toString();
            this.resultsReceived = false;
            this.partialText = "";
            this.results = CollectionsKt.emptyList();
            this.retryCount = 0;
        }
        // Always starts from the primary recognizer, whatever toggleMode left.
        this.currentMode = RecognizerSlot.PRIMARY;
        startListening();
    }

    public final String endSession() {
        cancelTimeout();
        cancelRestart();
        // Captured before clearing, so the caller gets the id that just ended, or null if none was
        // open.
        String str = this.sessionId;
        this.isRunning = false;
        this.sessionStarted = false;
        this.sessionId = null;
        this.resultsReceived = false;
        this.partialText = "";
        this.results = CollectionsKt.emptyList();
        // Uses stopListening rather than destroy, so the recognizers stay usable for the next
        // beginSession; separate try blocks keep one failure from skipping the other.
        try {
            SpeechRecognizer speechRecognizer = this.primaryRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.stopListening();
            }
        } catch (Exception unused) {
        }
        try {
            SpeechRecognizer speechRecognizer2 = this.secondaryRecognizer;
            if (speechRecognizer2 != null) {
                speechRecognizer2.stopListening();
            }
        } catch (Exception unused2) {
        }
        return str;
    }

    /**
     * Only flips the slot; nothing restarts until startListening runs again.
     */
    public final void toggleMode() {
        this.currentMode = this.currentMode == RecognizerSlot.PRIMARY ? RecognizerSlot.SECONDARY : RecognizerSlot.PRIMARY;
    }
}
