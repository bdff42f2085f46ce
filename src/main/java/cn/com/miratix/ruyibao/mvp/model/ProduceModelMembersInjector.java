package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import c.b_2;

/**
 * Has only an Application setter, because ProduceModel receives no Gson injection. The value is
 * stored unchecked.
 */
public final class ProduceModelMembersInjector implements b_2<ProduceModel> {

    public static void injectApplication(ProduceModel instance, Application application) {
        instance.application = application;
    }
}
