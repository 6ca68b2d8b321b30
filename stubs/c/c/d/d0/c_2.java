// Stand-in for FirebaseStorage, under its recovered generated name: one bucket whose objects live
// in memory and are served as download URLs by a loopback HTTP server.
package c.c.d.d0;

import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c_2 {
    /** The stored objects by path, e.g. "English/123.jpg"; tests may read, fill and clear it. */
    public static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** When set, the next upload fails with this exception, which is then cleared. */
    public static Exception failNextUpload;

    private static final c_2 DEFAULT = new c_2();
    private HttpServer server;

    public final c.c.d.d_2 a = c.c.d.d_2.c();
    /** The bucket name. */
    public final String c_4 = "meme-store.appspot.com";

    public static c_2 b() {
        return DEFAULT;
    }

    /** The reference for gs://BUCKET/PATH in this instance's bucket. */
    public j_2 d(Uri uri) {
        if (!"gs".equalsIgnoreCase(uri.getScheme())) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        if (!c_4.equals(uri.getAuthority())) {
            throw new IllegalArgumentException("The supplied bucketname does not match the storage bucket of the current instance.");
        }
        return new j_2(this, uri.getPath());
    }

    static Exception notFound() {
        return new Exception("Object does not exist at location.");
    }

    /** The download URL of path; starts the server on first use. */
    synchronized String downloadUrl(String path) throws IOException {
        if (server == null) {
            server = startServer();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v0/b/" + c_4 + "/o/"
                + URLEncoder.encode(path, "UTF-8").replace("+", "%20") + "?alt=media";
    }

    private HttpServer startServer() throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String prefix = "/v0/b/" + c_4 + "/o/";
        s.createContext("/v0/b/", exchange -> {
            String raw = exchange.getRequestURI().getRawPath();
            byte[] body = raw.startsWith(prefix)
                    ? objects.get(URLDecoder.decode(raw.substring(prefix.length()), "UTF-8")) : null;
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        // The dispatcher thread inherits daemon status from the thread that starts the server.
        Thread starter = new Thread(s::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return s;
    }
}
