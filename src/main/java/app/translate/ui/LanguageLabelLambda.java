package app.translate.ui;

import com.zoho.translate.database.models.Language;

/**
 * Label for one dropdown entry; all kinds draw the same text and differ only so each call site
 * gets its own lambda.
 */
public final class LanguageLabelLambda implements m9.e_2 {
    public final int kind;
    public final Language language;

    public LanguageLabelLambda(Language language, int i) {
        this.kind = i;
        this.language = language;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x0.o_2 composer = (x0.o_2) obj;
        int changed = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Bit 1 clear with bit 2 set means unchanged arguments, so drawing is skipped when
                // the composer allows it.
                if ((changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    String languageName = this.language.getLanguageName();
                    // A language with no name shows an empty label instead of failing.
                    if (languageName == null) {
                        languageName = "";
                    }
                    u0.g2_2.b(languageName, null, 0L, w5.j0_2.c(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Z8.p_2.a;
            case 1:
                if ((changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    String languageName2 = this.language.getLanguageName();
                    if (languageName2 == null) {
                        languageName2 = "";
                    }
                    u0.g2_2.b(languageName2, null, 0L, w5.j0_2.c(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Z8.p_2.a;
            case 2:
                if ((changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    String languageName3 = this.language.getLanguageName();
                    if (languageName3 == null) {
                        languageName3 = "";
                    }
                    u0.g2_2.b(languageName3, null, 0L, w5.j0_2.c(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Z8.p_2.a;
            default:
                if ((changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    String languageName4 = this.language.getLanguageName();
                    if (languageName4 == null) {
                        languageName4 = "";
                    }
                    u0.g2_2.b(languageName4, null, 0L, w5.j0_2.c(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Z8.p_2.a;
        }
    }
}
