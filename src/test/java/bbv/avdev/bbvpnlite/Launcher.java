/*
 * Launches BBVActivity from the package's launch intent, waits for the loader to hide and prints
 * the title, the server, the protocol and which button shows. It asserts nothing.
 */
package bbv.avdev.bbvpnlite;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import bbv.avdev.bbvpnlite.stubs.ApiStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/**
 * The start command (not a test): launches the app as Android does, under Robolectric as its
 * host, with the API stand-in running, and prints the main screen once the loader is gone.
 * Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        // Port, token and data files match Host.startApi, so the app sees the same API as the
        // tests.
        ApiStubServer api = ApiStubServer.start(18443, "bbvpn-local-token",
                new File("stubs/api-data/params.json"), new File("stubs/api-data/servers.json"));
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("bbv.avdev.bbvpnlite");
            BBVActivity activity = Robolectric.buildActivity(BBVActivity.class, launch).setup().get();
            View loader = activity.findViewById(R.id.loading_layout);
            // Runs up to 100 rounds, each sleeping 50 ms of real time for the background loads and
            // then advancing the main looper 500 ms. That is at most 5 s real time and 50 s looper
            // time, after which the screen is printed even if the loader still shows.
            for (int i = 0; i < 100 && loader.getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            System.out.println("Title:      " + activity.getTitle());
            System.out.println("Server:     " + Host.text(activity, R.id.current_server) + ", " + Host.text(activity, R.id.current_server_location));
            System.out.println("Protocol:   " + Host.text(activity, R.id.current_protocol_text));
            System.out.println("Connect:    " + shown(activity, R.id.button_connect));
            System.out.println("Disconnect: " + shown(activity, R.id.button_disconnect));
        } finally {
            // Stopped even on failure, so the port is free for the next run.
            api.stop();
        }
    }

    private static String shown(BBVActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE ? "visible" : "hidden";
    }
}
