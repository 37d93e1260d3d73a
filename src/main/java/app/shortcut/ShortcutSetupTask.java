/*
 * Runs one of three shortcut jobs for a TranslationOptions, chosen by kind. Kind 0 delegates to
 * ShortcutRegisterTask, and 2 or any other unlisted value delegates to ShortcutPublishTask. Kind 1
 * clears the dynamic shortcuts and reads the device entries here.
 */
package app.shortcut;

import app.camera.StringUtils;

import data.DeviceDao;

import settings.TranslationOptions;

import kotlin.Unit;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ShortcutSetupTask implements Function0 {
    /**
     * Set once at construction; invoke switches on it on every call.
     */
    public final int kind;
    public final TranslationOptions options;

    public ShortcutSetupTask(TranslationOptions translationOptions, int i) {
        this.kind = i;
        this.options = translationOptions;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ShortcutRegisterTask(this.options).invoke();
            case 1:
                // options.context is cast to Context, so this branch needs it to hold one.
                Context context = (Context) this.options.context;
                // ShortcutManager exists only from API 25, so older devices skip the removal and
                // go straight to reading entries.
                if (Build.VERSION.SDK_INT >= 25) {
                    context.getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
                }
                DeviceDao dao = DeviceDao.getInstance(context);
                // Throws NullPointerException here if getInstance returned null.
                dao.getClass();
                ArrayList entries = (ArrayList) DeviceDao.getEntries(context);
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    throw StringUtils.failure(it);
                }
                return Unit.INSTANCE;
            default:
                return new ShortcutPublishTask(this.options).invoke();
        }
    }
}
