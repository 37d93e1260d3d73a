package app.log;

import android.util.Log;

import java.util.LinkedHashSet;

import app.debug.ZennonixDebug;

import app.store.Module;

public final class AppLogger {
	public static final void debug(String str) {
		// Reading the field makes sure Module is initialised.
		LinkedHashSet entries = Module.entries;
		// Log output depends only on the debug switch; the message string is still built by the
		// caller either way.
		if (ZennonixDebug.isEnabled()) {
			Log.d("Zennonix Debug", str, null);
		}
	}
}
