/*
 * Declares how StoryYearActivity is injected, using a Builder that takes an AppComponent and a
 * YearStoryView before build.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.YearStoryView;
import cn.com.miratix.ruyibao.mvp.ui.activity.StoryYearActivity;

public interface StoryYearComponent {
	void inject(StoryYearActivity activity);


	interface Builder {


		Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);


		Builder module(YearStoryView module);


		StoryYearComponent build();
	}
}
