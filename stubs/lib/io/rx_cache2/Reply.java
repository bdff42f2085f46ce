// Stand-in for RxCache (com.github.VictorAlbertos.RxCache), which no registry we reach serves.
// Holds only the members the app calls.
package io.rx_cache2;

/**
 * What a provider emits: the data, from the cache or from the loader.
 */
public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Reply{data=" + data + "}";
    }
}
