package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * ================================================
 * {@link ActivityLifecycleable} 的实现类如果是 {@link Activity} 的话
 * 可以是使其宿主 {@link Activity} 内的 {@link com.trello.rxlifecycle2.LifecycleTransformer}
 * 跟随 {@link Activity} 的生命周期
 * <p>
 * 如果你需要使用 RxLifecycle, 则你的 {@link Activity} 需要实现 {@link ActivityLifecycleable} 接口
 *
 * ================================================
 */
public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
