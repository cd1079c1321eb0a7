/*
 * Asks ConnectivityManager for the capabilities of the active network and returns three transports
 * and the internet capability as four booleans in a NetworkResult. When the capabilities come back
 * null, every boolean is false and code 20 is added; otherwise the code list stays empty.
 */
package app.ads.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

/** Reads the active network: Wi-Fi, cellular, ethernet and internet capability; code 20 when none. */
public final class NetworkChecker {
    private NetworkChecker() {
    }

    public static NetworkResult check(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        boolean wifi = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        boolean cellular = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        boolean ethernet = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        boolean internet = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        ArrayList codes = new ArrayList();
        // Only the null case adds a code, so a network without internet capability still yields an
        // empty list.
        if (caps == null) {
            codes.add(20);
        }
        return new NetworkResult(wifi, cellular, ethernet, internet, codes);
    }
}
