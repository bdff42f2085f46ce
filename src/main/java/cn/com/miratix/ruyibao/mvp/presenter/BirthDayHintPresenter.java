/*
 * Filters a customer list down to those whose birthday month matches the current month, taken from
 * server time. It has two variants: a wider one that also accepts a birthdayUp value up to 30, and
 * a narrower one that accepts only a birthdayUp of exactly 0. Both read mApplication, so they work
 * only after field injection and before onDestroy clears it. Neither changes the input list, and
 * an empty input gives an empty result.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.BasicModel;
import cn.com.miratix.ruyibao.contract.BasicView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BirthDayHintPresenter extends BasePresenter<BasicModel, BasicView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public BirthDayHintPresenter(BasicModel model, BasicView rootView) {
        super(model, rootView);
    }


    public ArrayList<CustomerResponseDto> getFutureBirthdayData(ArrayList<CustomerResponseDto> dt) {
        Preconditions.checkNotNull(dt);
        // Server time, not the device clock, decides the month, and mApplication must be non-null
        // here.
        long time = StatusUtils.getServiceTime(mApplication);//获取服务器时间毫秒数
        String currentMonth = DateUtils.longtoString(time, "MM");//获取当前月份
        ArrayList<CustomerResponseDto> dateAry = new ArrayList<>();
        for (int i = 0; i < dt.size(); i++) {
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(dt.get(i).birthday)) {
                // Takes the second dash-separated field as the month, e.g. "1990-05-12" gives
                // "05". It is compared as a string, so both sides must be padded the same way: "5"
                // would not equal "05".
                String aryMonth = dt.get(i).birthday.split("-")[1];
                // Example: with current month "05", a birthday of "1990-05-12" with birthdayUp 12
                // is kept, but with birthdayUp 31 it is dropped.
                if (currentMonth.equals(aryMonth) && dt.get(i).birthdayUp <= 30) {
                    dateAry.add(dt.get(i));
                }
            }
        }
        return dateAry;
    }

    public ArrayList<CustomerResponseDto> getTodayBirthdayData(ArrayList<CustomerResponseDto> dt) {
        Preconditions.checkNotNull(dt);
        long time = StatusUtils.getServiceTime(mApplication);//获取服务器时间毫秒数
        String currentMonth = DateUtils.longtoString(time, "MM");//获取当前月份
        ArrayList<CustomerResponseDto> dateAry = new ArrayList<>();
        for (int i = 0; i < dt.size(); i++) {
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(dt.get(i).birthday)) {
                String aryMonth = dt.get(i).birthday.split("-")[1];
                // Same month test as getFutureBirthdayData, but only a birthdayUp of exactly 0
                // passes, so every item returned here also passes that method's filter.
                if (currentMonth.equals(aryMonth) && dt.get(i).birthdayUp ==0) {
                    dateAry.add(dt.get(i));
                }
            }
        }
        return dateAry;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
