package bbv.avdev.bbvpnlite.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Binder;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import bbv.avdev.bbvpnlite.R;
import bbv.avdev.bbvpnlite.VpnProfile;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Runs the profile that ProfileWriter hands on through the tunnel process and opens the tun
 * interface when the process reports the tunnel up. Each attempt publishes one final state.
 */
public class OpenVPNService extends VpnService {

    private final IBinder binder = new LocalBinder();
    private OpenVPNManagement management;
    private ParcelFileDescriptor tun;

    public class LocalBinder extends Binder {
        public OpenVPNService getService() {
            return OpenVPNService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The system binds with the VpnService action; the app's screens get the local binder.
        if (intent != null && SERVICE_INTERFACE.equals(intent.getAction()))
            return super.onBind(intent);
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnProfile profile = ProfileWriter.profileToStart;
        ProfileWriter.profileToStart = null;
        if (profile != null) {
            stopProcess();
            OpenVpnProcess process = new OpenVpnProcess(this);
            management = process;
            process.start(profile);
        }
        return START_NOT_STICKY;
    }

    /**
     * Called by the tunnel process once the tunnel is up at the given address.
     */
    void tunnelUp(VpnProfile profile, String address, String protocol) {
        try {
            Builder builder = new Builder();
            builder.setSession(profile.serverName);
            builder.addAddress(InetAddress.getByName(address), 32);
            for (String app : profile.excludedApps) {
                try {
                    builder.addDisallowedApplication(app);
                } catch (PackageManager.NameNotFoundException ignored) {
                    // an app that is not installed has no traffic to leave out
                }
            }
            tun = builder.establish();
        } catch (IOException | RuntimeException e) {
            tun = null;
        }
        if (tun == null) {
            stopProcess();
            AppSettings.updateStateString("NOPROCESS", "", R.string.vpn_tunnel_failed, AppSettings.ConnectionStatus.LEVEL_ERROR);
            return;
        }
        AppSettings.connectedProtocol = protocol;
        ProfileManager.setConnectedVpnProfile(profile);
        AppSettings.updateStateString("CONNECTED", profile.serverName, R.string.connected, AppSettings.ConnectionStatus.LEVEL_CONNECTED);
    }

    public OpenVPNManagement getManagement() {
        return management;
    }

    public void stopProcess() {
        if (management != null)
            management.stopVPN(false);
        management = null;
        if (tun != null) {
            try {
                tun.close();
            } catch (IOException ignored) {
            }
            tun = null;
        }
    }
}
