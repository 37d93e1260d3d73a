package app.support2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Ref.IntRef;

/**
 * The app's rolling log file, zTranslateLog.txt in the logs folder (or, when that folder can't be
 * made, in the files directory itself), and the signals of the log pipeline (LogPipeline): a
 * flush signal every 20 entries, and the file size after each write, which rotates the file past
 * 3 MiB. Set once by the application at start, before the pipeline is planted.
 */
public final class LogFiles {
    public static final String FILE_NAME = "zTranslateLog.txt";
    /** Names of the android.util.Log priorities, indexed by priority. */
    public static final String[] levelNames = {"", "", "VERBOSE", "DEBUG", "INFO", "WARN", "ERROR", "ASSERT"};
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    /** Closes the current batch of entries, so that it is written. */
    public static final PublishSubject<Long> rotations = PublishSubject.create();
    /** The log file's size after each write. */
    public static final PublishSubject<Long> sizeSubject = PublishSubject.create();

    public static String logFilesLocation;

    private LogFiles() {
    }

    public static File fileFor(String location) {
        return new File(location, FILE_NAME);
    }

    /** Counts one pipeline event; every 20th flushes the batch. */
    public static void countEntry(IntRef counter) {
        counter.element++;
        if (counter.element % 20 == 0) {
            rotations.onNext(1L);
        }
    }

    /** Starts a new log file; the previous one is kept beside it as the only older file. */
    public static synchronized void rotate() {
        File file = fileFor(logFilesLocation);
        File previous = new File(logFilesLocation, FILE_NAME + ".1");
        previous.delete();
        file.renameTo(previous);
    }
}
