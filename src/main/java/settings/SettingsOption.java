package settings;

import android.content.Context;

/** An account setting that a sheet row changes; AccountActionCallback's kind 6 hands it to AccountUpdateTask. */
public interface SettingsOption {
    void apply(Context context);
}
