/*
 * Checks connectivity through the app context held by ConstantUtils, so ConstantUtils.init must
 * have run first. isNetworkConnected reads the active network's capabilities and counts only Wi-Fi
 * or cellular transports. isWifiConnected and isMobileNetworkConnected each query one fixed
 * network type through NetworkInfo and require it to be connected.
 */
package com.example.nuannuan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public class NetWorkUtils {

    public static Boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ConstantUtils.getAPPContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null) {
                // An active network with some other transport, such as Ethernet, gives false.
                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            }
        }
        // No active network, or no capabilities for it, means not connected.
        return false;
    }

    public static boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) ConstantUtils.getAPPContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null means the device reports no Wi-Fi network of this type, which counts as not
        // connected.
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    public static boolean isMobileNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) ConstantUtils.getAPPContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Same as the Wi-Fi check: the mobile network must be connected, not only present.
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return info != null && info.isConnected();
    }
}
