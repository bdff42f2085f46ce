/*
 * Sets the application and Gson fields of an InvitationRecordModel by plain assignment, so those
 * fields must not be private and must be visible here.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;

public final class InvitationRecordModelMembersInjector {

    public static void injectApplication(InvitationRecordModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(InvitationRecordModel instance, Gson gson) {
        instance.gson = gson;
    }
}
