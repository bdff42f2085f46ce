/*
 * Declares injection for HomeOfficeActivity, with a builder taking an AppComponent and an
 * OfficeView2.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.OfficeView2;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.HomeOfficeActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for HomeOfficeActivity; the component is {@link HomeOfficeComponent}.
 */
public interface HomeOfficeComponent2 {
    /**
     * Delegates to HomeOfficeComponent.builder(), so callers reach a builder without naming the
     * implementing class.
     */
    static Builder builder() {
        return HomeOfficeComponent.builder();
    }

    void inject(HomeOfficeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(OfficeView2 module);

        HomeOfficeComponent2 build();
    }
}
