// Stand-in for Firebase Storage's Util: parses a storage location.
package com.google.firebase.storage.internal;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class Util {
    /**
     * Parses a gs:// location or a download URL of the form .../v0/b/BUCKET/o/ENCODED_PATH into
     * gs://BUCKET/PATH; null when the URL names no object.
     */
    public static Uri normalize(FirebaseApp app, String location) throws UnsupportedEncodingException {
        if (location.toLowerCase().startsWith("gs://")) {
            return Uri.parse(location);
        }
        Uri url = Uri.parse(location);
        String path = url.getEncodedPath();
        int bucketAt = path == null ? -1 : path.indexOf("/b/");
        int objectAt = path == null ? -1 : path.indexOf("/o/");
        if (bucketAt < 0 || objectAt < bucketAt) {
            return null;
        }
        String bucket = URLDecoder.decode(path.substring(bucketAt + 3, objectAt), "UTF-8");
        String object = URLDecoder.decode(path.substring(objectAt + 3), "UTF-8");
        return new Uri.Builder().scheme("gs").authority(bucket).path("/" + object).build();
    }
}
