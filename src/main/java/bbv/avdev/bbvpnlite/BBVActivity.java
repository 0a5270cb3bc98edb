/*
 * Runs the main screen of a VPN client: it resolves a server, starts a connection from a bundled
 * config text, stops it through a bound OpenVPNService, shows the elapsed connected time, and
 * routes the user to the servers, apps and settings screens. Most state is shared through static
 * fields of AppSettings and InterstitialAdManager. Values such as connectionAction, connecting,
 * adWaitStartTime, showRequested and pendingShow are written here and read by those classes and by
 * later callbacks. A loading overlay covers the screen while work or an ad is pending, and
 * updateLoader polls every 500 ms until it may hide the overlay or run a queued navigation action.
 * Delayed timeouts carry the timestamp that started them and act only if that timestamp is still
 * current, so a stale timeout from an earlier attempt does nothing.
 */
package bbv.avdev.bbvpnlite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bbv.avdev.bbvpnlite.ads.InterstitialAdManager;
import bbv.avdev.bbvpnlite.core.AppSettings;
import bbv.avdev.bbvpnlite.core.OpenVPNService;
import bbv.avdev.bbvpnlite.core.ProfileManager;
import bbv.avdev.bbvpnlite.core.Server;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;

import com.google.firebase.analytics.FirebaseAnalytics;

import hotchemi.android.rate.AppRate;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the click listener for its buttons, as the status listener registered with AppSettings
 * during connect and disconnect, and as the listener for the ad blocker dialog.
 */
public class BBVActivity extends AppCompatActivity implements View.OnClickListener, AppSettings.StatusListener, AdblockDialogFragment.AdblockListener {

    /**
     * Alias of this, used by the anonymous Runnables and passed to VpnConnector.start and the
     * toasts.
     */
    private final Activity activity = this;
    protected OpenVPNService vpnService;
    private boolean firstRun = true;
    /**
     * Phase the loader is waiting in. CURRENT_STEP_CREATE is set by onCreate, CURRENT_STEP_RESUME
     * when onResume finds the phase idle, and CURRENT_STEP_IDLE after updateLoader hides the
     * loader or openServers runs; updateLoader picks its wait length from it.
     */
    private int currentStep = 0;
    private int CURRENT_STEP_CREATE = 1;
    private int CURRENT_STEP_RESUME = 2;
    private int CURRENT_STEP_IDLE = 0;
    /**
     * Set when the screen opens or resumes with the VPN already up; restoreState or onResume
     * consumes it by requesting one interstitial and clearing it.
     */
    private boolean needsAdCheck = false;
    private boolean serverChanged = false;

    private Handler handler;
    private Menu menu;

    private Toast toast;
    private ServiceConnection serviceConnection = null;
    /**
     * True from showLoader until updateLoader hides the overlay; the second delayed step in
     * disconnectVpn checks it so it does not redo a reveal that already happened.
     */
    private boolean loaderVisible = false;
    /**
     * Epoch millis when the current connection began, or 0 when no clock is shown;
     * updateDisconnectButton derives the elapsed time from it.
     */
    private long connectedSince = 0;
    /**
     * Each flag records a navigation held back until an interstitial closes or its timeout fires;
     * onResume or onAdTimeout performs it, and the matching open method clears the flag.
     */
    private boolean openServersPending = false;
    private boolean openAppsPending = false;
    private boolean openSettingsPending = false;
    /**
     * Null until startConnectedTimer first schedules it, which is why every cancel call on it is
     * wrapped in a try.
     */
    private Timer connectedTimer;
    private FirebaseAnalytics analytics;
    AppUpdateManager updateManager;
    Task<AppUpdateInfo> updateTask;
    private InterstitialAdManager adHelper;
    Button connectButton;
    Button disconnectButton;
    Button serversButton;
    TextView serverNameText;
    TextView serverLocationText;
    TextView serverStatusText;
    TextView protocolText;
    RelativeLayout mainLayout;
    RelativeLayout loadingLayout;
    RelativeLayout bannerLayout;
    ImageView shareButton;
    String logTag = "Main Activity";

