package app.language;

import android.content.Context;

import app.session.SessionStore;

/**
 * Built by the view-model component (RepositoryModule.createLocalStore) from the application context and a new
 * SessionStore for the image view models, or as the default instance of one variant ({@code new FeatureFlags(11)}).
 */
public final class FeatureFlags {
    public final Context context;
    public final SessionStore sessionStore;
    public final int variant;

    public FeatureFlags(Context context, SessionStore sessionStore) {
        this.context = context;
        this.sessionStore = sessionStore;
        this.variant = 0;
    }

    public FeatureFlags(int variant) {
        this.context = null;
        this.sessionStore = null;
        this.variant = variant;
    }
}
