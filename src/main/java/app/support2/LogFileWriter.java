/*
 * Three shared callbacks for the log pipeline, told apart by id. WRITER appends each batch to the
 * log file and publishes the file's new length on sizeSubject. CLEANER, used as a predicate,
 * passes only lengths over the limit, and SIZE_CHECKER rotates the file when one arrives. Both
 * non-zero ids share the default consumer branch.
 */
package app.support2;

import kotlin.Triple;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Log-file callbacks: appends batched entries, checks the file size and triggers rotation.
public final class LogFileWriter implements Consumer, Predicate {
    public static final LogFileWriter WRITER       = new LogFileWriter(0);
    public static final LogFileWriter CLEANER      = new LogFileWriter(1);
    public static final LogFileWriter SIZE_CHECKER = new LogFileWriter(2);

    public final int id;

    public LogFileWriter(int id) {
        this.id = id;
    }

    @Override
    public void accept(Object obj) {
        switch (this.id) {
            case 0:
                // Consumer — append log entries to the file, then publish its new size.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                File file;
                Writer writer;
                try {
                    String filePath = LogFiles.logFilesLocation;
                    // A missing path throws UninitializedPropertyAccessException, which the catch
                    // below prints, so the batch is dropped without ending the stream.
                    if (filePath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filePath");
                        throw null;
                    }
                    file = LogFiles.fileFor(filePath);
                    // true appends to the existing file instead of truncating it.
                    writer = new FileWriter(file, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    for (Triple entry : (Iterable<Triple>) list) {
                        String timestamp = (String) entry.getFirst();
                        int intValue = ((Number) entry.getSecond()).intValue();
                        String message = (String) entry.getThird();
                        // Each line is the timestamp, the level name and the message separated by
                        // tabs; the priority indexes levelNames, so a priority outside that array
                        // throws and ends the batch in the handler below.
                        writer.append((CharSequence) (timestamp + "\t" + LogFiles.levelNames[intValue] + "\t" + message + "\n"));
                    }
                    writer.flush();
                } catch (Throwable th) {
                    try {
                        CloseableKt.closeFinally(writer, th);
                        throw th;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                try {
                    CloseableKt.closeFinally(writer, null);
                    // An empty batch still reaches here and republishes the current length, which
                    // drives the size check.
                    LogFiles.sizeSubject.onNext(file.length());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // Consumer — rotation trigger.
                Long size = (Long) obj;
                LogFiles.rotate();
                return;
        }
    }

    /**
     * The limit is 3 × 1024 × 1024 = 3145728 bytes: a length of 3145728 tests false, and 3145729
     * tests true.
     */
    @Override
    public boolean test(Object obj) {
        // Predicate — true when the file is larger than 3 MiB.
        return (Long) obj > 3145728L;
    }
}
