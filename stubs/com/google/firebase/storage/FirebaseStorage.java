// Stand-in for FirebaseStorage: one bucket whose objects live
// in memory and are served as download URLs by a loopback HTTP server.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    /** The stored objects by path, e.g. "English/123.jpg"; tests may read, fill and clear it. */
    public static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** When set, the next upload fails with this exception, which is then cleared. */
    public static Exception failNextUpload;

    private static final FirebaseStorage DEFAULT = new FirebaseStorage();
    private HttpServer server;

    public final FirebaseApp app = FirebaseApp.getInstance();
    /** The bucket name. */
    public final String bucketName = "meme-store.appspot.com";

    public static FirebaseStorage getInstance() {
        return DEFAULT;
    }

    /** The reference for gs://BUCKET/PATH in this instance's bucket. */
    public StorageReference getReference(Uri uri) {
        if (!"gs".equalsIgnoreCase(uri.getScheme())) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        if (!bucketName.equals(uri.getAuthority())) {
            throw new IllegalArgumentException("The supplied bucketname does not match the storage bucket of the current instance.");
        }
        return new StorageReference(this, uri.getPath());
    }

    static Exception notFound() {
        return new Exception("Object does not exist at location.");
    }

    /** The download URL of path; starts the server on first use. */
    synchronized String downloadUrl(String path) throws IOException {
        if (server == null) {
            server = startServer();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v0/b/" + bucketName + "/o/"
                + URLEncoder.encode(path, "UTF-8").replace("+", "%20") + "?alt=media";
    }

    private HttpServer startServer() throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String prefix = "/v0/b/" + bucketName + "/o/";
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
