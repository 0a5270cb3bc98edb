/*
 * Tests ServerList's static helpers directly: parsing ping output, random choice, lookup by id and
 * by config name, and star ratings from ping times. Each test starts from Host.reset, and the star
 * test overwrites pings in the shared server list.
 */
package bbv.avdev.bbvpnlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import bbv.avdev.bbvpnlite.core.AppSettings;
import bbv.avdev.bbvpnlite.core.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    @Test
    public void parsePingAverageReadsTheAverage() {
        // Only the rtt summary line yields a value, its second slash-separated number, returned as
        // the text "12.3". Output without that line, such as an unreachable host or an unknown
        // name, gives null.
        String statistics = "1 packets transmitted, 1 received, 0% packet loss, time 0ms\n";
        assertEquals("12.3", ServerList.parsePingAverage(statistics + "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms\n"));
        assertNull(ServerList.parsePingAverage("From 127.0.0.1 icmp_seq=1 Destination Host Unreachable\n"
                + "1 packets transmitted, 0 received, +1 errors, 100% packet loss, time 0ms\n"));
        assertNull(ServerList.parsePingAverage("ping: unknown host nowhere\n"));
    }

    @Test
    public void pickRandomServerTakesFreeAndAllowedServers() {
        // 300 unrestricted draws must all have status 1. Then restrictServers limits picks to the
        // configFile names in allowedServers, which gets every free server except id 225, and none
        // of 1000 draws may return it.
        for (int i = 0; i < 300; i++) assertEquals(1, ServerList.pickRandomServer().status);
        Server excluded = ServerList.findServerById(225);
        AppSettings.restrictServers = true;
        for (Server server : ServerList.servers) {
            if (server.status == 1 && server != excluded) AppSettings.allowedServers.add(server.configFile);
        }
        for (int i = 0; i < 1000; i++) assertNotSame(excluded, ServerList.pickRandomServer());
    }

    @Test
    public void findServerByIdAndByConfig() {
        assertNull(ServerList.findServerById(-1));
        assertNull(ServerList.findServerById(ServerList.servers.size()));
        assertEquals(88, ServerList.findServerById(88).id);
        assertEquals(89, ServerList.findServerByConfig("neth-bv-07.ovpn").id);
        assertNull(ServerList.findServerByConfig("nowhere.ovpn"));
    }

    @Test
    public void updateServerStarsByThresholdsAndNearestFreeServer() {
        // Pairs each ping with its expected icon: below 100 gives five stars, 100 to 299 four, 300
        // to 799 three, 800 to 1499 two and 1500 one, yet 10000 gives two again.
        float[] pings = {99, 100, 299, 300, 799, 800, 1499, 1500, 10000};
        int[] stars = {R.drawable.star_5, R.drawable.star_4, R.drawable.star_4, R.drawable.star_3, R.drawable.star_3,
                R.drawable.star_2, R.drawable.star_2, R.drawable.star_1, R.drawable.star_2};
        // Every other server first gets 5000 so none of them can be nearest. Server 9 gets ping 1
        // but must be skipped, which leaves id 200 with ping 50 as nearest.
        for (Server server : ServerList.servers) server.ping = 5000;
        for (int i = 0; i < pings.length; i++) ServerList.servers.get(i).ping = pings[i];
        ServerList.servers.get(9).ping = 1; // status 0: skipped
        ServerList.findServerById(200).ping = 50;
        ServerList.updateServerStars(Host.app());
        for (int i = 0; i < pings.length; i++) assertEquals("ping " + pings[i], stars[i], ServerList.servers.get(i).starIcon);
        assertEquals(200, ServerList.nearestServer.id);
        assertEquals(50, ServerList.nearestServer.ping, 0);
    }
}
