/*
 * Starts the app in two stages. When the base context is attached, it creates every class whose
 * manifest meta-data value is "ConfigModule" and lets each add app and activity hooks. onCreate
 * then collects options and fragment hooks from the same modules, builds the AppComponent and
 * registers all callbacks. The modules list is filled in attachBaseContext and read in onCreate,
 * so those two calls must run in that order. The static context is set only in onCreate, so
 * getContext returns null before that.
 */
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.lifecycle.ActivityLifecycleCallbacksImpl_Factory;
import com.jess.arms.integration.lifecycle.FragmentLifecycleCallbacksImpl;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application. It reads the {@link ConfigModule}s named in the manifest, builds the
 * {@link AppComponent} from their options and registers their lifecycle callbacks.
 */
public class BaseApplication extends Application {
    private static Context context;
    private final List<ConfigModule> modules = new ArrayList<>();
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // Without GET_META_DATA, metaData stays null; each key is a module's fully qualified
            // class name, and the value marks the key as a module.
            ApplicationInfo info = base.getPackageManager().getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        // Each module needs a public no-argument constructor; any reflection
                        // failure stops startup through the RuntimeException below.
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to load the ConfigModules", e);
        }
        // Only app and activity hooks are collected here; options and fragment hooks wait for
        // onCreate.
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(base, appLifecycles);
            module.injectActivityLifecycle(base, activityLifecycles);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Modules apply options in manifest order onto one shared builder, so a later module's
        // setter overwrites an earlier module's value.
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(this, builder);
            module.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        // The component is built once, after every module has set its options; getAppComponent
        // returns null until this line runs.
        appComponent = new DaggerAppComponent(this, builder.build());
        // AppManager is registered first, so it sees each activity event before the callbacks
        // registered below.
        registerActivityLifecycleCallbacks(appComponent.appManager());
        FragmentLifecycleCallbacksImpl rxFragmentLifecycle = new FragmentLifecycleCallbacksImpl();
        // The lambda returns the same FragmentLifecycleCallbacksImpl on every call, so whatever
        // the factory builds shares that one instance.
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl_Factory.create(() -> rxFragmentLifecycle).get());
        registerActivityLifecycleCallbacks(new SimpleLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only a FragmentActivity has a support FragmentManager; passing true registers
                // the callbacks recursively, so child fragments are covered as well.
                if (activity instanceof FragmentActivity) {
                    for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                        ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
                    }
                }
            }
        });
        for (ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        // App hooks run last, after every activity callback is registered.
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only on emulators, so on real devices these hooks may never
        // run.
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    /**
     * Null until onCreate has built the component.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The application context, for code that has no context of its own.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Activity callbacks with empty bodies, for callers that need only some of them.
     */
    public static class SimpleLifecycleCallbacks implements ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
