// Stand-in for RxCache (com.github.VictorAlbertos.RxCache), which no registry we reach serves.
// Holds only the members the app calls.
package io.rx_cache2;

/**
 * When evict() is true the provider's cached data is not served: the loader is asked, and all of
 * the provider's entries are replaced by its answer.
 */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
