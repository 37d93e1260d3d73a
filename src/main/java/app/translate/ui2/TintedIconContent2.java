/*
 * Composes the close drawable as an icon, tinted with the color given to the constructor and with
 * an empty content description, and skips this work when Compose reports the inputs unchanged.
 */
package app.translate.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.bridge.IconBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;



public final class TintedIconContent2 implements Function2 {
    public final long tint;

    public TintedIconContent2(long j) {
        this.tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping; any
        // other value draws the icon again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 6), "", null, this.tint, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
