// Stand-in for Firestore's BasePath: a list of segments.
package com.google.firebase.firestore.model;

import java.util.List;

public class BasePath {
    public final List<String> segments;

    public BasePath(List<String> segments) {
        this.segments = segments;
    }

    /** Whether this path is a prefix of (or equal to) p. */
    public boolean isPrefixOf(BasePath p) {
        return segments.size() <= p.segments.size() && p.segments.subList(0, segments.size()).equals(segments);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && segments.equals(((BasePath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
