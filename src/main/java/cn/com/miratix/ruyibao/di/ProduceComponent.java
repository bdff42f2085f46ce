/*
 * Declares injection for a ProduceFragment, plus a builder taking an AppComponent and a
 * ProduceView before build().
 */
package cn.com.miratix.ruyibao.di;

import com.jess.arms.di.component.AppComponent;

import cn.com.miratix.ruyibao.contract.ProduceView;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ProduceFragment;

public interface ProduceComponent {
    void inject(ProduceFragment Fragment);

    interface ProduceComponentBuilder {
        ProduceComponentBuilder appComponent(AppComponent appComponent);

        ProduceComponentBuilder produceModule(ProduceView produceModule);

        ProduceComponent build();
    }
}
