/*
 * Reads one value tree from a TokenReader and maps reader failures onto LoadException or
 * ReadIOException.
 */
package app.util;

import app.translate.ui7.KeyBase;
import app.translate.ui7.LoadException;
import app.translate.ui7.ReadIOException;
import app.translate.ui7.SyntaxException;
import app.translate.ui7.TokenReader;
import app.translate.ui7.TypeEqualityKey;

import java.io.EOFException;
import java.io.IOException;

public abstract class JsonTreeReader {
    public static final KeyBase readTree(TokenReader tokenReader) {
        boolean empty = true;
        KeyBase read;
        try {
            tokenReader.beginRead();
            // empty is cleared only once beginRead returns, so input that ends inside beginRead
            // gives NULL_VALUE, while input that ends during JsonValueReader.read becomes a
            // LoadException.
            empty = false;
            read = JsonValueReader.read(tokenReader);
            return read;
        } catch (EOFException e) {
            // Input that ends before its first token is an empty document.
            if (empty) {
                return TypeEqualityKey.NULL_VALUE;
            }
            throw new LoadException(e);
        } catch (SyntaxException e) {
            throw new LoadException(e);
        } catch (IOException e) {
            // EOFException is an IOException, so its catch must stay above this one. Syntax and
            // number errors become LoadException; any other I/O failure becomes ReadIOException.
            throw new ReadIOException(e);
        } catch (NumberFormatException e) {
            throw new LoadException(e);
        }
    }
}
