package bbv.avdev.bbvpnlite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import bbv.avdev.bbvpnlite.ads.InterstitialAdManager;
import bbv.avdev.bbvpnlite.core.AppSettings;
import bbv.avdev.bbvpnlite.core.OpenVPNService;
import bbv.avdev.bbvpnlite.core.ProfileManager;
import bbv.avdev.bbvpnlite.stubs.ApiStubServer;

import hotchemi.android.rate.AppRate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Plays the Android system's part for the tests, and puts the app's shared state back between them.
 */
public class Host {
    public static final String TOKEN = "bbvpn-local-token";
    private static final Map<Field, Object> DEFAULTS = new HashMap<>();

    /**
     * Puts AppSettings, the server list, the ad flags and the rating prompt back to how the app
     * starts, with the internet check pointed at this machine.
     */
    public static void reset() throws Exception {
        for (Field field : AppSettings.class.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (!Modifier.isStatic(mod) || field.isSynthetic()) continue;
            field.setAccessible(true);
            Object value = field.get(null);
            if (Modifier.isFinal(mod)) {
                if (value instanceof Collection) ((Collection<?>) value).clear();
            } else if (!DEFAULTS.containsKey(field)) {
                DEFAULTS.put(field, copy(value));
            } else {
                field.set(null, copy(DEFAULTS.get(field)));
            }
        }
        AppSettings.internetCheckHost = "127.0.0.1"; // ping only this machine
        Field rating = AppRate.class.getDeclaredField("singleton"); // a new process starts without it
        rating.setAccessible(true);
        rating.set(null, null);
        ServerList.servers.clear();
        ServerList.populateServers();
        ServerList.nearestServer = null;
        InterstitialAdManager.showRequested = false;
        InterstitialAdManager.pendingShow = false;
        ProfileManager.setConnectedProfileDisconnected(null);
        ShadowVpnBuilder.session = null;
        ShadowVpnBuilder.address = null;
        ShadowVpnBuilder.disallowedApps.clear();
        ShadowVpnService.setPrepareResult(null);
    }

    private static Object copy(Object value) {
        return value instanceof HashSet ? new HashSet<>((HashSet<?>) value) : value;
    }

    public static ApiStubServer startApi() throws Exception {
        return ApiStubServer.start(18443, TOKEN, new File("stubs/api-data/params.json"), new File("stubs/api-data/servers.json"));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the app as Android does and waits until the loader is gone. */
    public static BBVActivity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        BBVActivity activity = Robolectric.buildActivity(BBVActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }

    /** Runs the main looper (and the app's background loads) until the loader is gone. */
    public static void settle(BBVActivity activity) {
        View loader = activity.findViewById(R.id.loading_layout);
        idle(500);
        for (int i = 0; i < 100 && loader.getVisibility() == View.VISIBLE; i++) idle(500);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void idle(long millis) {
        try {
            Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Reports the VPN network up or down, as the system does once a tunnel is established. */
    public static void vpnNetwork(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_VPN, ShadowNetworkInfo.newInstance(
                up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_VPN, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Starts the VPN service that the app asked for, as the system does, and makes later binds
     * reach it. Returns null when no start was asked for.
     */
    public static OpenVPNService startRequestedService() {
        Intent intent = shadowOf(app()).getNextStartedService();
        if (intent == null) return null;
        OpenVPNService service = Robolectric.buildService(OpenVPNService.class, intent).create().get();
        Intent bind = new Intent(app(), OpenVPNService.class);
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), OpenVPNService.class), service.onBind(bind));
        service.onStartCommand(intent, 0, 1);
        if (service.getManagement() != null) vpnNetwork(true);
        return service;
    }
}
