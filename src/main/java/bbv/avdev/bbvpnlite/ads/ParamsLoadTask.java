/*
 * Loads remote settings off the main thread and copies them into AppSettings fields.
 * doInBackground calls ApiClient.loadParams with the first Context passed to execute.
 * onPostExecute runs on the main thread; on a success result it reads the first object of the
 * params array. It then starts the shared ping runnable if pinging is enabled and it has not
 * started yet.
 */
package bbv.avdev.bbvpnlite.ads;

import android.content.Context;
import android.os.AsyncTask;

import bbv.avdev.bbvpnlite.core.AppSettings;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParamsLoadTask extends AsyncTask<Context, Void, JSONObject> {

    private String tag = "LoadingParams";

    /*
     @params context list first element
     */
    @Override
    protected JSONObject doInBackground(Context... c) {


        // At least one Context must be passed to execute, or c[0] throws.
        ApiClient apiClient = new ApiClient();
        return apiClient.loadParams(c[0]);

    }

    @Override
    protected void onPostExecute(JSONObject data) {
        // A failed request ends here, so the ping start below is skipped as well.
        if (data == null) {
            return;
        }
        // This default stays when result is missing, so anything other than the exact string
        // success leaves the settings untouched.
        String resultCode = "false";
        try {
            resultCode = data.getString("result");
        } catch (Exception e) {  }

        if (resultCode.equals("success")) {
            JSONArray params;
            try {
                params = data.getJSONArray("params");
                // Only the first element is read. An empty array leaves every setting as it was,
                // including paramsLoaded.
                if (params.length() > 0) {
                    JSONObject paramsObject = params.getJSONObject(0);
                    // optInt returns the given default when a key is missing or not an int. Flags
                    // are true only for the value 1, so a missing key whose default is 1, such as
                    // NEED_SHOW_ADV_SERVERS_BACK, yields true.
                    AppSettings.showTwiceAfterConnect = paramsObject.optInt("NEED_SHOW_TWICE", 0) == 1;
                    AppSettings.showTwiceAfterDisconnect = paramsObject.optInt("NEED_SHOW_TWICE_DISCONECT", 0) == 1;
                    AppSettings.showAdBeforeServers = paramsObject.optInt("NEED_SHOW_ADV_SERVERS", 0) == 1;
                    AppSettings.showAdAfterServerChange = paramsObject.optInt("NEED_SHOW_ADV_SERVERS_BACK", 1) == 1;
                    AppSettings.showAdBeforeSettings = paramsObject.optInt("NEED_SHOW_ADV_SETTINGS", 0) == 1;
                    AppSettings.showAdBeforeApps = paramsObject.optInt("NEED_SHOW_ADV_APPS", 0) == 1;
                    AppSettings.allowTorrentApps = paramsObject.optInt("ALLOW_TORRENT", 0) == 1;
                    AppSettings.CONNECT_TIMEOUT = paramsObject.optInt("CHECK_INVALID_CONNECTION", 30 * 1000);
                    AppSettings.SERVER_SELECTION_DELAY = paramsObject.optInt("WAIT_SERVERS", 4000);
                    AppSettings.advLoadCount = paramsObject.optInt("ADV_LOAD_COUNT", 10);
                    AppSettings.serversPingStep = paramsObject.optInt("SERVERS_PING_STEP", 30);
                    AppSettings.serversPingMaxThreads = paramsObject.optInt("SERVERS_PING_MAX_THREADS", 4);
                    AppSettings.PAUSE_LOADER_NEED_SHOW = paramsObject.optInt("PAUSE_LOADER_NEED_SHOW", 12);
                    AppSettings.PAUSE_LOADER_NEED_SHOW_CREATE = paramsObject.optInt("PAUSE_LOADER_NEED_SHOW_CREATE", 8);
                    AppSettings.PAUSE_LOADER_NEED_SHOW_RESUME = paramsObject.optInt("PAUSE_LOADER_NEED_SHOW_RESUME", 2);
                    AppSettings.PAUSE_LOADER_STEP = paramsObject.optInt("PAUSE_LOADER_ALL", 1);
                    AppSettings.topInterFrom = paramsObject.optInt("TOP_INTER_FROM", 1);
                    AppSettings.loadInterTopTwice = paramsObject.optInt("LOAD_INTER_TOP_TWICE", 1) == 1;
                    AppSettings.loadTopInterAllTwice = paramsObject.optInt("LOAD_TOP_INTER_ALL_TWICE", 1) == 1;
                    AppSettings.IGNORE_LAST_SHOW = paramsObject.optInt("IGNORE_LAST_SHOW", 0) == 1;
                    AppSettings.pingServers = paramsObject.optInt("PING_SERVERS", 0) == 1;
                    AppSettings.pingBestOnly = paramsObject.optInt("PING_BEST_ONLY", 0) == 1;
                    AppSettings.showAdOnResumeWhenConnected = paramsObject.optInt("NEED_SHOW_RESUME_ACTIVE", 1) == 1;
                    AppSettings.restoreSavedServer = paramsObject.optInt("SAVE_SERVER_NOT_SUBSCRIBED", 0) == 1;
                    AppSettings.scrollToServerAlways = paramsObject.optInt("SCROLL_TO_SERVER_ALWAYS", 0) == 1;
                    AppSettings.paramsLoaded = true;
                }
                // Set for any success response whose params array was read, even an empty one, but
                // not when a read above threw.
                AppSettings.paramsTime = System.currentTimeMillis();
            } catch (Exception e) {
            }
        }
        // Runs for every non-null response, success or not. While pingStarted stays true, later
        // tasks do not post the runnable again.
        if ((AppSettings.pingServers) && (!AppSettings.pingStarted)) {
            AppSettings.pingStarted = true;
            AppSettings.pingHandler.post(AppSettings.pingRunnable);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
