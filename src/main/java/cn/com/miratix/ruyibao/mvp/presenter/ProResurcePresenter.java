/*
 * Fetches resource columns through ProColumnModel and routes them two ways: requestDefaultProRes
 * refills the injected mColumnList and notifies mColumnAdapter, while requestProResData hands the
 * raw list and a position straight to ProColumnView. Both requests run on an io thread, deliver on
 * the main thread and send failures to mErrorHandler. The goIntent methods start PDFActivity with
 * either one PDF url or a JSON list built by converData. Every field is set after construction, so
 * no method may run before injection is complete.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ProColumnModel;
import cn.com.miratix.ruyibao.contract.ProColumnView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.PdfResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResColumnResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.PDFActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeColumnAdapter;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ProResurcePresenter extends BasePresenter<ProColumnModel,ProColumnView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    /**
     * The adapter and the list are injected separately. addDefaultData edits mColumnList in place
     * and then notifies mColumnAdapter, so the adapter shows the change only if it draws from this
     * same list object.
     */
    HomeColumnAdapter mColumnAdapter;
    List<ColumnBean> mColumnList;
    Gson mGson;

    public ProResurcePresenter(ProColumnModel model, ProColumnView rootView) {
        super(model, rootView);
    }

    /**
     * The response is handed to addDefaultData, which refills the shared column list;
     * RxLifecycleUtils.bindToLifecycle(mRootView) is applied before subscribe so the request is tied to the view's lifecycle.
     */
    public void requestDefaultProRes(int level) {
        mModel.fetchProColumnsByType(level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProResColumnResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProResColumnResponse>> baseResponse) {
                        addDefaultData(baseResponse.getData());
                    }
                });
    }

    /**
     * level is only forwarded to fetchProColumns. position is passed back with the data so the
     * view can place the result, and no presenter state changes.
     */
    public void requestProResData(final int level, String levelCode, final int position) {
        mModel.fetchProColumns(level,levelCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProResColumnResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProResColumnResponse>> baseResponse) {
                        mRootView.showProColumns(baseResponse.getData(),position);
                    }
                });
    }

    /**
     * Copies each entry's file name and file url into a PdfResponse, keeping list order, and
     * serialises the result with mGson. Two entries give a two-element JSON array, an empty list
     * gives an empty array, and a null list throws on size().
     */
    private String converData(List<ProResColumnResponse> lists){
        List<PdfResponse> responses = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            PdfResponse bean = new PdfResponse();
            bean.fileName = lists.get(i).getFileName();
            bean.url = lists.get(i).getFileUrl();
            responses.add(bean);
        }
        return mGson.toJson(responses);
    }

    /**
     * 跳转页面
     */
    public void goIntentPDF(String url,String titile) {
        Intent intent =new Intent(mRootView.provideActivity(),
                PDFActivity.class);
        // goIntentPDF sets the "pdf" extra and goIntentPDFList sets "pdfJson" instead, so each
        // launch carries exactly one of the two keys; both use "titlestr" for the title.
        intent.putExtra("pdf",url);
        intent.putExtra("titlestr",titile);
        mRootView.launchActivity(intent);
    }
    /**
     * 跳转页面
     */
    public void goIntentPDFList(List<ProResColumnResponse> lists,String titile) {
        Intent intent =new Intent(mRootView.provideActivity(),
                PDFActivity.class);
        intent.putExtra("pdfJson",converData(lists));
        intent.putExtra("titlestr",titile);
        mRootView.launchActivity(intent);
    }

    /**
     * 清空栏目列表，有数据时用返回的数据重新填充
     */
    public void addDefaultData(List<ProResColumnResponse> dataList) {
        // Clearing first stops repeated calls from piling old and new rows together.
        mColumnList.clear();
        // On empty data the adapter is notified as well, so the list it holds drops the old rows.
        if (com.jess.arms.utils.ArmsUtils.isEmpty(dataList)){
            // The loading state is true when isEmpty reports no data and false once rows are about
            // to be added.
            mRootView.setLoadingState(true);
            mColumnAdapter.notifyDataSetChanged();
        }else {
            mRootView.setLoadingState(false);

            for (int i = 0; i < dataList.size(); i++) {
                // Each response item becomes one ColumnBean: name becomes the text, id chooses the
                // icon through getCodeByResId and is also kept as id, and code is stored as the
                // url. For example, an item with id 3 and code C yields resId ic_pro_res_3, url C
                // and id 3.
                mColumnList.add(getColumn(dataList.get(i).getName(),
                        getCodeByResId(dataList.get(i).getId()),dataList.get(i).getCode(),dataList.get(i).getId()));
            }
            mColumnAdapter.notifyDataSetChanged();
        }
    }

    private ColumnBean getColumn(String name,int resId,String iffmCode,int id){
        ColumnBean bean = new ColumnBean();
        bean.setResId(resId);
        bean.setText(name);
        bean.setUrl(iffmCode);
        bean.setId(id);
        return bean;
    }

    /**
     * Maps ids 1 to 11 onto the drawables ic_pro_res_1 to ic_pro_res_11 with the same number.
     * Every other id, including 0 and negatives, returns -1.
     */
    private int getCodeByResId(int id){
        switch (id){
            case 1:return R.drawable.ic_pro_res_1;
            case 2:return R.drawable.ic_pro_res_2;
            case 3:return R.drawable.ic_pro_res_3;
            case 4:return R.drawable.ic_pro_res_4;
            case 5:return R.drawable.ic_pro_res_5;
            case 6:return R.drawable.ic_pro_res_6;
            case 7:return R.drawable.ic_pro_res_7;
            case 8:return R.drawable.ic_pro_res_8;
            case 9:return R.drawable.ic_pro_res_9;
            case 10:return R.drawable.ic_pro_res_10;
            case 11:return R.drawable.ic_pro_res_11;
            default:return -1;
        }
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references to the error handler, app manager, image
        // loader and application are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
