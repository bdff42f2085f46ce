/*
 * Shows a bottom list of preset server environments, each with a name and three base addresses,
 * and passes the tapped entry to a listener. One shared instance is kept per Context through
 * getInstance. onCreate builds the RecyclerView and adapter over mUrlList, and refreshView
 * rebuilds that list, once in onCreate and again after every show. Choosing an entry does not
 * dismiss the dialog; the listener decides what happens next.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.DomainUrlBean;
import cn.com.miratix.ruyibao.mvp.ui.adapter.DomainUrlAdapter;

import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 域名切换
 */
public class DoMainDialog extends Dialog {
    private Context context;
    /**
     * Public, so it can also be assigned directly instead of through the chained setter.
     */
    public OnClickBottomListener onClickBottomListener;
    private RecyclerView rvurlList;
    private List<DomainUrlBean> mUrlList;
    private DomainUrlAdapter adapter;
    private Window window;

    /**
     * Private, so instances come only from getInstance.
     */
    private DoMainDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    /**
     * One process-wide instance holds the Context of its latest caller; a call with a
     * different Context replaces it with a new dialog.
     */
    private volatile static DoMainDialog alertDialog = null;

    /**
     * Double-checked creation: the outer check skips locking in the common case, and the inner one
     * stops two threads that both saw a mismatch from creating two dialogs. Contexts are compared
     * by reference, so a different but equal Context still gives a new dialog.
     */
    public static DoMainDialog getInstance(Context context) {
        if (alertDialog == null || alertDialog.context != context) {
            synchronized (DoMainDialog.class) {
                if (alertDialog == null || alertDialog.context != context) {
                    alertDialog = new DoMainDialog(context);
                }
            }
        }
        return alertDialog;
    }

    /**
     * Runs once per instance from onCreate, and must run after setContentView so that findViewById
     * finds the list.
     */
    private void initView() {
        mUrlList = new ArrayList<>();
        rvurlList = findViewById(R.id.rvurlList);
        rvurlList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DomainUrlAdapter(mUrlList);
        rvurlList.setAdapter(adapter);

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {

                if (onClickBottomListener != null) {
                    // position indexes mUrlList directly, which works because the adapter was
                    // built on this same list object.
                    onClickBottomListener.onPositiveClick(mUrlList.get(position));
                }
            }
        });
    }

    /**
     * Cleared first because this runs again on every show; without it the five entries would be
     * added again each time.
     */
    private void refreshView() {
        mUrlList.clear();
        DomainUrlBean url;
        //dev环境
        url = addUrlBean("dev环境", "https://user.dev.example/", "https://app.dev.example/myApp/#", "https://media-dev.example/");
        mUrlList.add(url);

        //uat环境
        url = addUrlBean("uat环境", "https://user.uat.example/", "https://app.uat.example/uat/#", "https://media-uat.example/");
        mUrlList.add(url);

        //预生产环境
        url = addUrlBean("预生产环境", "https://user.staging.example/", "https://app.staging.example/staging/#", "https://media-prod.example/");
        mUrlList.add(url);

        //生产环境
        url = addUrlBean("生产环境", "https://user.prod.example/", "https://app.prod.example/App/#", "https://media-prod.example/");
        mUrlList.add(url);

        //本地环境
        url = addUrlBean("本地环境", "http://192.168.1.12:8080/", "http://192.168.1.12:8080/#", "https://media-dev.example/");
        mUrlList.add(url);

        // The adapter shares mUrlList, so a full refresh is enough to show the rebuilt entries.
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps host to url, h5Host to h5url and imgUrl to picUrl. Despite its name it only builds the
     * bean and does not add it to the list.
     */
    public DomainUrlBean addUrlBean(String name, String host, String h5Host, String imgUrl) {
        DomainUrlBean url = new DomainUrlBean();
        url.name = name;
        url.url = host;
        url.h5url = h5Host;
        url.picUrl = imgUrl;
        return url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = getWindow();
        // Full-width and only as tall as the list, anchored to the bottom by the gravity below.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //设置布局参数
        window.setWindowAnimations(R.style.dialogOpenAnimation);
        window.setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_url_list);
        // 设置点击外围消失
        setCanceledOnTouchOutside(true);
        initView();

        refreshView();
    }

    public DoMainDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick(DomainUrlBean url);
    }

    @Override
    public void show() {
        super.show();
        refreshView();
    }
}
