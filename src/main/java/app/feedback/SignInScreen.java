/*
 * Draws the image for the stored drawable resource, with the content description SignIn, as a
 * (Composer, Int) composable lambda.
 */
package app.feedback;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SignInScreen implements Function2 {

    public final int iconRes;

    public SignInScreen(int i) {
        this.iconRes = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Skips only when the low two bits equal 2 and the composer allows skipping: a mask of 2
        // gives 2 and may skip, while 3 gives 3 and always draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), "SignIn", null, null, null, 0.0F, null, composer, 48, 124);
        }
        return Unit.INSTANCE;
    }
}
