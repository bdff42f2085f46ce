// Stand-in for RxCache (com.github.VictorAlbertos.RxCache), which no registry we reach serves.
// Holds only the members the app calls.
package io.rx_cache2;

/**
 * A two-part cache key: a dynamic key (such as a page number) and a group within it.
 */
public final class DynamicKeyGroup {
    private final Object dynamicKey;
    private final Object group;

    public DynamicKeyGroup(Object dynamicKey, Object group) {
        this.dynamicKey = dynamicKey;
        this.group = group;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }

    public Object getGroup() {
        return group;
    }
}
