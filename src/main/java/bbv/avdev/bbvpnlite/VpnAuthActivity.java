/*
 * Gets the user's VPN consent when the system requires it, then connects and closes. onCreate
 * reads the config, credentials and server id from the extras that VpnConnector.start puts on the
 * intent. If VpnService.prepare returns an intent, the consent screen is started and
 * onActivityResult connects only on RESULT_OK; otherwise it connects straight away. The activity
 * finishes on every path.
 */
package bbv.avdev.bbvpnlite;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bbv.avdev.bbvpnlite.core.Server;

public class VpnAuthActivity extends AppCompatActivity {

    private String config, username, password, serverName;
    private int serverId;

    private void connect() {
        Server server = ServerList.findServerById(serverId);
        try {
            VpnConnector.connect(this, config, username, password, server);
        } catch (RemoteException e) {
            // A RemoteException from VpnConnector, such as a rejected profile, is shown as a long
            // toast and goes no further.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);

        if (result == Activity.RESULT_OK) {
            connect();
        }
        // finish runs whatever the result, so declining consent closes the activity without
        // connecting.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        config = intent.getStringExtra("config");
        username = intent.getStringExtra("username");
        password = intent.getStringExtra("password");
        // A missing "server_id" extra gives 0, which is then looked up like any other id.
        serverId = intent.getIntExtra("server_id", 0);
        serverName = intent.getStringExtra("server_name");

        // prepare to start
        Intent prepare = VpnService.prepare(this);

        if (prepare != null) {
            startActivityForResult(prepare, 0);
        } else {
            connect();
            finish();
        }
    }
}
