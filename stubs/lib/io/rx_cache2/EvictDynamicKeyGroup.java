// Stand-in for RxCache (com.github.VictorAlbertos.RxCache), which no registry we reach serves.
// Holds only the members the app calls.
package io.rx_cache2;

/**
 * Like {@link EvictProvider}, but only the entry of the call's DynamicKeyGroup is dropped.
 */
public class EvictDynamicKeyGroup extends EvictProvider {

    public EvictDynamicKeyGroup(boolean evict) {
        super(evict);
    }
}
