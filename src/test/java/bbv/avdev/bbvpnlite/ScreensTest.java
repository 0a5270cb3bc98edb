/*
 * Runs the main screen and the screens it starts under Robolectric, checking server choice,
 * protocol choice and per-app tunnel exclusions end to end. setUp starts the API server through
 * Host and builds BBVActivity from the package's launch intent. open takes the next intent the
 * main screen started, checks its target class and builds that screen from it, keeping the intent
 * in started. After a connect click, Host.startRequestedService runs the service, and
 * ShadowVpnBuilder and ProfileManager then show what it was given.
 */
package bbv.avdev.bbvpnlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import bbv.avdev.bbvpnlite.core.AppSettings;
import bbv.avdev.bbvpnlite.core.ProfileManager;
import bbv.avdev.bbvpnlite.core.Server;
import bbv.avdev.bbvpnlite.stubs.ApiStubServer;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private ApiStubServer api;
    private ActivityController<BBVActivity> main;
    private BBVActivity bbv;
    /**
     * Holds the intent last taken by open. chooseServer sends its result back against it, and
     * appsLeftOutOfTunnel builds a second apps screen from it.
     */
    private Intent started;

    @Before
    public void setUp() throws Exception {
        Host.reset();
        api = Host.startApi();
        // setup() carries the activity through create, start and resume, so its views exist before
        // Host.settle.
        main = Robolectric.buildActivity(BBVActivity.class,
                Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName())).setup();
        bbv = main.get();
        Host.settle(bbv);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Builds the screen that the main screen started, as Android does. */
    private <T extends Activity> T open(Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // one start. If nothing was started it returns null, and the next line fails with a
        // NullPointerException.
        started = shadowOf(bbv).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /**
     * A textId of 0 lists each child's view id. Any other value lists the text of that TextView
     * inside each child, which fails if a row lacks it.
     */
    private static List<Object> rows(ViewGroup group, int textId) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View row = group.getChildAt(i);
            list.add(textId == 0 ? row.getId() : ((TextView) row.findViewById(textId)).getText().toString());
        }
        return list;
    }

    @Test
    public void chooseServer() {
        bbv.findViewById(R.id.button_servers_list).performClick();
        ServersActivity screen = open(ServersActivity.class);
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals("Free", tabs.getTabAt(0).getText());
        assertEquals("Worldwide", tabs.getTabAt(1).getText());
        assertEquals(0, tabs.getSelectedTabPosition());
        List<Object> free = new ArrayList<>();
        List<Object> all = new ArrayList<>();
        // Expected rows follow ServerList order. The worldwide list takes every server except ids
        // 0 and 88, and the free list takes only those with status 1.
        for (Server server : ServerList.servers) {
            if (server.id == 0 || server.id == 88) continue; // inactive in the stand-in's list
            all.add(server.id);
            if (server.status == 1) free.add(server.id);
        }
        assertEquals(free, rows(screen.findViewById(R.id.ServersListFree), 0));
        assertEquals(all, rows(screen.findViewById(R.id.ServersListPremium), 0));
        // a tab's view rebuilt on the same fragment, as when it comes back from the back stack
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            screen.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            screen.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        }
        assertEquals(free, rows(screen.findViewById(R.id.ServersListFree), 0));
        assertEquals(all, rows(screen.findViewById(R.id.ServersListPremium), 0));

        // The server at index 5. Its row's view id is its server id, which is why
        // findViewById(austria.id) reaches the row.
        Server austria = ServerList.servers.get(5);
        screen.findViewById(austria.id).performClick();
        // The click must end the list screen with RESULT_OK, the id under server_id and RESULT set
        // to SERVERS. receiveResult hands that intent back to the main screen.
        Intent data = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(austria.id, data.getIntExtra("server_id", -1));
        assertEquals("SERVERS", data.getStringExtra("RESULT"));
        shadowOf(bbv).receiveResult(started, Activity.RESULT_OK, data);
        Host.settle(bbv);
        assertEquals(austria.name, Host.text(bbv, R.id.current_server));
        assertEquals(austria.location, Host.text(bbv, R.id.current_server_location));

        // a server that is not free opens the list on the worldwide tab; before the list has
        // answered, the screen opens only after the selection delay
        AppSettings.serversChecked = false;
        bbv.findViewById(R.id.button_servers_list).performClick();
        // Idling 500 short of SERVER_SELECTION_DELAY must leave nothing started, and the further
        // 1000 passes the delay by 500. With the default 4000 that is 3500, then 4500.
        Host.idle(AppSettings.SERVER_SELECTION_DELAY - 500);
        assertNull(shadowOf(bbv).peekNextStartedActivity());
        Host.idle(1000);
        tabs = open(ServersActivity.class).findViewById(R.id.tabs);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void protocol() {
        // The stored value ssl matches neither radio button, so both start unchecked. Clicking TCP
        // stores tcp, which is read back through AppSettings.getProtocol.
        PreferenceManager.getDefaultSharedPreferences(bbv).edit().putString("connection_protocol", "ssl").apply();
        shadowOf(bbv).clickMenuItem(R.id.menu_settings);
        SettingsActivity settings = open(SettingsActivity.class);
        RadioButton tcp = settings.findViewById(R.id.protocol_tcp);
        assertFalse(tcp.isChecked());
        assertFalse(((RadioButton) settings.findViewById(R.id.protocol_udp)).isChecked());
        tcp.performClick();
        assertEquals("tcp", AppSettings.getProtocol(bbv));

        // After pause and resume the main screen must show the new choice as TCP.
        main.pause().resume();
        Host.settle(bbv);
        assertEquals("TCP", Host.text(bbv, R.id.current_protocol_text));
        // The current server's tcpPort 8443 must become the remote port of the last connected
        // profile.
        AppSettings.currentServer.tcpPort = "8443";
        bbv.findViewById(R.id.button_connect).performClick();
        Host.startRequestedService();
        assertEquals("tcp", AppSettings.connectedProtocol);
        assertEquals("8443", ProfileManager.getLastConnectedVpn().remotePort);
    }

    @Test
    public void appsLeftOutOfTunnel() {
        // Only the package that requests INTERNET, with the permission granted, may appear in the
        // list.
        install("com.example.online", true);
        install("com.example.offline", false);
        shadowOf(bbv).clickMenuItem(R.id.menu_app_use_vpn);
        AppsSetingsActivity apps = open(AppsSetingsActivity.class);
        ListView list = apps.findViewById(android.R.id.list);
        // The list can still be empty right after open, so the test waits up to 100 idles of 100.
        // populateItems then lays out the rows so getChildAt can reach them.
        for (int i = 0; i < 100 && list.getCount() == 0; i++) Host.idle(100);
        shadowOf(list).populateItems();
        List<Object> names = rows(list, R.id.app_name);
        assertTrue(names.contains("com.example.online"));
        assertFalse(names.contains("com.example.offline"));

        // With the default setting, one click adds the package to the disallowed set and a second
        // removes it. The third click leaves it disallowed for the connection below.
        View toggle = list.getChildAt(names.indexOf("com.example.online")).findViewById(R.id.app_selected);
        toggle.performClick();
        assertTrue(disallowed().contains("com.example.online"));
        toggle.performClick();
        assertFalse(disallowed().contains("com.example.online"));
        toggle.performClick();

        bbv.findViewById(R.id.button_connect).performClick();
        Host.startRequestedService();
        // disallowedApps is static and collects every addDisallowedApplication call the service
        // made while building the tunnel.
        assertTrue(ShadowVpnBuilder.disallowedApps.contains("com.example.online"));

        // when apps are not allowed by default, a checked switch means the app is in the set
        AppSettings.allowByDefault = false;
        // The second screen is built from the same started intent. Because names comes from the
        // first screen, the row index assumes both lists keep the same order.
        list = Robolectric.buildActivity(AppsSetingsActivity.class, started).setup().get().findViewById(android.R.id.list);
        for (int i = 0; i < 100 && list.getCount() == 0; i++) Host.idle(100);
        shadowOf(list).populateItems();
        // Now the checked state means "in the set": unchecking removes the package, and checking
        // adds it back. The same preference key holds the set in both modes.
        Switch listed = list.getChildAt(names.indexOf("com.example.online")).findViewById(R.id.app_selected);
        assertTrue(listed.isChecked());
        listed.performClick();
        assertFalse(disallowed().contains("com.example.online"));
        listed.performClick();
        assertTrue(disallowed().contains("com.example.online"));
    }

    private Set<String> disallowed() {
        // getStringSet returns the null default when nothing has been saved under
        // bbvpn_disallowed_apps yet.
        return PreferenceManager.getDefaultSharedPreferences(bbv)
                .getStringSet(bbv.getString(R.string.bbvpn_disallowed_apps), null);
    }

    /**
     * Registers a package with uid 10100 in Robolectric's package manager. With internet false, no
     * requested permissions are set at all.
     */
    private static void install(String name, boolean internet) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.uid = 10100;
        if (internet) {
            info.requestedPermissions = new String[] {Manifest.permission.INTERNET};
            info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        }
        shadowOf(Host.app().getPackageManager()).installPackage(info);
    }
}
