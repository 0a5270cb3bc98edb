package bbv.avdev.bbvpnlite.core;

import android.content.Context;
import android.content.Intent;

import bbv.avdev.bbvpnlite.VpnProfile;

/**
 * Hands a profile to OpenVPNService and starts the service, which takes it on start.
 */
public class ProfileWriter {
    static VpnProfile profileToStart;

    public static void startVpn(VpnProfile profile, Context context) {
        profileToStart = profile;
        context.startService(new Intent(context, OpenVPNService.class));
    }
}
