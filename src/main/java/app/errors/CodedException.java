/*
 * An Exception that carries an integer code with its message, optionally wrapping a cause.
 */
package app.errors;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(String str, int i) {
        super(str);
        d5.t_2.e(str, "Provided message must not be empty.");
        this.code = i;
    }

    public CodedException(String str, int i, Throwable th) {
        super(str, th);
        d5.t_2.e(str, "Provided message must not be empty.");
        this.code = i;
    }
}
