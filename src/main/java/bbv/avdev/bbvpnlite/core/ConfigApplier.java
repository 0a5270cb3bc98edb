package bbv.avdev.bbvpnlite.core;

import bbv.avdev.bbvpnlite.VpnProfile;

import java.util.HashSet;

/**
 * Applies the user's choices to a parsed profile before it starts: the protocol chosen in the
 * settings, with the server's port for it, and the apps left out of the tunnel.
 */
public class ConfigApplier {
    public static void applyProfile(VpnProfile profile) {
        profile.protocol = profile.server.protocol;
        profile.remotePort = "tcp".equals(profile.protocol) ? profile.server.tcpPort : profile.server.udpPort;
        profile.excludedApps = new HashSet<>(AppSettings.disallowedApps);
    }
}
