package app.camera2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.TextBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The label of the button that opens the settings when a speech pack is needed ("Go to
 * settings"), held once under a fixed key as the other button labels are.
 */
public final class SettingsButtonLabel implements Function3 {
    public static final Function3 buttonContent = new ComposableLambdaImpl(-2051381101, false, new SettingsButtonLabel());

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter((RowScope) scope, "$this$Button");
        if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
            TextBridge.Text(StringResources_androidKt.stringResource(R.string.go_to_settings, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
