package bbv.avdev.bbvpnlite.core;

import bbv.avdev.bbvpnlite.VpnProfile;

/**
 * Stand-in for the native OpenVPN process and its management socket, a host program that is not
 * rebuilt here. It opens no socket and contacts no address: started with a profile, it reports
 * the tunnel up at once, at a tunnel address and with the profile's protocol; stopVPN ends it.
 */
public class OpenVpnProcess implements OpenVPNManagement {
    private static final String TUNNEL_ADDRESS = "10.8.0.2";
    private final OpenVPNService service;

    OpenVpnProcess(OpenVPNService service) {
        this.service = service;
    }

    void start(VpnProfile profile) {
        service.tunnelUp(profile, TUNNEL_ADDRESS, profile.protocol);
    }

    @Override
    public void stopVPN(boolean replaceConnection) {
        // the tunnel lives only in the report, so nothing is left running
    }
}
