package app.layout.measure;

public abstract class CubeRoots {
    // Initial estimate from the float's bit pattern, refined by two Newton steps.
    public static final float cubeRoot(float x) {
        long raw = Float.floatToRawIntBits(x);
        long rawMasked = raw & 0x1FFFFFFFFL;
        // Masking to 33 bits keeps the sign-free magnitude bits positive before dividing the
        // exponent and mantissa by three.
        long evenDivided = rawMasked / 3;
        float newP = Float.intBitsToFloat((int) (evenDivided + 709952852));
        // Each Newton step for y^3 = x moves y by a third of (y - x / y^2).
        newP -= 0.33333334f * (newP - (x / (newP * newP)));
        newP -= 0.33333334f * (newP - (x / (newP * newP)));
        return newP;
    }
}
