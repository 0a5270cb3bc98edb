/*
 * Holds the process-wide static state that the loaders, the VPN service and the screens read and
 * write directly, with no locking. Status changes travel one way: the service calls
 * updateStateString, which hands only a string resource id to every listener registered through
 * addStatusListener. loadConfig starts each remote load again only while its time field stays at
 * zero. pingRunnable measures server latency on worker threads and writes each result straight
 * into the shared Server objects.
 */
package bbv.avdev.bbvpnlite.core;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import bbv.avdev.bbvpnlite.R;
import bbv.avdev.bbvpnlite.ServerList;
import bbv.avdev.bbvpnlite.ads.ParamsLoadTask;
import bbv.avdev.bbvpnlite.ads.ServersLoadTask;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared state: the remote switches that ParamsLoadTask loads (each starts at the
 * default ParamsLoadTask gives for a missing key), the server check of ServersLoadTask, the
 * user's choices and the status bus between the VPN service and the screens.
 */
public class AppSettings {

    /**
     * Here it gates only the state log line in updateStateString.
     */
    public static boolean DEBUG = false;

    // remote switches, see ParamsLoadTask
    public static boolean showTwiceAfterConnect = false;
    public static boolean showTwiceAfterDisconnect = false;
    public static boolean showAdBeforeServers = false;
    public static boolean showAdAfterServerChange = true;
    public static boolean showAdBeforeSettings = false;
    public static boolean showAdBeforeApps = false;
    public static boolean allowTorrentApps = false;
    /**
     * In milliseconds, 30 * 1000 = 30000, so a connection attempt gets 30 seconds; MainScreenTest
     * idles one second past this value to force the timeout.
     */
    public static int CONNECT_TIMEOUT = 30 * 1000;
    public static int SERVER_SELECTION_DELAY = 4000;
    public static int advLoadCount = 10;
    public static int serversPingStep = 30;
    /**
     * Sizes the fixed pool in pingRunnable: with 4 threads and 40 servers, four pings run at a
     * time and the other 36 wait in the pool's queue.
     */
    public static int serversPingMaxThreads = 4;
    public static int PAUSE_LOADER_NEED_SHOW = 12;
    public static int PAUSE_LOADER_NEED_SHOW_CREATE = 8;
    public static int PAUSE_LOADER_NEED_SHOW_RESUME = 2;
    public static int PAUSE_LOADER_STEP = 1;
    public static int topInterFrom = 1;
    public static boolean loadInterTopTwice = true;
    public static boolean loadTopInterAllTwice = true;
    public static boolean IGNORE_LAST_SHOW = false;
    public static boolean pingServers = false;
    public static boolean pingBestOnly = false;
    public static boolean showAdOnResumeWhenConnected = true;
    public static boolean restoreSavedServer = false;
    public static boolean scrollToServerAlways = false;
    public static boolean paramsLoaded = false;
    /**
     * loadConfig treats zero as no answer yet and starts ParamsLoadTask again.
     */
    public static long paramsTime = 0;

    // server check, see ServersLoadTask
    public static boolean serversChecked = false;
    public static Set<String> validServerIps = new HashSet<>();
    /**
     * Same rule as paramsTime, for ServersLoadTask.
     */
    public static long validServersTime = 0;
    public static boolean pingStarted = false;
    public static boolean serversReachable = false;
    public static int apiVersion = 1;

    // settings that nothing changes at run time
    public static boolean showConnectedTime = true;
    public static boolean allowByDefault = true;
    public static boolean skipUnavailable = true;
    public static boolean scrollOnOpen = true;
    public static boolean delayServerSelection = true;
    public static boolean serverStarsEnabled = true;
    public static boolean serverStarsUpdated = false;
    public static boolean restrictServers = false;
    public static boolean showLocks = false;
    public static Set<String> allowedServers = new HashSet<>();
    // host pinged to tell a dead connection from no internet
    public static String internetCheckHost = "8.8.8.8";

