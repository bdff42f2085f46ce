package injection.support;

import dagger.Lazy;
import javax.inject.Provider;

/**
 * Scoped Lazy Provider.
 *
 * @param <T> 需要注入的类型
 */
public final class ScopedLazyProvider<T> implements Provider<T>, Lazy<T> {

    /**
     * Sentinel for "not computed yet", so that a delegate which returns null is still recorded as
     * a real result.
     */
    private static final Object UNINITIALIZED = new Object();

    /**
     * Cleared to null after the first successful get(), so it must not be read again after that.
     */
    private volatile Provider<T> delegate;
    private volatile Object value = UNINITIALIZED;

    private ScopedLazyProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Lazy<T> asLazy(P delegate) {
        // 如果已经是 Lazy, 直接返回;如果不是,用 ScopedLazyProvider 实现其他 Provider 适配
        if (delegate instanceof Lazy) {
            return (Lazy<T>) delegate;
        } else {
            return new ScopedLazyProvider<>(Preconditions.checkNotNull(delegate));
        }
    }

    public static <P extends Provider<T>, T> Provider<T> asProvider(P delegate) {
        // Null is rejected here, before any wrapping, so the failure points at the caller.
        Preconditions.checkNotNull(delegate);

        // Wrapping an existing ScopedLazyProvider again would only add a second lock and a second
        // cache.
        @SuppressWarnings("unchecked") // this cast is safe.
        final Provider<T> lazy = delegate instanceof ScopedLazyProvider
                ? (Provider<T>) delegate
                : new ScopedLazyProvider<T>(delegate);

        return lazy;
    }

    /**
     * Returns newValue unchanged, or throws when a value was already stored and is a different
     * object.
     */
    public static Object assertSameResult(Object value, Object newValue) {
        boolean initialized = value != UNINITIALIZED; // 判断是否初始化过,value 是 Object 型的,默认值为 UNINITIALIZED
        // Identity comparison, not equals: a re-entrant get() has to yield the very same instance.
        if (initialized && value != newValue) { // 判断当前的新值和所存储的旧值必须为同一个对象,即要求支持 Singleton
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + value
                            + " & "
                            + newValue
                            + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }

    @Override
    public T get() {
        // The single volatile read on the fast path; after initialization, get() never takes the
        // lock.
        Object result = value;
        // double-checked locking
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have finished
                // initialization meanwhile.
                result = value;
                if (result == UNINITIALIZED) {
                    // If delegate.get() throws, value stays UNINITIALIZED and delegate is kept, so
                    // a later call tries again.
                    Object newValue = delegate.get();
                    result = assertSameResult(value, newValue);
                    value = result;
                    // Delete the reference to the delegate factory so the object it
                    // references can be garbage-collected.
                    delegate = null;
                }
            }
        }
        // noinspection unchecked
        return (T) result;
    }

}
