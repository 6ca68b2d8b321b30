// Stand-in for the paging library's PagedList: only its Config.
package androidx.paging;

public abstract class PagedList {
    /** Page size, prefetch distance, placeholders, initial load size, max size. */
    public static final class Config {
        public final int pageSize;
        public final int prefetchDistance;
        public final boolean enablePlaceholders;
        public final int initialLoadSizeHint;
        public final int maxSize;

        public Config(int pageSize, int prefetchDistance, boolean placeholders, int initialLoadSize, int maxSize) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            enablePlaceholders = placeholders;
            initialLoadSizeHint = initialLoadSize;
            this.maxSize = maxSize;
        }
    }
}
