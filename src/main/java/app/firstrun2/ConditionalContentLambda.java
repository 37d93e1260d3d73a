/*
 * Adapts a four-argument composable into a two-argument one. invoke calls the stored content with
 * a fixed Boolean, the value of size minus padding, the Composer and a flag value of 6. Variant 0
 * passes false and every other variant passes true. Both branches skip when the low two bits of
 * the changed flags equal 2 and the composer may skip.
 */
package app.firstrun2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ConditionalContentLambda implements Function2 {
    public final int variant;
    public final Function2 content;
    public final float size;
    public final int padding;

    /**
     * The arguments arrive as content, size, padding and variant, with the variant last.
     */
    public ConditionalContentLambda(Function2 composableLambda, float f, int i2, int i3) {
        this.variant = i3;
        // The content is stored as Function2 but cast to Function4 on use, so anything that is not
        // a four-argument function throws ClassCastException inside invoke.
        this.content = composableLambda;
        // For example, size 48 and padding 8 pass 40f. The int padding is widened to float in the
        // subtraction.
        this.size = f;
        this.padding = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ((Function4) this.content).invoke(Boolean.FALSE, Float.valueOf(this.size - this.padding), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ((Function4) this.content).invoke(Boolean.TRUE, Float.valueOf(this.size - this.padding), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
