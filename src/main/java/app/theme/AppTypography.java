package app.theme;

import s1.I_2;

import u0.p2_2;

import app.layout.measure.TextUnits;

/**
 * The default text style is 16sp with a 24sp line height and a letter spacing of 0.5.
 */
public abstract class AppTypography {
    public static final p2_2 defaultTextStyle;

    static {
        x1.b_2 family = x1.q_2.a;
        x1.k_2 weight = x1.k_2.U;

        long size16sp = TextUnits.sp(16);
        long lineHeight24sp = TextUnits.sp(24);
        long letterSpacingFraction = TextUnits.fraction(0.5);

        // The final number is a bit mask telling which of the given arguments are set; the unset
        // ones keep their defaults.
        I_2 defaultStyle = new I_2(
                0L,
                size16sp,
                weight,
                family,
                letterSpacingFraction,
                0,
                0,
                lineHeight24sp,
                16645977
        );

        // The 32255 mask marks which styles in the set are overridden with this style.
        defaultTextStyle = new p2_2(defaultStyle, 32255);
    }
}
