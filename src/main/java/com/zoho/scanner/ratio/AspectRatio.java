/*
 * Immutable, reduced width:height ratio used as a map key. Equal reduced terms make equal ratios,
 * while ordering follows the width/height quotient, so SizeMap's TreeMap lists narrower ratios
 * first.
 */
package com.zoho.scanner.ratio;

/**
 * A width:height ratio kept in lowest terms, e.g. 4:3 for 1440x1080.
 */
public class AspectRatio implements Comparable<AspectRatio> {
    private final int mX;
    private final int mY;

    private AspectRatio(int x, int y) {
        mX = x;
        mY = y;
    }

    /**
     * Divides both terms by their greatest common divisor: of(1440, 1080) finds 360 and gives 4:3;
     * of(0, 0) gets gcd 0 and throws ArithmeticException.
     */
    public static AspectRatio of(int x, int y) {
        int gcd = gcd(x, y);
        return new AspectRatio(x / gcd, y / gcd);
    }

    /**
     * The ratio the camera views start with: 4:3.
     */
    public static AspectRatio getDefaultRatio() {
        return of(4, 3);
    }

    /**
     * Parses "x:y", e.g. "16:9".
     *
     * @throws IllegalArgumentException for any other form
     */
    public static AspectRatio parse(String s) {
        // Only the first colon splits the string, so "16:9:1" fails on "9:1", and surrounding
        // spaces make parseInt fail.
        int position = s.indexOf(':');
        if (position == -1) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + s);
        }
        try {
            int x = Integer.parseInt(s.substring(0, position));
            int y = Integer.parseInt(s.substring(position + 1));
            return of(x, y);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + s, e);
        }
    }

    /**
     * Euclid's remainder loop: gcd(1920, 1080) steps through the remainders 840, 240, 120 and 0,
     * and returns 120.
     */
    private static int gcd(int a, int b) {
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    /**
     * Reduces the size the same way, so 1920x1080 (gcd 120, giving 16:9) matches of(16, 9).
     */
    public boolean matches(Size size) {
        int gcd = gcd(size.getWidth(), size.getHeight());
        int x = size.getWidth() / gcd;
        int y = size.getHeight() / gcd;
        return mX == x && mY == y;
    }

    public float toFloat() {
        return (float) mX / mY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio) o;
            return mX == ratio.mX && mY == ratio.mY;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Swaps the 16-bit halves of mX before the XOR with mY, so 3:4 and 4:3 hash differently.
        return mY ^ ((mX << (Integer.SIZE / 2)) | (mX >>> (Integer.SIZE / 2)));
    }

    @Override
    public String toString() {
        return mX + ":" + mY;
    }

    @Override
    public int compareTo(AspectRatio another) {
        return Float.compare(toFloat(), another.toFloat());
    }
}
