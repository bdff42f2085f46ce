/*
 * Declares a component that injects three study screens, one method each, with a builder that
 * takes a BranchView2 through either setView(...) or module(...) plus the app component before
 * build().
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.BranchView2;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.DongDongStudyActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.StudyArchivesActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.StudyListActivity;

public interface StudyComponent {


    void injectStudyArchivesActivity(StudyArchivesActivity studyArchivesActivity);

    void injectStudyListActivity(StudyListActivity studyListActivity);

    void injectDongDongStudyActivity(DongDongStudyActivity dongDongStudyActivity);

    interface Builder {
        Builder setView(BranchView2 view);

        Builder module(BranchView2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        StudyComponent build();
    }


}
