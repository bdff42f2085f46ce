/*
 * Declares injection of EditorIntroduceActivity, built by a Builder that takes an OfficeView and
 * an AppComponent before build().
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.OfficeView;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.EditorIntroduceActivity;

/**
 * <p>Description: 编辑简介 </p>
 */
public interface EditorIntroduceComponent {
    void inject(EditorIntroduceActivity activity);

    interface Builder {
        Builder module(OfficeView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        EditorIntroduceComponent build();
    }
}
