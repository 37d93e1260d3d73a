/*
 * Parses decimal strings into BigDecimal, rejecting strings over 10000 characters and scales of
 * magnitude 10000 or more with NumberFormatException.
 */
package app.util;

import text.StringConcat;

import java.math.BigDecimal;

public abstract class SafeDecimals {
    public static final BigDecimal parseDecimal(String value) {
        checkLength(value);
        BigDecimal bigDecimal = new BigDecimal(value);
        // A short string can still fail here: "1E-20000" has scale 20000.
        if (Math.abs((long) bigDecimal.scale()) < 10000L) {
            return bigDecimal;
        }
        throw new NumberFormatException("Number has unsupported scale: ".concat(value));
    }

    public static final void checkLength(String value) {
        if (value.length() <= 10000) {
            return;
        }
        // The length is over 10000 at this point, so taking the first 30 characters cannot fail.
        throw new NumberFormatException(StringConcat.concat("Number string too large: ", value.substring(0, 30), "..."));
    }
}
