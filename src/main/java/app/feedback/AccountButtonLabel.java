/*
 * A composable content lambda for a TextButton's row. It receives the RowScope, the composer and
 * the change flags, then either skips or draws the string behind textRes at 16sp.
 */
package app.feedback;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UnitBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label of the settings top bar's account button (sign out for a signed-in user, sign in otherwise): 16sp text in
 * the button's content colour.
 */
public final class AccountButtonLabel implements Function3 {
    public final int textRes;

    public AccountButtonLabel(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // The caller's change flags decide skipping. With bit 0 clear and bit 4 set (changed & 17
        // == 16, e.g. 16) and a composer that allows it, the previous text stays. A value of 17 or
        // 0 draws again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label is looked up from textRes on every run that is not skipped, so the current
            // resources decide the wording.
            String text = StringResources_androidKt.stringResource(textRes, composer, 0);
            TextBridge.Text(text, null, 0L, UnitBridge.textUnit(16.0f, 4294967296L), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
        }
        return Unit.INSTANCE;
    }
}
