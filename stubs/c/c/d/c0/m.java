// Stand-in for FirebaseRemoteConfigSettings, under its recovered generated name.
package c.c.d.c0;

public class m {
    public final long minimumFetchIntervalSeconds;

    m(b_2 builder) {
        minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static class b_2 {
        public long minimumFetchIntervalSeconds = 43200;

        public m a() {
            return new m(this);
        }
    }
}
