/*
 * Lifecycle observer whose peek runs on ON_CREATE and hide on ON_DESTROY of the owner it is
 * registered with. peek returns the observer itself only when overlay drawing is not permitted.
 */
package com.zoho.accounts.zohoaccounts;

import android.provider.Settings;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

class FloatingView implements LifecycleObserver {
    @OnLifecycleEvent(Event.ON_CREATE)
    public FloatingView peek() {
        if (Settings.canDrawOverlays(null)) {
            throw null;
        }
        return this;
    }

    @OnLifecycleEvent(Event.ON_DESTROY)
    public void hide() {
        throw null;
    }
}
