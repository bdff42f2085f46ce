/*
 * Base page that ties its setup and teardown to the fragment lifecycle. onCreate hands the
 * AppComponent to setupFragmentComponent, where subclasses set mPresenter, and registers the page
 * with EventBus. onCreateView calls initView and binds ButterKnife to the result, and
 * onActivityCreated runs initData. Teardown undoes these in reverse: the binding goes in
 * onDestroyView, the EventBus registration and the presenter in onDestroy, and the context in
 * onDetach.
 */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * A page of a screen: it sets up its component when attached, makes its view in
 * {@link #initView}, binds it and then runs {@link #initData}.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements FragmentLifecycleable {
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so late subscribers still
     * learn the current lifecycle state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder unbinder;
    /**
     * Set in onAttach and cleared in onDetach; onCreate reads it, which works because the fragment
     * lifecycle always calls onAttach first.
     */
    protected Context mContext;
    @Nullable
    protected P mPresenter;

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so the presenter is in place by the time initView and
        // initData run.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(mContext));
        if (useEventBus()) EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // A null view skips binding and leaves unbinder null, which onDestroyView tolerates.
        if (view != null) unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY is skipped because it holds nothing to release; nulling the field
        // prevents a second unbind when the view is recreated.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This must match the registration in onCreate, so an override of useEventBus has to
        // return the same value for the fragment's whole life.
        if (useEventBus()) EventBus.getDefault().unregister(this);
        // The presenter releases its resources first and is then dropped, so the fragment keeps no
        // reference to it.
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * Called from onCreate with the app component; subclasses build their own component here and
     * inject mPresenter.
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Whether this page receives events; those that don't may override this.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * A view for an empty list: the picture with the text under it.
     */
    public View createEmptyView(int drawableRes, String text) {
        // Uses mContext, so it works only between onAttach and onDetach.
        TextView view = new TextView(mContext);
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        view.setText(text);
        return view;
    }
}
