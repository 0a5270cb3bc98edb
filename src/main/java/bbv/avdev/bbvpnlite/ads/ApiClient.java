/*
 * Fetches JSON from two remote endpoints whose addresses come from string resources. loadParams
 * and loadServers each build a small JSON payload holding the API token and the current time in
 * milliseconds. Each Base64-encodes and URL-encodes that payload and sends it over HTTPS as the
 * token query parameter, along with the API version. getJSONFromUrl opens the connection and
 * parses the reply, using readStream to turn the body into one string. Both public methods return
 * the parsed object, or null when the request, read or parse fails, so callers must handle null.
 */
package bbv.avdev.bbvpnlite.ads;

import android.content.Context;
import android.os.StrictMode;
import android.util.Base64;

import bbv.avdev.bbvpnlite.R;
import bbv.avdev.bbvpnlite.core.AppSettings;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {

    private String apiUrl = "";
    private String apiUrlParams = "";
    private String tokenBase64 = "";
    private String paramsTokenBase64 = "";

    private String httpPrefix = "http://";
    private String httpsPrefix = "https://";

    /**
     * Any exception from building the URL, connecting, reading or parsing is caught here and
     * becomes a null result, so no exception reaches the caller.
     */
    private static JSONObject getJSONFromUrl(String targetUrl) {
        URL url;
        // Installs a permit-all StrictMode policy on the calling thread so the blocking network
        // read below is not flagged; the policy stays on that thread afterwards.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        HttpURLConnection urlConnection = null;
        try {
            url = new URL(targetUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            String jsonString = readStream(in);
            JSONObject  json = new JSONObject(jsonString);
            urlConnection.disconnect();
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            // a failed request releases its connection too
            if (urlConnection != null) urlConnection.disconnect();
        }
        return null;
    }

    //---------------------------------------------------------------------------------------------------------------
    private static String readStream(InputStream is) throws IOException {
        // Lines are joined with no separator, so line breaks in the body are dropped; JSON still
        // parses because its line breaks can only be whitespace between tokens.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line;
        String text = "";
        while ((line = reader.readLine()) != null) {
            text += line;
        }
        is.close();
        return text;
    }

    public JSONObject loadParams(Context c) {
        apiUrlParams = c.getString(R.string.api_url_params);
        paramsTokenBase64 = c.getString(R.string.api_token);
        JSONObject data = new JSONObject();
        try {
            data.put("token", c.getString(R.string.api_token));
            // The current time goes into the payload, so tokens built at different milliseconds
            // encode differently.
            data.put("hash", System.currentTimeMillis());
        } catch (JSONException e) {
        }
        String dataString = data.toString();

        try {
            // Base64.NO_WRAP keeps the value on one line; it is URL-encoded so '+', '/' and '='
            // reach the server intact.
            paramsTokenBase64 = URLEncoder.encode(Base64.encodeToString(dataString.getBytes("UTF-8"), Base64.NO_WRAP), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 encoding fails, the raw token resource string is sent in place of the
            // encoded payload.
            paramsTokenBase64 = c.getString(R.string.api_token);
        }
        JSONObject json = null;
        try {
            String urlStr = httpsPrefix + apiUrlParams + "?token=" + paramsTokenBase64 + "&v=" + AppSettings.apiVersion;
            json = getJSONFromUrl(urlStr);
        } catch (Exception e) {
        }
        return json;
    }

    /**
     * Same flow as loadParams, but it uses the api_url resource and keeps its values in apiUrl and
     * tokenBase64.
     */
    public JSONObject loadServers(Context c) {
        apiUrl = c.getString(R.string.api_url);
        tokenBase64 = c.getString(R.string.api_token);
        JSONObject data = new JSONObject();
        try {
            data.put("token", c.getString(R.string.api_token));
            data.put("hash", System.currentTimeMillis());
        } catch (JSONException e) {
        }
        String dataString = data.toString();

        try {
            tokenBase64 = URLEncoder.encode(Base64.encodeToString(dataString.getBytes("UTF-8"), Base64.NO_WRAP), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            tokenBase64 = c.getString(R.string.api_token);
        }
        JSONObject json = null;
        try {
            String urlStr = httpsPrefix + apiUrl + "?token=" + tokenBase64 + "&v=" + AppSettings.apiVersion;
            json = getJSONFromUrl(urlStr);
        } catch (Exception e) {
        }
        return json;
    }

}
