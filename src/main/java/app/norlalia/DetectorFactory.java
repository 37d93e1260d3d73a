/*
 * Builds the text-recognition detector for a given set of options. It reads the installed Google
 * Play services version code from the package manager, picks a bundled or legacy recognizer
 * delegate from it, and wraps that delegate in a DeviceIdQuery together with the options-keyed
 * event logger. The context comes from the ContextProvider given at construction, so each create
 * call uses whatever context that provider returns at that moment.
 */
package app.norlalia;

import legacy.LegacyRecognizer;

import executors.ContextProvider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import animatable.AnimatableBase;

import playservices.AvailabilityChecker;
import playservices.PlayServicesInfo;

import recognizer.RecognizerOptions;

import telemetry.EventLogger;
import telemetry.RandomHolder;

public final class DetectorFactory extends AnimatableBase {
    public final ContextProvider contextSource;

    public DetectorFactory(ContextProvider contextProvider) {
        this.contextSource = contextProvider;
    }

    @Override
    public final Object create(Object obj) {
        // The argument must be a RecognizerOptions; anything else fails this cast.
        RecognizerOptions recognizerOptions = (RecognizerOptions) obj;
        EventLogger eventLogger = RandomHolder.getLogger(recognizerOptions.getLoggingKey());
        boolean loggingFlag = DeviceIdQuery.loggingFlag;
        Context context = this.contextSource.getContext();
        AvailabilityChecker.instance.getClass();
        int requiredVersion = PlayServicesInfo.versionCode;
        // Stays 0 when the services package is not installed, so in that case only a bundled model
        // can select BundledRecognizer.
        int installedVersion = 0;
        try {
            installedVersion = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException unused) {
            Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
        }
        // Recent Play services or a bundled model use the bundled recognizer.
        RecognizerDelegate delegate;
        if (installedVersion >= 204700000 || recognizerOptions.isBundled()) {
            delegate = new BundledRecognizer(context, recognizerOptions, eventLogger);
        } else {
            delegate = new LegacyRecognizer(context);
        }
        return new DeviceIdQuery(eventLogger, delegate, recognizerOptions);
    }
}
