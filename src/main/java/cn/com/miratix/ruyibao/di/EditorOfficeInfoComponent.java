/*
 * Declares how EditorOfficeInfoActivity is injected, with a Builder that takes an AppComponent and
 * a PersonalOfficeView before build.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.PersonalOfficeView;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.EditorOfficeInfoActivity;

public interface EditorOfficeInfoComponent {
	void inject(EditorOfficeInfoActivity activity);


	interface Builder {


		Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);


		Builder module(PersonalOfficeView module);


		EditorOfficeInfoComponent build();
	}
}
