/*
 * Declares what an analytics host provides: a setup method that receives engagement events, a
 * config object, an Android Context and SharedPreferences.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import app.engagement.EngagementEvent;
import app.engagement.MarkerType;

public interface ZennonixEnvironment {

    void setup(EngagementEvent engagementEvent);

    MarkerType getConfig();

    Context getContext();

    SharedPreferences getPreferences();
}
