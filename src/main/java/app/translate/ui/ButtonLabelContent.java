package app.translate.ui;

/**
 * $id picks the label for a TextButton or Button slot; cases 1 and 5, and also 0 and 3, draw the
 * same content.
 */
public final class ButtonLabelContent implements m9.f_2 {
    public static final ButtonLabelContent refreshTextButton = new ButtonLabelContent(0);
    public static final ButtonLabelContent newTranslationButton = new ButtonLabelContent(1);
    public static final ButtonLabelContent retryTextButton = new ButtonLabelContent(2);
    public static final ButtonLabelContent refreshButtonAlt = new ButtonLabelContent(3);
    public static final ButtonLabelContent closeTextButton = new ButtonLabelContent(4);
    public static final ButtonLabelContent newTranslationButtonAlt = new ButtonLabelContent(5);

    public final int $id;

    public ButtonLabelContent(int i) {
        this.$id = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0: {
                c0.o0 $this$TextButton = (c0.o0) obj;
                x0.o_2 $composer = (x0.o_2) obj2;
                int $changed = ((Number) obj3).intValue();
                n9.k_2.f($this$TextButton, "$this$TextButton");
                // Mask 17 checks the changed bit together with the skip bit; 16 with the composer
                // able to skip means nothing changed, so drawing is skipped.
                if (($changed & 17) == 16 && $composer.D()) {
                    $composer.R();
                } else {
                    // The mask 131070 marks every parameter after the text as defaulted, so only
                    // the text is passed.
                    u0.g2_2.b("Refresh",
                            null,
                            0L,
                            0L,
                            null, null, null,
                            0L,
                            null, null,
                            0L, 0,
                            false,
                            0, 0, null, null,
                            $composer,
                            6,
                            0, 131070);
                }
                return Z8.p_2.a;
            }
            case 1: {
                c0.o0 $this$Button = (c0.o0) obj;
                x0.o_2 $composer2 = (x0.o_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                n9.k_2.f($this$Button, "$this$Button");
                if (($changed2 & 17) == 16 && $composer2.D()) {
                    $composer2.R();
                } else {
                    // The "New Translation" label passes an explicit colour, R0.w_2.e, so its
                    // flags become 390 and its mask 131066 clears the colour bit.
                    u0.g2_2.b("New Translation",
                            null,
                            R0.w_2.e,
                            0L,
                            null, null, null,
                            0L,
                            null, null,
                            0L, 0,
                            false,
                            0, 0, null, null,
                            $composer2,
                            390,
                            0, 131066);
                }
                return Z8.p_2.a;
            }
            case 2: {
                c0.o0 $this$TextButton2 = (c0.o0) obj;
                x0.o_2 $composer3 = (x0.o_2) obj2;
                int $changed3 = ((Number) obj3).intValue();
                n9.k_2.f($this$TextButton2, "$this$TextButton");
                if (($changed3 & 17) == 16 && $composer3.D()) {
                    $composer3.R();
                } else {
                    u0.g2_2.b("Retry",
                            null,
                            0L,
                            0L,
                            null, null, null,
                            0L,
                            null, null,
                            0L, 0,
                            false,
                            0, 0, null, null,
                            $composer3,
                            6,
                            0, 131070);
                }
                return Z8.p_2.a;
            }
            case 3: {
                c0.o0 $this$TextButton3 = (c0.o0) obj;
                x0.o_2 $composer4 = (x0.o_2) obj2;
                int $changed4 = ((Number) obj3).intValue();
                n9.k_2.f($this$TextButton3, "$this$TextButton");
                if (($changed4 & 17) == 16 && $composer4.D()) {
                    $composer4.R();
                } else {
                    u0.g2_2.b("Refresh",
                            null,
                            0L,
                            0L,
                            null, null, null,
                            0L,
                            null, null,
                            0L, 0,
                            false,
                            0, 0, null, null,
                            $composer4,
                            6,
                            0, 131070);
                }
                return Z8.p_2.a;
            }
            case 4: {
                c0.o0 $this$TextButton4 = (c0.o0) obj;
                x0.o_2 $composer5 = (x0.o_2) obj2;
                int $changed5 = ((Number) obj3).intValue();
                n9.k_2.f($this$TextButton4, "$this$TextButton");
                if (($changed5 & 17) == 16 && $composer5.D()) {
                    $composer5.R();
                } else {
                    u0.g2_2.b("Close",
                            null,
                            0L,
                            0L,
                            null, null, null,
                            0L,
                            null, null,
                            0L, 0,
                            false,
                            0, 0, null, null,
                            $composer5,
                            6,
                            0, 131070);
                }
                return Z8.p_2.a;
            }
            default: {
                c0.o0 $this$Button2 = (c0.o0) obj;
                x0.o_2 $composer6 = (x0.o_2) obj2;
                int $changed6 = ((Number) obj3).intValue();
                n9.k_2.f($this$Button2, "$this$Button");
                if (($changed6 & 17) == 16 && $composer6.D()) {
                    $composer6.R();
                } else {
                    u0.g2_2.b("New Translation",
                            null,
                            R0.w_2.e,
                            0L,
                            null, null, null,
                            0L,
                            null, null,
                            0L, 0,
                            false,
                            0, 0, null, null,
                            $composer6,
                            390,
                            0, 131066);
                }
                return Z8.p_2.a;
            }
        }
    }
}
