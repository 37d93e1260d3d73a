package app.translate.ui2;

import com.zoho.translate.database.models.TranslationDetails;

/**
 * One-argument action that stores the given value as the timestamp on the held details object. All
 * variants behave the same, and the value must be a Long or the cast throws.
 */
public final class DetailsTimestampSetter implements m9.c_2 {
    public final int variant;
    public final TranslationDetails details;

    public DetailsTimestampSetter(TranslationDetails details, int variant) {
        this.variant = variant;
        this.details = details;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                this.details.setTimestamp(((Long) value).longValue());
                return Z8.p_2.a;
            case 1:
                this.details.setTimestamp(((Long) value).longValue());
                return Z8.p_2.a;
            default:
                this.details.setTimestamp(((Long) value).longValue());
                return Z8.p_2.a;
        }
    }
}
