package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

/**
 * ================================================
 * 使用 Rxlifecycle 必须让你的 {@link Activity} 或 {@link Fragment} 实现此 {@link Lifecycleable}
 * ================================================
 */
public interface Lifecycleable<E> {
    /**
     * Called on every lifecycle event, so it must return the same Subject each time, or
     * subscribers miss later events.
     */
    Subject<E> provideLifecycleSubject();
}
