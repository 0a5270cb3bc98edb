/*
 * Stand-in for the app's remote API server (the real one cannot be had here): a small HTTPS server
 * on 127.0.0.1 that answers /api/params and /api/servers the way ApiClient expects, from data files.
 * Its key is stubs/api-server.p12 (self-signed, CN=localhost, password "changeit"); clients trust it.
 */
package bbv.avdev.bbvpnlite.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiStubServer {

    private static final Pattern TOKEN = Pattern.compile("\"token\"\\s*:\\s*\"([^\"]*)\"");

    private final HttpsServer server;

    private ApiStubServer(HttpsServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1:port; the data files are read on every request. */
    public static ApiStubServer start(int port, String token, File paramsFile, File serversFile) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/api-server.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/api/params", ex -> answer(ex, token, "\"params\":[" + read(paramsFile) + "]"));
        server.createContext("/api/servers", ex -> answer(ex, token, "\"data\":" + read(serversFile)));
        server.start();
        return new ApiStubServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start(18443, "bbvpn-local-token", new File("stubs/api-data/params.json"), new File("stubs/api-data/servers.json"));
        System.out.println("API stand-in on https://localhost:18443/api/params and /api/servers");
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
    }

    /** Answers success with the given member when the request's token matches, else an error. */
    private static void answer(HttpExchange ex, String token, String member) throws IOException {
        String body = token.equals(tokenOf(ex.getRequestURI().getRawQuery()))
                ? "{\"result\":\"success\"," + member + "}"
                : "{\"result\":\"error\"}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The "token" inside the Base64 JSON of the query's token parameter, or null if undecodable. */
    private static String tokenOf(String rawQuery) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.startsWith("token=")) {
                try {
                    String value = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
                    Matcher m = TOKEN.matcher(new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8));
                    return m.find() ? m.group(1) : null;
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
