/*
 * Fixes the order in which a screen starts and ends. onCreate injects dependencies, registers for
 * events, sets and binds the layout, then runs initData; onDestroy undoes each step and destroys
 * the presenter. It also keeps a lifecycle subject that replays the latest lifecycle event to new
 * subscribers, and offers small view helpers.
 */
package com.jess.arms.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * A screen: it sets up its component, lays out the view that {@link #initView} names, binds its
 * views and then runs {@link #initData}.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements ActivityLifecycleable {
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder unbinder;
    @Nullable
    protected P mPresenter;

    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is set up first so the presenter and other injected fields exist before
        // initView and initData run.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        if (useEventBus()) EventBus.getDefault().register(this);
        int layoutResID = initView(savedInstanceState);
        // With 0, no content is set and nothing is bound, so unbinder stays null and onDestroy
        // skips it.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            unbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips ButterKnife's EMPTY unbinder, which is returned when there is nothing bound.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        unbinder = null;
        // useEventBus must give the same answer here as in onCreate, or unregistering will not
        // match registering.
        if (useEventBus()) EventBus.getDefault().unregister(this);
        // The presenter is destroyed and the field cleared, so the screen holds no reference to it
        // afterwards.
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    /**
     * The layout of this screen, or 0 when the screen sets its content itself.
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Whether this screen receives events; those that don't may override this.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * A view for an empty list: the picture with the text under it.
     */
    public View createEmptyView(int drawableRes, String text) {
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        // The drawable goes above the text at its own size; drawableRes 0 means no picture.
        view.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        view.setText(text);
        return view;
    }

    public View inflateView(int layoutRes) {
        // Inflated without a parent, so the layout root's layout_ attributes are ignored and the
        // caller must attach the view itself.
        return getLayoutInflater().inflate(layoutRes, null);
    }

    public void launchActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }
}
