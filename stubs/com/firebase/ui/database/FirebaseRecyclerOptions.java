// Stand-in for FirebaseUI's FirebaseRecyclerOptions.
package com.firebase.ui.database;

public final class FirebaseRecyclerOptions<T> {
    FirebaseArray<T> snapshots;

    public static class Builder<T> {
        private final FirebaseRecyclerOptions<T> options = new FirebaseRecyclerOptions<>();

        public Builder<T> setSnapshotArray(FirebaseArray<T> snapshots) {
            options.snapshots = snapshots;
            return this;
        }

        /**
         * Unlike FirebaseUI, build skips the unset-array check.
         */
        public FirebaseRecyclerOptions<T> build() {
            return options;
        }
    }
}
