/*
 * Timber tree that queues each log call as a (timestamp, priority, message) triple on a
 * PublishSubject and writes the triples to file in batches. The constructor wires the pipeline
 * once: entries move to the computation scheduler, are counted, and collect in a list until either
 * LogFiles.rotations emits or a five-minute timer ticks, and then LogFileWriter.WRITER appends the
 * list. A second chain watches sizeSubject, which the writer feeds, and rotates the file once it
 * exceeds the size limit.
 */
package app.support2;

import io.reactivex.internal.operators.observable.ObservableFromArray;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableBufferExactBoundary;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.observable.ObservableFlatMap;
import io.reactivex.internal.operators.observable.ObservableInterval;
import io.reactivex.internal.operators.observable.ObservableObserveOn;

import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ArrayListSupplier;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.PublishSubject;

import kotlin.Triple;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

// Rolling-file log tree; entries are batched through an Rx pipeline and written on a background scheduler.
public final class LogPipeline extends Timber.Tree {

    public final PublishSubject subject = PublishSubject.create();

    public LogPipeline() {
        // One IntRef is shared by every countEntry call, so any value kept in it persists across
        // entries for the life of this tree.
        IntRef counter = new IntRef();
        Scheduler computation = Schedulers.computation();
        int bufferSize = Flowable.bufferSize();
        Objects.requireNonNull(computation, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        ObservableObserveOn scheduled = new ObservableObserveOn(subject, computation, false, bufferSize);
        // The same action is wrapped below for onNext, onError and onComplete, so every
        // notification reaches countEntry, not only log entries.
        Consumer<Notification> dispatcher = notification -> LogFiles.countEntry(counter);
        Consumer callback2 = Functions.notificationOnNext(dispatcher);
        Consumer callback1 = Functions.notificationOnError(dispatcher);
        Action callback0 = Functions.notificationOnComplete(dispatcher);
        ObservableDoOnEach batched = new ObservableDoOnEach(scheduled, callback2, callback1, callback0, Functions.EMPTY_ACTION);
        PublishSubject rotations = LogFiles.rotations;
        TimeUnit unit = TimeUnit.MINUTES;
        Objects.requireNonNull(unit, "unit is null");
        // The first tick comes after 5 minutes, then one every 5 minutes; an entry logged just
        // after a flush can wait that long in memory.
        ObservableInterval interval = new ObservableInterval(Math.max(0L, 5L), Math.max(0L, 5L), unit, computation);
        rotations.getClass();
        Observable[] sources = {rotations, interval};
        ObservableFromArray array = new ObservableFromArray(sources);
        ObjectHelper.verifyPositive(2, "maxConcurrency");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Merges the rotation signal and the timer with up to 2 concurrent sources, so either one
        // ends the current batch.
        ObservableFlatMap merged = new ObservableFlatMap(array, Functions.identity(), false, 2, bufferSize);
        // Each boundary emission hands the accumulated ArrayList downstream and starts a new one,
        // even when no entries arrived.
        ObservableBufferExactBoundary linked = new ObservableBufferExactBoundary(batched, merged, ArrayListSupplier.asCallable());
        Scheduler io = Schedulers.io();
        Objects.requireNonNull(io, "scheduler is null");
        Observable writes = new ObservableSubscribeOn(linked, io);
        writes.subscribe(LogFileWriter.WRITER);
        PublishSubject sizes = LogFiles.sizeSubject;
        sizes.getClass();
        Objects.requireNonNull(io, "scheduler is null");
        Observable sizeChecks = new ObservableSubscribeOn(sizes, io);
        // Errors on this chain go to the RxJavaPlugins error handler through ON_ERROR_MISSING.
        LambdaObserver lambdaObserver = new LambdaObserver(LogFileWriter.SIZE_CHECKER, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        try {
            // Matches Observable.subscribe: a NullPointerException passes through, and other
            // non-fatal throwables are reported to RxJavaPlugins and rethrown wrapped in one.
            sizeChecks.filter(LogFileWriter.CLEANER).subscribe(lambdaObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    @Override
    protected final void log(int priority, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The timestamp is taken when the call is made, not when the batch is written.
        String format = LogFiles.timestampFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        Integer valueOf = Integer.valueOf(priority);
        Triple entry = new Triple(format, valueOf, message);
        // PublishSubject requires serialized onNext calls, and Timber may log from many threads at
        // once.
        synchronized (this.subject) {
            this.subject.onNext(entry);
        }
    }
}