    /**
     * Starts or stops the half-second refresh of the disconnect button's clock. A user connect
     * (connectionAction 1), or a call from onCreate with a restored start time, keeps or sets
     * connectedSince and schedules the timer; any other action cancels the timer and stores 0 as
     * the saved start. onStatusMessage zeroes connectedSince before calling, so after a connect
     * the clock starts at the current time, while after a disconnect connectedSince stays 0 and
     * the button falls back to plain text.
     */
    private void startConnectedTimer(boolean justCreated) {
        if (AppSettings.DEBUG)
            Log.i(logTag, "startConnectedTimer: start " + justCreated + " " + AppSettings.connectionAction);
        // With the clock turned off in settings, only the plain label is set and no timer is
        // created.
        if (!AppSettings.showConnectedTime) {
            updateDisconnectButton();
            return;
        }
        // connectedSince is only filled when none is known, so a value restored in onCreate from
        // preferences is kept and the clock continues across restarts.
        if (connectedSince == 0) {
            connectedSince = (1 != AppSettings.connectionAction && !justCreated ? 0 : System.currentTimeMillis());
            try {
                SharedPreferences settings = getApplicationContext().getSharedPreferences(AppSettings.PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putLong(AppSettings.PREF_CONNECTED_SINCE, System.currentTimeMillis());
                editor.apply();
            } catch (Exception ignored) {
            }
        }
        if (1 != AppSettings.connectionAction && !justCreated) {
            if (AppSettings.DEBUG) Log.i(logTag, "startConnectedTimer: cancel ");
            try {
                connectedTimer.cancel();
            } catch (Exception e) {
                if (AppSettings.DEBUG) Log.i(logTag, "startConnectedTimer:error connectedTimer");
            }
            try {
                SharedPreferences settings = getApplicationContext().getSharedPreferences(AppSettings.PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putLong(AppSettings.PREF_CONNECTED_SINCE, 0);
                editor.apply();
            } catch (Exception ignored) {
            }
        } else {
            // java.util.Timer runs its tasks on its own background thread, so each tick is posted
            // to the main-thread handler before it touches the button; the first tick comes after
            // 500 ms and then every 500 ms.
            connectedTimer = new Timer();
            connectedTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {
                            updateDisconnectButton();
                        }
                    });
                }
            }, 500, 500);
        }
    }

    /**
     * Starts a connection to AppSettings.currentServer using the config text read from the asset
     * named by its configFile.
     */
    private void connect() {
        // Without an active or connecting network nothing is started, and no listener or timeout
        // is registered.
        if (!isNetworkAvailable()) {
            Toast.makeText(BBVActivity.this, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            return;
        }
        // The start time doubles as an attempt token: the timeout below passes it back to
        // onConnectTimeout, which acts only if connectStartTime still holds the same value.
        final long startConnectTime = AppSettings.connectStartTime = System.currentTimeMillis();
        // The exclusion list is reloaded from preferences right before the start, so changes made
        // on the apps screen apply to this connection.
        AppSettings.disallowedApps = loadDisallowedApps();
        StringBuilder vpnParams = new StringBuilder();

        try (InputStream is = this.getAssets().open(AppSettings.currentServer.configFile);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String line;
            // Each line gets its newline back, because readLine strips it and the config text must
            // keep its line structure.
            while ((line = reader.readLine()) != null) {
                line = line + "\n";
                vpnParams.append(line);
            }
        } catch (IOException e) {
            Toast.makeText(BBVActivity.this, "IOException", Toast.LENGTH_LONG).show();
        }

        try {
            AppSettings.currentServer.protocol = AppSettings.getProtocol(this);
            // Registering here lets onStatusMessage receive the outcome; it unregisters itself
            // once a user action is handled.
            AppSettings.addStatusListener(BBVActivity.this);
            Toast.makeText(activity, getString(R.string.connecting), Toast.LENGTH_SHORT).show();
            AppSettings.connecting = true;
            // After CONNECT_TIMEOUT ms, onConnectTimeout stops the attempt, but only if this
            // attempt is still the pending one.
            handler.postDelayed(new Runnable() {
                public void run() {
                    onConnectTimeout(startConnectTime);
                }
            }, AppSettings.CONNECT_TIMEOUT);
            VpnConnector.start(activity, vpnParams.toString(), AppSettings.currentServer);
        } catch (RemoteException e) {
            // A failed start clears the token, so the scheduled timeout does nothing, and the
            // loader is hidden through updateLoader with forceStop set.
            AppSettings.connectStartTime = 0L;
            Toast.makeText(BBVActivity.this, "RemoteException", Toast.LENGTH_LONG).show();
            updateLoader(true, 1, 0);
            return;
        }
        // The server's name, location and IP are joined into one select-content analytics event.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, AppSettings.currentServer.name + " " + AppSettings.currentServer.location + " " + AppSettings.currentServer.ip);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, AppSettings.currentServer.name + " " + AppSettings.currentServer.location + " " + AppSettings.currentServer.ip);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ServerLocation");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        // The overlay stays up until onStatusMessage, the timeout path or updateLoader hides it.
        showLoader();
        refreshUi();
    }

    /**
     * Writes either the plain disconnect label or the label plus an elapsed HH:MM:SS clock
     * computed from connectedSince. When connectedSince is 0 it also cancels the timer, so the
     * ticking stops by itself after a disconnect.
     */
    private void updateDisconnectButton() {
        if (AppSettings.DEBUG)
            Log.i(logTag, "updateDisconnectBtn: " + connectedSince);
        String buttonText;

        if (!AppSettings.showConnectedTime) {
            disconnectButton.setText(R.string.disconnect);
            return;
        }
        if (connectedSince == 0) {
            disconnectButton.setText(R.string.disconnect);
            if (connectedTimer != null) {
                try {
                    connectedTimer.cancel();
                } catch (Exception e) {
                    if (AppSettings.DEBUG) Log.i(logTag, "startConnectedTimer:error connectedTimer");
                }
            }
            return;
        }

        // Example: 3725 s elapsed gives hour 1, minute 2 and second 5, shown as 01:02:05. Hours
        // are not wrapped, so 100 hours or more prints three digits.
        long seconds = (System.currentTimeMillis() - connectedSince) / 1000;
        int second = (int) (seconds % 60);
        int minute = (int) (seconds / 60 % 60);
        int hour = (int) (seconds / 60 / 60);

        String stime;
        String ss;
        String sm;
        String sh;

        if (second < 10) ss = "0";
        else ss = "";
        ss += second;
        if (minute < 10) sm = "0";
        else sm = "";
        sm += minute;
        if (hour < 10) sh = "0";
        else sh = "";
        sh += hour;
        stime = String.format("%s:%s:%s", sh, sm, ss);
        // Html.fromHtml renders the line breaks and the bold time inside the button text.
        buttonText = "<br /> " + getText(R.string.disconnect) + "<br /> <b>" + stime + "</b>";
        disconnectButton.setText(Html.fromHtml(buttonText));
    }

    /**
     * Reloads the exclusion list before the apps screen opens and clears adWaitStartTime so a
     * pending onAdTimeout for this navigation does nothing. All three open methods use request
     * code 1; onActivityResult tells the results apart by the RESULT extra.
     */
    private void openAppsSettings() {
        openAppsPending = false;
        AppSettings.adWaitStartTime = 0L;
        AppSettings.disallowedApps = loadDisallowedApps();
        Intent resultIntent = new Intent(this, AppsSetingsActivity.class);
        startActivityForResult(resultIntent, 1);
    }

    /**
     * Besides clearing the ad wait, this also sets the loader phase to idle before the servers
     * screen opens.
     */
    private void openServers() {
        openServersPending = false;
        AppSettings.adWaitStartTime = 0L;
        currentStep = CURRENT_STEP_IDLE;
        Intent resultIntent = new Intent(this, ServersActivity.class);
        startActivityForResult(resultIntent, 1);
    }

    /**
     * Asks the Play update service for update info asynchronously; only a successful result is
     * handled, and failures are ignored.
     */
    private void checkForUpdates() {
        updateManager = AppUpdateManagerFactory.create(this);

        updateTask = updateManager.getAppUpdateInfo();

        updateTask.addOnSuccessListener(info -> handleUpdateInfo(info));
    }

    private void handleUpdateInfo(AppUpdateInfo info) {
        if (AppSettings.DEBUG)
            Log.i(logTag, "Updates: " + info.updateAvailability());
        // 2: an update is available; 1: immediate update flow
        if (info.updateAvailability() == 2) {
            if (AppSettings.DEBUG) Log.i(logTag, "Updates: update available");
            try {
                updateManager.startUpdateFlowForResult(info, 1, this, 101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when the ad manager reports that an ad was shown. A true argument first raises
     * the shared showRequested flag, so a later updateLoader pass tries again if nothing was
     * ready. Any exception from the manager counts as no ad, and callers then take their path
     * without an ad.
     */
    private boolean showInterstitialAd(boolean showRequested) {
        if (showRequested) {
            InterstitialAdManager.showRequested = true;
        }
        try {
            return adHelper.showInterstitial(showRequested);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Switches between the connect and disconnect buttons by the live VPN state. While connected,
     * it disables the servers button and, through updateMenu, the apps and settings menu entries.
     */
    private void updateUi() {
        if (isVpnConnected()) {
            serversButton.setEnabled(false);
            connectButton.setVisibility(View.INVISIBLE);
            disconnectButton.setVisibility(View.VISIBLE);
            if (!AppSettings.showConnectedTime)
                disconnectButton.setText(R.string.disconnect);
        } else {
            serversButton.setEnabled(true);
            connectButton.setVisibility(View.VISIBLE);
            disconnectButton.setVisibility(View.INVISIBLE);
        }

        // Without a server, the location text is drawn in the warning color; this method never
        // disables the connect button and only enables it once a server exists.
        if (AppSettings.currentServer == null) {
            serverLocationText.setTextColor(getResources().getColor(R.color.colorBanner3));
        } else {
            connectButton.setEnabled(true);
            serverLocationText.setTextColor(getResources().getColor(R.color.colorBlue2));
        }
        disconnectButton.setEnabled(true);
        serverNameText.setEnabled(true);
        serverStatusText.setEnabled(true);
        serverLocationText.setEnabled(true);
        protocolText.setEnabled(true);
        // The banner gets a fixed drawable and is kept disabled.
        bannerLayout.setVisibility(View.VISIBLE);
        bannerLayout.setBackground(getDrawable(R.drawable.bbvpn_banner));
        bannerLayout.setEnabled(false);
        updateMenu();
    }

    private void openSettings() {
        openSettingsPending = false;
        AppSettings.adWaitStartTime = 0L;
        Intent resultIntent = new Intent(this, SettingsActivity.class);
        startActivityForResult(resultIntent, 1);
    }

    /**
     * Persists the current server under three keys. A null currentServer throws inside the try and
     * nothing is saved. loadCurrentServer reads back only the file name key.
     */
    public void saveCurrentServer() {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            // Each put is followed by apply on the same editor, so every apply writes the keys
            // collected so far, and the last one stores all three.
            editor.putInt("bbvpn_current_server_id", AppSettings.currentServer.id).apply();
            editor.putString("bbvpn_current_server_filename", AppSettings.currentServer.configFile).apply();
            editor.putString("bbvpn_current_server_ip", AppSettings.currentServer.ip).apply();
        } catch (Exception e) {
            if (AppSettings.DEBUG) Log.i(logTag, "Error saveCurrentServer: " + e.getMessage());
        }
    }

    /**
     * Makes the server with the given id current and updates the labels. An unknown id leaves
     * currentServer null and the labels unchanged. The protocol label shows the protocol in use
     * while connected and the configured protocol otherwise.
     */
    public void selectServer(int server_id) {
        AppSettings.currentServer = ServerList.findServerById(server_id);
        if (AppSettings.currentServer != null) {
            connectButton.setEnabled(true);
            serverLocationText.setText(AppSettings.currentServer.location);
            serverLocationText.setTextColor(getResources().getColor(R.color.colorBlue2));
            serverNameText.setText(AppSettings.currentServer.name);
            serverNameText.setCompoundDrawablesWithIntrinsicBounds(AppSettings.currentServer.iconResID, 0, 0, 0);
            serverNameText.setCompoundDrawablePadding(30);
            if (isVpnConnected())
                protocolText.setText((AppSettings.connectedProtocol.equals("udp")) ? R.string.protocol_udp : R.string.protocol_tcp);
            else
                protocolText.setText((AppSettings.getProtocol(this).equals("udp")) ? R.string.protocol_udp : R.string.protocol_tcp);
            // Persisted so loadCurrentServer can restore the choice by file name on the next
            // start.
            saveCurrentServer();
        }
    }

    /**
     * Resolves the current server in this order: the saved config file name (when
     * restoreSavedServer is set), then the last connected profile's server, then a random pick.
     * When serversChecked is on, a server whose IP is not in validServerIps is dropped before the
     * random fallback.
     */
    public void loadCurrentServer() {
        if (AppSettings.currentServer == null && AppSettings.restoreSavedServer) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String lastConfig = prefs.getString("bbvpn_current_server_filename", "");
            // An empty saved file name means nothing was saved, so no lookup is made.
            if (!lastConfig.isEmpty()) {
                AppSettings.currentServer = ServerList.findServerByConfig(lastConfig);
            }

        }
        // Falls back to the last connected profile only when its server has a non-empty IP; a
        // lookup failure leaves currentServer null so the later steps still run.
        if (AppSettings.currentServer == null) {
            VpnProfile vpnProfile = ProfileManager.getLastConnectedVpn();
            if (vpnProfile != null) {
                Server server = vpnProfile.server;
                if (server != null && !server.ip.isEmpty())
                    try {
                        AppSettings.currentServer = ServerList.findServerByConfig(vpnProfile.server.configFile);
                    } catch (Exception e) {
                        AppSettings.currentServer = null;
                    }
            }
        }

        if (AppSettings.currentServer != null && AppSettings.serversChecked && !AppSettings.validServerIps.contains(AppSettings.currentServer.ip)) {
            if (AppSettings.DEBUG) Log.i(logTag, "current_server not valid: " + AppSettings.currentServer.location + " " + AppSettings.currentServer.ip);
            AppSettings.currentServer = null;
        }

        if (AppSettings.currentServer == null) {
            AppSettings.currentServer = ServerList.pickRandomServer();
        }
        // With no server found at all, the labels show the not-selected state, and the connect
        // button keeps whatever enabled state it had.
        if (AppSettings.currentServer == null) {
            protocolText.setText("");
            serverLocationText.setText(R.string.server_not_selected);
            serverLocationText.setTextColor(getResources().getColor(R.color.colorBanner3));
        } else {
            connectButton.setEnabled(true);
            // Saved again so a random or profile-derived pick becomes the restored server next
            // time.
            saveCurrentServer();
            serverLocationText.setText(AppSettings.currentServer.location);
            serverLocationText.setTextColor(getResources().getColor(R.color.colorBlue2));
            serverNameText.setText(AppSettings.currentServer.name);
            serverNameText.setCompoundDrawablesWithIntrinsicBounds(AppSettings.currentServer.iconResID, 0, 0, 0);
            serverNameText.setCompoundDrawablePadding(30);
            if (isVpnConnected())
                protocolText.setText(AppSettings.connectedProtocol.equals("udp") ? R.string.protocol_udp : R.string.protocol_tcp);
            else
                protocolText.setText((AppSettings.getProtocol(this).equals("udp")) ? R.string.protocol_udp : R.string.protocol_tcp);
        }
    }

    /**
     * Hides the main layout behind the loading overlay; only updateLoader makes the main layout
     * visible again.
     */
    public void showLoader() {
        loadingLayout.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.INVISIBLE);
        loaderVisible = true;
    }

    public void refreshUi() {
        updateUi();
    }

    /**
     * Shown from onClick when hasAdBlocker finds matching hosts entries; both dialog buttons
     * finish this activity.
     */
    public void showAdBlockDialog() {
        AdblockDialogFragment dialog = new AdblockDialogFragment();
        dialog.show(getSupportFragmentManager(), "AdBlockDialogFragment");
    }

    /**
     * Opens the servers screen, either directly or after an interstitial. On the ad path it sets
     * openServersPending, takes adWaitStartTime as a token and schedules onAdTimeout after
     * PAUSE_LOADER_NEED_SHOW * 2 * 500 ms (for a value of 5: 5 × 2 × 500 = 5000 ms). If an ad
     * shows, the token is cleared and onResume opens the screen when the ad closes. If not,
     * updateLoader polls with action 1 and opens the screen when the loader may hide.
     */
    public void openServerSelection() {
        // Both ad flags are reset first so an earlier request does not add a second ad to this
        // navigation.
        InterstitialAdManager.pendingShow = false;
        InterstitialAdManager.showRequested = false;
        openServersPending = false;
        currentStep = CURRENT_STEP_IDLE;
        showLoader();
        if (!AppSettings.showAdBeforeServers) {
            openServers();
            return;
        }
        openServersPending = true;
        final long time = AppSettings.adWaitStartTime = System.currentTimeMillis();
        handler.postDelayed(new Runnable() {
            public void run() {
                onAdTimeout(time);
            }
        }, AppSettings.PAUSE_LOADER_NEED_SHOW * 2 * 500);
        if (showInterstitialAd(true)) {
            AppSettings.adWaitStartTime = 0L;
            return;
        }
        updateLoader(false, 1, 1);
    }

    /**
     * Reads the hosts file line by line and stops at the first line that contains either ad
     * marker. A file that cannot be read counts as no blocker. The result is also stored in
     * AppSettings.adBlockDetected.
     */
    public boolean hasAdBlocker() {
        // ad blockers redirect ad hosts through the hosts file
        String HOSTFILE = "/etc/hosts";
        boolean foundAdmob = false;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(HOSTFILE)))) {
            String line;
            while ((line = in.readLine()) != null) {
                if ((line.contains("admob") || line.contains("com.google.android.gms.ads"))) {
                    foundAdmob = true;
                    break;
                }
            }
        } catch (Exception ignored) {
            if (AppSettings.DEBUG) Log.i(logTag, "checkAdBlock:exception");
        }
        if (AppSettings.DEBUG) Log.i(logTag, "checkAdBlock: " + foundAdmob);
        AppSettings.adBlockDetected = foundAdmob;
        return foundAdmob;
    }

    /**
     * True when the active network is connected or connecting; no active network, or any
     * exception, gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs a held navigation when its ad never showed. It does nothing unless adWaitStartTime
     * still equals the token it was scheduled with. The token is cleared when an ad shows, when an
     * open method runs and in onResume, so only the latest unanswered wait can proceed.
     */
    public void onAdTimeout(long time) {
        if (AppSettings.adWaitStartTime != time || AppSettings.adWaitStartTime == 0L) return;
        // Cleared first so this wait cannot trigger any other navigation later.
        AppSettings.adWaitStartTime = 0L;
        if (openServersPending) {
            if (AppSettings.DEBUG) Log.i(logTag, "ad timeout openServers ");
            openServers();
        }
        if (openAppsPending) {
            if (AppSettings.DEBUG) Log.i(logTag, "ad timeout openApps ");
            openAppsSettings();
        }
        if (openSettingsPending) {
            if (AppSettings.DEBUG) Log.i(logTag, "ad timeout settings ");
            openSettings();
        }
    }

    /**
     * Receives status updates from AppSettings after connect or disconnect registers this
     * activity, and moves the work onto the main thread through the handler. While
     * connectionAction is 0, an update only cancels the previous toast. Otherwise the connecting
     * state and token are cleared, the listener is removed, the action is finished, and
     * connectionAction is reset to 0, so later updates are ignored until the next user action.
     */
    @Override
    public void onStatusMessage(int resId) {
        if (AppSettings.DEBUG) Log.i(logTag, "updateMessage: " + AppSettings.connectionAction + " " + getString(resId));
        handler.post(new Runnable() {
            public void run() {
                if (toast != null) {
                    toast.cancel();
                }
                if (AppSettings.connectionAction == 0) {
                    return;
                }
                AppSettings.connecting = false;
                AppSettings.connectStartTime = 0;
                AppSettings.removeStatusListener(BBVActivity.this);

                toast = Toast.makeText(activity, getString(resId), Toast.LENGTH_SHORT);
                toast.show();
                // Action 3 is the disconnect forced by onConnectTimeout; only user connects (1)
                // and disconnects (2) restart the clock and may show an ad.
                if ((AppSettings.connectionAction != 3)) {
                    if (AppSettings.showConnectedTime) {
                        connectedSince = 0;
                        startConnectedTimer(false);
                    }
                }
                if (AppSettings.connectionAction != 3) {
                    if (isVpnConnected())
                        protocolText.setText((AppSettings.connectedProtocol.equals("udp")) ? R.string.protocol_udp : R.string.protocol_tcp);
                    else
                        protocolText.setText((AppSettings.getProtocol(activity).equals("udp")) ? R.string.protocol_udp : R.string.protocol_tcp);
                    // pendingShow asks for a second interstitial, which onResume attempts after
                    // the first ad closes; the choice depends on whether this was a connect or a
                    // disconnect.
                    if (AppSettings.connectionAction == 1) {
                        InterstitialAdManager.pendingShow = AppSettings.showTwiceAfterConnect;
                    } else {
                        InterstitialAdManager.pendingShow = AppSettings.showTwiceAfterDisconnect;
                    }
                    // When no ad appears, the screen is refreshed and the loader is hidden at
                    // once; otherwise the closing ad leads back through onResume.
                    if (!showInterstitialAd(true)) {
                        if (AppSettings.DEBUG) Log.i(logTag, "updateMessage:force stop");
                        refreshUi();
                        updateLoader(false, 1, 0);
                    } else if (AppSettings.DEBUG) Log.i(logTag, "updateMessage:wait for ad to close");
                } else {
                    if (AppSettings.DEBUG) Log.i(logTag, "updateMessage:disconnecting");
                    refreshUi();
                    updateLoader(false, 1, 0);
                }
                AppSettings.connectionAction = 0;
            }
        });
    }

    /**
     * Acts only if the attempt that scheduled it is still pending, checked by matching
     * connectStartTime. It sets the action to 3, so onStatusMessage treats the resulting update as
     * a forced disconnect with no clock or ad, then stops the tunnel and reports the error. A ping
     * result equal to 10000 adds the no-internet message.
     */
    public void onConnectTimeout(long startTime) {
        if (AppSettings.connecting && AppSettings.connectStartTime == startTime) {
            AppSettings.connectionAction = 3;
            disconnectVpn();
            Toast.makeText(BBVActivity.this, getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
            float ping = ServerList.pingHost(AppSettings.internetCheckHost);
            if (ping == 10000) {
                Toast.makeText(BBVActivity.this, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Does nothing until onCreateOptionsMenu has stored the menu; after that it keeps the apps and
     * settings entries disabled while connected.
     */
    public void updateMenu() {
        if (menu != null) {
            menu.findItem(R.id.menu_app_use_vpn).setEnabled(!isVpnConnected());
            menu.findItem(R.id.menu_settings).setEnabled(!isVpnConnected());
        }
    }

    /**
     * Called at the end of onCreate: it refreshes the screen, resolves the server, makes the
     * queued ad checks and starts the loader poll with no action.
     */
    public void restoreState() {
        showInterstitialAd(false);
        refreshUi();
        loadCurrentServer();
        showInterstitialAd(false);
        // A VPN found already up in onCreate leads to exactly one ad request here.
        if (needsAdCheck) {
            needsAdCheck = false;
            showInterstitialAd(true);
        }
        updateLoader(false, 1, 0);
    }

    /**
     * Acts only on a returned intent whose RESULT extra is SERVERS. It selects the chosen server
     * when server_id is 0 or more, where the default -1 means the extra is absent. It sets
     * showRequested from showAdAfterServerChange, so the next loader pass may show an ad. A null
     * intent returns early.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (AppSettings.DEBUG) Log.i(logTag, "onActivityResult: " + requestCode);
        if (AppSettings.DEBUG) Log.i(logTag, "onActivityResult: " + resultCode);
        if (AppSettings.DEBUG) Log.i(logTag, "onActivityResult: " + result);
        if (result == null) return;
        String action = result.getStringExtra("RESULT");
        switch (action) {
            case "SERVERS":
                if (AppSettings.DEBUG) Log.i(logTag, "changing server ");
                InterstitialAdManager.showRequested = AppSettings.showAdAfterServerChange;
                int server_id = result.getIntExtra("server_id", -1);
                if (server_id > -1) {
                    selectServer(server_id);
                }
                refreshUi();
                break;
        }
    }

    /**
     * Dispatches the four clickable views by id; the share case is last, so it needs no break.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.button_connect:
                // Without a server, the user is sent to the server list instead of connecting.
                if (AppSettings.currentServer == null) {
                    Toast.makeText(BBVActivity.this, getString(R.string.select_server_location), Toast.LENGTH_LONG).show();
                    openServerSelection();
                    break;
                }
                // A detected hosts-file blocker stops the connect and shows the dialog instead.
                if (hasAdBlocker()) {
                    showAdBlockDialog();
                    break;
                }
                // connectionAction 1 tells onStatusMessage and startConnectedTimer that the next
                // status update ends a user connect.
                AppSettings.connectionAction = 1;
                connect();
                break;
            case R.id.button_servers_list:
                // While the server check has not finished, opening the list is delayed by
                // SERVER_SELECTION_DELAY ms behind the loader.
                if (AppSettings.delayServerSelection && !AppSettings.serversChecked) {
                    showLoader();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            openServerSelection();
                        }
                    }, AppSettings.SERVER_SELECTION_DELAY);
                } else
                    openServerSelection();
                break;
            case R.id.button_disconnect:
                // Action 2 marks a user disconnect; if disconnectVpn throws, the screen is only
                // refreshed.
                AppSettings.connectionAction = 2;
                try {
                    disconnectVpn();
                } catch (Exception e) {
                    refreshUi();

                }
                break;
            case R.id.bbvpn_share:
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sharingIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?utm_source=bbvpnlite&id=bbv.avdev.bbvpnlite\n\n");
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                } catch (Exception e) {
                    if (AppSettings.DEBUG) Log.i(logTag, "refer friends exception");
                }
        }
    }

    /**
     * Builds the screen in an order the later calls depend on. The layout is set before any
     * findViewById, and the handler is created before anything posts. Configuration and
     * preferences load before loadCurrentServer reads flags such as restoreSavedServer, and the
     * labels are found before it writes them. The ad manager is obtained before restoreState
     * starts updateLoader, which calls it outside any try.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppSettings.DEBUG) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat s = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            String format = s.format(new Date());
            if (AppSettings.DEBUG) Log.i(logTag, "time create: " + format);
        }
        setContentView(R.layout.activity_bbv);

        // The server list must be filled before any lookup by id or config file.
        ServerList.populateServers();
        currentStep = CURRENT_STEP_CREATE;
        if (AppSettings.DEBUG) Log.i(logTag, "CURRENT_STEP_ACTION: " + currentStep);
        mainLayout = findViewById(R.id.main_layout);
        loadingLayout = findViewById(R.id.loading_layout);
        bannerLayout = findViewById(R.id.bbvpn_banner);
        handler = new Handler(getMainLooper());

        showLoader();
        AppSettings.loadConfig(this);
        AppSettings.loadPreferences(this);
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setAnalyticsCollectionEnabled(true);
        setTitle(getString(R.string.app_version, getString(R.string.app_name), "1.2.6"));

        connectButton = findViewById(R.id.button_connect);
        connectButton.setOnClickListener(this);
        disconnectButton = findViewById(R.id.button_disconnect);
        disconnectButton.setOnClickListener(this);
        serversButton = findViewById(R.id.button_servers_list);
        serversButton.setOnClickListener(this);
        // The servers button stays disabled until updateUi enables it for the not-connected state.
        serversButton.setEnabled(false);
        shareButton = findViewById(R.id.bbvpn_share);
        shareButton.setOnClickListener(this);
        shareButton.setEnabled(true);

        serverNameText = findViewById(R.id.current_server);
        serverLocationText = findViewById(R.id.current_server_location);
        serverStatusText = findViewById(R.id.current_server_text);
        protocolText = findViewById(R.id.current_protocol_text);

        loadCurrentServer();

        adHelper = InterstitialAdManager.getInstance(this, this);

        if (isVpnConnected())
            needsAdCheck = true;

        // When the VPN is already up, the saved start time is restored so the clock continues
        // instead of restarting.
        if (isVpnConnected() && AppSettings.showConnectedTime) {
            SharedPreferences settings = getApplicationContext().getSharedPreferences(AppSettings.PREFS_NAME, Context.MODE_PRIVATE);
            connectedSince = settings.getLong(AppSettings.PREF_CONNECTED_SINCE, 0);
            startConnectedTimer(true);
        }

        checkForUpdates();
        // Rating prompt conditions: 3 days after install and 5 launches, a reminder interval of 1,
        // and a later button.
        AppRate.with(this)
                .setInstallDays(3)
                .setLaunchTimes(5)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        restoreState();
    }

    /**
     * Keeps the menu for updateMenu and hides the main entry while a connection attempt is
     * running.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menuItems) {
        menu = menuItems;
        getMenuInflater().inflate(R.menu.menu, menu);
        menu.findItem(R.id.main_menu).setVisible(!AppSettings.connecting);
        updateMenu();
        return true;
    }

    /**
     * Releases the ad manager, stops the clock timer when the clock is in use, and drops the
     * service binding before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        adHelper.onDestroy();
        if (AppSettings.showConnectedTime) {
            try {
                connectedTimer.cancel();
            } catch (Exception e) {
                if (AppSettings.DEBUG) Log.i(logTag, "startConnectedTimer:error connectedTimer");
            }
        }
        // disconnectVpn may have bound the service without unbinding it
        if (serviceConnection != null) {
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                if (AppSettings.DEBUG) Log.i(logTag, "onDestroy: service already unbound");
            }
        }
        super.onDestroy();
    }

    /**
     * Apps and settings follow the same ad-gated pattern as openServerSelection, with updateLoader
     * actions 2 and 3; share opens the system chooser with a text link. Returns true for every
     * item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final long time;
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_app_use_vpn:
                InterstitialAdManager.pendingShow = false;
                InterstitialAdManager.showRequested = false;
                showLoader();

                if (!AppSettings.showAdBeforeApps) {
                    openAppsSettings();
                    break;
                }
                openAppsPending = true;
                time = AppSettings.adWaitStartTime = System.currentTimeMillis();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        onAdTimeout(time);
                    }
                }, AppSettings.PAUSE_LOADER_NEED_SHOW * 2 * 500);
                if (showInterstitialAd(true)) {
                    AppSettings.adWaitStartTime = 0;
                    break;
                }
                updateLoader(false, 1, 2);
                break;
            case R.id.menu_settings:
                InterstitialAdManager.pendingShow = false;
                InterstitialAdManager.showRequested = false;
                showLoader();
                if (!AppSettings.showAdBeforeSettings) {
                    openSettings();
                    break;
                }
                openSettingsPending = true;
                time = AppSettings.adWaitStartTime = System.currentTimeMillis();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        onAdTimeout(time);
                    }
                }, AppSettings.PAUSE_LOADER_NEED_SHOW * 2 * 500);
                if (showInterstitialAd(true)) {
                    AppSettings.adWaitStartTime = 0;
                    break;
                }
                updateLoader(false, 1, 3);
                break;
            case R.id.menu_share:
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?utm_source=bbvpnlite&id=bbv.avdev.bbvpnlite\n\n");
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                } catch (Exception e) {
                    if (AppSettings.DEBUG) Log.i(logTag, "refer friends exception");
                }

                break;
        }
        return true;
    }

    @Override
    public void onPause() {
        adHelper.onPause();
        super.onPause();
    }

    /**
     * Reloads configuration, resets the ad wait token so older onAdTimeout calls do nothing, and
     * renews the ad manager. If a navigation was held while an ad was shown, that screen opens
     * now, and the method returns before the loader poll, leaving the overlay under the new
     * screen. Otherwise it handles the queued ad requests and starts updateLoader with no action.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoader();
        // ignoreNextResume skips the ad check for exactly one resume and is then cleared.
        if (isVpnConnected() && !AppSettings.ignoreNextResume && AppSettings.showAdOnResumeWhenConnected)
            needsAdCheck = true;

        AppSettings.ignoreNextResume = false;
        if (AppSettings.currentServer == null) {
            protocolText.setText("");
            serverLocationText.setText(R.string.server_not_selected);
            serverLocationText.setTextColor(getResources().getColor(R.color.colorBanner3));
        } else {
            connectButton.setEnabled(true);
            if (isVpnConnected())
                protocolText.setText(AppSettings.connectedProtocol.equals("udp") ? R.string.protocol_udp : R.string.protocol_tcp);
            else
                protocolText.setText(AppSettings.getProtocol(this).equals("udp") ? R.string.protocol_udp : R.string.protocol_tcp);
        }
        AppSettings.loadConfig(this);
        AppSettings.loadPreferences(this);
        AppSettings.adWaitStartTime = 0L;
        adHelper = InterstitialAdManager.getInstance(this, this);
        adHelper.onResume();
        // CREATE is kept, so the first resume after onCreate still uses the longer create wait.
        if (currentStep == CURRENT_STEP_IDLE)
            currentStep = CURRENT_STEP_RESUME;
        if (AppSettings.DEBUG) Log.i(logTag, "CURRENT_STEP_ACTION: " + currentStep);
        updateMenu();
        if (AppSettings.DEBUG)
            Log.i(logTag, "Current Server: " + (AppSettings.currentServer == null ? "null" : AppSettings.currentServer.name));
        showInterstitialAd(false);
        updateUi();
        if (handler == null) {
            handler = new Handler(getMainLooper());
        }

        if (openServersPending) {
            openServersPending = false;
            InterstitialAdManager.pendingShow = false;
            showInterstitialAd(false);
            if (AppSettings.DEBUG) Log.i(logTag, "resume openServer ");
            openServers();
            return;
        }
        if (openAppsPending) {
            openAppsPending = false;
            InterstitialAdManager.pendingShow = false;
            showInterstitialAd(false);
            if (AppSettings.DEBUG) Log.i(logTag, "resume openApps ");
            openAppsSettings();
            return;
        }
        if (openSettingsPending) {
            openSettingsPending = false;
            showInterstitialAd(false);
            if (AppSettings.DEBUG) Log.i(logTag, "resume settings ");
            openSettings();
            return;
        }

        // needsAdCheck leads to an ad only when no second ad is already queued through
        // pendingShow.
        if (!InterstitialAdManager.pendingShow && needsAdCheck) {
            needsAdCheck = false;
            InterstitialAdManager.showRequested = true;
            showInterstitialAd(false);
        }
        // A queued second ad gets one show attempt now, and showRequested stays set so the loader
        // poll tries again.
        if (InterstitialAdManager.pendingShow) {
            if (AppSettings.DEBUG) Log.i(logTag, "onResume: SHOW_TWICE before " + InterstitialAdManager.pendingShow);
            showInterstitialAd(false);
            InterstitialAdManager.showRequested = true;
            InterstitialAdManager.pendingShow = false;
        } else {
            if (AppSettings.DEBUG) Log.i(logTag, "onResume: SHOW_TWICE not needed");
        }
        updateLoader(false, 1, 0);
        // Cleared at the end of this path, so a queued second ad is considered only once.
        InterstitialAdManager.pendingShow = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppSettings.DEBUG) Log.i(logTag, "onStart: onStart " + isVpnConnected());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stops the running VPN through the bound service. Binding is asynchronous, so the work waits
     * 500 ms for onServiceConnected. It runs only if the service and its management interface are
     * available by then; otherwise the loader is hidden and the screen shows the state as it is.
     */
    public void disconnectVpn() {
        showLoader();
        AppSettings.connecting = false;
        // Registered so that status updates during the stop reach onStatusMessage.
        AppSettings.addStatusListener(BBVActivity.this);
        // Binding happens once; later calls reuse the existing connection.
        bindVpnService();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (vpnService != null && vpnService.getManagement() != null) {
                    boolean stopped = true;
                    try {
                        // The profile is marked disconnected before the tunnel is stopped.
                        ProfileManager.setConnectedProfileDisconnected(BBVActivity.this);
                        vpnService.getManagement().stopVPN(false);
                        vpnService.stopProcess();
                        unbindService(serviceConnection);
                    } catch (IllegalArgumentException e) {
                        stopped = false;
                        refreshUi();
                    }
                    // retry stopping the process when the regular shutdown failed
                    if (!stopped)
                        try {
                            vpnService.stopProcess();
                        } catch (IllegalArgumentException e) {
                            refreshUi();
                        }

                    // The displayed state is set to not connected directly, without waiting for
                    // the service to report it.
                    AppSettings.updateStateString("NOTCONNECTED", "", R.string.disconnected, AppSettings.ConnectionStatus.LEVEL_NOTCONNECTED);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // Second 500 ms wait: if the overlay is still up, nothing else has
                            // hidden it yet, so the screen is refreshed and the loader hidden
                            // here.
                            if (loaderVisible) {
                                refreshUi();
                                updateLoader(false, 1, 0);
                            }
                        }
                    }, 500);
                } else {
                    // nothing could be stopped in time, so the screen shows the state as it is
                    refreshUi();
                    updateLoader(false, 1, 0);
                }
            }
        }, 500);
    }

    /**
     * Hides the loading overlay once an ad can appear or the wait runs out, polling every 500 ms
     * with a growing step count. The wait limit in steps comes from AppSettings by phase, with an
     * ad request taking precedence over the resume phase, and the resume phase over the create
     * phase. Example: with a limit of 4 starting at step 1, calls run at 0, 500, 1000 and 1500 ms,
     * and the fourth schedules a forced call at 2000 ms with step 5. The action (0 none, 1
     * servers, 2 apps, 3 settings) is passed along and run through handleAction instead of
     * revealing the screen.
     */
    public void updateLoader(boolean forceStop, int step, int action) {
        // During a connection attempt the overlay stays up, and only the queued navigation runs.
        if (AppSettings.connecting) {
            handleAction(action);
            return;
        }
        if (!firstRun) {
            if (currentStep != CURRENT_STEP_CREATE) {
                forceStop = true;
            }
        }
        if (AppSettings.DEBUG) Log.i(logTag, "hideLoader: CURRENT_STEP_ACTION " + currentStep);
        if (AppSettings.DEBUG) Log.i(logTag, "hideLoader: forceStop " + forceStop);
        if (AppSettings.DEBUG) Log.i(logTag, "hideLoader: IGNORE_LAST_SHOW " + AppSettings.IGNORE_LAST_SHOW);

        // Outside the create phase, the wait ends early as soon as the ad manager has an ad ready.
        if (forceStop || (adHelper.isAdReady(true) && currentStep != CURRENT_STEP_CREATE)) {
            if (AppSettings.DEBUG) Log.i(logTag, "hideLoader: NEED_SHOW_ADS " + InterstitialAdManager.showRequested);
            if (InterstitialAdManager.showRequested)
                showInterstitialAd(true);
            // With a queued navigation the overlay is left up, and the opened screen covers it.
            if (action != 0) {
                handleAction(action);
                return;
            }
            // On the first reveal after onCreate, the server is resolved once more before the
            // screen is shown.
            if (currentStep == CURRENT_STEP_CREATE)
                loadCurrentServer();
            mainLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.INVISIBLE);
            InterstitialAdManager.showRequested = false;
            currentStep = CURRENT_STEP_IDLE;
            loaderVisible = false;
        } else {
            int PAUSE = AppSettings.PAUSE_LOADER_STEP;
            int nextStep = step + 1;
            if (currentStep == CURRENT_STEP_CREATE) {
                PAUSE = AppSettings.PAUSE_LOADER_NEED_SHOW_CREATE;
            }
            if (currentStep == CURRENT_STEP_RESUME) {
                PAUSE = AppSettings.PAUSE_LOADER_NEED_SHOW_RESUME;
            }
            if (InterstitialAdManager.showRequested) {
                PAUSE = AppSettings.PAUSE_LOADER_NEED_SHOW;
            }
            if (AppSettings.DEBUG)
                Log.i(logTag, "hideLoader: PAUSE_LOADER_STEP " + PAUSE);
            if (AppSettings.DEBUG)
                Log.i(logTag, "hideLoader: PAUSE_LOADER_NEED_SHOW " + AppSettings.PAUSE_LOADER_NEED_SHOW);
            if (AppSettings.DEBUG)
                Log.i(logTag, "hideLoader: PAUSE_LOADER_NEED_SHOW_RESUME " + AppSettings.PAUSE_LOADER_NEED_SHOW_RESUME);
            if (AppSettings.DEBUG)
                Log.i(logTag, "hideLoader: PAUSE_LOADER_NEED_SHOW_CREATE " + AppSettings.PAUSE_LOADER_NEED_SHOW_CREATE);
            if (AppSettings.DEBUG)
                Log.i(logTag, "hideLoader: NEED_SHOW_ADS " + InterstitialAdManager.showRequested);
            if (AppSettings.DEBUG)
                Log.i(logTag, "hideLoader: IGNORE_LAST_SHOW " + AppSettings.IGNORE_LAST_SHOW);
            if (AppSettings.DEBUG) Log.i(logTag, "hideLoader: lStep " + step);
            if (step >= PAUSE) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        updateLoader(true, nextStep, action);
                    }
                }, 500);
            } else {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        updateLoader(false, nextStep, action);
                    }
                }, 500);
            }
        }
    }

    /**
     * Reports the VPN as up when the platform's VPN network info is connected or connecting. If
     * that info cannot be read or says otherwise, it checks whether an interface named tun0 or
     * tun1 is up. An error while listing interfaces gives false.
     */
    public boolean isVpnConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo vpnInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            if (vpnInfo.isConnectedOrConnecting()) {
                return true;
            }
        } catch(Exception e){

        }

        // fall back to looking for an active tun interface
        List<String> activeInterfaces = new ArrayList<>();
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp())
                    activeInterfaces.add(intf.getName());
            }
            return activeInterfaces.contains("tun0") || activeInterfaces.contains("tun1");
        } catch (Exception e){
            return false;
        }
    }

    /**
     * Both choices in the ad blocker dialog close this screen.
     */
    @Override
    public void onCancelClicked(androidx.fragment.app.DialogFragment dialog) {
        finish();
    }

    @Override
    public void onPremiumClicked(androidx.fragment.app.DialogFragment dialog) {
        finish();
    }

    /**
     * Builds a new set from the package names saved under the key from the bbvpn_disallowed_apps
     * string resource, so the caller's set is separate from the one preferences returned. A read
     * error leaves only the fixed entries. Unless allowTorrentApps is set, three fixed package
     * names are added.
     */
    public HashSet<String> loadDisallowedApps() {
        HashSet<String> disallowedApps = new HashSet<>();
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            Set<String> savedApps = prefs.getStringSet(getString(R.string.bbvpn_disallowed_apps), new HashSet<>());
            for (String app : savedApps) {
                if (AppSettings.DEBUG) Log.i(logTag, "bbvpn_disallowed_apps App: " + app);
                disallowedApps.add(app);
            }
        } catch (Exception e) {
            if (AppSettings.DEBUG) Log.i(logTag, "Error loadVPNApplication: " + e.getMessage());
        }
        if (!AppSettings.allowTorrentApps) {
            disallowedApps.add("com.utorrent.client");
            disallowedApps.add("com.torrent.client");
            disallowedApps.add("com.bittorrent.client");
        }
        return disallowedApps;
    }

    /**
     * Binds at most once per activity: while serviceConnection is non-null it returns at once.
     * vpnService is filled only when onServiceConnected arrives later and is set back to null if
     * the service disconnects; BIND_AUTO_CREATE creates the service if it is not running.
     */
    public void bindVpnService() {
        if (serviceConnection != null)
            return;
        serviceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder service) {
                OpenVPNService.LocalBinder binder = (OpenVPNService.LocalBinder) service;
                vpnService = binder.getService();
            }

            public void onServiceDisconnected(ComponentName className) {
                vpnService = null;
            }
        };
        Intent intent = new Intent(this, OpenVPNService.class);
        intent.setAction("bbv.avdev.bbvpn.START_SERVICE");
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Maps loader action codes to screens: 1 servers, 2 apps, 3 settings; 0 and any other value do
     * nothing.
     */
    public void handleAction(int action) {
        if (action == 1) {
            openServers();
            AppSettings.adWaitStartTime = 0L;
        }
        if (action == 2) {
            openAppsSettings();
            AppSettings.adWaitStartTime = 0L;
        }
        if (action == 3) {
            openSettings();
            AppSettings.adWaitStartTime = 0L;
        }
    }
}
