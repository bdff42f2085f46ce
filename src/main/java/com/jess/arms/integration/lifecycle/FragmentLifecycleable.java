package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * ================================================
 * {@link FragmentLifecycleable} 的实现类如果是 {@link Fragment} 的话
 * 可以是使其宿主 {@link Activity} 内的 {@link com.trello.rxlifecycle2.LifecycleTransformer}
 * 跟随 {@link Fragment} 的生命周期
 * <p>
 * 如果你需要使用 RxLifecycle, 则你的 {@link Fragment} 需要实现 {@link FragmentLifecycleable} 接口
 *
 * ================================================
 */
public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
