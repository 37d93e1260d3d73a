/*
 * Starts an activity from the stored Context and then runs the stored callback, choosing the
 * target by variant. Variants 0 and 1 both open LaunchActivity with the shortcut destination extra
 * set to "Text". Every other value opens the system details page for this app's own package.
 */
package app.translate.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zoho.translate.LaunchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchShortcutAction implements Function0 {
    public final int variant;
    public final Function0 callback;
    public final Context context;

    public LaunchShortcutAction(Context context, Function0 function0, int i) {
        this.variant = i;
        this.context = context;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        Intent intent;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.callback;
        Context context = this.context;
        switch (this.variant) {
            case 0:
                intent = new Intent(context, (Class<?>) LaunchActivity.class);
                // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TOP brings an
                // existing LaunchActivity forward by finishing any activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("DestinationFromShortcut", "Text");
                break;
            case 1:
                intent = new Intent(context, (Class<?>) LaunchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("DestinationFromShortcut", "Text");
                break;
            default:
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a "package:" URI from this app's package name, which selects the app
                // whose details page is shown.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                break;
        }
        context.startActivity(intent);
        // The callback runs only after startActivity returns; if starting throws, for example with
        // ActivityNotFoundException, the callback is not run.
        function0.invoke();
        return unit;
    }
}
