/*
 * Keeps a shared MutableState of Boolean in step with whether the system reports an
 * internet-capable network. Each of the three ConnectivityManager callbacks computes a fresh
 * Boolean and writes it to that state. onAvailable and onCapabilitiesChanged judge the network
 * they are handed, while onLost judges the currently active network instead.
 */
package app.status;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;
    public final MutableState state;

    public ConnectivityCallback(ConnectivityManager connectivityManager, MutableState mutableState) {
        super();
        this.connectivityManager = connectivityManager;
        this.state = mutableState;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // getNetworkCapabilities returns null for a network the manager no longer knows; that case
        // falls to the else branch and counts as not connected.
        NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
        boolean connected;
        if (networkCapabilities != null) {
            // 12 is NET_CAPABILITY_INTERNET
            boolean hasCapability = networkCapabilities.hasCapability(12);
            connected = true;
            if (!hasCapability) {
                connected = false;
            }
        } else {
            connected = false;
        }
        Boolean isConnected = connected;
        // The state is written on every callback, even when the value has not changed.
        this.state.setValue(isConnected);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        // Here the capabilities arrive with the callback, so no lookup or null check is needed.
        Boolean isConnected = networkCapabilities.hasCapability(12);
        this.state.setValue(isConnected);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        ConnectivityManager manager = this.connectivityManager;
        // Asks about the active network rather than the lost one, so if another internet-capable
        // network is still up the state stays true; a null lookup result gives false.
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        boolean connected;
        if (networkCapabilities != null) {
            boolean hasCapability = networkCapabilities.hasCapability(12);
            connected = true;
            if (!hasCapability) {
                connected = false;
            }
        } else {
            connected = false;
        }
        Boolean isConnected = connected;
        this.state.setValue(isConnected);
    }
}
