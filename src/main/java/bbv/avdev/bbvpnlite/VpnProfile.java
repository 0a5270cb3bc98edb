package bbv.avdev.bbvpnlite;

import android.content.Context;
import android.text.TextUtils;

import bbv.avdev.bbvpnlite.core.Server;

import java.util.HashSet;
import java.util.Set;

/**
 * One connection as the VPN service starts it: the remote endpoint from the config, the app's
 * choices applied by ConfigApplier, and the server it belongs to.
 */
public class VpnProfile {
    public Server server;
    public String deviceModel;
    public String packageName;
    public String username;
    public String password;
    public int serverId;
    public String serverName;
    public String remoteHost;
    public String remotePort = "1194";
    public String protocol = "udp";
    public Set<String> excludedApps = new HashSet<>();

    /**
     * Returns R.string.no_error_found for a profile the service can start, otherwise the id of
     * the string that says what is missing.
     */
    public int checkProfile(Context context) {
        if (TextUtils.isEmpty(remoteHost))
            return R.string.no_remote_defined;
        return R.string.no_error_found;
    }
}
