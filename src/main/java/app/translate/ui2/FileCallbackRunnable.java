/*
 * Defers handing a File to a ResultFileHandler by wrapping both in a Runnable. run invokes the
 * handler with the file, and both switch branches do the same thing, so the kind value changes
 * nothing.
 */
package app.translate.ui2;

import java.io.File;

public final class FileCallbackRunnable implements Runnable {
    public final int kind;
    public final ResultFileHandler handler;
    public final File file;

    public FileCallbackRunnable(ResultFileHandler handler, File file, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.file = file;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                handler.invoke(file);
                break;
            default:
                handler.invoke(file);
                break;
        }
    }
}
