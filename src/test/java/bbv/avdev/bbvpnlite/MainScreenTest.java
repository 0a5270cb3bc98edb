/*
 * Checks the main screen against the local API server: the start state, VPN consent, the connect
 * timeout, no network, the ad-blocker dialog, sharing, the connected timer, stale callbacks and
 * the torrent exclusion list. setUp resets the shared state, starts the API and launches the
 * activity, so each test begins on a settled main screen. Several tests reach private fields and
 * methods of BBVActivity by reflection.
 */
package bbv.avdev.bbvpnlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import bbv.avdev.bbvpnlite.core.AppSettings;
import bbv.avdev.bbvpnlite.core.OpenVPNService;
import bbv.avdev.bbvpnlite.core.Server;
import bbv.avdev.bbvpnlite.stubs.ApiStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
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

    /**
     * Writes a private BBVActivity field by reflection.
     */
    private void set(String field, Object value) throws Exception {
        Field f = BBVActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(activity, value);
    }

    @Test
    public void startShowsFreeServerChecksUpdateAndCountsLaunch() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_layout).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loading_layout).getVisibility());
        Server server = AppSettings.currentServer;
        // Status 1 is a free server.
        assertEquals(1, server.status);
        assertEquals(server.name, Host.text(activity, R.id.current_server));
        assertEquals(server.location, Host.text(activity, R.id.current_server_location));
        assertEquals("UDP", Host.text(activity, R.id.current_protocol_text));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // The rating counter shows exactly one launch, the one made in setUp.
        assertEquals(1, activity.getSharedPreferences("android_rate_pref_file", 0)
                .getInt("android_rate_launch_times", 0));
    }

    @Test
    public void consentConnectsAfterOkNotAfterRefusal() {
        // A non-null prepare result means consent is still needed, so the click opens
        // VpnAuthActivity instead of connecting.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        activity.findViewById(R.id.button_connect).performClick();
        Intent auth = shadowOf(activity).getNextStartedActivity();
        assertEquals(VpnAuthActivity.class.getName(), auth.getComponent().getClassName());

        // Two activities built from the same intent play the refusal and then the approval.
        VpnAuthActivity refused = Robolectric.buildActivity(VpnAuthActivity.class, auth).setup().get();
        Intent ask = shadowOf(refused).getNextStartedActivity();
        shadowOf(refused).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertTrue(refused.isFinishing());
        assertNull(Host.startRequestedService());

        VpnAuthActivity allowed = Robolectric.buildActivity(VpnAuthActivity.class, auth).setup().get();
        ask = shadowOf(allowed).getNextStartedActivity();
        shadowOf(allowed).receiveResult(ask, Activity.RESULT_OK, null);
        assertNotNull(Host.startRequestedService());
        Host.settle(activity);
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_disconnect).getVisibility());
    }

    @Test
    public void connectTimeoutShowsErrorAndDisconnects() {
        // Created and bound but never given a start command, so no profile is taken and the tunnel
        // never comes up.
        OpenVPNService service = Robolectric.buildService(OpenVPNService.class).create().get();
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(
                new ComponentName(Host.app(), OpenVPNService.class), service.onBind(new Intent()));
        activity.findViewById(R.id.button_connect).performClick();
        // Advances the main looper 30000 + 1000 = 31000 ms, one second past the connect timeout.
        Host.idle(AppSettings.CONNECT_TIMEOUT + 1000);
        assertTrue(ShadowToast.showedToast("Connection error"));
        assertEquals(3, AppSettings.connectionAction);
        // the tunnel never came up, so there is nothing to stop and the loader goes
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loading_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_connect).getVisibility());
    }

    @Test
    public void noNetworkStartsNothing() {
        // With no active network, the click must stop before any consent request or service start.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.button_connect).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(Host.startRequestedService());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adBlockerRuleAndDialogButtonsCloseTheApp() throws Exception {
        // The expected answer comes from this machine's own hosts file, so the check holds whether
        // or not that file lists ad hosts.
        boolean listed = Files.readAllLines(Paths.get("/etc/hosts")).stream()
                .anyMatch(line -> line.contains("admob") || line.contains("com.google.android.gms.ads"));
        assertEquals(listed, activity.hasAdBlocker());
        clickAdBlockButton(activity, DialogInterface.BUTTON_POSITIVE);
        // A second launch is needed because the first activity is finishing after the positive
        // button.
        clickAdBlockButton(Host.launch(), DialogInterface.BUTTON_NEGATIVE);
    }

    private void clickAdBlockButton(BBVActivity shown, int button) {
        shown.showAdBlockDialog();
        // Runs the tasks due now, so the dialog fragment's transaction is committed and its dialog
        // exists.
        Host.idle(0);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) shown.getSupportFragmentManager()
                .findFragmentByTag("AdBlockDialogFragment")).getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ad blocker detected", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("An ad blocker is active"));
        assertEquals("Get premium", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(button).performClick();
        Host.idle(0);
        // Either button closes the app, so the activity is finishing.
        assertTrue(shown.isFinishing());
    }

    @Test
    public void shareButtonAndMenuStartChooserWithStoreLink() {
        activity.findViewById(R.id.bbvpn_share).performClick();
        assertSharedStoreLink();
        // The menu item must start the same chooser as the button.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        assertSharedStoreLink();
    }

    private void assertSharedStoreLink() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?utm_source=bbvpnlite&id=bbv.avdev.bbvpnlite"));
    }

    @Test
    public void disconnectTimerShowsHoursMinutesSeconds() throws Exception {
        set("connectedSince", System.currentTimeMillis() - 3725_000);
        // Called directly by reflection, so the check does not depend on the timer thread.
        Method update = BBVActivity.class.getDeclaredMethod("updateDisconnectButton");
        update.setAccessible(true);
        update.invoke(activity);
        assertTrue(Host.text(activity, R.id.button_disconnect).contains("01:02:05"));
    }

    @Test
    public void staleTimeoutsAndEmptyResultChangeNothing() throws Exception {
        long now = System.currentTimeMillis();
        AppSettings.connecting = true;
        AppSettings.connectStartTime = now;
        // A timeout stamped 1000 ms before connectStartTime belongs to an earlier attempt and must
        // be ignored: no action is set and no toast is shown.
        activity.onConnectTimeout(now - 1000);
        assertEquals(0, AppSettings.connectionAction);
        assertNull(ShadowToast.getLatestToast());

        set("openServersPending", true);
        AppSettings.adWaitStartTime = now;
        // The same rule holds for the ad wait: an old timeout must start no activity.
        activity.onAdTimeout(now - 1000);
        assertNull(shadowOf(activity).getNextStartedActivity());

        Server server = AppSettings.currentServer;
        // A result without data must keep the current server and its name on screen.
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(server, AppSettings.currentServer);
        assertEquals(server.name, Host.text(activity, R.id.current_server));
    }

    @Test
    public void torrentAppsExcludedUnlessAllowed() {
        List<String> torrentApps = Arrays.asList("com.utorrent.client", "com.torrent.client", "com.bittorrent.client");
        // By default the three torrent apps are in the disallowed list; allowing them removes all
        // three.
        assertTrue(activity.loadDisallowedApps().containsAll(torrentApps));
        AppSettings.allowTorrentApps = true;
        assertTrue(Collections.disjoint(activity.loadDisallowedApps(), torrentApps));
    }
}
