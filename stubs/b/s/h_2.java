// Stand-in for the paging library's PagedList, under its recovered generated name: only its Config.
package b.s;

public abstract class h_2 {
    /** Page size, prefetch distance, placeholders, initial load size, max size. */
    public static final class d_2 {
        public final int a;
        public final int b;
        public final boolean c;
        public final int d;
        public final int e;

        public d_2(int pageSize, int prefetchDistance, boolean placeholders, int initialLoadSize, int maxSize) {
            a = pageSize;
            b = prefetchDistance;
            c = placeholders;
            d = initialLoadSize;
            e = maxSize;
        }
    }
}
