/*
 * Fetches the server status list off the main thread and rebuilds AppSettings.validServerIps from
 * it; the server fragments use that list to filter their rows. doInBackground calls
 * ApiClient.loadServers with the first Context given. onPostExecute applies the reply only when
 * result is success.
 */
package bbv.avdev.bbvpnlite.ads;

import android.content.Context;
import android.os.AsyncTask;

import bbv.avdev.bbvpnlite.core.AppSettings;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServersLoadTask extends AsyncTask<Context, Void, JSONObject> {

    private String tag = "LoadingData";

    /*
     @params context list first element
     */
    @Override
    protected JSONObject doInBackground(Context... contexts) {


        ApiClient apiClient = new ApiClient();
        return apiClient.loadServers(contexts[0]);

    }

    @Override
    protected void onPostExecute(JSONObject data) {
        if (data == null) {
            return;
        }
        String resultCode = "false";
        try {
            resultCode = data.getString("result");
        } catch (Exception e) {
        }

        if (resultCode.equals("success")) {
            JSONArray servers;
            try {
                servers = data.getJSONArray("data");
                // The list is cleared and serversChecked is dropped before parsing, so IPs from
                // earlier responses do not carry over.
                AppSettings.serversChecked = false;
                AppSettings.validServerIps.clear();
                for (int i = 0; i < servers.length(); i++) {
                    JSONObject server = servers.getJSONObject(i);
                    String serverIp = server.getString("ip");
                    if (server.getInt("active") == 1) {
                        AppSettings.validServerIps.add(serverIp);
                    } else {
                        // A later inactive entry with the same IP removes one that an earlier
                        // active entry added.
                        AppSettings.validServerIps.remove(serverIp);
                    }
                }
                AppSettings.validServersTime = System.currentTimeMillis();
            } catch (Exception e) {
                AppSettings.serversChecked = false;
            }
            // serversChecked becomes true whenever at least one IP is in the list, even if parsing
            // stopped partway.
            if (AppSettings.validServerIps.size() > 0) {
                AppSettings.serversChecked = true;
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
