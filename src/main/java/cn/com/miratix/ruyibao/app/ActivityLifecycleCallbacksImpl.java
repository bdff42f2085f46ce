/*
 * Installed as an app-wide activity lifecycle listener, this sets the status bar on every new
 * activity and wires up a shared toolbar layout the first time an activity starts. It also sends a
 * browse statistics event to the server on every start. appCount tracks how many activities are
 * between start and stop. When it drops to zero on a MainActivity stop, isRunInBackground is set
 * and MainActivity reports tab event 2. The next start of any activity clears the flag, and if
 * that activity is a MainActivity it reports tab event 3. An intent extra guards the toolbar
 * setup, and onActivityDestroyed removes it.
 */
package cn.com.miratix.ruyibao.app;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.AppUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.NetworkTypeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities currently between onActivityStarted and onActivityStopped. For example,
     * A starts (1), B starts (2), A stops (1), B stops (0); zero means nothing of the app is
     * visible.
     */
    private int appCount=0;
    /**
     * Only leaveApp sets this, when the count hits zero on a MainActivity. If the count hits zero
     * on any other activity, the flag stays false and the next start is not treated as a return.
     */
    private boolean isRunInBackground;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Runs for every activity before any layout-based setup. onActivityStarted may call
        // ImmersionBar again to attach a status bar placeholder view.
        ImmersionBar.with(activity).statusBarColor(R.color.colorPrimary,0).autoDarkModeEnable(true).init();
        Timber.i("%s - onActivityCreated", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Incremented before the background check, so when the return path runs the count already
        // includes this activity.
        appCount++;
        // The return path clears the flag first. Only a MainActivity then reports tab event 3,
        // which pairs with event 2 reported when the app was left.
        if(isRunInBackground){
            back2App(activity);
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).reportTabEventById(3);
            }
        }
        Timber.i("%s - onActivityStarted", activity);
        // onActivityStarted runs again after every stop. Without this marker the action bar and
        // click listeners would be set again on each restart. A missing extra reads as false.
        if(activity.getIntent().getBooleanExtra("isInitToolbar", false) == false){
            activity.getIntent().putExtra("isInitToolbar", true);
            if (activity.findViewById(R.id.toolbar) != null) {
                // AppCompat activities get the androidx Toolbar as support action bar, and other
                // activities on API 21+ get the framework Toolbar. Below API 21 no action bar is
                // set. In both branches the built-in title is hidden, and requireNonNull throws if
                // no action bar results.
                if (activity instanceof AppCompatActivity) {
                    AppCompatActivity toolbarActivity=(AppCompatActivity)activity;
                    toolbarActivity.setSupportActionBar((Toolbar) activity.findViewById(R.id.toolbar));
                    Objects.requireNonNull(toolbarActivity.getSupportActionBar()).setDisplayShowTitleEnabled(false);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.setActionBar((android.widget.Toolbar) activity.findViewById(R.id.toolbar));
                    Objects.requireNonNull(activity.getActionBar()).setDisplayShowTitleEnabled(false);
                }
            }
            // Shows the activity's title in the custom title view, which replaces the hidden
            // action bar title.
            if (activity.findViewById(R.id.toolbar_title) != null) {
                ((TextView) activity.findViewById(R.id.toolbar_title)).setText(activity.getTitle());
            }
            if (activity.findViewById(R.id.img_left_back) != null) {
                // The layout's back icon behaves like the system back button.
                activity.findViewById(R.id.img_left_back).setOnClickListener(v -> activity.onBackPressed());
            }
            if(activity.findViewById(R.id.viewstatusBar)!=null){
                // A layout that has a placeholder view gets it registered as the status bar area,
                // on top of the setup done in onActivityCreated.
                ImmersionBar.with(activity).statusBarView(activity.findViewById(R.id.viewstatusBar)).init();

            }
        }
        // Sends type 5 (browse) on every start, including restarts. The activity title is used as
        // both page title and element name, or "" when the title is null, and the element id is 0.
        requestEvent(activity,5,activity.getLocalClassName(), ArmsUtils.isNull(activity.getTitle())?"":activity.getTitle().toString(),ArmsUtils.isNull(activity.getTitle())?"":activity.getTitle().toString(),0);

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i("%s - onActivityResumed", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i("%s - onActivityPaused", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i("%s - onActivityStopped", activity);
        appCount--;
        // Leaving the app is only detected when the last activity to stop is a MainActivity. The
        // flag is set before the tab event is reported.
        if(appCount==0 && activity instanceof MainActivity){
            leaveApp(activity);
            ((MainActivity) activity).reportTabEventById(2);
        }

    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i("%s - onActivityDestroyed", activity);
        // Undoes the marker from onActivityStarted, so any later start that uses this intent runs
        // the toolbar setup again.
        activity.getIntent().removeExtra("isInitToolbar");

    }



    /**
     * Fills a StartEventRequest with stored user data, device and network info, app version and
     * the current time, then posts it through MessageApi. The request runs on the IO scheduler and
     * the result is delivered on the main thread. The response body is ignored, and stream errors
     * go to the app's rxErrorHandler. Any exception while building or subscribing is printed and
     * swallowed, so a stats failure never breaks a lifecycle callback.
     */
    private void requestEvent(Activity activity,int tipKey, String pageName, String pageTitle, String elementName, int elementId) {
        try {
            StartEventRequest startEventRequest = new StartEventRequest();
            startEventRequest.setType(tipKey);
            startEventRequest.setPageName(pageName);
            startEventRequest.setPageTitle(pageTitle);
            startEventRequest.setMobile(DataHelper.getString(activity, "userphone"));
            startEventRequest.setOs("AndroidOS");
            startEventRequest.setRecommender("");
            startEventRequest.setBusiOrg(DataHelper.getStringOrDefault(activity, "busiOrg", ""));
            startEventRequest.setOsVersion(NetworkTypeUtils.getInstance().getOsVersion());
            startEventRequest.setNetType(NetworkTypeUtils.getInstance().getNetworkType(activity));
            startEventRequest.setAccoountId(StatusUtils.getAccountId(activity));
            startEventRequest.setBusiOrg(DataHelper.getString(activity, "busiOrg"));
            // Local time in the default time zone, formatted as year-month-day then 24-hour
            // hour:minute:second.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = sdf.format(new Date(System.currentTimeMillis()));
            startEventRequest.setActionTime(time);
            startEventRequest.setAppVersion(AppUtils.getVersionName(activity));
            startEventRequest.setDeviceType(NetworkTypeUtils.getInstance().getModel());
            startEventRequest.setDevice(NetworkTypeUtils.getInstance().getManufacturer());
            startEventRequest.setElementId(elementId);
            startEventRequest.setElementName(elementName);

            // tipKey chooses one flag to set to 1: 1 boot (which also sends isFirst as 1 or 0), 2
            // shutdown, 3 back wake, 4 click, 5 browse, 6 share. Any other value sets none of
            // them.
            if(tipKey==1){
                startEventRequest.setIsFirst(DataHelper.getBoolean(activity, "isFirst")?1:0);
                startEventRequest.setBootType(1);
            }else if(tipKey==2){
                startEventRequest.setShutdownType(1);
            }else if(tipKey==3){
                startEventRequest.setIsBackWake(1);
            }else if(tipKey==4){
                startEventRequest.setClickType(1);

            }else if(tipKey==5){
                startEventRequest.setBrowseType(1);
            }
            else if(tipKey==6){
                startEventRequest.setShareType(1);
            }

            ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(MessageApi.class).sendStatEvent(startEventRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler()) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Only clears the flag; the activity argument is not read.
     */
    private void back2App(Activity activity){
        this.isRunInBackground=false;

    }

    private void leaveApp(Activity activity){
        this.isRunInBackground=true;
    }
}
