/*
 * Holds one Boolean, NumericString or String value and returns it as a number, long, BigInteger or
 * string, converting on demand. Equality follows numeric value rather than the stored type:
 * integral numbers compare as long or BigInteger, BigDecimal pairs compare by compareTo, other
 * numeric pairs compare as doubles, and everything else uses the value's own equals. hashCode
 * follows the same split between integral, other numeric and non-numeric values.
 */
package app.translate.ui7;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

import app.util.SafeDecimals;

public final class KeyedEntry extends Action {
    /**
     * Set only by the constructors; only the String constructor rejects null.
     */
    public final Serializable value;

    public KeyedEntry(final Boolean b) {
        this.value = b;
    }

    public KeyedEntry(final NumericString numericString) {
        this.value = numericString;
    }

    public KeyedEntry(final String s) {
        this.value = Objects.requireNonNull(s);
    }

    /**
     * True for BigInteger, Long, Integer, Short and Byte; a BigDecimal, Double or any other Number
     * is not integral here, so it takes the non-integral paths in equals and hashCode.
     */
    public static boolean isIntegral(final KeyedEntry keyedEntry) {
        final Serializable value = keyedEntry.value;
        return value instanceof Number && (value instanceof BigInteger || value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte);
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (KeyedEntry.class != o.getClass()) {
            return false;
        }
        final KeyedEntry keyedEntry = (KeyedEntry)o;
        final Serializable value = this.value;
        final Serializable otherValue = keyedEntry.value;
        if (value == null) {
            return otherValue == null;
        }
        // Two integral values compare as longs unless either one is a BigInteger, which then needs
        // the exact BigInteger comparison to avoid truncation; for example, Integer 7 equals Long
        // 7.
        if (isIntegral(this) && isIntegral(keyedEntry)) {
            if (!(value instanceof BigInteger) && !(otherValue instanceof BigInteger)) {
                return this.getAsNumber().longValue() == keyedEntry.getAsNumber().longValue();
            }
            return this.getAsBigInteger().equals(keyedEntry.getAsBigInteger());
        }
        else {
            // A non-numeric side falls back to the stored value's equals, so the String "1" never
            // equals Integer 1.
            if (!(value instanceof Number) || !(otherValue instanceof Number)) {
                return value.equals(otherValue);
            }
            // compareTo ignores scale, so 1.0 and 1.00 are equal here, although BigDecimal.equals
            // would say they differ.
            if (value instanceof BigDecimal && otherValue instanceof BigDecimal) {
                BigDecimal decimal;
                if (value instanceof BigDecimal) {
                    decimal = (BigDecimal)value;
                }
                else {
                    decimal = SafeDecimals.parseDecimal(this.getAsString());
                }
                BigDecimal otherDecimal;
                if (otherValue instanceof BigDecimal) {
                    otherDecimal = (BigDecimal)otherValue;
                }
                else {
                    otherDecimal = SafeDecimals.parseDecimal(keyedEntry.getAsString());
                }
                return decimal.compareTo(otherDecimal) == 0;
            }
            // Remaining numeric pairs, such as Double against Integer, compare as doubles, and two
            // NaNs count as equal even though NaN == NaN is false.
            double doubleValue;
            if (value instanceof Number) {
                doubleValue = this.getAsNumber().doubleValue();
            }
            else {
                doubleValue = Double.parseDouble(this.getAsString());
            }
            double doubleValue2;
            if (otherValue instanceof Number) {
                doubleValue2 = keyedEntry.getAsNumber().doubleValue();
            }
            else {
                doubleValue2 = Double.parseDouble(keyedEntry.getAsString());
            }
            if (doubleValue == doubleValue2) {
                return true;
            }
            if (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2)) {
                return b;
            }
            return false;
        }
    }

    public final long getAsLong() {
        long n;
        if (this.value instanceof Number) {
            n = this.getAsNumber().longValue();
        }
        else {
            // Non-numeric values go through Long.parseLong, so a Boolean's "true" throws
            // NumberFormatException.
            n = Long.parseLong(this.getAsString());
        }
        return n;
    }

    @Override
    public final int hashCode() {
        final Serializable value = this.value;
        if (value == null) {
            return 31;
        }
        long n;
        if (isIntegral(this)) {
            n = this.getAsNumber().longValue();
        }
        else {
            if (!(value instanceof Number)) {
                return value.hashCode();
            }
            n = Double.doubleToLongBits(this.getAsNumber().doubleValue());
        }
        // Folds the 64-bit value into an int by XORing its two halves; a small integral value like
        // 5 hashes to 5.
        return (int)((n >>> 32) ^ n);
    }

    public final Number getAsNumber() {
        final Serializable value = this.value;
        if (value instanceof Number) {
            return (Number)value;
        }
        // A String is wrapped as a NumericString, so callers get a Number without any parsing
        // here.
        if (value instanceof String) {
            return new NumericString((String)value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    public final String getAsString() {
        final Serializable value = this.value;
        if (value instanceof String) {
            return (String)value;
        }
        if (value instanceof Number) {
            return this.getAsNumber().toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean)value).toString();
        }
        throw new AssertionError("Unexpected value type: ".concat(String.valueOf(value.getClass())));
    }

    public final BigInteger getAsBigInteger() {
        final Serializable value = this.value;
        if (value instanceof BigInteger) {
            return (BigInteger)value;
        }
        if (isIntegral(this)) {
            return BigInteger.valueOf(this.getAsNumber().longValue());
        }
        // Non-integral values go through their text; the length check runs before BigInteger
        // parsing, and that parsing rejects text like "1.5" with NumberFormatException.
        final String asString = this.getAsString();
        SafeDecimals.checkLength(asString);
        return new BigInteger(asString);
    }
}
