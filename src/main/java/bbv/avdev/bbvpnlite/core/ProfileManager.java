package bbv.avdev.bbvpnlite.core;

import android.content.Context;

import bbv.avdev.bbvpnlite.VpnProfile;

/**
 * Remembers the profile of the connection that the VPN service last brought up.
 */
public class ProfileManager {
    private static VpnProfile connectedProfile;

    static void setConnectedVpnProfile(VpnProfile profile) {
        connectedProfile = profile;
    }

    public static VpnProfile getLastConnectedVpn() {
        return connectedProfile;
    }

    public static void setConnectedProfileDisconnected(Context context) {
        connectedProfile = null;
    }
}
