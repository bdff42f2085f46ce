/*
 * Writes the application field of a ProduceModel directly, so that field must not be private.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;

public final class ProduceModelMembersInjector {

    public static void injectApplication(ProduceModel instance, Application application) {
        instance.application = application;
    }
}
