package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.SendMsgView;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.SendObjActivity;

import com.jess.arms.a.a.a_2;

public interface SendObjComponent {
  public void inject(SendObjActivity activity);

  /**
   * The Builder takes the SendMsgView through module() and also needs appComponent before build()
   * can produce the component.
   */
  public interface Builder {
    public abstract SendObjComponent.Builder appComponent(a_2 appComponent);

    public abstract SendObjComponent.Builder module(SendMsgView module);

    public abstract SendObjComponent build();
  }
}
