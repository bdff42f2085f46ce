/*
 * Offers builder() as a static entry that returns DaggerBredTeamComponent's builder. It overrides
 * BredComponent.Builder so that each chained call, and build() itself, keep the BredTeamComponent
 * type.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.BredTeamView;

import com.jess.arms.di.component.AppComponent;

/**
 * The name {@link DaggerBredTeamComponent} implements; the contract itself is
 * {@link BredComponent}.
 */
public interface BredTeamComponent extends BredComponent {
    static Builder builder() {
        return DaggerBredTeamComponent.builder();
    }

    interface Builder extends BredComponent.Builder {
        @Override
        Builder appComponent(AppComponent appComponent);

        @Override
        Builder module(BredTeamView module);

        @Override
        BredTeamComponent build();
    }
}
