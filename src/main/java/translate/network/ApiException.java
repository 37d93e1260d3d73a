/*
 * An IOException whose message is always the fixed no-connection text.
 */
package translate.network;

import java.io.IOException;

public final class ApiException extends IOException {
    @Override // java.lang.Throwable
    public final String getMessage() {
        return "No Internet Connection";
    }
}
