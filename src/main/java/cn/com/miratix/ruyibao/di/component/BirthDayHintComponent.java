/*
 * Declares injection for TodayBirthdayFragment, with a builder taking an AppComponent and a
 * BasicView.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.BasicView;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TodayBirthdayFragment;

import com.jess.arms.di.component.AppComponent;

/**
 * The birthday component as TodayBirthdayFragment sees it; the full one is
 * {@link cn.com.miratix.ruyibao.di.BirthDayComponent}.
 */
public interface BirthDayHintComponent {
    void injectTodayBirthdayFragment(TodayBirthdayFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Supplies the BasicView. build() needs it together with the AppComponent.
         */
        Builder view(BasicView view);

        BirthDayHintComponent build();
    }
}
