package app.translate.ui2;

import com.zoho.translate.database.models.TranslationDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument action that stores the id the save assigned on the held details object (a delete finds the row by it). All
 * variants behave the same, and the value must be a Long or the cast throws.
 */
public final class DetailsTimestampSetter implements Function1 {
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
                this.details.set_id(((Long) value).longValue());
                return Unit.INSTANCE;
            case 1:
                this.details.set_id(((Long) value).longValue());
                return Unit.INSTANCE;
            default:
                this.details.set_id(((Long) value).longValue());
                return Unit.INSTANCE;
        }
    }
}
