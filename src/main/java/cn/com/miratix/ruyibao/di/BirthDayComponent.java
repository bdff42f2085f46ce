/*
 * Extends BirthDayHintComponent with an inject method for BirthDayHintActivity, and narrows its
 * Builder. The overriding appComponent, view and build methods return this interface's types, so a
 * chained builder ends in a BirthDayComponent without a cast. That lets callers reach
 * injectBirthDayHintActivity directly from the result of build.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.BasicView;
import cn.com.miratix.ruyibao.di.component.BirthDayHintComponent;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BirthDayHintActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for the birthday reminders: BirthDayHintActivity and its
 * TodayBirthdayFragment share one presenter.
 */
public interface BirthDayComponent extends BirthDayHintComponent {
    void injectBirthDayHintActivity(BirthDayHintActivity activity);

    /**
     * module, view and birthDayHintModule all take the same BasicView.
     */
    interface Builder extends BirthDayHintComponent.Builder {
        @Override
        Builder appComponent(AppComponent appComponent);

        Builder birthDayHintModule(BasicView view);

        Builder module(BasicView view);

        @Override
        Builder view(BasicView view);

        @Override
        BirthDayComponent build();
    }
}
