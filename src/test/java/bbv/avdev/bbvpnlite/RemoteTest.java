/*
 * Drives app launches against an ApiStubServer on port 18443 and checks how the answers of its
 * params and servers endpoints end up in AppSettings and ServerList. Each test first calls serve,
 * which writes the given JSON to temporary files, and then launchAndLoad, which waits for the
 * app's background loads before the asserts run. The server is kept in a field so tearDown can
 * stop it, and every test starts from Host.reset.
 */
package bbv.avdev.bbvpnlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import bbv.avdev.bbvpnlite.core.AppSettings;
import bbv.avdev.bbvpnlite.core.Server;
import bbv.avdev.bbvpnlite.stubs.ApiStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RemoteTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set by serve and stopped in tearDown. A test that stops it itself sets it to null, so
     * tearDown does not stop it a second time.
     */
    private ApiStubServer api;

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    @After
    public void tearDown() {
        if (api != null) api.stop();
    }

    /**
     * A null servers argument means the shared file stubs/api-data/servers.json. Otherwise both
     * texts go to fresh files that the TemporaryFolder rule deletes after the test.
     */
    private void serve(String token, String params, String servers) throws Exception {
        api = ApiStubServer.start(18443, token, write(params), servers == null ? new File("stubs/api-data/servers.json") : write(servers));
    }

    private File write(String json) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), json);
        return file;
    }

    /** Launches the app and waits until its loads have answered: AsyncTask runs them one after another. */
    private BBVActivity launchAndLoad() throws Exception {
        BBVActivity activity = Host.launch();
        // An empty task queued after the loads. SERIAL_EXECUTOR runs tasks in submission order, so
        // when get returns, every task queued before it has finished. The 30 second limit turns a
        // hang into a TimeoutException.
        FutureTask<Void> last = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(last);
        last.get(30, TimeUnit.SECONDS);
        Host.idle(100);
        return activity;
    }

    @Test
    public void paramsChangeSettingsAndMissingKeysKeepDefaults() throws Exception {
        // Only three keys are sent. NEED_SHOW_TWICE 1 must set showTwiceAfterConnect but not
        // showTwiceAfterDisconnect, and CHECK_INVALID_CONNECTION 5000 becomes CONNECT_TIMEOUT
        // 5000. SERVER_SELECTION_DELAY must keep 4000.
        serve(Host.TOKEN, "{\"NEED_SHOW_TWICE\":1,\"CHECK_INVALID_CONNECTION\":5000,\"ALLOW_TORRENT\":1}", null);
        launchAndLoad();
        assertTrue(AppSettings.showTwiceAfterConnect);
        assertEquals(5000, AppSettings.CONNECT_TIMEOUT);
        assertTrue(AppSettings.allowTorrentApps);
        assertEquals(4000, AppSettings.SERVER_SELECTION_DELAY);
        assertTrue(AppSettings.showAdAfterServerChange);
        assertFalse(AppSettings.showTwiceAfterDisconnect);
    }

    @Test
    public void wrongTokenOrStoppedServerKeepsDefaults() throws Exception {
        // The server only accepts requests carrying "another-token" and answers {"result":"error"}
        // to any other token. Neither of the sent params may take effect.
        serve("another-token", "{\"NEED_SHOW_TWICE\":1,\"CHECK_INVALID_CONNECTION\":5000}", null);
        launchAndLoad();
        assertDefaults();
        // In the second round no server is listening at all. api is cleared so tearDown skips it,
        // and Host.reset comes before the fresh launch.
        api.stop();
        api = null;
        Host.reset();
        launchAndLoad();
        assertDefaults();
    }

    /**
     * These are the values left when no answer is accepted: CONNECT_TIMEOUT 30000, paramsTime 0,
     * serversChecked false and an empty validServerIps.
     */
    private static void assertDefaults() {
        assertFalse(AppSettings.showTwiceAfterConnect);
        assertEquals(30000, AppSettings.CONNECT_TIMEOUT);
        assertEquals(0, AppSettings.paramsTime);
        assertFalse(AppSettings.serversChecked);
        assertTrue(AppSettings.validServerIps.isEmpty());
    }

    @Test
    public void inactiveServerIsDroppedFromValidIpsAndCurrentServer() throws Exception {
        serve(Host.TOKEN, "{}", "[{\"ip\":\"203.0.113.89\",\"active\":1},{\"ip\":\"203.0.113.90\",\"active\":1},{\"ip\":\"203.0.113.89\",\"active\":0}]");
        BBVActivity activity = launchAndLoad();
        assertTrue(AppSettings.serversChecked);
        assertEquals(Set.of("203.0.113.90"), AppSettings.validServerIps);
        Server inactive = ServerList.findServerById(88);
        inactive.status = 0; // so that the random pick after the drop cannot take it again
        AppSettings.currentServer = inactive;
        // With server 88 made current, loadCurrentServer must replace it. assertNotSame checks
        // object identity, not equality.
        activity.loadCurrentServer();
        assertNotSame(inactive, AppSettings.currentServer);
    }

    @Test
    public void pingServersMeasuresTheFreeServers() throws Exception {
        // Checks pingHost on the loopback address on its own first, before the launch path depends
        // on it.
        float ping = ServerList.pingHost("127.0.0.1");
        assertTrue(ping > 0 && ping < 10000);
        for (Server server : ServerList.servers) server.ip = "127.0.0.1";
        serve(Host.TOKEN, "{\"PING_SERVERS\":1,\"PING_BEST_ONLY\":1}", null);
        launchAndLoad();
        // Polls in steps of 100, up to 1000 times, until no server with status 1 still has ping 0.
        for (int i = 0; i < 1000 && ServerList.servers.stream().anyMatch(s -> s.status == 1 && s.ping == 0); i++) Host.idle(100);
        for (Server server : ServerList.servers) {
            // Servers with status 1 must have a ping between 0 and 10000, and all others must keep
            // exactly 0.
            if (server.status == 1) assertTrue(server.ping > 0 && server.ping < 10000);
            else assertEquals(0, server.ping, 0);
        }
    }
}
