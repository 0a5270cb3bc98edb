/*
 * Drives a full connect and disconnect, and a failed connect, through the main screen. Each test
 * resets the shared state, starts the local API server and launches the activity. The VPN service
 * starts only when a test calls Host.startRequestedService, which plays the system's part.
 */
package bbv.avdev.bbvpnlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;

import bbv.avdev.bbvpnlite.core.AppSettings;
import bbv.avdev.bbvpnlite.core.OpenVPNService;
import bbv.avdev.bbvpnlite.stubs.ApiStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    private ApiStubServer api;
    private BBVActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.reset();
        api = Host.startApi();
        activity = Host.launch();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void connectThenDisconnect() throws Exception {
        activity.findViewById(R.id.button_connect).performClick();
        assertEquals("Connecting…", ShadowToast.getTextOfLatestToast());
        // The click only asks for the service; this call starts it and reports the VPN network up
        // once a process exists.
        OpenVPNService service = Host.startRequestedService();
        Host.settle(activity);
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
        // The builder's session name comes from profile.serverName, so this checks that the server
        // name reaches the tunnel.
        assertEquals(AppSettings.currentServer.name, ShadowVpnBuilder.session);
        assertEquals("UDP", Host.text(activity, R.id.current_protocol_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_disconnect).getVisibility());
        Thread.sleep(1100); // the timer ticks on its own thread, in real time
        Host.idle(500);
        // "00:00:0" matches any elapsed time below ten seconds, e.g. "00:00:01" after the
        // one-second sleep.
        assertTrue(((Button) activity.findViewById(R.id.button_disconnect)).getText().toString().contains("00:00:0"));

        activity.findViewById(R.id.button_disconnect).performClick();
        Host.vpnNetwork(false);
        Host.settle(activity);
        // stopProcess clears management once the tunnel is stopped.
        assertNull(service.getManagement());
        assertEquals("Disconnected", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_connect).getVisibility());
    }

    @Test
    public void missingConfigGivesErrorAndNoConnection() {
        AppSettings.currentServer.configFile = "missing.ovpn";
        activity.findViewById(R.id.button_connect).performClick();
        assertEquals("RemoteException", ShadowToast.getTextOfLatestToast());
        // A config that fails to load must leave no service start request behind.
        assertNull(Host.startRequestedService());
    }
}
