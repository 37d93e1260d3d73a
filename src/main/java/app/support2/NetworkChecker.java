/*
 * Reports whether the device's active network claims internet access, resolving the
 * ConnectivityManager lazily on the first check.
 */
package app.support2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.feedback.ShareOrConnectivityProvider;
import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

// Connectivity check backed by a lazily obtained ConnectivityManager.
public final class NetworkChecker {

    public final Lazy connectivityManager;

    public NetworkChecker(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.connectivityManager = LazyKt.lazy(new ShareOrConnectivityProvider(mContext, 1));
    }

    /**
     * Returns false when there is no active network or no capabilities for it.
     * NET_CAPABILITY_INTERNET means the network is set up to reach the internet, not that access
     * was verified. getActiveNetwork needs API 23 and the ACCESS_NETWORK_STATE permission.
     */
    public final boolean isNetworkAvailable() {
        Lazy obj = this.connectivityManager;
        Network activeNetwork = ((ConnectivityManager) obj.getValue()).getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = ((ConnectivityManager) obj.getValue())
                .getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return false;
        }
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
