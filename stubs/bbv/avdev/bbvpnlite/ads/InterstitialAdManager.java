package bbv.avdev.bbvpnlite.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the app's interstitial ad service (an ad network, not rebuilt here). It behaves as
 * a network with no fill: no ad is ever ready or shown, so a screen that waits for an ad opens
 * after the loader's wait.
 */
public class InterstitialAdManager {
    public static boolean showRequested = false;
    public static boolean pendingShow = false;

    public static InterstitialAdManager getInstance(Activity activity, Context context) {
        return new InterstitialAdManager();
    }

    public boolean showInterstitial(boolean showRequested) {
        return false;
    }

    public boolean isAdReady(boolean showRequested) {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