    // state of the screens and the connection
    public static Server currentServer = null;
    public static boolean serverSelected = false;
    public static boolean adBlockDetected = false;
    public static boolean connecting = false;
    public static int connectionAction = 0;
    public static long connectStartTime = 0;
    public static long adWaitStartTime = 0;
    public static boolean ignoreNextResume = false;
    /**
     * loadPreferences replaces it with a fresh set, and ConfigApplier copies it into each profile,
     * so a later change leaves a started profile as it was.
     */
    public static HashSet<String> disallowedApps = new HashSet<>();
    public static String connectedProtocol = "udp";

    public static final String PREFS_NAME = "bbvpn_settings";
    public static final String PREF_CONNECTED_SINCE = "connected_since";

    /**
     * Bound to the main looper explicitly, so the class can be initialised from any thread.
     */
    public static Handler pingHandler = new Handler(Looper.getMainLooper());
    /**
     * Pings the servers off the main thread, at most serversPingMaxThreads at once, and keeps each
     * result in the server's ping.
     */
    public static Runnable pingRunnable = new Runnable() {
        public void run() {
            // A fresh pool each run; shutdown lets the queued pings finish but does not wait, so
            // run returns at once and the ping values arrive later from the worker threads.
            ExecutorService pool = Executors.newFixedThreadPool(serversPingMaxThreads);
            for (final Server server : ServerList.servers) {
                // With pingBestOnly set, only servers of status 1 are pinged, and the rest keep
                // their previous ping value.
                if (pingBestOnly && server.status != 1) continue;
                pool.execute(new Runnable() {
                    public void run() {
                        server.ping = ServerList.pingHost(server.ip);
                    }
                });
            }
            pool.shutdown();
        }
    };

    public enum ConnectionStatus {
        LEVEL_CONNECTED,
        LEVEL_NOTCONNECTED,
        LEVEL_ERROR
    }

    public interface StatusListener {
        void onStatusMessage(int resId);
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners during dispatch; the loop in
     * updateStateString walks a snapshot and does not throw ConcurrentModificationException.
     */
    private static final List<StatusListener> statusListeners = new CopyOnWriteArrayList<>();

    public static void addStatusListener(StatusListener listener) {
        // Registering the same listener twice is ignored, so each listener gets a message once.
        if (!statusListeners.contains(listener)) statusListeners.add(listener);
    }

    public static void removeStatusListener(StatusListener listener) {
        statusListeners.remove(listener);
    }

    /**
     * Listeners receive only resId; state, message and level appear only in the debug log.
     */
    public static void updateStateString(String state, String message, int resId, ConnectionStatus level) {
        if (DEBUG) Log.i("AppSettings", "state: " + state + " " + level + " " + message);
        for (StatusListener listener : statusListeners) {
            listener.onStatusMessage(resId);
        }
    }

    /**
     * Kept so loadConfig can tell whether a load is still in flight.
     */
    private static AsyncTask<Context, Void, JSONObject> paramsLoad;
    private static AsyncTask<Context, Void, JSONObject> serversLoad;

    /**
     * Starts the remote loads that have not had their answer yet and are not running.
     */
    public static void loadConfig(Context context) {
        // A load starts only when its time is still zero and no earlier task is pending or
        // running. For example, paramsTime 0 with paramsLoad FINISHED starts a new ParamsLoadTask.
        if (paramsTime == 0 && !running(paramsLoad)) paramsLoad = new ParamsLoadTask().execute(context);
        if (validServersTime == 0 && !running(serversLoad)) serversLoad = new ServersLoadTask().execute(context);
    }

    private static boolean running(AsyncTask<?, ?, ?> task) {
        // Null means never started; PENDING and RUNNING both count as running.
        return task != null && task.getStatus() != AsyncTask.Status.FINISHED;
    }

    public static void loadPreferences(Context context) {
        // The set returned by getStringSet must not be modified by the caller, so it is copied;
        // with no saved key the result is an empty set.
        disallowedApps = new HashSet<>(PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet(context.getString(R.string.bbvpn_disallowed_apps), new HashSet<String>()));
    }

    public static String getProtocol(Context context) {
        // Falls back to "udp" when no protocol has been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("connection_protocol", "udp");
    }
}
