package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

/** Opens this app's listing in the store that installed it, so the user can rate it (the rate prompt's action). */
public final class ReviewLauncher {
    private ReviewLauncher() {
    }

    public static void launch(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        String prefix;
        if ("com.amazon.venezia".equals(installer)) {
            prefix = "amzn://apps/android?p=";
        } else if ("com.sec.android.app.samsungapps".equals(installer) || "com.sec.knox.containeragent".equals(installer)) {
            prefix = "samsungapps://ProductDetail/";
        } else {
            prefix = "market://details?id=";
        }
        // The prefix ends where the package name follows.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(prefix + context.getPackageName()));
        // The context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // No app handles the store scheme: report it instead of crashing.
            Log.e("market store", String.valueOf(e.getMessage()));
            Toast.makeText(context, "Store app not found!", Toast.LENGTH_SHORT).show();
        }
    }
}
