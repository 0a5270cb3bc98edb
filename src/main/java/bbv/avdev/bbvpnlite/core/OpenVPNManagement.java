package bbv.avdev.bbvpnlite.core;

/**
 * Control of a running tunnel process.
 */
public interface OpenVPNManagement {
    void stopVPN(boolean replaceConnection);
}
