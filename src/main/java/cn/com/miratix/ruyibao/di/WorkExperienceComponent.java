/*
 * Declares injection for WorkExperienceActivity, with a Builder that receives a ProfileFormView
 * and an AppComponent, then builds the component that injects that activity.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.ProfileFormView;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.WorkExperienceActivity;

import com.jess.arms.di.component.AppComponent;

public interface WorkExperienceComponent {
    void inject(WorkExperienceActivity activity);

    interface Builder {
        WorkExperienceComponent.Builder view(ProfileFormView view);

        WorkExperienceComponent.Builder appComponent(AppComponent appComponent);

        WorkExperienceComponent build();
    }
 }
