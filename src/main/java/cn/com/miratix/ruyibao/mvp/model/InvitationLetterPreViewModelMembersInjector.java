/*
 * Writes the application and Gson fields straight into an InvitationLetterPreViewModel; this
 * direct assignment requires both fields to be non-private and visible in this package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;

public final class InvitationLetterPreViewModelMembersInjector {

    public static void injectApplication(InvitationLetterPreViewModel instance, Application application) {
        instance.application = application;
    }


    public static void injectGson(InvitationLetterPreViewModel instance, Gson gson) {
        instance.gson = gson;
    }

}
