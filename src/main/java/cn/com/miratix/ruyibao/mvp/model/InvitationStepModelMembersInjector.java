/*
 * Assigns the application and Gson fields of an InvitationStepModel directly, which requires both
 * to be non-private and accessible from this package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;

public final class InvitationStepModelMembersInjector {

    public static void injectApplication(InvitationStepModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(InvitationStepModel instance, Gson gson) {
        instance.gson = gson;
    }

}
