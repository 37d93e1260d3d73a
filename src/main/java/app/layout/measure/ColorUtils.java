/*
 * Converts single color channels between sRGB-encoded and linear values with the sRGB transfer
 * curve, and blends packed ARGB ints by decoding each 8-bit channel to [0,1], linearizing RGB,
 * mixing, re-encoding and repacking.
 */
package app.layout.measure;

public abstract class ColorUtils {
    /**
     * Expects c in [0,1]; values up to 0.04045 are divided by 12.92 and larger ones follow ((c +
     * 0.055) / 1.055)^2.4, so 0.5 maps to about 0.214.
     */
    public static float srgbToLinear(float c) {
        float linear;
        if (c <= 0.04045f) {
            linear = c / 12.92f;
        } else {
            double power = Math.pow((c + 0.055f) / 1.055f, 2.4000000953674316);
            linear = (float) power;
        }

        return linear;
    }

    /**
     * Inverse of srgbToLinear: values up to 0.0031308 are scaled by 12.92 and larger ones become
     * 1.055 * c^(1/2.4) - 0.055, so 0.214 returns to about 0.5.
     */
    public static float linearToSrgb(float c) {
        float srgb;
        if (c <= 0.0031308f) {
            srgb = c * 12.92f;
        } else {
            double power = Math.pow(c, 0.4166666567325592);
            srgb = (float) (1.0549999475479126 * power - 0.054999999701976776);
        }

        return srgb;
    }

    // Interpolates the color channels in linear space; alpha is interpolated as is.
    public static int blendColors(int colorFrom, int colorTo, float fraction) {
        float rFrom;
        float gFrom;
        float bFrom;
        float rTo;
        float gTo;
        float bTo;
        float a;
        float r;
        float g;
        float b;
        // Equal colors and fractions at or beyond 0 and 1 return an endpoint untouched, so the
        // float round trip cannot shift those results.
        if (colorFrom == colorTo) {
            return colorFrom;
        }

        if (fraction <= 0f) {
            return colorFrom;
        }

        if (fraction >= 1f) {
            return colorTo;
        }

        float aFrom = ((colorFrom >> 24) & 0xFF) / 255f;
        rFrom = ((colorFrom >> 16) & 0xFF) / 255f;
        gFrom = ((colorFrom >> 8) & 0xFF) / 255f;
        bFrom = (colorFrom & 0xFF) / 255f;

        rFrom = srgbToLinear(rFrom);
        gFrom = srgbToLinear(gFrom);
        bFrom = srgbToLinear(bFrom);

        float aTo = ((colorTo >> 24) & 0xFF) / 255f;
        rTo = ((colorTo >> 16) & 0xFF) / 255f;
        gTo = ((colorTo >> 8) & 0xFF) / 255f;
        bTo = (colorTo & 0xFF) / 255f;

        rTo = srgbToLinear(rTo);
        gTo = srgbToLinear(gTo);
        bTo = srgbToLinear(bTo);

        // Example: fraction 0.5 from red 255 to red 0 gives linear 0.5, which encodes to about
        // 0.735 and rounds to 188, brighter than the 128 a plain sRGB mix would give.
        a = aFrom + fraction * (aTo - aFrom);
        r = rFrom + fraction * (rTo - rFrom);
        g = gFrom + fraction * (gTo - gFrom);
        b = bFrom + fraction * (bTo - bFrom);

        r = linearToSrgb(r);
        g = linearToSrgb(g);
        b = linearToSrgb(b);

        r = r * 255f;
        g = g * 255f;
        b = b * 255f;

        // Math.round maps values such as 127.9998 left by the float round trip back to the
        // intended 8-bit step.
        int rInt = Math.round(r);
        int gInt = Math.round(g);
        int bInt = Math.round(b);

        rInt = rInt << 16;
        gInt = gInt << 8;

        // Channels stay within 0..255, so the shifted parts do not overlap; an alpha of 255 sets
        // the sign bit and the returned int is negative.
        return (rInt | gInt | bInt) | (Math.round(a * 255f) << 24);
    }
}
