// Stand-in for the app's story server (stories-backend.example and novels.example), which
// can't be had here: an HTTPS server on this machine's port 443. It answers
// /ghostworld/main/ghostworld{N}.php with category N's stories and /ghostworld/novel/hn{N}.php
// with novel N's chapters, both from stubs/stories.json, serves the novels' cover picture
// (stubs/cover.png) and answers 404 to anything else. stubs/hosts points both names at this
// machine and stubs/server.p12 holds the certificate for them.
package ghostworld;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StoryServer {
    private static HttpsServer server;

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = "ghostworld".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/server.p12")) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(store, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        JsonObject stories = JsonParser.parseString(Files.readString(Path.of("stubs/stories.json"))).getAsJsonObject();
        server = HttpsServer.create(new InetSocketAddress(443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/ghostworld/", exchange -> {
            String name = Path.of(exchange.getRequestURI().getPath()).getFileName().toString();
            String key = name.replaceFirst("\\.php$", "");
            byte[] body = null;
            if (name.equals("cover.png")) {
                body = Files.readAllBytes(Path.of("stubs/cover.png"));
            } else if (name.endsWith(".php") && stories.has(key)) {
                body = stories.get(key).toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }
}
