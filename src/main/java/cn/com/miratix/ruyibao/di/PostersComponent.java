/*
 * Declares a component contract covering four poster screens: PostersActivity,
 * MakePostersActivity, PostersFragment and MyCollectionActivity, each with its own inject method.
 * Its Builder takes an AppComponent and a PosterView, and build() returns one component serving
 * all four.
 */
package cn.com.miratix.ruyibao.di;

import com.jess.arms.di.component.AppComponent;

import cn.com.miratix.ruyibao.contract.PosterView;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.MakePostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.MyCollectionActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersFragment;

public interface PostersComponent {
    void injectActivity(PostersActivity activity);

    void injectMakePosters(MakePostersActivity activity);

    void injectFragment(PostersFragment fragment);

    void injectCollection(MyCollectionActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder postersModule(PosterView posterModule);

        PostersComponent build();
    }
}
