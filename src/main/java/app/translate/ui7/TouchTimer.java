/*
 * Holds two elapsed-realtime timestamps, a counter and three event queues. enqueue sends each
 * FailureCode to the secondary or the primary queue, depending on the useSecondaryQueue flag as
 * read at call time.
 */
package app.translate.ui7;

import android.os.SystemClock;

import app.translate.queues.EventQueue;

public final class TouchTimer {
    public long lastEndTime;
    public long lastStartTime;
    public int pendingCount;
    public final EventQueue primaryQueue = new EventQueue();
    public final EventQueue secondaryQueue = new EventQueue();
    public boolean useSecondaryQueue;

    public final void enqueue(FailureCode item) {
        if (this.useSecondaryQueue) {
            this.secondaryQueue.add(item);
        } else {
            this.primaryQueue.add(item);
        }
    }

    public final void recordEndTime() {
        // SystemClock.elapsedRealtime counts milliseconds since boot, including deep sleep, so
        // differences between the two timestamps are not affected by wall-clock changes.
        this.lastEndTime = SystemClock.elapsedRealtime();
    }

    public final void recordStartTime() {
        this.lastStartTime = SystemClock.elapsedRealtime();
    }

    public final EventQueue tertiaryQueue = new EventQueue();
}
