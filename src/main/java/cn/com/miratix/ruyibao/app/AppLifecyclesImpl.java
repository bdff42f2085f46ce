/*
 * Before the Application is created, this gives WebView a per-process data directory on Android 9
 * and later, then installs MultiDex. In onCreate it configures width-based screen adaptation and
 * sets up launcher badges with a minimal notification. The share and push SDKs start only when the
 * stored agreement flag is true. Image loading for the image picker is routed through the app
 * component's Glide-based loader.
 */
package cn.com.miratix.ruyibao.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.multidex.MultiDex;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.activity.SplashActivity;
import cn.com.miratix.ruyibao.push.JpushUtils;
import cn.jpush.android.api.JPushInterface;

import com.guoxiaoxing.phoenix.core.listener.ImageLoader;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.BadgeUtils;
import com.mob.MobSDK;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import me.jessyan.autosize.AutoSizeConfig;

public class AppLifecyclesImpl implements AppLifecycles {


    @Override
    public void attachBaseContext(Context base) {
        // WebView.setDataDirectorySuffix only exists from API 28, and it must be called before any
        // WebView is used in the process, which is why it runs in attachBaseContext.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            initWebViewDataDirectory(base);
        }
        MultiDex.install(base);
    }

    @Override
    public void onCreate(Application application) {
        AutoSizeConfig.getInstance()
                .setCustomFragment(false) //是否全局支持 Fragment 的自定义屏幕适配参数
                .setExcludeFontScale(true) //是否排除字体的尺寸缩放, 主要用于 sp
                .setUseDeviceSize(true) //是否使用设备的实际尺寸做适配
                .setBaseOnWidth(true) //是否以宽度为基准, false 为高度
                .setScreenHeight(ArmsUtils.getScreenHeight(application))
                .setScreenWidth(ArmsUtils.getScreenWidth(application))
                .setLog(true); //是否打印适配log
        // A bare notification with only the launcher icon, handed to BadgeUtils together with
        // SplashActivity as the launch target.
        android.app.Notification notification=new android.app.Notification.Builder(application).setSmallIcon(R.mipmap.ic_launcher).build();
        BadgeUtils.init(application.getPackageName(), SplashActivity.class.getName(), notification, application);

        // The agreement flag is read once, during onCreate. If it turns true later, these SDKs
        // stay uninitialised until onCreate runs again.
        if (DataHelper.getBoolean(application,"isagreement")){
            MobSDK.init(application);
            JPushInterface.init(application);

            JPushInterface.setDebugMode(false);
            JpushUtils.INSTANCE.setupNotificationBuilder(application);
            // Limits the number of recent push notifications kept to 3.
            JPushInterface.setLatestNotificationNumber(application, 3);
        }
        // The maxWidth argument is not passed on; only the path and the target view reach the
        // image loader.
        Phoenix.config().imageLoader(new ImageLoader() {
            @Override
            public void loadImage(Context context, ImageView imageView, String imagePath, int maxWidth) {
                ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                        com.jess.arms.http.imageloader.glide.GlideImageConfig.builder()
                                .url(imagePath)
                                .imageView(imageView)
                                .build());
            }
        });

    }

    @Override
    public void onTerminate(Application application) {

    }

    /**
     * Reads /proc/<pid>/cmdline, whose content is NUL-terminated. trim() removes those NUL
     * characters because they fall below the space character. On any exception it returns the main
     * package name, so initWebViewDataDirectory treats the process as the main one.
     */
    private static String getCurrentProcessNameByFile() {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return "cn.com.miratix.ruyibao";
        }
    }

    /**
     * 获取进程号对应的进程名
     */
    public static String getProcessName(Context context) {
        // Returns null for a null context or when no running process has this pid; otherwise it
        // returns the matching process name.
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
    /**
     * 非主进程中为 WebView 设置数据目录后缀
     *
     * @param context Context
     */
    public static void initWebViewDataDirectory(Context context) {
        String processName = getCurrentProcessNameByFile();
        // The main process keeps the default directory. Any other process uses its own name as the
        // suffix, for example a process named "pkg:push" gets "pkg:push".
        if (!context.getPackageName().equals(processName)) {
            WebView.setDataDirectorySuffix(processName);
        }
    }
}
