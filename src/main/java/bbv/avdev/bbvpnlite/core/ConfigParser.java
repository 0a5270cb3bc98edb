/*
 * parseConfig fills options, keyed by directive name, and convertProfile reads only remote and
 * proto from it, so parsing must come first. Without it the profile keeps the VpnProfile defaults
 * and a null remoteHost. A repeated directive replaces the earlier one, so of two remote lines the
 * last wins.
 */
package bbv.avdev.bbvpnlite.core;

import bbv.avdev.bbvpnlite.VpnProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads an OpenVPN client config, one directive a line, and builds a VpnProfile from it. Lines
 * starting with '#' or ';' are comments; a directive this client cannot use is refused.
 */
public class ConfigParser {

    public static class ConfigParseException extends Exception {
        public ConfigParseException(String message) {
            super(message);
        }
    }

    private final Map<String, String[]> options = new HashMap<>();

    public void parseConfig(Reader reader) throws IOException, ConfigParseException {
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";"))
                continue;
            // Splitting on runs of whitespace: "remote host 443" gives three args.
            String[] args = line.split("\\s+");
            String name = args[0];
            // Every stored line has one of these four shapes, so remote[1] and proto[1] always
            // exist when convertProfile reads them.
            boolean valid = name.equals("client") && args.length == 1
                    || name.equals("dev") && args.length == 2 && args[1].equals("tun")
                    || name.equals("proto") && args.length == 2 && (args[1].equals("udp") || args[1].equals("tcp"))
                    || name.equals("remote") && args.length >= 2;
            if (!valid)
                throw new ConfigParseException("Unsupported option or value: " + line);
            options.put(name, args);
        }
    }

    public VpnProfile convertProfile() {
        VpnProfile profile = new VpnProfile();
        String[] remote = options.get("remote");
        if (remote != null) {
            profile.remoteHost = remote[1];
            // The port is optional; without it the default "1194" stays.
            if (remote.length > 2)
                profile.remotePort = remote[2];
        }
        String[] proto = options.get("proto");
        if (proto != null)
            profile.protocol = proto[1];
        return profile;
    }
}
