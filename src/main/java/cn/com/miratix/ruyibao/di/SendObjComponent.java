/*
 * Declares the injection contract for SendObjActivity, built from an AppComponent and a
 * SendMsgView.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.SendMsgView;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.SendObjActivity;

import com.jess.arms.di.component.AppComponent;

public interface SendObjComponent {
  public void inject(SendObjActivity activity);

  public interface Builder {
    public abstract SendObjComponent.Builder appComponent(AppComponent appComponent);

    public abstract SendObjComponent.Builder module(SendMsgView module);

    /**
     * Takes the same type as module(), so an implementation must provide both methods.
     */
    SendObjComponent.Builder view(SendMsgView view);

    public abstract SendObjComponent build();
  }
}
