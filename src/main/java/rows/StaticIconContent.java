package rows;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The fixed icon of a settings row whose icon is not a parameter: kind 5 the preferred-languages row
 * (ClickableRowWithSubtitle), kind 6 the switch row (ToggleRow). Drawn as SignInScreen draws a row's icon.
 */
public final class StaticIconContent implements Function2 {
    public final int kind;

    public StaticIconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int iconRes = this.kind == 5 ? R.drawable.preferred_languages : R.drawable.ic_settings;
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, null, null, null, 0.0F, null, composer, 48, 124);
        }
        return Unit.INSTANCE;
    }
}
