package app.support2;

import rxoperators.ArraySource;
import rxoperators.CallbackSource;
import rxoperators.FilterObserver;
import rxoperators.LinkedSource;
import rxoperators.MergeSource;
import rxoperators.ObservableInterval;
import rxoperators.SchedulerSource;

import rxobservers.ConsumerObserver;

import rxhelpers.CallbackAdapter;
import rxhelpers.ObjectHelper;

import rxcore.Flowable;
import rxcore.Observable;

import rxschedulerimpl.ComputationScheduler;
import rxschedulerimpl.IoScheduler;

import rxschedulers.Schedulers;

import rxsubjects.EventSubject;
import rxsubjects.SignalSubject;

import kotlinbase.Triple;

import jvminternal.IntRef;
import jvminternal.Intrinsics;

import logtree.LogTree;

import app.layout.measure.ErrorPlugins;
import app.layout.measure.Exceptions;

import app.support.CompatDispatcher;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

// Rolling-file log tree; entries are batched through an Rx pipeline and written on a background scheduler.
public final class LogPipeline extends LogTree {

    public final EventSubject subject = new EventSubject();

    public LogPipeline() {
        IntRef counter = new IntRef();
        ComputationScheduler computation = Schedulers.COMPUTATION;
        int bufferSize = Flowable.BUFFER_SIZE;
        Objects.requireNonNull(computation, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        SchedulerSource scheduled = new SchedulerSource(subject, computation, bufferSize);
        CompatDispatcher dispatcher = new CompatDispatcher(6, counter);
        CallbackAdapter callback2 = new CallbackAdapter(dispatcher, 2);
        CallbackAdapter callback1 = new CallbackAdapter(dispatcher, 1);
        CallbackAdapter callback0 = new CallbackAdapter(dispatcher, 0);
        CallbackSource batched = new CallbackSource(scheduled, callback2, callback1, callback0);
        SignalSubject rotations = RotationRunnable.rotations;
        TimeUnit unit = TimeUnit.MINUTES;
        Objects.requireNonNull(unit, "unit is null");
        // Both delay and period are 5 minutes, so a batch is flushed at least every 5 minutes even
        // with no rotation.
        ObservableInterval interval = new ObservableInterval(Math.max(0L, 5L), Math.max(0L, 5L), unit, computation);
        rotations.getClass();
        // A rotation or an interval tick both act as the signal that closes the current batch.
        Observable[] sources = {rotations, interval};
        ArraySource array = new ArraySource(0, sources);
        ObjectHelper.verifyPositive(2, "maxConcurrency");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Merging lets either signal flush the batch, whichever comes first.
        MergeSource merged = new MergeSource(array, bufferSize);
        LinkedSource linked = new LinkedSource(batched, merged, 0);
        IoScheduler io = Schedulers.IO;
        Objects.requireNonNull(io, "scheduler is null");
        // File writes run on the IO scheduler, off the caller's thread and off computation.
        Observable writes = new LinkedSource(linked, io, 1);
        // WRITER gets each flushed batch as a List of (timestamp, priority, message).
        writes.subscribe(new ConsumerObserver(LogFileWriter.WRITER));
        SignalSubject sizes = RotationRunnable.sizeSubject;
        sizes.getClass();
        Objects.requireNonNull(io, "scheduler is null");
        // Size checks also run on IO, so rotation does not block logging.
        Observable sizeChecks = new LinkedSource(sizes, io, 1);
        ConsumerObserver lambdaObserver = new ConsumerObserver(LogFileWriter.SIZE_CHECKER);
        try {
            // CLEANER is the filter, so SIZE_CHECKER only sees sizes above 3 MiB.
            sizeChecks.subscribe(new FilterObserver(lambdaObserver, LogFileWriter.CLEANER));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorPlugins.onError(e);
            // Any non-fatal subscribe failure becomes an NPE with the real cause attached.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    @Override
    public final void log(int priority, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The timestamp is taken on the caller's thread, so it records when log was called, not
        // when the entry was written.
        String format = RotationRunnable.timestampFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        Integer valueOf = Integer.valueOf(priority);
        Triple entry = new Triple(format, valueOf, message);
        // Only queues the entry; the write happens later in a batch.
        this.subject.onNext(entry);
    }
}
