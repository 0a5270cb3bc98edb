/*
 * Robolectric shadow for VpnService.Builder. It stores the session name, the host address and
 * every disallowed package in static fields that tests read directly. establish returns a
 * read-write descriptor on /dev/null, and each setter returns the real builder so chained calls
 * keep working.
 */
package bbv.avdev.bbvpnlite;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the system's VPN builder: records what the service asked for and hands back a descriptor.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    static String session;
    static String address;
    /**
     * Static and only ever appended to here, so packages from earlier builders stay in the list.
     */
    static final List<String> disallowedApps = new ArrayList<>();

    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder setSession(String name) {
        session = name;
        return builder;
    }

    @Implementation
    protected VpnService.Builder addAddress(InetAddress inetAddress, int prefixLength) {
        // Only the host address is kept; prefixLength is dropped.
        address = inetAddress.getHostAddress();
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) {
        disallowedApps.add(packageName);
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File("/dev/null"), ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
