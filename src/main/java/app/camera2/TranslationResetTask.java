/*
 * Runnable that starts a fresh translation pass. It marks the screen as loading, rebuilds the
 * tracked text list from newly recognized texts and publishes that list to two states. It then
 * stores the results and two positions in the view model and resets the shared Ref flags. The two
 * modes differ only in how the int array reaches intHolder: mode 0 copies it out of an ObjectRef,
 * while other modes store the array itself.
 */
package app.camera2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Ref;

import app.translate.TranslationViewModel3;

public final /* synthetic */ class TranslationResetTask implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ TextTracker translator;
    public final /* synthetic */ ArrayList texts;
    public final /* synthetic */ long requestId;
    public final /* synthetic */ int width;
    public final /* synthetic */ int height;
    public final /* synthetic */ TranslationViewModel3 state;
    public final /* synthetic */ ArrayList results;
    public final /* synthetic */ int cursorPos;
    public final /* synthetic */ int anchorPos;
    public final /* synthetic */ Ref.BooleanRef loadingFlag;
    public final /* synthetic */ Ref.BooleanRef errorFlag;
    /**
     * Receives an int[] on every run; whether that array shares storage with the caller depends on
     * mode.
     */
    public final /* synthetic */ Ref.ObjectRef intHolder;
    public final /* synthetic */ Serializable payload;
    public final /* synthetic */ MutableState loading;
    public final /* synthetic */ MutableState hasError;
    public final /* synthetic */ MutableState finished;
    public final /* synthetic */ MutableState output;
    public final /* synthetic */ MutableState displayed;

    public /* synthetic */ TranslationResetTask(TextTracker translator, ArrayList texts, long requestId, int width, int height,
                                                TranslationViewModel3 state, ArrayList results, int cursorPos, int anchorPos,
                                                Ref.BooleanRef loadingFlag, Ref.BooleanRef errorFlag, Ref.ObjectRef intHolder, Serializable payload,
                                                MutableState loading, MutableState hasError, MutableState finished,
                                                MutableState output, MutableState displayed, int context) {
        this.mode = context;
        this.translator = translator;
        this.texts = texts;
        this.requestId = requestId;
        this.width = width;
        this.height = height;
        this.state = state;
        this.results = results;
        this.cursorPos = cursorPos;
        this.anchorPos = anchorPos;
        this.loadingFlag = loadingFlag;
        this.errorFlag = errorFlag;
        this.intHolder = intHolder;
        this.payload = payload;
        this.loading = loading;
        this.hasError = hasError;
        this.finished = finished;
        this.output = output;
        this.displayed = displayed;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                loading.setValue(true);
                hasError.setValue(false);
                finished.setValue(false);
                TextTracker tracker = translator;
                // tracks is cleared first so that updateTracks builds its list from texts alone,
                // with no entries carried over from an earlier pass.
                tracker.tracks.clear();
                ArrayList updated = tracker.updateTracks(texts, requestId, width, height);
                // The same list instance goes to both output and displayed, so a later in-place
                // change to it shows in both.
                output.setValue(updated);
                displayed.setValue(updated);
                // cursorPos goes to setRequestCount and anchorPos goes to setPageIndex.
                state.setLastState(results);
                state.setRequestCount(cursorPos);
                state.setPageIndex(anchorPos);
                // These Ref flags mirror the loading and hasError states just written: loading
                // true, error false.
                loadingFlag.element = true;
                errorFlag.element = false;
                // The payload is a reference to the array; a copy of its current content is stored
                Ref.ObjectRef targetRef = (Ref.ObjectRef) payload;
                // In this mode payload must be a Ref.ObjectRef holding an int[], or these casts
                // throw ClassCastException.
                int[] snapshot = (int[]) targetRef.element;
                // If the source array is [3, 5] and is changed afterwards, intHolder still holds
                // [3, 5].
                int[] clone = Arrays.copyOf(snapshot, snapshot.length);
                intHolder.element = clone;
                return;
            }
            // Every mode other than 0 repeats the steps above, then stores payload directly; it
            // must be an int[], and intHolder and the caller then share one array.
            default: {
                loading.setValue(true);
                hasError.setValue(false);
                finished.setValue(false);
                TextTracker tracker = translator;
                tracker.tracks.clear();
                ArrayList updated = tracker.updateTracks(texts, requestId, width, height);
                output.setValue(updated);
                displayed.setValue(updated);
                state.setLastState(results);
                state.setRequestCount(cursorPos);
                state.setPageIndex(anchorPos);
                loadingFlag.element = true;
                errorFlag.element = false;
                // The payload is the array itself
                intHolder.element = (int[]) payload;
                return;
            }
        }
    }
}
