/*
 * Holds small composable bodies, picked by index in one switch; each takes a Composer and change
 * flags and draws one icon, image or text. Cases 0 and 1 are the feedback icon and label, 2 and 3
 * a search icon and the theme label, 4 a SettingsEntry, and 5 and the default case the person and
 * forward-arrow images. Every case first checks the flags and skips when they mark the input
 * unchanged and the composer is skipping.
 */
package app.feedback;

import androidx.compose.material3.TypographyKt;
import app.compose.bridge.IconBridge;
import app.compose.bridge.TextBridge;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.Icons;
import app.translate.ui7.SettingsEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    public static final SettingsContentLambda INSTANCE_0 = new SettingsContentLambda(0);
    public static final SettingsContentLambda INSTANCE_1 = new SettingsContentLambda(1);
    public static final SettingsContentLambda INSTANCE_2 = new SettingsContentLambda(2);
    public static final SettingsContentLambda INSTANCE_3 = new SettingsContentLambda(3);
    public static final SettingsContentLambda INSTANCE_4 = new SettingsContentLambda(4);
    /**
     * Selects the case in invoke; the shared INSTANCE_ fields cover 0 to 4.
     */
    public final int index;

    public SettingsContentLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) obj;
                // This check keeps the previous output via skipToGroupEnd and returns early; every
                // case repeats it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Feedback icon from the sendfeeback drawable, with that same name as its content
                // description.
                IconBridge.Icon(PainterResources_androidKt.painterResource(app.translate.R.drawable.sendfeeback, composer, 6), "sendfeeback", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The label takes bodyMedium from the typography composition local; colour and
                // size are left at their defaults.
                TextBridge.Text(StringResources_androidKt.stringResource(app.translate.R.string.sendfeedback, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer, 0, 0, 65534);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Material filled search icon with an empty content description.
                IconBridge.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same text setup as case 1, showing the theme string.
                TextBridge.Text(StringResources_androidKt.stringResource(app.translate.R.string.theme, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer, 0, 0, 65534);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Delegates the whole body to SettingsEntry.content, passing null and two
                    // false values.
                    SettingsEntry.content(null, false, false, composer, 0, 7);
                }
                return Unit.INSTANCE;
            }
            // No INSTANCE_ field has index 5, so this case runs only for a SettingsContentLambda
            // built directly with 5.
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Person image with the SignIn content description.
                ImageKt.Image(PainterResources_androidKt.painterResource(app.translate.R.drawable.ic_person, composer, 0), "SignIn", null, null, null, 0.0f, null, composer, 48, 124);
                return Unit.INSTANCE;
            }
            // Any index above 5 or below 0 draws the forward-arrow image, which has no content
            // description.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ImageKt.Image(PainterResources_androidKt.painterResource(app.translate.R.drawable.ic_arrow_forward, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
                return Unit.INSTANCE;
            }
        }
    }
}
