/*
 * Checks that bad OpenVPN configs fail in ConfigParser and VpnConnector before any service or
 * activity is started. parse feeds the text to a fresh ConfigParser and converts the result to a
 * VpnProfile.
 */
package bbv.avdev.bbvpnlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.RemoteException;

import bbv.avdev.bbvpnlite.core.ConfigParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class VpnConfigTest {
    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    private static VpnProfile parse(String config) throws Exception {
        ConfigParser parser = new ConfigParser();
        parser.parseConfig(new StringReader(config));
        return parser.convertProfile();
    }

    @Test
    public void rejectedLineAndMissingRemote() throws Exception {
        // dev tap throws while parsing. A tun config without remote parses, but checkProfile
        // returns no_remote_defined, and a remote line alone gives no_error_found.
        assertThrows(ConfigParser.ConfigParseException.class, () -> parse("client\ndev tap\n"));
        assertEquals(R.string.no_remote_defined, parse("client\ndev tun\nproto tcp\n").checkProfile(Host.app()));
        assertEquals(R.string.no_error_found, parse("client\nremote 127.0.0.1 1194\n").checkProfile(Host.app()));
        // connect must throw a RemoteException carrying the no_remote_defined text, and no service
        // may be started.
        RemoteException error = assertThrows(RemoteException.class,
                () -> VpnConnector.connect(Host.app(), "client\ndev tun\n", null, null, ServerList.findServerById(88)));
        assertEquals(Host.app().getString(R.string.no_remote_defined), error.getMessage());
        assertNull(shadowOf(Host.app()).getNextStartedService());
    }

    @Test
    public void emptyConfigFailsBeforeConsent() {
        // A non-null prepare result means VpnService would ask for user consent. The empty config
        // must fail before that, so no activity is started.
        ShadowVpnService.setPrepareResult(new Intent());
        assertThrows(RemoteException.class, () -> VpnConnector.start(Host.app(), "", ServerList.findServerById(88)));
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }
}
