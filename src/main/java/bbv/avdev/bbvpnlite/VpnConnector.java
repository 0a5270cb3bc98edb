/*
 * Starts a VPN connection from config text and a Server. start rejects an empty config, then
 * either hands off to VpnAuthActivity when the system needs user consent or connects directly.
 * connect parses the config, converts it to a VpnProfile, checks it, fills in device, package,
 * credential and server fields, and passes it to ConfigApplier.applyProfile and then
 * ProfileWriter.startVpn. I/O and parse errors are rethrown as RemoteException, so callers catch
 * one exception type.
 */
package bbv.avdev.bbvpnlite;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

import bbv.avdev.bbvpnlite.core.ConfigApplier;
import bbv.avdev.bbvpnlite.core.ConfigParser;
import bbv.avdev.bbvpnlite.core.ProfileWriter;
import bbv.avdev.bbvpnlite.core.Server;

import java.io.IOException;
import java.io.StringReader;

public class VpnConnector {
    public static void start(Context context, String config, Server server) throws RemoteException {
        if (TextUtils.isEmpty(config)) {
            throw new RemoteException("config is empty");
        }
        final Intent prepare = VpnService.prepare(context);
        String username = server.username;
        String password = server.password;
        if (prepare != null) {
            // user interaction is required
            final Intent intent = new Intent(context, VpnAuthActivity.class);
            intent.putExtra("config", config);
            // Empty or null credentials are left out of the extras, so VpnAuthActivity reads null
            // for them.
            if (!TextUtils.isEmpty(username)) {
                intent.putExtra("username", username);
            }
            if (!TextUtils.isEmpty(password)) {
                intent.putExtra("password", password);
            }
            intent.putExtra("server_id", server.id);
            intent.putExtra("server_name", server.name);
            context.startActivity(intent);
        } else {
            // application is already prepared
            connect(context, config, username, password, server);
        }
    }
    static void connect(Context context, String config, String username, String password, Server server) throws RemoteException {
        final VpnProfile profile;

        ConfigParser configParser = new ConfigParser();
        try {
            configParser.parseConfig(new StringReader(config));

            profile = configParser.convertProfile();
            profile.deviceModel = Build.MODEL;
            // The profile is rejected unless checkProfile returns no_error_found, and the
            // exception message is the string for whichever resource id it returned.
            if (profile.checkProfile(context) != R.string.no_error_found)
                throw new RemoteException(context.getString(profile.checkProfile(context)));
            profile.packageName = context.getPackageName();

            // Credentials and server fields are set before applyProfile and startVpn, so both
            // steps see the finished profile.
            profile.username = username;
            profile.password = password;
            profile.serverId = server.id;
            profile.serverName = server.name;
            profile.server = server;
            ConfigApplier.applyProfile(profile);
            ProfileWriter.startVpn(profile, context);
        } catch (IOException | ConfigParser.ConfigParseException e) {
            throw new RemoteException(e.getMessage());
        }
    }
}
